/*
 * Binds a content doc into a large image card with a headline, an optional teaser, a gallery
 * button and a themed footer. updateData picks the light or dark footer, lets ManuUtils fill the
 * values it handles from the doc, sizes the card through CardRatio and fits the gradient to the
 * card height. It then sets the text through updateCollectionCard and the picture through
 * updateBackgroundImage. All of that runs inside one try block, so an exception stops the binding
 * part way and is only reported through CommonUtils.catchException. A tap anywhere on the card
 * goes to the OnCardClickListener with the stored position and doc.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.screenratio.CardRatio;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.ui.fragment.NewsVideoListingMainFragment;
import com.lanvivex.ui.fragment.NewsVideoListingPagerFragment;
import com.lanvivex.ui.fragment.NowFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.TemplateGalleryCollectionBinding;

public class TemplateInline extends RecyclerView.ViewHolder implements View.OnClickListener {
    AnimatedCardView cardView;
    FrameLayout frameLayoutMainConatiner;
    ManuTextView mTextViewGalleryHeader;
    LinearLayout mLinearLayoutContent;
    ImageView mImageViewBackground;
    View mGradientView;
    public int galleryPosition;
    View redBar;
    ManuUtils manuUtils;
    ManuTextView mTextViewGalleryDescription;
    ManuButtonView mTextViewGallery;
    LinearLayout mBottomLayout;
    boolean isNewsListingPage;
    boolean isSearchThemeLight;
    private Context mContext;
    private TemplateGalleryCollectionBinding mBinding;
    private Doc mDoc;
    private OnCardClickListener mOnCardClickListener;
    private String mCardName;
    private int mPosition;
    private boolean isSearchViewPage;

    public TemplateInline(TemplateGalleryCollectionBinding templateInlineBinding,
                          OnCardClickListener mOnCardClickListener, boolean attachToRoot, boolean isNewsListingPage, boolean isSearchThemeLight) {
        super(templateInlineBinding.getRoot());
        mBinding = templateInlineBinding;
        initializeViews();
        this.mOnCardClickListener = mOnCardClickListener;
        this.isNewsListingPage = isNewsListingPage;
        this.isSearchThemeLight = isSearchThemeLight;
        setupEvents();
    }

    private void initializeViews() {
        cardView = mBinding.cardView;
        frameLayoutMainConatiner = mBinding.frameLayoutMain;
        mTextViewGalleryHeader = mBinding.manuTextViewHeading;
        mLinearLayoutContent = mBinding.linearLayoutContent;
        mImageViewBackground = mBinding.imageviewBackground;
        mTextViewGalleryDescription = mBinding.manuTextViewSubHeading;
        mTextViewGallery = mBinding.manuTextViewGallery;
        mGradientView = mBinding.gradientView;
        redBar = mBinding.viewRedBar;
        mBottomLayout = mBinding.bottomLayoutCollection;
    }

    public void updateData(Context context, final int position, Doc docCard, int cardPosition, int cardType) {
        try{
        mContext = context;
        mPosition = position;
        mDoc = docCard;
        if (mDoc != null) {
            View bottomlayout = null;
            // Recycled holders still carry the previous footer, so it is removed before one is
            // added; without this each rebind would stack another footer.
            mBottomLayout.removeAllViews();
            // The theme flag also sets the icon colour on the doc itself: black icons for the
            // light footer and non-black for the dark one. The dark branch also sets the dark card
            // and footer backgrounds and hides the red line.
            if (isSearchThemeLight) {
                bottomlayout = View.inflate(mContext, R.layout.card_footer, null);
                mDoc.setEmojiIconBlack(true);
                mDoc.setTimeIconBlack(true);
            } else {
                cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.DARK_MODE_CARD_BG));
                bottomlayout = View.inflate(mContext, R.layout.card_footer_dark, null);
                RelativeLayout relativeLayout = bottomlayout.findViewById(R.id.card_footer_dark);
                relativeLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.BG_DARK_MODE));
                View viewRedline = bottomlayout.findViewById(R.id.view_red_line);
                viewRedline.setVisibility(View.GONE);
                mDoc.setEmojiIconBlack(false);
                mDoc.setTimeIconBlack(false);
            }
            if (bottomlayout != null) {
                mBottomLayout.addView(bottomlayout);
            }

            // Built after the footer is added, so the footer views are already inside itemView
            // when ManuUtils receives it.
            manuUtils = new ManuUtils(itemView, mOnCardClickListener);
            manuUtils.setValues(context, cardType, mDoc, position);
            mCardName = docCard.getContentTypeText();
            // Tablets on a news listing size the card by its position in the list; every other
            // case uses the collection or gallery ratio, and both calls take the hero flag.
            if (isNewsListingPage && context.getResources().getBoolean(R.bool.isTablet)) {
                CardRatio.getInstance(mContext).setViewDynamicHeight(frameLayoutMainConatiner, mImageViewBackground, mPosition, docCard.isHeroCard(), false);
            } else {
                CardRatio.getInstance(mContext).setCollectionOrGalleryCardRatio(frameLayoutMainConatiner, docCard.isHeroCard());
            }
            // 70% from bottom
            int height = frameLayoutMainConatiner.getLayoutParams().height;
            // Only a fixed height is used: a height of 600 px gives a gradient of 420 px, while
            // MATCH_PARENT (-1) or WRAP_CONTENT (-2) leave the gradient's height as it was.
            if (height > 0) {
                mGradientView.getLayoutParams().height = (height * 70) / 100;
            }
            // Hero cards get resetCard and stretch to the full width of their parent.
            if (mDoc.isHeroCard()) {
                cardView.resetCard();
                frameLayoutMainConatiner.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            updateCollectionCard();
            updateBackgroundImage();
        }
        }catch (Exception e){
            CommonUtils.catchException("Inline ==>",e.toString());
        }
    }

    private void setupEvents() {
        cardView.setOnClickListener(this);
    }

    /**
     * Sets the fixed collection look first: a 22sp heading, bottom-left content, and a 49 by 6 dp
     * red bar with a 10 dp bottom margin. On tablets it then overrides sizes depending on the
     * fragment currently shown.
     */
    private void updateCollectionCard() {
        mTextViewGalleryHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        mLinearLayoutContent.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) mContext.getResources().getDimension(R.dimen.dimen_49dp), (int) mContext.getResources().getDimension(R.dimen.dimen_6dp));
        params.bottomMargin = (int) mContext.getResources().getDimension(R.dimen.dimen_10dp);
        params.gravity = Gravity.START;
        redBar.setLayoutParams(params);
        mTextViewGalleryHeader.setGravity(Gravity.LEFT);
        mTextViewGalleryDescription.setGravity(Gravity.LEFT);
        mTextViewGallery.setVisibility(View.VISIBLE);
        if (mContext.getResources().getBoolean(R.bool.isTablet)) {
            // On the Now screen the collection ratio is applied again, overriding any size chosen
            // in updateData.
            if (CurrentContext.getInstance().getCurrentFragment() instanceof NowFragment) {
            CardRatio.getInstance(mContext).setCollectionOrGalleryCardRatio(frameLayoutMainConatiner, mDoc.isHeroCard());
        }
        else if (CurrentContext.getInstance().getCurrentFragment() instanceof NewsVideoListingMainFragment || CurrentContext.getInstance().getCurrentFragment() instanceof NewsVideoListingPagerFragment){
            // On the news listings, positions that CommonUtils.checkForLargeCard marks as large
            // get the hero title size and at most three lines; the others get the hotspot size and
            // four lines.
            if (CommonUtils.checkForLargeCard(mPosition) && (mContext.getResources().getBoolean(R.bool.isTablet))){
                mTextViewGalleryHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP,mContext.getResources().getInteger(R.integer.hero_card_listing_title_size));
                mTextViewGalleryHeader.setMaxLines(3);

            } else {
                mTextViewGalleryHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP,mContext.getResources().getInteger(R.integer.hotspot_listing_title_size));
                mTextViewGalleryHeader.setMaxLines(4);
            }
        }
    }
        // A null headline clears the text but leaves the view's visibility as the last bind set
        // it.
        if (mDoc.getHeadLine() != null) {
            mTextViewGalleryHeader.setVisibility(View.VISIBLE);
            mTextViewGalleryHeader.setText(mDoc.getHeadLine().trim());
        } else {
            mTextViewGalleryHeader.setText("");
        }
        // A null or empty teaser hides the description entirely.
        if (TextUtils.isEmpty(mDoc.getTeaser())) {
            mTextViewGalleryDescription.setVisibility(View.GONE);
        } else {
            mTextViewGalleryDescription.setVisibility(View.VISIBLE);
            mTextViewGalleryDescription.setText(mDoc.getTeaser());
        }
    }

    /**
     * CardRatio turns the crop URL and the device size into the image URL to load. A null result
     * or any exception falls back to the bundled default image.
     */
    private void updateBackgroundImage() {
        try {
            int deviceWidth = DeviceUtility.getDeviceWidth(mContext);
            int deviceHeight = DeviceUtility.getDeviceHeight(mContext);
            String imageUrl = CardRatio.getInstance(mContext).getAbsoluteImageRatio(mDoc.getImageCropUrl(), deviceWidth, deviceHeight);
            if (imageUrl != null) {
                GlideUtilities.getInstance().loadImage(mContext, imageUrl, mImageViewBackground);
            } else {
                mImageViewBackground.setImageResource(R.drawable.default_image_2_1);
            }
        } catch (Exception e) {
            mImageViewBackground.setImageResource(R.drawable.default_image_2_1);
            CommonUtils.catchException("Load BackgroundImage", e.getMessage());
        }
        // The content description is the card's content type name with the information string
        // appended directly, with no separator added.
        if (mCardName != null) {
            mImageViewBackground.setContentDescription(mCardName + mContext.getString(R.string.information));
        }

    }

    /**
     * Reports the constant card type 5 rather than the cardType given to updateData, along with
     * the position and doc from the last bind.
     */
    @Override
    public void onClick(View v) {

        if (null != mOnCardClickListener) {
            mOnCardClickListener.onCardClick(5, mPosition, mDoc);
        }
    }
}
