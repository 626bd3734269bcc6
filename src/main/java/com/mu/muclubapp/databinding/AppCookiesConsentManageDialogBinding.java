/*
 * Exposes typed fields for the views of the app_cookies_consent_manage_dialog layout. The tree is
 * a CoordinatorLayout root with a CardView, eight ManuTextViews, three ManuButtonViews, a
 * SwitchCompat, an ImageView, a ScrollView and four layouts. inflate builds the tree and passes
 * its root to bind. bind casts the root, then resolves nineteen descendants by id in a fixed order
 * and throws on the first absent one. The private constructor runs only when all are found, so an
 * instance never holds a null field.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class AppCookiesConsentManageDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout appCookieManageDialogParent;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ManuTextView essentialDesc;

  @NonNull
  public final ManuTextView essentialHeading;

  @NonNull
  public final ImageView imageviewAlwaysOn;

  @NonNull
  public final LinearLayout linealayoutCta;

  @NonNull
  public final LinearLayout linearlayoutManageCookieDescription;

  @NonNull
  public final LinearLayout llSwitchLabel;

  @NonNull
  public final ManuTextView nonEssentialDesc;

  @NonNull
  public final ManuTextView nonEssentialHeading;

  @NonNull
  public final ManuButtonView primaryTextManageCookie;

  @NonNull
  public final RelativeLayout relativeLayoutCookieDescription;

  @NonNull
  public final ScrollView scrollviewDescription;

  @NonNull
  public final ManuButtonView secondaryTextManageCookie;

  /**
   * Bound like every other view; nothing in this class reads or sets its checked state.
   */
  @NonNull
  public final SwitchCompat switchOn;

  @NonNull
  public final ManuButtonView tertiaryTextManageCookie;

  @NonNull
  public final ManuTextView textviewManagedescription;

  @NonNull
  public final ManuTextView textviewManageheading;

  @NonNull
  public final ManuTextView tvAlwaysOn;

  @NonNull
  public final ManuTextView tvOnText;

  /**
   * Private, so only bind creates instances, after every lookup returned a view. Eight parameters
   * share the ManuTextView type and three share ManuButtonView, so swapping two of them in the
   * call below would still compile but bind the wrong views.
   */
  private AppCookiesConsentManageDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout appCookieManageDialogParent, @NonNull CardView cardView,
      @NonNull ManuTextView essentialDesc, @NonNull ManuTextView essentialHeading,
      @NonNull ImageView imageviewAlwaysOn, @NonNull LinearLayout linealayoutCta,
      @NonNull LinearLayout linearlayoutManageCookieDescription,
      @NonNull LinearLayout llSwitchLabel, @NonNull ManuTextView nonEssentialDesc,
      @NonNull ManuTextView nonEssentialHeading,
      @NonNull ManuButtonView primaryTextManageCookie,
      @NonNull RelativeLayout relativeLayoutCookieDescription,
      @NonNull ScrollView scrollviewDescription,
      @NonNull ManuButtonView secondaryTextManageCookie, @NonNull SwitchCompat switchOn,
      @NonNull ManuButtonView tertiaryTextManageCookie,
      @NonNull ManuTextView textviewManagedescription, @NonNull ManuTextView textviewManageheading,
      @NonNull ManuTextView tvAlwaysOn, @NonNull ManuTextView tvOnText) {
    this.rootView = rootView;
    this.appCookieManageDialogParent = appCookieManageDialogParent;
    this.cardView = cardView;
    this.essentialDesc = essentialDesc;
    this.essentialHeading = essentialHeading;
    this.imageviewAlwaysOn = imageviewAlwaysOn;
    this.linealayoutCta = linealayoutCta;
    this.linearlayoutManageCookieDescription = linearlayoutManageCookieDescription;
    this.llSwitchLabel = llSwitchLabel;
    this.nonEssentialDesc = nonEssentialDesc;
    this.nonEssentialHeading = nonEssentialHeading;
    this.primaryTextManageCookie = primaryTextManageCookie;
    this.relativeLayoutCookieDescription = relativeLayoutCookieDescription;
    this.scrollviewDescription = scrollviewDescription;
    this.secondaryTextManageCookie = secondaryTextManageCookie;
    this.switchOn = switchOn;
    this.tertiaryTextManageCookie = tertiaryTextManageCookie;
    this.textviewManagedescription = textviewManagedescription;
    this.textviewManageheading = textviewManageheading;
    this.tvAlwaysOn = tvAlwaysOn;
    this.tvOnText = tvOnText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCookiesConsentManageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCookiesConsentManageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching happens next and, with attachToParent
    // true, fails in addView if parent is null.
    View root = inflater.inflate(R.layout.app_cookies_consent_manage_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id makes bind throw even after the root was added to parent, leaving the view
    // there with no binding.
    return bind(root);
  }

  @NonNull
  public static AppCookiesConsentManageDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each search, so leaving this block by break keeps the id of the first
    // view not found. The order below decides which name appears when several are missing.
    missingId: {
      // The root is cast before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException here, before any id check.
      CoordinatorLayout appCookieManageDialogParent = (CoordinatorLayout) rootView;

      // cardView, linealayout_cta and scrollview_description are the same ids the consent dialog
      // binding requires. A message naming one of them does not by itself show which layout
      // failed; the stack trace does.
      id = R.id.cardView;
      // findChildViewById only searches descendants of rootView and gives null when none matches.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.essential_desc;
      ManuTextView essentialDesc = ViewBindings.findChildViewById(rootView, id);
      if (essentialDesc == null) {
        break missingId;
      }

      id = R.id.essential_heading;
      ManuTextView essentialHeading = ViewBindings.findChildViewById(rootView, id);
      if (essentialHeading == null) {
        break missingId;
      }

      id = R.id.imageview_always_on;
      ImageView imageviewAlwaysOn = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAlwaysOn == null) {
        break missingId;
      }

      id = R.id.linealayout_cta;
      LinearLayout linealayoutCta = ViewBindings.findChildViewById(rootView, id);
      if (linealayoutCta == null) {
        break missingId;
      }

      id = R.id.linearlayout_manageCookie_description;
      LinearLayout linearlayoutManageCookieDescription = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutManageCookieDescription == null) {
        break missingId;
      }

      id = R.id.ll_switch_label;
      LinearLayout llSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchLabel == null) {
        break missingId;
      }

      id = R.id.non_essential_desc;
      ManuTextView nonEssentialDesc = ViewBindings.findChildViewById(rootView, id);
      if (nonEssentialDesc == null) {
        break missingId;
      }

      id = R.id.non_essential_heading;
      ManuTextView nonEssentialHeading = ViewBindings.findChildViewById(rootView, id);
      if (nonEssentialHeading == null) {
        break missingId;
      }

      // The three ManuButtonViews are checked primary, secondary, tertiary. If both
      // secondaryText_manageCookie and tertiaryText_manageCookie are absent, the message names the
      // secondary one.
      id = R.id.primaryText_manageCookie;
      ManuButtonView primaryTextManageCookie = ViewBindings.findChildViewById(rootView, id);
      if (primaryTextManageCookie == null) {
        break missingId;
      }

      id = R.id.relativeLayout_cookie_description;
      RelativeLayout relativeLayoutCookieDescription = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCookieDescription == null) {
        break missingId;
      }

      id = R.id.scrollview_description;
      ScrollView scrollviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewDescription == null) {
        break missingId;
      }

      id = R.id.secondaryText_manageCookie;
      ManuButtonView secondaryTextManageCookie = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextManageCookie == null) {
        break missingId;
      }

      id = R.id.switch_on;
      // The result is cast to SwitchCompat on assignment, so a view with this id of another type
      // throws ClassCastException instead of breaking out.
      SwitchCompat switchOn = ViewBindings.findChildViewById(rootView, id);
      if (switchOn == null) {
        break missingId;
      }

      id = R.id.tertiaryText_manageCookie;
      ManuButtonView tertiaryTextManageCookie = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryTextManageCookie == null) {
        break missingId;
      }

      id = R.id.textview_managedescription;
      ManuTextView textviewManagedescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewManagedescription == null) {
        break missingId;
      }

      id = R.id.textview_manageheading;
      ManuTextView textviewManageheading = ViewBindings.findChildViewById(rootView, id);
      if (textviewManageheading == null) {
        break missingId;
      }

      id = R.id.tv_always_on;
      ManuTextView tvAlwaysOn = ViewBindings.findChildViewById(rootView, id);
      if (tvAlwaysOn == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all nineteen descendants were found.
      id = R.id.tv_on_text;
      ManuTextView tvOnText = ViewBindings.findChildViewById(rootView, id);
      if (tvOnText == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as appCookieManageDialogParent, so both fields
      // reference one object.
      return new AppCookiesConsentManageDialogBinding((CoordinatorLayout) rootView,
          appCookieManageDialogParent, cardView, essentialDesc, essentialHeading, imageviewAlwaysOn,
          linealayoutCta, linearlayoutManageCookieDescription, llSwitchLabel, nonEssentialDesc,
          nonEssentialHeading, primaryTextManageCookie, relativeLayoutCookieDescription,
          scrollviewDescription, secondaryTextManageCookie, switchOn, tertiaryTextManageCookie,
          textviewManagedescription, textviewManageheading, tvAlwaysOn, tvOnText);
    }
    // Only reached via a break. getResourceName expands the stored id to its package:id/name form,
    // for instance ending in id/switch_on when the switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
