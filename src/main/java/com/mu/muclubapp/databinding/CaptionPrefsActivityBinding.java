/*
 * Wraps the one required child view of a caption-preferences layout together with its LinearLayout
 * root. inflate builds the layout and passes its root to bind. If the child is absent, bind throws
 * a NullPointerException that names the missing view's id.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mu.muclubapp.R;

public final class CaptionPrefsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textCaptionPreferenceHeading;

  private CaptionPrefsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textCaptionPreferenceHeading) {
    this.rootView = rootView;
    this.textCaptionPreferenceHeading = textCaptionPreferenceHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptionPrefsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptionPrefsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so attaching happens once, through the addView
    // below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(2131558500, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptionPrefsActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the labelled block with id still holding the id just searched, so the
    // message after the block names exactly that view.
    missingId: {
      id = R.id.textCaptionPreferenceHeading;
      AppCompatTextView textCaptionPreferenceHeading = ViewBindings.findChildViewById(rootView, id);
      if (textCaptionPreferenceHeading == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new CaptionPrefsActivityBinding((LinearLayout) rootView, textCaptionPreferenceHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
