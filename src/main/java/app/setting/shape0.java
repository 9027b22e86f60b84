/*
 * Defines one closed rectangular contour from (-44.05, -80.05) to (785.15, 1979), filled with
 * 0x99000000, a black whose alpha is 0x99 out of 0xFF. Apart from the constructor, every override
 * delegates to zContour or is empty.
 */
package app.setting;

import android.graphics.Canvas;
import android.view.MotionEvent;

import cn.zg.graph.libs.model.zContour;

public class shape0 extends zContour {

	public shape0 (){
		float[][] _vx={
			{-44.05f,-44.05f,785.15f,785.15f,-44.05f}
		};
		float[][] _vy={
			{-80.05f,1979f,1979f,-80.05f,-80.05f}
		};
		
		// One flag per vertex of the single path.
		boolean[][] _li={
			{true,true,true,true,true}
		};
		
		// Each straight edge keeps its middle control point on the edge's midpoint, e.g. (-44.05 +
		// 785.15) / 2 = 370.55.
		float[][][] _cx = {
				{{-44.05f,370.55f,785.15f},{-44.05f,-44.05f,-44.05f},{785.15f,370.55f,-44.05f},{785.15f,785.15f,785.15f},{-44.05f,370.55f,785.15f}}		
		};
		
		// The vertical midpoint is (-80.05 + 1979) / 2 = 949.475.
		float[][][] _cy = {
				{{-80.05f,-80.05f,-80.05f},{1979f,949.475f,-80.05f},{1979f,1979f,1979f},{-80.05f,949.475f,1979f},{-80.05f,-80.05f,-80.05f}}		
		};
		
		int[] _co={0x99000000};
		
		// Both offsets are 0, so the vertices are used at their listed positions.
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
