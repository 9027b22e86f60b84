/*
 * Builds a tile from an icon bitmap and a button clip, both on one frame, which opens a store page
 * when the button is released. Setup runs in a fixed order: create the icon, place the button and
 * the icon, then init both with FLAG_STOP. On each frame, logic syncs both children, paint draws
 * them and refreshes the button's hit area, and onTouchEvent acts on that area.
 */
package app.setting;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.model.TouchRect;
import cn.zg.graph.libs.model.zBitmap;
import cn.zg.graph.libs.model.zMovieClip;

public class StoreLinkClip3 extends zMovieClip
{
	public root _root;
	ButtonClip button;
	zBitmap icon;
	
	public StoreLinkClip3()
	{ 
		_root = root._root;
		// The icon must exist before initIcon formats its frame.
		icon = new zBitmap(StaticBitmap.bi3);
		_totalframes = 1;
		CID = 98604;
		initButton();
		initIcon();
		init();
	}
	public void initButton()
	{
		int[] TBframes = {1};
		float[][] TBmatrix = 
		{
			{   1f,    0f,    0f,        
		        0f,    1f,    0f,        
		        0f,    0f,    1f         
		    },
		};
		int[] TBalpha = {255};
		button = new ButtonClip();
		button.FormatFrame(TBframes, TBmatrix,TBalpha); 
		button._parent=this;

		// Each bound is a design value times RATIO, and 0*RATIO is 0 for any RATIO.
		button.touchRect = new TouchRect(0*RATIO, 130*RATIO, 0*RATIO, 142*RATIO);
	}
	public void initIcon()
	{
		int[] TBframes = {1};
		float[][] TBmatrix = 
		{
			{    1.00F,    0.00F,    3.20F,         
			     0.00F,    1.00F,    5.90F,         
			     0.00F,    0.00F,    1F           
		     },
		};
		int[] TBalpha = {255};
		icon.FormatFrame(TBframes, TBmatrix,TBalpha); 
	}
	public void init()
	{
		button.defFlag = FLAG_STOP;
		button.init();
		icon.defFlag = FLAG_STOP;
		icon.init();
		super.init();
	}
	public void setFlag(int _flag)
	{
		super.setFlag(_flag);
	}
	public void script() {
		int frame=this._currentframe;
		switch (frame) {
		case 1:
			break;
		default:
			break;
		}
	}
	@Override
	public int logic(int tFrame)
	{
		script();
		// script runs before the base logic and the children advance after it, so they receive the
		// updated _currentframe.
		int re= super.logic(tFrame);
		button.logic(_currentframe);
		icon.logic(_currentframe);
		return re;
	}
	@Override
	public int logicG(int tFrame)
	{
		int re= super.logicG(tFrame);
		button.logic(_currentframe);
		icon.logic(_currentframe);
		return re;
	}
	public void paint(Canvas g,int curA)
	{
		if(visible)
		{
			initPaint(g);
			g.save();
				icon.paint(g,alpha*curA/255);
				g.save();
				button.paint(g,alpha*curA/255);
				g.save();
				button.initPaint(g);
				button.touchRect.resetRect();
				g.getMatrix().mapRect(button.touchRect.RectF);
				g.restore();
		}
		super.paint(g,curA);
	}
	public void initPaint(Canvas g)
	{
		super.initPaint(g);
	}
	public void maskPaint(Canvas g,Matrix pMatrix)
	{
		super.maskPaint(g, pMatrix);
		if(visible)
			button.maskPaint(g,maskMx);
	}
	public void onTouchEvent(MotionEvent _event)
	{
		if(visible)
		{
			if(button.touchRect.onPress(_event))
			{
				switch(button.display)
				{
					case 0:
						break;
				}
			}
			if(button.touchRect.onRelease(_event))
			{
				switch(button.display)
				{
					case 0:
						// This fires only on a release inside the touch rect, and only while
						// button.display is 0.
						getURL("market://details?id=cn.zg.graph.RS7007");
						break;
				}
			}
			button.touchRect.onAction(_event, button);
			button.onTouchEvent(_event);
		}
		// The base handler runs whether or not the tile is visible.
		super.onTouchEvent(_event);
	}
}
