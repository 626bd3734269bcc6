/*
 * Binds a doc to a collection card with a background image, headline, teaser and a themed bottom
 * strip. The constructor caches the binding's views, stores the listener and the listing and
 * search flags, and wires the card click. updateData stores the card type, position and doc for
 * the click handler, rebuilds the bottom strip, sizes the container through CardRatio, and then
 * fills text, image and text sizing. The image is chosen after layout, because its URL depends on
 * the container's measured size.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.screenratio.CardRatio;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.ui.fragment.NewsVideoListingMainFragment;
import com.lanvivex.ui.fragment.NewsVideoListingPagerFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.FontUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.TemplateGalleryCollectionBinding;

/**
 * {@code TemplateCollection} represents the collection card.
 */
public class TemplateCollection extends RecyclerView.ViewHolder {

    Context mContext;


    private Doc mDoc;


    private OnCardClickListener mOnCardClickListener;

    /**
     * Set on each updateData and read by cardClickListener; before the first bind a click reports
     * 0, 0 and a null doc.
     */
    private int mCardType, mPosition;

    ManuUtils manuUtils;


    private TemplateGalleryCollectionBinding mBinding;
    AnimatedCardView cardView;
    FrameLayout frameLayoutMainContainer;


    View mGradientView;
    AppCompatImageView mImageViewBackground;
    ManuTextView mTextViewGalleryHeader;
    ManuTextView mTextViewGalleryDescription;
    LinearLayout mLinearLayoutContent,mBottomLayout;


    /**
     * Together with the tablet flag, this selects dynamic height sizing instead of the fixed
     * collection ratio.
     */
    boolean isNewsListingPage = false;
    /**
     * When true, the bottom strip uses the light autocomplete layout and black icons; when false,
     * the dark layout and white card colours.
     */
    boolean isSearchThemeLight;
    public TemplateCollection(@NonNull TemplateGalleryCollectionBinding binding, OnCardClickListener onCardClickListener, boolean isTablet, boolean isFromNewsListing,boolean isTabSearch) {
        super(binding.getRoot());
        mBinding = binding;
        // Must run before setupEvents, which reads the cardView assigned here.
        initializeViews();
        this.mOnCardClickListener = onCardClickListener;
        this.isNewsListingPage = isFromNewsListing;
        this.isSearchThemeLight=isTabSearch;
        setupEvents();
    }

    private void initializeViews() {
        cardView =mBinding.cardView;
        frameLayoutMainContainer = mBinding.frameLayoutMain;
        mTextViewGalleryHeader = mBinding.manuTextViewHeading;
        mLinearLayoutContent = mBinding.linearLayoutContent;
        mImageViewBackground = mBinding.imageviewBackground;
        mTextViewGalleryDescription = mBinding.manuTextViewSubHeading;
        mGradientView = mBinding.gradientView;
        mBottomLayout=mBinding.bottomLayoutCollection;

    }

    /**
     * Used to update data on collection card views.
     *
     * @param context              context
     * @param cardType             cardType
     * @param position             position
     * @param doc                  doc
     */
    public void updateData(Context context, int cardType, int position, Doc doc) {
        try {
            mContext = context;
            mCardType = cardType;
            mPosition = position;
            mDoc = doc;
            // Clears the strip from a previous bind, so a recycled holder never stacks two strips.
            mBottomLayout.removeAllViews();


            View view = null;
            if(isSearchThemeLight) {
                view = View.inflate(mContext, R.layout.layout_autocomplete_theme_light, null);
                // Icon colour flags are written onto the doc itself.
                mDoc.setEmojiIconBlack(true);
                mDoc.setTimeIconBlack(true);
            }
            else
            {
                cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.app_search_theme_dark_background_color));
                view = View.inflate(mContext, R.layout.layout_autocomplete_theme_dark, null);
                ((RelativeLayout)view.findViewById(R.id.relLayoutAutocomplete)).setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_search_theme_dark_background_tile_color));
                view.findViewById(R.id.imageviewArrow).setVisibility(View.GONE);
                mDoc.setEmojiIconBlack(false);
                mDoc.setTimeIconBlack(false);


            }
            if(view !=null) {

                mBottomLayout.addView(view);
            }


            // A new ManuUtils is created on every bind for the current itemView and listener.
            manuUtils = new ManuUtils(itemView, mOnCardClickListener);

            if (doc != null) {
                String contentText = doc.getContentTypeText();
                // A null content type text skips sizing, text, image and layout, so a recycled
                // card keeps its previous content.
                if (contentText != null) {
                    mImageViewBackground.setContentDescription(contentText + mContext.getString(R.string.append_image));
                    if (doc.isHeroCard()) {
                        cardView.resetCard();
                    }


                    // Dynamic height applies only on tablets, and only for news listing pages or
                    // search docs; everything else uses the collection or gallery ratio.
                    if ((isNewsListingPage || doc.isSearch()) && context.getResources().getBoolean(R.bool.isTablet) ) {
                        CardRatio.getInstance(mContext)
                                .setViewDynamicHeight(frameLayoutMainContainer,mImageViewBackground,
                                        mPosition,doc.isHeroCard(),false);
                    } else {
                        CardRatio.getInstance(mContext)
                                .setCollectionOrGalleryCardRatio(frameLayoutMainContainer,
                                        doc.isHeroCard());
                    }
                    int height = frameLayoutMainContainer.getLayoutParams().height;
                    // MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0 are skipped; a height of 400
                    // gives the gradient 400 * 70 / 100 = 280.
                    if (height > 0) {
                        mGradientView.getLayoutParams().height = height * 70 / 100;
                    }

                    // click type passed to ManuUtils: quiz collections use 60, all other collections 16
                    int type;
                 if (contentText
                            .equalsIgnoreCase(Constant.CardType.QUIZ_COLLECTION.toString())) {
                        type = 60;
                    } else {
                        type = 16;
                    }
                    manuUtils.setValues(context, type, doc, position);

                    if (doc.isHeroCard()) {
                        // Hero cards span the full width, whatever CardRatio set.
                        frameLayoutMainContainer.getLayoutParams().width = FrameLayout.LayoutParams.MATCH_PARENT;
                    }

                    updateCollectionCard();
                    updateBackgroundImage();
                    configureLayout();


                }
            }
        } catch (Exception exception) {
            CommonUtils.catchException("Collection ==>", exception.toString());
        }
    }

    /**
     * Used to update background image in cardView.
     */
    private void updateBackgroundImage() {
        try {
            // Measured width and height are known only after layout; each listener removes itself
            // after its first call, so it runs once per bind.
            frameLayoutMainContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    String imageUrl = CardRatio.getInstance(mContext)
                            .getAbsoluteImageRatioQuiz(mDoc.getImageCropUrl(),
                                    frameLayoutMainContainer.getMeasuredWidth(),frameLayoutMainContainer.getMeasuredHeight());
                    if (imageUrl != null && !imageUrl.isEmpty()) {
                        GlideUtilities.getInstance()
                                .loadImage(mContext, imageUrl, mImageViewBackground);
                    } else {
                        // Falls back to a fixed resource when CardRatio returns no URL.
                        mImageViewBackground.setImageResource(2131099988);
                    }
                    frameLayoutMainContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } catch (Exception exception) {
            // The same fallback applies if registering the listener throws.
            mImageViewBackground.setImageResource(2131099988);
            CommonUtils.catchException("Load BackgroundImage", exception.getMessage());
        }
    }



    /**
     * Used to update collection data.
     */
    private void updateCollectionCard() {

        // A null headline clears the text but leaves the visibility as it was.
        if(mDoc.getHeadLine()!=null) {
            mTextViewGalleryHeader.setVisibility(View.VISIBLE);
            mTextViewGalleryHeader.setText(mDoc.getHeadLine().trim());
        }
        else{
            mTextViewGalleryHeader.setText("");
        }

        // A null or empty teaser hides the description.
        if(TextUtils.isEmpty(mDoc.getTeaser()))
        {
            mTextViewGalleryDescription.setVisibility(View.GONE);

        }
        else {
            mTextViewGalleryDescription.setVisibility(View.VISIBLE);
            mTextViewGalleryDescription.setText(mDoc.getTeaser());
            mTextViewGalleryDescription.setTextColor(FontUtils.getColor(mContext,R.color.white));
        }

    }

    /**
     * Used to configure layout inside collection card.
     */
    private void configureLayout() {
        // Text sizing changes only when the current fragment is one of the news or video listing
        // fragments.
        if (((CurrentContext.getInstance().getCurrentFragment() instanceof NewsVideoListingMainFragment) ||
                (CurrentContext.getInstance().getCurrentFragment() instanceof NewsVideoListingPagerFragment))) {

            // The small size and 4 lines apply unless the position is a large card and the device
            // is a tablet; for example, a large-card position on a phone still gets the small
            // size.
            if (!CommonUtils.checkForLargeCard(mPosition) || !mContext.getResources().getBoolean(R.bool.isTablet)) {
                mTextViewGalleryHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                        mContext.getResources().getInteger(R.integer.text_size_small_tablet));
                mTextViewGalleryHeader.setMaxLines(4);
            } else {

                mTextViewGalleryHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                        mContext.getResources().getInteger(R.integer.text_size_large));
                mTextViewGalleryHeader.setMaxLines(3);
            }
        }
    }

    private void setupEvents() {
        cardView.setOnClickListener(cardClickListener);
    }

    View.OnClickListener cardClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mOnCardClickListener != null) {
                // Reports mCardType from updateData, not the 60 or 16 type given to ManuUtils.
                mOnCardClickListener.onCardClick(mCardType, mPosition, mDoc);
            }
        }
    };

}
