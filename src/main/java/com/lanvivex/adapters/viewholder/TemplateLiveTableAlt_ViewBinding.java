/*
 * Binds an alternative league-table card from an inflated root view into a TemplateLiveTableAlt,
 * and clears the fields on unbind. It uses three kinds of lookup. Required ones fail at once when
 * a view is missing. Optional ones leave the field null. Plain findViewById calls also give null
 * when the id is absent, but they report no field name. Anyone who uses the holder must null-check
 * the last two kinds.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

public class TemplateLiveTableAlt_ViewBinding implements Unbinder {
  private TemplateLiveTableAlt target;

  public TemplateLiveTableAlt_ViewBinding(TemplateLiveTableAlt target, View source) {
    this.target = target;

    // The field named view is filled from the mBottomLayout id. The field name and the id name
    // differ, so look up by id when editing the layout.
    target.view = Utils.findRequiredView(source, R.id.mBottomLayout, "field 'view'");
    target.viewTopLayout = Utils.findRequiredView(source, R.id.viewTopLayout, "field 'viewTopLayout'");
    target.linearLayoutParent = Utils.findRequiredViewAsType(source, R.id.linearLayoutParent, "field 'linearLayoutParent'", LinearLayout.class);
    target.linearLayoutHeaderRow = Utils.findRequiredViewAsType(source, R.id.linearLayoutHeaderRow, "field 'linearLayoutHeaderRow'", LinearLayout.class);
    target.manuTextViewLeagueName = Utils.findRequiredViewAsType(source, R.id.manuTextViewLeagueName, "field 'manuTextViewLeagueName'", ManuTextView.class);
    target.manuTextViewGroupName = Utils.findRequiredViewAsType(source, R.id.manuTextViewGroupName, "field 'manuTextViewGroupName'", ManuTextView.class);
    target.mLinearLayoutParent = Utils.findRequiredViewAsType(source, R.id.mLinearLayoutParent, "field 'mLinearLayoutParent'", LinearLayout.class);
    // A direct findViewById gives no descriptive error. If the id is missing, the field simply
    // stays null.
    target.viewSponserlayoutDivider = source.findViewById(R.id.userProfileImg);
    target.btnSeeAll = Utils.findRequiredViewAsType(source, R.id.btnSeeAll, "field 'btnSeeAll'", ManuButtonView.class);
    target.viewTeamLastRanking = source.findViewById(2131365319);
    // Required, and the view must be an AnimatedCardView or a subclass, otherwise binding throws.
    target.mCardViewparent = Utils.findRequiredViewAsType(source, 2131362152, "field 'mCardViewparent'", AnimatedCardView.class);
    // Optional, so the last-updated label and the league image may be null when the layout omits
    // them.
    target.manuTextViewLastUpdated = Utils.findOptionalViewAsType(source, R.id.manuTextViewLastUpdated, "field 'manuTextViewLastUpdated'", ManuTextView.class);
    target.imageViewLeague = Utils.findOptionalViewAsType(source, R.id.imageViewLeagueName, "field 'imageViewLeague'", ImageView.class);
    target.viewBelowLastUpdated = source.findViewById(R.id.txtpercentage);
  }

  @Override
  public void unbind() {
    TemplateLiveTableAlt target = this.target;
    // unbind throws when it is called again after the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.viewTopLayout = null;
    target.linearLayoutParent = null;
    target.linearLayoutHeaderRow = null;
    target.manuTextViewLeagueName = null;
    target.manuTextViewGroupName = null;
    target.mLinearLayoutParent = null;
    target.viewSponserlayoutDivider = null;
    target.btnSeeAll = null;
    target.viewTeamLastRanking = null;
    target.mCardViewparent = null;
    target.manuTextViewLastUpdated = null;
    target.imageViewLeague = null;
    target.viewBelowLastUpdated = null;
  }
}
