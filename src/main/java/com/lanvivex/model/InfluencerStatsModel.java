package com.lanvivex.model;

/**
 * One point of a stats spider: its position on the view and its distance (radius) from the centre.
 */
public class InfluencerStatsModel {

    private float positionX;
    private float positionY;
    private int indicatorDistance;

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

    public int getIndicatorDistance() {
        return indicatorDistance;
    }

    public void setIndicatorDistance(int indicatorDistance) {
        this.indicatorDistance = indicatorDistance;
    }
}
