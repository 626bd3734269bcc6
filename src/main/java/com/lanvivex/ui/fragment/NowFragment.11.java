package com.lanvivex.ui.fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.lanvivex.adapters.NowScreenAdapter;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.Constant;
import com.lanvivex.constants.DefaultConfig;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.interfaces.BrightcoveMediaClickListener;
import com.lanvivex.interfaces.CardOptionClickListener;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.interfaces.OnContextualButtonClickListener;
import com.lanvivex.managers.velmenix.MultiMediaPlayListener;
import com.lanvivex.managers.velmenix.VelmenixListingCallback;
import com.lanvivex.model.push.NotificationModal;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.model.unitednow.mainlisting.OptaValues;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.LiveVideoPIPActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.base.BaseFragmentActivity;
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener;
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner;
import com.lanvivex.ui.podcast.Utils;
import com.lanvivex.ui.unitednowhighlights.StoriesUnitedNowActivity;
import com.lanvivex.ui.unitednowhighlights.TemplateUnitednowHighlights;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeepLinkUtils;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.PIPUtils;
import com.lanvivex.utilities.ShareUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentNowBinding;
import java.util.ArrayList;
import java.util.List;

/**
 * Feed screen that lists content cards, routes card taps to their destination screens, and shows
 * the new-item banner and the error screen when a request fails.
 */
public class NowFragment extends BaseFragment<FragmentNowBinding> implements MultiMediaPlayListener, OnCardClickListener, CardOptionClickListener, NetworkResponseListener, BrightcoveMediaClickListener, View.OnTouchListener, VelmenixListingCallback, OnContextualButtonClickListener, PredictionDBUpdatedListner, PredDBSyncListener, Tooltip.Callback {

    public static final String TAG;
    public static final String UNITED_NOW = "united_now";

    RecyclerView mRecyclerView;

    SwipeRefreshLayout mSwipeRefreshLayout;

    FrameLayout frameLayoutParentNowTitle;

    AppCompatImageView ivCrest;

    public ManuTextView mTextViewNewItem;

    public String mAnalyticScreenName;
    public boolean isUnitedNow;
    public boolean isBlackHeaderBar;

    public NowScreenAdapter mNowScreenAdapter;

    private final ArrayList<Doc> docs;
    private String originatedFrom;
    private String mAwsServerTime;
    private int numFound, newItems;
    boolean resetMatchDayBackground,isBackGroundImageBlurred, isSwipeRefreshRunning;
    int mCardClickPosition,isApiCalled;
    private boolean isInitialLoading, isLazyLoading,isBlankScreenLoaded;

    public LiveVideoFragment liveVideoFragment;
    final Handler adapterHandler;
    private Handler handler;

    /**
     * Updates the new-item banner. With hasNewItem the count adds to the one already shown, so 3
     * then 2 shows 5. Without it the count is replaced, so 3 then 2 shows 2.
     */
    private void showPopUp(int numOfNewItems, boolean hasNewItem) {

        // Zero leaves the count, the text and the banner's visibility unchanged.
        if (numOfNewItems == 0) {
            return;
        }

        if (hasNewItem) {
            newItems += numOfNewItems;
        } else {
            newItems = numOfNewItems;
        }

        setNewItemVisible();

        if (mActivity != null) {
            // Exactly one item uses the singular string. Every other count uses the plural one.
            if (newItems == 1){
                mTextViewNewItem.setText(String.format(mActivity.getResources().getString(R.string.new_item_text), newItems));
            } else {
                mTextViewNewItem.setText(String.format(mActivity.getResources().getString(R.string.new_items_text), newItems));
            }
            mTextViewNewItem.setContentDescription(mTextViewNewItem.getText() + " " + mActivity.getResources().getString(R.string.a11y_button));
        }
        // The announcement is sent even when mActivity is null, and then it reads the previous
        // text.
        mTextViewNewItem.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
    }

    @Override
    public void onFailure(String errorMessage, String requestTag) {

        frameLayoutParentNowTitle.setContentDescription(ManUApplication.sInstance.getResources().getString(R.string.u_now) + " Page");
        isLazyLoading = false;
        if (isBackGroundImageBlurred) {
            resetMatchDayBackground = true;
            resetMatchDayBackgroundLayoutonRefreshfail();
        }
        isSwipeRefreshRunning = false;
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
            // Only a failed pull-to-refresh reschedules polling, and only while the swipe layout
            // exists.
            if (requestTag.contains("NOW_EVENT_PULL")) {
                scheduleDataLoadingFromServer(DefaultConfig.getPollingTime(Constant.ScreenNames.UNITED_NOW.toString()));
            }
        }
        // A screen opened from the match listing falls back to the plain header bar and hides the
        // crest.
        if (originatedFrom != null && originatedFrom.equals(MatchListingMainFragment.TAG)) {
            isBlackHeaderBar = false;
            frameLayoutParentNowTitle.setBackgroundResource(2131099974);
            if (ivCrest != null)
                ivCrest.setVisibility(View.GONE);
        }
        // Only these three request kinds touch the loader and the error screen. With cards already
        // loaded, error variant 1 is shown over the list. With no cards, the blank screen and
        // variant 2 are used. Exceptions here are logged, not rethrown.
        if (requestTag.contains("NOW_PAGE_FIRST_TIME_LOAD") || requestTag.contains("NOW_EVENT_PULL") || requestTag.contains("NOW_POLLING")) {
            isInitialLoading = false;

            showOrHideLoader(false);
            try {
                if(docs != null && docs.size() > 0) {
                    isBlankScreenLoaded = false;
                    checkforErrorScreen();
                    handleErrorForAccessibility(1);
                } else {
                    isBlankScreenLoaded = true;
                    checkforErrorScreen();
                    handleErrorForAccessibility(2);
                }
            } catch (Exception e) {
                LoggerUtils.d("error" + e.getMessage());
            }
        }
        // isApiCalled counts requests still in flight, and each failure releases one. At zero,
        // every pending callback on handler is dropped, so a burst of failures ends in a single
        // refresh one second later.
        if (isApiCalled != 0) {
            --isApiCalled;
            if (isApiCalled == 0) {
                // Refresh the list once no request is pending any more
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This is checked again because a new request may have started during the
                        // delay, and the refresh is then left to that request.
                        if (isApiCalled == 0) {
                            mNowScreenAdapter.notifyDataSetChanged();
                        }
                    }
                }, 1000);
            }
        }
    }
    /**
     * Overwrites the notification's description before opening the deep link from its CTA.
     */
    private void callMatchCenter(NotificationModal notificationModal, String desc) {
        notificationModal.setDesc(desc);

        DeepLinkUtils.getInstance().openDeeplinkPages(notificationModal.getCta(), notificationModal, false, getActivity(), false);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                // -1 is Activity.RESULT_OK. Both gallery positions default to -1 when the extra is
                // absent.
                if (resultCode == -1) {
                    refreshModalCard();
                    setGallerySelectedViewPosition(data.getIntExtra("selectedViewPosition", -1));
                    setGalleryViewPosition(data.getIntExtra("galleryPosInList", -1));
                    if (mNowScreenAdapter != null) {
                        // Repeated results collapse into one refresh 500 ms after the last one.
                        // The refresh is skipped while a request is in flight.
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
                }
                break;
            case 301:
                // Both the request code and the result code must be 301. A missing pager position
                // falls back to 0.
                if(resultCode == 301){
                    if(data!=null){
                        int viewPosition = data.getIntExtra(StoriesUnitedNowActivity.mViewPagerPositionKey,0);
                        navigateUnitedCarousalPosition(viewPosition);
                    }
                }
                break;
        }
    }

    /**
     * The highlights carousel is looked for only at adapter positions 0 and 1. A position not laid
     * out yields null, which fails the instanceof check, so nothing happens.
     */
    private void navigateUnitedCarousalPosition(int viewPosition) {
        if(mRecyclerView!=null){
            if(mRecyclerView.findViewHolderForAdapterPosition(0) instanceof TemplateUnitednowHighlights){
                ((TemplateUnitednowHighlights)mRecyclerView.findViewHolderForAdapterPosition(0)).onModalBackPressed(viewPosition);
            }else if(mRecyclerView.findViewHolderForAdapterPosition(1) instanceof TemplateUnitednowHighlights){
                ((TemplateUnitednowHighlights)mRecyclerView.findViewHolderForAdapterPosition(1)).onModalBackPressed(viewPosition);
            }
        }
    }

    @Override
    public void onCardClick(int cardType, int position, Object obj) {
        LiveVideoPIPActivity.disableUserHint = true;
        LiveVideoPIPActivity.showLivePIP = true;

        final Doc doc = (Doc) obj;
        Constant.subscriptionPageUrlTag = "UNITED_NOW";
        // A "schedule" card is handled as a livestream from here on, including in the subscription
        // check. The content type text must be non-null.
        if(doc.getContentTypeText().equals("schedule")) {
            doc.setContentType("livestream");
        }

        // When the subscription check fails, the flag is set, the click is tracked, and nothing
        // opens. When it passes, the click is tracked only if no subscription flow is pending.
        if (!CommonUtils.checkSubscription(mActivity, doc, position, cardType, mAnalyticScreenName)) {
            Constant.subscriptionRequired = true;
            CommonUtils.setCardClickAnalyticsTrack(cardType, doc, mAnalyticScreenName);
            return;
        } else if (!Constant.subscriptionRequired) {
            CommonUtils.setCardClickAnalyticsTrack(cardType, doc, mAnalyticScreenName);
        }

        // The stored subscription card is reset to null and -1, so a later subscription return
        // does not reopen it.
        Constant.subscriptionCardDoc.setDoc(null);
        Constant.subscriptionCardDoc.setPosition(-1);
        Constant.subscriptionCardDoc.setViewType(-1);

        mCardClickPosition = position;
        // position must be a valid index into docs, or this throws.
        docs.get(position).setSearch(false);

        Log.d(TAG, "GalroTro cardTypeClick: "+cardType);

        switch (cardType) {
            case 4:
            case 8:
            case 14:
            case 20:
            case 107:
                ((BaseFragmentActivity) mActivity).openCollectionActivity(doc, cardType, 1,mAnalyticScreenName);
                break;
            case 2:
            case 50:
                if (!TextUtils.isEmpty(doc.getDestinationUrl())) {
                    String destinationURL = doc.getDestinationUrl();
                    // A relative URL is formatted into the configured destination template with
                    // "?request=muapp". An absolute URL is used as it is for cards 2 and 50.
                    if (!destinationURL.startsWith("http")) {
                        destinationURL = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl() + "?request=muapp");
                    }
                    CommonUtils.chooseBrowser(mActivity, destinationURL);
                }
                break;
            case 1:
                if (!TextUtils.isEmpty(doc.getDestinationUrl())) {
                    Bundle bundle = ShareUtils.getShareBundle(doc, mAnalyticScreenName);
                    String destinationUrl = doc.getDestinationUrl();
                    if (!destinationUrl.startsWith("http")) {
                        destinationUrl = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl() + "?request=muapp");
                    }
                    if (!destinationUrl.contains("?request=muapp"))
                        destinationUrl = destinationUrl + "?request=muapp";
                    CommonUtils.openWebView(doc.getTitle(), destinationUrl, 1, bundle, mActivity);
                }
                break;
            case 17:
                if (!TextUtils.isEmpty(doc.getDestinationUrl())) {
                    String destinationUrl = doc.getDestinationUrl();
                    if (!destinationUrl.startsWith("http")) {
                        destinationUrl = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl() + "?request=muapp");
                    }
                    if (!destinationUrl.contains("?request=muapp"))
                        destinationUrl = destinationUrl + "?request=muapp";
                    Bundle bundle = ShareUtils.getShareBundle(doc, mAnalyticScreenName);
                    CommonUtils.openWebView(doc.getTitle(), destinationUrl, 17, bundle, mActivity);
                }
                break;
            case 5:
            case 16:
                ((BaseFragmentActivity) mActivity).openCollectionActivity(doc, cardType, 0,mAnalyticScreenName);
                break;
            case 7:
                // Video cards open only when they have an embed code. Card 7 uses dialog type 7,
                // 33 uses 109 and 34 uses 110.
                if (!TextUtils.isEmpty(doc.getPlayerEmbedcode())) {
                    doc.setCollectionCard(false);
                    ((BaseFragmentActivity) mActivity).showVideoDialog(7, doc, true,mAnalyticScreenName);
                }
                break;
            case 33:
                if (!TextUtils.isEmpty(doc.getPlayerEmbedcode())) {
                    doc.setCollectionCard(false);
                    ((BaseFragmentActivity) mActivity).showVideoDialog(109, doc, true,mAnalyticScreenName);
                }
                break;
            case 34:
                if (!TextUtils.isEmpty(doc.getPlayerEmbedcode())) {
                    doc.setCollectionCard(false);
                    ((BaseFragmentActivity) mActivity).showVideoDialog(110, doc, true,mAnalyticScreenName);
                }
                break;
            case 35:
                if (!TextUtils.isEmpty(doc.getDestinationUrl())) {
                    Bundle bundle = ShareUtils.getShareBundle(doc, mAnalyticScreenName);
                    String destinationUrl = doc.getDestinationUrl();
                    if (!destinationUrl.startsWith("http")) {
                        destinationUrl = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl() + "?request=muapp");
                    }
                    if (!destinationUrl.contains("?request=muapp"))
                        destinationUrl = destinationUrl + "?request=muapp";
                    // "MyScroll" is saved as "false" before the web view opens.
                    Preferences.getInstance(getContext()).saveToPrefs("MyScroll", "false");
                    CommonUtils.openWebView(doc.getTitle(), destinationUrl, 35, bundle, mActivity);
                }
                break;
            case 57:
                // Card 57 turns off the live PIP and passes numFound to the scroll loader.
                LiveVideoPIPActivity.showLivePIP = false;
                onScrollDataLoadingFromServer(numFound);
                break;
            case 108:
                if (liveVideoFragment!=null && LiveVideoFragment.isLiveStreamAvailable) {
                    liveVideoFragment.onClick(null);
                }
                break;
            case 49:
                if (!TextUtils.isEmpty(doc.getDestinationUrl())) {
                    String destinationUrl = doc.getDestinationUrl();
                    if (!destinationUrl.startsWith("http")) {
                        destinationUrl = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl() + "?request=muapp");
                    }
                    if (!destinationUrl.contains("?request=muapp"))
                        destinationUrl = destinationUrl + "?request=muapp";
                    Bundle bundle = ShareUtils.getShareBundle(doc, mAnalyticScreenName);
                    CommonUtils.openWebView(doc.getTitle(), destinationUrl, 49, bundle, mActivity);
                }
                break;
            case 60:
                doc.setAwsServerUtcTime(mAwsServerTime);
                CommonUtils.openQuizCollectionActivity(doc,mActivity);
                break;
            case 53: {
                String matchDayCtaUrl_t = doc.getMatchDayCtaUrl_t();
                if (null != matchDayCtaUrl_t && matchDayCtaUrl_t.length() > 0) {
                    String desc = "MATCH CENTER";
                    if (doc.getResultData() != null) {
                        // Gives "MATCH CENTER:<home short name> vs <away short name>;<match
                        // date>". Without result data it stays "MATCH CENTER".
                        desc = "MATCH CENTER:" + doc.getResultData().getHomeTeam().getShortName() + " vs " + doc.getResultData().getAwayTeam().getShortName() + ";" + doc.getMatchDateTdt();
                    }
                    NotificationModal notificationModal = new NotificationModal();
                    notificationModal.setCta(matchDayCtaUrl_t);
                    notificationModal.setLinkType("matchcenter_event");
                    callMatchCenter(notificationModal, desc);
                }
                break;
            }
            // Card 433 loads more data and then also opens the match center like 39 and 182.
            case 433:
                onScrollDataLoadingFromServer(numFound);
                // falls through to the match center handling
            case 39:
            case 182: {
                String desc = "MATCH CENTER";
                String matchCtaUrl = doc.getMatchCtaUrl();
                if (null != matchCtaUrl && matchCtaUrl.length() > 0) {
                    MatchDataList matchDataList = null;
                    // Only the first Opta value and its first match entry supply the team names.
                    // Otherwise the plain "MATCH CENTER" text is used.
                    if (doc.getOptacontent().getValue() != null) {
                        List<OptaValues> optaValuesList = doc.getOptacontent().getValue();
                        if (optaValuesList.get(0).getListMatchData() != null) {
                            List<MatchDataList> matchDataLists = optaValuesList.get(0).getListMatchData();
                            if (matchDataLists != null) {
                                matchDataList = matchDataLists.get(0);
                            }
                        }
                    }
                    if (matchDataList != null) {
                        desc = "MATCH CENTER:" + matchDataList.getHomeTeam().getShortName() + " vs " + matchDataList.getAwayTeam().getShortName() + ";" + doc.getMatchDateTdt();
                    }
                    NotificationModal notificationModal = new NotificationModal();
                    notificationModal.setCta(matchCtaUrl);
                    notificationModal.setLinkType("matchcenter_event");
                    callMatchCenter(notificationModal, desc);
                }
                break;
            }
            case 12:
                CommonUtils.openPlayerProfile(doc, mActivity);
                break;
            // Card 131 only turns off the live PIP and rebinds its own row.
            case 131:
                LiveVideoPIPActivity.showLivePIP = false;
                mNowScreenAdapter.notifyItemChanged(position);
                break;
            case 63: {
                LiveVideoPIPActivity.showLivePIP = false;
                // Live video is stopped before the podcast starts. An open PIP window is closed,
                // otherwise the inline live player is collapsed and paused.
                if (LiveVideoPIPActivity.isPIPActivityOpened) {
                    PIPUtils.Companion.closePIPmodeIfAvailable();
                } else {
                    if (liveVideoFragment != null) {
                        liveVideoFragment.collapseLiveVideoView();
                        liveVideoFragment.onPause();
                    }
                }
                Bundle bundle = Utils.INSTANCE.getPodCastBundle(Utils.INSTANCE.convertDocToPodcastDoc(doc), new ArrayList<>(), false);
                // The mini player and audio player open only inside HomeActivity.
                if (mActivity instanceof HomeActivity) {
                    ((HomeActivity) mActivity).showPodCastMiniPlayer();
                    ((HomeActivity) mActivity).openOrClosePodcastAudioPlayer(true, bundle, false);
                }
                break;
            }
            // Video or audio opens dialog 109, an image opens the collection, and any other asset
            // does nothing.
            case 111:
                if (doc.isVideoAssest() || doc.isAudioAsset()) {
                    doc.setCollectionCard(false);
                    ((BaseFragmentActivity) mActivity).showVideoDialog(109, doc, true,mAnalyticScreenName);
                } else if (doc.isImageAssest()) {
                    doc.setUnitednowTdt(doc.getUnitednowTdt());
                    ((BaseFragmentActivity) mActivity).openCollectionActivity(doc, cardType, 1,mAnalyticScreenName);
                }
                break;
            case 104:
                openTablesScreen(doc);
                break;
            case 21:
            case 40: {
                // Cards 21 and 40 react only when the app language is English.
                if (LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE)) {
                    String desc_nextgen = "MATCH CENTER";
                    String matchCtaURL = doc.getMatchCtaUrl();
                    if (null != matchCtaURL && matchCtaURL.length() > 0) {
                        NotificationModal notificationModal = new NotificationModal();
                        notificationModal.setCta(matchCtaURL);
                        notificationModal.setCardType(doc.getContentTypeText());
                        // During a live match no link type is set, and the match center opens only
                        // if the lineup flag for this screen is set. Otherwise United Now always
                        // opens it, and other screens need the match-center lineup flag.
                        if (CommonUtils.isMatchLive()) {
                            if (isUnitedNow) {
                                if (Constant.isLineupAvailable)
                                    callMatchCenter(notificationModal, desc_nextgen);
                            } else {
                                if (Constant.isLineupAvailableInMatchCenter)
                                    callMatchCenter(notificationModal, desc_nextgen);
                            }
                        } else {
                            notificationModal.setLinkType("matchcenter_event");
                            if (isUnitedNow) {
                                callMatchCenter(notificationModal, desc_nextgen);
                            } else {
                                if (Constant.isLineupAvailableInMatchCenter) {
                                    callMatchCenter(notificationModal, desc_nextgen);
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
        // Runs after every card type, and is skipped only when the subscription check returns
        // early.
        hideToolBar();
    }
    private void openTablesScreen( Doc doc) {

        String leagueId = "";
        // The league id is the first analytics tag containing the level. It stays an empty string
        // when none matches.
        for (int i = 0; i < doc.getAnalyticsTagList().size(); i++) {
            if (doc.getAnalyticsTagList().get(i).contains(doc.getmLevel())) {
                leagueId = doc.getAnalyticsTagList().get(i);
                break;
            }
        }
        startTableTransactions(doc.getDestinationUrl(), leagueId, doc.getOptaCid());
        hideToolBar();
    }
}
