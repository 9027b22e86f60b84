/*
 * Drives the fish-tank screen in Robolectric with its drawing thread stopped, so each frame runs
 * only when the test asks for one. `surface` gives the view a size, checks that a fresh thread
 * replaced the old one, then stops and joins it and makes a bitmap of the same size. `frames` then
 * calls `efLogic` and `onDraw` on that bitmap. Tests read fish and bubble state from the effect
 * stored at key 0, probe colours, and follow intents, key presses and pause / resume order.
 */
package cn.zg.graph.rs7010;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.setting.SettingActivity;
import cn.zg.graph.libs.ClipItem;
import cn.zg.graph.libs.Utils;

@RunWith(RobolectricTestRunner.class)
public class EffectsActivityTest {
	// the colours of the placeholder art: img1, setting, setting_nor (above the button's word)
	static final int IMG1 = 0xff1e5a8c, SETTING = 0xff808080, SETTING_NOR = 0xff505050;

	ActivityController<EffectsActivity> controller;
	EffectsActivity activity;
	EffectsView view;
	Bitmap screen;
	Canvas canvas;

	@Before
	public void start() {
		controller = Robolectric.buildActivity(EffectsActivity.class).setup();
		activity = controller.get();
		view = activity.effectView;
	}

	@After
	public void close() {
		// Full teardown after every test, so no view thread outlives its test.
		controller.pause().stop().destroy();
	}

	// the window's part: a surface of w x h; the view's thread is stopped and the test draws the frames
	void surface(int w, int h) throws InterruptedException {
		// Kept so the check below can prove `surfaceChanged` ended the earlier thread rather than
		// leaving two running.
		Thread old = view.effectsThread;
		view.surfaceChanged(view.getHolder(), 0, w, h);
		assertTrue(view.effectsThread.isAlive());
		assertFalse(old != null && old.isAlive());
		// Clearing `isRun` ends the thread's loop, and `join` waits for it, so afterwards only the
		// test touches the view. Any test that draws must call `surface` first, or `canvas` is
		// null.
		view.isRun = false;
		view.effectsThread.join();
		screen = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(screen);
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) {
			view.efLogic();
			view.onDraw(canvas);
		}
	}

	void touch(int action, float x, float y) {
		view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	Effects_331 effect() {
		// A `ClassCastException` here means key 0 holds some other effect type.
		return (Effects_331) view.background.hashMap.get(0);
	}

	@Test
	public void startPlaysTheEffect() throws Exception {
		surface(720, 1280);
		assertEquals(view.background.EFFECT_ONE_PLAY, view.background.flag);
		Effects_331 effect = effect();
		// Checks the last slot of each loaded image array (fish index 39, bubble index 3) and the
		// starting counts of 5 fish and 27 bubbles.
		assertNotNull(effect.fishbit4[39]);
		assertNotNull(effect.qipaobit[3]);
		assertEquals(5, effect.effectList.size());
		assertEquals(27, effect.qipaoList.size());
		frames(1);
		assertEquals(IMG1, screen.getPixel(360, 300));
		assertEquals(SETTING, screen.getPixel(10, 610));

		effect_331 fish = effect.effectList.get(0);
		ClipItem bubble = effect.qipaoList.get(0);
		float x = fish.xpoint, y = bubble.ypoint;
		int frame = fish.frame;
		frames(3);
		// After three more frames the fish must have moved more than 0.1 along x and changed its
		// animation frame, and the bubble must have risen (smaller y).
		assertNotEquals(x, fish.xpoint, 0.1f);
		assertTrue(bubble.ypoint < y);
		assertNotEquals(frame, fish.frame);
	}

	@Test
	public void touchingAFishMakesItDartAway() throws Exception {
		surface(720, 1280);
		frames(1);
		Effects_331 effect = effect();
		// every fish starts outside the screen: a press in its middle is far from all of them
		// (a fish that starts just inside the margin may turn at it, so only the speed's size is kept)
		float[] speeds = new float[5];
		// Only magnitudes are stored, because a fish near the margin may reverse direction during
		// the next frame.
		for (int i = 0; i < 5; i++)
			speeds[i] = Math.abs(effect.effectList.get(i).xspeed);
		touch(MotionEvent.ACTION_DOWN, 360, 640);
		frames(1);
		for (int i = 0; i < 5; i++) {
			assertFalse(effect.effectList.get(i).istouched);
			assertEquals(speeds[i], Math.abs(effect.effectList.get(i).xspeed), 0);
		}
		touch(MotionEvent.ACTION_UP, 360, 640);

		effect_331 fish = effect.effectList.get(0);
		// Runs logic alone, capped at 500 steps, until fish 0's x lies in 200..520, so the press
		// below lands on the visible fish.
		for (int i = 0; i < 500 && (fish.xpoint < 200 || fish.xpoint > 520); i++)
			view.efLogic();
		float speed = Math.abs(fish.xspeed);
		// Aims at the fish's centre: the width is scaled by `scale`, the height is not.
		touch(MotionEvent.ACTION_DOWN, fish.xpoint + fish.scale * fish.fish_w / 2, fish.ypoint + fish.fish_h / 2);
		frames(1);
		assertTrue(fish.istouched);
		// A touched fish speeds up fivefold; for example, a speed of 3 becomes 15.
		assertEquals(speed * 5, Math.abs(fish.xspeed), 0.001f);

		touch(MotionEvent.ACTION_UP, 0, 0);
		float x = fish.xpoint, xspeed = fish.xspeed;
		frames(1);
		// After release the fish simply coasts: x 300 with xspeed -15 gives 285 one frame later.
		assertEquals(x + xspeed, fish.xpoint, 0.001f);
	}

	@Test
	public void theSettingsButtonOpensTheSettingsPage() throws Exception {
		surface(720, 1280);
		frames(1);
		// A tap in the middle of the screen misses the button and must start nothing.
		touch(MotionEvent.ACTION_DOWN, 360, 640);
		touch(MotionEvent.ACTION_UP, 360, 640);
		assertNull(shadowOf(activity).getNextStartedActivity());

		// Pressing (40, 640) darkens the button to `SETTING_NOR`. The release starts
		// `SettingActivity`, and the next frame restores `SETTING`.
		touch(MotionEvent.ACTION_DOWN, 40, 640);
		frames(1);
		assertEquals(SETTING_NOR, screen.getPixel(10, 610));
		touch(MotionEvent.ACTION_UP, 40, 640);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
		frames(1);
		assertEquals(SETTING, screen.getPixel(10, 610));
	}

	@Test
	public void menuTogglesTheDialogAndBackCloses() {
		KeyEvent menu = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU);
		// MENU shows the dialog and a second MENU hides it; BACK then finishes the activity.
		activity.onKeyDown(KeyEvent.KEYCODE_MENU, menu);
		assertTrue(activity.settingDialog.isShowing());
		activity.onKeyDown(KeyEvent.KEYCODE_MENU, menu);
		assertFalse(activity.settingDialog.isShowing());
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void leavingAndComingBackPlaysAgain() throws Exception {
		// The thread is left running here, unlike in `surface`, so that pausing has a live thread
		// to end within 5 s.
		view.surfaceChanged(view.getHolder(), 0, 720, 1280);
		Thread thread = view.effectsThread;
		// a pause that keeps the surface (something see-through over the screen)
		controller.pause();
		thread.join(5000);
		assertFalse(thread.isAlive());
		controller.resume();
		assertTrue(view.effectsThread.isAlive());

		// the phone's order on opening the settings page: pause, the surface goes, resume, the surface comes back
		controller.pause();
		// A destroyed surface releases the effect's bitmap. A resume alone must not restart the
		// loop; only the next `surfaceChanged` does, and it reloads the images.
		view.surfaceDestroyed(view.getHolder());
		assertNull(effect().bitmap);
		controller.resume();
		assertFalse(view.isRun);
		surface(720, 1280);
		assertEquals(view.background.EFFECT_ONE_PLAY, view.background.flag);
		frames(3);
		assertNotNull(effect().bitmap);
		assertEquals(IMG1, screen.getPixel(360, 300));
		assertNotNull(effect().fishbit0[0]);
	}

	@Test
	public void landscapeRunsTheRotatedPath() throws Exception {
		// A portrait surface first, then 960 x 540, which sets `Utils.isWidth`. The probes cover
		// the centre, the far corner and the moved settings button at (10, 240).
		view.surfaceChanged(view.getHolder(), 0, 720, 1280);
		surface(960, 540);
		assertTrue(Utils.isWidth);
		assertEquals(view.background.EFFECT_ONE_PLAY, view.background.flag);
		frames(1);
		assertEquals(IMG1, screen.getPixel(480, 270));
		assertEquals(IMG1, screen.getPixel(950, 530));
		assertEquals(SETTING, screen.getPixel(10, 240));
	}
}
