/*
 * A zMovieClip that draws one bitmap at its local origin with the alpha passed to paint, then
 * hands on to the parent's painting.
 */
package cn.zg.graph.libs.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class zBitmap extends zMovieClip {
	Bitmap bitmap;

	public zBitmap(){
	}
	public zBitmap(Bitmap _bitmap){
		super();
		bitmap = _bitmap;
	}
	public void setBitmap(Bitmap _bitmap){
		bitmap = _bitmap;
	}
	public void init() {
		super.init();
	}
	public void setFlag(int flag) {
		super.setFlag(flag);
	}
	public int logic(int tFrame) {
		return super.logic(tFrame);
	}
	public void paint(Canvas Can,int al) {
		initPaint(Can);
		paint.setAlpha(al);
		// The paint is prepared even when hidden; only the draw is skipped.
		if(visible)Can.drawBitmap(bitmap, 0, 0, paint);
		super.paint(Can,al);
	}
	public void initPaint(Canvas Can){
		super.initPaint(Can);
	}
}
