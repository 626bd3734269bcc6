/*
 * Binds a TemplateMatchHighlights holder's fields to views in its inflated layout and releases
 * them in unbind(). Every lookup is required, so a missing id aborts construction with an
 * exception naming the field, and so does a view of the wrong class where a cast is made. On
 * success, all fields hold non-null views until unbind() nulls them along with the stored holder.
 * unbind() must follow a completed construction and may run only once.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.PieGraph;

public class TemplateMatchHighlights_ViewBinding implements Unbinder {
  private TemplateMatchHighlights target;

  /**
   * Lookups run top to bottom. If one throws, the fields bound before it stay set on the holder,
   * and the later fields keep whatever values they already had.
   */
  public TemplateMatchHighlights_ViewBinding(TemplateMatchHighlights target, View source) {
    this.target = target;

    target.mLinearImageLayout = Utils.findRequiredViewAsType(source, R.id.linearlayoutImageLayout, "field 'mLinearImageLayout'", LinearLayout.class);
    target.mLinearProgressLayout = Utils.findRequiredViewAsType(source, R.id.linearlayoutProgressLayout, "field 'mLinearProgressLayout'", LinearLayout.class);
    target.mLinearCircleLayoutGoal = Utils.findRequiredViewAsType(source, R.id.linearlayoutCircleLayoutGoal, "field 'mLinearCircleLayoutGoal'", LinearLayout.class);
    target.mAwayText = Utils.findRequiredViewAsType(source, R.id.manuTextViewAwayPercentage, "field 'mAwayText'", ManuTextView.class);
    target.mHomeText = Utils.findRequiredViewAsType(source, R.id.manuTextViewHomePercentage, "field 'mHomeText'", ManuTextView.class);
    target.mAwayCircleText = Utils.findRequiredViewAsType(source, R.id.awayCircleTeamName, "field 'mAwayCircleText'", ManuTextView.class);
    target.mHomeCircleText = Utils.findRequiredViewAsType(source, R.id.homeCircleTeamName, "field 'mHomeCircleText'", ManuTextView.class);
    target.mAwayProgressText = Utils.findRequiredViewAsType(source, R.id.awayProgressTeamName, "field 'mAwayProgressText'", ManuTextView.class);
    target.mHomeProgressText = Utils.findRequiredViewAsType(source, R.id.homeProgressTeamName, "field 'mHomeProgressText'", ManuTextView.class);
    target.mHomeValue = Utils.findRequiredViewAsType(source, R.id.manuTextViewHomeValue, "field 'mHomeValue'", ManuTextView.class);
    target.mAwayValue = Utils.findRequiredViewAsType(source, R.id.manuTextViewAwayValue, "field 'mAwayValue'", ManuTextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.manuImageViewCircle, "field 'mImageView'", ImageView.class);
    target.mHeading = Utils.findRequiredViewAsType(source, R.id.manuTextViewTitle, "field 'mHeading'", ManuTextView.class);
    target.mFitChart = Utils.findRequiredViewAsType(source, R.id.fitchartDashboard, "field 'mFitChart'", PieGraph.class);
    target.mPercentage = Utils.findRequiredViewAsType(source, R.id.manuTextViewPercentage, "field 'mPercentage'", ManuTextView.class);
    // findRequiredView returns the view without a cast, so any view class carrying these ids
    // satisfies the lookup; only its presence is checked.
    target.mProgressHomeTeam = Utils.findRequiredView(source, R.id.progressHomeTeam, "field 'mProgressHomeTeam'");
    target.mProgressAwayTeam = Utils.findRequiredView(source, R.id.progressAwayTeam, "field 'mProgressAwayTeam'");
    target.mTextHomePer = Utils.findRequiredViewAsType(source, R.id.textHomePer, "field 'mTextHomePer'", ManuTextView.class);
    target.mTextAwayPer = Utils.findRequiredViewAsType(source, R.id.textAwayPer, "field 'mTextAwayPer'", ManuTextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardviewContainer, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    // Clears the stored holder before nulling its fields, so a second call fails at the null check
    // rather than repeating the work.
    TemplateMatchHighlights target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearImageLayout = null;
    target.mLinearProgressLayout = null;
    target.mLinearCircleLayoutGoal = null;
    target.mAwayText = null;
    target.mHomeText = null;
    target.mAwayCircleText = null;
    target.mHomeCircleText = null;
    target.mAwayProgressText = null;
    target.mHomeProgressText = null;
    target.mHomeValue = null;
    target.mAwayValue = null;
    target.mImageView = null;
    target.mHeading = null;
    target.mFitChart = null;
    target.mPercentage = null;
    target.mProgressHomeTeam = null;
    target.mProgressAwayTeam = null;
    target.mTextHomePer = null;
    target.mTextAwayPer = null;
    // After this line the holder no longer references any of the views bound in the constructor.
    target.cardView = null;
  }
}
