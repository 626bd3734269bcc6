/*
 * Binds a quote or trivia document to a card view holder. The constructor caches the bound views,
 * attaches the click listener and builds a ManuUtils helper. updateData then stores the position,
 * type and doc, and inflates a light or dark footer depending on the search theme. It sizes the
 * card, loads any background image, sets the heading and fills the body by card type (9 trivia, 8
 * quote). Text color and, on tablets, column weights and padding follow whether the background
 * image ended up visible. The click handler reads mDoc, mPosition and mCardType at click time, so
 * a click reports whatever updateData last bound.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.managers.screenratio.CardRatio;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.TemplateQuoteTriviaBinding;

/**
 * Trivia Card
 */
public class TemplateQuoteTrivia extends RecyclerView.ViewHolder {

    CardView mCardviewParent;
    RelativeLayout relativeLayoutParent;
    ImageView imvBackground;
    ManuTextView mTvHeading, mTvDescription, mTvAuthor;
    LinearLayout mBottomLayout,linearLayoutTitle,linearLayoutContent;
    /**
     * Set on every updateData call and read later by onClickListener and the update helpers; they
     * hold the state of the current bind, not of construction.
     */
    private Doc mDoc;
    private int mCardType, mPosition;
    private Context mContext;
    private TemplateQuoteTriviaBinding mBinding;
    private OnCardClickListener onCardClickListener;
    private ManuUtils manuUtils;
    boolean isSearchThemeLight;
    private String mCardName;
    View viewHeading,viewAuthor,viewDesc;

    /**
     * @param layoutId         binding of the card layout
     * @param onCardClickListener
     * @param attachToRootFlag not used
     */
    public TemplateQuoteTrivia(TemplateQuoteTriviaBinding layoutId, OnCardClickListener onCardClickListener,
                               boolean attachToRootFlag,boolean isSearchThemeLight) {
        super(layoutId.getRoot());
        mBinding = layoutId;
        initializeViews();
        this.onCardClickListener = onCardClickListener;
        this.isSearchThemeLight=isSearchThemeLight;
        // Context taken from the root view so the holder is usable before the first bind;
        // updateData replaces it with the context it is given.
        mContext = mBinding.getRoot().getContext();
        manuUtils = new ManuUtils(itemView, onCardClickListener);

        // Must follow initializeViews, because it attaches the listener to mCardviewParent; the
        // onClickListener field is already assigned here, since field initializers run before the
        // constructor body.
        setupEvents();
    }

    /**
     * Initialize views
     */
    private void initializeViews() {
        mCardviewParent = mBinding.cardView;
        relativeLayoutParent = mBinding.relativelayoutParent;
        imvBackground = mBinding.imageViewBackground;
        mTvHeading = mBinding.textviewHeading;
        mTvDescription = mBinding.textviewDescription;
        mTvAuthor = mBinding.textviewAuthor;
        mBottomLayout = mBinding.bottomLayoutTrivia;
        linearLayoutTitle=mBinding.linearlayoutTitle;
        linearLayoutContent=mBinding.linearlayoutContent;
        viewAuthor=mBinding.viewAuthor;
        viewDesc=mBinding.viewDesc;
        viewHeading=mBinding.viewHeading;
    }

    /**
     * @param  context card context
     * @param  pos         card position
     * @param  doc new doc
     * @param  cardType   card content type
     */
    public void updateData(Context context, final int pos, final Doc doc, final int cardType) {

        mPosition = pos;
        mCardType = cardType;
        mDoc = doc;
        mContext = context;
        if (doc != null) {
            mCardName = doc.getContentTypeText();
        }
        // The footer is cleared before one is inflated, so a recycled holder shows a single footer
        // instead of stacking one per bind.
        mBottomLayout.removeAllViews();
        View view = null;
        if (isSearchThemeLight) {
            view = View.inflate(mContext,
                    R.layout.view_file_trivia_footer, null);
            // Records on the doc which icon color this footer uses; both flags are set before the
            // doc is passed to manuUtils.setValues.
            mDoc.setEmojiIconBlack(true);
            mDoc.setTimeIconBlack(true);
        } else {
            mCardviewParent.setCardBackgroundColor( ContextCompat.getColor(mContext,R.color.color_trivia_card_background));
            view = View.inflate(mContext,
                    R.layout.view_file_trivia_footer_dark, null);

            RelativeLayout relativeLayout=  view.findViewById(R.id.rl_footer_trivia);
            relativeLayout.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_trivia_footer_background));

            // The dark footer hides its "who loves it" section.
            View whoodLoves = view.findViewById(R.id.layout_who_loves_it);
            whoodLoves.setVisibility(View.GONE);
            mDoc.setEmojiIconBlack(false);
            mDoc.setTimeIconBlack(false);
        }

        if(view!=null){
            mBottomLayout.addView(view);
        }

        // A fresh ManuUtils is built on every bind around the same itemView and listener,
        // replacing the one from the constructor.
        manuUtils = new ManuUtils(itemView, onCardClickListener);
        manuUtils.setValues(context, cardType, doc, pos);

        removeTopandBottomMargin(false, false);
        // Resets any line limit left by an earlier bind; updateBackgroundImage may post a new
        // limit afterwards when an image fixes the card height.
        mTvDescription.setMaxLines(Integer.MAX_VALUE);

        updateBackgroundImage();

        manuUtils.setValues(mContext,mCardType,mDoc,mPosition);
        LoggerUtils.d("TemplateQuoteTrivia","displayquote value"+mDoc.isDisplaySingleQuote());
        if (mDoc.getHeadLine().isEmpty())
        {
            mTvHeading.setVisibility(View.GONE);
        }
        else
        {
            mTvHeading.setVisibility(View.VISIBLE);
            mTvHeading.setText(mDoc.getHeadLine());
        }

        // Only types 9 and 8 fill the body; any other type keeps just the heading and background
        // set above.
        switch (mCardType) {
            case 9:
                updateTriviaCard();
                break;
            case 8:
                updateQuoteCard();
                break;
            default:
                break;
        }
    }

    private void removeTopandBottomMargin(boolean removeTop, boolean removeBottom) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTvDescription.getLayoutParams();
    }

    private void updateTriviaCard() {
        mTvAuthor.setVisibility(View.GONE);
        mTvDescription.setText(mDoc.getTriviaText());
        if (mCardName != null) {
            imvBackground.setContentDescription(
                    mDoc.getTriviaText() + " " + mCardName + mContext.getString(R.string.image_label));
        }
    }

    /**
     * The author line is the quote author if present, otherwise the plain author text; if both
     * exist they are joined, e.g. "A" and "B" give "A <divider> B".
     */
    private void updateQuoteCard() {
        String author = mDoc.getQuoteAuthorText();
        if (author.isEmpty())
            author = mDoc.getAuthorText();
        else if (!mDoc.getAuthorText().isEmpty())
            author += " " + mContext.getResources().getString(R.string.divider) + " " + mDoc.getAuthorText();
        // With no author at all the author view is hidden so the card shows only heading and
        // quote.
        if (author.isEmpty()) {
            mTvAuthor.setVisibility(View.GONE);
            removeTopandBottomMargin(true, true);
        } else {
            mTvAuthor.setVisibility(View.VISIBLE);
            mTvAuthor.setText(author);
            removeTopandBottomMargin(true, false);
        }
        mTvDescription.setText(mDoc.getQuoteText());
        // Screen readers get one string built from author, quote label, quote text and image
        // label.
        mTvDescription.setContentDescription(author + mContext.getString(R.string.desc_quote) + mDoc.getQuoteText() + mContext.getString(R.string.image_label));
        mCardviewParent.setContentDescription(mContext.getString(R.string.quote_card) + mContext.getString(R.string.image_label));
    }

    private void setupEvents() {
        mCardviewParent.setOnClickListener(onClickListener);
    }

    /**
     * The listener is skipped when no OnCardClickListener was supplied; otherwise it forwards the
     * fields as they stand at click time.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onCardClickListener!=null)
                onCardClickListener.onCardClick(mCardType,mPosition,mDoc);
        }
    };

    private void updateBackgroundImage(){
        try {
            // The card content width is the device width minus twice _21sdp; the cast applies
            // before doubling, so a 60.5px dimension gives 60 * 2 = 120px, and a 1080px screen
            // leaves 960px.
            int marginPixel = (int) mContext.getResources().getDimension(R.dimen._21sdp) * 2;
            int screenWidth = DeviceUtility.getDeviceWidth(mContext) - marginPixel;
            imvBackground.setVisibility(View.VISIBLE);
            // A non-empty thumb URL fixes the card height from the width (16:9 on tablets, 3:4 on
            // phones); an empty one lets the card wrap its content and hides the image.
            if(!mDoc.getImageCropUrl().getThumb().isEmpty()) {
                if (mContext.getResources().getBoolean(R.bool.isTablet)) { //16:9
                    relativeLayoutParent.getLayoutParams().height = Math.round(screenWidth * CardRatio.SIXTEEN_X_NINE);
                } else { //3:4
                    relativeLayoutParent.getLayoutParams().height = Math.round(screenWidth * CardRatio.THREE_X_FOUR);
                }

                // The description is limited to the lines that fit only when the height is fixed
                // by the image.
                setMaxLinesOnDescription();
            } else {
                relativeLayoutParent.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                imvBackground.setVisibility(View.GONE);
                mDoc.setBackgroundImageQuote(false);
            }
            // This check depends on the branch above: only a card that kept its image tries to
            // load it, and the doc's background flag ends true only when a sized URL came back.
            if(imvBackground != null && imvBackground.getVisibility() == View.VISIBLE) {

                String urlWithWidthHeight = CardRatio.getInstance(mContext).getAbsoluteImageRatio(mDoc.getImageCropUrl(), relativeLayoutParent.getLayoutParams().width, relativeLayoutParent.getLayoutParams().height);

                if(urlWithWidthHeight != null && !urlWithWidthHeight.isEmpty()) {
                    GlideUtilities.getInstance().loadImage(mContext, urlWithWidthHeight, imvBackground);
                    mDoc.setBackgroundImageQuote(true);
                } else {
                    imvBackground.setVisibility(View.GONE);
                    mDoc.setBackgroundImageQuote(false);
                }
            }

            // Runs after the image decision because text color and tablet weights depend on the
            // image's final visibility.
            configTextAppearance();
        } catch (Exception e) {
            imvBackground.setBackgroundResource(R.color.color_gray);
            CommonUtils.catchException("Load BackgroundImage", e.getMessage());
        }
    }

    private void setMaxLinesOnDescription() {
        // Posting and then waiting for a global layout ensures the description has its real height
        // before lines are counted.
        itemView.post(new Runnable() {
            @Override
            public void run() {
                mTvDescription.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Integer division floors the count, e.g. a 300px view with 40px lines
                        // allows 7 lines; the listener removes itself so later layouts do not
                        // recompute it.
                        int maxLines = mTvDescription.getHeight() / mTvDescription.getLineHeight();
                        mTvDescription.setMaxLines(maxLines);
                        mTvDescription.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        });
    }

    private void changeTextColor(int colorId) {
        mTvHeading.setTextColor(colorId);
        mTvDescription.setTextColor(colorId);
        mTvAuthor.setTextColor(colorId);
    }

    /**
     * Dark text is used when there is no background image and white text over an image; on tablets
     * the texts and their divider views get zero-width weighted params, so they split the row 6:2
     * with an image and 4:4 without.
     */
    public void configTextAppearance() {

        if (imvBackground != null && imvBackground.getVisibility() == View.GONE) {

            changeTextColor(mContext.getResources().getColor(R.color.color_black_list_singlecard));

        } else {
            changeTextColor(Color.WHITE);
        }

        if (mContext.getResources().getBoolean(R.bool.isTablet)) {

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams layoutParamsLine = new LinearLayout.LayoutParams(0, 0);

            if (imvBackground != null && imvBackground.getVisibility() == View.VISIBLE) {

                linearLayoutContent.setPadding((int) mContext.getResources().getDimension(R.dimen.common_horizontal_padding_tablet), 0, (int) mContext.getResources().getDimension(R.dimen.common_horizontal_padding_tablet), (int) mContext.getResources().getDimension(R.dimen.common_horizontal_padding_tablet));
                linearLayoutTitle.setPadding((int) mContext.getResources().getDimension(R.dimen.common_horizontal_padding_tablet), 0, (int) mContext.getResources().getDimension(R.dimen.common_horizontal_padding_tablet), (int) mContext.getResources().getDimension(R.dimen.common_horizontal_padding_tablet));
                layoutParams.weight=6.0f;
                layoutParamsLine.weight=2.0f;
            } else {
                linearLayoutContent.setPadding((int) mContext.getResources().getDimension(R.dimen.common_video_card_padding), 0, 0, (int) mContext.getResources().getDimension(R.dimen.common_horizontal_padding_tablet));
                linearLayoutTitle.setPadding((int) mContext.getResources().getDimension(R.dimen.common_video_card_padding), 0, 0, (int) mContext.getResources().getDimension(R.dimen.common_horizontal_padding_tablet));
                layoutParams.weight=4.0f;
                layoutParamsLine.weight=4.0f;
            }
            mTvHeading.setLayoutParams(layoutParams);
            mTvDescription.setLayoutParams(layoutParams);
            mTvAuthor.setLayoutParams(layoutParams);

            viewHeading.setLayoutParams(layoutParamsLine);
            viewDesc.setLayoutParams(layoutParamsLine);
            viewAuthor.setLayoutParams(layoutParamsLine);

        }


    }

}
