/*
 * Binds the five views of a score card into a TemplateScore and clears them on unbind. Each lookup
 * is required and typed, so a missing or wrongly typed view makes construction throw. unbind can
 * be called once; it nulls the target and then each field.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;

public class TemplateScore_ViewBinding implements Unbinder {
  private TemplateScore target;

  public TemplateScore_ViewBinding(TemplateScore target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    // Despite its name, optionGridLayout is bound as a LinearLayout, so the view with id
    // score_option_table must be a LinearLayout or a subclass of it.
    target.optionGridLayout = Utils.findRequiredViewAsType(source, R.id.score_option_table, "field 'optionGridLayout'", LinearLayout.class);
    target.mTextViewLeagueName = Utils.findRequiredViewAsType(source, R.id.league_name, "field 'mTextViewLeagueName'", ManuTextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topbarlayout, "field 'topLayout'", RelativeLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomlayout, "field 'bottomLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TemplateScore target = this.target;
    // A second unbind sees the already-null target and throws, which turns double-release bugs
    // into errors.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the card, options table, league name and both bars so the view holder stops
    // referencing them.
    target.cardView = null;
    target.optionGridLayout = null;
    target.mTextViewLeagueName = null;
    target.topLayout = null;
    target.bottomLayout = null;
  }
}
