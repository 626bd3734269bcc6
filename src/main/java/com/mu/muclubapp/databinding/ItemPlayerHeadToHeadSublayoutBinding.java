/*
 * Binds the player head-to-head sub-layout, exposing typed references for two mirrored sets of
 * player views, an instruction block and an included section. bind walks every id in a fixed order
 * under the supplied root. It stops at the first absent view and throws a NullPointerException
 * naming it; only when every view is present does it build the holder. The included section is
 * wrapped in its own ItemPlayerRivalBestmateLayoutBinding, so its views are reached through
 * incRivBestmateLayout rather than through this class. Every field is non-null in a returned
 * binding.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.HeadToHeadCircleView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * Holds nothing beyond view references, so it can be kept with the item and read repeatedly
 * without further lookups.
 */
public final class ItemPlayerHeadToHeadSublayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ManuTextView changePlayerLeft;

    @NonNull
    public final ManuTextView changePlayerRight;

    @NonNull
    public final HeadToHeadCircleView circleViewLeft;

    @NonNull
    public final HeadToHeadCircleView circleViewRight;

    @NonNull
    public final LinearLayout firstPlayerLayout;

    @NonNull
    public final AppCompatImageView imageFavoriteLeft;

    @NonNull
    public final AppCompatImageView imageFavoriteRight;

    /**
     * A nested binding, not a view: its root is the included layout found by id, and that class's
     * bind resolves its children.
     */
    @NonNull
    public final ItemPlayerRivalBestmateLayoutBinding incRivBestmateLayout;

    @NonNull
    public final LinearLayout instructionLayout;

    /**
     * Refers to the same object as rootView; bind fills it by casting the root rather than by an
     * id lookup.
     */
    @NonNull
    public final LinearLayout parentLinearLayout;

    @NonNull
    public final ImageView playerImageOne;

    @NonNull
    public final ImageView playerImageTwo;

    @NonNull
    public final ManuTextView playerNameOne;

    @NonNull
    public final ManuTextView playerNameTwo;

    @NonNull
    public final ManuTextView playerScoreOne;

    @NonNull
    public final ManuTextView playerScoreTwo;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final LinearLayout rightPlayerLayout;

    private ItemPlayerHeadToHeadSublayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ManuTextView changePlayerLeft, @NonNull ManuTextView changePlayerRight,
            @NonNull HeadToHeadCircleView circleViewLeft, @NonNull HeadToHeadCircleView circleViewRight,
            @NonNull LinearLayout firstPlayerLayout, @NonNull AppCompatImageView imageFavoriteLeft,
            @NonNull AppCompatImageView imageFavoriteRight,
            @NonNull ItemPlayerRivalBestmateLayoutBinding incRivBestmateLayout,
            @NonNull LinearLayout instructionLayout, @NonNull LinearLayout parentLinearLayout,
            @NonNull ImageView playerImageOne, @NonNull ImageView playerImageTwo,
            @NonNull ManuTextView playerNameOne, @NonNull ManuTextView playerNameTwo,
            @NonNull ManuTextView playerScoreOne, @NonNull ManuTextView playerScoreTwo,
            @NonNull LinearLayout rightLayout, @NonNull LinearLayout rightPlayerLayout) {
        this.rootView = rootView;
        this.changePlayerLeft = changePlayerLeft;
        this.changePlayerRight = changePlayerRight;
        this.circleViewLeft = circleViewLeft;
        this.circleViewRight = circleViewRight;
        this.firstPlayerLayout = firstPlayerLayout;
        this.imageFavoriteLeft = imageFavoriteLeft;
        this.imageFavoriteRight = imageFavoriteRight;
        this.incRivBestmateLayout = incRivBestmateLayout;
        this.instructionLayout = instructionLayout;
        this.parentLinearLayout = parentLinearLayout;
        this.playerImageOne = playerImageOne;
        this.playerImageTwo = playerImageTwo;
        this.playerNameOne = playerNameOne;
        this.playerNameTwo = playerNameTwo;
        this.playerScoreOne = playerScoreOne;
        this.playerScoreTwo = playerScoreTwo;
        this.rightLayout = rightLayout;
        this.rightPlayerLayout = rightPlayerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlayerHeadToHeadSublayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container layout params until a caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlayerHeadToHeadSublayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, because inflate would
        // otherwise return the parent and bind would receive the wrong view; addView attaches the
        // item afterwards.
        View root = inflater.inflate(R.layout.item_player_head_to_head_sublayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlayerHeadToHeadSublayoutBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id for the error below.
        int id;
        missingId: {
            // Lookups run in field order and id is overwritten before each one, so a break leaves
            // id on the view that failed. With changePlayerLeft present but changePlayerRight
            // absent, the error names changePlayerRight.
            id = R.id.changePlayerLeft;
            ManuTextView changePlayerLeft = ViewBindings.findChildViewById(rootView, id);
            if (changePlayerLeft == null) {
                break missingId;
            }

            id = R.id.changePlayerRight;
            ManuTextView changePlayerRight = ViewBindings.findChildViewById(rootView, id);
            if (changePlayerRight == null) {
                break missingId;
            }

            id = R.id.circleViewLeft;
            HeadToHeadCircleView circleViewLeft = ViewBindings.findChildViewById(rootView, id);
            if (circleViewLeft == null) {
                break missingId;
            }

            id = R.id.circleViewRight;
            HeadToHeadCircleView circleViewRight = ViewBindings.findChildViewById(rootView, id);
            if (circleViewRight == null) {
                break missingId;
            }

            id = R.id.firstPlayerLayout;
            LinearLayout firstPlayerLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstPlayerLayout == null) {
                break missingId;
            }

            id = R.id.imageFavoriteLeft;
            AppCompatImageView imageFavoriteLeft = ViewBindings.findChildViewById(rootView, id);
            if (imageFavoriteLeft == null) {
                break missingId;
            }

            id = R.id.imageFavoriteRight;
            AppCompatImageView imageFavoriteRight = ViewBindings.findChildViewById(rootView, id);
            if (imageFavoriteRight == null) {
                break missingId;
            }

            id = R.id.incRivBestmateLayout;
            // Looked up as a plain View because this id marks the root of an included layout,
            // which is bound as a whole below.
            View incRivBestmateLayout = ViewBindings.findChildViewById(rootView, id);
            if (incRivBestmateLayout == null) {
                break missingId;
            }
            // The nested bind runs only after the include root was found; any failure inside it
            // comes from that class, not from the missingId block here.
            ItemPlayerRivalBestmateLayoutBinding binding_incRivBestmateLayout = ItemPlayerRivalBestmateLayoutBinding.bind(incRivBestmateLayout);

            // The resource id is instruction_layout, unlike the camel-case field it fills.
            id = R.id.instruction_layout;
            LinearLayout instructionLayout = ViewBindings.findChildViewById(rootView, id);
            if (instructionLayout == null) {
                break missingId;
            }

            // Taken from the root by a cast with no id lookup; a root that is not a LinearLayout
            // fails here with ClassCastException before the remaining lookups run.
            LinearLayout parentLinearLayout = (LinearLayout) rootView;

            id = R.id.playerImageOne;
            ImageView playerImageOne = ViewBindings.findChildViewById(rootView, id);
            if (playerImageOne == null) {
                break missingId;
            }

            id = R.id.playerImageTwo;
            ImageView playerImageTwo = ViewBindings.findChildViewById(rootView, id);
            if (playerImageTwo == null) {
                break missingId;
            }

            id = R.id.playerNameOne;
            ManuTextView playerNameOne = ViewBindings.findChildViewById(rootView, id);
            if (playerNameOne == null) {
                break missingId;
            }

            id = R.id.playerNameTwo;
            ManuTextView playerNameTwo = ViewBindings.findChildViewById(rootView, id);
            if (playerNameTwo == null) {
                break missingId;
            }

            id = R.id.playerScoreOne;
            ManuTextView playerScoreOne = ViewBindings.findChildViewById(rootView, id);
            if (playerScoreOne == null) {
                break missingId;
            }

            id = R.id.playerScoreTwo;
            ManuTextView playerScoreTwo = ViewBindings.findChildViewById(rootView, id);
            if (playerScoreTwo == null) {
                break missingId;
            }

            id = R.id.rightLayout;
            LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.rightPlayerLayout;
            LinearLayout rightPlayerLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightPlayerLayout == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded, so none of the arguments is null.
            return new ItemPlayerHeadToHeadSublayoutBinding((LinearLayout) rootView,
                    changePlayerLeft, changePlayerRight, circleViewLeft, circleViewRight,
                    firstPlayerLayout, imageFavoriteLeft, imageFavoriteRight,
                    binding_incRivBestmateLayout, instructionLayout, parentLinearLayout,
                    playerImageOne, playerImageTwo, playerNameOne, playerNameTwo, playerScoreOne,
                    playerScoreTwo, rightLayout, rightPlayerLayout);
        }
        // getResourceName expands the failed id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
