/*
 * Binds the views of a quote or trivia modal layout into a TemplateQuoteTriviaModal and clears
 * them on unbind. Every lookup in the constructor is required and typed, so this layout must
 * contain all thirteen ids, each with the expected widget class. Otherwise construction throws
 * IllegalStateException and the fields after the failing one are not set. unbind is single-use: it
 * drops the target, then nulls all thirteen fields.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;

public class TemplateQuoteTriviaModal_ViewBinding implements Unbinder {
  private TemplateQuoteTriviaModal target;

  /**
   * No optional lookups here, unlike the player-profile and poll bindings, so a modal layout that
   * leaves out even the upsell or sponsor views cannot be bound.
   */
  public TemplateQuoteTriviaModal_ViewBinding(TemplateQuoteTriviaModal target, View source) {
    this.target = target;

    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.modal_content_layout, "field 'mContentLayout'", RelativeLayout.class);
    // The field is named mParentLayout but is bound to the layout_top_bar id and must be a
    // FrameLayout; a different container type there makes the bind throw.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_top_bar, "field 'mParentLayout'", FrameLayout.class);
    target.mImageViewBackground = Utils.findRequiredViewAsType(source, R.id.image_view_background, "field 'mImageViewBackground'", ImageView.class);
    target.mTextViewDescription = Utils.findRequiredViewAsType(source, R.id.text_view_description, "field 'mTextViewDescription'", ManuTextView.class);
    target.manuTextViewContentUpsellOnImage = Utils.findRequiredViewAsType(source, R.id.manuTextView_content_upsell_on_image, "field 'manuTextViewContentUpsellOnImage'", ManuTextView.class);
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'mTextViewTitle'", ManuTextView.class);
    target.mTextViewAuthor = Utils.findRequiredViewAsType(source, R.id.text_view_author, "field 'mTextViewAuthor'", ManuTextView.class);
    target.mTextViewQuoteSymbol = Utils.findRequiredViewAsType(source, R.id.text_view_quote_symbol, "field 'mTextViewQuoteSymbol'", ManuTextView.class);
    target.mBottomLayoutModal = Utils.findRequiredViewAsType(source, R.id.bottomlayout_modal, "field 'mBottomLayoutModal'", RelativeLayout.class);
    target.sponsorLayout = Utils.findRequiredViewAsType(source, R.id.sponsorFrameLayout, "field 'sponsorLayout'", FrameLayout.class);
    // The upsell container and lock image are required too. A layout that hides them still works,
    // but one that removes them does not.
    target.mUpsell_Data = Utils.findRequiredViewAsType(source, R.id.UpsellData, "field 'mUpsell_Data'", LinearLayout.class);
    target.mUpsellImage = Utils.findRequiredViewAsType(source, R.id.ivUpsellLockContainer, "field 'mUpsellImage'", ImageView.class);
    // The powered-by image is a separate required view from the sponsorFrameLayout container bound
    // just above; both must exist.
    target.mImageView_Sponsor = Utils.findRequiredViewAsType(source, R.id.image_view_sponsor_poweredby, "field 'mImageView_Sponsor'", ImageView.class);
  }

  @Override
  public void unbind() {
    TemplateQuoteTriviaModal target = this.target;
    // Makes unbind fail fast on reuse: after the first call the target is null and any further
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields in the same order they were bound, so the two lists can be compared line by
    // line when a field is added or removed.
    target.mContentLayout = null;
    target.mParentLayout = null;
    target.mImageViewBackground = null;
    target.mTextViewDescription = null;
    target.manuTextViewContentUpsellOnImage = null;
    target.mTextViewTitle = null;
    target.mTextViewAuthor = null;
    target.mTextViewQuoteSymbol = null;
    target.mBottomLayoutModal = null;
    target.sponsorLayout = null;
    target.mUpsell_Data = null;
    target.mUpsellImage = null;
    target.mImageView_Sponsor = null;
  }
}
