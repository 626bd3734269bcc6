/*
 * Declares the typed data-binding holder for the news screen: app bar, tab layout, toolbar, view
 * pager, containers and two included layouts. Each static inflate and bind method sends the
 * activity_news layout id and the default or a given component to ViewDataBinding, which returns
 * the concrete subclass. That subclass sets the final fields once in the protected constructor and
 * tracks the included error page for changes.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mu.muclubapp.R;

public abstract class ActivityNewsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout coordinatorLayoutNews;

  /**
   * Binding for the included error screen, which the subclass observes for changes.
   */
  @NonNull
  public final BlankScreenOopsErrorBinding errorBlankPage;

  @NonNull
  public final FrameLayout framelayout;

  /**
   * Nullable, because the subclass binds it only when its view appears in the inflated tree and
   * passes null otherwise.
   */
  @Nullable
  public final AppBarWebviewTeamBinding incToolbarView;

  @NonNull
  public final ViewPager newsListViewPager;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of child fields the base class observes; the views come in
   * already mapped and cast.
   */
  protected ActivityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LinearLayout coordinatorLayoutNews,
      BlankScreenOopsErrorBinding errorBlankPage, FrameLayout framelayout,
      AppBarWebviewTeamBinding incToolbarView, ViewPager newsListViewPager,
      CoordinatorLayout rootLayout, TabLayout tabLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.coordinatorLayoutNews = coordinatorLayoutNews;
    this.errorBlankPage = errorBlankPage;
    this.framelayout = framelayout;
    this.incToolbarView = incToolbarView;
    this.newsListViewPager = newsListViewPager;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component from DataBindingUtil when none is given.
   */
  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_news and binds the result as one step.
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, like passing null and false above.
   */
  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, null, false, component);
  }

  /**
   * For a view that is already inflated; passes the default component.
   */
  public static ActivityNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_news.
    return (ActivityNewsBinding)bind(component, view, R.layout.activity_news);
  }
}
