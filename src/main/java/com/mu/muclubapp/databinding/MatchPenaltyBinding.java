/*
 * Declares the binding for the penalty layout. It holds five views from that layout and offers
 * static factories that either inflate the layout or attach to a view that already exists. Every
 * inflate overload ends in inflateInternal with the match_penalty resource, and each bind overload
 * goes through the base bind with that same resource. Overloads that take no component use the
 * default component from DataBindingUtil.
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

public abstract class MatchPenaltyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearlayoutFirstTeamPenaltyShootout;

  @NonNull
  public final LinearLayout linearlayoutMatchPenaltyLogoParent;

  @NonNull
  public final LinearLayout linearlayoutSecondTeamPenaltyShootout;

  /**
   * Holds the layout's root view, which the subclass takes from index 0 of its mapping.
   */
  @NonNull
  public final LinearLayout relativelayoutMpenaltyShootoutParent;

  @NonNull
  public final ManuTextView textviewPenaltyShootoutHeader;

  /**
   * _localFieldCount goes straight to the base class; the subclass passes 0 because it observes
   * nothing.
   */
  protected MatchPenaltyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearlayoutFirstTeamPenaltyShootout,
      LinearLayout linearlayoutMatchPenaltyLogoParent,
      LinearLayout linearlayoutSecondTeamPenaltyShootout,
      LinearLayout relativelayoutMpenaltyShootoutParent,
      ManuTextView textviewPenaltyShootoutHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearlayoutFirstTeamPenaltyShootout = linearlayoutFirstTeamPenaltyShootout;
    this.linearlayoutMatchPenaltyLogoParent = linearlayoutMatchPenaltyLogoParent;
    this.linearlayoutSecondTeamPenaltyShootout = linearlayoutSecondTeamPenaltyShootout;
    this.relativelayoutMpenaltyShootoutParent = relativelayoutMpenaltyShootoutParent;
    this.textviewPenaltyShootoutHeader = textviewPenaltyShootoutHeader;
  }

  @NonNull
  public static MatchPenaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchPenaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchPenaltyBinding>inflateInternal(inflater, R.layout.match_penalty, root, attachToRoot, component);
  }

  @NonNull
  public static MatchPenaltyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchPenaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return ViewDataBinding.<MatchPenaltyBinding>inflateInternal(inflater, R.layout.match_penalty, null, false, component);
  }

  public static MatchPenaltyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchPenaltyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for this layout id, and the cast assumes the view was
    // inflated from match_penalty.
    return (MatchPenaltyBinding)bind(component, view, R.layout.match_penalty);
  }
}
