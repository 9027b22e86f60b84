/*
 * Renders the background effects on a SurfaceView with its own thread. surfaceChanged stops any
 * running thread, records the size, orientation and scale factors in Utils, resets BackGround to
 * its first effect and starts a new EffectsThread. That thread loops while isRun is set: lock the
 * canvas, run logic, draw, post, then sleep out the rest of the frame. Touches go to BackGround.
 */
package cn.zg.graph.rs7010;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cn.zg.graph.libs.BitmapManager;
import cn.zg.graph.libs.Utils;

public class EffectsView extends SurfaceView implements SurfaceHolder.Callback
{
	
	BackGround background ;
	
	private final int fps=Utils.FLA_FPS;
	/**
	 * volatile because the UI thread clears it while the render thread's loop reads it.
	 */
	public volatile boolean isRun=false;
	private long time;
	Resources res;

	private SurfaceHolder msurfaceHolder;
	
	EffectsThread effectsThread;

	public EffectsView(Context context)
	{
		super(context);
		getHolder().addCallback(this);
	}	
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		// The old thread is stopped and joined first, so it cannot use the holder or Utils values
		// while they change.
		isRun=false;
		if(effectsThread!=null)
			try{ effectsThread.join(); }catch(InterruptedException e){}
		msurfaceHolder=holder;
		Utils.Width = width;
		Utils.Height = height;
		// In landscape the content is drawn rotated, so rateX comes from Height and rateY from
		// Width.
		if(width > height)
		{
			Utils.isWidth = true;
			Utils.rateX = Utils.Height / Utils.FLA_Width;
			Utils.rateY = Utils.Width / Utils.FLA_Height;
		}else
		{
			Utils.isWidth = false;
			Utils.rateX = Utils.Width / Utils.FLA_Width;
			Utils.rateY = Utils.Height / Utils.FLA_Height;
		}
		Utils.Width = width;
		Utils.Height = height;
		res = getResources();
		BitmapManager.init(res);
		
		if (background==null) {
			background=new BackGround();
		}
		background.format(0);
		
		effectsThread = new EffectsThread();
		isRun=true;
		effectsThread.start();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		msurfaceHolder=holder;
		
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		isRun=false;
		Utils.isOnPause = false;
		// The join is retried until it completes, so the images are removed only after the thread
		// has ended.
		boolean retry=true;
		while(retry){
			try{
				effectsThread.join();
				retry=false;
			}catch(Exception e){}
		}
		
		if (background != null) {
			background.removePicture();
		}
		System.gc();
		
	}
	
	public void leaveEffect(){
		Utils.isOnPause = true;
		isRun=false;
	}
	/**
	 * A finished Thread cannot be restarted, so a new one is made.
	 */
	public void backEffect(){
		Utils.isOnPause = false;
		effectsThread = new EffectsThread();
		isRun=true;
		effectsThread.start();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (canvas!= null && background != null) {
			background.paint(canvas);
		}
		super.onDraw(canvas);
	}

	public void efLogic() {
		background.logic();
	}

	public class EffectsThread extends Thread
	{
		@Override
		public void run() 
		{
			while(isRun)
			{
				long startTime=System.currentTimeMillis();
				Canvas can=null;
				try{
					can=msurfaceHolder.lockCanvas(null);
					efLogic();
					onDraw(can);
				}finally
				{
					if(can!=null)
					{
						msurfaceHolder.unlockCanvasAndPost(can);
					}
				}
				time=System.currentTimeMillis()-startTime;
				// 每帧间隔 1000/fps 毫秒
				long sTime=(1000/fps-time)>0?(1000/fps-time):0;
				try {
					sleep(sTime);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		background.onTouchEvent(event);
		
		// Returning true keeps the MOVE and UP events of the gesture arriving.
		return true;
	}
}
