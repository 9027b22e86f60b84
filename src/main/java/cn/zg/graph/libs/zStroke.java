/*
 * Draws a clip made of stroked paths, each with its own colour, width, cap and join. FormatSharp
 * converts the integer cap and join codes into Paint enums once, and paint applies them per path
 * before drawing.
 */
package cn.zg.graph.libs;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

public class zStroke extends zMovieClip{
	/**
	 * Separate from zMovieClip.paint, so the alpha logic sets there does not reach this one; alpha
	 * enters through each path colour instead.
	 */
	private Paint paint = new Paint();
	public ArrayList<PathSenior> PathList = new ArrayList<PathSenior>();
	private Paint.Cap cap[];
	private Paint.Join join[];
	private float size[];
	
	/**
	 * cap, join, size, color and every geometry array need at least vx.length entries; index i
	 * pairs them all.
	 */
	public void FormatSharp(float vx[][],float vy[][],boolean isLine[][],float cx[][][],float cy[][][],int color[],
			float size[],int cap[],int join[]){
		this.cap = new Paint.Cap[cap.length];
		this.join = new Paint.Join[join.length];
		
		this.size = size;
		for (int i=0;i<vx.length ;i++){
			PathList.add(new PathSenior(vx[i], vy[i],isLine[i],cx[i],cy[i],color[i]));
			// Codes: cap 0 BUTT, 1 ROUND, anything else SQUARE; join 0 MITER, 1 ROUND, anything
			// else BEVEL.
			if(cap[i] == 0)this.cap[i] = Paint.Cap.BUTT;
			else if(cap[i] == 1)this.cap[i] = Paint.Cap.ROUND;
			else this.cap[i] = Paint.Cap.SQUARE;
			
			if(join[i] == 0)this.join[i] = Paint.Join.MITER;
			else if(join[i] == 1)this.join[i] = Paint.Join.ROUND;
			else this.join[i] = Paint.Join.BEVEL;
		}	
		paint.setStyle(Paint.Style.STROKE);
	}

	public void init(){}
	public void setFlag(int flag){ super.setFlag(flag);}

	public int logic(int tFrame){ return super.logic(tFrame);}

	public void paint(Canvas Can,int al){
		paint.setAlpha(al);
		if( visible ){  
			for (int i=0;i<PathList.size() ;i++ ){
			// Colour alpha is alpha*al/255, as in zContour.
			paint.setColor(PathList.get(i).getColorSetAlpha(alpha*al/255));
			paint.setStrokeCap(cap[i]);
			paint.setStrokeJoin(join[i]);
			paint.setStrokeWidth(size[i]);
			Can.drawPath(PathList.get(i).getPath(),paint);
			}
		}

		// Restores the canvas and commits flags; this paint does not call initPaint itself.
		super.paint(Can,al);
    } 

	public void initPaint(Canvas Can){ super.initPaint(Can); }
}
