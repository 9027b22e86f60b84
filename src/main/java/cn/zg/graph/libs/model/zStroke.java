/*
 * Draws a clip made of stroked paths: FormatSharp builds one PathSenior per path with its color
 * and turns integer cap and join codes into Paint values, and paint strokes each path with its own
 * width, cap, join and a color alpha scaled by the clip alpha. Position and timing come from the
 * inherited logic.
 */
package cn.zg.graph.libs.model;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class zStroke  extends zMovieClip{

	/**
	 * Separate from the inherited paint, so the alpha logic sets there does not reach it; alpha is
	 * applied through the path color instead.
	 */
	private Paint paint = new Paint();
	public ArrayList<PathSenior> PathList = new ArrayList<PathSenior>();
	public void FormatSharp(float[][] vertexX, float[][] vertexY,
			boolean[][] isLine, float[][][] ctrlX, float[][][] ctrlY,
			int[] color, float[] size,int[] cap,int[] join) {
		
		this.cap=new Cap[cap.length];
		this.join=new Join[join.length];
		this.size=size;
		for (int i = 0; i < vertexX.length; i++) {
			this.PathList.add(new PathSenior(vertexX[i], vertexY[i], //
					isLine[i], ctrlX[i], ctrlY[i], color[i]));
			// 0 is BUTT, 1 ROUND, anything else SQUARE; joins map 0 MITER, 1 ROUND, else BEVEL.
			// cap, join, size, color and the other arrays need at least as many entries as
			// vertexX.
			if (cap[i] == 0)
				this.cap[i]=Cap.BUTT;
			else if(cap[i] == 1)
				this.cap[i]=Cap.ROUND;
			else
				this.cap[i]=Cap.SQUARE;
			
			if (join[i] == 0)
				this.join[i]=Join.MITER;
			else if(join[i] == 1)
				this.join[i]=Join.ROUND;
			else
				this.join[i]=Join.BEVEL;
		}
		paint.setStyle(Style.STROKE);
	}
	
	private Cap[] cap;
	private Join[] join;
	private float[] size;
	
	/**
	 * Empty, so when logic hits an empty entry this class keeps its frame counters and flag.
	 */
	public void init() {
	}
	
	public void setFlag(int fg) {
		super.setFlag(fg);
	}

	public int logic(int tFrame) {
		return super.logic(tFrame);
	}

	public void paint(Canvas Can,int al) {
		paint.setAlpha(al);
		if (visible) {
			for (int i = 0; i < PathList.size(); i++) {
				// The alpha is the clip alpha times al over 255, e.g. 200 and 128 give 100.
				paint.setColor(PathList.get(i).getColorSetAlpha(this.alpha * al/255));
				paint.setStrokeCap(this.cap[i]);
				paint.setStrokeJoin(this.join[i]);
				paint.setStrokeWidth(this.size[i]);
				
				Can.drawPath(PathList.get(i).getPath(), paint);
			}
		}

		super.paint(Can,al);
	}
	public void initPaint(Canvas Can) {
		super.initPaint(Can);
	}
}
