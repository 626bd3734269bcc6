/*
 * Binds a Doc to a reusable editorial card in a RecyclerView list, choosing layout, text, images
 * and colours by an integer card type. The constructor takes its views from the data-binding
 * object and wires a card click that reports type, position and doc to the OnCardClickListener.
 * Each updateData call resets shared view state, rebuilds the bottom bar for the light or dark
 * theme, applies the common headline setup, and then may hand off to one type-specific helper that
 * overrides parts of it. The helpers read mDoc, mContext and mCardName, so they only work after
 * updateData has set them. The player listener callbacks do nothing.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.lanvivex.customviews.GradientView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.interfaces.BrightcoveMediaClickListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.managers.velmenix.MultiMediaPlayListener;
import com.lanvivex.managers.screenratio.CardRatio;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.FontUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.TemplateEditorialBinding;

public class TemplateEditorial extends RecyclerView.ViewHolder implements MultiMediaPlayListener {

    AnimatedCardView cardView;
    private OnCardClickListener onCardClickListener;
    private int mPosition;
    private Context mContext;
    private int mCardType;
    private Doc mDoc;
    RelativeLayout mLayoutChat;
    GradientView mGradientView;
    BrightcoveExoPlayerVideoView velmenixSkinLayout;                 // Player View
    private BrightcoveMediaClickListener mediaClickListener;
    LinearLayout mLayoutInfo;
    View mHorizontalView;
    ImageView mImageViewBackground;
    ImageView mImageViewCardIcon;
    ImageView mImageViewQuoteCardAuthor;
    ManuTextView mTextViewInfo;
    ManuTextView mTextViewChat;
    ManuTextView mTextViewDescription;
    ManuTextView mTextViewSource;
    ManuTextView mTextViewImageSource;
    FrameLayout mControlLayout;
    FrameLayout mContentLayout;
    ManuTextView mTextViewQuote;
    ManuTextView mTextViewQuoteAuthor;
    View mViewRedBar;
    LinearLayout mQuoteCardLayout;
    RelativeLayout mRelativeLayoutTopBarLayout;
    private String mCardName;
    private ManuUtils manuUtils;
    /**
     * Stays false unless the constructor passes true; while false, updateData clears the doc's
     * opened-in-modal flag on every bind.
     */
    private boolean mAttachViewToRoot = false;
    private TemplateEditorialBinding mBinding;
    LinearLayout mBottomBarLayout;
    boolean isSearchThemeLight;

    /**
     * Reads mCardType, mPosition and mDoc when the click happens, not when the listener is built,
     * so a click always reports the values from the most recent updateData.
     */
    View.OnClickListener cardClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onCardClickListener != null) {
                onCardClickListener.onCardClick(mCardType, mPosition, mDoc);
            }
        }

    };

    /**
     * initializeViews must run before setupEvents, because setupEvents attaches the click listener
     * to cardView, which is null until the binding fields are copied. mContext starts as the root
     * view's context, and each updateData call replaces it.
     */
    public TemplateEditorial(TemplateEditorialBinding templateEditorialBinding, final OnCardClickListener onCardClickListener, BrightcoveMediaClickListener mediaClickListener, boolean attachToRoot, boolean isNewsListingPage, boolean isSearchThemelight) {
        super(templateEditorialBinding.getRoot());
        this.mBinding = templateEditorialBinding;
        initializeViews();
        this.mAttachViewToRoot = attachToRoot;
        this.onCardClickListener = onCardClickListener;
        this.mediaClickListener = mediaClickListener;
        this.mContext = mBinding.getRoot().getContext();
        this.isSearchThemeLight = isSearchThemelight;
        setupEvents();
    }

    private void initializeViews() {
        cardView = mBinding.cardViewEditorial;
        mGradientView = mBinding.gradientView;
        mImageViewBackground = mBinding.imageViewBackground;
        mTextViewQuote = mBinding.textViewQuotesCardQuote;
        mTextViewQuoteAuthor = mBinding.textViewQuotesCardAuthor;
        mQuoteCardLayout = mBinding.layoutQuote;
        mImageViewQuoteCardAuthor = mBinding.imageViewQuotesCardAuthor;
        mHorizontalView = mBinding.horizontalView;
        mLayoutChat = mBinding.layoutChat;
        mTextViewChat = mBinding.textViewChat;
        mLayoutInfo = mBinding.layoutInfo;
        mImageViewCardIcon = mBinding.imageViewIcon;
        mTextViewSource = mBinding.textviewSource;
        mTextViewImageSource = mBinding.textViewImageSource;
        mTextViewInfo = mBinding.textViewInfo;
        mTextViewDescription = mBinding.textViewDescription;
        velmenixSkinLayout = mBinding.velmenixPlayerSkin;
        mControlLayout = mBinding.controlLayout;
        mContentLayout = mBinding.contentLayout;
        mViewRedBar = mBinding.viewRedBar;
        mRelativeLayoutTopBarLayout = mBinding.incCardTemplateTop.bottomParent;
        mBottomBarLayout = mBinding.bottomLayoutEditorial;
    }


    /**
     * Nearly every step here reads doc or mDoc, so any exception thrown during binding goes to
     * CommonUtils.catchException. The remaining steps are then skipped, leaving the views only
     * partly updated for this bind.
     */
    public void updateData(Context context, int position, Doc doc, int cardType) {
        try {
            mPosition = position;
            mCardType = cardType;
            this.mDoc = doc;
            mContext = context;
            // Holders are recycled, so the bottom bar added on an earlier bind is removed first.
            // Without this, each rebind would stack another bottom layout under the card.
            mBottomBarLayout.removeAllViews();
            if (doc != null) {

                mCardName = doc.getContentTypeText();

                // Only a holder built with attachToRoot true keeps the doc's modal flag. Every
                // other holder resets it, so the wrap-content branch below then depends on the
                // card type alone.
                if (!mAttachViewToRoot) {
                    mDoc.setOpenedInModal(false);
                }
            }

            // Quote cards (type 8) and modal docs let the content area size to its children. All
            // other cards get a height from CardRatio based on position and the hero flag.
            // updateBackgroundImage later reads these same layout params to pick an image.
            if (cardType == 8 || doc.isOpenedInModal()) {
                mContentLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                CardRatio.getInstance(mContext).setViewDynamicHeight(mContentLayout, mImageViewBackground, position, doc.isHeroCard(), false);
            }
            View layout;

            // Both branches set the doc's emoji and time icon flags before ManuUtils.setValues is
            // called below. The dark branch also recolours the card and bottom bar and hides the
            // bullet view.
            if (isSearchThemeLight) {
                layout = View.inflate(mContext, R.layout.bottom_layout_editorial, null);
                mDoc.setEmojiIconBlack(true);
                mDoc.setTimeIconBlack(true);
            } else {
                cardView.setCardBackgroundColor((ContextCompat.getColor(mContext, R.color.wpl_black)));
                layout = View.inflate(mContext, R.layout.bottom_layout_editorial_dark, null);
                RelativeLayout layoutEditorial = layout.findViewById(R.id.layout_editorial);
                layoutEditorial.setBackgroundColor(ContextCompat.getColor(mContext, R.color.wpl_dark_black));
                layout.findViewById(R.id.text_bullet).setVisibility(View.GONE);

                mDoc.setEmojiIconBlack(false);
                mDoc.setTimeIconBlack(false);
            }

            if (layout != null) {
                mBottomBarLayout.addView(layout);
            }

            // A new ManuUtils is built on every bind, using the current itemView and click
            // listener, and then given this bind's context, type, doc and position.
            manuUtils = new ManuUtils(itemView, onCardClickListener);
            manuUtils.setValues(context, cardType, doc, position);

            // Hero cards reset the animated card and stretch the content area to full width. This
            // happens before updateBackgroundImage reads the width.
            if (doc.isHeroCard()) {
                cardView.resetCard();
                mContentLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            // These resets return recycled views to a known baseline. The type-specific helpers
            // then show or hide only what differs from it, so removing a reset can leave a view
            // state from another card type.
            mImageViewCardIcon.setVisibility(View.GONE);
            mGradientView.setVisibility(View.VISIBLE);
            mTextViewDescription.setVisibility(View.GONE);
            mViewRedBar.setVisibility(View.VISIBLE);
            mLayoutChat.setVisibility(View.GONE);

            // Runs before the type switch so the helpers can override it. For example, the quote
            // and chat cards hide mLayoutInfo, and the image and infographic cards hide
            // mTextViewInfo.
            updateCommonCardItem();

            switch (cardType) {
                case 8:
                    // Quote card
                    updateQuoteCard();
                    break;

                case 19:
                    // Chat card
                    updateChatCard();
                    break;

                // Only types other than 8 and 19 load a background image through
                // updateBackgroundImage. A type that matches no inner case gets just that image
                // and the common setup.
                default:
                    updateBackgroundImage();

                    // These three types are the same ones sent to updateVideoCard below, and they
                    // are the only ones that show the caption icon.
                    if (mCardType == 33 || mCardType == 34 || mCardType == 7) {
                        mImageViewCardIcon.setImageDrawable(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ico_matchday_news_caption, null));
                        mImageViewCardIcon.setVisibility(View.VISIBLE);
                    }
                    switch (cardType) {
                        case 2:
                            updateExternalArticlCard();
                            break;
                        case 4:
                            updateImageCard(4);
                            break;
                        case 20:
                            updateInfoGraphicCard();
                            break;
                        case 17:
                            updatePrintProductCard();
                            break;
                        case 9:
                            updateTriviaCard();
                            break;
                        case 7:
                        case 33:
                        case 34:
                            updateVideoCard();
                            break;
                        case 111:
                            updateImageCard(111);
                            break;
                    }

                    break;
            }
        }catch (Exception e){
            CommonUtils.catchException("Editorial ==>", e.toString());
        }
    }


    private void setupEvents() {
        cardView.setOnClickListener(cardClickListener);
    }


    /**
     * Builds the quote layout over a plain placeholder background. The quote text is sized by its
     * length and shown in upper case inside single quotes.
     */
    private void updateQuoteCard() {
        mQuoteCardLayout.setVisibility(View.VISIBLE);
        mLayoutInfo.setVisibility(View.GONE);
        mGradientView.setVisibility(View.GONE);
        mHorizontalView.setVisibility(View.VISIBLE);

        if (mDoc.getQuoteText() != null) {

            // Length is measured after trimming. A 45-character quote gets 36-size bold text,
            // while a 61-character one drops to 16 with the other font. If the quote text is null,
            // the text, size and font of the quote view are left as they were.
            if (mDoc.getQuoteText().trim().length() <= 60) {
                mTextViewQuote.setTextSize(36);
                mTextViewQuote.setTypeface(FontUtils.fromAsset(mContext, mContext.getString(R.string.font_psu_bold)));
            } else {
                mTextViewQuote.setTextSize(16);
                mTextViewQuote.setTypeface(FontUtils.fromAsset(mContext, mContext.getString(R.string.font_psu_various)));
            }
            // For example, the quote "  never give up " is shown as 'NEVER GIVE UP'.
            mTextViewQuote.setText("'" + mDoc.getQuoteText().trim().toUpperCase() + "'");
        }
        mTextViewQuote.setTextColor(FontUtils.getColor(mContext, R.color.white));
        mTextViewQuote.setPadding(0, 0, 0, 0);

        String authorname = "";

        // The quote author is preferred and the general author is the fallback. When both are
        // present, the result is the quote author, the card_quote_anotherpart string and the
        // author, joined by single spaces. When neither is present, an empty name is shown.
        if (!TextUtils.isEmpty(mDoc.getQuoteAuthorText())) {
            authorname = mDoc.getQuoteAuthorText();
        }
        if (!TextUtils.isEmpty(mDoc.getAuthorText()) && TextUtils.isEmpty(authorname)) {
            authorname = mDoc.getAuthorText();
        }
        if (!TextUtils.isEmpty(mDoc.getAuthorText()) && !TextUtils.isEmpty(mDoc.getQuoteAuthorText())) {
            if (authorname.length() == 0) {
                authorname = mDoc.getAuthorText();
            } else {
                authorname = authorname + " " + mContext.getResources().getString(R.string.card_quote_anotherpart) + " " + mDoc.getAuthorText();
            }
        }

        mTextViewQuoteAuthor.setText(authorname);
        mTextViewQuoteAuthor.setContentDescription(mContext.getResources().getString(R.string.card_quote_accessibility, authorname));
        mTextViewQuoteAuthor.setVisibility(View.VISIBLE);

        mImageViewBackground.setImageResource(R.color.placeholder_color);
        if (mCardName != null) {
            mImageViewBackground.setContentDescription(mDoc.getQuoteText() + " " + mCardName);
        }
        mImageViewQuoteCardAuthor.setVisibility(View.VISIBLE);

        // Takes the thumb URL from the doc's image crop set, so a doc without crop data throws
        // here and ends in updateData's handler.
        GlideUtilities.getInstance().loadRoundedImage(mContext, mDoc.getImageCropUrl().getThumb(), mImageViewQuoteCardAuthor);

        // The click casts mContext to HomeActivity. If the bound context is any other type, the
        // cast throws a ClassCastException when the quote is tapped.
        mQuoteCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity) mContext).overridePendingTransition(R.anim.hold, R.anim.hold_exit);
            }
        });

    }

    /**
     * Uses a fixed bundled background instead of a loaded image. The headline from getHeadLine
     * goes into the content description, while the visible chat text comes from getmHeadLinet.
     */
    private void updateChatCard() {
        mLayoutChat.setVisibility(View.VISIBLE);

        mImageViewBackground.setImageResource(R.drawable.chat_card_image2);

        if (mCardName != null) {
            mImageViewBackground.setContentDescription(mDoc.getHeadLine() + " " + mCardName + mContext.getString(R.string.buttoncontent));
        }

        mLayoutInfo.setVisibility(View.GONE);
        mGradientView.setVisibility(View.GONE);
        mTextViewChat.setText(mDoc.getmHeadLinet());
    }

    /**
     * Sets up the headline and accessibility text shared by all types. It hides the player
     * controls, shows the content area, and hides the description and both source views until a
     * helper turns them on.
     */
    private void updateCommonCardItem() {

        mQuoteCardLayout.setVisibility(View.GONE);
        mLayoutInfo.setVisibility(View.VISIBLE);
        mTextViewDescription.setVisibility(View.GONE);
        mTextViewSource.setVisibility(View.GONE);
        mTextViewImageSource.setVisibility(View.GONE);

        String headLine = "";
        if (mDoc.getHeadLine() != null) {
            headLine = mDoc.getHeadLine().trim();
            mTextViewInfo.setText(headLine);
        } else {
            mTextViewInfo.setText("");
            mTextViewInfo.setVisibility(View.GONE);
        }
        mTextViewInfo.setVisibility(View.VISIBLE);

        mControlLayout.setVisibility(View.GONE);
        mContentLayout.setVisibility(View.VISIBLE);

        mImageViewBackground.setContentDescription(headLine + " " + mCardName + mContext.getString(R.string.buttoncontent));

    }

    /**
     * Asks CardRatio for an image URL that fits the content layout's current width and height
     * params. A null URL or any exception leaves the placeholder colour instead of a loaded image.
     */
    private void updateBackgroundImage() {
        try {
            String thump = CardRatio.getInstance(mContext).getAbsoluteImageRatio(mDoc.getImageCropUrl(), mContentLayout.getLayoutParams().width, mContentLayout.getLayoutParams().height);


            if (thump != null) {
                LoggerUtils.e("Sample", "Sample" + thump);
                GlideUtilities.getInstance().loadImage(mContext, thump, mImageViewBackground);
            } else {
                mImageViewBackground.setImageResource(R.color.placeholder_color);
            }
        } catch (Exception e) {
            mImageViewBackground.setImageResource(R.color.placeholder_color);
            CommonUtils.catchException("Load BackgroundImage", e.getMessage());
        }
    }

    /**
     * The doc's playback state decides the layout. While autoplay has started and not completed,
     * the player controls replace the content area. Otherwise the content area shows and, with no
     * network, a no-connection bottom dialog is raised. This check runs on every bind of a video
     * card.
     */
    private void updateVideoCard() {

        if (mDoc.getState().startAutoPlaying && !mDoc.getState().videoCompleted) {
            mControlLayout.setVisibility(View.VISIBLE);
            mContentLayout.setVisibility(View.GONE);
        } else {
            mControlLayout.setVisibility(View.GONE);
            mContentLayout.setVisibility(View.VISIBLE);
            if (!NetworkUtility.isNetworkAvailable(mContext)) {
                BottomDialog.showDialog(mContext, BottomDialog.ErrorType.ERRORMESSAGE, mContext.getString(R.string.no_network), BottomDialog.NO_CONNECTION);
            }
        }

    }

    private void updateExternalArticlCard() {

        // The source shows only when it is non-empty. The teaser shows whenever it is non-null,
        // even if it is blank. The white background and black text are applied to the description
        // whether or not it is shown.
        if (!TextUtils.isEmpty(mDoc.getContentSource())) {
            mTextViewSource.setText(mDoc.getContentSource());
            mTextViewSource.setVisibility(View.VISIBLE);
        } else {
            mTextViewSource.setVisibility(View.GONE);
        }
        if (mDoc.getTeaser() != null) {
            mTextViewDescription.setText(mDoc.getTeaser());
            mTextViewDescription.setVisibility(View.VISIBLE);
        } else {
            mTextViewDescription.setVisibility(View.GONE);
        }

        mTextViewDescription.setBackgroundColor(FontUtils.getColor(mContext, R.color.white));
        mTextViewDescription.setTextColor(FontUtils.getColor(mContext, R.color.black));
    }

    /**
     * Type 111 takes its text from the blog description and heading and rewrites the content
     * description from that heading. Its source stays empty, so the image-source view is hidden.
     * Any other type uses the content source and the teaser.
     */
    private void updateImageCard(int type) {

        String description = "";
        String source = "";
        if (type == 111) {
            description = mDoc.getBlogdescription();
            mTextViewInfo.setText(mDoc.getBlogheading());
            mImageViewBackground.setContentDescription(mTextViewInfo.getText() + " " + mCardName + mContext.getString(R.string.buttoncontent));
        } else {
            source = mDoc.getContentSource();
            description = mDoc.getTeaser();
        }

        if (source != null && !source.equals("")) {
            mTextViewImageSource.setVisibility(View.VISIBLE);
            mTextViewImageSource.setText(source);
        } else {
            mTextViewImageSource.setVisibility(View.GONE);
            mTextViewImageSource.setText("");
        }
        // A description made only of whitespace counts as missing. The plain setText is then
        // replaced by setSpannabletext, which adds the camera icon.
        if (description != null && description.trim().length() > 0) {
            mTextViewDescription.setVisibility(View.VISIBLE);
            mTextViewDescription.setText(description);
            setSpannabletext(description);
            mTextViewDescription.setTextColor(FontUtils.getColor(mContext, R.color.white));
            mTextViewDescription.setBackgroundColor(FontUtils.getColor(mContext, R.color.opaque_black50));
        } else {
            mTextViewDescription.setVisibility(View.GONE);
        }

        // Show the full description without ellipsizing
        mTextViewDescription.setMaxLines(Integer.MAX_VALUE);
        mTextViewDescription.setEllipsize(null);
        mTextViewInfo.setVisibility(View.GONE);
        mViewRedBar.setVisibility(View.GONE);
        // Repeats the semi-transparent background unconditionally, so the description keeps it
        // even when it is hidden.
        mTextViewDescription.setBackgroundColor(FontUtils.getColor(mContext, R.color.opaque_black50));
        mGradientView.setVisibility(View.GONE);

    }

    /**
     * Prefixes three spaces and replaces the first one with a camera image span, so the icon sits
     * before the text with two spaces of gap.
     */
    private void setSpannabletext(String text) {
        SpannableString ss = new SpannableString("   " + text);
        int textSize = (int) mTextViewDescription.getTextSize();
        // Add camera image to description text
        Drawable d = mContext.getResources().getDrawable(R.drawable.camera_icon);
        if (mContext.getResources().getBoolean(R.bool.is_tablet)) {
            // The bounds use the text size in pixels, with a smaller top offset on tablets. With a
            // 42px text size on a phone, the bounds are (0, 8, 42, 42), giving an icon 42 wide and
            // 34 high.
            d.setBounds(0, 5, textSize, textSize);
        } else {
            d.setBounds(0, 8, textSize, textSize);
        }
        ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);
        ss.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mTextViewDescription.setText(ss);
    }

    /**
     * Shows the teaser over a semi-transparent background with the camera icon, like the image
     * card. It hides the gradient, red bar and headline, and a blank teaser hides the description.
     */
    private void updateInfoGraphicCard() {
        mGradientView.setVisibility(View.GONE);
        mViewRedBar.setVisibility(View.GONE);
        mTextViewInfo.setVisibility(View.GONE);
        if (mDoc.getTeaser() != null && mDoc.getTeaser().trim().length() > 0) {
            mTextViewDescription.setVisibility(View.VISIBLE);
            mTextViewDescription.setText(mDoc.getTeaser());
            setSpannabletext(mDoc.getTeaser());
            mTextViewDescription.setTextColor(FontUtils.getColor(mContext, R.color.white));
            mTextViewDescription.setBackgroundColor(FontUtils.getColor(mContext, R.color.opaque_black50));
        } else {
            mTextViewDescription.setVisibility(View.GONE);
        }
    }

    private void updatePrintProductCard() {
        mTextViewDescription.setVisibility(View.GONE);

        // Calls isEmpty directly on the print product source, so this needs a non-null value. A
        // null source throws, and updateData's handler catches it.
        if (!mDoc.getPrintProductSource().isEmpty()) {
            mTextViewImageSource.setVisibility(View.VISIBLE);
            mTextViewImageSource.setText(mDoc.getPrintProductSource());
        } else {
            mTextViewImageSource.setText("");
            mTextViewImageSource.setVisibility(View.GONE);
        }
    }

    /**
     * A null trivia text is shown as an empty string, and the check below then hides the view, so
     * only non-empty trivia stays visible on the button_bg background.
     */
    private void updateTriviaCard() {

        mTextViewDescription.setVisibility(View.VISIBLE);
        mTextViewDescription.setText(mDoc.getTriviaText() == null ? ("") : (mDoc.getTriviaText()));

        if (TextUtils.isEmpty(mDoc.getTriviaText())) {
            mTextViewDescription.setVisibility(View.GONE);
        }

        mTextViewDescription.setBackgroundColor(FontUtils.getColor(mContext, R.color.button_bg));
        mTextViewDescription.setTextColor(FontUtils.getColor(mContext, R.color.white));
    }


    /**
     * Each MultiMediaPlayListener callback in this holder has an empty body, so player events
     * delivered here change nothing on the card.
     */
    @Override
    public void onFullScreen(boolean isFullscreen) {

    }

    @Override
    public void didPlay() {

    }

    @Override
    public void startedPlaying() {

    }

    @Override
    public void buffering() {

    }

    @Override
    public void stoppedPlaying() {

    }

    @Override
    public void pausedPlaying() {

    }

    @Override
    public void completedPlaying() {

    }

    @Override
    public void seekStarted() {

    }

    @Override
    public void seekCompleted() {

    }

    @Override
    public void adStarted() {

    }

    @Override
    public void adCompleted() {

    }

    @Override
    public void adSkipped() {

    }

    @Override
    public void bufferingStarted() {

    }

    @Override
    public void bufferingCompleted() {

    }

    /**
     * The error text is ignored, so player errors have no visible effect on this card.
     */
    @Override
    public void errorOccured(String error) {

    }

    @Override
    public void didVideoAttached() {

    }


}
