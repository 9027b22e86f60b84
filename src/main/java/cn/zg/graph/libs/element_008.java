/*
 * Animates one sprite that enters from the left edge, wanders on a slowly changing heading for a
 * fixed number of frames, and fades out over its last ten. addRandom readies it for reuse and step
 * advances free flight. touchStep replaces step while a touch pulls the sprite, and touchOver
 * turns the velocity it leaves back into a heading and speed so step can resume. Both step and
 * touchStep return 1 on the frame the lifetime ends.
 */
package cn.zg.graph.libs;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.Random;

public class element_008 {
	public static Matrix matrix = new Matrix();
	public static Paint paint = new Paint();
	/**
	 * Degrees-to-radians factor; Angle is kept in degrees.
	 */
	public static float PI = 0.017453292f;
	/**
	 * friction, ratio and maxDistance tune the damped spring in touchStep.
	 */
	public static float friction = 0.95f;
	public static float ratio = 0.04f;
	public static float maxDistance = 50f;
	public static int CYCLE = 50;
	public float postX, postY, speedX, speedY;
	public boolean isTouch = false, display = true;
	public Bitmap bitmap, show[];
	public float x, y, speed, Angle = 0f, AddAngle = 0f, scaleX, scaleY;
	public int alpha = 255, Cycle, id;
	Random r = new Random();

	public element_008() {
	}

	public void addRandom(Bitmap _show[], int _id) {
		alpha = 255;

		speed = (12 + (r.nextFloat() * 3)) * Utils.rateX;
		y = Utils.Height / 4 + r.nextFloat()
				* (Utils.Height / 4 - Utils.Height / 9);
		scaleX = 1;
		scaleY = 1;
		Cycle = CYCLE;
		Angle = 0;
		display = true;
		isTouch = false;
		bitmap = _show[Math.round(r.nextInt(_show.length))];
		// Starts one scaled bitmap width left of the screen, so it slides in from off-screen.
		x = (-bitmap.getWidth()) * Utils.rateX;
		id = _id;
	}

	public void Refresh(int mode) {
		// Fades over the last ten cycles: Cycle 9 gives alpha 229, Cycle 1 gives 25. paint is
		// static, so the value applies to every element_008 drawn with it until the next call.
		if (Cycle < 10)
			alpha = (int) (Cycle * 25.5);

		paint.setAlpha(alpha);
	}

	public void marginCheck() {
		if ((x < -bitmap.getWidth() * Utils.rateX) || (x > Utils.Width))
			display = false;

		if ((y < -bitmap.getHeight() * Utils.rateX) || (y > Utils.Height))
			display = false;
	}

	public int step() {
		if (display) {
			// Every tenth cycle picks a new turn rate in [-1, 2) degrees per frame, so the heading
			// drifts mostly one way.
			if (Cycle % 10 == 0)
				AddAngle = r.nextFloat() * 3 - 1;

			Angle += AddAngle;

			speedX = (float) (speed * (Math.cos(Angle * PI)));
			speedY = (float) (speed * (Math.sin(Angle * PI)));
			x += speedX;
			y += speedY;

			// postX/postY keep the free-flight position that touchStep later uses as its anchor.
			postX = x;
			postY = y;

			if (!isTouch)
				if (x > Utils.Width / 5 && Angle > -(Utils.Height / 4 / speed)
						* 4)
					Angle -= ((Utils.Height / 4 / speed) * 4) / 4;

			marginCheck();
		}

		// Cycle counts down even while hidden, so the lifetime ends on schedule.
		Cycle--;
		return Cycle == 0 ? 1 : 0;
	}

	public void touchOver() {
		// Recovers heading in degrees and speed from the velocity touchStep left behind.
		Angle = (float) ((float) Math.atan2(speedY, speedX) / Math.PI * 180);
		speed = (float) Math.sqrt(speedX * speedX + speedY * speedY);
	}

	public int touchStep(float touchX, float touchY) {
		// Shifts the touch point by half the scaled bitmap size before it is used as a target.
		touchX += (bitmap.getWidth() / 2) * Utils.rateX;
		touchY += (bitmap.getHeight() / 2) * Utils.rateX;

		if (display) {
			float dx = touchX - postX;
			float dy = touchY - postY;

			// The target sits 1/50 of the way back from the touch toward postX/postY.
			float tx = touchX - dx / maxDistance;
			float ty = touchY - dy / maxDistance;

			// Damped spring: with x = postX = 0, speedX 0 and touch at 100, tx is 98 and speedX
			// becomes 0.04*98 = 3.92; the 0.95 factor bleeds off old velocity.
			speedX = friction * speedX + ratio * (tx - x);
			speedY = friction * speedY + ratio * (ty - y);

			isTouch = true;

			x += speedX;
			y += speedY;
		}

		Cycle--;
		return Cycle == 0 ? 1 : 0;
	}
}
