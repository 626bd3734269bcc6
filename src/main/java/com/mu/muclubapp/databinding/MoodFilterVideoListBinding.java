/*
 * Binds the mood_filter_video_list layout, a LinearLayout root containing a close ImageButton and
 * a RecyclerView. inflate creates the tree and calls bind, which finds the button, takes the root
 * as linearlayoutParent, then finds the RecyclerView. The first of the two ids not found ends
 * binding with a NullPointerException naming it.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mu.muclubapp.R;

public final class MoodFilterVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imagebuttonCloseMoodscreen;

  @NonNull
  public final LinearLayout linearlayoutParent;

  @NonNull
  public final RecyclerView moodRecyclerview;

  private MoodFilterVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imagebuttonCloseMoodscreen, @NonNull LinearLayout linearlayoutParent,
      @NonNull RecyclerView moodRecyclerview) {
    this.rootView = rootView;
    this.imagebuttonCloseMoodscreen = imagebuttonCloseMoodscreen;
    this.linearlayoutParent = linearlayoutParent;
    this.moodRecyclerview = moodRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodFilterVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodFilterVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so that bind receives the inflated root rather than parent; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.mood_filter_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodFilterVideoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imagebutton_close_moodscreen;
      ImageButton imagebuttonCloseMoodscreen = ViewBindings.findChildViewById(rootView, id);
      if (imagebuttonCloseMoodscreen == null) {
        break missingId;
      }

      // Taking the root here leaves id unchanged, so if mood_recyclerview is then not found, the
      // error still names mood_recyclerview. A root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout linearlayoutParent = (LinearLayout) rootView;

      id = R.id.mood_recyclerview;
      RecyclerView moodRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (moodRecyclerview == null) {
        break missingId;
      }

      return new MoodFilterVideoListBinding((LinearLayout) rootView, imagebuttonCloseMoodscreen,
          linearlayoutParent, moodRecyclerview);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
