/*
 * Wraps the tooltip layout, a FrameLayout root holding one text view, which is looked up once.
 * inflate creates the layout detached, optionally adds it to the parent, and calls bind. bind
 * finds the text view by the platform ID android.R.id.text1 rather than an app ID, and throws a
 * NullPointerException naming that resource if it is absent.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class TooltipTextviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ManuTextView text1;

    /**
     * Private; created only by bind once text1 is found.
     */
    private TooltipTextviewBinding(@NonNull FrameLayout rootView, @NonNull ManuTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TooltipTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TooltipTextviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind receives the tooltip root itself.
        View root = inflater.inflate(R.layout.tooltip_textview, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TooltipTextviewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID for the error message.
        int id;
        missingId: {
            // The platform's text1 ID, so the layout must give its text view that framework ID.
            id = android.R.id.text1;
            ManuTextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            // Casting requires a FrameLayout root; another root type throws ClassCastException.
            return new TooltipTextviewBinding((FrameLayout) rootView, text1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
