/*
 * Holds static state for the settings code: offsets and screen sizes, the design canvas size and
 * rate, bitmap config constants, and blocks of booleans, ints and floats that all start at true or
 * 1. getScreenIndex turns the offset fields into a page number, and getModle returns Build.MODEL.
 */
package app.setting;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

public class Utils {
	static Context Context;

	public static SettingView settingView;
	public static float xOffset,yOffset, xOffsetStep, yOffsetStep,
	                    top,bottom;
	
	public static int screenWidth, screenHeight;
	public static int xPixelOffset, yPixelOffset;
	
	public static float FLA_Width = 720, 
	                    FLA_Height = 1650.0f,
	                    FLA_FPS = 1f;
	public static int   FLA_Color = -1;

    
    public static final Bitmap.Config BC8 = Bitmap.Config.ARGB_8888;
    public static final Bitmap.Config BC8_ = Bitmap.Config.ARGB_4444;
    public static final Bitmap.Config BC4 = Bitmap.Config.ARGB_4444;
    public static final Bitmap.Config BC4_ = Bitmap.Config.ARGB_4444;
    public static final Bitmap.Config BC5 = Bitmap.Config.RGB_565;
    public static final Bitmap.Config BC5_ = Bitmap.Config.RGB_565;
	
	public static int     Width, Height;
	/**
	 * fps is computed once, at class initialization, as 1000/FLA_FPS, which is 1000.0 for FLA_FPS
	 * 1. Changing FLA_FPS later does not update it.
	 */
	public static float ratio, fps = 1000.0f/FLA_FPS;
	public static boolean	  isWidth = false;
	
	public static int 		  DEBUG_TOUCH_COLOR = 0x6600FFCC;
	public static boolean 	  bo_vaule_001=true,bo_vaule_002=true,bo_vaule_003=true,bo_vaule_004=true,bo_vaule_005=true,bo_vaule_006=true,bo_vaule_007=true,bo_vaule_008=true,bo_vaule_009=true,bo_vaule_010=true;
	
	public static boolean 	  bo_vaule_011=true,bo_vaule_012=true,bo_vaule_013=true,bo_vaule_014=true,bo_vaule_015=true,bo_vaule_016=true,bo_vaule_017=true,bo_vaule_018=true,bo_vaule_019=true,bo_vaule_020=true;
	
	public static int 	  	  in_vaule_001=1,in_vaule_002=1,in_vaule_003=1,in_vaule_004=1,in_vaule_005=1,in_vaule_006=1,in_vaule_007=1,in_vaule_008=1,in_vaule_009=1,in_vaule_010=1;
	
	public static int 	  	  in_vaule_011=1,in_vaule_012=1,in_vaule_013=1,in_vaule_014=1,in_vaule_015=1,in_vaule_016=1,in_vaule_017=1,in_vaule_018=1,in_vaule_019=1,in_vaule_020=1;
	
	public static float 	  fl_vaule_001=1,fl_vaule_002=1,fl_vaule_003=1,fl_vaule_004=1,fl_vaule_005=1,fl_vaule_006=1,fl_vaule_007=1,fl_vaule_008=1,fl_vaule_009=1,fl_vaule_010=1;
	
	public static float 	  fl_vaule_011=1,fl_vaule_012=1,fl_vaule_013=1,fl_vaule_014=1,fl_vaule_015=1,fl_vaule_016=1,fl_vaule_017=1,fl_vaule_018=1,fl_vaule_019=1,fl_vaule_020=1;
	public static int 	  	  index = 0;
	
	// Current home-screen page relative to the center page, offset by 15.
	public static float getScreenIndex() {
	  		// For example, xOffsetStep 0.25 gives round(1/0.25) = 4 pages, and xOffset 0.5 gives
	  		// round(0.5*4) = 2. The center is round(4/2) = 2, so the result is 2+15-2 = 15. An
	  		// xOffsetStep of 0 makes 1/xOffsetStep infinite, which Math.round clamps to
	  		// Integer.MAX_VALUE.
	  		float screen_num = Math.round(1/xOffsetStep);
	        float screen_index = Math.round(xOffset*Math.round(1/xOffsetStep));
	        float screen_center = Math.round(screen_num/2);
	        
	 		return screen_index+15-screen_center;
	}
	

	public static String getModle() {
		return Build.MODEL;
	}
}
