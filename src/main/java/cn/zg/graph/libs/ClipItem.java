/*
 * Holds the state of one sprite: position, velocity, acceleration, scale, rotation and alpha.
 * logic advances the motion and rebuilds the transform matrix, and paint then draws with that
 * matrix. logicx and paintx are the variant without motion or rotation, and paintx draws at the
 * raw position without using the matrix. reset restores the motion and appearance defaults.
 */
package cn.zg.graph.libs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public class ClipItem
{
	public Bitmap bitmap;
	public int id;
	public boolean istouched = false;
	public float rate = 0;
	public boolean isup = false;
	public float weight = 0;
	public float pathoffset = 0;
	public float paht_y_add = 0;
	public float ratation = 0;
	public float add_rota = 0;
	public boolean spe = false;
	public int lifedelay;
	public float xspeed = 0;
	public float yspeed = 0;
	public int life = 100;
	public float xpoint = 0;
	public float ypoint = 0;
	public float ax = 0;
	public float ay = 0;
	public int alpha = 255;
	public float xscale = 1;
	public float yscale = 1;
	public Matrix matrix = new Matrix();
	public Paint pat = new Paint();
	public int w;
	public int h;

	/**
	 * Acceleration is added to speed before speed is added to position, so with ax 1 starting from
	 * rest the x positions run 1, 3, 6.
	 */
	public void move()
	{
		xspeed += ax;
		xpoint += xspeed;
		yspeed += ay;
		ypoint += yspeed;
	}

	public void logic()
	{
		move();
		// Scales first, then translates, then rotates by rate degrees about the translated point,
		// which is the bitmap's top-left corner.
		matrix.setScale(xscale, yscale);
		matrix.postTranslate(xpoint, ypoint);
		matrix.postRotate(rate, xpoint, ypoint);
	}

	public void logicx()
	{
		matrix.setScale(xscale, yscale);
		matrix.postTranslate(xpoint, ypoint);
	}

	public void paint(Canvas can)
	{
		pat.setAlpha(alpha);
		can.drawBitmap(bitmap, matrix, pat);
	}

	public void paintx(Canvas can)
	{
		pat.setAlpha(alpha);
		can.drawBitmap(bitmap, xpoint, ypoint, pat);
	}

	/**
	 * Fresh Matrix and Paint objects replace the old ones, while fields such as rate, id and
	 * bitmap keep their values.
	 */
	public void reset()
	{
		xspeed = 0;
		yspeed = 0;
		life = 100;
		xpoint = 0;
		ypoint = 0;
		ax = 0;
		ay = 0;
		alpha = 255;
		xscale = 1;
		yscale = 1;
		matrix = new Matrix();
		pat = new Paint();
	}
}
