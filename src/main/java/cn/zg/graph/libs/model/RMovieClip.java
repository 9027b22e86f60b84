/*
 * Adds a debug overlay to MovieClip that prints the device model, frames per second and process
 * memory on each paint. reload starts the counters and styles the text, so it must run with debug
 * set before painting.
 */
package cn.zg.graph.libs.model;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Debug;
import android.view.MotionEvent;

public class RMovieClip extends MovieClip {
	public boolean debug = false;
	private Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
	private Paint FPSPaint;
	private long FPStimes;
	private long FPSCount;
	private long FPS;
	private String memory;

	public RMovieClip() {
		super();
		debug = false;
		memoryInfo = new Debug.MemoryInfo();
		FPSPaint = new Paint();
	}

	public void reload() {
		if(debug){
			FPStimes = System.currentTimeMillis();
			FPSCount = 0;
			FPSPaint.setColor(Color.RED);
			FPSPaint.setTextSize(25);
		}
		super.reload();
	}

	public void onTouchEvent(MotionEvent e) {
		super.onTouchEvent(e);
	}

	public int logic() {
		return super.logic();
	}

	public void paint(Canvas Can) {
		if(debug){
			FPSCount += 1;
			Can.drawText(Build.MODEL + ":FPS:" + FPS + "  memory:" + memory
					+ "MB", 50f, 150f, FPSPaint);

			// After more than a second, the frames counted become the shown FPS, e.g. 58 paints
			// give FPS:58; the start time moves by exactly 1000 ms so windows stay back to back.
			if (System.currentTimeMillis() - FPStimes > 1000) {
				Debug.getMemoryInfo(memoryInfo);
				// Total PSS is in kilobytes, so dividing by 1024 gives megabytes.
				float m = (float) memoryInfo.getTotalPss() / 1024;
				memory = String.format("%.2f", m);
				FPStimes = FPStimes + 1000;
				FPS = FPSCount;
				FPSCount = 0;
			}
		}
		super.paint(Can);
	}
}
