/*
 * Drives a four-frame clip that holds one shape1 child. The constructor builds the child and then
 * init stops it. Each logic pass and each visible paint hands the child this clip's current frame
 * and its combined alpha.
 */
package app.setting;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.model.zMovieClip;

public class ButtonClip extends zMovieClip {

	public root _root = root._root;

	shape1 shape;

	public ButtonClip() {
		_totalframes = 4;
		CID = 98636;
		initShape();
		init();
	}

	/**
	 * fi has one slot per frame, matching _totalframes of 4, while fmx and fal each hold a single
	 * entry.
	 */
	public void initShape() {
		// the shape is shown only on the fourth frame
		int[] fi = { 0, 0, 0, 1 };
		float[][] fmx = { { 1.0000f, 0.0000f, 65.1000f, 0.0000f, 1.0000f,
				71.1000f, 0.0000f, 0.0000f, 1.0000f } };
		int[] fal = { 255 };
		shape = new shape1();
		shape.FormatFrame(fi, fmx, fal);
		shape._parent = this;
	}

	public void init() {
		shape.defFlag = FLAG_STOP;
		shape.init();

		super.init();
	}

	public void setFlag(int flag) {
		super.setFlag(flag);
	}

	public void script() {

	}

	public int logic(int tFrame) {
		script();

		int result = super.logic(tFrame);
		// The child must be driven after super.logic, so that it reads the frame this clip has
		// just moved to.
		shape.logic(_currentframe);
		return result;
	}

	public int logicG(int tFrame) {
		int result = super.logicG(tFrame);
		shape.logic(_currentframe);
		return result;
	}

	public void paint(Canvas Can, final int al) {
		if (visible) {
			initPaint(Can);

			Can.save();
			shape.paint(Can, alpha * al / 255);

		}
		super.paint(Can, al);
	}

	public void initPaint(Canvas Can) {
		super.initPaint(Can);
	}

	public void maskPaint(Canvas Can, Matrix maskMx) {
		super.maskPaint(Can, maskMx);
		if (visible) {
			shape.maskPaint(Can, this.maskMx);

		}
	}

	public void onTouchEvent(MotionEvent event) {

		super.onTouchEvent(event);

	}

}
