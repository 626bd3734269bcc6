package com.lanvivex.ui.fragment;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import com.google.gson.Gson;
import com.lanvivex.adapters.NowScreenAdapter;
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
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop;
import com.lanvivex.model.unitednow.mainlisting.HighlightMatchStatsResponse;
import com.lanvivex.model.unitednow.mainlisting.NewsListObject;
import com.lanvivex.model.unitednow.mainlisting.Optacontent;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.preferences.ToolTipPreferences;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.nextgen.NextGenMainFragment;
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener;
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentNowBinding;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NowFragment extends BaseFragment<FragmentNowBinding> implements MultiMediaPlayListener,
        OnCardClickListener,
        CardOptionClickListener,
        NetworkResponseListener,
        BrightcoveMediaClickListener, View.OnTouchListener,
        VelmenixListingCallback,
        OnContextualButtonClickListener,
        PredictionDBUpdatedListner,
        PredDBSyncListener, Tooltip.Callback {

    public static final String TAG = NowFragment.class.getSimpleName();
    public NowScreenAdapter mNowScreenAdapter;

    private final ArrayList<Doc> docs = new ArrayList<>();
    private NowWrapperFragment parent;
    public AppCompatImageView ivAlternateScreen;
    private boolean isSwitchOn;
    public static boolean isSpotLightSponsorTracked = false;
    private boolean isLive;
    public static boolean isSpotLightAvailable;
    public static boolean isUnitedHighlightsAvailable;
    public static boolean isFixturesResultSpotlightAvailable;
    int mTopScreenMargin;
    View mViewDot;
    boolean isSpotlightLive, isStatusBarTransparent;
    boolean makeStatusBarTransparent;
    private String originatedFrom;
    ManuTextView manuViewHeadingTop;
    ArrayList<Doc> tempHighlightSpotlightList = new ArrayList<>();
    public static boolean isLiveStats = false;
    private ArrayList<Doc> docWithoutDFpAds;
    public UpSellFragment upSellFragment;
    private Date intermediateSpotlightDate;
    private int altScreenIcon;
    private boolean isTimerEnds;
    public boolean isUnitedNow;
    private boolean isMatchHighlightsAvailable;

    /**
     * Places the spotlight card and the match highlight card at the top of the list.
     * Returns the index at which the following cards start.
     */
    private int checkForSpotLightNHighLightCard(String requestTag, NewsListObject newsListingObject) {
        //Spotlight or Timer check Start//
        makeStatusBarTransparent = false;
        // The flags are reset on every call, so a response without a spotlight clears the state
        // left by the previous one. isSpotLightAvailable is static and shared by all instances.
        isSpotLightAvailable = false;
        isSpotlightLive = false;
        ArrayList<Doc> highlightSpotlightList = new ArrayList<>();
        int size;
        if (!newsListingObject.getSpotLightResponse().getResponse().getDocs().isEmpty()) {
            Optacontent spotlightopta = newsListingObject.getSpotLightResponse().getResponse().getDocs().get(0).getOptacontent();
            // The first spotlight doc is treated as a card only when its opta content has at least
            // one value. Otherwise the no-match path below runs.
            if (spotlightopta != null && spotlightopta.getValue() != null && !spotlightopta.getValue().isEmpty()) {
                Doc doc = newsListingObject.getSpotLightResponse().getResponse().getDocs().get(0);
                doc.setSpotlightCard(true);
                doc.setUnitedNow(isUnitedNow);
                doc.setSwithFilerOn(isSwitchOn);

                if (newsListingObject.getmTimerResponse() != null && newsListingObject.getmTimerResponse().getResponse() != null
                        && newsListingObject.getmTimerResponse().getResponse().getDocs() != null && newsListingObject.getmTimerResponse().getResponse().getDocs().size() > 0)
                    doc.setTimerResponse(newsListingObject.getmTimerResponse().getResponse().getDocs().get(0));


                isSpotLightAvailable = true;

                Preferences.getInstance(mActivity).saveToPrefs("united_now_state", doc.getContentTypeText());
                Preferences.getInstance(mActivity).saveToPrefs("competition_id", doc.getOptaCid());

                // isSpotLightSponsorTracked is static, so the sponsor impression is sent once per
                // process, and only for a live or timer spotlight.
                if (!isSpotLightSponsorTracked) {
                    if (doc != null && (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString()) || doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString()))) {
                        setSponsorImpressiontracking(doc);
                        isSpotLightSponsorTracked = true;
                    }
                }


                String periodAbbrev = "";
                String matchID = doc.getOptaMid();
                // Only United Now keeps the match ids in preferences. A timer or live card stores
                // livematchid. Any other type clears the live entries and stores resultmatchid.
                if (isUnitedNow) {
                    if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString()) ||
                            doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString()) || doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString())) {
                        if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString())
                                || doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString()))
                            Preferences.getInstance(mActivity).saveToPrefs("livematchid", matchID);
                        Preferences.getInstance(mActivity).saveToPrefs("Match_date", doc.getMatchDateTdt());
                        Preferences.getInstance(mActivity).saveToPrefs("awsServerTimespotlight", DateTimeUtility.getCurrentDateInDateFormat(intermediateSpotlightDate, "yyyy-MM-dd"));

                    } else {
                        Preferences.getInstance(mActivity).saveToPrefs("livematchid", "");
                        Preferences.getInstance(mActivity).saveToPrefs("resultmatchid", matchID);
                        Preferences.getInstance(mActivity).saveToPrefs("Match_date", "");
                        Preferences.getInstance(mActivity).saveToPrefs("awsServerTimespotlight", "");
                    }
                    checkPredictionAPIpolling(doc);
                }

                // When opened from the match listing, a result card is shown as live. periodAbbrev
                // is kept only for half time, so in every other period the live timer falls back
                // to the period time below.
                if (originatedFrom != null)
                    if (originatedFrom.equalsIgnoreCase(MatchListingMainFragment.TAG)) {
                        if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString()))
                            doc.setContentTypeText(Constant.CardType.SPOTLIGHT_LIVE.toString());
                        if (!doc.getOptacontent().getValue().isEmpty() && !doc.getOptacontent().getValue().get(0).getListMatchData().isEmpty()) {
                            periodAbbrev = CommonUtils.getPeriodAbbrev(mActivity,
                                    doc.getTimerResponse().getOptacontent().getPeriod());
                        }
                        if (mActivity != null && (periodAbbrev.equals(mActivity.getResources().getString(R.string.half_time)) ||
                                periodAbbrev.equals(mActivity.getResources().getString(R.string.abbreviation_ht))))
                            periodAbbrev = periodAbbrev;
                        else {
                            periodAbbrev = "";
                        }
                    }
                if (upSellFragment != null && upSellFragment.isUpsellAvailable()) {
                    if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString()) ||
                            doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString())) {
                        upSellFragment.setUpsellBackgroundBlack(false);
                        changeTopMarginToUnitedNowLayout(mTopScreenMargin);
                    } else
                        upSellFragment.setUpsellBackgroundBlack(true);
                }
                // Any exception in this block skips the remaining flag updates and is only logged.
                // altScreenIcon then keeps its value from the previous call.
                try {
                    parent.setMatchID(matchID);
                    Preferences.getInstance(mActivity).saveToPrefs("keyMatchId", matchID);
                    if (isUnitedNow) {
                        if (doc.getTimerResponse() != null && doc.getTimerResponse().getOptacontent() != null && !doc.getTimerResponse().getOptacontent().getPeriod().isEmpty()) {
                            isLive = CommonUtils.checkLive(doc.getTimerResponse().getOptacontent().getPeriod(), mActivity);
                            // Live stats need a live timer period and a first match whose own
                            // period is not over.
                            isLiveStats = CommonUtils.checkLive(doc.getTimerResponse().getOptacontent().getPeriod(), mActivity) &&
                                    !CommonUtils.isMatchOver(doc.getOptacontent().getValue().get(0).getListMatchData().get(0).getPeriod(), mActivity);
                        } else {
                            isLive = false;
                            isLiveStats = false;
                        }
                    } else {
                        if (doc.getTimerResponse() != null && doc.getTimerResponse().getOptacontent() != null && !doc.getTimerResponse().getOptacontent().getPeriod().isEmpty())
                            isLive = CommonUtils.checkLive(doc.getTimerResponse().getOptacontent().getPeriod(), mActivity);
                        else
                            isLive = false;

                        Constant.isLineupAvailableInMatchCenter = doc.isLineupAvailable();

                    }

                    Preferences.getInstance(mActivity).saveToPrefs("unitednowlive", isLive);
                    Constant.isSpotlightResponseReceived = true;
                    NextGenMainFragment.isInfluencerAvailableFromSpotlight = doc.isInfluencerAvailable();
                    Constant.isLineupAvailable = doc.isLineupAvailable();
                    Constant.isMatchStatsAvailable = doc.isMatchStatsAvailable();
                    Constant.isHidePredictionTab = doc.isHideMatchPrediction();
                    Preferences instance = Preferences.getInstance(mActivity);

                    // The prediction icon and the wider pager state (2 or 4) are used only in
                    // English, only for a timer or live card, and only when at least one of
                    // prediction, stats, influencer or lineup is available.
                    if (LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE) && (!Constant.isHidePredictionTab || Constant.isMatchStatsAvailable || NextGenMainFragment.isInfluencerAvailableFromSpotlight || doc.isLineupAvailable()) && (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString())
                            || doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString()))) {
                        altScreenIcon = R.drawable.ic_pred_b;
                        parent.setViewPagerState(isUnitedNow ? 2 : 4);
                        showPulsatingDot(doc);
                    } else {
                        // -1 means no alternate screen icon, and the icon is hidden further down.
                        altScreenIcon = isUnitedNow ? R.drawable.ic_un_icon_b : -1;

                        if (mViewDot != null)
                            mViewDot.setVisibility(View.GONE);
                        if (mViewDot != null)
                            mViewDot.clearAnimation();
                        //Change state of viewpager
                        try {

                            parent.setViewPagerState(isUnitedNow ? 1 : 3);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                    // The lineup deeplink is consumed once. The flag is cleared and the stored
                    // notification removed after the match center opens. In other languages the
                    // list only scrolls to top, and the flag stays set.
                    if (Constant.isLineupDeeplink) {
                        if (LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE)) {
                            String obj = instance.getFromPrefs("notification_data", null);
                            if (obj != null) {
                                Constant.isLineupDeeplink = false;
                                NotificationModal model =
                                        new Gson().fromJson(obj, NotificationModal.class);
                                callMatchCenter(model, "MATCH CENTER");
                                instance.remove("notification_data");
                            }
                        } else {
                            scrollToTop();
                        }


                    }
                } catch (Exception exception) {
                    LoggerUtils.e(TAG, "isLineupAvailable handling issues");
                    exception.printStackTrace();
                }

                if (altScreenIcon != -1) {
                    ivAlternateScreen.setVisibility(View.VISIBLE);
                    ivAlternateScreen.setImageResource(altScreenIcon);
                } else {
                    ivAlternateScreen.setVisibility(View.GONE);
                }

                // A fixture or result spotlight is cached in slot 0 of tempHighlightSpotlightList.
                // A new entry is added only for spotlight requests when the cache is empty.
                if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_FIXTURE.toString()) || doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString())) {
                    if (tempHighlightSpotlightList.size() > 0)
                        tempHighlightSpotlightList.set(0, doc);
                    else if (requestTag.contains("spotlight"))
                        tempHighlightSpotlightList.add(0, doc);

                    isFixturesResultSpotlightAvailable = true;
                } else {
                    if (requestTag.contains("spotlight"))
                        removeSpotlightFromHighlightCarousal();
                }

                if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString()) ||
                        doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString())) {

                    // Only image crops with a non-empty thumb are kept. If none remain, the
                    // spotlight's own crop is used, so the list is not left empty.
                    try {
                        List<Doc> nowDocs = newsListingObject.getImageResponse().getResponse().getDocs();
                        List<ImageCrop> imageCropList = new ArrayList<>();
                        for (Doc imageDoc : nowDocs) {
                            ImageCrop imageCrop = imageDoc.getImageCropUrl();
                            if (!imageCrop.getThumb().equals("")) {
                                imageCropList.add(imageCrop);
                            }
                        }
                        if (imageCropList.isEmpty()) {
                            List<Doc> imageCrop = newsListingObject.getSpotLightResponse().getResponse().getDocs();
                            if (!imageCrop.isEmpty())
                                imageCropList.add(imageCrop.get(0).getImageCropUrl());
                        }
                        doc.setImageCropList(imageCropList);

                        if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString())) {
                            isSpotlightLive = true;
                            if (isStatusBarTransparent) {

                                // The heading shows the current top card's live timer only while
                                // the status bar is transparent, and is blanked otherwise.
                                if (manuViewHeadingTop != null && docs != null && docs.size() > 0 && docs.get(0).getLiveTimer() != null) {
                                    manuViewHeadingTop.setText(docs.get(0).getLiveTimer());
                                }

                            } else {
                                if (manuViewHeadingTop != null) {
                                    manuViewHeadingTop.setText("");

                                }
                            }
                        }

                    } catch (Exception e) {
                        LoggerUtils.d(TAG, e.getMessage());
                    }
                    makeStatusBarTransparent = true;


                    if (!newsListingObject.getmTimerResponse().getResponse().getDocs().isEmpty())
                        doc.setTimerResponse(newsListingObject.getmTimerResponse().getResponse().getDocs().get(0));

                } else {
                    // Any type other than timer or live resets isTimerEnds.
                    isTimerEnds = false;
                }


                // A content type that does not map to a known card type adds no card and leaves
                // size at 0.
                if (Constant.CardType.fromStringValue(doc.getContentTypeText()) != null) {
                    // The first slot of docs is reserved for the spotlight. If a spotlight card is
                    // already there, it is replaced in place and only item 0 is redrawn.
                    // docWithoutDFpAds must stay index-aligned with docs, so its slot 0 is
                    // replaced or inserted to match.
                    if (!docs.isEmpty() && docs.get(0).isSpotlightCard()) {

                        docs.set(0, doc);
                        if (docWithoutDFpAds != null && docWithoutDFpAds.size() > 0) {
                            if (docWithoutDFpAds.get(0).isSpotlightCard())
                                docWithoutDFpAds.set(0, doc);
                            else
                                docWithoutDFpAds.add(0, doc);
                        } else {
                            docWithoutDFpAds = new ArrayList<>();
                            docWithoutDFpAds.add(doc);
                        }

                        mNowScreenAdapter.notifyItemChanged(0);
                        size = 1;
                    } else if (!docs.isEmpty() && (docs.isEmpty() || docs.get(0).isUnitedhighlightCard())) {
                        if (!docs.isEmpty() && docs.get(0).isUnitedhighlightCard()) {
                            //for united highlight card


                            if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_FIXTURE.toString()) || doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString())) {
                                highlightSpotlightList.add(0, doc);
                                size = 0;
                            } else if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString()) || doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString())) {
                                docs.add(0, doc);
                                docWithoutDFpAds.add(0, doc);
                                size = 1;
                            } else {
                                size = 0;
                            }
                        } else {
                            size = 0;
                        }
                    } else {


                        // Otherwise the spotlight is inserted at the top of both lists. size is
                        // the number of leading slots now used (0 or 1), so later cards start
                        // after it.
                        docs.add(0, doc);
                        docWithoutDFpAds.add(0, doc);
                        size = 1;
                    }

                    // Both branches schedule the same polling. A live card, or one whose timer has
                    // ended, also gets its live timer text, either the kept half-time abbreviation
                    // or the computed period time.
                    if (!doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString()) &&
                            !isTimerEnds) {
                        scheduleDataLoadingFromServer(DefaultConfig.getPollingTime(Constant.ScreenNames.UNITED_NOW.toString()));
                    } else {
                        doc.setLiveTimer(periodAbbrev.equals("") ? CommonUtils.getPeriodTime(mActivity,
                                doc.getTimerResponse().getOptacontent()) : periodAbbrev);

                        scheduleDataLoadingFromServer(DefaultConfig.getPollingTime(Constant.ScreenNames.UNITED_NOW.toString()));
                    }
                } else {
                    size = 0;
                }

                // The tooltip state moves from 5 to 6 before it is shown, so it appears only once.
                if (originatedFrom == null || !originatedFrom.equalsIgnoreCase(MatchListingMainFragment.TAG)) {
                    checkLiveVideoForSpotlightCard(doc);
                    if ((!Constant.isTooltipVisible && doc.getContentTypeText().isEmpty()
                            || !doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString())
                            && !doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_FIXTURE.toString())
                            && doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString()))
                            && new ToolTipPreferences().getToolTipStateUnitedNow("Unitednow") == 5) {
                        new ToolTipPreferences().saveToolTipStateUnitedNow("Unitednow", 6);
                        showToolTip();
                    }
                }

            } else {
                // A spotlight with no opta values leaves no card. A no-match card also clears the
                // carousel's spotlight, and the remaining cards start at index 0.
                if (newsListingObject.getSpotLightResponse().getResponse().getDocs().get(0).getContentTypeText()
                        .equalsIgnoreCase(Constant.CardType.SPOTLIGHT_NOMATCHCARD.toString())) {
                    isSpotLightAvailable = false;
                    removeSpotlightFromHighlightCarousal();
                }
                int highlightIndex = checkForUnitedNowHighLights(requestTag, newsListingObject, 0, highlightSpotlightList);
                altScreenIcon = isUnitedNow ? R.drawable.ic_un_icon_b : -1;
                parent.setViewPagerState(isUnitedNow ? 1 : 3);
                Preferences.getInstance(mActivity).saveToPrefs("united_now_state", "");
                return highlightIndex;
            }

        } else {

            // With no spotlight docs, polling still continues. For spotlight requests, the
            // carousel cache is cleared and a stale spotlight at the top is removed from both
            // lists, unless united highlights are available.
            addLiveVideoFragment();
            scheduleDataLoadingFromServer(DefaultConfig.getPollingTime(Constant.ScreenNames.UNITED_NOW.toString()));
            Preferences.getInstance(mActivity).saveToPrefs("united_now_state", "");

            if (requestTag.contains("spotlight")) {
                isFixturesResultSpotlightAvailable = false;
                tempHighlightSpotlightList.clear();
            }

            if (requestTag.contains("spotlight") && !isUnitedHighlightsAvailable && !docs.isEmpty() && docs.get(0).isSpotlightCard()) {
                docs.remove(0);
                docWithoutDFpAds.remove(0);
            }
            // Same rule as above: the tooltip shows once, when the state moves from 5 to 6.
            if (!Constant.isTooltipVisible && new ToolTipPreferences().getToolTipStateUnitedNow("Unitednow") == 5) {
                new ToolTipPreferences().saveToolTipStateUnitedNow("Unitednow", 6);
                showToolTip();
            }
            size = 0;
        }
        //Spotlight or Timer check End//

        if (isUnitedNow && !isSpotlightLive) {
            if (isMatchHighlightsAvailable && !docs.isEmpty() && docs.size() > size) {
                if (docs.get(size).isHighlightCard()) {
                    docs.remove(size);
                    docWithoutDFpAds.remove(size);
                    isUnitedHighlightsAvailable = true;
                }
            }
            changeMatchStatCarousalFlag(requestTag);
            return checkForUnitedNowHighLights(requestTag, newsListingObject, size, highlightSpotlightList);
        }

        HighlightMatchStatsResponse response = newsListingObject.getmHighlightMatchStatsResponse();
        if (response != null && response.getResponse() != null && response.getResponse().getDocs() != null
                && !response.getResponse().getDocs().isEmpty()) {
            Doc highlightDoc = new Doc();
            highlightDoc.setHighlightCard(true);
            highlightDoc.setHighLightBlogCarouselData(response.getResponse().getDocs());
            highlightDoc.setContentType(Constant.CardType.BlOG_CAROUSEL.toString());
            Doc statsDoc = response.getResponse().getDocs().get(0);
            // the stats card is shown only when at least one stat is visible
            if (!statsDoc.isHideAerialDuelwon() || !statsDoc.isHidePossession() || !statsDoc.isHidePassessCompleted()
                    || !statsDoc.isHideShotsonTarget() || !statsDoc.isHideTackleWon() || !statsDoc.isHideTotalPasses()
                    || !statsDoc.isHideTotalShots()) {
                // An existing match highlight card at index size is replaced rather than
                // duplicated. The mirror list is patched at the same index so both lists keep the
                // same order.
                if (!docs.isEmpty() && docs.size() > 1 && docs.get(size).isHighlightCard()) {
                    docs.set(size, highlightDoc);
                    if (docWithoutDFpAds != null && docWithoutDFpAds.size() > 0) {
                        if (docWithoutDFpAds.get(size).isHighlightCard()) {
                            docWithoutDFpAds.set(size, highlightDoc);
                        } else
                            docWithoutDFpAds.add(size, highlightDoc);
                    } else {
                        docWithoutDFpAds = new ArrayList<>();
                        docWithoutDFpAds.add(highlightDoc);
                    }
                } else {
                    docs.add(size, highlightDoc);
                    docWithoutDFpAds.add(size, highlightDoc);
                }
                isMatchHighlightsAvailable = true;
                isUnitedHighlightsAvailable = false;
                // The stats card now occupies index size, so the returned start index moves past
                // it.
                size++;
            }
        } else if (!docs.isEmpty() && docs.size() > 1 && size < docs.size() && docs.get(size).isHighlightCard()) {
            docs.remove(size);
            if (size < docWithoutDFpAds.size()) {
                docWithoutDFpAds.remove(size);
            }
        }
        changeMatchStatCarousalFlag(requestTag);
        // When match highlights are shown, the index after them is returned directly. Otherwise
        // the united highlights step decides the final start index.
        return !isMatchHighlightsAvailable ? checkForUnitedNowHighLights(requestTag, newsListingObject, size, highlightSpotlightList) : size;
    }
}
