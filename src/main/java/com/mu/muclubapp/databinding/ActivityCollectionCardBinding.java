/*
 * Declares the data-binding contract for the activity_collection_card layout. It exposes public
 * final fields for the layout's views and its included progress loader binding, plus static
 * factories that inflate or bind the layout. Each factory delegates to ViewDataBinding, through
 * inflateInternal or bind with this layout id, and casts the result to this abstract type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so they match
 * the deprecated overloads called with that same component.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.ManuViewPager;
import com.lanvivex.customviews.PieGraph;
import com.lanvivex.customviews.PullBackLayout;
import com.mu.muclubapp.R;

public abstract class ActivityCollectionCardBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final FrameLayout framelayoutCountTopHeader;

  @NonNull
  public final FrameLayout framelayoutParent;

  @NonNull
  public final FrameLayout fullscreenLayout;

  @NonNull
  public final FrameLayout imageViewClose;

  /**
   * A nested binding for the included progress_loader layout, not a View; its own views are
   * reached through its fields.
   */
  @NonNull
  public final ProgressLoaderBinding incProgressLoader;

  @NonNull
  public final PieGraph modelBottomProgress;

  @NonNull
  public final ManuViewPager pager;

  @NonNull
  public final PullBackLayout pullLayout;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ManuTextView textViewDisplayitem;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the views arrive
   * already found and are only stored here.
   */
  protected ActivityCollectionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout cl, FrameLayout framelayoutCountTopHeader, FrameLayout framelayoutParent,
      FrameLayout fullscreenLayout, FrameLayout imageViewClose, ProgressLoaderBinding incProgressLoader,
      PieGraph modelBottomProgress, ManuViewPager pager, PullBackLayout pullLayout, RelativeLayout rl,
      ManuTextView textViewDisplayitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.framelayoutCountTopHeader = framelayoutCountTopHeader;
    this.framelayoutParent = framelayoutParent;
    this.fullscreenLayout = fullscreenLayout;
    this.imageViewClose = imageViewClose;
    this.incProgressLoader = incProgressLoader;
    this.modelBottomProgress = modelBottomProgress;
    this.pager = pager;
    this.pullLayout = pullLayout;
    this.rl = rl;
    this.textViewDisplayitem = textViewDisplayitem;
  }

  @NonNull
  public static ActivityCollectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the result always binds activity_collection_card whatever
    // inflater is passed.
    return ViewDataBinding.<ActivityCollectionCardBinding>inflateInternal(inflater, R.layout.activity_collection_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, the same way the one-argument overload does.
    return ViewDataBinding.<ActivityCollectionCardBinding>inflateInternal(inflater, R.layout.activity_collection_card, null, false, component);
  }

  public static ActivityCollectionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a general ViewDataBinding, hence the cast to this type.
    return (ActivityCollectionCardBinding)bind(component, view, R.layout.activity_collection_card);
  }
}
