/*
 * Holds direct references to the views of the search_fragment layout and provides static factories
 * that create or attach them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.search_fragment. Some pass on the caller's parent and attach choice, and the others
 * pass no parent and no attach. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that take one. The
 * bind overloads wrap a view that is already inflated. A concrete subclass for the current
 * configuration supplies every field through the protected constructor.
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

import com.mu.muclubapp.R;

/**
 * Abstract base for R.layout.search_fragment, the search results list.
 * A subclass locates the views and passes them to the constructor in this parameter order.
 */
public abstract class SearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorBlankPage;

  @NonNull
  public final FrameLayout framleyoutSearchProgressBar;

  /**
   * A nested binding object, not a view, for the included search_no_sponsor_result layout; the
   * views inside that include are reached through its own fields.
   */
  @NonNull
  public final SearchNoSponsorResultBinding incNoSponsorResult;

  @NonNull
  public final RecyclerView rvRelatedSearch;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final FrameLayout searchParent;

  /**
   * Arguments are stored by position. A subclass that swaps the two RecyclerView arguments would
   * silently swap rvRelatedSearch and rvSearch, because both have the same type.
   */
  protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout errorBlankPage, FrameLayout framleyoutSearchProgressBar, SearchNoSponsorResultBinding incNoSponsorResult, RecyclerView rvRelatedSearch, RecyclerView rvSearch, FrameLayout searchParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorBlankPage = errorBlankPage;
    this.framleyoutSearchProgressBar = framleyoutSearchProgressBar;
    this.incNoSponsorResult = incNoSponsorResult;
    this.rvRelatedSearch = rvRelatedSearch;
    this.rvSearch = rvSearch;
    this.searchParent = searchParent;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed through DataBindingUtil.setDefaultComponent, which is null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters, and the caller must add the view itself.
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no layout
    // parameters from a parent.
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, null, false, component);
  }

  public static SearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup picks the concrete subclass that matches the inflated view. The cast assumes
    // the view is the root of a search_fragment inflation.
    return (SearchFragmentBinding)bind(component, view, R.layout.search_fragment);
  }
}
