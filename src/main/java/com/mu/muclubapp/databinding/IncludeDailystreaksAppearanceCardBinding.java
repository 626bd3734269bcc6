/*
 * Declares the abstract data-binding holder for the include_dailystreaks_appearance_card layout.
 * It keeps final references to the 23 views of its four animated cards and offers static factories
 * that either inflate the layout or attach to a view already inflated from it. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind,
 * both keyed by R.layout.include_dailystreaks_appearance_card. The concrete subclass that receives
 * the views fills every field through the protected constructor. Callers hold only this abstract
 * type, so their code works the same whether the default or the Sw600dp subclass was created.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

public abstract class IncludeDailystreaksAppearanceCardBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each view field is public and final and is assigned exactly once in the constructor, so
   * callers read it directly but can never replace it.
   */
  @NonNull
  public final ManuTextView appearanceDescription;

  @NonNull
  public final ManuTextView appearanceScore;

  @NonNull
  public final ManuTextView appearanceTitle;

  @NonNull
  public final ManuButtonView appearanceViewButton;

  @NonNull
  public final LinearLayout dailyStreaksCard;

  @NonNull
  public final LinearLayout matchAppearanceCard;

  /**
   * Each of the four AnimatedCardView fields wraps one card section. In the subclasses' slot table
   * each sits just before the LinearLayout of its section: myunited_animate_card is at slot 1 and
   * myunited_card at slot 2.
   */
  @NonNull
  public final AnimatedCardView myunitedAnimateAppearanceCard;

  @NonNull
  public final AnimatedCardView myunitedAnimateCard;

  @NonNull
  public final AnimatedCardView myunitedAnimateDailyStreaksCard;

  @NonNull
  public final AnimatedCardView myunitedAnimateTotalScoreCard;

  @NonNull
  public final LinearLayout myunitedCard;

  @NonNull
  public final ManuTextView myunitedDescription;

  @NonNull
  public final ManuTextView myunitedScore;

  @NonNull
  public final ManuTextView myunitedTitle;

  @NonNull
  public final LinearLayout myunitedTotalCard;

  @NonNull
  public final ManuTextView myunitedTotalDescription;

  @NonNull
  public final ManuTextView myunitedTotalScore;

  @NonNull
  public final ManuTextView myunitedTotalTitle;

  @NonNull
  public final ManuButtonView myunitedViewButton;

  @NonNull
  public final ManuTextView streaksDescription;

  @NonNull
  public final ManuTextView streaksScore;

  @NonNull
  public final ManuTextView streaksTitle;

  @NonNull
  public final ManuButtonView streaksViewButton;

  /**
   * _localFieldCount tells the base class how many observable fields to watch, and both subclasses
   * pass 0. The view arguments come in alphabetical field order, not layout order, so a subclass
   * must line each cast up with the right parameter position.
   */
  protected IncludeDailystreaksAppearanceCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ManuTextView appearanceDescription, ManuTextView appearanceScore,
      ManuTextView appearanceTitle, ManuButtonView appearanceViewButton,
      LinearLayout dailyStreaksCard, LinearLayout matchAppearanceCard,
      AnimatedCardView myunitedAnimateAppearanceCard, AnimatedCardView myunitedAnimateCard,
      AnimatedCardView myunitedAnimateDailyStreaksCard,
      AnimatedCardView myunitedAnimateTotalScoreCard, LinearLayout myunitedCard,
      ManuTextView myunitedDescription, ManuTextView myunitedScore, ManuTextView myunitedTitle,
      LinearLayout myunitedTotalCard, ManuTextView myunitedTotalDescription,
      ManuTextView myunitedTotalScore, ManuTextView myunitedTotalTitle,
      ManuButtonView myunitedViewButton, ManuTextView streaksDescription,
      ManuTextView streaksScore, ManuTextView streaksTitle, ManuButtonView streaksViewButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appearanceDescription = appearanceDescription;
    this.appearanceScore = appearanceScore;
    this.appearanceTitle = appearanceTitle;
    this.appearanceViewButton = appearanceViewButton;
    this.dailyStreaksCard = dailyStreaksCard;
    this.matchAppearanceCard = matchAppearanceCard;
    this.myunitedAnimateAppearanceCard = myunitedAnimateAppearanceCard;
    this.myunitedAnimateCard = myunitedAnimateCard;
    this.myunitedAnimateDailyStreaksCard = myunitedAnimateDailyStreaksCard;
    this.myunitedAnimateTotalScoreCard = myunitedAnimateTotalScoreCard;
    this.myunitedCard = myunitedCard;
    this.myunitedDescription = myunitedDescription;
    this.myunitedScore = myunitedScore;
    this.myunitedTitle = myunitedTitle;
    this.myunitedTotalCard = myunitedTotalCard;
    this.myunitedTotalDescription = myunitedTotalDescription;
    this.myunitedTotalScore = myunitedTotalScore;
    this.myunitedTotalTitle = myunitedTotalTitle;
    this.myunitedViewButton = myunitedViewButton;
    this.streaksDescription = streaksDescription;
    this.streaksScore = streaksScore;
    this.streaksTitle = streaksTitle;
    this.streaksViewButton = streaksViewButton;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated view is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static IncludeDailystreaksAppearanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDailystreaksAppearanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and binds the result, so the subclass created
    // for that tree is returned as this abstract type.
    return ViewDataBinding.<IncludeDailystreaksAppearanceCardBinding>inflateInternal(inflater, R.layout.include_dailystreaks_appearance_card, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeDailystreaksAppearanceCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no layout parameters
    // from a parent until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDailystreaksAppearanceCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag here are what make the single-argument inflate produce a
    // detached view.
    return ViewDataBinding.<IncludeDailystreaksAppearanceCardBinding>inflateInternal(inflater, R.layout.include_dailystreaks_appearance_card, null, false, component);
  }

  /**
   * Meant for a view inflated from this layout by other means, such as an include tag or a plain
   * LayoutInflater call. The view passed in must be that layout's root.
   */
  public static IncludeDailystreaksAppearanceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeDailystreaksAppearanceCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works from the layout id and returns a ViewDataBinding, hence the cast to this
    // type.
    return (IncludeDailystreaksAppearanceCardBinding)bind(component, view, R.layout.include_dailystreaks_appearance_card);
  }
}
