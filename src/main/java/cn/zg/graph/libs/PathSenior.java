/*
 * Builds a closed Path from vertex arrays, where each vertex is reached by a straight line or a
 * cubic curve. The fill colour is kept split into an alpha part and an RGB part. getColorSetAlpha
 * scales the stored alpha by a caller's alpha to give the final colour.
 */
package cn.zg.graph.libs;

import android.graphics.Path;

public class PathSenior {
	private float[] vx;
	private float[] vy;
	private float[][] cx;
	private float[][] cy;
	private boolean[] isLine;
	private Path path=new Path();	
	public boolean noFill=false;
	public int alpha;
	public int palpha;
	private int color;
	
	public PathSenior(float[] vx,float[] vy,boolean[] isLine,float[][] cx,float[][] cy,int color){	
		this.vx=vx;
		this.vy=vy;
		this.isLine=isLine;
		this.cx=cx;
		this.cy=cy;
		palpha=255;
		if(color==zContour.COLOR_NOFILL){
			noFill=true;
		}
		alpha=(color>>24)& 0xff;
		this.color=color & 0xffffff;

		
		ShapePath();
	}
	
	public Path getPath(){
		return path;
	}
	
	/**
	 * Example: a stored alpha of 128 with al 255 gives palpha 128, while al 0 gives a fully
	 * transparent colour.
	 */
	public int getColorSetAlpha(int al){
		palpha=(alpha*al)/255;
		return (palpha<<24)|color;
	}
	
	private void ShapePath(){
		path=new Path();
		for(int i=0;i<vx.length;i++){
			if(i==0){
				path.moveTo(vx[i] , vy[i]);
			}
			
			if(isLine[i]){
				path.lineTo(vx[i] , vy[i]);
			}else{
				// Control points are taken in reverse index order, 2 then 1, and index 0 is the
				// curve's end point.
				path.cubicTo(cx[i][2], cy[i][2], cx[i][1], cy[i][1] , cx[i][0], cy[i][0]);
			}
		}
		path.close();
	}
	
}
