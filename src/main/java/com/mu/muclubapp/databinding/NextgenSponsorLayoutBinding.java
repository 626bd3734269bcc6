/*
 * Binds a sponsor block: a RelativeLayout root, also exposed as relativelayoutSponsor, containing
 * an ImageView with id imageViewSponsorLogo that is exposed as imageviewSponsorLogo. inflate
 * creates the view unattached, adds it to the parent if asked, and hands it to bind. bind throws a
 * NullPointerException naming the id when the image view is missing.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mu.muclubapp.R;

public final class NextgenSponsorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewSponsorLogo;

  @NonNull
  public final RelativeLayout relativelayoutSponsor;

  private NextgenSponsorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageviewSponsorLogo,
      @NonNull RelativeLayout relativelayoutSponsor) {
    this.rootView = rootView;
    this.imageviewSponsorLogo = imageviewSponsorLogo;
    this.relativelayoutSponsor = relativelayoutSponsor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextgenSponsorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextgenSponsorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the sponsor root itself, which bind then casts to
    // RelativeLayout.
    View root = inflater.inflate(2131558962, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextgenSponsorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewSponsorLogo;
      ImageView imageviewSponsorLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSponsorLogo == null) {
        break missingId;
      }

      // No lookup is made here because this is the root itself, so it cannot break out of the
      // block. A root of another type, however, throws ClassCastException.
      RelativeLayout relativelayoutSponsor = (RelativeLayout) rootView;

      return new NextgenSponsorLayoutBinding((RelativeLayout) rootView, imageviewSponsorLogo,
          relativelayoutSponsor);
    }
    // The logo lookup is the only step that can fail, so the message always names its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
