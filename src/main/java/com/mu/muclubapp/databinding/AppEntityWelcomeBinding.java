/*
 * View binding for the app_entity_welcome layout, without data-binding state: inflate creates the
 * hierarchy and bind looks up four required children by id. bind either fills every field or
 * throws, so a returned binding always holds all four views. The root is kept in a private field
 * and exposed through getRoot.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvivex.customviews.RippleBackground;
import com.mu.muclubapp.R;

public final class AppEntityWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager entityWelcomePager;

  @NonNull
  public final RippleBackground rippleView;

  @NonNull
  public final RelativeLayout swipeBlinkerLayout;

  @NonNull
  public final TabLayout tabDots;

  private AppEntityWelcomeBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager entityWelcomePager, @NonNull RippleBackground rippleView,
      @NonNull RelativeLayout swipeBlinkerLayout, @NonNull TabLayout tabDots) {
    this.rootView = rootView;
    this.entityWelcomePager = entityWelcomePager;
    this.rippleView = rippleView;
    this.swipeBlinkerLayout = swipeBlinkerLayout;
    this.tabDots = tabDots;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppEntityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppEntityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so a null parent with
    // attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.app_entity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppEntityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id names the view that was
    // missing. With no tab_dots child, for example, id is still R.id.tab_dots when the exception
    // is built.
    missingId: {
      id = R.id.entity_welcome_pager;
      ViewPager entityWelcomePager = ViewBindings.findChildViewById(rootView, id);
      if (entityWelcomePager == null) {
        break missingId;
      }

      id = R.id.rippleView;
      RippleBackground rippleView = ViewBindings.findChildViewById(rootView, id);
      if (rippleView == null) {
        break missingId;
      }

      id = R.id.swipe_blinker_layout;
      RelativeLayout swipeBlinkerLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeBlinkerLayout == null) {
        break missingId;
      }

      id = R.id.tab_dots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of another type throws
      // ClassCastException here.
      return new AppEntityWelcomeBinding((FrameLayout) rootView, entityWelcomePager, rippleView,
          swipeBlinkerLayout, tabDots);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
