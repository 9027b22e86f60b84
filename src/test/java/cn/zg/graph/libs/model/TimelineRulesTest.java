package cn.zg.graph.libs.model;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimelineRulesTest {

	@Test
	public void nextFrameFollowsTheFlag() {
		zMovieClip mc = new zMovieClip();
		mc._totalframes = 2;
		mc.init();
		assertEquals(zMovieClip.RETURN_PLAY, mc.nextFrame());
		assertEquals(2, mc.__currentframe);
		assertEquals(zMovieClip.RETURN_LOOP, mc.nextFrame());
		assertEquals(1, mc.__currentframe);

		mc.setFlag(zMovieClip.FLAG_PLAY_STOP);
		mc.nextFrame();
		mc.nextFrame();
		assertEquals(2, mc.__currentframe);

		mc.stop();
		assertEquals(zMovieClip.RETURN_STOP, mc.nextFrame());
		assertEquals(2, mc.__currentframe);

		// a gotoAndStop holds its frame one step, even when play follows
		mc.gotoAndStop(1);
		mc.play();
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
		TouchRect rect = new TouchRect(0f, 100f, 0f, 100f);
		assertFalse(rect.onRelease(event(MotionEvent.ACTION_DOWN, 50, 50)));
		assertTrue(rect.onRelease(event(MotionEvent.ACTION_UP, 65, 65)));

		rect.onRelease(event(MotionEvent.ACTION_DOWN, 50, 50));
		assertFalse(rect.onRelease(event(MotionEvent.ACTION_UP, 75, 50)));

		rect.onRelease(event(MotionEvent.ACTION_DOWN, 90, 50));
		assertFalse(rect.onRelease(event(MotionEvent.ACTION_UP, 105, 50)));

		rect.onRelease(event(MotionEvent.ACTION_DOWN, 150, 50));
		assertFalse(rect.onRelease(event(MotionEvent.ACTION_UP, 150, 50)));
	}
}
