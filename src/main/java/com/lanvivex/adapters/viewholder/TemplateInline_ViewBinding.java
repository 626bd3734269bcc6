/*
 * Binds an inline gallery card: the card, main frame, header and description texts, content
 * column, background image, gallery button, gradient, red bar and bottom bar are all found in
 * source and stored in the holder. unbind clears those same ten fields once.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

public class TemplateInline_ViewBinding implements Unbinder {
  private TemplateInline target;

  public TemplateInline_ViewBinding(TemplateInline target, View source) {
    this.target = target;

    // This card lookup uses AnimatedCardView, unlike the image modal binding, which uses CardView.
    target.cardView = Utils.findRequiredViewAsType(source, 2131362152, "field 'cardView'", AnimatedCardView.class);
    target.frameLayoutMainConatiner = Utils.findRequiredViewAsType(source, R.id.frame_layout_main, "field 'frameLayoutMainConatiner'", FrameLayout.class);
    target.mTextViewGalleryHeader = Utils.findRequiredViewAsType(source, 2131363542, "field 'mTextViewGalleryHeader'", ManuTextView.class);
    target.mLinearLayoutContent = Utils.findRequiredViewAsType(source, R.id.mLinearLayoutContent, "field 'mLinearLayoutContent'", LinearLayout.class);
    target.mImageViewBackground = Utils.findRequiredViewAsType(source, R.id.mImageViewBackground, "field 'mImageViewBackground'", ImageView.class);
    target.mTextViewGalleryDescription = Utils.findRequiredViewAsType(source, 2131363543, "field 'mTextViewGalleryDescription'", ManuTextView.class);
    // The gallery entry is bound as a ManuButtonView, not a text view, though its name suggests
    // text.
    target.mTextViewGallery = Utils.findRequiredViewAsType(source, 2131363541, "field 'mTextViewGallery'", ManuButtonView.class);
    // Taken as a plain View here, whereas the editorial binding casts its gradient to
    // GradientView.
    target.mGradientView = Utils.findRequiredView(source, R.id.mGradientView, "field 'mGradientView'");
    target.redBar = Utils.findRequiredView(source, R.id.redBar, "field 'redBar'");
    target.mBottomLayout = Utils.findRequiredViewAsType(source, 2131362040, "field 'mBottomLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Throws if this binding was already unbound.
    TemplateInline target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.frameLayoutMainConatiner = null;
    target.mTextViewGalleryHeader = null;
    target.mLinearLayoutContent = null;
    target.mImageViewBackground = null;
    target.mTextViewGalleryDescription = null;
    target.mTextViewGallery = null;
    target.mGradientView = null;
    target.redBar = null;
    target.mBottomLayout = null;
  }
}
