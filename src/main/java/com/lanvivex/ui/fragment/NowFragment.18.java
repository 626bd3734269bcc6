package com.lanvivex.ui.fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import com.lanvivex.adapters.NowScreenAdapter;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.braze.upsell.BrazeUpSellFragment;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.WrapContentLinearLayoutManager;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.interfaces.BrightcoveMediaClickListener;
import com.lanvivex.interfaces.CardOptionClickListener;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.interfaces.OnContextualButtonClickListener;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.velmenix.BrightcovePlayerManager;
import com.lanvivex.managers.velmenix.MultiMediaPlayListener;
import com.lanvivex.managers.velmenix.VelmenixListingCallback;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.UpsellDocObject;
import com.lanvivex.model.unitednow.mainlisting.NewsListObject;
import com.lanvivex.model.unitednow.mainlisting.UpsellListingResponse;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.LiveVideoPIPActivity;
import com.lanvivex.ui.activity.MatchCenterActivity;
import com.lanvivex.ui.activity.VideoModalActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener;
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner;
import com.lanvivex.ui.unitednowhighlights.TemplateUnitednowHighlights;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.LocaleUtility;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentNowBinding;
import java.util.ArrayList;

/**
 * United Now listing screen. It coordinates the live video fragment, the CMS and Braze upsell
 * fragments and the header colour with the list's scroll position.
 */
public class NowFragment extends BaseFragment<FragmentNowBinding> implements MultiMediaPlayListener, OnCardClickListener, CardOptionClickListener, NetworkResponseListener, BrightcoveMediaClickListener, View.OnTouchListener, VelmenixListingCallback, OnContextualButtonClickListener, PredictionDBUpdatedListner, PredDBSyncListener, Tooltip.Callback
{
    /**
     * Static, so the value is shared by every instance of this fragment.
     */
    public static String FILTER_INPUT_VALUE = "";

    public static boolean isUnitedHighlightsAvailable;

    public boolean isUnitedNow;

    public  BrazeUpSellFragment brazeupSellFragment;
    LinearLayout linearlayoutUnitedNow;
    boolean isScrollingUP;

    private int currentVisibleItem;

    /**
     * Scroll offset in pixels at which the title bar changes.
     */
    public static int SCROLLING_THRESHHOLD = 750;

    public LiveVideoFragment liveVideoFragment;

    public UpSellFragment upSellFragment;

    public boolean isBlackHeaderBar;

    FrameLayout frameLayoutParentNowTitle;

    AppCompatImageView ivCrest;

    private View layoutScore;

    WrapContentLinearLayoutManager linearLayoutManager;

    public NowScreenAdapter mNowScreenAdapter;

    RecyclerView mRecyclerView;

    public ManuTextView mTextViewNewItem;

    private String originatedFrom;

    public int mLastVideoPositionClicked;

    public int playedItem;

    int i;

    private final ArrayList<Doc> docs;

    Boolean isForceCollapse;

    private void showLiveStreamBottomBar(boolean isScrolledDown) {

        int scrollPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int firstVisibleViewTop = 0;
        View firstVisibleView = linearLayoutManager.findViewByPosition(scrollPosition);
        if (firstVisibleView != null) {
            firstVisibleViewTop = firstVisibleView.getTop();
        }
        // Scrolling down: shown only at the very top with no upward scroll, and hidden while
        // scrolling up. Any other case leaves it as it is.
        if (isScrolledDown) {
            if (!isScrollingUP && firstVisibleViewTop >= 0 && scrollPosition == 0) {
                liveVideoFragment.showBottomLayout();
            } else if (isScrollingUP) {
                liveVideoFragment.hideBottomLayout();
            }
        } else {
            // An empty list gives position -1 and a top of 0, so the bottom layout is shown then
            // too.
            if (firstVisibleViewTop >= 0 && scrollPosition <= 0) {
                liveVideoFragment.showBottomLayout();
            }
            else
            {
                liveVideoFragment.hideBottomLayout();
            }
        }
        if(mRecyclerView != null)
        mRecyclerView.setClipToPadding(false);
    }

   public boolean isTimerLiveCard()
    {
        if(docs == null || docs.isEmpty()){
            return false;
        }
        return docs != null && !docs.isEmpty() && (docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString()) || docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString()));
    }

   public void resetSpotlightForLiveVideo()
   {
       if (isTimerLiveCard())
       {
           // Clearing the item animator makes the refresh redraw the spotlight without change
           // animations.
           mRecyclerView.setItemAnimator(null);
           refreshadapter();
           scrollToTop();
       }
   }

   public void scrollToTop()
   {
       // Only scrolls when item 0 is already fully visible. The scroll is posted so it runs after
       // the refresh requested just before.
       if (linearLayoutManager != null && linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0)
       {
           mRecyclerView.post(() -> mRecyclerView.scrollToPosition(0));
       }
   }

   public void changeTopBarMatchDayForLiveVideo()
   {
       if (this.isUnitedNow)
       {
           if (linearLayoutManager == null || frameLayoutParentNowTitle == null) {
               return;
           }
           if (isTimerLiveCard())
           {
               int scrollPosition = linearLayoutManager.findFirstVisibleItemPosition();
               View firstVisibleView = linearLayoutManager.findViewByPosition(scrollPosition);
               int firstVisibleViewTop = 0;
               if (firstVisibleView != null)
               {
                   firstVisibleViewTop = linearLayoutManager.findViewByPosition(scrollPosition).getTop();
               }
                // Past the top, the bar follows the scroll offset shifted by the threshold. For
                // example, an offset of 300 gives -450, and only offsets above 750 give positive
                // values.
                if (firstVisibleViewTop < 0 || scrollPosition != 0)
                {
                    changeTitleBarColor();
                    setTitleBar(mRecyclerView.computeVerticalScrollOffset() - SCROLLING_THRESHHOLD);
                }
               else {
                   if (layoutScore != null)
                   {
                       layoutScore.setVisibility(View.GONE);
                   }
                   // At the top the header is black when a spotlight, live stream or upsell is
                   // present; otherwise it is transparent and the crest is hidden.
                   if (!changeUnitedNowHeader()) {
                       isBlackHeaderBar = false;
                       frameLayoutParentNowTitle.setBackgroundResource(R.drawable.unitednow_trasparent_header_bg);
                       if(ivCrest != null)
                       ivCrest.setVisibility(View.GONE);
                       frameLayoutParentNowTitle.setTag("TRANSPARENT");
                   } else {
                       isBlackHeaderBar = true;
                       frameLayoutParentNowTitle.setBackgroundResource(R.color.black);
                       if(ivCrest != null)
                       ivCrest.setVisibility(View.VISIBLE);
                   }

               }
           }
           else
           {
                makeSystemBarBackToNormal( mRecyclerView.computeVerticalScrollOffset() - SCROLLING_THRESHHOLD,true);
           }
       }
   }

    public void checkUnitedNowscrollstate() {
        if (LiveVideoFragment.isLiveStreamAvailable && liveVideoFragment != null) {
            // Counts as checked when the list is at its first item or has no docs.
            if (linearLayoutManager != null && linearLayoutManager.findFirstVisibleItemPosition() == 0)
                LiveVideoFragment.liveVideoScrollStateChecked = true;
            else
                LiveVideoFragment.liveVideoScrollStateChecked = docs == null || docs.size() == 0;
        }
    }

    public void liveVideoExpand() {
        if (LiveVideoFragment.isLiveStreamAvailable && liveVideoFragment != null) {
            // expand only if user is not scrolled
            if (!LiveVideoFragment.liveVideoScrollStateChecked) {
                checkUnitedNowscrollstate();
                if (isUpsellAvailable()) {
                    liveVideoFragment.startUpsellLiveVideoTransitions(true);
                } else {
                    liveVideoFragment.expandLiveVideoView(false);
                }
            }
        }
    }

    public boolean isUpsellAvailable()
    {
        return upSellFragment != null && upSellFragment.isUpsellAvailable();
    }

    public boolean isBrazeUpsellAvailable()
    {
        return brazeupSellFragment != null;
    }

    public boolean changeUnitedNowHeader() {
        // Screens opened from the match listing never get the black header.
        if (originatedFrom != null && originatedFrom.equalsIgnoreCase(MatchListingMainFragment.TAG)) {
            return false;
        } else {
            return isTimerLiveCard() || LiveVideoFragment.isLiveStreamAvailable || (upSellFragment != null && upSellFragment.isUpsellAvailable());
        }
    }

    private void checkLiveVideoForSpotlightCard(Doc doc) {
        if (this.isUnitedNow && !LiveVideoPIPActivity.isPIPActivityOpened) {
            if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString()) || doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString())) {
                // When the live video fragment is missing it is only added here; the rest of the
                // handling waits for a later call.
                if (liveVideoFragment == null) {
                    addLiveVideoFragment();
                } else {
                    // The top bar is updated when a live stream runs, or otherwise only when an
                    // upsell is shown.
                    if (!LiveVideoFragment.isLiveStreamAvailable) {
                        if (upSellFragment != null && upSellFragment.isUpsellAvailable()) {
                            changeTopBarMatchDayForLiveVideo();
                        }
                    } else {
                        changeTopBarMatchDayForLiveVideo();
                    }
                    if (LiveVideoFragment.isLiveStreamAvailable) {
                            if (LiveVideoFragment.isLiveStreamStoppedByUser || LiveVideoFragment.isLiveStreamCollapsed || !LiveVideoFragment.isLiveStreamPlaying) {
                                liveVideoFragment.showStoppedState(true, false);
                            }
                    } else if (!LiveVideoFragment.isFullscreenMode()) {
                        liveVideoFragment.removeLiveCardResetRotation();

                    }

                    // Spotlight timer and live cards never keep the bottom bar; other cards may
                    // show it further down.
                    liveVideoFragment.removeBottomBar(true);
                }

            } else {
                if (liveVideoFragment == null) {
                    addLiveVideoFragment();
                } else {
                    if (!LiveVideoFragment.isLiveStreamAvailable) {
                        if (upSellFragment != null && upSellFragment.isUpsellAvailable()) {
                            changeTopBarMatchDayForLiveVideo();
                        }
                    } else {
                        changeTopBarMatchDayForLiveVideo();
                    }
                    if(LiveVideoFragment.isLiveStreamAvailable) {
                        if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString()) || doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_FIXTURE.toString())) {
                            // While a stream runs and no united highlights exist, result and
                            // fixture spotlight cards lose their content type; the previous value
                            // is kept in the temp field.
                            if (!TextUtils.isEmpty(doc.getContentTypeText()) &&!isUnitedHighlightsAvailable)
                                {
                                    doc.setTempContentTypetext(doc.getContentTypeText());
                                    doc.setContentTypeText(null);
                                }
                        }
                        if (LiveVideoFragment.isLiveStreamStoppedByUser || !LiveVideoFragment.isLiveStreamPlaying) {
                            if (LiveVideoFragment.isLiveStreamCollapsed) {
                                // A collapsed stopped stream forces collapse unless another video
                                // is casting; casting of the live video itself still forces it.
                                if(!VideoModalActivity.isVideoCastingInProgress || LiveVideoFragment.isLiveVideoCasting) {
                                    isForceCollapse = true;
                                }
                                liveVideoFragment.showStoppedStateForNonTimerLiveCard(isForceCollapse,false);
                            } else {
                                if (!LiveVideoFragment.isLiveStreamCollapsed) {
                                    liveVideoFragment.stoppedUIExpandState(false,false);
                                }
                                // In the expanded stopped state, collapse is forced only while
                                // something is casting.
                                if(VideoModalActivity.isVideoCastingInProgress || LiveVideoFragment.isLiveVideoCasting){
                                    isForceCollapse = true;
                                }
                                liveVideoFragment.showStoppedStateForNonTimerLiveCard(isForceCollapse,false);
                                if (upSellFragment != null && upSellFragment.isUpsellAvailable()) {
                                    // The upsell strip is shown again only when the user stopped
                                    // the stream and has not closed the strip.
                                    if (LiveVideoFragment.isLiveStreamStoppedByUser) {
                                        if (!Constant.IS_UPSELL_STRIP_CLOSED) {
                                            upSellFragment.getUpsellView().setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        }

                        // The bottom bar logic runs only while the stream is expanded.
                        if (!LiveVideoFragment.isLiveStreamCollapsed) {
                            showLiveStreamBottomBar(false);
                        }
                    }
                            else {
                        if (!LiveVideoFragment.isFullscreenMode()) {
                            liveVideoFragment.removeLiveCardResetRotation();
                        }
                    }
                }
            }
        }
    }

    public void notifyOrientationChange() {

        // The refresh is posted so it runs after the current layout pass.
        if (mRecyclerView != null) {
            mRecyclerView.post(this::refreshadapter);
        }
        if (mRecyclerView == null) {
            return;
        }
        // findViewHolderForAdapterPosition returns null for unbound positions, so instanceof is
        // false then. Only positions 0 and 1 are checked.
        if (mRecyclerView.findViewHolderForAdapterPosition(0) instanceof TemplateUnitednowHighlights)
        {
            ((TemplateUnitednowHighlights) mRecyclerView.findViewHolderForAdapterPosition(0)).setMAdapter(null);
        }
        else if (mRecyclerView.findViewHolderForAdapterPosition(1) instanceof TemplateUnitednowHighlights)
        {
            ((TemplateUnitednowHighlights) mRecyclerView.findViewHolderForAdapterPosition(1)).setMAdapter(null);
        }
    }

   public void checkUnitedNowAutoPlayVideo(boolean isTabOutSide)
   {
        // Stays -1 when there is no layout manager.
        int lastPosition = -1;
        if(linearLayoutManager != null) {
            lastPosition = linearLayoutManager.findLastVisibleItemPosition();
        }
                if (isTabOutSide)
                {
                    if(BrightcovePlayerManager.Companion.getInstance().isPlaying() || LiveVideoFragment.isLiveStreamPlaying)
                    {
                        BrightcovePlayerManager.Companion.getInstance().stop();
                    }
                    // playedItem -1 means no video is auto-playing. The size check keeps an index
                    // from an older list out of bounds.
                    if(playedItem != -1 && docs.size() > playedItem){
                        docs.get(playedItem).getState().startAutoPlaying = false;
                        mNowScreenAdapter.notifyItemChanged(playedItem, docs.get(playedItem));
                        playedItem = -1;
                        mLastVideoPositionClicked = -1;
                    }
                }
                else {
                    mLastVideoPositionClicked = -1;
                    checkVideoTemplate(false,currentVisibleItem,lastPosition,playedItem);
                }

    }


    public void sendliveVideoAnalyticsAppClose() {
        if (liveVideoFragment != null) {
            liveVideoFragment.sendAnalyticsEvent(AnalyticsEvent.EventType.EVENT_VIDEO_STOP.toString());
        }
    }

    private void setNewItemVisible()
    {
        mTextViewNewItem.setBackgroundResource(R.drawable.new_item_background);
        mTextViewNewItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop, 0);
        mTextViewNewItem.setCompoundDrawablePadding(DeviceUtility.getDpToPx(mActivity,6));
        // The new-items pill is shown only while no filter text is set.
        if(FILTER_INPUT_VALUE.equalsIgnoreCase(""))
        {
            mTextViewNewItem.setVisibility(View.VISIBLE);
        }
    }

    public void changeTopMarginToUnitedNowLayout(int margin) {
        // Outside United Now the top padding is always 0. The bottom padding always leaves room
        // for the menu, except in MatchCenterActivity, where nothing is changed.
        margin = isUnitedNow ? margin : 0;
        if (mActivity != null && !(mActivity instanceof MatchCenterActivity)) {
            linearlayoutUnitedNow.setPadding(0, margin, 0, (int) mActivity.getResources().getDimension(R.dimen.menu_height_net));
        }
    }

    public View getUpsellView()
    {
        return  (upSellFragment != null) ? upSellFragment.getUpsellView() : null;
    }

    public View getBrazeUpsellView() {
        return (brazeupSellFragment != null) ? brazeupSellFragment.getBrazeUpsellView() : null;
    }

    private void addUpsellFragment(Object mObject) {
            // getChildFragmentManager throws while the fragment is not attached, so nothing runs
            // unless isAdded is true.
            if (isUnitedNow && isAdded())
            {
                // The transaction is begun early but only committed on the add path; the other
                // paths leave it unused.
                FragmentTransaction fTrans = getChildFragmentManager().beginTransaction();

                if (mObject == null)
                {
                    if (upSellFragment != null && upSellFragment.isAdded())
                        removeUpsellFragment();
                    return;
                }

                NewsListObject newsListObject = (NewsListObject) mObject;

                UpsellListingResponse mUpsellResponse = newsListObject.getmUpsellResponse();

                if (mUpsellResponse == null || mUpsellResponse.getmResponse() == null || mUpsellResponse.getmResponse().getUpsellDocObject() == null || mUpsellResponse.getmResponse().getUpsellDocObject().isEmpty()
                        || mUpsellResponse.getmResponse().getUpsellDocObject().size() == 0)
                {
                    if (upSellFragment != null && upSellFragment.isAdded())
                    {
                    }
                }
                else
                    {

                        // i doubles as the result. After a break it holds the index of the
                        // matching upsell doc. If the matching branch below is skipped, i stays 0
                        // and the first doc is used.
                        int i = 0;
                        boolean upsellFound = false;
                        if (LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE)
                        {
                            String memberStatus = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("MemberStatus", "");
                            ArrayList<String> mArray = new ArrayList<>();
                            for (i = 0; i <= mUpsellResponse.getmResponse().getUpsellDocObject().size() - 1; i++)
                            {
                                String status = mUpsellResponse.getmResponse().getUpsellDocObject().get(i).getUpsellsegments_t();
                                mArray.add(status);

                                // A comma-separated segment list replaces what was collected so
                                // far. A doc tagged with all three segments is picked whatever the
                                // login state.
                                if (status.contains(","))
                                {
                                    mArray.clear();
                                    for (String mStatus : status.split(","))
                                    {
                                        mArray.add(mStatus);
                                    }
                                    if (mArray.contains("unregistered") && mArray.contains("registered") && mArray.contains("subscribed"))
                                    {
                                        Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).saveToPrefs("CMSUpsell", true);
                                        upsellFound = true;
                                        break;
                                    }
                                }

                                if (!CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity()))
                                {
                                    if (mArray.contains("unregistered")) {
                                        Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).saveToPrefs("CMSUpsell", true);
                                        removeBrazeUpsellFragment();
                                        upsellFound = true;
                                        break;
                                    }

                                }

                               else   if (CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity()) && (memberStatus.equals("1") || memberStatus.equals("0") ||
                                        memberStatus.equals("")))
                                {
                                    // user is only registered
                                    if (mArray.contains("registered"))
                                    {
                                        Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).saveToPrefs("CMSUpsell", true);
                                        removeBrazeUpsellFragment();
                                        upsellFound = true;
                                        break;
                                    }
                                }
                               else if (CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity()) && memberStatus.equals("2"))
                                {
                                    // user is only subscribed
                                    if (mArray.contains("subscribed"))
                                    {
                                        Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).saveToPrefs("CMSUpsell", true);
                                        removeBrazeUpsellFragment();
                                        upsellFound = true;
                                        break;
                                    }
                                }


                            }

                            // Without a break the loop leaves i equal to the list size, which is
                            // not a valid index, so it is turned into -1 to mean no segment
                            // matched.
                            if (!upsellFound)
                            {
                                i = -1;
                            }
                        }

                        // -1 means no upsell fits this user: the CMS flag is cleared and any shown
                        // upsell fragment is removed.
                        if (i == -1)
                        {
                            Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).saveToPrefs("CMSUpsell", false);
                            removeUpsellFragment();
                        }
                        else
                            {
                            UpsellDocObject mUpsellDocObject = mUpsellResponse.getmResponse().getUpsellDocObject().get(i);

                            mUpsellDocObject.setAwsServerUtcTime(newsListObject.getDefaultAwsServerTime());

                            Bundle upsellBundle = new Bundle();
                            upsellBundle.putSerializable("UpsellDoc", mUpsellDocObject);
                            // Once the strip is closed, neither a refresh nor an add happens.
                            if (!Constant.IS_UPSELL_STRIP_CLOSED)
                            {
                                // An existing upsell fragment is refreshed in place, so a second
                                // one is never added to the same placeholder.
                                if (upSellFragment != null && upSellFragment.isAdded())
                                {
                                    upSellFragment.refreshUpSellView(mUpsellDocObject);
                                }
                                else
                                {
                                    // The CMS upsell takes the slot of the Braze upsell, so that
                                    // one is removed before the new fragment is added.
                                    removeBrazeUpsellFragment();
                                    upSellFragment = new UpSellFragment();
                                    upSellFragment.setArguments(upsellBundle);
                                    fTrans.add(R.id.fl_upsell_placeHolder, upSellFragment, "UpSellFragment");
                                    // The commit is allowed even after the state is saved, which
                                    // avoids an IllegalStateException but may lose this change on
                                    // restore.
                                    fTrans.commitAllowingStateLoss();
                                }

                            }
                        }
                    }

            }
    }

}
