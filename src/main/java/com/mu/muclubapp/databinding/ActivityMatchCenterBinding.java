/*
 * Wraps the match-center screen's view tree, typed from a RelativeLayout root, in a holder with
 * one final field per required child view. The inflate methods build the tree and hand it to bind,
 * which looks up each child by id and passes all of them to the private constructor. If any id is
 * not found, bind stops and throws instead of returning a partly filled holder. The holder only
 * keeps references and never changes them, so callers read the views straight from its fields.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.RoundedImageView;
import com.mu.muclubapp.R;

public final class ActivityMatchCenterBinding implements ViewBinding {
    @NonNull
    public final FrameLayout activityMatchcenterFrame;

    @NonNull
    public final ManuButtonView buttonFsClose;

    @NonNull
    public final CoordinatorLayout cl;

    @NonNull
    public final FrameLayout framelayoutParentBottom;

    @NonNull
    public final RelativeLayout fullscreenCloseLiveVideo;

    @NonNull
    public final FrameLayout fullscreenLayout;

    @NonNull
    public final ImageView imageViewFsLiveVideo;

    @NonNull
    public final ImageView imageViewFsLiveVideoStop;

    @NonNull
    public final RoundedImageView imageViewFsPlay;

    @NonNull
    public final FrameLayout layoutMood;

    @NonNull
    public final RelativeLayout relativeLivevideoStop;

    /**
     * Holds the same object as rootView, because bind casts the root for both arguments.
     */
    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final CoordinatorLayout tabhost;

    @NonNull
    public final ManuTextView textviewFsEndMsg;

    @NonNull
    public final View viewStatusBar;

    /**
     * Only bind calls this, after it has looked up and checked every view, so each argument is
     * already non-null here.
     */
    private ActivityMatchCenterBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout activityMatchcenterFrame, @NonNull ManuButtonView buttonFsClose,
            @NonNull CoordinatorLayout cl, @NonNull FrameLayout framelayoutParentBottom,
            @NonNull RelativeLayout fullscreenCloseLiveVideo, @NonNull FrameLayout fullscreenLayout,
            @NonNull ImageView imageViewFsLiveVideo, @NonNull ImageView imageViewFsLiveVideoStop,
            @NonNull RoundedImageView imageViewFsPlay, @NonNull FrameLayout layoutMood,
            @NonNull RelativeLayout relativeLivevideoStop, @NonNull RelativeLayout rl,
            @NonNull CoordinatorLayout tabhost, @NonNull ManuTextView textviewFsEndMsg,
            @NonNull View viewStatusBar) {
        this.rootView = rootView;
        this.activityMatchcenterFrame = activityMatchcenterFrame;
        this.buttonFsClose = buttonFsClose;
        this.cl = cl;
        this.framelayoutParentBottom = framelayoutParentBottom;
        this.fullscreenCloseLiveVideo = fullscreenCloseLiveVideo;
        this.fullscreenLayout = fullscreenLayout;
        this.imageViewFsLiveVideo = imageViewFsLiveVideo;
        this.imageViewFsLiveVideoStop = imageViewFsLiveVideoStop;
        this.imageViewFsPlay = imageViewFsPlay;
        this.layoutMood = layoutMood;
        this.relativeLivevideoStop = relativeLivevideoStop;
        this.rl = rl;
        this.tabhost = tabhost;
        this.textviewFsEndMsg = textviewFsEndMsg;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the inflated root that bind cast to RelativeLayout, so this is the top of the
        // whole view tree.
        return rootView;
    }

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityMatchCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it receives addView; when it is
     * false, parent may be null.
     */
    @NonNull
    public static ActivityMatchCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachment here so that inflate returns the layout's own root rather
        // than the parent, and bind can cast it.
        View root = inflater.inflate(2131558435, parent, false);
        // The root is attached by hand after inflation, which keeps the returned view the layout
        // root in both cases.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the views in a fixed order and keeps only the last id tried, so the error names the
     * first id that is missing. For example, if button_fs_close is absent, id still holds that
     * value when the block is left and the lookups after it never run. The root must be a
     * RelativeLayout, or the casts below throw ClassCastException.
     */
    @NonNull
    public static ActivityMatchCenterBinding bind(@NonNull View rootView) {
        // Each missing view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.activityMatchcenterFrame;
            FrameLayout activityMatchcenterFrame = ViewBindings.findChildViewById(rootView, id);
            if (activityMatchcenterFrame == null) {
                break missingId;
            }

            id = R.id.button_fs_close;
            ManuButtonView buttonFsClose = ViewBindings.findChildViewById(rootView, id);
            if (buttonFsClose == null) {
                break missingId;
            }

            id = R.id.cl;
            CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.frameLayoutBottomParent;
            FrameLayout framelayoutParentBottom = ViewBindings.findChildViewById(rootView, id);
            if (framelayoutParentBottom == null) {
                break missingId;
            }

            id = R.id.fullscreen_close_live_video;
            RelativeLayout fullscreenCloseLiveVideo = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenCloseLiveVideo == null) {
                break missingId;
            }

            id = R.id.fullscreenLayout;
            FrameLayout fullscreenLayout = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenLayout == null) {
                break missingId;
            }

            id = R.id.imageViewFsLiveVideo;
            ImageView imageViewFsLiveVideo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFsLiveVideo == null) {
                break missingId;
            }

            id = R.id.imageViewFsLiveVideoStop;
            ImageView imageViewFsLiveVideoStop = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFsLiveVideoStop == null) {
                break missingId;
            }

            id = R.id.imageViewFsPlay;
            RoundedImageView imageViewFsPlay = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFsPlay == null) {
                break missingId;
            }

            id = 2131363315;
            FrameLayout layoutMood = ViewBindings.findChildViewById(rootView, id);
            if (layoutMood == null) {
                break missingId;
            }

            id = R.id.relative_livevideo_stop;
            RelativeLayout relativeLivevideoStop = ViewBindings.findChildViewById(rootView, id);
            if (relativeLivevideoStop == null) {
                break missingId;
            }

            // The root itself is not looked up by id; it is cast, and the same view also goes in
            // as rootView.
            RelativeLayout rl = (RelativeLayout) rootView;

            // This id comes from the platform's android.R rather than the app's R, yet it is found
            // among the children like the others.
            id = android.R.id.tabhost;
            CoordinatorLayout tabhost = ViewBindings.findChildViewById(rootView, id);
            if (tabhost == null) {
                break missingId;
            }

            id = R.id.textview_fs_end_msg;
            ManuTextView textviewFsEndMsg = ViewBindings.findChildViewById(rootView, id);
            if (textviewFsEndMsg == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusBar == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view, so no field of the result is
            // null.
            return new ActivityMatchCenterBinding((RelativeLayout) rootView, activityMatchcenterFrame,
                    buttonFsClose, cl, framelayoutParentBottom, fullscreenCloseLiveVideo,
                    fullscreenLayout, imageViewFsLiveVideo, imageViewFsLiveVideoStop, imageViewFsPlay,
                    layoutMood, relativeLivevideoStop, rl, tabhost, textviewFsEndMsg, viewStatusBar);
        }
        // Turns the id that failed into its resource name, so the message shows a readable name
        // instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
