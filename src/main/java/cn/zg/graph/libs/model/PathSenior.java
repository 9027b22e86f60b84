/*
 * Turns parallel vertex, line-flag and control-point arrays into one closed Path scaled by RATIO.
 * It keeps the fill color split into alpha and RGB so callers can fade it.
 */
package cn.zg.graph.libs.model;

import android.graphics.Path;

public class PathSenior{
	/**
	 * Read only while the path is built, so changing it later leaves existing paths at their old
	 * scale.
	 */
	public static float RATIO =1;
	private Path path=new Path();
	public boolean noFill=false;
	
	private float[] vertexX=null,vertexY=null;
	private boolean[] isLine;
	private float[][]ctrlX=null,ctrlY=null;
	public int palpha;
	public int alpha;
	private int color;

	public PathSenior(float[] vx,float[] vy,boolean[] il,float[][] cx,float[][] cy,int inColor){
		vertexX=vx;
		vertexY=vy;
		isLine=il;
		ctrlX=cx;
		ctrlY=cy;
		palpha=255;
		if(inColor==zContour.COLOR_NOFILL){noFill=true;}
		alpha=(inColor>>24)&0xff;
		color = 0xFFFFFF&inColor;
		this.ShapePath();
	}
	public Path getPath(){
		return path;
	}
	public int getColorSetAlpha(int al){
		// Scales the stored alpha by al out of 255, e.g. alpha 200 with al 128 gives 100 after
		// integer division.
		palpha=(alpha*al)/255;
		return (palpha<<24)|color;
	}

	private void ShapePath(){
		path=new Path();
		for(int i=0;i<vertexX.length;i++){
			if(i==0)path.moveTo(vertexX[i]*RATIO,vertexY[i]*RATIO);
			// For a curve, control column 0 is the end point and columns 2 and 1 are the handles.
			if(isLine[i]){
				path.lineTo(vertexX[i]*RATIO,vertexY[i]*RATIO);
			}else{
				path.cubicTo(ctrlX[i][2]*RATIO,ctrlY[i][2]*RATIO,
							 ctrlX[i][1]*RATIO,ctrlY[i][1]*RATIO,
							 ctrlX[i][0]*RATIO,ctrlY[i][0]*RATIO);
			}
		}
		path.close();
	}
}
