/*
 * Exposes the views of a carousel layout: the outer frame, a header line, the recycler list, a
 * parent row, the header text and a view-all button. A caller fills the list itself, for example
 * by setting an adapter on rvSearch, since no data is bound here. The inflate and bind overloads
 * resolve R.layout.search_carousel, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * Abstract base for R.layout.search_carousel, a horizontal carousel with its header.
 * A subclass locates the views and passes them to the constructor in this parameter order.
 */
public abstract class SearchCarouselBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout carousalParentLayout;

  @NonNull
  public final RelativeLayout mystickersLine;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final LinearLayout searchParent;

  @NonNull
  public final ManuTextView textviewImageCarouselHeader;

  @NonNull
  public final ManuButtonView viewAll;

  /**
   * The subclass must pass the six views in this order, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected SearchCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout carousalParentLayout, RelativeLayout mystickersLine, RecyclerView rvSearch, LinearLayout searchParent, ManuTextView textviewImageCarouselHeader, ManuButtonView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carousalParentLayout = carousalParentLayout;
    this.mystickersLine = mystickersLine;
    this.rvSearch = rvSearch;
    this.searchParent = searchParent;
    this.textviewImageCarouselHeader = textviewImageCarouselHeader;
    this.viewAll = viewAll;
  }

  @NonNull
  public static SearchCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchCarouselBinding>inflateInternal(inflater, R.layout.search_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static SearchCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no layout params come from a container.
    return ViewDataBinding.<SearchCarouselBinding>inflateInternal(inflater, R.layout.search_carousel, null, false, component);
  }

  public static SearchCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the lookup is for R.layout.search_carousel.
    return (SearchCarouselBinding)bind(component, view, R.layout.search_carousel);
  }
}
