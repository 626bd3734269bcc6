/*
 * Gives typed access to the views of the fragment_onboarding_sign_united layout, whose root is a
 * NestedScrollView. inflate creates the hierarchy and delegates to bind. bind resolves each
 * required child by ID, binds the included benefits section through
 * IncludeMyunitedBottomBenefitsBinding, and builds the instance through the private constructor.
 * bind throws instead of returning a partial binding, so every field of a returned object is
 * non-null.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class FragmentOnboardingSignUnitedBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout headview;

  @NonNull
  public final IncludeMyunitedBottomBenefitsBinding incBottomBenefits;

  @NonNull
  public final ManuTextView onboardingLoginHeader;

  @NonNull
  public final RecyclerView rvSignUnited;

  /**
   * The same object as rootView, since bind assigns both from the cast root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View thinLineLayer;

  private FragmentOnboardingSignUnitedBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout headview,
      @NonNull IncludeMyunitedBottomBenefitsBinding incBottomBenefits,
      @NonNull ManuTextView onboardingLoginHeader, @NonNull RecyclerView rvSignUnited,
      @NonNull NestedScrollView scrollView, @NonNull View thinLineLayer) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.headview = headview;
    this.incBottomBenefits = incBottomBenefits;
    this.onboardingLoginHeader = onboardingLoginHeader;
    this.rvSignUnited = rvSignUnited;
    this.scrollView = scrollView;
    this.thinLineLayer = thinLineLayer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingSignUnitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingSignUnitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching it, then adds the root only when attachToParent is
    // true; a null parent with true throws at addView.
    View root = inflater.inflate(R.layout.fragment_onboarding_sign_united, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingSignUnitedBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in the exception below.
    int id;
    // The first null lookup breaks out with id set to the missing view's ID, and the statements
    // after the block report it.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.headview;
      LinearLayout headview = ViewBindings.findChildViewById(rootView, id);
      if (headview == null) {
        break missingId;
      }

      id = R.id.inc_bottom_benefits;
      View incBottomBenefits = ViewBindings.findChildViewById(rootView, id);
      if (incBottomBenefits == null) {
        break missingId;
      }
      // The include is bound at once, so a view missing inside the benefits section surfaces from
      // that bind before the remaining lookups run.
      IncludeMyunitedBottomBenefitsBinding binding_incBottomBenefits = IncludeMyunitedBottomBenefitsBinding.bind(incBottomBenefits);

      id = R.id.onboarding_login_header;
      ManuTextView onboardingLoginHeader = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLoginHeader == null) {
        break missingId;
      }

      id = R.id.rv_sign_united;
      RecyclerView rvSignUnited = ViewBindings.findChildViewById(rootView, id);
      if (rvSignUnited == null) {
        break missingId;
      }

      // scrollView needs no lookup because it is the root view itself, cast to NestedScrollView; a
      // root of any other type throws ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.thinLineLayer;
      View thinLineLayer = ViewBindings.findChildViewById(rootView, id);
      if (thinLineLayer == null) {
        break missingId;
      }

      return new FragmentOnboardingSignUnitedBinding((NestedScrollView) rootView, bottomLayout,
          headview, binding_incBottomBenefits, onboardingLoginHeader, rvSignUnited,
          scrollView, thinLineLayer);
    }
    // Converts id to its resource name for the message; for example, when the list is absent, the
    // message names the entry for R.id.rv_sign_united.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
