/*
 * Binds the footer_sponsor_single_imageview layout, whose LinearLayout root holds one required
 * sponsor ImageView. inflate delegates to bind, which fails with a NullPointerException naming the
 * id if that image is absent.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mu.muclubapp.R;

public final class FooterSponsorSingleImageviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewSponsor;

  private FooterSponsorSingleImageviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewSponsor) {
    this.rootView = rootView;
    this.imageviewSponsor = imageviewSponsor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterSponsorSingleImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterSponsorSingleImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.footer_sponsor_single_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterSponsorSingleImageviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageview_sponsor;
      ImageView imageviewSponsor = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSponsor == null) {
        break missingId;
      }

      // Reached only when the sponsor image exists; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FooterSponsorSingleImageviewBinding((LinearLayout) rootView, imageviewSponsor);
    }
    // The message carries the resource name of imageview_sponsor, the only id this bind can
    // report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
