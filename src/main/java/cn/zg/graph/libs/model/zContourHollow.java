/*
 * Draws a zContour into the shared offscreen bitmap so that no-fill outlines cut holes through the
 * filled ones, then copies that bitmap onto the target canvas. maskPaint does the same with clip
 * regions, taking each hole out of the union of outlines.
 */
package cn.zg.graph.libs.model;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Region;
import android.view.MotionEvent;

public class zContourHollow extends zContour{
	/**
	 * Starts as identity and is used only to place the offscreen bitmap.
	 */
	public static Matrix mat = new Matrix();
	public Paint Cpaint = new Paint();	
	public zContourHollow() {
		super();
		Cpaint.setAntiAlias(true);
		Cpaint.setDither(true);
		// DST_OUT with the default opaque color erases whatever the path covers.
		Cpaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));		
		
	}
	public void init() {
		super.init();
	}
	public void setFlag(int flag) {
		super.setFlag(flag);
	}
	public void onTouchEvent(MotionEvent e) {
		super.onTouchEvent(e);
	}
	public void initPaint(Canvas Can) {
		super.initPaint(Can);
	}
	public int logic(int tFrame) {
		return super.logic(tFrame);
	}
	public void paint(Canvas Can,int al){
		if(visible){
			// The offscreen canvas takes the target's matrix so paths land where they would on
			// Can, and is cleared so the previous frame does not show through.
			C.setMatrix(Can.getMatrix());
			C.drawColor(0, PorterDuff.Mode.CLEAR);
			for(int i=0;i<PathList.size();i++){
				paint.setColor(PathList.get(i).getColorSetAlpha(alpha*al/255));
				if(PathList.get(i).noFill){
					C.drawPath(PathList.get(i).getPath(), Cpaint);
				}else{
					C.drawPath(PathList.get(i).getPath(), paint);
				}
			};
			Can.save();
			Can.setMatrix(mat);
			// The pixels already carry the transform, so drawing under the identity mat keeps it
			// from being applied twice.
			Can.drawBitmap(bitmap, 0, 0, null);
			Can.restore();
		};
		// Instead of calling super.paint, it restores the canvas and resets the frame state here.
		Can.restore();
		flag=_flag;
		_currentframe=__currentframe;	
	}
	public void maskPaint(Canvas Can,Matrix m){
		maskMx.setConcat(m, matrix);
		if(visible){
			int i;
			Path p = new Path();
			for(i=0;i<PathList.size();i++){
				p.addPath(PathList.get(i).getPath());
			};
			Path pt = new Path();
			pt.addPath(p, m);
			Can.clipPath(pt);
			for(i=0;i<PathList.size();i++){
				if(PathList.get(i).noFill){
					pt.reset();
					pt.addPath(PathList.get(i).getPath(), m);
					// XOR with a hole that lies inside the current clip removes the hole from it.
					Can.clipPath(pt,Region.Op.XOR);
				}
			}
		};
		flag=_flag;
		_currentframe=__currentframe;	
	}
}
