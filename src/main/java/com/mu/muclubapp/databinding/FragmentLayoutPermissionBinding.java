/*
 * Exposes the permission prompt layout, rooted in an AnimatedCardView, as typed fields: two
 * buttons, a content container and two text views. `inflate` builds the tree from
 * R.layout.fragment_layout_permission. `bind` resolves the five children by id in order and throws
 * with the missing view's name if any is absent.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

public final class FragmentLayoutPermissionBinding implements ViewBinding {
  /**
   * This is cast from the view given to `bind` rather than looked up, so `getRoot` returns exactly
   * that view.
   */
  @NonNull
  private final AnimatedCardView rootView;

  @NonNull
  public final ManuButtonView cancelBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ManuButtonView okBtn;

  @NonNull
  public final ManuTextView titleTxt;

  @NonNull
  public final ManuTextView warningTxt;

  private FragmentLayoutPermissionBinding(@NonNull AnimatedCardView rootView,
      @NonNull ManuButtonView cancelBtn, @NonNull LinearLayout contentLayout,
      @NonNull ManuButtonView okBtn, @NonNull ManuTextView titleTxt,
      @NonNull ManuTextView warningTxt) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.contentLayout = contentLayout;
    this.okBtn = okBtn;
    this.titleTxt = titleTxt;
    this.warningTxt = warningTxt;
  }

  @Override
  @NonNull
  public AnimatedCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the layout's root is returned, and a non-null parent still supplies
    // layout params. When attachToParent is true, parent must be non-null, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.fragment_layout_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be an AnimatedCardView, but that cast runs only after all five children are
   * found. A wrong root type is therefore reported as ClassCastException, not as a missing view.
   */
  @NonNull
  public static FragmentLayoutPermissionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id set, and the exception below names it.
    int id;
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

      id = R.id.ok_btn;
      ManuButtonView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title_txt;
      ManuTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.warning_txt;
      ManuTextView warningTxt = ViewBindings.findChildViewById(rootView, id);
      if (warningTxt == null) {
        break missingId;
      }

      return new FragmentLayoutPermissionBinding((AnimatedCardView) rootView, cancelBtn,
          contentLayout, okBtn, titleTxt, warningTxt);
    }
    // For example, with cancel_btn and content_layout present but ok_btn absent, the third check
    // breaks out, and the message carries the resource name of R.id.ok_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
