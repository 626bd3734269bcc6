/*
 * Holds typed references to the views of the epg_reminder_dialog layout: two buttons, several text
 * views, a title container and the root. inflate creates the tree without attaching and then calls
 * bind. bind looks up each child id in field order and stops at the first one missing, throwing
 * with that id's resource name. mainLayout is not looked up; it is the root itself, so it and
 * getRoot return the same object.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class EpgReminderDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ManuButtonView btnEpgReminderClose;

  @NonNull
  public final ManuButtonView btnEpgReminderOk;

  @NonNull
  public final ManuTextView epgSheduleReminderDesc;

  @NonNull
  public final ManuTextView epgSheduleReminderTitle;

  @NonNull
  public final ManuTextView epgSheduleTime;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout parentReminderTitle;

  @NonNull
  public final ManuTextView textMutv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private EpgReminderDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ManuButtonView btnEpgReminderClose, @NonNull ManuButtonView btnEpgReminderOk,
      @NonNull ManuTextView epgSheduleReminderDesc, @NonNull ManuTextView epgSheduleReminderTitle,
      @NonNull ManuTextView epgSheduleTime, @NonNull RelativeLayout mainLayout,
      @NonNull LinearLayout parentReminderTitle, @NonNull ManuTextView textMutv) {
    this.rootView = rootView;
    this.btnEpgReminderClose = btnEpgReminderClose;
    this.btnEpgReminderOk = btnEpgReminderOk;
    this.epgSheduleReminderDesc = epgSheduleReminderDesc;
    this.epgSheduleReminderTitle = epgSheduleReminderTitle;
    this.epgSheduleTime = epgSheduleTime;
    this.mainLayout = mainLayout;
    this.parentReminderTitle = parentReminderTitle;
    this.textMutv = textMutv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the root wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpgReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating; a true value with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.epg_reminder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgReminderDialogBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so when a break leaves the labelled block it still holds
    // the id that was not found.
    int id;
    missingId: {
      // Lookups run in field order, so if both buttons are missing the close button is the one
      // reported.
      id = R.id.btnEpgReminderClose;
      ManuButtonView btnEpgReminderClose = ViewBindings.findChildViewById(rootView, id);
      if (btnEpgReminderClose == null) {
        break missingId;
      }

      id = R.id.btnEpgReminderOk;
      ManuButtonView btnEpgReminderOk = ViewBindings.findChildViewById(rootView, id);
      if (btnEpgReminderOk == null) {
        break missingId;
      }

      id = R.id.epgSheduleReminderDesc;
      ManuTextView epgSheduleReminderDesc = ViewBindings.findChildViewById(rootView, id);
      if (epgSheduleReminderDesc == null) {
        break missingId;
      }

      id = R.id.epgSheduleReminderTitle;
      ManuTextView epgSheduleReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (epgSheduleReminderTitle == null) {
        break missingId;
      }

      id = R.id.epgSheduleTime;
      ManuTextView epgSheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (epgSheduleTime == null) {
        break missingId;
      }

      // mainLayout is the root view itself, not a child lookup; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.parentReminderTitle;
      LinearLayout parentReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (parentReminderTitle == null) {
        break missingId;
      }

      id = R.id.text_mutv;
      ManuTextView textMutv = ViewBindings.findChildViewById(rootView, id);
      if (textMutv == null) {
        break missingId;
      }

      return new EpgReminderDialogBinding((RelativeLayout) rootView, btnEpgReminderClose,
          btnEpgReminderOk, epgSheduleReminderDesc, epgSheduleReminderTitle, epgSheduleTime,
          mainLayout, parentReminderTitle, textMutv);
    }
    // Reached only by a break; resolves the failing id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
