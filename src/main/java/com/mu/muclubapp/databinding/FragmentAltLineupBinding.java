/*
 * Gives typed access to the views of the fragment_alt_lineup layout, so callers need no lookups of
 * their own. Callers get an instance from an inflate overload, which inflates the layout and
 * passes its root to bind, or by calling bind on a view already inflated from that layout. bind
 * finds each required child by id in a fixed order and wraps the two included sub-layouts in their
 * own binding classes. It then hands everything to the private constructor, but the first id it
 * cannot find aborts the binding with an exception naming that id.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * Every field is final and set only by the private constructor, which only bind calls, so a caller
 * never sees a partly filled binding.
 */
public final class FragmentAltLineupBinding implements ViewBinding {
  /**
   * The layout root, cast to LinearLayout in bind; it is kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dottedLoader;

  @NonNull
  public final FrameLayout formationLayout;

  @NonNull
  public final ImageView imageViewTeamAway;

  @NonNull
  public final ImageView imageViewTeamHome;

  /**
   * Wraps the included formation pitch layout rather than holding its raw view; that layout's
   * children are reached through this nested binding.
   */
  @NonNull
  public final FormationPitchBinding incFormationPitch;

  @NonNull
  public final NextgenSponsorLayoutBinding incNextgenSponsorLayout;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutMoreInfo;

  @NonNull
  public final LinearLayout lineUpLayout;

  @NonNull
  public final ManuTextView lineupInfobutton;

  @NonNull
  public final LinearLayout lineupLoader;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final LinearLayout subsLayout;

  @NonNull
  public final ManuTextView textViewAwayteam;

  @NonNull
  public final ManuTextView textViewHometeam;

  @NonNull
  public final ManuTextView tvAwaitSubsData;

  @NonNull
  public final ManuTextView tvSubsHeading;

  /**
   * Stores the views that bind resolved and checks nothing itself, relying on bind to have
   * rejected any missing view.
   */
  private FragmentAltLineupBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout dottedLoader,
      @NonNull FrameLayout formationLayout, @NonNull ImageView imageViewTeamAway,
      @NonNull ImageView imageViewTeamHome, @NonNull FormationPitchBinding incFormationPitch,
      @NonNull NextgenSponsorLayoutBinding incNextgenSponsorLayout,
      @NonNull LinearLayout layoutHeader, @NonNull LinearLayout layoutMoreInfo,
      @NonNull LinearLayout lineUpLayout, @NonNull ManuTextView lineupInfobutton,
      @NonNull LinearLayout lineupLoader, @NonNull FrameLayout parentLayout,
      @NonNull LinearLayout rootLayout, @NonNull NestedScrollView scrollview,
      @NonNull LinearLayout subsLayout, @NonNull ManuTextView textViewAwayteam,
      @NonNull ManuTextView textViewHometeam, @NonNull ManuTextView tvAwaitSubsData,
      @NonNull ManuTextView tvSubsHeading) {
    this.rootView = rootView;
    this.dottedLoader = dottedLoader;
    this.formationLayout = formationLayout;
    this.imageViewTeamAway = imageViewTeamAway;
    this.imageViewTeamHome = imageViewTeamHome;
    this.incFormationPitch = incFormationPitch;
    this.incNextgenSponsorLayout = incNextgenSponsorLayout;
    this.layoutHeader = layoutHeader;
    this.layoutMoreInfo = layoutMoreInfo;
    this.lineUpLayout = lineUpLayout;
    this.lineupInfobutton = lineupInfobutton;
    this.lineupLoader = lineupLoader;
    this.parentLayout = parentLayout;
    this.rootLayout = rootLayout;
    this.scrollview = scrollview;
    this.subsLayout = subsLayout;
    this.textViewAwayteam = textViewAwayteam;
    this.textViewHometeam = textViewHometeam;
    this.tvAwaitSubsData = tvAwaitSubsData;
    this.tvSubsHeading = tvSubsHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no parent-based layout parameters for the root, and the
   * caller must place the root in a hierarchy itself.
   */
  @NonNull
  public static FragmentAltLineupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the view is added with parent.addView;
   * with false, parent only shapes the layout parameters.
   */
  @NonNull
  public static FragmentAltLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind needs, rather than the
    // parent the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_alt_lineup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that is a LinearLayout containing every required id; it throws rather than
   * return null.
   */
  @NonNull
  public static FragmentAltLineupBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // The labeled block is the single failure exit: each break skips the constructor and falls
    // through to the error path, with id still set to the lookup that failed.
    missingId: {
      // id is set before each lookup so that a break names the missing view; e.g. if dottedLoader
      // exists but formationLayout does not, id holds R.id.formationLayout when the block exits.
      id = R.id.dottedLoader;
      FrameLayout dottedLoader = ViewBindings.findChildViewById(rootView, id);
      if (dottedLoader == null) {
        break missingId;
      }

      id = R.id.formationLayout;
      FrameLayout formationLayout = ViewBindings.findChildViewById(rootView, id);
      if (formationLayout == null) {
        break missingId;
      }

      id = R.id.imageViewTeamAway;
      ImageView imageViewTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTeamAway == null) {
        break missingId;
      }

      id = R.id.imageViewTeamHome;
      ImageView imageViewTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTeamHome == null) {
        break missingId;
      }

      id = R.id.incFormationPitch;
      View incFormationPitch = ViewBindings.findChildViewById(rootView, id);
      if (incFormationPitch == null) {
        break missingId;
      }
      // Wrapped only after the null check; the nested bind checks that layout's own children and
      // can throw before this method finishes.
      FormationPitchBinding binding_incFormationPitch = FormationPitchBinding.bind(incFormationPitch);

      id = R.id.incNextgenSponsorLayout;
      View incNextgenSponsorLayout = ViewBindings.findChildViewById(rootView, id);
      if (incNextgenSponsorLayout == null) {
        break missingId;
      }
      NextgenSponsorLayoutBinding binding_incNextgenSponsorLayout = NextgenSponsorLayoutBinding.bind(incNextgenSponsorLayout);

      // The lookup goes by the resource id layout_header, not by the field name layoutHeader.
      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_more_info;
      LinearLayout layoutMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreInfo == null) {
        break missingId;
      }

      id = R.id.lineUpLayout;
      LinearLayout lineUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineUpLayout == null) {
        break missingId;
      }

      id = R.id.lineupInfobutton;
      ManuTextView lineupInfobutton = ViewBindings.findChildViewById(rootView, id);
      if (lineupInfobutton == null) {
        break missingId;
      }

      id = R.id.lineupLoader;
      LinearLayout lineupLoader = ViewBindings.findChildViewById(rootView, id);
      if (lineupLoader == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      FrameLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.subsLayout;
      LinearLayout subsLayout = ViewBindings.findChildViewById(rootView, id);
      if (subsLayout == null) {
        break missingId;
      }

      id = R.id.textViewAwayteam;
      ManuTextView textViewAwayteam = ViewBindings.findChildViewById(rootView, id);
      if (textViewAwayteam == null) {
        break missingId;
      }

      id = R.id.textViewHometeam;
      ManuTextView textViewHometeam = ViewBindings.findChildViewById(rootView, id);
      if (textViewHometeam == null) {
        break missingId;
      }

      id = R.id.tvAwaitSubsData;
      ManuTextView tvAwaitSubsData = ViewBindings.findChildViewById(rootView, id);
      if (tvAwaitSubsData == null) {
        break missingId;
      }

      id = R.id.tvSubsHeading;
      ManuTextView tvSubsHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsHeading == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a LinearLayout still fails
      // here with a ClassCastException.
      return new FragmentAltLineupBinding((LinearLayout) rootView, dottedLoader, formationLayout,
          imageViewTeamAway, imageViewTeamHome, binding_incFormationPitch,
          binding_incNextgenSponsorLayout, layoutHeader, layoutMoreInfo, lineUpLayout,
          lineupInfobutton, lineupLoader, parentLayout, rootLayout, scrollview, subsLayout,
          textViewAwayteam, textViewHometeam, tvAwaitSubsData, tvSubsHeading);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
