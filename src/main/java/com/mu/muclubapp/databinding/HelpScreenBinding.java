/*
 * Inflates or wraps the help screen layout and exposes an image, a container and a version text
 * view as typed, non-null fields. inflate adds the view to a parent only on request and then calls
 * bind, which checks the three ids in order and throws naming the first one that is missing.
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

/**
 * Instances come only from bind, so all three fields are non-null.
 */
public final class HelpScreenBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ManuTextView versionno;

  /**
   * Private; bind passes views that have already passed its null checks.
   */
  private HelpScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView3,
      @NonNull LinearLayout linearLayout4, @NonNull ManuTextView versionno) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.linearLayout4 = linearLayout4;
    this.versionno = versionno;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind gets the layout root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.help_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if imageView3 is found but linearLayout4 is not, the exception names linearLayout4.
   */
  @NonNull
  public static HelpScreenBinding bind(@NonNull View rootView) {
    // Holds the id checked last so the error can name it.
    int id;
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.versionno;
      ManuTextView versionno = ViewBindings.findChildViewById(rootView, id);
      if (versionno == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed.
      return new HelpScreenBinding((RelativeLayout) rootView, imageView3, linearLayout4, versionno);
    }
    // Resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
