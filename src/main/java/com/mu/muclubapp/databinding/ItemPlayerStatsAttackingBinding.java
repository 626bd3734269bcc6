/*
 * Declares the abstract data-binding class for item_player_stats_attacking. The instances returned
 * by inflateInternal and bind are concrete subclasses that the data binding library picks for this
 * layout id. The fields hold seven ManuTextView views and a nested
 * IncludePlayerStatsAttackingBinding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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

public abstract class ItemPlayerStatsAttackingBinding extends ViewDataBinding {
  @NonNull
  public final ManuTextView attackingHeading;

  @NonNull
  public final IncludePlayerStatsAttackingBinding graphLayout;

  @NonNull
  public final ManuTextView txtAssists;

  @NonNull
  public final ManuTextView txtBigChances;

  @NonNull
  public final ManuTextView txtChances;

  @NonNull
  public final ManuTextView txtForward;

  @NonNull
  public final ManuTextView txtThrough;

  @NonNull
  public final ManuTextView txtTouches;

  /**
   * _root and _localFieldCount go to ViewDataBinding. This class only stores the child references
   * it receives and does not null-check them itself.
   */
  protected ItemPlayerStatsAttackingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ManuTextView attackingHeading, IncludePlayerStatsAttackingBinding graphLayout,
      ManuTextView txtAssists, ManuTextView txtBigChances, ManuTextView txtChances,
      ManuTextView txtForward, ManuTextView txtThrough, ManuTextView txtTouches) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attackingHeading = attackingHeading;
    this.graphLayout = graphLayout;
    this.txtAssists = txtAssists;
    this.txtBigChances = txtBigChances;
    this.txtChances = txtChances;
    this.txtForward = txtForward;
    this.txtThrough = txtThrough;
    this.txtTouches = txtTouches;
  }

  /**
   * attachToRoot goes to the library's inflation unchanged, so no manual addView happens here.
   */
  @NonNull
  public static ItemPlayerStatsAttackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayerStatsAttackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlayerStatsAttackingBinding>inflateInternal(inflater, R.layout.item_player_stats_attacking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlayerStatsAttackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then falls through to the overload that inflates with a null
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayerStatsAttackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlayerStatsAttackingBinding>inflateInternal(inflater, R.layout.item_player_stats_attacking, null, false, component);
  }

  /**
   * Binds an already-inflated view using the default component.
   */
  public static ItemPlayerStatsAttackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayerStatsAttackingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which subclass to build for this view, and the cast narrows
    // that result to this type.
    return (ItemPlayerStatsAttackingBinding)bind(component, view, R.layout.item_player_stats_attacking);
  }
}
