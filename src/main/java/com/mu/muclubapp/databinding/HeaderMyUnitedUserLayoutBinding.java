/*
 * Inflates or wraps the user header layout and exposes its views as typed, non-null fields. Each
 * inflate overload inflates without attaching, adds the view to the parent if asked, and delegates
 * to bind. bind resolves the children by id in a fixed order, stops at the first absent one and
 * throws naming it. The RelativeLayout root is returned by getRoot() and also assigned to
 * layoutMyUnitedHeader, so the two are the same object.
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

/**
 * Created only by bind, so every public field is non-null once an instance exists.
 */
public final class HeaderMyUnitedUserLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind also stores it as layoutMyUnitedHeader.
   */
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
   * Not found by id; bind casts the root view into this field.
   */
  @NonNull
  public final RelativeLayout layoutMyUnitedHeader;

  @NonNull
  public final ManuTextView msgCount;

  @NonNull
  public final AppCompatImageView myunitedShare;

  @NonNull
  public final ManuTextView txtHeaderTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private HeaderMyUnitedUserLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFlash, @NonNull ImageView imgSettingInflate,
      @NonNull ImageView imgStickerInflate, @NonNull ImageView inboxIcon,
      @NonNull RelativeLayout inboxLayout, @NonNull RelativeLayout layoutHeaderInflate,
      @NonNull FrameLayout layoutHeaderTitleInflate, @NonNull RelativeLayout layoutMyUnitedHeader,
      @NonNull ManuTextView msgCount, @NonNull AppCompatImageView myunitedShare,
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
    this.txtHeaderTitle = txtHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes are not applied, because no parent is
   * available to build layout params.
   */
  @NonNull
  public static HeaderMyUnitedUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMyUnitedUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so that the inflated layout root, not the parent, is what reaches
    // bind; attaching happens just below.
    View root = inflater.inflate(R.layout.header_my_united_user_layout, parent, false);
    // parent must be non-null when this flag is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view with all ten required child ids can be bound, whether or not it came from inflate.
   * Example: if img_flash through inbox_layout are found but layout_header_inflate is not, the
   * throw names layout_header_inflate.
   */
  @NonNull
  public static HeaderMyUnitedUserLayoutBinding bind(@NonNull View rootView) {
    // The last id attempted; after a break it identifies the missing view for the message.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw.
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

      id = R.id.layout_header_inflate;
      RelativeLayout layoutHeaderInflate = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderInflate == null) {
        break missingId;
      }

      id = R.id.layout_header_title_inflate;
      FrameLayout layoutHeaderTitleInflate = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderTitleInflate == null) {
        break missingId;
      }

      // The cast sits between lookups, so a missing earlier id is reported before a root of the
      // wrong class can cause a ClassCastException here.
      RelativeLayout layoutMyUnitedHeader = (RelativeLayout) rootView;

      id = R.id.msg_count;
      ManuTextView msgCount = ViewBindings.findChildViewById(rootView, id);
      if (msgCount == null) {
        break missingId;
      }

      id = R.id.myunited_share;
      AppCompatImageView myunitedShare = ViewBindings.findChildViewById(rootView, id);
      if (myunitedShare == null) {
        break missingId;
      }

      id = R.id.txt_header_title;
      ManuTextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded.
      return new HeaderMyUnitedUserLayoutBinding((RelativeLayout) rootView, imgFlash,
          imgSettingInflate, imgStickerInflate, inboxIcon, inboxLayout, layoutHeaderInflate,
          layoutHeaderTitleInflate, layoutMyUnitedHeader, msgCount, myunitedShare, txtHeaderTitle);
    }
    // Converts the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
