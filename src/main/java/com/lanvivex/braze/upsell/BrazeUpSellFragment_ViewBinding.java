/*
 * Binds the upsell fragment's views to its fields from an already inflated view tree, and clears
 * them again later. The constructor looks up each view by id under the given root and assigns it
 * to the fragment. unbind drops the fragment reference and nulls every field so the views can be
 * released, and it may run only once per binding.
 */
package com.lanvivex.braze.upsell;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;

public class BrazeUpSellFragment_ViewBinding implements Unbinder {
  private BrazeUpSellFragment target;

  /**
   * source must be the root that holds every id below. This class has no window-based constructor,
   * so the caller passes the fragment's inflated view.
   */
  public BrazeUpSellFragment_ViewBinding(BrazeUpSellFragment target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing under source or the view is not of the given
    // class, Utils throws IllegalStateException naming the quoted field.
    target.brazeImage = Utils.findRequiredViewAsType(source, R.id.braze_image, "field 'brazeImage'", ImageView.class);
    target.closeUpsellBraze = Utils.findRequiredViewAsType(source, R.id.close_upsell_braze, "field 'closeUpsellBraze'", ImageView.class);
    target.brazeTitle = Utils.findRequiredViewAsType(source, R.id.braze_title, "field 'brazeTitle'", ManuTextView.class);
    target.clickView = Utils.findRequiredViewAsType(source, R.id.click_view, "field 'clickView'", ManuTextView.class);
    target.brazeDescription = Utils.findRequiredViewAsType(source, R.id.braze_description, "field 'brazeDescription'", ManuTextView.class);
    target.brazeMainFrame = Utils.findRequiredViewAsType(source, R.id.braze_mainFrame, "field 'brazeMainFrame'", RelativeLayout.class);
    target.upsellBrazeImageHolder = Utils.findRequiredViewAsType(source, R.id.upsell_braze_image_holder, "field 'upsellBrazeImageHolder'", CardView.class);
  }

  @Override
  public void unbind() {
    BrazeUpSellFragment target = this.target;
    // Because this.target is cleared before the fields, a second unbind fails at this check
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brazeImage = null;
    target.closeUpsellBraze = null;
    target.brazeTitle = null;
    target.clickView = null;
    target.brazeDescription = null;
    target.brazeMainFrame = null;
    target.upsellBrazeImageHolder = null;
  }
}
