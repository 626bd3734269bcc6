/*
 * Binds one row of the inbox spinner list: a RelativeLayout holding a radio button, a title and a
 * divider view. bind resolves the three children by id in that order and builds the binding only
 * when all exist; the first absent id is named in a NullPointerException. Both inflate overloads
 * end in bind.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class InboxSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final ManuTextView title;

  /**
   * Typed as plain View, so view_line can be any view class in the layout.
   */
  @NonNull
  public final View viewLine;

  private InboxSpinnerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton radioButton, @NonNull ManuTextView title, @NonNull View viewLine) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.title = title;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind gets the row root. If attaching is requested, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.inbox_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxSpinnerItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    missingId: {
      // If both radio_button and title are absent, only radio_button is reported, because it is
      // checked first.
      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.title;
      ManuTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's top view is not a RelativeLayout.
      return new InboxSpinnerItemBinding((RelativeLayout) rootView, radioButton, title, viewLine);
    }
    // The id of the failed lookup is converted to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
