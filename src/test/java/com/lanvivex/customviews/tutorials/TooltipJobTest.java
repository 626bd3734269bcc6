/*
 * Robolectric tests of the tutorial tooltips, run against a real activity whose content is a
 * FrameLayout holding a 200 by 100 TextView anchor. setUp builds that screen and idles the main
 * looper. show then anchors a tooltip below it and registers a callback that appends each close,
 * fail, shown and hidden event to the shared events list. The tests check where the bubble
 * attaches, which touches close it, what removeAll and remove do, a removal during layout, and an
 * anchor that has no window.
 */
package com.lanvivex.customviews.tutorials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Tutorial tooltips (ManuUtils.showToolTip): a bubble with the text under its anchor view that a touch on the bubble
 * closes; Tooltip.removeAll takes every shown one away.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TooltipJobTest {

    private Activity activity;
    private TextView anchor;
    /**
     * Each callback appends one tag here in firing order. JUnit makes a new instance per test, so
     * every test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout screen = new FrameLayout(activity);
        anchor = new TextView(activity);
        screen.addView(anchor, new FrameLayout.LayoutParams(200, 100));
        activity.setContentView(screen);
        // Idling runs the pending layout, so the anchor has its size and position before any
        // tooltip is placed against it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Tooltip.TooltipView show(String text) {
        Tooltip.TooltipView tip = Tooltip.make(activity, new Tooltip.Builder()
                .anchor(anchor, Tooltip.Gravity.BOTTOM)
                .closePolicy(Tooltip.ClosePolicy.TOUCH_INSIDE_CONSUME, 0L)
                .text(text)
                .withArrow(true)
                .withCallback(new Tooltip.Callback() {
                    @Override public void onTooltipClose(Tooltip.TooltipView t, boolean fromUser, boolean containsTouch) { events.add("close " + fromUser); }
                    @Override public void onTooltipFailed(Tooltip.TooltipView t) { events.add("failed"); }
                    @Override public void onTooltipShown(Tooltip.TooltipView t) { events.add("shown"); }
                    @Override public void onTooltipHidden(Tooltip.TooltipView t) { events.add("hidden"); }
                })
                .build());
        tip.show();
        // Idling here lets the show work that was posted run. Without it, "shown" would not be
        // recorded yet when the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return tip;
    }

    private boolean touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_DOWN is sent, with no UP. The return value reports whether the tooltip
        // consumed the touch.
        return view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    public void theBubbleShowsUnderTheAnchorAndATouchOnItClosesIt() {
        Tooltip.TooltipView tip = show("Swipe to see more");
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The bubble must be the last child of the content frame, so it is drawn over the rest of
        // the screen.
        assertSame(tip, content.getChildAt(content.getChildCount() - 1));
        assertEquals("Swipe to see more", tip.getContentDescription());
        // Draws into a bitmap of the tooltip's own size, so the drawing code runs without any
        // pixel assertion.
        tip.draw(new Canvas(Bitmap.createBitmap(tip.getWidth(), tip.getHeight(), Bitmap.Config.ARGB_8888)));

        float density = activity.getResources().getDisplayMetrics().density;
        // The point (100, 50) lies inside the 200 by 100 anchor, above the bubble. The touch is
        // not consumed and the tooltip stays attached.
        assertFalse(touch(tip, 100, 50));
        assertSame(content, tip.getParent());
        // The point is 8 + 14 dp below the anchor's bottom edge at 100 px; at density 1 that is y
        // = 122. A touch there, inside the bubble, is consumed and detaches it.
        assertTrue(touch(tip, 100, 100 + 8 * density + 14 * density));
        assertNull(tip.getParent());
        // A close by the user's touch reports fromUser true, and the close comes before the hidden
        // event.
        assertEquals(List.of("shown", "close true", "hidden"), events);
    }

    @Test
    public void removeAllTakesEveryShownTooltipAway() {
        Tooltip.TooltipView first = show("First");
        Tooltip.TooltipView second = show("Second");
        Tooltip.removeAll(activity);
        assertNull(first.getParent());
        assertNull(second.getParent());
        // Once removeAll has run, no tooltip with that id is left, so remove returns false.
        assertFalse(Tooltip.remove(activity, first.getTooltipId()));
    }

    /**
     * A tooltip closed while the content frame lays out its children (a list scrolled in its layout closes it) leaves
     * the frame after that layout, which reads each child it counted at its start.
     */
    @Test
    public void aTooltipClosedDuringALayoutLeavesAfterIt() {
        Tooltip.TooltipView tip = show("Swipe to see the fixtures");
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Inserted at index 0, this view is laid out before the tooltip in the same pass. Its
        // onLayout therefore removes tooltips while the frame is still iterating over the children
        // it counted.
        content.addView(new View(activity) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                Tooltip.removeAll(activity);
            }
        }, 0);
        // Idling for a second lets the layout pass finish and any removal posted after it run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertNull(tip.getParent());
        // A removal from code, not from a touch, reports fromUser false.
        assertEquals(List.of("shown", "close false", "hidden"), events);
    }

    @Test
    public void anAnchorOutsideAWindowFailsTheTooltip() {
        // The replacement anchor is never added to a window, so the tooltip cannot be placed. Only
        // "failed" is recorded, and the tip is never attached.
        anchor = new TextView(activity);
        Tooltip.TooltipView tip = show("Never shown");
        assertNull(tip.getParent());
        assertEquals(List.of("failed"), events);
    }
}
