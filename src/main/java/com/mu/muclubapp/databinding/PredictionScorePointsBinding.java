/*
 * Holds typed references to the three text views of the prediction score points layout, whose root
 * is a LinearLayout. inflate creates the layout and hands its root to bind. bind looks each text
 * view up by id and either returns a binding with all three set or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class PredictionScorePointsBinding implements ViewBinding {
    /**
     * Root of the layout; no public field refers to it, so getRoot is the only way to reach it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ManuTextView textviewPointDescription;

    @NonNull
    public final ManuTextView textviewPointNumber;

    @NonNull
    public final ManuTextView textviewPoints;

    private PredictionScorePointsBinding(@NonNull LinearLayout rootView,
            @NonNull ManuTextView textviewPointDescription, @NonNull ManuTextView textviewPointNumber,
            @NonNull ManuTextView textviewPoints) {
        this.rootView = rootView;
        this.textviewPointDescription = textviewPointDescription;
        this.textviewPointNumber = textviewPointNumber;
        this.textviewPoints = textviewPoints;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PredictionScorePointsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached, so the caller must add it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PredictionScorePointsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root; attaching happens separately below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.prediction_score_points, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PredictionScorePointsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported.
        int id;
        // Lookups run in the order description, number, points; a missing one breaks out with id
        // set to it, so if only textview_points is absent the message names textview_points.
        missingId: {
            id = R.id.textview_point_description;
            ManuTextView textviewPointDescription = ViewBindings.findChildViewById(rootView, id);
            if (textviewPointDescription == null) {
                break missingId;
            }

            id = R.id.textview_point_number;
            ManuTextView textviewPointNumber = ViewBindings.findChildViewById(rootView, id);
            if (textviewPointNumber == null) {
                break missingId;
            }

            id = R.id.textview_points;
            ManuTextView textviewPoints = ViewBindings.findChildViewById(rootView, id);
            if (textviewPoints == null) {
                break missingId;
            }

            // The root is cast only after all three lookups pass, so a root that is not a
            // LinearLayout throws ClassCastException here, after the id checks.
            return new PredictionScorePointsBinding((LinearLayout) rootView, textviewPointDescription,
                    textviewPointNumber, textviewPoints);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
