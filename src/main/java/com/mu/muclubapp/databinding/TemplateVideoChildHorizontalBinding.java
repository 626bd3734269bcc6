/*
 * Holds direct references to the views of the horizontal video child layout, so they are looked up
 * once. inflate builds the view tree without attaching it, optionally adds it to the parent, and
 * hands the tree to bind. bind looks up each required child by ID in a fixed order and constructs
 * the binding only when all are found. Otherwise it leaves the labelled block with the first
 * missing ID and throws a NullPointerException naming that resource. The root view doubles as
 * linearlayoutEditorialChildParent.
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

public final class TemplateVideoChildHorizontalBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout framelayoutImageParent;

    @NonNull
    public final ImageView imageViewBackground;

    @NonNull
    public final RoundedImageView imageViewIcon;

    @NonNull
    public final LinearLayout layoutInfo;

    /**
     * The same object as rootView, exposed under the layout's own name.
     */
    @NonNull
    public final LinearLayout linearlayoutEditorialChildParent;

    @NonNull
    public final ManuTextView textViewInfo;

    @NonNull
    public final ManuTextView textviewSource;

    /**
     * Private, so instances are only ever created by bind.
     */
    private TemplateVideoChildHorizontalBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout framelayoutImageParent, @NonNull ImageView imageViewBackground,
            @NonNull RoundedImageView imageViewIcon, @NonNull LinearLayout layoutInfo,
            @NonNull LinearLayout linearlayoutEditorialChildParent,
            @NonNull ManuTextView textViewInfo, @NonNull ManuTextView textviewSource) {
        this.rootView = rootView;
        this.framelayoutImageParent = framelayoutImageParent;
        this.imageViewBackground = imageViewBackground;
        this.imageViewIcon = imageViewIcon;
        this.layoutInfo = layoutInfo;
        this.linearlayoutEditorialChildParent = linearlayoutEditorialChildParent;
        this.textViewInfo = textViewInfo;
        this.textviewSource = textviewSource;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateVideoChildHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateVideoChildHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false supplies layout params without attaching. Adding the view
        // manually below keeps root as the inflated layout, whereas attaching in inflate would
        // return the parent instead.
        View root = inflater.inflate(R.layout.template_video_child_horizontal, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null for this call to succeed.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateVideoChildHorizontalBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its ID for the error message.
        int id;
        // Each failed lookup jumps past the return, and id still holds the ID that was being
        // looked up.
        missingId: {
            id = R.id.frameLayout_ImageParent;
            // Searches the descendants of rootView for the ID and returns null when it is absent.
            FrameLayout framelayoutImageParent = ViewBindings.findChildViewById(rootView, id);
            if (framelayoutImageParent == null) {
                break missingId;
            }

            id = R.id.imageViewBackground;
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

            // The root is not looked up; it is cast directly, so a root that is not a LinearLayout
            // raises ClassCastException instead of the missing-view error.
            LinearLayout linearlayoutEditorialChildParent = (LinearLayout) rootView;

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

            // Reached only when all six lookups succeed.
            return new TemplateVideoChildHorizontalBinding((LinearLayout) rootView,
                    framelayoutImageParent, imageViewBackground, imageViewIcon, layoutInfo,
                    linearlayoutEditorialChildParent, textViewInfo, textviewSource);
        }
        // getResourceName yields the full package:type/entry name, which makes the message
        // identify the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
