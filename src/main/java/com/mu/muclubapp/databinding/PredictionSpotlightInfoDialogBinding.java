/*
 * Holds typed references to the spotlight info dialog: a button and three text views under a
 * FrameLayout root, with that root also exposed as linearlayoutSpotlightInfo. inflate inflates the
 * layout and passes its root to bind. bind resolves each child by id and stops with a
 * NullPointerException naming the first id it does not find, so every field of a binding it
 * returns is non-null.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class PredictionSpotlightInfoDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ManuButtonView buttonDialog;

    /**
     * Despite its name this is a FrameLayout, and bind sets it to the root view itself, making it
     * the same object getRoot returns.
     */
    @NonNull
    public final FrameLayout linearlayoutSpotlightInfo;

    @NonNull
    public final ManuTextView textViewHeading;

    @NonNull
    public final ManuTextView textViewInfo;

    @NonNull
    public final ManuTextView textViewSubheading;

    private PredictionSpotlightInfoDialogBinding(@NonNull FrameLayout rootView,
            @NonNull ManuButtonView buttonDialog, @NonNull FrameLayout linearlayoutSpotlightInfo,
            @NonNull ManuTextView textViewHeading, @NonNull ManuTextView textViewInfo,
            @NonNull ManuTextView textViewSubheading) {
        this.rootView = rootView;
        this.buttonDialog = buttonDialog;
        this.linearlayoutSpotlightInfo = linearlayoutSpotlightInfo;
        this.textViewHeading = textViewHeading;
        this.textViewInfo = textViewInfo;
        this.textViewSubheading = textViewSubheading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PredictionSpotlightInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PredictionSpotlightInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout root as the returned view; the separate addView below requires
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.prediction_spotlight_info_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PredictionSpotlightInfoDialogBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported.
        int id;
        // Checks run in this order: buttonDialog, then the root cast, then textViewHeading,
        // textViewInfo and textViewSubheading; the first failure decides which error is raised.
        missingId: {
            id = R.id.buttonDialog;
            ManuButtonView buttonDialog = ViewBindings.findChildViewById(rootView, id);
            if (buttonDialog == null) {
                break missingId;
            }

            // The root is cast after buttonDialog has been found, so a missing button is reported
            // before a root of the wrong type can raise ClassCastException.
            FrameLayout linearlayoutSpotlightInfo = (FrameLayout) rootView;

            id = R.id.textViewHeading;
            ManuTextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
            if (textViewHeading == null) {
                break missingId;
            }

            id = R.id.textViewInfo;
            ManuTextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
            if (textViewInfo == null) {
                break missingId;
            }

            id = R.id.textViewSubheading;
            ManuTextView textViewSubheading = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubheading == null) {
                break missingId;
            }

            return new PredictionSpotlightInfoDialogBinding((FrameLayout) rootView, buttonDialog,
                    linearlayoutSpotlightInfo, textViewHeading, textViewInfo, textViewSubheading);
        }
        // id holds the last id assigned before the break; for example, with buttonDialog and
        // textViewHeading present but textViewInfo absent, the message names textViewInfo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
