/*
 * Declares the typed handle for the team grid pager layout: a nested error-page binding, a
 * constraint layout, a frame layout and a recycler view. A subclass passes these in through the
 * protected constructor, which keeps each in a final field. The static factories inflate or bind
 * fragment_team_grid_pager. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and call the component versions.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mu.muclubapp.R;

public abstract class FragmentTeamGridPagerBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, so its inner views are reached through this object rather than
   * directly.
   */
  @NonNull
  public final BlankScreenOopsErrorBinding errorBlankPage;

  @NonNull
  public final ConstraintLayout frameLayoutParent;

  @NonNull
  public final FrameLayout framelayoutProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentTeamGridPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlankScreenOopsErrorBinding errorBlankPage,
      ConstraintLayout frameLayoutParent, FrameLayout framelayoutProgressBar,
      RecyclerView recyclerView) {
    // The base class receives the local field count it needs to track observed fields for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorBlankPage = errorBlankPage;
    this.frameLayoutParent = frameLayoutParent;
    this.framelayoutProgressBar = framelayoutProgressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentTeamGridPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the component overload does the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil instead.
   */
  @NonNull
  @Deprecated
  public static FragmentTeamGridPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_team_grid_pager through the base class. When attachToRoot is true, the
    // tree is added under root.
    return ViewDataBinding.<FragmentTeamGridPagerBinding>inflateInternal(inflater, R.layout.fragment_team_grid_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamGridPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil instead.
   */
  @NonNull
  @Deprecated
  public static FragmentTeamGridPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with false attach returns a detached tree, which the caller must place into a
    // container.
    return ViewDataBinding.<FragmentTeamGridPagerBinding>inflateInternal(inflater, R.layout.fragment_team_grid_pager, null, false, component);
  }

  public static FragmentTeamGridPagerBinding bind(@NonNull View view) {
    // Wraps a view that already contains this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil instead.
   */
  @Deprecated
  public static FragmentTeamGridPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_team_grid_pager.
    return (FragmentTeamGridPagerBinding)bind(component, view, R.layout.fragment_team_grid_pager);
  }
}
