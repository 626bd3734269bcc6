/*
 * Gives typed access to the four text views of the CardView-rooted setting_dialog layout: a title,
 * a description, and two views named for dismiss and setting. inflate builds the tree and hands
 * its root to bind. bind resolves each child by id in order and throws, naming the first missing
 * id, if any is absent. Views are resolved once, so callers keep the holder instead of calling
 * bind again.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class SettingDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ManuTextView btnDismiss;

  @NonNull
  public final ManuTextView btnSetting;

  @NonNull
  public final ManuTextView tvDescription;

  @NonNull
  public final ManuTextView tvTitle;

  private SettingDialogBinding(@NonNull CardView rootView, @NonNull ManuTextView btnDismiss,
      @NonNull ManuTextView btnSetting, @NonNull ManuTextView tvDescription,
      @NonNull ManuTextView tvTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnSetting = btnSetting;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root has no container layout params
    // until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand rather than through the inflater's attach flag, so bind gets the
    // inflated root and not the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_dismiss;
      ManuTextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ManuTextView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.tv_description;
      ManuTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ManuTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Ids such as btn_dismiss appear as camel-case fields such as btnDismiss. The root must be a
      // CardView or this cast throws.
      return new SettingDialogBinding((CardView) rootView, btnDismiss, btnSetting, tvDescription,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
