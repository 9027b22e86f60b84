/*
 * Base scene object holding a background bitmap id, position and scale fields, and paint and
 * matrix objects. load_bg decodes the background lazily at the design size scaled by Utils.rateX.
 * remove_bg or remove recycles the bitmap and clears it, so the next load_bg decodes it again.
 * initPaint saves the canvas state and paint restores it, so they must be called as a pair around
 * drawing; paint also copies flag into _flag.
 */
package cn.zg.graph.libs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

public class MovieClip {
	int w, h;
	public Paint paint = new Paint();
	public Matrix matrix = new Matrix();
	public int flag;
	public int _flag;
	public float xscale;
	public float yscale;
	public float x;
	public float orgin_x;
	public float orgin_xscale;
	public float y;
	public float orgin_y;
	public float orgin_yscale;
	public float bg_x;
	public float bg_y;
	public int mapx;
	public int mapy;
	public Bitmap bitmap;
	public int bitmapID;
	public int bg_alpha;
	public boolean visible = true;
	public int sound = -1;
	/**
	 * Defaults to a 768 by 1024 area.
	 */
	public RectF rect = new RectF(0, 0, 768, 1024);
	public String title = "";

	public MovieClip() {
		xscale = 1;
		yscale = 1;
		flag = 0;
		_flag = 0;
		bg_alpha = 0;
	}

	public MovieClip(int x, int y) {
		xscale = 1;
		yscale = 1;
		flag = 0;
		_flag = 0;
		mapx = x;
		mapy = y;
		bg_alpha = 0;
	}

	public void reload() {
		flag = 0;
		_flag = 0;
	}

	/**
	 * Only stores the id; the bitmap is decoded later by load_bg.
	 */
	public void init(int ID) {
		this.bitmapID = ID;
	}

	public void load_bg() {
		if (bitmap == null) {			
			// Both dimensions use rateX, so the design aspect ratio is kept; with the Utils
			// defaults of 540 by 960 and rateX 2, the bitmap is 1080 by 1920.
			w = (int) (Utils.FLA_Width * Utils.rateX);
			h = (int) (Utils.FLA_Height * Utils.rateX);
			bitmap = DrawableManager.loadBitmapById(bitmapID, w, h);
		}
	}

	public void load_effect() {

	}

	public void remove_bg() {
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
	}

	public void remove_effect() {

	}

	public void remove() {
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
	}

	public boolean onTouchEvent(MotionEvent event) {
		return false;
	}

	public int logic() {
		return 0;
	}

	public void initPaint(Canvas Can) {
		Can.save();
	}

	public void paint(Canvas Can) {
		Can.restore();
		_flag = flag;
	}

	public boolean mode_paly = false;
	

}
