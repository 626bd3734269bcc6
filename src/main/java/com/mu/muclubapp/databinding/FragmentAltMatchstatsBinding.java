/*
 * Gives typed access to the views of the fragment_alt_matchstats layout, including six included
 * sub-layouts that are wrapped in their own binding classes. The inflate overloads inflate the
 * layout without attaching it, optionally add it to a parent, and then call bind; bind can also be
 * called directly on an existing view. bind finds each required child by id in a fixed order,
 * wraps each include as soon as it is found, and passes every result to the private constructor.
 * The root view is used twice, as the binding root and as the momentumParent field, so both refer
 * to one object.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.TrapeziumShapeView;
import com.mu.muclubapp.R;

/**
 * All fields are final and filled once by the private constructor, which only bind calls, so each
 * instance comes from one successful pass over a single view tree.
 */
public final class FragmentAltMatchstatsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the public momentumParent field holds this same view, so
   * changes through either reference affect one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout attendanceLinearView;

  @NonNull
  public final LinearLayout awayTeamMomentum;

  @NonNull
  public final ManuTextView calculationMsg;

  @NonNull
  public final ManuTextView desclaimer;

  @NonNull
  public final FrameLayout frameLayoutInfoButton;

  @NonNull
  public final FrameLayout framelayoutOldMatchdata;

  @NonNull
  public final LinearLayout homeTeamMomentum;

  /**
   * Nested binding for an included layout; through it callers reach that layout's children, which
   * its own bind resolved when this binding was built.
   */
  @NonNull
  public final MatchStatsAwaitingBinding incMatchStatsAwaiting;

  @NonNull
  public final MatchStatsLoadingBinding incMatchStatsLoading;

  @NonNull
  public final MomentumAwayPercentItemBinding incMomentumAwayPercentItem;

  @NonNull
  public final MomentumHomePercentItemBinding incMomentumHomePercentItem;

  @NonNull
  public final MomentumArrowLayoutBinding includeArrowLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout linearlayoutLivematch;

  @NonNull
  public final LinearLayout linearlayoutParent;

  @NonNull
  public final LinearLayout linearlayoutShareView;

  @NonNull
  public final RecyclerView matchstatsGroupListview;

  @NonNull
  public final FrameLayout momentumGradientParent;

  @NonNull
  public final RelativeLayout momentumHeader;

  @NonNull
  public final NestedScrollView momentumNestedscrollView;

  /**
   * Not found by id: bind assigns the root view itself here, so this is identical to getRoot() and
   * is never a child.
   */
  @NonNull
  public final LinearLayout momentumParent;

  @NonNull
  public final AppCompatImageView momentumStatsSponsorLogo;

  @NonNull
  public final LinearLayout refreeLinearView;

  /**
   * Nested binding built from the child view with id score, so its views come from that included
   * layout.
   */
  @NonNull
  public final TeamMomentumScoreBinding score;

  @NonNull
  public final LinearLayout seekBarParent;

  @NonNull
  public final ManuButtonView shareButton;

  @NonNull
  public final LinearLayout sponsorLinearView;

  @NonNull
  public final ManuTextView statsAttendance;

  @NonNull
  public final LinearLayout statsMomentumParentView;

  @NonNull
  public final ManuTextView statsRefereeName;

  @NonNull
  public final ManuTextView statsRefereeNameHeading;

  @NonNull
  public final ManuTextView statsSponsorHeading;

  @NonNull
  public final ManuTextView statsVenuename;

  @NonNull
  public final ManuTextView teamMomentumStr;

  @NonNull
  public final TrapeziumShapeView trapezimview;

  /**
   * Copies each resolved reference into a final field without validation, relying on bind having
   * rejected missing views; momentumParent arrives as the same object as rootView.
   */
  private FragmentAltMatchstatsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attendanceLinearView, @NonNull LinearLayout awayTeamMomentum,
      @NonNull ManuTextView calculationMsg, @NonNull ManuTextView desclaimer,
      @NonNull FrameLayout frameLayoutInfoButton, @NonNull FrameLayout framelayoutOldMatchdata,
      @NonNull LinearLayout homeTeamMomentum,
      @NonNull MatchStatsAwaitingBinding incMatchStatsAwaiting,
      @NonNull MatchStatsLoadingBinding incMatchStatsLoading,
      @NonNull MomentumAwayPercentItemBinding incMomentumAwayPercentItem,
      @NonNull MomentumHomePercentItemBinding incMomentumHomePercentItem,
      @NonNull MomentumArrowLayoutBinding includeArrowLayout, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout linearlayoutLivematch, @NonNull LinearLayout linearlayoutParent,
      @NonNull LinearLayout linearlayoutShareView, @NonNull RecyclerView matchstatsGroupListview,
      @NonNull FrameLayout momentumGradientParent, @NonNull RelativeLayout momentumHeader,
      @NonNull NestedScrollView momentumNestedscrollView, @NonNull LinearLayout momentumParent,
      @NonNull AppCompatImageView momentumStatsSponsorLogo,
      @NonNull LinearLayout refreeLinearView, @NonNull TeamMomentumScoreBinding score,
      @NonNull LinearLayout seekBarParent, @NonNull ManuButtonView shareButton,
      @NonNull LinearLayout sponsorLinearView, @NonNull ManuTextView statsAttendance,
      @NonNull LinearLayout statsMomentumParentView, @NonNull ManuTextView statsRefereeName,
      @NonNull ManuTextView statsRefereeNameHeading, @NonNull ManuTextView statsSponsorHeading,
      @NonNull ManuTextView statsVenuename, @NonNull ManuTextView teamMomentumStr,
      @NonNull TrapeziumShapeView trapezimview) {
    this.rootView = rootView;
    this.attendanceLinearView = attendanceLinearView;
    this.awayTeamMomentum = awayTeamMomentum;
    this.calculationMsg = calculationMsg;
    this.desclaimer = desclaimer;
    this.frameLayoutInfoButton = frameLayoutInfoButton;
    this.framelayoutOldMatchdata = framelayoutOldMatchdata;
    this.homeTeamMomentum = homeTeamMomentum;
    this.incMatchStatsAwaiting = incMatchStatsAwaiting;
    this.incMatchStatsLoading = incMatchStatsLoading;
    this.incMomentumAwayPercentItem = incMomentumAwayPercentItem;
    this.incMomentumHomePercentItem = incMomentumHomePercentItem;
    this.includeArrowLayout = includeArrowLayout;
    this.infoLayout = infoLayout;
    this.linearlayoutLivematch = linearlayoutLivematch;
    this.linearlayoutParent = linearlayoutParent;
    this.linearlayoutShareView = linearlayoutShareView;
    this.matchstatsGroupListview = matchstatsGroupListview;
    this.momentumGradientParent = momentumGradientParent;
    this.momentumHeader = momentumHeader;
    this.momentumNestedscrollView = momentumNestedscrollView;
    this.momentumParent = momentumParent;
    this.momentumStatsSponsorLogo = momentumStatsSponsorLogo;
    this.refreeLinearView = refreeLinearView;
    this.score = score;
    this.seekBarParent = seekBarParent;
    this.shareButton = shareButton;
    this.sponsorLinearView = sponsorLinearView;
    this.statsAttendance = statsAttendance;
    this.statsMomentumParentView = statsMomentumParentView;
    this.statsRefereeName = statsRefereeName;
    this.statsRefereeNameHeading = statsRefereeNameHeading;
    this.statsSponsorHeading = statsSponsorHeading;
    this.statsVenuename = statsVenuename;
    this.teamMomentumStr = teamMomentumStr;
    this.trapezimview = trapezimview;
  }

  /**
   * Returns the root stored at construction, the same object as momentumParent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a parent, and the caller must add it
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentAltMatchstatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent reaches parent.addView, so that case needs a
   * parent; with false, the parent only shapes the layout parameters.
   */
  @NonNull
  public static FragmentAltMatchstatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, which bind needs,
    // rather than the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.fragment_alt_matchstats, parent, false);
    // The root is attached by hand after inflation, so it is added to parent before bind runs and
    // stays added even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs the view to be a LinearLayout that holds every required id; it never returns null and
   * fails on the first problem it meets, either a missing id or the root cast.
   */
  @NonNull
  public static FragmentAltMatchstatsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // Breaking out of this label skips the constructor and lands on the error path below, with id
    // left at the lookup that failed.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this
      // sequence is reported; e.g. with both desclaimer and shareButton absent, the message names
      // desclaimer.
      id = R.id.attendanceLinearView;
      LinearLayout attendanceLinearView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceLinearView == null) {
        break missingId;
      }

      id = R.id.awayTeamMomentum;
      LinearLayout awayTeamMomentum = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamMomentum == null) {
        break missingId;
      }

      id = R.id.calculationMsg;
      ManuTextView calculationMsg = ViewBindings.findChildViewById(rootView, id);
      if (calculationMsg == null) {
        break missingId;
      }

      id = R.id.desclaimer;
      ManuTextView desclaimer = ViewBindings.findChildViewById(rootView, id);
      if (desclaimer == null) {
        break missingId;
      }

      id = R.id.frameLayoutInfoButton;
      FrameLayout frameLayoutInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutInfoButton == null) {
        break missingId;
      }

      id = R.id.framelayoutOldMatchdata;
      FrameLayout framelayoutOldMatchdata = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutOldMatchdata == null) {
        break missingId;
      }

      id = R.id.homeTeamMomentum;
      LinearLayout homeTeamMomentum = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamMomentum == null) {
        break missingId;
      }

      // Include lookups take a plain View, because the nested binding class decides how the
      // included layout's contents are typed.
      id = R.id.incMatchStatsAwaiting;
      View incMatchStatsAwaiting = ViewBindings.findChildViewById(rootView, id);
      if (incMatchStatsAwaiting == null) {
        break missingId;
      }
      // Wrapped right after its null check; the nested bind resolves the included layout's
      // children and may throw on its own, ending this bind before any later ids are checked.
      MatchStatsAwaitingBinding binding_incMatchStatsAwaiting = MatchStatsAwaitingBinding.bind(incMatchStatsAwaiting);

      id = R.id.incMatchStatsLoading;
      View incMatchStatsLoading = ViewBindings.findChildViewById(rootView, id);
      if (incMatchStatsLoading == null) {
        break missingId;
      }
      MatchStatsLoadingBinding binding_incMatchStatsLoading = MatchStatsLoadingBinding.bind(incMatchStatsLoading);

      id = R.id.incMomentumAwayPercentItem;
      View incMomentumAwayPercentItem = ViewBindings.findChildViewById(rootView, id);
      if (incMomentumAwayPercentItem == null) {
        break missingId;
      }
      MomentumAwayPercentItemBinding binding_incMomentumAwayPercentItem = MomentumAwayPercentItemBinding.bind(incMomentumAwayPercentItem);

      id = R.id.incMomentumHomePercentItem;
      View incMomentumHomePercentItem = ViewBindings.findChildViewById(rootView, id);
      if (incMomentumHomePercentItem == null) {
        break missingId;
      }
      MomentumHomePercentItemBinding binding_incMomentumHomePercentItem = MomentumHomePercentItemBinding.bind(incMomentumHomePercentItem);

      id = R.id.includeArrowLayout;
      View includeArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeArrowLayout == null) {
        break missingId;
      }
      // Same include pattern: a null check first, then the nested bind, which can throw before the
      // remaining lookups run.
      MomentumArrowLayoutBinding binding_includeArrowLayout = MomentumArrowLayoutBinding.bind(includeArrowLayout);

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.linearlayoutLivematch;
      LinearLayout linearlayoutLivematch = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutLivematch == null) {
        break missingId;
      }

      id = R.id.linearlayoutParent;
      LinearLayout linearlayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutParent == null) {
        break missingId;
      }

      id = R.id.linearlayoutShareView;
      LinearLayout linearlayoutShareView = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutShareView == null) {
        break missingId;
      }

      id = R.id.matchstatsGroupListview;
      RecyclerView matchstatsGroupListview = ViewBindings.findChildViewById(rootView, id);
      if (matchstatsGroupListview == null) {
        break missingId;
      }

      id = R.id.momentumGradientParent;
      FrameLayout momentumGradientParent = ViewBindings.findChildViewById(rootView, id);
      if (momentumGradientParent == null) {
        break missingId;
      }

      id = R.id.momentumHeader;
      RelativeLayout momentumHeader = ViewBindings.findChildViewById(rootView, id);
      if (momentumHeader == null) {
        break missingId;
      }

      // Last lookup before momentumParent is taken; every id checked after this one is reached
      // only if the root cast on the next step succeeds.
      id = R.id.momentumNestedscrollView;
      NestedScrollView momentumNestedscrollView = ViewBindings.findChildViewById(rootView, id);
      if (momentumNestedscrollView == null) {
        break missingId;
      }

      // momentumParent is the root itself, cast here rather than found by id; a root that is not a
      // LinearLayout throws ClassCastException at this point, so in that case no later missing id
      // is ever reported.
      LinearLayout momentumParent = (LinearLayout) rootView;

      id = R.id.momentumStatsSponsorLogo;
      AppCompatImageView momentumStatsSponsorLogo = ViewBindings.findChildViewById(rootView, id);
      if (momentumStatsSponsorLogo == null) {
        break missingId;
      }

      id = R.id.refreeLinearView;
      LinearLayout refreeLinearView = ViewBindings.findChildViewById(rootView, id);
      if (refreeLinearView == null) {
        break missingId;
      }

      id = R.id.score;
      View score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }
      // Built like the other includes: the view with id score goes to the nested bind, which
      // checks that layout's own children.
      TeamMomentumScoreBinding binding_score = TeamMomentumScoreBinding.bind(score);

      id = R.id.seekBarParent;
      LinearLayout seekBarParent = ViewBindings.findChildViewById(rootView, id);
      if (seekBarParent == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ManuButtonView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.sponsorLinearView;
      LinearLayout sponsorLinearView = ViewBindings.findChildViewById(rootView, id);
      if (sponsorLinearView == null) {
        break missingId;
      }

      id = R.id.statsAttendance;
      ManuTextView statsAttendance = ViewBindings.findChildViewById(rootView, id);
      if (statsAttendance == null) {
        break missingId;
      }

      id = R.id.statsMomentumParentView;
      LinearLayout statsMomentumParentView = ViewBindings.findChildViewById(rootView, id);
      if (statsMomentumParentView == null) {
        break missingId;
      }

      id = R.id.statsRefereeName;
      ManuTextView statsRefereeName = ViewBindings.findChildViewById(rootView, id);
      if (statsRefereeName == null) {
        break missingId;
      }

      id = R.id.statsRefereeNameHeading;
      ManuTextView statsRefereeNameHeading = ViewBindings.findChildViewById(rootView, id);
      if (statsRefereeNameHeading == null) {
        break missingId;
      }

      id = R.id.statsSponsorHeading;
      ManuTextView statsSponsorHeading = ViewBindings.findChildViewById(rootView, id);
      if (statsSponsorHeading == null) {
        break missingId;
      }

      id = R.id.statsVenuename;
      ManuTextView statsVenuename = ViewBindings.findChildViewById(rootView, id);
      if (statsVenuename == null) {
        break missingId;
      }

      id = R.id.teamMomentumStr;
      ManuTextView teamMomentumStr = ViewBindings.findChildViewById(rootView, id);
      if (teamMomentumStr == null) {
        break missingId;
      }

      // The resource id is trapezim_view while the field drops the underscore; the lookup depends
      // only on the id, so renaming the field does not affect it.
      id = R.id.trapezim_view;
      TrapeziumShapeView trapezimview = ViewBindings.findChildViewById(rootView, id);
      if (trapezimview == null) {
        break missingId;
      }

      // Reached only when all lookups and nested binds succeeded; the root is cast again here and
      // passed as rootView, and it is passed a second time as momentumParent.
      return new FragmentAltMatchstatsBinding((LinearLayout) rootView, attendanceLinearView,
          awayTeamMomentum, calculationMsg, desclaimer, frameLayoutInfoButton,
          framelayoutOldMatchdata, homeTeamMomentum, binding_incMatchStatsAwaiting,
          binding_incMatchStatsLoading, binding_incMomentumAwayPercentItem,
          binding_incMomentumHomePercentItem, binding_includeArrowLayout, infoLayout,
          linearlayoutLivematch, linearlayoutParent, linearlayoutShareView,
          matchstatsGroupListview, momentumGradientParent, momentumHeader, momentumNestedscrollView,
          momentumParent, momentumStatsSponsorLogo, refreeLinearView, binding_score,
          seekBarParent, shareButton, sponsorLinearView, statsAttendance, statsMomentumParentView,
          statsRefereeName, statsRefereeNameHeading, statsSponsorHeading, statsVenuename,
          teamMomentumStr, trapezimview);
    }
    // Converts the failing numeric id into its resource name, in package:type/entry form, so the
    // message points to the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Every failure inside the labeled block ends here, so no partial binding is returned, and the
    // message carries the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
