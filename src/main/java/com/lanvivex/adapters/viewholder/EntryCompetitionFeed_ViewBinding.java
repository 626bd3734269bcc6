/*
 * Binds a feed card holder's child views from an inflated layout into its fields, then clears them
 * on unbind. The constructor looks up every id against the given root view at once. Unbind nulls
 * each field so the holder stops referencing those views. Unbind may run only once per binding,
 * since the first call clears the stored target.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

public final class EntryCompetitionFeed_ViewBinding implements Unbinder {
  private EntryCompetitionFeed target;

  public EntryCompetitionFeed_ViewBinding(EntryCompetitionFeed target, View source) {
    this.target = target;

    // Optional lookups return null when the layout lacks the id instead of throwing, so one
    // binding class can serve layouts that include only some of these views; code reading these
    // fields must check for null.
    target.cardView = Utils.findOptionalViewAsType(source, R.id.container, "field 'cardView'", AnimatedCardView.class);
    target.frameLayoutMainConatiner = Utils.findOptionalViewAsType(source, R.id.frame_layout_main, "field 'frameLayoutMainConatiner'", FrameLayout.class);
    target.mTextViewHeader = Utils.findOptionalViewAsType(source, R.id.manuTextViewHeading, "field 'mTextViewHeader'", ManuTextView.class);
    target.mLinearLayoutContent = Utils.findOptionalViewAsType(source, R.id.linearLayout_content, "field 'mLinearLayoutContent'", ConstraintLayout.class);
    target.mImageViewBackground = Utils.findOptionalViewAsType(source, R.id.imageView_background, "field 'mImageViewBackground'", ImageView.class);
    target.mTextViewDescription = Utils.findOptionalViewAsType(source, R.id.manuTextViewSubHeading, "field 'mTextViewDescription'", ManuTextView.class);
    target.mEnterCompetitionBtn = Utils.findOptionalViewAsType(source, R.id.manuTextViewGallery, "field 'mEnterCompetitionBtn'", ManuButtonView.class);
    // These two views are fetched with a plain findViewById, so no view type is checked, and a
    // missing id also just leaves the field null.
    target.mGradientView = source.findViewById(R.id.view_gradient);
    target.redBar = source.findViewById(R.id.view_red_bar);
    target.mBottomLayout = Utils.findOptionalViewAsType(source, R.id.bottom_layout_collection, "field 'mBottomLayout'", LinearLayout.class);
    target.mLayoutContentaccess = Utils.findOptionalViewAsType(source, R.id.layout_content_access, "field 'mLayoutContentaccess'", LinearLayout.class);
    target.contentAccessText = Utils.findOptionalViewAsType(source, R.id.tv_content_access, "field 'contentAccessText'", ManuTextView.class);
  }

  @Override
  public void unbind() {
    EntryCompetitionFeed target = this.target;
    // A second call fails here because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.frameLayoutMainConatiner = null;
    target.mTextViewHeader = null;
    target.mLinearLayoutContent = null;
    target.mImageViewBackground = null;
    target.mTextViewDescription = null;
    target.mEnterCompetitionBtn = null;
    target.mGradientView = null;
    target.redBar = null;
    target.mBottomLayout = null;
    target.mLayoutContentaccess = null;
    target.contentAccessText = null;
  }
}
