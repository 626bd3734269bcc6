/*
 * Binds the inbox tab screen layout, whose root is a CoordinatorLayout, to typed fields for its
 * app bar, toolbar, tab strip and view pager. `inflate` reads R.layout.fragment_inbox_tablayout
 * and forwards the root to `bind`. `bind` looks up eight children by id and uses the root itself
 * for a ninth field. Any missing child aborts binding with an exception naming it; otherwise every
 * final field stays non-null for the life of the instance.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class FragmentInboxTablayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarInbox;

  @NonNull
  public final AppCompatImageView imageBackarrowInbox;

  @NonNull
  public final AppCompatImageView inboxMoreIcon;

  /**
   * This holds the same object as rootView, so this field and `getRoot` give the same view.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final LinearLayout tabParent;

  @NonNull
  public final TabLayout tablayoutInbox;

  @NonNull
  public final ManuTextView textViewTitleInboxMessage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpagerInbox;

  private FragmentInboxTablayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarInbox, @NonNull AppCompatImageView imageBackarrowInbox,
      @NonNull AppCompatImageView inboxMoreIcon, @NonNull CoordinatorLayout mainContent,
      @NonNull LinearLayout tabParent, @NonNull TabLayout tablayoutInbox,
      @NonNull ManuTextView textViewTitleInboxMessage, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewpagerInbox) {
    this.rootView = rootView;
    this.appbarInbox = appbarInbox;
    this.imageBackarrowInbox = imageBackarrowInbox;
    this.inboxMoreIcon = inboxMoreIcon;
    this.mainContent = mainContent;
    this.tabParent = tabParent;
    this.tablayoutInbox = tablayoutInbox;
    this.textViewTitleInboxMessage = textViewTitleInboxMessage;
    this.toolbar = toolbar;
    this.viewpagerInbox = viewpagerInbox;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's root while still letting a
    // non-null parent shape its layout params. The optional addView below attaches it explicitly,
    // and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_inbox_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere, as long as its root is a CoordinatorLayout and every id
   * below appears somewhere beneath that root.
   */
  @NonNull
  public static FragmentInboxTablayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id set, and the exception below names it.
    int id;
    missingId: {
      id = R.id.appbar_inbox;
      AppBarLayout appbarInbox = ViewBindings.findChildViewById(rootView, id);
      if (appbarInbox == null) {
        break missingId;
      }

      id = R.id.image_backarrow_inbox;
      AppCompatImageView imageBackarrowInbox = ViewBindings.findChildViewById(rootView, id);
      if (imageBackarrowInbox == null) {
        break missingId;
      }

      id = R.id.inbox_more_icon;
      AppCompatImageView inboxMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (inboxMoreIcon == null) {
        break missingId;
      }

      // The cast runs before the tab_parent lookup, so a root that is not a CoordinatorLayout
      // throws ClassCastException even when later children are also missing.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.tab_parent;
      LinearLayout tabParent = ViewBindings.findChildViewById(rootView, id);
      if (tabParent == null) {
        break missingId;
      }

      id = R.id.tablayout_inbox;
      TabLayout tablayoutInbox = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutInbox == null) {
        break missingId;
      }

      id = R.id.text_view_title_inbox_message;
      ManuTextView textViewTitleInboxMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleInboxMessage == null) {
        break missingId;
      }

      // Like every lookup here, this matches a view at any depth below the root, so the toolbar
      // may sit inside another container rather than directly under it.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager_inbox;
      ViewPager viewpagerInbox = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerInbox == null) {
        break missingId;
      }

      return new FragmentInboxTablayoutBinding((CoordinatorLayout) rootView, appbarInbox,
          imageBackarrowInbox, inboxMoreIcon, mainContent, tabParent, tablayoutInbox,
          textViewTitleInboxMessage, toolbar, viewpagerInbox);
    }
    // For example, if the layout lacks only viewpager_inbox, the first seven lookups pass,
    // mainContent is set, and the message ends with the resource name for R.id.viewpager_inbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
