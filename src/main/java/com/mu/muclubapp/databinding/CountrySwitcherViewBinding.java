/*
 * Gives typed access to the country_switcher_view layout. Its ConstraintLayout root is exposed
 * both through getRoot and as countrySwitcherView. The one-argument inflate delegates to the
 * three-argument one, which inflates the layout and passes its root to bind. bind looks up two
 * buttons, two text views and the image container by id in a fixed order and throws a
 * NullPointerException naming the first one missing. A root that is not a ConstraintLayout fails
 * with ClassCastException instead.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class CountrySwitcherViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button changeSettingBtn;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final ConstraintLayout countrySwitcherView;

  @NonNull
  public final ManuTextView countryViewDescription;

  @NonNull
  public final ManuTextView countryViewTitle;

  @NonNull
  public final LinearLayout mainImageContainer;

  private CountrySwitcherViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button changeSettingBtn, @NonNull Button continueBtn,
      @NonNull ConstraintLayout countrySwitcherView, @NonNull ManuTextView countryViewDescription,
      @NonNull ManuTextView countryViewTitle, @NonNull LinearLayout mainImageContainer) {
    this.rootView = rootView;
    this.changeSettingBtn = changeSettingBtn;
    this.continueBtn = continueBtn;
    this.countrySwitcherView = countrySwitcherView;
    this.countryViewDescription = countryViewDescription;
    this.countryViewTitle = countryViewTitle;
    this.mainImageContainer = mainImageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySwitcherViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrySwitcherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. It is attached to parent
    // only afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.country_switcher_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySwitcherViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break from this labeled block leaves id naming the view that
    // was absent. For example, a missing continue button makes id equal R.id.continue_btn.
    missingId: {
      id = R.id.change_setting_btn;
      Button changeSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeSettingBtn == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      // The root is the country_switcher_view element itself, so it is cast rather than searched
      // for and cannot cause the missing-id exit. This step sits between lookups, so a missing
      // change or continue button is reported before a bad root type.
      ConstraintLayout countrySwitcherView = (ConstraintLayout) rootView;

      id = R.id.country_view_description;
      ManuTextView countryViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (countryViewDescription == null) {
        break missingId;
      }

      id = R.id.country_view_title;
      ManuTextView countryViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (countryViewTitle == null) {
        break missingId;
      }

      id = R.id.mainImageContainer;
      LinearLayout mainImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainImageContainer == null) {
        break missingId;
      }

      // rootView appears twice, as root and as countrySwitcherView, so both fields hold the same
      // object.
      return new CountrySwitcherViewBinding((ConstraintLayout) rootView, changeSettingBtn,
          continueBtn, countrySwitcherView, countryViewDescription, countryViewTitle,
          mainImageContainer);
    }
    // The resource name gives the exception a readable id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
