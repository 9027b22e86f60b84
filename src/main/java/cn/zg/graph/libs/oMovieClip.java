/*
 * Minimal drawable base holding position, size, frame counters and a play flag; subclasses
 * override its empty touch, logic, paint and reload hooks.
 */
package cn.zg.graph.libs;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

public class oMovieClip {
	public boolean visible = true;
	public float x = 0, y = 0, width = 0, height = 0;
	
	/*
	0=正播
	1=停止
	2=循环
	3=停播
	*/
	public int flag = 0,curFrame = 0,maxFrame = 0,depth = 0;
	protected int _flag = 0;
	protected Paint Paint = new Paint();
	
	public void onTouchEvent(MotionEvent event){}
	public int logic(){return 0;}
	/**
	 * Copies flag into _flag at draw time.
	 */
	public void paint(Canvas Can){_flag = flag;}
	public void reload(){}
}
