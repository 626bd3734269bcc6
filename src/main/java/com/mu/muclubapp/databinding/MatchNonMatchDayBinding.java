/*
 * Declares the data binding base for the match_non_match_day layout, which MatchMatchDayBinding
 * embeds as incMatchNonMatchDay. Its field names match those of MatchDayScoreBinding, with
 * resultCardParent and incMatchPenalty added, and four of the fields are nested bindings of
 * included layouts. As in MatchMatchDayBinding, every inflate and bind overload fixes
 * R.layout.match_non_match_day and fills in the default component when none is given. A concrete
 * subclass passes the views to the protected constructor.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class MatchNonMatchDayBinding extends ViewDataBinding {
  @NonNull
  public final CardTemplateBottomBinding bottomLayout;

  @NonNull
  public final CardView cardViewNonMatchDayParent;

  @NonNull
  public final CheckBox checkboxNonMatchDayFilter;

  @NonNull
  public final AppCompatImageView imageviewAppcompatNonMatchDayBackground;

  /**
   * Nested binding for the included penalty layout, which has no counterpart in
   * MatchDayScoreBinding.
   */
  @NonNull
  public final MatchPenaltyBinding incMatchPenalty;

  @NonNull
  public final LinearLayout parentLayout;

  /**
   * Unlike the same-named field in MatchDayScoreBinding, the score include here is bound as
   * NonMatchDayScoreWithLogoBinding.
   */
  @NonNull
  public final NonMatchDayScoreWithLogoBinding parentScore;

  @NonNull
  public final LinearLayout resultCardParent;

  @NonNull
  public final ManuTextView textViewMatchDay;

  @NonNull
  public final ManuTextView textViewMatchLeagueName;

  @NonNull
  public final CardTemplateTopBinding topLayout;

  @NonNull
  public final View view1;

  /**
   * The constructor only stores references; the local field count and the views come from the
   * concrete subclass, so this class never looks anything up itself.
   */
  protected MatchNonMatchDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardTemplateBottomBinding bottomLayout, CardView cardViewNonMatchDayParent,
      CheckBox checkboxNonMatchDayFilter, AppCompatImageView imageviewAppcompatNonMatchDayBackground,
      MatchPenaltyBinding incMatchPenalty, LinearLayout parentLayout,
      NonMatchDayScoreWithLogoBinding parentScore, LinearLayout resultCardParent,
      ManuTextView textViewMatchDay, ManuTextView textViewMatchLeagueName,
      CardTemplateTopBinding topLayout, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cardViewNonMatchDayParent = cardViewNonMatchDayParent;
    this.checkboxNonMatchDayFilter = checkboxNonMatchDayFilter;
    this.imageviewAppcompatNonMatchDayBackground = imageviewAppcompatNonMatchDayBackground;
    this.incMatchPenalty = incMatchPenalty;
    this.parentLayout = parentLayout;
    this.parentScore = parentScore;
    this.resultCardParent = resultCardParent;
    this.textViewMatchDay = textViewMatchDay;
    this.textViewMatchLeagueName = textViewMatchLeagueName;
    this.topLayout = topLayout;
    this.view1 = view1;
  }

  @NonNull
  public static MatchNonMatchDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchNonMatchDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes to inflateInternal, so attaching to root is left to the library rather
    // than done here.
    return ViewDataBinding.<MatchNonMatchDayBinding>inflateInternal(inflater, R.layout.match_non_match_day, root, attachToRoot, component);
  }

  @NonNull
  public static MatchNonMatchDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchNonMatchDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchNonMatchDayBinding>inflateInternal(inflater, R.layout.match_non_match_day, null, false, component);
  }

  public static MatchNonMatchDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchNonMatchDayBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so the result is cast; the view should be the
    // root of this layout, since the layout id is fixed.
    return (MatchNonMatchDayBinding)bind(component, view, R.layout.match_non_match_day);
  }
}
