/*
 * Binds the player_birthday_card layout. inflate builds the view tree and passes its root to bind,
 * which resolves each required child by id in field order and hands them to the private
 * constructor. The root is a CardView, returned both by getRoot and by the playerCard field. The
 * first id that cannot be found stops binding with a NullPointerException that names it, so a
 * returned binding never holds a null field.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.CircleImageView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class PlayerBirthdayCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ManuTextView UserBdayMessage;

  @NonNull
  public final ManuTextView UserBirthdayTxt;

  @NonNull
  public final ManuTextView UserCompleteAge;

  @NonNull
  public final ManuTextView UserCountry;

  @NonNull
  public final ManuTextView UserCurrentDate;

  @NonNull
  public final CircleImageView UserImage;

  @NonNull
  public final FrameLayout layoutMood;

  /**
   * The same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final CardView playerCard;

  @NonNull
  public final ManuTextView sendLoveTxt;

  private PlayerBirthdayCardBinding(@NonNull CardView rootView,
      @NonNull ManuTextView UserBdayMessage, @NonNull ManuTextView UserBirthdayTxt,
      @NonNull ManuTextView UserCompleteAge, @NonNull ManuTextView UserCountry,
      @NonNull ManuTextView UserCurrentDate, @NonNull CircleImageView UserImage,
      @NonNull FrameLayout layoutMood, @NonNull CardView playerCard,
      @NonNull ManuTextView sendLoveTxt) {
    this.rootView = rootView;
    this.UserBdayMessage = UserBdayMessage;
    this.UserBirthdayTxt = UserBirthdayTxt;
    this.UserCompleteAge = UserCompleteAge;
    this.UserCountry = UserCountry;
    this.UserCurrentDate = UserCurrentDate;
    this.UserImage = UserImage;
    this.layoutMood = layoutMood;
    this.playerCard = playerCard;
    this.sendLoveTxt = sendLoveTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerBirthdayCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerBirthdayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the card root, not parent, for bind.
    // Attaching is then done by addView on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.player_birthday_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerBirthdayCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each failed check breaks out with id still naming the view that was not found; only the
    // final return exits the method normally.
    missingId: {
      id = R.id.UserBdayMessage;
      ManuTextView UserBdayMessage = ViewBindings.findChildViewById(rootView, id);
      if (UserBdayMessage == null) {
        break missingId;
      }

      id = R.id.UserBirthdayTxt;
      ManuTextView UserBirthdayTxt = ViewBindings.findChildViewById(rootView, id);
      if (UserBirthdayTxt == null) {
        break missingId;
      }

      id = R.id.UserCompleteAge;
      ManuTextView UserCompleteAge = ViewBindings.findChildViewById(rootView, id);
      if (UserCompleteAge == null) {
        break missingId;
      }

      id = R.id.UserCountry;
      ManuTextView UserCountry = ViewBindings.findChildViewById(rootView, id);
      if (UserCountry == null) {
        break missingId;
      }

      id = R.id.UserCurrentDate;
      ManuTextView UserCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (UserCurrentDate == null) {
        break missingId;
      }

      id = R.id.UserImage;
      CircleImageView UserImage = ViewBindings.findChildViewById(rootView, id);
      if (UserImage == null) {
        break missingId;
      }

      id = R.id.layoutMood;
      FrameLayout layoutMood = ViewBindings.findChildViewById(rootView, id);
      if (layoutMood == null) {
        break missingId;
      }

      // findChildViewById skips the root, so playerCard comes from a cast. A root that is not a
      // CardView throws ClassCastException here, after the seven lookups above have succeeded.
      CardView playerCard = (CardView) rootView;

      id = R.id.sendLoveTxt;
      ManuTextView sendLoveTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendLoveTxt == null) {
        break missingId;
      }

      return new PlayerBirthdayCardBinding((CardView) rootView, UserBdayMessage, UserBirthdayTxt,
          UserCompleteAge, UserCountry, UserCurrentDate, UserImage, layoutMood, playerCard,
          sendLoveTxt);
    }
    // Reached only on a break. For example, if sendLoveTxt is missing, the message ends with its
    // resource name in package:id/sendLoveTxt form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
