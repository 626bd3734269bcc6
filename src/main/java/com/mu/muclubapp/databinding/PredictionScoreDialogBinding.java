/*
 * Holds typed references to the views of the prediction score dialog layout, so callers can reach
 * them without doing their own id lookups. A binding is made by inflate, which inflates the layout
 * and passes its root on, or by bind, which takes a root that is already inflated. bind resolves
 * each required child by id and throws a NullPointerException naming the first id it cannot find,
 * so every field of a binding it returns is non-null. The root must be a CoordinatorLayout, and
 * appAlertDialogParent is that same root object.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class PredictionScoreDialogBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind passes the same object for
     * appAlertDialogParent.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * This is not a child lookup: bind fills it with the root view itself, so anything done
     * through it applies to the whole dialog layout.
     */
    @NonNull
    public final CoordinatorLayout appAlertDialogParent;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout linealayoutCta;

    @NonNull
    public final LinearLayout linearlayoutDescription;

    @NonNull
    public final LinearLayout parentLayoutBonusPoints;

    @NonNull
    public final LinearLayout parentLayoutPoints;

    @NonNull
    public final ManuButtonView primaryText;

    @NonNull
    public final RelativeLayout relativeLayoutDescription;

    @NonNull
    public final ScrollView scrollviewDescription;

    @NonNull
    public final ManuTextView textviewDescription;

    @NonNull
    public final ManuTextView textviewDialogTitle;

    @NonNull
    public final ManuTextView textviewHeading;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument is null
     * here; the fields are final and are never reassigned.
     */
    private PredictionScoreDialogBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout appAlertDialogParent, @NonNull CardView cardView,
            @NonNull LinearLayout linealayoutCta, @NonNull LinearLayout linearlayoutDescription,
            @NonNull LinearLayout parentLayoutBonusPoints, @NonNull LinearLayout parentLayoutPoints,
            @NonNull ManuButtonView primaryText, @NonNull RelativeLayout relativeLayoutDescription,
            @NonNull ScrollView scrollviewDescription, @NonNull ManuTextView textviewDescription,
            @NonNull ManuTextView textviewDialogTitle, @NonNull ManuTextView textviewHeading) {
        this.rootView = rootView;
        this.appAlertDialogParent = appAlertDialogParent;
        this.cardView = cardView;
        this.linealayoutCta = linealayoutCta;
        this.linearlayoutDescription = linearlayoutDescription;
        this.parentLayoutBonusPoints = parentLayoutBonusPoints;
        this.parentLayoutPoints = parentLayoutPoints;
        this.primaryText = primaryText;
        this.relativeLayoutDescription = relativeLayoutDescription;
        this.scrollviewDescription = scrollviewDescription;
        this.textviewDescription = textviewDescription;
        this.textviewDialogTitle = textviewDialogTitle;
        this.textviewHeading = textviewHeading;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_* attributes get no container to turn them
     * into layout params, and nothing attaches the view; the caller must add getRoot() to a window
     * or view.
     */
    @NonNull
    public static PredictionScoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PredictionScoreDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, because inflating with true would return the parent
        // instead of the layout root; a non-null parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.prediction_score_dialog, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root inflated elsewhere as long as it holds this layout's view ids; it makes
     * eleven child lookups plus one cast of the root.
     */
    @NonNull
    public static PredictionScoreDialogBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported.
        int id;
        // Each failed lookup breaks out of this labelled block, which skips the return and falls
        // through to the throw below with id still set to the id that was not found.
        missingId: {
            // The root cast comes before any id check, so a root that is not a CoordinatorLayout
            // fails with ClassCastException instead of the missing-view error.
            CoordinatorLayout appAlertDialogParent = (CoordinatorLayout) rootView;
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.linealayout_cta;
            LinearLayout linealayoutCta = ViewBindings.findChildViewById(rootView, id);
            if (linealayoutCta == null) {
                break missingId;
            }
            id = R.id.linearlayout_description;
            LinearLayout linearlayoutDescription = ViewBindings.findChildViewById(rootView, id);
            if (linearlayoutDescription == null) {
                break missingId;
            }
            id = R.id.parent_layout_bonus_points;
            LinearLayout parentLayoutBonusPoints = ViewBindings.findChildViewById(rootView, id);
            if (parentLayoutBonusPoints == null) {
                break missingId;
            }
            id = R.id.parent_layout_points;
            LinearLayout parentLayoutPoints = ViewBindings.findChildViewById(rootView, id);
            if (parentLayoutPoints == null) {
                break missingId;
            }
            id = R.id.primary_text;
            ManuButtonView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }
            id = R.id.relativeLayout_description;
            RelativeLayout relativeLayoutDescription = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutDescription == null) {
                break missingId;
            }
            id = R.id.scrollview_description;
            ScrollView scrollviewDescription = ViewBindings.findChildViewById(rootView, id);
            if (scrollviewDescription == null) {
                break missingId;
            }
            id = R.id.textview_description;
            ManuTextView textviewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textviewDescription == null) {
                break missingId;
            }
            id = R.id.textview_dialog_title;
            ManuTextView textviewDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewDialogTitle == null) {
                break missingId;
            }
            id = R.id.textview_heading;
            ManuTextView textviewHeading = ViewBindings.findChildViewById(rootView, id);
            if (textviewHeading == null) {
                break missingId;
            }

            return new PredictionScoreDialogBinding((CoordinatorLayout) rootView, appAlertDialogParent, cardView,
                    linealayoutCta, linearlayoutDescription, parentLayoutBonusPoints, parentLayoutPoints, primaryText,
                    relativeLayoutDescription, scrollviewDescription, textviewDescription, textviewDialogTitle,
                    textviewHeading);
        }
        // Example: if cardView and linealayout_cta resolve but linearlayout_description does not,
        // id was last set to R.id.linearlayout_description, so the message carries that resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
