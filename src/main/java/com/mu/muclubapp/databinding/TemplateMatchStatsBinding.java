/*
 * Exposes the views of the template_match_stats layout as typed final fields: two pie graphs,
 * three text views, several containers, a divider view and the nested binding of the included card
 * top. Each inflate overload without a component passes DataBindingUtil's default component to a
 * deprecated overload, which calls ViewDataBinding.inflateInternal with template_match_stats. bind
 * casts whatever the base bind returns for that layout id. Subclasses fill every field once,
 * through the protected constructor.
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

/**
 * incCardTempTop is the only field that holds a nested binding rather than a view; views inside
 * the included card top are reached through it.
 */
public abstract class TemplateMatchStatsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AnimatedCardView cardView;

  @NonNull
  public final FrameLayout centerLayout;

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

  protected TemplateMatchStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, AnimatedCardView cardView, FrameLayout centerLayout,
      CardTemplateTopBinding incCardTempTop, FrameLayout layoutMood, FrameLayout layoutParent,
      LinearLayout linearlayoutTopdetails, PieGraph pieChart, PieGraph pieChartSinglestat,
      ManuTextView textviewHeading, ManuTextView textviewMatchmin, ManuTextView textviewTeamdetails,
      View viewLine) {
    // _localFieldCount tells the base class how many observed fields to track, so it must equal
    // the number of cases the subclass handles in onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are stored in declaration order, so a subclass must pass its resolved views in
    // exactly this order, or each will land in a field of the wrong name.
    this.bottomLayout = bottomLayout;
    this.cardView = cardView;
    this.centerLayout = centerLayout;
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
  public static TemplateMatchStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateMatchStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root non-null and attachToRoot false, the parent only supplies layout parameters; with
    // true, the tree is added to it.
    return ViewDataBinding.<TemplateMatchStatsBinding>inflateInternal(inflater, R.layout.template_match_stats, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateMatchStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateMatchStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated tree detached, and the caller must
    // add it to a parent.
    return ViewDataBinding.<TemplateMatchStatsBinding>inflateInternal(inflater, R.layout.template_match_stats, null, false, component);
  }

  public static TemplateMatchStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateMatchStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a template_match_stats layout.
    return (TemplateMatchStatsBinding)bind(component, view, R.layout.template_match_stats);
  }
}
