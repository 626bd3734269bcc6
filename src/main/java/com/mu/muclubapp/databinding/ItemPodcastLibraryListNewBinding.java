/*
 * Holds typed references to the views of the item_podcast_library_list_new layout under a
 * LinearLayout root, including a subscription label with its own icon and text. inflate creates
 * the tree, and bind resolves eight children by ID in a fixed order. It builds the holder only
 * when every child is present and otherwise throws a NullPointerException naming the first absent
 * ID. The root is stored twice: as rootView for getRoot and as parentLayout.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class ItemPodcastLibraryListNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View horizontalSeparator;

    /**
     * Declared as AppCompatImageView, matching the type the lookup in bind assigns; a view of
     * another type under this ID would fail at that assignment.
     */
    @NonNull
    public final AppCompatImageView listSubscriptionIcon;

    @NonNull
    public final ManuTextView listSubscriptionText;

    @NonNull
    public final LinearLayout parentLayout;

    @NonNull
    public final ImageView podcastKebabImg;

    @NonNull
    public final ImageView podcastPlayerCoverImage;

    @NonNull
    public final ManuTextView seriesEpisode;

    /**
     * Found by its own ID in bind, unlike parentLayout, which is the root itself.
     */
    @NonNull
    public final LinearLayout subscriptionLabel;

    @NonNull
    public final ManuTextView title;

    private ItemPodcastLibraryListNewBinding(@NonNull LinearLayout rootView,
            @NonNull View horizontalSeparator, @NonNull AppCompatImageView listSubscriptionIcon,
            @NonNull ManuTextView listSubscriptionText, @NonNull LinearLayout parentLayout,
            @NonNull ImageView podcastKebabImg, @NonNull ImageView podcastPlayerCoverImage,
            @NonNull ManuTextView seriesEpisode, @NonNull LinearLayout subscriptionLabel,
            @NonNull ManuTextView title) {
        this.rootView = rootView;
        this.horizontalSeparator = horizontalSeparator;
        this.listSubscriptionIcon = listSubscriptionIcon;
        this.listSubscriptionText = listSubscriptionText;
        this.parentLayout = parentLayout;
        this.podcastKebabImg = podcastKebabImg;
        this.podcastPlayerCoverImage = podcastPlayerCoverImage;
        this.seriesEpisode = seriesEpisode;
        this.subscriptionLabel = subscriptionLabel;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPodcastLibraryListNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPodcastLibraryListNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root instead of parent; parent only
        // informs the layout params.
        View root = inflater.inflate(R.layout.item_podcast_library_list_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemPodcastLibraryListNewBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks here to the throw, with id naming the failed view; for example,
        // if podcast_kebab_img is absent, the three earlier lookups succeed and the error names
        // podcast_kebab_img.
        missingId: {
            id = R.id.horizontal_separator;
            View horizontalSeparator = ViewBindings.findChildViewById(rootView, id);
            if (horizontalSeparator == null) {
                break missingId;
            }

            id = R.id.list_subscription_icon;
            AppCompatImageView listSubscriptionIcon = ViewBindings.findChildViewById(rootView, id);
            if (listSubscriptionIcon == null) {
                break missingId;
            }

            id = R.id.list_subscription_text;
            ManuTextView listSubscriptionText = ViewBindings.findChildViewById(rootView, id);
            if (listSubscriptionText == null) {
                break missingId;
            }

            // Assigned from the cast root between lookups; it needs no null check because rootView
            // is non-null.
            LinearLayout parentLayout = (LinearLayout) rootView;

            id = R.id.podcast_kebab_img;
            ImageView podcastKebabImg = ViewBindings.findChildViewById(rootView, id);
            if (podcastKebabImg == null) {
                break missingId;
            }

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

            id = R.id.subscription_label;
            LinearLayout subscriptionLabel = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionLabel == null) {
                break missingId;
            }

            id = R.id.title;
            ManuTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The argument order must follow the constructor's parameter list; several arguments
            // share a type, so a swap would still compile.
            return new ItemPodcastLibraryListNewBinding((LinearLayout) rootView, horizontalSeparator,
                    listSubscriptionIcon, listSubscriptionText, parentLayout, podcastKebabImg,
                    podcastPlayerCoverImage, seriesEpisode, subscriptionLabel, title);
        }
        // Only reached through a break, so id is always one of the eight looked-up IDs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
