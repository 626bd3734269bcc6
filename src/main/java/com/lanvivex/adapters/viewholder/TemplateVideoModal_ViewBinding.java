/*
 * Wires the views of a TemplateVideoModal holder found under a root: the title, player container,
 * share and sponsor images, info, upsell and transcript texts, loading and play controls, and
 * upsell views. Four fields use optional lookups, so the same holder can bind layouts that lack
 * the scroll view, the bottom black bar or the two background images, and those fields are then
 * null. unbind clears the stored target first and then all eighteen fields, and throws if called
 * again.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;

public class TemplateVideoModal_ViewBinding implements Unbinder {
  private TemplateVideoModal target;

  public TemplateVideoModal_ViewBinding(TemplateVideoModal target, View source) {
    this.target = target;

    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.template_video_text_title, "field 'mTextTitle'", ManuTextView.class);
    target.frameLayoutPlayerParent = Utils.findRequiredViewAsType(source, R.id.frame_video_player, "field 'frameLayoutPlayerParent'", FrameLayout.class);
    // Optional lookup. It returns null when the id is absent but still throws if a view with that
    // id is not a NestedScrollView, so callers must null-check this field.
    target.nested_scrollview = Utils.findOptionalViewAsType(source, R.id.nested_scrollview, "field 'nested_scrollview'", NestedScrollView.class);
    // Plain View lookup with no cast, so any view class may serve as the separator.
    target.mVideoSeparator = Utils.findRequiredView(source, R.id.view_separator, "field 'mVideoSeparator'");
    target.mImageViewShare = Utils.findRequiredViewAsType(source, R.id.imageview_share, "field 'mImageViewShare'", ImageView.class);
    // The view under this id must be a FrameLayout for the cast to succeed.
    target.mLinearLayoutParent = Utils.findRequiredViewAsType(source, R.id.linear_layout_content_to_share_as_image, "field 'mLinearLayoutParent'", FrameLayout.class);
    target.video_collection_bottom_black = Utils.findOptionalViewAsType(source, R.id.video_collection_bottom_black, "field 'video_collection_bottom_black'", RelativeLayout.class);
    target.mImageView_Sponsor = Utils.findRequiredViewAsType(source, R.id.imageview_sponsor, "field 'mImageView_Sponsor'", ImageView.class);
    target.mTextMoreInfo = Utils.findRequiredViewAsType(source, R.id.template_video_text_data, "field 'mTextMoreInfo'", ManuTextView.class);
    target.mTextMoreInfoDesc = Utils.findRequiredViewAsType(source, R.id.template_video_text_data_one, "field 'mTextMoreInfoDesc'", ManuTextView.class);
    target.mTextContentUpSell = Utils.findRequiredViewAsType(source, R.id.template_video_text_upsell_body, "field 'mTextContentUpSell'", ManuTextView.class);
    target.mTexTranscript = Utils.findRequiredViewAsType(source, R.id.template_video_text_data_four, "field 'mTexTranscript'", ManuTextView.class);
    // Both background images are optional, so either may be null after binding, while the required
    // progress bar and play image below are set whenever binding succeeds.
    target.mImageViewBackground = Utils.findOptionalViewAsType(source, R.id.imageview_background, "field 'mImageViewBackground'", ImageView.class);
    target.mImageViewBackground_shadow = Utils.findOptionalViewAsType(source, R.id.imageview_background_shadow, "field 'mImageViewBackground_shadow'", ImageView.class);
    target.progressBarLoading = Utils.findRequiredViewAsType(source, R.id.progressbar_loading, "field 'progressBarLoading'", ProgressBar.class);
    target.imageViewPlay = Utils.findRequiredViewAsType(source, R.id.imageview_play, "field 'imageViewPlay'", ImageView.class);
    target.mUpsell_Data = Utils.findRequiredViewAsType(source, R.id.template_video_upsell_data, "field 'mUpsell_Data'", LinearLayout.class);
    target.mUpsellImage = Utils.findRequiredViewAsType(source, R.id.template_video_image, "field 'mUpsellImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    TemplateVideoModal target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields lets a repeated unbind fail fast.
    this.target = null;

    target.mTextTitle = null;
    target.frameLayoutPlayerParent = null;
    target.nested_scrollview = null;
    target.mVideoSeparator = null;
    target.mImageViewShare = null;
    target.mLinearLayoutParent = null;
    target.video_collection_bottom_black = null;
    target.mImageView_Sponsor = null;
    target.mTextMoreInfo = null;
    target.mTextMoreInfoDesc = null;
    target.mTextContentUpSell = null;
    target.mTexTranscript = null;
    target.mImageViewBackground = null;
    target.mImageViewBackground_shadow = null;
    target.progressBarLoading = null;
    target.imageViewPlay = null;
    target.mUpsell_Data = null;
    target.mUpsellImage = null;
  }
}
