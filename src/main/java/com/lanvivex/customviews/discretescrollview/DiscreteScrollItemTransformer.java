package com.lanvivex.customviews.discretescrollview;

import android.view.View;

/**
 * Shapes an item of a DiscreteScrollView by its place: position is 0 for the centred item and
 * -1 / 1 for an item a whole item width to the left / right (clamped to that range).
 */
public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
