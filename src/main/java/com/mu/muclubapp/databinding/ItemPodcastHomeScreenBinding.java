/*
 * Wraps the item_podcast_home_screen layout, whose LinearLayout root holds a RecyclerView for a
 * list of podcast items. inflate builds the tree and hands it to bind, which finds the
 * RecyclerView by ID and returns the holder, or throws a NullPointerException naming the ID if it
 * is absent.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mu.muclubapp.R;

public final class ItemPodcastHomeScreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView itemPodcastList;

    private ItemPodcastHomeScreenBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView itemPodcastList) {
        this.rootView = rootView;
        this.itemPodcastList = itemPodcastList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPodcastHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPodcastHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the returned view is the layout root, not parent; it
        // is added to parent below only when requested.
        View root = inflater.inflate(R.layout.item_podcast_home_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPodcastHomeScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_podcast_list;
            RecyclerView itemPodcastList = ViewBindings.findChildViewById(rootView, id);
            if (itemPodcastList == null) {
                break missingId;
            }

            return new ItemPodcastHomeScreenBinding((LinearLayout) rootView, itemPodcastList);
        }
        // Reached only when the single lookup returned null, so id here is always
        // R.id.item_podcast_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
