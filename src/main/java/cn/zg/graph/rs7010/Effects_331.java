/*
 * Animates five looping frame sequences and a rising column of 27 bubbles over a centred
 * background. load_effect decodes every frame at a size scaled by Utils.rateX and seeds each
 * effect_331 item and bubble. logic recentres the background, moves the bubbles and respawns them,
 * while paint steps each sequence's frame index and draws it. The list index ties each item to its
 * frame array through get_bitlist, so load_effect must run before paint. remove_effect and remove
 * recycle and null the bitmaps, and the null checks let a later load_effect decode them again.
 */
package cn.zg.graph.rs7010;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import cn.zg.graph.libs.ClipItem;
import cn.zg.graph.libs.DrawableManager;
import cn.zg.graph.libs.MovieClip;
import cn.zg.graph.libs.Utils;

import java.util.ArrayList;
import java.util.Random;

public class Effects_331 extends MovieClip {

	/**
	 * Item count; indexes 0 to 4 are the only ones load_effect and get_bitlist give settings and
	 * frames to, so this must stay in step with their switch cases.
	 */
	int listLength = 5;
	int qipaolength = 27;

	ArrayList<effect_331> effectList = new ArrayList<effect_331>();
	ArrayList<ClipItem> qipaoList = new ArrayList<ClipItem>();

	/**
	 * Four bubble frames; paint cycles each bubble's id through them, one step per paint call.
	 */
	Bitmap[] qipaobit = new Bitmap[4];

	/**
	 * Each length must equal its fishid array's length, because load_effect reads fishidN[i] for
	 * every i below fishbitN.length.
	 */
	Bitmap[] fishbit0 = new Bitmap[39];
	Bitmap[] fishbit1 = new Bitmap[30];
	Bitmap[] fishbit2 = new Bitmap[40];
	Bitmap[] fishbit3 = new Bitmap[40];
	Bitmap[] fishbit4 = new Bitmap[40];
	/**
	 * Scratch reference that paint sets from get_bitlist for the item being drawn.
	 */
	Bitmap[] fishbit;
	
	/**
	 * Shared scratch references reused by the loops in logic, paint and load_effect rather than
	 * declared locally.
	 */
	effect_331 eItem;
	ClipItem cItem;

	int[] qipaoid = { R.drawable.pao1, R.drawable.pao2, R.drawable.pao3,
			R.drawable.pao4 };
	int[] fishid0 = { R.drawable.effect331_0_0, R.drawable.effect331_0_1, R.drawable.effect331_0_2, R.drawable.effect331_0_3, R.drawable.effect331_0_4, 
			R.drawable.effect331_0_5, R.drawable.effect331_0_6, R.drawable.effect331_0_7, R.drawable.effect331_0_8, R.drawable.effect331_0_9, 
			R.drawable.effect331_0_10, R.drawable.effect331_0_11, R.drawable.effect331_0_12, R.drawable.effect331_0_13, R.drawable.effect331_0_14, 
			R.drawable.effect331_0_15, R.drawable.effect331_0_16, R.drawable.effect331_0_17, R.drawable.effect331_0_18, R.drawable.effect331_0_19, 
			R.drawable.effect331_0_20, R.drawable.effect331_0_21, R.drawable.effect331_0_22, R.drawable.effect331_0_23, R.drawable.effect331_0_24, 
			R.drawable.effect331_0_25, R.drawable.effect331_0_26, R.drawable.effect331_0_27, R.drawable.effect331_0_28, R.drawable.effect331_0_29, 
			R.drawable.effect331_0_30, R.drawable.effect331_0_31, R.drawable.effect331_0_32, R.drawable.effect331_0_33, R.drawable.effect331_0_34,
			R.drawable.effect331_0_35, R.drawable.effect331_0_36, R.drawable.effect331_0_37, R.drawable.effect331_0_38};
	
	int[] fishid1 = { R.drawable.effect331_1_0, R.drawable.effect331_1_1, R.drawable.effect331_1_2, R.drawable.effect331_1_3, R.drawable.effect331_1_4, 
			R.drawable.effect331_1_5, R.drawable.effect331_1_6, R.drawable.effect331_1_7, R.drawable.effect331_1_8, R.drawable.effect331_1_9, 
			R.drawable.effect331_1_10, R.drawable.effect331_1_11, R.drawable.effect331_1_12, R.drawable.effect331_1_13, R.drawable.effect331_1_14, 
			R.drawable.effect331_1_15, R.drawable.effect331_1_16, R.drawable.effect331_1_17, R.drawable.effect331_1_18, R.drawable.effect331_1_19, 
			R.drawable.effect331_1_20, R.drawable.effect331_1_21, R.drawable.effect331_1_22, R.drawable.effect331_1_23, R.drawable.effect331_1_24, 
			R.drawable.effect331_1_25, R.drawable.effect331_1_26, R.drawable.effect331_1_27, R.drawable.effect331_1_28, R.drawable.effect331_1_29
			};
	
	int[] fishid2 = { R.drawable.effect331_2_0, R.drawable.effect331_2_1, R.drawable.effect331_2_2, R.drawable.effect331_2_3, R.drawable.effect331_2_4, 
			R.drawable.effect331_2_5, R.drawable.effect331_2_6, R.drawable.effect331_2_7, R.drawable.effect331_2_8, R.drawable.effect331_2_9, 
			R.drawable.effect331_2_10, R.drawable.effect331_2_11, R.drawable.effect331_2_12, R.drawable.effect331_2_13, R.drawable.effect331_2_14, 
			R.drawable.effect331_2_15, R.drawable.effect331_2_16, R.drawable.effect331_2_17, R.drawable.effect331_2_18, R.drawable.effect331_2_19, 
			R.drawable.effect331_2_20, R.drawable.effect331_2_21, R.drawable.effect331_2_22, R.drawable.effect331_2_23, R.drawable.effect331_2_24, 
			R.drawable.effect331_2_25, R.drawable.effect331_2_26, R.drawable.effect331_2_27, R.drawable.effect331_2_28, R.drawable.effect331_2_29, 
			R.drawable.effect331_2_30, R.drawable.effect331_2_31, R.drawable.effect331_2_32, R.drawable.effect331_2_33, R.drawable.effect331_2_34,
			R.drawable.effect331_2_35, R.drawable.effect331_2_36, R.drawable.effect331_2_37, R.drawable.effect331_2_38, R.drawable.effect331_2_39
			};
	
	
	int[] fishid3 = { R.drawable.effect331_3_0, R.drawable.effect331_3_1, R.drawable.effect331_3_2, R.drawable.effect331_3_3, R.drawable.effect331_3_4,
			R.drawable.effect331_3_5, R.drawable.effect331_3_6, R.drawable.effect331_3_7, R.drawable.effect331_3_8, R.drawable.effect331_3_9,
			R.drawable.effect331_3_10, R.drawable.effect331_3_11, R.drawable.effect331_3_12, R.drawable.effect331_3_13, R.drawable.effect331_3_14,
			R.drawable.effect331_3_15, R.drawable.effect331_3_16, R.drawable.effect331_3_17, R.drawable.effect331_3_18, R.drawable.effect331_3_19,	
			R.drawable.effect331_3_20, R.drawable.effect331_3_21, R.drawable.effect331_3_22, R.drawable.effect331_3_23, R.drawable.effect331_3_24,
			R.drawable.effect331_3_25, R.drawable.effect331_3_26, R.drawable.effect331_3_27, R.drawable.effect331_3_28, R.drawable.effect331_3_29,
			R.drawable.effect331_3_30, R.drawable.effect331_3_31, R.drawable.effect331_3_32, R.drawable.effect331_3_33, R.drawable.effect331_3_34,
			R.drawable.effect331_3_35, R.drawable.effect331_3_36, R.drawable.effect331_3_37, R.drawable.effect331_3_38, R.drawable.effect331_3_39
			};
	
	int[] fishid4 = { R.drawable.effect331_4_0, R.drawable.effect331_4_1, R.drawable.effect331_4_2, R.drawable.effect331_4_3, R.drawable.effect331_4_4,
			R.drawable.effect331_4_5, R.drawable.effect331_4_6, R.drawable.effect331_4_7, R.drawable.effect331_4_8, R.drawable.effect331_4_9, 
			R.drawable.effect331_4_10, R.drawable.effect331_4_11, R.drawable.effect331_4_12, R.drawable.effect331_4_13, R.drawable.effect331_4_14, 
			R.drawable.effect331_4_15, R.drawable.effect331_4_16, R.drawable.effect331_4_17, R.drawable.effect331_4_18, R.drawable.effect331_4_19,
			R.drawable.effect331_4_20, R.drawable.effect331_4_21, R.drawable.effect331_4_22, R.drawable.effect331_4_23, R.drawable.effect331_4_24,
			R.drawable.effect331_4_25, R.drawable.effect331_4_26, R.drawable.effect331_4_27, R.drawable.effect331_4_28, R.drawable.effect331_4_29,
			R.drawable.effect331_4_30, R.drawable.effect331_4_31, R.drawable.effect331_4_32, R.drawable.effect331_4_33, R.drawable.effect331_4_34,
			R.drawable.effect331_4_35, R.drawable.effect331_4_36, R.drawable.effect331_4_37, R.drawable.effect331_4_38, R.drawable.effect331_4_39
			};

	Random	random	= new Random();
	/**
	 * Tick counter that logic runs through 0..300 before wrapping to 0.
	 */
	int		frame;
	effect_331 fish;
	int itemWidth;
	int itemHeight;
	/**
	 * Left edge of the bubble column, shared by all bubbles; each one adds 0 to 29 rateX units to
	 * it, so they stay in one loose column.
	 */
	float x_offset;
	
	Paint	pat	= new Paint();

	/**
	 * Builds only the item and bubble objects; no bitmaps are decoded until load_effect.
	 */
	public Effects_331() {
		super();
		frame = 0;
		// The constructor declares its own local eItem here, so the eItem field is left null.
		for (int i = 0; i < listLength; i++) {
			effect_331 eItem = new effect_331();
			effectList.add(eItem);
		}
		
		for(int i = 0; i < qipaolength; i++){
			cItem = new ClipItem();
			qipaoList.add(cItem);
		}
	}
	
	@Override
	public void init(int id) {
		super.init(id);
	}
	
	/**
	 * Centres the background, swapping Width and Height when Utils.isWidth is set; with Width 720,
	 * Height 1280 and an 800x1280 bitmap, bg_x is -40 and bg_y is 0, using integer division.
	 */
	@Override
	public void load_bg() {
		super.load_bg();
		if (bitmap != null) {
			if (!Utils.isWidth) {
				bg_x = (Utils.Width - bitmap.getWidth()) / 2;

				bg_y = (Utils.Height - bitmap.getHeight()) / 2;
			} else {
				bg_x = (Utils.Height - bitmap.getWidth()) / 2;

				bg_y = (Utils.Width - bitmap.getHeight()) / 2;
			}
		}
	}

	@Override
	public void load_effect() {
		// itemWidth is reused as the square edge for each frame set; with rateX 1.5 this first set
		// decodes at 150x150.
		itemWidth = (int)(100*Utils.rateX);
		for (int i = 0; i < fishbit0.length; i++) {
			// Only empty slots are decoded, so calling load_effect again after a partial load does
			// not decode twice.
			if (fishbit0[i] == null) {
				fishbit0[i] = DrawableManager.loadBitmapById(fishid0[i],
						itemWidth, itemWidth);
			}
		}
		
		itemWidth = (int)(130*Utils.rateX);
		for (int i = 0; i < fishbit1.length; i++) {
			if (fishbit1[i] == null) {
				fishbit1[i] = DrawableManager.loadBitmapById(fishid1[i],
						itemWidth, itemWidth);
			}
		}
		
		itemWidth = (int)(120*Utils.rateX);
		for (int i = 0; i < fishbit2.length; i++) {
			if (fishbit2[i] == null) {
				fishbit2[i] = DrawableManager.loadBitmapById(fishid2[i],
						itemWidth, itemWidth);
			}
		}
		
		itemWidth = (int)(120*Utils.rateX);
		for (int i = 0; i < fishbit3.length; i++) {
			if (fishbit3[i] == null) {
				fishbit3[i] = DrawableManager.loadBitmapById(fishid3[i],
						itemWidth, itemWidth);
			}
		}
		
		itemWidth = (int)(80*Utils.rateX);
		for (int i = 0; i < fishbit4.length; i++) {
			if (fishbit4[i] == null) {
				fishbit4[i] = DrawableManager.loadBitmapById(fishid4[i],
						itemWidth, itemWidth);
			}
		}
		
		// Index i chooses the frame set, speed and random start frame for item i; the width is
		// read from frame 0 of each set, so that frame has to have loaded.
		for(int i = 0; i < effectList.size(); i++){
			fish = effectList.get(i);
			 switch (i) {
			case 0:
				 fish.fish_size=1.0f;
				 fish. rate	= 5.0f*Utils.rateX;
				 fish. frame	= random.nextInt(fishbit0.length);
				 fish. fish_w	= fishbit0[0].getWidth() * fish.fish_size;
				 // Height is taken from getWidth too, which matches because every set is decoded
				 // square.
				 fish. fish_h	= fishbit0[0].getWidth() * fish.fish_size;
				break;
            case 1:
            	 fish.fish_size=1.0f;
				 fish. rate	= 7.0f*Utils.rateX;
				 fish. frame	= random.nextInt(fishbit1.length);
				 fish. fish_w	= fishbit1[0].getWidth() * fish.fish_size;
				 fish. fish_h	= fishbit1[0].getWidth() * fish.fish_size;
				break;
            case 2:
            	fish.fish_size=1.0f;
				 fish. rate	= 6.0f*Utils.rateX;
				 fish. frame	= random.nextInt(fishbit2.length);
				 fish. fish_w	= fishbit2[0].getWidth() * fish.fish_size;
				 fish. fish_h	= fishbit2[0].getWidth() * fish.fish_size;
				break;
            case 3:
            	fish.fish_size=1.0f;
				 fish. rate	= 6.5f*Utils.rateX;
				 fish. frame	= random.nextInt(fishbit3.length);
				 fish. fish_w	= fishbit3[0].getWidth() * fish.fish_size;
				 fish. fish_h	= fishbit3[0].getWidth() * fish.fish_size;
				 break;
            case 4:
            	fish.fish_size=1.0f;
				 fish. rate	= 3.0f*Utils.rateX;
				 fish. frame	= random.nextInt(fishbit4.length);
				 fish. fish_w	= fishbit4[0].getWidth() * fish.fish_size;
				 fish. fish_h	= fishbit4[0].getWidth() * fish.fish_size;
				break;
			 }
			 // Called after the fields above are assigned, so the item sees its final size, rate
			 // and start frame.
			 fish.load_effect();
		}
		
		itemWidth = (int)(24*Utils.rateX);
		itemHeight = (int)(23*Utils.rateX);
		for (int i = 0; i < qipaobit.length; i++) {
			if (qipaobit[i] == null) {
				qipaobit[i] = DrawableManager.loadBitmapById(qipaoid[i],
						itemWidth, itemHeight);
			}
		}
		// Puts the column anywhere from -30 to Width-30 rateX units, so part of it can start off
		// the left edge.
		x_offset = random.nextFloat() * Utils.Width - 30* Utils.rateX;
		for(int i = 0; i < qipaoList.size(); i++){
			cItem = qipaoList.get(i);
			cItem.xpoint = x_offset + random.nextInt(30)* Utils.rateX;
			// Initial heights are spread over one to two screen heights below the bottom, so
			// bubbles enter at staggered times.
			cItem.ypoint = Utils.Height + Utils.Height* random.nextFloat();
			cItem.xspeed = 0;
			cItem.life = 200;
			// nextFloat is in [0,1), so yspeed lies in (-8, -4] times rateX; negative values move
			// the bubble up the screen.
			cItem.yspeed = (-random.nextFloat() * 4.0f - 4.0f) * Utils.rateX;
			// Scales turn the 24x23 bubble bitmap into 6x7, 8x9 or 10x11 relative units, since
			// 0.25 is 6/24 and 0.3043478 is 7/23. Remainders 0, 3, 5 and 7 get the small size, 1,
			// 4 and 6 the medium size, and 2 the large size.
			switch(i % 8){
			case 0:
				cItem.xscale = 0.25f;
				cItem.yscale = 0.3043478f;
				break;
			case 1:
				cItem.xscale = 0.33333334f;
				cItem.yscale = 0.39130434f;
				break;
			case 2:
				cItem.xscale = 0.41666666f;
				cItem.yscale = 0.47826087f;
				break;
			case 3:
				cItem.xscale = 0.25f;
				cItem.yscale = 0.3043478f;
				break;
			case 4:
				cItem.xscale = 0.33333334f;
				cItem.yscale = 0.39130434f;
				break;
			case 5:
				cItem.xscale = 0.25f;
				cItem.yscale = 0.3043478f;
				break;
			case 6:
				cItem.xscale = 0.33333334f;
				cItem.yscale = 0.39130434f;
				break;
			case 7:
				cItem.xscale = 0.25f;
				cItem.yscale = 0.3043478f;
				break;
			case 8:
				cItem.xscale = 0.41666666f;
				cItem.yscale = 0.47826087f;
				break;
			}
		}
		// The superclass step runs last, after all frames and bubbles are ready.
		super.load_effect();
	}

	/**
	 * Resets the items but keeps the decoded frames, so only the background is released.
	 */
	@Override
	public void remove_bg() {
		for(int i = 0; i < effectList.size(); i++){
			(effectList.get(i)).reset();
		}
		
		super.remove_bg();
	}

	/**
	 * Recycles every frame and bubble bitmap and nulls the slot, so the null checks in load_effect
	 * will decode them again.
	 */
	@Override
	public void remove_effect() {
	    int i;
	    for(i = 0; i < fishbit0.length; i++){
			if(	fishbit0[i] != null){
				fishbit0[i].recycle();
				fishbit0[i] = null;
			}
		}
	    for(i = 0; i < fishbit1.length; i++){
			if(	fishbit1[i] != null){
				fishbit1[i].recycle();
				fishbit1[i] = null;
			}
		}
	    for(i = 0; i < fishbit2.length; i++){
			if(	fishbit2[i] != null){
				fishbit2[i].recycle();
				fishbit2[i] = null;
			}
		}
	    for(i = 0; i < fishbit3.length; i++){
			if(	fishbit3[i] != null){
				fishbit3[i].recycle();
				fishbit3[i] = null;
			}
		}
	    for(i = 0; i < fishbit4.length; i++){
			if(	fishbit4[i] != null){
				fishbit4[i].recycle();
				fishbit4[i] = null;
			}
		}
	    for(i = 0; i < qipaobit.length; i++){
			if(	qipaobit[i] != null){
				qipaobit[i].recycle();
				qipaobit[i] = null;
			}
		}
		for(i = 0; i < effectList.size(); i++){
			(effectList.get(i)).reset();
		}
		super.remove_effect();
	}

	/**
	 * Releases the same bitmaps as remove_effect before the superclass teardown.
	 */
	@Override
	public void remove() {
		int i;
		for(i = 0; i < fishbit0.length; i++){
			if(	fishbit0[i] != null){
				fishbit0[i].recycle();
				fishbit0[i] = null;
			}
		}
	    for(i = 0; i < fishbit1.length; i++){
			if(	fishbit1[i] != null){
				fishbit1[i].recycle();
				fishbit1[i] = null;
			}
		}
	    for(i = 0; i < fishbit2.length; i++){
			if(	fishbit2[i] != null){
				fishbit2[i].recycle();
				fishbit2[i] = null;
			}
		}
	    for(i = 0; i < fishbit3.length; i++){
			if(	fishbit3[i] != null){
				fishbit3[i].recycle();
				fishbit3[i] = null;
			}
		}
	    for(i = 0; i < fishbit4.length; i++){
			if(	fishbit4[i] != null){
				fishbit4[i].recycle();
				fishbit4[i] = null;
			}
		}
	    for(i = 0; i < qipaobit.length; i++){
			if(	qipaobit[i] != null){
				qipaobit[i].recycle();
				qipaobit[i] = null;
			}
		}
	    for(i = 0; i < effectList.size(); i++){
			(effectList.get(i)).reset();
		}
		super.remove();
	}

	/**
	 * Every item receives each event, and none can consume it; the return value comes only from
	 * the superclass.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		for (int i = 0; i < effectList.size(); i++) {
			effect_331 item_331 = effectList.get(i);
			item_331.onTouchEvent(event);
		}

		return super.onTouchEvent(event);
	}
	
	/**
	 * Respawns a bubble below the screen, within a third of a screen height, so it comes back
	 * sooner than at first load. Its scale and current frame id are kept.
	 */
	public void rebuild(ClipItem cItem){
		cItem.xpoint = x_offset + random.nextInt(30)* Utils.rateX;
		cItem.ypoint = Utils.Height + Utils.Height* random.nextFloat()/3.0f;
		cItem.xspeed = 0;
		cItem.life = 200;
		cItem.yspeed = (-random.nextFloat() * 4.0f - 4.0f) * Utils.rateX;
	}
	
	/**
	 * A bubble is respawned once its y is above -24 rateX units, which puts it past the top edge,
	 * or once its life reaches 0.
	 */
	public void margin_test(ClipItem cItem){
		if(cItem.ypoint < (-24.0f * Utils.rateX) || cItem.life == 0){
			rebuild(cItem);
		}          
	}

	/**
	 * Recentres the background on every tick, so a change in Utils.isWidth takes effect without
	 * reloading.
	 */
	@Override
	public int logic() {
		if (bitmap != null) {
			if (!Utils.isWidth) {
				bg_x = (Utils.Width - bitmap.getWidth()) / 2;

				bg_y = (Utils.Height - bitmap.getHeight()) / 2;
			} else {
				bg_x = (Utils.Height - bitmap.getWidth()) / 2;

				bg_y = (Utils.Width - bitmap.getHeight()) / 2;
			}
		}

		// Trace: frame counts 1 up to 300, then 300+1 fails the test and it wraps to 0, so one
		// cycle is 301 ticks.
		if (frame + 1 <= 300) {
			frame++;
		} else {
			frame = 0;
		}
		
		for (int i = 0; i < effectList.size(); i++) {
			eItem = effectList.get(i);
			eItem.logic();
		}
		
        // Bubbles move here in logic, while their frame ids advance in paint.
        for(int i = 0; i < qipaoList.size(); i++){
			cItem = qipaoList.get(i);
			cItem.xpoint += cItem.xspeed;
			cItem.ypoint += cItem.yspeed;
			margin_test(cItem);
		}
        
        // 299 is reached once per 301-tick cycle, so the bubble column jumps to a new x that
        // often. Bubbles already on screen keep their x until they respawn.
        if(frame == 299){
        	x_offset = random.nextFloat() * Utils.Width - 30* Utils.rateX;
        }

		return super.logic();
	}
	
	/**
	 * Maps an item index to its frame array; any id outside 0..4 gets null.
	 */
	public Bitmap[] get_bitlist(int id){
		Bitmap[] filhBit = null;
		switch(id){
		   case 0:
			 filhBit = fishbit0;
			 break;
		   case 1:
			 filhBit = fishbit1;
			 break;
		   case 2:
			 filhBit = fishbit2;
			 break;
		   case 3:
			 filhBit = fishbit3;
			 break;
		   case 4:
			 filhBit = fishbit4;
			 break;
		}
		return filhBit;
	}

	@Override
	public void paint(Canvas can) {
		// Nothing is drawn until mode_paly is set.
		if(!mode_paly) return;
		
		for (int i = 0; i < effectList.size(); i++) {
			eItem = effectList.get(i);
			// setScale replaces the matrix each call, so the transforms do not pile up from frame
			// to frame; only the x scale is multiplied by the item's scale.
			eItem.mat.setScale(eItem.scale*eItem.fish_size,eItem.fish_size);
			eItem.mat.postTranslate(eItem.xpoint, eItem.ypoint);
			pat.setColor(0xFF000000);
			fishbit = get_bitlist(i);
			// A null here ends the whole paint, so bubbles would also go undrawn that call.
			if(fishbit == null) return;
			// Frames advance in paint, at twice the step while touched. Frames ping-pong: if the
			// next index would leave the array, the direction flips and the current frame is drawn
			// again. With 30 frames, frame 29 and speed 1, 30 is out of range, so speed becomes
			// -1, 29 is redrawn, and the next call shows 28.
			if(eItem.istouched) {
				if(eItem.frame + eItem.frame_speed*2 < fishbit.length && eItem.frame + eItem.frame_speed*2 >= 0){
					eItem.frame += eItem.frame_speed*2;
				}else{
					eItem.frame_speed = -eItem.frame_speed;
				}
				can.drawBitmap(fishbit[eItem.frame],eItem.mat ,null);	
			}
			// The touched branch never changes istouched, so exactly one of these two blocks runs
			// for each item.
			if(!eItem.istouched) {
				if(eItem.frame + eItem.frame_speed < fishbit.length && eItem.frame + eItem.frame_speed >= 0){
					eItem.frame += eItem.frame_speed;
				}else{
					eItem.frame_speed = -eItem.frame_speed;
				}
				can.drawBitmap(fishbit[eItem.frame],eItem.mat ,null);	
			}
		}
		
		for(int i = 0; i < qipaoList.size(); i++){
			cItem = qipaoList.get(i);
			// Cycles the bubble id 0, 1, 2, 3, 0 on each paint.
			if(cItem.id + 1 < qipaobit.length){
				cItem.id ++;
			}else{
				cItem.id = 0;
			}
			// The matrix rotates 15 degrees about the bitmap's top-left corner, then scales along
			// screen axes, then moves to the bubble's position. Swapping the scale and the
			// rotation would change the shape.
			cItem.matrix.setRotate(15.0f, 0.0f, 0.0f);
			cItem.matrix.postScale(cItem.xscale,cItem.yscale);
			cItem.matrix.postTranslate(cItem.xpoint, cItem.ypoint);
			can.drawBitmap(qipaobit[cItem.id], cItem.matrix ,null);
		}
	}
}
