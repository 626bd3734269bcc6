/*
 * Declares the data-binding class for fragment_player_profile. It exposes three included-layout
 * bindings, the NestedScrollView and the LinearLayout that holds the includes. The inflate
 * overloads go through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding.bind, both keyed by R.layout.fragment_player_profile. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.R;

public abstract class FragmentPlayerProfileBinding extends ViewDataBinding {
  @NonNull
  public final IncludePlayerProfileLayout1Binding layoutBlock1;

  @NonNull
  public final IncludePlayerProfileLayout2Binding layoutBlock2;

  @NonNull
  public final NestedScrollView layoutNestedScrollView;

  @NonNull
  public final PlayerProfileQuoteBinding layoutPlayerQuote;

  @NonNull
  public final LinearLayout playerProfileFragment;

  /**
   * Called by subclasses such as FragmentPlayerProfileBindingImpl, which pass entries from the
   * array mapped from the inflated views; _localFieldCount is the number of observed objects,
   * three in that subclass.
   */
  protected FragmentPlayerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludePlayerProfileLayout1Binding layoutBlock1, IncludePlayerProfileLayout2Binding layoutBlock2,
      NestedScrollView layoutNestedScrollView, PlayerProfileQuoteBinding layoutPlayerQuote,
      LinearLayout playerProfileFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBlock1 = layoutBlock1;
    this.layoutBlock2 = layoutBlock2;
    this.layoutNestedScrollView = layoutNestedScrollView;
    this.layoutPlayerQuote = layoutPlayerQuote;
    this.playerProfileFragment = playerProfileFragment;
  }

  @NonNull
  public static FragmentPlayerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component; the others forward to them with the
   * default one.
   */
  @NonNull
  @Deprecated
  public static FragmentPlayerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerProfileBinding>inflateInternal(inflater, R.layout.fragment_player_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerProfileBinding>inflateInternal(inflater, R.layout.fragment_player_profile, null, false, component);
  }

  public static FragmentPlayerProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic result of ViewDataBinding.bind to this type.
    return (FragmentPlayerProfileBinding)bind(component, view, R.layout.fragment_player_profile);
  }
}
