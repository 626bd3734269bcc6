/*
 * Binds the card, container and bottom layout of a TemplateArticle, plus an optional
 * content-access row, from a root view, and nulls them in unbind.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;

public class TemplateArticle_ViewBinding implements Unbinder {
  private TemplateArticle target;

  public TemplateArticle_ViewBinding(TemplateArticle target, View source) {
    this.target = target;

    // card_article, frameLayoutContainer and mBottomLayout are required. Each throws at bind time
    // when missing or of another class.
    target.card_article = Utils.findRequiredViewAsType(source, R.id.card_article, "field 'card_article'", AnimatedCardView.class);
    target.frameLayoutContainer = Utils.findRequiredViewAsType(source, R.id.frameLayoutContainer, "field 'frameLayoutContainer'", FrameLayout.class);
    // The content-access layout and its text are optional. A layout without them leaves both
    // fields null, so code using them must check for null.
    target.mLayoutContentaccess = Utils.findOptionalViewAsType(source, R.id.mLayoutContentaccess, "field 'mLayoutContentaccess'", LinearLayout.class);
    target.contentaccesstext = Utils.findOptionalViewAsType(source, R.id.contentaccesstext, "field 'contentaccesstext'", ManuTextView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.mBottomLayout, "field 'mBottomLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TemplateArticle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card_article = null;
    target.frameLayoutContainer = null;
    target.mLayoutContentaccess = null;
    target.contentaccesstext = null;
    target.mBottomLayout = null;
  }
}
