/*
 * Hit-tests touch events against a rectangle and keeps a copy of its starting bounds for resetRect
 * to restore. It offers a press test, a tap test that tracks state from down to up, and a button
 * driver that switches a zMovieClip between frames 1, 2 and 3.
 */
package cn.zg.graph.libs.model;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;

public class TouchRect {
	public RectF RectF = new RectF();
	private RectF oRectF = new RectF();
	Matrix Matrix = new Matrix();
	boolean isDown = false;
	boolean isPress = false;
	float touchx;
	float touchy;

	public TouchRect() {
	}

	/**
	 * Arguments come as left, right, top, bottom, not in RectF's own order.
	 */
	public TouchRect(float _left, float _right, float _top, float _bottom) {
		RectF.left = _left;
		RectF.right = _right;
		RectF.top = _top;
		RectF.bottom = _bottom;
		oRectF.set(RectF);
	}
	

	public TouchRect(int _left, int _right, int _top, int _bottom) {
		RectF.left = _left;
		RectF.right = _right;
		RectF.top = _top;
		RectF.bottom = _bottom;
		oRectF.set(RectF);
	}

	public void resetRect() {
		RectF.set(oRectF);
	}

	public RectF getRect() {
		// Returns the saved starting bounds, not the current rectangle.
		return oRectF;
	}

	public boolean onPress(MotionEvent e) {
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			return RectF.contains(e.getX(), e.getY());
		}
		return false;
	}

	public boolean onRelease(MotionEvent e) {
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			touchx = e.getX();
			touchy = e.getY();
			isPress = RectF.contains(e.getX(), e.getY());
		} else if ((e.getAction() == MotionEvent.ACTION_UP)&&(isPress)) {
			// A tap counts only if the finger moved under 20 px on each axis and lifted inside,
			// e.g. down at (100,100) then up at (115,95) gives true, up at (125,100) gives false.
			if ((Math.abs(touchx - e.getX()) < 20)&&(Math.abs(touchy - e.getY()) < 20))
			return RectF.contains(e.getX(), e.getY());
		}

		return false;
	}

	/**
	 * Up inside shows frame 1, down shows 3, a move shows 3 while pressed and 2 otherwise; outside
	 * shows 1 and clears the press. Always returns false.
	 */
	public boolean onAction(MotionEvent e, zMovieClip mc) {
		if (RectF.contains(e.getX(), e.getY())) {
			if (e.getAction() == MotionEvent.ACTION_UP) {
				mc.gotoAndStop(1);
				isDown = false;
			} else if (e.getAction() == MotionEvent.ACTION_DOWN) {
				mc.gotoAndStop(3);
				isDown = true;
			} else if (e.getAction() == MotionEvent.ACTION_MOVE) {
				if (isDown)
					mc.gotoAndStop(3);
				else
					mc.gotoAndStop(2);
			}
		} else {
			isDown = false;
			mc.gotoAndStop(1);
		}
		return false;
	}
}
