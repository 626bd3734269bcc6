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
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.lanvivex.interfaces.GetUserInfoObject;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCarouselCardClickListener;
import com.lanvivex.interfaces.OnSearchCarousalClicked;
import com.lanvivex.interfaces.popupImageListener;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.fragment.myunited.unitedEssential.EssentialFragmentCallBack;
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener;
import com.lanvivex.ui.nextgen.predictions.PredResultAPILivePollingListener;
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner;
import com.lanvivex.utilities.customprogress.CircularProgressBar;
import com.mu.muclubapp.databinding.FragmentMyUnitedPlayerProfileBinding;
import com.mu.muclubapp.databinding.FragmentMyUnitedUserBinding;

/**
 * Profile screen of the MyUnited section, built on FragmentMyUnitedPlayerProfileBinding. The view
 * fields below are package-private shortcuts into that binding. They stay null until
 * initializeViews() runs and refer only to the views of the latest inflation.
 */
public class MyUnitedProfileFragment extends BaseFragment<FragmentMyUnitedPlayerProfileBinding> implements
        NetworkResponseListener, GetUserInfoObject, popupImageListener, View.OnClickListener, OnSearchCarousalClicked,
        OnCarouselCardClickListener, PredictionDBUpdatedListner, PredResultAPILivePollingListener, PredDBSyncListener, EssentialFragmentCallBack {


    /**
     * itemFirst and itemSecond, with their image and text views, come straight from the root
     * binding rather than from an included layout.
     */
    CardView itemSecond;
    CardView itemFirst;
    LinearLayout cardFixView;
    /**
     * Belongs to the parent fragment's layout, not this one. It is assigned only when the parent
     * is a MyUnitedUserFragment.
     */
    FrameLayout frameLayout;
    LinearLayout parentLayout;

    ImageView playerProfileImg;
    FrameLayout userProfileCircleBorder;
    ImageView userProfileImg;
    ImageView playerProfileStarImg;
    ScrollView scrollView;
    ImageView playerProfileFlag;

    ManuTextView userDescTxt;
    ManuTextView userJerseyNameTxt;
    ManuTextView userJerseyNoTxt;
    ManuTextView playerFirstNameTxt;
    ManuTextView playerLastNameTxt;
    ManuTextView playerCountryTxt;
    ManuTextView playerDOBTxt;
    ManuTextView playerSgnDtTxt;
    ManuTextView playerAgeTxt;
    ManuTextView myUnitedScore;
    ManuTextView dailyStreaksCount;
    ManuTextView mTextFavPlayerHeading;
    ManuTextView member_ship_text;
    ManuTextView mStickersHeading;
    ManuTextView dailyStreaksHeader;
    ManuTextView myUnitedScoreHeader;
    ManuTextView appearanceHeader;
    ManuTextView streaksScore;
    ManuTextView streaks_title;
    ManuTextView appearance_title;
    ManuTextView mAppearanceCount;
    ManuTextView appearanceScore;
    ImageView listnerReachImg;

    EditText playerJerseyEdtTxt;
    LinearLayout adViewContainer;
    ManuButtonView mViewAll, startDayButton, streaks_view_button, appearance_view_button, myunited_view_button, upDateMemberShipButton;
    LinearLayout stickers_layout;
    ImageView membership_iv, stadiumCardImage,ticketCardImage;
    CardView player_buy_shirt_view, stadiumCardView, ticketCardView;

    ImageView mImageViewSettings;
    ImageView popupArrow_img;
    ImageView jersey;
    FrameLayout profile_bg;
    FrameLayout frameLayoutBackgroundChange;
    FrameLayout mFramelayoutFavPlayer;
    LinearLayout daily_streaks_card, matchAppearanceCard, myunited_card, myunited_total_card,stadium_ll;
    View bottomView;
    ManuButtonView editFavPlayer,playerEditShirtNoBtn;
    /**
     * Kept as plain View because each is the root of an included layout, so it can show or hide
     * the whole block.
     */
    View rewardIncludeView, favorite_player_layout;
    LinearLayout memberShipLayout;
    RelativeLayout mRelativeLayout, mystickers_line;
    ManuTextView myunited_card_title, myunited_card_desc, myunited_total_card_title, myunited_total_card_desc,
            myunited_total_score, appearance_description, streaks_description, myunited_score;
    ManuTextView ticketTitle,stadiumTitle;
    RecyclerView mCarouselsRecyclerView;
    RecyclerView mStickersRecyclerView;
    /**
     * Not the same as parentLayout. This is the carousel container inside the stickers layout,
     * while parentLayout is the root linear layout of this screen.
     */
    FrameLayout mParentLayout;
    LinearLayout player_flag_view, second_header_linear;
    ManuTextView match_prediction_header, match_predictions_subtext, match_prediction_score;
    /**
     * imageViewSponser is the sponsor logo inside the match predictions card. mImageViewSponsor
     * below is the separate right-hand sponsor icon on the screen itself.
     */
    AppCompatImageView match_prediction_img, match_prediction_bg_img, imageViewSponser;
    ImageView mImageViewSponsor;
    RelativeLayout match_prediction_parent;
    ManuTextView buy_shirt;
    FrameLayout my_united_frame_layout, my_united_player_end_color, frame_layout_end_color_bottom;
    RecyclerView essentials_items_list,my_reward_recyclerView;
    ImageView itemFirstImg,itemSecondImg;
    CircularProgressBar profile_avatar_progress;
    ManuTextView myunited_fan_level;
    AnimatedCardView myunited_animate_card, myunited_animate_total_score_card, myunited_animate_daily_streaks_card, myunited_animate_appearance_card;
    LinearLayout ticketStadiumLayout,united_essentials_card,my_reward_card,titleView,indicatorLayout;

    ViewPager2 myRewardViewPager;
    ManuTextView my_reward_title, itemFirstTxt, itemSecondTxt,membershipId;

    /**
     * Copies binding references into fields so the rest of the fragment can use short names.
     * mBinding must already be inflated. Call this again after every new inflation, or the fields
     * keep pointing at views of the discarded layout.
     */
    private void initializeViews() {
        userDescTxt = (mBinding.descTextView);
        userJerseyNameTxt = mBinding.includeJerseyNo.playerName;
        userJerseyNoTxt = mBinding.includeJerseyNo.playerNumber;
        playerFirstNameTxt = mBinding.favoritePlayerLayout.playerFirstName;
        playerLastNameTxt = mBinding.favoritePlayerLayout.playerLastName;
        playerCountryTxt = mBinding.favoritePlayerLayout.playerCountry;
        playerDOBTxt = mBinding.incUnitedBirthDate.playerDobTxt;
        playerSgnDtTxt = mBinding.incPlayerSignedDate.playerSignedDtTxt;
        playerAgeTxt = (mBinding.incUnitedBirthDate.playerAgeTxt);
        popupArrow_img = mBinding.includePlayerProfile.popupArrow;
        mTextFavPlayerHeading = mBinding.favoritePlayerHeading;
        editFavPlayer = mBinding.editFavPlayer;
        mRelativeLayout = mBinding.incPlayerSignedDate.shirtLayout;
        // The jersey number edit field and its edit button live in the signed-date include, not in
        // includeJerseyNo, which only holds the shirt, name and number views.
        playerJerseyEdtTxt = (mBinding.incPlayerSignedDate.playerJerseyNoEdtTxt);
        playerEditShirtNoBtn = mBinding.incPlayerSignedDate.editShirtNoBtn;
        playerProfileImg = mBinding.favoritePlayerLayout.playerImg;
        playerProfileFlag = mBinding.favoritePlayerLayout.playerFlag;
        playerProfileStarImg = mBinding.favoritePlayerLayout.starPlayerImg;
        userProfileImg = mBinding.includePlayerProfile.userProfileImg;
        userProfileCircleBorder = mBinding.includePlayerProfile.userProfileCircleBorder;
        adViewContainer = mBinding.unitedProfileAdViewContainer;
        scrollView = mBinding.scrollViewProfile;
        listnerReachImg = mBinding.includePlayerProfile.imgMessages;
        parentLayout = (mBinding.linearLayout);
        // The instanceof check keeps the cast below from throwing when this fragment has a
        // different parent; frameLayout is then left unassigned here. The parent's binding must
        // already exist when this runs, because its field is read directly.
        if (getParentFragment() instanceof MyUnitedUserFragment) {
            frameLayout = ((FragmentMyUnitedUserBinding) ((MyUnitedUserFragment) getParentFragment()).mBinding).framelayout;
        }
        mImageViewSettings = mBinding.includePlayerProfile.imgSettings;
        profile_bg = mBinding.includePlayerProfile.profileBg;
        mStickersHeading = mBinding.stickersLayout.textviewImageCarouselHeader;
        mViewAll = mBinding.stickersLayout.viewAll;
        mStickersRecyclerView = mBinding.stickersLayout.rvSearch;
        mCarouselsRecyclerView = mBinding.rvCarousel;
        // The stickers include exposes several containers: mParentLayout is its carousel parent
        // and stickers_layout its search parent, not the include root.
        mParentLayout = mBinding.stickersLayout.carousalParentLayout;
        stickers_layout = mBinding.stickersLayout.searchParent;
        jersey = mBinding.includeJerseyNo.shirt;
        match_prediction_header = mBinding.incMyUnitedMatchPredictions.matchPredictionHeader;
        match_predictions_subtext = mBinding.incMyUnitedMatchPredictions.matchPredictionsSubtext;
        match_prediction_score = mBinding.incMyUnitedMatchPredictions.matchPredictionScore;
        match_prediction_img = mBinding.incMyUnitedMatchPredictions.matchPredictionImg;
        match_prediction_bg_img = mBinding.incMyUnitedMatchPredictions.matchPredictionBgImg;
        match_prediction_parent = mBinding.incMyUnitedMatchPredictions.matchPredictionParent;
        // myunited_score and myunited_total_score are distinct views in the same daily streak and
        // appearance card and must not be swapped.
        myunited_score = mBinding.incDailyStreakAppearanceCard.myunitedScore;
        myunited_card_title = (mBinding.incDailyStreakAppearanceCard.myunitedTitle);
        myunited_card_desc = (mBinding.incDailyStreakAppearanceCard.myunitedDescription);
        mystickers_line = mBinding.stickersLayout.mystickersLine;
        myunited_total_score = (mBinding.incDailyStreakAppearanceCard.myunitedTotalScore);
        myunited_total_card_title = (mBinding.incDailyStreakAppearanceCard.myunitedTotalTitle);
        myunited_total_card_desc = (mBinding.incDailyStreakAppearanceCard.myunitedTotalDescription);
        second_header_linear = mBinding.streaks.secondHeaderLinear;
        player_flag_view = mBinding.favoritePlayerLayout.playerFlagView;
        player_buy_shirt_view = mBinding.favoritePlayerLayout.playerBuyShirtView;
        buy_shirt = mBinding.favoritePlayerLayout.buyShirt;
        membership_iv = mBinding.streaks.membershipIv;
        my_united_frame_layout = mBinding.myUnitedFrameLayout;
        my_united_player_end_color = mBinding.myUnitedPlayerEndColor;
        frame_layout_end_color_bottom = mBinding.frameLayoutEndColorBottom;
        essentials_items_list = mBinding.essentialsItemsList;
        mImageViewSponsor = mBinding.iconSponsorRight;
        mFramelayoutFavPlayer = mBinding.favoritePlayerLayout.playerImgLayout;
        membershipId = mBinding.streaks.memberShipId;
        member_ship_text = mBinding.streaks.memberShipText;
        memberShipLayout = mBinding.streaks.membershipLayout;
        upDateMemberShipButton = mBinding.updatemembership;
        startDayButton = mBinding.startDayButton;
        frameLayoutBackgroundChange = mBinding.framelayoutBackground;
        // Slot mapping of the streaks include: first header and score are daily streaks, second is
        // the MyUnited score, third is appearances. Keep these in step with the layout if the
        // slots are reordered.
        dailyStreaksHeader = (mBinding.streaks.firstHeader);
        dailyStreaksCount = (mBinding.streaks.firstScore);
        myUnitedScoreHeader = (mBinding.streaks.secondHeader);
        myUnitedScore = (mBinding.streaks.secondScore);
        appearanceHeader = mBinding.streaks.thirdHeader;
        mAppearanceCount = mBinding.streaks.thirdScore;
        // Taken from the match predictions include, so it is unrelated to mImageViewSponsor
        // assigned from the root binding above.
        imageViewSponser = mBinding.incMyUnitedMatchPredictions.matchPredictionSponsorLogo;
        matchAppearanceCard = mBinding.incDailyStreakAppearanceCard.matchAppearanceCard;
        daily_streaks_card = mBinding.incDailyStreakAppearanceCard.dailyStreaksCard;
        streaks_view_button = mBinding.incDailyStreakAppearanceCard.streaksViewButton;
        streaksScore = mBinding.incDailyStreakAppearanceCard.streaksScore;
        appearanceScore = mBinding.incDailyStreakAppearanceCard.appearanceScore;
        streaks_title = mBinding.incDailyStreakAppearanceCard.streaksTitle;
        appearance_title = mBinding.incDailyStreakAppearanceCard.appearanceTitle;
        streaks_description = mBinding.incDailyStreakAppearanceCard.streaksDescription;
        appearance_description = mBinding.incDailyStreakAppearanceCard.appearanceDescription;
        appearance_view_button = (mBinding.incDailyStreakAppearanceCard.appearanceViewButton);
        myunited_card = (mBinding.incDailyStreakAppearanceCard.myunitedCard);
        myunited_total_card = (mBinding.incDailyStreakAppearanceCard.myunitedTotalCard);
        myunited_view_button = (mBinding.incDailyStreakAppearanceCard.myunitedViewButton);
        profile_avatar_progress = mBinding.includePlayerProfile.profileAvatarProgress;
        myunited_fan_level = mBinding.streaks.myunitedFanLevel;
        myunited_animate_card = mBinding.incDailyStreakAppearanceCard.myunitedAnimateCard;
        myunited_animate_total_score_card = mBinding.incDailyStreakAppearanceCard.myunitedAnimateTotalScoreCard;
        myunited_animate_daily_streaks_card = mBinding.incDailyStreakAppearanceCard.myunitedAnimateDailyStreaksCard;
        myunited_animate_appearance_card = mBinding.incDailyStreakAppearanceCard.myunitedAnimateAppearanceCard;
        favorite_player_layout = mBinding.favoritePlayerLayout.unitedFavPlayerRootView;
        ticketTitle = mBinding.incTicketStadiumCard.ticketCardTitle;
        stadiumTitle = mBinding.incTicketStadiumCard.stadiumCardTitle;
        ticketCardImage = mBinding.incTicketStadiumCard.ticketCardImage;
        stadiumCardImage = mBinding.incTicketStadiumCard.stadiumCardImage;
        ticketStadiumLayout = mBinding.ticketStadiumLayout;
        ticketCardView = mBinding.incTicketStadiumCard.myunitedMyticketCard;
        stadiumCardView = mBinding.incTicketStadiumCard.myunitedStadiumCard;
        stadium_ll = mBinding.incTicketStadiumCard.stadiumCard;
        united_essentials_card = mBinding.unitedEssentialsCard;
        my_reward_card = mBinding.rewardIncludeView.myRewardCard;
        bottomView = mBinding.rewardIncludeView.bottomView;
        myRewardViewPager = mBinding.rewardIncludeView.myRewardViewPager;
        my_reward_recyclerView = mBinding.rewardIncludeView.myRewardRecyclerView;
        indicatorLayout = mBinding.rewardIncludeView.indicatorLayout;
        titleView = mBinding.rewardIncludeView.titleView;
        my_reward_title = mBinding.rewardIncludeView.myRewardTitle;
        // Root view of the reward include. The reward card, pager, list, indicator and title
        // assigned just above are reached through the same include.
        rewardIncludeView = (mBinding.rewardIncludeView.myRewardOfferViewRootView);
        cardFixView = mBinding.cardFixView;
        itemFirst = mBinding.itemFirst;
        itemSecond = mBinding.itemSecond;
        itemFirstImg = mBinding.itemFirstImg;
        itemSecondImg = mBinding.itemSecondImg;
        itemFirstTxt = mBinding.itemFirstTxt;
        itemSecondTxt = mBinding.itemSecondTxt;
    }
}
