/*
 * Wraps the inflated promotion dialog layout with typed, non-null fields for its buttons, texts,
 * image and containers. Both inflate overloads inflate the layout and pass its root to bind, which
 * looks up each id under that root in a fixed order and throws at the first one that is missing.
 * Once every lookup succeeds, the private constructor stores the views, and the root must be a
 * CoordinatorLayout.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentPromotionDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ManuButtonView cancelBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivDiscountImage;

  @NonNull
  public final ManuTextView msgTxtDescription;

  @NonNull
  public final ManuTextView msgTxtTitle;

  @NonNull
  public final ManuButtonView okBtn;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Called only from bind after all null checks, so every stored view is non-null.
   */
  private FragmentPromotionDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ManuButtonView cancelBtn, @NonNull LinearLayout contentLayout,
      @NonNull ImageView ivDiscountImage, @NonNull ManuTextView msgTxtDescription,
      @NonNull ManuTextView msgTxtTitle, @NonNull ManuButtonView okBtn,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.contentLayout = contentLayout;
    this.ivDiscountImage = ivDiscountImage;
    this.msgTxtDescription = msgTxtDescription;
    this.msgTxtTitle = msgTxtTitle;
    this.okBtn = okBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and remains unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent only informs the layout params.
    View root = inflater.inflate(R.layout.fragment_promotion_dialog, parent, false);
    // With attachToParent true, parent must not be null, and the root is added before bind can
    // throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionDialogBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookup order decides which id is reported when several views are missing: cancelBtn is
    // checked before okBtn, so if both are absent only cancelBtn is named.
    missingId: {
      id = R.id.cancelBtn;
      ManuButtonView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_discountImage;
      ImageView ivDiscountImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountImage == null) {
        break missingId;
      }

      id = R.id.msgTxtDescription;
      ManuTextView msgTxtDescription = ViewBindings.findChildViewById(rootView, id);
      if (msgTxtDescription == null) {
        break missingId;
      }

      id = R.id.msgTxtTitle;
      ManuTextView msgTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTxtTitle == null) {
        break missingId;
      }

      id = R.id.okBtn;
      ManuButtonView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast here; if the layout root is not a CoordinatorLayout, this throws
      // ClassCastException.
      return new FragmentPromotionDialogBinding((CoordinatorLayout) rootView, cancelBtn,
          contentLayout, ivDiscountImage, msgTxtDescription, msgTxtTitle, okBtn, titleBar);
    }
    // Runs only after a break, so id is the failing lookup's id, shown in package:type/entry form,
    // such as one ending in id/okBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
