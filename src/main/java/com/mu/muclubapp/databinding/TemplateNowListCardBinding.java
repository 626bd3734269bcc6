/*
 * Binds the now-list card layout without data binding. inflate builds
 * R.layout.template_now_list_card and passes the root to bind, which finds nine required child
 * views by id and returns them in typed final fields. bind either returns a complete binding or
 * throws, so a partly filled binding is never produced. The root must be a LinearLayout, since it
 * is cast to one and exposed through getRoot.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.RoundedImageView;
import com.mu.muclubapp.R;

public final class TemplateNowListCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framelayoutClickToPlay;

  @NonNull
  public final FrameLayout framelayoutMainContent;

  @NonNull
  public final FrameLayout framelayoutVelmenix;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final RoundedImageView imageViewIcon;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final ProgressBar progressbarLoading;

  @NonNull
  public final ManuTextView textViewInfo;

  @NonNull
  public final ManuTextView textviewSource;

  /**
   * Private, so a binding can only come from bind after every view has been found.
   */
  private TemplateNowListCardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framelayoutClickToPlay, @NonNull FrameLayout framelayoutMainContent,
      @NonNull FrameLayout framelayoutVelmenix, @NonNull ImageView imageViewBackground,
      @NonNull RoundedImageView imageViewIcon, @NonNull LinearLayout layoutInfo,
      @NonNull ProgressBar progressbarLoading, @NonNull ManuTextView textViewInfo,
      @NonNull ManuTextView textviewSource) {
    this.rootView = rootView;
    this.framelayoutClickToPlay = framelayoutClickToPlay;
    this.framelayoutMainContent = framelayoutMainContent;
    this.framelayoutVelmenix = framelayoutVelmenix;
    this.imageViewBackground = imageViewBackground;
    this.imageViewIcon = imageViewIcon;
    this.layoutInfo = layoutInfo;
    this.progressbarLoading = progressbarLoading;
    this.textViewInfo = textViewInfo;
    this.textviewSource = textviewSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateNowListCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the card without layout params from a parent and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateNowListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the card's own root is returned rather than the parent, and attaches
    // it explicitly below.
    View root = inflater.inflate(R.layout.template_now_list_card, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateNowListCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block, so only a full set of nine views reaches
    // the return inside it.
    missingId: {
      id = R.id.frameLayout_click_to_play;
      // A null result means no view with this id exists under rootView; a view of another type
      // would fail the assignment with ClassCastException.
      FrameLayout framelayoutClickToPlay = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutClickToPlay == null) {
        break missingId;
      }

      id = R.id.framelayout_main_content;
      FrameLayout framelayoutMainContent = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutMainContent == null) {
        break missingId;
      }

      id = R.id.framelayout_velmenix;
      FrameLayout framelayoutVelmenix = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutVelmenix == null) {
        break missingId;
      }

      id = R.id.imageView_background;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.imageView_icon;
      RoundedImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.progressbarLoading;
      ProgressBar progressbarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLoading == null) {
        break missingId;
      }

      id = R.id.textView_info;
      ManuTextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.textview_source;
      ManuTextView textviewSource = ViewBindings.findChildViewById(rootView, id);
      if (textviewSource == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a root of any other type throws ClassCastException.
      return new TemplateNowListCardBinding((LinearLayout) rootView, framelayoutClickToPlay,
          framelayoutMainContent, framelayoutVelmenix, imageViewBackground, imageViewIcon, layoutInfo,
          progressbarLoading, textViewInfo, textviewSource);
    }
    // id still holds the first id that failed. For example, if textView_info is absent, the first
    // seven lookups succeed, id is R.id.textView_info, and getResourceName yields the full
    // package:id/textView_info name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the first missing view are never attempted, so only one missing id is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
