/*
 * Holds typed references to the eight views of the include_myunited_match_predictions layout:
 * three AppCompatImageView images, three ManuTextView labels, a RelativeLayout and a FrameLayout.
 * Every inflate and bind overload ends in the data-binding library. The library inflates or maps
 * the layout and builds a subclass such as IncludeMyunitedMatchPredictionsBindingImpl, which fills
 * these fields through the protected constructor. Overloads without a component argument fetch the
 * default component and delegate, so both routes create the binding the same way.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class IncludeMyunitedMatchPredictionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView matchPredictionBgImg;

  @NonNull
  public final ManuTextView matchPredictionHeader;

  @NonNull
  public final AppCompatImageView matchPredictionImg;

  @NonNull
  public final RelativeLayout matchPredictionParent;

  @NonNull
  public final ManuTextView matchPredictionScore;

  @NonNull
  public final AppCompatImageView matchPredictionSponsorLogo;

  @NonNull
  public final ManuTextView matchPredictionsSubtext;

  @NonNull
  public final FrameLayout predictionHomeTopSignedFrame;

  /**
   * Receives views the subclass has already located and stores each one once. Because the fields
   * are final, a binding keeps pointing at the views of the hierarchy it was built from.
   * _localFieldCount tells the base class how many observable fields it may track.
   */
  protected IncludeMyunitedMatchPredictionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView matchPredictionBgImg,
      ManuTextView matchPredictionHeader, AppCompatImageView matchPredictionImg,
      RelativeLayout matchPredictionParent, ManuTextView matchPredictionScore,
      AppCompatImageView matchPredictionSponsorLogo, ManuTextView matchPredictionsSubtext,
      FrameLayout predictionHomeTopSignedFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchPredictionBgImg = matchPredictionBgImg;
    this.matchPredictionHeader = matchPredictionHeader;
    this.matchPredictionImg = matchPredictionImg;
    this.matchPredictionParent = matchPredictionParent;
    this.matchPredictionScore = matchPredictionScore;
    this.matchPredictionSponsorLogo = matchPredictionSponsorLogo;
    this.matchPredictionsSubtext = matchPredictionsSubtext;
    this.predictionHomeTopSignedFrame = predictionHomeTopSignedFrame;
  }

  @NonNull
  public static IncludeMyunitedMatchPredictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component, so this call reaches the same inflateInternal path as the
    // four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMyunitedMatchPredictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding for the new
    // root. When attachToParent is true, the root is also added to parent.
    return ViewDataBinding.<IncludeMyunitedMatchPredictionsBinding>inflateInternal(inflater, R.layout.include_myunited_match_predictions, parent, attachToParent, component);
  }

  @NonNull
  public static IncludeMyunitedMatchPredictionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMyunitedMatchPredictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself. Layout params from a parent are not applied to the root.
    return ViewDataBinding.<IncludeMyunitedMatchPredictionsBinding>inflateInternal(inflater, R.layout.include_myunited_match_predictions, null, false, component);
  }

  public static IncludeMyunitedMatchPredictionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMyunitedMatchPredictionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps a view that is already inflated, looking it up by this layout's id. The cast relies on
    // the library returning the binding registered for that id.
    return (IncludeMyunitedMatchPredictionsBinding)bind(component, view, R.layout.include_myunited_match_predictions);
  }
}
