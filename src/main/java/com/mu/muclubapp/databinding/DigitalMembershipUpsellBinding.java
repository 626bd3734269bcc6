package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.RoundedImageView;
import com.mu.muclubapp.R;

/**
 * The type Digital membership upsell binding.
 */
public final class DigitalMembershipUpsellBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout; bind casts to it only after all children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Digital membership heading.
   */
  @NonNull
  public final ManuTextView digitalMembershipHeading;

  /**
   * The Digital membership image.
   */
  @NonNull
  public final RoundedImageView digitalMembershipImage;

  /**
   * The Digital membership image view.
   */
  @NonNull
  public final LinearLayout digitalMembershipImageView;

  /**
   * The Digital membership sub heading.
   */
  @NonNull
  public final ManuTextView digitalMembershipSubHeading;

  /**
   * The Digital membership view.
   */
  @NonNull
  public final LinearLayout digitalMembershipView;

  private DigitalMembershipUpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ManuTextView digitalMembershipHeading,
      @NonNull RoundedImageView digitalMembershipImage,
      @NonNull LinearLayout digitalMembershipImageView,
      @NonNull ManuTextView digitalMembershipSubHeading,
      @NonNull LinearLayout digitalMembershipView) {
    this.rootView = rootView;
    this.digitalMembershipHeading = digitalMembershipHeading;
    this.digitalMembershipImage = digitalMembershipImage;
    this.digitalMembershipImageView = digitalMembershipImageView;
    this.digitalMembershipSubHeading = digitalMembershipSubHeading;
    this.digitalMembershipView = digitalMembershipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate digital membership upsell binding.
   *
   * @param inflater the inflater
   * @return the digital membership upsell binding
   */
  @NonNull
  public static DigitalMembershipUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate digital membership upsell binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the digital membership upsell binding
   */
  @NonNull
  public static DigitalMembershipUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that inflate returns the layout root, which is added afterwards.
    // Passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.digital_membership_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind digital membership upsell binding.
   *
   * @param rootView the root view
   * @return the digital membership upsell binding
   */
  @NonNull
  public static DigitalMembershipUpsellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Success returns from inside the block, so falling out of it means a lookup broke out with id
    // set to the missing view.
    missingId: {
      id = R.id.digitalMembershipHeading;
      // A view of another type under this id throws ClassCastException at this assignment instead
      // of reaching the missing-view report.
      ManuTextView digitalMembershipHeading = ViewBindings.findChildViewById(rootView, id);
      if (digitalMembershipHeading == null) {
        break missingId;
      }

      id = R.id.digitalMembershipImage;
      RoundedImageView digitalMembershipImage = ViewBindings.findChildViewById(rootView, id);
      if (digitalMembershipImage == null) {
        break missingId;
      }

      id = R.id.digitalMembershipImageView;
      LinearLayout digitalMembershipImageView = ViewBindings.findChildViewById(rootView, id);
      if (digitalMembershipImageView == null) {
        break missingId;
      }

      id = R.id.digitalMembershipSubHeading;
      ManuTextView digitalMembershipSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (digitalMembershipSubHeading == null) {
        break missingId;
      }

      id = R.id.digitalMembershipView;
      LinearLayout digitalMembershipView = ViewBindings.findChildViewById(rootView, id);
      if (digitalMembershipView == null) {
        break missingId;
      }

      return new DigitalMembershipUpsellBinding((ConstraintLayout) rootView,
          digitalMembershipHeading, digitalMembershipImage, digitalMembershipImageView,
          digitalMembershipSubHeading, digitalMembershipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException naming the resource entry of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
