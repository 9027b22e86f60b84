/*
 * Spawns copies of registered zMovieClip templates at touch positions and draws them until they
 * turn invisible. RegisterTouch stores one TouchItem per clip CID and touch mode. addTouchToScreen
 * decides, for each MotionEvent, how many copies each item gets. addItem builds each copy with the
 * template class's no-argument constructor, placed at the touch point mapped through matrix. Step
 * advances, paints and retires the copies. Each item's cont counts its live copies: addItem raises
 * it, Step lowers it through reMap, and spawning is capped at Max.
 */
package cn.zg.graph.libs.model;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;

public class zTouchManager {

	/*
	 * mEvent 事件
	 */
	public static MotionEvent mEvent = null;
	public static float RATIO;
	public static int FLAG_TOUCHEVENT_DOWN = MotionEvent.ACTION_DOWN;// 按下
	public static int FLAG_TOUCHEVENT_MOVE = MotionEvent.ACTION_MOVE;// 移动
	public static int FLAG_TOUCHEVENT_UP = MotionEvent.ACTION_UP;// 抬起

	public static int mPost_x = 0;
	public static int mPost_y = 0;
	public zMovieClip root;
	private float iMoveX;// 点下之前 记录点下屏幕X坐标
	private float iMoveY;// 点下之前 记录点下屏幕Y坐标

	public Matrix matrix = new Matrix();
	private ArrayList<zMovieClip> zTouchMCList = new ArrayList<zMovieClip>();
	// 解决匹配项
	private HashMap<zMovieClip, Integer> reMap = new HashMap<zMovieClip, Integer>();
	// 触摸条目
	private ArrayList<TouchItem> touchItem = new ArrayList<zTouchManager.TouchItem>();

	private int[] frames = { 1 };
	private int[] alphas = { 255 };

	public void RegisterTouch(zMovieClip mc, int time, int max, int tmode,
			float range, float ratio) {
		for (int i = 0; i < touchItem.size(); i++) {
			// Duplicates are keyed by CID plus mode, so one clip may register once per touch mode.
			if (((mc.CID) + "_" + tmode).equals(touchItem.get(i).className)) {
				return;
			}
		}
		// RATIO is static and shared by every item, so the latest new registration sets the scale
		// for all of them.
		RATIO= ratio;
		touchItem.add(new TouchItem(mc, time, max, tmode, range));
	}

	public void addTouchToScreen(MotionEvent event) {
		mEvent = event;
		// 系统时间
		long timer = System.currentTimeMillis();
		int touchItemSize = touchItem.size();

		// Offset from the previous event's raw position; before any event iMoveX and iMoveY are 0.
		double cx = mEvent.getRawX() - iMoveX;
		double cy = mEvent.getRawY() - iMoveY;
		double ids = Math.sqrt(Math.pow(cx, 2) + Math.pow(cy, 2));

		for (int i = 0; i < touchItemSize; i++) {
			TouchItem tmp = touchItem.get(i);
			if (tmp.touchMode == MotionEvent.ACTION_MOVE) {
				switch (mEvent.getAction()) {
				case MotionEvent.ACTION_UP:
					// An UP that moved more than 1 pixel falls through into the MOVE case, as
					// there is no break.
					if (!(ids <= 1)) {

					} else {
						continue;
					}
				case MotionEvent.ACTION_MOVE:
					// Max is checked once per event, not once per copy.
					if (tmp.cont < tmp.Max) {
						// Copies per event scale with distance: 100 px moved, Time 50 and RATIO
						// 1.5 give round(100 / 50 * 1.5) = 3 copies, at j/3 of the way from the
						// previous point, leaving out the current point.
						int dis = (int)Math.round(ids / tmp.Time * RATIO);
						if(dis<=1){
							addItem(tmp, i, mEvent.getRawX() ,mEvent.getRawY() );
						}else for (int j = 0; j < dis; j++) {
							float bx = (float) (iMoveX + (cx / dis) * j);
							float by = (float) (iMoveY + (cy / dis) * j);
							addItem(tmp, i, bx, by);
						}
					}
				}
			} else if(mEvent.getAction() == tmp.touchMode) {
				switch (mEvent.getAction()) {
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_UP:
					// DOWN and UP items throttle by Time milliseconds since their last spawn, and
					// timer starts at registration.
					if (timer - tmp.timer > tmp.Time) {
						if (tmp.cont < tmp.Max) {
							tmp.timer = timer;
							addItem(tmp, i, mEvent.getRawX(),mEvent.getRawY());
						}
					}
					break;
				}
			}
		}

		iMoveX = mEvent.getRawX();
		iMoveY = mEvent.getRawY();
	}

	private void addItem(TouchItem TI, int id, float _x, float _y) {
		TI.cont++;
		// Identity 3x3 matrix in row order; only the translation entries at 2 and 5 are set below.
		float[][] f = new float[][] { { 1, 0, 0, 0, 1, 0, 0, 0, 1 } };
		float[] pts = new float[] { _x, _y } ;
		float fx = 0,fy = 0;
		if(TI.range!=0){
			// Jitter lies in (-range/2, range/2] scaled by RATIO, as Math.random returns values in
			// [0, 1).
			fx=(float) ((TI.range / 2) - (Math.random() * TI.range))*RATIO;
			fy=(float) ((TI.range / 2) - (Math.random() * TI.range))*RATIO;
		}
		matrix.mapPoints(pts);

		pts[0] += fx;
		pts[1] += fy;

		// Dividing by RATIO returns to clip units: a mapped x of 300 with RATIO 1.5 becomes 200.
		f[0][2] = pts[0]/RATIO;
		f[0][5] = pts[1]/RATIO;
		
		try {
			@SuppressWarnings("unchecked")
			Class<zMovieClip> classType = (Class<zMovieClip>) touchItem.get(id).clip
					.getClass();
			Constructor<zMovieClip> cons = classType.getConstructor();
			zMovieClip tmp = cons.newInstance();
			tmp.FormatFrame(frames, f, alphas);
			tmp._parent = root;
			zTouchMCList.add(tmp);
			reMap.put(tmp, id);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void Step(Canvas Can, int al) {
		for (int i = 0; i < zTouchMCList.size(); i++) {
			zMovieClip tmp = zTouchMCList.get(i);
			if (!tmp._visible) {
				zTouchMCList.remove(i);
				// reMap.remove yields the owning item's index, and lowering cont frees a slot; i--
				// keeps the next copy from being skipped.
				TouchItem item = touchItem.get(reMap.remove(tmp));
				item.cont--;
				i--;
			} else {
				tmp.logic(1);
				Can.save();
				tmp.paint(Can,255);
			}
		}
	}

	private class TouchItem {
		private int touchMode = 0;
		private int Time;
		private int Max;
		private zMovieClip clip;
		private float range;
		private int cont = 0;
		private long timer;
		private String className = "";

		private TouchItem(zMovieClip mc, int time, int max, int tmode,
				float _range) {
			Max = max;
			// 移动模式下间隔小于30时不设置间隔
			if (tmode != MotionEvent.ACTION_MOVE || time >= 30) {
				Time = time;
			}
			clip = mc;
			range = _range;
			touchMode = tmode;
			className = mc.CID + "_" + tmode;
			timer = System.currentTimeMillis();
		}
	}
}
