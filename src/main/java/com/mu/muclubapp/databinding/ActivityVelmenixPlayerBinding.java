/*
 * Exposes the views of activity_velmenix_player through a data binding base class: a Brightcove
 * video view, a RecyclerView, a fullscreen frame, a close frame and a progress bar inside a
 * PullBackLayout. Each static factory funnels through ViewDataBinding: inflate calls
 * inflateInternal with this layout's id, and bind finds or creates the binding for an existing
 * root. The overloads without a component fill in DataBindingUtil's default component and call the
 * deprecated variants that take it as an Object.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.lanvivex.customviews.PullBackLayout;
import com.mu.muclubapp.R;

/**
 * Typed handle on activity_velmenix_player. Every public field is set once in the constructor and is
 * never null afterwards; the subclass decides which mapped slot feeds which field.
 */
public abstract class ActivityVelmenixPlayerBinding extends ViewDataBinding {
  @NonNull
  public final BrightcoveExoPlayerVideoView brightcoveVideoView;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final FrameLayout fullscreenLayout;

  @NonNull
  public final FrameLayout imageViewImageCardFullscreenClose;

  @NonNull
  public final ProgressBar progressbarLoading;

  @NonNull
  public final PullBackLayout pullLayout;

  @NonNull
  public final RecyclerView recyclerViewVideo;

  @NonNull
  public final RelativeLayout rl;

  /**
   * _localFieldCount is handed to the base class, which sizes its tracking of observed fields by
   * it; the view arguments follow in field order.
   */
  protected ActivityVelmenixPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BrightcoveExoPlayerVideoView brightcoveVideoView, CoordinatorLayout cl,
      FrameLayout fullscreenLayout, FrameLayout imageViewImageCardFullscreenClose,
      ProgressBar progressbarLoading, PullBackLayout pullLayout, RecyclerView recyclerViewVideo,
      RelativeLayout rl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brightcoveVideoView = brightcoveVideoView;
    this.cl = cl;
    this.fullscreenLayout = fullscreenLayout;
    this.imageViewImageCardFullscreenClose = imageViewImageCardFullscreenClose;
    this.progressbarLoading = progressbarLoading;
    this.pullLayout = pullLayout;
    this.recyclerViewVideo = recyclerViewVideo;
    this.rl = rl;
  }

  @NonNull
  public static ActivityVelmenixPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied; the tree is attached to root only when attachToRoot is
    // true, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ActivityVelmenixPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_velmenix_player into root and returns the binding
    // created for it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityVelmenixPlayerBinding>inflateInternal(inflater, R.layout.activity_velmenix_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVelmenixPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent argument, so the result is a detached tree built with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ActivityVelmenixPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a tree that is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<ActivityVelmenixPlayerBinding>inflateInternal(inflater, R.layout.activity_velmenix_player, null, false, component);
  }

  public static ActivityVelmenixPlayerBinding bind(@NonNull View view) {
    // Supplies the default component; a root that is already bound returns its existing binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @Deprecated
  public static ActivityVelmenixPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_velmenix_player. A view from another layout
    // yields another binding type, and this cast throws ClassCastException.
    return (ActivityVelmenixPlayerBinding)bind(component, view, R.layout.activity_velmenix_player);
  }
}
