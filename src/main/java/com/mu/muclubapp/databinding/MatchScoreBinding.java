/*
 * Declares the binding for a score layout with three text views, named for two team scores and a
 * hyphen between them. Every static inflate overload reaches inflateInternal with the match_score
 * resource, and every bind overload reaches the base bind with it. The overloads without a
 * component argument pass the default component from DataBindingUtil.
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

public abstract class MatchScoreBinding extends ViewDataBinding {
  @NonNull
  public final ManuTextView textViewFirstTeamScore;

  @NonNull
  public final ManuTextView textViewMatchScoreHyphen;

  @NonNull
  public final ManuTextView textViewSecondTeamScore;

  /**
   * The subclass passes in views it has already resolved; this constructor stores them after the
   * base class records the root and the field count.
   */
  protected MatchScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ManuTextView textViewFirstTeamScore, ManuTextView textViewMatchScoreHyphen,
      ManuTextView textViewSecondTeamScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewFirstTeamScore = textViewFirstTeamScore;
    this.textViewMatchScoreHyphen = textViewMatchScoreHyphen;
    this.textViewSecondTeamScore = textViewSecondTeamScore;
  }

  @NonNull
  public static MatchScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<MatchScoreBinding>inflateInternal(inflater, R.layout.match_score, root, attachToRoot, component);
  }

  @NonNull
  public static MatchScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone, with no parent layout params and no attachment.
    return ViewDataBinding.<MatchScoreBinding>inflateInternal(inflater, R.layout.match_score, null, false, component);
  }

  public static MatchScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from match_score; the base bind returns the binding
    // registered for that layout id.
    return (MatchScoreBinding)bind(component, view, R.layout.match_score);
  }
}
