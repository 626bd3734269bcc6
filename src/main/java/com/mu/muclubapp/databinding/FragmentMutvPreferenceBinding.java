/*
 * Holds typed references to the views of the fragment_mutv_preference layout: a LinearLayout root,
 * four ManuButtonView buttons, two inner LinearLayouts and two ManuTextView labels. Callers either
 * inflate the layout through one of the two inflate overloads, both of which end in bind, or call
 * bind on a view they already have. bind looks up each required child by id in a fixed order and
 * stops at the first one that is absent, throwing with its resource name. Because of this check, a
 * returned binding has every child field set.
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
import com.mu.muclubapp.R;

public final class FragmentMutvPreferenceBinding implements ViewBinding {
  /**
   * The root view; getRoot returns it, and fragmentContainer refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ManuButtonView btnManageAccount;

  @NonNull
  public final ManuButtonView btnManageAccountNew;

  @NonNull
  public final ManuButtonView btnRestoreSubscription;

  @NonNull
  public final ManuButtonView btnUpgradeAccount;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final LinearLayout layoutDynamic;

  @NonNull
  public final LinearLayout llSubscriptionUpgrade;

  @NonNull
  public final ManuTextView tvDescription;

  @NonNull
  public final ManuTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private FragmentMutvPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull ManuButtonView btnManageAccount, @NonNull ManuButtonView btnManageAccountNew,
      @NonNull ManuButtonView btnRestoreSubscription, @NonNull ManuButtonView btnUpgradeAccount,
      @NonNull LinearLayout fragmentContainer, @NonNull LinearLayout layoutDynamic,
      @NonNull LinearLayout llSubscriptionUpgrade, @NonNull ManuTextView tvDescription,
      @NonNull ManuTextView tvTitle) {
    this.rootView = rootView;
    this.btnManageAccount = btnManageAccount;
    this.btnManageAccountNew = btnManageAccountNew;
    this.btnRestoreSubscription = btnRestoreSubscription;
    this.btnUpgradeAccount = btnUpgradeAccount;
    this.fragmentContainer = fragmentContainer;
    this.layoutDynamic = layoutDynamic;
    this.llSubscriptionUpgrade = llSubscriptionUpgrade;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMutvPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMutvPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view by hand, so bind receives the
    // layout's own root rather than the parent; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_mutv_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMutvPreferenceBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the missing id, so the code
    // after the block can report it.
    missingId: {
      id = R.id.btnManageAccount;
      // findChildViewById searches the children of rootView for this id, not rootView itself.
      ManuButtonView btnManageAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnManageAccount == null) {
        break missingId;
      }

      id = R.id.btnManageAccountNew;
      ManuButtonView btnManageAccountNew = ViewBindings.findChildViewById(rootView, id);
      if (btnManageAccountNew == null) {
        break missingId;
      }

      id = R.id.btnRestoreSubscription;
      ManuButtonView btnRestoreSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnRestoreSubscription == null) {
        break missingId;
      }

      id = R.id.btnUpgradeAccount;
      ManuButtonView btnUpgradeAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeAccount == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup is made; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout fragmentContainer = (LinearLayout) rootView;

      id = R.id.layoutDynamic;
      LinearLayout layoutDynamic = ViewBindings.findChildViewById(rootView, id);
      if (layoutDynamic == null) {
        break missingId;
      }

      id = R.id.llSubscriptionUpgrade;
      LinearLayout llSubscriptionUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriptionUpgrade == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      ManuTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ManuTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new FragmentMutvPreferenceBinding((LinearLayout) rootView, btnManageAccount,
          btnManageAccountNew, btnRestoreSubscription, btnUpgradeAccount, fragmentContainer,
          layoutDynamic, llSubscriptionUpgrade, tvDescription, tvTitle);
    }
    // getResourceName turns the id into its full package:type/name form for the message, for
    // example a name ending in id/tvTitle when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
