/*
 * A one-frame tile pairs the bi5 bitmap with a ButtonClip whose hit box is mapped to screen
 * coordinates again in every visible paint. Touch handling tests that box, and a release while the
 * button's display is 0 passes a market address to getURL. Both children are stopped at init and
 * then follow this clip's frame.
 */
package app.setting;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.model.TouchRect;
import cn.zg.graph.libs.model.zBitmap;
import cn.zg.graph.libs.model.zMovieClip;

public class Rs7004Button extends zMovieClip {

	public root _root = root._root;

	ButtonClip button;

	zBitmap icon = new zBitmap(StaticBitmap.bi5);

	public Rs7004Button() {
		_totalframes = 1;
		CID = 98606;
		initButton();
		initIcon();
		init();
	}

	public void initButton() {
		int[] fi = { 1 };
		float[][] fmx = { { 1.0000f, 0.0000f, 0.0000f, 0.0000f, 1.0000f,
				0.0000f, 0.0000f, 0.0000f, 1.0000f } };
		int[] fal = { 255 };
		button = new ButtonClip();
		button.FormatFrame(fi, fmx, fal);
		button._parent = this;
		// Each box value is multiplied by RATIO, so the zeros stay 0 while 130 and 142 scale with
		// it.
		button.touchRect = new TouchRect(0 * RATIO, 130 * RATIO, 0 * RATIO,
				142 * RATIO);
	}

	public void initIcon() {
		int[] fi = { 1 };
		float[][] fmx = { { 1.0000f, 0.0000f, 3.2000f, 0.0000f, 1.0000f,
				8.0500f, 0.0000f, 0.0000f, 1.0000f } };
		int[] fal = { 255 };
		icon.FormatFrame(fi, fmx, fal);
	}

	public void init() {
		button.defFlag = FLAG_STOP;
		button.init();
		icon.defFlag = FLAG_STOP;
		icon.init();

		super.init();
	}

	public void setFlag(int flag) {
		super.setFlag(flag);
	}

	public void script() {

	}

	public int logic(int tFrame) {
		script();

		// super.logic runs before the children so that they read the frame it has just set.
		int result = super.logic(tFrame);
		button.logic(_currentframe);
		icon.logic(_currentframe);
		return result;
	}

	/**
	 * logicG skips script; otherwise it matches logic.
	 */
	public int logicG(int tFrame) {
		int result = super.logicG(tFrame);
		button.logic(_currentframe);
		icon.logic(_currentframe);
		return result;
	}

	public void paint(Canvas Can, final int al) {
		if (visible) {
			// Nothing runs while the tile is hidden, not even the hit-box mapping, so a hidden
			// tile keeps the box from its last visible paint.
			initPaint(Can);

			Can.save();
			icon.paint(Can, alpha * al / 255);
			Can.save();
			button.paint(Can, alpha * al / 255);

			Can.save();
			button.initPaint(Can);
			button.touchRect.resetRect();
			Can.getMatrix().mapRect(button.touchRect.RectF);
			Can.restore();

		}
		super.paint(Can, al);
	}

	public void initPaint(Canvas Can) {
		super.initPaint(Can);
	}

	public void maskPaint(Canvas Can, Matrix maskMx) {
		super.maskPaint(Can, maskMx);
		if (visible) {
			button.maskPaint(Can, this.maskMx);

		}
	}

	public void onTouchEvent(MotionEvent event) {
		if (visible) {
			if (button.touchRect.onPress(event)) {
				switch (button.display) {
				case 0:
					break;
				}
			}
			if (button.touchRect.onRelease(event)) {
				switch (button.display) {
				case 0:

					getURL("market://details?id=cn.zg.graph.RS7004");
					break;
				}
			}

			button.touchRect.onAction(event, button);
			button.onTouchEvent(event);
		}
		super.onTouchEvent(event);

	}

}
