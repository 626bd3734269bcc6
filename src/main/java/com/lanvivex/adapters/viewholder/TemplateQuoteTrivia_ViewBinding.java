/*
 * Binds the views of a quote or trivia card into a TemplateQuoteTrivia and clears them on unbind.
 * Nine views go through required, typed lookups that throw if a view is missing or of the wrong
 * class. The last three are read with plain findViewById, which has no check and no cast. unbind
 * runs once, then throws on any later call.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;

public class TemplateQuoteTrivia_ViewBinding implements Unbinder {
  private TemplateQuoteTrivia target;

  /**
   * Required lookups come first. If one fails, the three plain lookups at the end never run and
   * those fields keep their previous values.
   */
  public TemplateQuoteTrivia_ViewBinding(TemplateQuoteTrivia target, View source) {
    this.target = target;

    // The card must be a CardView; any other widget type under card_view makes the bind throw.
    target.mCardviewParent = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardviewParent'", CardView.class);
    target.relativeLayoutParent = Utils.findRequiredViewAsType(source, R.id.relativelayout_root, "field 'relativeLayoutParent'", RelativeLayout.class);
    target.imvBackground = Utils.findRequiredViewAsType(source, R.id.image_view_background, "field 'imvBackground'", ImageView.class);
    target.mTvHeading = Utils.findRequiredViewAsType(source, R.id.textview_heading, "field 'mTvHeading'", ManuTextView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.textview_desc, "field 'mTvDescription'", ManuTextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.textview_author, "field 'mTvAuthor'", ManuTextView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, 2131362047, "field 'mBottomLayout'", LinearLayout.class);
    target.linearLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'linearLayoutTitle'", LinearLayout.class);
    target.linearLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'linearLayoutContent'", LinearLayout.class);
    // findViewById returns null when the id is absent, so viewAuthor, viewDesc and viewHeading may
    // be null without any error. Callers must check them before use.
    target.viewAuthor = source.findViewById(R.id.view_author);
    target.viewDesc = source.findViewById(R.id.view_desc);
    target.viewHeading = source.findViewById(R.id.view_heading);
  }

  @Override
  public void unbind() {
    TemplateQuoteTrivia target = this.target;
    // The null target marks a completed unbind; calling it a second time throws
    // IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twelve fields, including the three that may already be null because their views
    // were missing.
    target.mCardviewParent = null;
    target.relativeLayoutParent = null;
    target.imvBackground = null;
    target.mTvHeading = null;
    target.mTvDescription = null;
    target.mTvAuthor = null;
    target.mBottomLayout = null;
    target.linearLayoutTitle = null;
    target.linearLayoutContent = null;
    target.viewAuthor = null;
    target.viewDesc = null;
    target.viewHeading = null;
  }
}
