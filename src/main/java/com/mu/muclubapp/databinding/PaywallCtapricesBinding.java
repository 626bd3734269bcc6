/*
 * Binds the paywall_ctaprices layout. The inflate methods build the view tree from
 * R.layout.paywall_ctaprices and pass its root to bind, which can also be called directly on a
 * root inflated elsewhere. bind resolves every required descendant by id and hands the results to
 * the private constructor, so each public field holds either a found view or a nested binding
 * built from one. Binding stops at the first id it cannot find and throws NullPointerException
 * naming that id, so it never returns a partly filled object. getRoot and the rl field both return
 * the same RelativeLayout root.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * Instances come only from bind, because the constructor is private; both inflate overloads go
 * through bind as well, so every instance has passed the same checks.
 */
public final class PaywallCtapricesBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it, and rl references the
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addPlatforms;

  @NonNull
  public final LinearLayout addPlatforms2;

  @NonNull
  public final AppCompatImageView amazon;

  @NonNull
  public final AppCompatImageView appstore;

  @NonNull
  public final ManuTextView availablePlatform;

  @NonNull
  public final ManuButtonView backToTop;

  @NonNull
  public final LinearLayout benefitLayout;

  @NonNull
  public final RecyclerView benefitsRecycler;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final LinearLayout descriptionLayout;

  /**
   * Nested binding built by DigitalMembershipUpsellBinding.bind from the view with id
   * digitalMembershipUpsell; the raw view is not kept as its own field, so its children are
   * reached through this object.
   */
  @NonNull
  public final DigitalMembershipUpsellBinding digitalMembershipUpsell;

  @NonNull
  public final View dividerLine1;

  @NonNull
  public final View dividerLine2;

  @NonNull
  public final ManuTextView faq;

  @NonNull
  public final AppCompatImageView faqAlertLogo;

  @NonNull
  public final RelativeLayout faqLayout;

  @NonNull
  public final FrameLayout faqLogoFrame;

  @NonNull
  public final AppCompatImageView faqMutvLogo;

  @NonNull
  public final ManuTextView haveAQuestions;

  @NonNull
  public final ManuTextView header;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final ImageView imvSponsor;

  @NonNull
  public final ImageView imvSponsorBannerImage;

  @NonNull
  public final AppCompatImageView iostv;

  @NonNull
  public final LinearLayout linearlayoutSponsor;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final ManuTextView manutextviewSponsortext;

  @NonNull
  public final AppCompatImageView mutv;

  @NonNull
  public final ManuTextView paywallAndTv;

  @NonNull
  public final ManuTextView paywallPolicyTv;

  @NonNull
  public final LinearLayout paywallTermsParent;

  @NonNull
  public final ManuTextView paywallTermsTv;

  @NonNull
  public final ManuTextView paywallTitle;

  @NonNull
  public final LinearLayout platformLayout;

  @NonNull
  public final AppCompatImageView playstore;

  /**
   * Nested binding built by ProgressLoaderBinding.bind from the view with id progress_loader_view,
   * kept instead of the raw view in the same way as digitalMembershipUpsell.
   */
  @NonNull
  public final ProgressLoaderBinding progressLoaderView;

  /**
   * The same object as rootView: bind fills it by casting the root, not by searching for an id.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final AppCompatImageView roku;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ManuTextView subscribedMutv;

  @NonNull
  public final ManuTextView subscriptionBenefits;

  @NonNull
  public final RecyclerView subscriptionContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutPaywall;

  @NonNull
  public final ManuTextView textviewShortheadline;

  @NonNull
  public final ManuTextView textviewTeaser;

  @NonNull
  public final ManuTextView tvPaywallAlreadySubscribed;

  @NonNull
  public final ManuTextView tvPaywallRestorePurchase;

  @NonNull
  public final ManuTextView viewBenefits;

  @NonNull
  public final ManuButtonView viewButton;

  @NonNull
  public final AppCompatImageView xbox;

  private PaywallCtapricesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addPlatforms, @NonNull LinearLayout addPlatforms2,
      @NonNull AppCompatImageView amazon, @NonNull AppCompatImageView appstore,
      @NonNull ManuTextView availablePlatform, @NonNull ManuButtonView backToTop,
      @NonNull LinearLayout benefitLayout, @NonNull RecyclerView benefitsRecycler,
      @NonNull CoordinatorLayout cl, @NonNull LinearLayout descriptionLayout,
      @NonNull DigitalMembershipUpsellBinding digitalMembershipUpsell, @NonNull View dividerLine1,
      @NonNull View dividerLine2, @NonNull ManuTextView faq, @NonNull AppCompatImageView faqAlertLogo,
      @NonNull RelativeLayout faqLayout, @NonNull FrameLayout faqLogoFrame,
      @NonNull AppCompatImageView faqMutvLogo, @NonNull ManuTextView haveAQuestions,
      @NonNull ManuTextView header, @NonNull LinearLayout headerView,
      @NonNull AppCompatImageView imvClose, @NonNull ImageView imvSponsor,
      @NonNull ImageView imvSponsorBannerImage, @NonNull AppCompatImageView iostv,
      @NonNull LinearLayout linearlayoutSponsor, @NonNull AppCompatImageView logo,
      @NonNull ManuTextView manutextviewSponsortext, @NonNull AppCompatImageView mutv,
      @NonNull ManuTextView paywallAndTv, @NonNull ManuTextView paywallPolicyTv,
      @NonNull LinearLayout paywallTermsParent, @NonNull ManuTextView paywallTermsTv,
      @NonNull ManuTextView paywallTitle, @NonNull LinearLayout platformLayout,
      @NonNull AppCompatImageView playstore, @NonNull ProgressLoaderBinding progressLoaderView,
      @NonNull RelativeLayout rl, @NonNull AppCompatImageView roku,
      @NonNull NestedScrollView scrollView, @NonNull ManuTextView subscribedMutv,
      @NonNull ManuTextView subscriptionBenefits, @NonNull RecyclerView subscriptionContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutPaywall,
      @NonNull ManuTextView textviewShortheadline, @NonNull ManuTextView textviewTeaser,
      @NonNull ManuTextView tvPaywallAlreadySubscribed,
      @NonNull ManuTextView tvPaywallRestorePurchase, @NonNull ManuTextView viewBenefits,
      @NonNull ManuButtonView viewButton, @NonNull AppCompatImageView xbox) {
    this.rootView = rootView;
    this.addPlatforms = addPlatforms;
    this.addPlatforms2 = addPlatforms2;
    this.amazon = amazon;
    this.appstore = appstore;
    this.availablePlatform = availablePlatform;
    this.backToTop = backToTop;
    this.benefitLayout = benefitLayout;
    this.benefitsRecycler = benefitsRecycler;
    this.cl = cl;
    this.descriptionLayout = descriptionLayout;
    this.digitalMembershipUpsell = digitalMembershipUpsell;
    this.dividerLine1 = dividerLine1;
    this.dividerLine2 = dividerLine2;
    this.faq = faq;
    this.faqAlertLogo = faqAlertLogo;
    this.faqLayout = faqLayout;
    this.faqLogoFrame = faqLogoFrame;
    this.faqMutvLogo = faqMutvLogo;
    this.haveAQuestions = haveAQuestions;
    this.header = header;
    this.headerView = headerView;
    this.imvClose = imvClose;
    this.imvSponsor = imvSponsor;
    this.imvSponsorBannerImage = imvSponsorBannerImage;
    this.iostv = iostv;
    this.linearlayoutSponsor = linearlayoutSponsor;
    this.logo = logo;
    this.manutextviewSponsortext = manutextviewSponsortext;
    this.mutv = mutv;
    this.paywallAndTv = paywallAndTv;
    this.paywallPolicyTv = paywallPolicyTv;
    this.paywallTermsParent = paywallTermsParent;
    this.paywallTermsTv = paywallTermsTv;
    this.paywallTitle = paywallTitle;
    this.platformLayout = platformLayout;
    this.playstore = playstore;
    this.progressLoaderView = progressLoaderView;
    this.rl = rl;
    this.roku = roku;
    this.scrollView = scrollView;
    this.subscribedMutv = subscribedMutv;
    this.subscriptionBenefits = subscriptionBenefits;
    this.subscriptionContainer = subscriptionContainer;
    this.swipeRefreshLayoutPaywall = swipeRefreshLayoutPaywall;
    this.textviewShortheadline = textviewShortheadline;
    this.textviewTeaser = textviewTeaser;
    this.tvPaywallAlreadySubscribed = tvPaywallAlreadySubscribed;
    this.tvPaywallRestorePurchase = tvPaywallRestorePurchase;
    this.viewBenefits = viewBenefits;
    this.viewButton = viewButton;
    this.xbox = xbox;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater ignores the root's layout_ attributes and the view is
   * returned unattached.
   */
  @NonNull
  public static PaywallCtapricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies the root's layout params during inflation. Attaching is
   * done separately through addView, so attachToParent true requires a non-null parent, because
   * addView is called on it.
   */
  @NonNull
  public static PaywallCtapricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return parent
    // instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.paywall_ctaprices, parent, false);
    if (attachToParent) {
      // The view is added to parent before bind runs, so it is already attached even if bind then
      // throws for a missing id.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout, since it is cast at two points, and requires every
   * id below to resolve to a descendant of the declared class. A descendant of the wrong class
   * fails with ClassCastException at its assignment instead of returning null.
   */
  @NonNull
  public static PaywallCtapricesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labeled block lets any failed check jump straight past the return to the error code
    // below. Only the final return leaves the method normally, so reaching the statements after
    // the block means a lookup failed.
    missingId: {
      // id is written before each lookup and never cleared, so after a break it still holds the id
      // that failed. If an assignment were moved after its lookup, the message would name the
      // previous view instead.
      id = R.id.add_platforms;
      // findChildViewById searches only the descendants of rootView, never rootView itself.
      // Lookups run in field order, so the first missing view in that order is the one reported:
      // if amazon is missing, appstore and all later ids are never searched.
      LinearLayout addPlatforms = ViewBindings.findChildViewById(rootView, id);
      if (addPlatforms == null) {
        break missingId;
      }

      id = R.id.add_platforms_2;
      LinearLayout addPlatforms2 = ViewBindings.findChildViewById(rootView, id);
      if (addPlatforms2 == null) {
        break missingId;
      }

      id = R.id.amazon;
      AppCompatImageView amazon = ViewBindings.findChildViewById(rootView, id);
      if (amazon == null) {
        break missingId;
      }

      id = R.id.appstore;
      AppCompatImageView appstore = ViewBindings.findChildViewById(rootView, id);
      if (appstore == null) {
        break missingId;
      }

      id = R.id.available_platform;
      ManuTextView availablePlatform = ViewBindings.findChildViewById(rootView, id);
      if (availablePlatform == null) {
        break missingId;
      }

      id = R.id.back_to_top;
      ManuButtonView backToTop = ViewBindings.findChildViewById(rootView, id);
      if (backToTop == null) {
        break missingId;
      }

      id = R.id.benefit_layout;
      LinearLayout benefitLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitLayout == null) {
        break missingId;
      }

      id = R.id.benefits_recycler;
      RecyclerView benefitsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (benefitsRecycler == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.description_layout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.digitalMembershipUpsell;
      // Looked up as a plain View and then passed to DigitalMembershipUpsellBinding.bind; the
      // constructor receives that binding, not this view.
      View digitalMembershipUpsell = ViewBindings.findChildViewById(rootView, id);
      if (digitalMembershipUpsell == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises surfaces
      // ahead of the checks for dividerLine1 and later ids.
      DigitalMembershipUpsellBinding binding_digitalMembershipUpsell = DigitalMembershipUpsellBinding.bind(digitalMembershipUpsell);

      id = R.id.dividerLine1;
      View dividerLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine1 == null) {
        break missingId;
      }

      id = R.id.dividerLine2;
      View dividerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine2 == null) {
        break missingId;
      }

      id = R.id.faq;
      ManuTextView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.faqAlertLogo;
      AppCompatImageView faqAlertLogo = ViewBindings.findChildViewById(rootView, id);
      if (faqAlertLogo == null) {
        break missingId;
      }

      id = R.id.faqLayout;
      RelativeLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }

      id = R.id.faqLogoFrame;
      FrameLayout faqLogoFrame = ViewBindings.findChildViewById(rootView, id);
      if (faqLogoFrame == null) {
        break missingId;
      }

      id = R.id.faqMutvLogo;
      AppCompatImageView faqMutvLogo = ViewBindings.findChildViewById(rootView, id);
      if (faqMutvLogo == null) {
        break missingId;
      }

      id = R.id.have_a_questions;
      ManuTextView haveAQuestions = ViewBindings.findChildViewById(rootView, id);
      if (haveAQuestions == null) {
        break missingId;
      }

      id = R.id.header;
      ManuTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerView;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.imv_close;
      AppCompatImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imvSponsor;
      ImageView imvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (imvSponsor == null) {
        break missingId;
      }

      id = R.id.imvSponsorBannerImage;
      ImageView imvSponsorBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (imvSponsorBannerImage == null) {
        break missingId;
      }

      id = R.id.iostv;
      AppCompatImageView iostv = ViewBindings.findChildViewById(rootView, id);
      if (iostv == null) {
        break missingId;
      }

      id = R.id.linearlayoutSponsor;
      LinearLayout linearlayoutSponsor = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutSponsor == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.manutextviewSponsortext;
      ManuTextView manutextviewSponsortext = ViewBindings.findChildViewById(rootView, id);
      if (manutextviewSponsortext == null) {
        break missingId;
      }

      id = R.id.mutv;
      AppCompatImageView mutv = ViewBindings.findChildViewById(rootView, id);
      if (mutv == null) {
        break missingId;
      }

      id = R.id.paywall_and_tv;
      ManuTextView paywallAndTv = ViewBindings.findChildViewById(rootView, id);
      if (paywallAndTv == null) {
        break missingId;
      }

      id = R.id.paywall_policy_tv;
      ManuTextView paywallPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (paywallPolicyTv == null) {
        break missingId;
      }

      id = R.id.paywall_terms_parent;
      LinearLayout paywallTermsParent = ViewBindings.findChildViewById(rootView, id);
      if (paywallTermsParent == null) {
        break missingId;
      }

      id = R.id.paywall_terms_tv;
      ManuTextView paywallTermsTv = ViewBindings.findChildViewById(rootView, id);
      if (paywallTermsTv == null) {
        break missingId;
      }

      id = R.id.paywall_title;
      ManuTextView paywallTitle = ViewBindings.findChildViewById(rootView, id);
      if (paywallTitle == null) {
        break missingId;
      }

      id = R.id.platformLayout;
      LinearLayout platformLayout = ViewBindings.findChildViewById(rootView, id);
      if (platformLayout == null) {
        break missingId;
      }

      id = R.id.playstore;
      AppCompatImageView playstore = ViewBindings.findChildViewById(rootView, id);
      if (playstore == null) {
        break missingId;
      }

      id = R.id.progress_loader_view;
      // Handled like digitalMembershipUpsell: found as a plain View, checked for null, then
      // wrapped by ProgressLoaderBinding.bind on the next line.
      View progressLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderView == null) {
        break missingId;
      }
      // This nested bind also runs mid-sequence, so any exception it raises comes before the
      // checks for roku and the ids after it.
      ProgressLoaderBinding binding_progressLoaderView = ProgressLoaderBinding.bind(progressLoaderView);

      // Because findChildViewById never matches the root, rl comes from a cast instead of a
      // lookup. A root that is not a RelativeLayout throws ClassCastException here, after every
      // lookup above it has already succeeded.
      RelativeLayout rl = (RelativeLayout) rootView;

      // Lookups resume in field order after the root cast, with the same pattern of setting id
      // first and breaking on null.
      id = R.id.roku;
      AppCompatImageView roku = ViewBindings.findChildViewById(rootView, id);
      if (roku == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subscribedMutv;
      ManuTextView subscribedMutv = ViewBindings.findChildViewById(rootView, id);
      if (subscribedMutv == null) {
        break missingId;
      }

      id = R.id.subscription_benefits;
      ManuTextView subscriptionBenefits = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBenefits == null) {
        break missingId;
      }

      id = R.id.subscription_container;
      RecyclerView subscriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionContainer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout_paywall;
      // SwipeRefreshLayout is found like any other descendant; it gets no special handling even
      // though other views such as the scroll view may sit inside it.
      SwipeRefreshLayout swipeRefreshLayoutPaywall = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutPaywall == null) {
        break missingId;
      }

      id = R.id.textviewShortheadline;
      ManuTextView textviewShortheadline = ViewBindings.findChildViewById(rootView, id);
      if (textviewShortheadline == null) {
        break missingId;
      }

      id = R.id.textviewTeaser;
      ManuTextView textviewTeaser = ViewBindings.findChildViewById(rootView, id);
      if (textviewTeaser == null) {
        break missingId;
      }

      id = R.id.tv_paywall_already_subscribed;
      ManuTextView tvPaywallAlreadySubscribed = ViewBindings.findChildViewById(rootView, id);
      if (tvPaywallAlreadySubscribed == null) {
        break missingId;
      }

      id = R.id.tv_paywall_restore_purchase;
      ManuTextView tvPaywallRestorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPaywallRestorePurchase == null) {
        break missingId;
      }

      id = R.id.view_benefits;
      ManuTextView viewBenefits = ViewBindings.findChildViewById(rootView, id);
      if (viewBenefits == null) {
        break missingId;
      }

      id = R.id.view_button;
      ManuButtonView viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // This is the last required lookup; the binding is built only after this check passes.
      id = R.id.xbox;
      AppCompatImageView xbox = ViewBindings.findChildViewById(rootView, id);
      if (xbox == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The nested bindings, not the views
      // found above, are passed for digitalMembershipUpsell and progressLoaderView, and rootView
      // is cast again for the private root field.
      return new PaywallCtapricesBinding((RelativeLayout) rootView, addPlatforms, addPlatforms2,
          amazon, appstore, availablePlatform, backToTop, benefitLayout, benefitsRecycler, cl,
          descriptionLayout, binding_digitalMembershipUpsell, dividerLine1, dividerLine2, faq,
          faqAlertLogo, faqLayout, faqLogoFrame, faqMutvLogo, haveAQuestions, header, headerView,
          imvClose, imvSponsor, imvSponsorBannerImage, iostv, linearlayoutSponsor, logo,
          manutextviewSponsortext, mutv, paywallAndTv, paywallPolicyTv, paywallTermsParent,
          paywallTermsTv, paywallTitle, platformLayout, playstore, binding_progressLoaderView, rl,
          roku, scrollView, subscribedMutv, subscriptionBenefits, subscriptionContainer,
          swipeRefreshLayoutPaywall, textviewShortheadline, textviewTeaser,
          tvPaywallAlreadySubscribed, tvPaywallRestorePurchase, viewBenefits, viewButton, xbox);
    }
    // Reached only through a break. getResourceName turns the saved id into a readable name in
    // package:type/entry form, for example ending in id/amazon when that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required id fail at bind time, rather than leaving
    // null in a field marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
