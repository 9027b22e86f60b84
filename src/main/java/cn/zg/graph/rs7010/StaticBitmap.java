/*
 * Holds two bitmaps in shared static fields that stay null until initBitmap runs.
 */
package cn.zg.graph.rs7010;

import android.graphics.Bitmap;

import cn.zg.graph.libs.BitmapManager;

public class StaticBitmap {

	public static Bitmap setting, setting_nor;

	public static void initBitmap() {
		// Null checks make repeated calls skip reloading.
		if(setting == null){ setting = BitmapManager.loadBitmapById(R.drawable.setting); }
		if(setting_nor == null){ setting_nor = BitmapManager.loadBitmapById(R.drawable.setting_nor); }
	}
}
