/*
 * Declares the typed view holder for the matches layout, with fields for its app bar, toolbar,
 * tabs, pager, spinners, sponsor image, tooltip area and an included error page. Subclasses supply
 * the views through the protected constructor, and every field is final and set there once. The
 * inflate overloads resolve through inflateInternal with the matches layout resource, and the bind
 * overloads through the base class bind with that resource. Either path returns the subclass that
 * matches the inflated layout variant. Overloads without a component use the default component
 * from DataBindingUtil.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class FragmentMatchesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BlankScreenOopsErrorBinding errorBlankPage;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View framelayout;

  @NonNull
  public final FrameLayout framelayoutMatchesParent;

  @NonNull
  public final ImageView imageViewSponsor;

  /**
   * A CoordinatorLayout inside the tree, distinct from the root returned by getRoot.
   */
  @NonNull
  public final CoordinatorLayout layoutParent;

  @NonNull
  public final LinearLayout layoutToolTipBottom;

  @NonNull
  public final ViewPager newsListViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Spinner teamSpinner;

  /**
   * The implementation shown passes null for this second spinner, so it is null when that variant
   * is in use.
   */
  @NonNull
  public final Spinner teamSpinner1;

  @NonNull
  public final ManuTextView textviewNewItemBottom;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The argument order must match the field order the implementations pass, as several fields
   * share a type and a swap would compile.
   */
  protected FragmentMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, BlankScreenOopsErrorBinding errorBlankPage, View framelayout,
      FrameLayout framelayoutMatchesParent, ImageView imageViewSponsor,
      CoordinatorLayout layoutParent, LinearLayout layoutToolTipBottom, ViewPager newsListViewPager,
      TabLayout tabLayout, Spinner teamSpinner, Spinner teamSpinner1,
      ManuTextView textviewNewItemBottom, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.errorBlankPage = errorBlankPage;
    this.framelayout = framelayout;
    this.framelayoutMatchesParent = framelayoutMatchesParent;
    this.imageViewSponsor = imageViewSponsor;
    this.layoutParent = layoutParent;
    this.layoutToolTipBottom = layoutToolTipBottom;
    this.newsListViewPager = newsListViewPager;
    this.tabLayout = tabLayout;
    this.teamSpinner = teamSpinner;
    this.teamSpinner1 = teamSpinner1;
    this.textviewNewItemBottom = textviewNewItemBottom;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take layout parameters from it, and attachToParent decides
    // whether it is added.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The concrete class returned depends on the layout variant inflated, but callers see only
    // this type.
    return ViewDataBinding.<FragmentMatchesBinding>inflateInternal(inflater, R.layout.fragment_matches, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root stays detached and gets no parent-based layout parameters.
    return ViewDataBinding.<FragmentMatchesBinding>inflateInternal(inflater, R.layout.fragment_matches, null, false, component);
  }

  public static FragmentMatchesBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result back to this type for the matches layout resource.
    return (FragmentMatchesBinding)bind(component, view, R.layout.fragment_matches);
  }
}
