/*
 * Binds the views of a player-profile layout to fields of a TemplatePlayerProfile and later clears
 * them. The constructor looks up each view by id under the given source view and writes it
 * straight into the target's fields, which are not private. Required lookups abort the bind with
 * an IllegalStateException on the first missing or wrongly typed view, while optional ones leave
 * the field null. unbind must be called after construction and only once: it forgets the target
 * first, then nulls every field the constructor set.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;

/**
 * Holds the bound target between construction and unbind; this object does not own the views, it
 * only copies references into the target.
 */
public class TemplatePlayerProfile_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and null afterwards; unbind uses this to
   * detect a second call.
   */
  private TemplatePlayerProfile target;

  /**
   * The target is stored before any lookup. If a required view is missing part way through, the
   * fields assigned before it stay set and the ones after it keep their old values.
   */
  public TemplatePlayerProfile_ViewBinding(TemplatePlayerProfile target, View source) {
    this.target = target;

    // Optional lookup: if the layout has no view with this id, mCardView becomes null instead of
    // failing, so code that uses it has to check for null.
    target.mCardView = Utils.findOptionalViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
    // Required and typed: a missing view, or one that is not an ImageView, throws
    // IllegalStateException, and the message quotes the field description string given here.
    target.mImageProfileImage = Utils.findRequiredViewAsType(source, R.id.image_profile_image, "field 'mImageProfileImage'", ImageView.class);
    target.mTextViewPlayerName = Utils.findRequiredViewAsType(source, R.id.text_view_player_name, "field 'mTextViewPlayerName'", ManuTextView.class);
    target.mTextViewPlayArea = Utils.findRequiredViewAsType(source, R.id.text_view_play_area, "field 'mTextViewPlayArea'", ManuTextView.class);
    target.mTextViewNumberHeading = Utils.findRequiredViewAsType(source, R.id.text_view_number_heading, "field 'mTextViewNumberHeading'", ManuTextView.class);
    target.mTextViewNumber = Utils.findRequiredViewAsType(source, R.id.text_view_number, "field 'mTextViewNumber'", ManuTextView.class);
    target.mTextViewAppsHeading = Utils.findRequiredViewAsType(source, R.id.text_view_apps_heading, "field 'mTextViewAppsHeading'", ManuTextView.class);
    target.mTextViewApps = Utils.findRequiredViewAsType(source, R.id.text_view_apps, "field 'mTextViewApps'", ManuTextView.class);
    target.mTextViewGoalHeading = Utils.findRequiredViewAsType(source, R.id.text_view_goal_heading, "field 'mTextViewGoalHeading'", ManuTextView.class);
    target.mTextViewGoal = Utils.findRequiredViewAsType(source, R.id.text_view_goal, "field 'mTextViewGoal'", ManuTextView.class);
    // The field names say "UnitedDebut" but the ids say "joined_when", and the birth-place and
    // birth-date fields follow below; search by id, not by field name, when matching this to the
    // layout.
    target.mTextViewUnitedDebutHeading = Utils.findRequiredViewAsType(source, R.id.text_view_joined_when_heading, "field 'mTextViewUnitedDebutHeading'", ManuTextView.class);
    target.mTextViewUnitedDebut = Utils.findRequiredViewAsType(source, R.id.text_view_joined_when, "field 'mTextViewUnitedDebut'", ManuTextView.class);
    target.mTextViewBirthPlaceHeading = Utils.findRequiredViewAsType(source, R.id.text_view_birthplace_heading, "field 'mTextViewBirthPlaceHeading'", ManuTextView.class);
    target.mTextViewBirthPlace = Utils.findRequiredViewAsType(source, R.id.text_view_birthplace, "field 'mTextViewBirthPlace'", ManuTextView.class);
    target.mTextViewBirthDateHeading = Utils.findRequiredViewAsType(source, R.id.text_view_birthdate_heading, "field 'mTextViewBirthDateHeading'", ManuTextView.class);
    target.mTextViewBirthDate = Utils.findRequiredViewAsType(source, R.id.text_view_birthdate, "field 'mTextViewBirthDate'", ManuTextView.class);
    target.mImageViewPlayerBg = Utils.findRequiredViewAsType(source, R.id.image_view_player_bg, "field 'mImageViewPlayerBg'", ImageView.class);
    target.layoutPlayerProfileContainer = Utils.findRequiredViewAsType(source, R.id.layout_player_profile_container, "field 'layoutPlayerProfileContainer'", LinearLayout.class);
    target.layoutPlayerProfileInfoOne = Utils.findRequiredViewAsType(source, R.id.layout_player_profile_info_one, "field 'layoutPlayerProfileInfoOne'", LinearLayout.class);
    target.layoutPlayerProfileInfoTwo = Utils.findRequiredViewAsType(source, R.id.layout_player_profile_info_two, "field 'layoutPlayerProfileInfoTwo'", LinearLayout.class);
    target.layoutPlayerProfileInfoThree = Utils.findRequiredViewAsType(source, R.id.layout_player_profile_info_three, "field 'layoutPlayerProfileInfoThree'", LinearLayout.class);
    target.layoutPlayerProfileInfoLayout = Utils.findRequiredViewAsType(source, R.id.layout_player_profile_info_layout, "field 'layoutPlayerProfileInfoLayout'", LinearLayout.class);
    // findRequiredView returns a plain View with no cast, so the divider may be any widget type;
    // only its presence is checked.
    target.viewDivider1 = Utils.findRequiredView(source, R.id.view_divider_1, "field 'viewDivider1'");
    target.viewDivider2 = Utils.findRequiredView(source, R.id.view_divider_2, "field 'viewDivider2'");
    // Optional, like the card view, bottom layouts, scroll view and outer layoutPlayerProfile
    // further down; these may be null after binding.
    target.viewPlayerProfile = Utils.findOptionalViewAsType(source, R.id.view_player_profile, "field 'viewPlayerProfile'", ManuButtonView.class);
    target.mLinearLayoutPlayerProfile = Utils.findRequiredViewAsType(source, 2131363290, "field 'mLinearLayoutPlayerProfile'", LinearLayout.class);
    target.mLinearLayoutPlayerDetailDebut = Utils.findRequiredViewAsType(source, R.id.layout_player_detail_debut, "field 'mLinearLayoutPlayerDetailDebut'", LinearLayout.class);
    target.mLinearLayoutBirthdate = Utils.findRequiredViewAsType(source, R.id.layout_birthdate, "field 'mLinearLayoutBirthdate'", LinearLayout.class);
    target.mLinearLayoutBirthPlace = Utils.findRequiredViewAsType(source, R.id.layout_birthplace, "field 'mLinearLayoutBirthPlace'", LinearLayout.class);
    target.mBottomLayout = Utils.findOptionalViewAsType(source, 2131362046, "field 'mBottomLayout'", RelativeLayout.class);
    target.mBottomLayoutModal = Utils.findOptionalViewAsType(source, 2131362043, "field 'mBottomLayoutModal'", RelativeLayout.class);
    target.layout_player_profile_scrollview = Utils.findOptionalViewAsType(source, R.id.layout_player_profile_scrollview, "field 'layout_player_profile_scrollview'", ScrollView.class);
    target.layoutPlayerProfile = Utils.findOptionalViewAsType(source, R.id.layoutPlayerProfile, "field 'layoutPlayerProfile'", RelativeLayout.class);
    // The sponsor container is required, so any layout that lacks this id fails to bind, even one
    // that has all the other views.
    target.sponsorLayout = Utils.findRequiredViewAsType(source, R.id.sponsorFrameLayout, "field 'sponsorLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the field can be marked cleared
    // first and the nulling below still reaches the views.
    TemplatePlayerProfile target = this.target;
    // A second unbind finds null here and throws. For example, calling unbind twice gives one
    // clean clear and then an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled so the target stops holding the views. Add any
    // new binding both here and in the constructor.
    target.mCardView = null;
    target.mImageProfileImage = null;
    target.mTextViewPlayerName = null;
    target.mTextViewPlayArea = null;
    target.mTextViewNumberHeading = null;
    target.mTextViewNumber = null;
    target.mTextViewAppsHeading = null;
    target.mTextViewApps = null;
    target.mTextViewGoalHeading = null;
    target.mTextViewGoal = null;
    target.mTextViewUnitedDebutHeading = null;
    target.mTextViewUnitedDebut = null;
    target.mTextViewBirthPlaceHeading = null;
    target.mTextViewBirthPlace = null;
    target.mTextViewBirthDateHeading = null;
    target.mTextViewBirthDate = null;
    target.mImageViewPlayerBg = null;
    target.layoutPlayerProfileContainer = null;
    target.layoutPlayerProfileInfoOne = null;
    target.layoutPlayerProfileInfoTwo = null;
    target.layoutPlayerProfileInfoThree = null;
    target.layoutPlayerProfileInfoLayout = null;
    target.viewDivider1 = null;
    target.viewDivider2 = null;
    target.viewPlayerProfile = null;
    target.mLinearLayoutPlayerProfile = null;
    target.mLinearLayoutPlayerDetailDebut = null;
    target.mLinearLayoutBirthdate = null;
    target.mLinearLayoutBirthPlace = null;
    target.mBottomLayout = null;
    target.mBottomLayoutModal = null;
    target.layout_player_profile_scrollview = null;
    target.layoutPlayerProfile = null;
    target.sponsorLayout = null;
  }
}
