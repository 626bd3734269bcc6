/*
 * Binds the content-cards screen layout, a LinearLayout root holding a swipe-to-refresh container
 * and a RecyclerView, to typed fields. inflate creates the view tree, optionally adds it to a
 * parent, and passes the root to bind. bind looks up both children by id and throws, naming the
 * first one it could not find, so a returned instance always has both fields set.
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

public final class ComBrazeContentCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout brazeContentCardsSwipeContainer;

  @NonNull
  public final RecyclerView comBrazeContentCardsRecycler;

  /**
   * Reached only from bind after both lookups succeed, so neither field is ever null.
   */
  private ComBrazeContentCardsBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout brazeContentCardsSwipeContainer,
      @NonNull RecyclerView comBrazeContentCardsRecycler) {
    this.rootView = rootView;
    this.brazeContentCardsSwipeContainer = brazeContentCardsSwipeContainer;
    this.comBrazeContentCardsRecycler = comBrazeContentCardsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComBrazeContentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComBrazeContentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false keeps root as this layout's LinearLayout for bind. Passing the parent still
    // gives root layout params that fit it.
    View root = inflater.inflate(R.layout.com_braze_content_cards, parent, false);
    if (attachToParent) {
      // This dereferences parent without a check, so attachToParent=true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComBrazeContentCardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The swipe container is checked first. If both views are missing, the exception names this
      // one.
      id = R.id.braze_content_cards_swipe_container;
      SwipeRefreshLayout brazeContentCardsSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (brazeContentCardsSwipeContainer == null) {
        break missingId;
      }

      id = R.id.com_braze_content_cards_recycler;
      RecyclerView comBrazeContentCardsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (comBrazeContentCardsRecycler == null) {
        break missingId;
      }

      return new ComBrazeContentCardsBinding((LinearLayout) rootView,
          brazeContentCardsSwipeContainer, comBrazeContentCardsRecycler);
    }
    // The message carries the full resource name of the failed id, such as one ending in
    // ":id/com_braze_content_cards_recycler" when only the recycler is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
