/*
 * Populates a TemplateBlog holder from a root view with carousel and sponsor containers, goal and
 * play-time rows, blog title and value text, time, share and like icons, team details, author name
 * and a bottom layout. No lookup here is required, so the holder can be bound to a layout carrying
 * any subset of these ids, and the rest stay null. unbind, called once after construction, nulls
 * the same fields so the holder stops referencing the views.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;

public class TemplateBlog_ViewBinding implements Unbinder {
  private TemplateBlog target;

  public TemplateBlog_ViewBinding(TemplateBlog target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null for a missing id. It still throws IllegalStateException
    // if a view it finds is not of the requested class.
    target.mCarouselParent = Utils.findOptionalViewAsType(source, R.id.mCarouselParent, "field 'mCarouselParent'", LinearLayout.class);
    target.mLayoutSponsorRight = Utils.findOptionalViewAsType(source, R.id.mLayoutSponsorRight, "field 'mLayoutSponsorRight'", LinearLayout.class);
    target.mSponsorImageRight = Utils.findOptionalViewAsType(source, R.id.mSponsorImageRight, "field 'mSponsorImageRight'", ImageView.class);
    // The two dividers use raw findViewById: there is no cast and no error text, and the result is
    // null when absent.
    target.mViewDivider = source.findViewById(R.id.mViewDivider);
    target.mLinearLayoutParent = Utils.findOptionalViewAsType(source, R.id.mLinearLayoutParent, "field 'mLinearLayoutParent'", LinearLayout.class);
    target.mTextViewPlayTime = Utils.findOptionalViewAsType(source, R.id.mTextViewPlayTime, "field 'mTextViewPlayTime'", ManuTextView.class);
    target.mImageViewGoal = Utils.findOptionalViewAsType(source, R.id.mImageViewGoal, "field 'mImageViewGoal'", ImageView.class);
    target.mTextViewHeader = Utils.findOptionalViewAsType(source, R.id.mTextViewHeader, "field 'mTextViewHeader'", ManuTextView.class);
    target.mTextViewBlogTitle = Utils.findOptionalViewAsType(source, R.id.mTextViewBlogTitle, "field 'mTextViewBlogTitle'", ManuTextView.class);
    target.mTextViewBlogValue = Utils.findOptionalViewAsType(source, R.id.mTextViewBlogValue, "field 'mTextViewBlogValue'", ManuTextView.class);
    target.viewSponserlayoutDivider = source.findViewById(R.id.viewSponserlayoutDivider);
    target.mTextViewTime = Utils.findOptionalViewAsType(source, R.id.mTextViewTime, "field 'mTextViewTime'", ManuTextView.class);
    target.mImageViewShare = Utils.findOptionalViewAsType(source, R.id.mImageViewShare, "field 'mImageViewShare'", ImageView.class);
    target.mImageViewLike = Utils.findOptionalViewAsType(source, R.id.mImageViewLike, "field 'mImageViewLike'", ImageView.class);
    target.mLinearLayoutTime = Utils.findOptionalViewAsType(source, R.id.mLinearLayoutTime, "field 'mLinearLayoutTime'", LinearLayout.class);
    target.textViewCarouselHeader = Utils.findOptionalViewAsType(source, R.id.textViewCarouselHeader, "field 'textViewCarouselHeader'", TextView.class);
    target.mLinearLayoutGoal = Utils.findOptionalViewAsType(source, R.id.mLinearLayoutGoal, "field 'mLinearLayoutGoal'", LinearLayout.class);
    // cardView comes from the card_article id and is typed as CardView.
    target.cardView = Utils.findOptionalViewAsType(source, R.id.card_article, "field 'cardView'", CardView.class);
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextViewTeamDetails = Utils.findOptionalViewAsType(source, R.id.mTextViewTeamDetails, "field 'mTextViewTeamDetails'", ManuTextView.class);
    // mBottomLayout reads the mBottomLayoutBlog id, not mBottomLayout, and must be a
    // RelativeLayout. TemplateCollection's mBottomLayout uses a different id and a LinearLayout.
    target.mBottomLayout = Utils.findOptionalViewAsType(source, R.id.mBottomLayoutBlog, "field 'mBottomLayout'", RelativeLayout.class);
    target.mTextViewAuthorName = Utils.findOptionalViewAsType(source, R.id.mTextViewAuthorName, "field 'mTextViewAuthorName'", ManuTextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and clearing it before nulling the fields makes any second call
    // throw at the guard.
    TemplateBlog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCarouselParent = null;
    target.mLayoutSponsorRight = null;
    target.mSponsorImageRight = null;
    target.mViewDivider = null;
    target.mLinearLayoutParent = null;
    target.mTextViewPlayTime = null;
    target.mImageViewGoal = null;
    target.mTextViewHeader = null;
    target.mTextViewBlogTitle = null;
    target.mTextViewBlogValue = null;
    target.viewSponserlayoutDivider = null;
    target.mTextViewTime = null;
    target.mImageViewShare = null;
    target.mImageViewLike = null;
    target.mLinearLayoutTime = null;
    target.textViewCarouselHeader = null;
    target.mLinearLayoutGoal = null;
    target.cardView = null;
    target.mRecyclerView = null;
    target.mTextViewTeamDetails = null;
    target.mBottomLayout = null;
    target.mTextViewAuthorName = null;
  }
}
