/*
 * Abstract data-binding class for the saves stats item layout: a graph container, an included
 * circular bar binding and eight text views for headings and save counts. The inflate overloads
 * supply the default binding component and call ViewDataBinding.inflateInternal with the
 * item_player_stats_saves layout. The bind overloads do the same for a view that already exists.
 * The concrete subclass maps the views and passes them to the protected constructor.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class ItemPlayerStatsSavesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout graphLayout;

  /**
   * Child binding for the circular bar view, and the subclass passes null when that view was not
   * found.
   */
  @NonNull
  public final IncludePlayerStatsCircularbarBinding incPlayerStatsCircularBar;

  @NonNull
  public final ManuTextView txtcaught;

  @NonNull
  public final ManuTextView txtheading;

  @NonNull
  public final ManuTextView txtinside;

  @NonNull
  public final ManuTextView txtoutside;

  @NonNull
  public final ManuTextView txtparried;

  @NonNull
  public final ManuTextView txtpercentage;

  @NonNull
  public final ManuTextView txttotalsaves;

  @NonNull
  public final ManuTextView txttotalsavesvalue;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order, and
   * subclasses must pass views in exactly this order.
   */
  protected ItemPlayerStatsSavesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout graphLayout,
      IncludePlayerStatsCircularbarBinding incPlayerStatsCircularBar, ManuTextView txtcaught,
      ManuTextView txtheading, ManuTextView txtinside, ManuTextView txtoutside,
      ManuTextView txtparried, ManuTextView txtpercentage, ManuTextView txttotalsaves,
      ManuTextView txttotalsavesvalue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graphLayout = graphLayout;
    this.incPlayerStatsCircularBar = incPlayerStatsCircularBar;
    this.txtcaught = txtcaught;
    this.txtheading = txtheading;
    this.txtinside = txtinside;
    this.txtoutside = txtoutside;
    this.txtparried = txtparried;
    this.txtpercentage = txtpercentage;
    this.txttotalsaves = txttotalsaves;
    this.txttotalsavesvalue = txttotalsavesvalue;
  }

  @NonNull
  public static ItemPlayerStatsSavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayerStatsSavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_player_stats_saves, attaches to root only when attachToRoot is true, and lets
    // ViewDataBinding choose the concrete binding.
    return ViewDataBinding.<ItemPlayerStatsSavesBinding>inflateInternal(inflater, R.layout.item_player_stats_saves, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlayerStatsSavesBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayerStatsSavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated tree has no parent and stays detached.
    return ViewDataBinding.<ItemPlayerStatsSavesBinding>inflateInternal(inflater, R.layout.item_player_stats_saves, null, false, component);
  }

  public static ItemPlayerStatsSavesBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayerStatsSavesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view's layout being item_player_stats_saves.
    return (ItemPlayerStatsSavesBinding)bind(component, view, R.layout.item_player_stats_saves);
  }
}
