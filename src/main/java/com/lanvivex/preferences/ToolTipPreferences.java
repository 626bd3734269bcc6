/*
 * Stores one-time UI flags and small view counters in a private SharedPreferences file named
 * "TOOLTIP", opened through the device-protected storage context. Callers get the shared instance
 * from getInstance and pass one of the key constants to a boolean pair of methods, which default
 * to false, or an int pair, which default to 0. Several methods are identical apart from their
 * names, so the key, not the method, decides which entry is read or written. Every write uses
 * apply, which updates memory at once and saves to disk in the background.
 */
package com.lanvivex.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvivex.application.ManUApplication;

public class ToolTipPreferences {

    private final SharedPreferences mSharedPreferences;
    private static ToolTipPreferences mPreferences;
    /**
     * Write and read each key with one type only; SharedPreferences throws ClassCastException when
     * getInt reads a key stored by putBoolean, or the other way round.
     */
    public static final String ISFIRST_MYLIST = "isFirstTimeMylist";
    public static final String ISSECOND_MYLIST = "isSecondTimeMylist";
    public static final String ISFIRSTTIME_EMOJI = "isFirstTimeTappedemoji";
    public static final String ISUPDATED_FIRST_SEARCH = "isUpdatedFirstTimeSearchview";


    public static final String ISFIRST_SEARCH = "isFirstTimeSearchview";
    public static final String ISFIRST_PROGRESS = "isFirstProgressview";
    public static final String ISFIRST_SETTINGS = "isFirstTimeSettings";
    public static final String ISFIRST_CLOSE = "isFirstClose";
    public static final String ISFILTER_CLICKED = "isFilterclicked";
    public static final String IS_TEAM_SPIN_CLICKED = "isTeamSpinclicked";
    public static final String IS_BETA_INDUCTION_MODAL_VISITED = "IsMutvBetaInductionVisited";
    public static final String IS_BETA_FEEDBACK_MODAL_VISITED = "IsMutvBetaFeedbackVisited";

    public static final String ISUPDATED_EXPLORE_SEARCH = "isUpdatedFirstTimeExplore";
    public static final String ISFIRST_STICKERS = "isFirstTimeStickers";
    public static final String ISFIRST_INBOX = "isFirstTimeInboxmessage1";

    public static final String ISFIRST_QUIZ_COLLECTION = "quiz_collection";

    // variables to be used to display view tool tips first time - Headtohead and Influencer
    public static final String RESULT_ANIMATION = "isResultAnimation";
    public static final String HEADTOHEAD_SHOWN_COUNT = "IsHeadToHeadShown";
    public static final String INFLUENCER_SHOWN_COUNT = "IsInfluencerShown";
    public static final String INFLUENCER_PAGE = "influencerPage";
    public static final String MOMENTUM_SHOWN_COUNT = "IsMomentumShown";
    public static final String IS_LINEUP_TUTORIAL_SHOWN = "IsLineupTutorialShown";
    public static final String ISAPP_DESTROYED = "isDestroyed";
    public static final String ISFIXTURE_VISITED = "isFixtureVisited";
    public static final String ISTABLE_VISITED = "isTableVisited";
    public static final String IS_RESULT_CARD_VISITED = "IsResultCardShown";
    public static final String IS_SPOTLIGHT_RESULT_AVAILABLE = "IsSpotLightResultIconAvailable";
    public static final String IS_SPOTLIGHT_BELL_ICON_VISITED = "IsSpotLightBellIconShown";
    public static final String IS_SPOTLIGHT_BELL_ICON_AVAILABLE = "IsSpotLightBellIconAvailable";

    public static final String IS_PODCAST_SEARCH_VISITED = "IsPodcastSearchVisited";
    public static final String IS_LIVE_AUDIO_ICON_FROM_UN_VISITED = "IsLiveAudioToolTipShown";
    public static final String IS_LIVE_AUDIO_ICON_FROM_PODCAST_VISITED = "IsLiveAudioPodcastShown";


    public static final String UNITEDNOW_INC = "Unitednow";
    public static final String SCROLLUNITEDNOW = "iscrollfirsttime";

    public static final String EXPLORE = "isExploreVistied";
    public static final String MYUNITED = "isMyunitedVistied";
    public static final String PODCAST = "isPodcastVistied";
    public static final String SHOP = "isShopVisited";
    public static final String EXPLORE_INC = "Explore";
    public static final String ISALERANTE_VISITED = "isAlternateVisited";
    public static final String ISFILTER_SWIPE_VISITED = "isSwipeVisited";
    public static final String ISFILTER_OPTION_CLICKED = "isFilterOptionclicked";
    public static final String ISFIXTURE_CALENDAR_CLICKED = "isFixtureCalendarCLicked";
    public static final String ISFIRST_PODCASTVIDEO = "isFirstPodcastVideo";
    public static final String FIXTURE_INC = "Fixtures";

    public static final String IS_MUTV_VISITED = "isMutvVistied";
    public static final String IS_MUTV_EPG_SECHEDULE_ICON_VISITED = "IsMutvEpgIconVisited";
    public static final String PODCAST_VISITED_INC = "podcastVisitedInc";
    public static final String MUTV_VISITED_INC = "mutvVisitediInc";
    public static final String UNITEDNOWMUTV_INC = "mutvUnitednowInc";


    public ToolTipPreferences() {
        ManUApplication.getInstance();
        // Device-protected storage stays readable before the user first unlocks the device after a
        // reboot, and MODE_PRIVATE limits the file to this app.
        mSharedPreferences = ManUApplication.getInstance().createDeviceProtectedStorageContext().getSharedPreferences("TOOLTIP",
                Context.MODE_PRIVATE);
    }


    /**
     * Creates the instance on the first call and returns that same object afterwards; because the
     * constructor is public, other instances can exist, but they open the same "TOOLTIP" file and
     * see the same values.
     */
    public static ToolTipPreferences getInstance() {
        if (mPreferences == null) {
            mPreferences = new ToolTipPreferences();
        }
        return mPreferences;
    }

    /**
     * Same write as putBoolean and saveToolTipState; the three methods differ only in name.
     */
    public void saveEmojiState(String state, boolean flag) {

        mSharedPreferences.edit().putBoolean(state, flag).apply();
    }

    public boolean getEmojiState(String state) {
        // A key that was never written reads as false, so a first-run flag counts as not yet seen
        // until it is saved as true.
        return mSharedPreferences.getBoolean(state, false);
    }


    public void putBoolean(String state, boolean flag) {
        mSharedPreferences.edit().putBoolean(state, flag).apply();
    }

    public boolean getBoolean(String state) {
        return mSharedPreferences.getBoolean(state, false);
    }


    public void saveToolTipState(String state, boolean flag) {
        mSharedPreferences.edit().putBoolean(state, flag).apply();
    }

    public boolean getToolTipState(String state) {
        return mSharedPreferences.getBoolean(state, false);
    }

    /**
     * Stores an int counter under the given key; any of the int getters reads it back, since all
     * of them call getInt with the same default of 0.
     */
    public void saveToolTipStateUnitedNow(String state, int c) {
        mSharedPreferences.edit().putInt(state, c).apply();
    }

    public int getToolTipStateUnitedNow(String state) {
        // Missing keys give 0: before any save, getToolTipStateUnitedNow(UNITEDNOW_INC) returns 0,
        // and after saveToolTipStateUnitedNow(UNITEDNOW_INC, 3) it returns 3.
        return mSharedPreferences.getInt(state, 0);
    }



    public void saveInfluencerCount(String state, int count) {
        mSharedPreferences.edit().putInt(state,count).apply();
    }

    public void saveMUTVPodcastCount(String state, int count) {
        mSharedPreferences.edit().putInt(state,count).apply();
    }

    public int getInfluencerCount(String state) {
        return mSharedPreferences.getInt(state,0);
    }

    /**
     * Shorthand for the fixed key IS_LINEUP_TUTORIAL_SHOWN; putBoolean(IS_LINEUP_TUTORIAL_SHOWN,
     * flag) writes the same entry.
     */
    public void saveLineupTutorialShown(boolean flag) {
        mSharedPreferences.edit().putBoolean(IS_LINEUP_TUTORIAL_SHOWN, flag).apply();
    }

    public boolean getLineupTutorialShown() {
        return mSharedPreferences.getBoolean(IS_LINEUP_TUTORIAL_SHOWN,false);
    }

    public void saveToolTipStatePodcastHome(String state, int c) {
        mSharedPreferences.edit().putInt(state, c).apply();
    }

    public int getPodcastHomeCount(String state) {
        return mSharedPreferences.getInt(state,0);

    }

    public int getMutvPodcastCount(String state) {
        return mSharedPreferences.getInt(state,0);
    }

    /**
     * Has no getter of its own; getMutvPodcastCount, or any other int getter, returns this value
     * when passed the same key.
     */
    public void saveMUTVUnitedNowCount(String state, int count) {
        mSharedPreferences.edit().putInt(state,count).apply();
    }
}
