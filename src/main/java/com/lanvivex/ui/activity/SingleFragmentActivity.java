/*
 * Hosts exactly one full-screen fragment, chosen by the integer "fragmentType" intent extra. init
 * reads that extra and the per-type extras into fields, and sets a title for some types.
 * setupDefaults then switches on the same type to record an analytics state and push the matching
 * fragment, with arguments built from those fields, into R.id.homePageContainerId. setupDefaults
 * therefore depends on init having run first; otherwise type keeps TYPE_FEEDBACK. Back and home
 * presses close the screen, and onResume registers the activity with CurrentContext.
 */
package com.lanvivex.ui.activity;

import android.animation.LayoutTransition;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.galrotro.emea.sdk.GalroTroFragment;
import com.google.gson.Gson;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.model.gigya.GigyaResponseModel;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.preferences.ToolTipPreferences;
import com.lanvivex.rewards.ui.fragment.RewardListFragment;
import com.lanvivex.galrotro.GalroTroHomeFragment;
import com.lanvivex.ui.base.BaseFragmentActivity;
import com.lanvivex.ui.fragment.BrowseFragment;
import com.lanvivex.ui.fragment.MatchListingMainFragment;
import com.lanvivex.ui.fragment.NewsVideoListingMainFragment;
import com.lanvivex.ui.fragment.SearchHandlerFragment;
import com.lanvivex.ui.fragment.SettingsFeedBack;
import com.lanvivex.ui.fragment.SettingsFragment;
import com.lanvivex.ui.fragment.TableListingMainFragment;
import com.lanvivex.ui.fragment.TeamGridMainFragment;
import com.lanvivex.ui.fragment.dialogfragment.ChangeEmailFragment;
import com.lanvivex.ui.fragment.myunited.MyUnitedTotalScoreFragment;
import com.lanvivex.ui.predictions.DailyStreakFragment;
import com.lanvivex.ui.predictions.MatchAppearanceFragment;
import com.lanvivex.ui.stickers.StickersViewAllFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeepLinkUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.ActivityMatchesBinding;

public class SingleFragmentActivity extends BaseFragmentActivity {

    /**
     * Values of the "fragmentType" extra, all distinct from 1 to 15. A value outside these sets no
     * title in init and pushes nothing in setupDefaults, because neither switch handles it.
     */
    public static final int TYPE_FEEDBACK = 1;
    public static final int TYPE_FAV_PLAYER = 2;
    public static final int TYPE_VIDEOS = 3;
    public static final int TYPE_NEWS = 4;
    public static final int TYPE_TEAM_GRID = 5;
    public static final int TYPE_MATCHES = 6;
    public static final int TYPE_LEAUGE_TABLES = 7;
    public static final int TYPE_CHANGE_EMAIL = 8;
    public static final int TYPE_SEARCH = 9;
    public static final int TYPE_MATCH_APPEARENCE = 10;
    public static final int TYPE_DAILY_STREAK = 11;
    public static final int TYPE_STICKERS = 12;
    public static final int TYPE_MYUNITED_SEASON_SCORE = 13;
    public static final int SEAT_GEEK_TICKETS = 14;
    public static final int MY_UNITED_REWARDS = 15;


    /**
     * Set only for TYPE_FAV_PLAYER and passed unchanged to the fragment by pushFavPlayer; for
     * other types they stay null.
     */
    private String favPlayerTag;
    private String jerseyNo;
    private String favPlayerLabel;
    /**
     * Starts as "" so pushFavPlayer passes "" rather than null when the "fav_player_screen_path"
     * extra is absent.
     */
    private String favPlayerPath = "";
    /**
     * Stays null unless the type is one of the five listing types (videos, news, team grid,
     * matches, tables), so every other push that forwards "filters" sends null.
     */
    private String filterName = null;
    private String teamId = "";
    private String competitionId = "";

    /**
     * Search term read from "SEARCH_PARAMETER" for TYPE_SEARCH and passed back to
     * SearchHandlerFragment under the same key.
     */
    private String playerTag;

    private ToolTipPreferences tooltipPreferences = new ToolTipPreferences();
    private ActivityMatchesBinding mBinding;
    /**
     * Defaults to TYPE_FEEDBACK, so if init returns early because there are no extras,
     * setupDefaults still pushes the feedback screen.
     */
    private int type = TYPE_FEEDBACK;
    /**
     * Bundle.getInt returns 0 when "tab_position" is missing; only pushMatchAppearanceFragment
     * uses this value.
     */
    private int tabpos = 0;
    /**
     * Default true, which is also the fallback used when the search intent lacks
     * BrowseFragment.isFromUnitedNow_key.
     */
    private boolean isSearchLightTheme = true;

    @Override
    public View getLayoutResource() {
        // Keeps the binding in mBinding; the root view returned here is the activity's content.
        mBinding = ActivityMatchesBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void init() {
        // With no intent or no extras, every field keeps its initial value and no title is set.
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }
        // Animates size and position changes inside the container found by this id; the null check
        // skips the animation when the layout has no such view.
        LayoutTransition l = new LayoutTransition();
        l.enableTransitionType(LayoutTransition.CHANGING);
        ViewGroup my_layout_content = findViewById(2131362372);
        if (my_layout_content != null) {
            my_layout_content.setLayoutTransition(l);
        }
        // getInt returns 0 when "fragmentType" is absent, and 0 matches no case in either switch.
        type = getIntent().getExtras().getInt("fragmentType");
        tabpos = getIntent().getExtras().getInt("tab_position");
        switch (type) {
            case TYPE_FEEDBACK:
                setTitle(R.string.feedback);
                break;
            case TYPE_FAV_PLAYER:
                setTitle(R.string.fav_player);
                // The null check keeps the "" default instead of overwriting it with null.
                if (getIntent().getExtras().getString("fav_player_screen_path") != null) {
                    favPlayerPath = getIntent().getExtras().getString("fav_player_screen_path");
                }
                favPlayerTag = getIntent().getExtras().getString("fav_player_tag");
                jerseyNo = getIntent().getExtras().getString("gigya_user_jerseyNo");
                favPlayerLabel = getIntent().getExtras().getString("fav_player_label");
                break;
            case TYPE_MATCH_APPEARENCE:
                setTitle(R.string.match_appearances);
                break;
            case TYPE_DAILY_STREAK:
                setTitle(R.string.daily_streak);
                break;
            case TYPE_STICKERS:
                setTitle(R.string.daily_streak);
                break;
            case TYPE_VIDEOS:
            case TYPE_NEWS:
            case TYPE_TEAM_GRID:
            case TYPE_MATCHES:
            case TYPE_LEAUGE_TABLES:
                try {
                    Bundle bundle = getIntent().getExtras();
                    filterName = bundle.getString("filters");
                    // Makes an id like "First Team" into "team:First%20Team", and "Team
                    // Level/Women Team" into "team:Team%20Level%2FWomen%20Team". If "team_id" is
                    // missing, replace throws on null. The catch then leaves teamId as "" and
                    // competitionId unread, although filterName has already been set.
                    teamId = "team:" + bundle.getString("team_id").replace(" ", "%20").replace("/", "%2F");
                    competitionId = bundle.getString("competition_id");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case TYPE_SEARCH:
                Bundle bundle = getIntent().getExtras();
                playerTag = bundle.getString("SEARCH_PARAMETER");
                // Defaults to true when the caller did not pass the key.
                isSearchLightTheme = bundle.getBoolean(BrowseFragment.isFromUnitedNow_key, true);
                break;
            case SEAT_GEEK_TICKETS:
                setTitle(R.string.fav_player);
                break;
            case MY_UNITED_REWARDS:
                setTitle(R.string.title_my_united_rewards);
                break;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button hides the soft keyboard first so it does not stay open after the
        // activity finishes; other items go to the base class.
        switch (item.getItemId()) {
            case android.R.id.home:
                hideKeypad();
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void setupEvents() {
    }

    @Override
    public void setupDefaults(Bundle savedInstanceStates) {
        // Each case reads only the fields init filled for the same type. Videos and news share
        // pushNewsVideoFragment and differ only in its flag. Some types record no analytics state
        // here.
        switch (type) {
            case TYPE_FEEDBACK:
                CommonUtils.adobeTrackState("FEEDBACK");
                setTitle(R.string.feedback);
                pushFeedbackFragment();
                break;
            case TYPE_FAV_PLAYER:
                CommonUtils.adobeTrackState("FAV_PLAYER");
                setTitle(R.string.fav_player);
                pushFavPlayer();
                break;
            case TYPE_MATCH_APPEARENCE:
                CommonUtils.adobeTrackState("MATCH_APPEARENCE");
                pushMatchAppearanceFragment();
                break;
            case TYPE_DAILY_STREAK:
                CommonUtils.adobeTrackState("DAILY_STREAK");
                pushDailyStreakFragment();
                break;
            case TYPE_STICKERS:
                CommonUtils.adobeTrackState("STICKERS");
                pushStickersFragment();
                break;
            case TYPE_MYUNITED_SEASON_SCORE:
                CommonUtils.adobeTrackState("MYUNITED_SEASON_SCORE");
                pushMyunitedScoreFragment();
                break;
            case TYPE_VIDEOS:
                pushNewsVideoFragment(false);
                break;
            case TYPE_NEWS:
                pushNewsVideoFragment(true);
                break;
            case TYPE_TEAM_GRID:
                CommonUtils.adobeTrackState("TEAM_GRID");
                pushTeamGrid();
                break;
            case TYPE_MATCHES:
                pushMatches();
                break;
            case TYPE_LEAUGE_TABLES:
                pushLeagueTables();
                break;
            case TYPE_CHANGE_EMAIL:
                pushChangeEmail();
                break;
            case TYPE_SEARCH:
                CommonUtils.adobeTrackState("SEARCH");
                pushSearchFragment();
                break;
            case SEAT_GEEK_TICKETS:
                CommonUtils.adobeTrackState("SEAT_GEEK_TICKETS");
                setTitle(R.string.fav_player);
                pushGalroTro();
                break;
            case MY_UNITED_REWARDS:
                CommonUtils.adobeTrackState("MY_UNITED_REWARDS");
                setTitle(R.string.title_my_united_rewards);
                openRewards();
                break;
            default:
                break;
        }


    }

    private void pushStickersFragment() {
        // The fragment is created with no arguments.
        pushFragments(new Fragment[]{new StickersViewAllFragment()}, false, true,
                new String[]{StickersViewAllFragment.class.getCanonicalName()}, R.id.homePageContainerId);
    }

    private void pushChangeEmail() {
        ChangeEmailFragment mFragment = new ChangeEmailFragment();
        // Gives the fragment this activity's full extras bundle rather than a bundle built from
        // fields.
        mFragment.setArguments(getIntent().getExtras());
        pushFragments(new Fragment[]{mFragment}, false, true,
                new String[]{MatchListingMainFragment.class.getCanonicalName()}, R.id.homePageContainerId);
    }

    private void pushLeagueTables() {
        // A fragment already registered under this tag is left as it is, so a second call does not
        // stack a duplicate table screen.
        TableListingMainFragment tableMainFragment = (TableListingMainFragment) getSupportFragmentManager().findFragmentByTag(TableListingMainFragment.class.getCanonicalName());
        if (tableMainFragment == null) {
            tableMainFragment = new TableListingMainFragment();
            Bundle bundle = new Bundle();
            bundle.putString("filters", filterName);
            bundle.putString("team_id", teamId);
            // Example: teamId "team:Team%20Level%2FWomen%20Team" (case ignored) sends
            // competitionId unchanged; any other team, such as "team:First%20Team" with
            // competitionId "8", sends "cid:8".
            if (teamId.equalsIgnoreCase("team:Team%20Level%2FWomen%20Team")) {
                bundle.putString("competition_id", competitionId);
            } else {
                bundle.putString("competition_id", "cid:" + competitionId);
            }
            tableMainFragment.setArguments(bundle);
            pushFragments(new Fragment[]{tableMainFragment}, false, true,
                    new String[]{TableListingMainFragment.class.getCanonicalName()}, R.id.homePageContainerId);
        }
    }

    private void pushMatches() {
        // Only the filter is forwarded; teamId and competitionId are not used for matches.
        MatchListingMainFragment matchListingMainFragment = new MatchListingMainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("filters", filterName);
        matchListingMainFragment.setArguments(bundle);
        pushFragments(new Fragment[]{matchListingMainFragment}, false, true,
                new String[]{MatchListingMainFragment.class.getCanonicalName()}, R.id.homePageContainerId);
    }

    private void pushFavPlayer() {
        // Reuses TeamGridMainFragment, configured through the favourite-player keys; "filters" is
        // null here because init does not set filterName for this type.
        TeamGridMainFragment mFragment = new TeamGridMainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fav_player_tag", favPlayerTag);
        bundle.putString("gigya_user_jerseyNo", jerseyNo);
        bundle.putString("fav_player_label", favPlayerLabel);
        bundle.putString("fav_player_screen_path", favPlayerPath);
        bundle.putString("filters", filterName);
        mFragment.setArguments(bundle);

        pushFragments(new Fragment[]{mFragment}, false, true,
                new String[]{TeamGridMainFragment.class.getCanonicalName()}, R.id.homePageContainerId);
    }

    private void pushGalroTro() {
        GalroTroHomeFragment mFragment = new GalroTroHomeFragment();
        Bundle bundle = new Bundle();

        String gigyaData = Preferences.getInstance(this).getFromPrefs("gigyaData", "");
        if (!gigyaData.isEmpty()) {
            Gson gson = new Gson();
            GigyaResponseModel gigyaResponseModel = gson.fromJson(gigyaData, GigyaResponseModel.class);
        }

        // No ticket scope case
        String isFalse = Preferences.getInstance(this).getFromPrefs("NoTicketScope", "");
        // Any stored value other than exactly "false" pushes the fragment and returns at once, and
        // that includes the "" default when the key was never saved.
        if (!isFalse.equals("false")) {
            mFragment.setArguments(bundle);
            pushFragments(new Fragment[]{mFragment}, false, true,
                    new String[]{GalroTroHomeFragment.class.getCanonicalName()}, R.id.homePageContainerId);

            return;
        }
        LoggerUtils.d("GalroTroTabletView", "GalroTroTabletView>>" + ManuUtils.getAppConfig().getAppConfigResponse().isGalrotroTabletWebview());
        // Only on a tablet with the config flag on does this open the stored fallback URL through
        // the deep-link handler and finish this activity, so no fragment is pushed; in every other
        // case the fragment is shown.
        if (getResources().getBoolean(R.bool.isTablet) && ManuUtils.getAppConfig().getAppConfigResponse().isGalrotroTabletWebview()) {
            // Falls back to "" when no fallback URL has been stored.
            String url = AppConfigPreferences.getInstance().getStringFromPrefs("Sgfallbackurl", "").toString();
            DeepLinkUtils.getInstance().onClickDeeplinkHandled(SingleFragmentActivity.this, url, Constant.CardType.POLL.toString(), true, false);
            finish();
        }
        else {
            mFragment.setArguments(bundle);
            pushFragments(new Fragment[]{mFragment}, false, true,
                    new String[]{GalroTroHomeFragment.class.getCanonicalName()}, R.id.homePageContainerId);
        }
    }

    private void openRewards() {
        RewardListFragment mFragment = new RewardListFragment();
        Bundle bundle = new Bundle();
        // Tells RewardListFragment that it is hosted by this activity.
        bundle.putBoolean("isFromSingleFragmentActivity", true);
        mFragment.setArguments(bundle);
        pushFragments(new Fragment[]{mFragment}, false, true,
                new String[]{RewardListFragment.class.getCanonicalName()}, R.id.homePageContainerId);
    }

    private void pushSearchFragment() {
        // Saves the "isFirstTimeSearchview" tooltip flag as true and records the button click
        // before the fragment is pushed.
        tooltipPreferences.saveToolTipState("isFirstTimeSearchview", true);
        AnalyticsTag.setButtonClick("Search", "BROWSE");
        SearchHandlerFragment searchSkyBet = new SearchHandlerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("SEARCH_PARAMETER", playerTag);
        bundle.putBoolean(BrowseFragment.isFromUnitedNow_key, isSearchLightTheme);
        searchSkyBet.setArguments(bundle);
        pushFragments(new Fragment[]{searchSkyBet}, false, true,
                new String[]{SearchHandlerFragment.class.getCanonicalName()}, R.id.homePageContainerId);
    }

    /**
     * Created once per activity instance and then reused if pushFeedbackFragment runs again.
     */
    private SettingsFeedBack settingsFeedBack;

    private void pushFeedbackFragment() {
        if (settingsFeedBack == null) {
            settingsFeedBack = new SettingsFeedBack();
        }
        // Registered under the SettingsFragment tag, the same tag that onBackPressed passes to
        // onCloseFragment.
        pushFragments(new Fragment[]{settingsFeedBack}, false, true,
                new String[]{SettingsFragment.class.getCanonicalName()}, R.id.homePageContainerId);
    }

    private void pushTeamGrid() {
        TeamGridMainFragment mFragment = new TeamGridMainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("filters", filterName);
        mFragment.setArguments(bundle);
        pushFragments(new Fragment[]{mFragment}, false, true,
                new String[]{TeamGridMainFragment.class.getCanonicalName()}, R.id.homePageContainerId);
    }

    private void pushNewsVideoFragment(boolean isNews) {
        NewsVideoListingMainFragment newsVideoListingMainFragment;
        Bundle bundle = new Bundle();
        // true for TYPE_NEWS and false for TYPE_VIDEOS, passed on by setupDefaults.
        bundle.putBoolean("news_or_video_list", isNews);
        bundle.putString("filters", filterName);
        newsVideoListingMainFragment = new NewsVideoListingMainFragment();
        newsVideoListingMainFragment.setArguments(bundle);
        pushFragments(new Fragment[]{newsVideoListingMainFragment}, false, true,
                new String[]{NewsVideoListingMainFragment.class.getCanonicalName()},
                R.id.homePageContainerId);
    }

    private void pushMatchAppearanceFragment() {
        Bundle bundle = new Bundle();
        // Forwards the tab index from the "tab_position" extra, which is 0 when it was absent.
        bundle.putInt("tab_position", tabpos);
        MatchAppearanceFragment mFragment = new MatchAppearanceFragment();
        mFragment.setArguments(bundle);
        // This is the only push in the activity that passes true as the first flag.
        pushFragments(new Fragment[]{mFragment}, true, true,
                new String[]{MatchAppearanceFragment.class.getCanonicalName()}, R.id.homePageContainerId);
    }

    private void pushDailyStreakFragment() {
        // Pushed without arguments.
        DailyStreakFragment dailyStreakFragment = new DailyStreakFragment();
        pushFragments(new Fragment[]{dailyStreakFragment}, false, true,
                new String[]{DailyStreakFragment.class.getCanonicalName()}, R.id.homePageContainerId);
    }

    private void pushMyunitedScoreFragment() {
        // Pushed without arguments.
        MyUnitedTotalScoreFragment scoreFragment = new MyUnitedTotalScoreFragment();
        pushFragments(new Fragment[]{scoreFragment}, false, true,
                new String[]{MyUnitedTotalScoreFragment.class.getCanonicalName()}, R.id.homePageContainerId);
    }

    @Override
    public void onBackPressed() {
        // While the SDK's screen shows, the press goes to the dispatcher, where the SDK's screens take it.
        if (getSupportFragmentManager().findFragmentByTag("GalroTroFragment") instanceof GalroTroFragment
                && getSupportFragmentManager().findFragmentByTag("GalroTroFragment").isVisible()) {
            super.onBackPressed();
            return;
        }
        // Otherwise the back press closes the fragment registered under the SettingsFragment tag
        // instead of going through the default handling.
        onCloseFragment(SettingsFragment.class.getCanonicalName());
        if (type == TYPE_SEARCH) {
            // For the search type it also clears the static BrowseFragment.openSearchFragment
            // flag.
            BrowseFragment.openSearchFragment = false;
        }
    }

    private void hideKeypad() {
        // The keyboard is hidden through the focused view's window token; when no view has focus
        // there is nothing to hide.
        if (getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this activity in the shared CurrentContext singleton on each resume, so the
        // singleton points to the screen now in front.
        CurrentContext.getInstance().setCurrentActivity(this);
    }
}
