/*
 * Gives typed access to the content_search layout, whose LinearLayout root also serves as the
 * linearlayoutSearchcontent view. Inflation passes the new root to bind, which finds the tab
 * layout and the view pager by id. If either one is absent, bind throws a NullPointerException
 * naming it.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mu.muclubapp.R;

public final class ContentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayoutSearchcontent;

  @NonNull
  public final TabLayout tablayoutSearch;

  @NonNull
  public final ViewPager viewpagerSearch;

  private ContentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayoutSearchcontent, @NonNull TabLayout tablayoutSearch,
      @NonNull ViewPager viewpagerSearch) {
    this.rootView = rootView;
    this.linearlayoutSearchcontent = linearlayoutSearchcontent;
    this.tablayoutSearch = tablayoutSearch;
    this.viewpagerSearch = viewpagerSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the result is the layout root. It is only added to
    // parent afterwards, and a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.content_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the linearlayout_searchcontent view, so no lookup is done and this step
      // cannot trigger the missing-id exit. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout linearlayoutSearchcontent = (LinearLayout) rootView;

      id = R.id.tablayout_search;
      TabLayout tablayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutSearch == null) {
        break missingId;
      }

      id = R.id.viewpager_search;
      ViewPager viewpagerSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSearch == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as linearlayoutSearchcontent, so both
      // fields refer to the same object.
      return new ContentSearchBinding((LinearLayout) rootView, linearlayoutSearchcontent,
          tablayoutSearch, viewpagerSearch);
    }
    // Only the tab layout and view pager lookups can reach this point, so id is one of those two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
