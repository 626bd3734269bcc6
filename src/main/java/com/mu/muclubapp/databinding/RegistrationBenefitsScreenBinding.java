/*
 * Holds direct references to each view with an id in the registration benefits layout, so callers
 * can reach them without doing their own lookups. inflate builds the view tree from
 * R.layout.registration_benefits_screen and hands the root to bind. bind resolves the ids in a
 * fixed order and passes the results to the private constructor, and no other path creates an
 * instance. Three included sub-layouts are exposed as their own binding objects instead of raw
 * views. If a required id is absent, bind throws rather than returning a partly filled object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * Implements ViewBinding so that generic code can call getRoot without knowing which layout it
 * holds.
 */
public final class RegistrationBenefitsScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as RelativeLayout because bind casts the
   * root it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ManuTextView andTv;

  @NonNull
  public final ManuButtonView backToTopReg;

  @NonNull
  public final LinearLayout benefitLayoutReg;

  @NonNull
  public final RecyclerView benefitsRecyclerReg;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final ManuTextView faq;

  @NonNull
  public final AppCompatImageView faqAlertLogo;

  @NonNull
  public final LinearLayout faqLayout;

  @NonNull
  public final AppCompatImageView faqMutvLogo;

  @NonNull
  public final ManuTextView haveAQuestions;

  @NonNull
  public final ManuTextView header;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final FrameLayout imvClose;

  @NonNull
  public final ImageView imvSponsorBannerImage;

  /**
   * Nested binding for the included error layout. The views inside that layout are reached through
   * this object's fields, not through fields of this class.
   */
  @NonNull
  public final BlankScreenOopsErrorBinding incErrorLayout;

  /**
   * Nested binding for the included sign-in section, built by that binding's own bind from the
   * included root view.
   */
  @NonNull
  public final IncludeMyunitedBottomSigninBinding incMyunitedSignin;

  @NonNull
  public final ProgressLoaderBinding incProgressLoader;

  @NonNull
  public final ManuTextView policyTv;

  /**
   * Same object as the root. bind fills it from rootView itself, not from a child lookup, so rl ==
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final NestedScrollView scrollViewReg;

  @NonNull
  public final ManuTextView termsTv;

  @NonNull
  public final ManuTextView viewBenefitsReg;

  @NonNull
  public final ManuButtonView viewButtonReg;

  /**
   * Private, so instances only come from bind, which has already checked that every view is
   * non-null. The constructor only stores the references.
   */
  private RegistrationBenefitsScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ManuTextView andTv, @NonNull ManuButtonView backToTopReg,
      @NonNull LinearLayout benefitLayoutReg, @NonNull RecyclerView benefitsRecyclerReg,
      @NonNull CoordinatorLayout cl, @NonNull ManuTextView faq,
      @NonNull AppCompatImageView faqAlertLogo, @NonNull LinearLayout faqLayout,
      @NonNull AppCompatImageView faqMutvLogo, @NonNull ManuTextView haveAQuestions,
      @NonNull ManuTextView header, @NonNull LinearLayout headerView,
      @NonNull FrameLayout imvClose, @NonNull ImageView imvSponsorBannerImage,
      @NonNull BlankScreenOopsErrorBinding incErrorLayout,
      @NonNull IncludeMyunitedBottomSigninBinding incMyunitedSignin,
      @NonNull ProgressLoaderBinding incProgressLoader, @NonNull ManuTextView policyTv,
      @NonNull RelativeLayout rl, @NonNull NestedScrollView scrollViewReg,
      @NonNull ManuTextView termsTv, @NonNull ManuTextView viewBenefitsReg,
      @NonNull ManuButtonView viewButtonReg) {
    this.rootView = rootView;
    this.andTv = andTv;
    this.backToTopReg = backToTopReg;
    this.benefitLayoutReg = benefitLayoutReg;
    this.benefitsRecyclerReg = benefitsRecyclerReg;
    this.cl = cl;
    this.faq = faq;
    this.faqAlertLogo = faqAlertLogo;
    this.faqLayout = faqLayout;
    this.faqMutvLogo = faqMutvLogo;
    this.haveAQuestions = haveAQuestions;
    this.header = header;
    this.headerView = headerView;
    this.imvClose = imvClose;
    this.imvSponsorBannerImage = imvSponsorBannerImage;
    this.incErrorLayout = incErrorLayout;
    this.incMyunitedSignin = incMyunitedSignin;
    this.incProgressLoader = incProgressLoader;
    this.policyTv = policyTv;
    this.rl = rl;
    this.scrollViewReg = scrollViewReg;
    this.termsTv = termsTv;
    this.viewBenefitsReg = viewBenefitsReg;
    this.viewButtonReg = viewButtonReg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree. With no parent, the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static RegistrationBenefitsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationBenefitsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so inflate returns the layout's own root rather than the parent, and
    // bind receives the view it expects.
    View root = inflater.inflate(R.layout.registration_benefits_screen, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view that already holds this layout, such as one inflated elsewhere. rootView
   * must be the layout's root RelativeLayout, because it is cast to that type for both the root
   * field and rl.
   */
  @NonNull
  public static RegistrationBenefitsScreenBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // Each lookup breaks out of this labeled block on the first null. That skips the constructor
    // call and falls through to the throw below. Checks run top to bottom, so only the first
    // missing view is reported: if andTv and faq were both absent, the error names andTv.
    missingId: {
      id = R.id.andTv;
      // findChildViewById searches inside rootView. The result is assigned to the declared type,
      // so an id found on a view of another class fails with ClassCastException, not null.
      ManuTextView andTv = ViewBindings.findChildViewById(rootView, id);
      if (andTv == null) {
        break missingId;
      }

      id = R.id.back_to_top_reg;
      ManuButtonView backToTopReg = ViewBindings.findChildViewById(rootView, id);
      if (backToTopReg == null) {
        break missingId;
      }

      id = R.id.benefit_layout_reg;
      LinearLayout benefitLayoutReg = ViewBindings.findChildViewById(rootView, id);
      if (benefitLayoutReg == null) {
        break missingId;
      }

      id = R.id.benefits_recycler_reg;
      RecyclerView benefitsRecyclerReg = ViewBindings.findChildViewById(rootView, id);
      if (benefitsRecyclerReg == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.faq;
      ManuTextView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.faq_alert_logo;
      AppCompatImageView faqAlertLogo = ViewBindings.findChildViewById(rootView, id);
      if (faqAlertLogo == null) {
        break missingId;
      }

      id = R.id.faq_layout;
      LinearLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }

      id = R.id.faq_mutv_logo;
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
      FrameLayout imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imv_sponsor_banner_image;
      ImageView imvSponsorBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (imvSponsorBannerImage == null) {
        break missingId;
      }

      id = R.id.inc_error_layout;
      // Included layouts are first found as a plain View and then wrapped. The nested binding's
      // bind resolves the ids inside the included layout.
      View incErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (incErrorLayout == null) {
        break missingId;
      }
      // This nested bind runs before the later checks here. A missing id inside the error layout
      // therefore throws from that binding before policyTv and the views after it are checked.
      BlankScreenOopsErrorBinding binding_incErrorLayout = BlankScreenOopsErrorBinding.bind(incErrorLayout);

      id = R.id.inc_myunited_signin;
      View incMyunitedSignin = ViewBindings.findChildViewById(rootView, id);
      if (incMyunitedSignin == null) {
        break missingId;
      }
      IncludeMyunitedBottomSigninBinding binding_incMyunitedSignin = IncludeMyunitedBottomSigninBinding.bind(incMyunitedSignin);

      id = R.id.inc_progress_loader;
      View incProgressLoader = ViewBindings.findChildViewById(rootView, id);
      if (incProgressLoader == null) {
        break missingId;
      }
      ProgressLoaderBinding binding_incProgressLoader = ProgressLoaderBinding.bind(incProgressLoader);

      id = R.id.policyTv;
      ManuTextView policyTv = ViewBindings.findChildViewById(rootView, id);
      if (policyTv == null) {
        break missingId;
      }

      // No lookup or null check here, because rl is simply the root cast. A root that is not a
      // RelativeLayout throws ClassCastException at this point.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.scrollViewReg;
      NestedScrollView scrollViewReg = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewReg == null) {
        break missingId;
      }

      id = R.id.termsTv;
      ManuTextView termsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsTv == null) {
        break missingId;
      }

      id = R.id.viewBenefitsReg;
      ManuTextView viewBenefitsReg = ViewBindings.findChildViewById(rootView, id);
      if (viewBenefitsReg == null) {
        break missingId;
      }

      id = R.id.viewButtonReg;
      ManuButtonView viewButtonReg = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonReg == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so each @NonNull field receives a real
      // view.
      return new RegistrationBenefitsScreenBinding((RelativeLayout) rootView, andTv, backToTopReg,
          benefitLayoutReg, benefitsRecyclerReg, cl, faq, faqAlertLogo, faqLayout, faqMutvLogo,
          haveAQuestions, header, headerView, imvClose, imvSponsorBannerImage,
          binding_incErrorLayout, binding_incMyunitedSignin, binding_incProgressLoader, policyTv,
          rl, scrollViewReg, termsTv, viewBenefitsReg, viewButtonReg);
    }
    // getResourceName turns the numeric id into its full name, for example com.mu.muclubapp:id/faq
    // when R.id.faq was not found, so the message is readable. A missing view is reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
