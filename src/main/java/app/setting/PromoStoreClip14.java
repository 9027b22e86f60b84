/*
 * Makes a single-frame promo tile: the bi14 bitmap with a button above it, where releasing a touch
 * on the button sends a store link to getURL. The constructor builds the button and positions the
 * icon, and init then stops both children. logic and logicG step this clip and pass its current
 * frame on to both children. paint maps the button's touch rect with the canvas matrix, and
 * onTouchEvent uses that rect for press and release tests, so input follows the last visible
 * paint.
 */
package app.setting;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.model.TouchRect;
import cn.zg.graph.libs.model.zBitmap;
import cn.zg.graph.libs.model.zMovieClip;

public class PromoStoreClip14 extends zMovieClip {
    /**
     * Holds the static root._root as it stands when this clip is constructed.
     */
    public root _root = root._root;

    /**
     * Field initialization runs before the constructor body, so the bitmap exists when initIcon
     * calls FormatFrame on it.
     */
    zBitmap icon = new zBitmap(StaticBitmap.bi14);

    ButtonClip button;

    public PromoStoreClip14() {
        _totalframes = 1;
        // CID 98615; each promo tile has a different value between 98613 and 98618.
        CID = 98615;
        // initButton has to come before init, which calls button.init.
        initButton();
        initIcon();

        init();
    }

    public void initButton() {
        int[] layerDisplay_array0 = {
                1
        };
        // This identity matrix, in Matrix row-major order, leaves the button at the clip's origin.
        float[][] layerM_array0 = {
                {
                        1.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        1.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        1.0f}
                ,
        };
        int[] layerAlpha_array0 = {
                255
        };
        button = new ButtonClip();
        button.FormatFrame(layerDisplay_array0, layerM_array0, layerAlpha_array0);
        button._parent = this;
        // Each bound is multiplied by RATIO, so with RATIO 2, 142 becomes 284.
        button.touchRect = new TouchRect(0 * RATIO, 130 * RATIO, 0 * RATIO, 142 * RATIO);
    }

    public void initIcon() {
        int[] layerDisplay_array0 = {
                1
        };
        // The translation entries hold 2.6 and 8.6, which move the icon right and down inside the
        // clip at scale 1.
        float[][] layerM_array0 = {
                {
                        1.0f,
                        0.0f,
                        2.6f,
                        0.0f,
                        1.0f,
                        8.6f,
                        0.0f,
                        0.0f,
                        1.0f}
                ,
        };
        int[] layerAlpha_array0 = {
                255
        };
        icon.FormatFrame(layerDisplay_array0, layerM_array0, layerAlpha_array0);

    }

    @Override
    public void init() {
        // Both children are set to stop by default, and super.init runs only after they are
        // initialized.
        button.defFlag = FLAG_STOP;
        button.init();

        icon.defFlag = FLAG_STOP;
        icon.init();

        super.init();
    }

    @Override
    public void setFlag(int f) {
        super.setFlag(f);

    }

    @Override
    public void script() {

    }

    @Override
    public int logic(int tFrame) {
        script();
        int re = super.logic(tFrame);
        // The children get _currentframe after super.logic has updated it, and the return value
        // comes from super alone.
        button.logic(_currentframe);
        icon.logic(_currentframe);

        return re;
    }

    @Override
    public int logicG(int tFrame) {

        int re = super.logicG(tFrame);
        // Same child stepping as logic, minus the script call.
        button.logic(_currentframe);
        icon.logic(_currentframe);
        return re;
    }

    @Override
    public void paint(Canvas Can, int al) {


        if (visible) {
            initPaint(Can);
            Can.save();
            // With alpha 200 and al 255 the child gets 51000/255 = 200; dividing by 255 keeps the
            // result within 0 to 255.
            icon.paint(Can, alpha * al / 255);
            Can.save();
            button.paint(Can, alpha * al / 255);
            Can.save();
            // map the button's touch area into screen coordinates
            button.initPaint(Can);
            // mapRect overwrites the RectF, so resetting it first keeps the mapping from piling up
            // over frames.
            button.touchRect.resetRect();
            Can.getMatrix().mapRect(button.touchRect.RectF);
            Can.restore();
        }
        // The base paint runs whether or not visible is set.
        super.paint(Can, al);
    }

    @Override
    public void initPaint(Canvas Can) {
        super.initPaint(Can);

    }

    @Override
    public void maskPaint(Canvas Can, Matrix mx) {
        super.maskPaint(Can, mx);
        if (visible) {
            button.maskPaint(Can, maskMx);
        }
    }

    @Override
    public void onTouchEvent(MotionEvent e) {

        if (visible) {

            if (button.touchRect.onPress(e)) {
                switch (button.display) {
                    case 0:
                        break;
                }
            }
            // A release on the button while it shows frame 0 opens this tile's link through
            // getURL.
            if (button.touchRect.onRelease(e)) {
                switch (button.display) {
                    case 0:

                        getURL("https://play.google.com/store/apps/details?id=com.example.rs8002");
                        break;
                }
            }

            // Every visible event reaches the button's own handler as well.
            button.touchRect.onAction(e, button);
            button.onTouchEvent(e);
        }

        super.onTouchEvent(e);
    }

}
