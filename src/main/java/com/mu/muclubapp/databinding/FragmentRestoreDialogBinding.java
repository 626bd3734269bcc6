/*
 * Holds typed references to the views of the restore dialog layout: a content area, an image area
 * and image, three text views, and retry, support and cancel controls. Callers get an instance
 * from inflate, which builds the layout and passes it to bind, or they call bind on a view they
 * already hold. bind looks up each required child and throws if any is absent, so every public
 * field is non-null once an instance exists. The root must be a CoordinatorLayout, and getRoot
 * returns it.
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

public final class FragmentRestoreDialogBinding implements ViewBinding {
  /**
   * Root of the bound layout. It is private and reached only through getRoot; every public field
   * below is a view found under it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivRestoreImage;

  @NonNull
  public final ManuButtonView restoreFailureRetryBtn;

  @NonNull
  public final ManuButtonView restoreFailureSupportBtn;

  @NonNull
  public final ManuTextView restoreTxt1;

  @NonNull
  public final ManuTextView restoreTxt2;

  @NonNull
  public final ManuTextView restoreTxt3;

  /**
   * Declared as ManuTextView, not ManuButtonView like the retry and support controls, so code that
   * handles all three controls together must allow for the different type.
   */
  @NonNull
  public final ManuTextView restorefailureCancelBtn;

  @NonNull
  public final RelativeLayout rlImageArea;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentRestoreDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView ivRestoreImage,
      @NonNull ManuButtonView restoreFailureRetryBtn,
      @NonNull ManuButtonView restoreFailureSupportBtn, @NonNull ManuTextView restoreTxt1,
      @NonNull ManuTextView restoreTxt2, @NonNull ManuTextView restoreTxt3,
      @NonNull ManuTextView restorefailureCancelBtn, @NonNull RelativeLayout rlImageArea) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivRestoreImage = ivRestoreImage;
    this.restoreFailureRetryBtn = restoreFailureRetryBtn;
    this.restoreFailureSupportBtn = restoreFailureSupportBtn;
    this.restoreTxt1 = restoreTxt1;
    this.restoreTxt2 = restoreTxt2;
    this.restoreTxt3 = restoreTxt3;
    this.restorefailureCancelBtn = restorefailureCancelBtn;
    this.rlImageArea = rlImageArea;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent is used only to build layout params and the
    // view is then added by addView. If attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_restore_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestoreDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a failed lookup breaks out of the labelled
    // block, it still holds the id of the view that was missing.
    int id;
    // Breaking out of this block is the failure path; the only normal exit is the return at its
    // end.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_restore_image;
      ImageView ivRestoreImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRestoreImage == null) {
        break missingId;
      }

      id = R.id.restore_failure_retry_btn;
      ManuButtonView restoreFailureRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (restoreFailureRetryBtn == null) {
        break missingId;
      }

      id = R.id.restore_failure_support_btn;
      ManuButtonView restoreFailureSupportBtn = ViewBindings.findChildViewById(rootView, id);
      if (restoreFailureSupportBtn == null) {
        break missingId;
      }

      id = R.id.restore_txt1;
      ManuTextView restoreTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (restoreTxt1 == null) {
        break missingId;
      }

      id = R.id.restore_txt2;
      ManuTextView restoreTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (restoreTxt2 == null) {
        break missingId;
      }

      id = R.id.restore_txt3;
      ManuTextView restoreTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (restoreTxt3 == null) {
        break missingId;
      }

      id = R.id.restorefailure_cancel_btn;
      ManuTextView restorefailureCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (restorefailureCancelBtn == null) {
        break missingId;
      }

      id = R.id.rl_image_area;
      RelativeLayout rlImageArea = ViewBindings.findChildViewById(rootView, id);
      if (rlImageArea == null) {
        break missingId;
      }

      // The cast assumes the root is a CoordinatorLayout. Binding a root of another type throws
      // ClassCastException here, after all children were found.
      return new FragmentRestoreDialogBinding((CoordinatorLayout) rootView, contentLayout,
          ivRestoreImage, restoreFailureRetryBtn, restoreFailureSupportBtn, restoreTxt1,
          restoreTxt2, restoreTxt3, restorefailureCancelBtn, rlImageArea);
    }
    // getResourceName turns the numeric id into a readable name, so a missing image view gives a
    // message ending in id/iv_restore_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
