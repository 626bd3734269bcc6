package com.lanvivex.customviews.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

/**
 * Card that shrinks slightly while it is pressed and springs back on release, so a tap on a
 * clickable card gives visual feedback. enableAnimation(false) turns the press effect off (for
 * cards without an action); resetCard() turns the card into a flat, square, margin-less card, as
 * hero cards and cards inside stories/collections are shown.
 */
public class AnimatedCardView extends CardView {

    private static final float PRESSED_SCALE = 0.96f;
    private static final long PRESS_DURATION = 120L;

    private boolean animationEnabled = true;

    public AnimatedCardView(Context context) {
        super(context);
    }

    public AnimatedCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Turns the press animation on or off. Turning it off puts the card back to full size.
     */
    public void enableAnimation(boolean enable) {
        animationEnabled = enable;
        if (!enable) {
            animateScale(1f);
        }
    }

    /**
     * Removes the card look: no corner radius, no elevation, no margins and no pending scale.
     */
    public void resetCard() {
        animate().cancel();
        setScaleX(1f);
        setScaleY(1f);
        setRadius(0f);
        setCardElevation(0f);
        setMaxCardElevation(0f);
        setUseCompatPadding(false);
        setPreventCornerOverlap(false);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(0, 0, 0, 0);
            setLayoutParams(params);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (animationEnabled && isClickable() && isEnabled()) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    animateScale(PRESSED_SCALE);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    animateScale(1f);
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void animateScale(float scale) {
        animate().cancel();
        if (getScaleX() == scale && getScaleY() == scale) {
            return;
        }
        animate().scaleX(scale).scaleY(scale).setDuration(PRESS_DURATION).start();
    }
}
