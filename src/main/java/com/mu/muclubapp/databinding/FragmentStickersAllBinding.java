/*
 * Gives typed access to the views of the stickers list layout. Its root is a LinearLayout holding
 * a nested app bar binding, a swipe-refresh container, a recycler and a nested error-page binding.
 * Both inflate paths end in bind, which checks each required child by id and either builds the
 * binding or throws. The root is reported as that LinearLayout.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mu.muclubapp.R;

public final class FragmentStickersAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of an included layout, not a plain view, so its own child views are reached through
   * it.
   */
  @NonNull
  public final AppBarWebviewBinding appBarWebview;

  /**
   * The same object as the root view, exposed under a second name.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final SwipeRefreshLayout stickerAllSwipeRefresh;

  @NonNull
  public final RecyclerView stickersAllRecycler;

  @NonNull
  public final BlankScreenOopsErrorBinding stickersErrorBlankPage;

  private FragmentStickersAllBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarWebviewBinding appBarWebview, @NonNull LinearLayout parentLayout,
      @NonNull SwipeRefreshLayout stickerAllSwipeRefresh,
      @NonNull RecyclerView stickersAllRecycler,
      @NonNull BlankScreenOopsErrorBinding stickersErrorBlankPage) {
    this.rootView = rootView;
    this.appBarWebview = appBarWebview;
    this.parentLayout = parentLayout;
    this.stickerAllSwipeRefresh = stickerAllSwipeRefresh;
    this.stickersAllRecycler = stickersAllRecycler;
    this.stickersErrorBlankPage = stickersErrorBlankPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickersAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickersAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards. When attachToParent is true, parent
    // must therefore be non-null.
    View root = inflater.inflate(R.layout.fragment_stickers_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickersAllBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was missing.
      id = R.id.app_bar_webview;
      View appBarWebview = ViewBindings.findChildViewById(rootView, id);
      if (appBarWebview == null) {
        break missingId;
      }
      // The included layout is bound through its own bind, which checks that layout's children as
      // well.
      AppBarWebviewBinding binding_appBarWebview = AppBarWebviewBinding.bind(appBarWebview);

      // The root itself, not a child lookup. A root that is not a LinearLayout fails here with a
      // ClassCastException.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.sticker_all_swipe_refresh;
      SwipeRefreshLayout stickerAllSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (stickerAllSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.stickers_all_recycler;
      RecyclerView stickersAllRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stickersAllRecycler == null) {
        break missingId;
      }

      id = R.id.stickers_error_blank_page;
      View stickersErrorBlankPage = ViewBindings.findChildViewById(rootView, id);
      if (stickersErrorBlankPage == null) {
        break missingId;
      }
      BlankScreenOopsErrorBinding binding_stickersErrorBlankPage = BlankScreenOopsErrorBinding.bind(stickersErrorBlankPage);

      // Reached only when all four lookups succeeded. Leaving the block by break skips this.
      return new FragmentStickersAllBinding((LinearLayout) rootView, binding_appBarWebview,
          parentLayout, stickerAllSwipeRefresh, stickersAllRecycler, binding_stickersErrorBlankPage);
    }
    // Turns the numeric id into its resource name, for example so the message can show the name of
    // sticker_all_swipe_refresh when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
