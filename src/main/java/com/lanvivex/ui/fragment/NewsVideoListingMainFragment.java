/*
 * Hosts a tabbed news or video listing, chosen by the "news_or_video_list" argument, and routes
 * clicks from its child pages. setupDefaults binds views and restores saved state, then either
 * starts a load or rebuilds the pager from data already held. onResponse parses the result into
 * hero cards, filter tabs, the first tab's listing and a sponsor header, then setViewPagerLayout
 * builds the adapter, listeners and tabs. Each tab selection goes through setViewPagerFragment,
 * which may open a fullscreen filter dialog and refreshes the sponsor icon. Static flags and an
 * application-wide map keyed by a fixed tag carry state across instances and recreation.
 */
package com.lanvivex.ui.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lanvivex.adapters.NewsVideoPagerAdapter;
import com.lanvivex.application.Init;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.constants.DictionaryKeys;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimationUtils;
import com.lanvivex.interfaces.BrightcoveMediaClickListener;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.velmenix.BrightcovePlayerManager;
import com.lanvivex.managers.velmenix.MultiMediaPlayListener;
import com.lanvivex.managers.velmenix.VelmenixListingCallback;
import com.lanvivex.model.PersistentData;
import com.lanvivex.model.config.SponsorDetailInfo;
import com.lanvivex.model.config.SponsorDocResponse;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.Response;
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.model.unitednow.mainlisting.FilterDoc;
import com.lanvivex.model.unitednow.mainlisting.ListingResponse;
import com.lanvivex.model.unitednow.mainlisting.NewsListObject;
import com.lanvivex.model.unitednow.mainlisting.PageFilterResponse;
import com.lanvivex.model.unitednow.mainlisting.SponsorResponse;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.networkinterface.apihandler.NetworkCallback;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.LiveVideoPIPActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.base.BaseFragmentActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.Dictionary;
import com.lanvivex.utilities.FontUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.ShareUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.ActivityNewsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Listens for network results, card clicks, listing callbacks and media clicks from the child
 * pages; the adapter receives this instance when it is built.
 */
public class NewsVideoListingMainFragment extends BaseFragment<ActivityNewsBinding> implements OnCardClickListener, NetworkResponseListener, VelmenixListingCallback,
        BrightcoveMediaClickListener {

    /**
     * Tag passed to CommonUtils.catchException when sharing fails.
     */
    public static final String TAG = NewsVideoListingMainFragment.class.getName();
    /**
     * Set true in setViewPagerFragment once the fullscreen dialog opens for a filter with
     * children; while it is true, later selections do not open the dialog again and instead update
     * the HomeActivity parent fragment.
     */
    public static boolean isMoodFragmentOpen;
    /**
     * Set true whenever state is restored from a bundle; setViewPagerFragment skips the dialog for
     * one selection and then clears it.
     */
    public static boolean isOrientationChange;

    /**
     * Written by getHeroCardList from the hero-card flag of the first hero doc.
     */
    public static boolean isHeroCardEnabled;

    /**
     * Tag of the last response or failure; the retry button hands it to
     * NetworkCallback.retryRequest.
     */
    String mRequestTag;

    FrameLayout mAppBarHeader;

    ManuTextView manuTextViewAppBarTitle;

    ImageView mImageViewBackArrow;

    ImageView mImageViewSponsor;

    /**
     * True lists news, false lists videos; it stays true when the fragment has no arguments.
     */
    public boolean isNewsOrVideoList = true;
    /**
     * Destination URL of the tab to preselect, compared ignoring case in setTabs and
     * changeFilterTab.
     */
    String filter;
    /**
     * Created once, on the first setViewPagerLayout call, and reused afterwards; it stays null
     * until then, which notifyOrientationChange checks for.
     */
    public NewsVideoPagerAdapter mNewsPageAdapter;

    TabLayout mTabLayout;

    ViewPager mViewpager;

    LinearLayout mCoordinatorLayout;

    View errorBlankScreen;

    ManuButtonView retry;

    LinearLayout blankScreenLayout;

    CoordinatorLayout coordinatorLayout;

    /**
     * Set in setupDefaults; onSaveInstanceState uses it to tell whether view setup ran for this
     * instance.
     */
    boolean isFragCreated;
    /**
     * Sponsor location group used for filter-level sponsor lookups and inside filter sponsor card
     * names.
     */
    String filterGroupValue = Constant.SponsorLocationType.FILTER.toString();
    boolean isModuleSponsorPresent = false;
    /**
     * Listing for the first tab, passed to the pager under "doc_list_key".
     */
    public ListingResponse mListingResponse;
    private ArrayList<FilterDoc> mPageFilterList = new ArrayList<>();
    /**
     * These bundle keys are written in onSaveInstanceState and read in getSaveInstanceValues, so
     * the two must keep using the same names.
     */
    private String mSaveAppBarCollapseStateKey = "news_appbarstate";
    private String mSaveHasLoadedOnceKey = "news_hadloadedonce";
    private String mSaveSelectedTabPositionKey = "news_selectedTab";
    private String mSaveIsDataAlreadyLoadingKey = "keyIsDataAlreadyLoading";
    /**
     * Restored from the bundle and applied to the pager after setAdapter only when above 0,
     * because 0 is already the pager's default page.
     */
    private int mSelectedTabPosition = 0;
    private boolean mIsAppBarCollapsed = false;
    /**
     * Becomes true after a successful load; setViewPagerLayout puts data into the adapter bundle
     * only when it is true.
     */
    private boolean hasLoadedOnce = false;
    /**
     * True while the list request is in flight. It is saved so a recreated fragment re-attaches to
     * the pending request through updateNetworkCallback instead of sending another.
     */
    private boolean isDataAlreadyLoading = false;
    private String mAnalyticsScreenName = "NEWS";
    private String mSaveModuleSponsorPresentKey = "keyModuleSponsor";
    /**
     * Null means no data has been loaded or restored yet; setupDefaults uses that to choose
     * between a fresh load and rebuilding from held data.
     */
    private ArrayList<Doc> mHeroCardList;
    /**
     * Both listeners are kept so setViewPagerLayout can remove the old ones before adding new
     * ones, which stops them stacking up over repeated calls.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;
    private TabLayout.OnTabSelectedListener mTabSelectedListener;
    /**
     * Server time from the last response, stamped onto quiz docs before they open.
     */
    private String mAwsServerTime;
    PageFilterResponse.FilterResponse mFilterResponse;
    /**
     * Hero response from the last load; getHeroCardList reads it, so it must be assigned first.
     */
    private Response mResponse;
    /**
     * Sponsor response from the last load, passed to writeSponsorResponse again on every tab
     * change.
     */
    private SponsorResponse sponsor = null;
    private String moduleGroupValue = "";
    /**
     * Sponsor details taken from either the module preference entry or the matching filter
     * sponsor; only the first entry is used for the icon and for impression tracking.
     */
    ArrayList<SponsorDetailInfo> sponsorDetailInfosList = null;
    /**
     * This field and sponsorCardName are rewritten by getCommonSponsorAnalyticsData and then read
     * by the tab-select impression tracking.
     */
    private String sponsorcontentType = "news-listing-page";
    private String sponsorCardName = "";

    public NewsVideoListingMainFragment() {
    }

    @Override
    public ActivityNewsBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivityNewsBinding.inflate(inflater, container, false);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_news;
    }

    @Override
    public void init() {
        // Arguments are read here, before setupDefaults, so the news or video choice and the
        // preselect filter are known when the views are set up.
        Bundle bundle = getArguments();
        if (bundle != null) {
            isNewsOrVideoList = bundle.getBoolean("news_or_video_list");
            filter = bundle.getString("filters");
        }
        // Stops the shared Brightcove player on entry unless the picture-in-picture activity is
        // showing, so that playback carries on.
        if (!LiveVideoPIPActivity.isPIPActivityOpened) {
            BrightcovePlayerManager.Companion.getInstance().stop();
        }
    }

    /**
     * Caches views from the binding; every method that touches these fields depends on
     * setupDefaults calling this first.
     */
    private void initializeViews() {
        mTabLayout = ((ActivityNewsBinding) mBinding).tabLayout;
        mViewpager = ((ActivityNewsBinding) mBinding).newsListViewPager;
        mCoordinatorLayout = ((ActivityNewsBinding) mBinding).coordinatorLayoutNews;
        mAppBarHeader = ((ActivityNewsBinding) mBinding).incToolbarView.layoutAppBarHeader;
        manuTextViewAppBarTitle = ((ActivityNewsBinding) mBinding).incToolbarView.textViewTitle;
        mImageViewBackArrow = ((ActivityNewsBinding) mBinding).incToolbarView.imageBackArrow;
        mImageViewSponsor = ((ActivityNewsBinding) mBinding).incToolbarView.imageViewSponsor;
        errorBlankScreen = ((ActivityNewsBinding) mBinding).errorBlankPage.rlErrorParent;
        retry = ((ActivityNewsBinding) mBinding).errorBlankPage.errorRetryBtn;
        blankScreenLayout = ((ActivityNewsBinding) mBinding).errorBlankPage.blankOopsErrorLayout;
        coordinatorLayout = ((ActivityNewsBinding) mBinding).rootLayout;

    }

    @Override
    public void setupDefaults(Bundle savedInstanceState) {
        initializeViews();

        // Registers this fragment as the app's current fragment.
        CurrentContext.getInstance().setCurrentFragment(this);
        CommonUtils.setStatusBarPadding(mActivity, coordinatorLayout, 0);
        // While this fragment is shown inside a BrowseFragment, the parent's descendants are
        // hidden from accessibility services.
        if (getParentFragment() != null & (getParentFragment() instanceof BrowseFragment)) {
            ((BrowseFragment) getParentFragment()).handleAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, true);
        }



        manuTextViewAppBarTitle.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.NewsScreenTitle.toString()));

        // Sets the global subscription page tag and the analytics screen name to "NEWS" or
        // "VIDEOS".
        if (isNewsOrVideoList) {
            Constant.subscriptionPageUrlTag = "NEWS";
            mAnalyticsScreenName = "NEWS";
        } else {
            mAnalyticsScreenName = "VIDEOS";
            Constant.subscriptionPageUrlTag = "VIDEOS";
        }

        AnalyticsTag.setAnalyticTag(mAnalyticsScreenName);

        mImageViewBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });

        isFragCreated = true;

        // Must run before the mHeroCardList null check below, because a restore fills that list.
        getSaveInstanceValues(savedInstanceState);


        // No held data: re-attach to a request that is already running, or else show the loader
        // and start a new one.
        if (mHeroCardList == null) {
            mHeroCardList = new ArrayList<>();

            if (isDataAlreadyLoading) {
                updateNetworkCallback();
            } else {
                showOrHideLoader(true);
                loadNewsFromServer();
            }
        } else {//inadvertant recreation of fragment having news data

            if (isDataAlreadyLoading) {
                updateNetworkCallback();
            }

            if (mHeroCardList != null)
                setViewPagerLayout();
        }

        // Places the error layout 50 px below the top, centred horizontally.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 50, 0, 0);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        blankScreenLayout.setLayoutParams(params);

        // Any exception from the reveal animation is printed and ignored, so setup still
        // completes.
        try {
            AnimationUtils.startCircularRevealAnimation(getView(), true, 500L);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The lists come from the application-wide map under a fixed key, not from the bundle. If that
     * entry is missing, they become empty, which leaves mHeroCardList non-null, so setupDefaults
     * rebuilds from empty lists rather than reloading.
     */
    void getSaveInstanceValues(Bundle savedInstanceState) {
        if (savedInstanceState != null) {//inadvertant recreation of fragment having persistent data

            PersistentData dataList = ManUApplication.sInstance.persistentMapData.get("persistentDataStorageNewsVideosTag");
            if (dataList != null) {

                mPageFilterList = dataList.getFilterDocList();
                mHeroCardList = dataList.getHeroCardList();
                mListingResponse = dataList.getListingResponse();
            } else {
                mPageFilterList = new ArrayList<>();
                mHeroCardList = new ArrayList<>();
                mListingResponse = new ListingResponse();
            }

            mIsAppBarCollapsed = savedInstanceState.getBoolean(mSaveAppBarCollapseStateKey);
            // A restored true value means a list had loaded, so setViewPagerLayout will fill the
            // adapter bundle.
            hasLoadedOnce = savedInstanceState.getBoolean(mSaveHasLoadedOnceKey);//To verify list load and user has navigated to other tabs
            mSelectedTabPosition = savedInstanceState.getInt(mSaveSelectedTabPositionKey);
            // Set on every restore; it suppresses the filter dialog on the first tab selection
            // afterwards.
            isOrientationChange = true;
            isDataAlreadyLoading = savedInstanceState.getBoolean(mSaveIsDataAlreadyLoadingKey);
            isModuleSponsorPresent = savedInstanceState.getBoolean(mSaveModuleSponsorPresentKey);
        }
    }

    /**
     * Re-points the listener for the pending "NEWS_EVENT_LOAD_LIST" request at this instance, so
     * the reply reaches the recreated fragment.
     */
    void updateNetworkCallback() {
        if (isDataAlreadyLoading) {
            NetworkCallback.updateListener("NEWS_EVENT_LOAD_LIST", this);
        }
    }

    /**
     * load news from server
     */
    public void loadNewsFromServer() {
        // Asks for the "all" filter with the range arguments 0 and 30; onResponse and onFailure
        // clear the in-flight flag set just after.
        ManuApiRequesetHandler.onDownloadingNewsListPage("NEWS_EVENT_LOAD_LIST", isNewsOrVideoList, true, "all", 0, 30, this);
        isDataAlreadyLoading = true;
    }


    @Override
    public void onResponse(Object response, String tag) {
        // Stored so the retry button can reissue this request.
        mRequestTag = tag;

        // Before parsing, the error screen is cleared, the tabs become accessible again and the
        // loader is hidden; later checks may show the error screen again.
        errorBlankScreen.setVisibility(View.GONE);
        handleErrorForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        AnimationUtils.startCircularRevealAnimation(getView(), true, 500L);
        showOrHideLoader(false);
        setCoordinatelayoutContentDescription("");

        // A raw JSON string is parsed with Gson into NewsListObject; any other non-null object is
        // cast to that type below.
        if (response instanceof String) {
            response = new Gson().fromJson(response.toString(), NewsListObject.class);
        }

        if (response != null) {
            // Only the list-load tag is handled; any other tag shows the error screen.
            if (tag.equalsIgnoreCase("NEWS_EVENT_LOAD_LIST")) {
                isDataAlreadyLoading = false;
                NewsListObject newsListObject = (NewsListObject) response;
                mAwsServerTime = newsListObject.getAwsServerTimeStamp();
                // Needs a hero response, a filter response and a non-zero filter numFound; for
                // example, a result with hero cards but numFound 0 still shows the error screen.
                if (newsListObject.getmHeroResponse() != null && newsListObject.getmHeroResponse().getmResponse() != null && newsListObject.getmPageFilterResponse() != null &&
                        newsListObject.getmPageFilterResponse().getmResponse() != null
                        && newsListObject.getmPageFilterResponse().getmResponse().getNumFound() != 0) {

                    mResponse = newsListObject.getmHeroResponse().getmResponse();
                    mFilterResponse = newsListObject.getmPageFilterResponse().getmResponse();//set filter page response

                    // The list is cleared and then refilled by getHeroCardList, which reads
                    // mResponse assigned just above.
                    mHeroCardList.clear();
                    getHeroCardList();//get hero card
                    if (mPageFilterList != null) {
                        mPageFilterList.clear();
                    } else {
                        mPageFilterList = new ArrayList<>();
                    }
                    // CommonUtils.getFilterList builds the tabs from the filter response, and its
                    // return value replaces the list.
                    mPageFilterList = CommonUtils.getFilterList(mFilterResponse, mPageFilterList);
                    //set all to 1 st filter object tag
                    if (mPageFilterList != null && mPageFilterList.size() > 0) {
                        FilterDoc filterDoc = mPageFilterList.get(0);
                        if (filterDoc != null) {
                            List<String> listItems = new ArrayList<>();
                            listItems.add("all");
                            filterDoc.setPagefilterSm(listItems);
                            mPageFilterList.set(0, filterDoc);
                            sponsor = newsListObject.getmSponsorResponse();
                            writeSponsorResponse(sponsor, mPageFilterList.get(0).getLabelT());
                        }
                    }
                    // Keeps the previous listing when the response has none.
                    getFirstTabDocList(newsListObject);
                    hasLoadedOnce = true;
                    // The pager is built when there is at least one hero card or filter; otherwise
                    // the error screen is shown.
                    if (mHeroCardList.size() > 0 || (mPageFilterList != null && mPageFilterList.size() > 0)) {
                        if (mActivity != null)
                            setViewPagerLayout();
                    } else {
                        errorBlankScreen.setVisibility(View.VISIBLE);
                    }

                    LoggerUtils.d("" + newsListObject.getmSponsorResponse());


                } else {
                    errorBlankScreen.setVisibility(View.VISIBLE);
                }
            } else {
                errorBlankScreen.setVisibility(View.VISIBLE);
            }
        } else {
            errorBlankScreen.setVisibility(View.VISIBLE);
        }
    }

    /**
     * onResponse passes IMPORTANT_FOR_ACCESSIBILITY_YES and onFailure passes NO, so the tabs are
     * announced only when no error is shown.
     */
    private void handleErrorForAccessibility(int VisibilityMode) {
        mTabLayout.setImportantForAccessibility(VisibilityMode);
    }

    /**
     * News uses the dictionary title and videos a string resource; the description is appended
     * after a space, so passing "" leaves a trailing space.
     */
    private void setCoordinatelayoutContentDescription(String description) {
        if (isNewsOrVideoList) {
            mAppBarHeader.setContentDescription(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.NewsScreenTitle.toString()) + " " + description);
        } else {
            mAppBarHeader.setContentDescription(mActivity.getResources().getString(R.string.video_title_description) + " " + description);
        }
    }


    /**
     * Tries the module sponsor for the news or video page first, using ManuUtils.getModuleSponsor,
     * which reports whether one is present and fills the icon. Sponsor details come from the first
     * stored preference entry for that group. Only when there is no module sponsor does it fall
     * back to the filter sponsor for the given tab label.
     */
    private void writeSponsorResponse(SponsorResponse mResponse, String filterNames) {
        String filterName = filterNames;
        // Made visible up front; getFilterSponsor may hide it again.
        mImageViewSponsor.setVisibility(View.VISIBLE);
        if (isNewsOrVideoList)
            moduleGroupValue = Constant.SponsorLocationType.NEWS_PAGE.toString();
        else
            moduleGroupValue = Constant.SponsorLocationType.VIDEO_PAGE.toString();
        // The analytics map argument is built before getModuleSponsor returns, so it reflects
        // isModuleSponsorPresent from the previous call.
        isModuleSponsorPresent = ManuUtils.getModuleSponsor(mActivity, moduleGroupValue, false, mImageViewSponsor, getCommonSponsorAnalyticsData(filterName));

        ArrayList<SponsorDocResponse> doc = AppConfigPreferences.getInstance().getFromPrefs(moduleGroupValue);
        if (doc != null && doc.size() > 0) {
            sponsorDetailInfosList = doc.get(0).getSponsorDetailInfo();
        }

        if (!isModuleSponsorPresent) {
            getFilterSponsor(filterGroupValue, filterName);
        }
    }

    /**
     * Besides building the map, this rewrites sponsorcontentType and sponsorCardName, and sets the
     * screen name to "VIDEOS" in video mode. Example: videos, label "Goals", no module sponsor
     * gives card_name "video-listing-Goals-" plus filterGroupValue and content_type "Filter".
     */
    private Map<String, String> getCommonSponsorAnalyticsData(String filterName) {
        String container_type = "news-listing";
        Map<String, String> sponsorAnalyticsData = new HashMap<>();
        sponsorcontentType = "news-listing-page";
        if (!isNewsOrVideoList) {
            mAnalyticsScreenName = "VIDEOS";
            sponsorcontentType = "video-listing-page";
            container_type = "video-listing";
        }
        if (!isModuleSponsorPresent) {
            sponsorCardName = container_type + "-" + filterName + "-" + filterGroupValue;
            sponsorcontentType = "Filter";
            sponsorAnalyticsData.put("card_name", sponsorCardName);
        }
        sponsorAnalyticsData.put("container_type", container_type);
        sponsorAnalyticsData.put("content_type", sponsorcontentType);
        sponsorAnalyticsData.put("&&pageName", mAnalyticsScreenName);
        sponsorAnalyticsData.put("page_name", mAnalyticsScreenName);
        return sponsorAnalyticsData;
    }


    /**
     * Picks the first sponsor doc whose mapped screen and mapped filter both match, ignoring case.
     * If none match, sponsorDetailInfosList keeps whatever value it held before. If the doc list
     * is null, the icon's visibility is left unchanged.
     */
    void getFilterSponsor(String filterGroup, String filterName) {
        String currentScreenName = "";
        if (isNewsOrVideoList) {
            currentScreenName = Constant.ScreenNames.NEWS.toString();
        } else {
            currentScreenName = Constant.ScreenNames.VIDEOS.toString();
        }

        ArrayList<SponsorDocResponse> sponsor = CommonUtils.getSponsorDocList(mActivity, filterGroup);
        if (sponsor != null) {
            for (SponsorDocResponse response : sponsor) {
                if (response.getMappedScreenName().equalsIgnoreCase(currentScreenName) &&
                        response.getMappedFilter().equalsIgnoreCase(filterName)) {
                    sponsorDetailInfosList = ((SponsorDocResponse) response).getSponsorDetailInfo();
                    break;
                }
            }

            // Shows the icon from the first detail entry when there is one, and hides it
            // otherwise.
            if (sponsorDetailInfosList != null && sponsorDetailInfosList.size() > 0 && sponsorDetailInfosList.get(0) != null) {
                mImageViewSponsor.setVisibility(View.VISIBLE);
                CommonUtils.setSponsorIcon(mActivity, sponsorDetailInfosList.get(0), mImageViewSponsor,
                        false, true);
            } else {
                mImageViewSponsor.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores the listing from the response only when it is present.
     */
    public void getFirstTabDocList(NewsListObject propertiesObject) {
        if (propertiesObject != null && propertiesObject.getmListingResponse() != null) {
            mListingResponse = propertiesObject.getmListingResponse();
        }
    }


    /**
     * Each check reads the first doc of mResponse. An empty content type adds nothing, and a
     * disabled hero card clears isHeroCardEnabled and returns. In video mode only AUDIO or VIDEO
     * docs are marked as hero cards and the loop ends after one pass; in news mode article-like
     * types are marked.
     */
    public void getHeroCardList() {
        if (mResponse.getDocs() != null) {
            for (int i = 0; i < mResponse.getDocs().size(); i++) {
                if (!TextUtils.isEmpty(mResponse.getDocs().get(0).getContentTypeText())) {
                    if (!mResponse.getDocs().get(0).isHeroCardEnable()) {
                        isHeroCardEnabled = false;
                        return;
                    } else {
                        isHeroCardEnabled = true;

                        if (!isNewsOrVideoList) {
                            // The null check is needed because switching on a null enum throws a
                            // NullPointerException.
                            if (Constant.CardType.fromStringValue(mResponse.getDocs().get(0).getContentTypeText()) != null) {
                                switch (Constant.CardType.fromStringValue(mResponse.getDocs().get(0).getContentTypeText())) {
                                    case AUDIO:
                                    case VIDEO:
                                        mResponse.getDocs().get(0).setHeroCard(true);
                                        mHeroCardList.add(mResponse.getDocs().get(0));
                                        break;
                                }
                            }
                            break;
                        } else {
                            if (Constant.CardType.fromStringValue(mResponse.getDocs().get(0).getContentTypeText()) != null) {
                                switch (Constant.CardType.fromStringValue(mResponse.getDocs().get(0).getContentTypeText())) {
                                    case ARTICLE:
                                    case EXTERNAL_ARTICLE:
                                    case IMAGE_GALLERY:
                                    case QUIZ_COLLECTION:
                                    case COLLECTION:
                                    case PRINT_PRODUCT:
                                    case UNITED_COMPETITION:
                                        mResponse.getDocs().get(0).setHeroCard(true);
                                        mHeroCardList.add(mResponse.getDocs().get(0));
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // When view setup never ran for this instance, it is not visible and a saved bundle is
        // held, the values are reloaded from that bundle first, so the save below does not write
        // default values.
        if (!isFragCreated && (!isVisible()) && (msavedInstanceState != null)) {
            getSaveInstanceValues(msavedInstanceState);
        }
        super.onSaveInstanceState(bundle);
        // The lists go into the application-wide map under one fixed key shared by news and video
        // instances, so the last save wins. Only the flags and the tab index go into the bundle.
        PersistentData persistentData = new PersistentData();
        persistentData.setFilterDocList(mPageFilterList);
        persistentData.setHeroCardList(mHeroCardList);
        persistentData.setListingResponse(mListingResponse);
        ManUApplication.sInstance.persistentMapData.put("persistentDataStorageNewsVideosTag", persistentData);
        bundle.putBoolean(mSaveAppBarCollapseStateKey, mIsAppBarCollapsed);
        bundle.putBoolean(mSaveHasLoadedOnceKey, hasLoadedOnce);
        bundle.putBoolean(mSaveIsDataAlreadyLoadingKey, isDataAlreadyLoading);
        bundle.putBoolean(mSaveModuleSponsorPresentKey, isModuleSponsorPresent);
        // The tab index is saved only when the tab layout is bound; otherwise the restore reads 0.
        if (mTabLayout != null) {
            int selectedTab = mTabLayout.getSelectedTabPosition();
            bundle.putInt(mSaveSelectedTabPositionKey, selectedTab);
        }

    }

    /**
     * Without a completed load the adapter receives an empty bundle. The adapter is constructed
     * only once and later calls reuse it through updateViewPager. Pager and listener setup happens
     * only when filters exist, but setTabs always runs.
     */
    public void setViewPagerLayout() {

        Bundle bundle = new Bundle();

        if (hasLoadedOnce && mListingResponse != null) {

            if (mHeroCardList != null && !mHeroCardList.isEmpty() && mHeroCardList.get(0) != null) {
                bundle.putParcelable("news_doc_herocard_key", mHeroCardList.get(0));
            }
            bundle.putBoolean("news_list_loaded", hasLoadedOnce);
            bundle.putParcelable("doc_list_key", mListingResponse);
            bundle.putParcelableArrayList("filter_list", mPageFilterList);
            bundle.putBoolean("news_or_video_list", isNewsOrVideoList);
        }
        if (mActivity != null && isAdded() && getChildFragmentManager() != null) {
            if (mNewsPageAdapter == null)
                mNewsPageAdapter = new NewsVideoPagerAdapter(getChildFragmentManager(), bundle, this);
            mNewsPageAdapter.updateViewPager(mViewpager.getId());
            if (mPageFilterList != null && mPageFilterList.size() > 0) {
                // Keeps every tab page alive; for example, 5 filters give an offscreen limit of 5.
                mViewpager.setOffscreenPageLimit(mPageFilterList.size());
                if (mPageChangeListener != null)
                    mViewpager.removeOnPageChangeListener(mPageChangeListener);
                // Page swipes move the tab indicator through this listener; tab taps move the
                // pager through setViewPagerFragment.
                mPageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(mTabLayout);
                mViewpager.addOnPageChangeListener(mPageChangeListener);
                if (mTabSelectedListener != null)
                    mTabLayout.removeOnTabSelectedListener(mTabSelectedListener);
                mTabLayout.addOnTabSelectedListener(mTabSelectedListener = new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        setViewPagerFragment(tab.getPosition());

                        // Sponsor impression tracking
                        if (mImageViewSponsor != null && mImageViewSponsor.getVisibility() == View.VISIBLE) {
                            if (sponsorDetailInfosList != null && sponsorDetailInfosList.size() > 0 && sponsorDetailInfosList.get(0) != null) {
                                Map<String, String> analyticsData = new HashMap<>();
                                analyticsData.putAll(getCommonSponsorAnalyticsData(mPageFilterList.get(tab.getPosition()).getLabelT()));
                                if (isModuleSponsorPresent)
                                    analyticsData.put("impression_data", sponsorcontentType + "|" + mAnalyticsScreenName);
                                else
                                    analyticsData.put("impression_data", sponsorcontentType + "|" + sponsorCardName);

                                AnalyticsTag.setsponsorImpressionTracking(analyticsData, sponsorDetailInfosList.get(0));
                            }
                        }

                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                        // A reselect runs the same path, so the tab's sponsor is written again and
                        // its dialog rules are checked again.
                        setViewPagerFragment(tab.getPosition());
                    }
                });
                if (mActivity != null) {
                    // The adapter is attached only once the listeners are in place, and then the
                    // saved tab is restored.
                    mViewpager.setAdapter(mNewsPageAdapter);
                    if (mSelectedTabPosition > 0) {
                        mViewpager.setCurrentItem(mSelectedTabPosition);
                    }
                }
            }
        }
        // Runs even when there are no filters, and in that case it hides the tab layout.
        setTabs();
    }


    /**
     * Opens the fullscreen dialog, with request code 115 and the current page fragment, for a
     * filter with children. It does not open while a dialog is already open or on the first
     * selection after a restore. isOrientationChange is reset on every call, so only one selection
     * is skipped. The pager then moves and the sponsor is refreshed for the tab's label.
     */
    void setViewPagerFragment(int position) {
        mSelectedTabPosition = position;
        FilterDoc mFilterDoc = mPageFilterList.get(position);
        if (mFilterDoc != null && !isMoodFragmentOpen && !isOrientationChange && mFilterDoc.getHaschildrenB()) {
            if (mActivity != null && (mActivity instanceof HomeActivity)) {
                ((HomeActivity) mActivity).showFullscreenDialog(115, mFilterDoc, "", 0, this.getCurrentPagerFragment());
            }
            isMoodFragmentOpen = true;
        }
        isOrientationChange = false;
        mViewpager.setCurrentItem(position);
        if (isMoodFragmentOpen && mActivity != null && (mActivity instanceof HomeActivity)) {
            ((HomeActivity) mActivity).updateParentFragment(this);
        }

        writeSponsorResponse(sponsor, mPageFilterList.get(position).getLabelT());
    }

    /**
     * Returns the adapter's page for mSelectedTabPosition; it needs mNewsPageAdapter to be
     * non-null.
     */
    public Fragment getCurrentPagerFragment() {
        return (Fragment) mNewsPageAdapter.instantiateItem(mViewpager, mSelectedTabPosition);
    }

    /**
     * Rebuilds every tab from mPageFilterList. A filter with children gets an arrow suffix in its
     * text and tag, while the content description uses the plain label. The tab whose destination
     * URL matches filter is selected, and because the loop continues the last match wins; for
     * example, filter "Goals" with tab 2's URL "goals" selects tab 2.
     */
    public void setTabs() {
        mTabLayout.removeAllTabs();
        if (mPageFilterList != null && mPageFilterList.size() > 0) {
            mTabLayout.setVisibility(View.VISIBLE);
            int pos = -1;
            for (int i = 0; i < mPageFilterList.size(); i++) {
                TabLayout.Tab tab = mTabLayout.newTab();
                String filterName = mPageFilterList.get(i).getLabelT();
                if (mPageFilterList.get(i).getHaschildrenB()) {
                    filterName = filterName + " " + mActivity.getResources().getString(R.string.arrow_down);
                }
                tab.setText(filterName);
                tab.setTag(filterName);
                tab.setContentDescription(mPageFilterList.get(i).getLabelT() + " " + mActivity.getResources().getString(R.string.tab_content_description));
                mTabLayout.addTab(tab);
                if (filter != null && !TextUtils.isEmpty(mPageFilterList.get(i).getDestinationUrl())
                        && filter.toLowerCase().equalsIgnoreCase(mPageFilterList.get(i).getDestinationUrl().toLowerCase())) {
                    pos = mTabLayout.getTabCount() - 1;
                }
            }
            if (pos > -1) {
                // Bounds check before selecting the matched tab.
                if (mTabLayout.getTabCount() > pos) {
                    TabLayout.Tab mTab = mTabLayout.getTabAt(pos);
                    mTab.select();
                }
            }
        } else {
            mTabLayout.setVisibility(View.GONE);
        }
        // Walks the TabLayout's first child and each tab view's children, giving every TextView
        // the bold asset font and all caps. It runs after the tabs are added so the new tab views
        // are styled.
        ViewGroup vg = (ViewGroup) mTabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    TextView textView = ((TextView) tabViewChild);
                    Typeface font = FontUtils.fromAsset(mActivity, mActivity.getString(R.string.Odds_Bold_Font_Path));
                    textView.setTypeface(font);
                    textView.setAllCaps(true);
                }
            }
        }
    }

    @Override
    public void setupEvents() {
        // Reissues the last request by its stored tag; any exception is printed and ignored.
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    NetworkCallback.retryRequest(mRequestTag);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }


    @Override
    public void onFailure(String message, String tag) {
        mRequestTag = tag;
        isDataAlreadyLoading = false;
        errorBlankScreen.setVisibility(View.VISIBLE);
        handleErrorForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        setCoordinatelayoutContentDescription("");
        showOrHideLoader(false);
        if (!message.isEmpty()) {
            if (message.equals(""))
                return;
        }
    }


    /********************** Callbacks from rows **************************************************************/

    private void openWebViewWithAddressBar(String title, String url, int contentType) {
        // Only the URL is handed on, to CommonUtils.chooseBrowser.
        CommonUtils.chooseBrowser(mActivity, url);
    }

    @Override
    public void onCardClick(int cardType, int indexcard, Object doc1) {
        Doc doc = (Doc) doc1;

        boolean status = CommonUtils.checkSubscription(getContext(), doc, indexcard, cardType, mAnalyticsScreenName);

        if (!status) {
            Constant.subscriptionRequired = true;
            CommonUtils.setCardClickAnalyticsTrack(cardType, doc, mAnalyticsScreenName);
            return;
        } else if (!Constant.subscriptionRequired) {
            CommonUtils.setCardClickAnalyticsTrack(cardType, doc, mAnalyticsScreenName);
        }

        Constant.subscriptionCardDoc.setDoc(null);
        Constant.subscriptionCardDoc.setPosition(-1);
        Constant.subscriptionCardDoc.setViewType(-1);

        switch (cardType) {
            // Cases 33, 7 and 34 require a player embed code and open the video dialog with
            // request codes 109, 7 and 110.
            case 33:
                if (!TextUtils.isEmpty(doc.getPlayerEmbedcode())) {
                    doc.setCollectionCard(false);
                    ((BaseFragmentActivity) mActivity).showVideoDialog(109, doc, true, mAnalyticsScreenName);
                }
                break;
            case 1:
                if (!TextUtils.isEmpty(doc.getDestinationUrl())) {
                    Bundle bundle = ShareUtils.getShareBundle(doc, "NEWS");
                    ((BaseFragmentActivity) mActivity).openWebView(doc.getTitle(), String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl() + "?request=muapp"),
                            1, bundle);
                }
                break;
            case 2:
            case 50:
                if (!TextUtils.isEmpty(doc.getDestinationUrl())) {
                    // Cases 2 and 50 build the same URL but open it through the browser chooser.
                    openWebViewWithAddressBar(doc.getTitle(), String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl() + "?request=muapp"),
                            50);
                }
                break;
            case 7:
                if (!TextUtils.isEmpty(doc.getPlayerEmbedcode())) {
                    doc.setCollectionCard(false);
                    ((BaseFragmentActivity) mActivity).showVideoDialog(7, doc, true, mAnalyticsScreenName);
                }
                break;
            case 5:
                ((BaseFragmentActivity) mActivity).openCollectionActivity(doc, cardType, 0, mAnalyticsScreenName);
                break;
            case 60:
                // The quiz collection receives the server time from the last load.
                doc.setAwsServerUtcTime(mAwsServerTime);
                CommonUtils.openQuizCollectionActivity(doc, mActivity);
                break;
            case 16:
                ((BaseFragmentActivity) mActivity).openCollectionActivity(doc, cardType, 0, mAnalyticsScreenName);
                break;
            case 17:
                if (!TextUtils.isEmpty(doc.getDestinationUrl())) {
                    Bundle bundle = ShareUtils.getShareBundle(doc, "NEWS");
                    ((BaseFragmentActivity) mActivity).openWebView(doc.getTitle(), String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl() + "?request=muapp"),
                            cardType, bundle);
                }
                break;
            case 49:
                if (!TextUtils.isEmpty(doc.getDestinationUrl())) {
                    Bundle bundle = ShareUtils.getShareBundle(doc, "NEWS");

                    ((BaseFragmentActivity) mActivity).openWebView(doc.getTitle(), String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl() + "?request=muapp"),
                            cardType, bundle);
                }
                break;
            case 34:
                if (!TextUtils.isEmpty(doc.getPlayerEmbedcode())) {
                    doc.setCollectionCard(false);
                    ((BaseFragmentActivity) mActivity).showVideoDialog(110, doc, true, mAnalyticsScreenName);
                }
                break;
            case 35:
                if (!TextUtils.isEmpty(doc.getDestinationUrl())) {
                    Bundle bundle = ShareUtils.getShareBundle(doc, "NEWS");
                    ((BaseFragmentActivity) mActivity).openWebView(doc.getTitle(), String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl() + "?request=muapp"),
                            cardType, bundle);
                }
                break;
        }
    }

    @Override
    public void onMediaPlayCLicked(int position) {
    }


    @Override
    public void onMediaComplete(int position) {

    }

    @Override
    public void onMoreInfoClicked(int position, boolean isclicked) {
    }

    @Override
    public void onOoyalListingDialogDismiss(Doc doc1, int viewType) {

    }

    @Override
    public void onShareClick(int position, Object object) {
        if (object != null) {
            try {
                Doc doc = (Doc) object;
                Bundle bundle = ShareUtils.getShareBundle(doc, "NEWS");
                ShareUtils.shareContent(getActivity(), bundle, "");
                Map<String, String> analyticsData = doc.getAnalyticsData();
                analyticsData.put("button_name", "Share");
                analyticsData = addScreenAnalyticsData(analyticsData);
                if (Init.analyticsAdobeManager != null) {
                    Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), analyticsData);
                }

            } catch (Exception ex) {
                CommonUtils.catchException(TAG, ex.getMessage());
            }
        }

    }

    public void shareContent(String title, String content) {

        // Plain-text share chooser that carries the title as subject and the content as body.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, title);
        share.putExtra(Intent.EXTRA_TEXT, content);
        startActivity(Intent.createChooser(share, "Share link!"));
    }

    @Override
    public void onLikeClick(int position, Object anyType) {
        try {
            Doc doc = (Doc) anyType;
            Map<String, String> analyticsData = doc.getAnalyticsData();
            analyticsData = addScreenAnalyticsData(analyticsData);
            if (Init.analyticsAdobeManager != null) {
                Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_EMOJI_CLICK.toString(), analyticsData);
            }
        } catch (Exception ex) {

        }
    }

    private Map<String, String> addScreenAnalyticsData(Map<String, String> analyticsData) {
        // Adds page_name to the given map and returns the same map.
        analyticsData.put("page_name", mAnalyticsScreenName);
        return analyticsData;
    }

    @Override
    public void onRestore(Bundle bundle) {

    }

    @Override
    public void onSwitchItemChanged(boolean status, String key, Object object) {

    }

    @Override
    public void onLineupTeamCLicked(int position, int status, MatchDataList matchDataList, String matchid) {

    }

    @Override
    public void onFinishCountDownTimer() {

    }

    @Override
    public void onSnoozeButtonClick(int position) {

    }

    @Override
    public void onHashTagClick(int redirectionType, int productType, Object object) {
        Doc doc = (Doc) object;
        String hashTag = ManuUtils.getContentTag(doc);
        startSearchHandlerFragment(hashTag);
        hashTag = ManuUtils.getContentTag(doc);

    }

    private void startSearchHandlerFragment(String text) {
        LoggerUtils.d("HashTag: / ContentType: Clicked" + text);

        // Skips a null tag and also the literal text "null".
        if (text != null && !text.equals("null")) {
            SearchHandlerFragment searchHandlerFragment = new SearchHandlerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("SEARCH_PARAMETER", text);
            bundle.putBoolean(BrowseFragment.isFromUnitedNow_key, true);
            searchHandlerFragment.setArguments(bundle);

            launchFragment(searchHandlerFragment, SearchHandlerFragment.TAG);
        }

    }

    /**
     * Replaces content_frame in the parent fragment's child manager and adds the change to the
     * back stack under the tag, so Back returns here; it needs a parent fragment.
     */
    private void launchFragment(Fragment fragment, String tag) {
        Log.v("seaech_dev", "called");

        FragmentTransaction ft = ((Fragment) getParentFragment()).getChildFragmentManager().beginTransaction();
        ft.replace(R.id.content_frame, fragment, tag);
        ft.addToBackStack(tag);
        ft.commit();
    }
    /****************************************************************************************************/


    @Override
    public void onResume() {
        super.onResume();
        // Focus is sent on every resume so screen readers start at the app bar.
        sendAccessibilityFocus();
    }

    public void sendAccessibilityFocus() {

        // After 100 ms on the current looper, focus is sent to the app bar header; its description
        // is left empty while the error screen is visible and set to the main-screen text
        // otherwise.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mAppBarHeader == null)
                    return;
                mAppBarHeader.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

                if (errorBlankScreen != null && errorBlankScreen.getVisibility() == View.VISIBLE)
                    setCoordinatelayoutContentDescription("");
                else
                    setCoordinatelayoutContentDescription(ManUApplication.sInstance.getResources().getString(R.string.mainscreen));
            }
        }, 100);

    }

    private void showOrHideLoader(boolean enabled) {
        // The loader belongs to the host activity, which must be a BaseFragmentActivity.
        if (mActivity != null) {
            ((BaseFragmentActivity) mActivity).showOrHideLoaderGifView(enabled);
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared player unless picture-in-picture is showing.
        if (!LiveVideoPIPActivity.isPIPActivityOpened) {
            BrightcovePlayerManager.Companion.getInstance().pause();
        }
    }

    @Override
    public void onMediaPlay(FrameLayout mRlBrightCoveContainer, BrightcoveExoPlayerVideoView videoView, Object item, MultiMediaPlayListener listener, String mParentName) {
        // Hands the container, view and item to the shared Brightcove manager with this screen's
        // analytics name.
        BrightcovePlayerManager.Companion.getInstance().init(getActivity(), mRlBrightCoveContainer, videoView, item, listener, mParentName, false, false, mAnalyticsScreenName);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void notifyOrientationChange() {
        if (mNewsPageAdapter != null) {
            // Forwards the pager's current page index to the adapter.
            mNewsPageAdapter.notifyOrientationChange(mViewpager.getCurrentItem());
        }
    }

    /**
     * Stores the filter and selects the first tab whose destination URL matches, ignoring case. If
     * the tabs are not built yet, nothing is selected, but the stored filter is used by setTabs
     * later.
     */
    public void changeFilterTab(String pagefilteFriendlySms) {
        filter = pagefilteFriendlySms;
        if (mPageFilterList != null && mPageFilterList.size() > 0 && mTabLayout != null) {
            int pos = -1;
            for (int i = 0; i < mPageFilterList.size(); i++) {
                if (filter != null && !TextUtils.isEmpty(mPageFilterList.get(i).getDestinationUrl())
                        && filter.toLowerCase().equalsIgnoreCase(mPageFilterList.get(i).getDestinationUrl().toLowerCase())) {
                    pos = i;
                    break;
                }
            }
            if (pos > -1) {
                if (mTabLayout.getTabCount() > pos) {
                    if (mTabLayout.getTabAt(pos) != null)
                        mTabLayout.getTabAt(pos).select();
                }
            }
        }
    }
}
