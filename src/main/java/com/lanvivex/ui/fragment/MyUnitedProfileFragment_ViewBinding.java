/*
 * Connects the views of one inflated profile layout to the fields of a MyUnitedProfileFragment,
 * and later detaches them again. The constructor looks up each view inside the given source view
 * by resource id, checks its class through ButterKnife's Utils helpers or plain findViewById, and
 * writes it straight into a field of the target fragment, so those fields cannot be private.
 * unbind is the counterpart: it drops the stored fragment reference and sets each field the
 * constructor assigned back to null, in the same order. The two calls form a strict pair: one
 * construction, then at most one successful unbind.
 */
package com.lanvivex.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.lanvivex.utilities.customprogress.CircularProgressBar;

/**
 * Implements ButterKnife's Unbinder, whose single unbind method is the handle a caller keeps to
 * undo the bindings; apart from the target reference this object holds no state.
 */
public class MyUnitedProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind treats null here as the sign that
   * the bindings were already cleared.
   */
  private MyUnitedProfileFragment target;

  /**
   * source must be the inflated layout root, or an ancestor of it, that contains the ids below,
   * because each lookup searches only within source's hierarchy. Lookups run top to bottom, and
   * the first required one that fails throws out of the constructor, leaving the fields assigned
   * so far set on target and all later fields untouched.
   */
  public MyUnitedProfileFragment_ViewBinding(MyUnitedProfileFragment target, View source) {
    // Stored before any lookup; if a lookup below throws, the constructor never returns this
    // object, so there is nothing to unbind for that attempt.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view there is not an instance of the given class; the quoted string only names the field in
    // that error message.
    target.userDescTxt = Utils.findRequiredViewAsType(source, R.id.userDescTxt, "field 'userDescTxt'", ManuTextView.class);
    target.userJerseyNameTxt = Utils.findRequiredViewAsType(source, R.id.userJerseyNameTxt, "field 'userJerseyNameTxt'", ManuTextView.class);
    target.userJerseyNoTxt = Utils.findRequiredViewAsType(source, R.id.userJerseyNoTxt, "field 'userJerseyNoTxt'", ManuTextView.class);
    // findOptionalViewAsType returns null when the id is absent, so this field and the player
    // fields through playerAgeTxt may be null and need null checks before use; a view that exists
    // with the wrong class still throws.
    target.playerFirstNameTxt = Utils.findOptionalViewAsType(source, R.id.playerFirstNameTxt, "field 'playerFirstNameTxt'", ManuTextView.class);
    target.playerLastNameTxt = Utils.findOptionalViewAsType(source, R.id.playerLastNameTxt, "field 'playerLastNameTxt'", ManuTextView.class);
    target.playerCountryTxt = Utils.findOptionalViewAsType(source, R.id.playerCountryTxt, "field 'playerCountryTxt'", ManuTextView.class);
    target.playerDOBTxt = Utils.findOptionalViewAsType(source, R.id.playerDOBTxt, "field 'playerDOBTxt'", ManuTextView.class);
    target.playerSgnDtTxt = Utils.findOptionalViewAsType(source, R.id.playerSgnDtTxt, "field 'playerSgnDtTxt'", ManuTextView.class);
    target.playerAgeTxt = Utils.findOptionalViewAsType(source, R.id.playerAgeTxt, "field 'playerAgeTxt'", ManuTextView.class);
    // Back to a required lookup: popupArrow_img has to exist in any layout passed as source.
    target.popupArrow_img = Utils.findRequiredViewAsType(source, R.id.popupArrow_img, "field 'popupArrow_img'", ImageView.class);
    // Field name and id differ here; the id decides which view is found, and the name only decides
    // where it is stored and what the error message says.
    target.mTextFavPlayerHeading = Utils.findRequiredViewAsType(source, R.id.txt_favourite_player_label, "field 'mTextFavPlayerHeading'", ManuTextView.class);
    target.editFavPlayer = Utils.findRequiredViewAsType(source, R.id.btnEditFavouritePlayer, "field 'editFavPlayer'", ManuButtonView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_player_view, "field 'mRelativeLayout'", RelativeLayout.class);
    // player_jersey_num through player_star_img are optional, so a layout without the shirt-number
    // editor or the player images still binds and these fields are left null.
    target.playerJerseyEdtTxt = Utils.findOptionalViewAsType(source, R.id.player_jersey_num, "field 'playerJerseyEdtTxt'", EditText.class);
    target.playerEditShirtNoBtn = Utils.findOptionalViewAsType(source, R.id.btnEditShirtNumber, "field 'playerEditShirtNoBtn'", ManuButtonView.class);
    target.playerProfileImg = Utils.findOptionalViewAsType(source, R.id.player_profile_img, "field 'playerProfileImg'", ImageView.class);
    target.playerProfileFlag = Utils.findOptionalViewAsType(source, R.id.player_flag_img, "field 'playerProfileFlag'", ImageView.class);
    target.playerProfileStarImg = Utils.findOptionalViewAsType(source, R.id.player_star_img, "field 'playerProfileStarImg'", ImageView.class);
    target.userProfileImg = Utils.findRequiredViewAsType(source, R.id.userProfileImg, "field 'userProfileImg'", ImageView.class);
    target.userProfileCircleBorder = Utils.findRequiredViewAsType(source, R.id.userProfileCircleBorder, "field 'userProfileCircleBorder'", FrameLayout.class);
    // Declared as LinearLayout, so swapping this container in the layout for another ViewGroup
    // class makes binding throw even though the id still resolves.
    target.adViewContainer = Utils.findRequiredViewAsType(source, R.id.adViewContainer, "field 'adViewContainer'", LinearLayout.class);
    // The class check uses the actual runtime class, so any ScrollView subclass at this id passes.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.listnerReachImg = Utils.findRequiredViewAsType(source, R.id.listner_reach_img, "field 'listnerReachImg'", ImageView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
    // Optional, unlike the other FrameLayout fields nearby, so frameLayout may be null while
    // profile_bg and userProfileCircleBorder cannot be.
    target.frameLayout = Utils.findOptionalViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    // Bound as ImageView although the id names a settings button; the view at btnProfileSettings
    // must therefore be an ImageView or a subclass of it.
    target.mImageViewSettings = Utils.findRequiredViewAsType(source, R.id.btnProfileSettings, "field 'mImageViewSettings'", ImageView.class);
    target.profile_bg = Utils.findRequiredViewAsType(source, R.id.profile_bg, "field 'profile_bg'", FrameLayout.class);
    target.mStickersHeading = Utils.findRequiredViewAsType(source, R.id.txt_stickers_label, "field 'mStickersHeading'", ManuTextView.class);
    target.mViewAll = Utils.findRequiredViewAsType(source, R.id.btnStickerViewAll, "field 'mViewAll'", ManuButtonView.class);
    // The two RecyclerView fields here are required, so both lists must be present in the layout
    // even when one of them shows nothing.
    target.mStickersRecyclerView = Utils.findRequiredViewAsType(source, R.id.stickers_listview, "field 'mStickersRecyclerView'", RecyclerView.class);
    target.mCarouselsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recylerview_memmora, "field 'mCarouselsRecyclerView'", RecyclerView.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'mParentLayout'", FrameLayout.class);
    target.stickers_layout = Utils.findRequiredViewAsType(source, R.id.stickers_layout, "field 'stickers_layout'", LinearLayout.class);
    target.jersey = Utils.findRequiredViewAsType(source, R.id.jersey, "field 'jersey'", ImageView.class);
    target.match_prediction_header = Utils.findRequiredViewAsType(source, R.id.match_prediction_header, "field 'match_prediction_header'", ManuTextView.class);
    target.match_predictions_subtext = Utils.findRequiredViewAsType(source, R.id.match_predictions_subtext, "field 'match_predictions_subtext'", ManuTextView.class);
    target.match_prediction_score = Utils.findRequiredViewAsType(source, R.id.match_prediction_score, "field 'match_prediction_score'", ManuTextView.class);
    // Typed as AppCompatImageView, which is narrower than ImageView: the view at this id must be
    // an AppCompatImageView or subclass at runtime, or binding throws.
    target.match_prediction_img = Utils.findRequiredViewAsType(source, R.id.match_prediction_img, "field 'match_prediction_img'", AppCompatImageView.class);
    // The field name and the short id bg_img differ; findViewById returns the first view carrying
    // an id it finds in source's hierarchy, so a repeated bg_img id in the layout would bind
    // whichever comes first.
    target.match_prediction_bg_img = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'match_prediction_bg_img'", AppCompatImageView.class);
    target.match_prediction_parent = Utils.findRequiredViewAsType(source, R.id.match_prediction_parent, "field 'match_prediction_parent'", RelativeLayout.class);
    target.myunited_score = Utils.findRequiredViewAsType(source, R.id.myunited_score, "field 'myunited_score'", ManuTextView.class);
    target.myunited_card_title = Utils.findRequiredViewAsType(source, R.id.myunited_card_title, "field 'myunited_card_title'", ManuTextView.class);
    target.myunited_card_desc = Utils.findRequiredViewAsType(source, R.id.myunited_card_desc, "field 'myunited_card_desc'", ManuTextView.class);
    target.mystickers_line = Utils.findRequiredViewAsType(source, R.id.mystickers_line, "field 'mystickers_line'", RelativeLayout.class);
    target.myunited_total_score = Utils.findRequiredViewAsType(source, R.id.myunited_total_score, "field 'myunited_total_score'", ManuTextView.class);
    target.myunited_total_card_title = Utils.findRequiredViewAsType(source, R.id.myunited_total_card_title, "field 'myunited_total_card_title'", ManuTextView.class);
    target.myunited_total_card_desc = Utils.findRequiredViewAsType(source, R.id.myunited_total_card_desc, "field 'myunited_total_card_desc'", ManuTextView.class);
    target.second_header_linear = Utils.findRequiredViewAsType(source, R.id.second_header_linear, "field 'second_header_linear'", LinearLayout.class);
    target.player_flag_view = Utils.findRequiredViewAsType(source, R.id.player_flag_view, "field 'player_flag_view'", LinearLayout.class);
    // CardView here and at the two card lookups further down; a plain layout placed at these ids
    // fails the class check.
    target.player_buy_shirt_view = Utils.findRequiredViewAsType(source, R.id.player_buy_shirt_view, "field 'player_buy_shirt_view'", CardView.class);
    target.buy_shirt = Utils.findRequiredViewAsType(source, R.id.buy_shirt, "field 'buy_shirt'", ManuTextView.class);
    target.membership_iv = Utils.findRequiredViewAsType(source, R.id.membership_iv, "field 'membership_iv'", ImageView.class);
    target.my_united_frame_layout = Utils.findRequiredViewAsType(source, R.id.my_united_frame_layout, "field 'my_united_frame_layout'", FrameLayout.class);
    target.my_united_player_end_color = Utils.findRequiredViewAsType(source, R.id.my_united_player_end_color, "field 'my_united_player_end_color'", FrameLayout.class);
    target.frame_layout_end_color_bottom = Utils.findRequiredViewAsType(source, R.id.frame_layout_end_color_bottom, "field 'frame_layout_end_color_bottom'", FrameLayout.class);
    // Required RecyclerView; the fragment may rely on it being non-null while the view exists.
    target.essentials_items_list = Utils.findRequiredViewAsType(source, R.id.essentials_items_list, "field 'essentials_items_list'", RecyclerView.class);
    target.mImageViewSponsor = Utils.findRequiredViewAsType(source, R.id.image_view_sponsor, "field 'mImageViewSponsor'", ImageView.class);
    target.mFramelayoutFavPlayer = Utils.findRequiredViewAsType(source, R.id.frager_layout_favourite_player, "field 'mFramelayoutFavPlayer'", FrameLayout.class);
    target.membershipId = Utils.findRequiredViewAsType(source, R.id.membership_id, "field 'membershipId'", ManuTextView.class);
    target.member_ship_text = Utils.findRequiredViewAsType(source, R.id.member_ship_text, "field 'member_ship_text'", ManuTextView.class);
    target.memberShipLayout = Utils.findRequiredViewAsType(source, R.id.memberShipLayout, "field 'memberShipLayout'", LinearLayout.class);
    // The button fields use the custom ManuButtonView class, so the layout must declare that class
    // (or a subclass) at each of these ids.
    target.upDateMemberShipButton = Utils.findRequiredViewAsType(source, R.id.upDateMemberShipButton, "field 'upDateMemberShipButton'", ManuButtonView.class);
    target.startDayButton = Utils.findRequiredViewAsType(source, R.id.startDayButton, "field 'startDayButton'", ManuButtonView.class);
    target.frameLayoutBackgroundChange = Utils.findRequiredViewAsType(source, R.id.frameLayoutBackgroundChange, "field 'frameLayoutBackgroundChange'", FrameLayout.class);
    target.dailyStreaksHeader = Utils.findRequiredViewAsType(source, R.id.txt_daily_streaks_label, "field 'dailyStreaksHeader'", ManuTextView.class);
    target.dailyStreaksCount = Utils.findRequiredViewAsType(source, R.id.txt_daily_streaks_value, "field 'dailyStreaksCount'", ManuTextView.class);
    // Ids with the _profile suffix are the ones searched; a same-named view without the suffix
    // elsewhere in the layout is ignored.
    target.myUnitedScoreHeader = Utils.findRequiredViewAsType(source, R.id.txt_active_score_label_profile, "field 'myUnitedScoreHeader'", ManuTextView.class);
    target.myUnitedScore = Utils.findRequiredViewAsType(source, R.id.txt_active_score_value_profile, "field 'myUnitedScore'", ManuTextView.class);
    target.appearanceHeader = Utils.findRequiredViewAsType(source, R.id.txt_appearance_label, "field 'appearanceHeader'", ManuTextView.class);
    target.mAppearanceCount = Utils.findRequiredViewAsType(source, R.id.txt_appearance_value, "field 'mAppearanceCount'", ManuTextView.class);
    target.imageViewSponser = Utils.findRequiredViewAsType(source, R.id.imageViewSponser, "field 'imageViewSponser'", AppCompatImageView.class);
    target.matchAppearanceCard = Utils.findRequiredViewAsType(source, R.id.match_appearance_parent, "field 'matchAppearanceCard'", LinearLayout.class);
    target.daily_streaks_card = Utils.findRequiredViewAsType(source, R.id.daily_streaks_card, "field 'daily_streaks_card'", LinearLayout.class);
    target.streaks_view_button = Utils.findRequiredViewAsType(source, R.id.streaks_view_button, "field 'streaks_view_button'", ManuButtonView.class);
    target.streaksScore = Utils.findRequiredViewAsType(source, R.id.streaks_score, "field 'streaksScore'", ManuTextView.class);
    target.appearanceScore = Utils.findRequiredViewAsType(source, R.id.appearanceScore, "field 'appearanceScore'", ManuTextView.class);
    target.streaks_title = Utils.findRequiredViewAsType(source, R.id.streaks_title, "field 'streaks_title'", ManuTextView.class);
    target.appearance_title = Utils.findRequiredViewAsType(source, R.id.appearance_title, "field 'appearance_title'", ManuTextView.class);
    target.streaks_description = Utils.findRequiredViewAsType(source, R.id.streaks_description, "field 'streaks_description'", ManuTextView.class);
    target.appearance_description = Utils.findRequiredViewAsType(source, R.id.appearance_description, "field 'appearance_description'", ManuTextView.class);
    target.appearance_view_button = Utils.findRequiredViewAsType(source, R.id.appearance_view_button, "field 'appearance_view_button'", ManuButtonView.class);
    target.myunited_card = Utils.findRequiredViewAsType(source, R.id.myunited_card, "field 'myunited_card'", LinearLayout.class);
    target.myunited_total_card = Utils.findRequiredViewAsType(source, R.id.myunited_total_card, "field 'myunited_total_card'", LinearLayout.class);
    target.myunited_view_button = Utils.findRequiredViewAsType(source, R.id.myunited_view_button, "field 'myunited_view_button'", ManuButtonView.class);
    // CircularProgressBar is a custom view class; the id must point to that class or a subclass.
    target.profile_avatar_progress = Utils.findRequiredViewAsType(source, R.id.profile_avatar_progress, "field 'profile_avatar_progress'", CircularProgressBar.class);
    target.myunited_fan_level = Utils.findRequiredViewAsType(source, R.id.myunited_fan_level, "field 'myunited_fan_level'", ManuTextView.class);
    // The four AnimatedCardView lookups from here need that custom class at each id; a plain
    // CardView would fail the check.
    target.myunited_animate_card = Utils.findRequiredViewAsType(source, R.id.myunited_animate_card, "field 'myunited_animate_card'", AnimatedCardView.class);
    target.myunited_animate_total_score_card = Utils.findRequiredViewAsType(source, R.id.myunited_animate_total_score_card, "field 'myunited_animate_total_score_card'", AnimatedCardView.class);
    target.myunited_animate_daily_streaks_card = Utils.findRequiredViewAsType(source, R.id.myunited_animate_daily_streaks_card, "field 'myunited_animate_daily_streaks_card'", AnimatedCardView.class);
    target.myunited_animate_appearance_card = Utils.findRequiredViewAsType(source, R.id.myunited_animate_appearance_card, "field 'myunited_animate_appearance_card'", AnimatedCardView.class);
    // findRequiredView checks presence only, with no class check, so favorite_player_layout
    // receives whatever View sits at that id.
    target.favorite_player_layout = Utils.findRequiredView(source, R.id.favorite_player_layout, "field 'favorite_player_layout'");
    target.ticketTitle = Utils.findRequiredViewAsType(source, R.id.ticketTitle, "field 'ticketTitle'", ManuTextView.class);
    target.stadiumTitle = Utils.findRequiredViewAsType(source, R.id.stadiumTitle, "field 'stadiumTitle'", ManuTextView.class);
    target.ticketCardImage = Utils.findRequiredViewAsType(source, R.id.ticketCardImage, "field 'ticketCardImage'", ImageView.class);
    target.stadiumCardImage = Utils.findRequiredViewAsType(source, R.id.stadiumCardImage, "field 'stadiumCardImage'", ImageView.class);
    target.ticketStadiumLayout = Utils.findRequiredViewAsType(source, R.id.ticketStadiumLayout, "field 'ticketStadiumLayout'", LinearLayout.class);
    // Field name and id differ; the view is found by fixture_card, and stadiumCardView on the next
    // line likewise by stadium_card.
    target.ticketCardView = Utils.findRequiredViewAsType(source, R.id.fixture_card, "field 'ticketCardView'", CardView.class);
    target.stadiumCardView = Utils.findRequiredViewAsType(source, R.id.stadium_card, "field 'stadiumCardView'", CardView.class);
    target.stadium_ll = Utils.findRequiredViewAsType(source, R.id.stadium_ll, "field 'stadium_ll'", LinearLayout.class);
    target.united_essentials_card = Utils.findRequiredViewAsType(source, R.id.united_essentials_card, "field 'united_essentials_card'", LinearLayout.class);
    // From here the reward section is mostly optional: my_reward_card and the pager, list,
    // indicator and title fields below are null when the layout lacks them.
    target.my_reward_card = Utils.findOptionalViewAsType(source, R.id.my_reward_card, "field 'my_reward_card'", LinearLayout.class);
    // Plain findViewById: no class check and no exception when the id is absent, so bottomView is
    // simply null in that case, with no named error.
    target.bottomView = source.findViewById(R.id.bottomView);
    // Optional ViewPager2; when present it must really be a ViewPager2, otherwise the cast check
    // throws.
    target.myRewardViewPager = Utils.findOptionalViewAsType(source, R.id.activity_my_reward_viewpager, "field 'myRewardViewPager'", ViewPager2.class);
    target.my_reward_recyclerView = Utils.findOptionalViewAsType(source, R.id.my_reward_recyclerView, "field 'my_reward_recyclerView'", RecyclerView.class);
    target.indicatorLayout = Utils.findOptionalViewAsType(source, R.id.reward_indicatorLayout, "field 'indicatorLayout'", LinearLayout.class);
    target.titleView = Utils.findOptionalViewAsType(source, R.id.titleView, "field 'titleView'", LinearLayout.class);
    target.my_reward_title = Utils.findOptionalViewAsType(source, R.id.my_reward_title, "field 'my_reward_title'", ManuTextView.class);
    // Same as bottomView: found without a class check and null if reward_include_view is missing.
    target.rewardIncludeView = source.findViewById(R.id.reward_include_view);
    // Required again: the card-fixing layout and both brand items must be present, even though the
    // reward views above may be absent.
    target.cardFixView = Utils.findRequiredViewAsType(source, R.id.layout_card_fixing_view, "field 'cardFixView'", LinearLayout.class);
    // itemFirst and itemSecond each come with their own image and text field below, giving two
    // parallel sets of a card, an image and a label.
    target.itemFirst = Utils.findRequiredViewAsType(source, R.id.layout_brand_first, "field 'itemFirst'", CardView.class);
    target.itemSecond = Utils.findRequiredViewAsType(source, R.id.layout_brand_second, "field 'itemSecond'", CardView.class);
    target.itemFirstImg = Utils.findRequiredViewAsType(source, R.id.fix_item_first_img, "field 'itemFirstImg'", ImageView.class);
    target.itemSecondImg = Utils.findRequiredViewAsType(source, R.id.fix_item_second_img, "field 'itemSecondImg'", ImageView.class);
    target.itemFirstTxt = Utils.findRequiredViewAsType(source, R.id.fix_item_first_txt, "field 'itemFirstTxt'", ManuTextView.class);
    // Last binding; any field added to the fragment needs its lookup here and a matching null
    // assignment in unbind.
    target.itemSecondTxt = Utils.findRequiredViewAsType(source, R.id.fix_item_second_txt, "field 'itemSecondTxt'", ManuTextView.class);
  }

  /**
   * Clears the bindings; after it returns every bound field is null, so code that dereferences
   * them later throws NullPointerException.
   */
  @Override
  public void unbind() {
    // Read into a local first, because the field itself is cleared on the next lines before the
    // view fields are nulled through this local.
    MyUnitedProfileFragment target = this.target;
    // Guards against a second unbind: after the first call target is null, so a repeat call fails
    // loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference stops this binding object from keeping the fragment reachable and
    // makes any further unbind hit the check above.
    this.target = null;

    // Fields are nulled in the same order the constructor assigned them, so each lookup above has
    // its counterpart here.
    target.userDescTxt = null;
    target.userJerseyNameTxt = null;
    target.userJerseyNoTxt = null;
    // Optional fields may already be null when their id was missing; assigning null again has no
    // effect.
    target.playerFirstNameTxt = null;
    target.playerLastNameTxt = null;
    target.playerCountryTxt = null;
    target.playerDOBTxt = null;
    target.playerSgnDtTxt = null;
    target.playerAgeTxt = null;
    target.popupArrow_img = null;
    target.mTextFavPlayerHeading = null;
    target.editFavPlayer = null;
    target.mRelativeLayout = null;
    target.playerJerseyEdtTxt = null;
    target.playerEditShirtNoBtn = null;
    target.playerProfileImg = null;
    target.playerProfileFlag = null;
    target.playerProfileStarImg = null;
    target.userProfileImg = null;
    target.userProfileCircleBorder = null;
    target.adViewContainer = null;
    target.scrollView = null;
    target.listnerReachImg = null;
    target.parentLayout = null;
    target.frameLayout = null;
    target.mImageViewSettings = null;
    target.profile_bg = null;
    target.mStickersHeading = null;
    target.mViewAll = null;
    target.mStickersRecyclerView = null;
    target.mCarouselsRecyclerView = null;
    target.mParentLayout = null;
    target.stickers_layout = null;
    target.jersey = null;
    target.match_prediction_header = null;
    target.match_predictions_subtext = null;
    target.match_prediction_score = null;
    // Both AppCompatImageView fields are cleared here, just like the plain ImageView ones; the
    // field's type plays no part in unbinding.
    target.match_prediction_img = null;
    target.match_prediction_bg_img = null;
    target.match_prediction_parent = null;
    target.myunited_score = null;
    target.myunited_card_title = null;
    target.myunited_card_desc = null;
    target.mystickers_line = null;
    target.myunited_total_score = null;
    target.myunited_total_card_title = null;
    target.myunited_total_card_desc = null;
    target.second_header_linear = null;
    target.player_flag_view = null;
    target.player_buy_shirt_view = null;
    target.buy_shirt = null;
    target.membership_iv = null;
    target.my_united_frame_layout = null;
    target.my_united_player_end_color = null;
    target.frame_layout_end_color_bottom = null;
    target.essentials_items_list = null;
    target.mImageViewSponsor = null;
    target.mFramelayoutFavPlayer = null;
    target.membershipId = null;
    target.member_ship_text = null;
    target.memberShipLayout = null;
    target.upDateMemberShipButton = null;
    target.startDayButton = null;
    // Nulling only drops the fragment's references; it does not change the views themselves or
    // detach them from their parent.
    target.frameLayoutBackgroundChange = null;
    target.dailyStreaksHeader = null;
    target.dailyStreaksCount = null;
    target.myUnitedScoreHeader = null;
    target.myUnitedScore = null;
    target.appearanceHeader = null;
    target.mAppearanceCount = null;
    target.imageViewSponser = null;
    target.matchAppearanceCard = null;
    target.daily_streaks_card = null;
    target.streaks_view_button = null;
    target.streaksScore = null;
    target.appearanceScore = null;
    target.streaks_title = null;
    target.appearance_title = null;
    target.streaks_description = null;
    target.appearance_description = null;
    target.appearance_view_button = null;
    target.myunited_card = null;
    target.myunited_total_card = null;
    target.myunited_view_button = null;
    target.profile_avatar_progress = null;
    target.myunited_fan_level = null;
    target.myunited_animate_card = null;
    target.myunited_animate_total_score_card = null;
    target.myunited_animate_daily_streaks_card = null;
    target.myunited_animate_appearance_card = null;
    // Cleared like the rest even though it was bound without a class check.
    target.favorite_player_layout = null;
    target.ticketTitle = null;
    target.stadiumTitle = null;
    target.ticketCardImage = null;
    target.stadiumCardImage = null;
    target.ticketStadiumLayout = null;
    target.ticketCardView = null;
    target.stadiumCardView = null;
    target.stadium_ll = null;
    target.united_essentials_card = null;
    // The optional reward fields are cleared whether or not their views were found.
    target.my_reward_card = null;
    // bottomView and rewardIncludeView, looked up with plain findViewById, still need to be
    // cleared here like the others.
    target.bottomView = null;
    target.myRewardViewPager = null;
    target.my_reward_recyclerView = null;
    target.indicatorLayout = null;
    target.titleView = null;
    target.my_reward_title = null;
    // Null already if reward_include_view was missing at bind time; clearing it again does no
    // harm.
    target.rewardIncludeView = null;
    // The card-fixing views from here to the end were required, so each held a view until this
    // point.
    target.cardFixView = null;
    target.itemFirst = null;
    target.itemSecond = null;
    target.itemFirstImg = null;
    target.itemSecondImg = null;
    target.itemFirstTxt = null;
    // Final field; after this line target holds no reference to any view from source.
    target.itemSecondTxt = null;
  }
}
