/*
 * Wraps the item_playerviewholder layout and gives typed access to thirteen views. These are three
 * image views (player, check mark, extra icon), six text views (name, position, score, total
 * score, influence, section header) and four containers around them. inflate builds the view tree
 * and passes it to bind. bind resolves twelve children by id and reuses the root itself as the
 * section-header container. The first absent id stops the binding with a NullPointerException that
 * names it. All references are final, so one instance always points at the single tree it was
 * bound to.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class ItemPlayerviewholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framelayoutParentItem;

  @NonNull
  public final AppCompatImageView imagePlayerExtraicon;

  @NonNull
  public final AppCompatImageView imageviewCheck;

  @NonNull
  public final AppCompatImageView imageviewPlayer;

  @NonNull
  public final LinearLayout layoutPlayerinfo;

  @NonNull
  public final FrameLayout parentPlayerImage;

  /**
   * This is the very same object as rootView, not a separate child. Callers writing to it are
   * changing the whole item's root.
   */
  @NonNull
  public final LinearLayout parentSectionHeader;

  @NonNull
  public final ManuTextView textviewInfluence;

  @NonNull
  public final ManuTextView textviewPlayername;

  @NonNull
  public final ManuTextView textviewPosition;

  @NonNull
  public final ManuTextView textviewScore;

  @NonNull
  public final ManuTextView textviewSectionHeader;

  @NonNull
  public final ManuTextView textviewTotalScore;

  private ItemPlayerviewholderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framelayoutParentItem,
      @NonNull AppCompatImageView imagePlayerExtraicon, @NonNull AppCompatImageView imageviewCheck,
      @NonNull AppCompatImageView imageviewPlayer, @NonNull LinearLayout layoutPlayerinfo,
      @NonNull FrameLayout parentPlayerImage, @NonNull LinearLayout parentSectionHeader,
      @NonNull ManuTextView textviewInfluence, @NonNull ManuTextView textviewPlayername,
      @NonNull ManuTextView textviewPosition, @NonNull ManuTextView textviewScore,
      @NonNull ManuTextView textviewSectionHeader, @NonNull ManuTextView textviewTotalScore) {
    this.rootView = rootView;
    this.framelayoutParentItem = framelayoutParentItem;
    this.imagePlayerExtraicon = imagePlayerExtraicon;
    this.imageviewCheck = imageviewCheck;
    this.imageviewPlayer = imageviewPlayer;
    this.layoutPlayerinfo = layoutPlayerinfo;
    this.parentPlayerImage = parentPlayerImage;
    this.parentSectionHeader = parentSectionHeader;
    this.textviewInfluence = textviewInfluence;
    this.textviewPlayername = textviewPlayername;
    this.textviewPosition = textviewPosition;
    this.textviewScore = textviewScore;
    this.textviewSectionHeader = textviewSectionHeader;
    this.textviewTotalScore = textviewTotalScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerviewholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent LayoutParams; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerviewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching happens
    // in the next step, so that bind always receives the layout's root and not the parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_playerviewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerviewholderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Each lookup stores its id first, so a break leaves id pointing at the missing view. Lookups
    // run in declaration order, and with several views absent only the earliest is named.
    missingId: {
      id = R.id.framelayoutParentItem;
      FrameLayout framelayoutParentItem = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutParentItem == null) {
        break missingId;
      }

      id = R.id.image_player_extraicon;
      AppCompatImageView imagePlayerExtraicon = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayerExtraicon == null) {
        break missingId;
      }

      id = R.id.imageview_check;
      AppCompatImageView imageviewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCheck == null) {
        break missingId;
      }

      id = R.id.imageview_player;
      AppCompatImageView imageviewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPlayer == null) {
        break missingId;
      }

      id = R.id.layout_playerinfo;
      LinearLayout layoutPlayerinfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayerinfo == null) {
        break missingId;
      }

      id = R.id.parentPlayerImage;
      FrameLayout parentPlayerImage = ViewBindings.findChildViewById(rootView, id);
      if (parentPlayerImage == null) {
        break missingId;
      }

      // The root serves as the section-header container, so this step has no lookup and no null
      // check and cannot cause a break. If the header ever became a child view, it would need a
      // findChildViewById and a check like the others.
      LinearLayout parentSectionHeader = (LinearLayout) rootView;

      id = R.id.textview_influence;
      ManuTextView textviewInfluence = ViewBindings.findChildViewById(rootView, id);
      if (textviewInfluence == null) {
        break missingId;
      }

      id = R.id.textview_playername;
      ManuTextView textviewPlayername = ViewBindings.findChildViewById(rootView, id);
      if (textviewPlayername == null) {
        break missingId;
      }

      id = R.id.textview_position;
      ManuTextView textviewPosition = ViewBindings.findChildViewById(rootView, id);
      if (textviewPosition == null) {
        break missingId;
      }

      id = R.id.textview_score;
      ManuTextView textviewScore = ViewBindings.findChildViewById(rootView, id);
      if (textviewScore == null) {
        break missingId;
      }

      id = R.id.textview_sectionHeader;
      ManuTextView textviewSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (textviewSectionHeader == null) {
        break missingId;
      }

      id = R.id.textview_total_score;
      ManuTextView textviewTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (textviewTotalScore == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field. Both casts throw
      // ClassCastException if the bound view is not a LinearLayout.
      return new ItemPlayerviewholderBinding((LinearLayout) rootView, framelayoutParentItem,
          imagePlayerExtraicon, imageviewCheck, imageviewPlayer, layoutPlayerinfo,
          parentPlayerImage, parentSectionHeader, textviewInfluence, textviewPlayername,
          textviewPosition, textviewScore, textviewSectionHeader, textviewTotalScore);
    }
    // Converts the numeric id into its full resource name, so the exception reads as the layout's
    // id string rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
