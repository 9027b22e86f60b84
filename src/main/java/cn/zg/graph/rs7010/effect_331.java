/*
 * Moves one sprite horizontally with a small vertical drift and reacts to touches near its body.
 * load_effect places it just off a random side; onTouchEvent records the latest event and whether
 * a finger is down. Each logic() call runs touch_step while pressed, then moves, then respawns
 * past either edge. scale is a ±1 flag flipped with xspeed's sign; xpoint is the left edge when
 * scale is 1, the right edge when -1.
 */
package cn.zg.graph.rs7010;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;

import cn.zg.graph.libs.ClipItem;
import cn.zg.graph.libs.Utils;

import java.util.Random;

public class effect_331 {
	ClipItem cItem;
	public float xpoint;
	public float ypoint;
	public float xspeed;
	public float yspeed;
	public float scale=1;
	public float rate=0;
	public int frame=0;
	public int frame_speed=1;
	public float fish_w=0;
	public float fish_h=0;
	Matrix mat=new Matrix();
	/**
	 * Lets the 5x boost happen only once per pass; margin_test clears it.
	 */
	boolean istouched=false;//true表示已被触碰过
	boolean isup=false;
	Random r=new Random();
	RectF rect_touch=new RectF();
	int f_touch=0;

	MotionEvent myevent;
	public float touchx;
	public float touchy;
	public float fish_size;
	
	public effect_331(){
		istouched = false;
	}
	
	public void load_effect(){
		istouched = false;
		switch (r.nextInt(2)){
		case 0:
			xspeed = rate;
			scale = -1;
			// Starts up to 200 * rateX beyond the chosen edge, so each spawn enters at a different
			// time.
			xpoint = fish_w + Utils.Width + Utils.rateX * 200 * r.nextFloat();
			break;
		case 1:
			xspeed = -rate;
			scale = 1;
			xpoint = -fish_w - Utils.rateX * 200 * r.nextFloat();
			break;
		}
		yspeed = (r.nextFloat() * 2 - 1) * Utils.rateX;
		ypoint = 50 * Utils.rateX + r.nextFloat()
				* (Utils.Height - 50 * Utils.rateX);
		// Starts released, so logic skips touch_step until a DOWN or MOVE arrives and sets
		// myevent.
		isup = true;
	}
	
	public void retouch(){
		if (f_touch == 2){
			// Flips so that scale is 1 when touchx >= xpoint and -1 otherwise, moving xpoint by
			// fish_w to keep the body in place.
			if (scale == 1 && !(touchx - xpoint >= 0)){
				xpoint += fish_w;
				xspeed *= -1;
				scale *= -1;
			}
			if (scale == -1 && (touchx - xpoint >= 0)){
				xpoint -= fish_w;
				xspeed *= -1;
				scale *= -1;
			}
		}
	}
	
	public void onTouchEvent(MotionEvent event){
		myevent = event;
		if(event.getAction()==MotionEvent.ACTION_DOWN||event.getAction()==MotionEvent.ACTION_MOVE){
			isup=false;
		}
		if(event.getAction()==MotionEvent.ACTION_UP){
			isup=true;
		}
	}
	
	public void touch_step() {
		touchx = myevent.getX();
		touchy = myevent.getY();
		// 对触碰的响应
		float hps = 100 * Utils.rateX;
		rect_touch.set(touchx - hps, touchy - hps, touchx + hps, touchy
				+ hps);
		if (istouched == false) {
			if (scale == 1
					&& rect_touch.contains(xpoint + fish_w / 2,
							ypoint + fish_h / 2)) {

				// First hit: a touch at or right of the centre multiplies speed by 5; otherwise
				// the sprite flips and moves at -5 times its speed.
				if (touchx - xpoint - fish_w / 2 >= 0) {
					xspeed *= 5;
				} else {
					xpoint += fish_w;
					xspeed *= -5;
					scale *= -1;
				}
				istouched = true;
				return;
			}
			if (scale == -1
					&& rect_touch.contains(xpoint - fish_w / 2,
							ypoint + fish_h / 2)) {
				if (touchx - xpoint + fish_w / 2 >= 0) {
					xpoint -= fish_w;
					xspeed *= -5;
					scale *= -1;
				} else {
					xspeed *= 5;
				}
				istouched = true;
				return;
			}
		}

		// Later hits only flip direction, at unchanged speed, or keep it (×1).
		if (istouched) {
			if (scale == 1
					&& rect_touch.contains(xpoint + fish_w / 2,
							ypoint + fish_h / 2)) {

				if (touchx - xpoint - fish_w / 2 >= 0) {
					xspeed *= 1;
				} else {
					xpoint += fish_w;
					xspeed *= -1;
					scale *= -1;
				}
			} else if (scale == -1
					&& rect_touch.contains(xpoint - fish_w / 2,
							ypoint + fish_h / 2)) {

				if (touchx - xpoint + fish_w / 2 >= 0) {
					xpoint -= fish_w;
					xspeed *= -1;
					scale *= -1;
				} else {
					xspeed *= 1;
				}
			}
		}
	}
   
	public void margin_test(){
		// Respawns past 100 * rateX beyond either edge, with speed reset to ±rate, dropping any
		// boost.
		if (xpoint < -100 * Utils.rateX) {
			xspeed = rate;
			scale = -1;
			ypoint = 50 * Utils.rateX + r.nextFloat() * Utils.Height;
			yspeed = (r.nextFloat() * 2 - 1) * Utils.rateX;
			istouched = false;
		}
		if (xpoint > Utils.Width + 100 * Utils.rateX) {
			xspeed = -rate;
			scale = 1;
			ypoint = -50 * Utils.rateX + r.nextFloat() * Utils.Height;
			yspeed = (r.nextFloat() * 2 - 1) * Utils.rateX;
			istouched = false;
		}
	}

	public void fish_step(){
		xpoint += xspeed;
		ypoint += yspeed;
	}
	
	public int logic() {
		if(!isup){
			touch_step();
		}
		fish_step();
		margin_test();
		return 0;
	}
	
	/**
	 * Clears touch state only; position and speed stay as they are.
	 */
	public void reset() {
		istouched = false;
		frame_speed = 1;
		f_touch = 0;
		
	}	
	
}
