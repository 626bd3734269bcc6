/*
 * Binds a TemplateCollection card: animated card, main frame, gallery header and description,
 * content layout, background image, gradient and bottom layout. All lookups are required and throw
 * IllegalStateException when an id is absent or a view has the wrong class. unbind nulls the same
 * fields and may be called once.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;

public class TemplateCollection_ViewBinding implements Unbinder {
  private TemplateCollection target;

  public TemplateCollection_ViewBinding(TemplateCollection target, View source) {
    this.target = target;

    // cardView is read from the card_article id and must be an AnimatedCardView.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_article, "field 'cardView'", AnimatedCardView.class);
    target.frameLayoutMainContainer = Utils.findRequiredViewAsType(source, R.id.frameLayoutMainContainer, "field 'frameLayoutMainContainer'", FrameLayout.class);
    target.mTextViewGalleryHeader = Utils.findRequiredViewAsType(source, R.id.mTextViewGalleryHeader, "field 'mTextViewGalleryHeader'", ManuTextView.class);
    target.mLinearLayoutContent = Utils.findRequiredViewAsType(source, R.id.mLinearLayoutContent, "field 'mLinearLayoutContent'", LinearLayout.class);
    // The view under this id must be an AppCompatImageView or a subclass, or binding throws.
    target.mImageViewBackground = Utils.findRequiredViewAsType(source, R.id.mImageViewBackground, "field 'mImageViewBackground'", AppCompatImageView.class);
    target.mTextViewGalleryDescription = Utils.findRequiredViewAsType(source, R.id.mTextViewGalleryDescription, "field 'mTextViewGalleryDescription'", ManuTextView.class);
    target.mGradientView = Utils.findRequiredView(source, R.id.mGradientView, "field 'mGradientView'");
    // mBottomLayout reads the mBottomLayoutCollection id and is typed as a LinearLayout.
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.mBottomLayoutCollection, "field 'mBottomLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TemplateCollection target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.frameLayoutMainContainer = null;
    target.mTextViewGalleryHeader = null;
    target.mLinearLayoutContent = null;
    target.mImageViewBackground = null;
    target.mTextViewGalleryDescription = null;
    target.mGradientView = null;
    target.mBottomLayout = null;
  }
}
