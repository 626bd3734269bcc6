/*
 * Declares the view handles that every layout variant of template_lineup shares, plus static
 * factories that inflate that layout or bind an existing view of it. Fields marked @Nullable are
 * left null by at least one of the layout-specific subclasses in this package, so callers must
 * null-check them before use. bottomLayout, incCardTempTop and include hold nested bindings for
 * other layouts rather than plain views. Factories without a component argument forward to
 * deprecated overloads with the default component, and those overloads pass the layout id to
 * ViewDataBinding's inflate or bind, which picks the subclass matching the configuration.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.CircleRevealBackgroundView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

public abstract class TemplateLineupBinding extends ViewDataBinding {
  /**
   * Nested binding for the included card_template_bottom layout; subclasses forward invalidation,
   * pending-binding checks and the lifecycle owner to it.
   */
  @NonNull
  public final CardTemplateBottomBinding bottomLayout;

  @NonNull
  public final AnimatedCardView cardView;

  @NonNull
  public final ImageView imageLeagueName;

  /**
   * Nested binding for the included card_template_top layout, driven the same way as bottomLayout
   * by the subclasses.
   */
  @NonNull
  public final CardTemplateTopBinding incCardTempTop;

  /**
   * Binding for the two-teams card, created by binding a view that already exists in this tree
   * rather than by inflating a new one.
   */
  @NonNull
  public final CardTwoTeamsBinding include;

  @NonNull
  public final RelativeLayout layoutLineup;

  @NonNull
  public final FrameLayout layoutMood;

  /**
   * The default subclass supplies this view; the land and sw600dp subclasses pass null.
   */
  @Nullable
  public final LinearLayout layoutPlayersList;

  /**
   * The land and sw600dp subclasses supply this view; the default subclass passes null.
   */
  @Nullable
  public final LinearLayout layoutSubParentLayout;

  @Nullable
  public final FrameLayout layoutTableParent;

  /**
   * All three subclasses in this package pass null here, so any use must handle null.
   */
  @Nullable
  public final LinearLayout linearLayoutStarting11;

  /**
   * Only the sw600dp subclass supplies this view; the default and land subclasses pass null.
   */
  @Nullable
  public final LinearLayout linearlayoutTwoteams;

  @Nullable
  public final TableLayout playersTableLayout;

  /**
   * Null in the default subclass; the land and sw600dp subclasses supply the header view.
   */
  @Nullable
  public final ManuTextView textViewLandscapeHeader;

  @NonNull
  public final ManuTextView textViewMatchDate;

  @NonNull
  public final ManuTextView textViewMatchTime;

  @NonNull
  public final ManuTextView textViewSubs;

  @NonNull
  public final ManuTextView textViewSubsPlayer;

  /**
   * Null in the default subclass; only the land and sw600dp subclasses supply this view.
   */
  @Nullable
  public final CircleRevealBackgroundView vCircleRevealBackground;

  /**
   * Subclasses must pass arguments in exactly this order. Several parameters share a type, such as
   * the four ManuTextView and several LinearLayout arguments, so swapping two of them still
   * compiles but wires the wrong view to a field.
   */
  protected TemplateLineupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardTemplateBottomBinding bottomLayout, AnimatedCardView cardView,
      ImageView imageLeagueName, CardTemplateTopBinding incCardTempTop, CardTwoTeamsBinding include,
      RelativeLayout layoutLineup, FrameLayout layoutMood, LinearLayout layoutPlayersList,
      LinearLayout layoutSubParentLayout, FrameLayout layoutTableParent,
      LinearLayout linearLayoutStarting11, LinearLayout linearlayoutTwoteams,
      TableLayout playersTableLayout, ManuTextView textViewLandscapeHeader,
      ManuTextView textViewMatchDate, ManuTextView textViewMatchTime, ManuTextView textViewSubs,
      ManuTextView textViewSubsPlayer, CircleRevealBackgroundView vCircleRevealBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cardView = cardView;
    this.imageLeagueName = imageLeagueName;
    this.incCardTempTop = incCardTempTop;
    this.include = include;
    this.layoutLineup = layoutLineup;
    this.layoutMood = layoutMood;
    this.layoutPlayersList = layoutPlayersList;
    this.layoutSubParentLayout = layoutSubParentLayout;
    this.layoutTableParent = layoutTableParent;
    this.linearLayoutStarting11 = linearLayoutStarting11;
    this.linearlayoutTwoteams = linearlayoutTwoteams;
    this.playersTableLayout = playersTableLayout;
    this.textViewLandscapeHeader = textViewLandscapeHeader;
    this.textViewMatchDate = textViewMatchDate;
    this.textViewMatchTime = textViewMatchTime;
    this.textViewSubs = textViewSubs;
    this.textViewSubsPlayer = textViewSubsPlayer;
    this.vCircleRevealBackground = vCircleRevealBackground;
  }

  @NonNull
  public static TemplateLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TemplateLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The subclass returned depends on which variant of template_lineup the inflater resolves for
    // the current configuration, so code should rely only on the fields declared here.
    return ViewDataBinding.<TemplateLineupBinding>inflateInternal(inflater, R.layout.template_lineup, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateLineupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TemplateLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so layout params are not taken from a parent.
    return ViewDataBinding.<TemplateLineupBinding>inflateInternal(inflater, R.layout.template_lineup, null, false, component);
  }

  public static TemplateLineupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TemplateLineupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from template_lineup; with the layout id the library can return the
    // binding already attached to that view or create the subclass for it.
    return (TemplateLineupBinding)bind(component, view, R.layout.template_lineup);
  }
}
