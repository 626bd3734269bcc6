/*
 * Binds one Doc to a modal quote or trivia card in a RecyclerView list. updateData runs the steps
 * in order: quoteBackground turns the quote variant into colour fields, the headline is set, the
 * body is filled by card type, and the background image is loaded after layout. When the current
 * activity is the stories screen, it also shows the sponsor icon, picks an upsell call to action
 * and starts the entrance animations. State moves between methods through fields: mDoc, mContext,
 * upSellData, the colour ints, and the static quoteBackgroundColor, which every instance shares. A
 * tap on the upsell text builds a temporary Doc from the chosen upsell entry and passes it through
 * the subscription check before opening a deep link.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.CornerSIze;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.interfaces.MediaClickListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.velmenix.BrightcovePlayerManager;
import com.lanvivex.managers.paywall.PaywallDataValidator;
import com.lanvivex.managers.screenratio.CardRatio;
import com.lanvivex.model.config.SponsorDetailInfo;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.commondata.Icon;
import com.lanvivex.model.unitednow.cards.commondata.IconRegisteredUser;
import com.lanvivex.model.unitednow.cards.commondata.IconSubscribedUser;
import com.lanvivex.model.unitednow.cards.commondata.Upsell;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.CollectionCardActivity;
import com.lanvivex.ui.unitednowhighlights.StoriesUnitedNowActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeepLinkUtils;
import com.lanvivex.utilities.FontUtils;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.TemplateModalQuoteTriviaBinding;

import java.util.ArrayList;

public class TemplateQuoteTriviaModal
        extends RecyclerView.ViewHolder {

    /**
     * Log tag used by the upsell and content-access messages below.
     */
    public static final String TAG = TemplateQuoteTriviaModal.class.getSimpleName();
    /**
     * Static, so every instance shares one value; each quoteBackground call overwrites it with the
     * colour of the card bound most recently.
     */
    public static int quoteBackgroundColor;
    RelativeLayout mContentLayout;
    FrameLayout mParentLayout;
    RelativeLayout mBottomLayoutModal;
    ImageView mImageViewBackground;
    ManuTextView mTextViewDescription, manuTextViewContentUpsellOnImage;
    ManuTextView mTextViewTitle;
    ManuTextView mTextViewAuthor;
    ManuTextView mTextViewQuoteSymbol;
    /**
     * Set on every updateData call; the click listeners read it later, so a tap always acts on the
     * doc bound last.
     */
    public Doc mDoc;

    /**
     * Cleared and chosen again on every setUpsellButton run; onClickToUpSell reads it, so a click
     * uses the entry picked for the current bind.
     */
    Upsell upSellData = null;
    private ForegroundColorSpan quoteTextColor;
    /**
     * Both quoteTextColorNew and titleTextColor are set only by quoteBackground; updateQuoteCard
     * and the headline code read them, so quoteBackground must run first.
     */
    private int quoteTextColorNew;
    private int titleTextColor;
    /**
     * Loaded once in the constructor and reused on every bind; quoteAnim starts the same Animation
     * instance on four views.
     */
    private Animation animSlideUp, CTAanimation;
    private int mPosition, mCardType;
    private Context mContext;
    private String quoteVariant;
    private boolean quoteSymbolValue;
    private OnCardClickListener onCardClickListener;
    /**
     * Forwards the card type, position and doc of the current bind; nothing happens when no
     * OnCardClickListener was supplied.
     */
    View.OnClickListener cardClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onCardClickListener != null) {
                onCardClickListener.onCardClick(mCardType, mPosition, mDoc);
                LoggerUtils.d("TemplateQuoteModal", "click called");
            }
        }
    };
    private TemplateModalQuoteTriviaBinding mBinding;
    private SpannableString spannableString;
    private MediaClickListener mediaClickListener;
    private ManuUtils manuUtils;
    LinearLayout mUpsell_Data;
    ImageView mUpsellImage;
    ImageView mImageView_Sponsor;
    FrameLayout sponsorLayout;

    /**
     * initializeViews must run before the margin code below, because sponsorLayout stays null
     * until it is assigned there.
     */
    public TemplateQuoteTriviaModal(TemplateModalQuoteTriviaBinding binding, OnCardClickListener listener, boolean attachToRoot) {
        super(binding.getRoot());
        mBinding = binding;

        initializeViews();

        onCardClickListener = listener;

        // Temporary context taken from the root view; updateData replaces it with the context it
        // is passed.
        mContext = mBinding.getRoot().getContext();
        animSlideUp = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_up);
        CTAanimation = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_left);
        LoggerUtils.d("TemplateQuoteModal", "Quote onCreate called");

        // The sponsor block's top margin depends on whether the hosting activity holds more than
        // one doc: 18sdp in the collection screen, 10sdp in stories, both with a 20sdp left
        // margin. The check runs only at construction, so a recycled holder keeps the margin
        // chosen when it was created.
        if (CurrentContext.getInstance().getCurrentActivity() instanceof CollectionCardActivity) {
            LoggerUtils.d("TemplateQuoteModal", "Quote from Collection called");
            if (((CollectionCardActivity) CurrentContext.getInstance().getCurrentActivity()).mDocs.size() > 1) {
                FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                param.setMargins(mContext.getResources().getDimensionPixelSize(R.dimen._20sdp), mContext.getResources().getDimensionPixelSize(R.dimen._18sdp), 0, 0);
                sponsorLayout.setLayoutParams(param);
            }
        } else if (CurrentContext.getInstance().getCurrentActivity() instanceof StoriesUnitedNowActivity) {
            LoggerUtils.d("TemplateQuoteModal", "Quote from stories called");
            if (((StoriesUnitedNowActivity)CurrentContext.getInstance().getCurrentActivity()).getMDocs().size() > 1) {
                FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                param.setMargins(mContext.getResources().getDimensionPixelSize(R.dimen._20sdp), mContext.getResources().getDimensionPixelSize(R.dimen._10sdp), 0, 0);
                sponsorLayout.setLayoutParams(param);
            }
        }

        // ManuUtils gets the root view and listener here; updateData later gives it the per-bind
        // values through setValues.
        manuUtils = new ManuUtils(itemView, onCardClickListener);
    }

    /**
     * Copies view references out of the binding once, so the rest of the class uses fields; the
     * bottom bar comes from an included layout, hence bottomParent.
     */
    private void initializeViews() {
        mContentLayout = mBinding.rlQuoteContent;
        mParentLayout = mBinding.parentLayout;
        mImageViewBackground = mBinding.imageViewBackground;
        mTextViewDescription = mBinding.textViewTeaser;
        manuTextViewContentUpsellOnImage = mBinding.textViewContentUpsellOnImage;
        mTextViewTitle = mBinding.textViewTitle;
        mTextViewAuthor = mBinding.textViewAuthor;
        mTextViewQuoteSymbol = mBinding.textViewQuoteSymbol;
        mBottomLayoutModal = mBinding.bottomLayoutModal.bottomParent;
        sponsorLayout = mBinding.sponsorMargin;
        mUpsell_Data = mBinding.llUpsellData;
        mUpsellImage = mBinding.upsellImage;
        mImageView_Sponsor = mBinding.imageViewSponsor;
    }

    /**
     * Entry point for each bind; it stores position, type, doc and context first, because every
     * later helper reads them from fields and not from parameters.
     */
    public void updateData(final Context context, int position, final Doc doc, int cardType) {
        mPosition = position;
        mCardType = cardType;
        mDoc = doc;
        mContext = context;
        // Changes the caller's Doc object directly, so the doc stays flagged as modal after this
        // holder is reused.
        mDoc.setModal(true);
        quoteVariant = mDoc.getQuoteVariantText();
        LoggerUtils.d("TemplateQuoteModal", "updateData called");
        // Must run before the headline block, which applies titleTextColor, and before the
        // card-type switch, which applies quoteTextColorNew.
        quoteBackground();

        // The headline is trimmed and upper-cased; a null or empty headline hides the title view
        // instead of leaving the text from an earlier bind.
        if (mDoc.getHeadLine() != null && !mDoc.getHeadLine().isEmpty()) {
            LoggerUtils.d("TemplateQuoteModal", "inside if of headline title");
            mTextViewTitle.setTextColor(titleTextColor);
            mTextViewTitle.setText(mDoc.getHeadLine().trim().toUpperCase());
            mTextViewTitle.setVisibility(View.VISIBLE);
        } else {
            LoggerUtils.d("TemplateQuoteModal", "inside else of headline title");
            mTextViewTitle.setVisibility(View.GONE);
        }
        // Gives ManuUtils the values of this bind before the card body is filled.
        manuUtils.setValues(mContext, mCardType, mDoc, mPosition);
        // 8: quote card, 9: trivia card
        switch (cardType) {
            case 8:
                updateQuoteCard();
                break;

            case 9:
                updateTriviaCard();
                break;
        }

        // Queued so that it runs after the item is measured; see updateBackgroundImage.
        updateBackgroundImage();
        // In stories, the sponsor icon, upsell and animations are shown and the bottom bar is
        // hidden. Everywhere else only the bottom bar's background is made fully transparent.
        if (CurrentContext.getInstance().getCurrentActivity() instanceof StoriesUnitedNowActivity) {
            getSponsorNameUrl();
            setUpsellButton(context);
            quoteAnim();
            mBottomLayoutModal.setVisibility(View.GONE);
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // getDimension returns a float and the cast truncates it; the upsell block is placed
            // with margins of 44sdp left, 120sdp top and 60sdp bottom.
            param.setMargins((int) mContext.getResources().getDimension(R.dimen._44sdp), (int) mContext.getResources().getDimension(R.dimen._120sdp), 0,  (int) mContext.getResources().getDimension(R.dimen._60sdp));
            mUpsell_Data.setLayoutParams(param);
            LoggerUtils.d("TemplateQuoteModal", "inside if");
        } else {
            mBottomLayoutModal.setBackgroundColor(0x00000000);
            LoggerUtils.d("TemplateQuoteModal", "inside else");
            LoggerUtils.d("TemplateQuoteModal", "inside else of collection card :" + mDoc.isDisplaySingleQuote());
        }
    }

    /**
     * To update the triviaCards
     */
    private void updateTriviaCard() {
        // Trivia uses a fixed dark background with white text whatever the quote variant is, and
        // always hides the author line.
        LoggerUtils.d("TemplateQuoteModal", "updateTriviaCard called");

        mTextViewDescription.setVisibility(View.VISIBLE);
        // A null trivia text becomes "" so setText never gets null; TextUtils.isEmpty then hides
        // the view for both null and empty text.
        mTextViewDescription.setText(mDoc.getTriviaText() == null ? "" : mDoc.getTriviaText());
        if (TextUtils.isEmpty(mDoc.getTriviaText())) {
            mTextViewDescription.setVisibility(View.GONE);
        }
        mTextViewDescription.setBackgroundColor(FontUtils.getColor(mContext, R.color.color_1A002E));
        mTextViewDescription.setTextColor(FontUtils.getColor(mContext, R.color.white));
        mTextViewAuthor.setVisibility(View.GONE);
    }

    /**
     * To update the quote card
     */
    private void updateQuoteCard() {
        LoggerUtils.d("TemplateQuoteModal", "updateQuoteCard called");

        // Text is upper-cased and its size comes from its length in characters, checked against
        // the config thresholds in order: up to large gives 40sp, above large but up to medium
        // gives 32sp, anything longer gives 22sp. For example, with large 60 and medium 120, a
        // 50-character quote is 40sp, 100 characters is 32sp and 200 is 22sp. If medium is not
        // above large, the 32sp branch can never match.
        if (mDoc.getQuoteText() != null && mDoc.getQuoteText().length() > 0) {
            LoggerUtils.d("TemplateQuoteModal", "Quotelength:" + mDoc.getQuoteText().length());
            // Every threshold read goes through the getAppConfig chain, so the app config and its
            // word-limit setting must already be loaded, or this line throws.
            LoggerUtils.d("TemplateQuoteModal ", "Quote size for small :" + ManuUtils.getAppConfig().getAppConfigResponse().getQuoteWordLimitSetting().getSmall() +
                    "medium :" + ManuUtils.getAppConfig().getAppConfigResponse().getQuoteWordLimitSetting().getMedium() + "Large :" +
                    ManuUtils.getAppConfig().getAppConfigResponse().getQuoteWordLimitSetting().getLarge());
            int length = mDoc.getQuoteText().length();
            mTextViewDescription.setText(mDoc.getQuoteText().toUpperCase());
            if (length <= ManuUtils.getAppConfig().getAppConfigResponse().getQuoteWordLimitSetting().getLarge()) {
                LoggerUtils.d("TemplateQuoteModal", "large quote:" + mDoc.getQuoteText().length());
                // spannableString here still holds the author text built during an earlier bind,
                // or null on the first one.
                LoggerUtils.d("TemplateQuoteModal", "large quote text:" + spannableString);
                CornerSIze.Companion.getCorner(mTextViewDescription);
                mTextViewDescription.setTextColor(quoteTextColorNew);
                // setTextSize with a single float argument uses scaled pixel (sp) units.
                mTextViewDescription.setTextSize(40);
            } else if (length <= ManuUtils.getAppConfig().getAppConfigResponse().getQuoteWordLimitSetting().getMedium() &&
                    length > ManuUtils.getAppConfig().getAppConfigResponse().getQuoteWordLimitSetting().getLarge()) {
                LoggerUtils.d("TemplateQuoteModal", "medium quote :" + mDoc.getQuoteText().length());
                LoggerUtils.d("TemplateQuoteModal", "medium quote text:" + spannableString);
                CornerSIze.Companion.getCorner(mTextViewDescription);
                mTextViewDescription.setTextColor(quoteTextColorNew);
                mTextViewDescription.setTextSize(32);
            } else {
                LoggerUtils.d("TemplateQuoteModal", "small quote: " + mDoc.getQuoteText().length());
                LoggerUtils.d("TemplateQuoteModal", "small quote text:" + spannableString);
                CornerSIze.Companion.getCorner(mTextViewDescription);
                mTextViewDescription.setTextColor(quoteTextColorNew);
                mTextViewDescription.setTextSize(22);
            }
        } else {
            // An empty or null quote only clears the text; size and colour stay as an earlier bind
            // left them.
            mTextViewDescription.setText("");
        }

        // Only visibility is set here; which quote drawable is shown was already chosen in
        // quoteBackground.
        if (!mDoc.isDisplaySingleQuote()) {
            mTextViewQuoteSymbol.setVisibility(View.GONE);
        } else {
            mTextViewQuoteSymbol.setVisibility(View.VISIBLE);
        }

        // getQuoteAuthorText and getAuthorText are dereferenced without null checks, so both must
        // return non-null strings.
        String authorText = mDoc.getQuoteAuthorText();
        LoggerUtils.d("TemplateQuoteModal", "authorText for quote :" + authorText);

        // If only the author text exists, it is shown upper-cased.
        if (authorText.isEmpty() && !mDoc.getAuthorText().isEmpty()) {
            LoggerUtils.d("TemplateQuoteModal", "authorText if empty:" + mDoc.getAuthorText());
            LoggerUtils.d("TemplateQuoteModal", "authorText if empty:" + mDoc.getQuoteAuthorText());
            LoggerUtils.d("TemplateQuoteModal", "authorText if empty and quote value is coming");
            mTextViewAuthor.setVisibility(View.VISIBLE);
            spannableString = new SpannableString(mDoc.getAuthorText().trim().toUpperCase());
            mTextViewAuthor.setTextColor(titleTextColor);
            mTextViewAuthor.setText(spannableString);
        } else if (!authorText.isEmpty()) {
            LoggerUtils.d("TemplateQuoteModal", "authorText if value and quote value is empty");
            authorText = authorText + " " + mContext.getResources().getString(R.string.dash) + " " + mDoc.getAuthorText();
            mTextViewAuthor.setVisibility(View.VISIBLE);
            spannableString = new SpannableString(mDoc.getQuoteAuthorText().trim().toUpperCase());
            mTextViewAuthor.setTextColor(titleTextColor);
            mTextViewAuthor.setText(spannableString);
        } else if (authorText.isEmpty() && (mDoc.getAuthorText().isEmpty())) {
            LoggerUtils.d("TemplateQuoteModal", "authorText if empty and quote value is empty");
            mTextViewAuthor.setVisibility(View.GONE);
        }

        // Applies the same visibility rule again as the final word, so it overrides whatever the
        // branches above set.
        mTextViewAuthor.setVisibility(authorText.isEmpty() && mDoc.getAuthorText().isEmpty() ? View.GONE : View.VISIBLE);
        // The accessibility text joins the author string, the select-card string and the raw quote
        // text; string concatenation would insert "null" if the quote text were null.
        mTextViewDescription.setContentDescription(authorText + mContext.getString(R.string.text_view_select_card) + mDoc.getQuoteText());
        mParentLayout.setContentDescription(mContext.getString(R.string.card_title_description_label));
    }

    /**
     * To resize the Image according to the template
     */
    private void updateBackgroundImage() {
        // The post defers the work until itemView has a measured width and height. The try block
        // covers only queuing the runnable, not exceptions raised later inside run.
        try {
            itemView.post(new Runnable() {
                @Override
                public void run() {
                    // CardRatio turns the crop URL and the measured item size into an image URL;
                    // when it returns an empty string, no image is requested and the view keeps
                    // its current image.
                    final String url = CardRatio.getInstance(mContext).getAbsoluteImageRatio(mDoc.getImageCropUrl(), itemView.getMeasuredWidth(), itemView.getMeasuredHeight());
                    if (!url.isEmpty())
                        GlideUtilities.getInstance().loadImageWithoutError(mContext, url, mImageViewBackground);

                    // Requested after the image load so that the line limit is computed from the
                    // laid-out description.
                    setMaxLinesOnDescription();
                }
            });
        } catch (Exception e) {
            CommonUtils.catchException("Load BackgroundImage", e.getMessage());
        }
    }


    /**
     * Two deferrals: a post on itemView, then a global layout listener that removes itself after
     * its first callback so that it fits the line limit only once per bind.
     */
    private void setMaxLinesOnDescription() {
        itemView.post(new Runnable() {
            @Override
            public void run() {
                /*
                Fit the max lines to the laid-out height once, then stop listening
                 */
                mTextViewDescription.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Integer division rounds down to whole lines; a 300px-high view with a
                        // 40px line height gets 7 lines, and a view shorter than one line gets 0.
                        int maxLines = (mTextViewDescription.getHeight() / mTextViewDescription.getLineHeight());
                        mTextViewDescription.setMaxLines(maxLines);
                        mTextViewDescription.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

            }
        });
    }


    /**
     * Maps the variant, matched case-insensitively, to quote text, background and title colours,
     * the quote drawable and pill backgrounds. A non-empty variant other than black, red or white
     * matches no branch, so the colour fields keep their values from the previous bind.
     */
    private void quoteBackground() {
        LoggerUtils.d("TemplateQuoteModal", " quoteSymbolValue :" + mDoc.isDisplaySingleQuote());
        if (quoteVariant != null && quoteVariant.length() > 0) {
            // Reads the variant from the doc again rather than from quoteVariant; updateData set
            // both from the same getter just before.
            if ((mDoc.getQuoteVariantText().equalsIgnoreCase("black"))) {
                LoggerUtils.d("TemplateQuoteModal", "QuoteVariant black :" + mDoc.getQuoteVariantText());
                quoteTextColorNew = FontUtils.getColor(mContext, R.color.white);
                quoteBackgroundColor = FontUtils.getColor(mContext, R.color.black);
                titleTextColor = FontUtils.getColor(mContext, R.color.white);
                if (mDoc.isDisplaySingleQuote()) {
                    mTextViewQuoteSymbol.setCompoundDrawablesWithIntrinsicBounds(R.drawable.white_left_quote, 0, 0, 0);
                }
                mTextViewTitle.setBackgroundResource(R.drawable.yellow_button_card);
                // The author pill background is applied only when either author field has text;
                // otherwise the view keeps its earlier background.
                if (!mDoc.getmAuthorText().isEmpty() || !mDoc.getmQuoteAuthorText().isEmpty()) {
                    mTextViewAuthor.setBackgroundResource(R.drawable.yellow_button_card);
                }
            } else if (quoteVariant.equalsIgnoreCase("red")) {
                LoggerUtils.d("TemplateQuoteModal", "QuoteVariant  red:" + mDoc.getQuoteVariantText());
                quoteTextColorNew = FontUtils.getColor(mContext, R.color.white);
                quoteBackgroundColor = FontUtils.getColor(mContext, R.color.color_F8040F);
                titleTextColor = FontUtils.getColor(mContext, R.color.white);
                if (mDoc.isDisplaySingleQuote()) {
                    mTextViewQuoteSymbol.setCompoundDrawablesWithIntrinsicBounds(R.drawable.black_left_quote, 0, 0, 0);
                }
                mTextViewTitle.setBackgroundResource(R.drawable.black_button_card);
                if (!mDoc.getmAuthorText().isEmpty() || !mDoc.getmQuoteAuthorText().isEmpty()) {
                    mTextViewAuthor.setBackgroundResource(R.drawable.black_button_card);
                }

            } else if (quoteVariant.equalsIgnoreCase("white")) {
                LoggerUtils.d("TemplateQuoteModal", "QuoteVariant  white:" + mDoc.getQuoteVariantText());
                quoteTextColorNew = FontUtils.getColor(mContext, R.color.black);
                quoteBackgroundColor = FontUtils.getColor(mContext, R.color.white);
                titleTextColor = FontUtils.getColor(mContext, R.color.black);
                if (mDoc.isDisplaySingleQuote()) {
                    mTextViewQuoteSymbol.setCompoundDrawablesWithIntrinsicBounds(R.drawable.grey_left_quote, 0, 0, 0);
                }
                mTextViewTitle.setBackgroundResource(R.drawable.black_white_button_card);
                if (!mDoc.getmAuthorText().isEmpty() || !mDoc.getmQuoteAuthorText().isEmpty()) {
                    mTextViewAuthor.setBackgroundResource(R.drawable.black_white_button_card);
                }
            }
        } else {
            // A null or empty variant falls back to black text and title on a light background
            // with the grey quote drawable.
            LoggerUtils.d("TemplateQuoteModal", "QuoteVariant  blank:" + mDoc.getQuoteVariantText());
            quoteTextColorNew = FontUtils.getColor(mContext, R.color.black);
            quoteBackgroundColor = FontUtils.getColor(mContext, R.color.color_F7F9FA);
            titleTextColor = FontUtils.getColor(mContext, R.color.black);
            if (mDoc.isDisplaySingleQuote()) {
                mTextViewQuoteSymbol.setCompoundDrawablesWithIntrinsicBounds(R.drawable.grey_left_quote, 0, 0, 0);
            }
            mTextViewTitle.setBackgroundResource(R.drawable.black_white_button_card);
            if (!mDoc.getmAuthorText().isEmpty() || !mDoc.getmQuoteAuthorText().isEmpty()) {
                mTextViewAuthor.setBackgroundResource(R.drawable.black_white_button_card);
            }
        }


    }

    /**
     * In the Chinese-language case it returns before the reset below, so upsell views keep
     * whatever state they already had. mContext must be an AppCompatActivity, because the cast is
     * needed for runOnUiThread.
     */
    public void setUpsellButton(Context context) {
        if (CommonUtils.isChineseLanguage()) { // For Chinese Language Not showing Upsell Buttons.
            return;
        }

        ((AppCompatActivity) mContext).runOnUiThread(() -> {
            // Hides every upsell view and clears upSellData first, so a recycled holder never
            // shows the call to action of an earlier card.
            manuTextViewContentUpsellOnImage.setVisibility(View.GONE);
            mUpsellImage.setVisibility(View.GONE);
            mUpsell_Data.setVisibility(View.GONE);
            upSellData = null;

            // A single upsell object takes priority. Otherwise the first list entry with
            // GlobalOverride set, or with a geoList containing the stored country code
            // upper-cased, is chosen; if no code is stored, the default "all" is matched as "ALL".
            if (mDoc.getUpsellData() != null) {
                upSellData = mDoc.getUpsellData();
            } else if (mDoc.getUpsellListData() != null && !mDoc.getUpsellListData().isEmpty()) {
                String ISO_COUNTRY_CODE = Preferences.getInstance(context).getFromPrefs("ISO_COUNTRY_CODE", "all");
                for (int i = 0; i < mDoc.getUpsellListData().size(); i++) {
                    if (mDoc.getUpsellListData().get(i).GlobalOverride || (mDoc.getUpsellListData().get(i).geoList != null && mDoc.getUpsellListData().get(i).geoList.contains(ISO_COUNTRY_CODE.toUpperCase()))) {
                        upSellData = mDoc.getUpsellListData().get(i);
                        break;
                    }
                }
            }

            if (upSellData != null) {
                // A null or empty ContentAccess becomes "" before the market-specific mapping.
                String contentAccessType = (upSellData.ContentAccess != null && !upSellData.ContentAccess.isEmpty()) ? upSellData.ContentAccess : "";
                contentAccessType = CommonUtils.getContentAccessTypeMarket(contentAccessType);

                /*
                Content Access for Subscription , check purchased subscription or Not
                 */

                if (contentAccessType.equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString()) && !PaywallDataValidator.getInstance().checkPurchasedSubscription()) {
                    LoggerUtils.d(TAG, "ACCOUNT_SUBSCRIPTION called ");
                    manuTextViewContentUpsellOnImage.setVisibility(View.VISIBLE);
                    manuTextViewContentUpsellOnImage.setText(upSellData.CTATitleSubscribedUser);
                    manuTextViewContentUpsellOnImage.setContentDescription(upSellData.CTATitleSubscribedUser);
                    IconSubscribedUser obj = upSellData.getIconSubscribedUser();
                    if (obj != null) {
                        LoggerUtils.d(TAG, "Iconsubscribe is outside coming :" + obj.getOriginal());
                        if (upSellData.getIconSubscribedUser() != null && upSellData.getIconSubscribedUser().getOriginal() != null && !TextUtils.isEmpty(upSellData.getIconSubscribedUser().getOriginal())) {
                            mUpsellImage.setVisibility(View.VISIBLE);
                            GlideUtilities.getInstance().loadCrestImage(mContext, upSellData.getIconSubscribedUser().getOriginal(), mUpsellImage);
                        } else {
                            mUpsellImage.setImageResource(R.color.icon_mu_img1);
                        }
                        startAnim();
                    } else
                        LoggerUtils.d(TAG, "IconSubscribe is empty");

                    /*
                    Content Access Registered , check Login or Not
                     */
                } else if (contentAccessType.equals(Constant.ContentAccessType.REGISTERED.toString()) && !CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity())) {
                    LoggerUtils.d(TAG, "REGISTERED called ");
                    manuTextViewContentUpsellOnImage.setVisibility(View.VISIBLE);
                    manuTextViewContentUpsellOnImage.setText(upSellData.CTATitleRegisteredUser);
                    manuTextViewContentUpsellOnImage.setContentDescription(upSellData.CTATitleRegisteredUser);
                    IconRegisteredUser obj = upSellData.getIconRegisteredUser();
                    if (obj != null) {
                        LoggerUtils.d(TAG, "Iconregister is outside coming :" + obj.getOriginal());
                        if (upSellData.getIconRegisteredUser() != null && upSellData.getIconRegisteredUser().getOriginal() != null && !TextUtils.isEmpty(upSellData.getIconRegisteredUser().getOriginal())) {
                            mUpsellImage.setVisibility(View.VISIBLE);
                            GlideUtilities.getInstance().loadCrestImage(mContext, upSellData.getIconRegisteredUser().getOriginal(), mUpsellImage);
                        } else {
                            mUpsellImage.setImageResource(R.color.icon_mu_img1);
                        }
                        startAnim();
                    } else
                        LoggerUtils.d(TAG, "IconRegister is empty");

                } else if (contentAccessType.equals(Constant.ContentAccessType.FREE_TO_VIEW.toString())) {
                    LoggerUtils.d(TAG, "FREE_TO_VIEW called ");
                    manuTextViewContentUpsellOnImage.setVisibility(View.VISIBLE);
                    manuTextViewContentUpsellOnImage.setText(upSellData.CTATitle);
                    manuTextViewContentUpsellOnImage.setContentDescription(context.getResources().getString(R.string.up_sell_description, upSellData.CTATitle));
                    Icon obj = upSellData.getIcon();
                    if (obj != null) {
                        LoggerUtils.d(TAG, "Icon free is outside coming :" + obj.getOriginal());
                        if (upSellData.getIcon() != null && upSellData.getIcon().getOriginal() != null && !TextUtils.isEmpty(upSellData.getIcon().getOriginal())) {
                            mUpsellImage.setVisibility(View.VISIBLE);
                            GlideUtilities.getInstance().loadCrestImage(mContext, upSellData.getIcon().getOriginal(), mUpsellImage);
                        } else {
                            mUpsellImage.setImageResource(R.color.icon_mu_img1);
                        }
                    } else LoggerUtils.d(TAG, "Icon free is empty");
                    // In the free and fallback branches the animation starts even when the icon
                    // object is null.
                    startAnim();
                } else {
                    LoggerUtils.d(TAG, "ContentAccess called ");
                    manuTextViewContentUpsellOnImage.setVisibility(View.VISIBLE);
                    manuTextViewContentUpsellOnImage.setText(upSellData.CTATitle);
                    manuTextViewContentUpsellOnImage.setContentDescription(context.getResources().getString(R.string.up_sell_description, upSellData.CTATitle));
                    Icon obj = upSellData.getIcon();
                    if (obj != null) {
                        LoggerUtils.d(TAG, "Icon free is outside coming :" + obj.getOriginal());
                        if (upSellData.getIcon() != null && upSellData.getIcon().getOriginal() != null && !TextUtils.isEmpty(upSellData.getIcon().getOriginal())) {
                            mUpsellImage.setVisibility(View.VISIBLE);
                            GlideUtilities.getInstance().loadCrestImage(mContext, upSellData.getIcon().getOriginal(), mUpsellImage);
                        } else {
                            mUpsellImage.setImageResource(R.color.icon_mu_img1);
                        }
                    } else LoggerUtils.d(TAG, "Icon free is empty");
                    startAnim();
                }
            }

            // Attached on every run, even when no entry was chosen; onClickToUpSell then does
            // nothing because upSellData is null.
            manuTextViewContentUpsellOnImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickToUpSell();
                    LoggerUtils.d("TemplateQuoteModal", "Clicked upsell");
                }
            });
        });
    }

    /**
     * Returns true only when the upsell target is still locked for this user: a subscription not
     * bought, or registration while logged out. It always returns false when the app language is
     * Chinese.
     */
    private boolean isRegorSub(final Doc model) {
        if (LocaleUtility.getAppLanguage().equals(LocaleUtility.CHINESE_LANG_CODE)) {
            return false;
        }

        String contentaccess = model.getContentaccessT();
        return (contentaccess.equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString()) && !PaywallDataValidator.getInstance().checkPurchasedSubscription()) ||
                (contentaccess.equals(Constant.ContentAccessType.REGISTERED.toString()) && !CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity()));

    }

    /**
     * Needs a chosen entry with a non-empty CTAUrl. It builds a temporary Doc from the entry,
     * marks both docs as upsell-clicked and pauses the media player if it is playing. It also
     * stops story progress when the target is locked and the context is the stories activity.
     */
    public void onClickToUpSell() {
        if (upSellData != null && upSellData.CTAUrl != null && !upSellData.CTAUrl.isEmpty()) {
            Doc doc = new Doc();
            doc.setItemId(upSellData.ItemId);
            doc.setmCtaurl(upSellData.CTAUrl);
            doc.setContentaccessT(upSellData.ContentAccess);
            doc.setDestinationUrl(upSellData.CTAUrl);
            doc.isUpsellClicked = true;
            mDoc.isUpsellClicked = true;
            BrightcovePlayerManager manager = BrightcovePlayerManager.Companion.getInstance();
            if (manager != null && manager.isPlaying()) {
                manager.pause();
            }
            if (isRegorSub(doc)) {
                if (mContext instanceof StoriesUnitedNowActivity) {
                    ((StoriesUnitedNowActivity) mContext).pauseStoryProgressAlone();
                }
            }
            // 8: quote card type
            if (CommonUtils.checkSubscription(CurrentContext.getInstance().getCurrentActivity(), doc, mPosition, 8, "Player")) {
                LoggerUtils.d("TemplateQuoteModal", "Clicked with subscription");
                doc.isUpsellClicked = false;
                mDoc.isUpsellClicked = false;
                doc.setDestinationUrl(upSellData.CTAUrl);
                DeepLinkUtils.getInstance().upsellDeeplinkOpen(doc, mContext);
            } else {
                LoggerUtils.d("TemplateQuoteModal", "Clicked without subscription");
            }

        }
    }

    /**
     * Only the first sponsor entry is used; a null or empty list, or a null first entry, hides the
     * sponsor icon and stops.
     */
    private void getSponsorNameUrl() {
        AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.CONTENT_TYPE.toString());
        ArrayList<SponsorDetailInfo> finalSponsorDetailInfosList = mDoc.getSponsorDetailInfo(mContext, Constant.SponsorLocationType.CONTENT_TYPE.toString(), Constant.CardType.QUOTES.toString());
        if (finalSponsorDetailInfosList == null || finalSponsorDetailInfosList.size() <= 0 || finalSponsorDetailInfosList.get(0) == null) {
            mImageView_Sponsor.setVisibility(View.GONE);
            return;
        }
        // A click handler is attached only when setSponsorIcon returns true and the URL is neither
        // null, the literal text "null", nor empty.
        if (CommonUtils.setSponsorIcon(mContext, finalSponsorDetailInfosList.get(0), mImageView_Sponsor, false, true)) {
            String CTAURL = finalSponsorDetailInfosList.get(0).getCTAURL();
            String CTAName = finalSponsorDetailInfosList.get(0).getPartnerName();
            if (CTAURL != null && !CTAURL.equalsIgnoreCase("null") && !TextUtils.isEmpty(CTAURL)) {
                mImageView_Sponsor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalSponsorDetailInfosList != null && finalSponsorDetailInfosList.size() > 0) {
                            // Records the sponsor click for analytics before opening the URL taken
                            // from the partner's HTML link.
                            AnalyticsTag.setsponsorClickTracking(finalSponsorDetailInfosList.get(0), mDoc.getSponsorAnalyticsData());
                            CommonUtils.extractURLFromHTML(mContext, CTAURL, CTAName);
                        }
                    }
                });
            }
        }
    }

    /**
     * new Handler() binds to the calling thread's looper; a zero delay only queues the runnable
     * behind pending messages. The block is made visible in the same step as its slide-in from the
     * left starts.
     */
    private void startAnim() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mUpsell_Data.startAnimation(CTAanimation);
                mUpsell_Data.setVisibility(View.VISIBLE);
            }
        }, 0);
    }

    /**
     * Same queuing pattern; all four text views slide up together using the one shared Animation
     * instance.
     */
    private void quoteAnim() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mTextViewDescription.startAnimation(animSlideUp);
                mTextViewAuthor.startAnimation(animSlideUp);
                mTextViewQuoteSymbol.startAnimation(animSlideUp);
                mTextViewTitle.startAnimation(animSlideUp);
            }
        }, 0);
    }


}
