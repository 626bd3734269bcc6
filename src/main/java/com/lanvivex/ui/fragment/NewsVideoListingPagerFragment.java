package com.lanvivex.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.lanvivex.adapters.NowScreenAdapter;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.RecyclerViewCardInnerMargins;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.NewsListBottomButtonClickListener;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.screenratio.CardRatio;
import com.lanvivex.model.PersistentData;
import com.lanvivex.model.config.SponsorDetailInfo;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.Response;
import com.lanvivex.model.unitednow.mainlisting.FilterDoc;
import com.lanvivex.model.unitednow.mainlisting.ListingResponse;
import com.lanvivex.model.unitednow.mainlisting.NewsListObject;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.networkinterface.apihandler.NetworkCallback;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.base.BaseFragmentActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentNewsPagerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the NetworkResponseListener for its own load requests, receiving onResponse and
 * onFailure, and as the listener for the bottom-button card's load-latest and load-older actions.
 */
public class NewsVideoListingPagerFragment extends BaseFragment<FragmentNewsPagerBinding> implements NetworkResponseListener, NewsListBottomButtonClickListener {


    public static final String TAG = NewsVideoListingPagerFragment.class.getCanonicalName();
    /**
     * Starts as the listing passed in the arguments and is replaced by each server listing in
     * getTabDocList.
     */
    public ListingResponse mListingResponse;
    /**
     * Prefix of the request tag; mTabName is appended so that each tab's request can be matched,
     * cancelled and re-attached on its own.
     */
    private final String newsEventLoadList = "NEWS_EVENT_LOAD_LIST";
    public final String newsEventPull = "NEWS_EVENT_PULL";
    public final String pageName = "NewsPage";
    /**
     * The list the adapter actually displays and the scroll and span code index into; it is
     * cleared and refilled in place so the adapter's reference stays valid.
     */
    public ArrayList<Doc> docList = new ArrayList<>();
    public NowScreenAdapter mNowScreenAdapter;
    /**
     * Set once the views are set up; onSaveInstanceState uses it to tell whether this instance
     * ever built its state.
     */
    boolean isFragCreated;
    int mockNewsPageNumber = 1;
    /**
     * Becomes true once inflateNewsListUI has built a list; while it is false, visibility changes
     * start or cancel a load.
     */
    boolean hasLoadedOnce = false;
    ArrayList<Doc> listOfselectedCards;
    int listSizeWithoutHeroCard;
    String newsListAlreadayLoadedKey = "news_list_loaded";
    /**
     * Tag of the last response or failure seen; the retry button replays this request.
     */
    String mTabName = "", mRequestTag;
    Bundle mBundleFromMainFrag;
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * True for the news listing, which admits many card types; false for the video listing, which
     * keeps only video, audio and ad cards.
     */
    boolean isNewsOrVideoList = true;
    boolean isAlreadyInitialized;
    View errorBlankScreen;
    LinearLayout blankScreenLayout;
    /**
     * Flipped on every ad card built, so consecutive ad cards alternate between the large and
     * small ad unit.
     */
    boolean changeScreenSize = false;
    ManuButtonView retry;
    /**
     * A pull resets the offset to 0 so the reply replaces the list instead of appending. Offline,
     * the indicator is stopped and a no-connection dialog is shown. The sponsor tracking call is
     * made in both cases.
     */
    SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (NetworkUtility.isNetworkAvailable(mActivity)) {
                isSwipeRefreshRunning = true;
                initialIndex = 0;
                loadNewsFromServer(0);
            } else {
                isSwipeRefreshRunning = false;
                mSwipeRefreshLayout.setRefreshing(false);
                BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE, getString(R.string.no_connection), BottomDialog.NO_CONNECTION);
            }
            // The screen name follows the list type and is passed to the adapter and to
            // pull-to-refresh tracking.
            mAnalyticsScreenName = "NEWS";
            if (!isNewsOrVideoList) {
                mAnalyticsScreenName = "VIDEOS";
            }
            CommonUtils.setPulltoRefreshSponsorTracking(mAnalyticsScreenName);
        }
    };
    /**
     * Adapter position of the first visible card; it is saved across recreation and restored by
     * onOrientationChanged.
     */
    int firstVisibleItemPosition;
    private FilterDoc mFilterdoc;
    private Doc mHeroCardObj;
    private Response mResponse;
    /**
     * Number of content cards loaded so far, not counting the hero card or the button card; it is
     * the offset for the next page request and the input to getNewsButtonCase.
     */
    private int initialIndex = 0;
    /**
     * The latest page after filtering, ending with the button card, as produced by
     * addLoadNewsButtons.
     */
    private List<Doc> tempList;
    private boolean isSwipeRefreshRunning;
    /**
     * Total number of items the server reports for this tab, taken from numFound.
     */
    private int totalNewsCards;
    private GridLayoutManager layoutManager;
    private static int gallerySelectedViewPosition;
    private static int galleryViewPosition;


    /**
     * Accumulated content without ads, the source for both ad-filled lists; the portrait and
     * landscape lists are cleared and rebuilt lazily whenever this list changes.
     */
    private ArrayList<Doc> mNewsWithoutDfpAd = new ArrayList<>();
    private ArrayList<Doc> mNewsWithDfpAdLandscape = new ArrayList<>();
    private ArrayList<Doc> mNewsWithDfpAdPortrait = new ArrayList<>();
    /**
     * Bundle keys; they must match between onSaveInstanceState and getSaveInstanceValues.
     */
    private final String mSaveListPosition = "news_list_position";
    private final String mSaveResponseKey = "news_response";
    private final String mSaveNewsWithoutDFPAd = "news_without_DFP";
    private final String mSaveNewsWithDFPAdPortrait = "news_with_DFP_Port";
    private final String mSaveNewsWithDFPAdLandscape = "news_with_DFP_Land";
    private final String mSaveInitialIndex = "initialindex";
    private final String mSaveHasLoadedOnce = "news_hadloadedonce";
    private final String mSaveIsDataAlreadyLoading = "keyIsDataAlreadyLoading";
    /**
     * True from the moment a request is issued until its response, failure or cancellation; it is
     * saved so that a recreated fragment re-attaches to the running request instead of issuing
     * another.
     */
    private boolean isDataAlreadyLoading = false;
    private final String mSaveTabName = "tabname";
    private String mTabKey = "";
    private String mAnalyticsScreenName = "";
    /**
     * Set by refreshFragment so that the next inflateNewsListUI treats the reply as a fresh first
     * page.
     */
    private boolean isSubfilterSelected = false;

    public NewsVideoListingPagerFragment() {

    }

    /**
     * The bundle becomes the arguments that init reads: the filter doc, the hero card, the listing
     * and the news-or-video flag.
     */
    public static NewsVideoListingPagerFragment createInstance(Bundle bundle, String tabName) {
        final NewsVideoListingPagerFragment fragment = new NewsVideoListingPagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    public FragmentNewsPagerBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentNewsPagerBinding.inflate(inflater, container, false);
    }

    /**
     * Reads the arguments. Both the request key and the tab name come from the same tab URL value
     * of the filter doc.
     */
    @Override
    public void init() {
        mBundleFromMainFrag = getArguments();
        if (mBundleFromMainFrag != null) {
            mFilterdoc = mBundleFromMainFrag.getParcelable("list_filter_url_key");
            mTabKey = CommonUtils.getTabURLValue(mFilterdoc);
            mTabName = CommonUtils.getTabURLValue(mFilterdoc);
            mHeroCardObj = mBundleFromMainFrag.getParcelable("news_doc_herocard_key");
            mListingResponse = mBundleFromMainFrag.getParcelable("doc_list_key");
            // Puts the hero card at index 0 unless the list already starts with a hero card. For
            // example, docs [A, B] become [hero, A, B], and an empty list becomes [hero].
            if (mHeroCardObj != null && mListingResponse != null &&
                    (mListingResponse.getmResponse().getDocs().isEmpty() || !mListingResponse.getmResponse().getDocs().get(0).isHeroCard())) {
                mListingResponse.getmResponse().getDocs().add(0, mHeroCardObj);
            }
            isNewsOrVideoList = mBundleFromMainFrag.getBoolean("news_or_video_list");

            if (mListingResponse != null && mListingResponse.getmResponse() != null) {
                mResponse = mListingResponse.getmResponse();
                // The parent's loaded flag is taken only when a response was passed in, so without
                // one a load can still be triggered.
                hasLoadedOnce = mBundleFromMainFrag.getBoolean(newsListAlreadayLoadedKey); //has parent loaded once?
            }
        }
    }

    /**
     * Binds the view fields from the layout binding; this has to run before anything else touches
     * these views.
     */
    private void initializeViews() {
        mRecyclerView = mBinding.rvHome;
        mSwipeRefreshLayout = mBinding.swipeRefreshLayout;
        errorBlankScreen = mBinding.errorBlankPage.rlErrorParent;
        retry = mBinding.errorBlankPage.errorRetryBtn;
        blankScreenLayout = mBinding.errorBlankPage.blankOopsErrorLayout;
    }

    /**
     * Views are bound first, then the refresh layout is configured, then processData builds the
     * adapter and restores or loads the content.
     */
    @Override
    public void setupDefaults(Bundle savedInstanceStates) {
        initializeViews();
        isFragCreated = true;
        CurrentContext.getInstance().setCurrentFragment(this);
        CommonUtils.setPullToRefreshViewIcon(mActivity, mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(onRefreshListener);
        mSwipeRefreshLayout.setProgressViewOffset(false, 0, mActivity.getResources().getDimensionPixelOffset(R.dimen.dimen_40dp));
        mSwipeRefreshLayout.setEnabled(true);
        CommonUtils.updateSwipeRefreshIconColor(mSwipeRefreshLayout);
        processData(savedInstanceStates);
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relativeParams.setMargins(0, 50, 0, 0);
        relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        blankScreenLayout.setLayoutParams(relativeParams);
        // With a hero card first, the list starts flush at the top; otherwise it gets 53dp of top
        // padding.
        if (mHeroCardObj != null && mListingResponse != null && mListingResponse.getmResponse().getDocs() != null &&
                mListingResponse.getmResponse().getDocs().get(0).isHeroCard()) {
            mRecyclerView.setPadding(0, 0, 0, 0);
        } else {
            mRecyclerView.setPadding(0, (int) getResources().getDimension(R.dimen.dimen_53dp), 0, 0);
        }
    }

    /**
     * Creates the layout manager and adapter, then restores saved values. A load that was still
     * running at save time gets this fragment re-attached as its listener.
     */
    private void processData(Bundle savedInstanceState) {
        setUpRecyclerView(CommonUtils.getScreenOrientation(mActivity));
        if (tempList == null) {
            tempList = new ArrayList<>();
        }
        if (docList == null) {
            docList = new ArrayList<>();
        }
        getSaveInstanceValues(savedInstanceState);
        if (isDataAlreadyLoading) {
            updateNetworkCallback();
        }
        // Nothing is built yet but a load has already happened, so the list is rebuilt from
        // mResponse or requested again. Otherwise the existing docList is laid out for the current
        // orientation.
        if (docList.size() == 0 && hasLoadedOnce && mNewsWithoutDfpAd.size() == 0) {
            newsListLoadonFragmentVisible();
        } else {
            onOrientationChanged();
        }
    }

    /**
     * Returns a new list of the docs whose content type text maps to an allowed card type, keeping
     * their order. Null docs, blank types and unknown types are skipped, and a null or empty input
     * returns null.
     */
    ArrayList<Doc> getSpecificCards(ArrayList<Doc> docs) {
        if (docs != null && docs.size() > 0) {
            listOfselectedCards = new ArrayList<Doc>();
            for (Doc doc : docs) {
                if (doc == null || TextUtils.isEmpty(doc.getContentTypeText()))
                    continue;
                Constant.CardType type = Constant.CardType.fromStringValue(doc.getContentTypeText());
                if (type != null) {
                    if (isNewsOrVideoList) {
                        switch (type) {
                            case ARTICLE:
                            case EXTERNAL_ARTICLE:
                            case IMAGE_GALLERY:
                            case COLLECTION:
                            case QUIZ_COLLECTION:
                            case PRINT_PRODUCT:
                            case DFP_AD_NEW:
                            case AUDIO:
                            case VIDEO:
                            case UNITED_COMPETITION: {
                                listOfselectedCards.add(doc);
                            }
                        }
                    } else {
                        switch (type) {
                            case DFP_AD_NEW:
                            case AUDIO:
                            case VIDEO: {
                                listOfselectedCards.add(doc);
                            }
                        }
                    }
                }
            }
            return listOfselectedCards;
        }
        return null;
    }

    /**
     * mTabName is read first because it forms part of the key of the application-wide map that
     * holds the lists.
     */
    void getSaveInstanceValues(Bundle savedInstanceNewsPager) {
        if (savedInstanceNewsPager != null) {
            firstVisibleItemPosition = savedInstanceNewsPager.getInt(mSaveListPosition);
            initialIndex = savedInstanceNewsPager.getInt(mSaveInitialIndex);
            mTabName = savedInstanceNewsPager.getString(mSaveTabName);
            // The key must match the one used in onSaveInstanceState. If nothing is stored, the
            // lists start empty from offset 0 and the response given in the arguments, or else an
            // empty Response, is used, so later code never sees null.
            PersistentData fetchData = ManUApplication.sInstance.persistentMapData.get("persistentDataStorageNewsVideosTag" + mTabName);
            if (fetchData != null) {
                mResponse = fetchData.getResponse();
                mNewsWithoutDfpAd = fetchData.getWithoutDftAdsList();
                mNewsWithDfpAdLandscape = fetchData.getWithDfpLandscapeList();
                mNewsWithDfpAdPortrait = fetchData.getWithDfpPortraitList();
            } else {
                mResponse = (mListingResponse != null && mListingResponse.getmResponse() != null) ? mListingResponse.getmResponse() : new Response();
                initialIndex = 0;
                mNewsWithDfpAdPortrait = new ArrayList<>();
                mNewsWithDfpAdLandscape = new ArrayList<>();
                mNewsWithoutDfpAd = new ArrayList<>();
            }
            // These two flags come from the bundle whether or not the map had an entry.
            hasLoadedOnce = savedInstanceNewsPager.getBoolean(mSaveHasLoadedOnce);
            isDataAlreadyLoading = savedInstanceNewsPager.getBoolean(mSaveIsDataAlreadyLoading);
        }
    }

    @Override
    public void onRestore(Bundle savedInstanceState) {

    }

    /**
     * Rebinds the cards around the visible range at once, then rebinds every card once more after
     * one second.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateView();
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mNowScreenAdapter != null) {
                    mNowScreenAdapter.notifyDataSetChanged();
                }
            }
        }, 1000);

    }

    /**
     * Rebinds from 3 positions above the first visible card to 3 below the last visible one,
     * clamped to the adapter's range. For example, first 4 and last 7 give start 1 and end 10, so
     * 9 items are rebound; with only 8 items the end drops to 7 and the count becomes 6. Any
     * exception is caught and printed.
     */
    private void updateView() {
        try {
            int mVisibleItemCount, mAdjacentLoadCount;
            int mLastVisibilePosition = ((GridLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            int mLastVisibleItemPosition = ((GridLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
            mVisibleItemCount = mLastVisibleItemPosition;
            mAdjacentLoadCount = mLastVisibilePosition;
            mVisibleItemCount = mVisibleItemCount + 3;
            mAdjacentLoadCount = mAdjacentLoadCount - 3;
            mAdjacentLoadCount = (mAdjacentLoadCount < 0) ? 0 : mAdjacentLoadCount;
            mVisibleItemCount = (mVisibleItemCount > mNowScreenAdapter.getItemCount()) ? mNowScreenAdapter.getItemCount() - 1 : mVisibleItemCount;
            mNowScreenAdapter.notifyItemRangeChanged(mAdjacentLoadCount, (mVisibleItemCount - mAdjacentLoadCount));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * While the fragment is visible, it becomes the current fragment and its visible cards are
     * refreshed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
        if (isVisible()) {
            updateView();
            CurrentContext.getInstance().setCurrentFragment(this);
        }
        // The first time the tab is shown, existing cards are laid out, or else content is built
        // or requested.
        if (isVisible() && isVisibleToUser && hasLoadedOnce == false) {
            if (docList != null && docList.size() > 0) {
                onOrientationChanged();
            } else {
                newsListLoadonFragmentVisible();
            }

        } else {
            // A tab that is hidden before its first load finishes has its request cancelled and
            // the flag cleared, so the next time it becomes visible a new request is issued.
            if (!hasLoadedOnce) {
                isDataAlreadyLoading = false;
                NetworkCallback.cancelRequest(newsEventLoadList + mTabName);
            }
        }
    }

    /**
     * Re-registers this instance as the listener for the in-flight request under the same tag and
     * restores the loader, plus the refresh spinner when a pull was in progress. The spinner call
     * is posted to the view's queue rather than made directly.
     */
    void updateNetworkCallback() {
        if (isDataAlreadyLoading) {
            if (isSwipeRefreshRunning)
                mSwipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeRefreshLayout.setRefreshing(true);
                    }
                });
            showOrHideLoader(true);
            NetworkCallback.updateListener(newsEventLoadList + mTabName, this);
        }
    }

    /**
     * Retry replays whichever request last reported back, using its stored tag.
     */
    @Override
    public void setupEvents() {
        retry.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                try {
                    NetworkCallback.retryRequest(mRequestTag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Installs a new layout manager and a new adapter on every call. The parent fragment must be a
     * NewsVideoListingMainFragment, because card clicks are routed to it.
     */
    public void setUpRecyclerView(int orientation) {


        setSpanRecyclerLayoutManager(orientation);
        Preferences.getInstance(getActivity()).saveToPrefs("NewsSection", "false");

        mNowScreenAdapter = new NowScreenAdapter(mActivity, true, isNewsOrVideoList, false, mAnalyticsScreenName);
        mNowScreenAdapter.setOnCardClickListener((NewsVideoListingMainFragment) getParentFragment());
        mNowScreenAdapter.setNewsListButtonClickListener(NewsVideoListingPagerFragment.this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setDrawingCacheEnabled(true);
        mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mRecyclerView.setAdapter(mNowScreenAdapter);
        // With the change animation at zero, notifyItemRangeChanged rebinds the cards without the
        // default cross-fade.
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        RecyclerViewCardInnerMargins innerMargins = new RecyclerViewCardInnerMargins(mActivity, R.dimen.margin_10dp, this);
        mRecyclerView.addItemDecoration(innerMargins);


        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Adapter positions line up with docList because the adapter is given docList, so
                // the same index selects the doc for sponsor tracking.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { // In scroll state idle tracking
                    if (layoutManager != null) {
                        int lastPartialVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                        if (layoutManager != null && docList != null && docList.size() > 0) {
                            // findLastCompletelyVisibleItemPosition gives -1 when no card is fully
                            // visible, for example a card taller than the screen, so the last
                            // partly visible card is used instead.
                            if (lastPartialVisibleItem >= 0) {
                                setSponsorImpressiontracking(docList.get(lastPartialVisibleItem));
                            } else if (lastVisibleItem >= 0) {
                                setSponsorImpressiontracking(docList.get(lastVisibleItem));
                            }

                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    /**
     * Sends an impression only when the doc has at least one sponsor entry for its content type;
     * only the first entry is reported.
     */
    private void setSponsorImpressiontracking(Doc doc) {
        String sponsorLocation = Constant.SponsorLocationType.CONTENT_TYPE.toString();
        ArrayList<SponsorDetailInfo> mSponsorList = doc.getSponsorDetailInfo(mActivity, sponsorLocation, doc.getContentTypeText());
        if(mSponsorList != null && mSponsorList.size() > 0 && mSponsorList.get(0) != null) {
            HashMap<String, String> analyticsData = new HashMap<>();
            analyticsData.putAll(getCommonSponsorAnalyticsData(doc));
            analyticsData.put("impression_data", doc.getImpressionData());
            AnalyticsTag.setsponsorImpressionTracking(analyticsData, mSponsorList.get(0));
        }
    }

    /**
     * Copies the doc's own analytics data and adds the container type and page name, which switch
     * between the news and video values.
     */
    private Map<String, String> getCommonSponsorAnalyticsData(Doc doc) {

        HashMap<String, String> map = new HashMap<>();
        map.putAll(doc.getAnalyticsData());
        String screenName = "NEWS", containerType = "news-listing";
        if (!isNewsOrVideoList) {
            screenName = "VIDEOS";
            containerType = "video-listing";
        }
        map.put("container_type", containerType);
        map.put("&&pageName", screenName);
        map.put("page_name", screenName);
        return map;
    }

    /**
     * Existing data is built into cards. Otherwise a request from the current offset is made only
     * if none has loaded or is running and the filter has no children.
     */
    public void newsListLoadonFragmentVisible() {
        if (mResponse != null) {
            inflateNewsListUI();
        } else {
            if (hasLoadedOnce == false && isDataAlreadyLoading == false) {
                if (mFilterdoc != null && !mFilterdoc.getHaschildrenB()) {
                    loadNewsFromServer(initialIndex);
                }
            }
        }
    }

    /**
     * An instance that never set up its views still holds default fields, so it first reloads them
     * from the earlier saved bundle; without this it would save empty lists over the stored ones.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (!isFragCreated && !isVisible() && msavedInstanceState != null) {
            getSaveInstanceValues(msavedInstanceState);
        }
        super.onSaveInstanceState(outState);
        if (mRecyclerView != null) {
            if (mRecyclerView.getLayoutManager() != null) {
                firstVisibleItemPosition = ((GridLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            }
        }
        // Small values go into the Bundle, while the response and the three card lists go into the
        // application-wide map under the same key getSaveInstanceValues reads.
        outState.putInt(mSaveListPosition, firstVisibleItemPosition);
        outState.putInt(mSaveInitialIndex, initialIndex);
        PersistentData savedData = new PersistentData();
        savedData.setmTabName(mTabName);
        savedData.setResponse(mResponse);
        savedData.setWithoutDftAdsList(mNewsWithoutDfpAd);
        savedData.setWithDfpLandscapeList(mNewsWithDfpAdLandscape);
        savedData.setWithDfpPortraitList(mNewsWithDfpAdPortrait);

        ManUApplication.sInstance.persistentMapData.put("persistentDataStorageNewsVideosTag" + mTabName, savedData);
        outState.putString(mSaveTabName, mTabName);
        outState.putBoolean(mSaveHasLoadedOnce, hasLoadedOnce);
        outState.putBoolean(mSaveIsDataAlreadyLoading, isDataAlreadyLoading);

    }


    /**
     * A String reply is parsed with Gson into a NewsListObject. Only replies carrying this tab's
     * load tag update the list.
     */
    @Override
    public void onResponse(Object response, String mRequestTag) {
        errorBlankScreen.setVisibility(View.GONE);
        mSwipeRefreshLayout.setRefreshing(false);
        this.mRequestTag = mRequestTag;
        if (response instanceof String) {
            response = new Gson().fromJson(response.toString(), NewsListObject.class);
        }
        if (response != null) {
            if (isDataAlreadyLoading) {
                showOrHideLoader(false);
            }
            if (mRequestTag.equalsIgnoreCase(newsEventLoadList + mTabName)) {
                isDataAlreadyLoading = false;
                NewsListObject newsListObject = (NewsListObject) response;
                // A listing with numFound of zero shows the blank error screen and leaves the
                // current cards in place.
                if (newsListObject.getmListingResponse() != null && newsListObject.getmListingResponse().getmResponse().getNumFound() != 0) {
                    // getTabDocList runs while isSwipeRefreshRunning is still true, because it
                    // uses that flag to decide whether to prepend the hero card.
                    getTabDocList(newsListObject);
                    isSwipeRefreshRunning = false;
                    inflateNewsListUI();
                    showOrHideLoader(false);
                } else {
                    errorBlankScreen.setVisibility(View.VISIBLE);
                }
            }
        } else {
            errorBlankScreen.setVisibility(View.VISIBLE);
        }
        // Cleared on every reply, including ones for other tags and empty ones.
        isSwipeRefreshRunning = false;
    }

    /**
     * Replaces the stored listing and response with the server's. The hero card is put back at
     * index 0 only when the load came from a pull-to-refresh.
     */
    public void getTabDocList(NewsListObject newsListObject) {
        if (newsListObject != null && newsListObject.getmListingResponse() != null) {
            mListingResponse = newsListObject.getmListingResponse();
            if (mListingResponse.getmResponse() != null) {
                mResponse = mListingResponse.getmResponse();
                if (mHeroCardObj != null && isSwipeRefreshRunning) {
                    mResponse.getDocs().add(0, mHeroCardObj);
                }
            }
        }
    }


    /**
     * Requests 30 items starting at fromIndex under this tab's tag. The full-screen loader is
     * shown unless the pull-to-refresh spinner is already showing. With an empty tab key no
     * request is made and the loader is hidden.
     */
    public void loadNewsFromServer(int fromIndex) {
        if (!isSwipeRefreshRunning)
            showOrHideLoader(true);
        if (mTabKey != null && !mTabKey.isEmpty()) {
            ManuApiRequesetHandler.onDownloadingNewsListPage(newsEventLoadList + mTabName, isNewsOrVideoList, false, mTabKey, fromIndex, 30, this);
            isDataAlreadyLoading = true;
        } else {
            showOrHideLoader(false);
        }
    }

    /**
     * The replace-or-append choice is made while initialIndex still holds the old offset, because
     * addLoadNewsButtons advances it.
     */
    public void inflateNewsListUI() {
        if (isSubfilterSelected) {
            initialIndex = 0;
        }
        isSubfilterSelected = false;
        if (mResponse != null) {
            totalNewsCards = mResponse.getNumFound();
            if (initialIndex == 0) {
                if (addLoadNewsButtons()) {
                    // On the first page the accumulated list is replaced. For example, 30 articles
                    // plus the button card give 31 entries.
                    docList.clear();
                    mNewsWithoutDfpAd.clear(); //clear without ad too.
                    docList.addAll(tempList);
                    // The adapter receives the docList object itself, which later clear-and-refill
                    // calls keep in sync.
                    mNowScreenAdapter.setNowModel(docList);
                    mNewsWithoutDfpAd.addAll(docList);
                }
            } else {
                if (addLoadNewsButtons()) {
                    if (mNewsWithoutDfpAd != null && mNewsWithoutDfpAd.size() > 0) {
                        // The next page brings its own button card. Example: 31 entries lose the
                        // old button to make 30, and another 30 cards plus a button make 61.
                        mNewsWithoutDfpAd.remove(mNewsWithoutDfpAd.size() - 1); //remove load button at end
                    }
                    if (tempList != null && mNewsWithoutDfpAd != null) {
                        mNewsWithoutDfpAd.addAll(tempList);
                    }
                }
            }
            // The derived ad lists are emptied so that showNewsListByOrientation rebuilds them
            // from the updated content.
            hasLoadedOnce = true;
            mNewsWithDfpAdLandscape.clear();
            mNewsWithDfpAdPortrait.clear();
            showNewsListByOrientation();
        }
    }

    /**
     * Builds the ad-filled list for the current orientation only when that cache is empty, then
     * copies it into docList in place.
     */
    public void showNewsListByOrientation() {
        if (CommonUtils.getScreenOrientation(mActivity) == Configuration.ORIENTATION_LANDSCAPE) {
            if (mNewsWithDfpAdLandscape.size() == 0) {
                mNewsWithDfpAdLandscape = getNewsListWithDFPAds();
            }
            docList.clear();
            docList.addAll(mNewsWithDfpAdLandscape);
        } else {
            if (mNewsWithDfpAdPortrait.size() == 0) {
                mNewsWithDfpAdPortrait = getNewsListWithDFPAds();
            }
            docList.clear();
            docList.addAll(mNewsWithDfpAdPortrait);
        }

        // If the like tooltip is showing, it is removed and the full refresh is delayed by 500 ms.
        // If removal returns false, no refresh is issued here.
        if (NowFragment.LIKE_TOOL_TIP_ID != 0) {
            if (Tooltip.remove(getActivity(), NowFragment.LIKE_TOOL_TIP_ID)) {
                NowFragment.LIKE_TOOL_TIP_ID = 0;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mNowScreenAdapter.notifyDataSetChanged();
                    }
                }, 500);
            }
        } else {
            mNowScreenAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the loading and refresh flags, shows the error screen with its retry button, and
     * hides both loaders. The list already shown is kept.
     */
    @Override
    public void onFailure(String message, String mRequestTag) {
        this.mRequestTag = mRequestTag;
        isDataAlreadyLoading = false;
        isSwipeRefreshRunning = false;
        errorBlankScreen.setVisibility(View.VISIBLE);
        showOrHideLoader(false);
        mSwipeRefreshLayout.setRefreshing(false);
        if (!message.isEmpty()) {
            message.equals("");
        }
    }


    /**
     * Tablets use six spans. A hero card and the last item take the full width. The other cards
     * repeat in blocks of NUMBER_OF_BLOCKS_IN_NEWS, counted from the first card after the hero
     * card, where slots 0 and 9 take four spans and the rest take two.
     */
    public void setSpanRecyclerLayoutManager(int orientation) {
        if (mActivity.getResources().getBoolean(R.bool.isTablet)) {
            layoutManager = new GridLayoutManager(mActivity, 6);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int cardSet;
                    if (docList.get(0).isHeroCard() && position > 0) {
                        // Example with a hero card: position 1 gives slot 0 and four spans, and
                        // position 2 gives slot 1 and two spans.
                        cardSet = (position - 1) % CardRatio.NUMBER_OF_BLOCKS_IN_NEWS;
                    } else {
                        cardSet = position % CardRatio.NUMBER_OF_BLOCKS_IN_NEWS;
                    }
                    if (docList.get(0).isHeroCard() && position == 0) {
                        return 6;
                    }
                    // The last position holds the button card, so it spans the full row.
                    int cardSpan = (position == docList.size() - 1) ? 6 : (cardSet == 0 || cardSet == 9) ? 4 : 2;

                    // Items whose adapter view type is 116 also take all six spans.
                    return (mNowScreenAdapter.getItemViewType(position) == 116) ? 6 : cardSpan;
                }
            });
        } else {
            // Phones in landscape use two columns, with the hero card, the last item and view type
            // 116 at full width. In portrait the span count is one, so every card fills the row.
            layoutManager = new GridLayoutManager(mActivity, 2);
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (position == 0 && docList.get(0).isHeroCard()) {
                            return 2;
                        }
                        int cardSpan = (position == docList.size() - 1) ? 2 : 1;
                        return (mNowScreenAdapter.getItemViewType(position) == 116) ? 2 : cardSpan;
                    }
                });
            } else {
                layoutManager.setSpanCount(1);
            }
        }
        mRecyclerView.setLayoutManager(layoutManager);
    }


    /**
     * Rebuilds tempList from the response's docs and appends a NEWS_BOTTOM_BUTTONS card whose
     * flags come from getNewsButtonCase. Returns false and leaves initialIndex unchanged when no
     * card passes the filter.
     */
    public boolean addLoadNewsButtons() {
        if (tempList != null) {
            tempList.clear();
        }
        if (mResponse == null)
            return false;
        tempList = getSpecificCards((ArrayList<Doc>) mResponse.getDocs());
        if (tempList != null && !tempList.isEmpty()) {
            Doc doc = new Doc();
            doc.setContentTypeText(Constant.CardType.NEWS_BOTTOM_BUTTONS.toString());
            // On the first page a leading hero card is not counted in the offset. Example: 31
            // cards with a hero card raise initialIndex from 0 to 30.
            final boolean heroCardPresent= initialIndex==0 && tempList.get(0)!=null && tempList.get(0).isHeroCard();
            if (heroCardPresent){
                NewsVideoListingMainFragment.isHeroCardEnabled=true;
                initialIndex += (tempList.size() - 1);
            }else{
                initialIndex += (tempList.size());
            }

            // Cases 1 to 3 show older only, both, or latest only; case 4 and any other value hide
            // both buttons.
            switch (getNewsButtonCase()) {
                case 1:
                    doc.setShowLoadLatestNews(false);
                    doc.setShowLoadOldNews(true);
                    tempList.add(doc);
                    break;
                case 2:
                    doc.setShowLoadLatestNews(true);
                    doc.setShowLoadOldNews(true);
                    tempList.add(doc);
                    break;
                case 3:
                    doc.setShowLoadLatestNews(true);
                    doc.setShowLoadOldNews(false);
                    tempList.add(doc);
                    break;
                default:
                    doc.setShowLoadLatestNews(false);
                    doc.setShowLoadOldNews(false);
                    tempList.add(doc);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Example with 75 items in total: after the first 30 the offset is not below 30 and not equal
     * to 75, so both buttons show. At 75 only latest shows. With 12 in total the offset stays
     * below 30 and equals the total, so case 4 hides both.
     */
    public int getNewsButtonCase() {
        int newsCase = 0;
        if (this.initialIndex < 30) {
            if (this.initialIndex < totalNewsCards) {
                newsCase = 1;
            } else {
                newsCase = 4;
            }
        } else if (this.initialIndex == totalNewsCards) {
            newsCase = 3;
        } else {
            newsCase = 2;
        }
        return newsCase;
    }

    /**
     * Copies the content list and inserts an ad card every 11 positions on tablets, starting at
     * index 10, or every 6 on phones, starting at index 5; the start moves one later when a hero
     * card leads.
     */
    public ArrayList<Doc> getNewsListWithDFPAds() {
        ArrayList<Doc> newsListWithDFPAds = new ArrayList<>();
        if (mNewsWithoutDfpAd != null && mNewsWithoutDfpAd.size() > 0) {
            newsListWithDFPAds.addAll(mNewsWithoutDfpAd);
            if (mActivity.getResources().getBoolean(R.bool.isTablet)) {
                int count_3 = newsListWithDFPAds.get(0).isHeroCard()? 11:10;
                // The bound is rechecked as ads are added, and the step counts the ad itself.
                // Phone example with 12 items and no hero card: ads land at 5 and 11, giving 5
                // cards, an ad, 5 cards, an ad, and 2 cards. No ad is ever appended after the last
                // item.
                for (int i = count_3; i < newsListWithDFPAds.size(); i += 11 ) {
                    newsListWithDFPAds.add(i, getDoubleDFPAdLayout());
                }
            } else {
                int count_3 = newsListWithDFPAds.get(0).isHeroCard()? 6:5;
                for (int i = count_3; i < newsListWithDFPAds.size(); i += 6 ) {
                    newsListWithDFPAds.add(i, getDoubleDFPAdLayout());
                }
            }
        }
        return newsListWithDFPAds;
    }

    /**
     * Builds an ad card tagged with the screen name and an ad unit chosen by device type and the
     * alternating size flag.
     */
    public Doc getDoubleDFPAdLayout() {
        Doc dfpAdDocObj = CommonUtils.getDFPAdDocObj(getActivity(), changeScreenSize);
        dfpAdDocObj.setDfpAdVisibility(true);
        dfpAdDocObj.setContentTypeText(Constant.CardType.DFP_AD_NEW.toString());
        if (isNewsOrVideoList) {
            dfpAdDocObj.setScreenName("NEWS");
        } else {
            dfpAdDocObj.setScreenName("VIDEOS");
        }
        if (mActivity.getResources().getBoolean(R.bool.isTablet)) {
            if (CommonUtils.getScreenOrientation(mActivity) == Configuration.ORIENTATION_LANDSCAPE) {
                if (!changeScreenSize) {
                    dfpAdDocObj.setAdUnitId("/YOUR_NETWORK_CODE/YOUR_AD_UNIT_TABLET_LARGE");
                } else {
                    dfpAdDocObj.setAdUnitId("/YOUR_NETWORK_CODE/YOUR_AD_UNIT_TABLET_SMALL");
                }

            } else {
                if (!changeScreenSize) {
                    dfpAdDocObj.setAdUnitId("/YOUR_NETWORK_CODE/YOUR_AD_UNIT_TABLET_LARGE");
                } else {
                    dfpAdDocObj.setAdUnitId("/YOUR_NETWORK_CODE/YOUR_AD_UNIT_TABLET_SMALL");
                }
            }
        } else {
            if (!changeScreenSize) {
                dfpAdDocObj.setAdUnitId("/YOUR_NETWORK_CODE/YOUR_AD_UNIT_PHONE_LARGE");
            } else {
                dfpAdDocObj.setAdUnitId("/YOUR_NETWORK_CODE/YOUR_AD_UNIT_PHONE_SMALL");
            }
        }
        // Flipped after each card, so the next ad uses the other size.
        changeScreenSize = !changeScreenSize;
        return dfpAdDocObj;
    }

    /**
     * Jumps to position 5 before the smooth scroll to the top, so a long list animates only a
     * short distance.
     */
    @Override
    public void onLoadLatestNews() {
        if (mRecyclerView != null) {
            if (docList!=null && docList.size()>5) {
                mRecyclerView.scrollToPosition(5);
            }
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * Records the current top position, then requests the next page starting at the number of
     * cards already loaded.
     */
    @Override
    public void onLoadOldNews() {
        mockNewsPageNumber = mockNewsPageNumber + 1;
        firstVisibleItemPosition = ((GridLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        loadNewsFromServer(initialIndex);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful result from request code 1 reloads the tab if its URL has changed.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                refreshFragment();
            }
        }
    }

    /**
     * Reattaches the adapter with a layout manager for the current orientation, rebuilds docList
     * from the matching ad list, and scrolls back to the saved position.
     */
    public void onOrientationChanged() {
        if (mNowScreenAdapter != null && mRecyclerView != null && mRecyclerView.getLayoutManager() != null) {
            mNowScreenAdapter.setNowModel(docList);
            int orientation_tablet = mActivity.getResources().getConfiguration().orientation;
            setSpanRecyclerLayoutManager(orientation_tablet);
            mRecyclerView.setAdapter(mNowScreenAdapter);
            showNewsListByOrientation();
            if (firstVisibleItemPosition >= 0) {
                // A position past the end is clamped to the last index. For example, 40 with 35
                // items gives a delta of 6 and a position of 34.
                if (firstVisibleItemPosition>=docList.size()) {
                    int delta = firstVisibleItemPosition - (docList.size() - 1);
                    firstVisibleItemPosition = firstVisibleItemPosition - delta;
                }
                mRecyclerView.scrollToPosition(firstVisibleItemPosition);

            }
        }
    }

    public void refreshFragment() {
        LoggerUtils.e("Test","test");
        // A reload happens only when the tab URL differs from the current key, and it is treated
        // like a subfilter change. Only then is any in-flight load cancelled.
        String url = CommonUtils.getTabURLValue(mFilterdoc);
        if (!url.isEmpty() && !url.equalsIgnoreCase(mTabKey)) {
            if (isDataAlreadyLoading) {
                isDataAlreadyLoading = false;
                NetworkCallback.cancelRequest(newsEventLoadList + mTabName);
            }
            // The new key is stored before the load because loadNewsFromServer sends mTabKey; the
            // request tag still uses the unchanged mTabName.
            mTabKey = url;
            isSubfilterSelected = true;
            loadNewsFromServer(0);
        }
    }

    /**
     * Resetting the offset makes the reply replace the list from the first page. A request that is
     * already running is not cancelled here.
     */
    public void reloadFragmentOnAppResume() {
        initialIndex = 0;
        loadNewsFromServer(0);
    }

    /**
     * The hosting activity must be a BaseFragmentActivity, because the loader is shown through it.
     */
    private void showOrHideLoader(boolean isVisible) {
        ((BaseFragmentActivity) mActivity).showOrHideLoaderGifView(isVisible);
    }

    /**
     * Follows the same tooltip rule as showNewsListByOrientation; otherwise the full refresh is
     * posted to the RecyclerView's queue.
     */
    public void notifyOrientationChange() {
        if (mRecyclerView != null) {
            if (NowFragment.LIKE_TOOL_TIP_ID != 0) {
                if (Tooltip.remove(getActivity(), NowFragment.LIKE_TOOL_TIP_ID)) {
                    NowFragment.LIKE_TOOL_TIP_ID = 0;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mNowScreenAdapter.notifyDataSetChanged();
                        }
                    }, 500);
                }
            } else {
                mRecyclerView.post(() -> mNowScreenAdapter.notifyDataSetChanged());
            }
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_news_pager;
    }
}
