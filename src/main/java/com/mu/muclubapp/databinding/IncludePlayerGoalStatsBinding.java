/*
 * Holds typed references to the include_player_goal_stats layout: a ConstraintLayout root and
 * eight ManuTextView labels placed at the top, centre and bottom, plus two circle labels. The
 * inflate and bind overloads all end in the data-binding library. The library inflates or maps the
 * layout and creates a subclass, such as IncludePlayerGoalStatsBindingImpl, that fills these
 * fields through the protected constructor. Overloads without a component argument fetch the
 * default component and delegate to the ones that take it.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class IncludePlayerGoalStatsBinding extends ViewDataBinding {
  @NonNull
  public final ManuTextView bottomLeftText;

  @NonNull
  public final ManuTextView bottomRightText;

  @NonNull
  public final ManuTextView highCentreText;

  /**
   * The root view of the layout itself, not a child. IncludePlayerGoalStatsBindingImpl passes slot
   * 0 of its mapped array here.
   */
  @NonNull
  public final ConstraintLayout incPlayerGoalStatsRootView;

  @NonNull
  public final ManuTextView lowCentreText;

  @NonNull
  public final ManuTextView topLeftText;

  @NonNull
  public final ManuTextView topRightText;

  @NonNull
  public final ManuTextView txtCircleOne;

  @NonNull
  public final ManuTextView txtCircleTwo;

  /**
   * Stores views already located by a subclass. _localFieldCount goes to the base class, which
   * uses it to size its tracking of observable fields.
   */
  protected IncludePlayerGoalStatsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ManuTextView bottomLeftText, ManuTextView bottomRightText,
      ManuTextView highCentreText, ConstraintLayout incPlayerGoalStatsRootView,
      ManuTextView lowCentreText, ManuTextView topLeftText, ManuTextView topRightText,
      ManuTextView txtCircleOne, ManuTextView txtCircleTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLeftText = bottomLeftText;
    this.bottomRightText = bottomRightText;
    this.highCentreText = highCentreText;
    this.incPlayerGoalStatsRootView = incPlayerGoalStatsRootView;
    this.lowCentreText = lowCentreText;
    this.topLeftText = topLeftText;
    this.topRightText = topRightText;
    this.txtCircleOne = txtCircleOne;
    this.txtCircleTwo = txtCircleTwo;
  }

  @NonNull
  public static IncludePlayerGoalStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component so this call follows the same inflateInternal route as the
    // four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePlayerGoalStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding for the new root. When
    // attachToParent is true, the root is also added to parent.
    return ViewDataBinding.<IncludePlayerGoalStatsBinding>inflateInternal(inflater, R.layout.include_player_goal_stats, parent, attachToParent, component);
  }

  @NonNull
  public static IncludePlayerGoalStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePlayerGoalStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach. The caller must add getRoot() to a hierarchy, and parent layout
    // params are not applied.
    return ViewDataBinding.<IncludePlayerGoalStatsBinding>inflateInternal(inflater, R.layout.include_player_goal_stats, null, false, component);
  }

  public static IncludePlayerGoalStatsBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePlayerGoalStatsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view. The cast relies on that id
    // mapping to a subclass of this type.
    return (IncludePlayerGoalStatsBinding)bind(component, view, R.layout.include_player_goal_stats);
  }
}
