/*
 * Binds the match_center_notification layout with view binding. inflate builds the tree, and bind
 * resolves six descendants by id into final fields, throwing if one is missing. The
 * CoordinatorLayout root is held twice: privately for getRoot and publicly as
 * coordinatorLayoutNotification.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.mu.muclubapp.R;

public final class MatchCenterNotificationBinding implements ViewBinding {
    /**
     * Same object as coordinatorLayoutNotification.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout bottomSheetParent;

    @NonNull
    public final LinearLayout buttonsParent;

    @NonNull
    public final CoordinatorLayout coordinatorLayoutNotification;

    @NonNull
    public final LinearLayout linearlayoutTray;

    @NonNull
    public final RecyclerView recyclerviewNotifications;

    @NonNull
    public final ManuButtonView rivalAlertButton;

    @NonNull
    public final ManuButtonView showlessButton;

    private MatchCenterNotificationBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FrameLayout bottomSheetParent, @NonNull LinearLayout buttonsParent,
            @NonNull CoordinatorLayout coordinatorLayoutNotification,
            @NonNull LinearLayout linearlayoutTray, @NonNull RecyclerView recyclerviewNotifications,
            @NonNull ManuButtonView rivalAlertButton, @NonNull ManuButtonView showlessButton) {
        this.rootView = rootView;
        this.bottomSheetParent = bottomSheetParent;
        this.buttonsParent = buttonsParent;
        this.coordinatorLayoutNotification = coordinatorLayoutNotification;
        this.linearlayoutTray = linearlayoutTray;
        this.recyclerviewNotifications = recyclerviewNotifications;
        this.rivalAlertButton = rivalAlertButton;
        this.showlessButton = showlessButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchCenterNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchCenterNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; addView below does that, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.match_center_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchCenterNotificationBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so the failure path reports the first missing id in lookup
        // order.
        int id;
        missingId: {
            id = R.id.bottomSheetParent;
            // findChildViewById searches below the root; a null result exits the labeled block.
            FrameLayout bottomSheetParent = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetParent == null) {
                break missingId;
            }

            id = R.id.buttonsParent;
            LinearLayout buttonsParent = ViewBindings.findChildViewById(rootView, id);
            if (buttonsParent == null) {
                break missingId;
            }

            // This cast comes after two lookups. A root of another type throws ClassCastException
            // only if bottomSheetParent and buttonsParent were both found; otherwise the
            // missing-view exception is thrown first.
            CoordinatorLayout coordinatorLayoutNotification = (CoordinatorLayout) rootView;

            id = R.id.linearlayoutTray;
            LinearLayout linearlayoutTray = ViewBindings.findChildViewById(rootView, id);
            if (linearlayoutTray == null) {
                break missingId;
            }

            id = R.id.recyclerviewNotifications;
            RecyclerView recyclerviewNotifications = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewNotifications == null) {
                break missingId;
            }

            id = R.id.rivalAlertButton;
            ManuButtonView rivalAlertButton = ViewBindings.findChildViewById(rootView, id);
            if (rivalAlertButton == null) {
                break missingId;
            }

            id = R.id.showlessButton;
            ManuButtonView showlessButton = ViewBindings.findChildViewById(rootView, id);
            if (showlessButton == null) {
                break missingId;
            }

            // The root is cast again here, so the first and fourth arguments are the same view.
            return new MatchCenterNotificationBinding((CoordinatorLayout) rootView,
                    bottomSheetParent, buttonsParent, coordinatorLayoutNotification,
                    linearlayoutTray, recyclerviewNotifications, rivalAlertButton, showlessButton);
        }
        // For example, if only showlessButton is absent, every earlier lookup passes and id is
        // still R.id.showlessButton, so that resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
