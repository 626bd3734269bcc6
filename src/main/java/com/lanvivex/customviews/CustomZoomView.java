/*
 * A ZoomLayout subclass that reports the engine's zoom level to a single optional listener on
 * every update. Only the last listener added is kept, and adding null stops the reports.
 */
package com.lanvivex.customviews;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;

import com.lanvivex.customviews.ZoomView.ZoomEngine;
import com.lanvivex.customviews.ZoomView.ZoomLayout;
import com.lanvivex.interfaces.ZoomChangeListerner;

public class CustomZoomView extends ZoomLayout {

    private static final String TAG = "CustomZoomView";
    /**
     * Null until addViewChangeListener is called.
     */
    private ZoomChangeListerner viewChangesListener = null;

    public CustomZoomView(Context context) {
        super(context);
    }

    public CustomZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomZoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ZoomChangeListerner getListener() {
        return viewChangesListener;
    }

    public void addViewChangeListener(final ZoomChangeListerner listener) {
        viewChangesListener = listener;
    }

    @Override
    public void onUpdate(ZoomEngine zoomEngine, Matrix matrix) {
        super.onUpdate(zoomEngine, matrix);
        if (viewChangesListener != null) {
            // Fires once per onUpdate call, after the superclass has handled the update.
            viewChangesListener.onZoomCompleted(zoomEngine.getZoom());
        }
    }
}
