/*
 * Wraps the item_device_mgm layout, whose root is itself a ManuTextView. bind therefore does no
 * child lookups: it casts the root and stores the same view both as the root and as devicename.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class ItemDeviceMgmBinding implements ViewBinding {
  @NonNull
  private final ManuTextView rootView;

  @NonNull
  public final ManuTextView devicename;

  private ItemDeviceMgmBinding(@NonNull ManuTextView rootView, @NonNull ManuTextView devicename) {
    this.rootView = rootView;
    this.devicename = devicename;
  }

  @Override
  @NonNull
  public ManuTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMgmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, and during inflation it only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_device_mgm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMgmBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a holder with null fields could be built.
    // The message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // devicename and rootView end up as the same view, and a root of any other type throws
    // ClassCastException.
    ManuTextView devicename = (ManuTextView) rootView;

    return new ItemDeviceMgmBinding((ManuTextView) rootView, devicename);
  }
}
