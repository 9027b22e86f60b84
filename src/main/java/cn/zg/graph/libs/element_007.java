/*
 * Drives one drifting sprite. addRandom places it just off the left edge at a random height and
 * speed and gives it CYCLE ticks of life. step wanders it by turning its heading a little each
 * tick, while touchStep instead eases it toward a touch point with friction. Each tick decrements
 * Cycle and returns 1 when it reaches zero. matrix and paint are static and shared by all
 * instances, so each Refresh must be followed by its drawing before another instance calls
 * Refresh.
 */
package cn.zg.graph.libs;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.Random;

public class element_007 {

	public float x, y, postX, postY, scaleX, scaleY, speedX, speedY, speed,
			Angle, AddAngle;
	public boolean display = true;
	public int alpha = 200;
	public static Matrix matrix = new Matrix();
	public static Paint paint = new Paint();
	public Bitmap[] show;
	public int Cycle;
	public int id;
	public Bitmap bitmap;
	// degrees to radians
	public static float PI = 0.017453292f;
	public static float friction = 0.95f;
	public static float ratio = 0.04f;
	public static float maxDistance = 50.0f;

	public element_007() {

		Cycle = 0;
		Angle = 0;
		AddAngle = 0;
	}

	public static int CYCLE = 60;
	Random rng = new Random();
	Random random = new Random();

	public void addRandom(Bitmap[] _show, int _id) {
		alpha = random.nextInt(50) + 150;
		speed = 3 + rng.nextFloat() * 10f;
		// y lands between Height/8 and 3·Height/8; with a Height of 800 that is 100 to 300.
		y = Utils.Height / 8 + (rng.nextFloat() * Utils.Height / 4);
		scaleX = 1;
		scaleY = 1;
		Cycle = CYCLE;
		Angle = 0;
		display = true;
		bitmap = _show[Math.round(rng.nextInt(_show.length))];
		x = 0 - bitmap.getWidth();
		id = _id;
	}

	/**
	 * Fades out over the last ten cycles of life: Cycle 5 gives alpha 127. Modes 1 to 3 mirror the
	 * position across the width, the height or both, and only mode 0 sets the shared paint's
	 * alpha.
	 */
	public void Refresh(int mode) {
		if (Cycle < 10) {
			alpha = (int) ((255) * 0.1 * Cycle);
		} else {
			alpha = 200;
		}
		if (mode == 0) {
			matrix.setTranslate(x, y);
			paint.setAlpha(alpha);
		} else if (mode == 1) {
			matrix.setTranslate(Utils.Width - x, y);
		} else if (mode == 2) {
			matrix.setTranslate(x, Utils.Height - y);
		} else if (mode == 3) {
			matrix.setTranslate(Utils.Width - x, Utils.Height - y);
		}
	}

	public void marginCheck() {
		// Hides the sprite once it is wholly past any edge; the left and top limits use the bitmap
		// size scaled by rateX. In the code shown, only addRandom sets display back to true.
		if (x < 0 - bitmap.getWidth() * Utils.rateX || x > Utils.Width) {
			display = false;
		}
		if (y < 0 - bitmap.getHeight() * Utils.rateX || y > Utils.Height) {
			display = false;
		}
	}

	public int step() {
		if (display) {
			// Every tenth tick picks a new turn rate between -1 and 1 degrees per tick, which
			// Angle then accumulates.
			if (Cycle % 10 == 0) {
				AddAngle = rng.nextFloat() * 2 - 1;
			}
			Angle += AddAngle;
			speedX = (float) (Math.cos(Angle * PI) * speed);
			speedY = (float) (Math.sin(Angle * PI) * speed);
			x += speedX;
			y += speedY;
			postX = x;
			postY = y;
			marginCheck();
		}
		Cycle--;
		if (Cycle == 0) {
			return 1;
		} else {
			return 0;
		}
	}

	/**
	 * Converts the current velocity back into a heading in degrees and a speed, so that step
	 * carries on from the motion touchStep left behind.
	 */
	public void touchOver() {
		Angle = (float) ((float) Math.atan2(speedY, speedX) / Math.PI * (180));
		speed = (float) Math.sqrt(speedX * speedX + speedY * speedY);
	}

	public int touchStep(float touchX, float touchY) {
		if (display) {
			float xDifference = touchX - postX;
			float yDifference = touchY - postY;
			// The target sits 1/50 of the way from the touch point back toward postX/postY, which
			// only step updates. Velocity keeps 95% of its old value and adds 4% of the gap to the
			// target.
			float newXpos = touchX - xDifference / (maxDistance);
			float newYpos = touchY - yDifference / (maxDistance);
			speedX = speedX * friction + ((newXpos - x) * ratio);
			speedY = speedY * friction + ((newYpos - y) * ratio);
			x += speedX;
			y += speedY;

		}
		Cycle--;
		if (Cycle == 0) {
			return 1;
		} else {
			return 0;
		}
	}

}
