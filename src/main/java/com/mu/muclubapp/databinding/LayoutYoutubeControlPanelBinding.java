/*
 * Inflates or wraps the layout_youtube_control_panel layout and exposes 22 typed child views under
 * a RelativeLayout root: frames, linear and relative layouts, image views, text views, two
 * progress bars and a seek bar. Both inflate and bind follow the same order: inflate the resource,
 * optionally add it to parent, then resolve each id in the fixed sequence below. The first missing
 * id stops the search and is named in the thrown exception, so a constructed binding has every
 * field filled.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mu.muclubapp.R;

public final class LayoutYoutubeControlPanelBinding implements ViewBinding {
  /**
   * getRoot returns this same RelativeLayout, which is the view passed to bind and is cast only
   * after all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout backgroundLayout;

  /**
   * Typed as the AppCompat seek bar, so the view with this id must be that class or a subclass;
   * otherwise bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatSeekBar bottomSeekProgress;

  @NonNull
  public final RelativeLayout controlPlane;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView downIv;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView fullScreenIv;

  @NonNull
  public final ImageView imgOperation;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llProgressTime;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView minErrorIv;

  @NonNull
  public final ProgressBar pbOperation;

  @NonNull
  public final ImageView startCenterIv;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView videoCover;

  /**
   * This constructor is private, so instances come only from bind, which has already confirmed
   * every argument was found; the constructor itself checks nothing.
   */
  private LayoutYoutubeControlPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout backgroundLayout, @NonNull AppCompatSeekBar bottomSeekProgress,
      @NonNull RelativeLayout controlPlane, @NonNull TextView current, @NonNull ImageView downIv,
      @NonNull LinearLayout errorLayout, @NonNull ImageView fullScreenIv,
      @NonNull ImageView imgOperation, @NonNull FrameLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull LinearLayout llOperation,
      @NonNull LinearLayout llProgressTime, @NonNull ProgressBar loading,
      @NonNull ImageView minErrorIv, @NonNull ProgressBar pbOperation,
      @NonNull ImageView startCenterIv, @NonNull TextView total, @NonNull TextView tvAlert,
      @NonNull TextView tvConfirm, @NonNull TextView tvProgressTime, @NonNull TextView tvTitle,
      @NonNull ImageView videoCover) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.bottomSeekProgress = bottomSeekProgress;
    this.controlPlane = controlPlane;
    this.current = current;
    this.downIv = downIv;
    this.errorLayout = errorLayout;
    this.fullScreenIv = fullScreenIv;
    this.imgOperation = imgOperation;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llOperation = llOperation;
    this.llProgressTime = llProgressTime;
    this.loading = loading;
    this.minErrorIv = minErrorIv;
    this.pbOperation = pbOperation;
    this.startCenterIv = startCenterIv;
    this.total = total;
    this.tvAlert = tvAlert;
    this.tvConfirm = tvConfirm;
    this.tvProgressTime = tvProgressTime;
    this.tvTitle = tvTitle;
    this.videoCover = videoCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYoutubeControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is created without parent layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYoutubeControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root's layout attributes be resolved against
    // parent without adding it yet.
    View root = inflater.inflate(R.layout.layout_youtube_control_panel, parent, false);
    // When attachToParent is true, parent must be non-null; addView places the root after parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYoutubeControlPanelBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup shares one exit: a null breaks to the failure code after the block, while full
    // success returns from inside it, so the lines after the block run only when a child is
    // missing.
    missingId: {
      // Lookups run in alphabetical order of id. If both tv_title and video_cover are absent,
      // tv_title is reported because it is tried first, and video_cover is never searched.
      id = R.id.background_layout;
      FrameLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      // The generic findChildViewById result is cast by this assignment, so a view with this id of
      // another class fails with ClassCastException rather than the missing-id message.
      AppCompatSeekBar bottomSeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.control_plane;
      RelativeLayout controlPlane = ViewBindings.findChildViewById(rootView, id);
      if (controlPlane == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.down_iv;
      ImageView downIv = ViewBindings.findChildViewById(rootView, id);
      if (downIv == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.full_screen_iv;
      ImageView fullScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenIv == null) {
        break missingId;
      }

      id = R.id.img_operation;
      ImageView imgOperation = ViewBindings.findChildViewById(rootView, id);
      if (imgOperation == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.ll_progress_time;
      LinearLayout llProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (llProgressTime == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.min_error_iv;
      ImageView minErrorIv = ViewBindings.findChildViewById(rootView, id);
      if (minErrorIv == null) {
        break missingId;
      }

      id = R.id.pb_operation;
      ProgressBar pbOperation = ViewBindings.findChildViewById(rootView, id);
      if (pbOperation == null) {
        break missingId;
      }

      id = R.id.start_center_iv;
      ImageView startCenterIv = ViewBindings.findChildViewById(rootView, id);
      if (startCenterIv == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_progress_time;
      TextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_cover;
      ImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout fails only after all 22
      // children were found, and it fails as a ClassCastException rather than a missing-id error.
      return new LayoutYoutubeControlPanelBinding((RelativeLayout) rootView, backgroundLayout,
          bottomSeekProgress, controlPlane, current, downIv, errorLayout, fullScreenIv, imgOperation,
          layoutBottom, layoutTop, llOperation, llProgressTime, loading, minErrorIv, pbOperation,
          startCenterIv, total, tvAlert, tvConfirm, tvProgressTime, tvTitle, videoCover);
    }
    // id still holds the value from the step that broke out, and getResourceName converts it into
    // a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing child produces this same exception type; only the resource name in the message
    // tells which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
