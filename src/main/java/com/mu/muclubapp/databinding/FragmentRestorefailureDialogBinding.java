/*
 * Binds the restore-failure dialog layout, which uses the same child ids as the restore dialog but
 * shows its image in a CircleImageView. Callers get an instance from inflate, which creates the
 * layout and hands it to bind, or they call bind on an existing view. bind resolves the nine
 * children in a fixed order and stops at the first one that is absent, so a returned binding has
 * no null fields. The root is cast to a CoordinatorLayout and exposed through getRoot.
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

import com.lanvivex.customviews.CircleImageView;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class FragmentRestorefailureDialogBinding implements ViewBinding {
  /**
   * The private root, returned by getRoot; all public fields below are children found under it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as CircleImageView here, whereas the restore dialog binding declares the same id as
   * ImageView. The two bindings are not interchangeable for this field.
   */
  @NonNull
  public final CircleImageView ivRestoreImage;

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

  @NonNull
  public final ManuTextView restorefailureCancelBtn;

  @NonNull
  public final RelativeLayout rlImageArea;

  /**
   * Private. bind is the only place that builds an instance, and it passes only references it has
   * checked for null.
   */
  private FragmentRestorefailureDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull CircleImageView ivRestoreImage,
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
  public static FragmentRestorefailureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller must add getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestorefailureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. The parent still supplies layout
    // params, and attachment happens below only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_restorefailure_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestorefailureDialogBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error path after the block can name the view
    // that failed.
    int id;
    // A break from this labelled block skips the constructor call and falls through to the
    // exception below.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Found under the same id as in the restore dialog, but a view of another class under this
      // id would not match the CircleImageView field.
      id = R.id.iv_restore_image;
      CircleImageView ivRestoreImage = ViewBindings.findChildViewById(rootView, id);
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

      // Casting to CoordinatorLayout throws ClassCastException if the layout root is any other
      // type, even when every child lookup succeeded.
      return new FragmentRestorefailureDialogBinding((CoordinatorLayout) rootView, contentLayout,
          ivRestoreImage, restoreFailureRetryBtn, restoreFailureSupportBtn, restoreTxt1,
          restoreTxt2, restoreTxt3, restorefailureCancelBtn, rlImageArea);
    }
    // Converts the id to its resource name, for example one ending in id/rl_image_area when the
    // image area is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
