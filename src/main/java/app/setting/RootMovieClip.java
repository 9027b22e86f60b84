/*
 * Runs one animated `root` clip each frame and keeps live battery and signal readings in the
 * static fields of zMovieClip.Phone. The constructor starts the phone listeners, allocates the
 * shared contour bitmap once, and then calls reload(), which builds a new one-frame root. Each
 * logic() call advances the timer and root, and maps Utils.xOffset onto root frames using
 * SlidingScreenMode. It then rebuilds RootMatrix and its inverse, the touch matrix, for portrait
 * or rotated landscape. Touch events go to root first and are also checked for horizontal swipes,
 * and paint() clears the canvas and draws root through RootMatrix.
 */
package app.setting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.os.BatteryManager;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.FloatMath;
import android.view.MotionEvent;

import cn.zg.graph.libs.model.RMovieClip;
import cn.zg.graph.libs.model.zContour;
import cn.zg.graph.libs.model.zMovieClip;
import cn.zg.graph.libs.model.zTimer;

public class RootMovieClip extends RMovieClip {
	public Matrix matrix = new Matrix();
	public static float cstep;
	/**
	 * PaintFlags1 adds anti-aliasing on top of bitmap filtering; paint() installs PaintFlags2,
	 * which only filters bitmaps.
	 */
	public static final PaintFlagsDrawFilter PaintFlags1 = new PaintFlagsDrawFilter(
			0, android.graphics.Paint.ANTI_ALIAS_FLAG | android.graphics.Paint.FILTER_BITMAP_FLAG);
	public static final PaintFlagsDrawFilter PaintFlags2 = new PaintFlagsDrawFilter(
			0, android.graphics.Paint.FILTER_BITMAP_FLAG);

	public static final int SLIDING_MODE_NONE = 0;
	public static final int SLIDING_MODE_MOVE = 1;
	public static final int SLIDING_MODE_SWITCH = 2;
	public static final int SLIDING_MODE_SWITCH_1 = 3;
	public static final int SLIDING_MODE_MOVE_BUFFER = 4;

	/**
	 * Picks the offset-to-frame mapping in onOffsetsChanged; it starts at NONE, where only the
	 * screen-change callbacks run.
	 */
	private int SlidingScreenMode = SLIDING_MODE_NONE;

	// 电池状态广播过滤器
	private IntentFilter filter = new IntentFilter();
	// 系统信息监听
	private TelephonyManager telephony = null;

	private boolean isReceiverOn = false;

	private BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Each int extra falls back to 0 when absent, so battery_max can be 0; a missing
			// technology string gives null.
			zMovieClip.Phone.battery_level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
			zMovieClip.Phone.battery_max = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
			zMovieClip.Phone.battert_status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
			zMovieClip.Phone.battery_technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
			zMovieClip.Phone.battery_temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
			zMovieClip.Phone.battery_voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
		}
	};

	// 信号强度提取器
	private PhoneStateListener listener = new PhoneStateListener() {
		// 获取网络信号

		@Override
		public void onServiceStateChanged(ServiceState serviceState) { // 服务状态
			// 更新网络状态
			zMovieClip.Phone.state = serviceState.getState();
			zMovieClip.Phone.signal();
			super.onServiceStateChanged(serviceState);
		}

		@Override
		public void onSignalStrengthsChanged(SignalStrength signalStrength) {
			// 信号强度
			zMovieClip.Phone.gsm_signal_strength = signalStrength
					.getGsmSignalStrength() * 2 - 113;
			zMovieClip.Phone.signal();
			super.onSignalStrengthsChanged(signalStrength);
		}
	};
	root root;

	public RootMovieClip() {
		StaticBitmap.initBitmap();
		filter.addAction(Intent.ACTION_BATTERY_CHANGED);
		RootMatrix = new Matrix();
		// Utils.Context must already be set, because this call fetches the telephony service and
		// registers the battery receiver.
		onVisibilityChanged(true);
		// The contour bitmap is static, so it is allocated at screen size once and reused by later
		// instances.
		if (zContour.bitmap == null) {
			zContour.bitmap = Bitmap.createBitmap(Utils.screenWidth,
					Utils.screenHeight, Bitmap.Config.ARGB_8888);
		}
		debug = false;
		reload();
	}

	private int frameindex;

	@Override
	public void reload() {
		curFrame = 1;
		maxFrame = 1;
		zMovieClip.Context = Utils.Context;
		zMovieClip.defSetupDate();
		// Each reload discards the old root, so all frame and touch state starts over.
		root = new root();
		int[] _d = { 1 };
		float[][] _mc = { { 1, 0, 0, 0, 1, 0, 0, 0, 1 } };
		int[] _a = { 255 };
		root.FormatFrame(_d, _mc, _a);
		// Must run after root is built, because every offset mapping calls into root.
		onOffsetsChanged();
		super.reload();
	}

	private int screen_num;
	private int screen_index;
	private int screen_center;
	/**
	 * Frame shown for the middle screen in SWITCH modes; other screens are counted from it.
	 */
	private int center_index = 15;

	@Override
	public int logic() {
		zTimer.logic();
		root.logic(1);
		// The expression is multiplied by 0, so addy is always 0 and both translations add no
		// vertical shift.
		final int addy = (int) ((Utils.screenHeight - Utils.ratio
				* Utils.FLA_Height) * 0);
		onOffsetsChanged();
		if (Utils.isWidth) {
			// Landscape: a point (x, y) becomes (y, screenWidth - x), which draws the
			// portrait-laid-out clip rotated onto the wide surface.
			RootMatrix.setRotate(-90, 0, 0);
			RootMatrix.postTranslate(addy, Utils.screenWidth);

			// Inverse of RootMatrix: (x, y) becomes (screenWidth - y, x), so touches map back into
			// clip coordinates.
			root.touchManager.matrix.setRotate(90, 0, 0);
			root.touchManager.matrix.postTranslate(Utils.screenWidth, -addy);
		} else {
			RootMatrix.setRotate(0, 0, 0);
			RootMatrix.postTranslate(0, addy);

			root.touchManager.matrix.setRotate(0, 0, 0);
			root.touchManager.matrix.postTranslate(0, -addy);

		}

		return super.logic();
	}

	private Matrix RootMatrix;
	private float touchX;

	@Override
	public void onTouchEvent(MotionEvent e) {
		root.onTouchEvent(e);
		try {
			if (e.getAction() == MotionEvent.ACTION_DOWN) {
				touchX = e.getX();
			}
			if (e.getAction() == MotionEvent.ACTION_UP) {
				// A swipe needs over one eighth of the width, e.g. 60 px at width 480; rightward
				// calls touchLeft, leftward touchRight.
				if (e.getX() - touchX > Utils.screenWidth / 8d) {
					if (zMovieClip.avoidRepeat(100))
						root.touchLeft();
				} else if (e.getX() - touchX < -Utils.screenWidth / 8d) {
					if (zMovieClip.avoidRepeat(100))
						root.touchRight();
				}
			}
		} catch (Exception E) {
			E.printStackTrace();
		}
		super.onTouchEvent(e);
	}

	public void offsetChanged() {
		// Example: xOffsetStep 0.25 and xOffset 0.5 give screen_num 4, screen_index 2 and
		// screen_center 2, so frameindex is 15.
		screen_num = Math.round(1f / Utils.xOffsetStep);
		screen_index = Math.round(Utils.xOffset
				* Math.round(1f / Utils.xOffsetStep));
		screen_center = Math.round(screen_num / 2);
		frameindex = center_index + screen_index - screen_center;
		root.gotoAndStop(frameindex);
	}

	public int MoveFrame = 0;
	float step_frame = 6;

	public void moveFrameLogic() {
		int c = root._currentframe;

		// Eases toward MoveFrame. A gap of 6 or more moves a sixth of it, e.g. 10 to 40 steps to
		// 15. Smaller gaps shrink the divisor by 1 per call, down to 1, so the last frames are
		// reached.
		if (Math.abs(MoveFrame - c) >= 6) {
			step_frame = 6;
			c += (int) ((MoveFrame - c) / step_frame);
		} else {
			step_frame--;
			if (step_frame < 1) {
				step_frame = 1;
			}
			c += (int) ((MoveFrame - c) / step_frame);
		}
		root.gotoAndStop(c);
	}

	public void offsetChanged2() {
		// Maps xOffset 0..1 linearly onto frames 1.._totalframes, e.g. 60 frames at 0.5 gives
		// round(29.5) + 1 = 31; clips under 30 frames are left alone.
		if (root._totalframes >= 30)
			root.gotoAndStop(Math.round(Utils.xOffset
					* (root._totalframes - 1))
					+ 1);
	}

	public void offsetChanged3() {
		// cstep is the share of the current step still ahead, e.g. xOffset 0.3 and step 0.25 give
		// 1 - 0.05 / 0.25 = 0.8; screen_index is floored here, 1.2 to 1.
		cstep = 1 - Utils.xOffset % Utils.xOffsetStep / Utils.xOffsetStep;
		screen_num = Math.round(1f / Utils.xOffsetStep);
		screen_index = (int) FloatMath.floor(Utils.xOffset
				* Math.round(1f / Utils.xOffsetStep));
		screen_center = Math.round(screen_num / 2);
		frameindex = center_index + screen_index - screen_center;

	}

	public void offsetChanged4() {
		// Same mapping as offsetChanged2, but only stores the target for moveFrameLogic to ease
		// toward.
		if (root._totalframes >= 30)
			MoveFrame = Math.round(Utils.xOffset * (root._totalframes - 1)) + 1;
	}

	public void onOffsetsChanged() {
		switch (SlidingScreenMode) {
		case SLIDING_MODE_MOVE:
			offsetChanged2();
			break;
		case SLIDING_MODE_SWITCH:
			offsetChanged();
			break;
		case SLIDING_MODE_SWITCH_1:
			offsetChanged3();
			break;
		case SLIDING_MODE_MOVE_BUFFER:
			offsetChanged4();
			break;
		default:
			break;
		}

		float tmp = Math.round(Utils.xOffset
				* Math.round(1f / Utils.xOffsetStep));
		// Compares the previous screen index with the rounded new one, e.g. 2 to 1 calls
		// moveScreenLeft and moveScreen; -1 suppresses the callbacks for this call.
		if (screen_index != -1) {
			if (screen_index > tmp)
				root.moveScreenLeft();
			if (screen_index < tmp)
				root.moveScreenRight();
			if (screen_index != tmp)
				root.moveScreen();
		}
		screen_index = (int) tmp;

	}

	public void onVisibilityChanged(boolean visible) {
		telephony = (TelephonyManager) Utils.Context
				.getSystemService(Context.TELEPHONY_SERVICE);
		if (visible) {
			try {
				telephony.listen(listener,
						PhoneStateListener.LISTEN_SIGNAL_STRENGTHS | PhoneStateListener.LISTEN_SERVICE_STATE); // 注册监听

			} catch (Exception E) {
				E.printStackTrace();
			}
			// 如果反向过滤器没有启动就先启动，防止重复启动导致崩溃
			try {
				// The flag keeps the receiver from being registered twice; ACTION_BATTERY_CHANGED
				// is sticky, so registering fills the battery fields at once.
				if (!isReceiverOn) {
					Utils.Context.registerReceiver(receiver, filter, null, null);
					isReceiverOn = true;
				}
			} catch (Exception E) {
				E.printStackTrace();
			}
		} else {
			// 如果反向过滤器已经启动就暂停，防止重复启动导致崩溃
			try {
				if (isReceiverOn) {
					// The telephony listener is removed only while the receiver flag is set.
					telephony.listen(listener, PhoneStateListener.LISTEN_NONE);
					Utils.Context.unregisterReceiver(receiver);
					isReceiverOn = false;
				}
			} catch (Exception E) {
				E.printStackTrace();
			}
		}
	}

	@Override
	public void paint(Canvas Can) {
		Can.setDrawFilter(PaintFlags2);
		// CLEAR wipes the surface to transparent so earlier frames do not show through.
		Can.drawColor(0, PorterDuff.Mode.CLEAR);
		Can.save();
		Can.concat(RootMatrix);
		Can.save();
		root.paint(Can, 255);
		Can.restore();
		// super.paint draws with RootMatrix still applied, because only the inner save has been
		// restored.
		super.paint(Can);
	}
}
