/*
 * Loads the drawables set_bi0 through set_bi33 into 34 static, shared bitmaps, which clips read
 * through fields such as bi1, bi10 and bi11. initBitmap fills a field only while it is null, so it
 * can be called again and later calls load only what is still missing. Each bitmap is scaled by
 * Utils.ratio and decoded as ARGB_8888, so Utils.ratio must be set before the first call.
 */
package app.setting;

import android.graphics.Bitmap;

import cn.zg.graph.libs.model.BitmapManager;
import cn.zg.graph.rs7010.R;

public class StaticBitmap {

	/**
	 * Each field is null until initBitmap assigns it. A clip that copies a field in a field
	 * initializer before then holds null, and nothing here updates clips already built.
	 */
	public static Bitmap bi0, bi1, bi2, bi3, bi4, bi5, bi6, bi7, bi8, bi9,
	  	  bi10,bi11,bi12,bi13,bi14,bi15,bi16,bi17,bi18,bi19,
	  	  bi20,bi21,bi22,bi23,bi24,bi25,bi26,bi27,bi28,bi29,
	  	  bi30,bi31,bi32,bi33;
		  
	/**
	 * Every line follows one pattern: test the field, and only when it is null, call
	 * BitmapManager.loadBitmapById with the matching resource id, Utils.ratio, 87 and ARGB_8888.
	 * Adding a bitmap needs a new field, a drawable whose name gives the matching R.drawable id,
	 * and a new line here.
	 */
	public static void initBitmap() {
		// A field that a load leaves null is tried again on the next call. A loaded bitmap stays
		// for the life of the class and is shared by every clip that reads it.
		if(bi0 == null){ bi0 = BitmapManager.loadBitmapById(R.drawable.set_bi0, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		if(bi1 == null){ bi1 = BitmapManager.loadBitmapById(R.drawable.set_bi1, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		if(bi2 == null){ bi2 = BitmapManager.loadBitmapById(R.drawable.set_bi2, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		if(bi3 == null){ bi3 = BitmapManager.loadBitmapById(R.drawable.set_bi3, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		if(bi4 == null){ bi4 = BitmapManager.loadBitmapById(R.drawable.set_bi4, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		if(bi5 == null){ bi5 = BitmapManager.loadBitmapById(R.drawable.set_bi5, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		if(bi6 == null){ bi6 = BitmapManager.loadBitmapById(R.drawable.set_bi6, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		if(bi7 == null){ bi7 = BitmapManager.loadBitmapById(R.drawable.set_bi7, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		if(bi8 == null){ bi8 = BitmapManager.loadBitmapById(R.drawable.set_bi8, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		if(bi9 == null){ bi9 = BitmapManager.loadBitmapById(R.drawable.set_bi9, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		if(bi10 == null){ bi10 = BitmapManager.loadBitmapById(R.drawable.set_bi10, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		if(bi11 == null){ bi11 = BitmapManager.loadBitmapById(R.drawable.set_bi11, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		if(bi12 == null){ bi12 = BitmapManager.loadBitmapById(R.drawable.set_bi12, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		if(bi13 == null){ bi13 = BitmapManager.loadBitmapById(R.drawable.set_bi13, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		if(bi14 == null){ bi14 = BitmapManager.loadBitmapById(R.drawable.set_bi14, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		if(bi15 == null){ bi15 = BitmapManager.loadBitmapById(R.drawable.set_bi15, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		if(bi16 == null){ bi16 = BitmapManager.loadBitmapById(R.drawable.set_bi16, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		if(bi17 == null){ bi17 = BitmapManager.loadBitmapById(R.drawable.set_bi17, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		if(bi18 == null){ bi18 = BitmapManager.loadBitmapById(R.drawable.set_bi18, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		if(bi19 == null){ bi19 = BitmapManager.loadBitmapById(R.drawable.set_bi19, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		if(bi20 == null){ bi20 = BitmapManager.loadBitmapById(R.drawable.set_bi20, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		if(bi21 == null){ bi21 = BitmapManager.loadBitmapById(R.drawable.set_bi21, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		if(bi22 == null){ bi22 = BitmapManager.loadBitmapById(R.drawable.set_bi22, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		if(bi23 == null){ bi23 = BitmapManager.loadBitmapById(R.drawable.set_bi23, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		if(bi24 == null){ bi24 = BitmapManager.loadBitmapById(R.drawable.set_bi24, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		if(bi25 == null){ bi25 = BitmapManager.loadBitmapById(R.drawable.set_bi25, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		if(bi26 == null){ bi26 = BitmapManager.loadBitmapById(R.drawable.set_bi26, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		if(bi27 == null){ bi27 = BitmapManager.loadBitmapById(R.drawable.set_bi27, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		if(bi28 == null){ bi28 = BitmapManager.loadBitmapById(R.drawable.set_bi28, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		if(bi29 == null){ bi29 = BitmapManager.loadBitmapById(R.drawable.set_bi29, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		if(bi30 == null){ bi30 = BitmapManager.loadBitmapById(R.drawable.set_bi30, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		if(bi31 == null){ bi31 = BitmapManager.loadBitmapById(R.drawable.set_bi31, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		if(bi32 == null){ bi32 = BitmapManager.loadBitmapById(R.drawable.set_bi32, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
		// Utils.ratio is read on every load, so a ratio change between calls leaves earlier
		// bitmaps at the old scale.
		if(bi33 == null){ bi33 = BitmapManager.loadBitmapById(R.drawable.set_bi33, Utils.ratio, 87, Bitmap.Config.ARGB_8888); }
	}
}
