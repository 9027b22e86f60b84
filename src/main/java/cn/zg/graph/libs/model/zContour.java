/*
 * A vector shape kept as a list of PathSenior outlines, each filled with its own color, or merged
 * into a clip region in maskPaint. A static bitmap and a canvas over it are shared with subclasses
 * for offscreen drawing.
 */
package cn.zg.graph.libs.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.view.MotionEvent;

import java.util.ArrayList;

public class zContour extends zMovieClip{
	/**
	 * Marks an outline as a hole rather than a filled area.
	 */
	static final int COLOR_NOFILL=0x145236;
	public static Bitmap bitmap= null;
	public Canvas  C  = new Canvas(bitmap);
	public ArrayList<PathSenior> PathList = new ArrayList<PathSenior>();

	public void init(){}
	
	public void FormatSharp(float[][] vx,float[][] vy,boolean[][] il,float[][][] cx,float[][][] cy,float width,float height,int[] color){
		paint.setAntiAlias(true);
		// Adds one outline per color entry, so every array needs at least color.length rows.
		for(int i=0;i<color.length;i++)PathList.add(new PathSenior(vx[i],vy[i],il[i],cx[i],cy[i],color[i]));
	}
	public void setFlag(int flag) {
		super.setFlag(flag);
	}
	public void onTouchEvent(MotionEvent e) {
		super.onTouchEvent(e);
	}
	public void initPaint(Canvas Can){
		super.initPaint(Can);
	}
	public int logic(int tFrame) {
		return super.logic(tFrame);
	}
	public void paint(Canvas Can, int al) {
		if(visible)
		for(int i=0;i<PathList.size();i++){
			// Combines clip alpha and al with the outline's own alpha, e.g. 255, 128 and 200 give
			// 100.
			paint.setColor(PathList.get(i).getColorSetAlpha(alpha*al/255));
			Can.drawPath(PathList.get(i).getPath(), paint);
		};
		super.paint(Can,al);
	}
	public void maskPaint(Canvas Can,Matrix m){
		super.maskPaint(Can,m);
		if(visible){
			Path p = new Path();
			for(int i=0;i<PathList.size();i++){
				p.addPath(PathList.get(i).getPath());
			};
			Path pt = new Path();
			pt.addPath(p, m);
			// The union of all outlines, moved by m, narrows the canvas clip.
			Can.clipPath(pt);
		};
	}
}
