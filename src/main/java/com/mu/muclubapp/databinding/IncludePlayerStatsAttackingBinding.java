/*
 * Holds typed references to the eleven views of the include_player_stats_attacking layout: three
 * image views, a guideline, a ConstraintLayout and six ManuTextView labels. The static inflate
 * overloads create the views through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * existing ones; every path uses that same layout id. The final fields are set once by the
 * protected constructor and only read after that.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class IncludePlayerStatsAttackingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  /**
   * A Guideline only positions other views in a ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageGreenArrow;

  @NonNull
  public final AppCompatImageView imagebluearrow;

  @NonNull
  public final ConstraintLayout incPlayerStatsAttackingRootView;

  @NonNull
  public final ManuTextView txtArrowOne;

  @NonNull
  public final ManuTextView txtArrowTwo;

  @NonNull
  public final ManuTextView txtCircleFour;

  @NonNull
  public final ManuTextView txtCircleOne;

  @NonNull
  public final ManuTextView txtCircleThree;

  @NonNull
  public final ManuTextView txtCircleTwo;

  /**
   * Each view argument is stored unchanged in the field of the same name. _localFieldCount goes to
   * the base class as the number of observed fields.
   */
  protected IncludePlayerStatsAttackingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView2, Guideline guideline,
      AppCompatImageView imageGreenArrow, AppCompatImageView imagebluearrow,
      ConstraintLayout incPlayerStatsAttackingRootView, ManuTextView txtArrowOne,
      ManuTextView txtArrowTwo, ManuTextView txtCircleFour, ManuTextView txtCircleOne,
      ManuTextView txtCircleThree, ManuTextView txtCircleTwo) {
    // The base class must be set up first, because Java requires the super call before any field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.guideline = guideline;
    this.imageGreenArrow = imageGreenArrow;
    this.imagebluearrow = imagebluearrow;
    this.incPlayerStatsAttackingRootView = incPlayerStatsAttackingRootView;
    this.txtArrowOne = txtArrowOne;
    this.txtArrowTwo = txtArrowTwo;
    this.txtCircleFour = txtCircleFour;
    this.txtCircleOne = txtCircleOne;
    this.txtCircleThree = txtCircleThree;
    this.txtCircleTwo = txtCircleTwo;
  }

  @NonNull
  public static IncludePlayerStatsAttackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePlayerStatsAttackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding made for it, typed as this
    // class.
    return ViewDataBinding.<IncludePlayerStatsAttackingBinding>inflateInternal(inflater, R.layout.include_player_stats_attacking, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePlayerStatsAttackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so layout parameters on the layout's root element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePlayerStatsAttackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching leave the new views detached.
    return ViewDataBinding.<IncludePlayerStatsAttackingBinding>inflateInternal(inflater, R.layout.include_player_stats_attacking, null, false, component);
  }

  public static IncludePlayerStatsAttackingBinding bind(@NonNull View view) {
    // Expects a view created from this layout and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePlayerStatsAttackingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the view and layout id to the data binding library and casts the binding it returns.
    return (IncludePlayerStatsAttackingBinding)bind(component, view, R.layout.include_player_stats_attacking);
  }
}
