/*
 * Adds a frames-per-second counter drawn on screen when debug is true. Otherwise every call passes
 * to oMovieClip unchanged.
 */
package cn.zg.graph.libs;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

public class RMovieClip extends oMovieClip
{
	public boolean debug = false;
	private Paint FPSPaint = new Paint();
	private long FPS, FPSCount, FPStimes;

	@Override
	public void reload()
	{
		// debug must already be true when reload runs, so that the timer and the text paint get
		// set up.
		if (debug)
		{

			FPStimes = System.currentTimeMillis();
			FPSCount = 0;

			FPSPaint.setColor(Color.RED);
			FPSPaint.setTextSize(25);

		}

		super.reload();
	}

	@Override
	public void onTouchEvent(MotionEvent event)
	{
		super.onTouchEvent(event);
	}

	@Override
	public int logic()
	{

		return super.logic();
	}

	@Override
	public void paint(Canvas Can)
	{
		if (debug)
		{
			Can.drawText(FPS + "", 0, 100, FPSPaint);
			FPSCount++;

			// Stepping FPStimes by exactly 1000 instead of resetting it keeps the one-second
			// windows from drifting. The number shown is the count from the previous window.
			if (System.currentTimeMillis() - FPStimes > 1000)
			{
				FPStimes += 1000;
				FPS = FPSCount;
				FPSCount = 0;
			}
		}

		super.paint(Can);
	}
}
