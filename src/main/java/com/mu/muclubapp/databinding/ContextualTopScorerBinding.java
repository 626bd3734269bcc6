/*
 * Defines the data-binding base type for the contextual_top_scorer layout. It holds references to
 * the card, its frame layouts, two pie graphs, three text views and a divider view. It also holds
 * two nested bindings for the included top and bottom card templates. Each static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for this layout id.
 * Those calls resolve the concrete generated subclass. The non-deprecated overloads supply
 * DataBindingUtil's default component, and the deprecated ones accept an explicit component.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.PieGraph;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

public abstract class ContextualTopScorerBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedCardView cardView;

  @NonNull
  public final FrameLayout centerLayout;

  /**
   * These two fields are bindings, not views. Each one owns the views of an included card template
   * layout and is refreshed together with this binding.
   */
  @NonNull
  public final CardTemplateBottomBinding incCardTempBottom;

  @NonNull
  public final CardTemplateTopBinding incCardTempTop;

  @NonNull
  public final FrameLayout layoutMood;

  @NonNull
  public final FrameLayout layoutParent;

  @NonNull
  public final LinearLayout linearlayoutTopdetails;

  @NonNull
  public final PieGraph pieChart;

  @NonNull
  public final PieGraph pieChartSinglestat;

  @NonNull
  public final ManuTextView textviewHeading;

  @NonNull
  public final ManuTextView textviewMatchmin;

  @NonNull
  public final ManuTextView textviewTeamdetails;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * notifications. The subclass passes 2, one for each included binding.
   */
  protected ContextualTopScorerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedCardView cardView, FrameLayout centerLayout,
      CardTemplateBottomBinding incCardTempBottom, CardTemplateTopBinding incCardTempTop,
      FrameLayout layoutMood, FrameLayout layoutParent, LinearLayout linearlayoutTopdetails,
      PieGraph pieChart, PieGraph pieChartSinglestat, ManuTextView textviewHeading,
      ManuTextView textviewMatchmin, ManuTextView textviewTeamdetails, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.centerLayout = centerLayout;
    this.incCardTempBottom = incCardTempBottom;
    this.incCardTempTop = incCardTempTop;
    this.layoutMood = layoutMood;
    this.layoutParent = layoutParent;
    this.linearlayoutTopdetails = linearlayoutTopdetails;
    this.pieChart = pieChart;
    this.pieChartSinglestat = pieChartSinglestat;
    this.textviewHeading = textviewHeading;
    this.textviewMatchmin = textviewMatchmin;
    this.textviewTeamdetails = textviewTeamdetails;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ContextualTopScorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that never set one get the same result as the
    // deprecated overload called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContextualTopScorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.contextual_top_scorer and converts the root into a binding
    // through the data binding library. The root is attached to the parent only when attachToRoot
    // is true.
    return ViewDataBinding.<ContextualTopScorerBinding>inflateInternal(inflater, R.layout.contextual_top_scorer, root, attachToRoot, component);
  }

  @NonNull
  public static ContextualTopScorerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContextualTopScorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the result is a detached tree, which the caller must add
    // to a hierarchy.
    return ViewDataBinding.<ContextualTopScorerBinding>inflateInternal(inflater, R.layout.contextual_top_scorer, null, false, component);
  }

  /**
   * Unlike inflate, this overload carries no NonNull annotation. Its result is whatever the
   * library's lookup returns for the view.
   */
  public static ContextualTopScorerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContextualTopScorerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for the layout id, so the result is
    // cast to this type.
    return (ContextualTopScorerBinding)bind(component, view, R.layout.contextual_top_scorer);
  }
}
