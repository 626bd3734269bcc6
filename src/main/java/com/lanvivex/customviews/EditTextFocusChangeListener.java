package com.lanvivex.customviews;

import android.view.View;
import android.widget.ScrollView;

/**
 * Keeps a focused edit field visible above the keyboard: on focus the scroll view gets bottom
 * padding of half its height (room to scroll the field up) and scrolls the field to the top of
 * its visible area. The screen removes the padding again when editing is done.
 */
public class EditTextFocusChangeListener implements View.OnFocusChangeListener {

    private final ScrollView scrollView;

    public EditTextFocusChangeListener(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void onFocusChange(final View view, boolean hasFocus) {
        if (!hasFocus || scrollView == null) {
            return;
        }
        scrollView.setPadding(0, 0, 0, scrollView.getHeight() / 2);
        scrollView.post(() -> {
            int[] fieldLocation = new int[2];
            int[] scrollLocation = new int[2];
            view.getLocationInWindow(fieldLocation);
            scrollView.getLocationInWindow(scrollLocation);
            scrollView.smoothScrollBy(0, fieldLocation[1] - scrollLocation[1]);
        });
    }
}
