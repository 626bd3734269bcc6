/*
 * Binds the item_poll_single_option_layout layout to typed fields; its RelativeLayout root holds a
 * SeekBar and two ManuTextView labels. inflate builds the tree and forwards it to bind. bind
 * reuses the root as relativelayoutRowParent and looks up the three children by id in the order
 * seekBar, textViewOption, textViewResult. A missing child stops the lookups and raises a
 * NullPointerException naming that child's id.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class ItemPollSingleOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout relativelayoutRowParent;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ManuTextView textViewOption;

  @NonNull
  public final ManuTextView textViewResult;

  private ItemPollSingleOptionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativelayoutRowParent, @NonNull SeekBar seekBar,
      @NonNull ManuTextView textViewOption, @NonNull ManuTextView textViewResult) {
    this.rootView = rootView;
    this.relativelayoutRowParent = relativelayoutRowParent;
    this.seekBar = seekBar;
    this.textViewOption = textViewOption;
    this.textViewResult = textViewResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPollSingleOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPollSingleOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_poll_single_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPollSingleOptionLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Taken before any id is assigned, and id is always set by the time a break can occur. The
      // cast fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout relativelayoutRowParent = (RelativeLayout) rootView;

      id = R.id.seekBar;
      SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textViewOption;
      ManuTextView textViewOption = (ManuTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewOption == null) {
        break missingId;
      }

      id = R.id.textViewResult;
      ManuTextView textViewResult = (ManuTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewResult == null) {
        break missingId;
      }

      return new ItemPollSingleOptionLayoutBinding((RelativeLayout) rootView,
          relativelayoutRowParent, seekBar, textViewOption, textViewResult);
    }
    // For example, a layout without textViewResult leaves id at R.id.textViewResult, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
