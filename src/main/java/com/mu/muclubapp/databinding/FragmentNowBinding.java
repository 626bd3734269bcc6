/*
 * Abstract data-binding holder for the fragment_now layout. Its final fields expose the layout's
 * containers, list, refresh control, video view and four nested bindings for included layouts.
 * Every static inflate and bind entry point ends in ViewDataBinding's inflateInternal or bind with
 * fragment_now, which creates the concrete subclass; that subclass fills these fields through the
 * protected constructor. Overloads without a component argument use DataBindingUtil's default
 * component, and the overloads that take a component are deprecated.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.mu.muclubapp.R;

public abstract class FragmentNowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout audioPlayerParent;

  /**
   * Nested bindings for included layouts. Their own child views are reached through these objects
   * rather than through direct fields here.
   */
  @NonNull
  public final NewItemViewBinding buttonNewItem;

  @NonNull
  public final BlankScreenOopsErrorBinding errorBlankPage;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final FrameLayout framelayoutBrazeContainer;

  @NonNull
  public final FrameLayout framelayoutCarouselContainer;

  @NonNull
  public final FrameLayout framelayoutLiveVideoContainer;

  @NonNull
  public final FrameLayout framelayoutLivevideo;

  @NonNull
  public final FrameLayout framelayoutParent;

  @NonNull
  public final FrameLayout framelayoutParentNowTitle;

  @NonNull
  public final FrameLayout framelayoutUpsellContainer;

  @NonNull
  public final ImageView imageViewImageCardFullscreenClose;

  @NonNull
  public final LiveMatchToastBinding incLiveMatchToast;

  @NonNull
  public final HeaderNonLiveCardBinding incNonLiveCard;

  @NonNull
  public final LinearLayout linearlayoutUnitedNow;

  @NonNull
  public final BrightcoveExoPlayerVideoView velmenixPlayerSkin;

  @NonNull
  public final RecyclerView recyclerViewHome;

  @NonNull
  public final RelativeLayout relativelayoutUnitednowParent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Takes views the subclass has already located. _localFieldCount tells the base class how many
   * local fields to keep change-listener slots for; the subclass passes one per nested binding it
   * observes.
   */
  protected FragmentNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout audioPlayerParent, NewItemViewBinding buttonNewItem,
      BlankScreenOopsErrorBinding errorBlankPage, FrameLayout framelayout,
      FrameLayout framelayoutBrazeContainer, FrameLayout framelayoutCarouselContainer,
      FrameLayout framelayoutLiveVideoContainer, FrameLayout framelayoutLivevideo,
      FrameLayout framelayoutParent, FrameLayout framelayoutParentNowTitle,
      FrameLayout framelayoutUpsellContainer, ImageView imageViewImageCardFullscreenClose,
      LiveMatchToastBinding incLiveMatchToast, HeaderNonLiveCardBinding incNonLiveCard,
      LinearLayout linearlayoutUnitedNow, BrightcoveExoPlayerVideoView velmenixPlayerSkin,
      RecyclerView recyclerViewHome, RelativeLayout relativelayoutUnitednowParent,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayerParent = audioPlayerParent;
    this.buttonNewItem = buttonNewItem;
    this.errorBlankPage = errorBlankPage;
    this.framelayout = framelayout;
    this.framelayoutBrazeContainer = framelayoutBrazeContainer;
    this.framelayoutCarouselContainer = framelayoutCarouselContainer;
    this.framelayoutLiveVideoContainer = framelayoutLiveVideoContainer;
    this.framelayoutLivevideo = framelayoutLivevideo;
    this.framelayoutParent = framelayoutParent;
    this.framelayoutParentNowTitle = framelayoutParentNowTitle;
    this.framelayoutUpsellContainer = framelayoutUpsellContainer;
    this.imageViewImageCardFullscreenClose = imageViewImageCardFullscreenClose;
    this.incLiveMatchToast = incLiveMatchToast;
    this.incNonLiveCard = incNonLiveCard;
    this.linearlayoutUnitedNow = linearlayoutUnitedNow;
    this.velmenixPlayerSkin = velmenixPlayerSkin;
    this.recyclerViewHome = recyclerViewHome;
    this.relativelayoutUnitednowParent = relativelayoutUnitednowParent;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil, so callers without a
    // component need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_now and binds the result. attachToRoot is passed through,
    // so attaching is done during inflation rather than by a separate addView call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_now, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNowBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach give the same detached result as the view-binding classes'
    // single-argument inflate.
    return ViewDataBinding.<FragmentNowBinding>inflateInternal(inflater, R.layout.fragment_now, null, false, component);
  }

  @NonNull
  public static FragmentNowBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNowBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class registered for fragment_now. The cast assumes the
    // view was inflated from that layout.
    return (FragmentNowBinding)bind(component, view, R.layout.fragment_now);
  }
}
