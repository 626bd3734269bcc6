/*
 * Declares typed fields for a match result modal layout and static factories that inflate or bind
 * R.layout.template_result_modal. The fields cover two team logos, names and scores, a score
 * separator, league and match-day text, a FrameLayout, and an included black bottom-card binding.
 * A concrete subclass supplies every field through the protected constructor. Each factory
 * resolves to ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class TemplateResultModalBinding extends ViewDataBinding {
  @NonNull
  public final CardTemplateBottomBlackBinding bottomLayoutModal;

  @NonNull
  public final ImageView imageViewFirstTeamLogo;

  @NonNull
  public final ImageView imageViewSecondTeamLogo;

  @NonNull
  public final FrameLayout layoutMood;

  @NonNull
  public final ManuTextView matchDayModal;

  @NonNull
  public final ManuTextView textViewFirstTeamName;

  @NonNull
  public final ManuTextView textViewFirstTeamScore;

  @NonNull
  public final ManuTextView textViewMatchScoreHyphen;

  @NonNull
  public final ManuTextView textViewSecondTeamName;

  @NonNull
  public final ManuTextView textViewSecondTeamScore;

  @NonNull
  public final ManuTextView textviewLeagueName;

  /**
   * _localFieldCount comes from the subclass and sets how many observed children the base class
   * tracks. The views are stored as passed.
   */
  protected TemplateResultModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardTemplateBottomBlackBinding bottomLayoutModal, ImageView imageViewFirstTeamLogo,
      ImageView imageViewSecondTeamLogo, FrameLayout layoutMood, ManuTextView matchDayModal,
      ManuTextView textViewFirstTeamName, ManuTextView textViewFirstTeamScore,
      ManuTextView textViewMatchScoreHyphen, ManuTextView textViewSecondTeamName,
      ManuTextView textViewSecondTeamScore, ManuTextView textviewLeagueName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayoutModal = bottomLayoutModal;
    this.imageViewFirstTeamLogo = imageViewFirstTeamLogo;
    this.imageViewSecondTeamLogo = imageViewSecondTeamLogo;
    this.layoutMood = layoutMood;
    this.matchDayModal = matchDayModal;
    this.textViewFirstTeamName = textViewFirstTeamName;
    this.textViewFirstTeamScore = textViewFirstTeamScore;
    this.textViewMatchScoreHyphen = textViewMatchScoreHyphen;
    this.textViewSecondTeamName = textViewSecondTeamName;
    this.textViewSecondTeamScore = textViewSecondTeamScore;
    this.textviewLeagueName = textviewLeagueName;
  }

  @NonNull
  public static TemplateResultModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateResultModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and binds it, returning the concrete subclass typed as this class.
    return ViewDataBinding.<TemplateResultModalBinding>inflateInternal(inflater, R.layout.template_result_modal, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateResultModalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created unattached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateResultModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so nothing is attached.
    return ViewDataBinding.<TemplateResultModalBinding>inflateInternal(inflater, R.layout.template_result_modal, null, false, component);
  }

  @NonNull
  public static TemplateResultModalBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateResultModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout id.
    return (TemplateResultModalBinding)bind(component, view, R.layout.template_result_modal);
  }
}
