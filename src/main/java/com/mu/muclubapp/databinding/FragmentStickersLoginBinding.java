/*
 * Gives typed access to the views of the stickers sign-in layout. Its root is a ScrollView holding
 * nested bindings for the app bar, a sticker container and a bottom sign-in block, plus several
 * linear and relative layouts. inflate always ends in bind, which looks up each child in a fixed
 * order and throws on the first one missing. The root ScrollView is exposed twice, as getRoot()
 * and as stickersParent.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mu.muclubapp.R;

public final class FragmentStickersLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppBarWebviewBinding appBarWebview;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Included layouts are exposed as their own bindings rather than as bare views.
   */
  @NonNull
  public final StickerConstraintLayoutBinding containerLayout;

  @NonNull
  public final IncludeMyunitedBottomSigninBinding incBottomSignin;

  @NonNull
  public final LinearLayout layoutContainer;

  /**
   * A child found by id, unlike the list layout where a field of this name was the root itself.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * The same ScrollView that getRoot() returns.
   */
  @NonNull
  public final ScrollView stickersParent;

  @NonNull
  public final LinearLayout topLayout;

  private FragmentStickersLoginBinding(@NonNull ScrollView rootView,
      @NonNull AppBarWebviewBinding appBarWebview, @NonNull LinearLayout bottomLayout,
      @NonNull StickerConstraintLayoutBinding containerLayout,
      @NonNull IncludeMyunitedBottomSigninBinding incBottomSignin,
      @NonNull LinearLayout layoutContainer, @NonNull RelativeLayout parentLayout,
      @NonNull ScrollView stickersParent, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.appBarWebview = appBarWebview;
    this.bottomLayout = bottomLayout;
    this.containerLayout = containerLayout;
    this.incBottomSignin = incBottomSignin;
    this.layoutContainer = layoutContainer;
    this.parentLayout = parentLayout;
    this.stickersParent = stickersParent;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickersLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, giving a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickersLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The view is added manually below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stickers_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickersLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // id is assigned only in the failure branches, so it always holds the id of the lookup that
      // just failed.
      View appBarWebview = ViewBindings.findChildViewById(rootView, R.id.app_bar_webview);
      if (appBarWebview == null) {
        id = R.id.app_bar_webview;
        break missingId;
      }
      // Binding the included layout also validates that layout's required children, and may throw
      // from there.
      AppBarWebviewBinding binding_appBarWebview = AppBarWebviewBinding.bind(appBarWebview);

      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.bottom_layout);
      if (bottomLayout == null) {
        id = R.id.bottom_layout;
        break missingId;
      }

      View containerLayout = ViewBindings.findChildViewById(rootView, R.id.container_layout);
      if (containerLayout == null) {
        id = R.id.container_layout;
        break missingId;
      }
      // Only the view's id is checked here; its inner views are checked by the nested bind call.
      StickerConstraintLayoutBinding binding_containerLayout = StickerConstraintLayoutBinding.bind(containerLayout);

      View incBottomSignin = ViewBindings.findChildViewById(rootView, R.id.inc_bottom_signin);
      if (incBottomSignin == null) {
        id = R.id.inc_bottom_signin;
        break missingId;
      }
      IncludeMyunitedBottomSigninBinding binding_incBottomSignin = IncludeMyunitedBottomSigninBinding.bind(incBottomSignin);

      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, R.id.layout_container);
      if (layoutContainer == null) {
        id = R.id.layout_container;
        break missingId;
      }

      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, R.id.parent_layout);
      if (parentLayout == null) {
        id = R.id.parent_layout;
        break missingId;
      }

      // Cast rather than searched, because this field refers to the root view.
      ScrollView stickersParent = (ScrollView) rootView;

      // Checked last, so if both bottom_layout and top_layout are missing, the message names
      // bottom_layout.
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, R.id.top_layout);
      if (topLayout == null) {
        id = R.id.top_layout;
        break missingId;
      }

      // Every required view was found, so the binding is built from the located views and the
      // nested bindings.
      return new FragmentStickersLoginBinding((ScrollView) rootView, binding_appBarWebview,
          bottomLayout, binding_containerLayout, binding_incBottomSignin, layoutContainer,
          parentLayout, stickersParent, topLayout);
    }
    // Resolves the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
