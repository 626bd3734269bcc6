/*
 * Declares the typed view holder for the card_live_table_item row: public final fields hold the
 * row's two image views, its LinearLayout container, the text cells and the divider. A subclass
 * fills these fields once through the protected constructor after it has located the views. The
 * static inflate overloads all end in ViewDataBinding.inflateInternal with this one layout
 * resource, and the bind overloads wrap a view that is already inflated. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). Fields marked Nullable are set to
 * null by subclasses whose view map lacks those cells, so callers must check them before use.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class CardLiveTableItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvHomeLiveTableTeam;

  @NonNull
  public final ImageView imvHomeLiveTableTeamLogo;

  @NonNull
  public final LinearLayout layoutHomeLiveTableRow;

  /**
   * Null in CardLiveTableItemBindingImpl and CardLiveTableItemBindingSw600dpImpl, which pass null
   * for this slot. Set in the Land, Sw600dpLand and Sw720dpLand subclasses from array index 10.
   */
  @Nullable
  public final ManuTextView tvHomeLiveTableA;

  /**
   * Null only in CardLiveTableItemBindingImpl; the other four subclasses fill it from array index
   * 8.
   */
  @Nullable
  public final ManuTextView tvHomeLiveTableD;

  @Nullable
  public final ManuTextView tvHomeLiveTableF;

  /**
   * Null only in CardLiveTableItemBindingImpl, which passes null for all five game cells.
   */
  @Nullable
  public final ManuTextView tvHomeLiveTableGame1;

  /**
   * In every subclass that fills this slot, it receives the view registered under R.id.txtDateTBC,
   * not an id matching the field's name.
   */
  @Nullable
  public final ManuTextView tvHomeLiveTableGame2;

  @Nullable
  public final ManuTextView tvHomeLiveTableGame3;

  @Nullable
  public final ManuTextView tvHomeLiveTableGame4;

  @Nullable
  public final ManuTextView tvHomeLiveTableGame5;

  @NonNull
  public final ManuTextView tvHomeLiveTableGd;

  /**
   * Null only in CardLiveTableItemBindingImpl; elsewhere it comes from array index 7.
   */
  @Nullable
  public final ManuTextView tvHomeLiveTableL;

  @NonNull
  public final ManuTextView tvHomeLiveTableP;

  @NonNull
  public final ManuTextView tvHomeLiveTablePos;

  @NonNull
  public final ManuTextView tvHomeLiveTablePts;

  @NonNull
  public final ManuTextView tvHomeLiveTableTeam;

  @NonNull
  public final ManuTextView tvHomeLiveTableW;

  @NonNull
  public final View viewHomeLiveTableListDivider;

  /**
   * Stores each argument as given, with no null check, so the NonNull fields hold real views only
   * if the subclass casts the right entries of its bindings array. _localFieldCount is the number
   * of observed fields passed up to ViewDataBinding; every subclass here passes 0.
   */
  protected CardLiveTableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvHomeLiveTableTeam, ImageView imvHomeLiveTableTeamLogo,
      LinearLayout layoutHomeLiveTableRow, ManuTextView tvHomeLiveTableA,
      ManuTextView tvHomeLiveTableD, ManuTextView tvHomeLiveTableF,
      ManuTextView tvHomeLiveTableGame1, ManuTextView tvHomeLiveTableGame2,
      ManuTextView tvHomeLiveTableGame3, ManuTextView tvHomeLiveTableGame4,
      ManuTextView tvHomeLiveTableGame5, ManuTextView tvHomeLiveTableGd,
      ManuTextView tvHomeLiveTableL, ManuTextView tvHomeLiveTableP,
      ManuTextView tvHomeLiveTablePos, ManuTextView tvHomeLiveTablePts,
      ManuTextView tvHomeLiveTableTeam, ManuTextView tvHomeLiveTableW,
      View viewHomeLiveTableListDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvHomeLiveTableTeam = imvHomeLiveTableTeam;
    this.imvHomeLiveTableTeamLogo = imvHomeLiveTableTeamLogo;
    this.layoutHomeLiveTableRow = layoutHomeLiveTableRow;
    this.tvHomeLiveTableA = tvHomeLiveTableA;
    this.tvHomeLiveTableD = tvHomeLiveTableD;
    this.tvHomeLiveTableF = tvHomeLiveTableF;
    this.tvHomeLiveTableGame1 = tvHomeLiveTableGame1;
    this.tvHomeLiveTableGame2 = tvHomeLiveTableGame2;
    this.tvHomeLiveTableGame3 = tvHomeLiveTableGame3;
    this.tvHomeLiveTableGame4 = tvHomeLiveTableGame4;
    this.tvHomeLiveTableGame5 = tvHomeLiveTableGame5;
    this.tvHomeLiveTableGd = tvHomeLiveTableGd;
    this.tvHomeLiveTableL = tvHomeLiveTableL;
    this.tvHomeLiveTableP = tvHomeLiveTableP;
    this.tvHomeLiveTablePos = tvHomeLiveTablePos;
    this.tvHomeLiveTablePts = tvHomeLiveTablePts;
    this.tvHomeLiveTableTeam = tvHomeLiveTableTeam;
    this.tvHomeLiveTableW = tvHomeLiveTableW;
    this.viewHomeLiveTableListDivider = viewHomeLiveTableListDivider;
  }

  /**
   * Inflates card_live_table_item under root. With attachToRoot false, LayoutInflater uses root
   * only for layout params and does not add the view to it.
   */
  @NonNull
  public static CardLiveTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardLiveTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardLiveTableItemBinding>inflateInternal(inflater, R.layout.card_live_table_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view has no parent layout params until the
   * caller adds it to a container.
   */
  @NonNull
  public static CardLiveTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardLiveTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardLiveTableItemBinding>inflateInternal(inflater, R.layout.card_live_table_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from card_live_table_item instead of inflating a new one.
   */
  public static CardLiveTableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardLiveTableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from card_live_table_item, because the layout id
    // passed here selects which binding class is built.
    return (CardLiveTableItemBinding)bind(component, view, R.layout.card_live_table_item);
  }
}
