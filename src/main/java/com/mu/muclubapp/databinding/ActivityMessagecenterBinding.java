/*
 * Holds typed references to the message-center screen's ConstraintLayout root, its coordinator
 * layout and its navigation host frame. inflate builds the tree and passes it to bind, which looks
 * up both children by id and returns a holder only when both exist; otherwise it throws with the
 * missing view's name.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mu.muclubapp.R;

public final class ActivityMessagecenterBinding implements ViewBinding {
    /**
     * Returned by getRoot as the top of the inflated tree.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final FrameLayout navHostContainer;

    private ActivityMessagecenterBinding(@NonNull ConstraintLayout rootView,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout navHostContainer) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.navHostContainer = navHostContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessagecenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is required when attachToParent is true, because the root is added to it
     * by addView.
     */
    @NonNull
    public static ActivityMessagecenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558437, parent, false);
        // Attaching by hand after inflating with false keeps root as the layout's own top view for
        // bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up coordinatorLayout before navHostContainer, so if both are missing the error names
     * coordinatorLayout.
     */
    @NonNull
    public static ActivityMessagecenterBinding bind(@NonNull View rootView) {
        // Each missing view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.navHostContainer;
            FrameLayout navHostContainer = ViewBindings.findChildViewById(rootView, id);
            if (navHostContainer == null) {
                break missingId;
            }

            // The cast needs the root to be a ConstraintLayout, or it throws ClassCastException.
            return new ActivityMessagecenterBinding((ConstraintLayout) rootView, coordinatorLayout,
                    navHostContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
