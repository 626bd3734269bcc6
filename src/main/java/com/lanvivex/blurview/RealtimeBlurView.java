/*
 * Draws a live frosted-glass backdrop. A pre-draw listener on the window's decor view renders the
 * decor, minus this view, into a small bitmap before each frame; BoxBlurImpl blurs it into a
 * second bitmap, and onDraw stretches that bitmap over the view and paints the overlay colour on
 * top. prepare() owns both bitmaps and the canvas, and it must succeed before each capture.
 * release() frees them on detach or when the radius is 0. mIsRendering is the shared flag that
 * keeps the view out of its own capture.
 */
package com.lanvivex.blurview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import com.mu.muclubapp.R;

/**
 * A view that shows a blurred copy of what the window draws behind it, tinted with an overlay colour.
 * Before each frame the window content under the view is drawn into a downsampled bitmap, blurred by a
 * {@link BlurImpl} and drawn back stretched to the view's size.
 */
public class RealtimeBlurView extends View {

    /**
     * Values come from the XML attributes. The radius is in pixels, because getDimension converts
     * dp values and the default is converted the same way.
     */
    private float mDownsampleFactor;
    private int mOverlayColor;
    private float mBlurRadius;

    private final BlurImpl mBlurImpl;
    /**
     * True until the blur implementation has been prepared for the current buffer. Only the
     * constructor and release() set it; a successful prepare() clears it.
     */
    private boolean mDirty;
    private Bitmap mBitmapToBlur, mBlurredBitmap;
    private Canvas mBlurringCanvas;
    private boolean mIsRendering;
    /**
     * FILTER_BITMAP_FLAG gives filtered sampling when the small blurred bitmap is stretched up, so
     * the result is not blocky.
     */
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mOverlayPaint = new Paint();
    private final Rect mRectSrc = new Rect(), mRectDst = new Rect();
    private View mDecorView;
    /**
     * True when the decor view belongs to a different root than this view, so drawing the decor
     * does not also redraw this view.
     */
    private boolean mDifferentRoot;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBlurImpl = new BoxBlurImpl();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RealtimeBlurView);
        // The default is 10 dp converted with the display metrics; at density 3 that is 30 px.
        mBlurRadius = a.getDimension(R.styleable.RealtimeBlurView_realtimeBlurRadius,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()));
        mDownsampleFactor = a.getFloat(R.styleable.RealtimeBlurView_realtimeDownsampleFactor, 4);
        // The default overlay is white at alpha 0xAA, which is 170 of 255.
        mOverlayColor = a.getColor(R.styleable.RealtimeBlurView_realtimeOverlayColor, 0xAAFFFFFF);
        a.recycle();
        // Forces the first prepare() to call mBlurImpl.prepare even though no buffer exists yet.
        mDirty = true;
    }

    /** (Re)allocates the downsampled buffers for the current size; false when there is nothing to blur. */
    private boolean prepare() {
        // A zero radius frees the buffers, so onDraw finds mBlurredBitmap null and paints only the
        // overlay.
        if (mBlurRadius == 0) {
            release();
            return false;
        }
        // Factors below 1 would upsample, so they are treated as 1.
        float downsampleFactor = Math.max(1, mDownsampleFactor);
        float radius = mBlurRadius / downsampleFactor;
        // The radius handed to the impl is capped at 25 by downsampling further, which keeps the
        // on-screen blur extent. For example, 200 px with factor 4 gives radius 50, so the factor
        // becomes 8 and the radius 25 (200 / 8).
        if (radius > 25) {
            downsampleFactor = downsampleFactor * radius / 25;
            radius = 25;
        }
        int width = getWidth();
        int height = getHeight();
        // The division truncates, with at least one pixel per side; a 1080 × 300 view with factor
        // 8 gives 135 × 37.
        int scaledWidth = Math.max(1, (int) (width / downsampleFactor));
        int scaledHeight = Math.max(1, (int) (height / downsampleFactor));
        boolean dirty = mDirty;
        // Buffers are reallocated only when the scaled size changes, and a new buffer always
        // re-prepares the impl through the local dirty flag.
        if (mBlurringCanvas == null || mBlurredBitmap == null
                || mBlurredBitmap.getWidth() != scaledWidth || mBlurredBitmap.getHeight() != scaledHeight) {
            dirty = true;
            releaseBitmap();
            mBitmapToBlur = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
            mBlurringCanvas = new Canvas(mBitmapToBlur);
            mBlurredBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }
        if (dirty) {
            // On failure mDirty is left as it was and no capture happens this frame.
            if (!mBlurImpl.prepare(getContext(), mBitmapToBlur, radius)) {
                return false;
            }
            mDirty = false;
        }
        return true;
    }

    /**
     * recycle() frees the pixel memory at once; the nulls make the next prepare() allocate again.
     */
    private void releaseBitmap() {
        if (mBitmapToBlur != null) {
            mBitmapToBlur.recycle();
            mBitmapToBlur = null;
        }
        if (mBlurredBitmap != null) {
            mBlurredBitmap.recycle();
            mBlurredBitmap = null;
        }
        mBlurringCanvas = null;
    }

    /**
     * Also drops the impl's buffers and marks the view dirty, so the next prepare() sets the impl
     * up again.
     */
    private void release() {
        releaseBitmap();
        mBlurImpl.release();
        mDirty = true;
    }

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            View decor = mDecorView;
            // Skips the capture when detached, hidden, unmeasured or unblurred; onDraw then shows
            // whatever bitmap is left from the last capture.
            if (decor != null && isShown() && getWidth() > 0 && getHeight() > 0 && prepare()) {
                int[] locations = new int[2];
                decor.getLocationOnScreen(locations);
                // Gives the view's offset inside the decor: its screen position minus the decor's.
                // A decor at (0, 0) and the view at (0, 240) give (0, 240).
                int x = -locations[0];
                int y = -locations[1];
                getLocationOnScreen(locations);
                x += locations[0];
                y += locations[1];

                // Fills the bitmap with the overlay's RGB at alpha 0, so areas the decor leaves
                // transparent blur toward the overlay hue rather than toward black.
                mBitmapToBlur.eraseColor(mOverlayColor & 0xffffff);
                int rc = mBlurringCanvas.save();
                mIsRendering = true;
                try {
                    // Scaling comes first and then translation in view pixels, so the decor region
                    // under the view maps onto the whole bitmap. With factor 4, a point 400 px
                    // right of the view's left edge lands at x 100.
                    mBlurringCanvas.scale(1.f * mBitmapToBlur.getWidth() / getWidth(),
                            1.f * mBitmapToBlur.getHeight() / getHeight());
                    mBlurringCanvas.translate(-x, -y);
                    // Draws the whole decor tree. This view's own draw() returns early because
                    // mIsRendering is set.
                    decor.draw(mBlurringCanvas);
                } finally {
                    mIsRendering = false;
                    mBlurringCanvas.restoreToCount(rc);
                }
                mBlurImpl.blur(mBitmapToBlur, mBlurredBitmap);
                // When the decor is under a different root, the view invalidates itself so its own
                // tree draws the new blur.
                if (mDifferentRoot) {
                    invalidate();
                }
            }
            // Returning true lets the frame go on whether or not a capture happened.
            return true;
        }
    };

    /** The window's decor view when the view sits in an activity, else its own root. */
    private View getActivityDecorView() {
        Context ctx = getContext();
        // Unwraps at most four ContextWrapper layers while looking for the Activity.
        for (int i = 0; i < 4 && ctx != null && !(ctx instanceof Activity) && ctx instanceof ContextWrapper; i++) {
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        if (ctx instanceof Activity) {
            return ((Activity) ctx).getWindow().getDecorView();
        }
        return getRootView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mDecorView = getActivityDecorView();
        if (mDecorView != null) {
            mDecorView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            // Compares the two roots once per attach; the listener then relies on this flag every
            // frame.
            mDifferentRoot = mDecorView.getRootView() != getRootView();
            if (mDifferentRoot) {
                // Asks the decor to draw, so its pre-draw listener runs and the first capture
                // happens.
                mDecorView.postInvalidate();
            }
        } else {
            mDifferentRoot = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mDecorView != null) {
            // Pairs the add in onAttachedToWindow; without it the decor would keep calling into a
            // detached view.
            mDecorView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        release();
        super.onDetachedFromWindow();
    }

    @Override
    public void draw(Canvas canvas) {
        if (mIsRendering) {
            // the blur view is being drawn into its own source: leave itself out
            return;
        }
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mRectDst.set(0, 0, getWidth(), getHeight());
        if (mBlurredBitmap != null) {
            mRectSrc.set(0, 0, mBlurredBitmap.getWidth(), mBlurredBitmap.getHeight());
            // Stretches the whole scaled bitmap onto the view bounds, using the filtering paint.
            canvas.drawBitmap(mBlurredBitmap, mRectSrc, mRectDst, mPaint);
        }
        // The overlay is painted at its full alpha over the blur, and also when there is no
        // bitmap.
        mOverlayPaint.setColor(mOverlayColor);
        canvas.drawRect(mRectDst, mOverlayPaint);
    }

    /** Blur in plain Java: three box-blur passes each way approximate a Gaussian of the given radius. */
    static class BoxBlurImpl implements BlurImpl {
        /**
         * Holds the per-pass box radius, a third of the requested radius and at least 1. A radius
         * of 25 gives 8, and 7.5 gives 3 because Math.round rounds halves up.
         */
        private int radius;
        /**
         * pixels holds the image between passes and scratch holds each row pass; both have width ×
         * height entries.
         */
        private int[] pixels, scratch;

        @Override
        public boolean prepare(Context context, Bitmap buffer, float radius) {
            this.radius = Math.max(1, Math.round(radius / 3));
            int size = buffer.getWidth() * buffer.getHeight();
            // The arrays are kept across frames while the buffer size stays the same.
            if (pixels == null || pixels.length != size) {
                pixels = new int[size];
                scratch = new int[size];
            }
            return true;
        }

        @Override
        public void release() {
            pixels = null;
            scratch = null;
        }

        @Override
        public void blur(Bitmap input, Bitmap output) {
            int w = input.getWidth(), h = input.getHeight();
            // Re-prepares when the input size differs from the prepared arrays, passing radius * 3
            // so the rounded radius comes out unchanged.
            if (pixels == null || pixels.length != w * h) {
                prepare(null, input, radius * 3);
            }
            input.getPixels(pixels, 0, w, 0, 0, w, h);
            // Each pass blurs rows from pixels into scratch, then columns from scratch back into
            // pixels, so the result is in pixels after every pass.
            for (int pass = 0; pass < 3; pass++) {
                boxBlur(pixels, scratch, h, w, 1, w, radius);   // rows
                boxBlur(scratch, pixels, w, h, w, 1, radius);   // columns
            }
            output.setPixels(pixels, 0, w, 0, 0, w, h);
        }

        /** Blurs lines of length len (pixels step apart) of src into dst; lines start lineStep apart. */
        private static void boxBlur(int[] src, int[] dst, int lines, int len, int step, int lineStep, int r) {
            // Keeps a sliding sum of 2r + 1 pixels per channel, with indices past either end
            // clamped to the edge pixel. For r = 2, div is 5 and the first window reads indices 0,
            // 0, 0, 1, 2.
            int div = 2 * r + 1;
            for (int line = 0; line < lines; line++) {
                int base = line * lineStep;
                int a = 0, red = 0, g = 0, b = 0;
                for (int i = -r; i <= r; i++) {
                    int c = src[base + Math.min(len - 1, Math.max(0, i)) * step];
                    // The unsigned shift keeps alpha in 0..255 instead of going negative for
                    // opaque colours.
                    a += c >>> 24; red += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                }
                for (int i = 0; i < len; i++) {
                    // Integer division truncates each channel's average.
                    dst[base + i * step] = Color.argb(a / div, red / div, g / div, b / div);
                    // After writing position i, the window drops the clamped pixel i − r and adds
                    // pixel i + r + 1, so each output costs the same work whatever r is.
                    int out = src[base + Math.max(0, i - r) * step];
                    int in = src[base + Math.min(len - 1, i + r + 1) * step];
                    a += (in >>> 24) - (out >>> 24);
                    red += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                    g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                    b += (in & 0xff) - (out & 0xff);
                }
            }
        }
    }
}
