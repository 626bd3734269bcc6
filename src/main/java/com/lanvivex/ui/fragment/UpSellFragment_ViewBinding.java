/*
 * Looks up the eight views of an upsell strip layout, stores them in the fragment's fields and
 * clears them on unbind. Every lookup here is required. If an id is missing, or its view is not of
 * the requested class, the constructor throws and the remaining fields stay unassigned. One
 * instance serves one bind and unbind cycle: the target reference is its only state, and unbind
 * refuses to run once that reference is null.
 */
package com.lanvivex.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;

public class UpSellFragment_ViewBinding implements Unbinder {
  private UpSellFragment target;

  public UpSellFragment_ViewBinding(UpSellFragment target, View source) {
    this.target = target;

    // The quoted field description is what the exception message names when this lookup fails.
    target.relativeLayoutUpsell = Utils.findRequiredViewAsType(source, R.id.relativeLayout_upsell, "field 'relativeLayoutUpsell'", RelativeLayout.class);
    target.imageViewUpsell = Utils.findRequiredViewAsType(source, R.id.imageView_upsell, "field 'imageViewUpsell'", AppCompatImageView.class);
    target.textViewHeading = Utils.findRequiredViewAsType(source, R.id.textView_heading, "field 'textViewHeading'", ManuTextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textView_description, "field 'textViewDescription'", ManuTextView.class);
    target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.textView_status, "field 'textViewStatus'", ManuTextView.class);
    target.imageViewCross = Utils.findRequiredViewAsType(source, R.id.imageView_cross, "field 'imageViewCross'", AppCompatImageView.class);
    target.closeUpsellStrip = Utils.findRequiredViewAsType(source, R.id.close_upsell_strip, "field 'closeUpsellStrip'", FrameLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    UpSellFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields makes a repeated unbind throw at the guard
    // above.
    this.target = null;

    target.relativeLayoutUpsell = null;
    target.imageViewUpsell = null;
    target.textViewHeading = null;
    target.textViewDescription = null;
    target.textViewStatus = null;
    target.imageViewCross = null;
    target.closeUpsellStrip = null;
    target.cardView = null;
  }
}
