/*
 * Declares the typed fields for the six views of the activity_maintenance layout on top of
 * ViewDataBinding. It declares no nested bindings. Callers get an instance through the static
 * inflate or bind overloads, which all pass the layout id to ViewDataBinding. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). The concrete subclass then fills
 * the fields from the mapped views.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class ActivityMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ManuButtonView maintenaceBtn;

  @NonNull
  public final AppCompatImageView maintenanceAppLogo;

  @NonNull
  public final ManuTextView maintenanceMainDesc;

  @NonNull
  public final ManuTextView maintenanceMainHead;

  @NonNull
  public final ManuTextView maintenanceMainNote;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  protected ActivityMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout main, ManuButtonView maintenaceBtn, AppCompatImageView maintenanceAppLogo,
      ManuTextView maintenanceMainDesc, ManuTextView maintenanceMainHead,
      ManuTextView maintenanceMainNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.maintenaceBtn = maintenaceBtn;
    this.maintenanceAppLogo = maintenanceAppLogo;
    this.maintenanceMainDesc = maintenanceMainDesc;
    this.maintenanceMainHead = maintenanceMainHead;
    this.maintenanceMainNote = maintenanceMainNote;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the data-binding library which binding class to build, so the result can
    // be returned as this type.
    return ViewDataBinding.<ActivityMaintenanceBinding>inflateInternal(inflater, R.layout.activity_maintenance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree stays detached until the caller attaches getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMaintenanceBinding>inflateInternal(inflater, R.layout.activity_maintenance, null, false, component);
  }

  public static ActivityMaintenanceBinding bind(@NonNull View view) {
    // view must be the root of an already inflated activity_maintenance layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding chosen by layout id, hence the cast.
    return (ActivityMaintenanceBinding)bind(component, view, R.layout.activity_maintenance);
  }
}
