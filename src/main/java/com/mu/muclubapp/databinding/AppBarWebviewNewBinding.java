/*
 * Binds the views of the app_bar_webview_new layout to typed fields: a FrameLayout root with six
 * ImageViews and a ManuTextView, the same members as the app_bar_webview binding. Either inflate
 * overload creates the tree and passes its root to bind. bind resolves each required descendant by
 * id in a fixed order, throws on the first one not found, and otherwise builds the instance
 * through the private constructor.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class AppBarWebviewNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageBackArrow;

  @NonNull
  public final ImageView imageBackUnited;

  @NonNull
  public final ImageView imageViewSponsor;

  @NonNull
  public final ImageView imageinboxclose;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgShare;

  /**
   * Assigned the root view itself in bind, so this field and getRoot() return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout layoutAppBarHeader;

  @NonNull
  public final ManuTextView textViewTitle;

  /**
   * Private: bind is the sole caller and calls it only once every view was found.
   */
  private AppBarWebviewNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageBackArrow,
      @NonNull ImageView imageBackUnited, @NonNull ImageView imageViewSponsor,
      @NonNull ImageView imageinboxclose, @NonNull ImageView imgRefresh,
      @NonNull ImageView imgShare, @NonNull FrameLayout layoutAppBarHeader,
      @NonNull ManuTextView textViewTitle) {
    this.rootView = rootView;
    this.imageBackArrow = imageBackArrow;
    this.imageBackUnited = imageBackUnited;
    this.imageViewSponsor = imageViewSponsor;
    this.imageinboxclose = imageinboxclose;
    this.imgRefresh = imgRefresh;
    this.imgShare = imgShare;
    this.layoutAppBarHeader = layoutAppBarHeader;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarWebviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarWebviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false applies the parent's layout params.
    // Attaching is then done separately, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_webview_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required id makes bind throw, even though the root may already sit in
    // parent.
    return bind(root);
  }

  @NonNull
  public static AppBarWebviewNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every search, so breaking out leaves it set to the first view that was
    // not found.
    missingId: {
      id = R.id.imageBackArrow;
      // findChildViewById looks only at descendants of rootView and yields null on no match.
      ImageView imageBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageBackArrow == null) {
        break missingId;
      }

      id = R.id.imageBackUnited;
      ImageView imageBackUnited = ViewBindings.findChildViewById(rootView, id);
      if (imageBackUnited == null) {
        break missingId;
      }

      id = R.id.imageViewSponsor;
      ImageView imageViewSponsor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSponsor == null) {
        break missingId;
      }

      id = R.id.imageinboxclose;
      ImageView imageinboxclose = ViewBindings.findChildViewById(rootView, id);
      if (imageinboxclose == null) {
        break missingId;
      }

      id = R.id.imgRefresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      // Cast rather than looked up; a root of another type throws ClassCastException here.
      FrameLayout layoutAppBarHeader = (FrameLayout) rootView;

      id = R.id.textViewTitle;
      ManuTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new AppBarWebviewNewBinding((FrameLayout) rootView, imageBackArrow, imageBackUnited,
          imageViewSponsor, imageinboxclose, imgRefresh, imgShare, layoutAppBarHeader,
          textViewTitle);
    }
    // Only reached by a break; the resource name in the message identifies which id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
