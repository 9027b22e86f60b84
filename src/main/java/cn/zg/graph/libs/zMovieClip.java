/*
 * Plays a clip on a keyframe timeline driven by its parent's frame number. logic or logicG reads
 * _display for that frame to pick a keyframe row, applies its matrix and alpha, and advances the
 * clip's own frame through nextFrame under the current flag. Drawing runs initPaint, which concats
 * the matrix onto the canvas, then a subclass draws, then paint restores the canvas and commits
 * _flag and __currentframe into flag and _currentframe. Controls such as gotoAndPlay and setFlag
 * write both the pending and committed copies at once.
 */
package cn.zg.graph.libs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.view.MotionEvent;

public class zMovieClip {
	/**
	 * oldDisplay is the last keyframe row applied, so a row's matrix loads only on entry and later
	 * postTranslate or postScale changes stay while that row lasts; oFrame is the last parent
	 * frame seen by logicG; -1 means none.
	 */
	private int oldDisplay =-1,oFrame =-1;

	/**
	 * _display holds, per parent frame, 0 for absent or a 1-based row into _matrix, __alpha,
	 * _showFrame and _option.
	 */
	public int[] _display,_showFrame,_option,__alpha;

	/**
	 * Rows of nine Matrix values; indexes 2 and 5 are the x and y translation.
	 */
	public float[][] _matrix; //Matrix.values

	public boolean visible = false;

	public float _x = 0f,_y = 0f;

	/**
	 * palpha is added to each row's alpha, capped at 255.
	 */
	public int display,alpha = 0,palpha;
	
	public float left = 0f, right = 0f,top = 0f,bottom = 0f;
	
	public int flag = 0,_flag = 0,_currentframe = 1;
	
	/**
	 * Cleared by gotoAndStop so the next nextFrame leaves the chosen frame untouched once.
	 */
	private boolean lockFrame = true;
	
	public int __currentframe = 1;

	public int _totalframes = 1;

	public Paint paint = new Paint();

	public Matrix matrix = new Matrix();
	
	public Matrix maskMx = new Matrix();
	
	public static zMovieClip _root;
	
	public zMovieClip _parent;
	
	public static Context Context;

	public static Uri browserUrl;
	
	public TouchRect touchRect;
	
	public int defFlag = FLAG_PLAY;
	
	public zRandomArr randomArr;
	
	public Paint touchPaint = new Paint();

	/*
	 *  设置flag的状态
	 *	0=正播(DEFAULT)
	 *	1=停止
	 *	2=循环
	 *	3=停播
	 */
	public static final int
	
		FLAG_PLAY = 0,
		FLAG_PLAY_STOP = 1,
		FLAG_PLAY_LOOP = 2,
		FLAG_STOP = 3,
		
		RETURN_PLAY = 0,
		RETURN_STOP = 1,
		RETURN_LOOP = 2,
		RETURN_ERROR = 3,
		RETURN_NONE = 4;

	public zMovieClip(){
		touchPaint.setARGB(102, 0, 255, 204);
	}
	
	public void FormatFrame(int[] _display, float[][] _matrix,int[] _alpha) {
		this._display = _display; this._matrix = _matrix;this.__alpha = _alpha;
	}
	
	public void FormatFrame(int[] _display,int[] _showFrame,int[] _option, float[][] _matrix,int[] _alpha) {
		this._showFrame = _showFrame;
		this._option = _option;
		FormatFrame(_display,_matrix,_alpha);
	}
	
	public void init(){
		_currentframe = __currentframe = 1;
		oldDisplay = oFrame = -1;
		reFlag();
	}
	
	public void reFlag(){ setFlag(defFlag); }
	
	public void setFlag(int f){ this._flag = this.flag = f;}
	
	public void setFrame( int f ){ this._currentframe = this.__currentframe = f;}
	
	public void onTouchEvent(MotionEvent event){}
	
	public void gotoAndPlay( int f ){
		// Jumping to the current frame moves one on, wrapping: with 5 frames at frame 5,
		// gotoAndPlay(5) goes to 1.
		if( f == this._currentframe ){
			f++;
			if( f > _totalframes ) f = 1;
		}
		
		 this._currentframe = this.__currentframe = f;
		 setFlag( FLAG_PLAY );
		 script();
	}

	public void gotoAndPlay( float f ){ gotoAndPlay((int)f); }
	public void gotoAndPlay( double f ){ gotoAndPlay((int)f); }
	/**
	 * The label is ignored; only the flag changes.
	 */
	public void gotoAndPlay( String lab ){  setFlag( FLAG_PLAY ); }

	public void gotoAndStop( int f ){
		 this._currentframe = this.__currentframe = f;
		 lockFrame = false;
		 setFlag( FLAG_STOP );
	}

	public void gotoAndStop( float f ){ gotoAndStop((int)f); }
	public void gotoAndStop( double f ){ gotoAndStop((int)f); }
	public void gotoAndStop( String lab ){ setFlag( FLAG_STOP ); }

	/**
	 * play uses FLAG_PLAY_LOOP, which nextFrame treats the same as FLAG_PLAY.
	 */
	public void play() { setFlag( FLAG_PLAY_LOOP );  };
	public void stop() { setFlag( FLAG_STOP ); }

	public int nextFrame(){
		/*
		flag 0=正播 1=停止 2=循环 3=停播
		*/
		int re = RETURN_ERROR;

		// Right after gotoAndStop this call skips advancing, re-arms the lock and returns
		// RETURN_ERROR.
		if(lockFrame){
			switch( flag ){
				case FLAG_PLAY:
				case FLAG_PLAY_LOOP:
					// Past the last frame it wraps to 1 and reports RETURN_LOOP.
					if(__currentframe + 1 <= this._totalframes ){
						__currentframe += 1;
						re = RETURN_PLAY;
					}else { 
						__currentframe = 1;
						re = RETURN_LOOP;
					} break;
				case FLAG_PLAY_STOP:
					re = RETURN_STOP;
					// Holds on the last frame: with 3 frames, frame 2 moves to 3 with RETURN_PLAY,
					// frame 3 stays with RETURN_STOP.
					if(__currentframe + 1 <= this._totalframes ){ __currentframe += 1; re = RETURN_PLAY; }
					break;
				case FLAG_STOP:
					re = RETURN_STOP;
			}
		}else lockFrame = true;

		return re;
	}

	public int logic(int tFrame){
		// A parent frame outside _display falls back to its first entry.
		try{
			display = this._display[tFrame - 1];
		}catch( Exception e ){
			display = this._display[0];
		}
		int re = 0;

		try{
			display --;

			// A 0 entry hides the clip and resets frames and flag via init; oldDisplay becomes -1
			// so the row reloads on return.
			if( display == -1 ){
				init();
				visible = false;
				re = RETURN_STOP;
			}else{
				visible = true;

				if( oldDisplay != display ){
					alpha = __alpha[display] + palpha;
					if(alpha > 255)alpha = 255;
					_x = _matrix[display][2];
					_y = _matrix[display][5];
					matrix.setValues(_matrix[display]);
					paint.setAlpha(alpha);
				} 
				re = nextFrame();
				oldDisplay = display;
			}
		}catch( Exception e ){ re = RETURN_ERROR; }

		return re;
	}

	public int logicG(int tFrame){
		// Repeated calls for the same parent frame return 0 and change nothing.
		if(tFrame == oFrame) return 0;
		
		oFrame = tFrame;
		int re = RETURN_STOP;
		
		try{
			display = this._display[tFrame - 1];
		}catch( Exception e ){display = this._display[0];}

		try{
			display --;

			if( display == -1 ){
				visible = false;
				init();
			}else{
				if( oldDisplay != display ){
					// Each row here also sets which inner frame to show and which flag to play
					// with.
					setFrame( this._showFrame[display] );
					setFlag( this._option[display] );
					alpha = __alpha[display] + palpha;
					if(alpha > 255)alpha = 255;
	
					_x = _matrix[display][2];
					_y = _matrix[display][5];
					matrix.setValues(_matrix[display]);
					paint.setAlpha(alpha);
				} 
				re = nextFrame();
				visible = true;
				oldDisplay = display;
			} 
		}catch( Exception e ){ re = RETURN_ERROR; }
		
		return re;
	}
	
	public void paint(Canvas Can,int al){ 
		// Undoes initPaint's concat, so a save on Can must come before initPaint.
		Can.restore();
		
		this.flag = this._flag;
		this._currentframe = this.__currentframe;
    }
    public void initPaint(Canvas Can){  Can.concat(matrix); }
	public void maskPaint(Canvas Can,Matrix m){
		// setConcat(m, matrix) applies the local matrix first, then m.
		maskMx.setConcat(m,matrix);
		
		this.flag = this._flag;
		this._currentframe = this.__currentframe;
	}
	
	public void script(){ }
	
	public void postTranslate(float px, float py){ 
		matrix.postTranslate(px,py);
		// Keeps _x/_y in step with the translation.
		Calculation();
	}
	
	public void postTranslate(int px, int py){ postTranslate((float)px,(float)py); }
	public void postTranslate(double px, double py){ postTranslate((float)px,(float)py); }
	
	
	public void postScale(float sx, float sy){ matrix.postScale(sx,sy); }
	
	public void postScale(int sx, int sy){ postScale((float)sx,(float)sy); }
	public void postScale(double sx, double sy){ postScale((float)sx,(float)sy); }
	
	
	public void Calculation(){
		float[] values = new float[9];
		matrix.getValues(values);
	  	this._x = values[2];
		this._y = values[5]; 
	}

	public void getURL( String url ){
		Intent launchUrl =new Intent(Intent.ACTION_VIEW);
		// NEW_TASK lets the view intent start from a non-Activity Context; the static Context must
		// be set first.
		launchUrl.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		browserUrl = Uri.parse(url);
		launchUrl.setData(browserUrl);
		Context.startActivity(launchUrl);
	}
	
	public static int random(int bound){
		// Returns 0 to bound-1; bound 3 gives 0, 1 or 2.
		return (int)Math.floor(Math.random()*bound);
	}
	
	public static float getYear(){ return zTimer.getYear(); }
	public static float getMonth(){ return zTimer.getMonth(); }
	public static float getDay(){ return zTimer.getDay(); }
	public static float getWeek(){ return zTimer.getWeek(); }
	public static float getHourOfDay(){ return zTimer.getHourOfDay(); }
	public static float getHour(){ return zTimer.getHour(); }
	public static float getMinute(){ return zTimer.getMinute(); }
	public static float getSecond(){ return zTimer.getSecond(); }
	
	public static String getModle(){
	  return Build.MODEL;
	}
	
	public static boolean equalsModle( String str ){
		// Exact, case-sensitive match against the device model.
		return str.equals(Build.MODEL);
	}
}
