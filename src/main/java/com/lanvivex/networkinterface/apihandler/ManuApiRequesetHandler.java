package com.lanvivex.networkinterface.apihandler;

import com.lanvivex.braze.api.BrazePushResponse;
import com.lanvivex.model.ContentItemResponse;
import com.lanvivex.model.gigya.ChangeEmailResponse;
import com.lanvivex.model.settings.FeedbackApiResponse;
import com.lanvivex.model.settings.SecureHashResponse;
import com.lanvivex.model.subscription.DelinkResponse;
import com.lanvivex.model.unitednow.EnterCompetitionResponse;
import com.lanvivex.model.unitednow.IsoCodeResponse;
import com.lanvivex.model.unitednow.cards.quiznpoll.GigyaContent;
import com.lanvivex.model.unitednow.cards.quiznpoll.GigyaContentData;
import com.lanvivex.model.unitednow.deeplink.DeeplinkResponse;
import com.lanvivex.model.unitednow.deviceregistration.DeviceRegistrationResponse;
import okhttp3.ResponseBody;
import android.util.Log;

import com.google.gson.JsonObject;
import com.lanvivex.braze.api.BrazeExpoertApi;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.model.Quiz.QuizAPIResponse;
import com.lanvivex.model.appalert.AppAlertResponse;
import com.lanvivex.model.config.AppLevelConfigResponse;
import com.lanvivex.model.cookieConsent.CookiePolicyResponse;
import com.lanvivex.model.gigya.SetPreferencesData;
import com.lanvivex.model.headtoheadstats.HeadToHeadMatchStatsResponse;
import com.lanvivex.model.inbox.InboxBenefitModel;
import com.lanvivex.model.influencerandhistogram.InfluencerApiResponse;
import com.lanvivex.model.lineup.LineupAPIResponse;
import com.lanvivex.model.livestream.LiveVideoResponse;
import com.lanvivex.model.matchlisting.MatchListingResponse;
import com.lanvivex.model.momentumscreen.MomentumScreenModal;
import com.lanvivex.model.more.MoreScreenResponse;
import com.lanvivex.model.myunited.BenefitModel;
import com.lanvivex.model.myunited.EmailVerification;
import com.lanvivex.model.nextgennotificationtray.MatchNotificationsResponse;
import com.lanvivex.model.playerprofile.PlayerLiveStatModel;
import com.lanvivex.model.playerprofile.PlayerProfileResponseModel;
import com.lanvivex.model.playerprofile.PlayerSeasonResponse;
import com.lanvivex.model.podcast.PodcastLandingScreenAPIResponse;
import com.lanvivex.model.podcast.epgshedule.EpgSheduleAPIResponse;
import com.lanvivex.model.podcast.podcastSync.PodCastGetSync;
import com.lanvivex.model.predictions.GetPublicKeyResponse;
import com.lanvivex.model.predictions.predictionhome.PredictionResponse;
import com.lanvivex.model.predictions.predictionresult.PredictionResultResponse;
import com.lanvivex.model.predictions.syncDBAPI.DBSyncPostResponse;
import com.lanvivex.model.predictions.syncDBAPI.UserInfoPrediction;
import com.lanvivex.model.shop.ShopAPIResponse;
import com.lanvivex.model.slidemenu.SlideMenuModel;
import com.lanvivex.model.stickers.StickersAPIResponse;
import com.lanvivex.model.unitednow.cards.commondata.Emoji;
import com.lanvivex.model.unitednow.cards.galleryncollection.GalleryNCollectionObject;
import com.lanvivex.model.unitednow.cards.quiznpoll.PollTakenContent;
import com.lanvivex.model.unitednow.cards.quiznpoll.QuizFinalResult;
import com.lanvivex.model.unitednow.cards.quiznpoll.SubmitPollRequest;
import com.lanvivex.model.unitednow.mainlisting.NewsListObject;
import com.lanvivex.model.video.DeviceSyncPostData;
import com.lanvivex.model.video.DeviceSyncResponse;
import com.lanvivex.networkinterface.networkcallsinterface.AlternateScreenApi;
import com.lanvivex.networkinterface.networkcallsinterface.AppAlertMessagesApi;
import com.lanvivex.networkinterface.networkcallsinterface.AppConfigApi;
import com.lanvivex.networkinterface.networkcallsinterface.DeeplinkApi;
import com.lanvivex.networkinterface.networkcallsinterface.DeviceRegistrationApi;
import com.lanvivex.networkinterface.networkcallsinterface.DeviceSyncApi;
import com.lanvivex.networkinterface.networkcallsinterface.DictionaryApi;
import com.lanvivex.networkinterface.networkcallsinterface.EmojiApi;
import com.lanvivex.networkinterface.networkcallsinterface.FeedbackApi;
import com.lanvivex.networkinterface.networkcallsinterface.FixturesApi;
import com.lanvivex.networkinterface.networkcallsinterface.HeadToHeadAPI;
import com.lanvivex.networkinterface.networkcallsinterface.ISOCountryCodeAPi;
import com.lanvivex.networkinterface.networkcallsinterface.InfluencerApi;
import com.lanvivex.networkinterface.networkcallsinterface.LiveVideoApi;
import com.lanvivex.networkinterface.networkcallsinterface.MatchesApi;
import com.lanvivex.networkinterface.networkcallsinterface.MoreScreenApi;
import com.lanvivex.networkinterface.networkcallsinterface.MyUnitedApi;
import com.lanvivex.networkinterface.networkcallsinterface.NewsnVideoApi;
import com.lanvivex.networkinterface.networkcallsinterface.NextGenNotificationApi;
import com.lanvivex.networkinterface.networkcallsinterface.NowApi;
import com.lanvivex.networkinterface.networkcallsinterface.PollApi;
import com.lanvivex.networkinterface.networkcallsinterface.PrefCentreApi;
import com.lanvivex.networkinterface.networkcallsinterface.QuizApi;
import com.lanvivex.networkinterface.networkcallsinterface.QuizCollectionAPI;
import com.lanvivex.networkinterface.networkcallsinterface.ResultsApi;
import com.lanvivex.networkinterface.networkcallsinterface.SearchApi;
import com.lanvivex.networkinterface.networkcallsinterface.SecureHashApi;
import com.lanvivex.networkinterface.networkcallsinterface.ShopApi;
import com.lanvivex.networkinterface.networkcallsinterface.StickersApi;
import com.lanvivex.networkinterface.networkcallsinterface.TeamGridApi;
import com.lanvivex.networkinterface.networkcallsinterface.TeamMomentumScreenApi;
import com.lanvivex.networkinterface.networkcallsinterface.VideoTrandingApi;
import com.lanvivex.networkinterface.networkcallsinterface.podcast.PodCastDBSyncAPI;
import com.lanvivex.networkinterface.networkcallsinterface.podcast.PodcastAPI;
import com.lanvivex.networkinterface.networkcallsinterface.predictions.MatchPredictionApi;
import com.lanvivex.networkinterface.networkcallsinterface.predictions.PredDBSyncAPI;
import com.lanvivex.networkinterface.networkcallsinterface.predictions.PredictionsApi;
import com.lanvivex.networkinterface.repository.PodcastLibraryApiResponse;
import com.lanvivex.networkinterface.servicegenerator.ManuServiceGenerator;
import com.lanvivex.utilities.AppConfigUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;

import io.reactivex.Observable;

import java.net.URLEncoder;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This class handles network request calls based on given input.
 */

public final class ManuApiRequesetHandler {
    /**
     * The class's fully qualified name, used as the log tag in error logs.
     */
    public static final String TAG = ManuApiRequesetHandler.class.getName();
    /**
     * This is a mutable public static, read each time a request is prepared. A new value set from
     * anywhere applies to every later request made through this class. It is passed as the second
     * argument to setConnectionAndReadTimeOut.
     */
    public static int GET_TIMEOUT = 10;
    /**
     * Also a mutable public static. It is always passed as the first argument to
     * setConnectionAndReadTimeOut, ahead of GET_TIMEOUT.
     */
    public static int POST_TIMEOUT = 10;

    /**
     * Not instantiable. Every member is static.
     */
    private ManuApiRequesetHandler() {
    }

    /**
     * This method handles initial download of United Now page.
     *
     * @param requestTag               used to cancel for queued up requests.
     * @param isDownloadingLastPage    short call flag.
     * @param lastLoadedImageItemID    time stamp of last loaded item in United Now page.
     * @param mNumberOFNowImages0ffSet offset value for downloading images.
     * @param mNumberOFNowImages       number of images to be loaded.
     */
    public static void onDownloadingNowPage(final String requestTag, boolean isDownloadingLastPage, String lastLoadedImageItemID,
                                            int mNumberOFNowImages0ffSet, int mNumberOFNowImages, final NetworkResponseListener listener) {
        // Fetches a page of the United Now feed. The timeouts are set on the shared generator
        // before the service is obtained and the call enqueued.
        Call call;
        if (isDownloadingLastPage)
            ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        else
            ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        NowApi nowApi = ManuServiceGenerator.getInstance().getService(NowApi.class);
        call = nowApi.getNowData(requestTag, lastLoadedImageItemID, mNumberOFNowImages0ffSet, mNumberOFNowImages);
        // NetworkCallback keeps the call, tag and listener together. Results reach the listener
        // through it. Retrofit's enqueue returns at once and delivers the response asynchronously.
        NetworkCallback networkCallback = new NetworkCallback<>(call, requestTag, listener);
        call.enqueue(networkCallback);
    }

    /**
     * This method handles initial download of Filter Data
     *
     * @param tag
     * @param isFirstTimeDownload
     * @param lastLoadedImageItemID
     * @param mNumberOFNowImages0ffSet
     * @param mNumberOFNowImages
     * @param listener
     */
    public static void onFilterNowPage(final String tag, boolean isFirstTimeDownload, String lastLoadedImageItemID,
                                       int mNumberOFNowImages0ffSet, int mNumberOFNowImages, final NetworkResponseListener listener) {
        // Fetches filtered United Now data using the same paging arguments as
        // onDownloadingNowPage.
        Call call;
        if (isFirstTimeDownload)
            ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        else
            ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");

        NowApi nowApi = ManuServiceGenerator.getInstance().getService(NowApi.class);
        call = nowApi.getFilterData(tag, lastLoadedImageItemID, mNumberOFNowImages0ffSet, mNumberOFNowImages);
        NetworkCallback networkCallback = new NetworkCallback<>(call, tag, listener);
        call.enqueue(networkCallback);
    }

    /**
     * This method fetched landing screen data.
     *
     * @param requestTag            used to cancel for queued up requests.
     * @param isDownloadingLastPage short call flag.
     */
    public static void onDownloadingSpotlight(String requestTag, boolean isDownloadingLastPage, final NetworkResponseListener networkResponseListener) {
        if (isDownloadingLastPage)
            ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        else
            ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");

        // No Call is created here. The tag and listener are handed to AppConfigUtility, which
        // issues the request. This method only applies the timeouts it will run under.
        AppConfigUtility.INSTANCE.getSpotlightAPIDelayed(requestTag,networkResponseListener);
    }

    public static void onGetCurrentMatchID(String requestTag, boolean isDownloadingLastPage, final NetworkResponseListener networkResponseListener) {
        if (isDownloadingLastPage)
            ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        else
            ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");

        // As in onDownloadingSpotlight, the request itself is issued by AppConfigUtility. Only the
        // timeouts are set here.
        AppConfigUtility.INSTANCE.getMatchIDAPIDelayed(requestTag,networkResponseListener);
    }

    /**
     * This method will fetch United Now carousel configuration.
     *
     * @param requestTag used to cancel for queued up requests.
     */
    public static void onNowConfigurationData(String requestTag, boolean isDownloadingLastPage, final NetworkResponseListener networkResponseListener) {
        // Fetches the carousel configuration. isDownloadingLastPage does not affect the request.
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        NowApi spotLightApi = ManuServiceGenerator.getInstance().getService(NowApi.class);
        Call call = spotLightApi.getUnitedNowConfigurationData(requestTag);
        NetworkCallback networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    public static void userStatusMyunited(String requestTag, final NetworkResponseListener networkResponseListener, String userId) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // This is the only method in this class that uses getV2Service rather than getService.
        // changeApiBaseUrl updates both base URLs, so requests through either accessor follow the
        // change.
        NowApi movDetailApi = ManuServiceGenerator.getInstance().getV2Service(NowApi.class);
        Call call = movDetailApi.getUserStatus(requestTag, userId);
        NetworkCallback networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    public static void onConpetitionCall(String requestTag, final NetworkResponseListener networkResponseListener, JsonObject uniqueCode) {
        // POST timeouts, with the JSON body sent as given.
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "POST");
        NowApi movDetailApi = ManuServiceGenerator.getInstance().getService(NowApi.class);
        Call<EnterCompetitionResponse> call = movDetailApi.postCompetition(requestTag, uniqueCode);
        NetworkCallback<EnterCompetitionResponse> networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    public static void onGetConpetitionCall(String requestTag, final NetworkResponseListener networkResponseListener, String itemId) {
        // Fetches competition data for one item id.
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        NowApi movDetailApi = ManuServiceGenerator.getInstance().getService(NowApi.class);
        Call call = movDetailApi.getCompetition(requestTag, itemId);
        NetworkCallback networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    /**
     * This method will fetch United Now coming up carousel data.
     *
     * @param requestTag used to cancel for queued up requests.
     */
    public static void onComingUpCarouselData(String requestTag, String screenType, boolean isDownloadingLastPage, final NetworkResponseListener networkResponseListener) {
        // No timeout call is made here, so this request runs under whatever values the shared
        // generator currently holds from the previous call.
        NowApi spotLightApi = ManuServiceGenerator.getInstance().getService(NowApi.class);
        Call call = spotLightApi.getComingUpCarousel(requestTag, screenType);
        NetworkCallback networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    /**
     * This method fetches landing screen data.
     *
     * @param requestTag used to cancel for queued up requests.
     */
    public static Observable<NewsListObject> onDownloadingSpotlight(String requestTag) {
        // Returns the Observable without subscribing. The caller subscribes and handles errors.
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        PredictionsApi spotLightApi = ManuServiceGenerator.getInstance().getService(PredictionsApi.class);
        return spotLightApi.getSpotlightData(requestTag);
    }




    /**
     * This method handles download of highlights.
     *
     * @param requestTag            used to cancel for queued up requests.
     * @param isDownloadingLastPage short call flag.
     * @param playerTag             player tag used to filter highlights.
     */
    public static void onDownloadingHighlights(String requestTag, boolean isDownloadingLastPage, final NetworkResponseListener networkResponseListener, String playerTag) {

        if (isDownloadingLastPage)
            ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        else
            ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");

        Call call;
        // MuTV users get a separate endpoint that also receives the flag's current value. Everyone
        // else uses the plain highlight endpoint with the tag and player tag only.
        if (ManuUtils.isMuTvUser) {
            boolean _isMuTVUser = ManuUtils.isMuTvUser;
            call = ManuServiceGenerator.getInstance().getService(NowApi.class).getMutvUnitedNowHighlightData(requestTag, playerTag, _isMuTVUser);
        } else {
            call = ManuServiceGenerator.getInstance().getService(NowApi.class).getUnitedNowHighlightData(requestTag, playerTag);
        }
        NetworkCallback networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    /**
     * This method will initially fetch news and video list that will be displayed on news/video list screen.
     *
     * @param requestTag             used to cancel for queued up requests.
     * @param isNews                 true if data is for news screen/false for video screen.
     * @param isFirstRequest         true if request is for first time download.
     * @param lastLoadedImageItemID  filter key for news/video list
     * @param mNewsOrVideoRowOffSet  offset value for downloading the page
     * @param mNumberOFUnitedNowData number of news and video to be loaded.
     */

    public static void onDownloadingNewsListPage(String requestTag, boolean isNews, boolean isFirstRequest, String lastLoadedImageItemID, int mNewsOrVideoRowOffSet, int mNumberOFUnitedNowData, final NetworkResponseListener networkResponseListener) {
        // Logs the filter key before the request is built.
        LoggerUtils.d("News/Video Filter Key:", lastLoadedImageItemID);
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        Call call;
        // Both news overloads receive this flag, and it is set to true on every path.
        Boolean isNewsCall = true;
        // A first request calls the overloads without filter key, offset or count. Those three are
        // only sent when loading later pages.
        if (isFirstRequest) {
            if (isNews)
                call = ManuServiceGenerator.getInstance().getService(NewsnVideoApi.class).getNewsData(requestTag, isNewsCall);
            else
                call = ManuServiceGenerator.getInstance().getService(NewsnVideoApi.class).getVideoData(requestTag);
        } else {
            if (isNews)
                call = ManuServiceGenerator.getInstance().getService(NewsnVideoApi.class).getNewsData(requestTag, lastLoadedImageItemID, mNewsOrVideoRowOffSet, mNumberOFUnitedNowData, isNewsCall);
            else
                call = ManuServiceGenerator.getInstance().getService(NewsnVideoApi.class).getVideoData(requestTag, lastLoadedImageItemID, mNewsOrVideoRowOffSet, mNumberOFUnitedNowData);
        }
        NetworkCallback networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    /**
     * This method will fetch recommended video list.
     *
     * @param trendingVideoRequestTag used to cancel for queued up requests.
     * @param currentVideoItemID      id of the current video that is being played for which recommendation is needed.
     * @param lastLoadedImageItemID   start index in recommended list.
     * @param mNumberOFTrendingVideos number of videos
     */
    public static void getTrendingVideos(final String trendingVideoRequestTag, String currentVideoItemID, int lastLoadedImageItemID, int mNumberOFTrendingVideos, final NetworkResponseListener networkResponseListener) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // lastLoadedImageItemID is an int start index here, not an item id string.
        Call call = ManuServiceGenerator.getInstance().getService(VideoTrandingApi.class).getVideoRec(trendingVideoRequestTag, currentVideoItemID, lastLoadedImageItemID, mNumberOFTrendingVideos);
        NetworkCallback networkCallback = new NetworkCallback<>(call, trendingVideoRequestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    /**
     * This method fetches collection of all team in manchester united team
     *
     * @param requestTag     used to cancel for queued up requests.
     * @param isFirstRequest true if request is for first time download.
     * @param imageRes       filter used for subsequent requests.
     */

    public static void onDownloadingTeamGridPage(final String requestTag, boolean isFirstRequest, String imageRes, final NetworkResponseListener networkResponseListener) {
        // Logs imageRes under the same label used by the news list method.
        LoggerUtils.d("News/Video Filter Key:", imageRes);
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        Call call;
        // The first request omits imageRes. It is only sent on subsequent requests.
        if (isFirstRequest) {
            call = ManuServiceGenerator.getInstance().getService(TeamGridApi.class).getTeamGridData(requestTag);
        } else {
            call = ManuServiceGenerator.getInstance().getService(TeamGridApi.class).getTeamGridData(requestTag, imageRes);
        }
        NetworkCallback networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    /**
     * This method handles calls for data, used in mock api implementation.
     *
     * @param requestTag used to cancel for queued up requests.
     * @param url        mock data url.
     */
    public static void onDownloadingMockPage(final String requestTag, String url, final NetworkResponseListener networkResponseListener) {
        // The mock URL is passed to the service as an argument.
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        Call call = ManuServiceGenerator.getInstance().getService(NowApi.class).getMockData(requestTag, url);
        NetworkCallback networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    /**
     * This method will submit user's poll question pick result.
     *
     * @param requestTag              used to cancel for queued up requests.
     * @param submitPollRequestObject Poll submit request object.
     */
    public static void onSubmitPoll(final String requestTag, final NetworkResponseListener networkResponseListener, SubmitPollRequest submitPollRequestObject) {
        // The poll request is logged through its toString before the call is built.
        LoggerUtils.d("poll_submit" + submitPollRequestObject);
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "POST");
        Call<GigyaContent> call = null;
        try {
            call = ManuServiceGenerator.getInstance().getService(PollApi.class).postPollData(requestTag, submitPollRequestObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        NetworkCallback<GigyaContent> networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    /**
     * This method will fetch poll question and options, user has picked in last fetched answer choice.
     *
     * @param requestTag              used to cancel for queued up requests.
     * @param source                  source key for fetching data for poll
     * @param oid                     poll unique id.
     */
    public static void onFetchPollsTakenbyUser(final String requestTag, final NetworkResponseListener networkResponseListener, String source, String oid) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // The second argument is fixed at "1". The Observable overload below sends the same value,
        // so keep the two in step.
        Call<PollTakenContent> call = ManuServiceGenerator.getInstance().getService(PollApi.class).getPollReportTaken(requestTag, "1",  oid);
        NetworkCallback<PollTakenContent> networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    /**
     * This method will fetch poll question and options, user has picked in last fetched answer choice.
     *
     * @param requestTag              used to cancel for queued up requests.
     * @param oid                     poll unique id.
     */
    public static Observable<PollTakenContent> onFetchPollsTakenbyUser(final String requestTag, String oid ) {
        // Returns the Observable unsubscribed, for the same poll query as the listener overload.
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // The fixed "1" matches the listener-based overload above.
        return ManuServiceGenerator.getInstance().getService(PollApi.class).getPollReportTakenObservable(requestTag, "1",  oid);
    }

    /**
     * This method uploads the user's quiz result.
     * @param requestTag              used to cancel for queued up requests.
     * @param quizResultObject        Quiz result object responsible for providing data for quiz upload call.
     */
    public static void onUploadQuizData(final String requestTag, final NetworkResponseListener networkResponseListener, QuizFinalResult quizResultObject) {
        // The quiz result object is posted as the request body.
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "POST");
        Call<GigyaContentData> call = ManuServiceGenerator.getInstance().getService(QuizApi.class).postQuizData(requestTag, quizResultObject);
        NetworkCallback<GigyaContentData> networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    /**
     * This method fetches suggestion data.
     * @param requestTag used to cancel for queued up requests.
     * @param query search key word.
     */
    public static void onFetchingSearchSuggestion(final String requestTag, final String query, int offset, int size, final NetworkResponseListener networkResponseListener) {
        // Unlike onFetchingSearchResults, the suggestion query is passed to the service exactly as
        // given, without URL-encoding.
        LoggerUtils.d("Request tag:" + requestTag + ", URL: " + query);
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        Call call;
        if (ManuUtils.isMuTvUser) {
            call = ManuServiceGenerator.getInstance().getService(SearchApi.class).getMutvSearchSuggestion(requestTag, query, ManuUtils.isMuTvUser);
        } else {
            call = ManuServiceGenerator.getInstance().getService(SearchApi.class).getSearchSuggestion(requestTag, query);
        }
        NetworkCallback networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    /**
     * This method download search result.
     * @param requestTag used to cancel for queued up requests.
     * @param language
     * @param query search key word.
     * @param offSet
     * @param numberOfRow
     */
    public static void onFetchingSearchResults(final String requestTag, String language, String query, int offSet, int numberOfRow, final NetworkResponseListener networkResponseListener) {
        try {
            // The query is URL-encoded as UTF-8 before it is handed to the service. For example,
            // "red devils" becomes "red+devils" and "é" becomes "%C3%A9". A null query makes
            // encode throw, which is caught below, so no request is sent and the listener is never
            // called.
            String encodeSearch = URLEncoder.encode(query, "UTF-8");
            ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
            Call call;
            if (ManuUtils.isMuTvUser) {
                call = ManuServiceGenerator.getInstance().getService(SearchApi.class).getMutvSearchResult(requestTag, language, offSet, numberOfRow, encodeSearch, ManuUtils.isMuTvUser);
            } else {
                call = ManuServiceGenerator.getInstance().getService(SearchApi.class).getSearchResult(requestTag, language, offSet, numberOfRow, encodeSearch);
            }
            NetworkCallback networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
            call.enqueue(networkCallback);
        } catch (Exception e) {
            // Any failure in this method, including encoding or building the call, is only logged
            // by message. The listener receives no callback.
            LoggerUtils.e(TAG, e.getMessage());
        }
    }

    /**
     * This method is responsible for acknowledging APIs that user token have been registered and on second call,
     * response will be provided as user credentials for MUTV user.
     *
     * @param requestTag         used to cancel for queued up requests.
     * @param registrationObject data related to device registration.
     */
    public static void onDeviceRegistration(final String requestTag, final NetworkResponseListener networkResponseListener, JsonObject registrationObject) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "POST");
        Call<DeviceRegistrationResponse> call = ManuServiceGenerator.getInstance().getService(DeviceRegistrationApi.class).postDeviceRegistrationDetails(requestTag, registrationObject);
        // The request body is logged with toString after the call is built and before it is
        // enqueued. registrationObject must therefore be non-null, or this line throws and nothing
        // is sent.
        Log.d(TAG, "MUAppAPII deviceRegistrationAPI Request: " + registrationObject.toString());
        NetworkCallback<DeviceRegistrationResponse> networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    public static void onDeviceLogs(final String requestTag, final NetworkResponseListener networkResponseListener, JsonObject requestObject) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "POST");
        Call<JsonObject> call = ManuServiceGenerator.getInstance().getService(DeviceRegistrationApi.class).postLogsDetails(requestTag, requestObject);
        // requestObject must be non-null. Its toString is logged before the call is enqueued.
        Log.d(TAG, "MUAppAPII onDeviceLogs Request: " + requestObject.toString());
        NetworkCallback<JsonObject> networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    public static void onDeviceRegistrationWithRetry(final String requestTag, final NetworkResponseListener networkResponseListener, JsonObject registrationObject, int retryCount) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "POST");
        Call<DeviceRegistrationResponse> call = ManuServiceGenerator.getInstance().getService(DeviceRegistrationApi.class).postDeviceRegistrationDetails(requestTag, registrationObject);
        // The retry count goes to NetworkCallback's four-argument constructor. This method sends
        // the request once, and onDeviceRegistration uses the three-argument form without a count.
        NetworkCallback<DeviceRegistrationResponse> networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener, retryCount);
        call.enqueue(networkCallback);
    }

    public static void callChangeEmail(String requestTag, String bearerToken,final NetworkResponseListener networkResponseListener ,JsonObject  emailData) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "POST");
        // The bearer token is passed after the body, for the service to send with the request.
        Call<ChangeEmailResponse> call = ManuServiceGenerator.getInstance().getService(MyUnitedApi.class).postChangeEmail(requestTag, emailData, bearerToken);
        NetworkCallback<ChangeEmailResponse> networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    /**
     * This method send feedback user provides after going through in-app tutorial.
     *
     * @param requestTag      used to cancel for queued up requests
     * @param oID             feedback unique identifier.
     * @param benefitIdea     user benefit comment.
     * @param benefitFeedback user feedback comment.
     */
    public static void sendFeedback(final String requestTag, final NetworkResponseListener networkResponseListener, String oID, String benefitIdea, String benefitFeedback, String type) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "POST");
        // The four feedback fields are passed separately, not as one body.
        Call<FeedbackApiResponse> call = ManuServiceGenerator.getInstance().getService(FeedbackApi.class).postFeedBackDetails(requestTag, oID, benefitIdea, benefitFeedback, type);
        NetworkCallback<FeedbackApiResponse> networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    /**
     * This method fetches country code remote service.
     * @param requestTag used to cancel for queued up requests.
     */
    public static void onFetchingCountryCode(final String requestTag, final NetworkResponseListener listener) {
        LoggerUtils.d("ISO_COUNTRY_CODE","call01234");
        // These 6 and 6 second values replace POST_TIMEOUT and GET_TIMEOUT on the shared
        // generator, and nothing here resets them afterwards. Every other method in this class
        // sets its own values first, except onComingUpCarouselData and getShopDataFromThirdParty,
        // which run under whatever was set last. That can be these values.
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(6, 6, "GET");
        // The lookup address is passed whole as an argument, along with the tag.
        Call<IsoCodeResponse> call = ManuServiceGenerator.getInstance().getService(ISOCountryCodeAPi.class).getISOCountryCode(requestTag, com.lanvivex.application.MUAppConfig.INSTANCE.getIP_API_URL());
        NetworkCallback<IsoCodeResponse> networkCallback = new NetworkCallback<>(call, requestTag, listener);
        call.enqueue(networkCallback);
    }

    /**
     *This call will return an Observable to make it testable
     * @param playerID
     * @param requestTag
     * @return
     */
    public static Observable<LineupAPIResponse> getLineup(String playerID, String requestTag) {
        // A null id is replaced by an empty string, so the request is still built and the service
        // never receives null.
        playerID = playerID == null ? "":playerID;
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        AlternateScreenApi playerProfileApi = ManuServiceGenerator.getInstance().getService(AlternateScreenApi.class);
        return playerProfileApi.getLineup(playerID,requestTag);
    }

    /**
     * This call will return an Observable to make it testable
     * @param playerID
     * @param tag
     * @return
     */
    public static Observable<MomentumScreenModal> getMomentumScreenData (String playerID,String tag){
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // A null id becomes an empty string, as in getLineup. Here the timeouts are set before the
        // check, which makes no difference to the request.
        playerID = playerID == null ? "":playerID;
        TeamMomentumScreenApi teamMomentumScreenApi=ManuServiceGenerator.getInstance().getService(TeamMomentumScreenApi.class);
        return teamMomentumScreenApi.getTeamMomentumData(playerID,tag);
    }

    /**
     * This call will return an Observable to make it testable
     * @param feedId
     * @param tag
     */
    public static Observable<NewsListObject> getNextGenMatchDayAPIData(String feedId, String tag ) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // A null feedId returns null instead of an Observable, after the timeouts above have
        // already been applied. Callers must null-check before subscribing.
        if(feedId==null)return  null;
        NowApi nowApi = ManuServiceGenerator.getInstance().getService(NowApi.class);
        return nowApi.getNextGenMatchDayAPIData(tag, feedId);
    }

    /**
     * This method is used by MatchListingViewModel to call API through observable which get a matchListingResponse
     * @param tag
     * @param sortType
     * @param offset
     * @param count
     * @return An Observable object
     */
    public static Observable<MatchListingResponse> getResults(String tag,String sortType,int offset,int count){
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // Used by MatchListingViewModel. The Observable is returned unsubscribed.
        ResultsApi ResultApi = ManuServiceGenerator.getInstance().getService(ResultsApi.class);
        return ResultApi.getMatchResults(tag,sortType,offset,count);
    }


    /**
     * This method is used by MatchListingViewModel to call API through observable which get a matchListingResponse
     * @param tag
     * @param sortType
     * @param offset
     * @param count
     * @return An Observable object
     */
    public static Observable<MatchListingResponse> getFixtures(String tag,String sortType,int offset,int count){
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // Same arguments as getResults, sent to the fixtures endpoint.
        FixturesApi FixtureApi = ManuServiceGenerator.getInstance().getService(FixturesApi.class);
        return FixtureApi.getMatchFixtures(tag,sortType,offset,count);
    }

    /**
     *
     * @param playerID
     * @param requestTag
     * @return
     */
    public static Observable<HeadToHeadMatchStatsResponse> getHeadStats(String playerID, String requestTag) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // A null id becomes an empty string before the service call.
        playerID = playerID == null ? "":playerID;
        HeadToHeadAPI headtoheadApi = ManuServiceGenerator.getInstance().getService(HeadToHeadAPI.class);
        return headtoheadApi.getHeadStats(playerID,requestTag);
    }

    /**
     * This call will return an Observable to make it testable
     * @param playerID
     * @param tag
     * @return
     */
    public static Observable<InfluencerApiResponse> getInfluencer(String playerID ,String tag){
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // A null id becomes an empty string before the service call.
        playerID = playerID == null ? "":playerID;
        InfluencerApi influencerApi=ManuServiceGenerator.getInstance().getService(InfluencerApi.class);
        return influencerApi.getInfluencer(playerID,tag);
    }


    /**
     * This method handless deep link navigation to perform search request based on item id.
     * @param requestTag used to cancel for queued up requests;
     * @param source item id.
     */
    public static void getItem(final String requestTag, String source, final NetworkResponseListener networkResponseListener) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // Listener form of the item lookup. The Observable overload below uses the worker
        // endpoint.
        Call call = ManuServiceGenerator.getInstance().getService(DeeplinkApi.class).getItem(requestTag, source);
        NetworkCallback networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    /**
     * This method handless deep link navigation to perform search request based on item id.
     * @param requestTag used to cancel for queued up requests;
     * @param source item id.
     */
    public static Observable<NewsListObject> getItem(final String requestTag, String source) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // Observable form of the item lookup. Nothing is sent until the caller subscribes.
        return ManuServiceGenerator.getInstance().getService(DeeplinkApi.class).getItemWorkerAPI(requestTag, source);
    }


    /**
     * This method gets preferences status.
     * @param requestTag used to cancel for queued up requests;
     * @param preferenceTag user identifier.
     * @param key key to check in which all category user has shown interest.
     */
    public static void onGetPreferencesCall(final String requestTag, final String preferenceTag, final String key, final NetworkResponseListener networkResponseListener) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // preferenceTag and key are passed in that order.
        Call call = ManuServiceGenerator.getInstance().getService(MyUnitedApi.class).getPreferencesData(requestTag, preferenceTag, key);
        NetworkCallback networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    /**
     * This method post user like topic data.
     * @param requestTag used to cancel for queued up requests;
     * @param setPreferencesData data related to liked topic.
     */
    public static void onSetPreferencesCall(final String requestTag, final SetPreferencesData setPreferencesData, final NetworkResponseListener networkResponseListener) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "POST");
        // The preferences object is posted as the body.
        Call<Object> call = ManuServiceGenerator.getInstance().getService(MyUnitedApi.class).setPreferences(requestTag, setPreferencesData);
        NetworkCallback<Object> networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    /**
     * This method is responsible for fetching news, video and collection list respective to particular player.
     * @param requestTag used to cancel for queued up requests;
     * @param searchString search query name.
     */
    public static void onPlayerProfilePaginationCall(final String requestTag, String searchString, final NetworkResponseListener networkResponseListener) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        Call call;
        // MuTV users get the endpoint that also takes the flag. Note that the search string comes
        // before the tag here.
        if (ManuUtils.isMuTvUser) {
            call = ManuServiceGenerator.getInstance().getService(AlternateScreenApi.class).getMutvPlayerProfilePaginationData(searchString, requestTag, ManuUtils.isMuTvUser);
        } else {
            call = ManuServiceGenerator.getInstance().getService(AlternateScreenApi.class).getPlayerProfilePaginationData(searchString, requestTag);
        }
        NetworkCallback networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    /**
     * This method is responsible for updateing user last viewed player.
     * @param requestTag used to cancel for queued up requests;
     * @param requestObject data fields that are passed as input.
     */
    public static void onFavPlayerUpdateCall(String requestTag, final NetworkResponseListener networkResponseListener, JsonObject requestObject) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "POST");
        // Posts the request object unchanged.
        Call<JsonObject> call = ManuServiceGenerator.getInstance().getService(AlternateScreenApi.class).postFavPlayerJersey(requestTag, requestObject);
        NetworkCallback<JsonObject> networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    /**
     * This call will return an Observable to make it testable
     *
     * @param playerID
     * @param tag
     * @return
     */
    public static Observable<PlayerProfileResponseModel> getPlayerProfile(String playerID, String tag) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        Observable<PlayerProfileResponseModel> playerProfileResponseCall;
        // The endpoint depends on the MuTV flag at the time of the call, and only the MuTV variant
        // receives the flag.
        if (ManuUtils.isMuTvUser) {
            AlternateScreenApi playerProfileApi = ManuServiceGenerator.getInstance().getService(AlternateScreenApi.class);
            playerProfileResponseCall = playerProfileApi.getMutvPlayerProfile(playerID, tag, ManuUtils.isMuTvUser);
        } else {
            AlternateScreenApi playerProfileApi = ManuServiceGenerator.getInstance().getService(AlternateScreenApi.class);
            playerProfileResponseCall = playerProfileApi.getPlayerProfile(playerID, tag);
        }

        return playerProfileResponseCall;
    }

    /**
     * This call will return an Observable to make it testable
     *
     * @param playerID
     * @param tag
     * @return
     */
    public static Observable<PlayerLiveStatModel> getLivePlayerStats(String playerID, String tag) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // Returns the live stats Observable. The player id is not checked for null.
        AlternateScreenApi playerProfileApi = ManuServiceGenerator.getInstance().getService(AlternateScreenApi.class);
        return playerProfileApi.getLivePlayerStats(playerID, tag);
    }


    /**
     * This call will return an Observable to make it testable
     *
     * @param playerID
     * @param tag
     * @return
     */
    public static Observable<PlayerSeasonResponse> getPlayerSeasonStats(String playerID, String tag) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // Returns the season stats Observable. The id is passed as given.
        AlternateScreenApi playerSeasonStatsApi = ManuServiceGenerator.getInstance().getService(AlternateScreenApi.class);
        return playerSeasonStatsApi.getPlayerSeasonStats(playerID, tag);
    }

    /**
     * This method handles filter for news / video and interview list.
     *
     * @param requestTag               used to cancel for queued up requests.
     * @param lastLoadedImageItemID    match id used to filter the list.
     * @param filterTag                time stamp sent with the request.
     * @param mNumberOFNowImages0ffSet offset value for loading article from back end.
     * @param mNumberOFNowImages       number of article to be loaded
     */
    public static void onFilteredNowList(final String requestTag, String lastLoadedImageItemID, String filterTag, int mNumberOFNowImages0ffSet, int mNumberOFNowImages, final NetworkResponseListener networkResponseListener) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // The filter tag is sent last, after offset and count.
        Call call = ManuServiceGenerator.getInstance().getService(NowApi.class).getFilteredNowData(requestTag, lastLoadedImageItemID, mNumberOFNowImages0ffSet, mNumberOFNowImages, filterTag);
        NetworkCallback networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    /**
     * This method handles download of live table.
     *
     * @param requestTag used to cancel for queued up requests.
     * @param filter     filter value for the live table.
     */
    public static void onDownloadingLiveTable(final String requestTag, String filter, final NetworkResponseListener networkResponseListener) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        Call call;
        // The live table filter is passed unchanged.
        call = ManuServiceGenerator.getInstance().getService(MatchesApi.class).getLiveTables(requestTag, filter);
        NetworkCallback networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    /**
     * This method handles download of initial data used to populate results and fixtures.
     *
     * @param requestTag                used to cancel for queued up requests.
     * @param filter                    filter value for results and fixtures.
     * @param mNumberOFNowImages0ffSet  offset value for data download; negative values are treated as 0.
     * @param mNumberOFNowImages        number of data to be loaded
     */
    public static void onDownloadingMatchResultFixtures(final String requestTag, String filter, int mNumberOFNowImages0ffSet, int mNumberOFNowImages, final NetworkResponseListener networkResponseListener) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // Negative offsets are clamped before the request is built. For example, -10 becomes 0,
        // while 0 and 25 pass through unchanged. The count argument is not clamped.
        mNumberOFNowImages0ffSet = mNumberOFNowImages0ffSet < 0 ? 0 : mNumberOFNowImages0ffSet;
        Call call = null;
        // The endpoint is chosen by a substring match on the tag. Any tag containing
        // "MATCHES_EVENT_LOAD_RESULTS" loads results, and every other tag loads fixtures.
        // requestTag must not be null, because contains would throw before any request is made.
        if (requestTag.contains("MATCHES_EVENT_LOAD_RESULTS"))
            call = ManuServiceGenerator.getInstance().getService(MatchesApi.class).getMatchResult(requestTag, filter, mNumberOFNowImages0ffSet, mNumberOFNowImages);
        else
            call = ManuServiceGenerator.getInstance().getService(MatchesApi.class).getMatchFixtures(requestTag, filter, mNumberOFNowImages0ffSet, mNumberOFNowImages);

        NetworkCallback networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    /**
     * This method handles download of upcoming fixtures.
     *
     * @param requestTag                used to cancel for queued up requests.
     * @param filter                    filter value for fixtures.
     * @param mNumberOFNowImages0ffSet  offset value for data download.
     * @param mNumberOFNowImages        number of data to be loaded
     */
    public static void onDownloadUpcomingFixtures(final String requestTag, String filter, int mNumberOFNowImages0ffSet, int mNumberOFNowImages, final NetworkResponseListener networkResponseListener) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        Call call = null;
        // Upcoming fixtures take the offset as given. Unlike onDownloadingMatchResultFixtures, no
        // clamping is done here.
        call = ManuServiceGenerator.getInstance().getService(MatchesApi.class).getUpcomingFixtures(requestTag, filter, mNumberOFNowImages0ffSet, mNumberOFNowImages);
        NetworkCallback networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    /**
     * This method handles download of collection or image gallery
     *
     * @param requestTag           used to cancel for queued up requests.
     * @param isCollection         true if list that is being loaded is collection list/false if its gallery list.
     * @param last_updated_item_id updated one.
     */
    public static void onDownloadingCollectionModal(final String requestTag, final boolean isCollection, final NetworkResponseListener networkResponseListener, String last_updated_item_id) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        Call<GalleryNCollectionObject> call;
        // isCollection picks the collection endpoint, and false picks the gallery endpoint. The
        // Observable overload follows the same mapping.
        if (isCollection) {
            call = ManuServiceGenerator.getInstance().getService(NowApi.class).getCollectionData(requestTag, last_updated_item_id);
        } else {
            call = ManuServiceGenerator.getInstance().getService(NowApi.class).getGalleryData(requestTag, last_updated_item_id);
        }
        NetworkCallback<GalleryNCollectionObject> networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    /**
     * This method handles observable data for collection or image gallery.
     *
     * @param requestTag           used to cancel for queued up requests.
     * @param isCollection         true if list that is being loaded is collection list/false if its gallery list.
     * @param last_updated_item_id updated one.
     */
    public static Observable<GalleryNCollectionObject> onDownloadingCollectionModal(final String requestTag, final boolean isCollection, String last_updated_item_id) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        Observable<GalleryNCollectionObject> call;
        // Same mapping as the listener overload, returning Observables.
        if (isCollection) {
            call = ManuServiceGenerator.getInstance().getService(NowApi.class).getCollectionObservableData(requestTag, last_updated_item_id);
        } else {
            call = ManuServiceGenerator.getInstance().getService(NowApi.class).getGalleryObservableData(requestTag, last_updated_item_id);
        }
        return call;
    }

    /**
     * This method handles result and fixture api that uses mock data.
     *
     * @param requestTag used to cancel for queued up requests.
     * @param url        mock data url.
     */
    public static void onDownloadingMockMatches(final String requestTag, String url, final NetworkResponseListener networkResponseListener) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        Call call;
        // The mock URL is passed as an argument to the matches mock endpoint.
        call = ManuServiceGenerator.getInstance().getService(NowApi.class).getMatchesMockData(requestTag, url);
        NetworkCallback networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    /**
     * This method fetches images used in more screen.
     * @param requestTag used to cancel for queued up requests;
     */
    public static Observable<MoreScreenResponse> onFetchMoreScreenImages(final String requestTag ) {
            ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
            // Returns the Observable unsubscribed, with a fixed true as the second argument.
            return ManuServiceGenerator.getInstance().getService(MoreScreenApi.class).getMoreScreenImagesWork(requestTag,true);

    }

    public static Observable<CookiePolicyResponse> onCookieConsentData(final String tag) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // Observable form of the cookie policy request.
        return ManuServiceGenerator.getInstance().getService(CookiesApi.class).getCookiesConsentWork(tag);
    }

    public static void getCookiePolicy(String requestTag, NetworkResponseListener listener){
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // Listener form of the cookie policy request, with the response typed as
        // CookiePolicyResponse.
        Call<CookiePolicyResponse> call = ManuServiceGenerator.getInstance().getService(CookiesApi.class).getCookieResponse(requestTag);
        NetworkCallback<CookiePolicyResponse> networkCallback = new NetworkCallback<>(call, requestTag, listener);
        call.enqueue(networkCallback);
    }

    /**
     * This method handles deep link navigation.
     * @param requestTag ued to cancel for queued up requests.
     * @param source destination url.
     */
    public static void onDeeplinkCall(final String requestTag, final String source,  final NetworkResponseListener networkResponseListener) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // The source is passed to the deep-link filter endpoint.
        Call<DeeplinkResponse> call = ManuServiceGenerator.getInstance().getService(DeeplinkApi.class).filterDeepLinkData(requestTag, source);
        NetworkCallback<DeeplinkResponse> networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    /**
     * This method handles Application level configuration.
     * @param requestTag used to cancel for queued up requests.
     */
    public static void getAppConfigs(String requestTag, NetworkResponseListener networkResponseListener){
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // Listener form of the app configuration request. getAppConfigs(String) returns an
        // Observable instead.
        Call<AppLevelConfigResponse> call = ManuServiceGenerator.getInstance().getService(AppConfigApi.class).appConfigRequest(requestTag);
        NetworkCallback<AppLevelConfigResponse> networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    /**
     * This method used to download dictionary items.
     * @param requestTag used to cancel for queued up requests.
     * @param filtertag keyword related to which dictionary items
     *                  need to be shown.
     */
    public static void onFetchDictionary(String requestTag , String filtertag, NetworkResponseListener responseListener){
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // Listener form of the dictionary request. The overload below returns an Observable of
        // Object.
        Call call = ManuServiceGenerator.getInstance().getService(DictionaryApi.class).getDictionaryData(requestTag,filtertag);
        NetworkCallback networkCallback = new NetworkCallback<>(call, requestTag, responseListener);
        call.enqueue(networkCallback);
    }

    /**
     * This method used to fetch observable dictionary items.
     * @param requestTag used to cancel for queued up requests.
     * @param filtertag keyword related to which dictionary items
     *                  need to be shown.
     */
    public static Observable<Object> onFetchDictionary(String requestTag , String filtertag){
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // Returns an untyped Observable. Callers cast the emitted value themselves.
        return ManuServiceGenerator.getInstance().getService(DictionaryApi.class).getDictionaryObservableData(requestTag,filtertag);
    }

    public static void changeApiBaseUrl() {
        // Both base-URL updates run together, so services from getService and from getV2Service are
        // switched at the same time.
        ManuServiceGenerator.getInstance().changeApiBaseUrl();
        ManuServiceGenerator.getInstance().changeV2ApiBaseUrl();
    }



    public static void getSmartUrl(final String requestTag, String string, String navigationurl, final NetworkResponseListener responseListener) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "POST");
        // Posted with POST timeouts. The two strings are passed in the given order.
        Call<JsonObject> call = ManuServiceGenerator.getInstance().getService(NowApi.class).getSmartUrl(requestTag,string,navigationurl);
        NetworkCallback<JsonObject> networkCallback = new NetworkCallback<>(call, requestTag, responseListener);
        call.enqueue(networkCallback);
    }

    public static void getUserSubscriptionPacks(final String requestTag, final NetworkResponseListener responseListener) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // Fetches subscription packs with the tag only.
        Call<Void> call = ManuServiceGenerator.getInstance().getService(DeviceRegistrationApi.class).getUserSubscriptionPacks(requestTag);
        NetworkCallback<Void> networkCallback = new NetworkCallback<>(call, requestTag, responseListener);
        call.enqueue(networkCallback);
    }

    public static void logOut(final String requestTag, final NetworkResponseListener responseListener) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // Logout uses GET timeouts and sends only the tag.
        Call<Void> call = ManuServiceGenerator.getInstance().getService(DeviceRegistrationApi.class).logout(requestTag);
        NetworkCallback<Void> networkCallback = new NetworkCallback<>(call, requestTag, responseListener);
        call.enqueue(networkCallback);
    }

    public static void delinkSubscription(final String requestTag, final NetworkResponseListener responseListener, final JsonObject jsonObject) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "POST");
        // The JSON object is posted unchanged.
        Call<DelinkResponse> call = ManuServiceGenerator.getInstance().getService(DeviceRegistrationApi.class).delinkSubscription(requestTag, jsonObject);
        NetworkCallback<DelinkResponse> networkCallback = new NetworkCallback<>(call, requestTag, responseListener);
        call.enqueue(networkCallback);
    }

    public static void getDeviceInfoCall(String requestTag, final NetworkResponseListener responseListener, final String oid) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // Fetches device info for the given oid.
        Call call = ManuServiceGenerator.getInstance().getService(DeviceRegistrationApi.class).getDeviceName(requestTag, oid);
        NetworkCallback networkCallback = new NetworkCallback<>(call, requestTag, responseListener);
        call.enqueue(networkCallback);
    }

    /**
     * This method submit users emoji picked.
     * @param requestTag used to cancel for queued up requests.
     * @param emojiObject data related to type of emoji picked.
     */
    public static void onEmojiClick(final String requestTag, final NetworkResponseListener networkResponseListener, Emoji emojiObject) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "POST");
        // emojiObject must be non-null. Its type, oid and post data are read separately and sent
        // as three arguments.
        Call<GigyaContent> call = ManuServiceGenerator.getInstance().getService(EmojiApi.class).postEmojiClick(requestTag, emojiObject.getType(), emojiObject.getOid(), emojiObject.getPostData());
        NetworkCallback<GigyaContent> networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    public static void postMarketingConsent(String url, String requestTag, NetworkResponseListener responseListener, String email, String marketingConsent) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "POST");
        // The target URL is passed first, followed by the tag, email and consent flag.
        Call<ResponseBody> call = ManuServiceGenerator.getInstance().getService(PrefCentreApi.class).postMarketingConsent(url, requestTag, email, marketingConsent);
        NetworkCallback<ResponseBody> networkCallback = new NetworkCallback<>(call, requestTag, responseListener);
        call.enqueue(networkCallback);
    }

    /**
     * This method will retry network call for given request tag.
     *
     * @param requestTag used to cancel for queued up requests.
     */
    public static void retryRequest(String requestTag) {
        // A null tag is ignored. Any exception from NetworkCallback.retryRequest is logged and
        // swallowed, so callers get no signal that the retry failed.
        try {
            if (requestTag != null)
                NetworkCallback.retryRequest(requestTag);
        } catch (Exception e) {
            LoggerUtils.e(TAG, e.getMessage());
        }
    }

    public static Observable<LiveVideoResponse> getLiveVideo(String requestTag) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // Returns the live video Observable unsubscribed.
        return ManuServiceGenerator.getInstance().getService(LiveVideoApi.class).getLiveVideo(requestTag);
    }

    /**
     * This returns an unsent Call, which the caller must enqueue or execute. A Retrofit Call runs
     * only once, so use clone to repeat it.
     */
    public static Call<ShopAPIResponse> getShopData(String requestTag) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        return ManuServiceGenerator.getInstance().getService(ShopApi.class).getData(requestTag);
    }

    /**
     * The offset is sent as a String, not an int. The Call is returned unsent.
     */
    public static Call<ShopAPIResponse> getShopFilterData(String requestTag, String offSet) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        return ManuServiceGenerator.getInstance().getService(ShopApi.class).getShopFilterData(requestTag, offSet);
    }

    public static Call<SlideMenuModel> getShopDataFromThirdParty(String requestTag) {
        // No timeout call is made here either, unlike the other shop methods. The returned Call
        // uses the generator's current settings.
        return ManuServiceGenerator.getInstance().getService(ShopApi.class).getScayleShoppingData(requestTag);
    }


    /**
     * startIndex and rows page through stickers. The returned Call is unsent and can run only
     * once.
     */
    public static Call<StickersAPIResponse> getStickersData(String requestTag, int startIndex, int rows) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        return ManuServiceGenerator.getInstance().getService(StickersApi.class).getData(requestTag, startIndex, rows);
    }

    /**
     * The returned Call is unsent, and the caller decides how to run it.
     */
    public static Call<QuizAPIResponse> getQuizCollectionData(String requestTag, String filtertag) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        return ManuServiceGenerator.getInstance().getService(QuizCollectionAPI.class).getQuizCollectionData(requestTag, filtertag);
    }

    public static void getSecureHash(String requestTag, JsonObject postData, final NetworkResponseListener responseListener) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "POST");
        // The post data is sent as given, with POST timeouts.
        Call<SecureHashResponse> call = ManuServiceGenerator.getInstance().getService(SecureHashApi.class).secureHashApicall(requestTag,postData);
        NetworkCallback<SecureHashResponse> networkCallback = new NetworkCallback<>(call, requestTag, responseListener);
        call.enqueue(networkCallback);
    }

    public static void getAppAlertNotification(String requestTag, final NetworkResponseListener responseListener) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // The platform value "Android" is fixed, and the Observable overload sends the same value.
        Call call = ManuServiceGenerator.getInstance().getService(AppAlertMessagesApi.class).getData(requestTag, "Android");
        NetworkCallback networkCallback = new NetworkCallback<>(call, requestTag, responseListener);
        call.enqueue(networkCallback);
    }

    public static Observable<AppAlertResponse> getAppAlertNotification(String requestTag) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // Same fixed platform value as the listener-based overload.
        return ManuServiceGenerator.getInstance().getService(AppAlertMessagesApi.class).getDataObservable(requestTag, "Android");
    }

    /**
     * This call will return an Observable to make it testable
     * @param requestTag
     * @param fixtureid
     * @return
     */
    public static Observable<MatchNotificationsResponse> getNextGenNotificationData(String requestTag, String fixtureid) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // The service takes the fixture id before the request tag, which is the reverse of this
        // method's parameter order. Keep that order when editing.
        return ManuServiceGenerator.getInstance().getService(NextGenNotificationApi.class).getNextGenNotificationData(fixtureid,requestTag);
    }

    /**
     * This call will return an Observable to make it testable
     * @param requestTag
     * @param matchId
     * @return
     */
    public static Observable<PredictionResponse> getMatchPredictionData(String requestTag, String matchId ){
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // A null matchId becomes an empty string, so the service never receives null.
        // getPredictionResultData does no such replacement.
        matchId = matchId== null ? "":matchId;
        // The service takes the match id first and the request tag second, the reverse of this
        // method's parameters.
        return ManuServiceGenerator.getInstance().getService(MatchPredictionApi.class).getMatchPredictionData(matchId, requestTag);
    }

    /**
     * This call will return an Observable to make it testable
     * @param requestTag
     * @param matchId
     * @return
     */
    public static Observable<PredictionResultResponse> getPredictionResultData(String requestTag, String matchId ){
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT,GET_TIMEOUT, "GET");
        // The match id comes before the request tag here as well. A null matchId is passed through
        // unchanged.
        return ManuServiceGenerator.getInstance().getService(MatchPredictionApi.class).getMatchPredictionResultData(matchId,requestTag);
    }


    /**
     * This method gets prediction result data.
     * @param requestTag used to cancel for queued up requests.
     */
    public static void getPredictionResultData(String requestTag, String matchId, final NetworkResponseListener networkResponseListener)  {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT,GET_TIMEOUT, "GET");
        // Same argument order as the Observable overload: match id first, then request tag.
        Call<PredictionResultResponse> call = ManuServiceGenerator.getInstance().getService(MatchPredictionApi.class).getMatchPredResultDataForListener(matchId,requestTag);
        NetworkCallback<PredictionResultResponse> networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }


    /**
     * This method get prediction sync data.
     * @param requestTag used to cancel for queued up requests.
     */
    public static Observable<Response<UserInfoPrediction>> getPredictionSyncAPI(String requestTag, String useridseasonidmatchid)  {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT,GET_TIMEOUT, "GET");
        // The Response wrapper lets the subscriber read the HTTP status and headers as well as the
        // parsed body.
        return ManuServiceGenerator.getInstance().getService(PredDBSyncAPI.class).getPredDBSyncData(requestTag,useridseasonidmatchid);
    }


    /**
     * This method POST prediction sync data.
     * @param requestTag used to cancel for queued up requests.
     */
    public static Observable<DBSyncPostResponse> postPredictionSyncAPI(String requestTag, RequestBody postdata)  {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT,GET_TIMEOUT, "POST");
        return ManuServiceGenerator.getInstance().getService(PredDBSyncAPI.class).postPredDBSyncData(requestTag,postdata);
    }



    /**
     * This method gets podcast sync data.
     * @param requestTag used to cancel for queued up requests.
     */
    public static Observable<Response<PodCastGetSync>> getPodCastGetSyncAPI(String requestTag, String userId, String season_id)  {
        // The Response wrapper exposes the HTTP status to the subscriber, not just the body.
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT,GET_TIMEOUT, "GET");
        // A fixed "1" is sent between the user id and the season id.
        return ManuServiceGenerator.getInstance().getService(PodCastDBSyncAPI.class).getPodCastDBSyncData(requestTag,userId,"1",season_id);
    }


    /**
     * This method POST podcast sync data.
     * @param requestTag used to cancel for queued up requests.
     */
    public static Observable<DBSyncPostResponse> getPodCastPostSyncAPI(String requestTag, RequestBody podcastdata)  {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT,GET_TIMEOUT, "POST");
        return ManuServiceGenerator.getInstance().getService(PodCastDBSyncAPI.class).postPodCastDBSyncData(requestTag,podcastdata);
    }


    /**
     * This method will fetch observable responsible to user benefit data.
     * @param tag used to cancel for queued up requests.
     * @return
     */
    public static Observable<BenefitModel> getBenefits(final String tag) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // Returns the benefits Observable for the caller to subscribe to.
        return ManuServiceGenerator.getInstance().getService(MyUnitedApi.class).getBenefitData(tag);
    }

    /**
     * This method will fetch observable responsible to user benefit data.
     * @param tag used to cancel for queued up requests.
     * @return
     */
    public static Observable<BenefitModel> getMutvBenefits(final String tag) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // MuTV variant of getBenefits, with the same return type.
        return ManuServiceGenerator.getInstance().getService(MyUnitedApi.class).getMutvBenefitData(tag);
    }

    /**
     * This method will fetch stadium benefit data.
     * @param tag used to cancel for queued up requests.
     */
    public static void getStadiumBenefits(String tag, final NetworkResponseListener responseListener) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // Listener form of the stadium benefits request.
        Call call = ManuServiceGenerator.getInstance().getService(MyUnitedApi.class).getStadiumBenefitsData(tag);
        NetworkCallback networkCallback = new NetworkCallback<>(call, tag, responseListener);
        call.enqueue(networkCallback);
    }


    /**
     * This method will fetch observable responsible to user inbox benefit data.
     * @param tag used to cancel for queued up requests.
     * @return
     */
    public static Observable<InboxBenefitModel> getInboxBenefits(final String tag) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // Returns the inbox benefits Observable.
        return ManuServiceGenerator.getInstance().getService(MyUnitedApi.class).getInboxBenefitData(tag);
    }


    /**
     * The returned Call is unsent. The item id lookup happens before the timeouts are set, which
     * does not affect the request.
     */
    public static Call<PodcastLandingScreenAPIResponse> getPdcastHomeData(String requestTag) {
        // false is passed here and true in getVODHeroData. When no item id comes back, the
        // endpoint variant without an item id is used.
        String userItemID = ManuUtils.getMuTvUserItemId(false);
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        if (userItemID != null) {
            return ManuServiceGenerator.getInstance().getService(PodcastAPI.class).getPodCastHomeDataWithItemId(requestTag, userItemID);
        } else {
            return ManuServiceGenerator.getInstance().getService(PodcastAPI.class).getPodcastHomeData(requestTag);
        }
    }

    public static Call<PodcastLandingScreenAPIResponse> getVODHeroData(String requestTag) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // true is passed here and false in getPdcastHomeData. A null id falls back to the hero
        // endpoint without an item id.
        String userItemID = ManuUtils.getMuTvUserItemId(true);
        if (userItemID != null) {
            return ManuServiceGenerator.getInstance().getService(PodcastAPI.class).getPodcastHeroDataWithItemId(requestTag, userItemID);
        } else {
            return ManuServiceGenerator.getInstance().getService(PodcastAPI.class).getPodcastHeroData(requestTag);
        }
    }

    /**
     * Three-argument overload: the filter plus the last loaded item id, for continuing a carousel.
     */
    public static Call<PodcastLandingScreenAPIResponse> getPodcastCaroselData(String requestTag, String filtertag, String lastItemID) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        return ManuServiceGenerator.getInstance().getService(PodcastAPI.class).getPodcastCarouselData(requestTag, filtertag,lastItemID);
    }

    /**
     * Two-argument overload: the filter only, with no last item id.
     */
    public static Call<PodcastLandingScreenAPIResponse> getPodcastCaroselData(String requestTag, String filter) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        return ManuServiceGenerator.getInstance().getService(PodcastAPI.class).getPodcastCarouselData(requestTag, filter);
    }

    public static Call<PodcastLandingScreenAPIResponse> getPodcastPlayerData(String requestTag, String filter) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        return ManuServiceGenerator.getInstance().getService(PodcastAPI.class).getPodcastPlayerData(requestTag, filter);
    }

    public static Observable<GetPublicKeyResponse> getPublicKeyData(String requestTag) {
        // Returns the public key Observable through the podcast service.
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        return ManuServiceGenerator.getInstance().getService(PodcastAPI.class).getPublicKeyData(requestTag);
    }

    public static Call<PodcastLandingScreenAPIResponse> getPodcastEpisodeData(String requestTag, String filter) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        return ManuServiceGenerator.getInstance().getService(PodcastAPI.class).getPodcastEpisodeData(requestTag, filter);
    }


    public static Call<EpgSheduleAPIResponse> getEpgSheduleData(String requestTag) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        return ManuServiceGenerator.getInstance().getService(PodcastAPI.class).getEpgSheduleData(requestTag);
    }


    public static Call<PodcastLibraryApiResponse> getPodcastLibraryData(String requestTag) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        return ManuServiceGenerator.getInstance().getService(PodcastAPI.class).getPodcastLibraryData(requestTag);
    }

    public static Observable<AppLevelConfigResponse> getAppConfigs(String requestTag){
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        return ManuServiceGenerator.getInstance().getService(AppConfigApi.class).appConfigRequestWorkRequest(requestTag);
    }

    public static void onDeviceSync(final String requestTag, final NetworkResponseListener networkResponseListener, DeviceSyncPostData deviceSyncPostData) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "POST");

        // The sync data is posted with POST timeouts. getDeviceSyncData is the Observable form.
        Call<DeviceSyncResponse> call = ManuServiceGenerator.getInstance().getService(DeviceSyncApi.class).getDeviceSync(requestTag, deviceSyncPostData);
        NetworkCallback<DeviceSyncResponse> networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

    public static Observable<DeviceSyncResponse> getDeviceSyncData(String requestTag, DeviceSyncPostData deviceSyncPostData) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "POST");
        // Observable form of onDeviceSync, using the same body type.
        return ManuServiceGenerator.getInstance().getService(DeviceSyncApi.class).getDeviceSyncObservable(requestTag, deviceSyncPostData);
    }

    public static void getEmailverification(String tag, String method, final NetworkResponseListener listener) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // The method string is passed through to the service.
        Call<EmailVerification> call = ManuServiceGenerator.getInstance().getService(DeviceRegistrationApi.class).getVerifiedAccount(tag, method);
        NetworkCallback<EmailVerification> networkCallback = new NetworkCallback<>(call, tag, listener);
        call.enqueue(networkCallback);
    }

    public static void getContainerItems(NetworkResponseListener listener) {
        // The same literal is used as the callback tag and as the service argument below. Change
        // both together, or the tag used by the callback will no longer match the one sent.
        String requestTag = "splashContentItems";
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "GET");
        // The argument here is the literal, not the requestTag variable, although both hold the
        // same text.
        Call<ContentItemResponse> call = ManuServiceGenerator.getInstance().getService(AppConfigApi.class).getContentItems("splashContentItems");
        NetworkCallback<ContentItemResponse> networkCallback = new NetworkCallback<>(call, requestTag, listener);
        call.enqueue(networkCallback);
    }

    /**
     * This method posts Braze export data.
     *
     * @param requestTag used to cancel for queued up requests.
     */
    public static void onBrazeExportApiCall(final String requestTag, final NetworkResponseListener networkResponseListener, JsonObject brazeExportApiObject) {
        ManuServiceGenerator.getInstance().setConnectionAndReadTimeOut(POST_TIMEOUT, GET_TIMEOUT, "POST");
        Call<BrazePushResponse> call = ManuServiceGenerator.getInstance().getService(BrazeExpoertApi.class).postBrazeExport(requestTag, brazeExportApiObject);
        // brazeExportApiObject must be non-null. Its toString is logged after the call is built
        // and before it is enqueued.
        Log.d(TAG, "MUAppAPII onBrazeExportApiCall Request: " + brazeExportApiObject.toString());
        NetworkCallback<BrazePushResponse> networkCallback = new NetworkCallback<>(call, requestTag, networkResponseListener);
        call.enqueue(networkCallback);
    }

}
