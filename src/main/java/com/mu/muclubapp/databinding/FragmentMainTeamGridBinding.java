/*
 * Declares the view fields shared by every layout variant of the team grid screen, and the static
 * entry points that create a binding for it. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_main_team_grid, so the concrete subclass
 * comes from the library's mapper for whichever variant was inflated. The bind overloads do the
 * same for a view that was already inflated. Subclasses locate the views and call the protected
 * constructor, which stores each one in a final field. errorBlankPage and incAppBarWebTeam hold
 * bindings of other layouts rather than plain views.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lanvivex.customviews.CircleRevealBackgroundView;
import com.mu.muclubapp.R;

/**
 * Abstract base for R.layout.fragment_main_team_grid, the team grid screen.
 * A subclass locates the views and passes them to the constructor in this parameter order.
 */
public abstract class FragmentMainTeamGridBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BlankScreenOopsErrorBinding errorBlankPage;

  @NonNull
  public final AppBarWebviewTeamBinding incAppBarWebTeam;

  @NonNull
  public final LinearLayout linearlayoutTeamGridParent;

  @NonNull
  public final LinearLayout llPlayerTypeHolder;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayoutFav;

  @NonNull
  public final ViewPager teamgridViewpager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CircleRevealBackgroundView vCircleRevealBackground;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks. The shown subclasses
   * pass 1, reserving local field 0 for errorBlankPage.
   */
  protected FragmentMainTeamGridBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, BlankScreenOopsErrorBinding errorBlankPage, AppBarWebviewTeamBinding incAppBarWebTeam, LinearLayout linearlayoutTeamGridParent, LinearLayout llPlayerTypeHolder, CoordinatorLayout rootLayout, TabLayout tabLayout, TabLayout tabLayoutFav, ViewPager teamgridViewpager, Toolbar toolbar, CircleRevealBackgroundView vCircleRevealBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.errorBlankPage = errorBlankPage;
    this.incAppBarWebTeam = incAppBarWebTeam;
    this.linearlayoutTeamGridParent = linearlayoutTeamGridParent;
    this.llPlayerTypeHolder = llPlayerTypeHolder;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.tabLayoutFav = tabLayoutFav;
    this.teamgridViewpager = teamgridViewpager;
    this.toolbar = toolbar;
    this.vCircleRevealBackground = vCircleRevealBackground;
  }

  @NonNull
  public static FragmentMainTeamGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainTeamGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root (attached only if attachToRoot is true) and
    // returns the binding the library creates for it.
    return ViewDataBinding.<FragmentMainTeamGridBinding>inflateInternal(inflater, R.layout.fragment_main_team_grid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainTeamGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainTeamGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentMainTeamGridBinding>inflateInternal(inflater, R.layout.fragment_main_team_grid, null, false, component);
  }

  public static FragmentMainTeamGridBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainTeamGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_main_team_grid layout for the cast to this
    // type to succeed.
    return (FragmentMainTeamGridBinding)bind(component, view, R.layout.fragment_main_team_grid);
  }
}
