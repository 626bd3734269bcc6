package com.lanvivex.customviews;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that fits its image and lets the user zoom it (pinch, double tap) and pan the zoomed
 * image. The listener hears when the image leaves its fitted state (onMove), when it comes back to
 * it (onReset; usingClicked is true when resetZoom() did it) and single taps (onSingleClickConfirmed).
 */
public class ManuTouchImageView extends AppCompatImageView {

    private static final float MAX_ZOOM = 3f;
    private static final float DOUBLE_TAP_ZOOM = 2f;

    public interface OnTouchImageViewListener {
        void onMove();

        void onReset(boolean usingClicked);

        boolean onSingleClickConfirmed(MotionEvent e);
    }

    private final Matrix matrix = new Matrix();
    private final RectF imageRect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private OnTouchImageViewListener listener;
    private float zoom = 1f;
    private boolean zoomEnabled = true;

    public ManuTouchImageView(Context context) {
        this(context, null);
    }

    public ManuTouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ManuTouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return listener != null ? listener.onSingleClickConfirmed(e) : performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (zoom > 1f) {
                    resetTo(false);
                } else {
                    zoomBy(DOUBLE_TAP_ZOOM, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (zoom <= 1f) {
                    return false;
                }
                matrix.postTranslate(-distanceX, -distanceY);
                keepInside();
                setImageMatrix(matrix);
                moved();
                return true;
            }
        });
    }

    public void setOnTouchImageViewListener(OnTouchImageViewListener listener) {
        this.listener = listener;
    }

    /** Stops zooming and panning; the image is put back to its fitted state. */
    public void disableZoom() {
        zoomEnabled = false;
        fitImage();
    }

    /** Puts the image back to its fitted state, as if the user asked for it. */
    public void resetZoom() {
        resetTo(true);
    }

    /** Sets the zoom around the view's centre; 1 is the fitted image. */
    public void setZoom(float scale) {
        fitImage();
        if (scale > 1f) {
            zoomBy(scale, getWidth() / 2f, getHeight() / 2f);
        }
    }

    public float getCurrentZoom() {
        return zoom;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // the image is placed by the zoom matrix
        super.setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (scaleDetector != null) {
            // not while the super constructor sets the src image, before the fields exist
            fitImage();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // while zoomed, a pan must not be taken over by a pager around the image
            getParent().requestDisallowInterceptTouchEvent(zoom > 1f || event.getPointerCount() > 1);
        }
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && zoom > 1f && zoom < 1.05f) {
            resetTo(false);
        }
        return true;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        if (!zoomEnabled || getDrawable() == null) {
            return;
        }
        float target = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
        factor = target / zoom;
        if (factor == 1f) {
            return;
        }
        boolean wasZoomed = zoom > 1f;
        zoom = target;
        matrix.postScale(factor, factor, focusX, focusY);
        keepInside();
        setImageMatrix(matrix);
        if (zoom > 1f) {
            moved();
        } else if (wasZoomed) {
            resetTo(false);
        }
    }

    private void moved() {
        if (listener != null) {
            listener.onMove();
        }
    }

    private void resetTo(boolean usingClicked) {
        fitImage();
        if (listener != null) {
            listener.onReset(usingClicked);
        }
    }

    /** Scales the image to fit inside the view and centres it. */
    private void fitImage() {
        zoom = 1f;
        Drawable drawable = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        matrix.reset();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0 && vw > 0 && vh > 0) {
            float dw = drawable.getIntrinsicWidth();
            float dh = drawable.getIntrinsicHeight();
            float scale = Math.min(vw / dw, vh / dh);
            matrix.postScale(scale, scale);
            matrix.postTranslate((vw - dw * scale) / 2f, (vh - dh * scale) / 2f);
        }
        setImageMatrix(matrix);
    }

    /** Keeps a zoomed image covering the view, and a smaller one centred. */
    private void keepInside() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        imageRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(imageRect);
        float dx = imageRect.width() <= vw ? (vw - imageRect.width()) / 2f - imageRect.left
                : imageRect.left > 0 ? -imageRect.left : imageRect.right < vw ? vw - imageRect.right : 0;
        float dy = imageRect.height() <= vh ? (vh - imageRect.height()) / 2f - imageRect.top
                : imageRect.top > 0 ? -imageRect.top : imageRect.bottom < vh ? vh - imageRect.bottom : 0;
        matrix.postTranslate(dx, dy);
    }
}
