/*
 * Declares the typed view and nested-binding fields for the activity_inbox_webview layout on top
 * of ViewDataBinding. Its static inflate and bind overloads differ only in whether the caller
 * passes a binding component. Overloads without one fill in DataBindingUtil.getDefaultComponent().
 * Each overload then hands the layout id to ViewDataBinding, which returns an instance of the
 * concrete subclass.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.MUWebView;
import com.mu.muclubapp.R;

public abstract class ActivityInboxWebviewBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final BlankScreenOopsErrorBinding errorBlankPage;

  @NonNull
  public final AppBarWebviewBinding incAppBar;

  @NonNull
  public final ProgressLoaderBinding incProgressBar;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MUWebView webView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 2,
   * one for each tracked included binding.
   */
  protected ActivityInboxWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout cl, BlankScreenOopsErrorBinding errorBlankPage, AppBarWebviewBinding incAppBar,
      ProgressLoaderBinding incProgressBar, RelativeLayout rl, FrameLayout rootView,
      MUWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.errorBlankPage = errorBlankPage;
    this.incAppBar = incAppBar;
    this.incProgressBar = incProgressBar;
    this.rl = rl;
    this.rootView = rootView;
    this.webView = webView;
  }

  @NonNull
  public static ActivityInboxWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is taken from DataBindingUtil's global default, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInboxWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the data-binding library which binding class to build, so the result can
    // be returned as this type.
    return ViewDataBinding.<ActivityInboxWebviewBinding>inflateInternal(inflater, R.layout.activity_inbox_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInboxWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree stays detached until the caller attaches getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInboxWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInboxWebviewBinding>inflateInternal(inflater, R.layout.activity_inbox_webview, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_inbox_webview layout.
   */
  public static ActivityInboxWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInboxWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding chosen by layout id, which is why it is cast back to
    // this type.
    return (ActivityInboxWebviewBinding)bind(component, view, R.layout.activity_inbox_webview);
  }
}
