/*
 * Inflates or wraps the progress-loader layout and exposes its loader image, error message, retry
 * button and containers as typed, non-null fields. inflate never attaches during inflation; it
 * adds the view to the parent afterwards if asked, then calls bind. bind resolves five children by
 * id in order and throws on the first one that is absent. Unlike the header bindings, every public
 * field here comes from an id lookup; the root is exposed only through getRoot().
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * Built only through bind, so an instance implies all five views were present.
 */
public final class HelpPrefsProgressLoaderBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and cast from the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ManuTextView errorMessTextView;

  @NonNull
  public final ManuButtonView errorRetry;

  /**
   * Found by id like the other children, so it is a separate object from rootView.
   */
  @NonNull
  public final FrameLayout framelayoutLoaderParent;

  @NonNull
  public final AppCompatImageView imageviewLoader;

  @NonNull
  public final LinearLayout podcastBlankOopsErrorLayout;

  /**
   * Private; only bind passes views here, each already null-checked.
   */
  private HelpPrefsProgressLoaderBinding(@NonNull FrameLayout rootView,
      @NonNull ManuTextView errorMessTextView, @NonNull ManuButtonView errorRetry,
      @NonNull FrameLayout framelayoutLoaderParent, @NonNull AppCompatImageView imageviewLoader,
      @NonNull LinearLayout podcastBlankOopsErrorLayout) {
    this.rootView = rootView;
    this.errorMessTextView = errorMessTextView;
    this.errorRetry = errorRetry;
    this.framelayoutLoaderParent = framelayoutLoaderParent;
    this.imageviewLoader = imageviewLoader;
    this.podcastBlankOopsErrorLayout = podcastBlankOopsErrorLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpPrefsProgressLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpPrefsProgressLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so that bind receives the layout root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.help_prefs_progress_loader, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if error_mess_textView and error_retry are found but framelayout_loader_parent is
   * not, id is left at that resource and the exception names it.
   */
  @NonNull
  public static HelpPrefsProgressLoaderBinding bind(@NonNull View rootView) {
    // Last id tried, kept for the error message.
    int id;
    // A break from this block skips the return and reaches the throw.
    missingId: {
      id = R.id.error_mess_textView;
      ManuTextView errorMessTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessTextView == null) {
        break missingId;
      }

      id = R.id.error_retry;
      ManuButtonView errorRetry = ViewBindings.findChildViewById(rootView, id);
      if (errorRetry == null) {
        break missingId;
      }

      id = R.id.framelayout_loader_parent;
      FrameLayout framelayoutLoaderParent = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutLoaderParent == null) {
        break missingId;
      }

      id = R.id.imageview_loader;
      AppCompatImageView imageviewLoader = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLoader == null) {
        break missingId;
      }

      id = R.id.podcast_blank_oops_error_layout;
      LinearLayout podcastBlankOopsErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (podcastBlankOopsErrorLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass; a non-FrameLayout root then raises
      // ClassCastException.
      return new HelpPrefsProgressLoaderBinding((FrameLayout) rootView, errorMessTextView,
          errorRetry, framelayoutLoaderParent, imageviewLoader, podcastBlankOopsErrorLayout);
    }
    // Builds a readable resource name for the message from the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
