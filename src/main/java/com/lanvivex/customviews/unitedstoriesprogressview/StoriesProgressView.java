package com.lanvivex.customviews.unitedstoriesprogressview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.Arrays;

/**
 * The row of progress segments on top of a stories screen: one segment per story; the segment of
 * the current story fills up over its duration, earlier ones are full, later ones empty. When a
 * segment is full the next story starts (listener.onNext), after the last one listener.onComplete;
 * skip() / reverse() jump to the next / previous story, pause() / resume() hold the fill.
 */
public class StoriesProgressView extends View {

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    private static final long DEFAULT_DURATION = 5000L;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF segment = new RectF();
    private final float gap;
    private long[] durations = new long[0];
    private int current = -1;
    private float progress;
    private ValueAnimator animator;
    private StoriesListener listener;

    public StoriesProgressView(Context context) {
        this(context, null);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoriesProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gap = 4 * context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(0x66FFFFFF);
        fillPaint.setColor(0xFFFFFFFF);
    }

    public void setStoriesListener(StoriesListener listener) {
        this.listener = listener;
    }

    /** Number of stories, each lasting the default 5 s until setStoryDuration is called. */
    public void setStoriesCount(int count) {
        durations = new long[Math.max(0, count)];
        Arrays.fill(durations, DEFAULT_DURATION);
        invalidate();
    }

    /** Same duration (ms) for every story. */
    public void setStoryDuration(long duration) {
        Arrays.fill(durations, duration);
    }

    /** One duration (ms) per story; also sets the number of stories. */
    public void setStoriesCountWithDurations(long[] storyDurations) {
        durations = storyDurations.clone();
        invalidate();
    }

    public void startStories() {
        startStories(0);
    }

    /** Starts with story {@code from}; the stories before it count as seen. */
    public void startStories(int from) {
        if (from < 0 || from >= durations.length) {
            return;
        }
        current = from;
        startCurrent();
    }

    /** Finishes the current story at once and moves on. */
    public void skip() {
        if (current < 0) {
            return;
        }
        cancelAnimator();
        next();
    }

    /** Goes back to the previous story (or restarts the first one). */
    public void reverse() {
        if (current < 0) {
            return;
        }
        cancelAnimator();
        if (current > 0) {
            current--;
            if (listener != null) {
                listener.onPrev();
            }
        }
        startCurrent();
    }

    public void pause() {
        if (animator != null) {
            animator.pause();
        }
    }

    public void resume() {
        if (animator != null) {
            animator.resume();
        }
    }

    /** Stops the progress for good; no more callbacks. */
    public void destroy() {
        listener = null;
        cancelAnimator();
    }

    private void startCurrent() {
        cancelAnimator();
        progress = 0f;
        final ValueAnimator story = ValueAnimator.ofFloat(0f, 1f);
        story.setDuration(durations[current]);
        story.setInterpolator(new LinearInterpolator());
        story.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        story.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && animator == story) {
                    animator = null;
                    next();
                }
            }
        });
        animator = story;
        story.start();
        invalidate();
    }

    private void next() {
        if (current < durations.length - 1) {
            current++;
            if (listener != null) {
                listener.onNext();
            }
            startCurrent();
        } else {
            progress = 1f;
            invalidate();
            if (listener != null) {
                listener.onComplete();
            }
        }
    }

    private void cancelAnimator() {
        if (animator != null) {
            ValueAnimator old = animator;
            animator = null;
            old.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimator();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = durations.length;
        if (count == 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float width = (getWidth() - getPaddingLeft() - getPaddingRight() - gap * (count - 1)) / count;
        float radius = (bottom - top) / 2f;
        for (int i = 0; i < count; i++) {
            segment.set(left, top, left + width, bottom);
            canvas.drawRoundRect(segment, radius, radius, trackPaint);
            float fill = i < current ? 1f : i == current ? progress : 0f;
            if (fill > 0f) {
                segment.right = left + width * fill;
                canvas.drawRoundRect(segment, radius, radius, fillPaint);
            }
            left += width + gap;
        }
    }
}
