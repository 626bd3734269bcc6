/*
 * Gives typed access to the views of the prediction_alert_dialog layout, whose root is a
 * CoordinatorLayout. inflate builds the tree from the layout resource and passes its root to bind,
 * and bind can also be called on an existing tree. bind first takes the root itself as
 * appAlertDialogParent, then finds thirteen children by id in a fixed order. It constructs the
 * binding only when all of them are present; the first absent one ends the search and is reported
 * by name in a NullPointerException. The instance holds only references, assigned once in the
 * constructor.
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

import com.lanvivex.customviews.CircleImageView;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class PredictionAlertDialogBinding implements ViewBinding {
  /**
   * Same object as appAlertDialogParent, because bind passes the root for both fields.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not a separate child view: this is the root cast to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout appAlertDialogParent;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout devices;

  @NonNull
  public final CircleImageView imageviewPlayer;

  @NonNull
  public final LinearLayout linealayoutCta;

  @NonNull
  public final LinearLayout linearlayoutDescription;

  @NonNull
  public final LinearLayout parentLayoutBonusPoints;

  @NonNull
  public final ManuButtonView primaryText;

  @NonNull
  public final RelativeLayout relativeLayoutDescription;

  @NonNull
  public final ScrollView scrollviewDescription;

  @NonNull
  public final ManuButtonView secondaryText;

  @NonNull
  public final ManuTextView tertiaryText;

  @NonNull
  public final ManuTextView textviewDescription;

  @NonNull
  public final ManuTextView textviewHeading;

  private PredictionAlertDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout appAlertDialogParent, @NonNull CardView cardView,
      @NonNull LinearLayout devices, @NonNull CircleImageView imageviewPlayer,
      @NonNull LinearLayout linealayoutCta, @NonNull LinearLayout linearlayoutDescription,
      @NonNull LinearLayout parentLayoutBonusPoints, @NonNull ManuButtonView primaryText,
      @NonNull RelativeLayout relativeLayoutDescription, @NonNull ScrollView scrollviewDescription,
      @NonNull ManuButtonView secondaryText, @NonNull ManuTextView tertiaryText,
      @NonNull ManuTextView textviewDescription, @NonNull ManuTextView textviewHeading) {
    this.rootView = rootView;
    this.appAlertDialogParent = appAlertDialogParent;
    this.cardView = cardView;
    this.devices = devices;
    this.imageviewPlayer = imageviewPlayer;
    this.linealayoutCta = linealayoutCta;
    this.linearlayoutDescription = linearlayoutDescription;
    this.parentLayoutBonusPoints = parentLayoutBonusPoints;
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
  public static PredictionAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is created without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root, not the parent. Attaching,
    // when asked for, happens just below.
    View root = inflater.inflate(R.layout.prediction_alert_dialog, parent, false);
    // Calling with attachToParent true and a null parent fails here, so callers must pair true
    // with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break jumps past the return to the code that throws, so the only way to get a binding
    // is for all lookups below to succeed.
    missingId: {
      // No break follows this step, which matters because id is still unassigned here. A root that
      // is not a CoordinatorLayout throws ClassCastException instead of the missing-view error.
      CoordinatorLayout appAlertDialogParent = (CoordinatorLayout) rootView;

      id = R.id.cardView;
      // The child search looks only below the root and gives null for an id absent from this tree.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.devices;
      LinearLayout devices = ViewBindings.findChildViewById(rootView, id);
      if (devices == null) {
        break missingId;
      }

      id = R.id.imageview_player;
      CircleImageView imageviewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPlayer == null) {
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

      id = R.id.parent_layout_bonus_points;
      LinearLayout parentLayoutBonusPoints = ViewBindings.findChildViewById(rootView, id);
      if (parentLayoutBonusPoints == null) {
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

      id = R.id.tertiary_text;
      ManuTextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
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

      // The root is passed twice, once as the private rootView and once as appAlertDialogParent.
      return new PredictionAlertDialogBinding((CoordinatorLayout) rootView, appAlertDialogParent,
          cardView, devices, imageviewPlayer, linealayoutCta, linearlayoutDescription,
          parentLayoutBonusPoints, primaryText, relativeLayoutDescription, scrollviewDescription,
          secondaryText, tertiaryText, textviewDescription, textviewHeading);
    }
    // If, for example, textview_heading is absent, id still holds that id, and the message names
    // it in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
