package com.lanvivex.ui.fragment;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.lanvivex.adapters.NowScreenAdapter;
import com.lanvivex.adapters.viewholder.TemplateCustomAdCard;
import com.lanvivex.adapters.viewholder.TemplateMatchDay;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.UnitedNowItemDecoration;
import com.lanvivex.customviews.WrapContentLinearLayoutManager;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.interfaces.BrightcoveMediaClickListener;
import com.lanvivex.interfaces.CardOptionClickListener;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.interfaces.OnContextualButtonClickListener;
import com.lanvivex.managers.velmenix.MultiMediaPlayListener;
import com.lanvivex.managers.velmenix.VelmenixListingCallback;
import com.lanvivex.managers.screenratio.CardRatio;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.LiveVideoPIPActivity;
import com.lanvivex.ui.activity.VideoModalActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener;
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner;
import com.lanvivex.utilities.AnimUtils;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.PIPUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentNowBinding;
import java.util.ArrayList;

public class NowFragment extends BaseFragment<FragmentNowBinding> implements MultiMediaPlayListener, OnCardClickListener, CardOptionClickListener, NetworkResponseListener, BrightcoveMediaClickListener, View.OnTouchListener, VelmenixListingCallback, OnContextualButtonClickListener, PredictionDBUpdatedListner, PredDBSyncListener, Tooltip.Callback {
    public static int SCROLLING_THRESHHOLD = 750;
    public NowScreenAdapter mNowScreenAdapter;
    public LiveVideoFragment liveVideoFragment;
    public boolean isBlackHeaderBar;
    public int playedItem;
    public String mAnalyticScreenName;
    public ManuTextView mTextViewNewItem;
    WrapContentLinearLayoutManager linearLayoutManager;
    boolean isSwipeRefreshRunning, isStatusBarTransparent, resetMatchDayBackground, isBackGroundImageBlurred;
    int mOriginalTopMarginMatchDayLayout, mMaxTopMarginMatchDayLayout;
    float mMatchDayBackgroundBlurRadius;
    SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    UnitedNowItemDecoration unitedNowItemDecoration;
    AppCompatImageView ivCrest;
    FrameLayout frameLayoutParentNowTitle;
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ImageView mImageViewCloseVideo;
    private final ArrayList<Doc> docs;
    private ArrayList<Doc> tempDoc;
    private String afterTimeStamp;
    private boolean isFirstCall, isLazyLoading, isSwitchOn;
    private int numFound, currentVisibleItem, newItems;
    private View layoutScore;
    private NowWrapperFragment parent;
    public boolean isDailyStreakAppearanceProcessed;

    /**
     * Builds the "home - away" score text. Either side stays "0" when its goal value is empty. The
     * first value and match-data entries must exist, or get(0) throws.
     */
    private String getScore(Doc doc) {
        String homeGoals = "0";
        String awayGoals = "0";

        int nFlag = doc.getOptacontent().getValue().get(0).getListMatchData().get(0).getHomeTeam().getfID();
        // A home-team fID of 1 puts LanviVex goals on the left. Otherwise the sides swap: LanviVex "2"
        // and opponent "1" give "2 - 1" when fID is 1 and "1 - 2" otherwise.
        if (nFlag == 1) {

            if (!TextUtils.isEmpty(doc.getTimerResponse().getOptacontent().getGoalByLanviVex())) {
                homeGoals = doc.getTimerResponse().getOptacontent().getGoalByLanviVex();
            }
            if (!TextUtils.isEmpty(doc.getTimerResponse().getOptacontent().getGoalByOpponent())) {
                awayGoals = doc.getTimerResponse().getOptacontent().getGoalByOpponent();
            }
        } else {

            if (!TextUtils.isEmpty(doc.getTimerResponse().getOptacontent().getGoalByLanviVex())) {
                awayGoals = doc.getTimerResponse().getOptacontent().getGoalByLanviVex();
            }
            if (!TextUtils.isEmpty(doc.getTimerResponse().getOptacontent().getGoalByOpponent())) {
                homeGoals = doc.getTimerResponse().getOptacontent().getGoalByOpponent();
            }
        }

        return homeGoals + " - " + awayGoals;
    }

    /**
     * Does nothing until the score layout exists. At position 0 the score is hidden and the header
     * look depends on changeUnitedNowHeader(). Past position 0 the bar turns black and the score
     * header is refreshed.
     */
    private void hideHeader() {
        if (layoutScore != null) {
            if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {

                if (layoutScore != null) {
                    layoutScore.setVisibility(View.GONE);
                }

                if (changeUnitedNowHeader()) {

                    isBlackHeaderBar = true;
                    frameLayoutParentNowTitle.setBackgroundResource(2131100804);
                    if (ivCrest != null)
                        ivCrest.setVisibility(View.VISIBLE);
                } else {
                    isBlackHeaderBar = false;

                    frameLayoutParentNowTitle.setBackgroundResource(2131232723);

                }
                // to use it as a condition for checking if status bar is black
                frameLayoutParentNowTitle.setTag("TRANSPARENT");
            } else {
                // The list is scrolled past the first card, so the bar is black, the score values
                // are updated and the crest is hidden.
                isBlackHeaderBar = true;
                frameLayoutParentNowTitle.setBackgroundResource(2131100804);
                frameLayoutParentNowTitle.setTag("BLACK");
                updateHeaderValues();
                if (ivCrest != null)
                    ivCrest.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onPause() {
        // Everything after super runs inside one try, so a failure here, such as a failed
        // HomeActivity cast, is logged and never escapes onPause.
        super.onPause();
        try {
            isDailyStreakAppearanceProcessed = false;
            //To stop the scheduler
            stopTheScheduler();

            // The PIP launch must come before stopCurrentVideo and collapseLiveVideoView below.
            // startLivePIP needs the stream still playing and not collapsed. PIP is skipped while
            // casting.
            if (LiveVideoPIPActivity.showLivePIP && !LiveVideoFragment.isLiveVideoCasting) {
                startLivePIP();
            }
            // When isUserLeaveHintcalled is set, playback is left running.
            if (!LiveVideoPIPActivity.isUserLeaveHintcalled) {
                stopCurrentVideo();
                // Collapses the inline live view only when it is expanded and PIP is unavailable.
                if (liveVideoFragment != null && !LiveVideoFragment.isLiveStreamCollapsed && !PIPUtils.Companion.isPIPAvailable()) {
                    liveVideoFragment.onPause();
                    liveVideoFragment.collapseLiveVideoView();
                }
            }
            // Tooltip removal is posted to run after the current message instead of inside
            // onPause.
            new Handler().post(() -> {
                ManuUtils.removeToolTip(mActivity);
            });
            if (parent != null) {
                parent.clearSubscriptionOnNextgen();
            }

            HomeActivity mActivity = (HomeActivity) this.mActivity;
            if (mActivity != null) {
                mActivity.resumeAudioplayer();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //To open live video PIP
    private void startLivePIP() {
        // Opens PIP only when no PIP, modal video or daily streaks dialog is showing and the
        // stream is playing expanded. Clearing showLivePIP afterwards makes each request open PIP
        // once.
        if (!LiveVideoPIPActivity.isPIPActivityOpened && liveVideoFragment != null && liveVideoFragment.isLiveStreamPlayingNow
                && !LiveVideoFragment.isLiveStreamCollapsed && !VideoModalActivity.isNormalVideoOpened && !LiveVideoPIPActivity.isDailyStreaksDialogCalled && !LiveVideoPIPActivity.isUserLeaveHintcalled) {
            PIPUtils.Companion.openLiveVideoPIPMode(getActivity());
            LiveVideoPIPActivity.showLivePIP = false;
            if (liveVideoFragment != null) {
                liveVideoFragment.collapseLiveVideoView();
            }
        }
    }

    // Method for blur image
    public Bitmap blur(Bitmap image, float blurRadius) {
        // Returns null for a null image or a radius of zero or less. ScriptIntrinsicBlur accepts
        // radii up to 25 only, so callers must stay within that.
        if (null == image || blurRadius <= 0) {
            return null;
        } else {
            Bitmap inputBitmap = Bitmap.createBitmap(image);
            RenderScript renderScript = RenderScript.create(mActivity);
            // The blur reads from the source allocation and writes into a second one backed by a
            // new bitmap. The result is copied back into that bitmap, not into image.
            Allocation tmpIn = Allocation.createFromBitmap(renderScript, image);
            Allocation tmpOut = Allocation.createFromBitmap(renderScript, inputBitmap);

            //Intrinsic Gausian blur filter
            ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            theIntrinsic.setRadius(blurRadius);
            theIntrinsic.setInput(tmpIn);
            theIntrinsic.forEach(tmpOut);
            tmpOut.copyTo(inputBitmap);

            return inputBitmap;
        }
    }

    /**
     * Sets isBackGroundImageBlurred so the scroll listener knows to restore the unblurred
     * background later.
     */
    void makeImageBlur(ImageView imageView, Bitmap bitmap, float blurRadius) {
        if (mActivity != null) {
            Bitmap bitmap1 = blur(bitmap, blurRadius);
            imageView.setImageDrawable(new BitmapDrawable(mActivity.getResources(), bitmap1));
            isBackGroundImageBlurred = true;
        }
    }

    /*Restores the unblurred spotlight background of the first card*/
    void resetMatchDayBackgroundLayoutonRefreshfail() {
        // Restores the default radius for the next blur.
        mMatchDayBackgroundBlurRadius = 5.0f;
        if (mRecyclerView != null) {
            View firstItem = mRecyclerView.getChildAt(0);
            if (firstItem != null) {
                ImageView imageView = firstItem.findViewById(R.id.imageView_now_screen_holder_spotlight_template_bg);
                if (imageView != null) {
                    if (docs != null && !docs.isEmpty() && docs.get(0) != null) {
                        Doc doc = docs.get(0);
                        if (doc.isSpotlightCard()) {
                            // Relies on a spotlight first doc being bound to a TemplateMatchDay
                            // holder.
                            TemplateMatchDay holder = (TemplateMatchDay) mRecyclerView.getChildViewHolder(firstItem);
                            if (holder != null) {
                                //Set background image height
                                holder.setSpotlightBgImageHeight(imageView);
                                // imageNumber must index an existing non-null crop; -1 or a value
                                // past the list end skips the reload.
                                if (doc.getImageCropList() != null && !doc.getImageCropList().isEmpty() && doc.getImageCropList().size() > holder.imageNumber && holder.imageNumber > -1 && doc.getImageCropList().get(holder.imageNumber) != null) {
                                    //get image ratio as per device width and calculated height
                                    String url = CardRatio.getInstance(mActivity).getAbsoluteImageRatio(doc.getImageCropList().get(holder.imageNumber), DeviceUtility.getDeviceWidth(mActivity), imageView.getLayoutParams().height);
                                    GlideUtilities.getInstance().loadSpotlightImage(mActivity, url, imageView, DeviceUtility.getDeviceWidth(mActivity), imageView.getLayoutParams().height);
                                }
                                holder.stopRotation = false;
                            }
                        }
                    }
                    // Both flags are cleared whenever the background view was found, even if the
                    // first doc is not a spotlight card.
                    isBackGroundImageBlurred = false;
                    resetMatchDayBackground = false;
                }
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The instanceof check guards the cast, because the first child may be any card type.
        if (mRecyclerView != null && mRecyclerView.getChildCount() > 0 && mRecyclerView.getChildViewHolder(mRecyclerView.getChildAt(0)) instanceof TemplateMatchDay) {
            //for stopping the spotlight rotation
            TemplateMatchDay holder = (TemplateMatchDay) mRecyclerView.getChildViewHolder(mRecyclerView.getChildAt(0));
            if (holder != null) {
                holder.stopRotation = true;
            }
        }
    }

    public void setUpRecyclerView(int orientation) {
        if (ivCrest != null) {
            ivCrest.setOnFocusChangeListener((view, b) -> {
                if (view.isShown()) {
                    ivCrest.announceForAccessibility(mActivity.getResources().getString(2131952051));
                }
            });
        }

        mOriginalTopMarginMatchDayLayout = (int) mActivity.getResources().getDimension(2131166470);
        mMaxTopMarginMatchDayLayout = (int) mActivity.getResources().getDimension(2131166516);

        mRecyclerView.setOnTouchListener(this);
        //No duration for item change animations
        mRecyclerView.getItemAnimator().setChangeDuration(0);

        linearLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        unitedNowItemDecoration = new UnitedNowItemDecoration(mActivity, 2131167489);
        mRecyclerView.addItemDecoration(unitedNowItemDecoration);

        mNowScreenAdapter = new NowScreenAdapter(mActivity, false, false, false, mAnalyticScreenName);

        mNowScreenAdapter.setOnCardClickListener(this);
        mNowScreenAdapter.setbMediaClickListener(this);
        mNowScreenAdapter.setOnContextualButtonClickListener(this);

        mRecyclerView.setDrawingCacheEnabled(true);
        mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
        mRecyclerView.setAdapter(mNowScreenAdapter);

        // Disable change animations
        RecyclerView.ItemAnimator animator = mRecyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            boolean isVideoCardThere;
            int lastVisibleItem = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        //For showing LiveBottomBar
                        setLiveStreamBottomBarVisibility(true);
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // For hiding LiveBottomBar
                        setLiveStreamBottomBarVisibility(false);

                        if (linearLayoutManager != null) {

                            // Despite its name, this is the last completely visible position. The
                            // impression goes to that card. The trailing else belongs to the range
                            // check, so the last partly visible card is used only when this one is
                            // -1 or outside docs.
                            int firstVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                            int lastItem = linearLayoutManager.findLastVisibleItemPosition();

                            if (null != linearLayoutManager && null != docs && docs.size() > 0) {

                                if (firstVisibleItem >= 0 && firstVisibleItem < docs.size())
                                    if (CommonUtils.isAdCard(firstVisibleItem, docs)) {
                                        AnalyticsTag.setAdcardImpressionTracking(mActivity, docs.get(firstVisibleItem), mAnalyticScreenName, Constant.CardType.CUSTOM_AD.toString(), true);
                                    } else {
                                        setSponsorImpressiontracking(docs.get(firstVisibleItem));
                                    }
                                else if (lastItem >= 0 && lastItem < docs.size())
                                    if (CommonUtils.isAdCard(lastItem, docs)) {
                                        AnalyticsTag.setAdcardImpressionTracking(mActivity, docs.get(lastItem), mAnalyticScreenName, Constant.CardType.CUSTOM_AD.toString(), true);
                                    } else {
                                        setSponsorImpressiontracking(docs.get(lastItem));
                                    }

                            }
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scrollDirectionDetector(dy);
                //set is adCardVisible to true
                TemplateCustomAdCard.isAdCardVisible = true;
                // Values are reset on every scroll event before being read again from the layout
                // manager.
                lastVisibleItem = 0;
                currentVisibleItem = 0;
                isVideoCardThere = false;

                currentVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // The runnable reads these fields when it runs after the current frame, not when
                // it is posted.
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        checkVideoTemplate(isVideoCardThere, currentVisibleItem, lastVisibleItem, playedItem);
                    }
                });
                // Up to 750 px of scroll offset keeps the bar transparent. Beyond that, only the
                // excess is passed: an offset of 900 gives 150.
                if (mRecyclerView.computeVerticalScrollOffset() <= SCROLLING_THRESHHOLD) {
                    isStatusBarTransparent = false;
                    makeSystemBarTransparent();
                    liveVideoExpand();
                    // The spotlight background is restored only when it was blurred, a reset is
                    // pending and no refresh is in progress.
                    if (isBackGroundImageBlurred && mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing() && resetMatchDayBackground) {
                        resetMatchDayBackgroundLayoutonRefreshfail();
                    }

                } else {
                    isStatusBarTransparent = true;
                    makeSystemBarBackToNormal(mRecyclerView.computeVerticalScrollOffset() - SCROLLING_THRESHHOLD, true);
                }

                // Back at the top, the new-items label is hidden unless it shows one of two fixed
                // texts. Pending items in tempDoc are merged into the list, and the new-item count
                // returns to 0.
                if (!isSwitchOn) {
                    if (currentVisibleItem == 0) {
                        String str = mTextViewNewItem.getText().toString();
                        if (!TextUtils.isEmpty(str) && !str.equalsIgnoreCase(mActivity.getResources().getString(2131953451)) && !str.equalsIgnoreCase(mActivity.getResources().getString(2131953450))) {
                            mTextViewNewItem.setVisibility(View.GONE);
                        }
                        if (tempDoc != null && tempDoc.size() > 0) {
                            updateListItemsWithUNCarousal("united_now");
                            addFilterInList();
                            addBrazeCardinUn();
                        }
                        newItems = 0;
                    }
                }

                // Loads more when over 3 items exist and the last visible one is within 3 of the
                // end. For example, 20 items with position 17 visible triggers, since 20 <= 17 +
                // 3.
                if (!isLazyLoading) {
                    if (linearLayoutManager.getItemCount() > 3 && (linearLayoutManager.getItemCount() <= (linearLayoutManager.findLastVisibleItemPosition() + 3))) {
                        // filter_count is stored as a decimal string and grows by 30 per load. It
                        // is not increased when the last doc is already a LOAD_MORE card.
                        if (docs.size() > 0 && !(docs.get(docs.size() - 1).getContentTypeText().equalsIgnoreCase(Constant.CardType.LOAD_MORE.toString()))) {
                            int count = Integer.parseInt(Preferences.getInstance(getContext()).getFromPrefs("filter_count", "0"));
                            Preferences.getInstance(getContext()).saveToPrefs("filter_count", String.valueOf(count + 30));
                        }
                        onScrollDataLoadingFromServer(numFound);
                    }
                }

                // Clear the mood animation views of the last visible card
                try {
                    // Any failure while clearing the mood views is ignored, so it never interrupts
                    // scrolling.
                    if (recyclerView != null && recyclerView.findViewHolderForAdapterPosition(lastVisibleItem) != null && recyclerView.findViewHolderForAdapterPosition(lastVisibleItem).itemView != null) {
                        if (recyclerView.findViewHolderForAdapterPosition(lastVisibleItem).itemView.findViewById(R.id.mood_animation_layout) != null) {
                            AnimUtils animrev = new AnimUtils(mActivity, (FrameLayout) recyclerView.findViewHolderForAdapterPosition(lastVisibleItem).itemView.findViewById(R.id.mood_animation_layout));
                            animrev.mMoodLayout.removeAllViews();
                        }
                    }
                } catch (Exception e) {

                }


            }
        });

        // Scrolls back to the top only on the first setup with IsFirst set and a previous position
        // past 0. IsFirst is written false on both paths.
        if (currentVisibleItem > 0 && (Preferences.getInstance(getContext()).getFromPrefs("IsFirst", "").equalsIgnoreCase("true"))) {
            mRecyclerView.smoothScrollToPosition(0);
            Preferences.getInstance(getContext()).saveToPrefs("IsFirst", "false");
        } else {
            Preferences.getInstance(getContext()).saveToPrefs("IsFirst", "false");
        }
        // Existing docs are reused instead of refetched. The work is posted so it runs after the
        // RecyclerView is attached and laid out.
        if (!docs.isEmpty()) {
            mRecyclerView.post(() -> {

                addFilterInList();
                addBrazeCardinUn();
                mNowScreenAdapter.setNowModel(docs);
                refreshadapter();
            });
        } else {
            mSwipeRefreshLayout.post(() -> {
                // The isSwipeRefreshRunning guard stops a second first-time load from starting
                // while one is in flight.
                if (!isSwipeRefreshRunning) {
                    isSwipeRefreshRunning = true;
                    showOrHideLoader(true);
                    isFirstCall = true;
                    getDataFromServer("NOW_PAGE_FIRST_TIME_LOAD", false, afterTimeStamp, 0, true, false, isSwitchOn);
                }
            });
        }

        mSwipeRefreshLayout.setOnRefreshListener(onRefreshListener);
        mSwipeRefreshLayout.setEnabled(true);
        mImageViewCloseVideo.setOnClickListener(v -> closeVideo());
    }
}
