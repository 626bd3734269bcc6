/*
 * Binds a set of views from a caller-supplied root onto a ManuUtils instance, and clears them
 * again on unbind. Unlike the activity bindings, it has no base binding and no decor-view
 * constructor, so the caller chooses which view to search. Each lookup is optional, so the root
 * may contain any subset of these ids and the missing ones leave their fields null. Code reading
 * these fields must therefore check each one for null before use.
 */
package com.lanvivex.utilities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.RippleView;

public final class ManuUtils_ViewBinding implements Unbinder {
  private ManuUtils target;

  public ManuUtils_ViewBinding(ManuUtils target, View source) {
    this.target = target;

    // An optional lookup returns null when the id is absent, but still throws
    // IllegalStateException if a view with that id has a different class.
    target.mMoodLayout = Utils.findOptionalViewAsType(source, R.id.moodlayout, "field 'mMoodLayout'", FrameLayout.class);
    target.mLayoutSponsorRight = Utils.findOptionalViewAsType(source, R.id.layout_sponsor_right, "field 'mLayoutSponsorRight'", LinearLayout.class);
    target.mSponsorImageRight = Utils.findOptionalViewAsType(source, R.id.image_sponsor_right, "field 'mSponsorImageRight'", ImageView.class);
    target.mTextViewSponsorRight = Utils.findOptionalViewAsType(source, R.id.textViewSponsorRight, "field 'mTextViewSponsorRight'", ManuTextView.class);
    target.mLayoutSponsorLeft = Utils.findOptionalViewAsType(source, R.id.layout_Sponsor_left, "field 'mLayoutSponsorLeft'", LinearLayout.class);
    target.mSponsorImageLeft = Utils.findOptionalViewAsType(source, R.id.sponsor_mage_left, "field 'mSponsorImageLeft'", ImageView.class);
    target.mTextViewSponsorLeft = Utils.findOptionalViewAsType(source, R.id.textViewSponsorLeft, "field 'mTextViewSponsorLeft'", ManuTextView.class);
    target.mTextViewType = Utils.findOptionalViewAsType(source, R.id.textVIewType, "field 'mTextViewType'", ManuTextView.class);
    // Plain findViewById does no cast and never throws, so mDividerView is null when the id is
    // absent and may be any View subclass.
    target.mDividerView = source.findViewById(R.id.divider_view);
    target.bottom_parent = Utils.findOptionalViewAsType(source, R.id.rlImageLayout, "field 'bottom_parent'", RelativeLayout.class);
    target.mTextViewTime = Utils.findOptionalViewAsType(source, R.id.tvTime, "field 'mTextViewTime'", ManuTextView.class);
    target.mTextViewContentaccess = Utils.findOptionalViewAsType(source, R.id.tvContentaccess, "field 'mTextViewContentaccess'", ManuTextView.class);
    target.mLayoutContentaccess = Utils.findOptionalViewAsType(source, R.id.layoutContentaccess, "field 'mLayoutContentaccess'", LinearLayout.class);
    target.mImageViewShare = Utils.findOptionalViewAsType(source, R.id.image_view_share, "field 'mImageViewShare'", ImageView.class);
    // Unlike the other image fields, this one requires an AppCompatImageView or subclass at
    // image_view_like.
    target.mImageViewLike = Utils.findOptionalViewAsType(source, R.id.image_view_like, "field 'mImageViewLike'", AppCompatImageView.class);
    target.mRippleViewLike = Utils.findOptionalViewAsType(source, R.id.rippleviewLike, "field 'mRippleViewLike'", RippleView.class);
  }

  @Override
  public void unbind() {
    ManuUtils target = this.target;
    // Guards against a second unbind: the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // There is no superclass here, so these assignments alone release every bound view; a field
    // added to the constructor must also be cleared here.
    target.mMoodLayout = null;
    target.mLayoutSponsorRight = null;
    target.mSponsorImageRight = null;
    target.mTextViewSponsorRight = null;
    target.mLayoutSponsorLeft = null;
    target.mSponsorImageLeft = null;
    target.mTextViewSponsorLeft = null;
    target.mTextViewType = null;
    target.mDividerView = null;
    target.bottom_parent = null;
    target.mTextViewTime = null;
    target.mTextViewContentaccess = null;
    target.mLayoutContentaccess = null;
    target.mImageViewShare = null;
    target.mImageViewLike = null;
    target.mRippleViewLike = null;
  }
}
