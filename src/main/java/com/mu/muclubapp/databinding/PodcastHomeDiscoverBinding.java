/*
 * Exposes the views of the podcast_home_discover layout, rooted in a RelativeLayout, as final
 * typed fields. inflate creates the tree. bind collects a RecyclerView, a header text view and two
 * sponsor views by id, in that order. It fails with a NullPointerException that names the first
 * absent view.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class PodcastHomeDiscoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView carousalList;

  @NonNull
  public final ManuTextView header;

  @NonNull
  public final RelativeLayout podcastHomeSponsor;

  @NonNull
  public final ImageView podcastHomeSponsorLogo;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private PodcastHomeDiscoverBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView carousalList, @NonNull ManuTextView header,
      @NonNull RelativeLayout podcastHomeSponsor, @NonNull ImageView podcastHomeSponsorLogo) {
    this.rootView = rootView;
    this.carousalList = carousalList;
    this.header = header;
    this.podcastHomeSponsor = podcastHomeSponsor;
    this.podcastHomeSponsorLogo = podcastHomeSponsorLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's LayoutParams; the root, not the parent, is returned
    // because attachToRoot is false.
    View root = inflater.inflate(R.layout.podcast_home_discover, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so attachToParent set to true with a null parent
      // throws a NullPointerException before any binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastHomeDiscoverBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    // A null from any of the four lookups breaks out of this block, skipping the constructor call,
    // with id holding the failed lookup's id.
    missingId: {
      id = R.id.carousal_list;
      RecyclerView carousalList = ViewBindings.findChildViewById(rootView, id);
      if (carousalList == null) {
        break missingId;
      }

      id = R.id.header;
      ManuTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.podcast_home_sponsor;
      RelativeLayout podcastHomeSponsor = ViewBindings.findChildViewById(rootView, id);
      if (podcastHomeSponsor == null) {
        break missingId;
      }

      id = R.id.podcast_home_sponsor_logo;
      ImageView podcastHomeSponsorLogo = ViewBindings.findChildViewById(rootView, id);
      if (podcastHomeSponsorLogo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four children are found; another root
      // class throws ClassCastException here.
      return new PodcastHomeDiscoverBinding((RelativeLayout) rootView, carousalList, header,
          podcastHomeSponsor, podcastHomeSponsorLogo);
    }
    // getResourceName maps the stored id back to its full resource name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
