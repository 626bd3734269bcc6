/*
 * Robolectric tests of StoriesProgressView, set up with three stories of 1000 ms each. The
 * listener records each callback's name in events and its uptime in times at the same index. The
 * looper is driven in 16 ms steps through idle. One test checks automatic progress and its timing;
 * the other checks pause, reverse, skip and destroy.
 */
package com.lanvivex.customviews.unitedstoriesprogressview;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

/** The stories screen moves to the next story when a segment fills, and ends after the last one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StoriesProgressJobTest {

    private final List<String> events = new ArrayList<>();
    /**
     * Runs parallel to events: times.get(i) is the uptime at which events.get(i) fired.
     */
    private final List<Long> times = new ArrayList<>();

    private StoriesProgressView threeStories() {
        StoriesProgressView view = new StoriesProgressView(RuntimeEnvironment.getApplication());
        view.setStoriesCount(3);
        view.setStoryDuration(1000);
        view.setStoriesListener(new StoriesProgressView.StoriesListener() {
            @Override public void onNext() { event("next"); }
            @Override public void onPrev() { event("prev"); }
            @Override public void onComplete() { event("complete"); }
        });
        return view;
    }

    private void event(String name) {
        events.add(name);
        times.add(SystemClock.uptimeMillis());
    }

    @Test
    public void eachFilledSegmentStartsTheNextStoryAndTheLastCompletes() {
        StoriesProgressView view = threeStories();
        long start = SystemClock.uptimeMillis();
        view.startStories();
        // The 3500 ms cover three stories of 1000 ms each, plus slack for the last callback.
        idle(3500);

        assertEquals(asList("next", "next", "complete"), events);
        for (int i = 0; i < 3; i++) {
            long elapsed = times.get(i) - start;
            // Each event must land within 150 ms after its story ends. Story 0 must fire in [1000,
            // 1150), story 1 in [2000, 2150) and story 2 in [3000, 3150) ms after start.
            assertTrue("story " + i + " lasted until " + elapsed, elapsed >= 1000L * (i + 1) && elapsed < 1000L * (i + 1) + 150);
        }
    }

    @Test
    public void pauseHoldsReverseGoesBackSkipMovesOnAndDestroyStops() {
        StoriesProgressView view = threeStories();
        // Starts at the second story and pauses at once, so 3000 ms of looper time produce no
        // event.
        view.startStories(1);
        view.pause();
        idle(3000);
        assertEquals(asList(), events);

        view.reverse();
        view.skip();
        // reverse and skip fire their callbacks without any idling, so both appear straight away.
        assertEquals(asList("prev", "next"), events);
        view.destroy();
        idle(3000);
        // After destroy, three more seconds of looper time add no event.
        assertEquals(asList("prev", "next"), events);
    }

    /** Lets the main looper run, frame by frame, for about this long. */
    private static void idle(long millis) {
        // The loop runs whole 16 ms steps until it covers the span. For 3500 ms that is 219 steps,
        // or 3504 ms.
        for (long t = 0; t < millis; t += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }
}
