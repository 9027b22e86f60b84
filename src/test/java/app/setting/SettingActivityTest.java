/*
 * Drives the settings page in Robolectric and checks it by its pixels, its broadcasts and the
 * activities it starts. `open` builds the activity, gives its view a 720 x 1280 surface and drains
 * the main queue. It then draws one frame by hand into a 720 x 1650 bitmap, so tests read colours
 * rather than the real surface. Taps go through the view's own `onTouchEvent`, and their result is
 * read back as the next started intent. `frameLoops` and `sent` inspect the main message queue and
 * the application's broadcast list.
 */
package app.setting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Message;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthTdscdma;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import cn.zg.graph.libs.model.zMovieClip;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
	// the colours of the placeholder art: set_bi0 and two tiles' icons, beside their words (set_bi8, set_bi6)
	static final int BI0 = 0xff102040, RS7005_ICON = 0xfff2aa85, FISH_ICON = 0xffa0f285;

	ActivityController<SettingActivity> controller;
	SettingActivity activity;
	SettingView view;
	root root;
	/**
	 * The page is painted here, not onto the surface, and it is taller than the 1280-pixel
	 * surface, so the pixel probes can reach down to y 1300.
	 */
	Bitmap screen = Bitmap.createBitmap(720, 1650, Bitmap.Config.ARGB_8888);
	Canvas canvas = new Canvas(screen);

	// the window's part: the page's surface, then one frame drawn into the test's canvas
	@Before
	public void open() {
		controller = Robolectric.buildActivity(SettingActivity.class).setup();
		activity = controller.get();
		view = activity.settingView;
		view.surfaceChanged(view.getHolder(), 0, 720, 1280);
		// Runs the work the view posted to the main looper in `surfaceChanged`, so
		// `RootMovieClip.root` exists before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		root = view.RootMovieClip.root;
		frame();
	}

	/**
	 * One step, in this order: `logic` first and then `paint`, so each frame shows the state it
	 * has just advanced to.
	 */
	void frame() {
		view.logic();
		view.RootMovieClip.paint(canvas);
	}

	void touch(int action, float x, float y) {
		view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/**
	 * Presses and releases at the centre of the button's touch rectangle, then expects a VIEW
	 * intent. If the tap started nothing, the intent is null and the test fails there.
	 */
	String tap(ButtonClip button) {
		RectF rect = button.touchRect.RectF;
		touch(MotionEvent.ACTION_DOWN, rect.centerX(), rect.centerY());
		touch(MotionEvent.ACTION_UP, rect.centerX(), rect.centerY());
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	// the page's frame messages waiting in the main queue: one per running frame loop
	int frameLoops() {
		int n = 0;
		// Walks the queue's internal `mMessages` / `next` chain by reflection, so the count
		// depends on those framework field names. Only messages aimed at the view's handler are
		// counted.
		for (Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next"))
			if (m.getTarget() == view.handler)
				n++;
		return n;
	}

	boolean sent(String action) {
		// Searches every broadcast the application has sent since it started, so this answers
		// whether one was ever sent, not how many times.
		for (Intent intent : shadowOf(activity.getApplication()).getBroadcastIntents())
			if (action.equals(intent.getAction()))
				return true;
		return false;
	}

	@Test
	public void openingDrawsThePage() {
		assertTrue(sent("continue"));
		int width = activity.getResources().getDisplayMetrics().widthPixels;
		// Expected height is 1650 scaled by width / 720 and truncated: a 720-pixel-wide display
		// gives 1650, a 360-pixel one gives 825.
		assertEquals((int) (1650 * width / 720f), activity.relativeLayout.getMinimumHeight());
		assertEquals(1f, Utils.ratio, 0);
		assertTrue(root.clip0.visible);
		assertTrue(root.clip34.visible);
		// Each probe falls on one placeholder image: the background corner, the RS7005 tile icon
		// and the fish tile icon.
		assertEquals(BI0, screen.getPixel(5, 5));
		assertEquals(RS7005_ICON, screen.getPixel(240, 1300));
		assertEquals(FISH_ICON, screen.getPixel(70, 165));
		// a surface that changes again keeps one frame loop
		assertEquals(1, frameLoops());
		// A repeat `surfaceChanged` with the same size, drained, must leave exactly one frame
		// message, not start a second loop.
		view.surfaceChanged(view.getHolder(), 0, 720, 1280);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, frameLoops());
		// Full teardown is what sends the "stop" broadcast checked next.
		controller.pause().stop().destroy();
		assertTrue(sent("stop"));
	}

	@Test
	public void tappingATileOpensItsAddress() {
		assertEquals("market://details?id=cn.zg.graph.RS7005", tap(root.clip7.button));
		assertEquals("market://details?id=cn.zg.graph.RS7009", tap(root.clip0.linkButton));

		// Press, move 30 px right, release: the moved touch must start no activity at all.
		RectF rect = root.clip7.button.touchRect.RectF;
		touch(MotionEvent.ACTION_DOWN, rect.centerX(), rect.centerY());
		touch(MotionEvent.ACTION_MOVE, rect.centerX() + 30, rect.centerY());
		touch(MotionEvent.ACTION_UP, rect.centerX() + 30, rect.centerY());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void aPressedTileShowsItsPressedFrame() {
		ButtonClip button = root.clip7.button;
		RectF rect = button.touchRect.RectF;
		touch(MotionEvent.ACTION_DOWN, rect.centerX(), rect.centerY());
		// A frame is needed for the pressed state to reach `_currentframe`: 3 while held, back to
		// 1 after release and another frame.
		frame();
		assertEquals(3, button._currentframe);
		touch(MotionEvent.ACTION_UP, rect.centerX(), rect.centerY());
		frame();
		assertEquals(1, button._currentframe);
	}

	@Test
	public void theBatteryBroadcastFillsThePhoneState() {
		activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 42)
				.putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
		// The broadcast reaches the activity's receiver only once the main looper is drained.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(42, zMovieClip.Phone.battery_level);
		assertEquals(100, zMovieClip.Phone.battery_max);
		assertEquals(zMovieClip.Phone.BATTERY_STATUS_CHARGING, zMovieClip.Phone.battert_status);

		// No idle follows, so the GSM value of -73 is expected to be stored by the time
		// `setSignalStrength` returns.
		shadowOf(activity.getSystemService(TelephonyManager.class)).setSignalStrength(new SignalStrength(new CellSignalStrengthCdma(),
				new CellSignalStrengthGsm(-73, 0, 0), new CellSignalStrengthWcdma(), new CellSignalStrengthTdscdma(),
				new CellSignalStrengthLte(), new CellSignalStrengthNr()));
		assertEquals(-73, zMovieClip.Phone.gsm_signal_strength);
	}
}
