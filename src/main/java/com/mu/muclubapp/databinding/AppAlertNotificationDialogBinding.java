/*
 * Holds direct references to the views of the alert dialog layout, found once so callers do not
 * search the tree again. inflate builds the layout and hands its root to bind. bind looks up each
 * required child by id and throws with the resource name of the first one missing. The root is a
 * CoordinatorLayout and also fills appAlertDialogParent, so both fields point to the same view.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * A plain view binding with no observable state, dirty flags or rebind cycle. It holds only final
 * view fields filled at construction.
 */
public final class AppAlertNotificationDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout appAlertDialogParent;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageviewAppupgrade;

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
  public final ManuTextView tertiaryCta;

  @NonNull
  public final ManuTextView textviewDescription;

  @NonNull
  public final ManuTextView textviewHeading;

  /**
   * Private, so bind is the only way in, and bind has already found every argument.
   */
  private AppAlertNotificationDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout appAlertDialogParent, @NonNull CardView cardView,
      @NonNull ImageView imageviewAppupgrade, @NonNull LinearLayout linealayoutCta,
      @NonNull LinearLayout linearlayoutDescription, @NonNull ManuButtonView primaryText,
      @NonNull RelativeLayout relativeLayoutDescription, @NonNull ScrollView scrollviewDescription,
      @NonNull ManuButtonView secondaryText, @NonNull ManuTextView tertiaryCta,
      @NonNull ManuTextView textviewDescription, @NonNull ManuTextView textviewHeading) {
    this.rootView = rootView;
    this.appAlertDialogParent = appAlertDialogParent;
    this.cardView = cardView;
    this.imageviewAppupgrade = imageviewAppupgrade;
    this.linealayoutCta = linealayoutCta;
    this.linearlayoutDescription = linearlayoutDescription;
    this.primaryText = primaryText;
    this.relativeLayoutDescription = relativeLayoutDescription;
    this.scrollviewDescription = scrollviewDescription;
    this.secondaryText = secondaryText;
    this.tertiaryCta = tertiaryCta;
    this.textviewDescription = textviewDescription;
    this.textviewHeading = textviewHeading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAlertNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is built standalone and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAlertNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so it is used only for layout params. The view is
    // then added by hand. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.app_alert_notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAlertNotificationDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the exception below.
    int id;
    missingId: {
      // Taken from the root rather than looked up, because the root is not among the children
      // searched below. This cast throws ClassCastException if the view passed in is not a
      // CoordinatorLayout.
      CoordinatorLayout appAlertDialogParent = (CoordinatorLayout) rootView;

      id = R.id.cardView;
      // findChildViewById searches the children of the root, not the root itself, and gives null
      // when no child has the id.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageview_appupgrade;
      ImageView imageviewAppupgrade = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppupgrade == null) {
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

      id = R.id.primary_text;
      ManuButtonView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.relative_layout_description;
      RelativeLayout relativeLayoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDescription == null) {
        break missingId;
      }

      id = R.id.scrollview_description;
      ScrollView scrollviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewDescription == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      ManuButtonView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.tertiary_cta;
      ManuTextView tertiaryCta = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryCta == null) {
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

      // Reached only when all eleven children were found. The root is passed twice, once as
      // rootView and once as appAlertDialogParent.
      return new AppAlertNotificationDialogBinding((CoordinatorLayout) rootView,
          appAlertDialogParent, cardView, imageviewAppupgrade, linealayoutCta,
          linearlayoutDescription, primaryText, relativeLayoutDescription, scrollviewDescription,
          secondaryText, tertiaryCta, textviewDescription, textviewHeading);
    }
    // Turns the last id tried into its resource name. For example, if cardView is absent, the
    // first check breaks out and the message names the cardView id.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, and the message carries the resource
    // name so the absent id can be traced in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
