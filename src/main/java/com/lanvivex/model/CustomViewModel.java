/*
 * Holds the position, size, radius, margin, colour and flags of one laid-out view for some other
 * code to read. It does no work of its own: each field keeps the value last set and starts at 0 or
 * false. Nothing here checks ranges, so negative or zero sizes are stored exactly as given.
 */
package com.lanvivex.model;

/**
 * Position, size and look of one player circle of the alternate line-up screen, as laid out by PointsGenerator (positions are the top-left corner in pixels).
 */
public class CustomViewModel {

    /**
     * Read by the existing class comment as the top-left corner in pixels; the code itself does
     * not fix a unit.
     */
    private float positionX;
    private float positionY;
    private float viewWidth;
    private float viewHeight;
    private float viewRadius;
    private float viewMargin;
    /**
     * Stored beside width, height and radius with no link to them; setting one never changes
     * another.
     */
    private float baseSize;
    private int boarderColor;
    private int itemPosition;
    /**
     * False until setScaleText(true) is called.
     */
    private boolean scaleText;

    public float getPositionX() {
        return positionX;
    }

    public void setPositionX(float positionX) {
        this.positionX = positionX;
    }

    public float getPositionY() {
        return positionY;
    }

    public void setPositionY(float positionY) {
        this.positionY = positionY;
    }

    public float getViewWidth() {
        return viewWidth;
    }

    public void setViewWidth(float viewWidth) {
        this.viewWidth = viewWidth;
    }

    public float getViewHeight() {
        return viewHeight;
    }

    public void setViewHeight(float viewHeight) {
        this.viewHeight = viewHeight;
    }

    public float getViewRadius() {
        return viewRadius;
    }

    public void setViewRadius(float viewRadius) {
        this.viewRadius = viewRadius;
    }

    public float getViewMargin() {
        return viewMargin;
    }

    public void setViewMargin(float viewMargin) {
        this.viewMargin = viewMargin;
    }

    public float getBaseSize() {
        return baseSize;
    }

    public void setBaseSize(float baseSize) {
        this.baseSize = baseSize;
    }

    public int getBoarderColor() {
        return boarderColor;
    }

    public void setBoarderColor(int boarderColor) {
        this.boarderColor = boarderColor;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public boolean isScaleText() {
        return scaleText;
    }

    public void setScaleText(boolean scaleText) {
        this.scaleText = scaleText;
    }
}
