/*
 * Exposes four views of player_profile_quote as fields of an abstract ViewDataBinding: the quote
 * image, a PieGraph, the RelativeLayout held as playerProfileRootView, and the quote ManuTextView.
 * PlayerProfileQuoteBindingImpl extends this class and fills the fields from a mapped view array.
 * Every static factory passes the player_profile_quote layout id to ViewDataBinding. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.PieGraph;
import com.mu.muclubapp.R;

public abstract class PlayerProfileQuoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgQuote;

  @NonNull
  public final PieGraph playerProfilePieChart;

  @NonNull
  public final RelativeLayout playerProfileRootView;

  @NonNull
  public final ManuTextView txtPlayerQuote;

  /**
   * Takes the views in the order the subclass maps them and keeps them for direct access by
   * callers.
   */
  protected PlayerProfileQuoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgQuote, PieGraph playerProfilePieChart,
      RelativeLayout playerProfileRootView, ManuTextView txtPlayerQuote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgQuote = imgQuote;
    this.playerProfilePieChart = playerProfilePieChart;
    this.playerProfileRootView = playerProfileRootView;
    this.txtPlayerQuote = txtPlayerQuote;
  }

  @NonNull
  public static PlayerProfileQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so inflation logic exists once per parameter shape.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerProfileQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated tree.
    return ViewDataBinding.<PlayerProfileQuoteBinding>inflateInternal(inflater, R.layout.player_profile_quote, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerProfileQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerProfileQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must attach the root view.
    return ViewDataBinding.<PlayerProfileQuoteBinding>inflateInternal(inflater, R.layout.player_profile_quote, null, false, component);
  }

  public static PlayerProfileQuoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerProfileQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that has already been inflated from this layout, and casts the library's
    // result to this type.
    return (PlayerProfileQuoteBinding)bind(component, view, R.layout.player_profile_quote);
  }
}
