/*
 * Draws a single bitmap as a timeline clip, placed and transformed by the clip's matrix.
 */
package cn.zg.graph.libs;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class zBitmap extends zMovieClip{
	Bitmap bitmap;
	
	public zBitmap(){}
	public zBitmap(Bitmap bitmap){ this.bitmap = bitmap; }
	public void setBitmap(Bitmap bitmap){ this.bitmap = bitmap; }
	
	public void init(){ super.init();}
	public void setFlag(int flag){ super.setFlag(flag);}
	public int logic(int tFrame){ return super.logic(tFrame);}
	/**
	 * Concats the clip matrix, draws at the origin with alpha al, then super.paint restores the
	 * canvas, so a save must precede this call.
	 */
	public void paint(Canvas Can,int al){
		initPaint(Can);
		
		paint.setAlpha(al);
		if(visible)Can.drawBitmap( bitmap, 0,0, paint);
		
		super.paint(Can,al);
	}
	public void initPaint(Canvas Can){  super.initPaint(Can); }
}
