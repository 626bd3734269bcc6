/*
 * Binds the dialog_bottom_error_new layout and exposes the same eleven public view fields, of the
 * same types, as DialogBottomErrorBinding, so code written against one reads the same against the
 * other. Both inflate overloads end in bind, which also accepts a root inflated elsewhere. bind
 * walks a fixed list of ids, fills a field only when its view is found, and otherwise leaves
 * through the labeled block to throw a NullPointerException. The root must be a LinearLayout,
 * because it is cast to one both for rootView and for fragmentHistoryMenuBottom.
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
public final class DialogBottomErrorNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView coverImgBtn;

  @NonNull
  public final RelativeLayout coverLayoutBtn;

  // Aliases the root view. bind assigns it by casting rootView, so it never fails a lookup and has
  // no id check of its own.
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

  private DialogBottomErrorNewBinding(@NonNull LinearLayout rootView,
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
  public static DialogBottomErrorNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomErrorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root parent's layout params; the optional
    // addView below then attaches it. A true flag with a null parent throws NullPointerException
    // at that call.
    View root = inflater.inflate(R.layout.dialog_bottom_error_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomErrorNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is rewritten before every lookup, so at a break it always holds the id of the view that
    // just came back null. Views checked later are never looked up in that case.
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

      // The root is used directly, without a lookup, so id still holds R.id.coverLayoutBtn here; a
      // failure can never point at this field.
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

      // Reached only when all ten looked-up views were found. The root is cast again to fill the
      // private rootView field.
      return new DialogBottomErrorNewBinding((LinearLayout) rootView, coverImgBtn, coverLayoutBtn,
          fragmentHistoryMenuBottom, layoutHttperror, layoutRetry, noNetworkImg, textError,
          textRetry, textUhoh, texterrormsg, textok);
    }
    // Example: if textok alone is missing, every earlier lookup succeeds, the last one breaks with
    // id set to R.id.textok, and getResourceName turns that into its package:id/textok name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
