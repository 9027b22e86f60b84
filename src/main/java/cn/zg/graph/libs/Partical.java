/*
 * Models one particle moving with a speed and an acceleration, each given as a magnitude plus an
 * angle in radians. move advances the position by the constant-acceleration formula for one time
 * step. It then recombines the new velocity into a magnitude and an angle. Fields such as paint,
 * mat, scale and life are only stored here for callers to use.
 */
package cn.zg.graph.libs;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

public class Partical {
	public Bitmap ImageID;
	public float Image_x;
	public float Image_y;
	public double vt;
	public double vtAngle;
	public double ac; // acceleration
	public double acAngle;
	public int alpha;
	public double width;
	public double height;
	public float scale;	//缩放值
	public float CGPoint_x; // 粒子发射源X坐标
	public float CGPoint_y; // 粒子发射源Y坐标
	public double R;
	public double normal;
	public double tangential;
	public int life; // 存活时间
	public Paint paint;
	public Matrix mat;
	public float defaultXImage_x = 0;
	public float defaultXImage_y = 0;
	public float default_speed_x;
	public float default_speed_y;
	public float speed_cx;
	public float speed_cy;

	public Partical() {
		ImageID = null;
		Image_x = 0;
		Image_y = 0;
		vt = 0;
		vtAngle = 0;
		ac = 0;
		acAngle = 0;
		alpha = 255;
		width = 0;
		height = 0;
		scale = 1;
		CGPoint_x = 0;
		CGPoint_y = 0;
		R = 0;
		normal = 0;
		defaultXImage_x = 0;
		defaultXImage_y = 0;
		default_speed_x = 0;
		default_speed_y = 0;
		speed_cx = 0;
		speed_cy = 0;
		tangential = 0;
		life = 0;
		paint = new Paint();
		mat = new Matrix();
	}

	/**
	 * Displacement is v·dt plus a·dt²/2 along each axis; with vt 2 at angle 0, ac 0 and dt 1,
	 * Image_x grows by 2.
	 */
	public void move(double dt) {
		double dx = vt * Math.cos(vtAngle) * dt + ac * Math.cos(acAngle)
				* Math.pow(dt, 2.0) / 2.0;
		double dy = vt * Math.sin(vtAngle) * dt + ac * Math.sin(acAngle)
				* Math.pow(dt, 2.0) / 2.0;
		Image_x += dx;
		Image_y += dy;
		double vx = vt * Math.cos(vtAngle) + ac * Math.cos(acAngle) * dt;
		double vy = vt * Math.sin(vtAngle) + ac * Math.sin(acAngle) * dt;
		vt = Math.sqrt(vx * vx + vy * vy);
		
		// asin of vy over the new speed gives the size of the angle against the x axis. Taking its
		// absolute value leaves the quadrant checks below to place it.
		double arctan = Math.asin(vy / vt);
		if (arctan < 0) {
			arctan = -arctan;
		}

		// pick the quadrant of the new velocity direction
		if (vx > 0 && vy > 0)
			vtAngle = arctan;
		if (vx < 0 && vy > 0)
			vtAngle = Math.PI - arctan;
		if (vx < 0 && vy < 0)
			vtAngle = Math.PI + arctan;
		if (vx > 0 && vy < 0)
			vtAngle = Math.PI * 2 - arctan;

	}
}
