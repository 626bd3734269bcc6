/*
 * Looks up the views of the youtu_top_tools layout and holds them as typed fields. inflate
 * inflates the layout without attaching, adds it to the parent only on request, then calls bind.
 * bind looks up each required child by id and, if one is absent, throws with that id's resource
 * name. The root FrameLayout is stored twice, as rootView for getRoot and as topToolsView.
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

import com.mu.muclubapp.R;

public final class YoutuTopToolsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView downIv;

  @NonNull
  public final ImageView fullScreenIv;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final FrameLayout topToolsView;

  private YoutuTopToolsBinding(@NonNull FrameLayout rootView, @NonNull ImageView downIv,
      @NonNull ImageView fullScreenIv, @NonNull ImageView statusIv,
      @NonNull FrameLayout topToolsView) {
    this.rootView = rootView;
    this.downIv = downIv;
    this.fullScreenIv = fullScreenIv;
    this.statusIv = statusIv;
    this.topToolsView = topToolsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutuTopToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutuTopToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so root is the layout's own
    // view rather than the parent. Passing attachToParent true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.youtu_top_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutuTopToolsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id in id before searching, so when a lookup fails and breaks out, id
    // still names the missing view for the message below.
    missingId: {
      id = R.id.downIv;
      ImageView downIv = ViewBindings.findChildViewById(rootView, id);
      if (downIv == null) {
        break missingId;
      }

      id = R.id.fullScreenIv;
      ImageView fullScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenIv == null) {
        break missingId;
      }

      id = R.id.statusIv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      // The root itself serves as topToolsView; a root that is not a FrameLayout throws a
      // ClassCastException here.
      FrameLayout topToolsView = (FrameLayout) rootView;

      return new YoutuTopToolsBinding((FrameLayout) rootView, downIv, fullScreenIv, statusIv,
          topToolsView);
    }
    // Converts the numeric id of the absent child into its resource name so the exception message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
