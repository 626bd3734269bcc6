/*
 * Holds direct references to the views of the match_stats_awaiting layout, whose root is a
 * LinearLayout. inflate creates the tree detached, attaches it to the parent only on request, and
 * hands it to bind. bind looks up three required children by id, stops at the first one not found,
 * and throws with that view's resource name. The root itself fills both getRoot and
 * matchstatsAwaitingParent, so the two refer to the same object.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class MatchStatsAwaitingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dottedLoaderMatchstats;

  @NonNull
  public final ManuTextView infobutton;

  @NonNull
  public final LinearLayout layoutMoreInfoMatchstats;

  @NonNull
  public final LinearLayout matchstatsAwaitingParent;

  private MatchStatsAwaitingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dottedLoaderMatchstats, @NonNull ManuTextView infobutton,
      @NonNull LinearLayout layoutMoreInfoMatchstats,
      @NonNull LinearLayout matchstatsAwaitingParent) {
    this.rootView = rootView;
    this.dottedLoaderMatchstats = dottedLoaderMatchstats;
    this.infobutton = infobutton;
    this.layoutMoreInfoMatchstats = layoutMoreInfoMatchstats;
    this.matchstatsAwaitingParent = matchstatsAwaitingParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchStatsAwaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchStatsAwaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still applies its layout parameters; the view is added
    // afterward, so bind sees the same tree either way. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.match_stats_awaiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchStatsAwaitingBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still naming
    // the missing view. Success returns from inside the block.
    missingId: {
      id = R.id.dotted_loader_matchstats;
      FrameLayout dottedLoaderMatchstats = ViewBindings.findChildViewById(rootView, id);
      if (dottedLoaderMatchstats == null) {
        break missingId;
      }

      id = R.id.infobutton;
      ManuTextView infobutton = ViewBindings.findChildViewById(rootView, id);
      if (infobutton == null) {
        break missingId;
      }

      id = R.id.layout_more_info_matchstats;
      LinearLayout layoutMoreInfoMatchstats = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreInfoMatchstats == null) {
        break missingId;
      }

      // No lookup happens here, because the field is the root itself. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout matchstatsAwaitingParent = (LinearLayout) rootView;

      return new MatchStatsAwaitingBinding((LinearLayout) rootView, dottedLoaderMatchstats,
          infobutton, layoutMoreInfoMatchstats, matchstatsAwaitingParent);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
