/*
 * Binds a story cover card shown inside the highlights stories screen. It fills the headline, sub
 * text, call-to-action button, sponsor logo and background image from one document, chosen by the
 * document's content type text. updateData stores the context, position and document in fields,
 * then runs configureLayout, updateBtn, setSponsorLogo and updateBackgroundImage in that order.
 * These fields are also read by the click handlers installed once in the constructor. The button
 * and skip handlers act only when the current activity is StoriesUnitedNowActivity, and then call
 * back into it through the stored context.
 */
package com.lanvivex.adapters.viewholder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.screenratio.CardRatio;
import com.lanvivex.model.config.SponsorDetailInfo;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.ui.unitednowhighlights.StoriesUnitedNowActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.databinding.TemplateUnitedStoryCoverBinding;

import java.util.ArrayList;

public class TemplateUnitedStoryCoverCard extends RecyclerView.ViewHolder {

    CardView cardView;
    ImageView mImageViewBackground;
    ImageView mSponsorImageLogo;
    ManuTextView mTextViewHeadLine;
    ManuTextView story_cover_textview_sub_text;
    ManuTextView story_skip;
    ManuButtonView story_cover_btn;
    View mGradientView;

    /**
     * Content type text of the bound document. It selects the button label, sub text, click route
     * and image description, and is compared with equals, so it must be non-null when those
     * methods run.
     */
    private String mCardName;


    private Context mContext;
    private int mPosition;
    private TemplateUnitedStoryCoverBinding mBinding;
    OnCardClickListener onCardClickListener;
    Doc mDoc;

    /**
     * attachViewToRoot is accepted but not stored or used by this holder.
     */
    public TemplateUnitedStoryCoverCard(@NonNull TemplateUnitedStoryCoverBinding binding,
                                        OnCardClickListener onCardClickListener, boolean attachViewToRoot) {
        super(binding.getRoot());
        mBinding = binding;
        initializeViews();
        this.onCardClickListener = onCardClickListener;
        setUpEvents();
    }

    private void initializeViews() {
        cardView = mBinding.storyCoverCardview;
        mImageViewBackground = mBinding.storyCoverImageViewBackground;
        mTextViewHeadLine = mBinding.storyCoverTextviewHeadline;
        story_cover_textview_sub_text = mBinding.storyCoverTextviewSubText;
        story_cover_btn = mBinding.storyCoverBtn;
        story_skip = mBinding.storySkip;
        mGradientView = mBinding.storyCoverGradientView;
        mSponsorImageLogo = mBinding.storyCoverSponsorLogo;
    }


    /**
     * The try only guards reading the document. The layout methods after it run regardless, so a
     * null doc still reaches configureLayout, where mDoc is dereferenced.
     */
    public void updateData(Context context, final int Position, final Doc doc) {
        try {
            this.mPosition = Position;
            this.mContext = context;
            this.mDoc = doc;
            mCardName = doc.getContentTypeText();

        } catch (Exception e) {
            CommonUtils.catchException("Story Model ==>", e.toString());
        }
        configureLayout();
        // Runs after configureLayout, so for quiz collections the sub text set there to the title
        // is replaced here by the collection introduction.
        updateBtn(mCardName);
        setSponsorLogo();
        updateBackgroundImage();
    }


    /**
     * The gradient is sized from the background image's fixed layout height. A height of 400 gives
     * 400 * 70 / 100 = 280. A match-parent or wrap-content height is negative, so it is skipped
     * and the gradient keeps its own size.
     */
    private void updateBtn(String mCardName) {
        ViewGroup.LayoutParams params = mImageViewBackground.getLayoutParams();
        int height = params.height;
        if (height > 0) {
            // gradient covers 70% of the background image height
            int mGradientHeight = (height * 70) / 100;
            ViewGroup.LayoutParams mParams = mGradientView.getLayoutParams();
            mParams.height = mGradientHeight;
        }
        // Each branch sets the button label plus a spoken description that appends a second string
        // to it. Card types other than these three leave the button and sub text untouched.
        if (mCardName.equals(Constant.CardType.COLLECTION.toString())) {
            story_cover_btn.setText(mContext.getResources().getString(2131953634));
            story_cover_btn.setContentDescription(mContext.getResources().getString(2131953634) + " " + mContext.getResources().getString(2131951944));
            story_cover_textview_sub_text.setText(mDoc.getCollectionIntroduciton());
            story_cover_textview_sub_text.setContentDescription(mDoc.getCollectionIntroduciton());

        } else if
        (mCardName.equals(Constant.CardType.IMAGE_GALLERY.toString())) {
            story_cover_btn.setText(mContext.getResources().getString(2131953636));
            story_cover_btn.setContentDescription(mContext.getResources().getString(2131953636) + " " + mContext.getResources().getString(2131951944));
            // Image galleries take their sub text from the teaser, while both collection types use
            // the collection introduction.
            story_cover_textview_sub_text.setText(mDoc.getTeaser());
            story_cover_textview_sub_text.setContentDescription(mDoc.getTeaser());

        } else if (mCardName.equals(Constant.CardType.QUIZ_COLLECTION.toString())) {
            story_cover_btn.setText(mContext.getResources().getString(2131953534));
            story_cover_btn.setContentDescription(mContext.getResources().getString(2131953534) + " " + mContext.getResources().getString(2131951944));
            story_cover_textview_sub_text.setText(mDoc.getCollectionIntroduciton());
            story_cover_textview_sub_text.setContentDescription(mDoc.getCollectionIntroduciton());

        }
    }

    private void setUpEvents() {
        // The flag is raised and story progress is paused before routing, so the stories screen
        // stops advancing while the target screen opens.
        story_cover_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.UNITED_HIGHLIGHTS_STORY_ACTIVITY_OPENED = true;
                if (CurrentContext.getInstance().getCurrentActivity() instanceof StoriesUnitedNowActivity)
                    ((StoriesUnitedNowActivity) CurrentContext.getInstance().getCurrentActivity()).pauseStoryProgressAlone();
                // Collections and image galleries open through the same activity method, differing
                // only in the template number passed. Quiz collections use a CommonUtils helper
                // with the context cast to Activity.
                if (mCardName.equals(Constant.CardType.COLLECTION.toString())) {
                    if (CurrentContext.getInstance().getCurrentActivity() instanceof StoriesUnitedNowActivity)
                        ((StoriesUnitedNowActivity) mContext).openCollectionActivity(mDoc, 16, 0, "UNITED NOW HIGHLIGHTS MODAL");

                } else if (mCardName.equals(Constant.CardType.IMAGE_GALLERY.toString())) {
                    if (CurrentContext.getInstance().getCurrentActivity() instanceof StoriesUnitedNowActivity) {
                        LoggerUtils.d("TemplateUnitedStoryCoverCard", "From stories TemplateUnitedStoryCoverCard");

                        ((StoriesUnitedNowActivity) mContext).openCollectionActivity(mDoc, 5, 0, "UNITED NOW HIGHLIGHTS MODAL");
                    }

                } else if (mCardName.equals(Constant.CardType.QUIZ_COLLECTION.toString())) {
                    CommonUtils.openQuizCollectionActivity(mDoc, (Activity) mContext);
                }
                // The label tracked is the button's current text in upper case, so it follows
                // whichever label updateBtn chose.
                if (CurrentContext.getInstance().getCurrentActivity() instanceof StoriesUnitedNowActivity)
                    ((StoriesUnitedNowActivity) mContext).trackButtonClick(story_cover_btn.getText().toString().toUpperCase());

            }
        });

        // Skip moves the stories screen to the next item and records the click under a fixed label
        // string.
        story_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CurrentContext.getInstance().getCurrentActivity() instanceof StoriesUnitedNowActivity) {
                    ((StoriesUnitedNowActivity) mContext).nextItem();
                    ((StoriesUnitedNowActivity) mContext).trackButtonClick(mContext.getResources().getString(2131953442));

                }
            }
        });


    }

    private void updateBackgroundImage() {
        try {
            // Posting defers the work until after layout, so the measured width and height of the
            // item view are available to pick a correctly proportioned crop URL.
            itemView.post(new Runnable() {
                @Override
                public void run() {
                    String mCurrentImageUrl = CardRatio.getInstance(mContext).getAbsoluteImageRatio(mDoc.getImageCropUrl(), itemView.getMeasuredWidth(), itemView.getMeasuredHeight());
                    if (mCurrentImageUrl != null) {
                        GlideUtilities.getInstance()
                                .loadImage(mContext, mCurrentImageUrl,
                                        mImageViewBackground);
                    } else {
                        // A null crop URL falls back to a fixed drawable instead of leaving the
                        // previous card's image.
                        mImageViewBackground.setImageResource(2131099988);
                    }
                }
            });

        } catch (Exception e) {
            // Only failures while posting the runnable reach this catch; exceptions inside run
            // happen later on the main thread.
            mImageViewBackground.setImageResource(2131099988);
            CommonUtils.catchException("Load BackgroundImage", e.getMessage());
        }
        if (mCardName != null) {
            // The background image is described by the card type text, not by the headline.
            mImageViewBackground.setContentDescription(mCardName);
        }
    }

    private void configureLayout() {
        // quiz collections show their title in both the headline and the sub text
        mTextViewHeadLine.setVisibility(View.VISIBLE);
        if (mCardName.equals(Constant.CardType.QUIZ_COLLECTION.toString())) {
            mTextViewHeadLine.setText(mDoc.getTitle());
            mTextViewHeadLine.setContentDescription(mDoc.getTitle());
            story_cover_textview_sub_text.setText(mDoc.getTitle());
            story_cover_textview_sub_text.setContentDescription(mDoc.getTitle());

        } else if (!TextUtils.isEmpty(mDoc.getHeadLine())) {
            mTextViewHeadLine.setText(mDoc.getHeadLine());
            mTextViewHeadLine.setContentDescription(mDoc.getHeadLine());
        } else {
            // INVISIBLE instead of GONE keeps the headline's space, so the rest of the layout does
            // not shift when it is empty.
            mTextViewHeadLine.setVisibility(View.INVISIBLE);
        }

        // The headline size is overridden from an integer resource only when a boolean resource is
        // true for the current configuration.
        if (mContext.getResources().getBoolean(2131034125)) {
            mTextViewHeadLine.setTextSize(TypedValue.COMPLEX_UNIT_SP, mContext.getResources().getInteger(2131427338));
        }

    }

    private void setSponsorLogo() {
        String sponsorLocationType = Constant.SponsorLocationType.CONTENT_TYPE.toString();
        // The sponsor lookup always uses the collection card type and the content-type location,
        // whatever mCardName is.
        final ArrayList<SponsorDetailInfo> finalSponsorDetailInfosList = mDoc.getSponsorDetailInfo(mContext, sponsorLocationType,
                Constant.CardType.COLLECTION.toString());

        // Only the first sponsor entry is used; a null, empty or null-first list hides the logo.
        if (finalSponsorDetailInfosList != null
                && finalSponsorDetailInfosList.size() > 0
                && finalSponsorDetailInfosList.get(0) != null) {

            final String sponsorCtaUrl = finalSponsorDetailInfosList.get(0)
                    .getCTAURL();
            final String sponsorCtaName = finalSponsorDetailInfosList.get(0)
                    .getPartnerName();

            // setSponsorIcon reports whether the logo could be set; on false the logo is hidden
            // and no click handler is changed.
            if (!CommonUtils.setSponsorIcon(mContext, finalSponsorDetailInfosList.get(0),
                    mSponsorImageLogo, false, true)) {
                mSponsorImageLogo.setVisibility(View.GONE);
                return;
            } else {
                // The URL must be non-null, non-empty and not the literal text "null" before the
                // logo becomes clickable. Otherwise any earlier listener is removed, so a recycled
                // logo does not open the previous sponsor's link.
                if (sponsorCtaUrl != null
                        && !sponsorCtaUrl.equalsIgnoreCase("null")
                        && !TextUtils.isEmpty(sponsorCtaUrl)) {
                    mSponsorImageLogo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (finalSponsorDetailInfosList != null &&
                                    finalSponsorDetailInfosList.size() > 0) {
                                // Tracking is sent before the link is opened, pairing the first
                                // sponsor with the document's sponsor analytics data.
                                AnalyticsTag.setsponsorClickTracking(finalSponsorDetailInfosList.get(0), mDoc.getSponsorAnalyticsData());
                            }
                            CommonUtils.extractURLFromHTML(mContext, sponsorCtaUrl, sponsorCtaName);
                        }
                    });
                } else {
                    mSponsorImageLogo.setOnClickListener(null);
                }

            }
        } else {
            mSponsorImageLogo.setVisibility(View.GONE);
        }


    }

}
