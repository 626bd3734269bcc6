/*
 * Gives typed access to the views of the app_bar_webview layout: a FrameLayout root holding six
 * ImageViews and a ManuTextView. Both inflate overloads build the tree and pass its root to bind.
 * bind looks up each required descendant by id and throws at the first absent one; otherwise it
 * hands all of them to the private constructor, so an instance only exists for a complete tree.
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

public final class AppBarWebviewBinding implements ViewBinding {
  /**
   * Same object as layoutAppBarHeader, since bind uses the root for both.
   */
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

  @NonNull
  public final FrameLayout layoutAppBarHeader;

  @NonNull
  public final ManuTextView textViewTitle;

  private AppBarWebviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageBackArrow,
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
  public static AppBarWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.app_bar_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching, so after a break id names the first missing view in this
    // order.
    missingId: {
      id = R.id.imageBackArrow;
      // Searches below rootView only; null means no descendant has this id.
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

      // The header is the root itself; a root that is not a FrameLayout fails here with
      // ClassCastException, not the missing-view error.
      FrameLayout layoutAppBarHeader = (FrameLayout) rootView;

      id = R.id.textViewTitle;
      ManuTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new AppBarWebviewBinding((FrameLayout) rootView, imageBackArrow, imageBackUnited,
          imageViewSponsor, imageinboxclose, imgRefresh, imgShare, layoutAppBarHeader, textViewTitle);
    }
    // getResourceName turns the stored id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
