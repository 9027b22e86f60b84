/*
 * Runs a timed slideshow of MovieClip effects stored in hashMap under keys 0 to size-1. logic is
 * called once per frame before paint. It advances a clock through check_flag, and the flag state
 * machine then swaps in the current clip's background, cross-fades it against the previous clip's,
 * loads its effect and plays it, moving to the next key when the cycle ends. With one clip, format
 * sets EFFECT_ONE_PLAY, which skips the clock and plays that effect without end. paint draws by
 * the same flag, and onTouchEvent feeds touches to a playing effect and handles the settings
 * button.
 */
package cn.zg.graph.rs7010;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;
import android.view.MotionEvent;

import cn.zg.graph.libs.MovieClip;
import cn.zg.graph.libs.Utils;

import java.util.HashMap;

import app.setting.SettingActivity;

public class BackGround {
	private MovieClip current_mc, front_mc;
	Matrix mat_bg = new Matrix();
	
	int[] BG_ID = new int[3]; //0 第一个 1第二个 2第三个
	int current_effect = 0;
	long current_time = 0;
	//bg的varible
	long CHANGE_BG_TIME= 1600 ;
	 
	/**
	 * Per-frame alpha change for a 1600 ms fade; with FLA_FPS at 30 it is (int)(255 / 48) = 5.
	 */
	int alpha_step = (int) (255 / (CHANGE_BG_TIME * 0.001 * Utils.FLA_FPS)); // 淡入淡出的帧数变化量

	//effect
	long CHANGE_EF_TIME = 500;
	/**
	 * One cycle per effect lasts 1600 + 500 + 18000 = 20100 ms.
	 */
	long PLAY_TIME = 18000;
	
	//change the frame 
	long MAX_TIME = CHANGE_BG_TIME+CHANGE_EF_TIME+PLAY_TIME ;
	
	public final int BG_CHANGE_FLAG   = 0;//切换BG
	public final int EFFECT_CHANGE_FLAG  = 1;//切换EFFECT
	public final int PLAY_FLAG    	   = 2;//播放EFFECT
	public final int BG_WAITE_FLAG   = 3;
	public final int EFFECT_WAITE_FLAG  = 4;
	public final int EFFECT_ONE_PLAY      = 5;//播放EFFECT

	
	int flag = BG_CHANGE_FLAG ;//状态机
	HashMap <Integer, MovieClip> hashMap = new HashMap <Integer, MovieClip> ();
	
	public BackGround() {
		StaticBitmap.initBitmap();
		// Only key 0 is filled here, so format takes the single-effect path.
		hashMap.put(0, new Effects_331());
		hashMap.get(0).init(R.drawable.img1);
		setting=StaticBitmap.setting;
		setRects();
	}

	Paint patPaint = new Paint();
	float bg_x = 0, bg_y = 0;
	Bitmap setting;
	RectF rect_fish;

	/**
	 * rect_fish stays empty until paint_bg sizes it, so touches before the first paint never hit
	 * the button.
	 */
	public void setRects() {
		
		rect_fish = new RectF();
	}

	/**
	 * Restarts the cycle at clip i with its background opaque; with a single clip it also loads
	 * the effect at once and enters EFFECT_ONE_PLAY.
	 */
	public void format(int i) {
		current_effect = i ;
		hashMap.get(i).load_bg();
		hashMap.get(i).bg_alpha = 255 ;
		current_time = 0;
		flag = BG_CHANGE_FLAG;
		
//只有在播放一個特效的時候
		if (hashMap.size()==1){
			flag = EFFECT_ONE_PLAY;
			Utils.CURRENT = 0;
			hashMap.get(current_effect).load_bg();
			hashMap.get(i).bg_alpha = 255 ;
			hashMap.get(current_effect).load_effect();
		}
		
		
	}
	public void removePicture() {
		for (int i = 0; i < hashMap.size(); i++) {
		hashMap.get(i).remove();
		}
		
		flag = BG_CHANGE_FLAG;
		current_time = 0;
		System.gc();
	}

	//判断flag 和 change the time 
	public void check_flag(){
		
		//刷新時間 根據現在運行水狀況 來決定增長量
		if(Utils.time_step >= Utils.fps){
			// The clock grows by at least Utils.fps per call: a time_step of 40 with fps 33 adds
			// 40, while a time_step of 20 adds 33.
			current_time=current_time + Utils.time_step;//current_time时间增长量随系统负荷而变化 
		}else{
			current_time=current_time + Utils.fps;
		}

		//总时间 结束后从头开始
		if (current_time >=MAX_TIME){
			// At 20100 ms the clock restarts and the index moves to the next key, wrapping to 0.
			// The windows below then pick the phase: under 1600 ms back to BG_CHANGE_FLAG unless a
			// fade is running, 1600 to 2100 ms from a fade to EFFECT_CHANGE_FLAG, and from 2100 ms
			// on PLAY_FLAG.
			current_time =0;
			if(current_effect + 1 < hashMap.size())
			{
				current_effect= current_effect + 1;
			}else {
				current_effect = 0 ;
			}
		 }
		
		//切换 背景图片
		if (current_time >=0 && current_time < CHANGE_BG_TIME && flag !=BG_WAITE_FLAG)
			flag = BG_CHANGE_FLAG;
		
		//切换 特效 
		if (current_time >=CHANGE_BG_TIME && current_time < (CHANGE_BG_TIME+CHANGE_EF_TIME) && flag ==BG_WAITE_FLAG)
			flag = EFFECT_CHANGE_FLAG;
			
		//播放特效
		if (current_time >=(CHANGE_BG_TIME+CHANGE_EF_TIME) && current_time <= MAX_TIME && flag != PLAY_FLAG)
			flag = PLAY_FLAG;
	}
	//淡入淡出bd
	public void bg_alpha_step(MovieClip mc , int step , int f)
	{
		// f 0 fades in and f 1 fades out by step, clamped to 0..255: alpha 252 fading in with step
		// 5 ends at 255, and alpha 3 fading out ends at 0.
		if(f == 0)
		{
			if(mc.bg_alpha + step >= 0 && mc.bg_alpha + step <= 255)
			{
				mc.bg_alpha = mc.bg_alpha + step;
			}
			if(mc.bg_alpha + step >= 255)
			{
				mc.bg_alpha = 255;
			}
		}
		if(f == 1)
		{
			if(mc.bg_alpha - step >= 0 && mc.bg_alpha - step <= 255)
			{
				mc.bg_alpha = mc.bg_alpha - step;
			}
			if(mc.bg_alpha - step <= 0)
			{
				mc.bg_alpha = 0;
			}
		}
		
	}
	
	public void logic() {
		// In landscape the background is turned -90 degrees and moved down by Height, so a point
		// (x, y) lands at (y, Height - x).
		if (Utils.isWidth) {
			mat_bg.setRotate(-90, 0, 0);
			mat_bg.postTranslate(0, Utils.Height);
		} else {
			mat_bg.setRotate(0, 0, 0);
			mat_bg.postTranslate(0, 0);
		}

		if (flag != EFFECT_ONE_PLAY)
		{
			check_flag(); 
			Utils.CURRENT = current_effect ;
		}
		
		current_mc = hashMap.get(current_effect);
		
		switch (flag) {
		// Runs for one frame: the previous clip (the last key when current_effect is 0) drops its
		// effect, the current one loads its background, and the state moves on to the fade.
		case BG_CHANGE_FLAG:
			if (current_effect> 0)
			{
				front_mc = hashMap.get(current_effect - 1);
				front_mc.remove_effect();
				
				current_mc.load_bg();
			}
			
			if (current_effect == 0)
			{
				front_mc = hashMap.get(hashMap.size()-1);
				front_mc.remove_effect();
				
				current_mc.load_bg();
			}
			
			System.gc();
			flag = BG_WAITE_FLAG;
			
			break;
		// Also one frame: the previous background is dropped and the current effect loaded, ahead
		// of the 500 ms effect window.
		case EFFECT_CHANGE_FLAG:

			if (current_effect> 0)
			{
				front_mc = hashMap.get(current_effect - 1);
				front_mc.remove_bg();
				current_mc.load_effect();
			}
			
			if (current_effect == 0)
			{
				front_mc = hashMap.get(hashMap.size()-1);
				front_mc.remove_bg();
				current_mc.load_effect();
			}

			System.gc();
			flag = EFFECT_WAITE_FLAG;
			break;
		case PLAY_FLAG://播放EFFECT

			if (current_mc != null) {
				current_mc.logic();
				
			}
			break;
		// Each frame fades the previous background out and the current one in by alpha_step,
		// across the 1600 ms window.
		case BG_WAITE_FLAG:
			
			if(current_mc.bitmap == null)
			{
				current_mc.load_bg();
			}
			if(front_mc == null)
			{
				front_mc.load_bg();
			}
			
			if (current_effect> 0)
			{
				front_mc = hashMap.get(current_effect - 1);
				bg_alpha_step(front_mc , alpha_step , 1);
				bg_alpha_step(current_mc , alpha_step , 0);
			}
			
			if (current_effect == 0)
			{
				front_mc = hashMap.get(hashMap.size()-1);
				bg_alpha_step(front_mc , alpha_step , 1);
				bg_alpha_step(current_mc , alpha_step , 0);
			}
			break;
		case EFFECT_WAITE_FLAG://播放EFFECT
			
			if (current_mc != null) {
				current_mc.logic();
			}
			break;
		case EFFECT_ONE_PLAY://播放EFFECT
			
			if (current_mc != null) {
				current_mc.logic();
			}
			break;
			
			
		}
		
		
	}

	public void paint_bg(MovieClip mc , Canvas can) {
		if (mc.mode_paly) {
			can.save();
			can.concat(mat_bg);
			if (mc.bitmap != null) {
				can.drawBitmap(mc.bitmap, mc.bg_x, mc.bg_y, null);
			}
			can.restore();
		} else {
			can.save();
			can.concat(mat_bg);
			patPaint.setAlpha(mc.bg_alpha);
			if (mc.bitmap != null) {
				can.drawBitmap(mc.bitmap, mc.bg_x, mc.bg_y, patPaint);
			}
			can.restore();
		}
		if (Utils.isWidth) {
			// The settings button hit box hugs the left edge, centred vertically: Height 800 and a
			// 100 px image give 350 to 450.
			rect_fish.set(0f, (Utils.Height
					- StaticBitmap.setting_nor.getHeight())/2,
					StaticBitmap.setting_nor.getWidth(), (Utils.Height
							+ StaticBitmap.setting_nor.getHeight())/2);
			can.drawBitmap(setting, 0f, (Utils.Height-setting.getHeight())/2 , null);
		}else{
			rect_fish.set(0f, (Utils.Height
					- StaticBitmap.setting_nor.getHeight())/2,
					StaticBitmap.setting_nor.getWidth(), (Utils.Height
							+ StaticBitmap.setting_nor.getHeight())/2);
			can.drawBitmap(setting, 0f, (Utils.Height-setting.getHeight())/2 , null);
		}
		
	}

	public void paint(Canvas canvas) {
		// The two change states only load and unload, so nothing is drawn on their frames.
		switch (flag) {
		case BG_CHANGE_FLAG:

			break;
		case EFFECT_CHANGE_FLAG:

			
			break;
		case PLAY_FLAG:

			if (current_mc != null) {
				current_mc.mode_paly = true;
				paint_bg(current_mc,canvas);
				current_mc.paint(canvas);
			}
			break;
		case BG_WAITE_FLAG:
			
			 front_mc.mode_paly = false;
             current_mc.mode_paly = false;
            if (front_mc != null) {
            	paint_bg(front_mc,canvas);
            }
            // The current background is drawn after the previous one, so it fades in on top.
            if (current_mc != null) {
            	paint_bg(current_mc,canvas);
            }
			break;
		case EFFECT_WAITE_FLAG:

			if (current_mc != null) 
			{
				current_mc.mode_paly = true;
				paint_bg(current_mc,canvas);
				current_mc.paint(canvas);
			}
			break;
			
		case EFFECT_ONE_PLAY:
			
			if (current_mc != null) {
				current_mc.mode_paly = true;
				paint_bg(current_mc,canvas);
				current_mc.paint(canvas);
			}
			break;
		}
	}	
	
	public void onTouchEvent(MotionEvent event) {
		if ((flag == PLAY_FLAG || flag ==EFFECT_ONE_PLAY || flag ==EFFECT_WAITE_FLAG) && current_mc != null && event != null){
					current_mc.onTouchEvent(event);
		}
		float x,y;
		x=event.getX();
		y=event.getY();
		//判定点击了FISH按钮
		if(rect_fish.contains(x, y)){
			Log.v("rq", "点击到拉拉了！！！！");
			
			//设置点击切换图片
			if(event.getAction()==MotionEvent.ACTION_DOWN){
				setting=StaticBitmap.setting_nor;
			}
			if(event.getAction()==MotionEvent.ACTION_UP){
				   Intent intent = new Intent();
				   intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				   intent.setClass(Utils.Context, SettingActivity.class);
				   Utils.Context.startActivity(intent);		
			}
			
		}
		// Any UP, inside the box or not, restores the normal image.
		if(event.getAction()==MotionEvent.ACTION_UP){
			setting=StaticBitmap.setting;
		}
		
	}
}
