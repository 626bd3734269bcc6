/*
 * Binds the lineup card's views from an inflated root view into a TemplateLineup, and releases
 * them again on unbind. The constructor mixes required and optional lookups, so the same holder
 * can be used with layouts that leave out the optional views, such as the sponsor, time,
 * team-image and starting-eleven views. unbind must clear every field that the constructor set, so
 * a new field has to be added in both places. A binding can be unbound only once.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mu.muclubapp.R;

public class TemplateLineup_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. That method uses the null value to detect a repeated
   * call.
   */
  private TemplateLineup target;

  public TemplateLineup_ViewBinding(TemplateLineup target, View source) {
    this.target = target;

    // Required lookups throw an IllegalStateException that contains the quoted field description
    // when the id is missing or the view has the wrong class. The failure happens as soon as the
    // holder is bound.
    target.mLayoutTeamFirst = Utils.findRequiredViewAsType(source, 2131363315, "field 'mLayoutTeamFirst'", LinearLayout.class);
    target.mLayoutTeamSecond = Utils.findRequiredViewAsType(source, 2131363314, "field 'mLayoutTeamSecond'", LinearLayout.class);
    target.mLayoutLineup = Utils.findRequiredViewAsType(source, R.id.layoutLineup, "field 'mLayoutLineup'", RelativeLayout.class);
    // Optional lookups give null when the layout has no such id. The fields filled this way in
    // this constructor are mLayoutPlayersList, mTablePlayersList, mLayoutSponsorRight,
    // mSponsorRightImage, mTextViewMatchTime, both team images, imageViewLeagueName and
    // mLinearLayoutStarting11. Callers must null-check each of them.
    target.mLayoutPlayersList = Utils.findOptionalViewAsType(source, R.id.layoutPlayersList, "field 'mLayoutPlayersList'", LinearLayout.class);
    target.mTablePlayersList = Utils.findOptionalViewAsType(source, 2131364006, "field 'mTablePlayersList'", TableLayout.class);
    // The two team views are bound as plain View without a type cast, so only the presence of the
    // id is checked.
    target.mViewHomeTeam = Utils.findRequiredView(source, 2131365318, "field 'mViewHomeTeam'");
    target.mViewAwayTeam = Utils.findRequiredView(source, 2131365317, "field 'mViewAwayTeam'");
    target.mSubs = Utils.findRequiredViewAsType(source, R.id.subs, "field 'mSubs'", TextView.class);
    target.mSubPlayer = Utils.findRequiredViewAsType(source, 2131364859, "field 'mSubPlayer'", TextView.class);
    // When the layout has no right-hand sponsor area, both sponsor fields stay null. This causes
    // no error.
    target.mLayoutSponsorRight = Utils.findOptionalViewAsType(source, R.id.mLayoutSponsorRight, "field 'mLayoutSponsorRight'", LinearLayout.class);
    target.mSponsorRightImage = Utils.findOptionalViewAsType(source, 2131362913, "field 'mSponsorRightImage'", ImageView.class);
    target.mTextViewMatchDate = Utils.findRequiredViewAsType(source, R.id.textViewMatchDate, "field 'mTextViewMatchDate'", TextView.class);
    target.mTextViewMatchTime = Utils.findOptionalViewAsType(source, R.id.textViewMatchTime, "field 'mTextViewMatchTime'", TextView.class);
    target.mImageViewHomeTeam = Utils.findOptionalViewAsType(source, R.id.imageViewHomeTeam, "field 'mImageViewHomeTeam'", ImageView.class);
    target.mImageViewAwayTeam = Utils.findOptionalViewAsType(source, R.id.imageViewAwayTeam, "field 'mImageViewAwayTeam'", ImageView.class);
    target.imageViewLeagueName = Utils.findOptionalViewAsType(source, R.id.imageViewLeagueName, "field 'imageViewLeagueName'", ImageView.class);
    target.mTextViewHomeTeam = Utils.findRequiredViewAsType(source, R.id.textViewHometeam, "field 'mTextViewHomeTeam'", TextView.class);
    target.mTextViewAwayTeam = Utils.findRequiredViewAsType(source, R.id.textViewAwayteam, "field 'mTextViewAwayTeam'", TextView.class);
    // The view found here must be an androidx CardView or a subclass of it, otherwise the cast
    // check makes binding fail.
    target.mCardViewParent = Utils.findRequiredViewAsType(source, 2131362152, "field 'mCardViewParent'", CardView.class);
    target.mLinearLayoutStarting11 = Utils.findOptionalViewAsType(source, R.id.linearLayoutStarting11, "field 'mLinearLayoutStarting11'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TemplateLineup target = this.target;
    // Reading this.target into a local and clearing it first means that a repeated unbind throws
    // "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the view tree, so the views can be
    // released even when the holder object is still in use.
    target.mLayoutTeamFirst = null;
    target.mLayoutTeamSecond = null;
    target.mLayoutLineup = null;
    target.mLayoutPlayersList = null;
    target.mTablePlayersList = null;
    target.mViewHomeTeam = null;
    target.mViewAwayTeam = null;
    target.mSubs = null;
    target.mSubPlayer = null;
    target.mLayoutSponsorRight = null;
    target.mSponsorRightImage = null;
    target.mTextViewMatchDate = null;
    target.mTextViewMatchTime = null;
    target.mImageViewHomeTeam = null;
    target.mImageViewAwayTeam = null;
    target.imageViewLeagueName = null;
    target.mTextViewHomeTeam = null;
    target.mTextViewAwayTeam = null;
    target.mCardViewParent = null;
    target.mLinearLayoutStarting11 = null;
  }
}
