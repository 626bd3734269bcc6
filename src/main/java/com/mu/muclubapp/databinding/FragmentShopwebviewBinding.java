/*
 * Binds the shop web view layout: a FrameLayout root holding a web view and three included
 * sections, an error page, an app bar header and a progress loader. For each included section,
 * bind finds its root by id and passes it to that section's own binding class. It also checks the
 * web view by id. If any of these is missing, it throws with that id's name. The root FrameLayout
 * is stored twice: privately for getRoot, and publicly as rootView.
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

import com.lanvivex.customviews.MUWebView;
import com.mu.muclubapp.R;

public final class FragmentShopwebviewBinding implements ViewBinding {
  /**
   * The private root returned by getRoot. It uses a trailing underscore because the public
   * rootView field holds the same object.
   */
  @NonNull
  private final FrameLayout rootView_;

  /**
   * A nested binding, so the error page's children are reached through this object rather than
   * through fields here.
   */
  @NonNull
  public final BlankScreenOopsErrorBinding errorBlankPage;

  @NonNull
  public final AppBarWebviewNewBinding incAppBarHeader;

  @NonNull
  public final ProgressLoaderBinding incProgressLoader;

  /**
   * The public rootView field. bind sets it to the same FrameLayout as the private root, not to a
   * child found by id.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MUWebView webView;

  private FragmentShopwebviewBinding(@NonNull FrameLayout rootView_,
      @NonNull BlankScreenOopsErrorBinding errorBlankPage,
      @NonNull AppBarWebviewNewBinding incAppBarHeader,
      @NonNull ProgressLoaderBinding incProgressLoader, @NonNull FrameLayout rootView,
      @NonNull MUWebView webView) {
    this.rootView_ = rootView_;
    this.errorBlankPage = errorBlankPage;
    this.incAppBarHeader = incAppBarHeader;
    this.incProgressLoader = incProgressLoader;
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentShopwebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true,
    // addView attaches the view, so the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_shopwebview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopwebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each included section is bound as soon as its root is found, before the next lookup. A
      // nested binding that fails to bind stops this method before any later view is checked.
      id = R.id.errorBlankPage;
      View errorBlankPage = ViewBindings.findChildViewById(rootView, id);
      if (errorBlankPage == null) {
        break missingId;
      }
      BlankScreenOopsErrorBinding binding_errorBlankPage = BlankScreenOopsErrorBinding.bind(errorBlankPage);

      id = R.id.incAppBarHeader;
      View incAppBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (incAppBarHeader == null) {
        break missingId;
      }
      AppBarWebviewNewBinding binding_incAppBarHeader = AppBarWebviewNewBinding.bind(incAppBarHeader);

      id = R.id.incProgressLoader;
      View incProgressLoader = ViewBindings.findChildViewById(rootView, id);
      if (incProgressLoader == null) {
        break missingId;
      }
      ProgressLoaderBinding binding_incProgressLoader = ProgressLoaderBinding.bind(incProgressLoader);

      // The root itself becomes the public rootView field. No id lookup is made for it, so it
      // cannot take the missing-id path.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.webView;
      MUWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Both the private root and rootView_ receive the same FrameLayout, so getRoot() and the
      // public rootView field refer to one view. A root of another type throws ClassCastException
      // at the casts.
      return new FragmentShopwebviewBinding((FrameLayout) rootView, binding_errorBlankPage,
          binding_incAppBarHeader, binding_incProgressLoader, rootView_, webView);
    }
    // Reached only after a failed lookup. id names the view that was absent, for example one
    // ending in id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
