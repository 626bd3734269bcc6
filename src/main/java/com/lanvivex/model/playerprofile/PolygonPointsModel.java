/*
 * Plain mutable holder for drawing geometry: a polygon vertex, a dot position and a radius, all
 * floats that stay 0f until set. It is not Parcelable, unlike the other models in this package, so
 * it holds values in memory only.
 */
package com.lanvivex.model.playerprofile;

public class PolygonPointsModel {
    private float polygonPointX;
    private float polygonPointY;
    private float dotPointX;
    private float dotPointY;
    private float radius;

    public float getPolygonPointX() {
        return polygonPointX;
    }

    public void setPolygonPointX(float polygonPointX) {
        this.polygonPointX = polygonPointX;
    }

    public float getPolygonPointY() {
        return polygonPointY;
    }

    public void setPolygonPointY(float polygonPointY) {
        this.polygonPointY = polygonPointY;
    }

    public float getDotPointX() {
        return dotPointX;
    }

    public void setDotPointX(float dotPointX) {
        this.dotPointX = dotPointX;
    }

    public float getDotPointY() {
        return dotPointY;
    }

    public void setDotPointY(float dotPointY) {
        this.dotPointY = dotPointY;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }
}
