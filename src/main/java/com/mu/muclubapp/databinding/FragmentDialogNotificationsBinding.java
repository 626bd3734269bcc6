/*
 * Declares the typed handle for the fragment_dialog_notifications layout under the data binding
 * library. It keeps final references to the layout's CoordinatorLayout, RecyclerView and
 * RelativeLayout. Its static factories either inflate that layout or attach to a view already
 * inflated from it. Each factory without a component argument forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(), and the siblings hand the layout id to ViewDataBinding,
 * which supplies the concrete FragmentDialogNotificationsBindingImpl.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mu.muclubapp.R;

public abstract class FragmentDialogNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final RecyclerView recyclerNotifications;

  @NonNull
  public final RelativeLayout rl;

  /**
   * Callers pass views already located in the inflated tree, and _localFieldCount goes to
   * ViewDataBinding as the number of observed local fields.
   */
  protected FragmentDialogNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout cl, RecyclerView recyclerNotifications,
      RelativeLayout rl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.recyclerNotifications = recyclerNotifications;
    this.rl = rl;
  }

  @NonNull
  public static FragmentDialogNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater applies attachToRoot itself, so with true the new tree is added to root before
    // the binding is returned.
    return ViewDataBinding.<FragmentDialogNotificationsBinding>inflateInternal(inflater, R.layout.fragment_dialog_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached tree whose root layout params are not generated for
    // any parent.
    return ViewDataBinding.<FragmentDialogNotificationsBinding>inflateInternal(inflater, R.layout.fragment_dialog_notifications, null, false, component);
  }

  public static FragmentDialogNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout; the cast holds because
    // the layout id selects this binding type.
    return (FragmentDialogNotificationsBinding)bind(component, view, R.layout.fragment_dialog_notifications);
  }
}
