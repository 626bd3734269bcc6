/*
 * Binds the braze_progress layout and exposes the FrameLayout root twice, as getRoot() and as
 * framelayoutLoaderParent, alongside the AppCompatImageView found under id imageviewLoader.
 * inflate creates the tree and optionally attaches it, then bind performs the lookup and throws if
 * the image view is absent.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mu.muclubapp.R;

public final class BrazeProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, since both come from the one cast in bind.
   */
  @NonNull
  public final FrameLayout framelayoutLoaderParent;

  @NonNull
  public final AppCompatImageView imageviewLoader;

  private BrazeProgressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout framelayoutLoaderParent, @NonNull AppCompatImageView imageviewLoader) {
    this.rootView = rootView;
    this.framelayoutLoaderParent = framelayoutLoaderParent;
    this.imageviewLoader = imageviewLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrazeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrazeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the view is attached only once, by addView below when
    // requested.
    View root = inflater.inflate(R.layout.braze_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrazeProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout framelayoutLoaderParent = (FrameLayout) rootView;

      id = R.id.imageviewLoader;
      // findChildViewById searches the root's children, not the root itself, so the loader must
      // sit inside the frame.
      AppCompatImageView imageviewLoader = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLoader == null) {
        break missingId;
      }

      return new BrazeProgressBinding((FrameLayout) rootView, framelayoutLoaderParent,
          imageviewLoader);
    }
    // Turns the numeric id into its resource name so the exception shows the view's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
