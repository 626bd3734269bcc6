/*
 * Holds typed references to the views of the item_epg_shedular layout, whose root is a
 * LinearLayout. The inflate overloads build the layout and pass its root to bind. bind looks up
 * ten child views by ID in a fixed order and then takes parentLayout by casting the root. The
 * first missing ID stops the lookups and is reported in a NullPointerException, while a complete
 * set fills a holder whose twelve fields are all final.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class ItemEpgShedularBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is typed as a plain View, so any view type carrying this ID is accepted.
   */
  @NonNull
  public final View epgLiveDot;

  @NonNull
  public final ManuTextView epgLiveNewLabel;

  @NonNull
  public final AppCompatImageView epgPlay;

  @NonNull
  public final ManuTextView epgPlayingNow;

  @NonNull
  public final CardView epgScheduleImageCard;

  @NonNull
  public final ManuTextView epgSeriesSeason;

  @NonNull
  public final ImageView epgSheduleImage;

  @NonNull
  public final ManuTextView epgTime;

  @NonNull
  public final ManuTextView epgTitle;

  @NonNull
  public final AppCompatImageView epgTitleIcon;

  /**
   * This is the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout parentLayout;

  private ItemEpgShedularBinding(@NonNull LinearLayout rootView, @NonNull View epgLiveDot,
      @NonNull ManuTextView epgLiveNewLabel, @NonNull AppCompatImageView epgPlay,
      @NonNull ManuTextView epgPlayingNow, @NonNull CardView epgScheduleImageCard,
      @NonNull ManuTextView epgSeriesSeason, @NonNull ImageView epgSheduleImage,
      @NonNull ManuTextView epgTime, @NonNull ManuTextView epgTitle,
      @NonNull AppCompatImageView epgTitleIcon, @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.epgLiveDot = epgLiveDot;
    this.epgLiveNewLabel = epgLiveNewLabel;
    this.epgPlay = epgPlay;
    this.epgPlayingNow = epgPlayingNow;
    this.epgScheduleImageCard = epgScheduleImageCard;
    this.epgSeriesSeason = epgSeriesSeason;
    this.epgSheduleImage = epgSheduleImage;
    this.epgTime = epgTime;
    this.epgTitle = epgTitle;
    this.epgTitleIcon = epgTitleIcon;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpgShedularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpgShedularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the inflated root. With attachToParent true the
    // parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_epg_shedular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpgShedularBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // Each of the ten lookups sets id before searching, so a break leaves id naming exactly the
    // view that failed. For example, if epgTime is absent, the seven lookups before it have
    // succeeded, the three after it never run, and the message names epgTime. Changing the order
    // changes which view a layout with several missing IDs reports.
    missingId: {
      id = R.id.epgLiveDot;
      // findChildViewById is generic, so the result takes the type of the variable it is assigned
      // to. A found view of an unexpected type would fail with a ClassCastException at this
      // assignment rather than at the null check.
      View epgLiveDot = ViewBindings.findChildViewById(rootView, id);
      if (epgLiveDot == null) {
        break missingId;
      }

      id = R.id.epgLiveNewLabel;
      ManuTextView epgLiveNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (epgLiveNewLabel == null) {
        break missingId;
      }

      id = R.id.epgPlay;
      AppCompatImageView epgPlay = ViewBindings.findChildViewById(rootView, id);
      if (epgPlay == null) {
        break missingId;
      }

      id = R.id.epgPlayingNow;
      ManuTextView epgPlayingNow = ViewBindings.findChildViewById(rootView, id);
      if (epgPlayingNow == null) {
        break missingId;
      }

      id = R.id.epgScheduleImageCard;
      CardView epgScheduleImageCard = ViewBindings.findChildViewById(rootView, id);
      if (epgScheduleImageCard == null) {
        break missingId;
      }

      id = R.id.epgSeriesSeason;
      ManuTextView epgSeriesSeason = ViewBindings.findChildViewById(rootView, id);
      if (epgSeriesSeason == null) {
        break missingId;
      }

      id = R.id.epgSheduleImage;
      ImageView epgSheduleImage = ViewBindings.findChildViewById(rootView, id);
      if (epgSheduleImage == null) {
        break missingId;
      }

      id = R.id.epgTime;
      ManuTextView epgTime = ViewBindings.findChildViewById(rootView, id);
      if (epgTime == null) {
        break missingId;
      }

      id = R.id.epgTitle;
      ManuTextView epgTitle = ViewBindings.findChildViewById(rootView, id);
      if (epgTitle == null) {
        break missingId;
      }

      id = R.id.epgTitleIcon;
      AppCompatImageView epgTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (epgTitleIcon == null) {
        break missingId;
      }

      // This cast comes after all ten lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once every child has been found.
      LinearLayout parentLayout = (LinearLayout) rootView;

      return new ItemEpgShedularBinding((LinearLayout) rootView, epgLiveDot, epgLiveNewLabel,
          epgPlay, epgPlayingNow, epgScheduleImageCard, epgSeriesSeason, epgSheduleImage, epgTime,
          epgTitle, epgTitleIcon, parentLayout);
    }
    // This is reached only through a break, and getResourceName turns the failed ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
