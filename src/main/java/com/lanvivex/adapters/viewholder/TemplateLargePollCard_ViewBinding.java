/*
 * Binds a large poll card with optional lookups only: each field gets its view if source has that
 * id, otherwise null, so the holder must check each field before use. unbind clears all ten fields
 * and allows a single call.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;

public final class TemplateLargePollCard_ViewBinding implements Unbinder {
  private TemplateLargePollCard target;

  public TemplateLargePollCard_ViewBinding(TemplateLargePollCard target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null for a missing id instead of throwing; a view of the
    // wrong class still throws.
    target.mFrameLayoutMain = Utils.findOptionalViewAsType(source, 2131362736, "field 'mFrameLayoutMain'", FrameLayout.class);
    target.mTextViewDescHeader = Utils.findOptionalViewAsType(source, 2131363542, "field 'mTextViewDescHeader'", ManuTextView.class);
    target.mLinearLayoutContent = Utils.findOptionalViewAsType(source, 2131363347, "field 'mLinearLayoutContent'", LinearLayout.class);
    // The background is typed as AppCompatImageView, narrower than the plain ImageView used for
    // the share and like icons.
    target.mImageViewBackground = Utils.findOptionalViewAsType(source, 2131363022, "field 'mImageViewBackground'", AppCompatImageView.class);
    target.mTextViewsubDescription = Utils.findOptionalViewAsType(source, 2131363543, "field 'mTextViewsubDescription'", ManuTextView.class);
    target.mImageViewShare = Utils.findOptionalViewAsType(source, 2131363003, "field 'mImageViewShare'", ImageView.class);
    target.mImageViewLike = Utils.findOptionalViewAsType(source, 2131362989, "field 'mImageViewLike'", ImageView.class);
    target.mTextViewTime = Utils.findOptionalViewAsType(source, 2131364863, "field 'mTextViewTime'", ManuTextView.class);
    target.sponsorLayout = Utils.findOptionalViewAsType(source, 2131364534, "field 'sponsorLayout'", FrameLayout.class);
    // A layout without the vote button leaves voteBtn null, so a click handler set on it must
    // guard against null.
    target.voteBtn = Utils.findOptionalViewAsType(source, 2131365333, "field 'voteBtn'", ManuButtonView.class);
  }

  @Override
  public void unbind() {
    // The target check prevents a second unbind from running on fields already cleared.
    TemplateLargePollCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayoutMain = null;
    target.mTextViewDescHeader = null;
    target.mLinearLayoutContent = null;
    target.mImageViewBackground = null;
    target.mTextViewsubDescription = null;
    target.mImageViewShare = null;
    target.mImageViewLike = null;
    target.mTextViewTime = null;
    target.sponsorLayout = null;
    target.voteBtn = null;
  }
}
