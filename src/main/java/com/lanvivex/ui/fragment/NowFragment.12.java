package com.lanvivex.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.lanvivex.adapters.NowScreenAdapter;
import com.lanvivex.application.Init;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.braze.analytics.BrazeAnalytics;
import com.lanvivex.constants.AnalyticsTag;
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
import com.lanvivex.managers.paywall.PaywallDataValidator;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.preferences.SettingsPreferences;
import com.lanvivex.preferences.ToolTipPreferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.LiveVideoPIPActivity;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.fragment.alert.SnoozeNotificationDialogFragment;
import com.lanvivex.ui.fragment.dialogfragment.NotificationSettingDialogFragment;
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener;
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.PIPUtils;
import com.lanvivex.utilities.ShareUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentNowBinding;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class NowFragment extends BaseFragment<FragmentNowBinding> implements MultiMediaPlayListener, OnCardClickListener, CardOptionClickListener, NetworkResponseListener, BrightcoveMediaClickListener , View.OnTouchListener , VelmenixListingCallback, OnContextualButtonClickListener, PredictionDBUpdatedListner, PredDBSyncListener, Tooltip.Callback {

    public static final String TAG = NowFragment.class.getSimpleName();
    private boolean isSearchFragmentOn;
    private final ToolTipPreferences tooltipPreferences;
    private final ArrayList<Doc> docs;
    public LiveVideoFragment liveVideoFragment;
    public NowScreenAdapter mNowScreenAdapter;
    public int playedItem;
    int i;

    WrapContentLinearLayoutManager linearLayoutManager;
    RecyclerView mRecyclerView;
    public int mLastVideoPositionClicked;
    boolean isScrollingUP;
    Rect mCurrentViewRect;
    public String mAnalyticScreenName;
    public ManuTextView mTextViewNewItem;
    private NowWrapperFragment parent;
    private Handler snoozeHandler;
    public static String FILTER_INPUT_VALUE = "";
    public static String contentTag;
    public static int LIKE_TOOL_TIP_ID;
    int isApiCalled;

    final Handler adapterHandler;


    public void startTableTransactions(String filters, String teamID, String competitionCode) {
        // The table is marked as visited before it opens.
        tooltipPreferences.saveToolTipState("isTableVisited", true);
        Intent intent = new Intent(mActivity, SingleFragmentActivity.class);
        intent.putExtra("fragmentType", 7);
        intent.putExtra("filters", filters);
        intent.putExtra("team_id", teamID);
        intent.putExtra("competition_id", competitionCode);
        mActivity.startActivity(intent);
    }

    private void hideToolBar() {
        if (Constant.isTooltipVisible) {
            ManuUtils.removeToolTip(mActivity);
        }
    }

    @Override
    public void onShareClick(int itemPosition, Object object) {
        Doc item = ((Doc) object);

        if (item != null) {

            LoggerUtils.d(TAG, "Share URL ==>" + String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), item.getDestinationUrl()));
            final Bundle bundle = ShareUtils.getShareBundle(item, mAnalyticScreenName);

            ShareUtils.shareContent(getActivity(), bundle, "");
            // Sharing has already run, so an analytics failure cannot block it.
            try {
                Map<String, String> analyticsData = item.getAnalyticsData();
                analyticsData.put("button_name", "Share");
                analyticsData = addScreenAnalyticsData(analyticsData);
                if (Init.analyticsAdobeManager != null) {
                    Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), analyticsData);
                }
            } catch (Exception e) {
                CommonUtils.catchException("",e.getMessage());
            }
        }
    }

    @Override
    public void onLikeClick(int itemPosition, Object object) {
        // The cast is inside the try, so a non-Doc object is logged and skipped.
        try {
            Map<String, String> analyticsData = ((Doc) object).getAnalyticsData();
            analyticsData = addScreenAnalyticsData(analyticsData);
            if (Init.analyticsAdobeManager != null) {
                Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_EMOJI_CLICK.toString(), analyticsData);
            }
        } catch (Exception e) {
            LoggerUtils.e(TAG, e.getMessage());
        }
    }
    /**
     * This changes the map it is given and returns the same map. Both keys carry the screen name;
     * the second one is for Adobe.
     */
    private Map<String, String> addScreenAnalyticsData(Map<String, String> analyticsData) {
        analyticsData.put("page_name", mAnalyticScreenName);
        analyticsData.put("&&pageName", mAnalyticScreenName); /*ADOBE Analytics*/
        return analyticsData;
    }

    @Override
    public void onSnoozeButtonClick(int isSnooze) {
        // 1 clears the stored snooze id and 2 stores the app's id, in both preferences and Braze.
        // 3 and 4 open dialogs; any other value is ignored.
        switch (isSnooze) {
            case 1:
                showSnoozeToast(true);
                BrazeAnalytics.INSTANCE.addCustomAttribute("app_match_alerts_snooze_id", "", ManUApplication.getInstance());
                Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("app_match_alerts_snooze_id", "");
                break;

            case 2:
                showSnoozeToast(false);
                Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("app_match_alerts_snooze_id", ManUApplication.getMatch_alerts_snooze_id());
                BrazeAnalytics.INSTANCE.addCustomAttribute("app_match_alerts_snooze_id", ManUApplication.getMatch_alerts_snooze_id(), ManUApplication.getInstance());
                break;

            case 3:
                SnoozeNotificationDialogFragment notificationDialogFragment = SnoozeNotificationDialogFragment.newInstance();
                notificationDialogFragment.show(getActivity().getSupportFragmentManager(), SnoozeNotificationDialogFragment.TAG);
                break;

            case 4:
                NotificationSettingDialogFragment settingDialogFragment= new NotificationSettingDialogFragment();
                // This dialog goes through the platform fragment manager, not the support one.
                settingDialogFragment.show(mActivity.getFragmentManager(),NotificationSettingDialogFragment.TAG);
                break;
        }
    }

    @Override
    public void onContextualButtonClick(String screenType ,boolean isFromUnitedNowEvent ) {
        // The live PIP is started before the flag is cleared and navigation begins.
        startLivePIP();
        LiveVideoPIPActivity.showLivePIP = false;
        // From a United Now event, HomeActivity handles the deep link, so mActivity must be a
        // HomeActivity. Otherwise the match centre opens at a tab index, and every branch needs
        // parent set for the match id.
        if (screenType.equalsIgnoreCase(Constant.DeepLinkingPages.LINEUP.toString())) {

            if (isFromUnitedNowEvent) {
                ((HomeActivity)mActivity).deeplinkToLineup();
            } else {
                deeplinkMatchCenter(0);
            }
            AnalyticsTag.setContextualButtonClickEvent("SPOTLIGHT_CONTEXTUAL", Constant.DeepLinkingPages.LINEUP.toString() + "/" + parent.getMatchID());
        } else if (screenType.equalsIgnoreCase(Constant.DeepLinkingPages.PREDICTION.toString())) {

            if (isFromUnitedNowEvent) {
                ((HomeActivity)mActivity).openMatchPredictions("/"+Constant.DeepLinkingPages.PREDICTION.toString());
            } else {
                deeplinkMatchCenter(3);
            }
            // The analytics path uses PREDICTION_HOME here, not PREDICTION.
            AnalyticsTag.setContextualButtonClickEvent("SPOTLIGHT_CONTEXTUAL", Constant.DeepLinkingPages.PREDICTION_HOME.toString() + "/" + parent.getMatchID());
        }
        else if (screenType.equalsIgnoreCase(Constant.DeepLinkingPages.INFLUENCER.toString())) {
            if (isFromUnitedNowEvent) {
                ((HomeActivity) mActivity).openLinupOrInfluencer();
            } else {
                deeplinkMatchCenter(2);
            }
                AnalyticsTag.setContextualButtonClickEvent("SPOTLIGHT_CONTEXTUAL", Constant.DeepLinkingPages.INFLUENCER.toString() + "/" + parent.getMatchID());
        }
        else if (screenType.equalsIgnoreCase(Constant.CardType.MATCH_STATS.toString())) {

            if (isFromUnitedNowEvent) {
                ((HomeActivity) mActivity).openMatchStats();
            } else {
                deeplinkMatchCenter(1);
            }
            // The analytics path uses MOMENTUM for the match stats button.
            AnalyticsTag.setContextualButtonClickEvent("SPOTLIGHT_CONTEXTUAL", Constant.CardType.MOMENTUM.toString() + "/" + parent.getMatchID());
        }
    }



    private void showSnoozeToast(boolean enabled) {
        // The toast is made visible only with no filter text, but its text and hide timer are set
        // either way.
        if(FILTER_INPUT_VALUE.equalsIgnoreCase(""))
            mTextViewNewItem.setVisibility(View.VISIBLE);
        mTextViewNewItem.setBackgroundResource(R.drawable.toast_bg);
        mTextViewNewItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if(enabled) {
            if (getActivity() != null) {
                mTextViewNewItem.setText((getActivity().getResources().getText(R.string.do_not_show_swicth_txt_enabled)));
                mTextViewNewItem.setContentDescription((getActivity().getResources().getText(R.string.do_not_show_swicth_txt_enabled)));
            }
        }else{
            if (getActivity() != null) {
                mTextViewNewItem.setText((getActivity().getResources().getText(R.string.do_not_show_swicth_txt_disabled)));
                mTextViewNewItem.setContentDescription((getActivity().getResources().getText(R.string.do_not_show_swicth_txt_disabled)));
            }
        }

        // This makes screen readers speak the new toast text.
        mTextViewNewItem.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        // The hide delay comes from config and defaults to 5 seconds. Cancelling the earlier hide
        // means each new toast gets the full delay.
        int snoozeTime = AppConfigPreferences.getInstance().getIntFromPrefs("snoozeToastTime", 5);
        if(snoozeHandler == null)
            snoozeHandler = new Handler();

        snoozeHandler.removeCallbacksAndMessages(null);
        snoozeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mTextViewNewItem.setVisibility(View.GONE);
            }
        }, TimeUnit.SECONDS.toMillis(snoozeTime));
    }

    private void startSearchHandlerFragment(String filter) {
        // A null filter and the literal text "null" are both ignored.
        if (filter != null && !filter.equals("null")) {
            NowFragment.contentTag = filter;
            SearchHandlerFragment fragment = new SearchHandlerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("SEARCH_PARAMETER", filter);
            bundle.putBoolean(BrowseFragment.isFromUnitedNow_key, true);
            fragment.setArguments(bundle);
            launchFragment(fragment, SearchHandlerFragment.TAG);
        }
    }

    private void launchFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.main_frame, fragment, tag);
        // Putting the search on the back stack lets back return to this list.
        transaction.addToBackStack(tag);
        transaction.commit();
        isSearchFragmentOn = true;
    }


    @Override
    public void onLineupTeamCLicked(int adapterPosition, int matchPostion, MatchDataList matchData, String teamName) {
        LiveVideoPIPActivity.showLivePIP = true;
        matchData.setCardClicked(true);
        if(teamName.equals("Home")) {
            try{
                // The selection only changes when the other team is tapped, and each change flips
                // the Manchester United flag. Tapping the team already selected does nothing.
                if (!matchData.isHomeTeamSelected()) {
                    matchData.setHomeTeamSelected(true);
                    matchData.setManchesterUnited(!matchData.isManchesterUnited());
                    // matchPostion is the row refreshed; adapterPosition is not used.
                    mNowScreenAdapter.notifyItemChanged(matchPostion);
                }
            }catch (Exception e){
                LoggerUtils.d("onLineupTeamCLicked: "+e.getMessage());
            }
        }else {
            try {
                if (matchData.isHomeTeamSelected()) {
                    matchData.setHomeTeamSelected(false);
                    matchData.setManchesterUnited(!matchData.isManchesterUnited());
                    mNowScreenAdapter.notifyItemChanged(matchPostion);
                }
            }catch (Exception e){
                LoggerUtils.d("onLineupTeamCLicked: "+e.getMessage());
            }
        }

    }

    private void scrollDirectionDetector(int scrollDirection) {
        // A direction of zero keeps the previous value.
        if (scrollDirection < 0) {
            isScrollingUP = false;
        } else if (scrollDirection > 0) {
            isScrollingUP = true;
        }
    }


    public int getVisibilityPercents(View currentView) {
        if(currentView == null) {
            return 0;
        }
        // A row without this image view counts as 0 percent visible, so it can never autoplay.
        ImageView articleImageView = (ImageView) currentView.findViewById(R.id.iv_article_item);

        if (articleImageView == null) {
            return 0;
        } else {
            articleImageView.getLocalVisibleRect(mCurrentViewRect);
        }

        int height = articleImageView.getHeight();

        // Worked numbers for a 200 px image: a visible rect top of 50 gives (200 - 50) * 100 / 200
        // = 75. A bottom of 120 gives 120 * 100 / 200 = 60. Any other rect with a positive edge
        // counts as fully visible.
        if (viewIsPartiallyHiddenTop()) {
            // view is partially hidden behind the top edge
            return (height - mCurrentViewRect.top) * 100 / height;
        } else if (viewIsPartiallyHiddenBottom(height)) {
            return mCurrentViewRect.bottom * 100 / height;
        }
        else if(mCurrentViewRect.top > 0 || mCurrentViewRect.bottom > 0)
            return 100;
        return 0;
    }

    private boolean viewIsPartiallyHiddenBottom(int componentHeight) {
        return mCurrentViewRect.bottom > 0 && mCurrentViewRect.bottom < componentHeight;
    }

    private boolean viewIsPartiallyHiddenTop() {
        return mCurrentViewRect.top > 0;
    }

    /**
     * To autoplay the video, if item in the list is a video.
     * @param ignorePlayingItemCheck true if a playable card is already known to be visible.
     * @param range Range is passed if the item needs to be checked on specific range only.
     */
    private void checkVideoTemplate(boolean ignorePlayingItemCheck, int... range) {
        try {
            //Auto play starts below
            if (range.length > 0 && range[0] > -1) {
                // When a range is given, range[0] and range[1] are inclusive adapter positions,
                // and both must be present; a range[0] of -1 skips the scan. A card qualifies only
                // when more than 80 percent of its article image is on screen. Scrolling down
                // stops at the first qualifying card, so the topmost one wins; scrolling up keeps
                // going, so the last one in the range wins.
                for (int i = range[0]; i <= range[1]; i++) {
                    if (docs.size() > (i) && (docs.get(i).getContentTypeText().equalsIgnoreCase(Constant.CardType.VIDEO.toString()) || docs.get(i).getContentTypeText().equalsIgnoreCase(Constant.CardType.AUDIO.toString())|| docs.get(i).getContentTypeText().equalsIgnoreCase(Constant.CardType.BLOG_CARD.toString()))) {
                        int percentage = getVisibilityPercents(linearLayoutManager.findViewByPosition(i));
                        if (percentage > 80) {
                            playedItem = i;
                            if (!isScrollingUP){
                                ignorePlayingItemCheck=true;
                                break;
                            }else {
                                ignorePlayingItemCheck = true;
                            }
                        }
                    }
                }
            }
            // When no card qualified and something was playing, the old card is switched off and
            // both playedItem and mLastVideoPositionClicked go back to -1.
            if (!ignorePlayingItemCheck && playedItem != -1){
                if (docs.size() > (playedItem)){
                    docs.get(playedItem).getState().startAutoPlaying = false;
                    // The shared player is paused only while HomeActivity is in front and no PIP
                    // window is open. With a live fragment present, it is paused only if the live
                    // stream is unavailable or collapsed and not playing, so a running live stream
                    // keeps going.
                    if(CurrentContext.getInstance().getCurrentActivity() instanceof HomeActivity && !LiveVideoPIPActivity.isPIPActivityOpened) {
                        if (liveVideoFragment == null) {
                            BrightcovePlayerManager.Companion.getInstance().pause();
                        } else {
                            if (!LiveVideoFragment.isLiveStreamAvailable || LiveVideoFragment.isLiveStreamCollapsed) {
                                if (!LiveVideoFragment.isLiveStreamPlaying) {
                                    BrightcovePlayerManager.Companion.getInstance().pause();
                                }
                            }
                        }
                    }
                    // Passing the doc as payload lets the adapter do a partial rebind instead of a
                    // full one.
                    mNowScreenAdapter.notifyItemChanged(playedItem, docs.get(playedItem));
                    playedItem = -1;
                    mLastVideoPositionClicked = -1;
                }
            }
            if(docs != null && (docs.get(playedItem).getContentaccessT() == null || docs.get(playedItem).getContentaccessT().isEmpty()))
                docs.get(playedItem).setContentaccessT(docs.get(playedItem).getContentAccessType(docs.get(playedItem)));

            if(docs.get(playedItem).getContentaccessT() != null)
                docs.get(playedItem).setContentaccessT(CommonUtils.getContentAccessTypeMarket(docs.get(playedItem).getContentaccessT()));

            // In a non-English app language the access checks are skipped. In English, REGISTERED
            // content needs a logged-in user and ACCOUNT_SUBSCRIPTION content needs a purchased
            // subscription. Autoplay never starts while accessibility is enabled.
            if((!LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE) ||
                    ((!docs.get(playedItem).getContentaccessT().equalsIgnoreCase(Constant.ContentAccessType.REGISTERED.toString()) || CommonUtils.isUserLoggedIn(getContext())) &&
                    (!docs.get(playedItem).getContentaccessT().equalsIgnoreCase(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString()) || PaywallDataValidator.getInstance().checkPurchasedSubscription())))
                    && !CommonUtils.isAccessibilityEnabled(mActivity)){
                // Autoplay does not restart the card already started, needs a valid position, and
                // runs only in the single-pane layout.
                if (mLastVideoPositionClicked != playedItem
                        && playedItem != -1
                        && !mActivity.getResources().getBoolean(R.bool.has_two_panes)) {

                    // The autoplay setting defaults to on. Chinese language bypasses subscription
                    // validation. A playing live stream blocks list autoplay.
                    if(SettingsPreferences.getInstance().isActive("autoPlayVideo",true)
                            && (LocaleUtility.getAppLanguage().equals(LocaleUtility.CHINESE_LANG_CODE) || PaywallDataValidator.getInstance().checkForValidSubscription(getActivity(),docs.get(playedItem),mAnalyticScreenName))
                            && (liveVideoFragment == null || !LiveVideoFragment.isLiveStreamAvailable || !LiveVideoFragment.isLiveStreamPlaying)
                            &&CurrentContext.getInstance().getCurrentActivity() instanceof HomeActivity) {
                        // This repeats the outer checks and adds the video autoplay setting and
                        // both PIP flags, so nothing starts while PIP is opened or being invoked.
                        if (mLastVideoPositionClicked != playedItem
                                && playedItem != -1
                                && !mActivity.getResources().getBoolean(R.bool.has_two_panes)
                        && SettingsPreferences.getInstance().isVideoAutoPlay(mActivity)
                        && (liveVideoFragment == null || !LiveVideoFragment.isLiveStreamAvailable || !LiveVideoFragment.isLiveStreamPlaying)&&
                        !LiveVideoPIPActivity.isPIPActivityOpened && !LiveVideoPIPActivity.isPIPActivityInvoked) {
                            onMediaPlayCLicked(playedItem);
                        }
                    }
                }
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void onMediaPlayCLicked(int position) {
        // The previous card is stopped first, so at most one list card is marked as playing. Only
        // cards with an embed code start, and their position is kept so the next stop can find
        // them.
        stopCurrentVideo();
        if (docs.get(position) != null && !TextUtils.isEmpty(docs.get(position).getPlayerEmbedcode())) {
                docs.get(position).getState().startAutoPlaying = true;
                docs.get(position).getState().isPlayingFromUnitedNow = true;
                mNowScreenAdapter.notifyItemChanged(position, docs.get(position));
                mLastVideoPositionClicked = position;
        }
    }

    public void stopCurrentVideo() {
        // The bounds check keeps a stale index from touching a shrunk list. A playing live stream
        // is never stopped by this branch.
        if (mLastVideoPositionClicked != -1 && docs.size() > (mLastVideoPositionClicked) && !LiveVideoFragment.isLiveStreamPlaying) {
            docs.get(mLastVideoPositionClicked).getState().startAutoPlaying = false;
            if(BrightcovePlayerManager.Companion.getInstance().isPlaying())
                BrightcovePlayerManager.Companion.getInstance().pause();
            mNowScreenAdapter.notifyItemChanged(mLastVideoPositionClicked,docs.get(mLastVideoPositionClicked));
            mLastVideoPositionClicked = -1;
        }else if (liveVideoFragment != null && LiveVideoFragment.isLiveStreamAvailable && LiveVideoFragment.isLiveStreamPlaying && !PIPUtils.Companion.isPIPAvailable()) {
            liveVideoFragment.stopCurrentVideo();
            liveVideoFragment.showStoppedState(isTimerLiveCard(),false);
        }
    }

    @Override
    public void onMediaPlay(FrameLayout contentFrameLayout, BrightcoveExoPlayerVideoView mPlayerVideoView, Object item, MultiMediaPlayListener mediaPlayListener, String playerEmbedcode){
            // When the adapter supplies no view, the manager's shared view is used; the activity
            // is set before that view is fetched.
            if(mPlayerVideoView == null){
                BrightcovePlayerManager.Companion.getInstance().setActivity(getActivity());
                mPlayerVideoView = BrightcovePlayerManager.Companion.getInstance().getBrightcoveVideoView();
            }
            BrightcovePlayerManager.Companion.getInstance().init(getActivity(),contentFrameLayout,mPlayerVideoView,item,mediaPlayListener,playerEmbedcode,false,false,mAnalyticScreenName);

    }

    @Override
    public void onMediaComplete(int adapterPosition) {
        if (!LiveVideoPIPActivity.isPIPActivityOpened) {
            // stopCurrentVideo resets the same card before it is marked again, so a finished video
            // restarts at its own position unless the PIP window is open.
            onMediaPlayCLicked(adapterPosition);
        }
    }

    @Override
    public void refreshList() {
        // Posting defers the refresh to the main thread queue, so the adapter is not notified in
        // the middle of a RecyclerView layout or scroll pass.
        mRecyclerView.post(() -> refreshadapter());
    }

    private void refreshadapter() {
        // While the like tooltip is shown, a refresh is scheduled only if removing it succeeds;
        // the id then returns to 0.
        if (LIKE_TOOL_TIP_ID != 0) {
            if (Tooltip.remove(getActivity(), LIKE_TOOL_TIP_ID)) {
                LIKE_TOOL_TIP_ID = 0;
                // Clearing pending callbacks first turns a burst of refresh calls into one
                // notifyDataSetChanged, 500 ms after the last call, and only while isApiCalled is
                // 0.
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
        } else {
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

}
