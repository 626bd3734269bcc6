/*
 * Declares the data-binding base type for the fragment_news_pager layout, exposing the included
 * error page binding, a RecyclerView and a SwipeRefreshLayout. Its static inflate and bind methods
 * all delegate to ViewDataBinding with this layout id. The overloads without a component argument
 * supply DataBindingUtil's default component. FragmentNewsPagerBindingImpl fills the view fields
 * through the protected constructor.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.mu.muclubapp.R;

public abstract class FragmentNewsPagerBinding extends ViewDataBinding {
  @NonNull
  public final BlankScreenOopsErrorBinding errorBlankPage;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentNewsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlankScreenOopsErrorBinding errorBlankPage, RecyclerView rvHome,
      SwipeRefreshLayout swipeRefreshLayout) {
    // _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks;
    // FragmentNewsPagerBindingImpl passes 1, for the included error page.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorBlankPage = errorBlankPage;
    this.rvHome = rvHome;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentNewsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<FragmentNewsPagerBinding>inflateInternal(inflater, R.layout.fragment_news_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params apply.
    return ViewDataBinding.<FragmentNewsPagerBinding>inflateInternal(inflater, R.layout.fragment_news_pager, null, false, component);
  }

  public static FragmentNewsPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_news_pager, since the binding is looked up
    // by that layout id.
    return (FragmentNewsPagerBinding)bind(component, view, R.layout.fragment_news_pager);
  }
}
