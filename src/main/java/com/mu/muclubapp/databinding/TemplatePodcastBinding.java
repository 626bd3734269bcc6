/*
 * Gives typed access to the views of the template_podcast layout, whose root is an
 * AnimatedCardView, using plain view binding with no dirty tracking. inflate builds the tree and
 * calls bind. bind looks up each required child by id, wraps the included top card in a
 * CardTemplateTopBinding and passes everything to the private constructor. The first id not found
 * stops the lookups and is reported by resource name in a NullPointerException.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.GradientView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

public final class TemplatePodcastBinding implements ViewBinding {

    /**
     * Each field is set once in the constructor, from views that bind has already checked for
     * null.
     */
    public final LinearLayout bottomLayoutPodcast;
    public final AppCompatImageView imageViewIcon;
    public final FrameLayout layoutMood;
    public final FrameLayout podcastFrame;
    public final ManuTextView textviewDesc;
    public final ManuTextView tvPodcastHeadline;

    /**
     * Same object as rootView, because bind casts the root into this field.
     */
    @NonNull
    public final AnimatedCardView cardView;
    @NonNull
    public final GradientView gradientView;
    @NonNull
    public final ImageView imageViewBackgroundPodcast;
    /**
     * Binding over the included top card's root; the include's inner views are reached through it.
     */
    @NonNull
    public final CardTemplateTopBinding incCardTemplateTop;
    @NonNull
    public final LinearLayout layoutInfoPodcast;

    @NonNull
    private final AnimatedCardView rootView;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private TemplatePodcastBinding(@NonNull AnimatedCardView rootView,
            @NonNull LinearLayout bottomLayoutPodcast, @NonNull AnimatedCardView cardView,
            @NonNull GradientView gradientView, @NonNull ImageView imageViewBackgroundPodcast,
            @NonNull AppCompatImageView imageViewIcon,
            @NonNull CardTemplateTopBinding incCardTemplateTop,
            @NonNull LinearLayout layoutInfoPodcast, @NonNull FrameLayout layoutMood,
            @NonNull FrameLayout podcastFrame, @NonNull ManuTextView textviewDesc,
            @NonNull ManuTextView tvPodcastHeadline) {
        this.rootView = rootView;
        this.bottomLayoutPodcast = bottomLayoutPodcast;
        this.cardView = cardView;
        this.gradientView = gradientView;
        this.imageViewBackgroundPodcast = imageViewBackgroundPodcast;
        this.imageViewIcon = imageViewIcon;
        this.incCardTemplateTop = incCardTemplateTop;
        this.layoutInfoPodcast = layoutInfoPodcast;
        this.layoutMood = layoutMood;
        this.podcastFrame = podcastFrame;
        this.textviewDesc = textviewDesc;
        this.tvPodcastHeadline = tvPodcastHeadline;
    }

    @Override
    @NonNull
    public AnimatedCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not generated and the view
     * stays unattached.
     */
    @NonNull
    public static TemplatePodcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false so the layout's own root comes back instead of
     * parent, then attaches it by hand. attachToParent true needs a non-null parent, because
     * addView is called on it.
     */
    @NonNull
    public static TemplatePodcastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.template_podcast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be an AnimatedCardView inflated from template_podcast; another root type makes
     * the cast throw ClassCastException.
     */
    @NonNull
    public static TemplatePodcastBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the missing view.
        int id;
        // The first null lookup breaks out of this labeled block, skipping the constructor and
        // reaching the exception below.
        missingId: {
            id = R.id.bottom_layout_podcast;
            LinearLayout bottomLayoutPodcast = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayoutPodcast == null) {
                break missingId;
            }

            // findChildViewById searches only below the root, so the card is taken from rootView
            // itself.
            AnimatedCardView cardView = (AnimatedCardView) rootView;

            id = R.id.gradientView;
            GradientView gradientView = ViewBindings.findChildViewById(rootView, id);
            if (gradientView == null) {
                break missingId;
            }

            id = R.id.imageViewBackgroundPodcast;
            ImageView imageViewBackgroundPodcast = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBackgroundPodcast == null) {
                break missingId;
            }

            id = R.id.imageViewIcon;
            AppCompatImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcon == null) {
                break missingId;
            }

            id = R.id.inc_card_template_top;
            // The include is found as a plain View first and only then bound, so a missing include
            // is reported under its own id.
            View incCardTemplateTop = ViewBindings.findChildViewById(rootView, id);
            if (incCardTemplateTop == null) {
                break missingId;
            }
            CardTemplateTopBinding binding_incCardTemplateTop = CardTemplateTopBinding.bind(incCardTemplateTop);

            id = R.id.layout_info_podcast;
            LinearLayout layoutInfoPodcast = ViewBindings.findChildViewById(rootView, id);
            if (layoutInfoPodcast == null) {
                break missingId;
            }

            id = R.id.layoutMood;
            FrameLayout layoutMood = ViewBindings.findChildViewById(rootView, id);
            if (layoutMood == null) {
                break missingId;
            }

            id = R.id.podcast_frame;
            FrameLayout podcastFrame = ViewBindings.findChildViewById(rootView, id);
            if (podcastFrame == null) {
                break missingId;
            }

            id = R.id.textviewDesc;
            ManuTextView textviewDesc = ViewBindings.findChildViewById(rootView, id);
            if (textviewDesc == null) {
                break missingId;
            }

            id = R.id.tvPodcastHeadline;
            ManuTextView tvPodcastHeadline = ViewBindings.findChildViewById(rootView, id);
            if (tvPodcastHeadline == null) {
                break missingId;
            }

            return new TemplatePodcastBinding((AnimatedCardView) rootView, bottomLayoutPodcast,
                    cardView, gradientView, imageViewBackgroundPodcast, imageViewIcon,
                    binding_incCardTemplateTop, layoutInfoPodcast, layoutMood, podcastFrame,
                    textviewDesc, tvPodcastHeadline);
        }
        // Reached only through a break. If tvPodcastHeadline were missing, id would still hold
        // R.id.tvPodcastHeadline and its full resource name would appear in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
