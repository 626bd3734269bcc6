/*
 * Connects the inbox list layout to typed references. `inflate` builds the view tree from
 * R.layout.fragment_inbox_list, and `bind` looks up each required child by id and hands them to
 * the private constructor. Once an instance exists, every public field holds a view from that
 * tree, and `getRoot` returns the FrameLayout at its top.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class FragmentInboxListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ManuTextView errorMessTextView;

  @NonNull
  public final SwipeRefreshLayout inboxSwipeRefreshLayout;

  /**
   * This is not a child lookup: `bind` fills it from the root view itself, so it is the same
   * object that `getRoot` returns.
   */
  @NonNull
  public final FrameLayout quizQuestionParent;

  @NonNull
  public final RecyclerView recyclerInboxList;

  @NonNull
  public final ManuButtonView retryButton;

  private FragmentInboxListBinding(@NonNull FrameLayout rootView,
      @NonNull ManuTextView errorMessTextView, @NonNull SwipeRefreshLayout inboxSwipeRefreshLayout,
      @NonNull FrameLayout quizQuestionParent, @NonNull RecyclerView recyclerInboxList,
      @NonNull ManuButtonView retryButton) {
    this.rootView = rootView;
    this.errorMessTextView = errorMessTextView;
    this.inboxSwipeRefreshLayout = inboxSwipeRefreshLayout;
    this.quizQuestionParent = quizQuestionParent;
    this.recyclerInboxList = recyclerInboxList;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // a non-null parent still supplies layout params. Any attaching is done by hand below, so
    // `bind` always receives that root. A true attachToParent needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_inbox_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id set, and the exception below names it.
    int id;
    missingId: {
      id = R.id.error_mess_text_view;
      ManuTextView errorMessTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessTextView == null) {
        break missingId;
      }

      id = R.id.inbox_swipe_refresh_layout;
      SwipeRefreshLayout inboxSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (inboxSwipeRefreshLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a FrameLayout, and it happens
      // before the remaining lookups run.
      FrameLayout quizQuestionParent = (FrameLayout) rootView;

      id = R.id.recycler_inbox_list;
      RecyclerView recyclerInboxList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInboxList == null) {
        break missingId;
      }

      id = R.id.retry_button;
      ManuButtonView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new FragmentInboxListBinding((FrameLayout) rootView, errorMessTextView,
          inboxSwipeRefreshLayout, quizQuestionParent, recyclerInboxList, retryButton);
    }
    // For example, if only the swipe-refresh layout is absent, id still holds
    // R.id.inbox_swipe_refresh_layout. getResourceName turns it into the full package:type/entry
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
