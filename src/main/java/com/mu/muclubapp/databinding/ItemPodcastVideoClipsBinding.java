/*
 * Holds typed references to the views of the item_podcast_video_clips layout. It has the same
 * cover, description, sponsor, subscription and timing views as the generic podcast item, plus
 * layNoImage, layWithImage, noImageEpisode and noImageTime. inflate builds the tree and passes the
 * root to bind, which resolves fourteen children by ID in a fixed order and constructs the holder
 * only when all are found. A missing view stops binding at once with a NullPointerException naming
 * that view's resource. Fields are final and set once, and parentLayout is the root itself.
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

public final class ItemPodcastVideoClipsBinding implements ViewBinding {
    /**
     * The top-level LinearLayout returned by getRoot; parentLayout refers to the same object.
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

    /**
     * bind requires both layNoImage and layWithImage, so the layout must include each of them.
     */
    @NonNull
    public final RelativeLayout layNoImage;

    @NonNull
    public final LinearLayout layWithImage;

    /**
     * noImageEpisode and noImageTime are separate views from tvSeriesEpisode and time, so setting
     * text on one pair leaves the other pair unchanged.
     */
    @NonNull
    public final ManuTextView noImageEpisode;

    @NonNull
    public final ManuTextView noImageTime;

    /**
     * A StrokeTextView from the custom views library, not a ManuTextView like the other text
     * fields.
     */
    @NonNull
    public final StrokeTextView outlineNumber;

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

    private ItemPodcastVideoClipsBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout coverImage, @NonNull ManuTextView description,
            @NonNull ImageView imageThumnial, @NonNull LinearLayout layDesc,
            @NonNull RelativeLayout layNoImage, @NonNull LinearLayout layWithImage,
            @NonNull ManuTextView noImageEpisode, @NonNull ManuTextView noImageTime,
            @NonNull StrokeTextView outlineNumber, @NonNull LinearLayout parentLayout,
            @NonNull RelativeLayout podcastShowsSponsor, @NonNull ImageView podcastSponsorLogo,
            @NonNull ManuTextView subscriptionStatus, @NonNull ManuTextView time,
            @NonNull ManuTextView tvSeriesEpisode) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.description = description;
        this.imageThumnial = imageThumnial;
        this.layDesc = layDesc;
        this.layNoImage = layNoImage;
        this.layWithImage = layWithImage;
        this.noImageEpisode = noImageEpisode;
        this.noImageTime = noImageTime;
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
    public static ItemPodcastVideoClipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must place getRoot() in a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPodcastVideoClipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root is returned instead of parent, and parent
        // only shapes its layout params.
        View root = inflater.inflate(R.layout.item_podcast_video_clips, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it;
        // the add happens before bind, so a missing view still throws after the root is attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPodcastVideoClipsBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it holds the ID that was not found.
        int id;
        // Any null lookup breaks to the throw; for example, a layout lacking lay_with_image passes
        // the first five lookups and the error names lay_with_image.
        missingId: {
            id = R.id.cover_image;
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

            id = R.id.lay_no_image;
            RelativeLayout layNoImage = ViewBindings.findChildViewById(rootView, id);
            if (layNoImage == null) {
                break missingId;
            }

            id = R.id.lay_with_image;
            LinearLayout layWithImage = ViewBindings.findChildViewById(rootView, id);
            if (layWithImage == null) {
                break missingId;
            }

            id = R.id.no_image_episode;
            ManuTextView noImageEpisode = ViewBindings.findChildViewById(rootView, id);
            if (noImageEpisode == null) {
                break missingId;
            }

            id = R.id.no_image_time;
            ManuTextView noImageTime = ViewBindings.findChildViewById(rootView, id);
            if (noImageTime == null) {
                break missingId;
            }

            id = R.id.outline_number;
            StrokeTextView outlineNumber = ViewBindings.findChildViewById(rootView, id);
            if (outlineNumber == null) {
                break missingId;
            }

            // The root is used as parentLayout directly, so there is no null check; a root that is
            // not a LinearLayout throws ClassCastException here.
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

            // Arguments follow the constructor's order; many share the ManuTextView or
            // RelativeLayout type, so a swap would compile but bind the wrong view.
            return new ItemPodcastVideoClipsBinding((LinearLayout) rootView, coverImage, description,
                    imageThumnial, layDesc, layNoImage, layWithImage, noImageEpisode, noImageTime,
                    outlineNumber, parentLayout, podcastShowsSponsor, podcastSponsorLogo,
                    subscriptionStatus, time, tvSeriesEpisode);
        }
        // The resource name puts a readable ID in the message instead of the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
