/*
 * Connects an editorial card holder to its inflated layout by looking up every child view the
 * holder needs (quote card, chat strip, info text, video player, top and bottom bars) and storing
 * each in a holder field. Construction must come first, with source already inflated. unbind then
 * nulls the same fields in the same order and detaches the holder, so the views can be freed when
 * the row is recycled or destroyed.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.lanvivex.customviews.GradientView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

/**
 * Holds the bound holder until unbind; a null target means the bindings were already released.
 */
public class TemplateEditorial_ViewBinding implements Unbinder {
  private TemplateEditorial target;

  /**
   * Each required lookup throws IllegalStateException, with the quoted field text in its message,
   * when source lacks the id or the found view is not of the given class. Fields assigned before a
   * failing line stay set.
   */
  public TemplateEditorial_ViewBinding(TemplateEditorial target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", AnimatedCardView.class);
    target.mGradientView = Utils.findRequiredViewAsType(source, R.id.mGradientView, "field 'mGradientView'", GradientView.class);
    target.mImageViewBackground = Utils.findRequiredViewAsType(source, R.id.manuTouchImageView, "field 'mImageViewBackground'", ImageView.class);
    target.mTextViewQuote = Utils.findRequiredViewAsType(source, 2131364847, "field 'mTextViewQuote'", ManuTextView.class);
    target.mTextViewQuoteAuthor = Utils.findRequiredViewAsType(source, 2131364846, "field 'mTextViewQuoteAuthor'", ManuTextView.class);
    target.mQuoteCardLayout = Utils.findRequiredViewAsType(source, 2131363298, "field 'mQuoteCardLayout'", LinearLayout.class);
    target.mImageViewQuoteCardAuthor = Utils.findRequiredViewAsType(source, 2131363001, "field 'mImageViewQuoteCardAuthor'", ImageView.class);
    // findRequiredView returns a plain View with no type check, so this field accepts any view
    // class the layout uses for that id.
    target.mHorizontalView = Utils.findRequiredView(source, R.id.horizontalView, "field 'mHorizontalView'");
    target.mLayoutChat = Utils.findRequiredViewAsType(source, R.id.layoutChat, "field 'mLayoutChat'", RelativeLayout.class);
    target.mTextViewChat = Utils.findRequiredViewAsType(source, R.id.textViewChat, "field 'mTextViewChat'", ManuTextView.class);
    target.mLayoutInfo = Utils.findRequiredViewAsType(source, R.id.layoutInfo, "field 'mLayoutInfo'", LinearLayout.class);
    target.mImageViewCardIcon = Utils.findRequiredViewAsType(source, 2131362984, "field 'mImageViewCardIcon'", ImageView.class);
    target.mTextViewSource = Utils.findRequiredViewAsType(source, R.id.textviewSource, "field 'mTextViewSource'", ManuTextView.class);
    target.mTextViewImageSource = Utils.findRequiredViewAsType(source, R.id.textview_image_source, "field 'mTextViewImageSource'", ManuTextView.class);
    target.mTextViewInfo = Utils.findRequiredViewAsType(source, R.id.textViewInfo, "field 'mTextViewInfo'", ManuTextView.class);
    target.mTextViewDescription = Utils.findRequiredViewAsType(source, R.id.manuTextViewDescription, "field 'mTextViewDescription'", ManuTextView.class);
    // The video player is bound like any other view; nothing here starts or stops playback, so
    // unbind only drops the reference.
    target.velmenixSkinLayout = Utils.findRequiredViewAsType(source, R.id.velmenixSkinLayout, "field 'velmenixSkinLayout'", BrightcoveExoPlayerVideoView.class);
    target.mControlLayout = Utils.findRequiredViewAsType(source, R.id.controlLayout, "field 'mControlLayout'", FrameLayout.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mContentLayout'", FrameLayout.class);
    target.mViewRedBar = Utils.findRequiredView(source, R.id.redBar, "field 'mViewRedBar'");
    target.mRelativeLayoutTopBarLayout = Utils.findRequiredViewAsType(source, 2131362050, "field 'mRelativeLayoutTopBarLayout'", RelativeLayout.class);
    target.mBottomBarLayout = Utils.findRequiredViewAsType(source, 2131362041, "field 'mBottomBarLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local, checking it and only then clearing this.target makes a second
    // unbind throw rather than run on a null holder.
    TemplateEditorial target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so no view of this row stays reachable through the
    // holder; a field added to the constructor needs a matching line here.
    target.cardView = null;
    target.mGradientView = null;
    target.mImageViewBackground = null;
    target.mTextViewQuote = null;
    target.mTextViewQuoteAuthor = null;
    target.mQuoteCardLayout = null;
    target.mImageViewQuoteCardAuthor = null;
    target.mHorizontalView = null;
    target.mLayoutChat = null;
    target.mTextViewChat = null;
    target.mLayoutInfo = null;
    target.mImageViewCardIcon = null;
    target.mTextViewSource = null;
    target.mTextViewImageSource = null;
    target.mTextViewInfo = null;
    target.mTextViewDescription = null;
    target.velmenixSkinLayout = null;
    target.mControlLayout = null;
    target.mContentLayout = null;
    target.mViewRedBar = null;
    target.mRelativeLayoutTopBarLayout = null;
    target.mBottomBarLayout = null;
  }
}
