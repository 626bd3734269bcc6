/*
 * Binds the item_podcast_library_list layout to typed fields for its cover image, title,
 * series-episode and duration views. The LinearLayout root is exposed through getRoot and again as
 * parentLayout. Either inflate overload creates the tree and delegates to bind, which finds each
 * child by ID and fails with a NullPointerException naming the first one absent. Its lookups and
 * fields match the grid item holder in the same package, apart from the layout resource it
 * inflates.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class ItemPodcastLibraryListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ManuTextView duration;

    @NonNull
    public final LinearLayout parentLayout;

    @NonNull
    public final ImageView podcastPlayerCoverImage;

    @NonNull
    public final ManuTextView seriesEpisode;

    @NonNull
    public final ManuTextView title;

    private ItemPodcastLibraryListBinding(@NonNull LinearLayout rootView,
            @NonNull ManuTextView duration, @NonNull LinearLayout parentLayout,
            @NonNull ImageView podcastPlayerCoverImage, @NonNull ManuTextView seriesEpisode,
            @NonNull ManuTextView title) {
        this.rootView = rootView;
        this.duration = duration;
        this.parentLayout = parentLayout;
        this.podcastPlayerCoverImage = podcastPlayerCoverImage;
        this.seriesEpisode = seriesEpisode;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPodcastLibraryListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the top element's XML layout params are not applied, and the view stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPodcastLibraryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root itself because attachToRoot is false; attaching, if requested,
        // happens through addView below.
        View root = inflater.inflate(R.layout.item_podcast_library_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPodcastLibraryListBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup jumps past construction to the throw; for example, a missing
        // series_episode leaves id at R.id.series_episode.
        missingId: {
            id = R.id.duration;
            ManuTextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            // The root doubles as parentLayout, so no ID lookup or null check applies to it.
            LinearLayout parentLayout = (LinearLayout) rootView;

            id = R.id.podcast_player_cover_image;
            ImageView podcastPlayerCoverImage = ViewBindings.findChildViewById(rootView, id);
            if (podcastPlayerCoverImage == null) {
                break missingId;
            }

            id = R.id.series_episode;
            ManuTextView seriesEpisode = ViewBindings.findChildViewById(rootView, id);
            if (seriesEpisode == null) {
                break missingId;
            }

            id = R.id.title;
            ManuTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemPodcastLibraryListBinding((LinearLayout) rootView, duration, parentLayout,
                    podcastPlayerCoverImage, seriesEpisode, title);
        }
        // getResourceName turns the numeric ID into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
