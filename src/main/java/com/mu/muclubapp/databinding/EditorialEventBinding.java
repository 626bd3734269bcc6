/*
 * Holds typed references to the views of the editorial event card, so callers avoid repeated id
 * lookups. inflate builds the layout without attaching it, adds it to the parent if asked, then
 * passes it to bind. bind looks up each required child in field order and stops at the first one
 * that is absent, throwing with that view's resource name. Otherwise it builds the binding through
 * the private constructor. The root CardView is also exposed as cvEditorial, so both fields refer
 * to one view.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.CircleImageView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * The type Editorial event binding.
 */
public final class EditorialEventBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object stored in cvEditorial.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The Btn kit event.
   */
  @NonNull
  public final Button btnKitEvent;

  /**
   * The Cv editorial.
   */
  @NonNull
  public final CardView cvEditorial;

  /**
   * The Event button.
   */
  @NonNull
  public final Button eventButton;

  /**
   * The Event image.
   */
  @NonNull
  public final CircleImageView eventImage;

  /**
   * The Event tv 2.
   */
  @NonNull
  public final ManuTextView eventTv2;

  /**
   * The Event tv 4.
   */
  @NonNull
  public final ManuTextView eventTv4;

  /**
   * The Event tv 5.
   */
  @NonNull
  public final ManuTextView eventTv5;

  /**
   * The Iv event kit.
   */
  @NonNull
  public final ImageView ivEventKit;

  /**
   * The Line view.
   */
  @NonNull
  public final View lineView;

  /**
   * The Linear img view.
   */
  @NonNull
  public final LinearLayout linearImgView;

  /**
   * The Linear layout event.
   */
  @NonNull
  public final LinearLayout linearLayoutEvent;

  /**
   * The Linear layout kit.
   */
  @NonNull
  public final LinearLayout linearLayoutKit;

  /**
   * The Tv 1 event kit name.
   */
  @NonNull
  public final ManuTextView tv1EventKitName;

  /**
   * The Tv 1 event name.
   */
  @NonNull
  public final ManuTextView tv1EventName;

  /**
   * The Tv date.
   */
  @NonNull
  public final ManuTextView tvDate;

  /**
   * The Tv event desc.
   */
  @NonNull
  public final ManuTextView tvEventDesc;

  /**
   * The Tv event kit date.
   */
  @NonNull
  public final ManuTextView tvEventKitDate;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so no field is ever
   * null.
   */
  private EditorialEventBinding(@NonNull CardView rootView, @NonNull Button btnKitEvent,
      @NonNull CardView cvEditorial, @NonNull Button eventButton,
      @NonNull CircleImageView eventImage, @NonNull ManuTextView eventTv2,
      @NonNull ManuTextView eventTv4, @NonNull ManuTextView eventTv5, @NonNull ImageView ivEventKit,
      @NonNull View lineView, @NonNull LinearLayout linearImgView,
      @NonNull LinearLayout linearLayoutEvent, @NonNull LinearLayout linearLayoutKit,
      @NonNull ManuTextView tv1EventKitName, @NonNull ManuTextView tv1EventName,
      @NonNull ManuTextView tvDate, @NonNull ManuTextView tvEventDesc,
      @NonNull ManuTextView tvEventKitDate) {
    this.rootView = rootView;
    this.btnKitEvent = btnKitEvent;
    this.cvEditorial = cvEditorial;
    this.eventButton = eventButton;
    this.eventImage = eventImage;
    this.eventTv2 = eventTv2;
    this.eventTv4 = eventTv4;
    this.eventTv5 = eventTv5;
    this.ivEventKit = ivEventKit;
    this.lineView = lineView;
    this.linearImgView = linearImgView;
    this.linearLayoutEvent = linearLayoutEvent;
    this.linearLayoutKit = linearLayoutKit;
    this.tv1EventKitName = tv1EventKitName;
    this.tv1EventName = tv1EventName;
    this.tvDate = tvDate;
    this.tvEventDesc = tvEventDesc;
    this.tvEventKitDate = tvEventKitDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // The return type is narrowed to CardView, so callers need no cast.
    return rootView;
  }

  /**
   * Inflate editorial event binding.
   *
   * @param inflater the inflater
   * @return the editorial event binding
   */
  @NonNull
  public static EditorialEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not built from a container, and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate editorial event binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the editorial event binding
   */
  @NonNull
  public static EditorialEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent still
    // supplies layout params, and adding is done separately below. A true flag with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.editorial_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups and the missing-view check happen in bind.
    return bind(root);
  }

  /**
   * Bind editorial event binding.
   *
   * @param rootView the root view
   * @return the editorial event binding
   */
  @NonNull
  public static EditorialEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw below, with id still holding the id of the
    // lookup that failed.
    missingId: {
      id = R.id.btnKitEvent;
      Button btnKitEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnKitEvent == null) {
        break missingId;
      }

      // No lookup here, because the root is this field; a root that is not a CardView throws
      // ClassCastException.
      CardView cvEditorial = (CardView) rootView;

      id = R.id.event_button;
      Button eventButton = ViewBindings.findChildViewById(rootView, id);
      if (eventButton == null) {
        break missingId;
      }

      id = R.id.eventImage;
      CircleImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.eventTv2;
      ManuTextView eventTv2 = ViewBindings.findChildViewById(rootView, id);
      if (eventTv2 == null) {
        break missingId;
      }

      id = R.id.eventTv4;
      ManuTextView eventTv4 = ViewBindings.findChildViewById(rootView, id);
      if (eventTv4 == null) {
        break missingId;
      }

      id = R.id.eventTv5;
      ManuTextView eventTv5 = ViewBindings.findChildViewById(rootView, id);
      if (eventTv5 == null) {
        break missingId;
      }

      id = R.id.ivEventKit;
      ImageView ivEventKit = ViewBindings.findChildViewById(rootView, id);
      if (ivEventKit == null) {
        break missingId;
      }

      id = R.id.line_view;
      // Typed as plain View, so any view class under this id is accepted.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.linear_img_view;
      LinearLayout linearImgView = ViewBindings.findChildViewById(rootView, id);
      if (linearImgView == null) {
        break missingId;
      }

      id = R.id.linear_layout_event;
      LinearLayout linearLayoutEvent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEvent == null) {
        break missingId;
      }

      // This id is a literal integer. If the view is missing, the error message depends on
      // getResourceName resolving it, and that call throws Resources.NotFoundException for an id
      // it does not know.
      id = 2131363408;
      LinearLayout linearLayoutKit = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutKit == null) {
        break missingId;
      }

      id = R.id.textView_points;
      // The view stored as tv1EventKitName is the one with id textView_points.
      ManuTextView tv1EventKitName = ViewBindings.findChildViewById(rootView, id);
      if (tv1EventKitName == null) {
        break missingId;
      }

      id = 2131365100;
      ManuTextView tv1EventName = ViewBindings.findChildViewById(rootView, id);
      if (tv1EventName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      ManuTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_event_desc;
      ManuTextView tvEventDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDesc == null) {
        break missingId;
      }

      id = R.id.tvEventKitDate;
      ManuTextView tvEventKitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventKitDate == null) {
        break missingId;
      }

      // Passes rootView twice, as root and as cvEditorial.
      return new EditorialEventBinding((CardView) rootView, btnKitEvent, cvEditorial, eventButton,
          eventImage, eventTv2, eventTv4, eventTv5, ivEventKit, lineView, linearImgView,
          linearLayoutEvent, linearLayoutKit, tv1EventKitName, tv1EventName, tvDate, tvEventDesc,
          tvEventKitDate);
    }
    // Reached only through a break. For example, if btnKitEvent is found but event_button is not,
    // id is R.id.event_button and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here on the first missing view avoids a null field turning up later at its first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
