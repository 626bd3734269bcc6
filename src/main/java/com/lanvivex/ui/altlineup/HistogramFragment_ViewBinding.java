/*
 * Binds each view field of a HistogramFragment to a view found by resource id under a root view,
 * and later clears those fields. The constructor fills the fields, and unbind sets every one of
 * them back to null along with the stored target. Every lookup except one is required: Butter
 * Knife's Utils throws an IllegalStateException naming the field when the id is missing or the
 * view has another class. A binding can be undone once; a second unbind throws.
 */
package com.lanvivex.ui.altlineup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.customviews.HeadToHeadCircleView;
import com.lanvivex.customviews.HistogramView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * Implements Butter Knife's Unbinder, so whoever keeps this object calls unbind when the
 * fragment's views must be released. The fragment can use its view fields only between
 * construction and that call.
 */
public class HistogramFragment_ViewBinding implements Unbinder {
  /**
   * Null only after unbind. unbind uses that as its marker that bindings were already cleared.
   */
  private HistogramFragment target;

  /**
   * source is the root whose subtree is searched for every id. The fragment's fields are written
   * directly, so each must be visible to this class and typed to accept the class asked for in
   * each lookup.
   */
  @UiThread
  public HistogramFragment_ViewBinding(HistogramFragment target, View source) {
    this.target = target;

    // The quoted text is used only in the exception message. A layout that drops or retypes this
    // id fails here at binding time, not later when the field is first used.
    target.histogram_view = Utils.findRequiredViewAsType(source, R.id.histogram_view, "field 'histogram_view'", HistogramView.class);
    // Field names and ids do not always match, as here where relativeLayout comes from
    // spiderParent. Renaming an id in XML means finding the field by id, not by name.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.spiderParent, "field 'relativeLayout'", RelativeLayout.class);
    target.tvPlayerInfluene = Utils.findRequiredViewAsType(source, R.id.text_view_player_influence, "field 'tvPlayerInfluene'", ManuTextView.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.tvJerseyNo = Utils.findRequiredViewAsType(source, R.id.txt_jersey_number, "field 'tvJerseyNo'", ManuTextView.class);
    target.mImgFireIcon = Utils.findRequiredViewAsType(source, R.id.imgHeaderFireIcon, "field 'mImgFireIcon'", ImageView.class);
    target.ivPlayerImage = Utils.findRequiredViewAsType(source, R.id.image_view_player_pic, "field 'ivPlayerImage'", ImageView.class);
    target.ivFavPlayer = Utils.findRequiredViewAsType(source, R.id.image_view_fav, "field 'ivFavPlayer'", ImageView.class);
    // The six stat labels from here to mShooting are plain TextViews, unlike most labels in this
    // class, which are ManuTextView. The last of them is bound to shooting_label, not to an id
    // named shooting.
    target.mGoalkeeping = Utils.findRequiredViewAsType(source, R.id.goalkeeper, "field 'mGoalkeeping'", TextView.class);
    target.mDefending = Utils.findRequiredViewAsType(source, R.id.defending, "field 'mDefending'", TextView.class);
    target.mPassing = Utils.findRequiredViewAsType(source, R.id.passing, "field 'mPassing'", TextView.class);
    target.mPossession = Utils.findRequiredViewAsType(source, R.id.possession, "field 'mPossession'", TextView.class);
    target.mAttacking = Utils.findRequiredViewAsType(source, R.id.attacking, "field 'mAttacking'", TextView.class);
    target.mShooting = Utils.findRequiredViewAsType(source, R.id.shooting_label, "field 'mShooting'", TextView.class);
    // This is one of two RecyclerViews bound here. The second, recyclerViewHeadCarousal, uses a
    // separate id, so the two can hold different adapters.
    target.recyclerViewPlayerCarousal = Utils.findRequiredViewAsType(source, R.id.recyclerview_playercarousal, "field 'recyclerViewPlayerCarousal'", RecyclerView.class);
    // This is the only optional lookup. When player_image_layout is absent from source it leaves
    // playerBioLayout null instead of throwing, so fragment code must check that field for null
    // before using it.
    target.playerBioLayout = Utils.findOptionalViewAsType(source, R.id.player_image_layout, "field 'playerBioLayout'", LinearLayout.class);
    target.relativeLayoutSponsor = Utils.findRequiredViewAsType(source, R.id.relativelayout_Sponsor, "field 'relativeLayoutSponsor'", RelativeLayout.class);
    target.sponsorImage = Utils.findRequiredViewAsType(source, R.id.imageview_sponsor_logo, "field 'sponsorImage'", ImageView.class);
    target.mBestMateParent = Utils.findRequiredViewAsType(source, R.id.bestMate_parent, "field 'mBestMateParent'", LinearLayout.class);
    target.mRivalParent = Utils.findRequiredViewAsType(source, R.id.rival_parent, "field 'mRivalParent'", LinearLayout.class);
    target.mLinearLayoutParent = Utils.findRequiredViewAsType(source, R.id.parent_linear_layout, "field 'mLinearLayoutParent'", LinearLayout.class);
    target.dividerLayout = Utils.findRequiredViewAsType(source, R.id.divider, "field 'dividerLayout'", RelativeLayout.class);
    target.first_Player_Layout = Utils.findRequiredViewAsType(source, R.id.first_player_layout, "field 'first_Player_Layout'", LinearLayout.class);
    target.recyclerViewHeadCarousal = Utils.findRequiredViewAsType(source, R.id.recyclerview_playercarousalheadtohead, "field 'recyclerViewHeadCarousal'", RecyclerView.class);
    target.mLinearLayout_Left = Utils.findRequiredViewAsType(source, R.id.stats_left_layout, "field 'mLinearLayout_Left'", LinearLayout.class);
    target.mLinearLayout_Right = Utils.findRequiredViewAsType(source, R.id.stats_right_layout, "field 'mLinearLayout_Right'", LinearLayout.class);
    target.mPlayerNameLeft = Utils.findRequiredViewAsType(source, R.id.player_name_one, "field 'mPlayerNameLeft'", ManuTextView.class);
    target.mPlayerScoreLeft = Utils.findRequiredViewAsType(source, R.id.player_score_one, "field 'mPlayerScoreLeft'", ManuTextView.class);
    target.mPlayerImageLeft = Utils.findRequiredViewAsType(source, R.id.player_image_one, "field 'mPlayerImageLeft'", ImageView.class);
    // Four HeadToHeadCircleView fields are bound here, each to its own id: left, right, best mate
    // and rival.
    target.circleViewLeft = Utils.findRequiredViewAsType(source, R.id.circle_view, "field 'circleViewLeft'", HeadToHeadCircleView.class);
    target.circleViewRight = Utils.findRequiredViewAsType(source, R.id.circle_view_two, "field 'circleViewRight'", HeadToHeadCircleView.class);
    target.circleViewBestMate = Utils.findRequiredViewAsType(source, R.id.circle_view_bestmate, "field 'circleViewBestMate'", HeadToHeadCircleView.class);
    target.circleViewRival = Utils.findRequiredViewAsType(source, R.id.circle_view_rival, "field 'circleViewRival'", HeadToHeadCircleView.class);
    target.mPlayerNameRight = Utils.findRequiredViewAsType(source, R.id.player_name_two, "field 'mPlayerNameRight'", ManuTextView.class);
    target.mPlayerScoreRight = Utils.findRequiredViewAsType(source, R.id.player_score_two, "field 'mPlayerScoreRight'", ManuTextView.class);
    target.mPlayerImageRight = Utils.findRequiredViewAsType(source, R.id.player_image_two, "field 'mPlayerImageRight'", ImageView.class);
    target.mPlayerImageBestMate = Utils.findRequiredViewAsType(source, R.id.bestmate_player_image, "field 'mPlayerImageBestMate'", ImageView.class);
    target.mPlayerImageRival = Utils.findRequiredViewAsType(source, R.id.rival_player_image, "field 'mPlayerImageRival'", ImageView.class);
    target.mBestmateText = Utils.findRequiredViewAsType(source, R.id.bestmate, "field 'mBestmateText'", ManuTextView.class);
    target.mRivalText = Utils.findRequiredViewAsType(source, R.id.rival, "field 'mRivalText'", ManuTextView.class);
    target.mHeadtoHead = Utils.findRequiredViewAsType(source, R.id.headtohead, "field 'mHeadtoHead'", ManuTextView.class);
    target.mLiveStats = Utils.findRequiredViewAsType(source, R.id.livestats, "field 'mLiveStats'", ManuTextView.class);
    target.mTextViewHeadtoHeadShape = Utils.findRequiredViewAsType(source, R.id.text_view_headtohead_shape, "field 'mTextViewHeadtoHeadShape'", ManuTextView.class);
    target.mLinearLayout_right_player = Utils.findRequiredViewAsType(source, R.id.right_player_layout, "field 'mLinearLayout_right_player'", LinearLayout.class);
    // mStatsParentLayout and mTopLinearLayout are both looked up as FrameLayout, whatever their
    // names suggest. Changing either view's class in the layout requires changing the class here
    // and the field type.
    target.mStatsParentLayout = Utils.findRequiredViewAsType(source, R.id.stats_parent_layout, "field 'mStatsParentLayout'", FrameLayout.class);
    target.mInstructionsNestedScrollView = Utils.findRequiredViewAsType(source, R.id.instruction_nestedscrollview, "field 'mInstructionsNestedScrollView'", NestedScrollView.class);
    target.mNestedScroller = Utils.findRequiredViewAsType(source, R.id.scrollview_docker, "field 'mNestedScroller'", NestedScrollView.class);
    target.mSwipeText = Utils.findRequiredViewAsType(source, R.id.swipe_text, "field 'mSwipeText'", ManuTextView.class);
    target.mOrSwipeText = Utils.findRequiredViewAsType(source, R.id.or_swipe_text, "field 'mOrSwipeText'", ManuTextView.class);
    target.mBestMateClickText = Utils.findRequiredViewAsType(source, R.id.bestmate_text_click, "field 'mBestMateClickText'", ManuTextView.class);
    target.mBattleClickText = Utils.findRequiredViewAsType(source, R.id.battle_text_click, "field 'mBattleClickText'", ManuTextView.class);
    target.mTopLinearLayout = Utils.findRequiredViewAsType(source, R.id.top_view_layout, "field 'mTopLinearLayout'", FrameLayout.class);
    target.mDisclaimerText = Utils.findRequiredViewAsType(source, R.id.head_desc, "field 'mDisclaimerText'", ManuTextView.class);
    target.histogramNestedScrollView = Utils.findRequiredViewAsType(source, R.id.histogram_nestedscrollview, "field 'histogramNestedScrollView'", NestedScrollView.class);
    target.mParentLinearLayoutNestedSCroll = Utils.findRequiredViewAsType(source, R.id.parent_layout_docker, "field 'mParentLinearLayoutNestedSCroll'", LinearLayout.class);
    // Despite its name, swipeiconLayout is bound as an ImageView.
    target.swipeiconLayout = Utils.findRequiredViewAsType(source, R.id.swipe_icon, "field 'swipeiconLayout'", ImageView.class);
    // This lookup is still required, but it asks for no class. It returns the view as a plain
    // View, so the field must be typed as View or assignable from it.
    target.mHistogramOverlay = Utils.findRequiredView(source, R.id.histogram_overlay, "field 'mHistogramOverlay'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local so the instance field can be cleared first while the
    // fragment's fields are still reachable.
    HistogramFragment target = this.target;
    // Throws on a second call or any call after clearing, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the fields means that if any later step throws, the binding still
    // counts as cleared.
    this.target = null;

    // The nulls below mirror the constructor's list one for one. A field added to the constructor
    // must also be nulled here, or the fragment keeps a reference to a view hierarchy it no longer
    // shows.
    target.histogram_view = null;
    target.relativeLayout = null;
    target.tvPlayerInfluene = null;
    target.mCoordinatorLayout = null;
    target.tvJerseyNo = null;
    target.mImgFireIcon = null;
    target.ivPlayerImage = null;
    target.ivFavPlayer = null;
    target.mGoalkeeping = null;
    target.mDefending = null;
    target.mPassing = null;
    target.mPossession = null;
    target.mAttacking = null;
    target.mShooting = null;
    target.recyclerViewPlayerCarousal = null;
    // The optional field is cleared too, whether or not its view was found.
    target.playerBioLayout = null;
    target.relativeLayoutSponsor = null;
    target.sponsorImage = null;
    target.mBestMateParent = null;
    target.mRivalParent = null;
    target.mLinearLayoutParent = null;
    target.dividerLayout = null;
    target.first_Player_Layout = null;
    target.recyclerViewHeadCarousal = null;
    target.mLinearLayout_Left = null;
    target.mLinearLayout_Right = null;
    target.mPlayerNameLeft = null;
    target.mPlayerScoreLeft = null;
    target.mPlayerImageLeft = null;
    target.circleViewLeft = null;
    target.circleViewRight = null;
    target.circleViewBestMate = null;
    target.circleViewRival = null;
    target.mPlayerNameRight = null;
    target.mPlayerScoreRight = null;
    target.mPlayerImageRight = null;
    target.mPlayerImageBestMate = null;
    target.mPlayerImageRival = null;
    target.mBestmateText = null;
    target.mRivalText = null;
    target.mHeadtoHead = null;
    target.mLiveStats = null;
    target.mTextViewHeadtoHeadShape = null;
    target.mLinearLayout_right_player = null;
    target.mStatsParentLayout = null;
    target.mInstructionsNestedScrollView = null;
    target.mNestedScroller = null;
    target.mSwipeText = null;
    target.mOrSwipeText = null;
    target.mBestMateClickText = null;
    target.mBattleClickText = null;
    target.mTopLinearLayout = null;
    target.mDisclaimerText = null;
    target.histogramNestedScrollView = null;
    target.mParentLinearLayoutNestedSCroll = null;
    target.swipeiconLayout = null;
    // This is the last field in the list. After it, none of the fragment's bound fields refers to
    // any view from source.
    target.mHistogramOverlay = null;
  }
}
