/*
 * Declares the abstract data-binding class for the non-live-card header, holding its views as
 * public fields. The static inflate and bind methods do not construct it themselves: they pass the
 * layout id and a binding component to ViewDataBinding, which builds the concrete implementation.
 * The overloads without a component use DataBindingUtil's default component.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.R;

/**
 * Abstract; the concrete class builds the view array and passes each view to the constructor here.
 */
public abstract class HeaderNonLiveCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout animLinearLayout;

  /**
   * Filled from slot 0 of the mapped bindings, which is the layout root.
   */
  @NonNull
  public final FrameLayout framelayoutNonLivecard;

  @NonNull
  public final AppCompatImageView imageExplore;

  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final ImageView imageLeftBack;

  @NonNull
  public final AppCompatImageView imageRight;

  @NonNull
  public final AppCompatImageView ivCrest;

  @NonNull
  public final ImageView liveAudioIcon;

  @NonNull
  public final LinearLayout liveAudioIconParent2;

  @NonNull
  public final View viewDot;

  /**
   * The first three arguments go to ViewDataBinding; the rest are stored as-is, with no null
   * checks here.
   */
  protected HeaderNonLiveCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout animLinearLayout, FrameLayout framelayoutNonLivecard,
      AppCompatImageView imageExplore, AppCompatImageView imageLeft, ImageView imageLeftBack,
      AppCompatImageView imageRight, AppCompatImageView ivCrest, ImageView liveAudioIcon,
      LinearLayout liveAudioIconParent2, View viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animLinearLayout = animLinearLayout;
    this.framelayoutNonLivecard = framelayoutNonLivecard;
    this.imageExplore = imageExplore;
    this.imageLeft = imageLeft;
    this.imageLeftBack = imageLeftBack;
    this.imageRight = imageRight;
    this.ivCrest = ivCrest;
    this.liveAudioIcon = liveAudioIcon;
    this.liveAudioIconParent2 = liveAudioIconParent2;
    this.viewDot = viewDot;
  }

  /**
   * Same as the component overload below, using the default component.
   */
  @NonNull
  public static HeaderNonLiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderNonLiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the concrete binding are delegated to ViewDataBinding for the
    // header_non_live_card layout.
    return ViewDataBinding.<HeaderNonLiveCardBinding>inflateInternal(inflater, R.layout.header_non_live_card, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderNonLiveCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the default component is supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderNonLiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is never attached here.
    return ViewDataBinding.<HeaderNonLiveCardBinding>inflateInternal(inflater, R.layout.header_non_live_card, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static HeaderNonLiveCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderNonLiveCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's bind with this layout id and casts its result to this type.
    return (HeaderNonLiveCardBinding)bind(component, view, R.layout.header_non_live_card);
  }
}
