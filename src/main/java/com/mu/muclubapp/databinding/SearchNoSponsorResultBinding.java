/*
 * Exposes the parts of the search_no_sponsor_result layout: two nested layout bindings and a
 * header LinearLayout. SearchFragmentBinding holds an instance as incNoSponsorResult, so this
 * block sits inside the search screen with its own includes nested below it. Static inflate and
 * bind methods resolve through ViewDataBinding with R.layout.search_no_sponsor_result, filling in
 * the default component when none is given.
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

import com.mu.muclubapp.R;

/**
 * Abstract base for R.layout.search_no_sponsor_result, the no-result block with its sponsor.
 * A subclass locates the views and passes them to the constructor in this parameter order.
 */
public abstract class SearchNoSponsorResultBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view. Its root view is reached through getRoot().
   */
  @NonNull
  public final SearchNoResultBinding incSearchNoResult;

  /**
   * A nested binding for a second include, typed SearchSponserLayoutBinding.
   */
  @NonNull
  public final SearchSponserLayoutBinding incSearchSponsorLayout;

  @NonNull
  public final LinearLayout linearlayoutNoSearchResultHeader;

  /**
   * Arguments are taken by position: the two nested bindings first, then the header.
   */
  protected SearchNoSponsorResultBinding(Object _bindingComponent, View _root, int _localFieldCount, SearchNoResultBinding incSearchNoResult, SearchSponserLayoutBinding incSearchSponsorLayout, LinearLayout linearlayoutNoSearchResultHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incSearchNoResult = incSearchNoResult;
    this.incSearchSponsorLayout = incSearchSponsorLayout;
    this.linearlayoutNoSearchResultHeader = linearlayoutNoSearchResultHeader;
  }

  @NonNull
  public static SearchNoSponsorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null when none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchNoSponsorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the block is added to root or only takes layout parameters from
    // it.
    return ViewDataBinding.<SearchNoSponsorResultBinding>inflateInternal(inflater, R.layout.search_no_sponsor_result, root, attachToRoot, component);
  }

  @NonNull
  public static SearchNoSponsorResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchNoSponsorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the block is returned detached.
    return ViewDataBinding.<SearchNoSponsorResultBinding>inflateInternal(inflater, R.layout.search_no_sponsor_result, null, false, component);
  }

  public static SearchNoSponsorResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchNoSponsorResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a search_no_sponsor_result inflation; the cast takes the base
    // lookup's result as this type.
    return (SearchNoSponsorResultBinding)bind(component, view, R.layout.search_no_sponsor_result);
  }
}
