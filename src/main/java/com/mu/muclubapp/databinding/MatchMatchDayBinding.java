/*
 * Declares the data binding base for the match_match_day layout: public final fields for each view
 * with an id, plus incMatchNonMatchDay, the binding of the included match_non_match_day layout.
 * Every inflate overload passes R.layout.match_match_day to ViewDataBinding.inflateInternal, and
 * every bind overload passes it to ViewDataBinding.bind. The layout id is therefore fixed here,
 * while a concrete subclass such as MatchMatchDayBindingImpl supplies the field values through the
 * protected constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and then call the deprecated overload that takes one.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.RippleBackground;
import com.mu.muclubapp.R;

/**
 * Abstract, so no instance is built directly; each view reference arrives through the constructor
 * from a subclass.
 */
public abstract class MatchMatchDayBinding extends ViewDataBinding {
  @NonNull
  public final Button contextualButton;

  @NonNull
  public final FrameLayout framelayoutMatchDayBoardParent;

  @NonNull
  public final ImageView imageViewMatchAudioIcon;

  @NonNull
  public final ImageView imageViewMatchBackground;

  @NonNull
  public final AppCompatImageView imageViewMatchSponsorIcon;

  @NonNull
  public final ImageView imageViewMatchVideoIcon;

  /**
   * Nested binding for the included non-match-day card; its own views are reached through it, not
   * through fields of this class.
   */
  @NonNull
  public final MatchNonMatchDayBinding incMatchNonMatchDay;

  @NonNull
  public final LinearLayout linearLayoutMatchInfo;

  /**
   * Container view that hosts the include; in MatchMatchDayBindingImpl it is slot 1, the view
   * recorded as holding incMatchNonMatchDay.
   */
  @NonNull
  public final LinearLayout linearlayoutDataParent;

  @NonNull
  public final LinearLayout linearlayoutLivestreamSponsor;

  @NonNull
  public final FrameLayout linearlayoutMatchParentCenterHeader;

  @NonNull
  public final LinearLayout linearlayoutParentPlayerGoal;

  @NonNull
  public final LinearLayout linearlayoutawayTeam;

  @NonNull
  public final LinearLayout linearlayouthomeTeam;

  @NonNull
  public final ManuTextView livestreamMatchCountdown;

  @NonNull
  public final ManuTextView livestreamMatchCountdownSeconds;

  @NonNull
  public final ManuTextView livestreamMatchInjurytime;

  @NonNull
  public final AppCompatImageView livestreamSponsorIcon;

  @NonNull
  public final LinearLayout livevideoTimelayout;

  @NonNull
  public final RelativeLayout parentSnoozeBell;

  @NonNull
  public final RippleBackground rippleViewBackground;

  @NonNull
  public final ManuTextView textViewMatchCountdown;

  @NonNull
  public final ManuTextView textViewMatchCountdownSeconds;

  @NonNull
  public final View viewMid;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track;
   * MatchMatchDayBindingImpl passes 1, for the included binding. The view arguments are stored as
   * given, so whether they are non-null depends on the subclass's lookups.
   */
  protected MatchMatchDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button contextualButton, FrameLayout framelayoutMatchDayBoardParent,
      ImageView imageViewMatchAudioIcon, ImageView imageViewMatchBackground,
      AppCompatImageView imageViewMatchSponsorIcon, ImageView imageViewMatchVideoIcon,
      MatchNonMatchDayBinding incMatchNonMatchDay, LinearLayout linearLayoutMatchInfo,
      LinearLayout linearlayoutDataParent, LinearLayout linearlayoutLivestreamSponsor,
      FrameLayout linearlayoutMatchParentCenterHeader, LinearLayout linearlayoutParentPlayerGoal,
      LinearLayout linearlayoutawayTeam, LinearLayout linearlayouthomeTeam,
      ManuTextView livestreamMatchCountdown, ManuTextView livestreamMatchCountdownSeconds,
      ManuTextView livestreamMatchInjurytime, AppCompatImageView livestreamSponsorIcon,
      LinearLayout livevideoTimelayout, RelativeLayout parentSnoozeBell,
      RippleBackground rippleViewBackground, ManuTextView textViewMatchCountdown,
      ManuTextView textViewMatchCountdownSeconds, View viewMid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contextualButton = contextualButton;
    this.framelayoutMatchDayBoardParent = framelayoutMatchDayBoardParent;
    this.imageViewMatchAudioIcon = imageViewMatchAudioIcon;
    this.imageViewMatchBackground = imageViewMatchBackground;
    this.imageViewMatchSponsorIcon = imageViewMatchSponsorIcon;
    this.imageViewMatchVideoIcon = imageViewMatchVideoIcon;
    this.incMatchNonMatchDay = incMatchNonMatchDay;
    this.linearLayoutMatchInfo = linearLayoutMatchInfo;
    this.linearlayoutDataParent = linearlayoutDataParent;
    this.linearlayoutLivestreamSponsor = linearlayoutLivestreamSponsor;
    this.linearlayoutMatchParentCenterHeader = linearlayoutMatchParentCenterHeader;
    this.linearlayoutParentPlayerGoal = linearlayoutParentPlayerGoal;
    this.linearlayoutawayTeam = linearlayoutawayTeam;
    this.linearlayouthomeTeam = linearlayouthomeTeam;
    this.livestreamMatchCountdown = livestreamMatchCountdown;
    this.livestreamMatchCountdownSeconds = livestreamMatchCountdownSeconds;
    this.livestreamMatchInjurytime = livestreamMatchInjurytime;
    this.livestreamSponsorIcon = livestreamSponsorIcon;
    this.livevideoTimelayout = livevideoTimelayout;
    this.parentSnoozeBell = parentSnoozeBell;
    this.rippleViewBackground = rippleViewBackground;
    this.textViewMatchCountdown = textViewMatchCountdown;
    this.textViewMatchCountdownSeconds = textViewMatchCountdownSeconds;
    this.viewMid = viewMid;
  }

  @NonNull
  public static MatchMatchDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchMatchDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes to inflateInternal unchanged, so attaching is left to the library, unlike
    // MatchDayScoreBinding.inflate, which adds the root itself.
    return ViewDataBinding.<MatchMatchDayBinding>inflateInternal(inflater, R.layout.match_match_day, root, attachToRoot, component);
  }

  @NonNull
  public static MatchMatchDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as the three-argument form, but with no parent and no attaching, as
    // the overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchMatchDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchMatchDayBinding>inflateInternal(inflater, R.layout.match_match_day, null, false, component);
  }

  /**
   * view should be the root of an inflated match_match_day layout, since the layout id passed on
   * by the next call is fixed and not read from the view.
   */
  public static MatchMatchDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchMatchDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general ViewDataBinding, hence the cast to this
    // type.
    return (MatchMatchDayBinding)bind(component, view, R.layout.match_match_day);
  }
}
