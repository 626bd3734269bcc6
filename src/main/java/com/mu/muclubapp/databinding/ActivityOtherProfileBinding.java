/*
 * Gives typed access to the views of the activity_other_profile layout through a data binding base
 * class. The layout includes an app bar with a collapsing toolbar, stat blocks of labels and
 * values, a call-to-action button, image buttons, a pager and an included error screen. Every
 * static factory routes into ViewDataBinding, which builds the concrete subclass for this layout.
 * That subclass resolves each view and hands it to the protected constructor, which stores it in a
 * final field. The overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the deprecated variants that take the component as a plain Object.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.TrapeziumShapeView;
import com.mu.muclubapp.R;

/**
 * Abstract so that the concrete binding chosen for the layout decides which resolved view feeds
 * which field; every field below is final and set exactly once in the constructor.
 */
public abstract class ActivityOtherProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout apperanceLayout;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final View dividerLegendOne;

  /**
   * Holds the binding of an included layout rather than a view, so the included layout's own views
   * are reached through this object and not through fields here.
   */
  @NonNull
  public final BlankScreenOopsErrorBinding errorBlankPage;

  @NonNull
  public final LinearLayout goalScoredLayout;

  @NonNull
  public final AppBarLayout homeAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout homeCollapseToolbar;

  @NonNull
  public final Toolbar homeToolbar;

  @NonNull
  public final ImageView imgFavPlayer;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout jerseyHeader;

  @NonNull
  public final LinearLayout layoutCareerBlockType2;

  @NonNull
  public final LinearLayout layoutCtaTitleContainer;

  @NonNull
  public final LinearLayout layoutHeaderInfo;

  @NonNull
  public final LinearLayout layoutHeaderPlayerInfoType2;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ManuButtonView playerCta;

  @NonNull
  public final LinearLayout playerLiveLayout;

  @NonNull
  public final ImageView playerLogo;

  @NonNull
  public final ViewPager profilePager;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TrapeziumShapeView trapezimview;

  @NonNull
  public final ManuTextView txtCtaTitle;

  @NonNull
  public final ManuTextView txtHeaderPlayerFullName;

  @NonNull
  public final ManuTextView txtHeaderPlayerJerseyNo;

  @NonNull
  public final ManuTextView txtHeadingAppearances;

  @NonNull
  public final ManuTextView txtHeadingWins;

  @NonNull
  public final ManuTextView txtLegendAppearances;

  @NonNull
  public final ManuTextView txtLegendGoals;

  @NonNull
  public final ManuTextView txtLegendHeadingGoals;

  @NonNull
  public final ManuTextView txtLegendWins;

  @NonNull
  public final ManuTextView txtLoan;

  @NonNull
  public final View viewDot;

  @NonNull
  public final LinearLayout winsLayout;

  protected ActivityOtherProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout apperanceLayout, FrameLayout bottomLayout, CoordinatorLayout cl,
      View dividerLegendOne, BlankScreenOopsErrorBinding errorBlankPage,
      LinearLayout goalScoredLayout, AppBarLayout homeAppBarLayout,
      CollapsingToolbarLayout homeCollapseToolbar, Toolbar homeToolbar, ImageView imgFavPlayer,
      ImageView imgShare, LinearLayout jerseyHeader, LinearLayout layoutCareerBlockType2,
      LinearLayout layoutCtaTitleContainer, LinearLayout layoutHeaderInfo,
      LinearLayout layoutHeaderPlayerInfoType2, CoordinatorLayout mainContent,
      ManuButtonView playerCta, LinearLayout playerLiveLayout, ImageView playerLogo,
      ViewPager profilePager, RelativeLayout rl, TrapeziumShapeView trapezimview,
      ManuTextView txtCtaTitle, ManuTextView txtHeaderPlayerFullName,
      ManuTextView txtHeaderPlayerJerseyNo, ManuTextView txtHeadingAppearances,
      ManuTextView txtHeadingWins, ManuTextView txtLegendAppearances, ManuTextView txtLegendGoals,
      ManuTextView txtLegendHeadingGoals, ManuTextView txtLegendWins, ManuTextView txtLoan,
      View viewDot, LinearLayout winsLayout) {
    // _localFieldCount goes to the base class, which sizes its tracking of observed fields by it;
    // the subclass passes the number of fields it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.apperanceLayout = apperanceLayout;
    this.bottomLayout = bottomLayout;
    this.cl = cl;
    this.dividerLegendOne = dividerLegendOne;
    this.errorBlankPage = errorBlankPage;
    this.goalScoredLayout = goalScoredLayout;
    this.homeAppBarLayout = homeAppBarLayout;
    this.homeCollapseToolbar = homeCollapseToolbar;
    this.homeToolbar = homeToolbar;
    this.imgFavPlayer = imgFavPlayer;
    this.imgShare = imgShare;
    this.jerseyHeader = jerseyHeader;
    this.layoutCareerBlockType2 = layoutCareerBlockType2;
    this.layoutCtaTitleContainer = layoutCtaTitleContainer;
    this.layoutHeaderInfo = layoutHeaderInfo;
    this.layoutHeaderPlayerInfoType2 = layoutHeaderPlayerInfoType2;
    this.mainContent = mainContent;
    this.playerCta = playerCta;
    this.playerLiveLayout = playerLiveLayout;
    this.playerLogo = playerLogo;
    this.profilePager = profilePager;
    this.rl = rl;
    this.trapezimview = trapezimview;
    this.txtCtaTitle = txtCtaTitle;
    this.txtHeaderPlayerFullName = txtHeaderPlayerFullName;
    this.txtHeaderPlayerJerseyNo = txtHeaderPlayerJerseyNo;
    this.txtHeadingAppearances = txtHeadingAppearances;
    this.txtHeadingWins = txtHeadingWins;
    this.txtLegendAppearances = txtLegendAppearances;
    this.txtLegendGoals = txtLegendGoals;
    this.txtLegendHeadingGoals = txtLegendHeadingGoals;
    this.txtLegendWins = txtLegendWins;
    this.txtLoan = txtLoan;
    this.viewDot = viewDot;
    this.winsLayout = winsLayout;
  }

  @NonNull
  public static ActivityOtherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is attached to root only when attachToRoot is true; root may be null, in which
    // case the tree is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ActivityOtherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_other_profile into root and returns the binding
    // created for that layout, typed here by the explicit type argument.
    return ViewDataBinding.<ActivityOtherProfileBinding>inflateInternal(inflater, R.layout.activity_other_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent argument, this inflates a detached tree using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ActivityOtherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a tree that is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<ActivityOtherProfileBinding>inflateInternal(inflater, R.layout.activity_other_profile, null, false, component);
  }

  public static ActivityOtherProfileBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_other_profile; a root already bound
    // returns its existing binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @Deprecated
  public static ActivityOtherProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout yields another binding type, and this cast then throws
    // ClassCastException.
    return (ActivityOtherProfileBinding)bind(component, view, R.layout.activity_other_profile);
  }
}
