/*
 * Wraps the item_lineup_pred_player layout, whose root is a LinearLayout, as twelve named child
 * views plus the root. Callers either inflate the layout, which then runs bind on the new root, or
 * call bind on a view they already have. bind fetches the children one by one and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding always has every
 * field set.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class ItemLineupPredPlayerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the layout's LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout circleLayout;

  @NonNull
  public final FrameLayout framleyoutIcons;

  @NonNull
  public final AppCompatImageView image1Right;

  @NonNull
  public final AppCompatImageView image2Right;

  @NonNull
  public final AppCompatImageView image3Left;

  @NonNull
  public final AppCompatImageView playerimage;

  @NonNull
  public final AppCompatImageView plusImage;

  @NonNull
  public final RelativeLayout relativeLayoutPlayerName;

  @NonNull
  public final ManuTextView textViewPlayername;

  @NonNull
  public final ManuTextView textviewCaptain;

  @NonNull
  public final ManuTextView textviewPoints;

  @NonNull
  public final ManuTextView tvJerseyCircle;

  /**
   * Private so that a binding only exists once bind has found all twelve children.
   */
  private ItemLineupPredPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout circleLayout, @NonNull FrameLayout framleyoutIcons,
      @NonNull AppCompatImageView image1Right, @NonNull AppCompatImageView image2Right,
      @NonNull AppCompatImageView image3Left, @NonNull AppCompatImageView playerimage,
      @NonNull AppCompatImageView plusImage, @NonNull RelativeLayout relativeLayoutPlayerName,
      @NonNull ManuTextView textViewPlayername, @NonNull ManuTextView textviewCaptain,
      @NonNull ManuTextView textviewPoints, @NonNull ManuTextView tvJerseyCircle) {
    this.rootView = rootView;
    this.circleLayout = circleLayout;
    this.framleyoutIcons = framleyoutIcons;
    this.image1Right = image1Right;
    this.image2Right = image2Right;
    this.image3Left = image3Left;
    this.playerimage = playerimage;
    this.plusImage = plusImage;
    this.relativeLayoutPlayerName = relativeLayoutPlayerName;
    this.textViewPlayername = textViewPlayername;
    this.textviewCaptain = textviewCaptain;
    this.textviewPoints = textviewPoints;
    this.tvJerseyCircle = tvJerseyCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineupPredPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row stays detached, and its root layout attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineupPredPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attaching, because the inflater returns the parent when it
    // attaches; attaching by hand keeps the row root as bind's input.
    View root = inflater.inflate(R.layout.item_lineup_pred_player, parent, false);
    if (attachToParent) {
      // parent is nullable but must be set when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineupPredPlayerBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    // Success returns from inside the block; every break lands on the throw after it.
    missingId: {
      id = R.id.circleLayout;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has the id.
      FrameLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleLayout == null) {
        break missingId;
      }

      id = R.id.framleyoutIcons;
      FrameLayout framleyoutIcons = ViewBindings.findChildViewById(rootView, id);
      if (framleyoutIcons == null) {
        break missingId;
      }

      id = R.id.image1Right;
      AppCompatImageView image1Right = ViewBindings.findChildViewById(rootView, id);
      if (image1Right == null) {
        break missingId;
      }

      id = R.id.image2Right;
      AppCompatImageView image2Right = ViewBindings.findChildViewById(rootView, id);
      if (image2Right == null) {
        break missingId;
      }

      id = R.id.image3Left;
      AppCompatImageView image3Left = ViewBindings.findChildViewById(rootView, id);
      if (image3Left == null) {
        break missingId;
      }

      id = R.id.playerimage;
      AppCompatImageView playerimage = ViewBindings.findChildViewById(rootView, id);
      if (playerimage == null) {
        break missingId;
      }

      id = R.id.plusImage;
      AppCompatImageView plusImage = ViewBindings.findChildViewById(rootView, id);
      if (plusImage == null) {
        break missingId;
      }

      id = R.id.relativeLayoutPlayerName;
      RelativeLayout relativeLayoutPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutPlayerName == null) {
        break missingId;
      }

      id = R.id.textViewPlayername;
      ManuTextView textViewPlayername = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayername == null) {
        break missingId;
      }

      id = R.id.textviewCaptain;
      ManuTextView textviewCaptain = ViewBindings.findChildViewById(rootView, id);
      if (textviewCaptain == null) {
        break missingId;
      }

      id = R.id.textviewPoints;
      ManuTextView textviewPoints = ViewBindings.findChildViewById(rootView, id);
      if (textviewPoints == null) {
        break missingId;
      }

      id = R.id.tvJerseyCircle;
      ManuTextView tvJerseyCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvJerseyCircle == null) {
        break missingId;
      }

      // All twelve lookups passed by this point; the root cast throws ClassCastException if the
      // view handed to bind is not a LinearLayout.
      return new ItemLineupPredPlayerBinding((LinearLayout) rootView, circleLayout, framleyoutIcons,
          image1Right, image2Right, image3Left, playerimage, plusImage, relativeLayoutPlayerName,
          textViewPlayername, textviewCaptain, textviewPoints, tvJerseyCircle);
    }
    // With image1Right and image2Right found but image3Left missing, id is R.id.image3Left, so the
    // message gives image3Left's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any of the twelve ids fails on the first bind rather than later on a
    // null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
