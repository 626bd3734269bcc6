/*
 * Wires a NowFragment to the views of its layout. These are a list with pull-to-refresh, a video
 * player container with its close image, header images, several frame containers and the shared
 * error views. The constructor reads each view from the source view by ID and writes it into the
 * fragment, and unbind() later nulls those fields, once. Most lookups are required, so the layout
 * must contain each of those IDs or construction throws; only four fields may end up null.
 */
package com.lanvivex.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.lanvivex.R;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;

public class NowFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind(); whether it is null is the only guard against unbinding
   * twice.
   */
  private NowFragment target;

  public NowFragment_ViewBinding(NowFragment target, View source) {
    this.target = target;

    target.audio_player_parent = Utils.findRequiredViewAsType(source, R.id.audio_player_parent, "field 'audio_player_parent'", FrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTextViewNewItem = Utils.findRequiredViewAsType(source, R.id.textview_new_items, "field 'mTextViewNewItem'", ManuTextView.class);
    // Field and ID names don't always match, such as mFrameLayoutLiveVideo from
    // fl_now_video_container and frameLayoutNonLiveCard from rl_alternate_layout, so trace a field
    // to the layout by its ID.
    target.mFrameLayoutLiveVideo = Utils.findRequiredViewAsType(source, R.id.fl_now_video_container, "field 'mFrameLayoutLiveVideo'", FrameLayout.class);
    // The field velmenixSkinLayout holds the view found under bc_player, which must be a
    // BrightcoveExoPlayerVideoView.
    target.velmenixSkinLayout = Utils.findRequiredViewAsType(source, R.id.bc_player, "field 'velmenixSkinLayout'", BrightcoveExoPlayerVideoView.class);
    target.mImageViewCloseVideo = Utils.findRequiredViewAsType(source, R.id.img_close_videoview, "field 'mImageViewCloseVideo'", ImageView.class);
    target.frameLayoutParentNowTitle = Utils.findRequiredViewAsType(source, R.id.flparent_now_title, "field 'frameLayoutParentNowTitle'", FrameLayout.class);
    target.framelayoutBrazeContainer = Utils.findRequiredViewAsType(source, R.id.framelayout_braze_container, "field 'framelayoutBrazeContainer'", FrameLayout.class);
    target.ivCrest = Utils.findRequiredViewAsType(source, R.id.iv_crest, "field 'ivCrest'", AppCompatImageView.class);
    target.ivAlternateScreen = Utils.findRequiredViewAsType(source, R.id.iv_alternate_screen, "field 'ivAlternateScreen'", AppCompatImageView.class);
    target.ivExploreIcon = Utils.findRequiredViewAsType(source, R.id.iv_explore_icon, "field 'ivExploreIcon'", AppCompatImageView.class);
    // mViewDot, like errorBlankScreen below, is taken as a plain View, so its layout element may
    // be of any view class.
    target.mViewDot = Utils.findRequiredView(source, R.id.view_dot, "field 'mViewDot'");
    target.mImageViewChart = Utils.findRequiredViewAsType(source, R.id.img_live_chart, "field 'mImageViewChart'", AppCompatImageView.class);
    target.frameLayoutNonLiveCard = Utils.findRequiredViewAsType(source, R.id.rl_alternate_layout, "field 'frameLayoutNonLiveCard'", FrameLayout.class);
    target.frameLayoutParentNowFrag = Utils.findRequiredViewAsType(source, R.id.fl_parent_now_frag, "field 'frameLayoutParentNowFrag'", FrameLayout.class);
    target.live_match_toast = Utils.findRequiredViewAsType(source, R.id.live_match_toast, "field 'live_match_toast'", ManuTextView.class);
    target.imageViewLeftBack = Utils.findRequiredViewAsType(source, R.id.imageView_left_back, "field 'imageViewLeftBack'", ImageView.class);
    target.errorBlankScreen = Utils.findRequiredView(source, R.id.errorBlankScreen, "field 'errorBlankScreen'");
    target.retry = Utils.findOptionalViewAsType(source, R.id.retry, "field 'retry'", ManuButtonView.class);
    target.blankScreenLayout = Utils.findOptionalViewAsType(source, R.id.blankScreenLayout, "field 'blankScreenLayout'", LinearLayout.class);
    // Unlike fl_now_video_container above, the aspect container is optional, so code that sizes
    // the player must allow framelayoutLiveVideoContainer to be null.
    target.framelayoutLiveVideoContainer = Utils.findOptionalViewAsType(source, R.id.fl_now_video_aspect_container, "field 'framelayoutLiveVideoContainer'", FrameLayout.class);
    target.linearlayoutUnitedNow = Utils.findRequiredViewAsType(source, R.id.linearlayout_united_now, "field 'linearlayoutUnitedNow'", LinearLayout.class);
    // framelayoutUpsellContainer is also optional and stays null in layouts without
    // framelayout_upsell_container.
    target.framelayoutUpsellContainer = Utils.findOptionalViewAsType(source, R.id.framelayout_upsell_container, "field 'framelayoutUpsellContainer'", FrameLayout.class);
  }

  /**
   * Nulls every field the constructor set, including the optional ones.
   */
  @Override
  public void unbind() {
    NowFragment target = this.target;
    // Throws IllegalStateException when this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.audio_player_parent = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mTextViewNewItem = null;
    target.mFrameLayoutLiveVideo = null;
    target.velmenixSkinLayout = null;
    target.mImageViewCloseVideo = null;
    target.frameLayoutParentNowTitle = null;
    target.framelayoutBrazeContainer = null;
    target.ivCrest = null;
    target.ivAlternateScreen = null;
    target.ivExploreIcon = null;
    target.mViewDot = null;
    target.mImageViewChart = null;
    target.frameLayoutNonLiveCard = null;
    target.frameLayoutParentNowFrag = null;
    target.live_match_toast = null;
    target.imageViewLeftBack = null;
    target.errorBlankScreen = null;
    target.retry = null;
    target.blankScreenLayout = null;
    target.framelayoutLiveVideoContainer = null;
    target.linearlayoutUnitedNow = null;
    target.framelayoutUpsellContainer = null;
  }
}
