/*
 * Binds a league-table card from an inflated root view into a TemplateLiveTable, and clears it on
 * unbind. Six views are required. The card, button, bottom layouts, league image, time, like area
 * and last-updated label are optional. A few plain findViewById lookups also leave their field
 * null when the id is absent. Most other card parts can be left out of the layout, but a caller
 * must null-check them before use.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;

public class TemplateLiveTable_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which sets it to null and refuses to run again.
   */
  private TemplateLiveTable target;

  public TemplateLiveTable_ViewBinding(TemplateLiveTable target, View source) {
    this.target = target;

    // For every required lookup, the view at the id must be of the class passed in the same call.
    // A different class makes binding throw an IllegalStateException with the quoted field name.
    target.linearLayoutParent = Utils.findRequiredViewAsType(source, 2131363412, "field 'linearLayoutParent'", LinearLayout.class);
    target.manuTextViewLeagueName = Utils.findRequiredViewAsType(source, 2131364932, "field 'manuTextViewLeagueName'", ManuTextView.class);
    target.linearLayoutheader_row = Utils.findRequiredViewAsType(source, 2131364920, "field 'linearLayoutheader_row'", ManuTextView.class);
    target.manuTextViewGroupName = Utils.findRequiredViewAsType(source, 2131362852, "field 'manuTextViewGroupName'", LinearLayout.class);
    target.mLinearLayoutParent = Utils.findRequiredViewAsType(source, 2131363263, "field 'mLinearLayoutParent'", LinearLayout.class);
    // Bound as a plain View, so only the presence of the id is enforced.
    target.viewSponserlayoutDivider = Utils.findRequiredView(source, 2131365302, "field 'viewSponserlayoutDivider'");
    // Unlike the required group, these fields may be null. For example, a layout without the
    // see-all button still binds, and btnSeeAll stays null.
    target.btnSeeAll = Utils.findOptionalViewAsType(source, 2131364759, "field 'btnSeeAll'", ManuButtonView.class);
    target.mCardViewparent = Utils.findOptionalViewAsType(source, 2131362152, "field 'mCardViewparent'", CardView.class);
    // Plain lookups give null on a missing id and never throw, and the same holds for view and
    // topLayout further down.
    target.bottomLayout = source.findViewById(2131362038);
    target.mBottomLayoutModal = Utils.findOptionalViewAsType(source, 2131362042, "field 'mBottomLayoutModal'", RelativeLayout.class);
    target.imageViewLeague = Utils.findOptionalViewAsType(source, 2131362957, "field 'imageViewLeague'", ImageView.class);
    target.textViewTime = Utils.findOptionalViewAsType(source, 2131364863, "field 'textViewTime'", ManuTextView.class);
    target.linearLayoutLike = Utils.findOptionalViewAsType(source, 2131363272, "field 'linearLayoutLike'", LinearLayout.class);
    target.manuTextViewLastUpdated = Utils.findOptionalViewAsType(source, 2131364930, "field 'manuTextViewLastUpdated'", ManuTextView.class);
    target.view = source.findViewById(2131365260);
    target.topLayout = source.findViewById(2131365022);
  }

  @Override
  public void unbind() {
    TemplateLiveTable target = this.target;
    // A second unbind finds the cleared field and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayoutParent = null;
    target.manuTextViewLeagueName = null;
    target.linearLayoutheader_row = null;
    target.manuTextViewGroupName = null;
    target.mLinearLayoutParent = null;
    target.viewSponserlayoutDivider = null;
    target.btnSeeAll = null;
    target.mCardViewparent = null;
    target.bottomLayout = null;
    target.mBottomLayoutModal = null;
    target.imageViewLeague = null;
    target.textViewTime = null;
    target.linearLayoutLike = null;
    target.manuTextViewLastUpdated = null;
    target.view = null;
    target.topLayout = null;
  }
}
