/*
 * A one-frame clip that pairs an icon bitmap with a tappable button and launches a store page when
 * the button is released. The constructor sets up the button and icon and then calls init, which
 * stops both children on their frame. The logic methods advance the children to this clip's
 * current frame after the base class has updated it. paint draws the children and recomputes the
 * button's screen-space touch rectangle, and onTouchEvent then checks that rectangle for press and
 * release.
 */
package app.setting;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.model.TouchRect;
import cn.zg.graph.libs.model.zBitmap;
import cn.zg.graph.libs.model.zMovieClip;

public class StoreLinkButtonRs8007 extends zMovieClip {
  public root _root = root._root;
  ButtonClip linkButton;
  zBitmap icon = new zBitmap(StaticBitmap.bi18);

  public StoreLinkButtonRs8007() {
    _totalframes = 1;
    CID = 98619;
    initLinkButton();
    initIcon();

    // This call has to stay after initLinkButton, because init touches linkButton, which is unset
    // before then.
    init();
  }

  public void initLinkButton() {
    int frames[] = new int[] { 
      1     };
    float matrices[][] = new float[][] { 
      {
        1.0f, 
        0.0f, 
        0.0f, 
        0.0f, 
        1.0f, 
        0.0f, 
        0.0f, 
        0.0f, 
        1.0f
      }
      };
    int alphas[] = new int[] { 
      255     };
    linkButton = new ButtonClip();
    linkButton.FormatFrame(frames, matrices, alphas);
    linkButton._parent = this;
    // The bounds are scaled by RATIO; RATIO 3 makes 130 and 142 into 390 and 426.
    linkButton.touchRect = new TouchRect(0 * RATIO, 130 * RATIO, 0 * RATIO, 142 * RATIO);
  }

  public void initIcon() {
    {
      int frames[] = new int[] { 
        1       };
      // The identity matrix is changed only in the third and sixth entries, 3.20 and 11.05, the
      // translation positions in android.graphics.Matrix order.
      float matrices[][] = new float[][] { 
        {
          1.0f, 
          0.0f, 
          3.20f, 
          0.0f, 
          1.0f, 
          11.05f, 
          0.0f, 
          0.0f, 
          1.0f
        }
        };
      int alphas[] = new int[] { 
        255       };
      icon.FormatFrame(frames, matrices, alphas);
    }
  }
  @Override
  public void init() {
    linkButton.defFlag =FLAG_STOP;
    linkButton.init();
    icon.defFlag =FLAG_STOP;
    icon.init();
    super.init();
  }
  @Override
  public void setFlag(int flag) {
    super.setFlag(flag);
  }
  @Override
  public void script() {
  }

  @Override
  public int logic(int tFrame) {
    int re;
    script();
    re = super.logic(tFrame);
    // The children read _currentframe after super.logic, so they show the same frame as this clip.
    linkButton.logic(_currentframe);
    icon.logic(_currentframe);
    return re;
  }
  @Override
  public int logicG(int tFrame) {
    int re;
    re = super.logicG(tFrame);
    linkButton.logic(_currentframe);
    icon.logic(_currentframe);
    return re;
  }
  @Override
  public void paint(Canvas Can, int al) {
    if (!visible) {
    } 
    else {
      initPaint(Can);
      Can.save();
      // The effective alpha is alpha * al / 255, truncated: alpha 100 with al 255 stays 100, and
      // with al 128 it gives 50.
      icon.paint(Can, alpha * al / 255);
      Can.save();
      linkButton.paint(Can, alpha * al / 255);
      Can.save();
      // Map the button's touch area into screen coordinates
      linkButton.initPaint(Can);
      // After the button's transform is applied to the canvas, the reset rectangle goes through
      // the full matrix on each paint, so touches match the drawn position.
      linkButton.touchRect.resetRect();
      Can.getMatrix().mapRect(linkButton.touchRect.RectF);
      Can.restore();
    }
    super.paint(Can, al);
  }
  @Override
  public void initPaint(Canvas Can) {
    super.initPaint(Can);
  }
  @Override
  public void maskPaint(Canvas Can, Matrix parentMaskMx) {
    super.maskPaint(Can, parentMaskMx);
    if (!visible) {
    } 
    else {
      linkButton.maskPaint(Can, maskMx);
    }
  }
  @Override
  public void onTouchEvent(MotionEvent event) {
    if (!visible) {
    } 
    else {
      if (linkButton.touchRect.onPress(event))
        switch(linkButton.display) {
        case 0:
          break;
        default:
          break;
        }
      if (linkButton.touchRect.onRelease(event)) {
        switch(linkButton.display) {
        case 0: 
          // The store page opens only for a release while linkButton.display equals 0.
          getURL("https://play.google.com/store/apps/details?id=com.example.rs8007"); 
          break;
        default:
          break;
        }
      }
      linkButton.touchRect.onAction(event, linkButton);
      linkButton.onTouchEvent(event);
    }
    super.onTouchEvent(event);
  }
}
