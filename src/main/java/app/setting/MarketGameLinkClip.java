/*
 * Shows one tappable link item: an icon bitmap with a ButtonClip over it that has a touch
 * rectangle scaled by RATIO. The constructor creates and positions both children, then init sets
 * both to FLAG_STOP and runs the parent init. Each frame, logic steps this clip and then both
 * children at its frame. paint draws the icon, then the button, then maps the touch area through
 * the canvas matrix, and a release on the button sends an app store address to getURL.
 */
package app.setting;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.model.TouchRect;
import cn.zg.graph.libs.model.zBitmap;
import cn.zg.graph.libs.model.zMovieClip;

public class MarketGameLinkClip extends zMovieClip {

    public root _root = root._root;

    ButtonClip linkButton;
    zBitmap iconBitmap;

    /**
     * The icon is created before initIconBitmap formats it, and init must run last because it
     * dereferences both child fields.
     */
    public MarketGameLinkClip(){
        iconBitmap = new zBitmap(StaticBitmap.bi26);
        _totalframes = 1;
        CID = 98627;
        initLinkButton();
        initIconBitmap();
        init();
    }

    public void initLinkButton() {
        int dis[]= {1};
        // As a row-major 3x3 affine matrix this is the identity, so the button sits at the clip's
        // origin on its one frame, at full alpha 255.
        float mx[][] = {{1.0f,0.0f,0.0f,0.0f,1.0f,0.0f,0.0f,0.0f,1.0f}};
        int al[]= {255};
        linkButton = new ButtonClip();
        linkButton.FormatFrame(dis, mx, al);
        linkButton._parent = this;
        linkButton.touchRect = new TouchRect(0.0f * RATIO, 130.0f * RATIO, 0.0f * RATIO, 142.0f * RATIO);
    }

    public void initIconBitmap() {
        int dis[]= {1};
        // The icon is offset by 3.2 across and 5.9 down, held in the translation slots of the
        // row-major matrix.
        float mx[][] = {{1.0f,0.0f,3.2f,0.0f,1.0f,5.9f,0.0f,0.0f,1.0f}};
        int al[]= {255};
        iconBitmap.FormatFrame(dis, mx, al);
    }

    public void init() {
        linkButton.defFlag = FLAG_STOP;
        linkButton.init();
        iconBitmap.defFlag = FLAG_STOP;
        iconBitmap.init();
        super.init();
    }

    public void setFlag(int stat) {
        super.setFlag(stat);
    }

    public void script() {
        switch(_currentframe) {
        }
    }

    /**
     * script runs before the frame advance, the children are stepped with the updated
     * _currentframe, and the parent's return value is passed on unchanged.
     */
    public int logic(int tFrame) {
        script();
        int re = super.logic(tFrame);
        linkButton.logic(_currentframe);
        iconBitmap.logic(_currentframe);
        return re;
    }

    public int logicG(int tFrame) {
        int re = super.logicG(tFrame);
        linkButton.logic(_currentframe);
        iconBitmap.logic(_currentframe);
        return re;
    }

    public void paint(Canvas Can, int al) {
        if (visible) {
            initPaint(Can);
            Can.save();
            iconBitmap.paint(Can, alpha * al / 255);
            Can.save();
            linkButton.paint(Can, alpha * al / 255);
            Can.save();
            linkButton.initPaint(Can);
            linkButton.touchRect.resetRect();
            // The current canvas matrix already includes the button's transform from initPaint, so
            // the rect ends up where the button was drawn.
            Can.getMatrix().mapRect(linkButton.touchRect.RectF);
            Can.restore();
        }
        super.paint(Can, al);
    }

    public void initPaint(Canvas Can) {
        super.initPaint(Can);
    }

    public void maskPaint(Canvas Can, Matrix m) {
        super.maskPaint(Can, m);
        if (visible) {
            linkButton.maskPaint(Can, maskMx);
        }
    }

    public void onTouchEvent(MotionEvent event){
        if (visible) {
            if (linkButton.touchRect.onPress(event)){
                switch(linkButton.display) {
                }
            }
            // A release while the button is on display 0 sends the store address to getURL.
            if (linkButton.touchRect.onRelease(event)){
                switch(linkButton.display) {
                    case 0:
                        getURL("market://details?id=com.example.apps.RS7017");
                        break;
                }
            }
            linkButton.touchRect.onAction(event, linkButton);
            linkButton.onTouchEvent(event);
        }
        super.onTouchEvent(event);
    }
}
