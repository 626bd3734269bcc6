/*
 * Binds one filter_feed_items row: a circular image, its container, a switch and a label under a
 * root LinearLayout, either by inflating the layout or by binding a view that already exists. bind
 * looks up four child ids in order and throws, naming the first one not found. relativeLayout is
 * the root itself, so it needs no lookup.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.CircleImageView;
import com.mu.muclubapp.R;

public final class FilterFeedItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final LinearLayout mCircleView;

  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final SwitchCompat switchFeed;

  @NonNull
  public final TextView textView;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FilterFeedItemsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageView, @NonNull LinearLayout mCircleView,
      @NonNull LinearLayout relativeLayout, @NonNull SwitchCompat switchFeed,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mCircleView = mCircleView;
    this.relativeLayout = relativeLayout;
    this.switchFeed = switchFeed;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterFeedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFeedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root here and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.filter_feed_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFeedItemsBinding bind(@NonNull View rootView) {
    // On a break, id holds the id not found. For example, a row without switch_feed is reported by
    // that name even if textView is also missing, because the switch is checked first.
    int id;
    missingId: {
      id = R.id.imageView;
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mCircleView;
      LinearLayout mCircleView = ViewBindings.findChildViewById(rootView, id);
      if (mCircleView == null) {
        break missingId;
      }

      // relativeLayout is the root cast to LinearLayout, so it is the same object getRoot returns;
      // a root of another type throws ClassCastException.
      LinearLayout relativeLayout = (LinearLayout) rootView;

      id = R.id.switch_feed;
      SwitchCompat switchFeed = ViewBindings.findChildViewById(rootView, id);
      if (switchFeed == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // All five view references are non-null at this point.
      return new FilterFeedItemsBinding((LinearLayout) rootView, imageView, mCircleView,
          relativeLayout, switchFeed, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
