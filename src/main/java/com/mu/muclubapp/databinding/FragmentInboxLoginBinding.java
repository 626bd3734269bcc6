/*
 * Ties the inbox login screen layout, a tree rooted in a CoordinatorLayout, to typed fields.
 * `inflate` builds the tree from R.layout.fragment_inbox_login and passes its root to `bind`.
 * `bind` resolves ten children by id in a fixed order and builds an instance only when every one
 * is found. The fields and `getRoot` then expose those views, and a caller that already holds an
 * inflated tree can call `bind` directly.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class FragmentInboxLoginBinding implements ViewBinding {
  /**
   * This is the top of the tree; it is not looked up by id but cast from the view given to `bind`.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayoutInbox;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CollapsingToolbarLayout homeCollapseToolbar;

  @NonNull
  public final AppCompatImageView imageBackarrowInboxLogin;

  @NonNull
  public final AppCompatImageView inboxBackground;

  @NonNull
  public final RelativeLayout inboxLoginParent;

  @NonNull
  public final AppCompatImageView inboxPlayerImage;

  @NonNull
  public final RelativeLayout layoutHeaderInflate;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ManuTextView textViewTitleInbox;

  /**
   * The constructor is private, so instances come only from `bind`, which has already confirmed
   * that each argument was found below rootView.
   */
  private FragmentInboxLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayoutInbox, @NonNull LinearLayout bottomLayout,
      @NonNull CollapsingToolbarLayout homeCollapseToolbar,
      @NonNull AppCompatImageView imageBackarrowInboxLogin,
      @NonNull AppCompatImageView inboxBackground, @NonNull RelativeLayout inboxLoginParent,
      @NonNull AppCompatImageView inboxPlayerImage, @NonNull RelativeLayout layoutHeaderInflate,
      @NonNull NestedScrollView scrollView, @NonNull ManuTextView textViewTitleInbox) {
    this.rootView = rootView;
    this.appbarLayoutInbox = appbarLayoutInbox;
    this.bottomLayout = bottomLayout;
    this.homeCollapseToolbar = homeCollapseToolbar;
    this.imageBackarrowInboxLogin = imageBackarrowInboxLogin;
    this.inboxBackground = inboxBackground;
    this.inboxLoginParent = inboxLoginParent;
    this.inboxPlayerImage = inboxPlayerImage;
    this.layoutHeaderInflate = layoutHeaderInflate;
    this.scrollView = scrollView;
    this.textViewTitleInbox = textViewTitleInbox;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent with no attachment: the root comes back detached,
    // and its layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout root itself, while a non-null parent
    // still provides layout params. Attaching happens separately below, and a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_inbox_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id set, and the exception below names it.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, the exception names
      // the earliest one, appbar_layout_inbox before bottom_layout and so on.
      id = R.id.appbar_layout_inbox;
      AppBarLayout appbarLayoutInbox = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayoutInbox == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.home_collapse_toolbar;
      CollapsingToolbarLayout homeCollapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeCollapseToolbar == null) {
        break missingId;
      }

      id = R.id.image_backarrow_inbox_login;
      AppCompatImageView imageBackarrowInboxLogin = ViewBindings.findChildViewById(rootView, id);
      if (imageBackarrowInboxLogin == null) {
        break missingId;
      }

      id = R.id.inbox_background;
      AppCompatImageView inboxBackground = ViewBindings.findChildViewById(rootView, id);
      if (inboxBackground == null) {
        break missingId;
      }

      id = R.id.inbox_login_parent;
      RelativeLayout inboxLoginParent = ViewBindings.findChildViewById(rootView, id);
      if (inboxLoginParent == null) {
        break missingId;
      }

      id = R.id.inbox_player_image;
      AppCompatImageView inboxPlayerImage = ViewBindings.findChildViewById(rootView, id);
      if (inboxPlayerImage == null) {
        break missingId;
      }

      id = R.id.layout_header_inflate;
      RelativeLayout layoutHeaderInflate = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderInflate == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view_title_inbox;
      ManuTextView textViewTitleInbox = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleInbox == null) {
        break missingId;
      }

      // The root cast happens only here, after every child has been found. A root that is not a
      // CoordinatorLayout therefore surfaces as ClassCastException only when the layout is
      // otherwise complete.
      return new FragmentInboxLoginBinding((CoordinatorLayout) rootView, appbarLayoutInbox,
          bottomLayout, homeCollapseToolbar, imageBackarrowInboxLogin, inboxBackground,
          inboxLoginParent, inboxPlayerImage, layoutHeaderInflate, scrollView, textViewTitleInbox);
    }
    // This is reached only through a break, and id then holds the missing child's id. If
    // text_view_title_inbox alone is absent, nine lookups succeed, the tenth breaks, and the
    // message ends with the resource name of R.id.text_view_title_inbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
