/*
 * Draws a block of text laid out with StaticLayout and placed by the inherited timeline. Format
 * must run after FormatFrame because it reads the first color, and paint applies the clip matrix
 * before drawing the layout.
 */
package cn.zg.graph.libs.model;

import android.graphics.Canvas;
import android.text.Layout.Alignment;
import android.text.StaticLayout;
import android.text.TextPaint;

public class zTextBox extends zMovieClip {
	TextPaint mTPaint = new TextPaint();
	public StaticLayout layout;

	/**
	 * Separate from zMovieClip.RATIO; scales text size, width and spacing only.
	 */
	public static float RATIO = 1;
	public int[] _color;
	public int color;
	
	public void FormatFrame(int[] _display, float[][] _matrix, int[] _color) {
		// _color is also handed to the base as its per-display alpha array.
		this._color = _color;
		super.FormatFrame(_display, _matrix, _color);
	}
	
	public void Format(String _text,float _size,int _align,int width,float lineSpacing ) {
		
		mTPaint = new TextPaint();
	    mTPaint.setTextSize(_size*RATIO);
	    lineSpacing *= RATIO;
	    mTPaint.setAntiAlias(true);
	    mTPaint.setColor(this._color[0]);
	    Alignment mAlign = Alignment.ALIGN_NORMAL;
	    // 1 centers, 2 aligns opposite, any other value keeps normal alignment.
	    switch(_align){
	    case 1:mAlign =Alignment.ALIGN_CENTER;break;
	    case 2:mAlign =Alignment.ALIGN_OPPOSITE;break;
	    }
	    // With a multiplier of 0, each line's height is size plus spacing, both scaled: size 20,
	    // spacing 4 and RATIO 1.5 give 36.
	    layout = new StaticLayout(_text, mTPaint, (int)(width*RATIO), mAlign, 0, _size*RATIO+lineSpacing, false);
	}

	public int logic(int tFrame) {
		return super.logic(tFrame);
	}

	public void paint(Canvas Can,int al) {
		// paint applies the clip matrix itself, so callers do not call initPaint first.
		initPaint(Can);
		mTPaint.setAlpha(al);
		if (visible) {
			layout.draw(Can);
		}
		super.paint(Can,al);
	}
}
