/*
 * Populates the view fields of a SearchViewHolder from a root view and nulls them again on unbind.
 * Every lookup is optional, so any id the inflated layout lacks leaves its field null rather than
 * failing construction. The fields cover result-count text, sponsor header and logo, media
 * containers, card text, carousel header and list, a load-more button and duration text. Code
 * using a field must check it for null first. unbind must follow the constructor and may run once.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;

public class SearchViewHolder_ViewBinding implements Unbinder {
  private SearchViewHolder target;

  /**
   * findOptionalViewAsType returns null when the id is not found. A view that is found is still
   * cast, so a view of the wrong class under one of these ids throws IllegalStateException instead
   * of being skipped.
   */
  public SearchViewHolder_ViewBinding(SearchViewHolder target, View source) {
    this.target = target;

    target.textViewResultInTimes = Utils.findOptionalViewAsType(source, R.id.textViewResultInTimes, "field 'textViewResultInTimes'", TextView.class);
    target.textViewSponsorHeader = Utils.findOptionalViewAsType(source, R.id.textViewSponsorHeader, "field 'textViewSponsorHeader'", TextView.class);
    target.imageViewSponsorLogo = Utils.findOptionalViewAsType(source, R.id.imageViewSponsorLogo, "field 'imageViewSponsorLogo'", ImageView.class);
    // Field and id spellings here must match the holder class and the layout resources exactly,
    // because this file refers to both directly.
    target.framleLayoutMediaParent = Utils.findOptionalViewAsType(source, R.id.framleLayoutMediaParent, "field 'framleLayoutMediaParent'", FrameLayout.class);
    target.media = Utils.findOptionalViewAsType(source, R.id.media, "field 'media'", ImageView.class);
    target.mLayoutContainer = Utils.findOptionalViewAsType(source, R.id.mLayoutContainer, "field 'mLayoutContainer'", LinearLayout.class);
    // cardView is bound to the card_article id, not to an id named after the field.
    target.cardView = Utils.findOptionalViewAsType(source, R.id.card_article, "field 'cardView'", CardView.class);
    target.contentTag = Utils.findOptionalViewAsType(source, R.id.contentTag, "field 'contentTag'", TextView.class);
    target.headlineText = Utils.findOptionalViewAsType(source, R.id.headlineText, "field 'headlineText'", TextView.class);
    target.linearLayout = Utils.findOptionalViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.linearLayoutLandscapeArticleContent = Utils.findOptionalViewAsType(source, R.id.linearLayoutLandscapeArticleContent, "field 'linearLayoutLandscapeArticleContent'", LinearLayout.class);
    target.textViewCardTime = Utils.findOptionalViewAsType(source, R.id.textViewCardTime, "field 'textViewCardTime'", ManuTextView.class);
    target.subText = Utils.findOptionalViewAsType(source, R.id.subText, "field 'subText'", ManuTextView.class);
    target.headingText = Utils.findOptionalViewAsType(source, R.id.headingText, "field 'headingText'", ManuTextView.class);
    target.textViewCarouselHeader = Utils.findOptionalViewAsType(source, R.id.textViewCarouselHeader, "field 'textViewCarouselHeader'", ManuTextView.class);
    // The RecyclerView is only stored here; binding attaches no adapter or layout manager.
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.btnSeachLoadMore = Utils.findOptionalViewAsType(source, R.id.btnSeachLoadMore, "field 'btnSeachLoadMore'", ManuButtonView.class);
    target.textViewDuration = Utils.findOptionalViewAsType(source, R.id.textViewDuration, "field 'textViewDuration'", TextView.class);
    target.linearLayoutMediaParent = Utils.findOptionalViewAsType(source, R.id.linearLayoutMediaParent, "field 'linearLayoutMediaParent'", LinearLayout.class);
    target.camera_icon = Utils.findOptionalViewAsType(source, R.id.camera_icon, "field 'camera_icon'", ImageView.class);
    target.relativeLayoutParent = Utils.findOptionalViewAsType(source, R.id.relativeLayoutParent, "field 'relativeLayoutParent'", RelativeLayout.class);
    // mLinearLayoutSponsorParent is cast to RelativeLayout, so the layout must place a
    // RelativeLayout or a subclass under this id.
    target.mLinearLayoutSponsorParent = Utils.findOptionalViewAsType(source, R.id.mLinearLayoutSponsorParent, "field 'mLinearLayoutSponsorParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is reset, so a repeat call hits
    // the guard.
    SearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references into the view tree, so those views can be
    // collected even if the holder lives on.
    target.textViewResultInTimes = null;
    target.textViewSponsorHeader = null;
    target.imageViewSponsorLogo = null;
    target.framleLayoutMediaParent = null;
    target.media = null;
    target.mLayoutContainer = null;
    target.cardView = null;
    target.contentTag = null;
    target.headlineText = null;
    target.linearLayout = null;
    target.linearLayoutLandscapeArticleContent = null;
    target.textViewCardTime = null;
    target.subText = null;
    target.headingText = null;
    target.textViewCarouselHeader = null;
    target.mRecyclerView = null;
    target.btnSeachLoadMore = null;
    target.textViewDuration = null;
    target.linearLayoutMediaParent = null;
    target.camera_icon = null;
    target.relativeLayoutParent = null;
    target.mLinearLayoutSponsorParent = null;
  }
}
