/*
 * Binds the match_center_notification_item layout, a RelativeLayout row, with view binding.
 * inflate creates the row, and bind resolves nine descendants by id into final fields, or throws
 * naming the first one it cannot find. The root is also stored as notificationParent, so getRoot
 * and that field return the same view. The fields hold four ManuTextView views, four
 * AppCompatImageView views and the eventMinsLayout container.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class MatchCenterNotificationItemBinding implements ViewBinding {
    /**
     * Same object as notificationParent.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout eventMinsLayout;

    @NonNull
    public final AppCompatImageView imageBadge;

    @NonNull
    public final AppCompatImageView imageviewArrow;

    @NonNull
    public final AppCompatImageView imageviewIcon;

    /**
     * Not found by id lookup; bind fills it with the root view itself.
     */
    @NonNull
    public final RelativeLayout notificationParent;

    @NonNull
    public final AppCompatImageView playerImage;

    @NonNull
    public final ManuTextView textviewHeading;

    @NonNull
    public final ManuTextView textviewInjuryMin;

    @NonNull
    public final ManuTextView textviewMessage;

    @NonNull
    public final ManuTextView textviewMinutes;

    /**
     * Several parameters share a type, so the argument order in bind must match this order.
     * Swapping two ManuTextView arguments would compile and silently misassign them.
     */
    private MatchCenterNotificationItemBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout eventMinsLayout, @NonNull AppCompatImageView imageBadge,
            @NonNull AppCompatImageView imageviewArrow, @NonNull AppCompatImageView imageviewIcon,
            @NonNull RelativeLayout notificationParent, @NonNull AppCompatImageView playerImage,
            @NonNull ManuTextView textviewHeading, @NonNull ManuTextView textviewInjuryMin,
            @NonNull ManuTextView textviewMessage, @NonNull ManuTextView textviewMinutes) {
        this.rootView = rootView;
        this.eventMinsLayout = eventMinsLayout;
        this.imageBadge = imageBadge;
        this.imageviewArrow = imageviewArrow;
        this.imageviewIcon = imageviewIcon;
        this.notificationParent = notificationParent;
        this.playerImage = playerImage;
        this.textviewHeading = textviewHeading;
        this.textviewInjuryMin = textviewInjuryMin;
        this.textviewMessage = textviewMessage;
        this.textviewMinutes = textviewMinutes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchCenterNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the row comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchCenterNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; addView below does that, so parent must be non-null when
        // attachToParent is true. With a parent and attachToParent false, the row gets that
        // parent's layout parameters but stays unattached.
        View root = inflater.inflate(R.layout.match_center_notification_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchCenterNotificationItemBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it holds the id of the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.eventMinsLayout;
            // findChildViewById searches below the root; a null result skips straight to the
            // exception.
            LinearLayout eventMinsLayout = ViewBindings.findChildViewById(rootView, id);
            if (eventMinsLayout == null) {
                break missingId;
            }

            id = R.id.imageBadge;
            AppCompatImageView imageBadge = ViewBindings.findChildViewById(rootView, id);
            if (imageBadge == null) {
                break missingId;
            }

            id = R.id.imageviewArrow;
            AppCompatImageView imageviewArrow = ViewBindings.findChildViewById(rootView, id);
            if (imageviewArrow == null) {
                break missingId;
            }

            id = R.id.imageviewIcon;
            AppCompatImageView imageviewIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageviewIcon == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, but only after
            // the four lookups above have succeeded.
            RelativeLayout notificationParent = (RelativeLayout) rootView;

            id = R.id.playerImage;
            AppCompatImageView playerImage = ViewBindings.findChildViewById(rootView, id);
            if (playerImage == null) {
                break missingId;
            }

            id = R.id.textviewHeading;
            ManuTextView textviewHeading = ViewBindings.findChildViewById(rootView, id);
            if (textviewHeading == null) {
                break missingId;
            }

            id = R.id.textviewInjuryMin;
            ManuTextView textviewInjuryMin = ViewBindings.findChildViewById(rootView, id);
            if (textviewInjuryMin == null) {
                break missingId;
            }

            id = R.id.textviewMessage;
            ManuTextView textviewMessage = ViewBindings.findChildViewById(rootView, id);
            if (textviewMessage == null) {
                break missingId;
            }

            id = R.id.textviewMinutes;
            ManuTextView textviewMinutes = ViewBindings.findChildViewById(rootView, id);
            if (textviewMinutes == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the root is cast again and passed as
            // both rootView and notificationParent.
            return new MatchCenterNotificationItemBinding((RelativeLayout) rootView, eventMinsLayout,
                    imageBadge, imageviewArrow, imageviewIcon, notificationParent, playerImage,
                    textviewHeading, textviewInjuryMin, textviewMessage, textviewMinutes);
        }
        // For example, if only textviewMinutes is absent, the eight earlier lookups pass, id ends
        // as R.id.textviewMinutes, and getResourceName puts that name after the message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
