/*
 * Holds typed references to the views of the fragment_alternate_lineup layout, so callers reach
 * them without their own id lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind finds every required child by id in a fixed order, wraps the included error page
 * in its own binding, and hands all results to the private constructor. A binding is built only
 * when every lookup returns a view; the first id that finds nothing ends bind with a
 * NullPointerException that names it. The root must be a CoordinatorLayout, and it is exposed both
 * through getRoot() and as mainContent.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanvivex.customviews.CustomZoomView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * Every field is final and set once in the private constructor, so a binding never changes which
 * views it points at; a fresh inflation needs a fresh binding.
 */
public final class FragmentAlternateLineupBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot(); bind stores the same object in mainContent, so the two
   * always refer to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout altTablayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout circleLayout;

  /**
   * Not a view but the binding of the included error layout, so that layout's own child views are
   * reached through this object.
   */
  @NonNull
  public final BlankScreenOopsErrorDarkBinding errorBlankPage;

  @NonNull
  public final FrameLayout formationLayout;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final AppCompatImageView imageBackArrow;

  @NonNull
  public final ImageView imageViewTeamAway;

  @NonNull
  public final ImageView imageViewTeamHome;

  @NonNull
  public final ImageView imageviewLoader;

  @NonNull
  public final ImageView imageviewSponsorLogo;

  @NonNull
  public final AppCompatImageView imgPlayerProfile;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final FrameLayout influencerLayout;

  @NonNull
  public final ManuTextView infoButtonInfluencers;

  @NonNull
  public final ManuTextView infobutton;

  @NonNull
  public final FrameLayout layoutAppBarHeader;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutMoreInfo;

  @NonNull
  public final LinearLayout layoutMoreInfoInfluencers;

  @NonNull
  public final LinearLayout lineUpLayout;

  @NonNull
  public final LinearLayout linearlayoutLoader;

  /**
   * Same instance as rootView: bind casts the root itself instead of searching for a child with
   * this id.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final View overlay;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout relativelayoutSponsor;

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
  public final ManuTextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ManuTextView tvAwaitSubsData;

  @NonNull
  public final ManuTextView tvSubsHeading;

  @NonNull
  public final CustomZoomView zoomLayout;

  /**
   * Private, so bind is the only way to build an instance; it relies on bind having found every
   * argument and does no checks of its own.
   */
  private FragmentAlternateLineupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout altTablayout, @NonNull AppBarLayout appbar,
      @NonNull RelativeLayout circleLayout, @NonNull BlankScreenOopsErrorDarkBinding errorBlankPage,
      @NonNull FrameLayout formationLayout, @NonNull FrameLayout framelayout,
      @NonNull AppCompatImageView imageBackArrow, @NonNull ImageView imageViewTeamAway,
      @NonNull ImageView imageViewTeamHome, @NonNull ImageView imageviewLoader,
      @NonNull ImageView imageviewSponsorLogo, @NonNull AppCompatImageView imgPlayerProfile,
      @NonNull ImageView imgRefresh, @NonNull FrameLayout influencerLayout,
      @NonNull ManuTextView infoButtonInfluencers, @NonNull ManuTextView infobutton,
      @NonNull FrameLayout layoutAppBarHeader, @NonNull LinearLayout layoutHeader,
      @NonNull LinearLayout layoutMoreInfo, @NonNull LinearLayout layoutMoreInfoInfluencers,
      @NonNull LinearLayout lineUpLayout, @NonNull LinearLayout linearlayoutLoader,
      @NonNull CoordinatorLayout mainContent, @NonNull View overlay,
      @NonNull RelativeLayout parentLayout, @NonNull RelativeLayout relativelayoutSponsor,
      @NonNull LinearLayout rootLayout, @NonNull NestedScrollView scrollview,
      @NonNull LinearLayout subsLayout, @NonNull ManuTextView textViewAwayteam,
      @NonNull ManuTextView textViewHometeam, @NonNull ManuTextView textViewTitle,
      @NonNull Toolbar toolbar, @NonNull ManuTextView tvAwaitSubsData,
      @NonNull ManuTextView tvSubsHeading, @NonNull CustomZoomView zoomLayout) {
    this.rootView = rootView;
    this.altTablayout = altTablayout;
    this.appbar = appbar;
    this.circleLayout = circleLayout;
    this.errorBlankPage = errorBlankPage;
    this.formationLayout = formationLayout;
    this.framelayout = framelayout;
    this.imageBackArrow = imageBackArrow;
    this.imageViewTeamAway = imageViewTeamAway;
    this.imageViewTeamHome = imageViewTeamHome;
    this.imageviewLoader = imageviewLoader;
    this.imageviewSponsorLogo = imageviewSponsorLogo;
    this.imgPlayerProfile = imgPlayerProfile;
    this.imgRefresh = imgRefresh;
    this.influencerLayout = influencerLayout;
    this.infoButtonInfluencers = infoButtonInfluencers;
    this.infobutton = infobutton;
    this.layoutAppBarHeader = layoutAppBarHeader;
    this.layoutHeader = layoutHeader;
    this.layoutMoreInfo = layoutMoreInfo;
    this.layoutMoreInfoInfluencers = layoutMoreInfoInfluencers;
    this.lineUpLayout = lineUpLayout;
    this.linearlayoutLoader = linearlayoutLoader;
    this.mainContent = mainContent;
    this.overlay = overlay;
    this.parentLayout = parentLayout;
    this.relativelayoutSponsor = relativelayoutSponsor;
    this.rootLayout = rootLayout;
    this.scrollview = scrollview;
    this.subsLayout = subsLayout;
    this.textViewAwayteam = textViewAwayteam;
    this.textViewHometeam = textViewHometeam;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
    this.tvAwaitSubsData = tvAwaitSubsData;
    this.tvSubsHeading = tvSubsHeading;
    this.zoomLayout = zoomLayout;
  }

  /**
   * Returns the CoordinatorLayout the binding was built from: the freshly inflated view when built
   * by inflate, or the view the caller passed to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentAlternateLineupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params and, when attachToParent is true, as the target of addView;
   * in that case it must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentAlternateLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the returned view is
    // the layout root itself rather than parent; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_alternate_lineup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view still throws after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, including one the caller inflated itself;
   * rootView must be a CoordinatorLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static FragmentAlternateLineupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // A labeled block rather than a loop: each failed lookup breaks straight to the throw below
    // and skips the constructor call, while a full pass returns from inside the block. Lookups run
    // in declaration order, so only the first missing id is reported; for example, if both appbar
    // and toolbar are absent, the message names appbar.
    missingId: {
      id = R.id.alt_tablayout;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself. The result is
      // typed by assignment, so a view of another class carrying this id fails with
      // ClassCastException rather than returning null.
      TabLayout altTablayout = ViewBindings.findChildViewById(rootView, id);
      if (altTablayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.circleLayout;
      RelativeLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleLayout == null) {
        break missingId;
      }

      id = R.id.errorBlankPage;
      // Looked up as a plain View, the root of the included layout, which the next line hands to
      // that layout's own binding.
      View errorBlankPage = ViewBindings.findChildViewById(rootView, id);
      if (errorBlankPage == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises surfaces
      // ahead of a missing id found later in this method.
      BlankScreenOopsErrorDarkBinding binding_errorBlankPage = BlankScreenOopsErrorDarkBinding.bind(errorBlankPage);

      id = R.id.formation_layout;
      FrameLayout formationLayout = ViewBindings.findChildViewById(rootView, id);
      if (formationLayout == null) {
        break missingId;
      }

      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.image_back_arrow;
      AppCompatImageView imageBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageBackArrow == null) {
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

      id = R.id.imageview_loader;
      ImageView imageviewLoader = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLoader == null) {
        break missingId;
      }

      id = R.id.imageview_sponsor_logo;
      ImageView imageviewSponsorLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSponsorLogo == null) {
        break missingId;
      }

      id = R.id.img_player_profile;
      AppCompatImageView imgPlayerProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayerProfile == null) {
        break missingId;
      }

      id = R.id.img_refresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.influencer_layout;
      FrameLayout influencerLayout = ViewBindings.findChildViewById(rootView, id);
      if (influencerLayout == null) {
        break missingId;
      }

      id = R.id.info_button_influencers;
      ManuTextView infoButtonInfluencers = ViewBindings.findChildViewById(rootView, id);
      if (infoButtonInfluencers == null) {
        break missingId;
      }

      id = R.id.infobutton;
      ManuTextView infobutton = ViewBindings.findChildViewById(rootView, id);
      if (infobutton == null) {
        break missingId;
      }

      id = R.id.layout_app_bar_header;
      FrameLayout layoutAppBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBarHeader == null) {
        break missingId;
      }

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

      id = R.id.layout_more_info_influencers;
      LinearLayout layoutMoreInfoInfluencers = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreInfoInfluencers == null) {
        break missingId;
      }

      id = R.id.lineUpLayout;
      LinearLayout lineUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineUpLayout == null) {
        break missingId;
      }

      id = R.id.linearlayout_loader;
      LinearLayout linearlayoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutLoader == null) {
        break missingId;
      }

      // No lookup for the root: findChildViewById only searches the root's children, so it would
      // never match rootView itself; the root is cast and reused as mainContent.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.relativelayout_sponsor;
      RelativeLayout relativelayoutSponsor = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutSponsor == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.subs_layout;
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

      id = R.id.text_view_title;
      ManuTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.zoomLayout;
      CustomZoomView zoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null, as the
      // constructor's annotations require.
      return new FragmentAlternateLineupBinding((CoordinatorLayout) rootView, altTablayout, appbar,
          circleLayout, binding_errorBlankPage, formationLayout, framelayout, imageBackArrow,
          imageViewTeamAway, imageViewTeamHome, imageviewLoader, imageviewSponsorLogo,
          imgPlayerProfile, imgRefresh, influencerLayout, infoButtonInfluencers, infobutton,
          layoutAppBarHeader, layoutHeader, layoutMoreInfo, layoutMoreInfoInfluencers, lineUpLayout,
          linearlayoutLoader, mainContent, overlay, parentLayout, relativelayoutSponsor, rootLayout,
          scrollview, subsLayout, textViewAwayteam, textViewHometeam, textViewTitle, toolbar,
          tvAwaitSubsData, tvSubsHeading, zoomLayout);
    }
    // id still holds the value of the lookup that failed. getResourceName turns it into
    // package:type/entry form; for example, a missing toolbar gives a name ending in :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no try block; the message
    // carries the resource name so the absent view can be traced in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
