/*
 * Binds the cells of one league-table row from an inflated row view into a TemplateLiveTableRow.
 * The position, team, played, won and points cells, and the row container, are required. The extra
 * stat columns, the team images, the five recent-game cells and the divider are all optional. The
 * same holder can therefore be used with a narrow row layout that contains only the required
 * cells. unbind clears all nineteen fields and works once.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public class TemplateLiveTableRow_ViewBinding implements Unbinder {
  /**
   * Non-null while the row is bound. unbind uses null to reject a second call.
   */
  private TemplateLiveTableRow target;

  public TemplateLiveTableRow_ViewBinding(TemplateLiveTableRow target, View source) {
    this.target = target;

    // These six required lookups throw an IllegalStateException naming the field when the id is
    // missing or the view has the wrong class. This means a row layout must always contain them.
    target.mLinearLayoutParent = Utils.findRequiredViewAsType(source, 2131363266, "field 'mLinearLayoutParent'", LinearLayout.class);
    target.mTextViewPosition = Utils.findRequiredViewAsType(source, 2131365100, "field 'mTextViewPosition'", ManuTextView.class);
    target.mTextViewTeam = Utils.findRequiredViewAsType(source, 2131365102, "field 'mTextViewTeam'", ManuTextView.class);
    target.mTextViewPlayed = Utils.findRequiredViewAsType(source, 2131365099, "field 'mTextViewPlayed'", ManuTextView.class);
    target.mTextViewWon = Utils.findRequiredViewAsType(source, 2131365103, "field 'mTextViewWon'", ManuTextView.class);
    target.mTextViewPoints = Utils.findRequiredViewAsType(source, R.id.textView_points, "field 'mTextViewPoints'", ManuTextView.class);
    // From here on the lookups are optional. When the layout omits lost, draw, for, against or
    // goal difference, those fields are null, and a row-filling method must skip them.
    target.mTextViewLost = Utils.findOptionalViewAsType(source, 2131365098, "field 'mTextViewLost'", ManuTextView.class);
    target.mTextViewDraw = Utils.findOptionalViewAsType(source, 2131365090, "field 'mTextViewDraw'", ManuTextView.class);
    target.mTextViewFor = Utils.findOptionalViewAsType(source, 2131365091, "field 'mTextViewFor'", ManuTextView.class);
    target.mTextViewAgainst = Utils.findOptionalViewAsType(source, 2131365089, "field 'mTextViewAgainst'", ManuTextView.class);
    target.mTextViewGD = Utils.findOptionalViewAsType(source, 2131365097, "field 'mTextViewGD'", ManuTextView.class);
    // Both team image fields are optional, so a row can show a logo in either view, in both, or in
    // neither, without a binding error.
    target.mImageViewTeam = Utils.findOptionalViewAsType(source, 2131363082, "field 'mImageViewTeam'", ImageView.class);
    target.mImageViewTeamLogo = Utils.findOptionalViewAsType(source, 2131363083, "field 'mImageViewTeamLogo'", ImageView.class);
    // The five game cells are filled in the same way, and any subset of them can be missing from
    // the layout.
    target.mTextViewGame1 = Utils.findOptionalViewAsType(source, 2131365092, "field 'mTextViewGame1'", ManuTextView.class);
    target.mTextViewGame2 = Utils.findOptionalViewAsType(source, 2131365093, "field 'mTextViewGame2'", ManuTextView.class);
    target.mTextViewGame3 = Utils.findOptionalViewAsType(source, 2131365094, "field 'mTextViewGame3'", ManuTextView.class);
    target.mTextViewGame4 = Utils.findOptionalViewAsType(source, 2131365095, "field 'mTextViewGame4'", ManuTextView.class);
    target.mTextViewGame5 = Utils.findOptionalViewAsType(source, 2131365096, "field 'mTextViewGame5'", ManuTextView.class);
    // A direct lookup, so the divider is null when the id is absent, and no field name is
    // reported.
    target.viewListDevider = source.findViewById(R.id.verticalViewChat);
  }

  @Override
  public void unbind() {
    TemplateLiveTableRow target = this.target;
    // The check runs before any field is touched, so a repeated unbind leaves the target unchanged
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayoutParent = null;
    target.mTextViewPosition = null;
    target.mTextViewTeam = null;
    target.mTextViewPlayed = null;
    target.mTextViewWon = null;
    target.mTextViewPoints = null;
    target.mTextViewLost = null;
    target.mTextViewDraw = null;
    target.mTextViewFor = null;
    target.mTextViewAgainst = null;
    target.mTextViewGD = null;
    target.mImageViewTeam = null;
    target.mImageViewTeamLogo = null;
    target.mTextViewGame1 = null;
    target.mTextViewGame2 = null;
    target.mTextViewGame3 = null;
    target.mTextViewGame4 = null;
    target.mTextViewGame5 = null;
    target.viewListDevider = null;
  }
}
