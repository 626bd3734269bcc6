/*
 * Declares the typed data-binding holder for the matches screen: fields for its coordinator
 * layout, included progress loader, container frame and root layout. Each static inflate and bind
 * method hands off to ViewDataBinding with the default or a given binding component and the
 * activity_matches layout id. A concrete subclass built for that layout fills the fields through
 * the protected constructor.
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
import com.mu.muclubapp.R;

public abstract class ActivityMatchesBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout cl;

  /**
   * Holds the binding of the included progress loader layout, not a plain view.
   */
  @NonNull
  public final ProgressLoaderBinding incProgressLoader;

  @NonNull
  public final FrameLayout layoutContainerMatches;

  @NonNull
  public final RelativeLayout rl;

  /**
   * _localFieldCount sets how many observed child fields the base class tracks for change
   * callbacks.
   */
  protected ActivityMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout cl, ProgressLoaderBinding incProgressLoader,
      FrameLayout layoutContainerMatches, RelativeLayout rl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.incProgressLoader = incProgressLoader;
    this.layoutContainerMatches = layoutContainerMatches;
    this.rl = rl;
  }

  /**
   * Uses the app-wide default component from DataBindingUtil when the caller has none.
   */
  @NonNull
  public static ActivityMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the resulting view, so the object it returns
    // is the concrete subclass for this layout.
    return ViewDataBinding.<ActivityMatchesBinding>inflateInternal(inflater, R.layout.activity_matches, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityMatchesBinding>inflateInternal(inflater, R.layout.activity_matches, null, false, component);
  }

  public static ActivityMatchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityMatchesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view came from activity_matches.
    return (ActivityMatchesBinding)bind(component, view, R.layout.activity_matches);
  }
}
