/*
 * Holds typed references to the views of the setting_braze_progress layout, whose root is a
 * CardView, so callers reach them without repeated lookups. Both inflate overloads build the tree
 * from that layout and pass its root to bind. bind finds each required child by id and creates the
 * holder only when all nine are present. The final fields are set once in the private constructor,
 * so a holder always reflects the tree it was bound to. A missing child makes bind throw instead
 * of returning a partly filled holder.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class SettingBrazeProgressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is typed as CardView rather than plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout blankOopsErrorLayout;

  @NonNull
  public final CardView cardMsgView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final ManuTextView errorMessTextView;

  @NonNull
  public final ManuButtonView errorRetryBtn;

  @NonNull
  public final ImageView imageBackArrowErrorpage;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ManuTextView oopsTextView;

  @NonNull
  public final ManuTextView txtMsg;

  private SettingBrazeProgressBinding(@NonNull CardView rootView,
      @NonNull LinearLayout blankOopsErrorLayout, @NonNull CardView cardMsgView,
      @NonNull ImageView closeDialog, @NonNull ManuTextView errorMessTextView,
      @NonNull ManuButtonView errorRetryBtn, @NonNull ImageView imageBackArrowErrorpage,
      @NonNull ImageView imageView4, @NonNull ManuTextView oopsTextView,
      @NonNull ManuTextView txtMsg) {
    this.rootView = rootView;
    this.blankOopsErrorLayout = blankOopsErrorLayout;
    this.cardMsgView = cardMsgView;
    this.closeDialog = closeDialog;
    this.errorMessTextView = errorMessTextView;
    this.errorRetryBtn = errorRetryBtn;
    this.imageBackArrowErrorpage = imageBackArrowErrorpage;
    this.imageView4 = imageView4;
    this.oopsTextView = oopsTextView;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBrazeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBrazeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the inflater's own attach flag set, inflate would return the parent rather than the new
    // root. The root is therefore inflated detached and added by hand, so bind always receives the
    // layout's CardView. Parent is still passed so that layout params are built for it. Calling
    // with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.setting_braze_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBrazeProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in a fixed order and the first absent view ends the search. The error names only
    // that view even if later ones are missing too, and id holds the last id tried whenever the
    // block is left by break.
    missingId: {
      id = R.id.blankOopsErrorLayout;
      LinearLayout blankOopsErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (blankOopsErrorLayout == null) {
        break missingId;
      }

      id = R.id.cardMsgView;
      CardView cardMsgView = ViewBindings.findChildViewById(rootView, id);
      if (cardMsgView == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.errorMessTextView;
      ManuTextView errorMessTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessTextView == null) {
        break missingId;
      }

      id = R.id.errorRetryBtn;
      ManuButtonView errorRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryBtn == null) {
        break missingId;
      }

      id = R.id.imageBackArrowErrorpage;
      ImageView imageBackArrowErrorpage = ViewBindings.findChildViewById(rootView, id);
      if (imageBackArrowErrorpage == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.oopsTextView;
      ManuTextView oopsTextView = ViewBindings.findChildViewById(rootView, id);
      if (oopsTextView == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      ManuTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type throws ClassCastException
      // here, after every child was found.
      return new SettingBrazeProgressBinding((CardView) rootView, blankOopsErrorLayout, cardMsgView,
          closeDialog, errorMessTextView, errorRetryBtn, imageBackArrowErrorpage, imageView4,
          oopsTextView, txtMsg);
    }
    // getResourceName turns the numeric id into its package:type/name form, so an absent txtMsg
    // yields a message ending in id/txtMsg.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind true for every call
    // that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
