/*
 * Gives typed access to the views of the team grid layout: the parent frame, the grid, the expand
 * image and the team category text view. The inflate overloads create R.layout.teamgrid_gridlayout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already holds
 * that layout. In both cases the data binding library builds the concrete subclass, which resolves
 * the four views and hands them to the protected constructor, so callers only ever see this
 * abstract type.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class TeamgridGridlayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutParent;

  @NonNull
  public final GridLayout gridLayoutTeamgrid;

  @NonNull
  public final ImageView imageViewExpand;

  @NonNull
  public final ManuTextView textviewTeamCategory;

  /**
   * The views arrive already resolved from the inflated hierarchy, and _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  protected TeamgridGridlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      FrameLayout frameLayoutParent, GridLayout gridLayoutTeamgrid,
                                      ImageView imageViewExpand, ManuTextView textviewTeamCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutParent = frameLayoutParent;
    this.gridLayoutTeamgrid = gridLayoutTeamgrid;
    this.imageViewExpand = imageViewExpand;
    this.textviewTeamCategory = textviewTeamCategory;
  }

  @NonNull
  public static TeamgridGridlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. When attachToRoot is false, root only supplies
    // layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamgridGridlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeamgridGridlayoutBinding>inflateInternal(inflater, R.layout.teamgrid_gridlayout, root, attachToRoot, component);
  }

  @NonNull
  public static TeamgridGridlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamgridGridlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no container layout parameters until a caller adds it
    // somewhere.
    return ViewDataBinding.<TeamgridGridlayoutBinding>inflateInternal(inflater, R.layout.teamgrid_gridlayout, null, false, component);
  }

  public static TeamgridGridlayoutBinding bind(@NonNull View view) {
    // Wraps an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamgridGridlayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this base type.
    return (TeamgridGridlayoutBinding)bind(component, view, R.layout.teamgrid_gridlayout);
  }
}
