/*
 * Builds a single-frame scene that holds 35 child clips, one static bitmap and one shape, and
 * passes frame updates, painting, masking and touch input down to them. The constructor creates
 * every child with a fixed offset and full opacity through the placeX methods, then init sets each
 * child's start flag and wires the touch manager. Once built, logic or logicG advances the root
 * and then each child to the root's current frame. paint draws the children from the back layer to
 * the front and then runs the touch manager. onTouchEvent sends each event to every clip before
 * recording it in the touch manager.
 */
package app.setting;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.model.zBitmap;
import cn.zg.graph.libs.model.zMovieClip;
import cn.zg.graph.libs.model.zTouchManager;

/**
 * Children sit at fixed offsets on a four-column grid. The column x values are near 40, 208, 384
 * and 546. The row y values run from 126.15 down to about 1434, roughly 160 to 170 apart. Eight
 * rows hold four clips each and the last row holds three, which accounts for all 35 clips.
 */
public class root extends zMovieClip {
	/**
	 * Each constructor call overwrites this static field, so it always points to the most recently
	 * built root.
	 */
	public static root _root;
	/**
	 * Created when the field is initialised, so it exists before the constructor body runs. init
	 * must still set its root link before touches are routed to it.
	 */
	public zTouchManager touchManager=new zTouchManager();//触摸控制器
	/**
	 * The clip fields stay null until their placeClip method runs, and init, logic, paint and
	 * onTouchEvent dereference them without checks.
	 */
	MarketLinkClip1 clip0;
	MarketLinkButtonRs7008 clip1;
	StoreLinkClip3 clip2;
	FlowerLiteButton clip3;
	Rs7004Button clip4;
	FishLiteButton clip5;
	Rs7006Button clip6;
	MarketLinkClip8 clip7;
	MarketLinkClip9 clip8;
	MarketLinkClip10 clip9;
	MarketLinkClip11 clip10;
	PromoStoreClip12 clip11;
	PromoStoreClip13 clip12;
	FishLiteButton clip13;
	PromoStoreClip14 clip14;
	PromoStoreClip15 clip15;
	PromoStoreClip16 clip16;
	PromoStoreClip17 clip17;
	StoreLinkButtonRs8007 clip18;
	StoreLinkButtonRs8015 clip19;
	StoreLinkButtonRs8012 clip20;
	SpaceTravelLinkButton clip21;
	StoreLinkButtonRs8004 clip22;
	PlayStoreSiteLinkClip clip23;
	PlayStoreRateLinkClip clip24;
	PlayStoreMoreAppsClip clip25;
	MarketGameLinkClip clip26;
	MarketAppLinkClip clip27;
	MarketOtherLinkClip clip28;
	StoreLinkClip29 clip29;
	StoreLinkClip30 clip30;
	StoreLinkClip31 clip31;
	StoreLinkClip32 clip32;
	StoreLinkClip33 clip33;
	FishFullButton clip34;
	/**
	 * Built from StaticBitmap.bi0 during field initialisation, before the constructor body and
	 * placeBitmap run.
	 */
	zBitmap bitmap=new zBitmap(StaticBitmap.bi0);
	/**
	 * The shape is created in placeShape, unlike the bitmap, which is created when its field is
	 * initialised.
	 */
	shape0 shape;
	/**
	 * Order matters here: every place call must run before init, because init calls init() on each
	 * child and would fail on any child still null.
	 */
	public root(){
		// With one total frame, the root's own timeline has a single frame.
		_totalframes=1;
		CID=98601;
		_root=this;
		// The place calls run in index order. This does not set drawing order, which paint fixes
		// separately.
		placeClip0();
		placeClip1();
		placeClip2();
		placeClip3();
		placeClip4();
		placeClip5();
		placeClip6();
		placeClip7();
		placeClip8();
		placeClip9();
		placeClip10();
		placeClip11();
		placeClip12();
		placeClip13();
		placeClip14();
		placeClip15();
		placeClip16();
		placeClip17();
		placeClip18();
		placeClip19();
		placeClip20();
		placeClip21();
		placeClip22();
		placeClip23();
		placeClip24();
		placeClip25();
		placeClip26();
		placeClip27();
		placeClip28();
		placeClip29();
		placeClip30();
		placeClip31();
		placeClip32();
		placeClip33();
		placeClip34();
		placeBitmap();
		placeShape();
		// init runs last, after all children exist, and ends by calling zInit and the superclass
		// init.
		init();
	}
	public void placeClip0(){
		int[] frames={1};
		// Read as a 3x3 matrix in row order, these nine values are unit scale with no skew and a
		// translation of (545.9, 283.05) in the third and sixth slots. This puts clip0 at the
		// right-hand column of the second row.
		float[][] matrices={{1.0f,0.0f,(float)(545.9),0.0f,1.0f,(float)(283.05),0.0f,0.0f,
		1.0f}};
		// One alpha per frame entry. 255 is full opacity, and it scales the parent alpha passed in
		// at paint time.
		int[] alphas={255};
		clip0=new MarketLinkClip1();
		// The frames, matrices and alphas arrays are parallel, one entry each, so they describe a
		// single keyframe.
		clip0.FormatFrame(frames,matrices,alphas);
		// The parent link is set after FormatFrame, so a child can reach this root once the scene
		// is built.
		clip0._parent=this;
	}
	public void placeClip1(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(203.75),0.0f,1.0f,(float)(450.7),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip1=new MarketLinkButtonRs7008();
		clip1.FormatFrame(frames,matrices,alphas);
		clip1._parent=this;
	}
	/**
	 * Same single-keyframe pattern as placeClip0. Only the class and the (x, y) offset change;
	 * this one is (380.7, 450.7), the third column of the third row.
	 */
	public void placeClip2(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(380.7),0.0f,1.0f,(float)(450.7),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip2=new StoreLinkClip3();
		clip2.FormatFrame(frames,matrices,alphas);
		clip2._parent=this;
	}
	/**
	 * At y 1434.3 this clip is in the bottom row, which holds only clip3, clip4 and clip5.
	 */
	public void placeClip3(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(212.75),0.0f,1.0f,(float)(1434.3),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip3=new FlowerLiteButton();
		clip3.FormatFrame(frames,matrices,alphas);
		clip3._parent=this;
	}
	public void placeClip4(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(42.4),0.0f,1.0f,(float)(1431.3),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip4=new Rs7004Button();
		clip4.FormatFrame(frames,matrices,alphas);
		clip4._parent=this;
	}
	public void placeClip5(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(380.7),0.0f,1.0f,(float)(1430.6),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip5=new FishLiteButton();
		clip5.FormatFrame(frames,matrices,alphas);
		clip5._parent=this;
	}
	public void placeClip6(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(384.9),0.0f,1.0f,(float)(1266.85),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip6=new Rs7006Button();
		clip6.FormatFrame(frames,matrices,alphas);
		clip6._parent=this;
	}
	public void placeClip7(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(211.75),0.0f,1.0f,(float)(1266.85),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip7=new MarketLinkClip8();
		clip7.FormatFrame(frames,matrices,alphas);
		clip7._parent=this;
	}
	public void placeClip8(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(41.4),0.0f,1.0f,(float)(1266.85),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip8=new MarketLinkClip9();
		clip8.FormatFrame(frames,matrices,alphas);
		clip8._parent=this;
	}
	public void placeClip9(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(545.65),0.0f,1.0f,(float)(1266.85),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip9=new MarketLinkClip10();
		clip9.FormatFrame(frames,matrices,alphas);
		clip9._parent=this;
	}
	public void placeClip10(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(545.9),0.0f,1.0f,(float)(1097.6),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip10=new MarketLinkClip11();
		clip10.FormatFrame(frames,matrices,alphas);
		clip10._parent=this;
	}
	public void placeClip11(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(386.9),0.0f,1.0f,(float)(1097.6),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip11=new PromoStoreClip12();
		clip11.FormatFrame(frames,matrices,alphas);
		clip11._parent=this;
	}
	public void placeClip12(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(213.75),0.0f,1.0f,(float)(1097.6),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip12=new PromoStoreClip13();
		clip12.FormatFrame(frames,matrices,alphas);
		clip12._parent=this;
	}
	/**
	 * FishLiteButton is used twice, here and in placeClip5. The two instances are separate objects
	 * at different offsets.
	 */
	public void placeClip13(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(43.4),0.0f,1.0f,(float)(1097.6),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip13=new FishLiteButton();
		clip13.FormatFrame(frames,matrices,alphas);
		clip13._parent=this;
	}
	public void placeClip14(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(545.65),0.0f,1.0f,(float)(929.0),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip14=new PromoStoreClip14();
		clip14.FormatFrame(frames,matrices,alphas);
		clip14._parent=this;
	}
	public void placeClip15(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(384.0),0.0f,1.0f,(float)(929.0),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip15=new PromoStoreClip15();
		clip15.FormatFrame(frames,matrices,alphas);
		clip15._parent=this;
	}
	public void placeClip16(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(207.75),0.0f,1.0f,(float)(929.0),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip16=new PromoStoreClip16();
		clip16.FormatFrame(frames,matrices,alphas);
		clip16._parent=this;
	}
	public void placeClip17(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(41.2),0.0f,1.0f,(float)(929.0),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip17=new PromoStoreClip17();
		clip17.FormatFrame(frames,matrices,alphas);
		clip17._parent=this;
	}
	public void placeClip18(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(547.7),0.0f,1.0f,(float)(766.9),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip18=new StoreLinkButtonRs8007();
		clip18.FormatFrame(frames,matrices,alphas);
		clip18._parent=this;
	}
	public void placeClip19(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(386.0),0.0f,1.0f,(float)(766.9),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip19=new StoreLinkButtonRs8015();
		clip19.FormatFrame(frames,matrices,alphas);
		clip19._parent=this;
	}
	public void placeClip20(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(209.75),0.0f,1.0f,(float)(766.9),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip20=new StoreLinkButtonRs8012();
		clip20.FormatFrame(frames,matrices,alphas);
		clip20._parent=this;
	}
	public void placeClip21(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(43.2),0.0f,1.0f,(float)(766.9),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip21=new SpaceTravelLinkButton();
		clip21.FormatFrame(frames,matrices,alphas);
		clip21._parent=this;
	}
	public void placeClip22(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(548.9),0.0f,1.0f,(float)(608.8),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip22=new StoreLinkButtonRs8004();
		clip22.FormatFrame(frames,matrices,alphas);
		clip22._parent=this;
	}
	public void placeClip23(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(384.0),0.0f,1.0f,(float)(608.8),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip23=new PlayStoreSiteLinkClip();
		clip23.FormatFrame(frames,matrices,alphas);
		clip23._parent=this;
	}
	public void placeClip24(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(207.75),0.0f,1.0f,(float)(608.8),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip24=new PlayStoreRateLinkClip();
		clip24.FormatFrame(frames,matrices,alphas);
		clip24._parent=this;
	}
	public void placeClip25(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(41.2),0.0f,1.0f,(float)(608.8),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip25=new PlayStoreMoreAppsClip();
		clip25.FormatFrame(frames,matrices,alphas);
		clip25._parent=this;
	}
	public void placeClip26(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(550.3),0.0f,1.0f,(float)(450.7),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip26=new MarketGameLinkClip();
		clip26.FormatFrame(frames,matrices,alphas);
		clip26._parent=this;
	}
	public void placeClip27(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(39.2),0.0f,1.0f,(float)(450.7),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip27=new MarketAppLinkClip();
		clip27.FormatFrame(frames,matrices,alphas);
		clip27._parent=this;
	}
	public void placeClip28(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(384.6),0.0f,1.0f,(float)(284.6),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip28=new MarketOtherLinkClip();
		clip28.FormatFrame(frames,matrices,alphas);
		clip28._parent=this;
	}
	public void placeClip29(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(208.35),0.0f,1.0f,(float)(284.6),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip29=new StoreLinkClip29();
		clip29.FormatFrame(frames,matrices,alphas);
		clip29._parent=this;
	}
	public void placeClip30(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(41.8),0.0f,1.0f,(float)(284.6),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip30=new StoreLinkClip30();
		clip30.FormatFrame(frames,matrices,alphas);
		clip30._parent=this;
	}
	/**
	 * Row y 126.15 is the topmost row, and clip31 to clip34 fill its four columns from right to
	 * left.
	 */
	public void placeClip31(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(545.65),0.0f,1.0f,(float)(126.15),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip31=new StoreLinkClip31();
		clip31.FormatFrame(frames,matrices,alphas);
		clip31._parent=this;
	}
	public void placeClip32(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(375.75),0.0f,1.0f,(float)(126.15),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip32=new StoreLinkClip32();
		clip32.FormatFrame(frames,matrices,alphas);
		clip32._parent=this;
	}
	public void placeClip33(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(209.2),0.0f,1.0f,(float)(126.15),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip33=new StoreLinkClip33();
		clip33.FormatFrame(frames,matrices,alphas);
		clip33._parent=this;
	}
	public void placeClip34(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(38.95),0.0f,1.0f,(float)(126.15),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		clip34=new FishFullButton();
		clip34.FormatFrame(frames,matrices,alphas);
		clip34._parent=this;
	}
	/**
	 * The bitmap sits at the origin with no translation. It has no parent assignment here, unlike
	 * the clips and the shape.
	 */
	public void placeBitmap(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(0.0),0.0f,1.0f,(float)(0.0),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		bitmap.FormatFrame(frames,matrices,alphas);
	}
	/**
	 * The shape is offset to (370.55, 949.45), which is not aligned to the clip grid.
	 */
	public void placeShape(){
		int[] frames={1};
		float[][] matrices={{1.0f,0.0f,(float)(370.55),0.0f,1.0f,(float)(949.45),0.0f,0.0f,
		1.0f}};
		int[] alphas={255};
		shape=new  shape0();
		shape.FormatFrame(frames,matrices,alphas);
		shape._parent=this;
	}
	/**
	 * Every clip starts with FLAG_PLAY, while the bitmap and shape start with FLAG_STOP. Each
	 * child's flag is set before its own init call so that init sees the flag.
	 */
	public void init(){
		clip0.defFlag=FLAG_PLAY;
		clip0.init();
		clip1.defFlag=FLAG_PLAY;
		clip1.init();
		clip2.defFlag=FLAG_PLAY;
		clip2.init();
		clip3.defFlag=FLAG_PLAY;
		clip3.init();
		clip4.defFlag=FLAG_PLAY;
		clip4.init();
		clip5.defFlag=FLAG_PLAY;
		clip5.init();
		clip6.defFlag=FLAG_PLAY;
		clip6.init();
		clip7.defFlag=FLAG_PLAY;
		clip7.init();
		clip8.defFlag=FLAG_PLAY;
		clip8.init();
		clip9.defFlag=FLAG_PLAY;
		clip9.init();
		clip10.defFlag=FLAG_PLAY;
		clip10.init();
		clip11.defFlag=FLAG_PLAY;
		clip11.init();
		clip12.defFlag=FLAG_PLAY;
		clip12.init();
		clip13.defFlag=FLAG_PLAY;
		clip13.init();
		clip14.defFlag=FLAG_PLAY;
		clip14.init();
		clip15.defFlag=FLAG_PLAY;
		clip15.init();
		clip16.defFlag=FLAG_PLAY;
		clip16.init();
		clip17.defFlag=FLAG_PLAY;
		clip17.init();
		clip18.defFlag=FLAG_PLAY;
		clip18.init();
		clip19.defFlag=FLAG_PLAY;
		clip19.init();
		clip20.defFlag=FLAG_PLAY;
		clip20.init();
		clip21.defFlag=FLAG_PLAY;
		clip21.init();
		clip22.defFlag=FLAG_PLAY;
		clip22.init();
		clip23.defFlag=FLAG_PLAY;
		clip23.init();
		clip24.defFlag=FLAG_PLAY;
		clip24.init();
		clip25.defFlag=FLAG_PLAY;
		clip25.init();
		clip26.defFlag=FLAG_PLAY;
		clip26.init();
		clip27.defFlag=FLAG_PLAY;
		clip27.init();
		clip28.defFlag=FLAG_PLAY;
		clip28.init();
		clip29.defFlag=FLAG_PLAY;
		clip29.init();
		clip30.defFlag=FLAG_PLAY;
		clip30.init();
		clip31.defFlag=FLAG_PLAY;
		clip31.init();
		clip32.defFlag=FLAG_PLAY;
		clip32.init();
		clip33.defFlag=FLAG_PLAY;
		clip33.init();
		clip34.defFlag=FLAG_PLAY;
		clip34.init();
		// The bitmap and shape are stopped, so their timelines do not advance on their own.
		bitmap.defFlag=FLAG_STOP;
		bitmap.init();
		shape.defFlag=FLAG_STOP;
		shape.init();
		// The touch manager needs this back-reference before any touch is routed to it or any
		// RegisterTouch call reaches it.
		touchManager.root=this;//将touchmanager中的root设置为当前root
		// zInit is an empty hook here. It runs after the children are initialised but before the
		// superclass init.
		zInit();
		super.init();
	}
	/**
	 * Passes the flag straight to the superclass. The children's flags are not changed here.
	 */
	public void setFlag(int flag){
		super.setFlag(flag);
	}
	/**
	 * Empty per-tick hook. logic calls it before anything else, but logicG does not.
	 */
	public void script(){
	}
	/**
	 * Runs the script hook first, then the superclass logic, then every child. Children receive
	 * _currentframe as it stands after super.logic, not tFrame. The value returned is the
	 * superclass result alone, so children do not affect it.
	 */
	public int logic(int tFrame){
		script();
		int re=super.logic(tFrame);
		// The children are updated in index order, clip0 to clip34, then the bitmap and then the
		// shape.
		clip0.logic(_currentframe);
		clip1.logic(_currentframe);
		clip2.logic(_currentframe);
		clip3.logic(_currentframe);
		clip4.logic(_currentframe);
		clip5.logic(_currentframe);
		clip6.logic(_currentframe);
		clip7.logic(_currentframe);
		clip8.logic(_currentframe);
		clip9.logic(_currentframe);
		clip10.logic(_currentframe);
		clip11.logic(_currentframe);
		clip12.logic(_currentframe);
		clip13.logic(_currentframe);
		clip14.logic(_currentframe);
		clip15.logic(_currentframe);
		clip16.logic(_currentframe);
		clip17.logic(_currentframe);
		clip18.logic(_currentframe);
		clip19.logic(_currentframe);
		clip20.logic(_currentframe);
		clip21.logic(_currentframe);
		clip22.logic(_currentframe);
		clip23.logic(_currentframe);
		clip24.logic(_currentframe);
		clip25.logic(_currentframe);
		clip26.logic(_currentframe);
		clip27.logic(_currentframe);
		clip28.logic(_currentframe);
		clip29.logic(_currentframe);
		clip30.logic(_currentframe);
		clip31.logic(_currentframe);
		clip32.logic(_currentframe);
		clip33.logic(_currentframe);
		clip34.logic(_currentframe);
		bitmap.logic(_currentframe);
		shape.logic(_currentframe);
		return re;
	}
	/**
	 * Same as logic but without the script hook. The children are still advanced through their
	 * logic method, not logicG.
	 */
	public int logicG(int tFrame){
		int re=super.logicG(tFrame);
		clip0.logic(_currentframe);
		clip1.logic(_currentframe);
		clip2.logic(_currentframe);
		clip3.logic(_currentframe);
		clip4.logic(_currentframe);
		clip5.logic(_currentframe);
		clip6.logic(_currentframe);
		clip7.logic(_currentframe);
		clip8.logic(_currentframe);
		clip9.logic(_currentframe);
		clip10.logic(_currentframe);
		clip11.logic(_currentframe);
		clip12.logic(_currentframe);
		clip13.logic(_currentframe);
		clip14.logic(_currentframe);
		clip15.logic(_currentframe);
		clip16.logic(_currentframe);
		clip17.logic(_currentframe);
		clip18.logic(_currentframe);
		clip19.logic(_currentframe);
		clip20.logic(_currentframe);
		clip21.logic(_currentframe);
		clip22.logic(_currentframe);
		clip23.logic(_currentframe);
		clip24.logic(_currentframe);
		clip25.logic(_currentframe);
		clip26.logic(_currentframe);
		clip27.logic(_currentframe);
		clip28.logic(_currentframe);
		clip29.logic(_currentframe);
		clip30.logic(_currentframe);
		clip31.logic(_currentframe);
		clip32.logic(_currentframe);
		clip33.logic(_currentframe);
		clip34.logic(_currentframe);
		bitmap.logic(_currentframe);
		shape.logic(_currentframe);
		return re;
	}
	/**
	 * Children are drawn from clip34 down to clip0 after the shape and bitmap, so clip0 is painted
	 * last and appears on top. super.paint runs whether or not the root is visible.
	 */
	public void paint(Canvas Can,int al){
		if(visible){
		initPaint(Can);
		Can.save();
		// The alpha passed to each child combines this clip's alpha with the incoming one using
		// integer math. For example, alpha 128 and al 128 give 16384/255 = 64. With alpha 255 the
		// incoming value passes through unchanged.
		shape.paint(Can,alpha*al/255);
		Can.save();	
		// The bitmap is drawn after the shape, so where they overlap the bitmap covers it.
		bitmap.paint(Can,alpha*al/255);
		Can.save();	
		clip34.paint(Can,alpha*al/255);
		Can.save();	
		clip33.paint(Can,alpha*al/255);
		Can.save();	
		clip32.paint(Can,alpha*al/255);
		Can.save();	
		clip31.paint(Can,alpha*al/255);
		Can.save();	
		clip30.paint(Can,alpha*al/255);
		Can.save();	
		clip29.paint(Can,alpha*al/255);
		Can.save();	
		clip28.paint(Can,alpha*al/255);
		Can.save();	
		clip27.paint(Can,alpha*al/255);
		Can.save();	
		clip26.paint(Can,alpha*al/255);
		Can.save();	
		clip25.paint(Can,alpha*al/255);
		Can.save();	
		clip24.paint(Can,alpha*al/255);
		Can.save();	
		clip23.paint(Can,alpha*al/255);
		Can.save();	
		clip22.paint(Can,alpha*al/255);
		Can.save();	
		clip21.paint(Can,alpha*al/255);
		Can.save();	
		clip20.paint(Can,alpha*al/255);
		Can.save();	
		clip19.paint(Can,alpha*al/255);
		Can.save();	
		clip18.paint(Can,alpha*al/255);
		Can.save();	
		clip17.paint(Can,alpha*al/255);
		Can.save();	
		clip16.paint(Can,alpha*al/255);
		Can.save();	
		clip15.paint(Can,alpha*al/255);
		Can.save();	
		clip14.paint(Can,alpha*al/255);
		Can.save();	
		clip13.paint(Can,alpha*al/255);
		Can.save();	
		clip12.paint(Can,alpha*al/255);
		Can.save();	
		clip11.paint(Can,alpha*al/255);
		Can.save();	
		clip10.paint(Can,alpha*al/255);
		Can.save();	
		clip9.paint(Can,alpha*al/255);
		Can.save();	
		clip8.paint(Can,alpha*al/255);
		Can.save();	
		clip7.paint(Can,alpha*al/255);
		Can.save();	
		clip6.paint(Can,alpha*al/255);
		Can.save();	
		clip5.paint(Can,alpha*al/255);
		Can.save();	
		clip4.paint(Can,alpha*al/255);
		Can.save();	
		clip3.paint(Can,alpha*al/255);
		Can.save();	
		clip2.paint(Can,alpha*al/255);
		Can.save();	
		clip1.paint(Can,alpha*al/255);
		Can.save();	
		// clip0 is the last child drawn, so it is the topmost of all children.
		clip0.paint(Can,alpha*al/255);
		// The touch manager step runs after all children are drawn, using the raw incoming al
		// rather than the combined alpha.
		touchManager.Step(Can,al);
		}
		super.paint(Can,al);
	}
	/**
	 * Delegates fully to the superclass. paint calls it before any child is drawn.
	 */
	public void initPaint(Canvas Can){
		super.initPaint(Can);
	}
	/**
	 * The superclass runs first. The children then get maskMx, not the m argument, so they see
	 * that field as it stands after super.maskPaint.
	 */
	public void maskPaint(Canvas Can,Matrix m){
		super.maskPaint(Can,m);
		if(visible){
			// Only the 35 clips and the shape are passed on here; the bitmap gets no maskPaint
			// call.
			clip0.maskPaint(Can,maskMx);
		clip1.maskPaint(Can,maskMx);
		clip2.maskPaint(Can,maskMx);
		clip3.maskPaint(Can,maskMx);
		clip4.maskPaint(Can,maskMx);
		clip5.maskPaint(Can,maskMx);
		clip6.maskPaint(Can,maskMx);
		clip7.maskPaint(Can,maskMx);
		clip8.maskPaint(Can,maskMx);
		clip9.maskPaint(Can,maskMx);
		clip10.maskPaint(Can,maskMx);
		clip11.maskPaint(Can,maskMx);
		clip12.maskPaint(Can,maskMx);
		clip13.maskPaint(Can,maskMx);
		clip14.maskPaint(Can,maskMx);
		clip15.maskPaint(Can,maskMx);
		clip16.maskPaint(Can,maskMx);
		clip17.maskPaint(Can,maskMx);
		clip18.maskPaint(Can,maskMx);
		clip19.maskPaint(Can,maskMx);
		clip20.maskPaint(Can,maskMx);
		clip21.maskPaint(Can,maskMx);
		clip22.maskPaint(Can,maskMx);
		clip23.maskPaint(Can,maskMx);
		clip24.maskPaint(Can,maskMx);
		clip25.maskPaint(Can,maskMx);
		clip26.maskPaint(Can,maskMx);
		clip27.maskPaint(Can,maskMx);
		clip28.maskPaint(Can,maskMx);
		clip29.maskPaint(Can,maskMx);
		clip30.maskPaint(Can,maskMx);
		clip31.maskPaint(Can,maskMx);
		clip32.maskPaint(Can,maskMx);
		clip33.maskPaint(Can,maskMx);
		clip34.maskPaint(Can,maskMx);
			shape.maskPaint(Can,maskMx);
		}
	}
	/**
	 * Empty screen-movement and side-touch hooks, and the zInit hook on the same line. The root
	 * does nothing in them.
	 */
	public void moveScreen(){}
	public void moveScreenLeft(){}
	public void moveScreenRight(){}
	public void touchLeft(){}
	public void touchRight(){}	public void zInit(){}
	/**
	 * The parameter order differs from the manager's. tmode comes second here but fourth in the
	 * manager call, while time and max move forward, and Utils.ratio is added as the last
	 * argument.
	 */
	public void RegisterTouch(zMovieClip mc, int tmode,
			int time, int max,int range) {
		touchManager.RegisterTouch(mc,time,max,tmode,range,Utils.ratio);
	}
	public void RegisterTouch(zMovieClip mc, int tmode,
			int time, int max) {
		// Same forwarding as the five-argument overload, with the range fixed at 0.0f.
		touchManager.RegisterTouch(mc,time,max,tmode,0.0f,Utils.ratio);
	}
	/**
	 * Each clip receives every event while the root is visible, in order from clip0 to clip34. No
	 * clip can stop the event reaching the others, since the calls return nothing. The shape and
	 * bitmap receive no events.
	 */
	public void onTouchEvent(MotionEvent event){
		if(visible){
			// clip0 receives each event first. clip0 is also drawn on top, so the topmost clip
			// gets first look at the event.
			clip0.onTouchEvent(event);
		clip1.onTouchEvent(event);
		clip2.onTouchEvent(event);
		clip3.onTouchEvent(event);
		clip4.onTouchEvent(event);
		clip5.onTouchEvent(event);
		clip6.onTouchEvent(event);
		clip7.onTouchEvent(event);
		clip8.onTouchEvent(event);
		clip9.onTouchEvent(event);
		clip10.onTouchEvent(event);
		clip11.onTouchEvent(event);
		clip12.onTouchEvent(event);
		clip13.onTouchEvent(event);
		clip14.onTouchEvent(event);
		clip15.onTouchEvent(event);
		clip16.onTouchEvent(event);
		clip17.onTouchEvent(event);
		clip18.onTouchEvent(event);
		clip19.onTouchEvent(event);
		clip20.onTouchEvent(event);
		clip21.onTouchEvent(event);
		clip22.onTouchEvent(event);
		clip23.onTouchEvent(event);
		clip24.onTouchEvent(event);
		clip25.onTouchEvent(event);
		clip26.onTouchEvent(event);
		clip27.onTouchEvent(event);
		clip28.onTouchEvent(event);
		clip29.onTouchEvent(event);
		clip30.onTouchEvent(event);
		clip31.onTouchEvent(event);
		clip32.onTouchEvent(event);
		clip33.onTouchEvent(event);
		clip34.onTouchEvent(event);
		// The event is recorded in the touch manager only after every clip has seen it.
		touchManager.addTouchToScreen(event);
		}
		// Runs even when the root is hidden, so the superclass always sees the event.
		super.onTouchEvent(event);
	}
}
