/*
 * Wraps the activity_transcript layout, whose root is a LinearLayout, and exposes one ImageView
 * and two ManuTextView views as final fields. inflate builds the tree and passes its root to bind.
 * bind looks up the three ids in order and throws a NullPointerException naming the first absent
 * one; a complete set goes to the private constructor.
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

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class ActivityTranscriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBackArrow;

  @NonNull
  public final ManuTextView textViewTranscript;

  @NonNull
  public final ManuTextView transcriptTitle;

  private ActivityTranscriptBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBackArrow, @NonNull ManuTextView textViewTranscript,
      @NonNull ManuTextView transcriptTitle) {
    this.rootView = rootView;
    this.imageBackArrow = imageBackArrow;
    this.textViewTranscript = textViewTranscript;
    this.transcriptTitle = transcriptTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranscriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view the layout root, which bind requires.
    View root = inflater.inflate(R.layout.activity_transcript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranscriptBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // For example, if only transcript_title is absent, the first two lookups pass, id ends as
    // R.id.transcript_title, and the break leads to the exception below.
    missingId: {
      id = R.id.image_back_arrow;
      ImageView imageBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageBackArrow == null) {
        break missingId;
      }

      id = R.id.textView_transcript;
      ManuTextView textViewTranscript = ViewBindings.findChildViewById(rootView, id);
      if (textViewTranscript == null) {
        break missingId;
      }

      id = R.id.transcript_title;
      ManuTextView transcriptTitle = ViewBindings.findChildViewById(rootView, id);
      if (transcriptTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type fails with
      // ClassCastException, and only after all three lookups have succeeded.
      return new ActivityTranscriptBinding((LinearLayout) rootView, imageBackArrow,
          textViewTranscript, transcriptTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
