/*
 * Exposes the views of the player profile layout as final fields, so callers reach them without
 * lookups. It also offers static factories that either inflate that layout or wrap a view already
 * inflated from it. The constructor only stores references handed in by a subclass, which fills
 * them from the inflated hierarchy. errorBlankPage holds the nested binding of an included error
 * layout rather than a plain view. Every factory goes through ViewDataBinding keyed by
 * R.layout.activity_player_profile, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.TrapeziumShapeView;
import com.mu.muclubapp.R;

/**
 * Declared abstract: callers get instances from inflate or bind, which return a concrete subclass
 * created by ViewDataBinding for the layout id.
 */
public abstract class ActivityPlayerProfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ManuTextView chevronLable;

  @NonNull
  public final LinearLayout chevronlayout;

  @NonNull
  public final CoordinatorLayout cl;

  /**
   * Nested binding of the included error layout, with its own views and its own pending-binding
   * state, rather than a single View.
   */
  @NonNull
  public final BlankScreenOopsErrorBinding errorBlankPage;

  @NonNull
  public final AppBarLayout homeAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout homeCollapseToolbar;

  @NonNull
  public final Toolbar homeToolbar;

  @NonNull
  public final ImageView imgFavPlayer;

  @NonNull
  public final AppCompatImageView imgPlayer;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout jerseyHeader;

  @NonNull
  public final LinearLayout layoutCtaTitleContainer;

  @NonNull
  public final LinearLayout layoutHeaderInfo;

  @NonNull
  public final LinearLayout layoutHeaderPlayerInfo;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ManuButtonView playerCta;

  @NonNull
  public final LinearLayout playerLiveLayout;

  @NonNull
  public final ManuTextView playerOptionOne;

  @NonNull
  public final ManuTextView playerOptionThree;

  @NonNull
  public final ManuTextView playerOptionTwo;

  @NonNull
  public final ViewPager profilePager;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TrapeziumShapeView trapezimview;

  @NonNull
  public final ManuTextView txtCtaTitle;

  @NonNull
  public final ManuTextView txtHeaderBackGroundJerseyNo;

  @NonNull
  public final ManuTextView txtHeaderPlayerFullName;

  @NonNull
  public final ManuTextView txtHeaderPlayerJerseyNo;

  @NonNull
  public final ManuTextView txtLoan;

  @NonNull
  public final ManuTextView txtPlayerOptionOne;

  @NonNull
  public final ManuTextView txtPlayerOptionThree;

  @NonNull
  public final ManuTextView txtPlayerOptionTwo;

  @NonNull
  public final View viewDot;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * are stored as given, with no checks, so a subclass must pass them in exactly this order with
   * matching types.
   */
  protected ActivityPlayerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomLayout, ManuTextView chevronLable, LinearLayout chevronlayout,
      CoordinatorLayout cl, BlankScreenOopsErrorBinding errorBlankPage,
      AppBarLayout homeAppBarLayout, CollapsingToolbarLayout homeCollapseToolbar,
      Toolbar homeToolbar, ImageView imgFavPlayer, AppCompatImageView imgPlayer,
      ImageView imgRefresh, ImageView imgShare, LinearLayout jerseyHeader,
      LinearLayout layoutCtaTitleContainer, LinearLayout layoutHeaderInfo,
      LinearLayout layoutHeaderPlayerInfo, CoordinatorLayout mainContent, ManuButtonView playerCta,
      LinearLayout playerLiveLayout, ManuTextView playerOptionOne, ManuTextView playerOptionThree,
      ManuTextView playerOptionTwo, ViewPager profilePager, RelativeLayout rl, TabLayout tabLayout,
      TrapeziumShapeView trapezimview, ManuTextView txtCtaTitle,
      ManuTextView txtHeaderBackGroundJerseyNo, ManuTextView txtHeaderPlayerFullName,
      ManuTextView txtHeaderPlayerJerseyNo, ManuTextView txtLoan, ManuTextView txtPlayerOptionOne,
      ManuTextView txtPlayerOptionThree, ManuTextView txtPlayerOptionTwo, View viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.chevronLable = chevronLable;
    this.chevronlayout = chevronlayout;
    this.cl = cl;
    this.errorBlankPage = errorBlankPage;
    this.homeAppBarLayout = homeAppBarLayout;
    this.homeCollapseToolbar = homeCollapseToolbar;
    this.homeToolbar = homeToolbar;
    this.imgFavPlayer = imgFavPlayer;
    this.imgPlayer = imgPlayer;
    this.imgRefresh = imgRefresh;
    this.imgShare = imgShare;
    this.jerseyHeader = jerseyHeader;
    this.layoutCtaTitleContainer = layoutCtaTitleContainer;
    this.layoutHeaderInfo = layoutHeaderInfo;
    this.layoutHeaderPlayerInfo = layoutHeaderPlayerInfo;
    this.mainContent = mainContent;
    this.playerCta = playerCta;
    this.playerLiveLayout = playerLiveLayout;
    this.playerOptionOne = playerOptionOne;
    this.playerOptionThree = playerOptionThree;
    this.playerOptionTwo = playerOptionTwo;
    this.profilePager = profilePager;
    this.rl = rl;
    this.tabLayout = tabLayout;
    this.trapezimview = trapezimview;
    this.txtCtaTitle = txtCtaTitle;
    this.txtHeaderBackGroundJerseyNo = txtHeaderBackGroundJerseyNo;
    this.txtHeaderPlayerFullName = txtHeaderPlayerFullName;
    this.txtHeaderPlayerJerseyNo = txtHeaderPlayerJerseyNo;
    this.txtLoan = txtLoan;
    this.txtPlayerOptionOne = txtPlayerOptionOne;
    this.txtPlayerOptionThree = txtPlayerOptionThree;
    this.txtPlayerOptionTwo = txtPlayerOptionTwo;
    this.viewDot = viewDot;
  }

  @NonNull
  public static ActivityPlayerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When root is non-null and attachToRoot is false, root only
    // supplies layout parameters and the new view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding, and the type argument casts the
    // result, so the layout id here must be the one this class describes.
    return ViewDataBinding.<ActivityPlayerProfileBinding>inflateInternal(inflater, R.layout.activity_player_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the new root is left detached, and the caller must attach it, for example
    // by setting it as an activity's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false attach means no parent layout parameters are applied during
    // inflation.
    return ViewDataBinding.<ActivityPlayerProfileBinding>inflateInternal(inflater, R.layout.activity_player_profile, null, false, component);
  }

  public static ActivityPlayerProfileBinding bind(@NonNull View view) {
    // Wraps a hierarchy already inflated from activity_player_profile instead of inflating a
    // second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayerProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so view must be the root of activity_player_profile
    // for the cast to hold.
    return (ActivityPlayerProfileBinding)bind(component, view, R.layout.activity_player_profile);
  }
}
