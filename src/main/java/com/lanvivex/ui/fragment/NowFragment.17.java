package com.lanvivex.ui.fragment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.lanvivex.adapters.NowScreenAdapter;
import com.lanvivex.adapters.viewholder.TemplateMatchDay;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.WrapContentLinearLayoutManager;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.interfaces.BrightcoveMediaClickListener;
import com.lanvivex.interfaces.CardOptionClickListener;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.interfaces.OnContextualButtonClickListener;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.velmenix.BrightcoveAudioPlayerManager;
import com.lanvivex.managers.velmenix.MultiMediaPlayListener;
import com.lanvivex.managers.velmenix.VelmenixListingCallback;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.mainlisting.NewsListObject;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.LiveVideoPIPActivity;
import com.lanvivex.ui.activity.MatchCenterActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.base.BaseFragmentActivity;
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener;
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentNowBinding;
import java.util.ArrayList;
import java.util.List;

public class NowFragment extends BaseFragment<FragmentNowBinding> implements MultiMediaPlayListener, OnCardClickListener, CardOptionClickListener, NetworkResponseListener, BrightcoveMediaClickListener, View.OnTouchListener, VelmenixListingCallback, OnContextualButtonClickListener, PredictionDBUpdatedListner, PredDBSyncListener, Tooltip.Callback {


    public static final String TAG;
    public static boolean isUnitedHighlightsAvailable = false;
    public static boolean isSpotLightSponsorTracked = false;
    public NowScreenAdapter mNowScreenAdapter;
    public LiveVideoFragment liveVideoFragment;
    public int playedItem;
    public String mAnalyticScreenName;
    public boolean isUnitedNow;
    public String matchId;
    public static int SCROLLING_THRESHHOLD = 750;
    FrameLayout mFrameLayoutLiveVideo;
    WrapContentLinearLayoutManager linearLayoutManager;
    int firstVisibleChildRecyclerView, mCardClickPosition, mFirstVisibleTopRecyclerView, mTopScreenMargin;
    RecyclerView mRecyclerView;
    Bitmap mMatchDayBackground;
    float mMatchDayBackgroundBlurRadius;
    boolean isBackGroundImageBlurred, isSwipeRefreshRunning, onresumeCalled, isSwitchToggaled;
    float currentDownYValue, mDYDown, mDownYUpdated, netMovedY;
    SwipeRefreshLayout mSwipeRefreshLayout;
    int i;
    private NowWrapperFragment parent;
    private boolean isSearchFragmentOn;
    private String afterTimeStamp;
    private boolean isTimerEnds;
    private boolean isLazyLoading;
    private int currentVisibleItem;
    private final ArrayList<Doc> docs;
    private int totalNoRowsLoaded;
    private boolean isSwitchOn;
    private boolean isInitialLoading;
    private Handler handler;
    private ArrayList<Doc> docWithoutDFpAds;
    private String originatedFrom;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            if (isVisibleToUser) {
                CurrentContext.getInstance().setCurrentFragment(NowFragment.this);
                isSpotLightSponsorTracked = false;
                if (liveVideoFragment != null && !liveVideoFragment.isLiveFragResumedCalled && !LiveVideoPIPActivity.isPIPActivityOpened) {
                    liveVideoFragment.resumeLiveVideoOnFragmentVisible();

                }
                isSearchFragmentOn = false;
                if (mActivity != null && mActivity instanceof HomeActivity) {
                    ((HomeActivity) mActivity).switchTabHostVisibility(NowWrapperFragment.isAlternateScreen ? false : true);
                }

                // The system bar stays transparent only while the list is scrolled 750 px or less
                // from the top.
                if (mRecyclerView != null && mRecyclerView.computeVerticalScrollOffset() <= SCROLLING_THRESHHOLD) {
                    makeSystemBarTransparent();
                }
                if (linearLayoutManager != null) {

                    currentVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

                    checkVideoTemplate(false, currentVisibleItem, linearLayoutManager.findLastVisibleItemPosition(), playedItem);

                }
                switchLiveAudioIcon();

            } else {
                // Losing visibility is handled the same way as a pause.
                onPause();
            }
            Log.d(TAG, "AudioIcon VISIBLetoUser pausedPlaying  BrightcoveAudioPlayerManager.isPaused: " + BrightcoveAudioPlayerManager.Companion.getInstance().isPaused());


            LoggerUtils.d("NowFragment", "uservisiblegeneratetooltipcalled1");
            // The tooltip is shown 1.5 seconds later, and only if onresumeCalled is set by then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (onresumeCalled) {
                        LoggerUtils.d("NowFragment", "uservisiblegeneratetooltipcalled");
                        generateTooltip();
                    } else
                        onresumeCalled = false;
                }
            }, 1500);


        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    public Bitmap loadBitmapFromView(View v) {
        // A view that has not been measured yet yields null, because a bitmap cannot be created
        // with a zero width or height. Callers must check for null.
        if (v != null && v.getMeasuredWidth() > 0 && v.getMeasuredHeight() > 0) {
            Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            // The view is re-laid out at its current bounds before drawing, so the capture matches
            // its on-screen size.
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
            return b;
        }
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isSwipeRefreshRunning) {
            // Posting waits until the layout has children, so the first row and its background
            // view can be found. A cached background bitmap is reused; otherwise a new one is
            // captured and blurred.
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(true);
                    if (firstVisibleChildRecyclerView == 0 && mFirstVisibleTopRecyclerView == 0 && mSwipeRefreshLayout.isRefreshing()) {
                        firstVisibleChildRecyclerView = linearLayoutManager.findFirstVisibleItemPosition();
                        View currentChildView = mRecyclerView.getChildAt(0);
                        if (currentChildView != null) {
                            ImageView nowbackgroundImage = currentChildView.findViewById(R.id.ivBackground);
                            if (nowbackgroundImage != null) {
                                if (mMatchDayBackground != null) {
                                    nowbackgroundImage.setImageDrawable(new BitmapDrawable(mActivity.getResources(), mMatchDayBackground));
                                    isBackGroundImageBlurred = true;
                                } else {
                                    mMatchDayBackground = loadBitmapFromView(nowbackgroundImage);
                                    if (mMatchDayBackground != null) {
                                        makeImageBlur(nowbackgroundImage, mMatchDayBackground, mMatchDayBackgroundBlurRadius);
                                    }
                                }
                            }
                        }

                    }

                }
            });

        } else
            mSwipeRefreshLayout.setRefreshing(false);
    }


    public void closeVideo() {
        if (mFrameLayoutLiveVideo != null) {
            mFrameLayoutLiveVideo.setVisibility(View.GONE);
        }


    }


    public void refreshModalCard() {
        // The list is rebuilt for the current orientation before the clicked card is redrawn.
        setUpRecyclerView(CommonUtils.getScreenOrientation(mActivity));
        if (mNowScreenAdapter != null)
            mNowScreenAdapter.notifyItemChanged(mCardClickPosition);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.recyclerviewnow) {
            firstVisibleChildRecyclerView = linearLayoutManager.findFirstVisibleItemPosition();
            View currentChildView = mRecyclerView.getChildAt(0);
            ImageView nowbackgroundImage = null;
            if (currentChildView != null) {
                nowbackgroundImage = currentChildView.findViewById(R.id.ivBackground);
                int actionPressed = event.getAction();
                switch (actionPressed) {
                    case MotionEvent.ACTION_DOWN:
                        mDYDown = event.getRawY();
                        mDownYUpdated = mDYDown;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        currentDownYValue = event.getRawY();
                        mFirstVisibleTopRecyclerView = currentChildView.getTop();
                        // mDYDown is reset to 0 on ACTION_UP, so a move arriving without a fresh
                        // ACTION_DOWN takes the current position as its origin.
                        if (mDYDown == 0) {
                            mDownYUpdated = mDYDown = currentDownYValue;
                        }
                        netMovedY = mDYDown - currentDownYValue;
                        // Distance pulled down since the previous move event
                        float pullDistance = -(mDownYUpdated - currentDownYValue);
                        // A first visible position of 0 with a top edge of 0 means the list is
                        // scrolled fully to the top. Blurring only happens there, and only while
                        // no refresh is already running.
                        if (firstVisibleChildRecyclerView == 0 && mFirstVisibleTopRecyclerView == 0 && !mSwipeRefreshLayout.isRefreshing()) {
                            // A positive value means the finger moved down since the last move
                            // event. Only pulls of more than 4 raw pixels trigger a new capture
                            // and blur.
                            if (pullDistance > 4 && nowbackgroundImage != null) {
                                mMatchDayBackground = loadBitmapFromView(nowbackgroundImage);
                                if (mMatchDayBackground != null) {
                                    // The radius grows by 3 per qualifying move event and stops
                                    // once it passes 10, so from 0 it goes 3, 6, 9, 12 and then
                                    // holds.
                                    if (mMatchDayBackgroundBlurRadius <= 10) {
                                        mMatchDayBackgroundBlurRadius += 3;
                                    }
                                    // This assumes the top child's holder is a TemplateMatchDay
                                    // whenever the list sits at the very top. Setting stopRotation
                                    // halts its rotation while the background is blurred.
                                    TemplateMatchDay nowMatchDay = (TemplateMatchDay) mRecyclerView.getChildViewHolder(currentChildView);
                                    if (nowMatchDay != null)
                                        nowMatchDay.stopRotation = true;
                                    makeImageBlur(nowbackgroundImage, mMatchDayBackground, mMatchDayBackgroundBlurRadius);
                                }
                            }
                        } else if (firstVisibleChildRecyclerView == 0 && isBackGroundImageBlurred) {
                            if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
                                resetMatchDayBackgroundLayoutonRefreshfail();
                            }
                        }
                        mDownYUpdated = currentDownYValue;
                        break;
                    case MotionEvent.ACTION_UP:
                        currentDownYValue = event.getY();
                        mFirstVisibleTopRecyclerView = currentChildView.getTop();
                        netMovedY = mDYDown - currentDownYValue;
                        if (firstVisibleChildRecyclerView == 0 && mFirstVisibleTopRecyclerView == 0 && !mSwipeRefreshLayout.isRefreshing()) {
                            System.out.println("ComingupAdapterListSizemSwipeRefreshLayout14");
                            Constant.isComingUpCarouselAdapterRefresh=false;
                            new Handler().postDelayed(new Runnable() {

                                public void run() {
                                    resetMatchDayBackgroundLayoutonRefreshfail();
                                }
                            }, 100);
                        }
                        // This clears the gesture origin so the next gesture starts fresh.
                        mDYDown = 0;
                        break;
                }
            }
        }
        // Returning false leaves the event unconsumed, so the RecyclerView and swipe refresh still
        // scroll and refresh.
        return false;
    }

    @Override
    public void onSwitchItemChanged(boolean isvisible, String mMatchId, Object response) {

        // A repeated "switch on" event is ignored. Any other change resets paging to "all" with 30
        // rows and cancels pending handler callbacks, so a scheduled fetch cannot overlap the new
        // full reload.
        if (isSwitchOn && isvisible) return;

        isSwipeRefreshRunning = false;
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        isSwitchToggaled = true;
        isSwitchOn = isvisible;
        afterTimeStamp = "all";
        totalNoRowsLoaded = 30;
        matchId = mMatchId;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        getDataFromServer("NOW_PAGE_FIRST_TIME_LOAD", false, afterTimeStamp, 0, true, false, isSwitchOn);
        showOrHideLoader(true);
    }

    public void createListWithDFPAd(List<Doc> newsListingResponsedocs) {
        if (LocaleUtility.isFeatureSupported(ManUApplication.getInstance(), Constant.DisabledFeatureKey.DFP_ADS.toString())) {
            int indexToinsert = 10, incrementValue = 11;
            boolean isFirstWithLeftEdge = false;
            // Highlight cards at the top push the first ad one position further down
            if (newsListingResponsedocs.size() > 1 && newsListingResponsedocs.get(0) != null) {
                if (newsListingResponsedocs.get(0).isSpotlightCard() || newsListingResponsedocs.get(0).isHighlightCard() || newsListingResponsedocs.get(0).isUnitedhighlightCard()) {
                    indexToinsert = indexToinsert + 1;

                }
            }
            if (newsListingResponsedocs.size() > 2 && newsListingResponsedocs.get(1) != null) {
                if (newsListingResponsedocs.get(1).isSpotlightCard() || newsListingResponsedocs.get(1).isHighlightCard() || newsListingResponsedocs.get(1).isUnitedhighlightCard()) {
                    indexToinsert = indexToinsert + 1;
                }
            }
            // Each insert lengthens the list and shifts later items down by one, so a step of 11
            // leaves 10 content cards between ads. With no highlight cards, ads land at 10, 21 and
            // 32. The bound reads the live size, so a list of 10 or fewer cards gets no ad.
            for (int i = indexToinsert; i < newsListingResponsedocs.size(); i = i + incrementValue) {
                Doc doc = CommonUtils.getDFPAdDocObj(getActivity(), isFirstWithLeftEdge);
                if (!isFirstWithLeftEdge) {
                    doc.setAdUnitId("/NETWORK_CODE/AD_UNIT_970x250//728x90//300x250");
                } else {
                    doc.setAdUnitId("/NETWORK_CODE/AD_UNIT_970x90//728x90//320x50");

                }

                newsListingResponsedocs.add(i, addDFPAd(doc));
                // The two ad unit formats alternate, starting with the 970x250 one for the first
                // ad.
                isFirstWithLeftEdge = !isFirstWithLeftEdge;
            }
        }
    }

    Doc addDFPAd(Doc doc) {
        doc.setContentTypeText(Constant.CardType.DFP_AD_NEW.toString());
        // Any non-null originatedFrom marks the ad as shown in match center.
        if (originatedFrom != null) {
            doc.setScreenName("MATCH CENTER");
        } else {
            doc.setScreenName("UNITED NOW");
        }
        doc.setDfpAdVisibility(true);
        return doc;
    }

    @Override
    public void onFinishCountDownTimer() {
        isTimerEnds = true;
        getDataFromServer("NOW_PAGE_FIRST_TIME_LOAD", true, afterTimeStamp, 0, isInitialLoading, isLazyLoading, isSwitchOn);
        LoggerUtils.d(TAG, "YOYO Scheduler Started On TImer Ends");
    }

    public void updateDocWithoutDFPList(List<Doc> currentDocList) {
        if (currentDocList != null && docWithoutDFpAds != null) {
            for (Doc doctobeRefreshed : currentDocList) {
                String itemId = doctobeRefreshed.getItemId();
                if (itemId != null && !itemId.isEmpty()) {
                    for (int i = 0; i < docWithoutDFpAds.size(); i++) {
                        // The match ignores case. Every entry in docWithoutDFpAds must have a
                        // non-null item id and also be present in docs, because the position found
                        // in docs is removed and reported to the adapter.
                        if (docWithoutDFpAds.get(i).getItemId().equalsIgnoreCase(itemId)) {
                            Doc doctobeRemoved = docWithoutDFpAds.get(i);
                            int indexToremove = docs.indexOf(doctobeRemoved);
                            docs.remove(indexToremove);
                            docWithoutDFpAds.remove(i);
                            mNowScreenAdapter.notifyItemRemoved(indexToremove);
                        }
                    }
                }
            }
        }

    }

    private void showOrHideLoader(boolean isWithShadow) {
        if (mActivity != null) {
            ((BaseFragmentActivity) mActivity).sendLoaderAccessibilityEvent(true);
            ((BaseFragmentActivity) mActivity).showOrHideLoaderGifView(isWithShadow);
        }
    }

    @Override
    public void onOoyalListingDialogDismiss(Doc doc, int index) {
        if (mNowScreenAdapter != null) {
            doc.getState().startAutoPlaying = true;
            // The doc is passed as a payload, so the adapter can do a partial update of that row
            // with autoplay switched on.
            mNowScreenAdapter.notifyItemChanged(index, doc);
        }
    }

    public boolean checkIfListingIsEmpty(NewsListObject newsListObject) {
        // This assumes the listing, its response and its docs are all non-null.
        return newsListObject.getmListingResponse().getmResponse().getDocs().isEmpty();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // An empty animation with zero duration makes the transition instant.
        if (mDisableFragmentAnimations) {
            Animation a = new Animation() {
            };
            a.setDuration(0);
            return a;
        } else {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
    }


    public void sendAnalyticsPageView() {
        try {
            if (getActivity() instanceof HomeActivity) {
                // The page view is tagged only when this page is the visible one. Inside a parent
                // fragment, that parent's pager must be on item 0. Directly in HomeActivity, the
                // home pager must be on item 1.
                if (parent != null && ((parent.getParentFragment() != null && parent.viewPager.getCurrentItem() == 0)
                        || (parent.getParentFragment() == null && getActivity() != null && ((HomeActivity) getActivity()).getmBinding().viewpager != null
                        && ((HomeActivity) getActivity()).getmBinding().viewpager.getCurrentItem() == 1))) {
                    AnalyticsTag.setAnalyticTag(mAnalyticScreenName);
                }
            } else if (getActivity() instanceof MatchCenterActivity) {
                AnalyticsTag.setAnalyticTag(mAnalyticScreenName);
            }
        } catch (Exception ex) {
            LoggerUtils.e("error", "analytics" + ex.toString());
        }

    }

    /**
     * Attaches the live stream fragment, reusing an already attached instance if there is one.
     */
    void addLiveVideoFragment() {
        if (isUnitedNow && !LiveVideoPIPActivity.isPIPActivityOpened) {
            // The existing instance is looked up by tag, so a recreated fragment reuses it instead
            // of attaching a second live video fragment.
            Fragment fragment = getChildFragmentManager().findFragmentByTag("LiveVideoFragment");
            if (fragment instanceof LiveVideoFragment) {
                liveVideoFragment = (LiveVideoFragment) fragment;
                return;
            }
            liveVideoFragment = new LiveVideoFragment();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.frameLayoutLiveVideoFrag, liveVideoFragment, "LiveVideoFragment");
            // The transaction goes on the child back stack, so back navigation can pop the live
            // video fragment.
            transaction.addToBackStack("LiveVideoFragment");
            transaction.commit();
        }
    }

    public void updateLiveFragmentInstanceOnOrientationChange(LiveVideoFragment liveVideoFragment) {
        if (this.liveVideoFragment == null) {
            this.liveVideoFragment = liveVideoFragment;
        }
    }

    public void updateSpotlightCardForLiveStream() {
        LoggerUtils.e("???????? 5135", "???????????????App Crashed");
        if (docs != null && !docs.isEmpty() && liveVideoFragment != null && LiveVideoFragment.isLiveStreamAvailable && isUnitedNow) {
            // The card type is moved into the temp field and the main type set to null.
            // getSpotlightBack only restores it while the main type is empty, so the null is what
            // marks the card as swapped out.
            if ((docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_FIXTURE.toString()) || docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString())) && !isUnitedHighlightsAvailable) {
                docs.get(0).setTempContentTypetext(docs.get(0).getContentTypeText());
                docs.get(0).setContentTypeText(null);
            }
            if (mNowScreenAdapter != null && mRecyclerView != null && mRecyclerView.getAdapter() != null) {
                mNowScreenAdapter.notifyItemChanged(0);
            }
            scrollToTop();
        }
    }

    public void getSpotlightBack() {
        if (!docs.isEmpty() && mRecyclerView != null) {
            boolean animateToTop = false;
            if (!TextUtils.isEmpty(docs.get(0).getTempContentTypetext()) && TextUtils.isEmpty(docs.get(0).getContentTypeText())) {
                docs.get(0).setContentTypeText(docs.get(0).getTempContentTypetext());
                // Item animations are switched off before the refresh, so the top card changes
                // without a change animation.
                mRecyclerView.setItemAnimator(null);
                if (mNowScreenAdapter != null) {
                    refreshadapter();
                }
                if (linearLayoutManager != null && linearLayoutManager.findFirstVisibleItemPosition() <= 1) {
                    animateToTop = true;
                }
                changeTopMarginToUnitedNowLayout(0);
            } else if (isTimerLiveCard()) {
                mRecyclerView.setItemAnimator(null);
                if (mNowScreenAdapter != null) {
                    refreshadapter();
                }
                if (linearLayoutManager != null && linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                    animateToTop = true;
                }
                if (isUpsellAvailable()) {
                    changeTopMarginToUnitedNowLayout(mTopScreenMargin);

                } else {
                    changeTopBarMatchDayForLiveVideo();
                    changeTopMarginToUnitedNowLayout(mTopScreenMargin);
                }
            } else {
                changeTopMarginToUnitedNowLayout(mTopScreenMargin);
            }

            if (animateToTop) {
                // The scroll is posted so it runs after the refreshed layout. It only happens when
                // the user was already at or near the top.
                mRecyclerView.post(() -> mRecyclerView.scrollToPosition(0));
            }
        }
    }


    public void setLiveStreamBottomBarVisibility(boolean isDecrease) {
        if (liveVideoFragment != null && LiveVideoFragment.isLiveStreamAvailable && !LiveVideoFragment.isLiveStreamCollapsed
                && isUnitedNow && linearLayoutManager != null) {
            // When the top card is a timer live card, the bottom bar is removed instead of being
            // shown or resized.
            if (!isTimerLiveCard()) {
                showLiveStreamBottomBar(isDecrease);
                return;
            }

            liveVideoFragment.removeBottomBar(true);

        }
    }

}
