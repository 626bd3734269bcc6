/*
 * Provides typed fields for the views of the app_cookies_consent_dialog layout. The tree is a
 * CoordinatorLayout root with a CardView, two LinearLayouts, a RelativeLayout, a ScrollView, three
 * ManuButtonViews and two ManuTextViews. Both inflate overloads build the tree and pass its root
 * to bind. bind first casts the root, then looks up ten descendants by id in a fixed order,
 * throwing at the first one absent. Only a complete set reaches the private constructor, so every
 * public field refers to a view in one tree.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class AppCookiesConsentDialogBinding implements ViewBinding {
  /**
   * Same object as appCookieDialogParent, since bind uses the root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout appCookieDialogParent;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout linealayoutCta;

  @NonNull
  public final LinearLayout linearlayoutDescription;

  @NonNull
  public final ManuButtonView primaryText;

  @NonNull
  public final RelativeLayout relativeLayoutDescription;

  @NonNull
  public final ScrollView scrollviewDescription;

  @NonNull
  public final ManuButtonView secondaryText;

  @NonNull
  public final ManuButtonView tertiaryText;

  @NonNull
  public final ManuTextView textviewDescription;

  @NonNull
  public final ManuTextView textviewHeading;

  /**
   * Private, so bind is the only caller; it calls this once all ten lookups succeed.
   */
  private AppCookiesConsentDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout appCookieDialogParent, @NonNull CardView cardView,
      @NonNull LinearLayout linealayoutCta, @NonNull LinearLayout linearlayoutDescription,
      @NonNull ManuButtonView primaryText, @NonNull RelativeLayout relativeLayoutDescription,
      @NonNull ScrollView scrollviewDescription, @NonNull ManuButtonView secondaryText,
      @NonNull ManuButtonView tertiaryText, @NonNull ManuTextView textviewDescription,
      @NonNull ManuTextView textviewHeading) {
    this.rootView = rootView;
    this.appCookieDialogParent = appCookieDialogParent;
    this.cardView = cardView;
    this.linealayoutCta = linealayoutCta;
    this.linearlayoutDescription = linearlayoutDescription;
    this.primaryText = primaryText;
    this.relativeLayoutDescription = relativeLayoutDescription;
    this.scrollviewDescription = scrollviewDescription;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.textviewDescription = textviewDescription;
    this.textviewHeading = textviewHeading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCookiesConsentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and so gets no container layout params; the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCookiesConsentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching while parent still supplies layout params.
    // Attaching is done next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_cookies_consent_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the layout lacks a required id, even if the root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static AppCookiesConsentDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each search is preceded by storing its id, so a break leaves id set to the first missing
    // view in this order.
    missingId: {
      // Cast before any lookup: a root that is not a CoordinatorLayout throws ClassCastException
      // before any id is checked.
      CoordinatorLayout appCookieDialogParent = (CoordinatorLayout) rootView;

      id = R.id.cardView;
      // findChildViewById searches below rootView only and returns null on no match, which
      // triggers the break.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.linealayout_cta;
      LinearLayout linealayoutCta = ViewBindings.findChildViewById(rootView, id);
      if (linealayoutCta == null) {
        break missingId;
      }

      id = R.id.linearlayout_description;
      LinearLayout linearlayoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutDescription == null) {
        break missingId;
      }

      // primaryText, secondaryText and tertiaryText are looked up in this order, so if two are
      // absent the message names the earlier one.
      id = R.id.primaryText;
      ManuButtonView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.relativeLayout_description;
      RelativeLayout relativeLayoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDescription == null) {
        break missingId;
      }

      id = R.id.scrollview_description;
      ScrollView scrollviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewDescription == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      ManuButtonView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.tertiaryText;
      ManuButtonView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      id = R.id.textview_description;
      ManuTextView textviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewDescription == null) {
        break missingId;
      }

      id = R.id.textview_heading;
      ManuTextView textviewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textviewHeading == null) {
        break missingId;
      }

      return new AppCookiesConsentDialogBinding((CoordinatorLayout) rootView,
          appCookieDialogParent, cardView, linealayoutCta, linearlayoutDescription, primaryText,
          relativeLayoutDescription, scrollviewDescription, secondaryText, tertiaryText,
          textviewDescription, textviewHeading);
    }
    // Runs only after a break. getResourceName yields the id's full package:id/name form, for
    // example ending in id/cardView when the card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
