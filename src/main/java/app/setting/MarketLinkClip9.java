/*
 * Builds a one-frame clip in which a button sits over a bitmap; releasing the button while its
 * display is 0 passes a market details link to getURL. The constructor creates the button and
 * calls init(), which stops both children at FLAG_STOP. logic and logicG step the children with
 * this clip's current frame after the parent step. paint maps the button's touch rectangle to
 * screen coordinates, and the touch handler uses it.
 */
package app.setting;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.model.TouchRect;
import cn.zg.graph.libs.model.zBitmap;
import cn.zg.graph.libs.model.zMovieClip;

public class MarketLinkClip9 extends zMovieClip {
	
	public root _root = root._root;
	ButtonClip button;
	/**
	 * Exists from field initialisation, before initBitmap formats its frames.
	 */
	zBitmap bitmap = new zBitmap(StaticBitmap.bi9);
	
	
	public MarketLinkClip9(){
		_totalframes = 1;
		this.CID = 98610;
		
		initButton();
		initBitmap();
		
		init();
	}
	
	public void initButton(){
		int frames[]={1};
		float matrices[][]={
		{1,0,0
		,0,1,0
		,0,0,1}
		};
		int alphas[]={255};
		button = new ButtonClip();
		button.FormatFrame(frames,matrices,alphas);
		button._parent = this;
		// Bounds are scaled by RATIO, and paint remaps this rectangle to screen space every frame.
		button.touchRect = new TouchRect(RATIO*0f, RATIO*130f, RATIO*0f, RATIO*142f);
	}
	
	public void initBitmap(){
		int frames[]={1};
		float matrices[][]={
		{1,0,3
		,0,1,8.6f
		,0,0,1}
		};
		int alphas[]={255};
		bitmap.FormatFrame(frames,matrices,alphas);
	}
	
	@Override
	public void init() {
		// Requires the button to exist, which is why initButton runs earlier in the constructor.
		button.defFlag = FLAG_STOP;button.init();
		bitmap.defFlag = FLAG_STOP;bitmap.init();

		super.init();
	}
	
	@Override
	public void setFlag(int flag){
		super.setFlag(flag);
	}
	
	@Override
	public void script(){
	}
	
	@Override
	public int logic(int tFrame){
		script();
		// _currentframe is advanced by the parent step before being handed to the children.
		int re = super.logic(tFrame);
		button.logic(_currentframe);
		bitmap.logic(_currentframe);
		return re;
	}

	@Override
	public int logicG(int tFrame) {
		int re = super.logicG(tFrame);
		button.logic(_currentframe);
		bitmap.logic(_currentframe);
		return re;
	}
	
	@Override
	public void paint (Canvas Can,int _pAlpha) {
		if(visible){//仅在可见时绘制子元素
		initPaint (Can);
			Can.save();
				// The combined alpha stays on a 0–255 scale: alpha 255 under _pAlpha 100 gives
				// 100.
				bitmap.paint(Can,(alpha*_pAlpha)/255);
			Can.save();
				button.paint(Can,(alpha*_pAlpha)/255);
			Can.save();
				button.initPaint(Can);
				// Reset, then map through the current canvas matrix, so touches are tested where
				// the button was last drawn.
				button.touchRect.resetRect();
				Can.getMatrix().mapRect(button.touchRect.RectF);
			Can.restore();
		}
		super.paint (Can,_pAlpha);
	}
	
	@Override
	public void initPaint (Canvas Can) {
		super.initPaint (Can);
	}
	
	
	@Override
	public void maskPaint( Canvas Can,Matrix m){
		super.maskPaint(Can,m);
		if(!visible)return;//当前不可见，则直接退出
		// The button is masked with maskMx, not with the matrix argument m.
		button.maskPaint(Can, maskMx);
	}

	@Override
	public void onTouchEvent(MotionEvent event){
	if(visible){//仅在可见时处理按钮事件
			if(button.touchRect.onPress(event)){
				switch(button.display){
				default:break;
				}
			}
			
			if(button.touchRect.onRelease(event)){
				switch(button.display){
				// On release, display state 0 is the only case that opens the link.
				case 0:{getURL("market://details?id=cn.zg.graph.RS7003");}break;
				default:break;
				}
			}
			
			// Forwarded after the release check, so onRelease reads the button's state before it
			// changes.
			button.touchRect.onAction(event, button);
			button.onTouchEvent(event);
	}
		super.onTouchEvent(event);
	}
}
