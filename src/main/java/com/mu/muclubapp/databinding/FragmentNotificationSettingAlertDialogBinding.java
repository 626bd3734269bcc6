/*
 * Binds the notification-setting alert dialog layout to typed view references. inflate inflates
 * the layout without attaching it, adds it to the parent only on request, and passes the root to
 * bind. bind looks up each required child by ID and builds the holder. If any child is missing,
 * construction stops with an exception naming the absent resource, so a holder only exists when
 * all six views were found and the root is a CoordinatorLayout.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class FragmentNotificationSettingAlertDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ManuButtonView cancelBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ManuTextView msgTxt;

  @NonNull
  public final ManuButtonView okBtn;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ManuTextView tvEnableAlert;

  private FragmentNotificationSettingAlertDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ManuButtonView cancelBtn, @NonNull LinearLayout contentLayout,
      @NonNull ManuTextView msgTxt, @NonNull ManuButtonView okBtn,
      @NonNull RelativeLayout titleBar, @NonNull ManuTextView tvEnableAlert) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.contentLayout = contentLayout;
    this.msgTxt = msgTxt;
    this.okBtn = okBtn;
    this.titleBar = titleBar;
    this.tvEnableAlert = tvEnableAlert;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingAlertDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the returned view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingAlertDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand keeps attaching separate
    // from inflating. When attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.fragment_notification_setting_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block each lookup stores its ID in id before searching, so a break leaves id
    // naming the first view not found. The checks run in a fixed order: if both cancel_btn and
    // ok_btn are absent, the message names cancel_btn.
    missingId: {
      id = R.id.cancel_btn;
      ManuButtonView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.msg_txt;
      ManuTextView msgTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgTxt == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      ManuButtonView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_enable_alert;
      ManuTextView tvEnableAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableAlert == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new FragmentNotificationSettingAlertDialogBinding((CoordinatorLayout) rootView,
          cancelBtn, contentLayout, msgTxt, okBtn, titleBar, tvEnableAlert);
    }
    // getResourceName turns the stored integer ID into its resource name for the message. For
    // example, if only the enable-alert text is absent, the name ends in tv_enable_alert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
