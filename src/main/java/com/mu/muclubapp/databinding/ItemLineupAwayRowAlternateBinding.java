/*
 * Holds the views of the away lineup row layout so callers reach them as fields instead of
 * searching the tree. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up every child by id and either returns a fully filled binding or throws, naming the first
 * view it could not find. The layout root is a RelativeLayout and is exposed twice, through
 * getRoot and as relativeLayoutRowParent.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class ItemLineupAwayRowAlternateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout circleLayout;

  @NonNull
  public final AppCompatImageView ivSubIconFormation;

  @NonNull
  public final ImageView playerimage;

  @NonNull
  public final RelativeLayout relativeLayoutPlayerName;

  /**
   * Same object as rootView: bind takes it by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayoutRowParent;

  @NonNull
  public final ManuTextView textViewJerseyNumber;

  @NonNull
  public final ManuTextView textViewName;

  @NonNull
  public final ManuTextView textViewNameBottom;

  @NonNull
  public final ManuTextView textviewCaptain;

  @NonNull
  public final ManuTextView textviewSubMin;

  @NonNull
  public final ManuTextView tvJerseyCircle;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever null.
   */
  private ItemLineupAwayRowAlternateBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout circleLayout, @NonNull AppCompatImageView ivSubIconFormation,
      @NonNull ImageView playerimage, @NonNull RelativeLayout relativeLayoutPlayerName,
      @NonNull RelativeLayout relativeLayoutRowParent,
      @NonNull ManuTextView textViewJerseyNumber, @NonNull ManuTextView textViewName,
      @NonNull ManuTextView textViewNameBottom, @NonNull ManuTextView textviewCaptain,
      @NonNull ManuTextView textviewSubMin, @NonNull ManuTextView tvJerseyCircle) {
    this.rootView = rootView;
    this.circleLayout = circleLayout;
    this.ivSubIconFormation = ivSubIconFormation;
    this.playerimage = playerimage;
    this.relativeLayoutPlayerName = relativeLayoutPlayerName;
    this.relativeLayoutRowParent = relativeLayoutRowParent;
    this.textViewJerseyNumber = textViewJerseyNumber;
    this.textViewName = textViewName;
    this.textViewNameBottom = textViewNameBottom;
    this.textviewCaptain = textviewCaptain;
    this.textviewSubMin = textviewSubMin;
    this.tvJerseyCircle = tvJerseyCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineupAwayRowAlternateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build LayoutParams from,
    // and the row is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineupAwayRowAlternateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because an attaching inflate returns the parent instead of the
    // row; attachment is done by hand below so bind gets the row root.
    View root = inflater.inflate(R.layout.item_lineup_away_row_alternate, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineupAwayRowAlternateBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    // A failed lookup breaks out of this block to the throw below; reaching the end of the block
    // returns the binding.
    missingId: {
      id = R.id.circleLayout;
      FrameLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleLayout == null) {
        break missingId;
      }

      id = R.id.ivSubIconFormation;
      AppCompatImageView ivSubIconFormation = ViewBindings.findChildViewById(rootView, id);
      if (ivSubIconFormation == null) {
        break missingId;
      }

      id = R.id.playerimage;
      ImageView playerimage = ViewBindings.findChildViewById(rootView, id);
      if (playerimage == null) {
        break missingId;
      }

      id = R.id.relativeLayoutPlayerName;
      RelativeLayout relativeLayoutPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutPlayerName == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root itself is taken by a
      // cast, which throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout relativeLayoutRowParent = (RelativeLayout) rootView;

      id = R.id.textViewJerseyNumber;
      ManuTextView textViewJerseyNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewJerseyNumber == null) {
        break missingId;
      }

      id = R.id.textViewName;
      ManuTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewNameBottom;
      ManuTextView textViewNameBottom = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameBottom == null) {
        break missingId;
      }

      id = R.id.textviewCaptain;
      ManuTextView textviewCaptain = ViewBindings.findChildViewById(rootView, id);
      if (textviewCaptain == null) {
        break missingId;
      }

      id = R.id.textviewSubMin;
      ManuTextView textviewSubMin = ViewBindings.findChildViewById(rootView, id);
      if (textviewSubMin == null) {
        break missingId;
      }

      id = R.id.tvJerseyCircle;
      ManuTextView tvJerseyCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvJerseyCircle == null) {
        break missingId;
      }

      return new ItemLineupAwayRowAlternateBinding((RelativeLayout) rootView, circleLayout,
          ivSubIconFormation, playerimage, relativeLayoutPlayerName, relativeLayoutRowParent,
          textViewJerseyNumber, textViewName, textViewNameBottom, textviewCaptain, textviewSubMin,
          tvJerseyCircle);
    }
    // id still holds the lookup that failed. For example, if circleLayout, ivSubIconFormation and
    // playerimage are found but relativeLayoutPlayerName is not, the message gives
    // relativeLayoutPlayerName's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never see a half-bound row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
