/*
 * Holds references to the views of the vertical video child layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate template_video_child_vertical without attaching,
 * optionally add the result to the parent, and pass it to bind. bind resolves five required
 * children in order and builds the binding only when every one exists. The first missing view ends
 * the search, and a NullPointerException carrying that view's resource name is thrown.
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
import com.lanvivex.customviews.animation.RoundedImageView;
import com.mu.muclubapp.R;

public final class TemplateVideoChildVerticalBinding implements ViewBinding {
    /**
     * The RelativeLayout root returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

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
     * Private, so instances come only from bind after every view is found.
     */
    private TemplateVideoChildVerticalBinding(@NonNull RelativeLayout rootView,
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
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateVideoChildVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the view is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateVideoChildVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding manually means bind always receives the layout root, not
        // the parent.
        View root = inflater.inflate(R.layout.template_video_child_vertical, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateVideoChildVerticalBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its ID for the error message.
        int id;
        // Breaking out of this block skips the constructor call with id set to the lookup that
        // failed.
        missingId: {
            id = R.id.imageViewBackground;
            // Returns null when no descendant of rootView carries this ID.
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

            // The cast requires the root to be a RelativeLayout; another root type throws
            // ClassCastException here.
            return new TemplateVideoChildVerticalBinding((RelativeLayout) rootView,
                    imageViewBackground, imageViewIcon, layoutInfo, textViewInfo, textviewSource);
        }
        // Converts the numeric ID to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
