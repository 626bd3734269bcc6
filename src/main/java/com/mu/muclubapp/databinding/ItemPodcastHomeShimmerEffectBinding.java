/*
 * Holds the three placeholder views of the item_podcast_home_shimmer_effect layout under a
 * LinearLayout root. inflate creates the tree, and bind finds coverView, name and subname by ID in
 * that order. Binding succeeds only if all three exist; otherwise the first absent one is named in
 * a NullPointerException. The fields are typed as plain View, so callers get no widget-specific
 * methods from them.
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

import com.mu.muclubapp.R;

public final class ItemPodcastHomeShimmerEffectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View coverView;

    @NonNull
    public final View name;

    @NonNull
    public final View subname;

    private ItemPodcastHomeShimmerEffectBinding(@NonNull LinearLayout rootView,
            @NonNull View coverView, @NonNull View name, @NonNull View subname) {
        this.rootView = rootView;
        this.coverView = coverView;
        this.name = name;
        this.subname = subname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPodcastHomeShimmerEffectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPodcastHomeShimmerEffectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is the inflated root even when a parent is given;
        // parent then only supplies layout params.
        View root = inflater.inflate(R.layout.item_podcast_home_shimmer_effect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPodcastHomeShimmerEffectBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out to the throw with id left at the failed ID; for example, if
        // only subname is missing, coverView and name are found first and the message names
        // subname.
        missingId: {
            id = R.id.coverView;
            View coverView = ViewBindings.findChildViewById(rootView, id);
            if (coverView == null) {
                break missingId;
            }

            id = R.id.name;
            View name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.subname;
            View subname = ViewBindings.findChildViewById(rootView, id);
            if (subname == null) {
                break missingId;
            }

            return new ItemPodcastHomeShimmerEffectBinding((LinearLayout) rootView, coverView, name,
                    subname);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
