/*
 * Wraps a layout whose root is a CardView and exposes its text views, a CircleImageView, and the
 * card itself. inflate inflates R.layout.user_birthday_card, attaches it by hand if asked, and
 * hands it to bind. bind resolves the seven children in order and builds the binding, or throws
 * naming the first absent id.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.CircleImageView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class UserBirthdayCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ManuTextView GetGiftTxt;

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
  public final CardView card;

  private UserBirthdayCardBinding(@NonNull CardView rootView, @NonNull ManuTextView GetGiftTxt,
      @NonNull ManuTextView UserBdayMessage, @NonNull ManuTextView UserBirthdayTxt,
      @NonNull ManuTextView UserCompleteAge, @NonNull ManuTextView UserCountry,
      @NonNull ManuTextView UserCurrentDate, @NonNull CircleImageView UserImage,
      @NonNull CardView card) {
    this.rootView = rootView;
    this.GetGiftTxt = GetGiftTxt;
    this.UserBdayMessage = UserBdayMessage;
    this.UserBirthdayTxt = UserBirthdayTxt;
    this.UserCompleteAge = UserCompleteAge;
    this.UserCountry = UserCountry;
    this.UserCurrentDate = UserCurrentDate;
    this.UserImage = UserImage;
    this.card = card;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBirthdayCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBirthdayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching applies the parent's layout params; addView
    // below does the attaching, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_birthday_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBirthdayCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Each null lookup breaks out of this block, skipping construction. The message then uses the
    // id that was set last, for example R.id.UserCountry when the country view is absent.
    missingId: {
      id = R.id.get_gift_txt;
      ManuTextView GetGiftTxt = ViewBindings.findChildViewById(rootView, id);
      if (GetGiftTxt == null) {
        break missingId;
      }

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

      // This is a cast, not a lookup, so a root that is not a CardView throws ClassCastException
      // before the return.
      CardView card = (CardView) rootView;

      // The root appears twice in the arguments, as rootView and as card.
      return new UserBirthdayCardBinding((CardView) rootView, GetGiftTxt, UserBdayMessage,
          UserBirthdayTxt, UserCompleteAge, UserCountry, UserCurrentDate, UserImage, card);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
