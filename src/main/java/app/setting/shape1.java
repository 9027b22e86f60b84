/*
 * Defines one closed 130.2 by 142.25 rectangle with its corner at the origin, filled opaque white
 * (0xFFFFFFFF). Apart from the constructor, every override only passes through to zContour or does
 * nothing.
 */
package app.setting;

import android.graphics.Canvas;
import android.view.MotionEvent;

import cn.zg.graph.libs.model.zContour;

public class shape1 extends zContour {

	public shape1 (){
		// The path starts and ends at (130.2, 0), which closes the shape.
		float[][] _vx={
			{130.2f,0,0,130.2f,130.2f}
		};
		float[][] _vy={
			{0,0,142.25f,142.25f,0}
		};
		
		boolean[][] _li={
			{true,true,true,true,true}
		};
		
		// Straight edges keep their middle control point at the midpoint, e.g. 130.2 / 2 = 65.1.
		float[][][] _cx = {
				{{130.2f,130.2f,130.2f},{0,65.1f,130.2f},{0,0,0},{130.2f,65.1f,0},{130.2f,130.2f,130.2f}}		
		};
		
		// The vertical midpoint is 142.25 / 2 = 71.125.
		float[][][] _cy = {
				{{0,71.125f,142.25f},{0,0,0},{142.25f,71.125f,0},{142.25f,142.25f,142.25f},{0,71.125f,142.25f}}		
		};
		
		int[] _co={0xFFFFFFFF};
		
		// Zero offsets keep the rectangle's corner at the origin.
		FormatSharp(_vx, _vy, _li, _cx, _cy,0,0, _co);
	}
	
	@Override
	public void init(){
	}
	


	@Override
	public void FormatSharp(float[][] vx,float[][] vy,boolean[][] il,float[][][] cx,float[][][] cy,
			float _OffsetX,float _OffsetY,int[] _co){

		/*根据数据格式化Bean信息*/
		super.FormatSharp(vx,vy,il,cx,cy,_OffsetX,_OffsetY,_co);
	}
	
	@Override
	public void setFlag(int flag){
		super.setFlag(flag);
	}
	
	@Override
	public void onTouchEvent(MotionEvent event){
	super.onTouchEvent(event);
	}
	
	@Override
	public void initPaint (Canvas Can) {
		super.initPaint (Can);
	}
	
	@Override
	public int logic(int tFrame){
		return super.logic(tFrame);
	}
	
	@Override
	public void paint (Canvas Can,int _nAlpha) {
		super.paint (Can,_nAlpha);
	}
	

}
