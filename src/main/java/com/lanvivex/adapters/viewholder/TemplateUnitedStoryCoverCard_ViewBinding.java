/*
 * Binds eight views of a TemplateUnitedStoryCoverCard holder under a root: the card, background
 * image, headline and sub text, button, skip text, gradient and sponsor logo. unbind clears all
 * eight. Every lookup is required, so a missing id aborts binding with IllegalStateException.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;

public class TemplateUnitedStoryCoverCard_ViewBinding implements Unbinder {
  private TemplateUnitedStoryCoverCard target;

  public TemplateUnitedStoryCoverCard_ViewBinding(TemplateUnitedStoryCoverCard target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.story_cover_card_view, "field 'cardView'", CardView.class);
    target.mImageViewBackground = Utils.findRequiredViewAsType(source, R.id.story_cover_image, "field 'mImageViewBackground'", ImageView.class);
    target.mTextViewHeadLine = Utils.findRequiredViewAsType(source, R.id.story_cover_textview_heading, "field 'mTextViewHeadLine'", ManuTextView.class);
    target.story_cover_textview_sub_text = Utils.findRequiredViewAsType(source, R.id.story_cover_textview_sub_text, "field 'story_cover_textview_sub_text'", ManuTextView.class);
    // The button must be a ManuButtonView and the skip control a ManuTextView, so swapping their
    // types in the layout breaks the cast.
    target.story_cover_btn = Utils.findRequiredViewAsType(source, R.id.story_cover_btn, "field 'story_cover_btn'", ManuButtonView.class);
    target.story_skip = Utils.findRequiredViewAsType(source, R.id.story_skip, "field 'story_skip'", ManuTextView.class);
    // Found as a plain View with no type check, so the layout may use any view class for the
    // gradient.
    target.mGradientView = Utils.findRequiredView(source, R.id.story_cover_gradient, "field 'mGradientView'");
    target.mSponsorImageLogo = Utils.findRequiredViewAsType(source, R.id.story_cover_image_sponsor_logo, "field 'mSponsorImageLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    TemplateUnitedStoryCoverCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws because the target is already null.
    this.target = null;

    target.cardView = null;
    target.mImageViewBackground = null;
    target.mTextViewHeadLine = null;
    target.story_cover_textview_sub_text = null;
    target.story_cover_btn = null;
    target.story_skip = null;
    target.mGradientView = null;
    target.mSponsorImageLogo = null;
  }
}
