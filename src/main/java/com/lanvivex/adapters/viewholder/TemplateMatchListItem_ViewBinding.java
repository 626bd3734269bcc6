/*
 * Fills the view fields of a TemplateMatchListItem holder from its inflated layout and later
 * releases them, following Butter Knife's Unbinder contract. The constructor stores the holder in
 * target and resolves each field from source by resource id, checking that it is a ManuTextView,
 * layout, card or image view. unbind nulls the same twenty-six fields and drops target.
 * Construction must come first, and unbind may run only once per instance, because a null target
 * is what marks the binding as spent.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public class TemplateMatchListItem_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is non-null from construction until the first unbind, and its null
   * value is the guard that makes a second unbind fail.
   */
  private TemplateMatchListItem target;

  /**
   * source must be the item layout's root, or a view that contains it, because every lookup here
   * is required: a missing id, or a view of another class, makes Butter Knife throw
   * IllegalStateException naming the field from the description string.
   */
  public TemplateMatchListItem_ViewBinding(TemplateMatchListItem target, View source) {
    this.target = target;

    // Fields are assigned one by one, so if a later lookup throws, the fields above it are already
    // set on target while the rest keep their previous values.
    target.manuTextViewHeader = Utils.findRequiredViewAsType(source, R.id.manuTextViewHeader, "field 'manuTextViewHeader'", ManuTextView.class);
    target.manuTextViewLeagueYoHeader = Utils.findRequiredViewAsType(source, R.id.manuTextViewLeagueYoHeader, "field 'manuTextViewLeagueYoHeader'", ManuTextView.class);
    target.relativeLayoutTeamResultParent = Utils.findRequiredViewAsType(source, R.id.relativeLayoutTeamResultParent, "field 'relativeLayoutTeamResultParent'", RelativeLayout.class);
    target.txtTeamResult = Utils.findRequiredViewAsType(source, R.id.txtTeamResult, "field 'txtTeamResult'", ManuTextView.class);
    target.card_result = Utils.findRequiredViewAsType(source, R.id.card_result, "field 'card_result'", CardView.class);
    target.txtTeamNameA = Utils.findRequiredViewAsType(source, R.id.txtTeamNameA, "field 'txtTeamNameA'", ManuTextView.class);
    target.txtTeamNameB = Utils.findRequiredViewAsType(source, R.id.txtTeamNameB, "field 'txtTeamNameB'", ManuTextView.class);
    target.txtTeamTickets = Utils.findRequiredViewAsType(source, R.id.txtTeamTickets, "field 'txtTeamTickets'", ManuTextView.class);
    target.imgTeamSponserLogo = Utils.findRequiredViewAsType(source, R.id.imgTeamSponserLogo, "field 'imgTeamSponserLogo'", ImageView.class);
    target.imgTeamIconB = Utils.findRequiredViewAsType(source, R.id.imgTeamIconB, "field 'imgTeamIconB'", ImageView.class);
    target.imgTeamIconA = Utils.findRequiredViewAsType(source, R.id.imgTeamIconA, "field 'imgTeamIconA'", ImageView.class);
    target.mlayoutParent = Utils.findRequiredViewAsType(source, R.id.mlayoutParent, "field 'mlayoutParent'", LinearLayout.class);
    target.relativeLayoutteam1 = Utils.findRequiredViewAsType(source, R.id.relativeLayoutteam1, "field 'relativeLayoutteam1'", RelativeLayout.class);
    target.relativeLayoutteam2 = Utils.findRequiredViewAsType(source, R.id.relativeLayoutteam2, "field 'relativeLayoutteam2'", RelativeLayout.class);
    target.frameLayoutMatchGoalParent = Utils.findRequiredViewAsType(source, R.id.frameLayoutMatchGoalParent, "field 'frameLayoutMatchGoalParent'", FrameLayout.class);
    target.manuTextViewPeriod = Utils.findRequiredViewAsType(source, R.id.manuTextViewPeriod, "field 'manuTextViewPeriod'", ManuTextView.class);
    target.lLinearlayoutParentPlayerGoals = Utils.findRequiredViewAsType(source, R.id.lLinearlayoutParentPlayerGoals, "field 'lLinearlayoutParentPlayerGoals'", LinearLayout.class);
    target.manuTextViewMatchVenue = Utils.findRequiredViewAsType(source, R.id.manuTextViewMatchVenue, "field 'manuTextViewMatchVenue'", ManuTextView.class);
    target.manuTextViewPenalty = Utils.findRequiredViewAsType(source, R.id.manuTextViewPenalty, "field 'manuTextViewPenalty'", ManuTextView.class);
    // This lookup is untyped, so viewHeaderBottomBar accepts any View subclass and can fail only
    // when the id is missing, never on a type mismatch.
    target.viewHeaderBottomBar = Utils.findRequiredView(source, R.id.viewHeaderBottomBar, "field 'viewHeaderBottomBar'");
    target.txtDateTBC = Utils.findRequiredViewAsType(source, R.id.txtDateTBC, "field 'txtDateTBC'", ManuTextView.class);
    // The id is a literal integer rather than an R.id constant; it is matched against source the
    // same way, and the quoted field name is what any failure message reports.
    target.imageViewExpand = Utils.findRequiredViewAsType(source, 2131363029, "field 'imageViewExpand'", ImageView.class);
    target.textViewTables = Utils.findRequiredViewAsType(source, R.id.textViewTables, "field 'textViewTables'", ManuTextView.class);
    target.linearlayoutChildView = Utils.findRequiredViewAsType(source, R.id.linearlayoutChildView, "field 'linearlayoutChildView'", LinearLayout.class);
    target.blank_center_view = Utils.findRequiredViewAsType(source, R.id.blank_center_view, "field 'blank_center_view'", TextView.class);
    target.layoutLogoTickets = Utils.findRequiredViewAsType(source, R.id.layoutLogoTickets, "field 'layoutLogoTickets'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TemplateMatchListItem target = this.target;
    // A second call fails here instead of silently doing nothing, so each binding must be paired
    // with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the item views; holder code that reads
    // these fields after unbind will see null.
    target.manuTextViewHeader = null;
    target.manuTextViewLeagueYoHeader = null;
    target.relativeLayoutTeamResultParent = null;
    target.txtTeamResult = null;
    target.card_result = null;
    target.txtTeamNameA = null;
    target.txtTeamNameB = null;
    target.txtTeamTickets = null;
    target.imgTeamSponserLogo = null;
    target.imgTeamIconB = null;
    target.imgTeamIconA = null;
    target.mlayoutParent = null;
    target.relativeLayoutteam1 = null;
    target.relativeLayoutteam2 = null;
    target.frameLayoutMatchGoalParent = null;
    target.manuTextViewPeriod = null;
    target.lLinearlayoutParentPlayerGoals = null;
    target.manuTextViewMatchVenue = null;
    target.manuTextViewPenalty = null;
    target.viewHeaderBottomBar = null;
    target.txtDateTBC = null;
    target.imageViewExpand = null;
    target.textViewTables = null;
    target.linearlayoutChildView = null;
    target.blank_center_view = null;
    target.layoutLogoTickets = null;
  }
}
