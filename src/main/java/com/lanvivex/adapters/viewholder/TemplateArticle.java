/*
 * Binds one Doc into an article card, rebuilding the card's inner view from scratch on every
 * updateData call. updateData clears the containers, wires the click listener, inflates a light or
 * dark bottom bar, and maps the template type to child and external flags. It then inflates a
 * child layout chosen by getTemplateChildOrientation and sizes it through CardRatio. The
 * CommonViewHolder lookups must run before updateBackgroundImage, layoutConfiguration and setData,
 * which all read its views, and the template is added to the container last. Any exception during
 * binding is caught and reported through CommonUtils.catchException, leaving the card in whatever
 * state it had reached.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.customviews.GradientView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.lanvivex.interfaces.BrightcoveMediaClickListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.managers.screenratio.CardRatio;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.TemplateArticleBinding;

public class TemplateArticle extends RecyclerView.ViewHolder {


    ManuTextView contentaccesstext;
    AnimatedCardView card_article;
    /**
     * Fixed at construction: true inflates the light bottom bar, false paints the card charcoal
     * and uses the dark bar.
     */
    boolean isSearchThemeLight;
    LinearLayout mLayoutContentaccess, mBottomLayout;
    FrameLayout frameLayoutContainer;
    private String mCardName;
    private TemplateArticleBinding mBinding;
    private OnCardClickListener onCardClickListener;
    private CommonViewHolder commonViewHolder;
    /**
     * Position and template type from the latest bind, read by cardClickListener when the card is
     * tapped.
     */
    private int mPosition, mCardType;
    private Doc mDoc;
    /**
     * isChildVariant and isExternalCard are set from the template type on each bind and steer
     * layout choice, sizing and text styling.
     */
    private boolean isNewsListingPage, isChildVariant, isExternalCard;
    private Context mContext;
    private ManuUtils manuUtils;

    /**
     * Only caches the binding's fixed views; all per-item state is set later in updateData.
     */
    public TemplateArticle(TemplateArticleBinding binding, OnCardClickListener onCardClickListener
            , BrightcoveMediaClickListener brightcoveMediaClickListener
            , boolean isNewsListingPage, boolean isSearchThemeLight) {
        super(binding.getRoot());
        this.mBinding = binding;
        this.isNewsListingPage = isNewsListingPage;
        this.onCardClickListener = onCardClickListener;
        this.isSearchThemeLight = isSearchThemeLight;
        initializeViews();

    }


    private void initializeViews() {

        card_article = mBinding.cardView;
        frameLayoutContainer = mBinding.framelayoutArticleEditorialParent;
        mLayoutContentaccess = mBinding.incCardTemplateTop.incCardContentAccess.layoutContentAccess;
        contentaccesstext = mBinding.incCardTemplateTop.incCardContentAccess.textviewContentAccess;
        mBottomLayout = mBinding.bottomLayoutArticle;
    }


    public void updateData(Context context, final int position, final Doc doc, final int templateType) {

        try {
            mPosition = position;
            mCardType = templateType;
            mDoc = doc;
            mContext = context;

            // A recycled holder still contains the template from its previous bind, so it is
            // removed before a new one is added.
            frameLayoutContainer.removeAllViews();

            setupEvents();
            if (doc != null) {
                mCardName = doc.getContentTypeText();
            }
            // Same reset for the bottom bar; otherwise each bind would stack another bar.
            mBottomLayout.removeAllViews();
            View bottomView = null;
            // The icon colour flags are written onto the Doc before ManuUtils.setValues receives
            // it below.
            if (isSearchThemeLight) {
                bottomView = View.inflate(mContext, R.layout.template_bottom_bar, null);
                mDoc.setEmojiIconBlack(true);
                mDoc.setTimeIconBlack(true);
            } else {
                // The dark theme also gives the bar a dark grey background and hides its separator
                // line.
                card_article.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.charcoal));
                bottomView = View.inflate(mContext, R.layout.template_bottom_bar_dark, null);
                RelativeLayout layout_bottombar = bottomView.findViewById(R.id.layout_bottombar);
                layout_bottombar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black_3333));

                bottomView.findViewById(R.id.view_line_separator).setVisibility(View.GONE);
                mDoc.setEmojiIconBlack(false);
                mDoc.setTimeIconBlack(false);

            }

            if (bottomView != null)
                mBottomLayout.addView(bottomView);
            // A new ManuUtils is made per bind, tied to this itemView and the click listener.
            manuUtils = new ManuUtils(itemView, onCardClickListener);
            manuUtils.setValues(context, templateType, doc, position);
            // Types 1 and 17 are plain, 35 and 49 child, 2 external, and 50 both; any other value
            // keeps the flags left by the previous bind on this holder, or false on the first
            // bind.
            switch (templateType) {

                case 1:
                case 17:
                    isChildVariant = false;
                    isExternalCard = false;
                    break;

                case 35:
                case 49:
                    isChildVariant = true;
                    isExternalCard = false;
                    break;

                case 2:
                    isChildVariant = false;
                    isExternalCard = true;
                    break;

                case 50:
                    isChildVariant = true;
                    isExternalCard = true;
                    break;
            }

            // Hero cards span the full width; a child-variant hero also lets its height wrap its
            // content.
            if (doc.isHeroCard()) {
                card_article.resetCard();
                frameLayoutContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                if (isChildVariant) {
                    frameLayoutContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
            }

            /**
             * To handle childView for different orientations and modifying layoutparams
             */

            commonViewHolder = new CommonViewHolder();
            // Example: a child, non-external card on a phone falls through
            // getTemplateChildOrientation to its default layout.
            View template = View.inflate(mContext, getTemplateChildOrientation(position, isNewsListingPage, isChildVariant, isExternalCard, doc.isHeroCard()), null);
            commonViewHolder.initializeViews(template);
            // Sets the view height dynamically as per the screen ratio
            CardRatio.getInstance(mContext).setViewDynamicHeight(frameLayoutContainer, commonViewHolder.frameLayoutParent, position, doc.isHeroCard(), isChildVariant, true);
            // Runs after the ratio sizing so the crop URL is requested for the final layout-param
            // dimensions.
            updateBackgroundImage(isChildVariant);
            layoutConfiguration();
            commonViewHolder.mViewRedBar.setVisibility(View.VISIBLE);

            // Each type decides whether the source line shows and which extra tweaks apply; 35, 49
            // and 50 also let the container wrap its content on phones.
            switch (templateType) {
                case 1:
                    commonViewHolder.mTextViewImageSource.setVisibility(View.GONE);
                    setData(mDoc);
                    // Type 1 sets the gradient fields directly and hides the teaser, overriding
                    // the visibility setData just gave it.
                    commonViewHolder.gradientView.ANGLE = -2;
                    commonViewHolder.gradientView.Height_f = 0.5f;
                    commonViewHolder.mTextViewDescription.setVisibility(View.GONE);
                    break;

                case 35:
                    commonViewHolder.mTextViewImageSource.setVisibility(View.GONE);
                    setData(mDoc);
                    wrapContainer();
                    break;

                case 2:
                    // TextUtils.isEmpty accepts null, so a missing content source just hides the
                    // source line.
                    if (!TextUtils.isEmpty(mDoc.getContentSource())) {
                        commonViewHolder.mTextViewImageSource.setText(mDoc.getContentSource());
                        commonViewHolder.mTextViewImageSource.setVisibility(View.VISIBLE);
                    } else
                        commonViewHolder.mTextViewImageSource.setVisibility(View.GONE);

                    setData(mDoc);
                    break;

                case 50:
                    if (!TextUtils.isEmpty(mDoc.getContentSource())) {
                        commonViewHolder.mTextViewImageSource.setText(mDoc.getContentSource());
                        commonViewHolder.mTextViewImageSource.setVisibility(View.VISIBLE);
                    } else
                        commonViewHolder.mTextViewImageSource.setVisibility(View.GONE);

                    setData(mDoc);
                    wrapContainer();
                    break;

                case 49:
                    // Here getPrintProductSource must return non-null because isEmpty is called on
                    // it directly; a null would end up in the outer catch.
                    if (!mDoc.getPrintProductSource().isEmpty()) {
                        commonViewHolder.mTextViewImageSource.setVisibility(View.VISIBLE);
                        commonViewHolder.mTextViewImageSource.setText(mDoc.getPrintProductSource());
                    } else {
                        commonViewHolder.mTextViewImageSource.setVisibility(View.GONE);
                    }

                    setData(mDoc);
                    wrapContainer();
                    break;

                case 17:
                    if (!mDoc.getPrintProductSource().isEmpty()) {
                        commonViewHolder.mTextViewImageSource.setVisibility(View.VISIBLE);
                        commonViewHolder.mTextViewImageSource.setText(mDoc.getPrintProductSource());
                    } else {
                        commonViewHolder.mTextViewImageSource.setVisibility(View.GONE);
                    }

                    setData(mDoc);
                    // Type 17 likewise hides the teaser after setData.
                    commonViewHolder.mTextViewDescription.setVisibility(View.GONE);
                    break;

            }
            // Added only after every view inside it is configured.
            frameLayoutContainer.addView(template);
        } catch (Exception ex) {
            CommonUtils.catchException("Article ==>", ex.toString());
        }

    }

    /**
     * Phones let the container height follow its content; tablets keep the height set by
     * CardRatio.
     */
    private void wrapContainer() {
        if (!mContext.getResources().getBoolean(R.bool.isTablet)) {
            frameLayoutContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * Adjusts headline size, line limits and widths by hero status, device class, listing page and
     * position.
     */
    private void layoutConfiguration() {
        if (mDoc.isHeroCard()) {
            if (isChildVariant) {
                commonViewHolder.mTextViewInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, mContext.getResources().getInteger(R.integer.card_news_large_headline));
            } else {
                commonViewHolder.mTextViewInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, mContext.getResources().getInteger(R.integer.card_news_large_headline_small));
                if (mContext.getResources().getBoolean(R.bool.isTablet)) {
                    // The info block takes 80% of the container's layout-param width, e.g. 1000 px
                    // gives 800 px.
                    commonViewHolder.mLayoutInfo.getLayoutParams().width = (int) (frameLayoutContainer.getLayoutParams().width * 0.80);
                }

            }
        } else {
            if (mContext.getResources().getBoolean(R.bool.isTablet)) {
                if (isNewsListingPage) {
                    // Small cells on a tablet listing cap text length: child cards limit the
                    // teaser to 5 lines, others limit the headline to 4; large cells that are not
                    // children get the large headline size.
                    if (!CommonUtils.checkForLargeCard(mPosition)) {
                        if (isChildVariant) {
                            commonViewHolder.mTextViewDescription.setMaxLines(5);
                        } else {
                            commonViewHolder.mTextViewInfo.setMaxLines(4);
                        }
                    } else {
                        if (!isChildVariant) {
                            commonViewHolder.mTextViewInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, mContext.getResources().getInteger(R.integer.card_news_large_headline));
                        }
                    }
                }
            }


            // External cards on phones swap the standard red bar for the external one, but only
            // when the inflated layout contains that view.
            if (!mContext.getResources().getBoolean(R.bool.isTablet) && isExternalCard) {
                if (commonViewHolder.viewExternalArticleRedBar != null) {
                    commonViewHolder.mViewRedBar.setVisibility(View.GONE);
                    commonViewHolder.viewExternalArticleRedBar.setVisibility(View.VISIBLE);

                    commonViewHolder.mTextViewInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, mContext.getResources().getInteger(R.integer.card_external_article_headline_mobile));
                    commonViewHolder.mTextViewInfo.changeFont(mContext.getString(R.string.medium));
                }
            }
        }
    }

    /**
     * Because the template is freshly inflated on each bind, views only need hiding when data is
     * absent; the headline is trimmed before display.
     */
    private void setData(Doc mDoc) {
        if (mDoc.getHeadLine() != null) {
            commonViewHolder.mTextViewInfo.setText(mDoc.getHeadLine().trim());
        } else
            commonViewHolder.mTextViewInfo.setVisibility(View.GONE);


        if (mDoc.getTeaser() != null) {
            commonViewHolder.mTextViewDescription.setText(mDoc.getTeaser());
            commonViewHolder.mTextViewDescription.setVisibility(View.VISIBLE);
        } else
            commonViewHolder.mTextViewDescription.setVisibility(View.GONE);

        // The content-access row is taken out of focus and accessibility traversal, so its text is
        // folded into the image's description instead.
        mLayoutContentaccess.setFocusable(false);
        mLayoutContentaccess.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        // When the content-access row is hidden, its text is left out of the description;
        // otherwise the headline, the access text and the card name are read out together.
        if(mCardName != null && mLayoutContentaccess != null && mLayoutContentaccess.getVisibility() == View.GONE){
            commonViewHolder.mImageViewBackground.setContentDescription(commonViewHolder.mTextViewInfo.getText() + " " + mCardName + mContext.getString(R.string.f_f_a_a_c_i_d));
        }else{
            commonViewHolder.mImageViewBackground.setContentDescription(commonViewHolder.mTextViewInfo.getText() + " " + contentaccesstext.getText()
                    + " " + mCardName + mContext.getString(R.string.f_f_a_a_c_i_d));
        }

    }

    /**
     * Reads mCardType, mPosition and mDoc at click time, so it reports whatever this holder last
     * bound; nothing happens without a listener.
     */
    View.OnClickListener cardClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onCardClickListener != null){
                onCardClickListener.onCardClick(mCardType, mPosition, mDoc);
            }
        }
    };

    /**
     * Attaching on every bind reuses the same listener instance.
     */
    private void setupEvents() {

        card_article.setOnClickListener(cardClickListener);

    }

    /**
     * To update the background of all the templates
     *
     * @param isChild The childVariant needs to handle unique cases like card ratio and layout params
     */

    private void updateBackgroundImage(final boolean isChild) {
        // Child cards size the crop to the inner frame's layout params, others to the outer
        // container's.
        try {
            String cropUrl;
            if (isChild) {
                cropUrl = CardRatio.getInstance(mContext)
                        .getAbsoluteImageRatio(mDoc.getImageCropUrl(), commonViewHolder.frameLayoutParent.getLayoutParams().width,
                                commonViewHolder.frameLayoutParent.getLayoutParams().height);
            } else {
                cropUrl = CardRatio.getInstance(mContext).getAbsoluteImageRatio(mDoc.getImageCropUrl(),
                        frameLayoutContainer.getLayoutParams().width,
                        frameLayoutContainer.getLayoutParams().height);
            }
            // A null or empty crop URL shows a fixed resource id instead of loading an image
            // through Glide.
            if (cropUrl != null && !cropUrl.isEmpty()) {
                GlideUtilities.getInstance().loadImage(mContext, cropUrl, commonViewHolder.mImageViewBackground);
            } else
                commonViewHolder.mImageViewBackground.setImageResource(2131099988);
        } catch (Exception e) {
            // Image errors are reported here and do not abort the rest of updateData.
            CommonUtils.catchException("Load BackgroundImage", e.getMessage());
        }
    }

    /**
     * To provide the layout file , for various types of orientations -- Landscape, Portrait etc
     *
     * @param position         needs mCardPosition on the screen for various specifications
     * @param isNewsListingPage are we on listing page? or some other page
     * @param isChildVariant   the card is child or not
     * @param isExternalCard   the card is external or not
     * @param isHeroCard       the card is a hero card or not
     * @return integer
     */


    private int getTemplateChildOrientation(int position, boolean isNewsListingPage, boolean isChildVariant, boolean isExternalCard, boolean isHeroCard) {
        // Only child variants get a special layout. On tablets the info layout is used for small
        // non-hero cells on the listing page and the bottom layout otherwise. On phones only
        // external child cards take the info layout, and every other case returns the default
        // layout.
        if (isChildVariant) {
            if (mContext.getResources().getBoolean(R.bool.isTablet)) {
                if (isNewsListingPage) {
                    if (!isHeroCard && !CommonUtils.checkForLargeCard(position)) {
                        return R.layout.template_bottom_layout_info;
                    } else {
                        return R.layout.template_bottom_layout;
                    }
                } else {
                    return R.layout.template_bottom_layout;
                }
            } else {
                if (isExternalCard) {
                    return R.layout.template_bottom_layout_info;
                }
            }
        }
        return 2131559132;
    }


    /**
     * Per-bind view references into the inflated child template; ids that a given layout lacks
     * come back null from findViewById, which is why viewExternalArticleRedBar is null-checked
     * before use.
     */
    class CommonViewHolder {

        View mViewRedBar, viewExternalArticleRedBar;
        ManuTextView mTextViewInfo, mTextViewDescription, mTextViewImageSource;
        ImageView mImageViewBackground;
        GradientView gradientView;
        LinearLayout mLayoutInfo;
        FrameLayout frameLayoutParent;

        public void initializeViews(View view) {

            mImageViewBackground = view.findViewById(R.id.imageview_background);
            mLayoutInfo = view.findViewById(R.id.layout_info);

            mTextViewImageSource = view.findViewById(R.id.textview_image_source);
            mTextViewInfo = view.findViewById(R.id.textview_info);
            mTextViewDescription = view.findViewById(R.id.textview_description);
            mViewRedBar = view.findViewById(R.id.view_red_bar);

            frameLayoutParent = view.findViewById(R.id.frame_parent);
            gradientView = view.findViewById(R.id.gradient_background);
            viewExternalArticleRedBar = view.findViewById(R.id.view_external_article_red_bar);

        }
    }
}
