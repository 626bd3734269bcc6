/*
 * Binds the fragment_custom_dialog layout: a CoordinatorLayout root with a CardView, a title bar,
 * title and message texts, and a content layout. inflate produces the root and passes it to bind.
 * bind requires all five children and otherwise throws a NullPointerException naming the first id
 * it could not find.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class FragmentCustomDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ManuTextView customMessage;

  @NonNull
  public final ManuTextView customTitle;

  @NonNull
  public final RelativeLayout titleBar;

  private FragmentCustomDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout contentLayout,
      @NonNull ManuTextView customMessage, @NonNull ManuTextView customTitle,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.customMessage = customMessage;
    this.customTitle = customTitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new root as the return value; with true the inflater would return parent
    // instead. Attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomDialogBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the missing view; the written order of
    // lookups decides which id is reported when several are absent.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.customMessage;
      ManuTextView customMessage = ViewBindings.findChildViewById(rootView, id);
      if (customMessage == null) {
        break missingId;
      }

      id = R.id.customTitle;
      ManuTextView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new FragmentCustomDialogBinding((CoordinatorLayout) rootView, cardView, contentLayout,
          customMessage, customTitle, titleBar);
    }
    // Converts the id into its resource name, for example one ending in id/customTitle, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
