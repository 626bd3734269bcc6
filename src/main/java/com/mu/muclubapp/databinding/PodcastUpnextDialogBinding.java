/*
 * Binds the podcast up-next dialog layout, a FrameLayout root holding a blur view, a cancel
 * button, banner and logo images, a progress bar and five text views. inflate loads the layout and
 * passes the root to bind. bind finds the ten children by id in a fixed order, then calls the
 * private constructor. The first missing id ends binding with a NullPointerException that names
 * it.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.blurview.RealtimeBlurView;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class PodcastUpnextDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Library-typed view found by the blurView id; its behaviour is defined outside this class.
   */
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final ManuButtonView buttonPodcastUpnextCancel;

  @NonNull
  public final ImageView imageUpnextBanner;

  @NonNull
  public final ImageView imageUpnextLogo;

  /**
   * The only ProgressBar in the binding; callers read and set progress on it directly through this
   * field.
   */
  @NonNull
  public final ProgressBar podcastUpnextProgressbar;

  @NonNull
  public final ManuTextView titleUpnext;

  @NonNull
  public final ManuTextView upnextEpisdoeLength;

  @NonNull
  public final ManuTextView upnextEpisdoeNumber;

  @NonNull
  public final ManuTextView upnextPodcastHeading;

  @NonNull
  public final ManuTextView upnextProgessText;

  /**
   * Invoked only from bind after all ten lookups returned non-null views; each field is final and
   * set exactly once here.
   */
  private PodcastUpnextDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RealtimeBlurView blurView, @NonNull ManuButtonView buttonPodcastUpnextCancel,
      @NonNull ImageView imageUpnextBanner, @NonNull ImageView imageUpnextLogo,
      @NonNull ProgressBar podcastUpnextProgressbar, @NonNull ManuTextView titleUpnext,
      @NonNull ManuTextView upnextEpisdoeLength, @NonNull ManuTextView upnextEpisdoeNumber,
      @NonNull ManuTextView upnextPodcastHeading, @NonNull ManuTextView upnextProgessText) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.buttonPodcastUpnextCancel = buttonPodcastUpnextCancel;
    this.imageUpnextBanner = imageUpnextBanner;
    this.imageUpnextLogo = imageUpnextLogo;
    this.podcastUpnextProgressbar = podcastUpnextProgressbar;
    this.titleUpnext = titleUpnext;
    this.upnextEpisdoeLength = upnextEpisdoeLength;
    this.upnextEpisdoeNumber = upnextEpisdoeNumber;
    this.upnextPodcastHeading = upnextPodcastHeading;
    this.upnextProgessText = upnextProgessText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout cast from the view given to bind.
    return rootView;
  }

  @NonNull
  public static PodcastUpnextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the returned root is not yet in any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastUpnextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns the layout root rather than parent; when parent is
    // given it only supplies layout params.
    View root = inflater.inflate(R.layout.podcast_upnext_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastUpnextDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    // Every failed lookup breaks out of this block; code after the block runs only on failure.
    missingId: {
      id = R.id.blurView;
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.button_podcast_upnext_cancel;
      // A view with this id but of a different class fails with a ClassCastException here, not
      // with the missing-id message.
      ManuButtonView buttonPodcastUpnextCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPodcastUpnextCancel == null) {
        break missingId;
      }

      id = R.id.image_upnext_banner;
      ImageView imageUpnextBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageUpnextBanner == null) {
        break missingId;
      }

      id = R.id.image_upnext_logo;
      ImageView imageUpnextLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageUpnextLogo == null) {
        break missingId;
      }

      id = R.id.podcast_upnext_progressbar;
      // Like every lookup here, this searches the descendants of rootView and yields null when the
      // id is absent.
      ProgressBar podcastUpnextProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (podcastUpnextProgressbar == null) {
        break missingId;
      }

      id = R.id.title_upnext;
      ManuTextView titleUpnext = ViewBindings.findChildViewById(rootView, id);
      if (titleUpnext == null) {
        break missingId;
      }

      id = R.id.upnext_episdoe_length;
      ManuTextView upnextEpisdoeLength = ViewBindings.findChildViewById(rootView, id);
      if (upnextEpisdoeLength == null) {
        break missingId;
      }

      id = R.id.upnext_episdoe_number;
      ManuTextView upnextEpisdoeNumber = ViewBindings.findChildViewById(rootView, id);
      if (upnextEpisdoeNumber == null) {
        break missingId;
      }

      id = R.id.upnext_podcast_heading;
      ManuTextView upnextPodcastHeading = ViewBindings.findChildViewById(rootView, id);
      if (upnextPodcastHeading == null) {
        break missingId;
      }

      id = R.id.upnext_progess_text;
      ManuTextView upnextProgessText = ViewBindings.findChildViewById(rootView, id);
      if (upnextProgessText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of another type throws a ClassCastException here,
      // after all lookups have succeeded.
      return new PodcastUpnextDialogBinding((FrameLayout) rootView, blurView,
          buttonPodcastUpnextCancel, imageUpnextBanner, imageUpnextLogo, podcastUpnextProgressbar,
          titleUpnext, upnextEpisdoeLength, upnextEpisdoeNumber, upnextPodcastHeading,
          upnextProgessText);
    }
    // getResourceName expands the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
