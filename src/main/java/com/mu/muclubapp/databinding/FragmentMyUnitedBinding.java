/*
 * Holds the views of the fragment_my_united layout: a FrameLayout root plus an inner FrameLayout
 * and a ManuViewPager, both found by id. Both inflate overloads end in bind, which checks each
 * child in order and throws with the resource name of the first one that is missing.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuViewPager;
import com.mu.muclubapp.R;

public final class FragmentMyUnitedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ManuViewPager viewpager;

  private FragmentMyUnitedBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout framelayout,
      @NonNull ManuViewPager viewpager) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyUnitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyUnitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root; it is added to the
    // parent by hand only when asked.
    View root = inflater.inflate(R.layout.fragment_my_united, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyUnitedBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break it names the missing view.
    missingId: {
      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ManuViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast of the root assumes the layout's top view is a FrameLayout.
      return new FragmentMyUnitedBinding((FrameLayout) rootView, framelayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
