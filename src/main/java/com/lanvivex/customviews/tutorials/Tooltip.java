/*
 * Shows tutorial speech bubbles as full-size views added to the activity's content frame. make()
 * turns a Builder, which receives an id when built, into a TooltipView. show() finds the activity
 * root from the context and adds the view over the content. It also registers tree listeners that
 * redraw on scroll and layout, and schedules the timeout. Each draw reads the anchor's current
 * position relative to this view and places the bubble and arrow beside it, clamped inside the
 * view. A touch, the timeout and remove() all end in close(), which drops the timeout and
 * listeners, tells the callback, and leaves the parent. The static helpers find tooltips that are
 * showing by scanning the root's direct children.
 */
package com.lanvivex.customviews.tutorials;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Tutorial tooltips: a speech bubble with a text, drawn over the activity's content and pointing
 * with an arrow at an anchor view. Tooltip.make(context, builder) creates one, show() adds it to
 * the activity, remove() / Tooltip.remove(context, id) / Tooltip.removeAll(context) take it away.
 */
public final class Tooltip {

    /**
     * Ids come from one counter shared by all builders and start at 1, so 0 can mean "not assigned
     * yet" in Builder.build(); AtomicInteger keeps ids distinct across threads.
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private Tooltip() {
    }

    /** Side of the anchor the bubble is shown on. */
    public enum Gravity {
        /**
         * LEFT places the bubble left of the anchor, centred on it vertically; TOP and BOTTOM
         * place it above or below the anchor.
         */
        LEFT, TOP, BOTTOM
    }

    /** When a touch closes the tooltip. */
    public enum ClosePolicy {
        /** A touch on the bubble closes it and is not passed on; touches elsewhere go through. */
        TOUCH_INSIDE_CONSUME(true, true);

        /**
         * inside decides whether a touch on the bubble closes the tooltip; consume decides whether
         * that touch is then kept from the views below.
         */
        final boolean inside;
        final boolean consume;

        ClosePolicy(boolean inside, boolean consume) {
            this.inside = inside;
            this.consume = consume;
        }
    }

    public interface Callback {
        void onTooltipClose(TooltipView tooltip, boolean fromUser, boolean containsTouch);

        void onTooltipFailed(TooltipView view);

        void onTooltipShown(TooltipView view);

        void onTooltipHidden(TooltipView view);
    }

    public static TooltipView make(Context context, Builder builder) {
        return new TooltipView(context, builder);
    }

    /**
     * Removes the shown tooltip with this id; true when there was one.
     */
    public static boolean remove(Context context, int tooltipId) {
        // Scans the root on every call and removes only the first tooltip with the given id.
        for (TooltipView view : shown(context)) {
            if (view.getTooltipId() == tooltipId) {
                view.remove();
                return true;
            }
        }
        return false;
    }

    public static void removeAll(Context context) {
        // Loops over a separate list, since each remove() takes a view out of the root while the
        // loop runs.
        for (TooltipView view : shown(context)) {
            view.remove();
        }
    }

    private static List<TooltipView> shown(Context context) {
        List<TooltipView> list = new ArrayList<>();
        ViewGroup root = rootOf(context);
        if (root != null) {
            // Only direct children of the content frame are checked, which is where show() adds
            // tooltips.
            for (int i = 0; i < root.getChildCount(); i++) {
                if (root.getChildAt(i) instanceof TooltipView) {
                    list.add((TooltipView) root.getChildAt(i));
                }
            }
        }
        return list;
    }

    static ViewGroup rootOf(Context context) {
        // Unwraps ContextWrapper layers, such as themed contexts, until an Activity turns up; an
        // application context ends the loop without one and yields null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity) || ((Activity) context).getWindow() == null) {
            return null;
        }
        // android.R.id.content is the frame that holds the activity's layout, so a tooltip added
        // there covers the whole content area.
        View content = ((Activity) context).findViewById(android.R.id.content);
        return content instanceof ViewGroup ? (ViewGroup) content : null;
    }

    public static final class Builder {
        /**
         * Stays 0 until build() assigns the next id; build() keeps an id that is already set, so
         * building twice does not change it.
         */
        int id;
        View anchor;
        Gravity gravity = Gravity.BOTTOM;
        ClosePolicy closePolicy = ClosePolicy.TOUCH_INSIDE_CONSUME;
        /**
         * 0 means no timeout.
         */
        long showDuration;
        CharSequence text = "";
        boolean arrow = true;
        boolean leftAligned;
        boolean overlay = true;
        Callback callback;
        Typeface typeface;

        public Builder() {
        }

        public Builder anchor(View view, Gravity gravity) {
            this.anchor = view;
            this.gravity = gravity;
            return this;
        }

        /**
         * @param showDuration milliseconds after which the tooltip closes by itself; 0 keeps it
         *                     until it is touched or removed.
         */
        public Builder closePolicy(ClosePolicy policy, long showDuration) {
            this.closePolicy = policy;
            this.showDuration = showDuration;
            return this;
        }

        public Builder text(CharSequence text) {
            // Null text becomes empty, so the layout code never receives null.
            this.text = text == null ? "" : text;
            return this;
        }

        public Builder withArrow(boolean arrow) {
            this.arrow = arrow;
            return this;
        }

        /** Aligns the bubble's left edge with the anchor's instead of centring it on the anchor. */
        public Builder setLeftAligned(boolean leftAligned) {
            this.leftAligned = leftAligned;
            return this;
        }

        /** Draws a translucent highlight circle over the anchor. */
        public Builder withOverlay(boolean overlay) {
            this.overlay = overlay;
            return this;
        }

        public Builder withCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public Builder typeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder build() {
            if (id == 0) {
                id = NEXT_ID.getAndIncrement();
            }
            return this;
        }
    }

    /**
     * The tooltip itself. It covers the activity's content so it can place its bubble next to the
     * anchor wherever that is; touches outside the bubble pass through to the views below.
     */
    public static final class TooltipView extends View {

        private static final int BUBBLE_COLOR = Color.WHITE;
        private static final int TEXT_COLOR = 0xFF1D1D1D;
        private static final int OVERLAY_COLOR = 0x55FFFFFF;

        private final Builder builder;
        private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path arrowPath = new Path();
        private final RectF bubble = new RectF();
        private final int[] anchorLocation = new int[2];
        private final int[] ownLocation = new int[2];
        /**
         * Pixels per dp, used for the padding, margins, arrow and shadow sizes.
         */
        private final float density;
        /**
         * Built in onSizeChanged from the view's width; it is null before the first size, and
         * onDraw draws nothing until then.
         */
        private StaticLayout textLayout;
        /**
         * Guards show() and close() so that each does its work once per showing.
         */
        private boolean shown;
        // The anchor may move (scrolling, layout changes); the bubble is redrawn to follow it.
        private final ViewTreeObserver.OnScrollChangedListener followScroll = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                invalidate();
            }
        };
        private final ViewTreeObserver.OnGlobalLayoutListener followLayout = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                invalidate();
            }
        };
        /**
         * show() posts this when a duration is set; it closes the tooltip as not from the user and
         * without a touch.
         */
        private final Runnable timeout = new Runnable() {
            @Override
            public void run() {
                close(false, false);
            }
        };

        TooltipView(Context context, Builder builder) {
            super(context);
            // The builder is built here as well, so the tooltip gets an id even when the caller
            // never called build().
            this.builder = builder.build();
            density = context.getResources().getDisplayMetrics().density;
            textPaint.setColor(TEXT_COLOR);
            // 14 sp: scaledDensity follows the user's font scale, unlike density.
            textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
            if (builder.typeface != null) {
                textPaint.setTypeface(builder.typeface);
            }
            bubblePaint.setColor(BUBBLE_COLOR);
            bubblePaint.setShadowLayer(4 * density, 0, density, 0x40000000);
            overlayPaint.setColor(OVERLAY_COLOR);
            // Hardware acceleration draws setShadowLayer on shapes only from API 28, so the view
            // renders in software to show the bubble's shadow.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            // Accessibility services read the tooltip text through the content description.
            setContentDescription(builder.text);
        }

        public int getTooltipId() {
            return builder.id;
        }

        /**
         * Adds the tooltip over the anchor's activity. Without an attached anchor or an activity
         * the callback's onTooltipFailed is called instead.
         */
        public void show() {
            // A second show() while the tooltip is showing does nothing.
            if (shown) {
                return;
            }
            ViewGroup root = rootOf(getContext());
            // The anchor must be attached to a window, which a non-null window token shows, before
            // its position can be read.
            if (root == null || builder.anchor == null || builder.anchor.getWindowToken() == null) {
                if (builder.callback != null) {
                    builder.callback.onTooltipFailed(this);
                }
                return;
            }
            shown = true;
            // Matching the parent in the content frame makes the view cover the activity's
            // content, so the bubble can be placed beside any anchor inside it.
            root.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // After addView the view is attached, so these listeners go on the window's observer,
            // the same one close() removes them from.
            getViewTreeObserver().addOnScrollChangedListener(followScroll);
            getViewTreeObserver().addOnGlobalLayoutListener(followLayout);
            if (builder.showDuration > 0) {
                postDelayed(timeout, builder.showDuration);
            }
            if (builder.callback != null) {
                builder.callback.onTooltipShown(this);
            }
        }

        public void remove() {
            close(false, false);
        }

        /**
         * fromUser is true only for a touch on the bubble; the timeout and remove() both pass
         * false.
         */
        private void close(boolean fromUser, boolean containsTouch) {
            if (!shown) {
                return;
            }
            shown = false;
            // Cancels a pending timeout so it cannot close a later showing of the same view.
            removeCallbacks(timeout);
            getViewTreeObserver().removeOnScrollChangedListener(followScroll);
            getViewTreeObserver().removeOnGlobalLayoutListener(followLayout);
            // onTooltipClose is called before the view leaves its parent, and onTooltipHidden
            // after.
            if (builder.callback != null) {
                builder.callback.onTooltipClose(this, fromUser, containsTouch);
            }
            // A view that was never added, or has already been taken out, has no ViewGroup parent
            // and skips the removal.
            if (getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) getParent();
                // A close from within a layout pass (a scroll during the parent's layoutChildren)
                // leaves the parent after that pass: removing a child mid-loop ends it on a null child.
                if (parent.isInLayout()) {
                    parent.post(() -> parent.removeView(this));
                } else {
                    parent.removeView(this);
                }
            }
            if (builder.callback != null) {
                builder.callback.onTooltipHidden(this);
            }
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // The text width is the smaller of 80% of the view and the view minus 32 dp, less both
            // paddings, and at least 1. For a 1080 px view at density 3 that is min(864, 984) − 72
            // = 792 px.
            int maxWidth = (int) Math.max(1, Math.min(w * 0.8f, w - 32 * density) - 2 * padding());
            textLayout = buildLayout(maxWidth);
        }

        @SuppressWarnings("deprecation")
        private StaticLayout buildLayout(int maxWidth) {
            // Short text takes only its single-line width, so the bubble fits the text, while
            // longer text wraps at maxWidth.
            int width = (int) Math.ceil(Math.min(maxWidth, Layout.getDesiredWidth(builder.text, textPaint)));
            // Empty text gives a width of 0, which is raised to 1.
            width = Math.max(width, 1);
            // StaticLayout.Builder exists from API 23; older releases use the constructor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return StaticLayout.Builder.obtain(builder.text, 0, builder.text.length(), textPaint, width).build();
            }
            return new StaticLayout(builder.text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        }

        private float padding() {
            return 12 * density;
        }

        private float arrowSize() {
            return builder.arrow ? 8 * density : 0;
        }

        /** Places the bubble next to the anchor's current position, inside this view's bounds. */
        private void layoutBubble() {
            View anchor = builder.anchor;
            // Both positions are in window coordinates, so their difference places the anchor in
            // this view's own coordinates even when the content frame is offset within the window.
            anchor.getLocationInWindow(anchorLocation);
            getLocationInWindow(ownLocation);
            float left = anchorLocation[0] - ownLocation[0];
            float top = anchorLocation[1] - ownLocation[1];
            float right = left + anchor.getWidth();
            float bottom = top + anchor.getHeight();
            float bubbleW = textLayout.getWidth() + 2 * padding();
            float bubbleH = textLayout.getHeight() + 2 * padding();
            float margin = 8 * density;
            float arrow = arrowSize();
            float x;
            float y;
            // Example for a centred BOTTOM tooltip: an anchor from 100 to 300 with its bottom at
            // 500, a 240 px bubble and a 16 px arrow give x = 80 and y = 516.
            if (builder.gravity == Gravity.LEFT) {
                x = left - arrow - bubbleW;
                y = (top + bottom) / 2f - bubbleH / 2f;
            } else {
                x = builder.leftAligned ? left : (left + right) / 2f - bubbleW / 2f;
                y = builder.gravity == Gravity.TOP ? top - arrow - bubbleH : bottom + arrow;
            }
            // Keeps the bubble at least one margin from every edge; a bubble wider than the view
            // minus two margins ends up at the left margin, because max is applied last.
            x = Math.max(margin, Math.min(x, getWidth() - margin - bubbleW));
            y = Math.max(margin, Math.min(y, getHeight() - margin - bubbleH));
            bubble.set(x, y, x + bubbleW, y + bubbleH);

            arrowPath.reset();
            if (arrow > 0) {
                if (builder.gravity == Gravity.LEFT) {
                    // The arrow follows the anchor's centre but stays one arrow size inside the
                    // bubble's top and bottom, even when the bubble was clamped away from the
                    // anchor.
                    float cy = Math.max(bubble.top + arrow, Math.min((top + bottom) / 2f, bubble.bottom - arrow));
                    // The base points sit 1 px inside the bubble, so the triangle overlaps the
                    // edge and no gap shows between them.
                    arrowPath.moveTo(bubble.right - 1, cy - arrow);
                    arrowPath.lineTo(bubble.right + arrow, cy);
                    arrowPath.lineTo(bubble.right - 1, cy + arrow);
                } else {
                    // Keeping two arrow sizes from the sides makes the base start at least 8 dp
                    // from the edge, past the 6 dp corner rounding.
                    float cx = Math.max(bubble.left + 2 * arrow, Math.min((left + right) / 2f, bubble.right - 2 * arrow));
                    float edge = builder.gravity == Gravity.TOP ? bubble.bottom - 1 : bubble.top + 1;
                    float tip = builder.gravity == Gravity.TOP ? bubble.bottom + arrow : bubble.top - arrow;
                    arrowPath.moveTo(cx - arrow, edge);
                    arrowPath.lineTo(cx, tip);
                    arrowPath.lineTo(cx + arrow, edge);
                }
                arrowPath.close();
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (textLayout == null || builder.anchor == null) {
                return;
            }
            // Layout is redone on every draw, which is how the bubble follows the anchor after the
            // scroll and layout listeners invalidate the view.
            layoutBubble();
            if (builder.overlay) {
                View anchor = builder.anchor;
                // Reuses the locations that layoutBubble has just read.
                float cx = anchorLocation[0] - ownLocation[0] + anchor.getWidth() / 2f;
                float cy = anchorLocation[1] - ownLocation[1] + anchor.getHeight() / 2f;
                // The circle's radius is half the anchor's larger side.
                canvas.drawCircle(cx, cy, Math.max(anchor.getWidth(), anchor.getHeight()) / 2f, overlayPaint);
            }
            float radius = 6 * density;
            canvas.drawRoundRect(bubble, radius, radius, bubblePaint);
            // The arrow uses the bubble paint, so it gets the same colour and shadow.
            canvas.drawPath(arrowPath, bubblePaint);
            canvas.save();
            // Text starts one padding in from the bubble's top-left corner, matching the padding
            // added to the bubble's size.
            canvas.translate(bubble.left + padding(), bubble.top + padding());
            textLayout.draw(canvas);
            canvas.restore();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Touch coordinates are in this view's space, the same space as the bubble rectangle.
            boolean inside = bubble.contains(event.getX(), event.getY());
            // Only the down event closes the tooltip, so one tap closes it once.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && inside && builder.closePolicy.inside) {
                close(true, true);
                return builder.closePolicy.consume;
            }
            // Returning false on ACTION_DOWN lets the framework offer the touch to the views below
            // and sends no further events of that gesture here.
            return false;
        }

        @Override
        protected void onDetachedFromWindow() {
            // Drops a pending timeout when the view leaves the window without going through
            // close().
            removeCallbacks(timeout);
            super.onDetachedFromWindow();
        }
    }
}
