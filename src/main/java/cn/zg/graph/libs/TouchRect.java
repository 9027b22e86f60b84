/*
 * Touch hit area whose public RectF can be moved, while oRectF keeps the rectangle given at
 * construction. resetRect restores the public RectF from that saved copy. onAction switches a
 * zMovieClip between frames 1, 2 and 3 according to where the touch is and whether a press started
 * inside.
 */
package cn.zg.graph.libs;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;

public class TouchRect
{
	public RectF RectF = new RectF();
	private RectF oRectF = new RectF();
	Matrix Matrix;
	float touchx, touchy;
	boolean isDown;

	public TouchRect()
	{
		Matrix = new Matrix();
		isDown = false;
	}

	/**
	 * Argument order is left, right, top, bottom, not Android's left, top, right, bottom.
	 */
	public TouchRect(int _left, int _right, int _top, int _bottom)
	{
		Matrix = new Matrix();
		RectF.left = _left;
		RectF.right = _right;
		RectF.top = _top;
		RectF.bottom = _bottom;

		oRectF.set(RectF);

		isDown = false;
	}

	public void resetRect()
	{
		RectF.set(oRectF);
	}

	/**
	 * Returns the saved original rectangle, not the possibly moved RectF.
	 */
	public RectF getRect()
	{
		return oRectF;
	}

	public boolean onPress(MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			return RectF.contains(event.getX(), event.getY());
		}
		return false;
	}

	public boolean onRelease(MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_UP)
		{
			return RectF.contains(event.getX(), event.getY());
		}
		return false;
	}

	/**
	 * Inside the rectangle, a down event shows frame 3 and an up event shows frame 1. A move shows
	 * frame 3 if the press started inside, otherwise frame 2. Any event outside shows frame 1 and
	 * forgets the press. Always returns false.
	 */
	public boolean onAction(MotionEvent event,zMovieClip mc)
	{
		if (RectF.contains(event.getX(), event.getY()))
		{
			if (event.getAction() == MotionEvent.ACTION_UP)
			{
				mc.gotoAndStop(1);
				isDown = false;
			} else if (event.getAction() == MotionEvent.ACTION_DOWN)
			{
				mc.gotoAndStop(3);
				isDown = true;
			} else if (event.getAction() == MotionEvent.ACTION_MOVE)
			{
				if (isDown)
				{
					mc.gotoAndStop(3);
				} else
				{
					mc.gotoAndStop(2);
				}
			}
		} else
		{
			isDown = false;
			mc.gotoAndStop(1);
		}

		return false;
	}
}
