/*
 * Binds the cover card of a TemplateCollectionCoverCard from a root view. It covers the card view,
 * background image and gradient, headline and teaser text, swipe-refresh hint row, upsell, share
 * and continue buttons, sponsor logo and heading layout. Every lookup is required, so the inflated
 * layout must contain all of these ids or construction throws. unbind nulls the same fields and
 * may run once.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;

public class TemplateCollectionCoverCard_ViewBinding implements Unbinder {
  private TemplateCollectionCoverCard target;

  public TemplateCollectionCoverCard_ViewBinding(TemplateCollectionCoverCard target, View source) {
    this.target = target;

    // Several ids differ from the field names: cardView reads cardview, mImageViewBackground reads
    // cover_card_background, and mGradientView reads cover_card_gradient.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardView'", CardView.class);
    target.mImageViewBackground = Utils.findRequiredViewAsType(source, R.id.cover_card_background, "field 'mImageViewBackground'", ImageView.class);
    target.mTextViewSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.mTextViewSwipeRefresh, "field 'mTextViewSwipeRefresh'", ManuTextView.class);
    target.mTextViewHeadLine = Utils.findRequiredViewAsType(source, R.id.mTextViewHeadLine, "field 'mTextViewHeadLine'", ManuTextView.class);
    // The three buttons are cast to ManuButtonView, so a different class under these ids throws at
    // bind time.
    target.mContentUpsellBtn = Utils.findRequiredViewAsType(source, R.id.mContentUpsellBtn, "field 'mContentUpsellBtn'", ManuButtonView.class);
    target.mShareCollectionBtn = Utils.findRequiredViewAsType(source, R.id.mShareCollectionBtn, "field 'mShareCollectionBtn'", ManuButtonView.class);
    target.share_collection_continue = Utils.findRequiredViewAsType(source, R.id.share_collection_continue, "field 'share_collection_continue'", ManuButtonView.class);
    target.mTextViewTeaser = Utils.findRequiredViewAsType(source, R.id.mTextViewTeaser, "field 'mTextViewTeaser'", ManuTextView.class);
    target.mLayoutSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.mLayoutSwipeRefresh, "field 'mLayoutSwipeRefresh'", LinearLayout.class);
    // This is an untyped required lookup, so the gradient can be any View; only a missing id
    // fails.
    target.mGradientView = Utils.findRequiredView(source, R.id.cover_card_gradient, "field 'mGradientView'");
    target.mSponsorImageLogo = Utils.findRequiredViewAsType(source, R.id.mSponsorImageLogo, "field 'mSponsorImageLogo'", ImageView.class);
    target.linearLayoutHeading = Utils.findRequiredViewAsType(source, R.id.linearLayoutHeading, "field 'linearLayoutHeading'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The null check rejects a second unbind. The fields are cleared through the local copy after
    // this.target is reset.
    TemplateCollectionCoverCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.mImageViewBackground = null;
    target.mTextViewSwipeRefresh = null;
    target.mTextViewHeadLine = null;
    target.mContentUpsellBtn = null;
    target.mShareCollectionBtn = null;
    target.share_collection_continue = null;
    target.mTextViewTeaser = null;
    target.mLayoutSwipeRefresh = null;
    target.mGradientView = null;
    target.mSponsorImageLogo = null;
    target.linearLayoutHeading = null;
  }
}
