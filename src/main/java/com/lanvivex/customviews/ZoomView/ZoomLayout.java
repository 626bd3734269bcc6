package com.lanvivex.customviews.ZoomView;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Container whose content (its first child) can be zoomed with a pinch or a double tap and
 * panned while zoomed. Taps still reach the content, at the zoomed position. Every change goes
 * through onUpdate(engine, matrix), which applies it to the content; subclasses may listen there.
 */
public class ZoomLayout extends FrameLayout {

    private static final float DOUBLE_TAP_ZOOM = 2f;

    private final ZoomEngine engine = new ZoomEngine();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private final int touchSlop;
    private float downX;
    private float downY;
    private long lastFedTime = -1;
    private int lastFedAction = -1;

    public ZoomLayout(Context context) {
        this(context, null);
    }

    public ZoomLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                engine.zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                onUpdate(engine, engine.getMatrix());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (engine.getZoom() <= 1f) {
                    return false;
                }
                engine.panBy(-distanceX, -distanceY);
                onUpdate(engine, engine.getMatrix());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (engine.getZoom() > 1f) {
                    engine.reset();
                } else {
                    engine.zoomBy(DOUBLE_TAP_ZOOM, e.getX(), e.getY());
                }
                onUpdate(engine, engine.getMatrix());
                return true;
            }
        });
    }

    public ZoomEngine getEngine() {
        return engine;
    }

    /**
     * Called on every zoom or pan change; puts the content at the engine's zoom and pan.
     */
    public void onUpdate(ZoomEngine zoomEngine, Matrix matrix) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content == null) {
            return;
        }
        content.setPivotX(0f);
        content.setPivotY(0f);
        content.setScaleX(zoomEngine.getZoom());
        content.setScaleY(zoomEngine.getZoom());
        content.setTranslationX(zoomEngine.getPanX());
        content.setTranslationY(zoomEngine.getPanY());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        engine.setContainerSize(w, h);
        onUpdate(engine, engine.getMatrix());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Gestures are watched here too, so a pinch or a pan of zoomed content is taken over from
        // the children while plain taps still reach them.
        feed(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_POINTER_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                return scaleDetector.isInProgress() || (engine.getZoom() > 1f
                        && Math.hypot(ev.getX() - downX, ev.getY() - downY) > touchSlop);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        feed(event);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(engine.getZoom() > 1f || event.getPointerCount() > 1);
        }
        return true;
    }

    /** Gives the event to the detectors once, even when both intercept and onTouchEvent see it. */
    private void feed(MotionEvent event) {
        if (event.getEventTime() == lastFedTime && event.getActionMasked() == lastFedAction) {
            return;
        }
        lastFedTime = event.getEventTime();
        lastFedAction = event.getActionMasked();
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
    }
}
