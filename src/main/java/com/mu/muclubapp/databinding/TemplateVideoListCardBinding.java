/*
 * Holds references to the views of the video list card layout, whose root is a FrameLayout.
 * inflate creates template_video_list_card detached, adds it to the parent only when asked, and
 * then calls bind. bind looks up five required children in a fixed order and returns a binding
 * only if all are present. If any lookup fails, it throws a NullPointerException naming the
 * resource of the first missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.RoundedImageView;
import com.mu.muclubapp.R;

public final class TemplateVideoListCardBinding implements ViewBinding {
    /**
     * The FrameLayout root; getRoot hands it back.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageViewBackground;

    @NonNull
    public final RoundedImageView imageViewIcon;

    @NonNull
    public final LinearLayout layoutInfo;

    @NonNull
    public final ManuTextView textViewInfo;

    @NonNull
    public final ManuTextView textviewSource;

    /**
     * Private; bind is the only path that creates an instance.
     */
    private TemplateVideoListCardBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imageViewBackground, @NonNull RoundedImageView imageViewIcon,
            @NonNull LinearLayout layoutInfo, @NonNull ManuTextView textViewInfo,
            @NonNull ManuTextView textviewSource) {
        this.rootView = rootView;
        this.imageViewBackground = imageViewBackground;
        this.imageViewIcon = imageViewIcon;
        this.layoutInfo = layoutInfo;
        this.textViewInfo = textViewInfo;
        this.textviewSource = textviewSource;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateVideoListCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a view with no parent and no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateVideoListCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here, so the returned root is always the card
        // itself.
        View root = inflater.inflate(R.layout.template_video_list_card, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateVideoListCardBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its ID for the error message.
        int id;
        // Any null lookup leaves this block with id naming the view that could not be found.
        missingId: {
            id = R.id.imageViewBackground;
            // Searches the descendants of rootView; null means the view is missing from the
            // layout.
            ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBackground == null) {
                break missingId;
            }

            id = R.id.imageViewIcon;
            RoundedImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcon == null) {
                break missingId;
            }

            id = R.id.layoutInfo;
            LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutInfo == null) {
                break missingId;
            }

            id = R.id.textViewInfo;
            ManuTextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
            if (textViewInfo == null) {
                break missingId;
            }

            id = R.id.textviewSource;
            ManuTextView textviewSource = ViewBindings.findChildViewById(rootView, id);
            if (textviewSource == null) {
                break missingId;
            }

            // Runs only after all five lookups succeed; a root that is not a FrameLayout fails the
            // cast.
            return new TemplateVideoListCardBinding((FrameLayout) rootView, imageViewBackground,
                    imageViewIcon, layoutInfo, textViewInfo, textviewSource);
        }
        // The resource name turns the numeric ID into a readable package:type/entry label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
