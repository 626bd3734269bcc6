/*
 * Gives typed access to the stop-casting dialog layout: a card holding a heading, a confirmation
 * text, a cancel control and an OK button from the custom view library. inflate creates the tree
 * detached and then hands it to bind. bind checks each required child by id and either returns the
 * binding or throws naming the first missing id.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class FragmentStopCastingDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ManuTextView cancelBtn;

  /**
   * The same CardView as the root, exposed a second time under this name.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ManuTextView confirmationTxt;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ManuButtonView okBtn;

  @NonNull
  public final ManuTextView stopCastDialogHeading;

  private FragmentStopCastingDialogBinding(@NonNull CardView rootView,
      @NonNull ManuTextView cancelBtn, @NonNull CardView cardView,
      @NonNull ManuTextView confirmationTxt, @NonNull LinearLayout contentLayout,
      @NonNull ManuButtonView okBtn, @NonNull ManuTextView stopCastDialogHeading) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.cardView = cardView;
    this.confirmationTxt = confirmationTxt;
    this.contentLayout = contentLayout;
    this.okBtn = okBtn;
    this.stopCastDialogHeading = stopCastDialogHeading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopCastingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog's view tree starts out unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopCastingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false, then added by hand when attachToParent is true. In that case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_stop_casting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopCastingDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id pointing at the child that was
      // not found.
      id = R.id.cancel_btn;
      ManuTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The root itself, cast. A root that is not a CardView throws ClassCastException here rather
      // than the missing-view exception.
      CardView cardView = (CardView) rootView;

      id = R.id.confirmation_txt;
      ManuTextView confirmationTxt = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTxt == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      // The lookup is typed as ManuButtonView. A view with this id of another type throws
      // ClassCastException instead of returning null.
      ManuButtonView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.stop_cast_dialog_heading;
      ManuTextView stopCastDialogHeading = ViewBindings.findChildViewById(rootView, id);
      if (stopCastDialogHeading == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed.
      return new FragmentStopCastingDialogBinding((CardView) rootView, cancelBtn, cardView,
          confirmationTxt, contentLayout, okBtn, stopCastDialogHeading);
    }
    // If the first lookup fails, for example, id still holds cancel_btn, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
