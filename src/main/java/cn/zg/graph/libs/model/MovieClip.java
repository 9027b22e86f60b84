/*
 * Base display object with public position, size, frame and depth fields, and empty touch, logic
 * and reload hooks for subclasses to override.
 */
package cn.zg.graph.libs.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

public class MovieClip {

	public boolean visible = true;

	public float x = 0;

	public float y = 0;

	public float width = 0;

	public float height = 0;

	public int flag = 0;

	public int curFrame = 0;

	public int maxFrame = 0;

	public int depth = 0;

	protected int _flag = 0;
	protected Paint Paint;

	public MovieClip() {
		Paint = new Paint();
	}

	public void reload() {
	}

	public void onTouchEvent(MotionEvent e) {
	}

	public int logic() {
		return 0;
	}

	public void paint(Canvas Can) {
		// Keeps a copy of flag as it stood at the last paint.
		_flag = flag;
	}
}
