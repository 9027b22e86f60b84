/*
 * Renders RootMovieClip on a transparent SurfaceView, with a main-thread Handler as the frame
 * loop. Each surfaceChanged recomputes screen dimensions, swapping them for a landscape surface,
 * and pushes the scale ratio into the static RATIO fields. It then creates or reloads the clip and
 * restarts the loop. Each message 0 runs logic then paint and reschedules itself, and touches and
 * vertical scrolls are forwarded to the clip.
 */
package app.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cn.zg.graph.libs.model.BitmapManager;
import cn.zg.graph.libs.model.PathSenior;
import cn.zg.graph.libs.model.zBitmap;
import cn.zg.graph.libs.model.zTextBox;

@SuppressLint("HandlerLeak")
public class SettingView extends SurfaceView implements SurfaceHolder.Callback {
	RootMovieClip RootMovieClip = null;
	private SurfaceHolder msurfaceHolder;
	private Canvas canvas;
	private Matrix matrix = new Matrix();
	Resources res;

	public SettingView(Context context, AttributeSet attibuteSet) {
		super(context, attibuteSet);
		getHolder().addCallback(this);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		msurfaceHolder = holder;
		res = this.getResources();
		BitmapManager.init(res);
		// get screen size
		int lockwidth = width;
		int lockheight = height;

		// A landscape surface keeps portrait layout: screenWidth takes the shorter side, e.g.
		// 1280x720 gives screenWidth 720 and screenHeight 1280, and isWidth makes RootMovieClip
		// rotate.
		if (width > height) {
			Utils.Width = lockheight;
			Utils.screenWidth = lockheight;
			Utils.screenHeight = lockwidth;
			Utils.isWidth = true;
			
			if(width==1280&&height==720&&lockwidth==800&&lockheight==480)
			{
				Utils.screenWidth = 480;
				Utils.screenHeight = 854;
			}
			
		} else {
			Utils.Width = lockwidth;
			Utils.screenWidth = lockwidth;
			Utils.screenHeight = lockheight;
			Utils.isWidth = false;
			
			if(width==720&&height==1280&&lockwidth==480&&lockheight==800)
			{
				Utils.screenWidth = 480;
				Utils.screenHeight = 854;
			}
		}
		
		Utils.ratio = Utils.screenWidth / Utils.FLA_Width;
		zTextBox.RATIO = Utils.ratio;
		zBitmap.RATIO = Utils.ratio;
		PathSenior.RATIO = Utils.ratio;
		// Width and Height end up as the raw surface size, replacing the swapped value set above.
		Utils.Width = lockwidth;
		Utils.Height = lockheight;
		if (RootMovieClip == null)
			RootMovieClip = new RootMovieClip();
		else {
			RootMovieClip.reload();
		}
		// Clearing pending frames first keeps a repeated surfaceChanged from starting a second
		// loop.
		handler.removeMessages(0);
		handler.sendEmptyMessage(0);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		msurfaceHolder = holder;
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		handler.removeMessages(0);
		if (RootMovieClip != null) {
			// Dropping the clip makes the next surfaceChanged build a fresh one rather than
			// reload.
			RootMovieClip = null;
		}
		System.gc();
	}

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			long times = System.currentTimeMillis();
			try {
				Utils.ratio = Utils.screenWidth / Utils.FLA_Width;
				zTextBox.RATIO = Utils.ratio;
				zBitmap.RATIO = Utils.ratio;
				PathSenior.RATIO = Utils.ratio;
				logic();
				paint();

			} catch (Exception e) {
				e.printStackTrace();
			}
			// Utils.fps is used as the frame period in milliseconds, e.g. 40 minus 15 ms of work
			// gives 25; Handler treats a negative delay as 0.
			final long nextfps = (long) (Utils.fps - (System
					.currentTimeMillis() - times));
			sendMessageDelayed(obtainMessage(0), nextfps);
			super.handleMessage(msg);
		}
	};

	public void paint() {
		try {
			// lockCanvas can return null when the surface is not ready; finally posts the canvas
			// even if drawing throws.
			canvas = msurfaceHolder.lockCanvas();
			if (canvas != null) {
				try {
					if (RootMovieClip != null) {
						canvas.concat(matrix);
						RootMovieClip.paint(canvas);
					}
				} finally {
					msurfaceHolder.unlockCanvasAndPost(canvas);
				}
			}
		} catch (Exception e) {

		}
	}

	public void logic() {
		if (RootMovieClip != null) {
			RootMovieClip.logic();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		if (RootMovieClip != null) {
			RootMovieClip.onTouchEvent(e);
		}

		// Returning true claims the whole gesture, so later MOVE and UP events also arrive.
		return true;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {

		if (t != oldt) {
			// Shifts the drawing up by the scroll offset and repaints at once instead of waiting
			// for the next tick.
			matrix.setTranslate(0, -t);
			paint();
		}
		super.onScrollChanged(l, t, oldl, oldt);
	}

}
