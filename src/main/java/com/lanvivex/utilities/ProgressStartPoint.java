/*
 * Maps each start point to a fixed angle in degrees, returned by getValue.
 */
package com.lanvivex.utilities;

public enum ProgressStartPoint {
    DEFAULT(-90),
    LEFT(180),
    RIGHT(0),
    BOTTOM(90);

    int value;

    ProgressStartPoint(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
