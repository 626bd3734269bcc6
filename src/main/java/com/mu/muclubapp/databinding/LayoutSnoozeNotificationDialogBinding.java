/*
 * Builds or wraps the layout_snooze_notification_dialog layout and exposes six typed children:
 * three RelativeLayouts, a ManuButtonView and two ManuTextViews. inflate creates the hierarchy and
 * hands it to bind, which resolves each child by id and constructs the binding only once all six
 * are present. The root is kept as a plain View, so bind accepts any root type without a cast.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class LayoutSnoozeNotificationDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout layoutHttperror;

  @NonNull
  public final RelativeLayout layoutSnoozeDialogClose;

  @NonNull
  public final RelativeLayout linearSnoozeTitle;

  @NonNull
  public final ManuButtonView okLayoutBtn;

  @NonNull
  public final ManuTextView textSnoozeDialogMsg;

  @NonNull
  public final ManuTextView textSnoozeDialogTitle;

  private LayoutSnoozeNotificationDialogBinding(@NonNull View rootView,
      @NonNull RelativeLayout layoutHttperror, @NonNull RelativeLayout layoutSnoozeDialogClose,
      @NonNull RelativeLayout linearSnoozeTitle, @NonNull ManuButtonView okLayoutBtn,
      @NonNull ManuTextView textSnoozeDialogMsg, @NonNull ManuTextView textSnoozeDialogTitle) {
    this.rootView = rootView;
    this.layoutHttperror = layoutHttperror;
    this.layoutSnoozeDialogClose = layoutSnoozeDialogClose;
    this.linearSnoozeTitle = linearSnoozeTitle;
    this.okLayoutBtn = okLayoutBtn;
    this.textSnoozeDialogMsg = textSnoozeDialogMsg;
    this.textSnoozeDialogTitle = textSnoozeDialogTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnoozeNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnoozeNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. Attaching stays optional
    // through the separate addView, and the value passed to bind is the new root, not the parent.
    View root = inflater.inflate(R.layout.layout_snooze_notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnoozeNotificationDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared exit: any null breaks out to the error path
    // below, while success returns from inside the block, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.layout_httperror;
      // findChildViewById is generic, so this assignment casts its result. A view with this id but
      // of another type throws ClassCastException instead of reaching the null check.
      RelativeLayout layoutHttperror = ViewBindings.findChildViewById(rootView, id);
      if (layoutHttperror == null) {
        break missingId;
      }

      id = R.id.layout_snooze_dialog_close;
      RelativeLayout layoutSnoozeDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutSnoozeDialogClose == null) {
        break missingId;
      }

      id = R.id.linear_snooze_title;
      RelativeLayout linearSnoozeTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearSnoozeTitle == null) {
        break missingId;
      }

      id = R.id.ok_layout_btn;
      ManuButtonView okLayoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (okLayoutBtn == null) {
        break missingId;
      }

      id = R.id.text_snooze_dialog_msg;
      ManuTextView textSnoozeDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (textSnoozeDialogMsg == null) {
        break missingId;
      }

      id = R.id.text_snooze_dialog_title;
      ManuTextView textSnoozeDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSnoozeDialogTitle == null) {
        break missingId;
      }

      return new LayoutSnoozeNotificationDialogBinding(rootView, layoutHttperror,
          layoutSnoozeDialogClose, linearSnoozeTitle, okLayoutBtn, textSnoozeDialogMsg,
          textSnoozeDialogTitle);
    }
    // getResourceName turns the numeric id from the failed step into its resource name, so a
    // missing ok_layout_btn, for example, is reported by that name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
