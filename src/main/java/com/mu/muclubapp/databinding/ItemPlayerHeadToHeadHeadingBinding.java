/*
 * Binds the head-to-head heading item layout, exposing its heading text view and an inner linear
 * layout as typed fields. inflate inflates the layout and hands the result to bind. bind looks
 * both views up by id under the root and throws a NullPointerException naming the first one that
 * is absent, so both fields are non-null on any returned binding.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class ItemPlayerHeadToHeadHeadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ManuTextView heading;

    @NonNull
    public final LinearLayout linearlayout;

    private ItemPlayerHeadToHeadHeadingBinding(@NonNull LinearLayout rootView,
            @NonNull ManuTextView heading, @NonNull LinearLayout linearlayout) {
        this.rootView = rootView;
        this.heading = heading;
        this.linearlayout = linearlayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlayerHeadToHeadHeadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlayerHeadToHeadHeadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params. Attaching is left to addView so
        // that the view passed to bind is the item root, not the parent.
        View root = inflater.inflate(R.layout.item_player_head_to_head_heading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlayerHeadToHeadHeadingBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id for the error below.
        int id;
        missingId: {
            // Views are checked in declaration order, so if both are missing the error reports
            // heading, the first id tried.
            id = R.id.heading;
            ManuTextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.linearlayout;
            LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
            if (linearlayout == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed; a root that is not a LinearLayout
            // fails here with ClassCastException.
            return new ItemPlayerHeadToHeadHeadingBinding((LinearLayout) rootView, heading,
                    linearlayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
