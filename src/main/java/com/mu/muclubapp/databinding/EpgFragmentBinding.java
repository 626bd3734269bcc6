/*
 * Wraps the epg_fragment layout for view binding. inflate builds the view tree, and bind finds the
 * list, the included error screen and the parent container by id, returning one object that holds
 * them along with the root RelativeLayout. The error screen is in turn bound through its own
 * binding class.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mu.muclubapp.R;

public final class EpgFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView epgListView;

  @NonNull
  public final PodcastErrorScreenBinding errorBlankPage;

  @NonNull
  public final LinearLayout podcastEpgFargementParent;

  private EpgFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView epgListView, @NonNull PodcastErrorScreenBinding errorBlankPage,
      @NonNull LinearLayout podcastEpgFargementParent) {
    this.rootView = rootView;
    this.epgListView = epgListView;
    this.errorBlankPage = errorBlankPage;
    this.podcastEpgFargementParent = podcastEpgFargementParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true the root is added here,
    // so parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.epg_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break out of the labelled block it names the first
    // missing view.
    int id;
    missingId: {
      id = R.id.epgListView;
      RecyclerView epgListView = ViewBindings.findChildViewById(rootView, id);
      if (epgListView == null) {
        break missingId;
      }

      id = R.id.error_blank_page;
      View errorBlankPage = ViewBindings.findChildViewById(rootView, id);
      if (errorBlankPage == null) {
        break missingId;
      }
      // Binding the include can throw on its own if a view inside it is absent.
      PodcastErrorScreenBinding binding_errorBlankPage = PodcastErrorScreenBinding.bind(errorBlankPage);

      id = R.id.podcast_epg_fargement_parent;
      LinearLayout podcastEpgFargementParent = ViewBindings.findChildViewById(rootView, id);
      if (podcastEpgFargementParent == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new EpgFragmentBinding((RelativeLayout) rootView, epgListView, binding_errorBlankPage,
          podcastEpgFargementParent);
    }
    // Reached only by a break; turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
