/*
 * Binds one content item (a Doc) to a RecyclerView row that hosts the shared Brightcove video
 * view, using either the collection layout or the fullscreen-dialog layout; the choice is fixed at
 * construction. updateData is the entry point. It normalises the item's content access type, sets
 * up the upsell label and click handlers, and then calls UpdateUi. UpdateUi either shows a play
 * button or calls updateVideoEvents, which attaches the player view and passes it to the
 * BrightcoveMediaClickListener. The player manager then calls the MultiMediaPlayListener methods
 * here, which switch the cover image, progress bar and controls, and on completion ask the
 * listener for the next position.
 */
package com.lanvivex.adapters.viewholder;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.constants.DictionaryKeys;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.interfaces.BrightcoveMediaClickListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.interfaces.OnPIPDismissCallback;
import com.lanvivex.managers.analytics.SubscriptionAnalytics;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.velmenix.BrightcovePlayerManager;
import com.lanvivex.managers.velmenix.MultiMediaPlayListener;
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
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.LiveVideoPIPActivity;
import com.lanvivex.ui.activity.Transcript;
import com.lanvivex.ui.activity.VideoModalActivity;
import com.lanvivex.ui.podcast.video.PodCastVideoActivity;
import com.lanvivex.ui.unitednowhighlights.StoriesUnitedNowActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeepLinkUtils;
import com.lanvivex.utilities.Dictionary;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.lanvivex.utilities.PIPUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.DialogFullscreenVideoBinding;
import com.mu.muclubapp.databinding.VideoCollectionBinding;

import java.util.ArrayList;

/**
 * Implements the player callbacks, its own click handling for the cover image and play icon, and
 * the picture-in-picture dismiss callback. Most methods read mContext and mDoc, which are only
 * assigned in updateData, so updateData must run before any click or player callback reaches this
 * holder.
 */
public class TemplateVideoModal extends RecyclerView.ViewHolder implements
        MultiMediaPlayListener, View.OnClickListener, OnPIPDismissCallback {
    /**
     * Static, so it is shared by every instance and by any other class that reads it; this class
     * sets it to true when the transcript screen is opened and never clears it.
     */
    public static Boolean isTranscriptOpened = false;
    public final static String TAG = "TemplateVideoModal";

    FrameLayout frameLayoutPlayerParent;
    FrameLayout mLinearLayoutParent;
    View mVideoSeparator;
    NestedScrollView nested_scrollview;
    ImageView mImageViewShare;
    RelativeLayout video_collection_bottom_black;
    ImageView mImageView_Sponsor;
    ManuTextView mTextMoreInfo;
    ManuTextView mTextMoreInfoDesc;
    ManuTextView mTextContentUpSell;
    ManuTextView mTexTranscript;
    ImageView mImageViewBackground;
    private Handler handler;
    ImageView mImageViewBackground_shadow;
    ProgressBar progressBarLoading;
    ImageView imageViewPlay;
    LinearLayout mUpsell_Data;
    ImageView mUpsellImage;
    /**
     * The view returned by the BrightcovePlayerManager singleton; the same player view is moved
     * between rows rather than created per row.
     */
    BrightcoveExoPlayerVideoView videoView;
    /**
     * Adapter position passed to updateData; onFullScreen may overwrite it from the parent
     * layout's tag before asking for the next item.
     */
    private int mPosition;
    /**
     * Used as a Context for resources, dialogs and instanceof checks on the hosting screen; null
     * until updateData is called.
     */
    private Activity mContext;
    public Doc mDoc;
    /**
     * Filled from the doc in updateVideoEvents; clickedCard only starts playback when this is
     * non-empty, and onFullScreen uses it to query the play-head.
     */
    private String mEmbedCode;
    public ManuTextView mTextTitle;

    private BrightcoveMediaClickListener mMediaClickListener;
    private int mCardType;
    private DialogFullscreenVideoBinding mDialogFullscreenVideoBinding;
    private VideoCollectionBinding mVideoCollectionBinding;
    /**
     * True only when the layout id given to the constructor is R.layout.video_collection; it
     * decides which binding initializeViews reads and changes the completion and access-check
     * behaviour.
     */
    private final boolean isCollection;
    private final OnCardClickListener onCardClickListener;
    ManuUtils manuUtils;
    /**
     * Visibility used for the collapsed description; it is set to GONE in the constructors and not
     * changed afterwards.
     */
    int visibility;

    /**
     * Fullscreen-dialog variant: mVideoCollectionBinding stays null here, so the layout argument
     * must not be R.layout.video_collection, or initializeViews would read views from a null
     * binding.
     */
    public TemplateVideoModal(DialogFullscreenVideoBinding binding, OnCardClickListener onCardClickListener,
                              BrightcoveMediaClickListener mediaClickListener, int layout) {
        super(binding.getRoot());
        mDialogFullscreenVideoBinding = binding;
        // isCollection is final and must be assigned before initializeViews, which branches on it.
        isCollection = layout == R.layout.video_collection;
        initializeViews();
        this.onCardClickListener = onCardClickListener;
        this.mMediaClickListener = mediaClickListener;
        // Built after onCardClickListener is assigned so the helper receives the real listener
        // instead of null; updateData later passes it the bound values through setValues.
        manuUtils = new ManuUtils(this.itemView, this.onCardClickListener);
        visibility = View.GONE;
        // Because the holder is never recycled, each bound row keeps its own views, listeners and
        // player state until the adapter drops it.
        setIsRecyclable(false); // This is used to remove the ViewHolders messing up.
    }

    /**
     * Collection variant: mDialogFullscreenVideoBinding stays null here, so the layout argument
     * must be R.layout.video_collection for initializeViews to read this binding.
     */
    public TemplateVideoModal(VideoCollectionBinding binding, OnCardClickListener onCardClickListener,
                              BrightcoveMediaClickListener mediaClickListener, int layout) {
        super(binding.getRoot());
        mVideoCollectionBinding = binding;
        isCollection = layout == R.layout.video_collection;
        initializeViews();
        this.onCardClickListener = onCardClickListener;
        this.mMediaClickListener = mediaClickListener;
        manuUtils = new ManuUtils(this.itemView, this.onCardClickListener);
        visibility = View.GONE;
        setIsRecyclable(false); // This is used to remove the ViewHolders messing up.
    }

    /**
     * Copies view references from whichever binding matches isCollection into the shared fields,
     * so the rest of the class works the same way for both layouts; nested_scrollview is only
     * assigned in the collection branch and stays null for the dialog layout.
     */
    private void initializeViews() {
        if (isCollection) {
            mTextTitle = mVideoCollectionBinding.textTitle;
            frameLayoutPlayerParent = mVideoCollectionBinding.framelayoutPlayerParent;
            nested_scrollview = mVideoCollectionBinding.nestedScrollview;
            mVideoSeparator = mVideoCollectionBinding.videoCollectionBottomBlack.videoSeparator;
            mImageViewShare = mVideoCollectionBinding.videoCollectionBottomBlack.imageViewShare;
            mLinearLayoutParent = mVideoCollectionBinding.layoutParentRl;
            video_collection_bottom_black = mVideoCollectionBinding.videoCollectionBottomBlack.bottomParent;
            mImageView_Sponsor = mVideoCollectionBinding.imageViewSponsor;
            mTextMoreInfo = mVideoCollectionBinding.textMoreInfo;
            mTextMoreInfoDesc = mVideoCollectionBinding.textMoreInfoDesc;
            mTextContentUpSell = mVideoCollectionBinding.textViewContentUpsellOnVideo;
            mTexTranscript = mVideoCollectionBinding.textTranscript;
            mImageViewBackground = mVideoCollectionBinding.imageViewBackground;
            mImageViewBackground_shadow = mVideoCollectionBinding.imageViewBackgroundShadow;
            progressBarLoading = mVideoCollectionBinding.progressbarLoading;
            imageViewPlay = mVideoCollectionBinding.imageViewPlay;
            mUpsell_Data = mVideoCollectionBinding.llUpsellData;
            mUpsellImage = mVideoCollectionBinding.upsellImage;
        } else {
            mTextTitle = mDialogFullscreenVideoBinding.textTitle;
            frameLayoutPlayerParent = mDialogFullscreenVideoBinding.framelayoutPlayerParent;
            mVideoSeparator = mDialogFullscreenVideoBinding.incCardTempBottom.videoSeparator;
            mImageViewShare = mDialogFullscreenVideoBinding.incCardTempBottom.imageViewShare;
            mLinearLayoutParent = mDialogFullscreenVideoBinding.layoutParentRl;
            video_collection_bottom_black = mDialogFullscreenVideoBinding.incCardTempBottom.bottomParent;
            mImageView_Sponsor = mDialogFullscreenVideoBinding.imageViewSponsor;
            mTextMoreInfo = mDialogFullscreenVideoBinding.textMoreInfo;
            mTextMoreInfoDesc = mDialogFullscreenVideoBinding.textMoreInfoDesc;
            mTextContentUpSell = mDialogFullscreenVideoBinding.textViewContentUpsellOnVideo;
            mTexTranscript = mDialogFullscreenVideoBinding.textTranscript;
            mImageViewBackground = mDialogFullscreenVideoBinding.imageViewBackground;
            mImageViewBackground_shadow = mDialogFullscreenVideoBinding.imageViewBackgroundShadow;
            progressBarLoading = mDialogFullscreenVideoBinding.progressbarLoading;
            imageViewPlay = mDialogFullscreenVideoBinding.imageViewPlay;
            mUpsell_Data = mDialogFullscreenVideoBinding.llUpsellData;
            mUpsellImage = mDialogFullscreenVideoBinding.upsellImage;
        }
    }

    // Attaches the shared Brightcove video view to the player container
    public void addVelmenixPlayerSkinLayout() {

        // Takes the singleton's player view; if it returns null nothing is attached, and videoView
        // stays null when it is passed on to onMediaPlay.
        videoView = BrightcovePlayerManager.Companion.getInstance().getBrightcoveVideoView(false);

        if (videoView != null) {
            // Clear previous video content and add new video
            videoView.clear();
            frameLayoutPlayerParent.setContentDescription(mContext.getResources().getString(R.string.video_player) + mContext.getString(R.string.description_external_content));
            // ViewGroup.addView with an index requires the container to already hold at least one
            // child, otherwise it throws IndexOutOfBoundsException; index 1 places the player
            // above the first child.
            frameLayoutPlayerParent.addView(videoView, 1);
            frameLayoutPlayerParent.setTag(1); // VideoView Index

        }
    }


    /**
     * Stores the bound values, then prepares the item's access type, upsell label and events
     * before building the UI. Any exception in the block is logged and swallowed, so a row can end
     * up partly bound; manuUtils.setValues still runs afterwards.
     */
    public void updateData(final Activity context, final int position, Doc doc, int cardType, BrightcoveMediaClickListener mediaClickListener) {
        try {
            mPosition = position;
            mCardType = cardType;
            mDoc = doc;
            mContext = context;
            mMediaClickListener = mediaClickListener;
            // When the doc has no stored access type, it is derived from the doc itself and
            // written back, so later reads of getContentaccessT see the derived value.
            String docAccessTypeText = doc.getContentaccessT();
            if (docAccessTypeText == null || docAccessTypeText.isEmpty()) {
                docAccessTypeText = mDoc.getContentAccessType(mDoc);
                mDoc.setContentaccessT(docAccessTypeText);
            }
            // The stored type is then mapped through getContentAccessTypeMarket. This must finish
            // before setupEvents and UpdateUi, because isRegorSub and cbrValidation compare this
            // value against the ContentAccessType constants.
            if (mDoc.getContentaccessT() != null) {
                mDoc.setContentaccessT(CommonUtils.getContentAccessTypeMarket(mDoc.getContentaccessT()));
            }
            // The upsell work is submitted through runOnUiThread, which runs it at once when the
            // caller is already on the UI thread.
            setUpsellButton(context);
            setupEvents(context);

            if (doc != null) {
                String headText = doc.getContentTypeText();
                LoggerUtils.d("Android cardType ", "CardType " + cardType);
                // Marks the doc as shown in a modal; the flag stays on the shared Doc object after
                // this row is bound.
                mDoc.setOpenedInModal(true);
                if (headText != null) {
                    mLinearLayoutParent.setContentDescription(headText + context.getString(R.string.description_external_content));
                    mImageViewBackground.setContentDescription(headText + context.getString(R.string.description_external_content));
                }
                // UpdateUi may start autoplay through updateVideoEvents, so playback can begin
                // before the title, description and player height below are set.
                UpdateUi(mDoc);
            }
            // An empty transcript hides the link; otherwise the label text comes from the
            // dictionary under the Transcript key.
            if (mDoc.getVideofiletranscript().equals("")) {
                mTexTranscript.setVisibility(View.GONE);
            } else {
                mTexTranscript.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.Transcript.toString()));
                mTexTranscript.setVisibility(View.VISIBLE);
            }
            // Set fixed height for all the custom player in a page
            CardRatio.getInstance(context).setVideoPlayerHeight(frameLayoutPlayerParent, mDoc.getVideoDetails(), true);
            // Inside the stories screen, the scroll view gets a 30dp top margin, parent touches
            // are passed to the stories touch listener instead of handled as clicks, and the
            // share/bottom bar is hidden.
            if (context instanceof StoriesUnitedNowActivity) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) nested_scrollview.getLayoutParams();
                params.setMargins(0, (int) context.getResources().getDimension(R.dimen.size_30dp), 0, 0);
                nested_scrollview.setLayoutParams(params);
                mLinearLayoutParent.setClickable(false);
                mLinearLayoutParent.setOnTouchListener(
                        ((StoriesUnitedNowActivity) context).getOnStoriesParentTouchListener()
                );
                mImageView_Sponsor.setClickable(true);
                video_collection_bottom_black.setVisibility(View.GONE);
            }
            if (mDoc != null) {

                // Runs after CardRatio has set the player height, because updateBackgroundImage
                // requests an image sized from the container's layout params.
                updateBackgroundImage();
                // Audio and video assets use the blog heading as the title; other docs use the
                // headline.
                String videoHeadline = (doc.isAudioAsset() || doc.isVideoAssest()) ? doc.getBlogheading() : doc.getHeadLine();
                mTextTitle.setText(videoHeadline);

                // The teaser is preferred; a null or empty teaser falls back to the blog
                // description.
                if (doc.getTeaser() != null && !doc.getTeaser().isEmpty()) {
                    mTextMoreInfoDesc.setText(doc.getTeaser());
                } else {
                    mTextMoreInfoDesc.setText(doc.getBlogdescription());
                }

                getSponsorNameUrl();
                // The expanded or collapsed state is kept on the Doc, so a row that is bound again
                // shows the description in the state the user left it.
                if (mDoc.isMoreInfoClicked()) {
                    mTextMoreInfoDesc.setVisibility(View.VISIBLE);
                    mTextMoreInfo.setText(R.string.abridge_text);
                } else {
                    mTextMoreInfoDesc.setVisibility(visibility);
                    mTextMoreInfo.setText(R.string.more_info);
                }
            }
            // Toggles the description. Collapsing reports false to the listener. Expanding only
            // reveals the text and reports true when the text is non-empty, but the label switches
            // to the abridge text in both cases.
            mTextMoreInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mTextMoreInfoDesc != null && mTextMoreInfoDesc.getVisibility() == View.VISIBLE) {
                        mTextMoreInfoDesc.setVisibility(visibility);
                        mTextMoreInfo.setText(R.string.more_info);
                        mMediaClickListener.onMoreInfoClicked(position, false);
                    } else {
                        if (!mTextMoreInfoDesc.getText().equals(null) && !mTextMoreInfoDesc.getText().equals("")) {
                            mTextMoreInfoDesc.setVisibility(View.VISIBLE);
                            mTextMoreInfoDesc.setTextColor(context.getResources().getColor(R.color.standart_white_brokenwhite));
                            mMediaClickListener.onMoreInfoClicked(position, true);
                        }
                        mTextMoreInfo.setText(R.string.abridge_text);
                    }
                    // The new label is announced for accessibility users so the toggle result is
                    // spoken.
                    mTextMoreInfo.setContentDescription(mTextMoreInfo.getText() + context.getString(R.string.description_external_content));
                    mTextMoreInfo.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                }
            });
            // Open Transcript page
            mTexTranscript.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Playback is paused before the transcript screen opens, so audio does not
                    // continue behind it.
                    BrightcovePlayerManager.Companion.getInstance().pause();
                    Intent intent = new Intent(context, Transcript.class);
                    intent.putExtra("transcript", mDoc.getVideofiletranscript());
                    // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing Transcript activity in the
                    // task to the front instead of stacking a second one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    context.startActivity(intent);
                    context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    isTranscriptOpened = true;
                }
            });

            // onClickToUpSell reads upSellData, which setUpsellButton assigns; the label is only
            // made visible once an upsell entry was found.
            mTextContentUpSell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickToUpSell();
                }
            });

        } catch (Exception e) {
            CommonUtils.catchException("video Model ==>", e.toString());
        }

        // Outside the try block, so it runs even when binding above threw.
        manuUtils.setValues(context, cardType, doc, mPosition);
    }

    /**
     * Returns the area along the bottom edge of the video player, in screen coordinates.
     */
    public Rect getDelegateArea() {
        // Builds a 200-pixel-high strip ending at the player's bottom edge. Example: with the
        // parent-relative bottom at 600 and the on-screen top at 150, bottom is 750 and top is
        // 550. Left and right are the parent-relative values.
        Rect rect = new Rect();
        int[] pt = new int[2];
        frameLayoutPlayerParent.getLocationOnScreen(pt);
        rect.bottom = frameLayoutPlayerParent.getBottom() + pt[1];
        rect.left = frameLayoutPlayerParent.getLeft();
        rect.right = frameLayoutPlayerParent.getRight();
        rect.top = rect.bottom - 200;
        return rect;
    }


    /**
     * Autoplay path: when the doc's state asks for autoplay, the video has not completed and the
     * access check passes, the shared player is paused and moved into this row; otherwise the
     * spinner is hidden and nothing plays.
     */
    public void updateVideoEvents() {
        // The indeterminate spinner drawable is tinted red with SRC_IN, so only its own pixels
        // take the colour.
        progressBarLoading.getIndeterminateDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        mEmbedCode = mDoc.getPlayerEmbedcode();

        // autoplay
        boolean isAutoPlay = mDoc.getState().startAutoPlaying;
        if (isAutoPlay && !mDoc.getState().videoCompleted && cbrValidation()) {
            BrightcovePlayerManager manager = BrightcovePlayerManager.Companion.getInstance();
            // Pausing first stops whatever the shared player was playing in another row before its
            // view is moved here.
            manager.pause();
            if (manager.isInFullScreen() && VideoModalActivity.isExitFromPiP) { // change fullscreen container if change for PIP for normal video
                manager.setFullscreenTag(frameLayoutPlayerParent);
            } else {
                addVelmenixPlayerSkinLayout();
            }

            if (mMediaClickListener != null) {
                // The spinner is only shown when a listener exists to start playback; without a
                // listener the shared view is attached but no play call follows.
                progressBarLoading.setVisibility(View.VISIBLE);
                // Start video player animation and notify onmediaPlay
                animateShadow(mContext.getResources().getColor(R.color.transparent), mContext.getResources().getColor(R.color.transparent_overlay));

                // While a picture-in-picture window is available, this row does not play inline;
                // it shows the play icon and wires clicks so a tap goes through onClick, which
                // closes picture-in-picture.
                if (PIPUtils.Companion.isPIPAvailable()) {
                    progressBarLoading.setVisibility(View.GONE);
                    mImageViewBackground.setOnClickListener(this);
                    imageViewPlay.setOnClickListener(this);
                    imageViewPlay.setVisibility(View.VISIBLE);
                } else {

                    mMediaClickListener.onMediaPlay(frameLayoutPlayerParent, videoView, mDoc, this, mEmbedCode);
                    // The position is stored as the parent's tag; onFullScreen casts this tag back
                    // to an int to work out the next position.
                    if (mLinearLayoutParent != null)
                        mLinearLayoutParent.setTag(mPosition);

                    imageViewPlay.setVisibility(View.GONE);
                }
            }
        } else {
            progressBarLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Decides whether autoplay may start. Non-collection rows and the Chinese app language always
     * pass. Subscription content passes only for a SUBSCRIBER status, registered content only for
     * a logged-in user, and any other access type passes.
     */
    private boolean cbrValidation() {
        if (!isCollection || LocaleUtility.getAppLanguage().equals(LocaleUtility.CHINESE_LANG_CODE)) {
            return true;
        }
        boolean isUserLoggedIn = CommonUtils.checkUserIsLoggedIn(mContext);
        String status = CommonUtils.checkIfUserIsSubscriber();
        if (mDoc.getContentaccessT().equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString())) {
            return status.equals(SubscriptionAnalytics.SubscriptionStatus.SUBSCRIBER.toString());
        } else if (mDoc.getContentaccessT().equals(Constant.ContentAccessType.REGISTERED.toString())) {
            return isUserLoggedIn;
        }
        return true;
    }

    /**
     * Fades the shadow overlay's background between the two colours over 600 ms, interpolating
     * each ARGB channel on every frame.
     */
    private void animateShadow(int colorFrom, int colorTo) {
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setDuration(600L);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                mImageViewBackground_shadow.setBackgroundColor((int) animator.getAnimatedValue());
            }
        });
        colorAnimation.start();
    }

    /**
     * Set up the events like OnClick, Share
     *
     * @param context
     */
    private void setupEvents(Context context) {
        // Click handlers for the cover and play icon are attached here only for the
        // default-highlight resource flag, accessibility mode, locked content or active casting;
        // in other cases updateVideoEvents or UpdateUi attach them when needed.
        if (context.getResources().getBoolean(R.bool.default_highlight)
                || CommonUtils.isAccessibilityEnabled(context)
                || isRegorSub(mDoc)
                || VideoModalActivity.isVideoCastingInProgress) {
            imageViewPlay.setOnClickListener(this);
            mImageViewBackground.setOnClickListener(this);
        }
        // The share click uses mPosition and mDoc as they are when the click happens, not when the
        // listener was created.
        mImageViewShare.setOnClickListener(view -> {
            if (onCardClickListener != null) {
                onCardClickListener.onShareClick(mPosition, mDoc);
            }
        });
    }

    /**
     * Requests the crop URL sized to the container's layout-param width and height; a null URL or
     * any exception leaves the placeholder drawable in place.
     */
    private void updateBackgroundImage() {
        try {
            String backgroundImageUrlWithRatio;
            backgroundImageUrlWithRatio = CardRatio.getInstance(mContext).getAbsoluteImageRatio(mDoc.getImageCropUrl(), frameLayoutPlayerParent.getLayoutParams().width, frameLayoutPlayerParent.getLayoutParams().height);
            if (backgroundImageUrlWithRatio != null) {
                GlideUtilities.getInstance().loadImageWithDynamicPlaceHolder(mContext, backgroundImageUrlWithRatio, mImageViewBackground, R.drawable.video_placeholder);
            } else {
                mImageViewBackground.setImageResource(R.drawable.video_placeholder);
            }
        } catch (Exception ex) {
            mImageViewBackground.setImageResource(R.drawable.video_placeholder);
            CommonUtils.catchException("Load BackgroundImage", ex.getMessage());
        }
    }


    private void getSponsorNameUrl() {
        AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.CONTENT_TYPE.toString());
        // Only the first sponsor entry in the returned list is used.
        final ArrayList<SponsorDetailInfo> finalSponsorDetailInfosList = mDoc.getSponsorDetailInfo(mContext, Constant.SponsorLocationType.CONTENT_TYPE.toString(), Constant.CardType.VIDEO.toString());

        if ((finalSponsorDetailInfosList != null) && (finalSponsorDetailInfosList.size() > 0) &&
                finalSponsorDetailInfosList.get(0) != null) {
            // The click handler is only attached when setSponsorIcon returns true; when it returns
            // false this method leaves the sponsor view's visibility unchanged.
            if (CommonUtils.setSponsorIcon(mContext, finalSponsorDetailInfosList.get(0), mImageView_Sponsor, false, true)) {
                String CTAURL = finalSponsorDetailInfosList.get(0).getCTAURL();
                final String CTAName = finalSponsorDetailInfosList.get(0).getPartnerName();

                // A null URL, the literal text "null" in any letter case, or an empty URL leaves
                // the sponsor icon without a click handler.
                if ((CTAURL != null) && (!CTAURL.equalsIgnoreCase("null")) && (!TextUtils.isEmpty(CTAURL))) {
                    mImageView_Sponsor.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if ((finalSponsorDetailInfosList != null) && (finalSponsorDetailInfosList.size() > 0)) {
                                AnalyticsTag.setsponsorClickTracking(finalSponsorDetailInfosList.get(0), mDoc.getSponsorAnalyticsData());
                                CommonUtils.extractURLFromHTML(mContext, CTAURL, CTAName);
                            }
                        }
                    });
                }
            }
        } else {
            // An empty or missing list, or a null first entry, hides the sponsor icon.
            mImageView_Sponsor.setVisibility(View.GONE);
        }

    }


    @Override
    public void didVideoAttached() {
        if (progressBarLoading != null && progressBarLoading.getVisibility() != View.VISIBLE) {
            progressBarLoading.setVisibility(View.VISIBLE);
        }
        VideoModalActivity.isExitFromPiP = false;
        BrightcovePlayerManager.Companion.getInstance().showFullscreenProgressLoading();
        BrightcovePlayerManager.Companion.getInstance().setUIControlVisibility(View.GONE);
    }

    @Override
    public void startedPlaying() {
        mDoc.getState().isPaused = false;
        BrightcovePlayerManager.Companion.getInstance().setUIControlVisibility(View.GONE);
        boolean allowMute = CurrentContext.getInstance().getCurrentActivity() instanceof HomeActivity && (!LiveVideoPIPActivity.isPIPActivityOpened);
        BrightcovePlayerManager.Companion.getInstance().mutePlayer(allowMute);


    }

    @Override
    public void buffering() {
    }

    @Override
    public void didPlay() {
        BrightcovePlayerManager.Companion.getInstance().setUIControlVisibility(View.GONE);
        if (mImageViewBackground != null && mImageViewBackground.getVisibility() == View.VISIBLE) {
            mImageViewBackground.setVisibility(View.GONE);
        }
        if (progressBarLoading != null && progressBarLoading.getVisibility() == View.VISIBLE) {
            progressBarLoading.setVisibility(View.GONE);
        }

        BrightcovePlayerManager.Companion.getInstance().hideFullscreenProgressLoading();

        if (handler == null)
            handler = new Handler();

        handler.removeCallbacksAndMessages(null);

        handler.postDelayed(new Runnable() {
            public void run() {
                BrightcovePlayerManager.Companion.getInstance().setUIControlVisibility(View.VISIBLE);
            }
        }, 500);
        // Resumes the stories progress bar; this only has an effect when the host is the stories
        // screen showing a video card.
        pauseOrResumeStoryProgress(false);

    }

    @Override
    public void pausedPlaying() {
        pauseOrResumeStoryProgress(true);
        progressBarLoading.setVisibility(View.GONE);
        mDoc.getState().isPaused = true;
    }

    @Override
    public void stoppedPlaying() {
        mImageViewBackground.setVisibility(View.VISIBLE);
        progressBarLoading.setVisibility(View.GONE);
        BrightcovePlayerManager.Companion.getInstance().hideFullscreenProgressLoading();
    }

    @Override
    public void completedPlaying() {
        if (isCollection) {
            if (PIPUtils.Companion.isPIPAvailable()) {
                if (mContext != null && mContext instanceof CollectionCardActivity) {
                    ((CollectionCardActivity) mContext).finishAndClearValues();
                }
                if (mContext != null && mContext instanceof PodCastVideoActivity) {
                    ((PodCastVideoActivity) mContext).finishAndClearValues();
                }
            } else {
                // To update completed state for next story card
                if (mContext != null && mContext instanceof StoriesUnitedNowActivity) {
                    ((StoriesUnitedNowActivity) mContext).updateStoryonceCompleted();
                } else {
                    mDoc.setPlayedHeadtime(0);
                    BrightcovePlayerManager.Companion.getInstance().play(0);
                }
            }
        } else {
            mImageViewBackground_shadow.setVisibility(View.VISIBLE);
            mImageViewBackground.setVisibility(View.VISIBLE);
            progressBarLoading.setVisibility(View.GONE);
            BrightcovePlayerManager.Companion.getInstance().hideFullscreenProgressLoading();
            if (BrightcovePlayerManager.Companion.getInstance().isInFullScreen() && !VideoModalActivity.isNormalVideoInPiP) {
                mDoc.setPlayedHeadtime(0);
                // Seeking to 1 leaves the play-head at a value that onFullScreen treats like the
                // start, so leaving fullscreen afterwards moves on to the next video.
                BrightcovePlayerManager.Companion.getInstance().seekTo(1);
                BrightcovePlayerManager.Companion.getInstance().showPlayerControlBar();
                BrightcovePlayerManager.Companion.getInstance().mutePlayer(true);

            } else {
                if (handler == null)
                    handler = new Handler();

                handler.removeCallbacksAndMessages(null);

                handler.postDelayed(new Runnable() {
                    public void run() {

                        if (mMediaClickListener != null) {
                            // The listener receives the next adapter position, for example 4 after
                            // the row at position 3 finishes.
                            mMediaClickListener.onMediaComplete(mPosition + 1);
                        }
                    }
                }, 100);
            }
        }
    }

    @Override
    public void bufferingStarted() {
        pauseOrResumeStoryProgress(true);
        if (progressBarLoading != null && progressBarLoading.getVisibility() != View.VISIBLE) {
            progressBarLoading.setVisibility(View.VISIBLE);
        }
        BrightcovePlayerManager.Companion.getInstance().showFullscreenProgressLoading();
        if (!CommonUtils.isAccessibilityEnabled(mContext)) {
            BrightcovePlayerManager.Companion.getInstance().hidePlayerControlBar();
        }
    }

    @Override
    public void bufferingCompleted() {
        if (!CommonUtils.isAccessibilityEnabled(mContext)) {
            BrightcovePlayerManager.Companion.getInstance().hidePlayerControlBar();
        }

        if (null != progressBarLoading && (progressBarLoading.getVisibility() == View.VISIBLE)) {
            progressBarLoading.setVisibility(View.GONE);
        }
        BrightcovePlayerManager.Companion.getInstance().hideFullscreenProgressLoading();
        pauseOrResumeStoryProgress(false);
    }

    @Override
    public void seekStarted() {
        boolean allowMute = CurrentContext.getInstance().getCurrentActivity() instanceof HomeActivity;
        BrightcovePlayerManager.Companion.getInstance().mutePlayer(allowMute);
    }

    @Override
    public void seekCompleted() {
        boolean allowMute = CurrentContext.getInstance().getCurrentActivity() instanceof HomeActivity;
        BrightcovePlayerManager.Companion.getInstance().mutePlayer(allowMute);
        mImageViewBackground.setVisibility(View.GONE);
        progressBarLoading.setVisibility(View.GONE);
        mImageViewBackground_shadow.setVisibility(View.GONE);
        BrightcovePlayerManager.Companion.getInstance().hideFullscreenProgressLoading();

        if (mContext instanceof StoriesUnitedNowActivity) {
            Constant.isStoryVideoSeekChanged = true;
            ((StoriesUnitedNowActivity) mContext).seekBarPositionProgress(BrightcovePlayerManager.Companion.getInstance().getBrightcoveVideoView().getCurrentPosition());
        }
    }

    @Override
    public void adSkipped() {
    }

    @Override
    public void adStarted() {
        boolean allowMute = CurrentContext.getInstance().getCurrentActivity() instanceof HomeActivity;
        BrightcovePlayerManager.Companion.getInstance().mutePlayer(allowMute);
        mImageViewBackground.setVisibility(View.GONE);
        progressBarLoading.setVisibility(View.GONE);
    }

    @Override
    public void adCompleted() {
        mImageViewBackground.setVisibility(View.VISIBLE);
        progressBarLoading.setVisibility(View.VISIBLE);
        BrightcovePlayerManager.Companion.getInstance().showFullscreenProgressLoading();

    }

    @Override
    public void errorOccured(String error) {
        mImageViewBackground.setVisibility(View.VISIBLE);
        progressBarLoading.setVisibility(View.GONE);
        BrightcovePlayerManager.Companion.getInstance().hideFullscreenProgressLoading();
        BrightcovePlayerManager.Companion.getInstance().pause();
    }

    @Override
    public void onFullScreen(boolean checkFullScreen) {
        // When leaving fullscreen at the start of the video, call onMediaComplete to start the next video.
        if (!isCollection) {
            if (!checkFullScreen && (BrightcovePlayerManager.Companion.getInstance().getPlayHeadTime(mEmbedCode) == 0 || BrightcovePlayerManager.Companion.getInstance().getPlayHeadTime(mEmbedCode) == 1)) {
                // Relies on the position tag set when playback was handed to the listener in
                // updateVideoEvents or clickedCard.
                mPosition = (int) mLinearLayoutParent.getTag();

                if (handler == null)
                    handler = new Handler();

                // Clears pending handler work so only one next-item request is posted, which runs
                // 500 ms later.
                handler.removeCallbacksAndMessages(null);

                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (mMediaClickListener != null) {
                            if (progressBarLoading != null && progressBarLoading.getVisibility() != View.VISIBLE) {
                                progressBarLoading.setVisibility(View.VISIBLE);
                            }
                            mMediaClickListener.onMediaComplete(mPosition + 1);
                        }
                    }
                }, 500);

            }

        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imageViewBackground || view.getId() == R.id.imageViewPlay) {
            if (PIPUtils.Companion.isPIPAvailable()) {
                PIPUtils.Companion.closePIPmodeIfAvailable();
            } else {
                clickedCard();
            }
        }
    }

    /**
     * Starts playback after a tap. In VideoModalActivity the subscription check can stop it. A
     * completed video or an active fullscreen session only hides the spinner. Without an embed
     * code nothing plays. The listener calls are posted to the row so they run after the current
     * message has finished.
     */
    public void clickedCard() {
        if (mContext instanceof VideoModalActivity) {
            if (!CommonUtils.checkSubscription(mContext, mDoc, mPosition, CommonUtils.getCardType(mDoc.getContentTypeText(), mDoc.getmVariantName()), "")) {
                return;
            }
        }
        // Clears the shared subscription-card holder to empty values (null doc, -1 position and
        // view type) before playing.
        Constant.subscriptionCardDoc.setDoc(null);
        Constant.subscriptionCardDoc.setPosition(-1);
        Constant.subscriptionCardDoc.setViewType(-1);
        if (mDoc.getState().videoCompleted || BrightcovePlayerManager.Companion.getInstance().isInFullScreen()) {
            progressBarLoading.setVisibility(View.GONE);
            return;
        }

        boolean isEmbedCodePresent = !TextUtils.isEmpty(mEmbedCode);
        if (isEmbedCodePresent) {
            // Start video player animation and notify onmediaPlay
            addVelmenixPlayerSkinLayout();
            if (mMediaClickListener != null) {
                // The spinner is only shown while the cover image is still visible, meaning the
                // video has not drawn yet.
                if (mImageViewBackground != null && mImageViewBackground.getVisibility() == View.VISIBLE) {
                    progressBarLoading.setVisibility(View.VISIBLE);
                }
                itemView.post(
                        new Runnable() {
                            @Override
                            public void run() {
                                if(!mDoc.isCollectionCard()){
                                    animateShadow(mContext.getResources().getColor(
                                            R.color.transparent), mContext.getResources().getColor(
                                            R.color.transparent_overlay));
                                }
                                mMediaClickListener.onMediaPlayCLicked(mPosition);
                                mMediaClickListener.onMediaPlay(frameLayoutPlayerParent, videoView, mDoc, TemplateVideoModal.this, mEmbedCode);
                                if (mLinearLayoutParent != null)
                                    mLinearLayoutParent.setTag(mPosition);

                                // Disabling the shadow flag stops UpdateUi from showing the cover
                                // image again when this doc is bound next.
                                mDoc.setIsShadowEnabled(false);
                                imageViewPlay.setVisibility(View.GONE);
                                // For rows other than the first, accessibility focus moves to the
                                // title 1.2 seconds later, once playback has started.
                                if(mPosition != 0) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mTextTitle != null){
                                                mTextTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                                            }
                                        }
                                    }, 1200);
                                }
                            }
                        }
                );
            }
        }
    }


    /**
     * Resets the shadow and, in VideoModalActivity, gives the play icon 12dp start and bottom
     * margins; the cast requires the icon's parent to be a RelativeLayout. Offline, it shows the
     * no-connection dialog and stops. Online, it sets the cover and play icon for the card kind,
     * then shows a play button for locked content in VideoModalActivity or otherwise tries
     * autoplay.
     */
    public void UpdateUi(Doc mDoc) {
        mImageViewBackground_shadow.setBackgroundResource(R.color.transparent);
        if (mContext instanceof VideoModalActivity) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageViewPlay.getLayoutParams();
            layoutParams.setMargins((int) mContext.getResources().getDimension(R.dimen.dim12dp), 0, 0, (int) mContext.getResources().getDimension(R.dimen.dim12dp));
            imageViewPlay.setLayoutParams(layoutParams);
        }

        if (NetworkUtility.isNetworkAvailable(mContext)) {
            imageViewPlay.setVisibility(View.GONE);

            if (mDoc.isCollectionCard()) { // Collection card
                mImageViewBackground_shadow.setVisibility(View.GONE);
                mVideoSeparator.setVisibility(View.GONE);
                // Collection cards fill their parent in both directions.
                mLinearLayoutParent.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
            // To check show default play icon for highlight page
            else if (mContext.getResources().getBoolean(R.bool.default_highlight) || CommonUtils.isAccessibilityEnabled(mContext)) {
                imageViewPlay.setVisibility(View.VISIBLE);
            } else {
                // Show backgound image, if autoplay false
                if (mDoc.getIsShadowEnabled()) {
                    // When autoplay is off the cover image stays, but only if the doc's shadow
                    // flag is still on.
                    mImageViewBackground.setVisibility(View.VISIBLE);
                }
            }
            // Locked content in the video modal does not autoplay; the row waits for a tap, which
            // goes through the subscription check in clickedCard.
            if (isRegorSub(mDoc) && mContext instanceof VideoModalActivity) {
                progressBarLoading.setVisibility(View.GONE);
                mImageViewBackground.setOnClickListener(this);
                imageViewPlay.setOnClickListener(this);
                imageViewPlay.setVisibility(View.VISIBLE);
                mImageViewBackground_shadow.setVisibility(View.GONE);
            } else {
                updateVideoEvents();
            }
        } else {
            mImageViewBackground_shadow.setVisibility(View.GONE);
            // The dialog is given the application context, with the generic error message and the
            // no-connection type.
            BottomDialog.showDialog(mContext.getApplicationContext(), BottomDialog.ErrorType.ERRORMESSAGE, mContext.getString(R.string.error_message), BottomDialog.NO_CONNECTION);
            progressBarLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true when the item is locked for the current user: subscription content without a
     * purchased subscription, or registered content without a login. It always returns false for
     * the Chinese app language, and it expects a non-null access type.
     */
    private boolean isRegorSub(Doc doc) {
        if (LocaleUtility.getAppLanguage().equals(LocaleUtility.CHINESE_LANG_CODE)) {
            return false;
        }
        String contentAccess = doc.getContentaccessT();
        return (contentAccess.equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString()) && !PaywallDataValidator.getInstance().checkPurchasedSubscription()) ||
                (contentAccess.equals(Constant.ContentAccessType.REGISTERED.toString()) && !CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity()));
    }


    /**
     * Pause/Resume the video News item progressbar in story
     *
     * @param isPause
     */
    private void pauseOrResumeStoryProgress(boolean isPause) {
        // Only affects the stories screen, and only while that screen reports a video card; other
        // hosts ignore the call.
        if (mContext instanceof StoriesUnitedNowActivity) {
            if (((StoriesUnitedNowActivity) mContext).isVideoCard()) {
                if (isPause) {
                    ((StoriesUnitedNowActivity) mContext).pauseStoryProgressAlone();
                } else {
                    ((StoriesUnitedNowActivity) mContext).resumeStoryProgressAlone();
                }
            }

        }
    }

    @Override
    public void onPIPDismiss() {
        LoggerUtils.d("Pip dismissed");
        clickedCard();
    }

    /**
     * Chooses which upsell label and icon views to use from the video's aspect, then shows the
     * first upsell entry that matches the user's country. Nothing happens for the Chinese
     * language. The work runs through runOnUiThread, so the context must be an AppCompatActivity.
     */
    public void setUpsellButton(Context context) {

        Animation animZoomIn = AnimationUtils.loadAnimation(context, R.anim.zoom_out);
        if (!CommonUtils.isChineseLanguage()) {

            ((AppCompatActivity) context).runOnUiThread(() -> {
                String dimension = mDoc.getVideoDetails().getDimension();
                // The dimension is split as width x height. For example, "720x1280" gives 720 <
                // 1280, so the portrait list views are used; "1920x1080" selects the stories
                // container or the default views. A value without "x" keeps the views from the
                // binding.
                String array[] = dimension.split("x");
                //Portrait Videos
                if (array != null && array.length > 1) {
                    if (Integer.parseInt(array[0]) < Integer.parseInt(array[1])) {
                        mTextContentUpSell = itemView.findViewById(R.id.text_view_content_upsell_on_video_List);
                        mUpsellImage = itemView.findViewById(R.id.upsellimages);
                        if (isCollection && (context instanceof CollectionCardActivity)) {
                            LoggerUtils.d(TAG, "collection video  :");
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, mTextContentUpSell.getLayoutParams().height);
                            // Collection portrait videos get fixed margins of 66 and 130 raw
                            // pixels, not dp, so the offset differs between screen densities.
                            params.setMargins(66, 130, 0, 0);
                            mTextContentUpSell.setLayoutParams(params);
                        }
                    } else if (context instanceof StoriesUnitedNowActivity) {
                        LoggerUtils.d(TAG, "story video  :");
                        mUpsell_Data.setAnimation(animZoomIn);
                        mUpsell_Data.setVisibility(View.VISIBLE);
                    } else {
                        LoggerUtils.d(TAG, "else of dimension video  :");
                        mTextContentUpSell = itemView.findViewById(R.id.text_view_content_upsell_on_video);
                        mUpsellImage = itemView.findViewById(R.id.upsellimage);
                    }
                }
                // The label is hidden first and only shown again when a matching upsell entry and
                // access branch are found.
                mTextContentUpSell.setVisibility(View.GONE);

                // Resetting the field means a previous bind's upsell cannot be opened by a click
                // on this one.
                upSellData = null;

                if (mDoc.getUpsellListData() != null && !mDoc.getUpsellListData().isEmpty()) {
                    Preferences pref = Preferences.getInstance(context);
                    // The stored country code defaults to "all" when missing and is upper-cased
                    // before matching, so "gb" matches a geo list containing "GB".
                    String countryCode = pref.getFromPrefs("ISO_COUNTRY_CODE", "all");
                    for (int j = 0; j < mDoc.getUpsellListData().size(); j++) {
                        // The first entry that either overrides globally or lists the country
                        // wins; later entries are not checked.
                        if (mDoc.getUpsellListData().get(j).GlobalOverride || (mDoc.getUpsellListData().get(j).geoList != null && mDoc.getUpsellListData().get(j).geoList.contains(countryCode.toUpperCase()))) {
                            upSellData = mDoc.getUpsellListData().get(j);
                            break;
                        }

                    }
                }
                if (upSellData != null) {
                    // A null access type becomes empty text and therefore falls through to the
                    // last branch.
                    String contentAccessType = upSellData.ContentAccess;
                    if (contentAccessType == null || contentAccessType.isEmpty())
                        contentAccessType = "";

                    // The branches are checked in order. A subscription upsell for a user who
                    // already bought a subscription matches none of the first three branches and
                    // reaches the last one, which shows the generic CTATitle.
                    if (contentAccessType.equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString()) && !PaywallDataValidator.getInstance().checkPurchasedSubscription()) {
                        mTextContentUpSell.setVisibility(View.VISIBLE);
                        mTextContentUpSell.setText(upSellData.CTATitleSubscribedUser);
                        mTextContentUpSell.setContentDescription(upSellData.CTATitleSubscribedUser);
                        IconSubscribedUser iconSubscribedUserData = upSellData.getIconSubscribedUser();
                        if (iconSubscribedUserData != null) {
                            String Iconsubscribed = iconSubscribedUserData.getOriginal();

                            LoggerUtils.d(TAG, "Iconsubscribe is outside coming :" + Iconsubscribed);
                            // Only a non-empty original icon URL is loaded and starts the
                            // animation; otherwise a fixed drawable is used and the container is
                            // not revealed by startAnim.
                            if (upSellData.getIconSubscribedUser() != null && upSellData.getIconSubscribedUser().getOriginal() != null && !TextUtils.isEmpty(upSellData.getIconSubscribedUser().getOriginal())) {

                                GlideUtilities.getInstance().loadCrestImage(context, upSellData.getIconSubscribedUser().getOriginal(), mUpsellImage);
                                startAnim();
                            } else {
                                mUpsellImage.setImageResource(R.drawable.ic_icn_non_dynamic_image);
                            }
                        } else {
                            LoggerUtils.d(TAG, "IconSubscribe is empty");

                        }
                    } else if (contentAccessType.equals(Constant.ContentAccessType.REGISTERED.toString()) && !CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity())) {
                        mTextContentUpSell.setVisibility(View.VISIBLE);
                        mTextContentUpSell.setText(upSellData.CTATitleRegisteredUser);
                        mTextContentUpSell.setContentDescription(upSellData.CTATitleRegisteredUser);
                        IconRegisteredUser iconRegisteredUserData = upSellData.getIconRegisteredUser();
                        if (iconRegisteredUserData != null) {
                            String IconRegisterUser = iconRegisteredUserData.getOriginal();

                            LoggerUtils.d(TAG, "Iconregister is outside coming :" + IconRegisterUser);
                            if (upSellData.getIconRegisteredUser() != null && upSellData.getIconRegisteredUser().getOriginal() != null && !TextUtils.isEmpty(upSellData.getIconRegisteredUser().getOriginal())) {
                                GlideUtilities.getInstance().loadCrestImage(context, upSellData.getIconRegisteredUser().getOriginal(), mUpsellImage);
                                startAnim();
                            } else {
                                mUpsellImage.setImageResource(R.drawable.ic_icn_non_dynamic_image);

                            }
                        } else {
                            LoggerUtils.d(TAG, "IconRegister is empty");

                        }
                    } else if (contentAccessType.equals(Constant.ContentAccessType.FREE_TO_VIEW.toString())) {
                        mTextContentUpSell.setVisibility(View.VISIBLE);
                        // Unlike the two locked branches, the free and default branches clear any
                        // compound drawables and announce the title through the bullet_item format
                        // string.
                        mTextContentUpSell.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        mTextContentUpSell.setText(upSellData.CTATitle);
                        mTextContentUpSell.setContentDescription(context.getResources().getString(R.string.bullet_item, upSellData.CTATitle));
                        Icon iconData = upSellData.getIcon();
                        if (iconData != null) {
                            String Icon = iconData.getOriginal();
                            LoggerUtils.d(TAG, "Icon free is outside coming :" + Icon);
                            if (upSellData.getIcon() != null && upSellData.getIcon().getOriginal() != null && !TextUtils.isEmpty(upSellData.getIcon().getOriginal())) {

                                GlideUtilities.getInstance().loadCrestImage(context, upSellData.getIcon().getOriginal(), mUpsellImage);

                                startAnim();

                            } else {
                                mUpsellImage.setImageResource(R.drawable.ic_icn_non_dynamic_image);
                            }
                        } else {
                            LoggerUtils.d(TAG, "Icon free is empty");

                        }
                    } else {

                        // Default branch: any other access type, or a locked type whose user
                        // already has access, shows the general title and icon.
                        mTextContentUpSell.setVisibility(View.VISIBLE);
                        mTextContentUpSell.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        mTextContentUpSell.setText(upSellData.CTATitle);
                        mTextContentUpSell.setContentDescription(context.getResources().getString(R.string.bullet_item, upSellData.CTATitle));

                        Icon iconData = upSellData.getIcon();
                        if (iconData != null) {
                            String Icon = iconData.getOriginal();
                            LoggerUtils.d(TAG, "Icon is outside coming :" + Icon);
                            if (upSellData.getIcon() != null && upSellData.getIcon().getOriginal() != null && !TextUtils.isEmpty(upSellData.getIcon().getOriginal())) {

                                GlideUtilities.getInstance().loadCrestImage(context, upSellData.getIcon().getOriginal(), mUpsellImage);
                                startAnim();
                            } else {
                                mUpsellImage.setImageResource(R.drawable.ic_icn_non_dynamic_image);
                            }
                        } else {
                            LoggerUtils.d(TAG, "Icon is empty");

                        }
                    }


                }

            });
        }

    }

    /**
     * Written by setUpsellButton and read by onClickToUpSell; it holds the upsell entry chosen for
     * the current bind, or null when none matched.
     */
    Upsell upSellData = null;

    /**
     * Builds a separate Doc from the chosen upsell entry and marks both docs as upsell clicks. It
     * pauses playback if it is running and passes the new doc through the subscription check. When
     * that check returns false it stops, and both flags stay set; otherwise the flags are cleared
     * and the upsell deep link is opened.
     */
    public void onClickToUpSell() {
        Doc upSellDoc = new Doc();
        upSellDoc.setItemId(upSellData.ItemId);
        upSellDoc.setmCtaurl(upSellData.CTAUrl);
        upSellDoc.setContentaccessT(upSellData.ContentAccess);
        upSellDoc.setDestinationUrl(upSellData.CTAUrl);
        upSellDoc.isUpsellClicked = true;
        mDoc.isUpsellClicked = true;
        BrightcovePlayerManager playerManager = BrightcovePlayerManager.Companion.getInstance();
        // Playback counts as running either from the doc's autoplay state or from the manager;
        // VideoModalActivity is told that it was playing.
        boolean isPlaying = mDoc.getState().startAutoPlaying && !mDoc.getState().videoCompleted;
        if (isPlaying || (playerManager != null && playerManager.isPlaying())) {
            playerManager.pause();
            if (mContext instanceof VideoModalActivity)
                ((VideoModalActivity) mContext).wasPlaying = true;
        }
        // When the upsell itself is locked and the host is the stories screen, the story progress
        // bar is paused while the check runs.
        if (isRegorSub(upSellDoc) && mContext instanceof StoriesUnitedNowActivity) {
            ((StoriesUnitedNowActivity) mContext).pauseStoryProgressAlone();
        }
        if (!CommonUtils.checkSubscription(CurrentContext.getInstance().getCurrentActivity(), upSellDoc, mPosition, 6, "VIDEOS")) {
            return;
        }
        upSellDoc.isUpsellClicked = false;
        mDoc.isUpsellClicked = false;
        upSellDoc.setDestinationUrl(upSellData.CTAUrl);
        DeepLinkUtils.getInstance().upsellDeeplinkOpen(upSellDoc, mContext);
    }

    /**
     * Makes the icon and container visible at once and starts the zoom animation 500 ms later. It
     * uses its own new Handler, so the removeCallbacksAndMessages calls on the holder's handler do
     * not cancel it.
     */
    private void startAnim() {

        Animation CTAanimation = AnimationUtils.loadAnimation(mContext, R.anim.zoom_out);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mUpsell_Data.startAnimation(CTAanimation);
            }
        }, 500);

        mUpsellImage.setVisibility(View.VISIBLE);
        mUpsell_Data.setVisibility(View.VISIBLE);
    }
}
