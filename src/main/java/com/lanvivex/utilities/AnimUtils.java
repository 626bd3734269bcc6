/*
 * addRandomViews adds short-lived views to mMoodLayout, and each one gets an animator whose end
 * listener from removeWhenDone takes it out again, so the layout does not fill up with children.
 * The static expand, collapse and slide all go through animateHeight, which writes layout height
 * on every frame and then settles the view at wrap-content or GONE. expand and collapse work out
 * their duration from the height in dp, while slide takes the caller's.
 */
package com.lanvivex.utilities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.Random;

/**
 * The mood ("cheer up") burst on cards, and the height animations that open and close sections.
 */
public class AnimUtils {
    /**
     * In milliseconds; used for the emoji float and for the GIF and text fades.
     */
    private static final int FLOAT_DURATION = 1500;
    private static final int MAX_VIEWS_PER_TAP = 5;
    private final Context mContext;
    /**
     * Public and can be replaced or set to null at any time, so the removal listener checks it
     * again when an animation ends.
     */
    public FrameLayout mMoodLayout;
    private final Random random = new Random();

    public AnimUtils(Context context, FrameLayout moodLayout) {
        mContext = context;
        mMoodLayout = moodLayout;
    }

    /**
     * Floats emoji icons up from the bottom of the mood layout at random places and fades them
     * out; later taps of a burst (higher clickCount) send more icons. The first tap also shows the
     * emoji's text, and the emoji's GIF when it has one.
     */
    public void addRandomViews(String displayText, int emojiId, int gifId, int width, int height, int clickCount) {
        // width and height are the pixel area the icons are placed in; a zero or negative size
        // draws nothing.
        if (mMoodLayout == null || mContext == null || width <= 0 || height <= 0) {
            return;
        }
        int size = DeviceUtility.getDpToPx(mContext, 32);
        if (clickCount == 0) {
            if (gifId != 0) {
                ImageView gifView = new ImageView(mContext);
                // The GIF is a centred square half the shorter side: a 600 by 400 px area gives a
                // 200 px square.
                int gifSize = Math.min(width, height) / 2;
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(gifSize, gifSize, Gravity.CENTER);
                mMoodLayout.addView(gifView, params);
                Glide.with(mContext).asGif().load(gifId).into(gifView);
                fadeOutAndRemove(gifView, FLOAT_DURATION);
            }
            if (displayText != null && !displayText.isEmpty()) {
                TextView textView = new TextView(mContext);
                textView.setText(displayText);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                mMoodLayout.addView(textView, params);
                fadeOutAndRemove(textView, FLOAT_DURATION);
            }
        }
        // With no emoji resource only the first-tap text and GIF appear.
        if (emojiId == 0) {
            return;
        }
        // clickCount 0 gives one icon, 2 gives three, and 7 is capped at five.
        int count = Math.min(clickCount + 1, MAX_VIEWS_PER_TAP);
        for (int i = 0; i < count; i++) {
            ImageView emoji = new ImageView(mContext);
            emoji.setImageResource(emojiId);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
            // Math.max keeps the bound above zero, as nextInt needs, when the area is no wider
            // than an icon. For example, width 300 with an 84 px icon gives a margin from 0 to
            // 215.
            params.leftMargin = random.nextInt(Math.max(1, width - size));
            // Every icon starts at the bottom edge, or at the top when the area is shorter than an
            // icon.
            params.topMargin = Math.max(0, height - size);
            mMoodLayout.addView(emoji, params);
            // Negative so the icon moves up, by half to all of the height: 400 px gives a rise of
            // 200 to 400 px.
            float rise = -(height * (0.5f + random.nextFloat() * 0.5f));
            ObjectAnimator up = ObjectAnimator.ofFloat(emoji, View.TRANSLATION_Y, 0f, rise);
            ObjectAnimator fade = ObjectAnimator.ofFloat(emoji, View.ALPHA, 1f, 0f);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(up, fade);
            set.setDuration(FLOAT_DURATION);
            // Icons start 120 ms apart, so five icons begin at 0, 120, 240, 360 and 480 ms.
            set.setStartDelay(i * 120L);
            set.setInterpolator(new DecelerateInterpolator());
            set.addListener(removeWhenDone(emoji));
            set.start();
        }
    }

    private void fadeOutAndRemove(View view, long duration) {
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
        fade.setDuration(duration);
        fade.addListener(removeWhenDone(view));
        fade.start();
    }

    private AnimatorListenerAdapter removeWhenDone(View view) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mMoodLayout != null) {
                    mMoodLayout.removeView(view);
                }
            }
        };
    }

    /** Grows the view from 0 to its wrap-content height, at one millisecond per 1 dp. */
    public static void expand(final View view) {
        if (view == null) {
            return;
        }
        // The width is fixed to the parent's and the height is left unspecified, which gives the
        // natural height at that width. The view's own width is used when the parent is not a
        // View.
        int parentWidth = view.getParent() instanceof View ? ((View) view.getParent()).getWidth() : view.getWidth();
        view.measure(View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int targetHeight = view.getMeasuredHeight();
        // Starts from 1 px, the same value the animator begins with.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        animateHeight(view, 1, targetHeight, durationFor(view, targetHeight), true);
    }

    /** Shrinks the view to 0 and hides it, at one millisecond per 1 dp. */
    public static void collapse(final View view) {
        if (view == null) {
            return;
        }
        // Uses the height from the last measure pass, so a view that has not been measured
        // collapses from 0.
        int initialHeight = view.getMeasuredHeight();
        animateHeight(view, initialHeight, 0, durationFor(view, initialHeight), false);
    }

    /** expand or collapse over the given duration. */
    public static void slide(final View view, long duration, boolean expand) {
        if (view == null) {
            return;
        }
        if (expand) {
            // Unlike expand, the width is left unspecified too, so the height is measured without
            // the parent's width limiting it.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.getLayoutParams().height = 1;
            view.setVisibility(View.VISIBLE);
            animateHeight(view, 1, view.getMeasuredHeight(), duration, true);
        } else {
            animateHeight(view, view.getMeasuredHeight(), 0, duration, false);
        }
    }

    private static long durationFor(View view, int heightPx) {
        // Turns pixels into dp and uses the result as milliseconds: 300 px at density 2.0 gives
        // 150 ms.
        return (long) (heightPx / view.getContext().getResources().getDisplayMetrics().density);
    }

    /** Ends at wrap-content when expanding, at GONE when collapsing. */
    private static void animateHeight(final View view, int from, int to, long duration, final boolean expanding) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(animation -> {
            // Each frame sets the height and asks for layout, so parents reflow while the
            // animation runs.
            view.getLayoutParams().height = (int) animation.getAnimatedValue();
            view.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (expanding) {
                    // Going back to WRAP_CONTENT lets the view resize when its content changes
                    // later; after a collapse the height stays at 0 until the next expand resets
                    // it.
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    view.setVisibility(View.GONE);
                }
                view.requestLayout();
            }
        });
        animator.setDuration(duration);
        animator.start();
    }
}
