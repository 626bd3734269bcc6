package com.lanvivex.ui.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.lanvivex.adapters.MyUnitedCarouselAdapter;
import com.lanvivex.adapters.viewholder.TemplateMatchDay;
import com.lanvivex.application.Init;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.constants.DictionaryKeys;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.StickerCarouselItemDecoration;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.database.AppDatabase;
import com.lanvivex.database.DatabaseOperations;
import com.lanvivex.database.entities.SeasonInfo;
import com.lanvivex.database.entities.UserInfo;
import com.lanvivex.interfaces.GetUserInfoObject;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCarouselCardClickListener;
import com.lanvivex.interfaces.OnSearchCarousalClicked;
import com.lanvivex.interfaces.popupImageListener;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.managers.analytics.SubscriptionAnalytics;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.identity.BaseIdentityManager;
import com.lanvivex.managers.paywall.PaywallDataValidator;
import com.lanvivex.managers.screenratio.CardRatio;
import com.lanvivex.model.config.SponsorDocResponse;
import com.lanvivex.model.momentumscreen.SpotLightDataFromUnitedNow;
import com.lanvivex.model.predictions.predictionhome.PredictionResponse;
import com.lanvivex.model.predictions.predictionhome.SeasonPredictionDocs;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.mainlisting.NewsListObject;
import com.lanvivex.model.unitednow.mainlisting.OptaValues;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.networkinterface.repository.LineupPredRepository;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.MatchPreferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.fragment.myunited.unitedEssential.EssentialFragmentCallBack;
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener;
import com.lanvivex.ui.nextgen.predictions.PredResultAPILivePollingListener;
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner;
import com.lanvivex.ui.nextgen.predictions.PredictionUtils;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.Dictionary;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.customprogress.CircularProgressBar;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentMyUnitedPlayerProfileBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class MyUnitedProfileFragment extends BaseFragment<FragmentMyUnitedPlayerProfileBinding> implements NetworkResponseListener, GetUserInfoObject,
        popupImageListener, View.OnClickListener, OnSearchCarousalClicked, OnCarouselCardClickListener, PredictionDBUpdatedListner, PredResultAPILivePollingListener, PredDBSyncListener, EssentialFragmentCallBack {

    ManuTextView mTextFavPlayerHeading;
    ManuTextView playerDOBTxt;

    RecyclerView mCarouselsRecyclerView;
    MyUnitedCarouselAdapter carouselAdapter;
    List<Doc> carouselResponse;

    ManuTextView match_prediction_header;
    ManuTextView match_predictions_subtext;
    ManuTextView match_prediction_score;
    RelativeLayout match_prediction_parent;
    AppCompatImageView imageViewSponser;
    int totalPoints, fanLevel;
    SeasonPredictionDocs seasonPredictionDocs;
    ManuTextView appearanceScore;
    ManuTextView streaksScore;
    ManuTextView dailyStreaksCount;
    ManuTextView myUnitedScore;
    ManuTextView mAppearanceCount;
    ManuTextView myunited_score, myunited_total_score, myunited_fan_level;
    CircularProgressBar profile_avatar_progress;

    AppCompatImageView match_prediction_img;

    private void setCardClickTrack(Doc mRes) {
        try {
            if (mRes != null) {
                Map<String, String> mensData = mRes.getAnalyticsData();
                mensData.put("page_name", "MY UNITED: PROFILE");
                mensData.put("container_type", "Stories for you section");
                String content_Status = "";
                // The explicit access type wins. The derived value is used only when that is null
                // or empty, and only if a content type is present.
                if (mRes.getContentaccessT() != null && !mRes.getContentaccessT().isEmpty()) {
                    content_Status = mRes.getContentaccessT();
                } else {
                    if (mRes.getContentTypeText() != null) {
                        content_Status = mRes.getContentAccessType(mRes);
                    }
                }
                // An empty status is left out of the analytics data rather than sent as blank.
                if (!content_Status.isEmpty()) {
                    mensData.put("content_status", content_Status);

                }

                // subscription_status takes one of three values: subscriber, registered (logged in
                // but no purchase), or "Anonymous" when logged out.
                if (CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity())) {
                    if (PaywallDataValidator.getInstance().checkPurchasedSubscription()) {
                        mensData.put("subscription_status", SubscriptionAnalytics.SubscriptionStatus.SUBSCRIBER.toString());
                    } else {
                        mensData.put("subscription_status", Constant.ContentAccessType.REGISTERED.toString());
                    }
                } else
                    mensData.put("subscription_status", "Anonymous");

                if (Init.analyticsAdobeManager != null)
                    Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(), mensData);
            }
        } catch (Exception e) {
            CommonUtils.catchException("", e.getMessage() + "");
        }
    }


    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);

        if (visible) {
            // Runs 500 ms after the page becomes visible, and never when it is hidden.
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                // The fragment may have been detached during the delay, so nothing runs without an
                // activity.
                if(getActivity()!=null) {
                   ((HomeActivity) getActivity() ).switchTabHostVisibility(false);
                    Tooltip.removeAll(getActivity());
                    // The flag is cleared before fetching, so each request to refresh the page
                    // triggers one fetch only.
                    if (Constant.updatePresentPage) {
                        Constant.updatePresentPage = false;
                        if (CommonUtils.isUserLoggedIn(getActivity())) {
                            BaseIdentityManager identityManager = ManUApplication.identityManager;
                        }
                        FetchDataFromServer(true);

                        if (CommonUtils.isAccessibilityEnabled(mActivity)) {
                            if (mTextFavPlayerHeading != null) {
                                mTextFavPlayerHeading.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                                    @Override
                                    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                                        super.onPopulateAccessibilityEvent(host, event);
                                        // When the heading gets accessibility focus, focus is
                                        // handed on to the date-of-birth text.
                                        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {

                                            if(playerDOBTxt!=null){
                                                playerDOBTxt.getParent().requestChildFocus(playerDOBTxt,playerDOBTxt);
                                            }

                                        }
                                    }
                                });
                            }
                        }
                    }

                }

            }, 500);
        }

    }

    void setupcarouselrecycerview() {

        carouselAdapter = new MyUnitedCarouselAdapter(mActivity, carouselResponse, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);

        mCarouselsRecyclerView.setBackgroundColor(

                mActivity.getResources().getColor(android.R.color.white));
        // The decoration and layout manager are added only on the first setup. addItemDecoration
        // adds again on every call, so repeated setups would stack the spacing.
        if (mCarouselsRecyclerView.getLayoutManager() == null) {

            mCarouselsRecyclerView.addItemDecoration(

                    new StickerCarouselItemDecoration(mActivity, R.dimen.page_item_margin, true));

            mCarouselsRecyclerView.setLayoutManager(layoutManager);
        }

        mCarouselsRecyclerView.setHasFixedSize(true);
        mCarouselsRecyclerView.setAdapter(carouselAdapter);

    }

    @Override
    public void predictionDBSynced() {
        updateUI();
    }

    /**
     * Posts to the UI thread, so sync callbacks arriving on other threads can call this.
     */
    public void updateUI() {
        if (mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateMatchPredictionUI();
                }
            });
        }
    }
    

    public void setupPredictionAPICall() {
        if (isAdded()) {
            // Only the subscription is set up on the UI thread. The request runs on the
            // computation scheduler and the result comes back on the main thread, because
            // onHandlePredResponse changes views.
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String seasonID = MatchPreferences.getInstance().getSeasonFilter();
                    CompositeDisposable mCompositeDisposable = new CompositeDisposable();
                    // Each failure waits 15 seconds before resubscribing, and only the first three
                    // failures are passed on. When that retry stream completes, the chain
                    // completes instead of erroring, so onPredFailure is not reached in that case.
                    Observable<PredictionResponse> mMatchDetailResultListObservable = ManuApiRequesetHandler.getMatchPredictionData("Prediction_Historical_Match", seasonID)
                            .retryWhen(observable -> observable.take(3).delay(15, TimeUnit.SECONDS))
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread());
                    mCompositeDisposable.add(mMatchDetailResultListObservable.subscribe(predictionResponse -> MyUnitedProfileFragment.this.onHandlePredResponse(predictionResponse),
                            throwable -> MyUnitedProfileFragment.this.onPredFailure(throwable)));
                }
            });
        }
    }

    public void setupSpotlightAPICall() {
        CompositeDisposable mCompositeDisposable = new CompositeDisposable();
        // Uses the same retry rule as the prediction request: 15 seconds between attempts, and at
        // most three failures passed on.
        Observable<NewsListObject> mSpotLightResultListObservable = new LineupPredRepository().getInstance()
                .getSpotlightAPIData("spotlight")
                .retryWhen(observable -> observable.take(3).delay(15, TimeUnit.SECONDS))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
        mCompositeDisposable.add(mSpotLightResultListObservable.subscribe(this::spotlightResponse,
                this::onPredFailure));
    }

    private void spotlightResponse(NewsListObject newsListObject) {
        SpotLightDataFromUnitedNow spotLightDataFromUnitedNow = new SpotLightDataFromUnitedNow();
        // The response must hold at least one doc, and that doc at least one opta value. Only the
        // first doc, the first opta value and the first match entry are read.
        Doc doc = newsListObject.getSpotLightResponse().getResponse().getDocs().get(0);
        List<OptaValues> optaValuesList = doc.getOptacontent().getValue();
        if (optaValuesList.get(0) != null && optaValuesList.get(0).getListMatchData() != null && optaValuesList.get(0).getListMatchData().size() > 0) {
            spotLightDataFromUnitedNow.competitionName = optaValuesList.get(0).getCompetitionName();
            spotLightDataFromUnitedNow.competitionID = optaValuesList.get(0).getCompetitionCode();
            spotLightDataFromUnitedNow.matchDate = doc.getMatchDateTdt();
            spotLightDataFromUnitedNow.matchID = doc.getOptaMid();

            spotLightDataFromUnitedNow.homeCrestImage = optaValuesList.get(0).getListMatchData().get(0).getHomeTeam().getTeamCrestIamge();
            spotLightDataFromUnitedNow.awayCrestImage = optaValuesList.get(0).getListMatchData().get(0).getAwayTeam().getTeamCrestIamge();
            spotLightDataFromUnitedNow.homeTeamName = optaValuesList.get(0).getListMatchData().get(0).getHomeTeam().getTeamName();
            spotLightDataFromUnitedNow.awayTeamName = optaValuesList.get(0).getListMatchData().get(0).getAwayTeam().getTeamName();
            spotLightDataFromUnitedNow.homeTeamShortName = optaValuesList.get(0).getListMatchData().get(0).getHomeTeam().getShortName();
            spotLightDataFromUnitedNow.awayTeamShortName = optaValuesList.get(0).getListMatchData().get(0).getAwayTeam().getShortName();
            spotLightDataFromUnitedNow.homeTeamScore = optaValuesList.get(0).getListMatchData().get(0).getHomeTeam().getScore();
            spotLightDataFromUnitedNow.awayTeamScore = optaValuesList.get(0).getListMatchData().get(0).getAwayTeam().getScore();
            spotLightDataFromUnitedNow.contentType = doc.getContentTypeText();
            spotLightDataFromUnitedNow.period = optaValuesList.get(0).getListMatchData().get(0).getPeriod();
            if (doc.getAwsServerUtcTime() != null)
                spotLightDataFromUnitedNow.serverTime = doc.getAwsServerUtcTime().toString();
            // This is a static field shared with TemplateMatchDay. It is only replaced when the
            // first opta value has match data; otherwise the earlier value stays in place.
            TemplateMatchDay.spotLightDataFromUnitedNow = spotLightDataFromUnitedNow;
        }
    }

    private void onHandlePredResponse(PredictionResponse predictionResponse) {
        if (predictionResponse.getSeasonPredictionInfoResponse() != null && predictionResponse.getSeasonPredictionInfoResponse().getResponse() != null && predictionResponse.getSeasonPredictionInfoResponse().getResponse().getSeasonPredictionDoc() != null) {
            seasonPredictionDocs = predictionResponse.getSeasonPredictionInfoResponse().getResponse().getSeasonPredictionDoc();
            // The server flag decides whether the prediction card is shown at all. The card is
            // only filled in when the flag is on.
            if (seasonPredictionDocs.getEnablemyuniteddisplay()) {
                match_prediction_parent.setVisibility(View.VISIBLE);
                updateMatchPredictionUI();
            } else {
                match_prediction_parent.setVisibility(View.GONE);
            }
        }


    }


    private void onPredFailure(Throwable e) {
        LoggerUtils.e("Season PredictionAPI ", " failure :" + e.getMessage());
    }

    private void updateMatchPredictionUI() {
        if (mActivity != null) {
            // Streak, appearance and score views are filled by DatabaseOperations. This line only
            // passes the views in.
            DatabaseOperations.Companion.getInstance().showMyunitedStreaksAndAppearance(mActivity
                    , streaksScore, appearanceScore, mAppearanceCount,
                    dailyStreaksCount, myUnitedScore);
            setTopSponsorIcon();

            // The database reads run on a background executor. Views are only touched inside the
            // runOnUiThread block below.
            Executors.newSingleThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    String gigaID = CommonUtils.getUserId(ManUApplication.getInstance());
                    String seasonFilter = MatchPreferences.getInstance().getSeasonFilter();
                    UserInfo activeUser = AppDatabase.Companion.getInstance(mActivity).UserInfoDao().getUserInfoByGigyaID(gigaID);
                    if (activeUser != null) {
                        SeasonInfo seasonInfo = AppDatabase.Companion.getInstance(mActivity).SeasonInfoDao().getSeasonInfo(activeUser.getUId(), seasonFilter);
                        // totalPoints is the overall total across seasons and drives the fan level
                        // and its progress ring. The season total below covers the selected season
                        // only.
                        totalPoints = PredictionUtils.Companion.getInstance().getOverallSeasonPoints(mActivity, activeUser.getUId());
                        int finalDailyStreakPoints = PredictionUtils.Companion.getInstance().getDailyStreakTotalPoints(activeUser.getUId(), true, seasonFilter);
                        if (seasonInfo != null) {
                            int finalAppearancePoints = PredictionUtils.Companion.getInstance().getCurrentSeasonAppearancePoints(seasonInfo.getTotalMatchAppearances());
                            // Season total = daily streak points + appearance points + prediction
                            // score. For example, 40 + 120 + 300 = 460.
                            int finalCurrentSeasonTotalPoints = finalDailyStreakPoints + finalAppearancePoints + seasonInfo.getPredictionScoreTotal();
                            fanLevel = PredictionUtils.Companion.getInstance().getFanLevel(totalPoints);
                            if (mActivity != null) {
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (seasonInfo != null) {
                                            match_prediction_score.setText("" + seasonInfo.getPredictionScoreTotal());
                                            myunited_score.setText("" + finalCurrentSeasonTotalPoints);
                                            myunited_total_score.setText("" + totalPoints);
                                            // From five digits up (10000 and beyond) the total is
                                            // drawn at 32sp. Smaller totals keep the size set by
                                            // the layout.
                                            if (totalPoints >= 10000) {
                                                myunited_total_score.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32.0f);
                                            }
                                            myunited_fan_level.setVisibility(View.VISIBLE);
                                            // The dictionary text is a format pattern that takes
                                            // the fan level as an integer argument.
                                            myunited_fan_level.setText(String.format(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.MyUnitedLevelText.toString()), fanLevel));
                                            PredictionUtils.Companion.getInstance().getFanLevelProgress(totalPoints, profile_avatar_progress);
                                        }

                                    }
                                });
                            }
                        }

                    }
                }
            });

            if (seasonPredictionDocs != null) {
                match_prediction_header.setText(seasonPredictionDocs.getTitle());
                match_predictions_subtext.setText(seasonPredictionDocs.getTeaser());
                // The image URL is requested for the card's layout width and height, so the crop
                // matches the card.
                String imageUrl = CardRatio.getInstance(mActivity).getAbsoluteImageRatio(seasonPredictionDocs.getImagecropurl(), match_prediction_parent.getLayoutParams().width, match_prediction_parent.getLayoutParams().height);
                GlideUtilities.getInstance().loadImageWithCenterCrop(mActivity, imageUrl, match_prediction_img);
            }

        }
    }

    private void setTopSponsorIcon() {
        ArrayList<SponsorDocResponse> sponsorList = AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.SEASON_PREDICTION.toString());
        // With no sponsor configured for season prediction, the icon is hidden and nothing else is
        // set up.
        if (sponsorList == null || sponsorList.size() <= 0) {
            imageViewSponser.setVisibility(View.GONE);
            return;
        }
        // Only the first sponsor in the list is used. If its icon cannot be set, the view is
        // hidden.
        if (
                CommonUtils.setSponsorIcon(getActivity(), sponsorList.get(0), imageViewSponser, false, false)) {

            if (sponsorList.get(0).getSponsorDetailInfo() != null &&
                    sponsorList.get(0).getSponsorDetailInfo().size() > 0 &&
                    sponsorList.get(0).getSponsorDetailInfo().get(0) != null) {
                imageViewSponser.setVisibility(View.VISIBLE);
                String logoName = sponsorList.get(0).getSponsorDetailInfo().get(0).getPartnerName();
                String iconText = sponsorList.get(0).getSponsorDetailInfo().get(0).getPartnerText();
                // The literal text "null", like null or empty, counts as no value.
                if (logoName != null && !logoName.equalsIgnoreCase("null") && !TextUtils.isEmpty(logoName)) {
                    iconText = iconText + " " + logoName + " ";
                }
                String ctcurl = sponsorList.get(0).getSponsorDetailInfo().get(0).getCTAURL();
                // The icon is clickable only when the sponsor has a CTA URL. The accessibility
                // hint is appended only in that case.
                if (ctcurl != null && !ctcurl.equalsIgnoreCase("null") && !TextUtils.isEmpty(ctcurl)) {

                    imageViewSponser.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The list is checked again when the click happens before the tracking
                            // call.
                            if (sponsorList != null && sponsorList.size() > 0 && sponsorList.get(0).getSponsorDetailInfo() != null &&
                                    sponsorList.get(0).getSponsorDetailInfo().size() > 0 &&
                                    sponsorList.get(0).getSponsorDetailInfo().get(0) != null)
                                AnalyticsTag.setsponsorClickTracking(sponsorList.get(0).getSponsorDetailInfo().get(0), MyUnitedProfileFragment.this.getCommonSponsorAnalyticsData(true));
                            CommonUtils.extractURLFromHTML(MyUnitedProfileFragment.this.getActivity(), ctcurl, logoName);
                        }
                    });
                    iconText = iconText + getActivity().getResources().getString(R.string.ariaHint);
                }
                imageViewSponser.setContentDescription(iconText);
            }
        } else {
            imageViewSponser.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDBSyncCompleted(boolean isSucess) {
        updateUI();
        // Milestone and fan level are updated here only while no match appearance is flagged. A
        // failure is printed and does not stop the refresh.
        if (!NowFragment.IS_MATCH_APPEARANCE_AVAILABLE) {
            try {
                DatabaseOperations.Companion.getInstance().updateMilestoneAndFanLevel(ManUApplication.getInstance());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public void startGetSync() {
        if (ManUApplication.sInstance != null && ManUApplication.sInstance.predictionResultAPIApplevel != null) {
            // Sync both the current season and the one before it
            String currentSeason = MatchPreferences.getInstance().getSeasonFilter();
            // The season filter must have the form "prefix:number". The previous season keeps the
            // prefix and lowers the number by one, so "S:2024" gives "S:2023". A value without ':'
            // or with a non-numeric second part throws here.
            List<String> seasonSplit = new ArrayList<>(Arrays.asList(currentSeason.split(":")));
            int lastSeassonVal = Integer.parseInt(seasonSplit.get(1)) - 1;
            String lastSeason = seasonSplit.get(0) + ":" + lastSeassonVal;
            ManUApplication.getInstance().predictionResultAPIApplevel.startSeasonsGetSYncAPI(currentSeason);
            ManUApplication.getInstance().predictionResultAPIApplevel.startSeasonsGetSYncAPI(lastSeason);
            // These listeners are registered so that finished syncs call back into
            // predictionDBSynced and onDBSyncCompleted. Both of those refresh the prediction card
            // through updateUI.
            ManUApplication.getInstance().predictionResultAPIApplevel.setPredictionDBUpdatedListener(this);
            ManUApplication.sInstance.predictionResultAPIApplevel.setPredDBSyncListener(this);
        }
    }
}
