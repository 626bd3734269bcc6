/*
 * Declares the data-binding type for the highlight_spotlight_card layout, holding fifteen final
 * view references. These are the card, four LinearLayout groups, two team logo images, a
 * ManuButtonView and eight ManuTextView labels for team names, scores, aggregate and league name,
 * date and time. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * component-taking versions. The layout's root is not a field here; the concrete subclass keeps
 * it.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

@SuppressWarnings("unused")
public abstract class HighlightSpotlightCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout awayLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final AppCompatImageView imageViewFirstTeamLogo;

  @NonNull
  public final AppCompatImageView imageViewSecondTeamLogo;

  @NonNull
  public final ManuButtonView spotlightBtn;

  @NonNull
  public final ManuTextView tvAggregate;

  @NonNull
  public final ManuTextView tvAwayteam;

  @NonNull
  public final ManuTextView tvAwayteamscore;

  @NonNull
  public final ManuTextView tvHometeam;

  @NonNull
  public final ManuTextView tvHometeamScore;

  @NonNull
  public final ManuTextView tvLeagueDate;

  @NonNull
  public final ManuTextView tvLeagueName;

  @NonNull
  public final ManuTextView tvLeagueTime;

  /**
   * Eight parameters share the ManuTextView type and four share LinearLayout, so the subclass's
   * argument order is the only thing tying each view to the right field.
   */
  protected HighlightSpotlightCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout awayLayout, CardView cardView, LinearLayout homeLayout,
      LinearLayout imageLayout, AppCompatImageView imageViewFirstTeamLogo,
      AppCompatImageView imageViewSecondTeamLogo, ManuButtonView spotlightBtn,
      ManuTextView tvAggregate, ManuTextView tvAwayteam, ManuTextView tvAwayteamscore,
      ManuTextView tvHometeam, ManuTextView tvHometeamScore, ManuTextView tvLeagueDate,
      ManuTextView tvLeagueName, ManuTextView tvLeagueTime) {
    // _localFieldCount is forwarded unchanged for ViewDataBinding's observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned in parameter order; none is checked for null here, because the subclass
    // casts them from the mapped array.
    this.awayLayout = awayLayout;
    this.cardView = cardView;
    this.homeLayout = homeLayout;
    this.imageLayout = imageLayout;
    this.imageViewFirstTeamLogo = imageViewFirstTeamLogo;
    this.imageViewSecondTeamLogo = imageViewSecondTeamLogo;
    this.spotlightBtn = spotlightBtn;
    this.tvAggregate = tvAggregate;
    this.tvAwayteam = tvAwayteam;
    this.tvAwayteamscore = tvAwayteamscore;
    this.tvHometeam = tvHometeam;
    this.tvHometeamScore = tvHometeamScore;
    this.tvLeagueDate = tvLeagueDate;
    this.tvLeagueName = tvLeagueName;
    this.tvLeagueTime = tvLeagueTime;
  }

  @NonNull
  public static HighlightSpotlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the card is added to root, so root must be non-null in that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HighlightSpotlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the highlight_spotlight_card layout id; inflateInternal builds the binding registered
    // for that layout.
    return ViewDataBinding.<HighlightSpotlightCardBinding>inflateInternal(inflater, R.layout.highlight_spotlight_card, root, attachToRoot, component);
  }

  @NonNull
  public static HighlightSpotlightCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and forwards to the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HighlightSpotlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach flag leave the inflated view detached, without parent layout
    // parameters.
    return ViewDataBinding.<HighlightSpotlightCardBinding>inflateInternal(inflater, R.layout.highlight_spotlight_card, null, false, component);
  }

  public static HighlightSpotlightCardBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HighlightSpotlightCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds the binding for the view by layout id, and the cast assumes that id is
    // highlight_spotlight_card.
    return (HighlightSpotlightCardBinding)bind(component, view, R.layout.highlight_spotlight_card);
  }
}
