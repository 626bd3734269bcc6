/*
 * Callbacks for a zoom gesture's start, progress and end, with scale and focus point.
 */
package com.lanvivex.interfaces;

public interface ZoomChangeListerner {
    void onZoomStarted(float scale, float focusX, float focusY);

    void onZoomCompleted(float scale);
    void onZooming(float scale, float focusX, float focusY);
}
