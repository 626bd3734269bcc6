package com.lanvivex.utilities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvivex.application.LauncherPath;

/** Where a user reads a dialog's texts: each one's top on the screen, so a test can say which stands above which. */
public final class DialogOrder {
    private DialogOrder() {
    }

    /** The screen y of the top of the first shown view showing this text that the user sees; -1 when none is seen. */
    public static int top(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && LauncherPath.seen(view)) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            return at[1];
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                int top = top(group.getChildAt(i), text);
                if (top >= 0) return top;
            }
        }
        return -1;
    }

    /** Whether the user sees each of these texts, each one lower on the screen than the one before. */
    public static boolean inOrder(View root, String... texts) {
        int above = -1;
        for (String text : texts) {
            int top = top(root, text);
            if (top <= above) return false;
            above = top;
        }
        return true;
    }
}
