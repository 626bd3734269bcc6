/*
 * Binds the fragment_now_wrapper layout. Its root is itself the pager, so the holder stores the
 * same view twice: once as root and once as viewpager. inflate inflates the layout detached, adds
 * it to the parent only on request, then binds it.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvivex.customviews.ManuViewPager;
import com.mu.muclubapp.R;

public final class FragmentNowWrapperBinding implements ViewBinding {
  @NonNull
  private final ManuViewPager rootView;

  @NonNull
  public final ManuViewPager viewpager;

  private FragmentNowWrapperBinding(@NonNull ManuViewPager rootView,
      @NonNull ManuViewPager viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ManuViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNowWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNowWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_now_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNowWrapperBinding bind(@NonNull View rootView) {
    // A null root gets an explicit check because there is no child lookup that would fail on it. A
    // root that is not a ManuViewPager fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done here: the pager is the root view.
    ManuViewPager viewpager = (ManuViewPager) rootView;

    return new FragmentNowWrapperBinding((ManuViewPager) rootView, viewpager);
  }
}
