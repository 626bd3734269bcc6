/*
 * Binds the momentum_seekbar layout. inflate creates the LinearLayout tree and passes it to bind,
 * which resolves the away and home percentage labels, the SeekBar and its heading by id. The root
 * is reachable only through getRoot, not as a named field. Lookups run away, home, seekBar,
 * heading, and the first id not found aborts binding with a NullPointerException naming it.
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

public final class MomentumSeekbarBinding implements ViewBinding {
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

  private MomentumSeekbarBinding(@NonNull LinearLayout rootView,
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
  public static MomentumSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentumSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the inflater only reads parent for layout parameters. Attaching happens through
    // addView, so bind still receives the inflated root, and attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.momentum_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentumSeekbarBinding bind(@NonNull View rootView) {
    int id;
    // After a break id still holds the failed lookup, so if the SeekBar is absent while both
    // labels exist, the message is built from R.id.seekBar.
    missingId: {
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

      // The root is cast only here, after all four children are found, so a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new MomentumSeekbarBinding((LinearLayout) rootView, awayTeamPercentage,
          homeTeamPercentage, seekBar, seekBarHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
