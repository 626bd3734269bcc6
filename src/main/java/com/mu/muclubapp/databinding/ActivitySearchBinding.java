/*
 * Holds a final reference to each view of the search layout and offers static inflate and bind
 * factories. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_search, and the result is typed as this class. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.MUWebView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * Abstract base for R.layout.activity_search, the search screen.
 * A subclass locates the views and passes them to the constructor in this parameter order.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorBlankScreen;

  @NonNull
  public final FrameLayout framelayoutProgressbar;

  /**
   * Unlike the other fields, this is a nested binding object typed as ContentSearchBinding, and
   * the included layout's views are reached through it.
   */
  @NonNull
  public final ContentSearchBinding incContentSearch;

  @NonNull
  public final LinearLayout linearlayoutParent;

  @NonNull
  public final LinearLayout linearLayoutSearchSuggestion;

  @NonNull
  public final ListView listViewSearchSuggestion;

  @NonNull
  public final ManuTextView suggestedTextview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MUWebView webView;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * tracks; each view argument is stored as given.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout errorBlankScreen, FrameLayout framelayoutProgressbar, ContentSearchBinding incContentSearch, LinearLayout linearlayoutParent, LinearLayout linearLayoutSearchSuggestion, ListView listViewSearchSuggestion, ManuTextView suggestedTextview, Toolbar toolbar, MUWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorBlankScreen = errorBlankScreen;
    this.framelayoutProgressbar = framelayoutProgressbar;
    this.incContentSearch = incContentSearch;
    this.linearlayoutParent = linearlayoutParent;
    this.linearLayoutSearchSuggestion = linearLayoutSearchSuggestion;
    this.listViewSearchSuggestion = listViewSearchSuggestion;
    this.suggestedTextview = suggestedTextview;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit binding component and otherwise follow the same
    // path.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent: root is null and attachToRoot is false, so the view is inflated
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * For a view already inflated from activity_search; this attaches a binding to it instead of
   * inflating a new one.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to make, and the result is cast to this class.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
