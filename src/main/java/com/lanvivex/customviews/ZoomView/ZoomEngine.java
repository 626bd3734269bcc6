package com.lanvivex.customviews.ZoomView;

import android.graphics.Matrix;

/**
 * Zoom and pan state of a ZoomLayout: the content is scaled by getZoom() (1 = fitted, up to
 * MAX_ZOOM) and moved by the pan, and never leaves the container uncovered.
 */
public class ZoomEngine {

    public static final float MAX_ZOOM = 2.5f;

    private final Matrix matrix = new Matrix();
    private float zoom = 1f;
    private float panX;
    private float panY;
    private int width;
    private int height;

    public float getZoom() {
        return zoom;
    }

    public float getPanX() {
        return panX;
    }

    public float getPanY() {
        return panY;
    }

    Matrix getMatrix() {
        matrix.setScale(zoom, zoom);
        matrix.postTranslate(panX, panY);
        return matrix;
    }

    void setContainerSize(int width, int height) {
        this.width = width;
        this.height = height;
        clamp();
    }

    /** Zooms by factor keeping the point (focusX, focusY) of the container where it is. */
    void zoomBy(float factor, float focusX, float focusY) {
        float newZoom = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
        float applied = newZoom / zoom;
        panX = focusX - (focusX - panX) * applied;
        panY = focusY - (focusY - panY) * applied;
        zoom = newZoom;
        clamp();
    }

    void panBy(float dx, float dy) {
        panX += dx;
        panY += dy;
        clamp();
    }

    void reset() {
        zoom = 1f;
        panX = 0f;
        panY = 0f;
    }

    private void clamp() {
        panX = Math.max(width - width * zoom, Math.min(0f, panX));
        panY = Math.max(height - height * zoom, Math.min(0f, panY));
    }
}
