/*
 * Wraps the item_viewpager_indicator layout, whose root is itself a RadioButton, so the binding
 * exposes that single button twice: through getRoot and as radioButtonIndicator. inflate builds
 * the view and passes it to bind, which does no id lookup.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mu.muclubapp.R;

public final class ItemViewpagerIndicatorBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton radioButtonIndicator;

  private ItemViewpagerIndicatorBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton radioButtonIndicator) {
    this.rootView = rootView;
    this.radioButtonIndicator = radioButtonIndicator;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens only through the addView call
    // below.
    View root = inflater.inflate(R.layout.item_viewpager_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search happens: the same object is stored in both fields, and a root of any other
    // type fails here with ClassCastException.
    RadioButton radioButtonIndicator = (RadioButton) rootView;

    return new ItemViewpagerIndicatorBinding((RadioButton) rootView, radioButtonIndicator);
  }
}
