/*
 * Holds default cache lifetimes and polling intervals as enums in seconds, plus two lookups that
 * return the values actually used, read from AppConfigPreferences. getPollingTime maps a screen
 * tag to a screen name, then picks an interval by the stored "united_now_state".
 * getCacheValidityTime matches a request tag by substring, checking the tags in a fixed order.
 * Polling falls back to 30000 for an unknown screen, and cache validity falls back to 30 for an
 * unmatched tag.
 */
package com.lanvivex.constants;

import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.model.config.Cachevalidity;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.utilities.CommonUtils;

public class DefaultConfig
{
    /**
     * Times are in seconds, and the millisecond getter multiplies by 1000: TEAMGRID 600 gives
     * 600000. The int product only overflows above about 2.1 million seconds, far beyond the
     * largest entry, 3600.
     */
    public enum CacheValidity
    {
        UNITEDNOW_LISTING(10),
        SPOTLIGHT(10),
        MATCHCENTER(10),
        INFLUENCER(10),
        UPCOMING_FIXTURES(10),
        MATCH_RESULTS(10),
        MATCHES_FIXTURES(10),
        TABLES(60),
        TEAMGRID(600),
        PLAYER_PROFILE(90),
        SHOP(60),
        STICKERS(60),
        NEWS(300),
        VIDEOS(300),
        RECOMMENDED_VIDEOS(300),
        SEARCH_SUGGESTIONS(300),
        SEARCH_RESULTS(300),
        /**
         * 10*60 is 600 seconds, the same as TEAMGRID. IP_SERVICE below is 60*60, or 3600 seconds.
         */
        CONFIGURATION(10*60),
        BROWSEIMAGES(10*60),
        POLLSBYUSER(300),
        JSONBY_DESTINATIONURL(300),
        JSONBY_ITEMID(300),
        IP_SERVICE(60*60),
        IN_APP_MSG(60),
        TWITTER_STATUS(300),
        QUIZ_COLLECTION(2);

        int time;
        CacheValidity(int time)
        {
            this.time = time;
        }

        public int getTimeInSeconds()
        {
            return this.time;
        }

        public int getTimeInMilliSeconds()
        {
            return this.time * 1000;
        }
    }

    /**
     * Also in seconds: UNITEDNOW_LIVE 15 gives 15000 from getPollingTimeInMilliSeconds.
     */
    public enum Polltiming
    {
        UNITEDNOW_REGULAR(300),
        UNITEDNOW_FIXTURE(180),
        UNITEDNOW_TIMER(60),
        UNITEDNOW_LIVE(15),
        UNITEDNOW_RESULT(60),
        UPCOMINGFIXTURES_REGULAR(30),
        UPCOMINGFIXTURES_LIVE(15),
        MATCHES_REGULAR(30),
        MATCHES_LIVE(15),
        TABLES_REGULAR(30),
        TABLES_LIVE(15);

        int time;
        Polltiming(int time)
        {
            this.time = time;
        }

        public int getPollingTimeInSeconds()
        {
            return this.time;
        }

        public int getPollingTimeInMilliSeconds()
        {
            return this.time * 1000;
        }
    }

    public static int getPollingTime(String tagContent)
    {
        // An unrecognised tag returns 30000 before any preference is read.
        Constant.ScreenNames screenName = Constant.ScreenNames.fromStringValue(tagContent);

        if(screenName == null)
        {
            return 30000;
        }

        com.lanvivex.model.config.Polltiming pollTimingPrefences = AppConfigPreferences.getInstance().getPollTimingPrefences("pollTiming");

        // The stored state defaults to "regular". When it equals none of the compared card-type
        // strings, each screen takes its getNone or getRegular branch.
        String UnitedNowState = Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity())
                .getFromPrefs("united_now_state", "regular");
        switch (screenName)
        {
            // The UNITED_NOW screen has five outcomes. For example, a state equal to
            // SPOTLIGHT_LIVE's string returns the unitednow live interval, and anything unmatched
            // returns getNone.
            case UNITED_NOW:
                if(UnitedNowState.equals(Constant.CardType.SPOTLIGHT_FIXTURE.toString()))
                {
                    return pollTimingPrefences.getUnitednow().getFixture();
                }
                else if(UnitedNowState.equals(Constant.CardType.SPOTLIGHT_LIVE.toString()))
                {
                    return pollTimingPrefences.getUnitednow().getLive();
                }
                else if(UnitedNowState.equals(Constant.CardType.SPOTLIGHT_TIMER.toString()))
                {
                    return pollTimingPrefences.getUnitednow().getTimer();
                }
                else if(UnitedNowState.equals(Constant.CardType.SPOTLIGHT_RESULT.toString()))
                {
                    return pollTimingPrefences.getUnitednow().getResult();
                }
                else
                {
                    return pollTimingPrefences.getUnitednow().getNone();
                }
            case MATCHES:
                // MATCHES, TABLES and FIXTURES only tell live apart from every other state;
                // fixture, timer and result states all get the regular interval.
                if(UnitedNowState.equals(Constant.CardType.SPOTLIGHT_LIVE.toString()))
                {
                    return pollTimingPrefences.getMatches().getLive();
                }
                else
                {
                    return pollTimingPrefences.getMatches().getRegular();
                }
            case TABLES:
                if(UnitedNowState.equals(Constant.CardType.SPOTLIGHT_LIVE.toString()))
                {
                    return pollTimingPrefences.getTables().getLive();
                }
                else
                {
                    return pollTimingPrefences.getTables().getRegular();
                }
           case FIXTURES:
               if(UnitedNowState.equals(Constant.CardType.SPOTLIGHT_LIVE.toString()))
               {
                   return pollTimingPrefences.getUpcomingfixtures().getLive();
               }
               else
               {
                   return pollTimingPrefences.getUpcomingfixtures().getRegular();
               }
            default:
                // Screen names without a case here get the same 30000 as an unknown tag.
                return 30000;
        }
    }

    /**
     * The first matching substring wins, so the order of checks decides overlaps. A tag containing
     * both "SHOP" and "STICKERS" gets the shop value. "MATCHES_EVENT_LOAD_FIXTURES_PAGINATION"
     * already matches "MATCHES_EVENT_LOAD_FIXTURES".
     */
    public static int getCacheValidityTime(String requestTag)
    {
        Cachevalidity cachevalidity = AppConfigPreferences.getInstance().getCacheValidityPrefences("cachevalidity");
        if(requestTag.contains("NOW_PAGE_FIRST_TIME_LOAD") ||
                requestTag.contains("NOW_EVENT_PULL") ||
                requestTag.contains("NOW_EVENT_LOAD_MORE"))
        {
            // The three now-page tags use the spotlight lifetime while CommonUtils.isMatchLive is
            // true, and the unitednow listing lifetime otherwise.
            return CommonUtils.isMatchLive() ? cachevalidity.getSpotlight():cachevalidity.getUnitednowlisting();
        }
        else if(requestTag.contains("NEWS_EVENT_LOAD_LIST"))
        {
            return cachevalidity.getNews();
        }

        //Features Caching
        else if(requestTag.contains("fetchSuggestion"))
            return cachevalidity.getSearchsuggestions();
        else if(requestTag.contains("fetchResult"))
            return cachevalidity.getSearchresults();
        else if(requestTag.contains("TEAM_GRID_EVENT_LOAD_LIST") ||
                requestTag.contains("ON_DOWNLOADING_TEAM_GRID"))
            return cachevalidity.getTeamgrid();

        else if(requestTag.contains("PLAYER_PROFILE_DATA_LOAD"))
        {
            return cachevalidity.getPlayerprofile();
        }
        else if(requestTag.contains("SHOP"))
            return cachevalidity.getShopValidity();

        else if(requestTag.contains("STICKERS"))
            return cachevalidity.getStickersValidity();
        else if(requestTag.contains("RECOMMENDED_VIDEOS"))
            return cachevalidity.getRecommendedvideos();
        else if(requestTag.contains("tweet_"))
            return cachevalidity.getTwitterstatus();
        else if(requestTag.contains("POLL_TAKEN_TAG"))
            return cachevalidity.getPollsbyuser();
        else if(requestTag.contains("SPONSOR_TAG"))
            return cachevalidity.getConfiguration();
        else if(requestTag.contains("MORE_SCREEN_IMAGE"))
            return cachevalidity.getBrowseimages();
        else if(requestTag.contains("ISO_COUNTRY_CODE"))
            return cachevalidity.getIpservice();

        else if(requestTag.contains("MATCHES_EVENT_LOAD_FIXTURES_POLL") ||
                requestTag.contains("MATCHES_EVENT_LOAD_FIXTURES") ||
                requestTag.contains("MATCHES_EVENT_LOAD_FIXTURES_PAGINATION"))
        {
            return cachevalidity.getMatchesfixtures();
        }
        else if(requestTag.contains("MATCHES_EVENT_LOAD_RESULTS_POLL") ||
                requestTag.contains("MATCHES_EVENT_LOAD_RESULTS") ||
                requestTag.contains("MATCHES_EVENT_LOAD_RESULTS_PAGINATION"))
        {
            return cachevalidity.getMatchesresults();
        }
        else if(requestTag.contains("MATCHES_EVENT_LOAD_LIST"))
        {
            // The "MATCHES_EVENT_LOAD_LIST" tag is given the tables lifetime.
            return cachevalidity.getTables();
        }
        else if(requestTag.contains("quizAPIRequestTag"))
        {
            // Because matching uses contains, the quiz tag matches wherever "quizAPIRequestTag"
            // appears in the string, with exact case.
            return cachevalidity.getQuizCollectionValidity();
        }

        else if(requestTag.contains("APPALERT_TAG"))
        {
            return cachevalidity.getInAppMsg();
        }
        else
            return 30;
    }
}
