/*
 * Holds typed references to the views of the activity_choose_formation layout, whose root is a
 * RelativeLayout. The inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by id and stops at the first one that is absent, throwing NullPointerException that
 * names it. Only when every lookup succeeds is the binding constructed. All fields are final and
 * set once, so a binding keeps pointing at the view tree it was bound to.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class ActivityChooseFormationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarChooseFormation;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final FrameLayout layoutAppBarHeader;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView recyclerFormationList;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ManuTextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already null-checked every view passed
   * in.
   */
  private ActivityChooseFormationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarChooseFormation, @NonNull CoordinatorLayout cl,
      @NonNull FrameLayout layoutAppBarHeader, @NonNull CoordinatorLayout mainContent,
      @NonNull RecyclerView recyclerFormationList, @NonNull RelativeLayout rl,
      @NonNull ManuTextView textViewTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarChooseFormation = appbarChooseFormation;
    this.cl = cl;
    this.layoutAppBarHeader = layoutAppBarHeader;
    this.mainContent = mainContent;
    this.recyclerFormationList = recyclerFormationList;
    this.rl = rl;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseFormationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so parent supplies only layout parameters.
   * When attachToParent is true, the root is then added by hand, so parent must be non-null in
   * that case or addView throws.
   */
  @NonNull
  public static ActivityChooseFormationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_formation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseFormationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error below while id still
    // holds the failing id. For example, a missing textViewTitle leaves id at R.id.textViewTitle.
    missingId: {
      id = R.id.appbarChooseFormation;
      AppBarLayout appbarChooseFormation = ViewBindings.findChildViewById(rootView, id);
      if (appbarChooseFormation == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.layoutAppBarHeader;
      FrameLayout layoutAppBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBarHeader == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.recyclerFormationList;
      RecyclerView recyclerFormationList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFormationList == null) {
        break missingId;
      }

      // rl is the root view itself, not a child lookup, so a root of another type fails here with
      // ClassCastException rather than the missing-id error.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.textViewTitle;
      ManuTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityChooseFormationBinding((RelativeLayout) rootView, appbarChooseFormation,
          cl, layoutAppBarHeader, mainContent, recyclerFormationList, rl, textViewTitle, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
