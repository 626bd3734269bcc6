/*
 * Binds a TemplateCustomAdCard: main container layout, background and sponsor images, main frame,
 * heading text, animated card and sub-heading. All lookups are required, so the constructor throws
 * if the layout lacks any of these ids or holds a view of another class under one. unbind clears
 * the same fields once.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.animation.AnimatedCardView;

public class TemplateCustomAdCard_ViewBinding implements Unbinder {
  private TemplateCustomAdCard target;

  public TemplateCustomAdCard_ViewBinding(TemplateCustomAdCard target, View source) {
    this.target = target;

    target.mLayoutMainContainer = Utils.findRequiredViewAsType(source, R.id.mLayoutMainContainer, "field 'mLayoutMainContainer'", LinearLayout.class);
    target.mImageViewBackground = Utils.findRequiredViewAsType(source, R.id.mImageViewBackground, "field 'mImageViewBackground'", ImageView.class);
    target.frameLayoutMainContainer = Utils.findRequiredViewAsType(source, R.id.frameLayoutMainContainer, "field 'frameLayoutMainContainer'", FrameLayout.class);
    target.mImageViewSponsor = Utils.findRequiredViewAsType(source, R.id.mImageViewSponsor, "field 'mImageViewSponsor'", ImageView.class);
    target.mTextViewHeading = Utils.findRequiredViewAsType(source, R.id.mTextViewHeading, "field 'mTextViewHeading'", TextView.class);
    // cardView shares the card_article id used by other holders, and here it must be an
    // AnimatedCardView.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_article, "field 'cardView'", AnimatedCardView.class);
    // The sub-heading is cast to ManuButtonView, so the layout must place a ManuButtonView under
    // this id.
    target.mTextViewSubHeading = Utils.findRequiredViewAsType(source, R.id.mTextViewSubHeading, "field 'mTextViewSubHeading'", ManuButtonView.class);
  }

  @Override
  public void unbind() {
    // A second unbind call throws here because target is already null.
    TemplateCustomAdCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutMainContainer = null;
    target.mImageViewBackground = null;
    target.frameLayoutMainContainer = null;
    target.mImageViewSponsor = null;
    target.mTextViewHeading = null;
    target.cardView = null;
    target.mTextViewSubHeading = null;
  }
}
