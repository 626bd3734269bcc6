/*
 * Holds typed references to the views of the include_player_profile_video_viewpager layout,
 * including a nested indicator binding. The static inflate and bind overloads all end in the data
 * binding library with that layout id. The subclass sets the final fields once through the
 * protected constructor, after which they are read-only.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class IncludePlayerProfileVideoViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final IncludeViewpagerIndicatorBinding incViewPagerIndicator;

  @NonNull
  public final ManuTextView latestText;

  @NonNull
  public final ManuTextView manutextviewViewall;

  @NonNull
  public final LinearLayout playerProfileVideoViewPagerRootView;

  @NonNull
  public final ViewPager viewpagerPlayerVideos;

  /**
   * Arguments are stored as given; the subclass passes 1 for _localFieldCount, the indicator
   * binding.
   */
  protected IncludePlayerProfileVideoViewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeViewpagerIndicatorBinding incViewPagerIndicator,
      ManuTextView latestText, ManuTextView manutextviewViewall,
      LinearLayout playerProfileVideoViewPagerRootView, ViewPager viewpagerPlayerVideos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incViewPagerIndicator = incViewPagerIndicator;
    this.latestText = latestText;
    this.manutextviewViewall = manutextviewViewall;
    this.playerProfileVideoViewPagerRootView = playerProfileVideoViewPagerRootView;
    this.viewpagerPlayerVideos = viewpagerPlayerVideos;
  }

  @NonNull
  public static IncludePlayerProfileVideoViewpagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePlayerProfileVideoViewpagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, typed as this
    // class.
    return ViewDataBinding.<IncludePlayerProfileVideoViewpagerBinding>inflateInternal(inflater, R.layout.include_player_profile_video_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePlayerProfileVideoViewpagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the layout's root element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePlayerProfileVideoViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching leave the new views detached.
    return ViewDataBinding.<IncludePlayerProfileVideoViewpagerBinding>inflateInternal(inflater, R.layout.include_player_profile_video_viewpager, null, false, component);
  }

  public static IncludePlayerProfileVideoViewpagerBinding bind(@NonNull View view) {
    // Expects a view created from this layout and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePlayerProfileVideoViewpagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the view and layout id to the data binding library and casts the binding it returns.
    return (IncludePlayerProfileVideoViewpagerBinding)bind(component, view, R.layout.include_player_profile_video_viewpager);
  }
}
