package com.lanvivex.ui.fragment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import androidx.recyclerview.widget.RecyclerView;
import com.lanvivex.adapters.NowScreenAdapter;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.interfaces.BrightcoveMediaClickListener;
import com.lanvivex.interfaces.CardOptionClickListener;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.interfaces.OnContextualButtonClickListener;
import com.lanvivex.managers.velmenix.MultiMediaPlayListener;
import com.lanvivex.managers.velmenix.VelmenixListingCallback;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.model.unitednow.mainlisting.NewsListObject;
import com.lanvivex.model.unitednow.mainlisting.OptaValues;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener;
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner;
import com.lanvivex.utilities.CommonUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentNowBinding;
import java.util.ArrayList;

public class NowFragment extends BaseFragment<FragmentNowBinding> implements MultiMediaPlayListener,
        OnCardClickListener, CardOptionClickListener, NetworkResponseListener, BrightcoveMediaClickListener
       , View.OnTouchListener, VelmenixListingCallback, OnContextualButtonClickListener, PredictionDBUpdatedListner
    , PredDBSyncListener, Tooltip.Callback {

    /**
     * Static, so the value is shared by every instance and outlives a single fragment.
     */
    public static boolean isFixturesResultSpotlightAvailable = false;
    public static boolean isUnitedHighlightsAvailable = false;
    private final ArrayList<Doc> docs;
    public LiveVideoFragment liveVideoFragment;
    public NowScreenAdapter mNowScreenAdapter;
    Doc tempHighlightDoc;
    int tempHighlightTimeStamp = 0;
    Animation blink;
    ArrayList<Doc> tempHighlightSpotlightList = new ArrayList<>();
    /**
     * -1 means no carousel position is known yet.
     */
    int isAlreadyAddedPosition = -1;
    private boolean isLive;
    RecyclerView mRecyclerView;
    View mViewDot;
    int i;
    private ArrayList<Doc> docWithoutDFpAds;
    private boolean isMatchHighlightsAvailable;
    int isApiCalled;
    final Handler adapterHandler;

    private void removeSpotlightFromHighlightCarousal() {

        isFixturesResultSpotlightAvailable = false;
        tempHighlightSpotlightList.clear();
        // Strips a fixture/result spotlight only from carousel index 0, and only when the first
        // doc is the highlight carousel.
        if (docs.size() > 0 && docs.get(0).getContentTypeText().equals(Constant.CardType.UNITEDNOW_HIGHLIGHT_CAROUSEL.toString()) && docs.get(0).getUnitednowcarouselList().size() > 0 && (((Doc) docs.get(0).getUnitednowcarouselList().get(0)).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_FIXTURE.toString()) || ((Doc) docs.get(0).getUnitednowcarouselList().get(0)).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString()))) {
            docs.get(0).getUnitednowcarouselList().remove(0);
        }
    }

    /**
     * A "united_now" request clears the match-highlights flag before the rescan, so it reflects
     * only the current docs. Here isUnitedHighlightsAvailable is only set, never cleared. Fewer
     * than two docs leaves both flags as they were.
     */
    private void changeMatchStatCarousalFlag(String requestTag) {
        if (docs.size() > 1) {

            if (isMatchHighlightsAvailable && requestTag.contains("united_now")) {
                isMatchHighlightsAvailable = false;
            }

            for (int i = 0; i < docs.size(); i++) {

                if (docs.get(i).isHighlightCard()) {
                    isMatchHighlightsAvailable = true;
                } else if (docs.get(i).isUnitedhighlightCard()) {
                    isUnitedHighlightsAvailable = true;
                }
            }
        }
    }

    /**
     * Builds or updates the united highlights carousel in docs. Returns timeStampCount, raised by
     * one when a carousel is placed or kept ahead of later cards. Any exception is printed and
     * swallowed, and the count reached so far is returned.
     */
    private int checkForUnitedNowHighLights(String requestTag, NewsListObject newsListingObject, int timeStampCount,
            ArrayList<Doc> combinedList) {

        try {
            /* don't add United now highlights if match highlights is available */
            if (!isMatchHighlightsAvailable && (requestTag.contains("spotlight") || requestTag.contains("highlights")
                    || requestTag.contains("NOW_PAGE_FIRST_TIME_LOAD"))) {

                /* Collect pinned and highlight docs into the highlights carousel list */
                if (newsListingObject != null && newsListingObject.getmPinnedResponse() != null && newsListingObject.getmPinnedResponse().getResponse() != null && newsListingObject.getmPinnedResponse().getResponse().getDocs() != null) {
                    // Pinned docs go in ahead of highlight docs, so a pinned spotlight ends up at
                    // carousel index 0.
                    combinedList.addAll(newsListingObject.getmPinnedResponse().getResponse().getDocs());
                }
                if (newsListingObject != null && newsListingObject.getmHighlightResponse() != null && newsListingObject.getmHighlightResponse().getResponse() != null && newsListingObject.getmHighlightResponse().getResponse().getDocs() != null) {
                    combinedList.addAll(newsListingObject.getmHighlightResponse().getResponse().getDocs());
                }

                //this check add contenttypetext from livestream tempcontenttypetext
                if (liveVideoFragment != null && liveVideoFragment.isLiveStreamAvailable && this.docs.size() > 0 && !TextUtils.isEmpty(this.docs.get(0).getTempContentTypetext()) && TextUtils.isEmpty(this.docs.get(0).getContentTypeText())) {
                    this.docs.get(0).setContentTypeText(this.docs.get(0).getTempContentTypetext());
                }


                /* if united now highlights disappear from unitednow response the remove the same from listing */
                if (requestTag.contains("highlights") && (combinedList != null && !combinedList.isEmpty())) {

                    /*  Don't add the highlights carousel if the first or second doc in highlight carousel is DisableUnitedHighlightsDoc */
                    if (combinedList.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.DISABLE_UNITED_HIGHLIGHTS.toString()) ||
                            (combinedList.size() > 1 && combinedList.get(1).getContentTypeText().equalsIgnoreCase(Constant.CardType.DISABLE_UNITED_HIGHLIGHTS.toString()))) {

                        isUnitedHighlightsAvailable = false;
                        if (isAlreadyAddedPosition > -1) {

                            if (this.docs != null && this.docs.size() > 0) {

                                if (isAlreadyAddedPosition == 0) {
                                    if (combinedList.get(0).isSpotlightCard() ||
                                            (tempHighlightSpotlightList.size() > 0 &&
                                                    tempHighlightSpotlightList.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_FIXTURE.toString()))
                                            || tempHighlightSpotlightList.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString())) {
                                        if (combinedList.get(0).isSpotlightCard()) {
                                            this.docs.set(0, combinedList.get(0));
                                        } else {
                                            this.docs.set(0, tempHighlightSpotlightList.get(0));
                                        }
                                        mNowScreenAdapter.notifyItemChanged(isAlreadyAddedPosition);
                                    } else {
                                        this.docs.remove(0);
                                        mNowScreenAdapter.notifyItemRemoved(0);
                                    }
                                } else if (isAlreadyAddedPosition == 1 && this.docs.size() > 1) {
                                    this.docs.remove(isAlreadyAddedPosition);
                                    mNowScreenAdapter.notifyItemRemoved(isAlreadyAddedPosition);
                                }

                            }

                        }
                        // A disabled carousel returns early. This skips the live-stream spotlight
                        // removal and the stories deeplink below.
                        return timeStampCount;

                    } else {


                        /* Adding Highlights carousal*/
                        Doc unitedHighLightDoc = new Doc();
                        unitedHighLightDoc.setUnitedhighlightCard(true);
                        unitedHighLightDoc.setUnitednowcarouselList(combinedList);
                        unitedHighLightDoc.setContentType(Constant.CardType.UNITEDNOW_HIGHLIGHT_CAROUSEL.toString());
                        isUnitedHighlightsAvailable = true;
                        if (!this.docs.isEmpty()) {
                            if (this.docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_FIXTURE.toString())
                                    || this.docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString())) {
                                isFixturesResultSpotlightAvailable = true;
                                // The standalone fixture/result spotlight moves into the carousel.
                                // It replaces a spotlight already at carousel index 0; otherwise
                                // it is prepended.
                                if (combinedList.get(0).isSpotlightCard()) {
                                    combinedList.set(0, this.docs.get(0));
                                } else {
                                    combinedList.add(0, this.docs.get(0));
                                }

                                // tempHighlightSpotlightList only ever uses index 0. It holds the
                                // latest fixture/result spotlight so it can be restored when the
                                // carousel is rebuilt or removed.
                                if (tempHighlightSpotlightList.size() > 0) {
                                    tempHighlightSpotlightList.set(0, this.docs.get(0));
                                } else {
                                    tempHighlightSpotlightList.add(0, this.docs.get(0));
                                }
                                prepareUnitedHiglightsListing(requestTag, 0, unitedHighLightDoc, true);
                            } else if (this.docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString()) || this.docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString())) {

                                isFixturesResultSpotlightAvailable = false;
                                // With a live or timer spotlight at 0, the carousel goes to index
                                // 1, and only when timeStampCount is already above zero. A count
                                // of 0 adds nothing.
                                if (timeStampCount > 0) {
                                    prepareUnitedHiglightsListing(requestTag, 1, unitedHighLightDoc, true);
                                    timeStampCount++;
                                }

                            } else {
                                if (((Doc) unitedHighLightDoc.getUnitednowcarouselList().get(0)).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString())
                                        || ((Doc) unitedHighLightDoc.getUnitednowcarouselList().get(0)).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_FIXTURE.toString())) {

                                    if (tempHighlightSpotlightList.size() > 0) {
                                        tempHighlightSpotlightList.set(0, (Doc) unitedHighLightDoc.getUnitednowcarouselList().get(0));
                                    } else {
                                        tempHighlightSpotlightList.add(0, (Doc) unitedHighLightDoc.getUnitednowcarouselList().get(0));
                                    }
                                }
                                prepareUnitedHiglightsListing(requestTag, 0, unitedHighLightDoc, true);
                                timeStampCount++;


                            }


                        } else {
                            prepareUnitedHiglightsListing(requestTag, 0, unitedHighLightDoc, true);
                            timeStampCount++;
                        }

                    }
                } else {
                    // Without a highlights request, a carousel already at position timeStampCount
                    // is counted and the flag is kept on.
                    if (!this.docs.isEmpty() && (this.docs.size() > 1 && this.docs.get(timeStampCount).isUnitedhighlightCard())) {
                        timeStampCount++;
                        isUnitedHighlightsAvailable = true;
                    }

                    /* If highlight carousel disappear from unitednow response and only spotlight remaining */
                    if (!this.docs.isEmpty() && (this.docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_FIXTURE.toString()) || this.docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString()))) {
                        isFixturesResultSpotlightAvailable = true;
                        if (tempHighlightSpotlightList.size() > 0) {
                            tempHighlightSpotlightList.set(0, this.docs.get(0));
                        } else {
                            tempHighlightSpotlightList.add(0, this.docs.get(0));
                        }
                    }

                    updateOldUnitedHighlightItem(requestTag, true);
                }

                // An empty highlights response clears the flag and the cached carousel, so
                // updateOldUnitedHighlightItem will not bring it back.
                if (requestTag.contains("highlights") && (combinedList != null && combinedList.isEmpty())) {
                    isUnitedHighlightsAvailable = false;
                    tempHighlightDoc = null;

                }

            }

            // While a live stream is available, a fixture/result spotlight at position 0 is
            // removed. No adapter notification is sent here.
            if (liveVideoFragment != null && liveVideoFragment.isLiveStreamAvailable) {

                if (this.docs.size() > 0 && (this.docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_FIXTURE.toString()) || this.docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString())))
                    this.docs.remove(0);
            }

            if (Constant.storiesDeeplinkCTA != null) {
                deeplinkToStories(Constant.storiesDeeplinkCTA);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeStampCount;
    }

    /**
     * Re-inserts the cached carousel when a non-highlights response left docs without a carousel
     * at the cached position. The target is 1 when a live or timer spotlight holds 0, else 0.
     */
    private void updateOldUnitedHighlightItem(String requestTag, boolean notifyRecyclerview) {

        try {
            if (!requestTag.contains("highlights") && isUnitedHighlightsAvailable && !isMatchHighlightsAvailable && docs.size() > 0 && tempHighlightTimeStamp < docs.size() && !docs.get(tempHighlightTimeStamp).isUnitedhighlightCard() && tempHighlightDoc != null) {
                if (docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString()) || docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString())) {
                    tempHighlightTimeStamp = 1;
                } else {
                    tempHighlightTimeStamp = 0;
                }
                prepareUnitedHiglightsListing(requestTag, tempHighlightTimeStamp, tempHighlightDoc, notifyRecyclerview);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * synchronized serializes calls on this fragment, because docs, docWithoutDFpAds and the
     * cached position are all changed together.
     */
    private synchronized void prepareUnitedHiglightsListing(String requestTag, int timestamp, Doc doc,
            boolean notifyRecyclerview) {

        boolean isAddition = false;
        // When a fixture/result spotlight was folded into the carousel, it is put back at carousel
        // index 0 unless the carousel already starts with one.
        if (isFixturesResultSpotlightAvailable && tempHighlightSpotlightList.size() > 0) {
            if (((Doc) doc.getUnitednowcarouselList().get(0)).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString()) || ((Doc) doc.getUnitednowcarouselList().get(0)).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_FIXTURE.toString())) {

            } else if (tempHighlightSpotlightList.size() > 0 && (tempHighlightSpotlightList.get(0).getCmsItemName().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString()))) {
                // A cached spotlight whose CMS item name is SPOTLIGHT_RESULT gets a matching
                // content type text before it is reinserted.
                tempHighlightSpotlightList.get(0).setContentTypeText(Constant.CardType.SPOTLIGHT_RESULT.toString());
                doc.getUnitednowcarouselList().add(0,
                        tempHighlightSpotlightList.get(0));
            } else {
                doc.getUnitednowcarouselList().add(0,
                        tempHighlightSpotlightList.get(0));
            }
        } else if (((Doc) doc.getUnitednowcarouselList().get(0)).getContentTypeText()
                .equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString()) ||
                ((Doc) doc.getUnitednowcarouselList().get(0)).getContentTypeText()
                        .equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString())) {
            // Live and timer spotlights stay as standalone cards, so one at the head of the
            // carousel is dropped.
            doc.getUnitednowcarouselList().remove(0);
        }

        // A carousel already at this position is replaced in place. The list length stays the
        // same, so the later refresh is a change, not an insert.
        if (!docs.isEmpty() && docs.size() > 1 && docs.get(timestamp).isUnitedhighlightCard()) {
            docs.set(timestamp, doc);
            isAlreadyAddedPosition = timestamp;
            if (docWithoutDFpAds != null && docWithoutDFpAds.size() > 0) {
                if (docWithoutDFpAds.size() > timestamp && docWithoutDFpAds.get(timestamp).isUnitedhighlightCard()) {
                    docWithoutDFpAds.set(timestamp, doc);
                } else {
                    docWithoutDFpAds.add(timestamp, doc);
                }

            } else {
                docWithoutDFpAds = new ArrayList<>();
                docWithoutDFpAds.add(doc);
            }
        } else {

            /*
             * When the fixture/result spotlight is shown inside the highlight carousal, remove the standalone spotlight card at position 0 or 1
             * */
            if (docs.size() > 0) {
                if (isFixturesResultSpotlightAvailable) {
                    if (!docs.get(0).isUnitedhighlightCard() &&
                            (docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_FIXTURE.toString())
                                    || docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString()))) {
                        docs.remove(0);
                        docWithoutDFpAds.remove(0);
                        mNowScreenAdapter.notifyItemRemoved(0);
                    }

                    if (docs.size() > 1
                            && !docs.get(1).isUnitedhighlightCard() &&
                            (docs.get(1).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_FIXTURE.toString())
                                    || docs.get(1).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString()))
                    ) {
                        docs.remove(1);
                        docWithoutDFpAds.remove(1);
                        mNowScreenAdapter.notifyItemRemoved(1);
                    }
                }


                // The position is searched only when unknown. Once set, later calls reuse it.
                if (isAlreadyAddedPosition == -1) {
                    for (int i = 0; i < docs.size(); i++) {
                        if (docs.get(i).isUnitedhighlightCard()) {
                            isAlreadyAddedPosition = i;
                            break;
                        }
                    }
                }
            }

            // With no carousel yet, a timestamp of 1 adds it only when a live or timer spotlight
            // holds position 0. Otherwise nothing is added.
            if (isAlreadyAddedPosition == -1) {
                if (timestamp == 1 && docs.size() > 0) {
                    if (docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString())
                            || docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString())) {
                        isAddition = addOrUpdateHighlightObj(doc, timestamp);
                    }
                } else if (timestamp == 0) {
                    isAddition = addOrUpdateHighlightObj(doc, timestamp);
                }
            } else if (isAlreadyAddedPosition > 1) {
                if (docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString())
                        || docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString())) {
                    timestamp = 1;
                } else {
                    timestamp = 0;
                }
                // A carousel found below position 1 is moved up. It is taken out of its old slot
                // and reinserted at 0, or at 1 when a live or timer spotlight holds 0. Example:
                // carousel at 3 and docs[0] is SPOTLIGHT_LIVE, so it is removed from 3 and
                // inserted at 1.
                doc = docs.get(isAlreadyAddedPosition);
                docs.remove(isAlreadyAddedPosition);
                // docWithoutDFpAds can be shorter than docs, so the index is checked before
                // removing from it.
                if (isAlreadyAddedPosition < docWithoutDFpAds.size()) {
                    docWithoutDFpAds.remove(isAlreadyAddedPosition);
                }

                mNowScreenAdapter.notifyItemRemoved(isAlreadyAddedPosition);
                isAddition = addOrUpdateHighlightObj(doc, timestamp);
                if (isAddition) {
                    int finalTimestamp = timestamp;
                    mRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            mNowScreenAdapter.notifyItemInserted(finalTimestamp);
                        }
                    });

                } else {
                    int finalTimestamp1 = timestamp;
                    mRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            mNowScreenAdapter.notifyItemChanged(finalTimestamp1);
                        }
                    });
                }

            } else if (docs.size() == 0) {
                docs.add(0, doc);
                docWithoutDFpAds.add(0, doc);
                isAddition = true;
                isAlreadyAddedPosition = 0;
                timestamp = 0;
            } else if (isAlreadyAddedPosition < docs.size()) {
                if (timestamp == 1) {
                    if (docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString())
                            || docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString())) {
                        isAddition = addOrUpdateHighlightObj(doc, timestamp);
                    }
                } else {
                    isAddition = addOrUpdateHighlightObj(doc, isAlreadyAddedPosition);
                }
            }

        }
        // Cached so updateOldUnitedHighlightItem can restore the carousel after a later response
        // replaces docs.
        tempHighlightDoc = doc;
        tempHighlightTimeStamp = timestamp;
        if (notifyRecyclerview) {

            if (isAddition) {
                int finalTimestamp2 = timestamp;
                // The insert notification is posted to run after this method has returned and the
                // item is already in docs.
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        mNowScreenAdapter.notifyItemInserted(finalTimestamp2);
                    }
                });

            } else {
                // Any pending refresh is dropped before a new one is queued, so several updates
                // within 500 ms collapse into one notifyDataSetChanged. That refresh is skipped if
                // isApiCalled is non-zero when it fires.
                adapterHandler.removeCallbacksAndMessages(null);
                adapterHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (isApiCalled == 0) {
                            mNowScreenAdapter.notifyDataSetChanged();
                        }
                    }
                }, 500l);

            }
        }


        // The stories deeplink is retried after every carousel update while
        // Constant.storiesDeeplinkCTA is set.
        if (Constant.storiesDeeplinkCTA != null)
            deeplinkToStories(Constant.storiesDeeplinkCTA);
    }

    /**
     * Puts doc at index in both docs and docWithoutDFpAds, replacing a carousel already there or
     * inserting before whatever holds that slot. Returns true only when docs grew; callers use
     * this to pick notifyItemInserted over a change refresh. On an empty docs only index 0 is
     * accepted. The two lists are handled separately, so one may get a replace while the other
     * gets an insert.
     */
    private boolean addOrUpdateHighlightObj(Doc doc, int index) {

        boolean addItem = false;

        if (docs != null) {
            if (docs.size() > 0) {
                if (docs.size() > index && docs.get(index).isUnitedhighlightCard()) {
                    docs.set(index, doc);
                } else {
                    docs.add(index, doc);
                    addItem = true;
                    isAlreadyAddedPosition = index;
                }
            } else if (index == 0) {
                docs.add(index, doc);
                addItem = true;
                isAlreadyAddedPosition = index;
            }
        }

        if (docWithoutDFpAds != null) {

            if (docWithoutDFpAds.size() > index) {
                if (docWithoutDFpAds.get(index).isUnitedhighlightCard()) {
                    docWithoutDFpAds.set(index, doc);
                } else {
                    docWithoutDFpAds.add(index, doc);
                    isAlreadyAddedPosition = index;
                }

            } else if (docWithoutDFpAds.size() == 0 && index == 0) {
                docWithoutDFpAds.add(index, doc);
                isAlreadyAddedPosition = index;
            }
        }

        return addItem;
    }

    /** to show pulsating dot
     * when line up is declared show red pulsating dot
     * when line up is undeclared hide red pulsating dot
     * when match gets completed hide the red pulsating dot and clear its animation
     * @param doc
     */
    private void showPulsatingDot(Doc doc) {
        // The dot shows only when a lineup is available and the card is a timer spotlight, the
        // match is not over, or isLive is set. For a timer card the || short-circuits, so the opta
        // match data is not read.
        if (doc.isLineupAvailable() && (doc.getContentTypeText()
                .equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString()) ||
                !CommonUtils.isMatchOver(((MatchDataList) ((OptaValues) doc.getOptacontent().getValue().get(0)).getListMatchData().get(0)).getPeriod(), mActivity) || isLive)) {
            mViewDot.setVisibility(View.VISIBLE);
            // The animation is loaded once and reused across calls.
            if (blink == null)
                blink = AnimationUtils.loadAnimation(mActivity, R.anim.blink);
            if (mViewDot != null && blink != null)
                mViewDot.startAnimation(blink);
        } else {
            mViewDot.setVisibility(View.GONE);
            if (mViewDot != null)
                mViewDot.clearAnimation();
        }
    }


}
