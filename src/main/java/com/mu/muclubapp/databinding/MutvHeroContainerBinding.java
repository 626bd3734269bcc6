/*
 * Gives typed access to the views of the mutv_hero_container layout. The inflate overloads inflate
 * the layout and pass its root to bind, which looks up 21 required children in a fixed order and
 * stops at the first one missing, reporting its resource name in a NullPointerException. When
 * every lookup succeeds, bind passes the views to the private constructor, so every public field
 * of a returned holder is non-null. The root FrameLayout is exposed both through getRoot and as
 * mutvContainer.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class MutvHeroContainerBinding implements ViewBinding {
  /**
   * The layout root; bind casts whatever view it receives to FrameLayout, so the holder cannot be
   * built over any other root type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout frameMutv;

  @NonNull
  public final View gradientView;

  @NonNull
  public final AppCompatImageView imageviewBackground;

  @NonNull
  public final ManuButtonView loginBtn;

  /**
   * Refers to the same FrameLayout as rootView; bind assigns it from the root instead of searching
   * for it.
   */
  @NonNull
  public final FrameLayout mutvContainer;

  @NonNull
  public final LinearLayout mutvDotIndicator;

  @NonNull
  public final LinearLayout mutvLinearLayout;

  @NonNull
  public final LinearLayout mutvLinearLayoutContainer;

  @NonNull
  public final ViewPager mutvViewPager;

  @NonNull
  public final RelativeLayout podcastHomeSponsor;

  @NonNull
  public final ImageView podcastHomeSponsorLogo;

  @NonNull
  public final ManuButtonView subscribeBtn;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final ManuTextView tvCategory;

  @NonNull
  public final ManuTextView tvDuration;

  @NonNull
  public final ManuTextView tvLabel;

  @NonNull
  public final ManuTextView tvTags;

  @NonNull
  public final ManuTextView tvTitle;

  /**
   * viewDot, viewDot1 and viewDot2 are typed as plain View, so only base View methods are
   * reachable without casting.
   */
  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewDot1;

  @NonNull
  public final View viewDot2;

  /**
   * Private so that bind is the only way to build a holder, which keeps the non-null guarantee of
   * every field.
   */
  private MutvHeroContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
      @NonNull FrameLayout frameMutv, @NonNull View gradientView,
      @NonNull AppCompatImageView imageviewBackground, @NonNull ManuButtonView loginBtn,
      @NonNull FrameLayout mutvContainer, @NonNull LinearLayout mutvDotIndicator,
      @NonNull LinearLayout mutvLinearLayout, @NonNull LinearLayout mutvLinearLayoutContainer,
      @NonNull ViewPager mutvViewPager, @NonNull RelativeLayout podcastHomeSponsor,
      @NonNull ImageView podcastHomeSponsorLogo, @NonNull ManuButtonView subscribeBtn,
      @NonNull TabLayout tabDots, @NonNull ManuTextView tvCategory,
      @NonNull ManuTextView tvDuration, @NonNull ManuTextView tvLabel,
      @NonNull ManuTextView tvTags, @NonNull ManuTextView tvTitle, @NonNull View viewDot,
      @NonNull View viewDot1, @NonNull View viewDot2) {
    this.rootView = rootView;
    this.frame = frame;
    this.frameMutv = frameMutv;
    this.gradientView = gradientView;
    this.imageviewBackground = imageviewBackground;
    this.loginBtn = loginBtn;
    this.mutvContainer = mutvContainer;
    this.mutvDotIndicator = mutvDotIndicator;
    this.mutvLinearLayout = mutvLinearLayout;
    this.mutvLinearLayoutContainer = mutvLinearLayoutContainer;
    this.mutvViewPager = mutvViewPager;
    this.podcastHomeSponsor = podcastHomeSponsor;
    this.podcastHomeSponsorLogo = podcastHomeSponsorLogo;
    this.subscribeBtn = subscribeBtn;
    this.tabDots = tabDots;
    this.tvCategory = tvCategory;
    this.tvDuration = tvDuration;
    this.tvLabel = tvLabel;
    this.tvTags = tvTags;
    this.tvTitle = tvTitle;
    this.viewDot = viewDot;
    this.viewDot1 = viewDot1;
    this.viewDot2 = viewDot2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MutvHeroContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root params cannot be resolved against a container and the
    // returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MutvHeroContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so bind always receives the
    // inflated root itself; a true flag with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.mutv_hero_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MutvHeroContainerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each null lookup breaks out of this labeled block with id holding the failing resource ID,
    // so the message names the first missing view in lookup order; for example, if both tab_dots
    // and tvTitle are absent, tab_dots is reported because it is checked first.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.frame_mutv;
      FrameLayout frameMutv = ViewBindings.findChildViewById(rootView, id);
      if (frameMutv == null) {
        break missingId;
      }

      id = R.id.gradientView;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.imageview_background;
      AppCompatImageView imageviewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBackground == null) {
        break missingId;
      }

      id = R.id.login_btn;
      ManuButtonView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's children and never the root
      // itself, so mutvContainer is taken by casting the root rather than by a lookup.
      FrameLayout mutvContainer = (FrameLayout) rootView;

      id = R.id.mutvDotIndicator;
      LinearLayout mutvDotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mutvDotIndicator == null) {
        break missingId;
      }

      id = R.id.mutvLinearLayout;
      LinearLayout mutvLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mutvLinearLayout == null) {
        break missingId;
      }

      id = R.id.mutvLinearLayoutContainer;
      LinearLayout mutvLinearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mutvLinearLayoutContainer == null) {
        break missingId;
      }

      id = R.id.mutvViewPager;
      ViewPager mutvViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mutvViewPager == null) {
        break missingId;
      }

      id = R.id.podcast_home_sponsor;
      RelativeLayout podcastHomeSponsor = ViewBindings.findChildViewById(rootView, id);
      if (podcastHomeSponsor == null) {
        break missingId;
      }

      id = R.id.podcast_home_sponsor_logo;
      ImageView podcastHomeSponsorLogo = ViewBindings.findChildViewById(rootView, id);
      if (podcastHomeSponsorLogo == null) {
        break missingId;
      }

      id = R.id.subscribe_btn;
      ManuButtonView subscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtn == null) {
        break missingId;
      }

      id = R.id.tab_dots;
      // tab_dots is a TabLayout while mutvDotIndicator is a LinearLayout; they are separate views
      // and both must be present for bind to succeed.
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      ManuTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      ManuTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      ManuTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTags;
      ManuTextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ManuTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.viewDot1;
      View viewDot1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDot1 == null) {
        break missingId;
      }

      id = R.id.viewDot2;
      View viewDot2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDot2 == null) {
        break missingId;
      }

      // Reached only after all 21 lookups found a view; the root is cast again here for rootView,
      // so rootView and mutvContainer hold one object.
      return new MutvHeroContainerBinding((FrameLayout) rootView, frame, frameMutv, gradientView,
          imageviewBackground, loginBtn, mutvContainer, mutvDotIndicator, mutvLinearLayout,
          mutvLinearLayoutContainer, mutvViewPager, podcastHomeSponsor, podcastHomeSponsorLogo,
          subscribeBtn, tabDots, tvCategory, tvDuration, tvLabel, tvTags, tvTitle, viewDot,
          viewDot1, viewDot2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
