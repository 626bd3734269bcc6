/*
 * View binding for a LinearLayout row showing a labelled SeekBar with home and away percentages on
 * each side. inflate creates the layout detached, adds it to the parent when asked, and passes the
 * root to bind. bind finds the four required children in a fixed order and returns the immutable
 * binding, or throws a NullPointerException naming the first id it cannot resolve.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

@SuppressWarnings("unused")
public final class HistogramChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ManuTextView awayTeamPercentage;

  @NonNull
  public final ManuTextView homeTeamPercentage;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ManuTextView seekBarHeading;

  /**
   * Only bind calls this private constructor, after every child has been found non-null.
   */
  private HistogramChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull ManuTextView awayTeamPercentage, @NonNull ManuTextView homeTeamPercentage,
      @NonNull SeekBar seekBar, @NonNull ManuTextView seekBarHeading) {
    this.rootView = rootView;
    this.awayTeamPercentage = awayTeamPercentage;
    this.homeTeamPercentage = homeTeamPercentage;
    this.seekBar = seekBar;
    this.seekBarHeading = seekBarHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistogramChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistogramChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachToParent is applied separately so
    // that bind always receives the row's own root rather than the parent.
    View rootView = inflater.inflate(2131558704, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static HistogramChildItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding the view being searched for.
    missingId: {
      // Lookups run in this order, so if both awayTeamPercentage and seekBar are missing, only
      // awayTeamPercentage is reported.
      id = R.id.awayTeamPercentage;
      ManuTextView awayTeamPercentage = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamPercentage == null) {
        break missingId;
      }

      id = R.id.homeTeamPercentage;
      ManuTextView homeTeamPercentage = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamPercentage == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekBarHeading;
      ManuTextView seekBarHeading = ViewBindings.findChildViewById(rootView, id);
      if (seekBarHeading == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even though all four children were
      // found.
      return new HistogramChildItemBinding((LinearLayout) rootView, awayTeamPercentage,
          homeTeamPercentage, seekBar, seekBarHeading);
    }
    // getResourceName turns the numeric id into its resource name for the message; only the first
    // missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
