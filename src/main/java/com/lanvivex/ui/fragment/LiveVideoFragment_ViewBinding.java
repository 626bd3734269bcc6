/*
 * Binds seventeen views of the live video card into the fragment under a root view and releases
 * them in unbind. Twelve lookups are required and throw when their id is missing or mistyped; five
 * (main content frame, progress bar, play image, short headline, plus image) are optional and
 * leave their fields null. Two fields take an untyped View. The constructor must run after the
 * layout is inflated, and unbind only once afterwards.
 */
package com.lanvivex.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;

public class LiveVideoFragment_ViewBinding implements Unbinder {
  private LiveVideoFragment target;

  public LiveVideoFragment_ViewBinding(LiveVideoFragment target, View source) {
    this.target = target;

    // Required typed lookup: a view with this id that is not a CardView fails as well, not only a
    // missing one.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView_video, "field 'cardView'", CardView.class);
    target.frameLayoutVelmenix = Utils.findRequiredViewAsType(source, R.id.frameLayoutVelmenix, "field 'frameLayoutVelmenix'", FrameLayout.class);
    target.mVelmenixVideoParentLayout = Utils.findRequiredViewAsType(source, R.id.velmenix_video_parent_layout, "field 'mVelmenixVideoParentLayout'", LinearLayout.class);
    // Optional lookups such as this one return null for an absent id; a present view of the wrong
    // type still throws.
    target.frameLayoutMainContent = Utils.findOptionalViewAsType(source, R.id.frameLayoutMainContent, "field 'frameLayoutMainContent'", FrameLayout.class);
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.videoplayerprogress, "field 'progressBar'", ProgressBar.class);
    target.mImageViewbackground = Utils.findRequiredViewAsType(source, R.id.background_image_view, "field 'mImageViewbackground'", ImageView.class);
    target.imageViewPlay = Utils.findOptionalViewAsType(source, R.id.image_play, "field 'imageViewPlay'", ImageView.class);
    target.framelayoutCloseImage = Utils.findRequiredViewAsType(source, R.id.frameLayoutCloseImage, "field 'framelayoutCloseImage'", FrameLayout.class);
    target.textViewHeading = Utils.findRequiredViewAsType(source, R.id.textView_live_heading_video, "field 'textViewHeading'", ManuTextView.class);
    target.relativeLayoutVideoCollapse = Utils.findRequiredViewAsType(source, R.id.relative_live_video_collapse, "field 'relativeLayoutVideoCollapse'", RelativeLayout.class);
    target.framelayout_video = Utils.findRequiredViewAsType(source, R.id.frame_video, "field 'framelayout_video'", FrameLayout.class);
    target.live_video_img = Utils.findRequiredViewAsType(source, R.id.live_video_img, "field 'live_video_img'", AppCompatImageView.class);
    // findRequiredView checks only presence, so viewDotCollapsedState and blackLine can be any
    // View subclass.
    target.viewDotCollapsedState = Utils.findRequiredView(source, R.id.viewDot, "field 'viewDotCollapsedState'");
    target.shortHeadline = Utils.findOptionalViewAsType(source, R.id.shortHeadline, "field 'shortHeadline'", ManuTextView.class);
    target.mImageViewPlus = Utils.findOptionalViewAsType(source, R.id.image_plus, "field 'mImageViewPlus'", AppCompatImageView.class);
    target.mTextViewStatus = Utils.findRequiredViewAsType(source, R.id.textView_live_status_video, "field 'mTextViewStatus'", ManuTextView.class);
    // Last binding; a failure on any line above leaves the fields bound so far set on the
    // fragment.
    target.blackLine = Utils.findRequiredView(source, R.id.black_line, "field 'blackLine'");
  }

  @Override
  public void unbind() {
    LiveVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind into an IllegalStateException.
    this.target = null;

    // All seventeen fields, optional ones included, are reset so the fragment keeps no view
    // references after unbinding.
    target.cardView = null;
    target.frameLayoutVelmenix = null;
    target.mVelmenixVideoParentLayout = null;
    target.frameLayoutMainContent = null;
    target.progressBar = null;
    target.mImageViewbackground = null;
    target.imageViewPlay = null;
    target.framelayoutCloseImage = null;
    target.textViewHeading = null;
    target.relativeLayoutVideoCollapse = null;
    target.framelayout_video = null;
    target.live_video_img = null;
    target.viewDotCollapsedState = null;
    target.shortHeadline = null;
    target.mImageViewPlus = null;
    target.mTextViewStatus = null;
    target.blackLine = null;
  }
}
