/*
 * Declares the data-binding type for item_stats_header, holding three ManuTextView headings that a
 * subclass supplies through the protected constructor. The inflate and bind factories all lead
 * into ViewDataBinding, which inflates or maps the layout and returns the concrete binding. The
 * overloads without a component argument pass DataBindingUtil's default component. Unlike the
 * ViewBinding classes here, this class runs no per-ID null check, because the views arrive from
 * the subclass.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class ItemStatsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ManuTextView dateheading;

  @NonNull
  public final ManuTextView statsheading;

  @NonNull
  public final ManuTextView statssubheading;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed straight
   * to ViewDataBinding.
   */
  protected ItemStatsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ManuTextView dateheading, ManuTextView statsheading, ManuTextView statssubheading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateheading = dateheading;
    this.statsheading = statsheading;
    this.statssubheading = statssubheading;
  }

  @NonNull
  public static ItemStatsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStatsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, using attachToRoot as given. The
    // ViewBinding classes, by contrast, always inflate unattached.
    return ViewDataBinding.<ItemStatsHeaderBinding>inflateInternal(inflater, R.layout.item_stats_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemStatsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStatsHeaderBinding>inflateInternal(inflater, R.layout.item_stats_header, null, false, component);
  }

  @NonNull
  public static ItemStatsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast back to this type.
    return (ItemStatsHeaderBinding) bind(component, view, R.layout.item_stats_header);
  }
}
