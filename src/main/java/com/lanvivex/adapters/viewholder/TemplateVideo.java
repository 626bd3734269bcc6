/*
 * Renders one video card in a RecyclerView and drives its inline autoplay preview. Each updateData
 * call inflates one of four pre-play layouts into the parent frame, binds its subviews into a
 * fresh CommonViewHolder, then sets text, sizes and the background image. On the Now page, when
 * canPlay allows, the holder attaches the shared Brightcove view from BrightcovePlayerManager and
 * passes it to the media click listener. The player then calls back through
 * MultiMediaPlayListener, and those callbacks toggle the cover frame, spinner and separator.
 * Pause, stop and error clear the doc's startAutoPlaying flag, which stops later binds from
 * autoplaying. updateData must run before any callback, because the callbacks dereference
 * commonViewHolder and mDoc.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.lanvivex.interfaces.BrightcoveMediaClickListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.velmenix.BrightcovePlayerManager;
import com.lanvivex.managers.velmenix.MultiMediaPlayListener;
import com.lanvivex.managers.screenratio.CardRatio;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop;
import com.lanvivex.ui.activity.VideoModalActivity;
import com.lanvivex.ui.fragment.LiveVideoFragment;
import com.lanvivex.ui.fragment.NowFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.TemplateVideoBinding;

public class TemplateVideo extends RecyclerView.ViewHolder implements MultiMediaPlayListener {
    AnimatedCardView cardView;
    FrameLayout frameLayoutVideoParentContainer;
    View relBottomContainer, mVideoSeparator;
    /**
     * isFromNowPage is reset on every bind and set again in preParentLayoutCongiuration, so it
     * always reflects the screen at the time of the last bind.
     */
    boolean isFromNowPage, isNewsListingPage = false, isSearchViewPage = false;
    private CommonViewHolder commonViewHolder;
    private Doc mDoc;
    private Context mContext;
    private OnCardClickListener onCardClickListener;
    private int mPosition, mCardType;
    private String mEmbedCode, mAnalyticScreenName;
    ManuUtils manuUtils;
    private BrightcoveMediaClickListener mediaClickListener;
    /**
     * Holds the shared player view while it is attached to this card, and null after
     * updateVideocard detaches it. It can stay non-null even if the template had no player frame
     * to attach it to.
     */
    BrightcoveExoPlayerVideoView brightcoveExoPlayerVideoView;
    /**
     * Counts errors since the last bufferingStarted; only the first of them shows a toast.
     */
    private int toastCount = 0;
    private TemplateVideoBinding mBinding;

    public TemplateVideo(TemplateVideoBinding binding, final OnCardClickListener onCardClickListener,
                         final BrightcoveMediaClickListener mediaClickListener, boolean handleClick,
                         boolean isNewsListingPage) {
        super(binding.getRoot());
        // The binding must be stored before initializeViews, which reads every view from it.
        this.mBinding = binding;
        this.isNewsListingPage = isNewsListingPage;
        initializeViews();
        this.onCardClickListener = onCardClickListener;
        this.mediaClickListener = mediaClickListener;
        manuUtils = new ManuUtils(itemView, onCardClickListener);
    }

    private void initializeViews() {
        this.frameLayoutVideoParentContainer = mBinding.framelayoutVideoParentContainer;
        this.cardView = mBinding.cardView;
        this.relBottomContainer = mBinding.bottomLayout.bottomParent;
        this.mVideoSeparator = mBinding.bottomLayout.videoSeparator;
    }

    /**
     * Gets the shared player view in its parent-less form, clears it, and inserts it at index 0. A
     * FrameLayout draws later children on top, so the cover frame and spinner stay above the
     * video. If either the view or the player frame is null, nothing is attached.
     */
    private void addVelmenixPlayerSkinLayout() {
        brightcoveExoPlayerVideoView = BrightcovePlayerManager.Companion.getInstance().getBrightcoveVideoView(false);
        if (brightcoveExoPlayerVideoView != null && commonViewHolder.frameLayoutVelmenix != null) {
            brightcoveExoPlayerVideoView.clear();
            commonViewHolder.frameLayoutVelmenix.addView(brightcoveExoPlayerVideoView, 0);
            commonViewHolder.frameLayoutVelmenix.setTag(0);
        }
    }

    /**
     * Passes the withParent flag straight through to the manager; updateVideocard uses the true
     * form when handing the view to the listener.
     */
    private BrightcoveExoPlayerVideoView getVelmenixPlayerSkinLayout(boolean withParent) {
        return BrightcovePlayerManager.Companion.getInstance().getBrightcoveVideoView(withParent);
    }


    /**
     * The order of steps matters here. Pre-configuration decides isFromNowPage before bindView
     * picks the template. bindView must run before anything touches commonViewHolder.
     * setParentNChild sizes the views before postLayoutConfiguration and updateBackgroundImage
     * read their layout params. A null doc returns early and leaves the previous card's views in
     * place.
     */
    public void updateData(Context context, final int position, final Doc videoDetail, final int mCardType) {
        if (videoDetail == null) {
            return;
        }

        this.mPosition = position;
        this.mCardType = mCardType;
        this.mDoc = videoDetail;
        this.mContext = context;
        isFromNowPage = false;
        mEmbedCode = mDoc.getPlayerEmbedcode();

        ImageCrop imageCrop = mDoc.getImageCropUrl();
        mDoc.setTimeIconBlack(true);

        //pre setup
        preParentLayoutCongiuration();
        bindView();
        if (mDoc.isHeroCard()) cardView.resetCard();

        setupEvents();
        // Builds the accessibility label in this order: the headline plus content type when a
        // headline exists; otherwise the blog heading plus the blog label for a blog card with a
        // heading; otherwise the literal "Video". The video suffix is appended in every case.
        // getHeadLine and getBlogheading must not return null here.
        if (!mDoc.getHeadLine().isEmpty()) {
            commonViewHolder.mImageViewBackground.setContentDescription(mDoc.getHeadLine()
                    + " " + videoDetail.getContentTypeText() + mContext.getString(R.string.accessibility_video));
        } else if (videoDetail.getContentTypeText().equalsIgnoreCase(Constant.CardType.BLOG_CARD.toString()) && !mDoc.getBlogheading().isEmpty()) {
            commonViewHolder.mImageViewBackground.setContentDescription(mDoc.getBlogheading()
                    + " " + context.getResources().getString(R.string.lbl_blog) + mContext.getString(R.string.accessibility_video));
        } else {
            commonViewHolder.mImageViewBackground.setContentDescription("Video" + mContext.getString(R.string.accessibility_video));
        }

        if (commonViewHolder.frameLayoutMainContent != null) {
            commonViewHolder.frameLayoutMainContent.setVisibility(View.VISIBLE);
        }

        // The parent variant (any card type other than 34) is passed as true for the from flag.
        setParentNChild(mDoc, !isChildVariant(), isFromNowPage);
        postLayoutConfiguration();

        updateBackgroundImage(imageCrop);

        // set color RED for progressbar
        if (commonViewHolder.progressBar != null) {
            // The opaque red colour with SRC_IN tints the spinner's drawable while keeping its own
            // alpha shape.
            commonViewHolder.progressBar.getIndeterminateDrawable().setColorFilter(0xFFFF0000,
                    PorterDuff.Mode.SRC_IN);
        }

        if (isFromNowPage) {
            // On phones, the shared player's orientation sensor is turned off unless the live
            // stream is playing.
            if (!context.getResources().getBoolean(R.bool.isTablet) && !LiveVideoFragment.isLiveStreamPlaying)
                BrightcovePlayerManager.Companion.getInstance().enableOrientationSensor(false);

            mAnalyticScreenName = "UNITED NOW";
        } else {
            mAnalyticScreenName = "VIDEOS";
        }

    }

    /**
     * Fills a blog card from its blog fields instead of headline and teaser. The heading is hidden
     * on the Now page or when the blog heading is empty, and the teaser is hidden when the blog
     * description is empty.
     */
    private void setBlogCard(Doc videoDetail, boolean fromNow) {

        if (fromNow || mDoc.getBlogheading().isEmpty()) {
            commonViewHolder.mTextViewHeadingInfo.setVisibility(View.GONE);
        } else {
            commonViewHolder.mTextViewHeadingInfo.setVisibility(View.VISIBLE);
            commonViewHolder.mTextViewHeadingInfo.setText(mDoc.getBlogheading());
        }

        videoDetail.setEmojiIconBlack(true);
        if (mDoc.getBlogdescription().isEmpty()) {
            commonViewHolder.mTextViewTeaserText.setVisibility(View.GONE);
        } else {
            commonViewHolder.mTextViewTeaserText.setVisibility(View.VISIBLE);
            commonViewHolder.mTextViewTeaserText.setText(mDoc.getBlogdescription());
        }

        // Blog cards pass the fixed type 111 to ManuUtils rather than mCardType.
        manuUtils.setValues(mContext, 111, mDoc, mPosition);
    }

    /**
     * from is true for the parent variant. On the Now page, the player frame is sized from the
     * video details, an autoplay attempt starts through updateVideocard, and from is forced to
     * true. Elsewhere, CardRatio sizes the container and image, with !from marking the child
     * variant. The info strip then ends up in one of three states: black with the teaser (parent
     * or Now page), gradient with no teaser (parent off the Now page), or black with the teaser
     * prefixed "Child :" (child off the Now page).
     */
    private void setParentNChild(Doc videoDetail, boolean from, boolean fromNow) {
        // Size is reset on every bind because a recycled holder still carries the previous card's
        // layout params.
        frameLayoutVideoParentContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        frameLayoutVideoParentContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

        if (fromNow) {
            CardRatio.getInstance(mContext).setVideoPlayerHeight(commonViewHolder.frameLayoutVelmenix, mDoc.getVideoDetails(), false);
            updateVideocard(mDoc);
            from = true;

        } else {
            CardRatio.getInstance(mContext).setViewDynamicHeight(frameLayoutVideoParentContainer, commonViewHolder.mImageViewBackground,
                    mPosition, videoDetail.isHeroCard(), !from, false);
            mVideoSeparator.setVisibility(View.GONE);

            if (!mDoc.getHeadLine().isEmpty()) {
                commonViewHolder.mTextViewHeadingInfo.setVisibility(View.VISIBLE);
                commonViewHolder.mTextViewHeadingInfo.setText(mDoc.getHeadLine());
            } else {
                commonViewHolder.mTextViewHeadingInfo.setVisibility(View.GONE);
            }
        }

        if (from) {
            if (fromNow) {
                commonViewHolder.mLinearLayoutInfo.setBackgroundResource(R.color.black);
                commonViewHolder.mTextViewTeaserText.setVisibility(View.VISIBLE);
                commonViewHolder.mTextViewTeaserText.setText(mDoc.getTeaser());
            } else {
                commonViewHolder.mLinearLayoutInfo.setBackgroundResource(R.drawable.gradient_background);
                commonViewHolder.mTextViewTeaserText.setVisibility(View.GONE);
            }

        } else {
            commonViewHolder.mLinearLayoutInfo.setBackgroundResource(R.color.black);
            commonViewHolder.mTextViewTeaserText.setVisibility(View.VISIBLE);
            commonViewHolder.mTextViewTeaserText.setText("Child :" + mDoc.getTeaser());
        }

        // Blog cards return early, so ManuUtils gets the blog values from setBlogCard and not the
        // generic call below.
        if (Constant.CardType.fromStringValue(videoDetail.getContentTypeText()) == Constant.CardType.BLOG_CARD) {
            setBlogCard(videoDetail, fromNow);
            return;
        }
        manuUtils.setValues(this.mContext, this.mCardType, videoDetail, mPosition);
    }

    /**
     * Any card on the Now page gets the discover layout. Otherwise, a child card (type 34) on a
     * tablet gets the landscape layout when it is a hero card or checkForLargeCard accepts its
     * position; other child cards get the default layout, and parent cards the parent layout. For
     * example, type 34 on a phone off the Now page yields pre_play_component.
     */
    private int getTemplate(int position, boolean fromNowPage, boolean isHeroCard) {

        if (fromNowPage) {
            LoggerUtils.d("TemplateVideoModal", "from now page");
            return R.layout.pre_play_component_for_discover_page;
        }

        if (isChildVariant()) {
            if (mContext.getResources().getBoolean(R.bool.isTablet) && (isHeroCard || CommonUtils.checkForLargeCard(position))) {
                LoggerUtils.d("TemplateVideoModal", "from child variant for tablet");
                return R.layout.pre_play_component_landscape;
            } else {
                LoggerUtils.d("TemplateVideoModal", "from child variant for default case");
                return R.layout.pre_play_component;
            }
        } else {
            LoggerUtils.d("TemplateVideoModal", "from parent variant");
            return R.layout.pre_play_component_parent;
        }


    }

    /**
     * When canPlay passes and a media listener exists, the shared view is attached and handed to
     * the listener along with this holder as the play listener. If the listener is null, only the
     * separator changes. When playback is not allowed, the player view is removed from this card
     * and the cover is shown again.
     */
    public void updateVideocard(final Doc cardData) {
        if (canPlay()) {
            if (!isFromNowPage)
                mVideoSeparator.setVisibility(View.VISIBLE);
            if (mediaClickListener != null) {
                if (commonViewHolder.progressBar != null) {
                    commonViewHolder.progressBar.setVisibility(View.GONE);
                }

                BrightcovePlayerManager.Companion.getInstance();
                addVelmenixPlayerSkinLayout();
                mediaClickListener.onMediaPlay(commonViewHolder.frameLayoutVelmenix, getVelmenixPlayerSkinLayout(true),
                        mDoc, this, mEmbedCode);
            }
        } else {
            if (brightcoveExoPlayerVideoView != null && commonViewHolder.frameLayoutVelmenix != null) {
                commonViewHolder.frameLayoutVelmenix.removeView(brightcoveExoPlayerVideoView);
                brightcoveExoPlayerVideoView = null;
            }
            setVisibility(commonViewHolder.frameLayoutMainContent, View.VISIBLE);
            setVisibility(commonViewHolder.progressBar, View.GONE);
            mVideoSeparator.setVisibility(View.GONE);
        }
    }

    /**
     * All four conditions must hold: the doc's autoplay flag, an available network, no live stream
     * that is available and expanded, and a current activity that is not VideoModalActivity. For
     * example, a live stream that is available but collapsed does not block playback.
     */
    private boolean canPlay() {
        return mDoc.getState().startAutoPlaying
                && NetworkUtility.isNetworkAvailable(mContext)
                && !(LiveVideoFragment.isLiveStreamAvailable && !LiveVideoFragment.isLiveStreamCollapsed)
                && !(CurrentContext.getInstance().getCurrentActivity() instanceof VideoModalActivity);
    }

    /**
     * Shared by the card and the click-to-play frame. It notifies the listener first, then pauses
     * the shared player, and does nothing when no listener was given.
     */
    View.OnClickListener cardClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onCardClickListener != null) {
                onCardClickListener.onCardClick(mCardType, mPosition, mDoc);
                BrightcovePlayerManager.Companion.getInstance().pause();
            }
        }
    };

    private boolean isChildVariant() {
        return mCardType == 34;
    }

    /**
     * Takes the target size from the layout params of the view that frames the image: the player
     * frame on the Now page, the image view for a child card, or the parent container otherwise.
     * These values may still be the MATCH_PARENT or WRAP_CONTENT constants if CardRatio did not
     * replace them. A null URL or any exception shows the no-image placeholder; the exception case
     * also covers a template without a player frame on the Now page.
     */
    private void updateBackgroundImage(final ImageCrop imageCrop) {
        try {
            String imageUrl = null;
            if (isFromNowPage) {
                imageUrl = CardRatio.getInstance(mContext)
                        .getAbsoluteImageRatio(imageCrop, commonViewHolder.frameLayoutVelmenix.getLayoutParams().width,
                                commonViewHolder.frameLayoutVelmenix.getLayoutParams().height);
            } else {
                if (isChildVariant()) {
                    imageUrl = CardRatio.getInstance(mContext)
                            .getAbsoluteImageRatio(imageCrop, commonViewHolder.mImageViewBackground.getLayoutParams().width,
                                    commonViewHolder.mImageViewBackground.getLayoutParams().height);
                } else {
                    imageUrl = CardRatio.getInstance(mContext)
                            .getAbsoluteImageRatio(imageCrop, frameLayoutVideoParentContainer.getLayoutParams().width,
                                    frameLayoutVideoParentContainer.getLayoutParams().height);
                }
            }

            if (imageUrl != null) {
                GlideUtilities.getInstance().loadImage(mContext, imageUrl, commonViewHolder.mImageViewBackground);
            } else {
                commonViewHolder.mImageViewBackground.setBackgroundResource(R.drawable.no_image_available);
            }
        } catch (Exception e) {
            commonViewHolder.mImageViewBackground.setBackgroundResource(R.drawable.no_image_available);
            CommonUtils.catchException("Load BackgroundImage", e.getMessage());
        }
    }


    /**
     * A new CommonViewHolder is created on every bind because the chosen template, and so the set
     * of ids found, can change between binds. removeAllViews keeps a recycled holder from stacking
     * layouts. Inflating with a null root drops the root layout attributes in the XML, so addView
     * applies the container's default params.
     */
    private void bindView() {
        commonViewHolder = new CommonViewHolder();
        frameLayoutVideoParentContainer.removeAllViews();
        View view = View.inflate(mContext, getTemplate(mPosition, isFromNowPage, mDoc.isHeroCard()), null);
        frameLayoutVideoParentContainer.addView(view);
        commonViewHolder.bindView(view);
    }


    /**
     * Any of these views is null when the inflated template lacks that id, which is why most uses
     * are null-checked or go through setVisibility.
     */
    class CommonViewHolder {
        ImageView mImageViewBackground;
        LinearLayout mLinearLayoutInfo;
        ManuTextView mTextViewHeadingInfo, mTextViewTeaserText;
        ImageView mImageViewVideoIcon;
        FrameLayout frameLayoutMainContent, frameLayoutVelmenix, frameLayoutClickToPlay;
        ProgressBar progressBar;

        public void bindView(View view) {
            mImageViewBackground = view.findViewById(R.id.iv_banner);
            mLinearLayoutInfo = view.findViewById(R.id.rl_content_info);
            mTextViewHeadingInfo = view.findViewById(R.id.tv_heading);
            mTextViewTeaserText = view.findViewById(R.id.tv_teaser);
            mImageViewVideoIcon = view.findViewById(R.id.iv_video_icon);
            frameLayoutMainContent = view.findViewById(R.id.fl_main_content);
            progressBar = view.findViewById(R.id.progressBar);
            frameLayoutVelmenix = view.findViewById(R.id.fl_velmenix_player_container);
            frameLayoutClickToPlay = view.findViewById(R.id.fl_video_banner_container);
        }
    }


    /**
     * Must run before bindView, since the isFromNowPage value set here chooses the template. Hero
     * cards are forced to full width, and child hero cards also to wrap height.
     */
    private void preParentLayoutCongiuration() {
        if (relBottomContainer != null)
            relBottomContainer.setBackgroundColor(mContext.getResources().getColor(R.color.black));

        if (mDoc.isHeroCard()) {
            frameLayoutVideoParentContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            if (isChildVariant())
                frameLayoutVideoParentContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // The news listing page keeps the non-Now layout even when hosted in NowFragment.
        if (CurrentContext.getInstance().getCurrentFragment() instanceof NowFragment && !isNewsListingPage) {
            isFromNowPage = true;
        }
    }

    /**
     * Adjusts heading size, line limits and icon size according to hero, news listing, tablet and
     * variant, after the template is bound.
     */
    private void postLayoutConfiguration() {
        if (mDoc.isHeroCard()) {
            if (isChildVariant()) {
                commonViewHolder.mTextViewHeadingInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, mContext.getResources().getInteger(R.integer.card_view_heading_large_font_size));
            } else {
                commonViewHolder.mTextViewHeadingInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, mContext.getResources().getInteger(R.integer.hero_card_heading_font_size));
                if (mContext.getResources().getBoolean(R.bool.isTablet)) {
                    // On tablets, the info strip takes 80% of the container width: a width of 1000
                    // px gives 800. If the width is MATCH_PARENT (-1), Math.round(-0.8f) gives -1,
                    // so it stays MATCH_PARENT.
                    commonViewHolder.mLinearLayoutInfo.getLayoutParams().width =
                            Math.round(frameLayoutVideoParentContainer.getLayoutParams().width * 0.8f);
                }
            }
        } else if (isNewsListingPage) {
            if (mContext.getResources().getBoolean(R.bool.isTablet)) {
                if (!CommonUtils.checkForLargeCard(mPosition)) {
                    if (isChildVariant()) {
                        commonViewHolder.mTextViewTeaserText.setMaxLines(5);
                        //----------------Video Icon------------------//
                        ViewGroup.LayoutParams params = commonViewHolder.mImageViewVideoIcon.getLayoutParams();
                        // Both sides use the same width dimension, so the icon stays square.
                        params.width = (int) mContext.getResources().getDimension(R.dimen.video_icon_tab_width);
                        params.height = (int) mContext.getResources().getDimension(R.dimen.video_icon_tab_width);
                    } else {
                        commonViewHolder.mTextViewHeadingInfo.setMaxLines(4);
                    }
                } else {
                    if (!isChildVariant()) {
                        commonViewHolder.mTextViewHeadingInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, mContext.getResources().getInteger(R.integer.card_view_heading_large_font_size));
                    }
                }
            } else {
                if (isChildVariant()) {
                    commonViewHolder.mTextViewHeadingInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, mContext.getResources().getInteger(R.integer.increased_text_size));
                    commonViewHolder.mTextViewHeadingInfo.changeFont(mContext.getString(R.string.font_name_regular));
                }
            }
        }
    }

    /**
     * The card and the click-to-play frame share one listener, so either tap opens the card and
     * pauses the player.
     */
    private void setupEvents() {
        cardView.setOnClickListener(cardClickListener);
        if (commonViewHolder.frameLayoutClickToPlay != null) {
            commonViewHolder.frameLayoutClickToPlay.setOnClickListener(cardClickListener);
        }
    }

    @Override
    public void onFullScreen(boolean isFullScreen) {

    }

    /**
     * Re-attaches the shared view if updateVideocard had detached it, and shows the cover and
     * spinner while the video loads, with player controls hidden.
     */
    @Override
    public void didVideoAttached() {
        if (brightcoveExoPlayerVideoView == null) {
            addVelmenixPlayerSkinLayout();
        }
        setVisibility(commonViewHolder.frameLayoutMainContent, View.VISIBLE);
        setVisibility(commonViewHolder.progressBar, View.VISIBLE);
        BrightcovePlayerManager.Companion.getInstance().setUIControlVisibility(View.GONE);
    }

    /**
     * The preview always plays muted with controls hidden. If the doc's state has isPaused set,
     * playback is paused as soon as it starts.
     */
    @Override
    public void startedPlaying() {
        if (isFromNowPage) {
            cardView.enableAnimation(true);
        }
        setVisibility(commonViewHolder.progressBar, View.VISIBLE);

        if (brightcoveExoPlayerVideoView == null) {
            addVelmenixPlayerSkinLayout();
        }

        BrightcovePlayerManager.Companion.getInstance().mutePlayer(true);
        BrightcovePlayerManager.Companion.getInstance().setUIControlVisibility(View.GONE);

        if (mDoc.getState().isPaused) {
            BrightcovePlayerManager.Companion.getInstance().pause();
        }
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

    /**
     * Hides the cover and spinner so the video shows through. The card animation is switched off
     * on the Now page while the video plays.
     */
    @Override
    public void didPlay() {
        BrightcovePlayerManager.Companion.getInstance().setUIControlVisibility(View.GONE);
        if (isFromNowPage) {
            cardView.enableAnimation(false);
        }
        setVisibility(commonViewHolder.progressBar, View.GONE);
        setVisibility(commonViewHolder.frameLayoutMainContent, View.GONE);
    }

    /**
     * Clearing startAutoPlaying makes canPlay false on the next bind, so updateVideocard detaches
     * the player instead of restarting it.
     */
    @Override
    public void pausedPlaying() {
        if (isFromNowPage) {
            cardView.enableAnimation(true);
        }
        setVisibility(commonViewHolder.frameLayoutMainContent, View.VISIBLE);
        setVisibility(commonViewHolder.progressBar, View.GONE);
        mVideoSeparator.setVisibility(View.GONE);

        mDoc.getState().startAutoPlaying = false;
    }

    /**
     * Same as a pause: the cover returns and autoplay is disabled for later binds.
     */
    @Override
    public void stoppedPlaying() {
        if (isFromNowPage) {
            cardView.enableAnimation(true);
        }
        setVisibility(commonViewHolder.frameLayoutMainContent, View.VISIBLE);
        setVisibility(commonViewHolder.progressBar, View.GONE);
        mVideoSeparator.setVisibility(View.GONE);

        mDoc.getState().startAutoPlaying = false;
    }

    /**
     * Resets the played head time to 0 but, unlike pause and stop, leaves startAutoPlaying set.
     */
    @Override
    public void completedPlaying() {
        mDoc.setPlayedHeadtime(0);
        if (isFromNowPage) {
            cardView.enableAnimation(true);
        }
        setVisibility(commonViewHolder.frameLayoutMainContent, View.VISIBLE);
        setVisibility(commonViewHolder.progressBar, View.GONE);
    }

    /**
     * Resetting the counter lets the next error after a new buffering run show a toast again.
     */
    @Override
    public void bufferingStarted() {
        setVisibility(commonViewHolder.progressBar, View.VISIBLE);
        toastCount = 0;
    }

    @Override
    public void buffering() {
    }

    @Override
    public void seekStarted() {
        setVisibility(commonViewHolder.progressBar, View.VISIBLE);
        setVisibility(commonViewHolder.frameLayoutMainContent, View.VISIBLE);
    }

    @Override
    public void seekCompleted() {
        setVisibility(commonViewHolder.frameLayoutMainContent, View.GONE);
        setVisibility(commonViewHolder.progressBar, View.GONE);
        BrightcovePlayerManager.Companion.getInstance().mutePlayer(true);
    }

    /**
     * Starts the attached view if buffering ended with it not playing.
     */
    @Override
    public void bufferingCompleted() {
        setVisibility(commonViewHolder.frameLayoutMainContent, View.GONE);
        setVisibility(commonViewHolder.progressBar, View.GONE);
        if (brightcoveExoPlayerVideoView != null && !brightcoveExoPlayerVideoView.isPlaying())
            brightcoveExoPlayerVideoView.start();
    }

    /**
     * Shows the cover again and disables autoplay. updateVideocard then sees canPlay as false and
     * detaches the player.
     */
    @Override
    public void errorOccured(String errorMsg) {
        setVisibility(commonViewHolder.frameLayoutMainContent, View.VISIBLE);
        setVisibility(commonViewHolder.progressBar, View.GONE);

        // show the error toast only once until buffering starts again
        if (mContext != null && ++toastCount <= 1) {
            CommonUtils.showToast(mContext, mContext.getResources().getString(R.string.video_load_error_msg));
        }

        mDoc.getState().startAutoPlaying = false;
        updateVideocard(mDoc);
    }

    /**
     * Null-safe helper, since the bound template may not contain the view.
     */
    void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

}
