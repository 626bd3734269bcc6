/*
 * Binds the full-screen image modal holder: the card, GIF and zoomable image views, upsell texts
 * and banner, description area, position counter, top header with back button, and sponsor frame
 * are all looked up in source and assigned to holder fields. The constructor must receive the
 * inflated modal layout, and unbind releases every one of those references. Calling unbind twice
 * throws IllegalStateException.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.ManuTouchImageView;
import com.mu.muclubapp.R;

public class TemplateImageModal_ViewBinding implements Unbinder {
  private TemplateImageModal target;

  /**
   * Lookups run in field order; if one throws, the fields assigned before it keep their views.
   */
  public TemplateImageModal_ViewBinding(TemplateImageModal target, View source) {
    this.target = target;

    // The card is cast to the androidx CardView class, so any subclass placed at this id also
    // passes.
    target.cardView = Utils.findRequiredViewAsType(source, 2131362152, "field 'cardView'", CardView.class);
    target.imageViewGif = Utils.findRequiredViewAsType(source, R.id.imageViewGif, "field 'imageViewGif'", ImageView.class);
    // This id also appears for an ImageView in the editorial binding; here the view must be a
    // ManuTouchImageView or the cast fails.
    target.manuTouchImageView = Utils.findRequiredViewAsType(source, R.id.manuTouchImageView, "field 'manuTouchImageView'", ManuTouchImageView.class);
    target.manuTextViewContentUpsell = Utils.findRequiredViewAsType(source, R.id.manuTextViewContentUpsell, "field 'manuTextViewContentUpsell'", ManuTextView.class);
    target.manuTextViewContentUpsellOnImage = Utils.findRequiredViewAsType(source, R.id.manuTextView_content_upsell_on_image, "field 'manuTextViewContentUpsellOnImage'", ManuTextView.class);
    target.manuTextViewContentUpsellOnStories = Utils.findRequiredViewAsType(source, R.id.manuTextViewContentUpsellOnStories, "field 'manuTextViewContentUpsellOnStories'", ManuTextView.class);
    target.manuTextViewDescription = Utils.findRequiredViewAsType(source, R.id.manuTextViewDescription, "field 'manuTextViewDescription'", ManuTextView.class);
    // The field name differs from the id name, so a layout change must keep the mBottomLayout id
    // even though the holder calls it relBottomLayout.
    target.relBottomLayout = Utils.findRequiredViewAsType(source, R.id.mBottomLayout, "field 'relBottomLayout'", RelativeLayout.class);
    target.manuTextViewDisplayPosition = Utils.findRequiredViewAsType(source, R.id.manuTextViewDisplayPosition, "field 'manuTextViewDisplayPosition'", ManuTextView.class);
    target.linearLayoutDesParent = Utils.findRequiredViewAsType(source, R.id.linearLayoutDesParent, "field 'linearLayoutDesParent'", LinearLayout.class);
    target.frameLayoutTopHeader = Utils.findRequiredViewAsType(source, 2131362793, "field 'frameLayoutTopHeader'", FrameLayout.class);
    target.imageViewBack = Utils.findRequiredViewAsType(source, R.id.imageViewBack, "field 'imageViewBack'", ImageView.class);
    target.imageViewNormalPosition = Utils.findRequiredViewAsType(source, R.id.imageViewNormalPosition, "field 'imageViewNormalPosition'", ImageView.class);
    target.mImageView_Sponsor = Utils.findRequiredViewAsType(source, R.id.mImageViewSponsor, "field 'mImageView_Sponsor'", ImageView.class);
    // The separator is taken as a plain View, so its class in the layout can change freely.
    target.viewSeparator = Utils.findRequiredView(source, R.id.viewSeparator, "field 'viewSeparator'");
    target.mUpsell_Data = Utils.findRequiredViewAsType(source, R.id.UpsellData, "field 'mUpsell_Data'", LinearLayout.class);
    target.mUpsellImage = Utils.findRequiredViewAsType(source, R.id.upsellimage, "field 'mUpsellImage'", ImageView.class);
    target.sponsorLayout = Utils.findRequiredViewAsType(source, R.id.sponsor_layout, "field 'sponsorLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Reading and clearing this.target before touching fields makes a repeated unbind throw at the
    // check.
    TemplateImageModal target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, eighteen in total.
    target.cardView = null;
    target.imageViewGif = null;
    target.manuTouchImageView = null;
    target.manuTextViewContentUpsell = null;
    target.manuTextViewContentUpsellOnImage = null;
    target.manuTextViewContentUpsellOnStories = null;
    target.manuTextViewDescription = null;
    target.relBottomLayout = null;
    target.manuTextViewDisplayPosition = null;
    target.linearLayoutDesParent = null;
    target.frameLayoutTopHeader = null;
    target.imageViewBack = null;
    target.imageViewNormalPosition = null;
    target.mImageView_Sponsor = null;
    target.viewSeparator = null;
    target.mUpsell_Data = null;
    target.mUpsellImage = null;
    target.sponsorLayout = null;
  }
}
