/*
 * Binds the fragment_alt_influencer screen under a FrameLayout root. The screen has a dotted
 * loader, an included sponsor layout bound through NextgenSponsorLayoutBinding, a circle layout, a
 * zoomable CustomZoomView, info buttons and more-info panels. inflate delegates to bind, which
 * resolves nine required children by id in a fixed order and treats the root itself as
 * influencerLayout. Any missing child ends binding with a NullPointerException naming its resource
 * id; otherwise every field is set once and is never null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.CustomZoomView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class FragmentAltInfluencerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dottedLoaderInfluencer;

  /**
   * Binding for the included sponsor layout, so its child views are reached through this object
   * and not looked up here.
   */
  @NonNull
  public final NextgenSponsorLayoutBinding incNextgenSponsorLayout;

  @NonNull
  public final RelativeLayout influencerCircleLayout;

  @NonNull
  public final ManuTextView influencerInfobutton;

  /**
   * Not a child: bind stores the root itself here, so this field and getRoot() are the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout influencerLayout;

  @NonNull
  public final LinearLayout influencerLinearlayoutLoader;

  @NonNull
  public final CustomZoomView influencerZoomLayout;

  /**
   * A separate view from influencerInfobutton; both are ManuTextViews, found under different ids.
   */
  @NonNull
  public final ManuTextView infoButtonInfluencers;

  @NonNull
  public final LinearLayout layoutMoreInfo;

  @NonNull
  public final LinearLayout layoutMoreInfoInfluencers;

  private FragmentAltInfluencerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dottedLoaderInfluencer,
      @NonNull NextgenSponsorLayoutBinding incNextgenSponsorLayout,
      @NonNull RelativeLayout influencerCircleLayout,
      @NonNull ManuTextView influencerInfobutton, @NonNull FrameLayout influencerLayout,
      @NonNull LinearLayout influencerLinearlayoutLoader,
      @NonNull CustomZoomView influencerZoomLayout, @NonNull ManuTextView infoButtonInfluencers,
      @NonNull LinearLayout layoutMoreInfo, @NonNull LinearLayout layoutMoreInfoInfluencers) {
    this.rootView = rootView;
    this.dottedLoaderInfluencer = dottedLoaderInfluencer;
    this.incNextgenSponsorLayout = incNextgenSponsorLayout;
    this.influencerCircleLayout = influencerCircleLayout;
    this.influencerInfobutton = influencerInfobutton;
    this.influencerLayout = influencerLayout;
    this.influencerLinearlayoutLoader = influencerLinearlayoutLoader;
    this.influencerZoomLayout = influencerZoomLayout;
    this.infoButtonInfluencers = infoButtonInfluencers;
    this.layoutMoreInfo = layoutMoreInfo;
    this.layoutMoreInfoInfluencers = layoutMoreInfoInfluencers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAltInfluencerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAltInfluencerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_alt_influencer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAltInfluencerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dotted_loader_influencer;
      FrameLayout dottedLoaderInfluencer = ViewBindings.findChildViewById(rootView, id);
      if (dottedLoaderInfluencer == null) {
        break missingId;
      }

      id = R.id.inc_nextgen_sponsor_layout;
      View incNextgenSponsorLayout = ViewBindings.findChildViewById(rootView, id);
      if (incNextgenSponsorLayout == null) {
        break missingId;
      }
      // The nested bind checks the sponsor sub-tree itself and can throw before the circle layout
      // and later ids are looked up.
      NextgenSponsorLayoutBinding bindingIncNextgenSponsorLayout = NextgenSponsorLayoutBinding.bind(incNextgenSponsorLayout);

      id = R.id.influencer_circle_layout;
      RelativeLayout influencerCircleLayout = ViewBindings.findChildViewById(rootView, id);
      if (influencerCircleLayout == null) {
        break missingId;
      }

      id = R.id.influencer_infobutton;
      ManuTextView influencerInfobutton = ViewBindings.findChildViewById(rootView, id);
      if (influencerInfobutton == null) {
        break missingId;
      }

      // This cast runs before the loader lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any later missing child is reported.
      FrameLayout influencerLayout = (FrameLayout) rootView;

      id = R.id.influencer_linearlayout_loader;
      LinearLayout influencerLinearlayoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (influencerLinearlayoutLoader == null) {
        break missingId;
      }

      id = R.id.influencer_zoom_layout;
      CustomZoomView influencerZoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (influencerZoomLayout == null) {
        break missingId;
      }

      id = R.id.info_button_influencers;
      ManuTextView infoButtonInfluencers = ViewBindings.findChildViewById(rootView, id);
      if (infoButtonInfluencers == null) {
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

      // Reached only after all nine lookups succeed, so the constructor never receives a null
      // view.
      return new FragmentAltInfluencerBinding((FrameLayout) rootView, dottedLoaderInfluencer,
          bindingIncNextgenSponsorLayout, influencerCircleLayout, influencerInfobutton,
          influencerLayout, influencerLinearlayoutLoader, influencerZoomLayout,
          infoButtonInfluencers, layoutMoreInfo, layoutMoreInfoInfluencers);
    }
    // Turns the id saved before the break into its resource name. For example, a missing zoom view
    // reports the name of R.id.influencer_zoom_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
