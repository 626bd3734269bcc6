/*
 * Looks up each lineup-modal view inside an already inflated root view, stores it in a field of a
 * TemplateLineupModal, and later clears those fields again. All lookups happen in the constructor,
 * so source must already contain the full layout when the binding is created. unbind releases
 * exactly the fields that the constructor filled, and it works only once for each binding
 * instance.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mu.muclubapp.R;

public class TemplateLineupModal_ViewBinding implements Unbinder {
  /**
   * Holds the bound object until unbind runs. After that it is null, and a null value marks the
   * binding as already cleared.
   */
  private TemplateLineupModal target;

  public TemplateLineupModal_ViewBinding(TemplateLineupModal target, View source) {
    this.target = target;

    // A required lookup throws an IllegalStateException that names the quoted field when the id is
    // missing or the view is not of the requested class. A layout that lacks any of these views
    // therefore fails at bind time, not later with a NullPointerException.
    target.mLayoutTeamFirst = Utils.findRequiredViewAsType(source, 2131363315, "field 'mLayoutTeamFirst'", LinearLayout.class);
    target.mLayoutTeamSecond = Utils.findRequiredViewAsType(source, 2131363314, "field 'mLayoutTeamSecond'", LinearLayout.class);
    target.mLayoutLineup = Utils.findRequiredViewAsType(source, R.id.layoutLineup, "field 'mLayoutLineup'", RelativeLayout.class);
    // An optional lookup leaves the field null when the id is absent. Code that reads
    // mLayoutPlayersList, mTablePlayersList or imageViewLeagueName must check for null first.
    target.mLayoutPlayersList = Utils.findOptionalViewAsType(source, R.id.layoutPlayersList, "field 'mLayoutPlayersList'", LinearLayout.class);
    target.mTablePlayersList = Utils.findOptionalViewAsType(source, 2131364006, "field 'mTablePlayersList'", TableLayout.class);
    target.imageViewLeagueName = Utils.findOptionalViewAsType(source, R.id.imageViewLeagueName, "field 'imageViewLeagueName'", ImageView.class);
    // Bound as a plain View with no cast, so a view of any type is accepted here, as long as the
    // id is present.
    target.mViewHomeTeam = Utils.findRequiredView(source, 2131365318, "field 'mViewHomeTeam'");
    target.mViewAwayTeam = Utils.findRequiredView(source, 2131365317, "field 'mViewAwayTeam'");
    target.mSubPlayer = Utils.findRequiredViewAsType(source, 2131364859, "field 'mSubPlayer'", TextView.class);
    target.mTextViewMatchDate = Utils.findRequiredViewAsType(source, R.id.textViewMatchDate, "field 'mTextViewMatchDate'", TextView.class);
    target.mTextViewHomeTeam = Utils.findRequiredViewAsType(source, R.id.textViewHometeam, "field 'mTextViewHomeTeam'", TextView.class);
    target.mTextViewAwayTeam = Utils.findRequiredViewAsType(source, R.id.textViewAwayteam, "field 'mTextViewAwayTeam'", TextView.class);
    target.mBottomLayoutModal = Utils.findRequiredViewAsType(source, R.id.BottomLayoutModal, "field 'mBottomLayoutModal'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TemplateLineupModal target = this.target;
    // The target is taken and this.target is cleared before the fields are nulled, so a second
    // call to unbind throws instead of working on a released object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTeamFirst = null;
    target.mLayoutTeamSecond = null;
    target.mLayoutLineup = null;
    target.mLayoutPlayersList = null;
    target.mTablePlayersList = null;
    target.imageViewLeagueName = null;
    target.mViewHomeTeam = null;
    target.mViewAwayTeam = null;
    target.mSubPlayer = null;
    target.mTextViewMatchDate = null;
    target.mTextViewHomeTeam = null;
    target.mTextViewAwayTeam = null;
    target.mBottomLayoutModal = null;
  }
}
