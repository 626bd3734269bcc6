/*
 * Declares the data-binding base type for the mood_filter_video_list_child layout, holding the
 * card, image, text and gradient views that a concrete subclass fills in from its constructor.
 * Each inflate and bind overload funnels into ViewDataBinding, using either the default component
 * from DataBindingUtil or one passed by the caller. ViewDataBinding resolves the layout id to the
 * concrete binding returned.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * The Base class for Data Binding related to R.layout.mood_filter_video_list_child .
 */
public abstract class MoodFilterVideoListChildBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView moodFilterImg;

  @NonNull
  public final ManuTextView moodFilterTxt;

  @NonNull
  public final View viewMoodFilterGradient;

  /**
   * _localFieldCount sizes ViewDataBinding's tracking of observable fields. The four views are
   * stored exactly as passed, with no lookup here.
   */
  protected MoodFilterVideoListChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView moodFilterImg, ManuTextView moodFilterTxt,
      View viewMoodFilterGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.moodFilterImg = moodFilterImg;
    this.moodFilterTxt = moodFilterTxt;
    this.viewMoodFilterGradient = viewMoodFilterGradient;
  }

  @NonNull
  public static MoodFilterVideoListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which stays null unless one
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoodFilterVideoListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoodFilterVideoListChildBinding>inflateInternal(inflater, R.layout.mood_filter_video_list_child, root, attachToRoot, component);
  }

  @NonNull
  public static MoodFilterVideoListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoodFilterVideoListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the returned binding's root is not attached to any parent.
    return ViewDataBinding.<MoodFilterVideoListChildBinding>inflateInternal(inflater, R.layout.mood_filter_video_list_child, null, false, component);
  }

  @NonNull
  public static MoodFilterVideoListChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoodFilterVideoListChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id. The cast assumes the view was
    // inflated from mood_filter_video_list_child.
    return (MoodFilterVideoListChildBinding)bind(component, view, R.layout.mood_filter_video_list_child);
  }
}
