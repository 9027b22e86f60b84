/*
 * Drives one animated clip from a per-frame table: FormatFrame supplies display entries with
 * matrices and alpha, logic or logicG maps a parent frame to an entry, sets the matrix and paint
 * alpha, then calls nextFrame to move the clip's own playhead according to its flag. Frame and
 * flag changes are staged in __currentframe and _flag and copied into _currentframe and flag only
 * by paint or maskPaint, so each logic step must be followed by a draw. Static helpers share the
 * static Context, which must be set first; they launch activities, read time and device data, and
 * keep values in SharedPreferences.
 */
package cn.zg.graph.libs.model;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.telephony.ServiceState;
import android.view.MotionEvent;

public class zMovieClip {
	public int CID = 0;// 复制对象顺序ID
	/**
	 * Compared in logic and logicG so the matrix and alpha are rebuilt only when the display entry
	 * changes; -1 forces a rebuild after init.
	 */
	private int oldDisplay = -1;// 缓存上次显示的对象
	/**
	 * logicG does nothing when called again with the same parent frame; -1 makes the next call
	 * run.
	 */
	private int oFrame = -1;// 优化内部调整

	public boolean visible = false;
	public boolean _visible = true;
	public float _x = 0;
	public float _y = 0;
	public int alpha = 0;
	/**
	 * Added to each entry's alpha in logic and capped at 255, e.g. 200 + 100 gives 255.
	 */
	public int palpha;
	public int display;

	public zMovieClip _parent;
	public float left = 0;
	public float right = 0;
	public float top = 0;
	public float bottom = 0;

	public TouchRect touchRect;
	public zRandomArr randomArr;

	/**
	 * Scales only the translation values (matrix indices 2 and 5) and positions given to _x and
	 * _y; scale and skew values are left as stored.
	 */
	public static float RATIO = 1;
	public static Uri browserUrl;

	/**
	 * The flag nextFrame reads; setFlag also writes _flag, and paint copies _flag back here.
	 */
	public int flag = 0;

	public static final int FLAG_PLAY = 0;
	public static final int FLAG_PLAY_STOP = 1;
	public static final int FLAG_PLAY_LOOP = 2;
	public static final int FLAG_STOP = 3;

	public int _flag = 0;// 保存预定标记

	public static final int RETURN_PLAY = 0;
	public static final int RETURN_STOP = 1;
	public static final int RETURN_LOOP = 2;
	public static final int RETURN_ERROR = 3;
	public static final int RETURN_NONE = 4;

	/**
	 * _currentframe is the committed frame; __currentframe is the working one that nextFrame moves
	 * and paint commits.
	 */
	public int _currentframe = 1;
	/**
	 * When false, the next nextFrame call only sets it back to true and returns RETURN_ERROR
	 * without moving, so the frame chosen by gotoAndStop is not stepped in that call.
	 */
	private boolean lockFrame = true;
	public int __currentframe = 1;
	public int _totalframes = 1;
	public Paint paint = new Paint();
	public Matrix matrix = new Matrix();
	public Matrix maskMx = new Matrix();
	/**
	 * Indexed by parent frame minus 1: a value of 0 means nothing is shown, and n selects index
	 * n-1 in _matrix, __alpha, _showFrame and _option.
	 */
	public int[] _display;
	public int[] _showFrame;// 直接定义ABC跳转到第几帧
	public int[] _option;
	/**
	 * Each row is the nine values passed to Matrix.setValues, with x translation at index 2 and y
	 * at index 5.
	 */
	public float[][] _matrix;
	public int[] __alpha;

	/**
	 * init restores this flag through reFlag.
	 */
	public int defFlag = FLAG_PLAY;// 默认标记 容错
	public Paint touchPaint = new Paint();

	public zMovieClip() {
		// A semi-transparent touch color; alpha 102 of 255 is about 40 percent.
		touchPaint.setARGB(102, 0, 255, 204);
	}

	public static Context Context;

	public void FormatFrame(int[] _display, float[][] _matrix, int[] _alpha) {

		this._display = _display;
		this._matrix = _matrix;
		this.__alpha = _alpha;

	}

	/**
	 * Form needed by logicG: _showFrame and _option give the frame and flag to apply when a
	 * display entry is entered.
	 */
	public void FormatFrame(int[] _display, int[] _showFrame, int[] _option,
			float[][] _matrix, int[] _alpha) {
		this._showFrame = _showFrame;
		this._option = _option;
		FormatFrame(_display, _matrix, _alpha);
	}

	/**
	 * Resets both frame counters to 1 and clears both caches, so the next logic call rebuilds the
	 * matrix and alpha and the flag returns to defFlag.
	 */
	public void init() {
		_currentframe = 1;
		__currentframe = 1;
		oldDisplay = -1;
		oFrame = -1;
		reFlag();
	}

	public void reFlag() {
		setFlag(defFlag);
	}

	public void setFlag(int f) {
		_flag = f;
		flag = f;
	}

	public void setFrame(int f) {
		_currentframe = f;
		__currentframe = f;
	}

	public void onTouchEvent(MotionEvent e){
	}

	/**
	 * If f is already the current frame it moves one ahead, wrapping past _totalframes to 1: at
	 * frame 5 of 5, gotoAndPlay(5) goes to frame 1. script then runs as a subclass hook.
	 */
	public void gotoAndPlay(int f) {
		if (f == _currentframe) {
			if (++f > _totalframes)
				f = 1;
		}

		_currentframe = f;
		__currentframe = f;
		setFlag(FLAG_PLAY);
		script();
	}

	/**
	 * The cast truncates toward zero, so 2.9 becomes frame 2.
	 */
	public void gotoAndPlay(float f) {
		gotoAndPlay((int) f);
	}

	public void gotoAndPlay(double f) {
		gotoAndPlay((int) f);
	}

	public void gotoAndPlay(String lab) {
		setFlag(FLAG_PLAY);
	}

	public void gotoAndStop(int f) {
		_currentframe = f;
		__currentframe = f;
		lockFrame = false;
		setFlag(FLAG_STOP);
	}

	public void gotoAndStop(float f) {
		gotoAndStop((int) f);
	}

	public void gotoAndStop(double f) {
		gotoAndStop((int) f);
	}

	public void gotoAndStop(String lab) {
		setFlag(FLAG_STOP);
	}

	/**
	 * FLAG_PLAY_LOOP follows the same path as FLAG_PLAY in nextFrame, wrapping at the end.
	 */
	public void play() {
		setFlag(FLAG_PLAY_LOOP);
	}

	public void stop() {
		setFlag(FLAG_STOP);
	}

	// return 0 play 1 ok 2 loop 3 error
	public int nextFrame() {
		// Moves only __currentframe. With 3 frames, at frame 3 FLAG_PLAY wraps to 1 and returns
		// RETURN_LOOP, while FLAG_PLAY_STOP stays on 3 and returns RETURN_STOP. Any other flag
		// value returns RETURN_ERROR.
		int re = RETURN_ERROR;
		if (lockFrame) {
			switch (flag) {

			case FLAG_PLAY:
			case FLAG_PLAY_LOOP:
				if (__currentframe + 1 <= _totalframes) {
					++__currentframe;
					re = RETURN_PLAY;
				} else {
					__currentframe = 1;
					re = RETURN_LOOP;
				}
				break;
			case FLAG_PLAY_STOP:
				re = RETURN_STOP;
				if (__currentframe + 1 <= _totalframes) {
					++__currentframe;
					re = RETURN_PLAY;
				}
				break;
			case FLAG_STOP:
				re = RETURN_STOP;
				break;
			}
		} else {
			lockFrame = true;
		}
		return re;
	}

	/**
	 * tFrame is the 1-based parent frame. The result is RETURN_STOP for an empty entry, the result
	 * of nextFrame otherwise, and RETURN_ERROR if the matrix or alpha arrays do not cover the
	 * entry.
	 */
	public int logic(int tFrame) {
		int re = -1;
		// 当前显示画面

		try {
			// An index out of range, including tFrame 0, falls back to the first entry through the
			// exception.
			display = _display[tFrame - 1];
		} catch (Exception e) {
			display = _display[0];
		}

		try {
			// Converts the 1-based entry to an array index; an entry of 0 becomes -1, meaning
			// empty.
			display--;
			if (display == -1) {
				init();
				visible = false;
				re = RETURN_STOP;
				// 没内容也就是CLIP归位
			} else {
				visible = true;
				if (oldDisplay != display) {
					alpha = (__alpha[display] + palpha); // 算上父 透明度
					if (alpha > 255)
						alpha = 255;
					// Cloned so that scaling by RATIO never changes the stored row, which is
					// reused on every rebuild.
					float mxs[] = _matrix[display].clone();
					// With RATIO 1.5, a stored x translation of 10 becomes 15 in both the matrix
					// and _x.
					mxs[2] = _x = mxs[2] * RATIO;
					mxs[5] = _y = mxs[5] * RATIO;
					matrix.setValues(mxs);
					paint.setAlpha(alpha);

				}
				re = nextFrame();
				oldDisplay = display;
			}
		} catch (Exception e) {
			re = RETURN_ERROR;
		}
		return re;
	}

	/**
	 * Unlike logic, a repeated tFrame returns 0 (RETURN_PLAY) at once. A newly entered display
	 * entry also sets the clip's frame and flag from _showFrame and _option, and visible is set
	 * only after nextFrame has run.
	 */
	public int logicG(int tFrame) {
		int re = 0;
		// 当前显示画面
		if(tFrame != oFrame){
			oFrame = tFrame;
			try {
				display = _display[tFrame - 1];
			} catch (Exception e) {
				display = _display[0];
			}
			
			try {
				display--;
				if (display == -1) {
					visible = false;
					init();
					re = RETURN_STOP;
					// 没内容也就是CLIP归位
				} else {
					if (oldDisplay != display) {
						setFrame(_showFrame[display]);
						setFlag(_option[display]);
						alpha = (__alpha[display] + palpha); // 算上父 透明度
						if (alpha > 255)
							alpha = 255;
						float mxs[] = _matrix[display].clone();
						mxs[2] = _x = mxs[2] * RATIO;
						mxs[5] = _y = mxs[5] * RATIO;
						matrix.setValues(mxs);
						paint.setAlpha(alpha);
						
					}
					re = nextFrame();
					visible = true;
					oldDisplay = display;
				}
			} catch (Exception e) {
				re = RETURN_ERROR;
			}
		}
		return re;
	}

	/**
	 * Draws nothing itself. Canvas.restore needs a matching earlier save, normally made before
	 * initPaint concatenates the matrix. The staged flag and frame are then committed.
	 */
	public void paint(Canvas Can, int al) {
		Can.restore();
		flag = _flag;
		_currentframe = __currentframe;
	}

	public void initPaint(Canvas Can) {
		Can.concat(matrix);
	}

	public void maskPaint(Canvas Can, Matrix mask) {
		// maskMx becomes mask × matrix, so the clip matrix is applied first and mask after it; the
		// canvas is left untouched.
		maskMx.setConcat(mask,matrix);
		flag = _flag;
		_currentframe = __currentframe;
	}

	public void script() {
	}

	/**
	 * Adds to the current matrix, then Calculation reads the new translation back into _x and _y.
	 */
	public void postTranslate(float px, float py) {
		matrix.postTranslate(px, py); // auto calc _x, _y onDraw before values;
		Calculation();
	}

	public void postTranslate(int px, int py) {
		postTranslate((float) px, (float) py);
	}

	public void postTranslate(double px, double py) { 
		postTranslate((float) px, (float) py);
	}

	public void setTranslate(float px, float py) {
		// Resets the matrix to the scaled timeline matrix of the current entry, so the offset is
		// relative to the timeline position instead of adding up; display must index a valid
		// _matrix row.
		Calset();
		matrix.postTranslate(px, py); // auto calc _x, _y onDraw before values;
		Calculation();
	}

	public void setTranslate(int px, int py) {
		setTranslate((float) px, (float) py);
	}

	public void setTranslate(double px, double py) {
		setTranslate((float) px, (float) py);
	}

	/**
	 * Sets an absolute x after resetting to the timeline matrix; with RATIO 2, _x(30) puts 60 in
	 * the translation.
	 */
	public void _x(float point) {
		Calset();
		float[] mtx = new float[9];
		matrix.getValues(mtx);
		mtx[2] = RATIO * point;
		matrix.setValues(mtx);
		Calculation();
	}

	public void _x(int point) {
		_x((float) point);
	}

	public void _x(double point) {
		_x((float) point);
	}

	public void _y(float point) {
		Calset();
		float[] mtx = new float[9];
		matrix.getValues(mtx);
		mtx[5] = RATIO * point;
		matrix.setValues(mtx);
		Calculation();
	}

	public void _y(int point) {
		_y((float) point);
	}

	public void _y(double point) {
		_y((float) point);
	}

	/**
	 * _x and _y are not updated here.
	 */
	public void postScale(float sx, float sy) {
		matrix.postScale(sx, sy);
	}

	public void postScale(int sx, int sy) {
		postScale((float) sx, (float) sy);
	}

	public void postScale(double sx, double sy) {
		postScale((float) sx, (float) sy);
	}

	public void Calculation() {
		float[] mtx = new float[9];
		matrix.getValues(mtx);
		_x = mtx[2];
		_y = mtx[5];
	}

	/**
	 * Same matrix rebuild as logic, without alpha, using the display entry from the last logic
	 * call.
	 */
	public void Calset() {
		float mxs[] = _matrix[display].clone();
		mxs[2] = _x = mxs[2] * RATIO;
		mxs[5] = _y = mxs[5] * RATIO;
		matrix.setValues(mxs);
	}

	public static void goSetting() {
		Class<?> newClass;
		try {
			// The activity class is looked up by name at run time; if it is not present the stack
			// trace is printed and nothing starts.
			newClass = Class.forName("zg.lw.setting.SettingActivity");
			Intent i = new Intent(Context, newClass);
			// Needed because Context may not be an Activity, and starting an activity from such a
			// context requires a new task.
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			Context.startActivity(i);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	public static void getLiveWallpaperSetting() {
		goSetting();
	}

	public static void getSMS() {
		// Every failure, such as no app handling the intent, is caught and printed.
		try {
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			i.setData(Uri.parse("content://mms-sms/"));

			Context.startActivity(i);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static void getEMail() {
		try {
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			i.setData(Uri.parse("mailto:"));

			Context.startActivity(i);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static void getTEL() {
		try {
			Intent i = new Intent(Intent.ACTION_DIAL);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			i.setData(Uri.parse("tel:"));

			Context.startActivity(i);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Unlike the other launchers this one does not catch failures; the parsed Uri is also kept in
	 * browserUrl.
	 */
	public static void getURL(String url) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		browserUrl = Uri.parse(url);
		i.setData(browserUrl);
		Context.startActivity(i);
	}

	public static int random(int bound) {
		// For a positive bound the result lies in 0 to bound-1, e.g. bound 3 gives 0, 1 or 2.
		return (int) Math.floor(Math.random() * bound);
	}

	/**
	 * These read zTimer's calendar as of its last refresh.
	 */
	public static float getYear() {
		return zTimer.getYear();
	}

	public static float getMonth() {
		return zTimer.getMonth();
	}

	public static float getDay() {
		return zTimer.getDay();
	}

	public static float getWeek() {
		return zTimer.getWeek();
	}

	public static float getHourOfDay() {
		return zTimer.getHourOfDay();
	}

	public static float getHour() {
		return zTimer.getHour();
	}

	public static float getMinute() {
		return zTimer.getMinute();
	}

	public static float getSecond() {
		return zTimer.getSecond();
	}

	public static String getModle() {
		return android.os.Build.MODEL;
	}

	public static String getLanguage() {
		Configuration config = Context.getResources().getConfiguration();
		return config.locale.getLanguage();
	}

	public static boolean equalsModle(String str) {
		// str must not be null.
		return str.equals(android.os.Build.MODEL);
	}

	/**
	 * Static store for battery and telephony readings; signal() derives signal from state and
	 * gsm_signal_strength.
	 */
	public static class Phone {
		public static int battery_level;
		public static int battery_max;
		public static String battery_technology;
		public static int battery_temperature;
		public static int battery_voltage;
		public static int gsm_signal_strength;
		public static int battert_status;
		public static int state;
		public static int signal;

		public static final int BATTERY_STATUS_UNKNOWN = 1;
		public static final int BATTERY_STATUS_CHARGING = 2;
		public static final int BATTERY_STATUS_DISCHARGING = 3;
		public static final int BATTERY_STATUS_NOT_CHARGING = 4;
		public static final int BATTERY_STATUS_FULL = 5;

		public static void signal() {
			// 0 when out of service; otherwise strength plus 150, e.g. -90 gives 60.
			if (state != ServiceState.STATE_IN_SERVICE)
				signal = 0;
			else
				signal = gsm_signal_strength + 150;
		}

		public static String zToString() {
			return "SAMPLEUSER@PHONE INFO" + //
					"\n" + "battery_level:" + battery_level + //
					"\n" + "battery_max:" + battery_max + //
					"\n" + "battery_technology:" + battery_technology + //
					"\n" + "battery_temperature:" + battery_temperature + //
					"\n" + "battery_voltage:" + battery_voltage + //
					"\n" + "battert_status:" + battert_status + //
					"\n" + "gsm_signal_strength:" + gsm_signal_strength + //
					"\n";

		}
	}

	/**
	 * Time of the last avoidRepeat call, starting at class load.
	 */
	public static long times = System.currentTimeMillis();

	private static SharedPreferences sp;
	private static SharedPreferences.Editor editor;

	public static long getLongData(String KEY) {
		// Returns -1 when the key is absent; the preferences object is fetched on every call and
		// kept in the shared static field.
		sp = Context.getSharedPreferences("ZEROGRA", Context.MODE_PRIVATE);
		return sp.getLong(KEY, -1);
	}

	public static long setLongData(String KEY, long value) {
		sp = Context.getSharedPreferences("ZEROGRA", Context.MODE_PRIVATE);
		editor = sp.edit();
		// commit writes synchronously; its boolean result is ignored and the value is returned to
		// the caller.
		editor.putLong(KEY, value).commit();
		return value;
	}

	public static int getIntData(String KEY) {
		sp = Context.getSharedPreferences("ZEROGRA", Context.MODE_PRIVATE);
		return sp.getInt(KEY, -1);
	}

	public static int setIntData(String KEY, int value) {
		sp = Context.getSharedPreferences("ZEROGRA", Context.MODE_PRIVATE);
		editor = sp.edit();
		editor.putInt(KEY, value).commit();
		return value;
	}

	public static Float getFloatData(String KEY) {
		sp = Context.getSharedPreferences("ZEROGRA", Context.MODE_PRIVATE);
		return sp.getFloat(KEY, -1f);
	}

	/**
	 * value is unboxed by putFloat, so null cannot be stored.
	 */
	public static Float setFloatData(String KEY, Float value) {
		sp = Context.getSharedPreferences("ZEROGRA", Context.MODE_PRIVATE);
		editor = sp.edit();
		editor.putFloat(KEY, value).commit();
		return value;
	}

	public static String getStringData(String KEY) {
		sp = Context.getSharedPreferences("ZEROGRA", Context.MODE_PRIVATE);
		// Returns null when the key is absent.
		return sp.getString(KEY, null);
	}

	public static String setStringData(String KEY, String value) {
		sp = Context.getSharedPreferences("ZEROGRA", Context.MODE_PRIVATE);
		editor = sp.edit();
		editor.putString(KEY, value).commit();
		return value;
	}
	

	
	/**
	 * True only if more than t ms passed since the previous call. The time is updated either way,
	 * so calls kept closer than t keep returning false: with t 500 and calls at 0, 300 and 900 ms,
	 * 300 gives false and 900 gives true.
	 */
	public static boolean avoidRepeat(long t){
		if (System.currentTimeMillis() - times > t) {
			times = System.currentTimeMillis();
			return true;
		} else {
			times = System.currentTimeMillis();
			return false;
		}
	}

	/**
	 * The casts truncate the fraction.
	 */
	public static boolean avoidRepeat(int t){return avoidRepeat((long) t);}
	public static boolean avoidRepeat(float t){return avoidRepeat((long) t);}
	public static boolean avoidRepeat(double t){return avoidRepeat((long) t);}
	
	public static void defSetupDate(){
		// The first call stores the current time as SETUP_DATE, so the elapsed values below start
		// at 0.
		if (getLongData("SETUP_DATE") == -1)  SetNowSetupDate();
	}

	public static int getSetupDateOfHour() {
		defSetupDate();
		// Elapsed whole hours, truncated: 5,400,000 ms is 1.5 hours and gives 1, while the minute
		// form gives 90.
		return (int) (float) ((System.currentTimeMillis() - getLongData("SETUP_DATE")) / 1000F / 60F / 60F);
	}

	public static int getSetupDateOfMinute() {
		defSetupDate();
		return (int) (float) ((System.currentTimeMillis() - getLongData("SETUP_DATE")) / 1000F / 60F);
	}
	
	public static void SetNowSetupDate() {
		setLongData("SETUP_DATE", System.currentTimeMillis());
	}

}
