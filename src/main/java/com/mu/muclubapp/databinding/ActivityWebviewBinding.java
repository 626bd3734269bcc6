/*
 * Keeps a final reference to each view of the web view layout, three of which are nested bindings
 * for included layouts. Static factories inflate R.layout.activity_webview or bind an existing
 * view through ViewDataBinding. The overloads without a component delegate with DataBindingUtil's
 * default component.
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

/**
 * Abstract base for R.layout.activity_webview, the web view screen.
 * A subclass locates the views and passes them to the constructor in this parameter order.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * errorBlankPage, incAppBar and incProgressLoader are binding objects, not views, and the
   * included layouts' views are reached through them.
   */
  @NonNull
  public final BlankScreenOopsErrorBinding errorBlankPage;

  @NonNull
  public final AppBarWebviewNewBinding incAppBar;

  @NonNull
  public final ProgressLoaderBinding incProgressLoader;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final FrameLayout rlParentToolbar;

  @NonNull
  public final MUWebView webView;

  /**
   * Stores each argument as given; super receives the root view and the count of observable fields
   * the subclass tracks.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinator, BlankScreenOopsErrorBinding errorBlankPage, AppBarWebviewNewBinding incAppBar, ProgressLoaderBinding incProgressLoader, RelativeLayout rl, FrameLayout rlParentToolbar, MUWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.errorBlankPage = errorBlankPage;
    this.incAppBar = incAppBar;
    this.incProgressLoader = incProgressLoader;
    this.rl = rl;
    this.rlParentToolbar = rlParentToolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation with an explicit component; deprecated in favour of the shorter overloads.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_webview rather than inflating a new one.
   */
  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind uses the layout id to pick the binding, and the result is cast to this class.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
