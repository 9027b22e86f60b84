/*
 * Animates one particle that spawns at a random spot, takes a heading band chosen by its screen
 * quadrant and curves one way while fading, using the same fade, margin and touch-spring scheme as
 * element_008 but without touchOver or edge steering. Its speed doubles as its lifetime, so faster
 * particles also live longer.
 */
package cn.zg.graph.libs;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.Random;

public class element_010{
	public static Bitmap[] show;
	public static Matrix matrix = new Matrix();
	public static Paint paint = new Paint();
	public static float PI = 0.017453292f;
	public static float friction = 0.95f;
	public static float ratio = 0.04f;
	public static float maxDistance = 50f;
	public static int CYCLE = 30;
	public float postX,postY,speedX,speedY;
	public boolean isTouch = false, display = true;
	public Bitmap bitmap;
	public float x,y,speed,Angle = 0f,AddAngle = 0f,scaleX,scaleY;
	public int alpha = 255,Cycle,id;
	Random r = new Random();
	
	public element_010(){	}
	
	public void addRandom(Bitmap _show[],int _id){
		alpha = 255;

		y = r.nextInt(Utils.Height);
		x = r.nextInt(Utils.Width);
		display = true;
		// Quadrant picks a 30-degree band: top-left 270–299 (up), top-right 0–29 (right),
		// bottom-left 180–209 (left), bottom-right 90–119 (down); on an exact midline the first
		// matching branch wins.
		if(x <=Utils.Width/2&& y<=Utils.Height/2){
			Angle = r.nextInt(30)+270;
		}else if(x>=Utils.Width/2&& y<=Utils.Height/2){
			Angle = r.nextInt(30)+0;
		}else if(x<=Utils.Width/2&& y>=Utils.Height/2){ 
			Angle = r.nextInt(30)+180;
		}else if(x>=Utils.Width/2&& y>=Utils.Height/2){ 
			Angle = r.nextInt(30)+90;
		}
		scaleX = 1;
		scaleY = 1;
		// One random value from 3 to 32 sets both pixels per frame and frames of life; e.g. 20
		// moves 20 px per frame for 20 frames.
		speed = Cycle = r.nextInt(CYCLE) + 3;
		isTouch = false;
		bitmap = _show[Math.round(r.nextInt(_show.length))];
		id = _id;
		
		
	}
	
	public void Refresh(int mode){
		if(Cycle < 10) 
			alpha = (int)(Cycle*25.5);
		
		paint.setAlpha(alpha);
	}

	public void marginCheck(){
		// Unlike element_008, bounds use the unscaled bitmap size.
		if((x < 0 - bitmap.getWidth()) || (x > Utils.Width)) 
			display = false;
		
		if((y < 0 - bitmap.getHeight()) || (y > Utils.Height))
			display = false;
	}

	public int step(){
		if(display){
			// Turn rate lies in [0, 5) degrees per frame, so the path only curves in one
			// direction.
			if( Cycle%10 ==0 ) AddAngle = r.nextFloat()*5;
			
			Angle += AddAngle;
			
			speedX = (float)(speed * (Math.cos(Angle * PI))); 
			speedY = (float)(speed * (Math.sin(Angle * PI))); 
			x += speedX;
			y += speedY;
			
			postX = x;
			postY = y;
		}
		
		Cycle--;
		return Cycle == 0?1:0;
	}

	public int touchStep(float touchX, float touchY){
		// Same damped spring as element_008.touchStep, with the touch point used as given.
		if(display){
			float dx = touchX-postX;
			float dy = touchY-postY;
			
			float tx = touchX-dx/maxDistance;
			float ty = touchY-dy/maxDistance;
			
			speedX = friction*speedX+ratio*(tx-x);
			speedY = friction*speedY+ratio*(ty-y);
			
			isTouch = true;
			
			x += speedX;
			y += speedY;
		}

		Cycle--;
		return Cycle == 0?1:0;
	}
}
