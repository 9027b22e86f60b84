/*
 * Global static settings shared by the graphics classes: design canvas size, frame rate, screen
 * and scaling values, offset state, feature flags and key names. fps is the only value derived
 * here. Fields such as rateX, Width and Height must be assigned elsewhere before classes like
 * MovieClip and element_007 read them.
 */
package cn.zg.graph.libs;

import android.content.Context;
import android.graphics.Bitmap;

public class Utils {
	public static Context Context;
	public static int ViewFlag;
	/**
	 * Design canvas size, which MovieClip scales by rateX.
	 */
	public static float FLA_Width = 540;
	public static float FLA_Height = 960;

	/**
	 * ARGB colour, fully opaque.
	 */
	public static int FLA_Color = 0xff333333;
	public static int FLA_FPS = 18;

	public static int screenWidth;
	public static int screenHeight;

	public static int Width, Height, Flag = -1;
	/**
	 * BC8_ is ARGB_4444, not ARGB_8888, and both BC4 names are also ARGB_4444.
	 */
	public static final Bitmap.Config BC8 = Bitmap.Config.ARGB_8888;
	public static final Bitmap.Config BC8_ = Bitmap.Config.ARGB_4444;

	public static final Bitmap.Config BC4 = Bitmap.Config.ARGB_4444;
	public static final Bitmap.Config BC4_ = Bitmap.Config.ARGB_4444;
	
	public static final Bitmap.Config BC5 = Bitmap.Config.RGB_565;
	public static final Bitmap.Config BC5_ = Bitmap.Config.RGB_565;

	public static int lastFrameLength = 10000;
	/**
	 * Frame duration in milliseconds, computed once at class load: 1000 / 18 truncates to 55.
	 * Changing FLA_FPS later does not update it.
	 */
	public static int fps = 1000 / FLA_FPS;
	public static float ratio;
	public static float rateX;
	public static float rateY;

	public static boolean isWidth = false;
	public static boolean WidthToHeight;

	public static int xPixelOffset;
	public static int yPixelOffset;
	public static float xOffset;
	public static float yOffset;
	public static boolean skip;
	public static float xOffsetStep;
	public static float yOffsetStep;

	// 调试
	public static int DEBUG_TOUCH_COLOR = 0x6600FFCC;

	public static boolean isSoundon = true;
	public static boolean isRandom = false;

	public static boolean isPriviewvisible = false;

	public static boolean TimeDisplay = true;	

	/**
	 * Twenty seconds, in milliseconds.
	 */
	public static long effectTimeOut = 20 * 1000;

	public static int CURRENT = 0;
	public static boolean IS_VISIBLE = false;
	public static boolean isOnPause = false;

	public static long time_step = 0;

	public final static String SP_SAVE = "wedpic";
	public final static String ISEFFECTSSHOW = "isEffectsShow";
	public final static String ISSOUNDON = "isSoundOn";
	public final static String TIMEOFEFFECT = "timeOfEffect";
	public final static String ISTIMESHOW = "isTimeShow";
	public final static String SELECTIONTIMES = "selectionTimes";

	public static float bg_x;
	public static float bg_y;

}
