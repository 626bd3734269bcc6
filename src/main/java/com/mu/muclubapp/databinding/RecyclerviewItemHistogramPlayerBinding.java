/*
 * Gives typed access to a list item layout that holds a player name text and a line view. inflate
 * builds R.layout.recyclerview_item_histogram_player and hands it to bind. bind takes the root as
 * framelayoutPlayer and looks up the other two children by ID. A missing child ends bind with an
 * exception naming the absent ID.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class RecyclerviewItemHistogramPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout framelayoutPlayer;

  @NonNull
  public final ManuTextView textviewPlayerName;

  @NonNull
  public final View viewPlayerline;

  /**
   * Only bind calls this, and only after both child lookups succeed.
   */
  private RecyclerviewItemHistogramPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout framelayoutPlayer, @NonNull ManuTextView textviewPlayerName,
      @NonNull View viewPlayerline) {
    this.rootView = rootView;
    this.framelayoutPlayer = framelayoutPlayer;
    this.textviewPlayerName = textviewPlayerName;
    this.viewPlayerline = viewPlayerline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemHistogramPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemHistogramPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root rather than the parent, so bind can cast it to
    // FrameLayout.
    View root = inflater.inflate(R.layout.recyclerview_item_histogram_player, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemHistogramPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root itself, assigned before id gets any value; every break below comes after id is
      // set, so id is always defined when the error path runs.
      FrameLayout framelayoutPlayer = (FrameLayout) rootView;

      id = R.id.textview_player_name;
      ManuTextView textviewPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (textviewPlayerName == null) {
        break missingId;
      }

      id = R.id.view_playerline;
      View viewPlayerline = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayerline == null) {
        break missingId;
      }

      return new RecyclerviewItemHistogramPlayerBinding((FrameLayout) rootView, framelayoutPlayer,
          textviewPlayerName, viewPlayerline);
    }
    // For example, if textview_player_name is present but view_playerline is not, id is
    // R.id.view_playerline and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
