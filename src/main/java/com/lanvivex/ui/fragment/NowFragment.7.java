package com.lanvivex.ui.fragment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.lanvivex.adapters.NowScreenAdapter;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.WrapContentLinearLayoutManager;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.interfaces.BrightcoveMediaClickListener;
import com.lanvivex.interfaces.CardOptionClickListener;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.interfaces.OnContextualButtonClickListener;
import com.lanvivex.managers.helper.NowHelper;
import com.lanvivex.managers.velmenix.MultiMediaPlayListener;
import com.lanvivex.managers.velmenix.VelmenixListingCallback;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.UnitedNowResponse;
import com.lanvivex.model.unitednow.cards.quiznpoll.Poll;
import com.lanvivex.model.unitednow.mainlisting.NewsListObject;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener;
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner;
import com.lanvivex.utilities.LoggerUtils;
import com.mu.muclubapp.databinding.FragmentNowBinding;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class NowFragment extends BaseFragment<FragmentNowBinding> implements MultiMediaPlayListener,
        OnCardClickListener, CardOptionClickListener,
        NetworkResponseListener, BrightcoveMediaClickListener, View.OnTouchListener, VelmenixListingCallback, OnContextualButtonClickListener
        , PredictionDBUpdatedListner, PredDBSyncListener, Tooltip.Callback {

    public static final String TAG;
    /**
     * Static and shared across instances. It is re-read from prefs before each use.
     */
    public static String FILTER_INPUT_VALUE = "";
    /**
     * Compared with computeVerticalScrollOffset(), which is in pixels. Within 750 px of the top,
     * the system bar is made transparent.
     */
    public  static int SCROLLING_THRESHHOLD = 750;
    /**
     * One handler serves every delayed adapter refresh, so removeCallbacksAndMessages(null)
     * cancels whichever refresh is still pending.
     */
    final Handler adapterHandler;


    private String afterTimeStamp;
    private int timeStampCount;

    private boolean isFirstCall;
    private Doc mFooterDoc;


    private boolean isSwitchOn;


    private int numFound;

    private Gson gson;


    private Date lastSpotlightDate;
    private Date lastListingDate;
    private Date intermediateSpotlightDate;
    private Date intermediateListingDate;
    private NewsListObject intermediateObject;

    private int totalNoRowsLoaded;
    private final ArrayList<Doc> docs;
    RecyclerView mRecyclerView;
    private NowHelper nowHelper;
    private ArrayList<Doc> tempDoc;
    private ArrayList<Doc> docWithoutDFpAds;
    boolean makeStatusBarTransparent;
    boolean resetMatchDayBackground;
    FrameLayout frameLayoutParentNowTitle;


    /**
     * The delayed notifyDataSetChanged calls run only while this is 0.
     */
    int isApiCalled = 0;

    private boolean isInitialLoading;
    private boolean isLazyLoading;

    public int playedItem;
    private int currentVisibleItem;




    boolean isBackGroundImageBlurred;

    WrapContentLinearLayoutManager linearLayoutManager;
    public NowScreenAdapter mNowScreenAdapter;

    /**
     * Handles one listing response. The request tag picks the branch: highlights on first load or
     * pull, polling, first load or pull, load more, poll upload or quiz upload. The method is
     * synchronized, so responses arriving together are processed one at a time against the same
     * lists.
     */
    private synchronized void prepareListing(NewsListObject newsListingObject, String requestTag, Date spotlightDate, Date listingDate) {
        // Cleared on every call. Only the load-more branch sets it again, so it holds
        // NOW_EVENT_LOAD_MORE only after a load-more response.
        Preferences.getInstance(getActivity()).saveToPrefs("NOW_EVENT", "");
        Date ss = spotlightDate;
        int i=0;
        try {
            // Removes at most one card: the first live table rejected by checkTableData, or the
            // first lineup rejected by checkLineUpHomeTeam. The break is needed because remove(i)
            // shifts later indices, so the loop must not continue.
            for (i=0; i<newsListingObject.getmListingResponse().getmResponse().getDocs().size(); i++) {
                if (newsListingObject.getmListingResponse().getmResponse().getDocs().get(i).getContentTypeText().equalsIgnoreCase(String.valueOf(Constant.CardType.LIVE_TABLE)) && !checkTableData(newsListingObject.getmListingResponse().getmResponse().getDocs().get(i))) {
                    newsListingObject.getmListingResponse().getmResponse().getDocs().remove(i);
                    break;
                } else if (newsListingObject.getmListingResponse().getmResponse().getDocs().get(i).getContentTypeText().equalsIgnoreCase(String.valueOf(Constant.CardType.LINEUP)) && !checkLineUpHomeTeam(newsListingObject.getmListingResponse().getmResponse().getDocs().get(i))) {
                    newsListingObject.getmListingResponse().getmResponse().getDocs().remove(i);
                    break;
                }
            }

            // A response is accepted when, for each of listing and spotlight, either date is null
            // or the stored date is not later than the new one; equal timestamps pass. Accepting
            // it advances both stored dates.
            if (((lastListingDate == null || listingDate == null || (listingDate != null && lastListingDate.getTime() <= listingDate.getTime())) && (lastSpotlightDate == null || spotlightDate == null || (spotlightDate != null && lastSpotlightDate.getTime() <= spotlightDate.getTime())))) {
                lastListingDate = listingDate;
                lastSpotlightDate = spotlightDate;
            } else if (lastSpotlightDate != null && ss != null) {
                LoggerUtils.logTestfairy(TAG, "Old Data received : lastSpotlightDate = " + lastSpotlightDate.toString() + "\n lastListingDate = " + lastListingDate + "\n currentSpotlightDate = " + ss + "\n currentListingDate = " + listingDate);
                intermediateListingDate = null;
                intermediateSpotlightDate = null;
                intermediateObject = null;
                return;
            }
        }catch (Exception e){
            LoggerUtils.e("PIPMode 22222 NOW Crash", e.getMessage());
        }
        // Cleared once a response passes the ordering check or that check fails.
        isFirstCall = false;
        if (nowHelper == null) {
            nowHelper = new NowHelper();
        }


        try {
            frameLayoutParentNowTitle.setContentDescription(ManUApplication.sInstance.getResources().getString(2131952051) + (" Page"));
            // A blurred match-day background is reset on every accepted response.
            if (isBackGroundImageBlurred) {
                resetMatchDayBackground = true;
                resetMatchDayBackgroundLayoutonRefreshfail();
            }
            // Highlights on first load or pull are handled by checkForUnitedNowHighLights alone. A
            // return inside the try skips the closePullToRefresh at the end of the method, so it
            // is called here before returning. The finally block still hides the loader.
            if (requestTag.contains("highlights")) {
                if (requestTag.contains("NOW_PAGE_FIRST_TIME_LOAD") || requestTag.contains("NOW_EVENT_PULL")) {
                    try {

                        ArrayList<Doc> combinedList = new ArrayList<Doc>();
                        // add highlights item here.
                        timeStampCount = checkForUnitedNowHighLights(requestTag, newsListingObject, timeStampCount, combinedList);


                        closePullToRefresh(requestTag);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }

                }
            }
            if (requestTag.contains("NOW_POLLING")) {
                if (newsListingObject == null) return;
                if (requestTag.contains("highlights")) {
                    timeStampCount = checkForSpotLightNHighLightCard(requestTag, newsListingObject);
                    return;
                } else {
                    nowHelper.setOldList(docWithoutDFpAds);
                    ArrayList<Doc> docList = new ArrayList<Doc>();
                    FILTER_INPUT_VALUE = Preferences.getInstance(getContext()).getFromPrefs("filterParam", "");
                    // With no stored filter, or with isSwitchOn, the unfiltered model is built;
                    // otherwise the filtered one.
                    if (FILTER_INPUT_VALUE == "" ||  isSwitchOn) {
                        nowHelper.updateModel(mActivity, docList, newsListingObject);
                    } else {
                        // When filter is present in prefs
                        nowHelper.updateModelFilter(mActivity, docList, newsListingObject);
                    }
                    // Coalesces repeated updates into one notifyDataSetChanged, 500 ms after the
                    // last request.
                    adapterHandler.removeCallbacksAndMessages(null);
                    adapterHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isApiCalled == 0) {
                                mNowScreenAdapter.notifyDataSetChanged();
                            }
                        }
                    }, 500);
                    // Compares the new items against the old list set just above, which is why
                    // setOldList must come first.
                    UnitedNowResponse response = nowHelper.collateNewItems(docList);
                    tempDoc = new ArrayList<>();
                    tempDoc.addAll(response.getList());
                    // An empty result returns before docWithoutDFpAds is replaced, so the current
                    // list stays on screen.
                    if (tempDoc.isEmpty()) {
                        return;
                    }
                    docWithoutDFpAds.clear();
                    docWithoutDFpAds.addAll(tempDoc);
                    // Reads intermediateObject, which is set to null when a stale response is
                    // dropped.
                    mNowScreenAdapter.setUnitedNowConfigurationResponse(intermediateObject.getmUnitedNowConfigurationResponse());

                    try {
                        timeStampCount = checkForSpotLightNHighLightCard(requestTag, newsListingObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (tempDoc != null && tempDoc.size() > 0)
                        createListWithDFPAd(tempDoc);
                    // The transparent flag is set only when the first card is a live or timer
                    // spotlight. makeSystemBarTransparent runs whenever the list is near the top.
                    if (mRecyclerView.computeVerticalScrollOffset() <= SCROLLING_THRESHHOLD) {
                        if ((docs.size() > 0 && (docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString()) || docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString())))) {
                            makeStatusBarTransparent = true;
                        }
                        makeSystemBarTransparent();
                    }

                    // New items are spliced in only when there are some and the first visible row
                    // is at or above the insert index. For example, with currentVisibleItem 0 and
                    // timeStampCount 1, the difference is -1, so the items go in. Otherwise a
                    // pop-up shows the count, even when the count is 0.
                    if (currentVisibleItem - timeStampCount <= 0 && response.getNewCount() > 0)
                    {
                        try {
                            updateListItemsWithUNCarousal(requestTag);
                            updateTimeStamp(timeStampCount, docs);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                        else {
                        showPopUp(response.getNewCount(), true);
                    }
                    if (requestTag.contains("united_now")){


                    }

                    addFilterInList();
                    addBrazeCardinUn();
                }
            } else if (requestTag.contains("NOW_PAGE_FIRST_TIME_LOAD") || requestTag.contains("NOW_EVENT_PULL")) {
                // First load or pull to refresh
                closePullToRefresh(requestTag);
                // The pull-to-refresh was closed above, so it stops even for ignored responses.
                // With the switch on, the exact first-load tag and any tag containing
                // NOW_EVENT_PULL are ignored; that includes the "switch_filter" pull variant. With
                // the switch off, only the "switch_filter" tags are ignored.
                if (isSwitchOn && (requestTag.equals("NOW_PAGE_FIRST_TIME_LOAD") || requestTag.contains("NOW_EVENT_PULL"))) {
                    return;
                } else if (!isSwitchOn && (requestTag.equals("NOW_PAGE_FIRST_TIME_LOAD" + "switch_filter") || requestTag.contains("NOW_EVENT_PULL" + "switch_filter"))) {
                    return;
                }
                isInitialLoading = false;
                UnitedNowResponse response;
                if (newsListingObject == null) return;

                tempDoc.clear();

                // A fresh helper, so its old list starts from this response.
                nowHelper = new NowHelper();

                ArrayList<Doc> docList = new ArrayList<Doc>();

                FILTER_INPUT_VALUE = Preferences.getInstance(getContext()).getFromPrefs("filterParam", "");
                if (FILTER_INPUT_VALUE == ""   || isSwitchOn) {
                    // When filter is not present in prefs
                    nowHelper.updateModel(mActivity, docList, newsListingObject);
                } else {
                    // When filter is present in prefs
                    nowHelper.updateModelFilter(mActivity, docList, newsListingObject);
                }
                adapterHandler.removeCallbacksAndMessages(null);
                adapterHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isApiCalled == 0) {
                            mNowScreenAdapter.notifyDataSetChanged();
                        }
                    }
                }, 500);
                response = nowHelper.collateNewItems(docList);
                tempDoc = new ArrayList<>();
                tempDoc.addAll(response.getList());

                if (tempDoc.isEmpty()) {
                    return;
                }

                // When afterTimeStamp is "all", both lists are cleared so the response replaces
                // the feed instead of being inserted into it.
                if (afterTimeStamp == "all" && tempDoc.size() > 0) {
                    if(docWithoutDFpAds!=null && docWithoutDFpAds.size()>0) {
                        docWithoutDFpAds.clear();
                    }
                    if(docs!=null) {
                        docs.clear();
                    }
                }
                timeStampCount = checkForSpotLightNHighLightCard(requestTag, newsListingObject);


                if(tempDoc.isEmpty() && timeStampCount==0){
                    return;
                }

                if (mNowScreenAdapter.getItemCount() != 0) {
                    updateDocWithoutDFPList(tempDoc);

                }

                if (tempDoc != null && tempDoc.size() > 0) {
                    // timeStampCount is the insert index. ArrayList.addAll(index, ...) throws when
                    // index > size, so index 1 on an empty docs list is reset to 0.
                    if (timeStampCount == 1 && docs.size() == 0) {
                        timeStampCount = 0;
                    }
                    // docWithoutDFpAds receives tempDoc before createListWithDFPAd runs on it, and
                    // docs receives it afterwards. The two lists therefore differ by whatever that
                    // call changes.
                    docWithoutDFpAds.addAll(timeStampCount, tempDoc);
                    createListWithDFPAd(tempDoc);
                    docs.addAll(timeStampCount, tempDoc);
                    updateOldUnitedHighlightItem(requestTag, true);
                }
                if (nowHelper.getOldList().size() != docWithoutDFpAds.size()) {
                    nowHelper.setOldList(docWithoutDFpAds);
                }
                updateTimeStamp(timeStampCount, docs);
                if (mNowScreenAdapter.getItemCount() == 0) {

                    // The adapter update is posted so it runs on the view's message queue after
                    // the current pass. numFound is recorded only on the first fill. When a filter
                    // is stored, the items response's count replaces the listing count.
                    mRecyclerView.post(() -> {
                        addFilterInList();
                        addBrazeCardinUn();
                        mNowScreenAdapter.setNowModel(docs);
                        mNowScreenAdapter.notifyDataSetChanged();
                    });


                    if (newsListingObject.getmListingResponse().getmResponse() != null) {
                        numFound = newsListingObject.getmListingResponse().getmResponse().getNumFound();
                    }
                    FILTER_INPUT_VALUE = Preferences.getInstance(getContext()).getFromPrefs("filterParam", "");
                    if (FILTER_INPUT_VALUE != "" && newsListingObject.getmUnitedNowItemsResponse().getmResponse() != null) {
                        numFound = newsListingObject.getmUnitedNowItemsResponse().getmResponse().getNumFound();
                    }
                } else {

                    mRecyclerView.post(() -> {

                        addFilterInList();
                        addBrazeCardinUn();
                        mNowScreenAdapter.setNowModel(docs);
                        mNowScreenAdapter.notifyDataSetChanged();
                    });

                }


                // A pull jumps to the top. Otherwise the pop-up appears only when the user has
                // scrolled below the insert index.
                if (requestTag.contains("NOW_EVENT_PULL")) {
                    mRecyclerView.scrollToPosition(0);
                } else {
                    if ((currentVisibleItem - timeStampCount > 0) && !requestTag.contains("NOW_EVENT_PULL"))
                        showPopUp(response.getNewCount(), true);
                }

                if (mRecyclerView.computeVerticalScrollOffset() <= SCROLLING_THRESHHOLD) {


                    makeSystemBarTransparent();
                }
                if (requestTag.contains("united_now")){


                }

            } else if (requestTag.contains("NOW_EVENT_LOAD_MORE")) {

                // Marks the last handled event as load-more; the next call clears it.
                Preferences.getInstance(getActivity()).saveToPrefs("NOW_EVENT", "NOW_EVENT_LOAD_MORE");

                {
                    if (isSwitchOn && requestTag.equals("NOW_EVENT_LOAD_MORE")) {
                        return;
                    } else if (!isSwitchOn && requestTag.equals("NOW_EVENT_LOAD_MORE" + "switch_filter")) {
                        return;
                    }
                }
                isLazyLoading = false;

                // Load-more is ignored while docs is empty. The docs.get(docs.size() - 1) checks
                // below rely on this.
                if (this.docs.size() == 0) return;
                removeLoadMore();
                this.tempDoc.clear();
                removeFooterMessage();
                FILTER_INPUT_VALUE = Preferences.getInstance(getContext()).getFromPrefs("filterParam", "");
                if (FILTER_INPUT_VALUE == "" || isSwitchOn) {
                    // When filter is not present in prefs
                    if (newsListingObject != null && newsListingObject.getmListingResponse().getmResponse().getDocs() != null) {
                        if (newsListingObject.getmListingResponse().getmResponse() != null)
                            numFound = newsListingObject.getmListingResponse().getmResponse().getNumFound();

                        if (numFound == 0) {
                            // The footer is appended only when the last card is not already a
                            // footer, so repeated empty pages add just one. The same mFooterDoc
                            // instance is reused, with "Reload" when numFound is 0 and "Retry"
                            // when the response has no docs.
                            if (!docs.get(docs.size() - 1).getContentTypeText().equalsIgnoreCase(Constant.CardType.FOOTER.toString())) {
                                mFooterDoc.setHeadLine("Reload");
                                docs.add(mFooterDoc);
                                mRecyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mNowScreenAdapter.notifyItemInserted(docs.size() + 1);
                                    }
                                });
                            }

                        } else {
                            // The returned row count is added to totalNoRowsLoaded only when the
                            // page produced cards.
                            int loadedRows = nowHelper.updateModel(mActivity, tempDoc, newsListingObject);
                            if (tempDoc.size() > 0) {
                                totalNoRowsLoaded = totalNoRowsLoaded + loadedRows;

                                updateDocWithoutDFPList(tempDoc);
                                docWithoutDFpAds.addAll(tempDoc);
                                // docs is rebuilt from the ad-free list, and then
                                // createListWithDFPAd runs over the whole list. The size is
                                // captured before clear() so that only the appended range is
                                // announced. For example, 20 cards growing to 32 gives
                                // notifyItemRangeInserted(20, 12).
                                int initialSize = docs.size();
                                docs.clear();
                                docs.addAll(docWithoutDFpAds);
                                createListWithDFPAd(docs);
                                int finalInitialSize = initialSize;

                                mRecyclerView.post(() -> {
                                    addFilterInList();
                                    addBrazeCardinUn();
                                    mNowScreenAdapter.setNowModel(docs);
                                    // No insert is announced when the list started empty or did
                                    // not grow.
                                    if (finalInitialSize > 0 && docs.size() > finalInitialSize) {
                                        if (finalInitialSize + 1 < docs.size()) {
                                            mNowScreenAdapter.notifyItemRangeInserted(finalInitialSize, docs.size() - finalInitialSize);
                                        } else {
                                            mNowScreenAdapter.notifyItemRangeInserted(finalInitialSize, docs.size() - finalInitialSize);
                                        }
                                    }
                                });
                                updateTimeStamp(timeStampCount, this.docs);
                            }
                        }
                    } else {
                        if (!docs.get(docs.size() - 1).getContentTypeText().equalsIgnoreCase(Constant.CardType.FOOTER.toString())) {

                            mFooterDoc.setHeadLine("Retry");
                            docs.add(mFooterDoc);

                            mRecyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    mNowScreenAdapter.notifyItemInserted(docs.size() + 1);
                                }
                            });

                        }
                    }
                } else {
                    // When filter is present in prefs
                    if (newsListingObject != null && newsListingObject.getmUnitedNowItemsResponse().getmResponse().getDocs() != null) {
                        if (newsListingObject.getmUnitedNowItemsResponse().getmResponse() != null)
                            numFound = newsListingObject.getmUnitedNowItemsResponse().getmResponse().getNumFound();
                        if (numFound == 0) {
                            if (!docs.get(docs.size() - 1).getContentTypeText().equalsIgnoreCase(Constant.CardType.FOOTER.toString())) {

                                mFooterDoc.setHeadLine("Reload");
                                docs.add(mFooterDoc);
                                mRecyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mNowScreenAdapter.notifyItemInserted(docs.size() + 1);
                                    }
                                });
                            }

                        } else {
                            int loadedRows = nowHelper.updateModelFilter(mActivity, tempDoc, newsListingObject);
                            if (tempDoc.size() > 0) {
                                totalNoRowsLoaded = totalNoRowsLoaded + loadedRows;


                                updateDocWithoutDFPList(tempDoc);
                                docWithoutDFpAds.addAll(tempDoc);
                                // Same rebuild as the unfiltered path. The size before clear()
                                // bounds the inserted range.
                                int initialSize = docs.size();
                                docs.clear();
                                docs.addAll(docWithoutDFpAds);
                                createListWithDFPAd(docs);

                                mRecyclerView.post(() -> {
                                    addFilterInList();
                                    addBrazeCardinUn();
                                    mNowScreenAdapter.setNowModel(docs);
                                    if (initialSize > 0 && docs.size() > initialSize) {
                                        if (initialSize + 1 < docs.size()) {
                                            mNowScreenAdapter.notifyItemRangeInserted(initialSize, docs.size() - (initialSize));
                                        } else {
                                            mNowScreenAdapter.notifyItemRangeInserted(initialSize, docs.size() - (initialSize));
                                        }
                                    }
                                });
                                updateTimeStamp(timeStampCount, this.docs);
                            }
                        }
                    } else {
                        if (!docs.get(docs.size() - 1).getContentTypeText().equalsIgnoreCase(Constant.CardType.FOOTER.toString())) {
                            mFooterDoc.setHeadLine("Retry");
                            docs.add(mFooterDoc);
                            mRecyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    mNowScreenAdapter.notifyItemInserted(docs.size() + 1);
                                }
                            });

                        }
                    }
                }
            } else if (requestTag.endsWith("UPLOAD_POLL")) {
                // The position is the tag prefix before the first 'U'; for example, "3UPLOAD_POLL"
                // gives 3. A non-numeric prefix throws, and the outer catch handles it.
                int position = Integer.parseInt(requestTag.substring(0, requestTag.indexOf('U')));
                String query = "";
                String querySig = "";

                String jsonString = docs.get(position).getPollString();
                Poll mPollModel = gson.fromJson(jsonString, Poll.class);

                // Takes the option at the user's selected index from the first question only.
                int selectedOptionIndex = docs.get(position).getState().userSelectedIndex;
                query = mPollModel.getQuestions().get(0).getOptions().get(selectedOptionIndex).getQuery();
                querySig = mPollModel.getQuestions().get(0).getOptions().get(selectedOptionIndex).getSignature();
                String expiryTime = mPollModel.getExpiryTimeStamp();
                Map<String, String> params = new HashMap<>();
                params.put("query", query);
                params.put("querySig", querySig);
                params.put("expTime", expiryTime);
            } else if (requestTag.endsWith("UPLOAD_QUIZ")) {
                int position = Integer.parseInt(requestTag.substring(0, requestTag.indexOf('U')));
                // Marks the quiz finished and hides its progress. The redraw is coalesced through
                // the shared handler.
                docs.get(position).getState().showProgressBar = false;
                docs.get(position).getState().isQuizDone = true;
                adapterHandler.removeCallbacksAndMessages(null);
                adapterHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isApiCalled == 0) {
                            mNowScreenAdapter.notifyDataSetChanged();
                        }
                    }
                }, 500);
            }
        } catch (Exception ex) {
            // Any failure in the branches is logged and swallowed.
            Log.e("4MarchValue", "InsertCatch");
            LoggerUtils.e("Now page reponse ==>", ex.toString());
            ex.printStackTrace();
        } finally {

            showOrHideLoader(false);
            // Always runs, including after early returns. The first visible row stored here is
            // what the next polling response compares with timeStampCount.
            currentVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            int last = linearLayoutManager.findLastVisibleItemPosition();
            // Video playback is re-evaluated against the new visible range.
            checkVideoTemplate(false, currentVisibleItem, last, playedItem);
        }
        // Reached only when no branch returned early.
        closePullToRefresh(requestTag);
    }

}
