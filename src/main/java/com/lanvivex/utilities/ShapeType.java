/*
 * Four shape kinds with no data or behaviour attached to them.
 */
package com.lanvivex.utilities;

public enum ShapeType {
    CIRCLE,
    ARC,
    LINE,
    SEGMENT_CIRCLE
}
