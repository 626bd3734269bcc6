/*
 * Holds a final reference to each view in the item_matches_result layout: team icons and names,
 * result and period text, the goals area, and the venue and ticket views. Callers get an instance
 * from the static inflate or bind methods, which pass R.layout.item_matches_result to
 * ViewDataBinding and cast the result to this abstract type. Two concrete subclasses in this
 * package, ItemMatchesResultBindingImpl and ItemMatchesResultBindingLandImpl, each number the
 * views differently but fill the same fields through the protected constructor. Code that uses
 * only these fields therefore works with either subclass.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

/**
 * Abstract so that each subclass can keep its own id-to-slot table while sharing one set of
 * fields.
 */
public abstract class ItemMatchesResultBinding extends ViewDataBinding {
  /**
   * Declared as a plain TextView, unlike the ManuTextView fields below.
   */
  @NonNull
  public final TextView blankCenterView;

  @NonNull
  public final AnimatedCardView cardResult;

  @NonNull
  public final FrameLayout framelayoutMatchesGoalParent;

  @NonNull
  public final ImageView imageviewExpand;

  @NonNull
  public final ImageView imgTeamIconA;

  @NonNull
  public final ImageView imgTeamIconB;

  @NonNull
  public final ImageView imgTeamSponserLogo;

  @NonNull
  public final RelativeLayout layoutLogoTickets;

  /**
   * In both subclasses this field receives slot 0, the root of the inflated layout.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final RelativeLayout layoutTeamResult;

  @NonNull
  public final LinearLayout linearlayoutChildView;

  @NonNull
  public final LinearLayout linearlayoutParentPlayerGoal;

  @NonNull
  public final RelativeLayout relativeLayoutteam1;

  @NonNull
  public final RelativeLayout relativeLayoutteam2;

  @NonNull
  public final ManuTextView textviewHeader;

  @NonNull
  public final ManuTextView textviewLeagueYoHeader;

  @NonNull
  public final ManuTextView textviewMatchTables;

  @NonNull
  public final ManuTextView textviewMatchVenue;

  @NonNull
  public final ManuTextView textviewPenalty;

  @NonNull
  public final ManuTextView textviewPeriod;

  @NonNull
  public final ManuTextView txtDateTBC;

  @NonNull
  public final ManuTextView txtTeamNameA;

  @NonNull
  public final ManuTextView txtTeamNameB;

  @NonNull
  public final ManuTextView txtTeamResult;

  @NonNull
  public final ManuTextView txtTeamTickets;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewHeaderBottomBar;

  /**
   * The arguments are positional and follow the alphabetical order of the fields. Both subclasses
   * call this constructor with views in that order, so a change here must be made in each of them,
   * or two same-typed views end up swapped.
   */
  protected ItemMatchesResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blankCenterView, AnimatedCardView cardResult,
      FrameLayout framelayoutMatchesGoalParent, ImageView imageviewExpand, ImageView imgTeamIconA,
      ImageView imgTeamIconB, ImageView imgTeamSponserLogo, RelativeLayout layoutLogoTickets,
      LinearLayout layoutParent, RelativeLayout layoutTeamResult,
      LinearLayout linearlayoutChildView, LinearLayout linearlayoutParentPlayerGoal,
      RelativeLayout relativeLayoutteam1, RelativeLayout relativeLayoutteam2,
      ManuTextView textviewHeader, ManuTextView textviewLeagueYoHeader,
      ManuTextView textviewMatchTables, ManuTextView textviewMatchVenue,
      ManuTextView textviewPenalty, ManuTextView textviewPeriod, ManuTextView txtDateTBC,
      ManuTextView txtTeamNameA, ManuTextView txtTeamNameB, ManuTextView txtTeamResult,
      ManuTextView txtTeamTickets, View viewHeaderBottomBar) {
    // Both subclasses pass 0 for the local field count, so no observable fields are tracked for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.blankCenterView = blankCenterView;
    this.cardResult = cardResult;
    this.framelayoutMatchesGoalParent = framelayoutMatchesGoalParent;
    this.imageviewExpand = imageviewExpand;
    this.imgTeamIconA = imgTeamIconA;
    this.imgTeamIconB = imgTeamIconB;
    this.imgTeamSponserLogo = imgTeamSponserLogo;
    this.layoutLogoTickets = layoutLogoTickets;
    this.layoutParent = layoutParent;
    this.layoutTeamResult = layoutTeamResult;
    this.linearlayoutChildView = linearlayoutChildView;
    this.linearlayoutParentPlayerGoal = linearlayoutParentPlayerGoal;
    this.relativeLayoutteam1 = relativeLayoutteam1;
    this.relativeLayoutteam2 = relativeLayoutteam2;
    this.textviewHeader = textviewHeader;
    this.textviewLeagueYoHeader = textviewLeagueYoHeader;
    this.textviewMatchTables = textviewMatchTables;
    this.textviewMatchVenue = textviewMatchVenue;
    this.textviewPenalty = textviewPenalty;
    this.textviewPeriod = textviewPeriod;
    this.txtDateTBC = txtDateTBC;
    this.txtTeamNameA = txtTeamNameA;
    this.txtTeamNameB = txtTeamNameB;
    this.txtTeamResult = txtTeamResult;
    this.txtTeamTickets = txtTeamTickets;
    this.viewHeaderBottomBar = viewHeaderBottomBar;
  }

  /**
   * Preferred entry point; it supplies the default DataBindingComponent from DataBindingUtil,
   * which is null unless one was set.
   */
  @NonNull
  public static ItemMatchesResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchesResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Which concrete subclass comes back is decided inside ViewDataBinding, not here; callers see
    // only this abstract type.
    return ViewDataBinding.<ItemMatchesResultBinding>inflateInternal(inflater, R.layout.item_matches_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, because the overload below passes null and false, so the returned
   * root view is detached.
   */
  @NonNull
  public static ItemMatchesResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchesResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMatchesResultBinding>inflateInternal(inflater, R.layout.item_matches_result, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ItemMatchesResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchesResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the base bind returns a binding that is not an
    // ItemMatchesResultBinding.
    return (ItemMatchesResultBinding)bind(component, view, R.layout.item_matches_result);
  }
}
