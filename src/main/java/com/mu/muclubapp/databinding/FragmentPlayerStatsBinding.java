/*
 * Wraps the player-stats layout. `inflate` builds the view tree and passes it to `bind`. `bind`
 * finds the app-bar include and the `RecyclerView` below the root, wraps the include in its own
 * binding, and stores these with the root in final fields. Callers reach the tree through
 * `getRoot`.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mu.muclubapp.R;

public final class FragmentPlayerStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarWebviewBinding appBarWebview;

  @NonNull
  public final RecyclerView layoutNestedScrollView;

  /**
   * This is the same object as `rootView`. `bind` fills it by casting the root, not by searching
   * for an ID.
   */
  @NonNull
  public final LinearLayout parentLayout;

  private FragmentPlayerStatsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarWebviewBinding appBarWebview,
      @NonNull RecyclerView layoutNestedScrollView, @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.appBarWebview = appBarWebview;
    this.layoutNestedScrollView = layoutNestedScrollView;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` with attach set to false gives the root layout params from that parent
    // without adding it. Attaching happens separately below, so one path serves both cases.
    View root = inflater.inflate(R.layout.fragment_player_stats, parent, false);
    if (attachToParent) {
      // `parent` must be non-null whenever `attachToParent` is true, because `addView` is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerStatsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its ID.
    int id;
    missingId: {
      View appBarWebview = ViewBindings.findChildViewById(rootView, R.id.app_bar_webview);
      if (appBarWebview == null) {
        id = R.id.app_bar_webview;
        break missingId;
      }
      AppBarWebviewBinding binding_appBarWebview = AppBarWebviewBinding.bind(appBarWebview);

      RecyclerView layoutNestedScrollView = ViewBindings.findChildViewById(rootView, R.id.layout_nested_scroll_view);
      if (layoutNestedScrollView == null) {
        id = R.id.layout_nested_scroll_view;
        break missingId;
      }

      // The root fills this field, so a layout whose root is not a `LinearLayout` fails here with
      // a `ClassCastException`.
      LinearLayout parentLayout = (LinearLayout) rootView;

      return new FragmentPlayerStatsBinding((LinearLayout) rootView, binding_appBarWebview,
          layoutNestedScrollView, parentLayout);
    }
    // Only a `break` reaches this line, and every `break` follows an assignment to `id`. The
    // resource name has the form package:id/entry, so the message names the view instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
