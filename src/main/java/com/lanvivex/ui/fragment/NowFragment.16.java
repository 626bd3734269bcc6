package com.lanvivex.ui.fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.lanvivex.adapters.NowScreenAdapter;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.interfaces.BrightcoveMediaClickListener;
import com.lanvivex.interfaces.CardOptionClickListener;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.interfaces.OnContextualButtonClickListener;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.helper.PollHelper;
import com.lanvivex.managers.velmenix.BrightcovePlayerManager;
import com.lanvivex.managers.velmenix.MultiMediaPlayListener;
import com.lanvivex.managers.velmenix.VelmenixListingCallback;
import com.lanvivex.model.config.SponsorDetailInfo;
import com.lanvivex.model.cookieConsent.AppConsentCookieDialog;
import com.lanvivex.model.gigya.GigyaResponseModel;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.quiznpoll.SubmitPollRequest;
import com.lanvivex.model.unitednow.mainlisting.NewsListObject;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.services.AppCookieConsentWorker;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.LiveVideoPIPActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.base.BaseFragmentActivity;
import com.lanvivex.ui.fragment.settings.MyPreferenceFragment;
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener;
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner;
import com.lanvivex.ui.podcast.hero.PodCastLiveVideoFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentNowBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NowFragment extends BaseFragment<FragmentNowBinding>
        implements MultiMediaPlayListener, OnCardClickListener, CardOptionClickListener, NetworkResponseListener, BrightcoveMediaClickListener, View.OnTouchListener, VelmenixListingCallback, OnContextualButtonClickListener, PredictionDBUpdatedListner, PredDBSyncListener, Tooltip.Callback {

    public static final String TAG = NowFragment.class.getSimpleName();
   private NowWrapperFragment parent;
    public NowScreenAdapter mNowScreenAdapter;
    RecyclerView mRecyclerView;
    public LiveVideoFragment liveVideoFragment;
    public boolean isUnitedNow;
    private boolean isLive;
    public String mAnalyticScreenName;
    public String matchId;
    boolean  isSwipeRefreshRunning;
    boolean onresumeCalled;
    private Runnable runnable;
    private Handler handler;
    private NewsListObject intermediateObject;
    private boolean isInitialLoading = false;
    private boolean isLazyLoading = false;
    private final ArrayList<Doc> docs = new ArrayList<>();
    private String originatedFrom;

    FrameLayout frameLayoutParentNowTitle;

    private boolean isFirstCall;
    private boolean isSwitchOn = false;
    private Doc loadMoreDoc;
    private int timeStampCount;
    private int currentVisibleItem;
    int i;
    // Number of server requests currently in flight
    int isApiCalled;
    final Handler adapterHandler = new Handler(Looper.getMainLooper());

   /**
    * These are static, so their values are shared by every NowFragment instance and outlive any
    * single one.
    */
   public static boolean isSpotLightSponsorTracked = false;
   public static String FILTER_INPUT_VALUE="";
   public static boolean configChanged = false;
   private String beforeTimeStamp;


    /**
     * Picks a sponsor location from the card type. Unknown or unmapped types keep CONTENT_TYPE
     * with the raw content type text, and only the first sponsor detail is tracked.
     */
    private void setSponsorImpressiontracking(Doc doc) {
        if (doc != null && doc.getContentTypeText().length() > 0) {
            String contentType = Constant.SponsorLocationType.CONTENT_TYPE.toString();
            String contentTypeText = doc.getContentTypeText();
            Constant.CardType mCardType = Constant.CardType.fromStringValue(contentTypeText);
            if (mCardType != null) {
                switch (mCardType) {
                    case SEASON_STATS:
                        contentType = Constant.SponsorLocationType.SEASON_STATS.toString();
                        break;
                    case MATCH_STATS:
                    case HISTOGRAM_STAT:
                    case INFLUENCER_STAT:
                        contentType = Constant.SponsorLocationType.MATCH_STATS.toString();
                        break;
                    case COMPETITION_STATS:
                        contentType = Constant.SponsorLocationType.COMPETITION_STATS.toString();
                        break;
                    // Blog cards are tracked by their asset: image, audio or video map to
                    // CONTENT_TYPE with that card type. A blog with no such asset maps to
                    // BLOG_EVENT with its blog variant.
                    case BLOG_CARD:
                        if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.BLOG_CARD.toString())) {
                            if (doc.isImageAssest()) {
                                contentType = Constant.SponsorLocationType.CONTENT_TYPE.toString();
                                contentTypeText = Constant.CardType.IMAGE.toString();
                            } else if (doc.isAudioAsset()) {
                                contentType = Constant.SponsorLocationType.CONTENT_TYPE.toString();
                                contentTypeText = Constant.CardType.AUDIO.toString();
                            } else if (doc.isVideoAssest()) {
                                contentType = Constant.SponsorLocationType.CONTENT_TYPE.toString();
                                contentTypeText = Constant.CardType.VIDEO.toString();
                            } else {
                                contentType = Constant.SponsorLocationType.BLOG_EVENT.toString();
                                contentTypeText = doc.getBlogVariant();
                            }
                        }
                        break;
                    case SPOTLIGHT_LIVE:
                        contentType = Constant.SponsorLocationType.MATCH_CLOCK.toString();
                        break;
                    case SPOTLIGHT_TIMER:
                        contentType = Constant.SponsorLocationType.COUNTDOWN_CLOCK.toString();
                        break;
                    case SOCIAL:
                    // Social and custom ad cards are never sponsor-tracked here.
                    case CUSTOM_AD:
                        return;
                    default:
                        break;
                }
            }

            ArrayList<SponsorDetailInfo> mSponsorDetail = doc.getSponsorDetailInfo(mActivity, contentType, contentTypeText);
            if (mSponsorDetail != null && mSponsorDetail.size() > 0
                    && mSponsorDetail.get(0) != null) {
                HashMap<String, String> trackDefaultAnalytics = new HashMap<>();
                if (doc != null)
                    trackDefaultAnalytics.putAll(CommonUtils.getCommonSponsorAnalyticsData(doc, mAnalyticScreenName, "NA"));
                trackDefaultAnalytics.put("impression_data", doc.getImpressionData());
                // On match center screens these three keys are overwritten with fixed
                // result-spotlight values.
                if (mAnalyticScreenName.contains("MATCH CENTER")) {
                    trackDefaultAnalytics.put("content_type", "result");
                    trackDefaultAnalytics.put("card_name", "Result Spotlight");
                    trackDefaultAnalytics.put("impression_data", "result|Result Spotlight");
                }
                AnalyticsTag.setsponsorImpressionTracking(trackDefaultAnalytics, mSponsorDetail.get(0));
            }
        }

    }

    public void getDataFromServer(String tag, boolean compressionEnable,
                                  String lastFeedId, int startIndex,
                                  boolean isInitialLoading, boolean isLazyLoading, boolean isSwitchon) {
        // Re-read from preferences on every call. It is static, so all instances share the latest
        // value, and it defaults to "".
        FILTER_INPUT_VALUE=Preferences.getInstance(getContext()).getFromPrefs("filterParam","");
        // Nothing is requested for a null or empty feed id. In that case the loading flags below
        // also keep their previous values.
        if (lastFeedId != null && !lastFeedId.equals("")) {
            intermediateObject = null;
           if(isSwitchon==true && matchId!=null)
           {
               // Each request is counted before it is sent. Every response tag is the caller's tag
               // plus a fixed suffix, so one callback can tell the parallel requests apart.
               isApiCalled++;
               ManuApiRequesetHandler.onFilteredNowList(tag + "switch_filter",matchId,lastFeedId,startIndex,30,this);

               // The spotlight is fetched only for the first page ("all"), and only in united now
               // or live mode.
               if ((isUnitedNow || isLive) && lastFeedId.equals("all")) {
                   isApiCalled++;
                   ManuApiRequesetHandler.onDownloadingSpotlight(tag + "spotlight", compressionEnable, this);
               }

               // Load-more calls skip highlights, so highlights are only fetched with a fresh
               // page.
               if (!tag.equalsIgnoreCase("NOW_EVENT_LOAD_MORE") && isUnitedNow) {
                   isApiCalled++;
                   ManuApiRequesetHandler.onDownloadingHighlights(tag + "highlights", compressionEnable, this, CommonUtils.getFavouritePlayerTagForUnitedStories(mActivity));
               }

               isApiCalled++;
               ManuApiRequesetHandler.onNowConfigurationData(tag + "getunitednowconfigurations", compressionEnable, this);

               if(FILTER_INPUT_VALUE!=null && !FILTER_INPUT_VALUE.isEmpty())
               {
                   int startIndex2;
                   // With nothing scrolled, the stored filter offset is cleared and filtering
                   // starts at 0. Otherwise it resumes from the offset saved by CountIncrement.
                   if(currentVisibleItem==0)
                   {
                       Preferences.getInstance(getContext()).saveToPrefs("filter_count","");
                       startIndex2=0;
                   } else{
                       startIndex2 = Integer.parseInt(Preferences.getInstance(getContext()).getFromPrefs("filter_count","0"));
                       Log.e("startIndex2",String.valueOf(startIndex2));
                   }

                   isApiCalled++;
                   ManuApiRequesetHandler.onFilterNowPage(tag + "getunitednowitems", compressionEnable, FILTER_INPUT_VALUE, startIndex2, 30, this);
               }
           }
           else {
               isApiCalled++;
               ManuApiRequesetHandler.onDownloadingNowPage(tag + "united_now", compressionEnable, lastFeedId, startIndex, 30, this);

               if ((isUnitedNow || isLive) && lastFeedId.equals("all")) {
                   isApiCalled++;
                   ManuApiRequesetHandler.onDownloadingSpotlight(tag + "spotlight", compressionEnable, this);
               }

               if (!tag.equalsIgnoreCase("NOW_EVENT_LOAD_MORE") && isUnitedNow) {
                   isApiCalled++;
                   ManuApiRequesetHandler.onDownloadingHighlights(tag + "highlights", compressionEnable, this, CommonUtils.getFavouritePlayerTagForUnitedStories(mActivity));
               }

               isApiCalled++;
               ManuApiRequesetHandler.onNowConfigurationData(tag + "getunitednowconfigurations", compressionEnable, this);
               if(CommonUtils.isUserLoggedIn(getContext())) {
                   if (CommonUtils.checkUserIsLoggedIn(getContext())) {
                       String mGigyaUId = "";
                       Gson gson = new Gson();
                       GigyaResponseModel gigyaResponseModel = gson.fromJson(Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("gigyaData", ""), GigyaResponseModel.class);
                       if (gigyaResponseModel != null) {
                           mGigyaUId = gigyaResponseModel.getGigyaUid();
                       }
                       if (mGigyaUId != null && !mGigyaUId.isEmpty()) {
                           isApiCalled++;
                           // This call uses a fixed tag that is not prefixed with the caller's
                           // tag.
                           ManuApiRequesetHandler.onGetConpetitionCall("GETCOMPETITION", this, mGigyaUId);
                       }
                   }
               }

               if(FILTER_INPUT_VALUE!=null && !FILTER_INPUT_VALUE.isEmpty())
               {
                   int startIndex2;
                   if(currentVisibleItem==0)
                   {
                       Preferences.getInstance(getContext()).saveToPrefs("filter_count","");
                       startIndex2=0;
                   } else{
                       startIndex2 = Integer.parseInt(Preferences.getInstance(getContext()).getFromPrefs("filter_count","0"));
                       Log.e("startIndex",String.valueOf(startIndex2));
                   }
                       isApiCalled++;
                       // This branch always asks for a compressed response, whatever
                       // compressionEnable is.
                       ManuApiRequesetHandler.onFilterNowPage(tag + "getunitednowitems", true, FILTER_INPUT_VALUE, startIndex2, 30, this);
                   }
           }


            // The flags are stored only after all requests have been issued.
            this.isInitialLoading = isInitialLoading;
            this.isLazyLoading = isLazyLoading;
        }
    }

    private boolean checkSpotlightLive() {


        if (docs != null && docs.size() > 0 && docs.get(0) != null && docs.get(0).getContentTypeText() != null &&
                CommonUtils.getCardType(docs.get(0).getContentTypeText(), docs.get(0).getmVariantName()) == 38) {
            return true;
        }
        return false;
    }


    public void scheduleDataLoadingFromServer(long timeout) {
        if (handler == null) {
            // The handler is created lazily on the calling thread's looper, so the first caller
            // fixes the thread that later loads run on.
            handler = new Handler(Looper.myLooper());
        }
        // Passing null drops every pending callback and message on this handler, not only the load
        // runnable. This includes the accessibility focus post queued in onResume, and it leaves
        // at most one scheduled load.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(runnable, timeout);
    }

    private void stopTheScheduler() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler.removeCallbacksAndMessages(null);
        }
    }


    int filter_count = 0;


    /**
     * Stored offset for the next filtered page. For a count of 30 it stays 30, and for 12 it
     * becomes 42. For 3 it is first saved as 33 and then overwritten with 0, so any count under 5
     * restarts filtering from the top.
     */
    private void CountIncrement(boolean hasMoreData, int filterCount){
        Log.e("FOunded",String.valueOf(filter_count));
        Log.e("FOundedCount",String.valueOf(filterCount));
        filter_count=filterCount;
        if(filterCount==30){
            filter_count=30;
        } else {
            filter_count =filterCount+30;
        }
        Preferences.getInstance(getContext()).saveToPrefs("filter_count",String.valueOf(filter_count));
        if(filterCount<5){
            filter_count=0;
            Preferences.getInstance(getContext()).saveToPrefs("filter_count",String.valueOf(filter_count));
        }
    }

    private void onScrollDataLoadingFromServer(int count) {
        if (NetworkUtility.isNetworkAvailable(mActivity)) {
            // Scroll code to add the Load More card
            if (docs.size() > 0 && !docs.get(docs.size() - 1).getContentTypeText().equalsIgnoreCase(Constant.CardType.LOAD_MORE.toString())) {
                docs.add(loadMoreDoc);
                mNowScreenAdapter.notifyItemInserted(docs.size() - 1);
            }

            // The paging timestamp is computed from the current docs only when none is held yet.
            if(beforeTimeStamp.isEmpty()) {
                updateTimeStamp(timeStampCount, docs);
            }
            Log.e("timeStampCount2",String.valueOf(beforeTimeStamp));
            // Older items are paged by timestamp with startIndex 0. The load-more tag also
            // suppresses the highlights request.
            getDataFromServer("NOW_EVENT_LOAD_MORE", true, beforeTimeStamp, 0, isInitialLoading, true, isSwitchOn);

        } else {

            // When offline, any footer card is dropped before the no-connection dialog is shown.
            removeFooterMessage();
            BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE, getString(R.string.alert_dialog_no_connection), BottomDialog.NO_CONNECTION);

        }

    }

    /**
     * Callers must ensure docs is non-empty. After the removal, docs.size() equals the index the
     * footer had.
     */
    private void removeFooterMessage() {
        if (docs.get(docs.size() - 1).getContentTypeText().equalsIgnoreCase(Constant.CardType.FOOTER.toString())) {
            docs.remove(docs.size() - 1);
            mNowScreenAdapter.notifyItemRemoved(docs.size());
        }

    }
    /**
     * Same rule as removeFooterMessage: docs must be non-empty, and the notified index is the
     * removed position.
     */
    private void removeLoadMore() {
        if (docs.get(docs.size() - 1).getContentTypeText().equalsIgnoreCase(Constant.CardType.LOAD_MORE.toString())) {
            docs.remove(docs.size() - 1);
            mNowScreenAdapter.notifyItemRemoved(docs.size());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        LoggerUtils.d("OnResume", "NowOnResume");
        LoggerUtils.d("OnResume", "onResume called NowFragment");
        Constant.isComingUpCarouselAdapterRefresh = false;
        System.out.println("OnResumeOnResume");
        System.out.println("???????? 4601");
        LoggerUtils.d("OnResume", "checkCookieState >>>>:" + CommonUtils.checkCookieState(getActivity()));
        LoggerUtils.d("OnResume", "checkCookie ISO code >>>>:" + Preferences.getInstance(getActivity()).getFromPrefs("ISO_COUNTRY_CODE", ""));
        LoggerUtils.d("OnResume", "checkCookie region >>>>:" + Preferences.getInstance(getActivity()).getFromPrefs("region", ""));

        String cookieData = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("user_cookie_consent", "");

        String region = Preferences.getInstance(getActivity()).getFromPrefs("region", "");
        String ISOcode = Preferences.getInstance(getActivity()).getFromPrefs("ISO_COUNTRY_CODE", "");
        // Consent is asked again when no cookie state is stored, or when a stored region differs
        // from the current country code. An empty region never triggers this check.
        if (!CommonUtils.checkCookieState(getActivity()) || (!TextUtils.isEmpty(region) && !region.equalsIgnoreCase(ISOcode))) {
            // The prompt is skipped while offline, while the daily streak dialog is up, or while a
            // deep link is being handled.
            if (NetworkUtility.isNetworkAvailable(getActivity()) && ((!(LiveVideoPIPActivity.isDailyStreaksDialogCalled) && (!HomeActivity.IS_DEEPLINK_INPROCESS)))) {
                if (AppCookieConsentWorker.Companion.getCOOKIE_DATA() != null) {
                    LoggerUtils.d("OnResume", "COOKIEDATA NOT NULL ONRESUME");
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(getActivity(), AppConsentCookieDialog.class);   //show the cookie dialog
                            // NEW_TASK lets the dialog activity start from this context.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            AppConsentCookieDialog.Companion.setItem(AppCookieConsentWorker.Companion.getCOOKIE_DATA());
                            startActivity(intent);
                            Preferences.getInstance(getActivity()).saveToPrefs("EnableCookies", true);
                        }
                    });
                    MyPreferenceFragment.FromCookiePreference = false;
                } else {
                    LoggerUtils.d("OnResume", "COOKIEDATA NULL ONRESUME");
                    CommonUtils.callCookieManagerAlert(getActivity());
                }
            }
        }

        switchLiveAudioIcon();
        LiveVideoPIPActivity.disableUserHint = false;

        if (mNowScreenAdapter != null && mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            mNowScreenAdapter.setbMediaClickListener(this);
            // Any refresh still pending from an earlier resume is cancelled, so only one runs, 1 s
            // after the latest resume.
            adapterHandler.removeCallbacksAndMessages(null);
            adapterHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LoggerUtils.e("OnResume", "Executed");
                    // Only the delayed refresh waits on this counter. While any request counted in
                    // getDataFromServer is still pending, the whole adapter is not redrawn here.
                    if (isApiCalled == 0) {
                        mNowScreenAdapter.notifyDataSetChanged();
                    }

                    LoggerUtils.e("OnResume", "Executed");
                }
            }, 1000);
        }
        boolean isNowPageVisible = parent != null && parent.viewPager != null && parent.viewPager.getCurrentItem() == 0;
        // Because && binds tighter than ||, this is true whenever originatedFrom is null or is not
        // MatchListingMainFragment.TAG. The first group of conditions adds no case of its own.
        if (liveVideoFragment != null && !liveVideoFragment.isLiveFragResumedCalled && mActivity != null && mActivity instanceof HomeActivity && originatedFrom == null || (originatedFrom == null || !originatedFrom.equalsIgnoreCase(MatchListingMainFragment.TAG))) {
            if (liveVideoFragment != null && !PodCastLiveVideoFragment.isPodcastLiveStreamPlaying && !LiveVideoPIPActivity.isPIPActivityOpened) {
                liveVideoFragment.onResume();
            }
        }
        Log.d("OnResume", "PIPMode LiveVideoPIPActivity.isPIPActivityOpened: " + LiveVideoPIPActivity.isPIPActivityOpened);
        if (mActivity != null && mActivity instanceof HomeActivity && isNowPageVisible && CurrentContext.getInstance().getCurrentActivity() instanceof HomeActivity && !LiveVideoPIPActivity.isPIPActivityOpened) {
            Log.d("OnResume", "PIPMode LiveVideoPIPActivity SetActivity%%%%%%: ");
            BrightcovePlayerManager.Companion.getInstance().setActivity(mActivity);
            BrightcovePlayerManager.Companion.getInstance().enableOrientationSensor(LiveVideoFragment.isLiveStreamAvailable && !LiveVideoFragment.isLiveStreamCollapsed);
        }

        // The tab host is shown only when the home pager is on page 1 and Now is the visible
        // wrapper page.
        if (mActivity instanceof HomeActivity && ((HomeActivity) mActivity).getmBinding().viewpager.getCurrentItem() == 1 && Constant.isUnitedNow && isNowPageVisible) {
            ((HomeActivity) mActivity).switchTabHostVisibility(true);
        }
        // The rest of the resume work runs only when Now is the visible page in united now mode.
        if (isNowPageVisible && Constant.isUnitedNow) {
            CurrentContext.getInstance().setCurrentFragment(this);
            super.checkTabHostVisibility();
            if (CurrentContext.getInstance().getCurrentFragment() instanceof NowFragment) {
                sendAnalyticsPageView();
            }
            onresumeCalled=true;
            // Clearing this lets the spotlight sponsor impression be tracked again on this visit.
            isSpotLightSponsorTracked = false;
            try
            {
                // Both flags are set before generateTooltip, which reads them.
                Constant.shouldShowTooltip = true;
                Constant.shouldCountPageVisit = true;
                generateTooltip();
            } catch (Exception ex)
            {

            }

            // This runs 1.2 s after resume, after the 1 s adapter refresh. While a first load or
            // swipe refresh runs, the spoken title gets the loading text appended.
            handler.postDelayed(() -> {
                if (!(isInitialLoading || isSwipeRefreshRunning))
                    frameLayoutParentNowTitle.setContentDescription(ManUApplication.sInstance.getResources().getString(R.string.united_now));
                else
                    frameLayoutParentNowTitle.setContentDescription(ManUApplication.sInstance.getResources().getString(R.string.united_now) + " " + ManUApplication.sInstance.getResources().getString(R.string.loading_text));

                frameLayoutParentNowTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }, 1200);

            // Data is reloaded on every resume except the first, or whenever the activity flags an
            // app resume.
            if (!isFirstCall || ((BaseFragmentActivity) mActivity).mServiceCallOnAppResumed) {
                LoggerUtils.d("OnResume", "mServiceCallOnAppResumed");

                scheduleDataLoadingFromServer(0);
            }

            if (mActivity != null) {
                // Retries poll submissions that failed earlier, using each map key as the request
                // tag. Entries without an oid are left unsent.
                HashMap<String, SubmitPollRequest> mSubmitPollFailureData = PollHelper.getPollDataSubmitFailureList(mActivity);
                if (mSubmitPollFailureData != null) {
                    for (Map.Entry<String, SubmitPollRequest> entry : mSubmitPollFailureData.entrySet()) {
                        if (entry.getValue().getOid() != null && !entry.getValue().getOid().equalsIgnoreCase("")) {
                            ManuApiRequesetHandler.onSubmitPoll(entry.getKey(), this, entry.getValue());
                        }
                    }
                }
            }

            startAppEntryScreen();

            updateSpotlightCardForLiveStream();

        }
    }

    private void generateTooltip()
    {
        // Every condition must hold, including Now being page 0 of the wrapper and page 1 of the
        // home pager, and any pending deep link having been handled.
        if (originatedFrom == null
                && mActivity instanceof HomeActivity
                && ((HomeActivity) mActivity).getmBinding().viewpager.getCurrentItem() == 1
                && parent != null
                && parent.viewPager.getCurrentItem() == 0
                && Constant.shouldShowTooltip
                && !Constant.isVisitedToFixtures
                && !BrowseFragment.openSearchFragment
                && mActivity != null
                && ((HomeActivity) mActivity).isDeeplinkHandled
                && Constant.isUnitedNow)
        {
            // After a configuration change the tooltip is skipped once, and the flag is cleared so
            // the next qualifying resume shows it.
            if (!configChanged && Constant.shouldCountPageVisit)
            {
                showToolTip();
            } else
            {
                configChanged = false;
                Constant.shouldCountPageVisit = true;
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


}
