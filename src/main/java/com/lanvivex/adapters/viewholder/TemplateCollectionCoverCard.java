/*
 * Binds a collection's opening or closing card inside a RecyclerView and handles taps on its
 * buttons. The adapter calls updateData for each bind. That call sets the headline first, then the
 * layout for the start or end card, then the sponsor logo, and finally loads the background image
 * after layout. On the end card, an upsell entry is chosen by country and kept in upSellData,
 * which onCardClick later reads to build the subscription check and the deep link. Click listeners
 * are attached once, in the constructor, and read the holder's fields at click time, so they
 * always act on the latest bound Doc and position.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.velmenix.BrightcovePlayerManager;
import com.lanvivex.managers.paywall.PaywallDataValidator;
import com.lanvivex.managers.screenratio.CardRatio;
import com.lanvivex.model.config.SponsorDetailInfo;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.commondata.Upsell;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.CollectionCardActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeepLinkUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.TemplateCollectionmodalEndcardBinding;

import java.util.ArrayList;

public class TemplateCollectionCoverCard extends RecyclerView.ViewHolder {
    public Doc mDoc;
    ManuTextView mTextViewHeadLine, mTextViewSwipeRefresh, mTextViewTeaser;
    ManuButtonView mContentUpsellBtn, mShareCollectionBtn, share_collection_continue;
    ImageView mImageViewBackground, mSponsorImageLogo;
    LinearLayout mLayoutSwipeRefresh, linearLayoutHeading;
    View mGradientView;
    OnCardClickListener onCardClickListener;
    CardView cardView;
    private TemplateCollectionmodalEndcardBinding mBinding;
    private Context mContext;
    /**
     * Set on each bind and passed to the share callback and to the subscription check.
     */
    private int mPosition;
    private String mCardName;
    /**
     * Heading gravity and padding as inflated from the layout, captured once so a start card can
     * undo the centering and zero padding an end card applied to this recycled holder.
     */
    private int mHeadingGravity, mHeadingPaddingLeft, mHeadingPaddingTop, mHeadingPaddingRight, mHeadingPaddingBottom;
    /**
     * Upsell entry picked during the last end-card bind; onCardClick depends on it, and it is
     * cleared at the start of each end-card bind.
     */
    Upsell upSellData = null;
    private int mCardType;

    /**
     * Views must be resolved before setUpEvents, because the listeners are attached to those
     * fields.
     */
    public TemplateCollectionCoverCard(TemplateCollectionmodalEndcardBinding binding, OnCardClickListener onCardClickListener) {
        super(binding.getRoot());
        mBinding = binding;
        initializeViews();
        this.onCardClickListener = onCardClickListener;
        setUpEvents();

    }

    private void initializeViews() {
        cardView = mBinding.collectionCardview;
        mImageViewBackground = mBinding.collectionImageViewBackground;
        mTextViewSwipeRefresh = mBinding.collectionTextviewSwipeRefresh;
        mTextViewHeadLine = mBinding.collectionTextviewHeadline;
        mContentUpsellBtn = mBinding.contentUpsellLayout;
        mShareCollectionBtn = mBinding.shareCollectionLayout;
        share_collection_continue = mBinding.shareCollectionContinue;
        mTextViewTeaser = mBinding.collectionTeasertext;
        mLayoutSwipeRefresh = mBinding.collectionLayoutSwipeRefresh;
        mGradientView = mBinding.collectionGradientView;
        mSponsorImageLogo = mBinding.collectionSponsorLogo;
        linearLayoutHeading = mBinding.collectionLinearLayoutHeading;
        // Read before any bind changes them, so these are the layout's original values.
        mHeadingGravity = linearLayoutHeading.getGravity();
        mHeadingPaddingLeft = linearLayoutHeading.getPaddingLeft();
        mHeadingPaddingTop = linearLayoutHeading.getPaddingTop();
        mHeadingPaddingRight = linearLayoutHeading.getPaddingRight();
        mHeadingPaddingBottom = linearLayoutHeading.getPaddingBottom();
    }

    /**
     * Context, position and Doc are stored before the later steps, because every one of them reads
     * these fields. An exception while reading the content type is logged and binding continues.
     */
    public void updateData(Context mContext, int mPosition, Doc doc) {
        try {
            this.mPosition = mPosition;
            this.mContext = mContext;
            mDoc = doc;
            mCardName = mDoc.getContentTypeText();
        } catch (Exception e) {
            CommonUtils.catchException("CollectionModel ==>", e.toString());
        }
        configureLayout();
        updateStartEndCard(mCardName);
        setSponsorLogo();
        updateBackgroundImage();
    }

    private void updateStartEndCard(String name) {
        // Card kind comes from the Doc's content type text. A name that matches neither constant
        // leaves the start/end views as the previous bind left them.
        if (Constant.CardType.COLLECTION_START.toString().equals(name)) {
            // Restores the original heading layout in case this holder last showed an end card.
            linearLayoutHeading.setGravity(mHeadingGravity);
            linearLayoutHeading.setPadding(mHeadingPaddingLeft, mHeadingPaddingTop, mHeadingPaddingRight, mHeadingPaddingBottom);
            mTextViewSwipeRefresh.setVisibility(View.VISIBLE);
            share_collection_continue.setVisibility(View.GONE);

            // The gradient covers 70% of an explicit image height, e.g. 1000 px gives 700 px. A
            // height of zero or below, such as the MATCH_PARENT or WRAP_CONTENT constants, leaves
            // the gradient height unchanged.
            final int imgHeight = mImageViewBackground.getLayoutParams().height;
            if (imgHeight > 0) {
                mGradientView.getLayoutParams().height = imgHeight * 70 / 100;
            }
            mGradientView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.gradient_collection_begin));
            mShareCollectionBtn.setVisibility(View.GONE);
            mContentUpsellBtn.setVisibility(View.GONE);
            mTextViewTeaser.setText(mDoc.getCollectionIntroduciton());
            mTextViewTeaser.setVisibility(View.VISIBLE);
            mTextViewSwipeRefresh.setText(R.string.swipe_to_discover);
            mLayoutSwipeRefresh.setContentDescription("SWIPE");
        } else if (Constant.CardType.COLLECTION_END.toString().equals(name)) {
            // The end card centers the heading with no padding, and its gradient spans the full
            // image height.
            linearLayoutHeading.setGravity(Gravity.CENTER);
            linearLayoutHeading.setPadding(0, 0, 0, 0);
            final int imgHeight = mImageViewBackground.getLayoutParams().height;
            if (imgHeight > 0) {
                mGradientView.getLayoutParams().height = imgHeight;
            }
            mGradientView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.gradient_collection_end));
            mTextViewTeaser.setVisibility(View.GONE);
            //Content Upsell Button
            mContentUpsellBtn.setVisibility(View.GONE);
            // Reset so a previous bind's upsell cannot leak into this card.
            upSellData = null;
            if (mDoc.getUpsellListData() != null && !mDoc.getUpsellListData().isEmpty()) {
                // Stored country code, default "all", is upper-cased before matching. The first
                // entry with GlobalOverride set, or whose geoList contains the code, wins; e.g. a
                // stored "gb" matches a geoList holding "GB".
                String cc = Preferences.getInstance(mContext).getFromPrefs("ISO_COUNTRY_CODE"
                        , "all");
                for (int i = 0; i < mDoc.getUpsellListData().size(); i++) {
                    if (mDoc.getUpsellListData().get(i).GlobalOverride || (mDoc.getUpsellListData().get(i).geoList != null && mDoc.getUpsellListData().get(i).geoList.contains(cc.toUpperCase()))) {
                        upSellData = mDoc.getUpsellListData().get(i);
                        break;
                    }
                }
            }
            // Button text follows ContentAccess. A subscription item the user has not bought shows
            // the subscribed-user title, and a registered item for a logged-out user shows the
            // registered title. Every other case shows CTATitle with the drawables removed; for
            // example, a subscription item the user already owns falls through to that last
            // branch.
            if (upSellData != null) {
                // A null access type becomes "" so the equals checks below never run on null, and
                // such an entry ends in the last branch.
                String contentAccess = upSellData.ContentAccess != null ? upSellData.ContentAccess : "";
                mShareCollectionBtn.resetButtonTheme(ManuButtonView.ButtonType.TRANSPARENT_BG_WHITE_BORDER.toString());
                if (contentAccess.equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString()) && !PaywallDataValidator.getInstance().checkPurchasedSubscription()) {
                    mContentUpsellBtn.setVisibility(View.VISIBLE);
                    mContentUpsellBtn.setText(upSellData.CTATitleSubscribedUser);
                    mContentUpsellBtn.setContentDescription(upSellData.CTATitleSubscribedUser);
                } else if (contentAccess.equals(Constant.ContentAccessType.REGISTERED.toString())
                        && !CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity())) {
                    mContentUpsellBtn.setVisibility(View.VISIBLE);
                    mContentUpsellBtn.setText(upSellData.CTATitleRegisteredUser);
                    mContentUpsellBtn.setContentDescription(upSellData.CTATitleRegisteredUser);
                } else if (contentAccess.equals(Constant.ContentAccessType.FREE_TO_VIEW.toString())) {
                    mContentUpsellBtn.setVisibility(View.VISIBLE);
                    mContentUpsellBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    mContentUpsellBtn.setText(upSellData.CTATitle);
                    mContentUpsellBtn.setContentDescription(mContext.getResources().getString(R.string.collection_share_label, upSellData.CTATitle));
                } else {
                    mContentUpsellBtn.setVisibility(View.VISIBLE);
                    mContentUpsellBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    mContentUpsellBtn.setText(upSellData.CTATitle);
                    mContentUpsellBtn.setContentDescription(mContext.getResources().getString(R.string.collection_share_label, upSellData.CTATitle));
                }
            }
            mShareCollectionBtn.setVisibility(View.VISIBLE);

            // A static flag picks the closing action: a continue button when it is set, otherwise
            // a swipe-to-replay hint.
            if (Constant.UNITED_HIGHLIGHTS_STORY_ACTIVITY_OPENED) {
                mTextViewSwipeRefresh.setVisibility(View.GONE);
                share_collection_continue.setVisibility(View.VISIBLE);
                // Only a gallery card hosted in CollectionCardActivity relabels the share button
                // and gives all three buttons the same dimension-resource width.
                if (mContext instanceof CollectionCardActivity && ((CollectionCardActivity) mContext).isGalleryCard()) {
                    mShareCollectionBtn.setText(mContext.getResources().getString(R.string.title_collect));
                    mShareCollectionBtn.getLayoutParams().width = (int) mContext.getResources().getDimension(R.dimen.width_90);
                    mContentUpsellBtn.getLayoutParams().width = (int) mContext.getResources().getDimension(R.dimen.width_90);
                    share_collection_continue.getLayoutParams().width = (int) mContext.getResources().getDimension(R.dimen.width_90);
                }

            } else {
                mTextViewSwipeRefresh.setVisibility(View.VISIBLE);
                mTextViewSwipeRefresh.setText(R.string.swipe_to_replay);
                mLayoutSwipeRefresh.setContentDescription("SWIPE TO REPLAY");
            }
        }
    }

    /**
     * Attached once per holder. Each handler reads mDoc, mPosition and upSellData when tapped, not
     * when attached.
     */
    private void setUpEvents() {
        mContentUpsellBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCardClick();
            }
        });
        mShareCollectionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Share is forwarded to the host only when a listener was supplied.
                if (onCardClickListener != null) {
                    onCardClickListener.onShareClick(mPosition, mDoc);
                }
            }
        });


        // Continue treats the context as CollectionCardActivity, then sets a result code and
        // closes that activity.
        share_collection_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CollectionCardActivity) mContext).setResult(251);
                ((CollectionCardActivity) mContext).finish();

            }
        });
    }

    /**
     * To load Background Image
     */
    private void updateBackgroundImage() {
        // Posting defers the work until itemView has been laid out, so the measured width and
        // height passed to CardRatio reflect the real card size. A null ratio URL falls back to
        // the literal image resource instead of loading through Glide.
        try {
            itemView.post(new Runnable() {
                @Override
                public void run() {
                    String imageRatio = CardRatio.getInstance(mContext).getAbsoluteImageRatio(mDoc.getImageCropUrl(),
                            itemView.getMeasuredWidth(), itemView.getMeasuredHeight());
                    if (imageRatio != null)
                        GlideUtilities.getInstance().loadImage(mContext, imageRatio, mImageViewBackground);
                    else mImageViewBackground.setImageResource(2131099988);
                }
            });

        } catch (Exception e) {
            // This catch covers only exceptions thrown while posting. The runnable runs later,
            // outside this try block.
            mImageViewBackground.setImageResource(2131099988);
            CommonUtils.catchException("Load BackgroundImage", e.getMessage());
        }
        // Content description is the card's type name, and it is set only when that name is known.
        if (mCardName != null) {
            mImageViewBackground.setContentDescription(mCardName);
        }
    }

    /**
     * To Set HeadLine
     */
    private void configureLayout() {
        // INVISIBLE rather than GONE keeps the headline's space, so an empty headline does not
        // shift the other views.
        if (TextUtils.isEmpty(mDoc.getHeadLine())) {
            mTextViewHeadLine.setVisibility(View.INVISIBLE);
        } else {
            mTextViewHeadLine.setVisibility(View.VISIBLE);
            mTextViewHeadLine.setText(mDoc.getHeadLine());
            mTextViewHeadLine.setContentDescription(mDoc.getHeadLine());
        }
        // The tablet flag comes from a boolean resource, and the size is read as an integer
        // resource and applied in sp.
        if (mContext.getResources().getBoolean(R.bool.isTab)) {
            mTextViewHeadLine.setTextSize(TypedValue.COMPLEX_UNIT_SP, mContext.getResources().getInteger(R.integer.size_30_sp));
        }
    }

    /**
     * To Set Sponsor Logo
     */
    private void setSponsorLogo() {
        String sponsorLocationName = Constant.SponsorLocationType.CONTENT_TYPE.toString();
        // Only the first sponsor for the content-type location on a collection card is used.
        ArrayList<SponsorDetailInfo> finalSponsorDetailInfosList = mDoc.getSponsorDetailInfo(mContext, sponsorLocationName, Constant.CardType.COLLECTION.toString());
        // Logo is hidden for a null or empty list or a null first entry. It is also hidden when
        // setSponsorIcon reports that it could not show the icon.
        if (finalSponsorDetailInfosList == null || finalSponsorDetailInfosList.size() <= 0 || finalSponsorDetailInfosList.get(0) == null) {
            mSponsorImageLogo.setVisibility(View.GONE);
        } else {
            String sponsorCtaUrl = finalSponsorDetailInfosList.get(0).getCTAURL();
            String sponsorCtaName = finalSponsorDetailInfosList.get(0).getPartnerName();
            if (!CommonUtils.setSponsorIcon(mContext, finalSponsorDetailInfosList.get(0), mSponsorImageLogo, false, true)) {
                mSponsorImageLogo.setVisibility(View.GONE);
            } else {
                // A CTA URL counts as missing if it is null, empty or the text "null" in any case.
                if (sponsorCtaUrl != null && !sponsorCtaUrl.equalsIgnoreCase("null") && !TextUtils.isEmpty(sponsorCtaUrl)) {
                    mSponsorImageLogo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tracks the sponsor click for analytics before opening the CTA URL
                            // together with the partner name.
                            if (finalSponsorDetailInfosList != null && finalSponsorDetailInfosList.size() > 0)
                                AnalyticsTag.setsponsorClickTracking(finalSponsorDetailInfosList.get(0), mDoc.getSponsorAnalyticsData());
                            CommonUtils.extractURLFromHTML(mContext, sponsorCtaUrl, sponsorCtaName);
                        }
                    });
                } else {
                    // Clearing the listener and clickability stops a recycled view from keeping a
                    // previous sponsor's link.
                    mSponsorImageLogo.setOnClickListener(null);
                    mSponsorImageLogo.setClickable(false);
                }
            }
        }
    }

    /**
     * Builds a temporary Doc from the chosen upsell and flags both it and mDoc as upsell-clicked,
     * then pauses any playing video and asks CommonUtils.checkSubscription whether to proceed. On
     * false it returns and both flags stay set. On true it clears them and opens the upsell deep
     * link using mDoc with the upsell's CTA URL as destination.
     */
    public void onCardClick() {
        Doc doc = new Doc();
        doc.setItemId(upSellData.ItemId);
        doc.setmCtaurl(upSellData.CTAUrl);
        doc.setContentaccessT(upSellData.ContentAccess);
        doc.setDestinationUrl(upSellData.CTAUrl);
        doc.isUpsellClicked = true;
        mDoc.isUpsellClicked = true;

        // The player manager may be null, so it is null-checked; playback is paused only if it is
        // currently playing.
        BrightcovePlayerManager manager = BrightcovePlayerManager.Companion.getInstance();
        if (manager != null && manager.isPlaying()) {
            manager.pause();
        }
        boolean isSubscribed = CommonUtils.checkSubscription(CurrentContext.getInstance().getCurrentActivity(), doc,
                mPosition, 16, "collection");
        if (!isSubscribed) {
            return;
        }
        doc.isUpsellClicked = false;
        mDoc.isUpsellClicked = false;
        // The deep link is opened with mDoc, not the temporary Doc, so mDoc's destination is
        // overwritten here.
        mDoc.setDestinationUrl(upSellData.CTAUrl);
        DeepLinkUtils.getInstance().upsellDeeplinkOpen(mDoc, mContext);
    }

}
