/*
 * Unit checks for the graphics library's rules, each on objects built directly rather than through
 * an activity. They cover how `zMovieClip.nextFrame` moves and reports according to its flag and
 * stop state, and which releases `TouchRect` counts as taps. They also cover how `zTouchManager`
 * lets a finished touch effect make room for a new one, how `zTextBox.RATIO` feeds line spacing,
 * and the dial intent from `getTEL`. Static state (`Spark.made`, `zTextBox.RATIO`,
 * `zMovieClip.Context`) is set inside the test that uses it.
 */
package cn.zg.graph.libs.model;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimelineRulesTest {

	@Test
	public void nextFrameFollowsTheFlag() {
		// With 2 frames the clip starts on 1: the first step goes to 2 and reports `RETURN_PLAY`,
		// and the second wraps to 1 and reports `RETURN_LOOP`.
		zMovieClip mc = new zMovieClip();
		mc._totalframes = 2;
		mc.init();
		assertEquals(zMovieClip.RETURN_PLAY, mc.nextFrame());
		assertEquals(2, mc.__currentframe);
		assertEquals(zMovieClip.RETURN_LOOP, mc.nextFrame());
		assertEquals(1, mc.__currentframe);

		// From frame 1 under `FLAG_PLAY_STOP`, the first step reaches 2 and the second stays there
		// instead of wrapping.
		mc.setFlag(zMovieClip.FLAG_PLAY_STOP);
		mc.nextFrame();
		mc.nextFrame();
		assertEquals(2, mc.__currentframe);

		mc.stop();
		// Once stopped, a step reports `RETURN_STOP` and leaves the frame at 2.
		assertEquals(zMovieClip.RETURN_STOP, mc.nextFrame());
		assertEquals(2, mc.__currentframe);

		// a gotoAndStop holds its frame one step, even when play follows
		mc.gotoAndStop(1);
		mc.play();
		// Trace: the first step after `gotoAndStop(1)` stays on 1, and only the second moves to 2.
		mc.nextFrame();
		assertEquals(1, mc.__currentframe);
		mc.nextFrame();
		assertEquals(2, mc.__currentframe);
	}

	MotionEvent event(int action, float x, float y) {
		return MotionEvent.obtain(0, 0, action, x, y, 0);
	}

	@Test
	public void releaseCountsOnlyAShortTapInside() {
		// The probes below treat this as the square 0..100 on both axes: 150 is outside and 105 is
		// just past the edge.
		TouchRect rect = new TouchRect(0f, 100f, 0f, 100f);
		// The down itself never counts. An up 15 px off on each axis counts, but 25 px along x
		// does not, and an up outside the square fails even after a 15 px move.
		assertFalse(rect.onRelease(event(MotionEvent.ACTION_DOWN, 50, 50)));
		assertTrue(rect.onRelease(event(MotionEvent.ACTION_UP, 65, 65)));

		rect.onRelease(event(MotionEvent.ACTION_DOWN, 50, 50));
		assertFalse(rect.onRelease(event(MotionEvent.ACTION_UP, 75, 50)));

		rect.onRelease(event(MotionEvent.ACTION_DOWN, 90, 50));
		assertFalse(rect.onRelease(event(MotionEvent.ACTION_UP, 105, 50)));

		rect.onRelease(event(MotionEvent.ACTION_DOWN, 150, 50));
		assertFalse(rect.onRelease(event(MotionEvent.ACTION_UP, 150, 50)));
	}

	// a touch effect: made by the touch manager, gone after one step
	public static class Spark extends zMovieClip {
		/**
		 * Counts every construction across the process; the test resets it before counting.
		 */
		static int made;

		public Spark() {
			made++;
		}

		/**
		 * Hides itself on its first step; the test relies on the manager treating a hidden effect
		 * as finished.
		 */
		public int logic(int f) {
			_visible = false;
			return 0;
		}
	}

	@Test
	public void aTouchEffectFreesTheLimitOfItsOwnMode() {
		zTouchManager manager = new zTouchManager();
		Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
		Spark spark = new Spark();
		// The same `Spark` class is registered for both down and up with identical numeric
		// settings.
		manager.RegisterTouch(spark, -1, 1, MotionEvent.ACTION_DOWN, 0, 1);
		manager.RegisterTouch(spark, -1, 1, MotionEvent.ACTION_UP, 0, 1);
		// Reset after `new Spark()` above, so only the Sparks the manager creates are counted.
		Spark.made = 0;
		manager.addTouchToScreen(event(MotionEvent.ACTION_DOWN, 5, 5));
		manager.addTouchToScreen(event(MotionEvent.ACTION_UP, 5, 5));
		assertEquals(2, Spark.made);
		// Two steps let both Sparks run their `logic` and go invisible. The later down must then
		// still produce a third, so a finished effect no longer blocks its mode.
		manager.Step(canvas, 255);
		manager.Step(canvas, 255);
		manager.addTouchToScreen(event(MotionEvent.ACTION_DOWN, 5, 5));
		assertEquals(3, Spark.made);
	}

	@Test
	public void textLineSpacingScalesOnce() {
		// The nine floats are an identity 3 x 3 transform with full alpha. The expected spacing of
		// 30 is the value for `RATIO` 2 applied once.
		zTextBox.RATIO = 2;
		zTextBox box = new zTextBox();
		box.FormatFrame(new int[] { 1 }, new float[][] { { 1, 0, 0, 0, 1, 0, 0, 0, 1 } }, new int[] { 255 });
		box.Format("a", 10, 0, 100, 5);
		// Reset before the assertion, so a failing check cannot leave `RATIO` at 2 for later
		// tests.
		zTextBox.RATIO = 1;
		assertEquals(30, box.layout.getSpacingAdd(), 0);
	}

	@Test
	public void getTELOpensTheDialer() {
		Application app = RuntimeEnvironment.getApplication();
		ComponentName dialer = new ComponentName("phone", "phone.Dialer");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(dialer);
		IntentFilter filter = new IntentFilter(Intent.ACTION_DIAL);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("tel");
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(dialer, filter);
		shadowOf(app).checkActivities(true);
		// `getTEL` starts its activity through this static context, so it has to be set first.
		zMovieClip.Context = app;
		zMovieClip.getTEL();
		assertEquals("tel:", shadowOf(app).getNextStartedActivity().getDataString());
	}
}
