/*
 * Gives typed, final references to the views of the player profile card so callers need no view
 * lookups. A concrete subclass fills the fields once, in its constructor, from an array that the
 * data binding library builds from the inflated view tree. The inflate overloads create the views
 * from R.layout.template_player_profile through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view tree already inflated from that layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

/**
 * Abstract so that each layout variant supplies its own subclass with its own slot numbering;
 * every variant fills these same field names, so callers only ever need this type.
 */
public abstract class TemplatePlayerProfileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayoutProfile;

  @NonNull
  public final AnimatedCardView cardView;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final ImageView imageViewPlayerBackground;

  @NonNull
  public final ImageView imageViewPlayerProfilePic;

  /**
   * Not a view but the binding of an included layout; the subclasses pass invalidation,
   * pending-binding checks, the lifecycle owner and execution on to it.
   */
  @NonNull
  public final CardTemplateTopBinding incCardTempTop;

  /**
   * Second included-layout binding, observed as local field 1, while incCardTempTop is local field
   * 0 in the subclasses' onFieldChange.
   */
  @NonNull
  public final PlayerProfileCtaBinding incPlayerProfileCta;

  @NonNull
  public final FrameLayout layoutMood;

  @NonNull
  public final LinearLayout layoutPlayerDetail;

  @NonNull
  public final LinearLayout layoutPlayerDetailBirthDate;

  @NonNull
  public final LinearLayout layoutPlayerDetailBirthPlace;

  @NonNull
  public final LinearLayout layoutPlayerDetailDebut;

  /**
   * TemplatePlayerProfileBindingLandImpl passes null for this field, so code that can run against
   * that variant must check it before use.
   */
  @NonNull
  public final RelativeLayout layoutPlayerProfile;

  @NonNull
  public final LinearLayout layoutPlayerProfileContent;

  @NonNull
  public final LinearLayout layoutPlayerProfileParent;

  @NonNull
  public final LinearLayout playerInfoLayout;

  @NonNull
  public final LinearLayout playerInfoOne;

  @NonNull
  public final LinearLayout playerInfoThree;

  @NonNull
  public final LinearLayout playerInfoTwo;

  @NonNull
  public final FrameLayout sponsorMargin;

  @NonNull
  public final ManuTextView textViewPlayerApps;

  @NonNull
  public final ManuTextView textViewPlayerAppsHeading;

  @NonNull
  public final ManuTextView textViewPlayerBirthDate;

  @NonNull
  public final ManuTextView textViewPlayerBirthDateHeading;

  @NonNull
  public final ManuTextView textViewPlayerBirthplace;

  @NonNull
  public final ManuTextView textViewPlayerBirthplaceHeading;

  @NonNull
  public final ManuTextView textViewPlayerGoalHeading;

  @NonNull
  public final ManuTextView textViewPlayerGoals;

  @NonNull
  public final ManuTextView textViewPlayerName;

  @NonNull
  public final ManuTextView textViewPlayerNumber;

  @NonNull
  public final ManuTextView textViewPlayerNumberHeading;

  @NonNull
  public final ManuTextView textViewPlayerPlayArea;

  @NonNull
  public final ManuTextView textViewPlayerUnitedDebut;

  @NonNull
  public final ManuTextView textViewPlayerUnitedDebutHeading;

  /**
   * Parameters come in the same order as the fields, and a subclass must pass each view in its
   * matching position, because its casts are the only link between array slots and field names.
   * _localFieldCount is the number of observed children: 2 in both subclasses, one per included
   * binding.
   */
  protected TemplatePlayerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayoutProfile, AnimatedCardView cardView, View dividerOne,
      View dividerTwo, ImageView imageViewPlayerBackground, ImageView imageViewPlayerProfilePic,
      CardTemplateTopBinding incCardTempTop, PlayerProfileCtaBinding incPlayerProfileCta,
      FrameLayout layoutMood, LinearLayout layoutPlayerDetail,
      LinearLayout layoutPlayerDetailBirthDate, LinearLayout layoutPlayerDetailBirthPlace,
      LinearLayout layoutPlayerDetailDebut, RelativeLayout layoutPlayerProfile,
      LinearLayout layoutPlayerProfileContent, LinearLayout layoutPlayerProfileParent,
      LinearLayout playerInfoLayout, LinearLayout playerInfoOne, LinearLayout playerInfoThree,
      LinearLayout playerInfoTwo, FrameLayout sponsorMargin, ManuTextView textViewPlayerApps,
      ManuTextView textViewPlayerAppsHeading, ManuTextView textViewPlayerBirthDate,
      ManuTextView textViewPlayerBirthDateHeading, ManuTextView textViewPlayerBirthplace,
      ManuTextView textViewPlayerBirthplaceHeading, ManuTextView textViewPlayerGoalHeading,
      ManuTextView textViewPlayerGoals, ManuTextView textViewPlayerName,
      ManuTextView textViewPlayerNumber, ManuTextView textViewPlayerNumberHeading,
      ManuTextView textViewPlayerPlayArea, ManuTextView textViewPlayerUnitedDebut,
      ManuTextView textViewPlayerUnitedDebutHeading) {
    // The base class is set up first; it records the component and the root view and sizes its
    // array of local-field listeners from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayoutProfile = bottomLayoutProfile;
    this.cardView = cardView;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.imageViewPlayerBackground = imageViewPlayerBackground;
    this.imageViewPlayerProfilePic = imageViewPlayerProfilePic;
    this.incCardTempTop = incCardTempTop;
    this.incPlayerProfileCta = incPlayerProfileCta;
    this.layoutMood = layoutMood;
    this.layoutPlayerDetail = layoutPlayerDetail;
    this.layoutPlayerDetailBirthDate = layoutPlayerDetailBirthDate;
    this.layoutPlayerDetailBirthPlace = layoutPlayerDetailBirthPlace;
    this.layoutPlayerDetailDebut = layoutPlayerDetailDebut;
    this.layoutPlayerProfile = layoutPlayerProfile;
    this.layoutPlayerProfileContent = layoutPlayerProfileContent;
    this.layoutPlayerProfileParent = layoutPlayerProfileParent;
    this.playerInfoLayout = playerInfoLayout;
    this.playerInfoOne = playerInfoOne;
    this.playerInfoThree = playerInfoThree;
    this.playerInfoTwo = playerInfoTwo;
    this.sponsorMargin = sponsorMargin;
    this.textViewPlayerApps = textViewPlayerApps;
    this.textViewPlayerAppsHeading = textViewPlayerAppsHeading;
    this.textViewPlayerBirthDate = textViewPlayerBirthDate;
    this.textViewPlayerBirthDateHeading = textViewPlayerBirthDateHeading;
    this.textViewPlayerBirthplace = textViewPlayerBirthplace;
    this.textViewPlayerBirthplaceHeading = textViewPlayerBirthplaceHeading;
    this.textViewPlayerGoalHeading = textViewPlayerGoalHeading;
    this.textViewPlayerGoals = textViewPlayerGoals;
    this.textViewPlayerName = textViewPlayerName;
    this.textViewPlayerNumber = textViewPlayerNumber;
    this.textViewPlayerNumberHeading = textViewPlayerNumberHeading;
    this.textViewPlayerPlayArea = textViewPlayerPlayArea;
    this.textViewPlayerUnitedDebut = textViewPlayerUnitedDebut;
    this.textViewPlayerUnitedDebutHeading = textViewPlayerUnitedDebutHeading;
  }

  /**
   * Uses the default component; root supplies layout parameters and, when attachToRoot is true,
   * becomes the parent of the inflated card.
   */
  @NonNull
  public static TemplatePlayerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TemplatePlayerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding that the
    // library created for the resulting view tree.
    return ViewDataBinding.<TemplatePlayerProfileBinding>inflateInternal(inflater, R.layout.template_player_profile, root, attachToRoot, component);
  }

  @NonNull
  public static TemplatePlayerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card is not attached and takes no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TemplatePlayerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view, the same as the four-argument
    // form called that way.
    return ViewDataBinding.<TemplatePlayerProfileBinding>inflateInternal(inflater, R.layout.template_player_profile, null, false, component);
  }

  /**
   * For a view tree already inflated from template_player_profile; the view must come from that
   * layout for the library to match it.
   */
  public static TemplatePlayerProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TemplatePlayerProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding for the given layout id; the cast holds because both
    // bindings for this layout extend this class.
    return (TemplatePlayerProfileBinding)bind(component, view, R.layout.template_player_profile);
  }
}
