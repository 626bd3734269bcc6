/*
 * Binds the views of a poll card layout into a TemplatePollCard and clears them again. The
 * constructor fills the target's fields from views found under the source view. Most lookups are
 * required and throw on a missing or wrongly typed view. The scroll view, share and like images
 * and time text are optional and may end up null. unbind can run once; it clears the stored target
 * and nulls each field.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;

/**
 * The target reference acts as the bound or unbound flag; a null value means unbind has already
 * run.
 */
public class TemplatePollCard_ViewBinding implements Unbinder {
  private TemplatePollCard target;

  /**
   * Lookups run in source order. A failing required lookup leaves earlier fields assigned and
   * later ones untouched.
   */
  public TemplatePollCard_ViewBinding(TemplatePollCard target, View source) {
    this.target = target;

    // The response text field is named textviewResponse, but its id is textview_responses
    // (plural); keep both names as they are when matching to the layout.
    target.mLinearLayoutRow = Utils.findRequiredViewAsType(source, R.id.row, "field 'mLinearLayoutRow'", LinearLayout.class);
    target.textviewResponse = Utils.findRequiredViewAsType(source, R.id.textview_responses, "field 'textviewResponse'", ManuTextView.class);
    target.mTextViewPollQuestion = Utils.findRequiredViewAsType(source, R.id.textview_poll_question, "field 'mTextViewPollQuestion'", ManuTextView.class);
    target.mImageViewbackground = Utils.findRequiredViewAsType(source, R.id.imageview_background, "field 'mImageViewbackground'", ImageView.class);
    target.mRelativeLayoutBottom = Utils.findRequiredViewAsType(source, R.id.bottomlayout, "field 'mRelativeLayoutBottom'", RelativeLayout.class);
    target.sponsorLayout = Utils.findRequiredViewAsType(source, R.id.sponsorFrameLayout, "field 'sponsorLayout'", FrameLayout.class);
    // These four views are optional, so a layout without them still binds, and code that reads
    // poll_scrollview, mImageViewShare, mImageViewLike or mTextViewTime needs a null check.
    target.poll_scrollview = Utils.findOptionalViewAsType(source, R.id.poll_scrollview, "field 'poll_scrollview'", ScrollView.class);
    target.mImageViewShare = Utils.findOptionalViewAsType(source, R.id.imageview_share, "field 'mImageViewShare'", ImageView.class);
    target.mImageViewLike = Utils.findOptionalViewAsType(source, R.id.imageview_like, "field 'mImageViewLike'", ImageView.class);
    target.mTextViewTime = Utils.findOptionalViewAsType(source, R.id.textview_time, "field 'mTextViewTime'", ManuTextView.class);
    // The card and poll container come after the optional lookups but are still required. A layout
    // missing card_view fails here, after the optional fields have already been set.
    target.mCardViewParent = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardViewParent'", CardView.class);
    target.mLinearLayoutPoll = Utils.findRequiredViewAsType(source, R.id.layout_poll, "field 'mLinearLayoutPoll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TemplatePollCard target = this.target;
    // Guards against a second unbind; the first call nulls the target, so any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view reference so the TemplatePollCard no longer keeps the layout alive.
    target.mLinearLayoutRow = null;
    target.textviewResponse = null;
    target.mTextViewPollQuestion = null;
    target.mImageViewbackground = null;
    target.mRelativeLayoutBottom = null;
    target.sponsorLayout = null;
    target.poll_scrollview = null;
    target.mImageViewShare = null;
    target.mImageViewLike = null;
    target.mTextViewTime = null;
    target.mCardViewParent = null;
    target.mLinearLayoutPoll = null;
  }
}
