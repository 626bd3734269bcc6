/*
 * Wraps the include_live_fragment_bottom_layout view tree, whose root is a LinearLayout, with
 * typed references to its sponsor image, info container and info text. inflate builds the tree and
 * always passes it to bind. bind looks up each child by id and either returns a fully populated
 * binding or throws an exception naming the first id it could not find.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class IncludeLiveFragmentBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewSponsor;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final ManuTextView textViewInfo;

  private IncludeLiveFragmentBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewSponsor, @NonNull RelativeLayout layoutInfo,
      @NonNull LinearLayout linearLayoutBottom, @NonNull ManuTextView textViewInfo) {
    this.rootView = rootView;
    this.imageviewSponsor = imageviewSponsor;
    this.layoutInfo = layoutInfo;
    this.linearLayoutBottom = linearLayoutBottom;
    this.textViewInfo = textViewInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLiveFragmentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLiveFragmentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters, but attachToRoot is false so the
    // inflater returns the layout's own root rather than the parent. Attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.include_live_fragment_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLiveFragmentBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in a fixed order, and id always holds the one last tried. Breaking out of
    // the block therefore leaves the missing id for the message below.
    missingId: {
      id = R.id.imageview_sponsor;
      ImageView imageviewSponsor = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSponsor == null) {
        break missingId;
      }

      id = R.id.layout_info;
      RelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      // No lookup is done here: this field is the root itself, so linearLayoutBottom and getRoot()
      // return the same object. A root that is not a LinearLayout throws ClassCastException at
      // this cast.
      LinearLayout linearLayoutBottom = (LinearLayout) rootView;

      id = R.id.text_view_info;
      ManuTextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      return new IncludeLiveFragmentBottomLayoutBinding((LinearLayout) rootView, imageviewSponsor,
          layoutInfo, linearLayoutBottom, textViewInfo);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; if the
    // info text is absent, the message ends in id/text_view_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
