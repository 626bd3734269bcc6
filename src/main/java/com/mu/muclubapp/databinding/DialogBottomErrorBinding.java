/*
 * Holds typed references to the views of a bottom error dialog layout whose root is a
 * LinearLayout: a cover image and its container, retry and HTTP-error sections, a no-network image
 * and five ManuTextViews. The inflate overloads create the root and pass it to bind, and bind can
 * also wrap a root that was inflated elsewhere. bind looks up each child by id in a fixed order
 * and either returns a fully populated instance or throws, so every public field is non-null once
 * an instance exists. All fields are final and the binding keeps no other state.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DialogBottomErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView coverImgBtn;

  @NonNull
  public final RelativeLayout coverLayoutBtn;

  // Refers to the same object as rootView, because bind takes it from the root itself rather than
  // looking it up.
  @NonNull
  public final LinearLayout fragmentHistoryMenuBottom;

  @NonNull
  public final RelativeLayout layoutHttperror;

  @NonNull
  public final RelativeLayout layoutRetry;

  @NonNull
  public final AppCompatImageView noNetworkImg;

  @NonNull
  public final ManuTextView textError;

  @NonNull
  public final ManuTextView textRetry;

  @NonNull
  public final ManuTextView textUhoh;

  @NonNull
  public final ManuTextView texterrormsg;

  @NonNull
  public final ManuTextView textok;

  private DialogBottomErrorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView coverImgBtn, @NonNull RelativeLayout coverLayoutBtn,
      @NonNull LinearLayout fragmentHistoryMenuBottom, @NonNull RelativeLayout layoutHttperror,
      @NonNull RelativeLayout layoutRetry, @NonNull AppCompatImageView noNetworkImg,
      @NonNull ManuTextView textError, @NonNull ManuTextView textRetry,
      @NonNull ManuTextView textUhoh, @NonNull ManuTextView texterrormsg,
      @NonNull ManuTextView textok) {
    this.rootView = rootView;
    this.coverImgBtn = coverImgBtn;
    this.coverLayoutBtn = coverLayoutBtn;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
    this.layoutHttperror = layoutHttperror;
    this.layoutRetry = layoutRetry;
    this.noNetworkImg = noNetworkImg;
    this.textError = textError;
    this.textRetry = textRetry;
    this.textUhoh = textUhoh;
    this.texterrormsg = texterrormsg;
    this.textok = textok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply the root's layout params without attaching it;
    // attaching happens only below, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_bottom_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomErrorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the first missing view is
    // reported even when several are absent.
    missingId: {
      id = R.id.coverImgBtn;
      AppCompatImageView coverImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (coverImgBtn == null) {
        break missingId;
      }

      id = R.id.coverLayoutBtn;
      RelativeLayout coverLayoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (coverLayoutBtn == null) {
        break missingId;
      }

      // There is no lookup and no id update here: this view is the root, so it cannot be missing,
      // and the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout fragmentHistoryMenuBottom = (LinearLayout) rootView;

      id = R.id.layout_httperror;
      RelativeLayout layoutHttperror = ViewBindings.findChildViewById(rootView, id);
      if (layoutHttperror == null) {
        break missingId;
      }

      id = R.id.layout_retry;
      RelativeLayout layoutRetry = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetry == null) {
        break missingId;
      }

      id = R.id.no_network_img;
      AppCompatImageView noNetworkImg = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkImg == null) {
        break missingId;
      }

      id = R.id.text_error;
      ManuTextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.text_retry;
      ManuTextView textRetry = ViewBindings.findChildViewById(rootView, id);
      if (textRetry == null) {
        break missingId;
      }

      id = R.id.text_uhoh;
      ManuTextView textUhoh = ViewBindings.findChildViewById(rootView, id);
      if (textUhoh == null) {
        break missingId;
      }

      id = R.id.texterrormsg;
      ManuTextView texterrormsg = ViewBindings.findChildViewById(rootView, id);
      if (texterrormsg == null) {
        break missingId;
      }

      id = R.id.textok;
      ManuTextView textok = ViewBindings.findChildViewById(rootView, id);
      if (textok == null) {
        break missingId;
      }

      return new DialogBottomErrorBinding((LinearLayout) rootView, coverImgBtn, coverLayoutBtn,
          fragmentHistoryMenuBottom, layoutHttperror, layoutRetry, noNetworkImg, textError,
          textRetry, textUhoh, texterrormsg, textok);
    }
    // Example: if text_retry is absent, id equals R.id.text_retry when the break happens, and the
    // message reads "Missing required view with ID: " followed by that id's package:id/text_retry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
