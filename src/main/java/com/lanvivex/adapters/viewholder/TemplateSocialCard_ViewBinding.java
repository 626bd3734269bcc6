/*
 * Binds the views of a social post card into a TemplateSocialCard and releases them on unbind. Six
 * lookups are required and throw on a missing or wrongly typed view. The modal scroll view and top
 * bar are optional and may be null, so the same class can bind layouts with or without them.
 * unbind is single-use and nulls the target, then all eight fields.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;

public class TemplateSocialCard_ViewBinding implements Unbinder {
  private TemplateSocialCard target;

  public TemplateSocialCard_ViewBinding(TemplateSocialCard target, View source) {
    this.target = target;

    // The card view has to be an AnimatedCardView here, not a plain CardView; binding a layout
    // that uses a plain CardView under card_view throws.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", AnimatedCardView.class);
    target.linearLayoutParentTweet = Utils.findRequiredViewAsType(source, R.id.linearlayout_parent_tweet, "field 'linearLayoutParentTweet'", LinearLayout.class);
    target.mParentRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relativelayout_parent, "field 'mParentRelativeLayout'", RelativeLayout.class);
    target.mFramelayoutCardParent = Utils.findRequiredViewAsType(source, R.id.card_view_parent, "field 'mFramelayoutCardParent'", FrameLayout.class);
    // Optional NestedScrollView: the field stays null when the layout has no
    // social_modal_scrollview, so code that scrolls it must check for null first.
    target.social_modal_scrollview = Utils.findOptionalViewAsType(source, R.id.social_modal_scrollview, "field 'social_modal_scrollview'", NestedScrollView.class);
    // The retweet and like count texts are required, so every layout bound with this class must
    // include both.
    target.mReTweetCount = Utils.findRequiredViewAsType(source, R.id.retweet_count_textview, "field 'mReTweetCount'", ManuTextView.class);
    target.mTweetLikeCount = Utils.findRequiredViewAsType(source, R.id.like_count_tweet_textview, "field 'mTweetLikeCount'", ManuTextView.class);
    // The top bar is optional here, unlike in TemplateScore, where the same topbarlayout id is
    // required.
    target.topBarLayout = Utils.findOptionalViewAsType(source, R.id.topbarlayout, "field 'topBarLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TemplateSocialCard target = this.target;
    // Throws on a second call; the first call has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the eight fields, including the optional ones that may already be null.
    target.cardView = null;
    target.linearLayoutParentTweet = null;
    target.mParentRelativeLayout = null;
    target.mFramelayoutCardParent = null;
    target.social_modal_scrollview = null;
    target.mReTweetCount = null;
    target.mTweetLikeCount = null;
    target.topBarLayout = null;
  }
}
