package app.setting;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.model.TouchRect;
import cn.zg.graph.libs.model.zBitmap;
import cn.zg.graph.libs.model.zMovieClip;

public class MarketLinkClip1 extends zMovieClip {
	ButtonClip linkButton;
	public root _root = root._root;
	/**
	 * StaticBitmap.bi1 is read when the clip is constructed, so StaticBitmap.initBitmap must have
	 * run first or the icon is built from null.
	 */
	zBitmap iconBitmap = new zBitmap(StaticBitmap.bi1);
	
	public MarketLinkClip1() {
		_totalframes = 1;
		
		CID=98602;
		
		// Both setup calls must precede init, which dereferences linkButton and sets up
		// iconBitmap.
		setupButton();
		setupIcon();
		
		
		init();
	};
	
	public void setupButton() {

		int   [] linkButton_d = {1};
		float [][] linkButton_m = {{1,0,0,0,1,0,0,0,1}};
		int   [] linkButton_a = {255};
		linkButton = new ButtonClip();
		linkButton.FormatFrame(linkButton_d,linkButton_m,linkButton_a);
		
		linkButton._parent = this;
		linkButton.touchRect = new TouchRect(0*RATIO,130*RATIO,0*RATIO,142*RATIO);
		
	}

	public void setupIcon() {
		int   [] iconBitmap_d = {1};
		float [][] iconBitmap_m = {{1,0,3.2f,0,1,4.55f,0,0,1}};
		int   [] iconBitmap_a = {255};
		iconBitmap.FormatFrame(iconBitmap_d,iconBitmap_m,iconBitmap_a);
		
	}
	public void init() {
		linkButton.defFlag = FLAG_STOP;
		linkButton.init();
		iconBitmap.defFlag = FLAG_STOP;
		iconBitmap.init();
		super.init();
	}
	public void setFlag(int flag) {
		super.setFlag(flag);
	}

	public void script() {
	  switch(_currentframe) {
	    case 1: break;
      }
	}
	
    @Override
    public int logic(int tFrame) {
        script();
        int re = super.logic(tFrame);
        
        linkButton.logic(_currentframe);
        iconBitmap.logic(_currentframe);
        return re;
    }
    @Override
    public int logicG(int tFrame) {
        int re = super.logicG(tFrame);
        
        linkButton.logic(_currentframe);
        iconBitmap.logic(_currentframe);
        return re;
    }
    
	public void paint(Canvas Can, int al) {
		if(visible) {
			initPaint(Can);
			Can.save();
			// Child alpha is this clip's alpha scaled in integer math: al 200 and alpha 128 give
			// 25600/255 = 100.
			iconBitmap.paint(Can, al * alpha / 255);
			Can.save();
			linkButton.paint(Can, al * alpha / 255);
			Can.save();
			linkButton.initPaint(Can);
			linkButton.touchRect.resetRect();
			// getMatrix returns the current canvas transform, including the one the button's
			// initPaint applied. mapRect overwrites the rect in place, so the hit area follows the
			// drawn button.
			Can.getMatrix().mapRect(linkButton.touchRect.RectF);
			Can.restore();
		}
		super.paint(Can, al);
	}
	
    @Override
    public void initPaint(Canvas Can) {
        super.initPaint(Can);
    }
	
	public void maskPaint(Canvas Can, Matrix m) {
        super.maskPaint(Can,m);
        if(!visible) return;
        
        linkButton.maskPaint(Can, maskMx);
	}
	
	@Override
	public void onTouchEvent(MotionEvent event) {
		if(visible) {
	        if(linkButton.touchRect.onPress(event)){
	          switch(linkButton.display) {
	          case  1:;break;
	          }
	        }
	        if(linkButton.touchRect.onRelease(event)){
	          switch(linkButton.display) {
	          case  0:getURL("market://details?id=cn.zg.graph.RS7009");break;
	          }
	        }
	    
	        linkButton.touchRect.onAction(event, linkButton);
	        linkButton.onTouchEvent(event);
		}
        
        // The parent receives every event, even when the clip is hidden.
        super.onTouchEvent(event);
	}
}
