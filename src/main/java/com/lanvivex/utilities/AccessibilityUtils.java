package com.lanvivex.utilities;

import android.view.View;
import android.view.ViewGroup;

/**
 * Turns screen-reader access of a view and everything inside it on or off.
 */
public class AccessibilityUtils {

    /**
     * importantForAccessibility is one of View.IMPORTANT_FOR_ACCESSIBILITY_*; it is set on the
     * view and on all its descendants.
     */
    public static void enableDisableAccesibility(View view, int importantForAccessibility) {
        if (view == null) {
            return;
        }
        view.setImportantForAccessibility(importantForAccessibility);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                enableDisableAccesibility(group.getChildAt(i), importantForAccessibility);
            }
        }
    }
}
