/*
 * Binds the location_permission_dialog layout with view binding. inflate creates the view tree,
 * and bind looks up six descendant views by id and keeps them as final fields, throwing if any is
 * absent. The root must be a CoordinatorLayout and is held twice: privately for getRoot and
 * publicly as appAlertDialogParent.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class LocationPermissionDialogBinding implements ViewBinding {
    /**
     * Same object as appAlertDialogParent; reachable only through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CoordinatorLayout appAlertDialogParent;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout linealayoutCta;

    @NonNull
    public final ManuButtonView primaryText;

    @NonNull
    public final LinearLayout relativeLayoutDescription;

    @NonNull
    public final ManuButtonView secondaryText;

    @NonNull
    public final ManuTextView textviewHeading;

    private LocationPermissionDialogBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout appAlertDialogParent, @NonNull CardView cardView,
            @NonNull LinearLayout linealayoutCta, @NonNull ManuButtonView primaryText,
            @NonNull LinearLayout relativeLayoutDescription, @NonNull ManuButtonView secondaryText,
            @NonNull ManuTextView textviewHeading) {
        this.rootView = rootView;
        this.appAlertDialogParent = appAlertDialogParent;
        this.cardView = cardView;
        this.linealayoutCta = linealayoutCta;
        this.primaryText = primaryText;
        this.relativeLayoutDescription = relativeLayoutDescription;
        this.secondaryText = secondaryText;
        this.textviewHeading = textviewHeading;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationPermissionDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationPermissionDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; addView below does that, so parent must be non-null whenever
        // attachToParent is true. With attachToParent false, a non-null parent still supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.location_permission_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationPermissionDialogBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup just attempted, so after a break it names the first
        // missing view in lookup order.
        int id;
        missingId: {
            // The root itself fills this field; a root of any other type fails this cast with
            // ClassCastException before any lookup runs.
            CoordinatorLayout appAlertDialogParent = (CoordinatorLayout) rootView;

            id = R.id.cardView;
            // findChildViewById searches below the root; a null result leaves the labeled block
            // for the failure path.
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.linealayoutCta;
            LinearLayout linealayoutCta = ViewBindings.findChildViewById(rootView, id);
            if (linealayoutCta == null) {
                break missingId;
            }

            id = R.id.primary_text;
            ManuButtonView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.relativeLayoutDescription;
            LinearLayout relativeLayoutDescription = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutDescription == null) {
                break missingId;
            }

            id = R.id.secondary_text;
            ManuButtonView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            id = R.id.textviewHeading;
            ManuTextView textviewHeading = ViewBindings.findChildViewById(rootView, id);
            if (textviewHeading == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the root is cast again and passed as
            // both rootView and appAlertDialogParent.
            return new LocationPermissionDialogBinding((CoordinatorLayout) rootView,
                    appAlertDialogParent, cardView, linealayoutCta, primaryText,
                    relativeLayoutDescription, secondaryText, textviewHeading);
        }
        // getResourceName turns the numeric id into its resource name. For example, if cardView is
        // missing, id is still R.id.cardView and the exception message ends with that id's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
