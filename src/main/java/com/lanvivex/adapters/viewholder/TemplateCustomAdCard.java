/*
 * Binds one custom ad card document to a RecyclerView row. updateData sets the card's animation,
 * click behaviour and size from the current activity and screen name. It then fills the headline,
 * the call-to-action button, the background image and the sponsor logo, and builds an
 * accessibility description from them. The button and the card both send taps to onButtonClick,
 * which runs onCardClick (a subscription check, then the deep link) and records a card-click
 * analytics event. setSponsorLogo must run before the description is built because it fills
 * mSponsorDescription, and the static isAdCardVisible flag gates impression tracking.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.application.Init;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.managers.analytics.SubscriptionAnalytics;
import com.lanvivex.managers.deeplink.DeepLink;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.paywall.PaywallDataValidator;
import com.lanvivex.managers.screenratio.CardRatio;
import com.lanvivex.model.config.SponsorDetailInfo;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.ui.activity.CollectionCardActivity;
import com.lanvivex.ui.activity.LiveVideoPIPActivity;
import com.lanvivex.ui.unitednowhighlights.StoriesUnitedNowActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeepLinkUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.CustomAdCardBinding;

import java.util.ArrayList;
import java.util.Map;

public class TemplateCustomAdCard extends RecyclerView.ViewHolder{
    LinearLayout mLayoutMainContainer;
    FrameLayout frameLayoutMainContainer;
    ImageView mImageViewBackground, mImageViewSponsor;
    TextView mTextViewHeading;
    ManuButtonView mTextViewSubHeading;
    private String TAG = "TemplateCustomAdCard";
    AnimatedCardView cardView;

    private Doc mDoc;
    private Context mContext;
    private final String mScreenName;
    private CustomAdCardBinding mBinding;
    private String mSponsorDescription;
    /**
     * Set to true in onCardClick when the subscription check blocks navigation; this class never
     * sets it back to false.
     */
    boolean subscriptionRequired = false;

    /**
     * Views are cached from the binding first. The screen name is final and later decides sizing,
     * text size and which analytics run.
     */
    public TemplateCustomAdCard(CustomAdCardBinding customAdCardBinding, String mScreenName) {
        super(customAdCardBinding.getRoot());;
        this.mBinding = customAdCardBinding;
        initializeViews();
        mContext = mBinding.getRoot().getContext();
        this.mScreenName = mScreenName;
    }

    private void initializeViews() {
        mLayoutMainContainer = mBinding.linearLayoutMain;
        mImageViewBackground= mBinding.imageviewBackground;
        frameLayoutMainContainer = mBinding.frameLayoutMain;
        mImageViewSponsor = mBinding.sponsorLogo;
        mTextViewHeading = mBinding.textViewHeading;
        cardView = mBinding.cardView;
        mTextViewSubHeading = mBinding.textViewSubHeading;
    }

    private void changeButtonTheme(String cardTheme) {
        if (cardTheme != null) {
            mTextViewSubHeading.resetButtonTheme(cardTheme);
        }
    }

    /**
     * The passed context replaces the one taken from the binding in the constructor. Animation is
     * switched on first and switched off again further down when the card has no CTA URL.
     */
    public void updateData(Context context, Doc result) {
        try {
            mDoc = result;
            mContext = context;

            cardView.enableAnimation(true);
            if (mDoc.isHeroCard()){
                cardView.resetCard();
            }
            // Inside the stories activity the card is not clickable, and touches on the frame go
            // to the stories parent's listener. This cast needs the context passed to updateData
            // to be that activity itself.
            if (CurrentContext.getInstance().getCurrentActivity() instanceof StoriesUnitedNowActivity){
                cardView.resetCard();
                cardView.setClickable(false);
                frameLayoutMainContainer.setOnTouchListener(((StoriesUnitedNowActivity)mContext).getOnStoriesParentTouchListener());
            }else if (CurrentContext.getInstance().getCurrentActivity() instanceof CollectionCardActivity){
                cardView.resetCard();
                cardView.setClickable(false);
            }

            // A card without a CTA URL stays static; taps on it still reach onButtonClick, which
            // does nothing when the URL is empty.
            if (mDoc!=null && TextUtils.isEmpty(mDoc.getmCtaurl()))
                cardView.enableAnimation(false);

            // contains() is used here, so any screen name that includes these words gets the
            // custom ad card ratio for hero or normal cards.
            if (mScreenName.contains("UNITED NOW") || mScreenName.contains("MATCH CENTER")) {
                CardRatio.getInstance(mContext).setCustomAdCardRatio(frameLayoutMainContainer, mDoc.isHeroCard(), mScreenName);
            }

            // This has to happen before updateBackgroundImage, which reads these layout params to
            // choose the image crop; a full-screen collection card therefore asks for a
            // device-sized image.
            if (mScreenName.equals("COLLECTION")){
                if (!(CurrentContext.getInstance().getCurrentActivity() instanceof StoriesUnitedNowActivity)){
                    frameLayoutMainContainer.getLayoutParams().width = DeviceUtility.getDeviceWidth(mContext);
                    frameLayoutMainContainer.getLayoutParams().height = DeviceUtility.getDeviceHeight(mContext);
                }
            }

            updateTitleText();

            updateBackgroundImage();

            setSponsorLogo();

            //Listeners
            mTextViewSubHeading.setOnClickListener(view -> onButtonClick());
            cardView.setOnClickListener(view -> onButtonClick());

            // Built only when the doc has a content type text. For example, type "Video", no
            // sponsor, headline "Goal", CTA "Watch" gives "VideoGoal Watch" followed by the
            // accessibility_image string.
            String imageContentDescription = result.getContentTypeText();
            if (imageContentDescription != null) {

                if (mSponsorDescription != null) {
                    imageContentDescription = imageContentDescription + " " + mSponsorDescription + " ";
                }

                if (mDoc.getHeadLine() != null && mDoc.getHeadLine().trim().length() > 0) {
                    imageContentDescription = imageContentDescription + mDoc.getHeadLine() + " ";
                }
                if (mDoc.getMatchCtaTitle() != null && mDoc.getMatchCtaTitle().trim().length() > 0) {
                    imageContentDescription = imageContentDescription + mDoc.getMatchCtaTitle();
                }
                mImageViewBackground.setContentDescription(imageContentDescription + mContext.getString(R.string.accessibility_image));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Placed outside the try, so the theme is applied even when a step above threw part way
        // through.
        changeButtonTheme(mDoc.getmCardTheme());

        //Analytics methods call
        if (!mScreenName.contains("UNITED NOW") && isAdCardVisible) {
            if (!(CurrentContext.getInstance().getCurrentActivity() instanceof StoriesUnitedNowActivity)
                    && mImageViewSponsor != null) {
                boolean isSponsorPresent = (mImageViewSponsor.getVisibility() != View.VISIBLE) ? false : true;
                AnalyticsTag.setAdcardImpressionTracking(context, mDoc, mScreenName, Constant.CardType.CUSTOM_AD.toString(), isSponsorPresent);
            }
        }
    }

    /**
     * Does nothing without a CTA URL. Otherwise it navigates first and then adds page,
     * destination, content status and subscription status to the doc's analytics map before
     * sending the click event.
     */
    public void onButtonClick() {
        if (mDoc!=null && !TextUtils.isEmpty(mDoc.getmCtaurl())) {
            Log.d(TAG, "GalroTroDeepLink getmCtaurl>>> " + mDoc.getmCtaurl());
            onCardClick();
            //analytics
            Map<String, String> map = mDoc.getAnalyticsData();
            // In stories the activity adds its own screen data to the map; elsewhere page_name is
            // the screen name.
            if (CurrentContext.getInstance().getCurrentActivity() instanceof StoriesUnitedNowActivity){
                map = ((StoriesUnitedNowActivity)mContext).addScreenAnalyticsData(map);
            }
            else map.put("page_name", mScreenName);

            map.put("destination_URL", mDoc.getmCtaurl());
            // An explicit access type is used first, and otherwise it is derived from the doc. The
            // key is left out when both give nothing.
            String contentstatus = "";
            if (mDoc != null && mDoc.getContentaccessT() != null && !mDoc.getContentaccessT().isEmpty()) {
                contentstatus = mDoc.getContentaccessT();
            } else if (mDoc != null && mDoc.getContentTypeText() != null) {
                contentstatus = mDoc.getContentAccessType(mDoc);
            }
            if (!contentstatus.isEmpty()) {
                map.put("content_status", contentstatus);
            }
            // This gives three values: subscriber for a logged-in user with a purchased
            // subscription, registered for any other logged-in user, and "Anonymous" when logged
            // out.
            if (CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity())) {
                if (PaywallDataValidator.getInstance().checkPurchasedSubscription())
                    map.put("subscription_status", SubscriptionAnalytics.SubscriptionStatus.SUBSCRIBER.toString());
                else
                    map.put("subscription_status", Constant.ContentAccessType.REGISTERED.toString());
            } else {
                map.put("subscription_status", "Anonymous");
            }
            if (Init.analyticsAdobeManager != null)
                Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(), map);
        }
    }

    /**
     * The live PIP static flags are set before any check, so they change even when navigation is
     * blocked. When checkSubscription returns false the method stops without opening the deep
     * link.
     */
    private void onCardClick() {

        LiveVideoPIPActivity.disableUserHint = true;
        LiveVideoPIPActivity.showLivePIP = true;
        Log.d(TAG, "GalroTroDeepLink onCardClick : " + mDoc.getContentTypeText() + "  isRequired>>> " + CommonUtils.checkSubscription(mContext, mDoc, getAdapterPosition(), 160, mScreenName));
        if (!CommonUtils.checkSubscription(mContext, mDoc, getAdapterPosition(),
                160, mScreenName)) {
            subscriptionRequired = true;
            return;
        }

        LoggerUtils.d("Today", "GalroTroDeepLink contentType >>>:" + mDoc.getContentTypeText());
        LoggerUtils.d("Today", "URL :" + mDoc.getmCtaurl());
        DeepLinkUtils.getInstance().onClickDeeplinkHandled(mContext, mDoc.getmCtaurl(), mDoc.getContentTypeText(),
                true, false);

        // Competition form destinations also record a competition page-view event.
        if (mDoc.getmCtaurl().contains(Constant.DeepLinkingPages.COMPETITION_FORM.toString())) {
            DeepLink.trackAnalyticsCompetitionPageView(mDoc, mDoc.getmCtaurl());
        }

        // The shared subscription card holder is cleared only after a deep link has been opened;
        // -1 marks no position and no view type.
        Constant.subscriptionCardDoc.setDoc(null);
        Constant.subscriptionCardDoc.setPosition(-1);
        Constant.subscriptionCardDoc.setViewType(-1);
    }

    /**
     * The headline is set only when it is not blank, so a blank headline leaves the view's earlier
     * text in place.
     */
    private void updateTitleText() {
        if (mDoc.getHeadLine() != null && mDoc.getHeadLine().trim().length() > 0) {
            mTextViewHeading.setText(mDoc.getHeadLine());
        }

        // A missing access type is derived and then normalised, and both are written back into the
        // doc, so onButtonClick later reads the normalised value.
        if (mDoc != null && (mDoc.getContentaccessT() == null || mDoc.getContentaccessT().isEmpty()))
            mDoc.setContentaccessT(mDoc.getContentAccessType(mDoc));
        if (mDoc.getContentaccessT() != null)
            mDoc.setContentaccessT(CommonUtils.getContentAccessTypeMarket(mDoc.getContentaccessT()));

        String mCtaTitle;

        // Subscription content for a user without a purchase and registered content for a
        // logged-out user get their own CTA titles, but only when the app language is English.
        // Everything else uses the match CTA title; for example, registered content, logged out,
        // in another language gives the match title.
        if (mDoc.getContentaccessT().equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString()) &&
                !PaywallDataValidator.getInstance().checkPurchasedSubscription() &&
                LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE)
        ) {
            mCtaTitle = mDoc.getSubscribeCtaTitle();
        } else if (mDoc.getContentaccessT().equals(Constant.ContentAccessType.REGISTERED.toString()) &&
                !CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity()) &&
                LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE)
        ) {
            mCtaTitle = mDoc.getRegisterCtaTitle();
        } else if (mDoc.getContentaccessT().equals(Constant.ContentAccessType.FREE_TO_VIEW.toString())
        ) {
            mCtaTitle = mDoc.getMatchCtaTitle();
        } else {
            mCtaTitle = mDoc.getMatchCtaTitle();
        }

        // The button is hidden when the chosen title is null or empty.
        if (mCtaTitle != null && mCtaTitle.length() > 0) {
            mTextViewSubHeading.setVisibility(View.VISIBLE);
            mTextViewSubHeading.setText(mCtaTitle);
        } else {
            mTextViewSubHeading.setVisibility(View.GONE);
        }

        // Collection cards take their title size in sp from integer resources chosen by the
        // is_tablet flag.
        if (mScreenName.equals("COLLECTION")){
            if (mContext.getResources().getBoolean(R.bool.is_tablet)) {
                mTextViewHeading.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                        mContext.getResources().getInteger(R.integer.collection_tablet_cards_title_text_size));
            } else {
                mTextViewHeading.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                        mContext.getResources().getInteger(R.integer.collection_phone_cards_title_text_size));
            }
        }
    }

    /**
     * The crop URL is chosen for the frame's current layout width and height. A null or empty
     * result, or any exception, falls back to the bg_ad_card drawable.
     */
    private void updateBackgroundImage() {
        try {
            String bgImage = CardRatio.getInstance(mContext).getAbsoluteImageRatio(mDoc.getImageCropUrl(),
                    frameLayoutMainContainer.getLayoutParams().width, frameLayoutMainContainer.getLayoutParams().height);
            if (bgImage!=null && !bgImage.isEmpty()){
                GlideUtilities.getInstance().loadImage(mContext, bgImage, mImageViewBackground);
            }else
                mImageViewBackground.setImageResource(R.drawable.bg_ad_card);
        } catch (Exception e) {
            mImageViewBackground.setImageResource(R.drawable.bg_ad_card);
            CommonUtils.catchException("Load BackgroundImage", e.getMessage());
        }
    }
    /**
     * Visibility and the description are reset first because the holder is reused for other docs.
     * Only the first sponsor entry is used.
     */
    private void setSponsorLogo() {
        String sponsorLocationType = Constant.SponsorLocationType.CONTENT_TYPE.toString();
        mSponsorDescription = null;
        mImageViewSponsor.setVisibility(View.VISIBLE);
        ArrayList<SponsorDetailInfo> sponsorDetailInfoList = mDoc.getSponsorDetailInfo(mContext, sponsorLocationType, Constant.CardType.CUSTOM_AD.toString());
        String partnerName = null;
        if (sponsorDetailInfoList != null && sponsorDetailInfoList.size() > 0) {
            if (sponsorDetailInfoList.get(0) == null) {
                mImageViewSponsor.setVisibility(View.GONE);
            } else {
                partnerName = sponsorDetailInfoList.get(0).getPartnerName();

                boolean isSponsorAvailable = false;
                // setSponsorIcon returns whether an icon was shown. When it was, a tap on the logo
                // calls onCardClick directly, which skips the click analytics that onButtonClick
                // sends.
                isSponsorAvailable = CommonUtils.setSponsorIcon(mContext, sponsorDetailInfoList.get(0), mImageViewSponsor, false, false);
                if (!isSponsorAvailable) {
                    mImageViewSponsor.setVisibility(View.GONE);
                }
                else{mImageViewSponsor.setOnClickListener(view -> onCardClick());
                }

                // From here the description is an empty string rather than null, so updateData
                // still adds the separating spaces for a sponsor that has no text.
                mSponsorDescription = "";

                // Both fields skip the literal text "null". For example, text "Presented by" with
                // name "Partner" gives "Presented by Partner ".
                String descriptionTxt = sponsorDetailInfoList.get(0).getPartnerText();
                if (descriptionTxt != null && !descriptionTxt.equalsIgnoreCase("null") && !TextUtils.isEmpty(descriptionTxt)) {
                    mSponsorDescription = descriptionTxt;
                }

                if (partnerName != null && !partnerName.equalsIgnoreCase("null") && !TextUtils.isEmpty(partnerName)) {
                    mSponsorDescription = mSponsorDescription + " " + partnerName + " ";
                }
            }
        } else {
            mImageViewSponsor.setVisibility(View.GONE);
        }
    }

    /**
     * This is static, so it is shared by every card; this class only reads it.
     */
    public static boolean isAdCardVisible = false;
}
