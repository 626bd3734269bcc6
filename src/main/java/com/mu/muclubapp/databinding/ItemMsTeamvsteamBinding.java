/*
 * Wraps one inflated team-versus-team item layout and hands out typed references to its views.
 * Callers either use inflate, which always ends in bind, or pass an already inflated root straight
 * to bind. bind looks up each child by id and throws a NullPointerException if a required view is
 * absent. Otherwise it builds the immutable holder through the private constructor. Three
 * containers may be null; every other field is non-null once bind returns.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.PieGraph;
import com.mu.muclubapp.R;

/**
 * Each field is fixed at construction, so a binding stays tied to the one view tree it was built
 * from; a different root needs a fresh call to bind.
 */
public final class ItemMsTeamvsteamBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView, since bind casts the root itself rather than searching for it.
     */
    @NonNull
    public final FrameLayout framelayoutParentTeamvsteam;

    @NonNull
    public final ImageView imageAwayTeam;

    @NonNull
    public final ImageView imageHomeTeam;

    /**
     * Nullable because bind stores whatever the lookup returns without checking it, so a layout
     * that omits this container still binds; linearlayoutRight and relativelayoutParentTeamvsteam
     * behave the same way.
     */
    @Nullable
    public final LinearLayout linearlayoutLeft;

    @Nullable
    public final LinearLayout linearlayoutRight;

    @NonNull
    public final PieGraph pieChart;

    @Nullable
    public final RelativeLayout relativelayoutParentTeamvsteam;

    @NonNull
    public final ManuTextView textViewShotAway;

    @NonNull
    public final ManuTextView textViewShotHome;

    @NonNull
    public final ManuTextView textViewVersus;

    private ItemMsTeamvsteamBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout framelayoutParentTeamvsteam, @NonNull ImageView imageAwayTeam,
            @NonNull ImageView imageHomeTeam, @Nullable LinearLayout linearlayoutLeft,
            @Nullable LinearLayout linearlayoutRight, @NonNull PieGraph pieChart,
            @Nullable RelativeLayout relativelayoutParentTeamvsteam,
            @NonNull ManuTextView textViewShotAway, @NonNull ManuTextView textViewShotHome,
            @NonNull ManuTextView textViewVersus) {
        this.rootView = rootView;
        this.framelayoutParentTeamvsteam = framelayoutParentTeamvsteam;
        this.imageAwayTeam = imageAwayTeam;
        this.imageHomeTeam = imageHomeTeam;
        this.linearlayoutLeft = linearlayoutLeft;
        this.linearlayoutRight = linearlayoutRight;
        this.pieChart = pieChart;
        this.relativelayoutParentTeamvsteam = relativelayoutParentTeamvsteam;
        this.textViewShotAway = textViewShotAway;
        this.textViewShotHome = textViewShotHome;
        this.textViewVersus = textViewVersus;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsTeamvsteamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsTeamvsteamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params. addView
        // attaches the item below, and the inflated item itself is what bind receives; with
        // attachToRoot true, inflate would return the parent instead.
        View root = inflater.inflate(R.layout.item_ms_teamvsteam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMsTeamvsteamBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id for the error below.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of another type fails with
            // ClassCastException rather than with the missing-view error.
            FrameLayout framelayoutParentTeamvsteam = (FrameLayout) rootView;

            // id is rewritten before every lookup, so after a break it still holds the id that
            // failed. If imageHomeTeam is absent, the block exits with id equal to
            // R.id.imageHomeTeam and the message names that entry.
            id = R.id.imageAwayTeam;
            ImageView imageAwayTeam = ViewBindings.findChildViewById(rootView, id);
            if (imageAwayTeam == null) {
                break missingId;
            }

            id = R.id.imageHomeTeam;
            ImageView imageHomeTeam = ViewBindings.findChildViewById(rootView, id);
            if (imageHomeTeam == null) {
                break missingId;
            }

            // No null check here, so an absent left container is passed on as null.
            id = R.id.linearlayoutLeft;
            LinearLayout linearlayoutLeft = ViewBindings.findChildViewById(rootView, id);

            id = R.id.linearlayoutRight;
            LinearLayout linearlayoutRight = ViewBindings.findChildViewById(rootView, id);

            id = R.id.pieChart;
            PieGraph pieChart = ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }

            id = R.id.relativelayoutParentTeamvsteam;
            RelativeLayout relativelayoutParentTeamvsteam = ViewBindings.findChildViewById(rootView, id);

            id = R.id.textViewShotAway;
            ManuTextView textViewShotAway = ViewBindings.findChildViewById(rootView, id);
            if (textViewShotAway == null) {
                break missingId;
            }

            id = R.id.textViewShotHome;
            ManuTextView textViewShotHome = ViewBindings.findChildViewById(rootView, id);
            if (textViewShotHome == null) {
                break missingId;
            }

            id = R.id.textViewVersus;
            ManuTextView textViewVersus = ViewBindings.findChildViewById(rootView, id);
            if (textViewVersus == null) {
                break missingId;
            }

            return new ItemMsTeamvsteamBinding((FrameLayout) rootView, framelayoutParentTeamvsteam,
                    imageAwayTeam, imageHomeTeam, linearlayoutLeft, linearlayoutRight, pieChart,
                    relativelayoutParentTeamvsteam, textViewShotAway, textViewShotHome,
                    textViewVersus);
        }
        // Reached only by a break; getResourceName turns the numeric id into its full resource
        // name so the error names the view instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
