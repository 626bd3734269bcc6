/*
 * Wraps the views of the match appearance layout so callers reach each child through a typed field
 * instead of repeated lookups. Both inflate overloads turn the layout resource into a view tree
 * and hand its root to bind. bind finds each required child by id in a fixed order and builds the
 * holder through the private constructor. The first required child that is absent stops the build
 * with an exception naming its resource, so a partly filled holder is never returned. Every field
 * is final and set once, and the root must be a LinearLayout.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class FragmentMatchAppearanceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as mainLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarMatchAppearance;

  @NonNull
  public final FrameLayout layoutAppBarHeader;

  /**
   * Refers to the root view itself, not to a child found by id, so it and getRoot always return
   * one object.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ViewPager matchAppearanceViewPager;

  @NonNull
  public final TabLayout matchappearanceTablayout;

  @NonNull
  public final ManuTextView textViewLineupPredTitle;

  @NonNull
  public final Toolbar toolbarPrediction;

  private FragmentMatchAppearanceBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarMatchAppearance, @NonNull FrameLayout layoutAppBarHeader,
      @NonNull LinearLayout mainLayout, @NonNull ViewPager matchAppearanceViewPager,
      @NonNull TabLayout matchappearanceTablayout, @NonNull ManuTextView textViewLineupPredTitle,
      @NonNull Toolbar toolbarPrediction) {
    this.rootView = rootView;
    this.appbarMatchAppearance = appbarMatchAppearance;
    this.layoutAppBarHeader = layoutAppBarHeader;
    this.mainLayout = mainLayout;
    this.matchAppearanceViewPager = matchAppearanceViewPager;
    this.matchappearanceTablayout = matchappearanceTablayout;
    this.textViewLineupPredTitle = textViewLineupPredTitle;
    this.toolbarPrediction = toolbarPrediction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are not applied, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here because attaching inside inflate would return the parent
    // instead of the layout root that bind needs; the parent is still passed so the root gets
    // layout parameters that fit it.
    View root = inflater.inflate(R.layout.fragment_match_appearance, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchAppearanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appbarMatchAppearance;
      AppBarLayout appbarMatchAppearance = ViewBindings.findChildViewById(rootView, id);
      if (appbarMatchAppearance == null) {
        break missingId;
      }

      id = R.id.layoutAppBarHeader;
      FrameLayout layoutAppBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBarHeader == null) {
        break missingId;
      }

      // The root serves as mainLayout with no lookup, so a root that is not a LinearLayout fails
      // here with a ClassCastException rather than the missing-view error.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.matchAppearanceViewPager;
      ViewPager matchAppearanceViewPager = ViewBindings.findChildViewById(rootView, id);
      if (matchAppearanceViewPager == null) {
        break missingId;
      }

      id = R.id.matchappearanceTablayout;
      TabLayout matchappearanceTablayout = ViewBindings.findChildViewById(rootView, id);
      if (matchappearanceTablayout == null) {
        break missingId;
      }

      id = R.id.textViewLineupPredTitle;
      ManuTextView textViewLineupPredTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLineupPredTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_prediction;
      Toolbar toolbarPrediction = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPrediction == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views; the root is cast again for the
      // rootView field.
      return new FragmentMatchAppearanceBinding((LinearLayout) rootView, appbarMatchAppearance,
          layoutAppBarHeader, mainLayout, matchAppearanceViewPager, matchappearanceTablayout,
          textViewLineupPredTitle, toolbarPrediction);
    }
    // Turns the id of the first missing view into its full resource name; for example, if the app
    // bar is found but the header frame is not, id still holds the header id and that name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
