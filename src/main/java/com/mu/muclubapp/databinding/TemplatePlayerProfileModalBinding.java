/*
 * Exposes the views of the player profile modal layout as typed fields, so callers reach each view
 * without looking it up by id. The static inflate methods inflate that layout and bind it, while
 * bind attaches to a view that is already inflated. Every route goes through ViewDataBinding,
 * which builds one of the concrete subclasses. Each subclass fills every field through the
 * protected constructor from an array of views it maps out of the layout. Three fields hold
 * bindings of included layouts rather than plain views.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * Abstract so that each layout variant can supply its own mapping from view indices to fields,
 * while callers keep using one type.
 */
public abstract class TemplatePlayerProfileModalBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, whose own views are reached through it; the subclasses register
   * it as a contained binding, so it rebinds together with this one.
   */
  @NonNull
  public final CardTemplateBottomBlackBinding bottomLayoutModalProfile;

  @NonNull
  public final ImageView imageViewPlayerBackground;

  @NonNull
  public final ImageView imageViewPlayerProfilePic;

  @NonNull
  public final CardTemplateTopBinding incCardTempTop;

  @NonNull
  public final MergeModalPlayerProfileStatsBinding incMergeModalPlayerStats;

  @NonNull
  public final FrameLayout layoutMood;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View layoutPlayerDetail;

  @NonNull
  public final LinearLayout layoutPlayerDetailBirthDate;

  @NonNull
  public final LinearLayout layoutPlayerDetailBirthPlace;

  @NonNull
  public final LinearLayout layoutPlayerDetailDebut;

  @NonNull
  public final RelativeLayout layoutPlayerProfile;

  /**
   * Which view fills this field differs between the subclasses:
   * TemplatePlayerProfileModalBindingImpl passes the tagged view that hosts the stats include,
   * while the Sw600dp class passes a separate view found by id.
   */
  @NonNull
  public final LinearLayout layoutPlayerProfileContent;

  @NonNull
  public final LinearLayout layoutPlayerProfileParent;

  @NonNull
  public final ScrollView layoutPlayerProfileScrollview;

  @NonNull
  public final FrameLayout sponsorMargin;

  @NonNull
  public final ManuTextView textViewPlayerBirthDate;

  @NonNull
  public final ManuTextView textViewPlayerBirthDateHeading;

  @NonNull
  public final ManuTextView textViewPlayerBirthplace;

  @NonNull
  public final ManuTextView textViewPlayerBirthplaceHeading;

  @NonNull
  public final ManuTextView textViewPlayerName;

  @NonNull
  public final ManuTextView textViewPlayerPlayArea;

  @NonNull
  public final ManuTextView textViewPlayerUnitedDebut;

  @NonNull
  public final ManuTextView textViewPlayerUnitedDebutHeading;

  @NonNull
  public final ManuButtonView viewPlayerProfile;

  @NonNull
  public final ManuButtonView viewPlayerProfile1;

  /**
   * Arguments are matched by position only, so if a subclass call swapped two views of the same
   * type, they would land in the wrong fields without any error.
   */
  protected TemplatePlayerProfileModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardTemplateBottomBlackBinding bottomLayoutModalProfile, ImageView imageViewPlayerBackground,
      ImageView imageViewPlayerProfilePic, CardTemplateTopBinding incCardTempTop,
      MergeModalPlayerProfileStatsBinding incMergeModalPlayerStats, FrameLayout layoutMood, View layoutPlayerDetail,
      LinearLayout layoutPlayerDetailBirthDate, LinearLayout layoutPlayerDetailBirthPlace,
      LinearLayout layoutPlayerDetailDebut, RelativeLayout layoutPlayerProfile,
      LinearLayout layoutPlayerProfileContent, LinearLayout layoutPlayerProfileParent,
      ScrollView layoutPlayerProfileScrollview, FrameLayout sponsorMargin, ManuTextView textViewPlayerBirthDate,
      ManuTextView textViewPlayerBirthDateHeading, ManuTextView textViewPlayerBirthplace,
      ManuTextView textViewPlayerBirthplaceHeading, ManuTextView textViewPlayerName,
      ManuTextView textViewPlayerPlayArea, ManuTextView textViewPlayerUnitedDebut,
      ManuTextView textViewPlayerUnitedDebutHeading, ManuButtonView viewPlayerProfile,
      ManuButtonView viewPlayerProfile1) {
    // The local field count tells the base class how many observed slots to track; both subclasses
    // pass 3, one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayoutModalProfile = bottomLayoutModalProfile;
    this.imageViewPlayerBackground = imageViewPlayerBackground;
    this.imageViewPlayerProfilePic = imageViewPlayerProfilePic;
    this.incCardTempTop = incCardTempTop;
    this.incMergeModalPlayerStats = incMergeModalPlayerStats;
    this.layoutMood = layoutMood;
    this.layoutPlayerDetail = layoutPlayerDetail;
    this.layoutPlayerDetailBirthDate = layoutPlayerDetailBirthDate;
    this.layoutPlayerDetailBirthPlace = layoutPlayerDetailBirthPlace;
    this.layoutPlayerDetailDebut = layoutPlayerDetailDebut;
    this.layoutPlayerProfile = layoutPlayerProfile;
    this.layoutPlayerProfileContent = layoutPlayerProfileContent;
    this.layoutPlayerProfileParent = layoutPlayerProfileParent;
    this.layoutPlayerProfileScrollview = layoutPlayerProfileScrollview;
    this.sponsorMargin = sponsorMargin;
    this.textViewPlayerBirthDate = textViewPlayerBirthDate;
    this.textViewPlayerBirthDateHeading = textViewPlayerBirthDateHeading;
    this.textViewPlayerBirthplace = textViewPlayerBirthplace;
    this.textViewPlayerBirthplaceHeading = textViewPlayerBirthplaceHeading;
    this.textViewPlayerName = textViewPlayerName;
    this.textViewPlayerPlayArea = textViewPlayerPlayArea;
    this.textViewPlayerUnitedDebut = textViewPlayerUnitedDebut;
    this.textViewPlayerUnitedDebutHeading = textViewPlayerUnitedDebutHeading;
    this.viewPlayerProfile = viewPlayerProfile;
    this.viewPlayerProfile1 = viewPlayerProfile1;
  }

  @NonNull
  public static TemplatePlayerProfileModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default binding component, which makes this the overload to use instead of the
    // deprecated one that takes a component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplatePlayerProfileModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, the parent still supplies layout parameters to the inflated
    // root, but the root is not added to it.
    return ViewDataBinding.<TemplatePlayerProfileModalBinding>inflateInternal(inflater, R.layout.template_player_profile_modal, parent, attachToParent, component);
  }

  @NonNull
  public static TemplatePlayerProfileModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplatePlayerProfileModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout parameters on the root are not
    // resolved against any container.
    return ViewDataBinding.<TemplatePlayerProfileModalBinding>inflateInternal(inflater, R.layout.template_player_profile_modal, null, false, component);
  }

  public static TemplatePlayerProfileModalBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplatePlayerProfileModalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the given view under this layout id; the cast holds because that
    // layout maps to a subclass of this type.
    return (TemplatePlayerProfileModalBinding)bind(component, view, R.layout.template_player_profile_modal);
  }
}
