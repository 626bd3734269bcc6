/*
 * Holds direct references to the views of the item_podcast_generic_view layout, so callers can
 * fill in a podcast item without repeated ID lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up each required child by ID in a fixed order and
 * constructs the holder only when all are found. The first missing view stops binding with a
 * NullPointerException that names its resource. Every field is final and set once by the private
 * constructor, so a holder always reflects the single tree it was bound from.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.StrokeTextView;
import com.mu.muclubapp.R;

public final class ItemPodcastGenericViewBinding implements ViewBinding {
    /**
     * The inflated top-level LinearLayout, kept private and exposed through getRoot as the
     * ViewBinding contract requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout coverImage;

    @NonNull
    public final ManuTextView description;

    @NonNull
    public final ImageView imageThumnial;

    @NonNull
    public final LinearLayout layDesc;

    @NonNull
    public final StrokeTextView outlineNumber;

    /**
     * Refers to the same object as rootView, because bind assigns the cast root here instead of
     * looking it up by ID.
     */
    @NonNull
    public final LinearLayout parentLayout;

    @NonNull
    public final RelativeLayout podcastShowsSponsor;

    @NonNull
    public final ImageView podcastSponsorLogo;

    @NonNull
    public final ManuTextView subscriptionStatus;

    @NonNull
    public final ManuTextView time;

    @NonNull
    public final ManuTextView tvSeriesEpisode;

    /**
     * Private so instances come only from bind, which checks that each argument is non-null before
     * calling it.
     */
    private ItemPodcastGenericViewBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout coverImage, @NonNull ManuTextView description,
            @NonNull ImageView imageThumnial, @NonNull LinearLayout layDesc,
            @NonNull StrokeTextView outlineNumber, @NonNull LinearLayout parentLayout,
            @NonNull RelativeLayout podcastShowsSponsor, @NonNull ImageView podcastSponsorLogo,
            @NonNull ManuTextView subscriptionStatus, @NonNull ManuTextView time,
            @NonNull ManuTextView tvSeriesEpisode) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.description = description;
        this.imageThumnial = imageThumnial;
        this.layDesc = layDesc;
        this.outlineNumber = outlineNumber;
        this.parentLayout = parentLayout;
        this.podcastShowsSponsor = podcastShowsSponsor;
        this.podcastSponsorLogo = podcastSponsorLogo;
        this.subscriptionStatus = subscriptionStatus;
        this.time = time;
        this.tvSeriesEpisode = tvSeriesEpisode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPodcastGenericViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPodcastGenericViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while still returning the inflated view rather than parent; attaching is then done by
        // hand below.
        View root = inflater.inflate(R.layout.item_podcast_generic_view, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPodcastGenericViewBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it identifies the first view
        // that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block straight to the throw below,
        // skipping construction.
        missingId: {
            id = R.id.cover_image;
            // findChildViewById searches the views under rootView and returns null when none has
            // the ID; for example, a layout without cover_image ends binding here with id still
            // set to R.id.cover_image.
            RelativeLayout coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.description;
            ManuTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.image_thumnial;
            ImageView imageThumnial = ViewBindings.findChildViewById(rootView, id);
            if (imageThumnial == null) {
                break missingId;
            }

            id = R.id.lay_desc;
            LinearLayout layDesc = ViewBindings.findChildViewById(rootView, id);
            if (layDesc == null) {
                break missingId;
            }

            id = R.id.outline_number;
            StrokeTextView outlineNumber = ViewBindings.findChildViewById(rootView, id);
            if (outlineNumber == null) {
                break missingId;
            }

            // No lookup or null check is needed, since this is the root itself cast to
            // LinearLayout; a root of another type would fail the cast with ClassCastException.
            LinearLayout parentLayout = (LinearLayout) rootView;

            id = R.id.podcast_shows_sponsor;
            RelativeLayout podcastShowsSponsor = ViewBindings.findChildViewById(rootView, id);
            if (podcastShowsSponsor == null) {
                break missingId;
            }

            id = R.id.podcast_sponsor_logo;
            ImageView podcastSponsorLogo = ViewBindings.findChildViewById(rootView, id);
            if (podcastSponsorLogo == null) {
                break missingId;
            }

            id = R.id.subscription_status;
            ManuTextView subscriptionStatus = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionStatus == null) {
                break missingId;
            }

            id = R.id.time;
            ManuTextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tv_series_episode;
            ManuTextView tvSeriesEpisode = ViewBindings.findChildViewById(rootView, id);
            if (tvSeriesEpisode == null) {
                break missingId;
            }

            // Reached only when all ten lookups above returned non-null views.
            return new ItemPodcastGenericViewBinding((LinearLayout) rootView, coverImage,
                    description, imageThumnial, layDesc, outlineNumber, parentLayout,
                    podcastShowsSponsor, podcastSponsorLogo, subscriptionStatus, time,
                    tvSeriesEpisode);
        }
        // Converts the failing numeric ID to its full resource name so the message names the
        // missing view; for example, a missing time view gives a name ending in id/time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
