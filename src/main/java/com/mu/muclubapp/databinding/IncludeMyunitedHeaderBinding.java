/*
 * Holds typed references to the views of the include_myunited_header layout, whose root is a
 * RelativeLayout. The inflate overloads inflate that layout and pass its root to bind, which looks
 * up each child by id. bind stops at the first absent child with a NullPointerException naming it,
 * and otherwise builds the binding through the private constructor. One field,
 * layoutMyUnitedHeader, is not looked up but is the root itself, so it and getRoot refer to the
 * same view.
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

public final class IncludeMyunitedHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final ImageView imgSettingInflate;

  @NonNull
  public final ImageView imgStickerInflate;

  @NonNull
  public final ImageView inboxIcon;

  @NonNull
  public final RelativeLayout inboxLayout;

  @NonNull
  public final RelativeLayout layoutHeaderInflate;

  @NonNull
  public final FrameLayout layoutHeaderTitleInflate;

  /**
   * Same object as rootView: bind assigns the cast root to it rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout layoutMyUnitedHeader;

  @NonNull
  public final ManuTextView msgCount;

  @NonNull
  public final AppCompatImageView myunitedShare;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final RelativeLayout rewardLayout;

  @NonNull
  public final ManuTextView rewardMsgCount;

  @NonNull
  public final ManuTextView txtHeaderTitle;

  /**
   * Called only from bind, once every lookup has succeeded, so every field is non-null.
   */
  private IncludeMyunitedHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFlash, @NonNull ImageView imgSettingInflate,
      @NonNull ImageView imgStickerInflate, @NonNull ImageView inboxIcon,
      @NonNull RelativeLayout inboxLayout, @NonNull RelativeLayout layoutHeaderInflate,
      @NonNull FrameLayout layoutHeaderTitleInflate,
      @NonNull RelativeLayout layoutMyUnitedHeader, @NonNull ManuTextView msgCount,
      @NonNull AppCompatImageView myunitedShare, @NonNull ImageView rewardIcon,
      @NonNull RelativeLayout rewardLayout, @NonNull ManuTextView rewardMsgCount,
      @NonNull ManuTextView txtHeaderTitle) {
    this.rootView = rootView;
    this.imgFlash = imgFlash;
    this.imgSettingInflate = imgSettingInflate;
    this.imgStickerInflate = imgStickerInflate;
    this.inboxIcon = inboxIcon;
    this.inboxLayout = inboxLayout;
    this.layoutHeaderInflate = layoutHeaderInflate;
    this.layoutHeaderTitleInflate = layoutHeaderTitleInflate;
    this.layoutMyUnitedHeader = layoutMyUnitedHeader;
    this.msgCount = msgCount;
    this.myunitedShare = myunitedShare;
    this.rewardIcon = rewardIcon;
    this.rewardLayout = rewardLayout;
    this.rewardMsgCount = rewardMsgCount;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyunitedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyunitedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout root, which bind needs; attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.include_myunited_header, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyunitedHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error after the block can name it.
    int id;
    // Each failed lookup breaks out of this block. The return inside is reached only when all
    // thirteen searched children are found, checked in the order listed.
    missingId: {
      id = R.id.img_flash;
      ImageView imgFlash = ViewBindings.findChildViewById(rootView, id);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.img_setting_inflate;
      ImageView imgSettingInflate = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingInflate == null) {
        break missingId;
      }

      id = R.id.img_sticker_inflate;
      ImageView imgStickerInflate = ViewBindings.findChildViewById(rootView, id);
      if (imgStickerInflate == null) {
        break missingId;
      }

      id = R.id.inbox_icon;
      ImageView inboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (inboxIcon == null) {
        break missingId;
      }

      id = R.id.inbox_layout;
      RelativeLayout inboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (inboxLayout == null) {
        break missingId;
      }

      id = R.id.layout_headerInflate;
      RelativeLayout layoutHeaderInflate = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderInflate == null) {
        break missingId;
      }

      id = 2131363253;
      FrameLayout layoutHeaderTitleInflate = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderTitleInflate == null) {
        break missingId;
      }

      // Not searched for: the root is reused, and the cast throws ClassCastException if the root
      // is not a RelativeLayout. id is left unchanged here, so the root can never be reported as
      // missing.
      RelativeLayout layoutMyUnitedHeader = (RelativeLayout) rootView;

      id = R.id.msg_count;
      ManuTextView msgCount = ViewBindings.findChildViewById(rootView, id);
      if (msgCount == null) {
        break missingId;
      }

      id = R.id.myunited_share;
      // findChildViewById returns the view typed to the receiving variable. A view with this id
      // but of another type therefore fails with ClassCastException rather than a missing-view
      // error.
      AppCompatImageView myunitedShare = ViewBindings.findChildViewById(rootView, id);
      if (myunitedShare == null) {
        break missingId;
      }

      id = R.id.reward_icon;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.reward_layout;
      RelativeLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.rewardMsgCount;
      ManuTextView rewardMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (rewardMsgCount == null) {
        break missingId;
      }

      id = R.id.txt_header_title;
      ManuTextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutMyUnitedHeader.
      return new IncludeMyunitedHeaderBinding((RelativeLayout) rootView, imgFlash,
          imgSettingInflate, imgStickerInflate, inboxIcon, inboxLayout, layoutHeaderInflate,
          layoutHeaderTitleInflate, layoutMyUnitedHeader, msgCount, myunitedShare, rewardIcon,
          rewardLayout, rewardMsgCount, txtHeaderTitle);
    }
    // Reached only after a break; getResourceName resolves id to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
