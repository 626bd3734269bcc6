/*
 * Declares the typed view holder for the match listing layout, which data binding subclasses fill
 * in. Every inflate overload ends in inflateInternal with the match listing layout resource, and
 * every bind overload ends in the base class bind for that same resource. Both routes return
 * whichever concrete subclass matches the layout variant actually inflated. Overloads without a
 * component argument pass the default component from DataBindingUtil. The fields are final and are
 * set only by the protected constructor, which subclasses call with the views they found.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class FragmentMatchListingBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout rather than a plain view, so the error page's own
   * views are reached through this nested binding.
   */
  @NonNull
  public final BlankScreenOopsErrorBinding errorBlankPage;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout layoutToolTipTop;

  @NonNull
  public final RecyclerView recyclerViewContextualCardList;

  @NonNull
  public final RecyclerView recyclerViewMatchList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ManuTextView textviewNewItemTop;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; both
   * implementations shown pass one, for the included error page.
   */
  protected FragmentMatchListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlankScreenOopsErrorBinding errorBlankPage, FrameLayout frameLayout,
      LinearLayout layoutToolTipTop, RecyclerView recyclerViewContextualCardList,
      RecyclerView recyclerViewMatchList, SwipeRefreshLayout swipeRefreshLayout,
      ManuTextView textviewNewItemTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorBlankPage = errorBlankPage;
    this.frameLayout = frameLayout;
    this.layoutToolTipTop = layoutToolTipTop;
    this.recyclerViewContextualCardList = recyclerViewContextualCardList;
    this.recyclerViewMatchList = recyclerViewMatchList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textviewNewItemTop = textviewNewItemTop;
  }

  @NonNull
  public static FragmentMatchListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed through so the root takes layout parameters from it; with
    // attachToParent true the root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The result is cast to this abstract type, while the object built is the subclass chosen for
    // the inflated layout variant.
    return ViewDataBinding.<FragmentMatchListingBinding>inflateInternal(inflater, R.layout.fragment_match_listing, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMatchListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root detached, and its layout parameters from the
    // layout file are not applied.
    return ViewDataBinding.<FragmentMatchListingBinding>inflateInternal(inflater, R.layout.fragment_match_listing, null, false, component);
  }

  public static FragmentMatchListingBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchListingBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class bind with this layout's resource id and casts the result back to
    // this type.
    return (FragmentMatchListingBinding)bind(component, view, R.layout.fragment_match_listing);
  }
}
