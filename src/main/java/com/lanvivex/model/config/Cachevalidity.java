/*
 * Holds one cache-validity number per content area, read by Gson from a configuration JSON object
 * whose keys are given in the @SerializedName annotations. Each field has a getter that treats 0
 * as "not configured" and then returns the getTimeInSeconds() of the matching
 * DefaultConfig.CacheValidity entry, plus a setter that stores the raw value. Because ints start
 * at 0, three cases all reach the default through the getters: a key missing from the JSON, a JSON
 * value of 0, and an object built without any JSON. The fields share no state, and their methods
 * can be called in any order.
 */
package com.lanvivex.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvivex.constants.DefaultConfig;

/**
 * The fields are public, so code that reads one directly gets the raw 0 for an unset area instead
 * of the default; use the getters whenever the fallback matters.
 */
public class Cachevalidity {

    @Expose
    @SerializedName("inappmsg")
    public int inAppMsg;
    @Expose
    @SerializedName("news")
    public int news;
    @Expose
    @SerializedName("searchresults")
    public int searchresults;
    @Expose
    @SerializedName("jsonbyitemid")
    public int jsonbyitemid;
    @Expose
    @SerializedName("jsonbydestinationurl")
    public int jsonbydestinationurl;
    @Expose
    @SerializedName("unitednowlisting")
    public int unitednowlisting;
    @Expose
    @SerializedName("configuration")
    public int configuration;
    @Expose
    @SerializedName("searchsuggestions")
    public int searchsuggestions;
    @Expose
    @SerializedName("videos")
    public int videos;
    @Expose
    @SerializedName("upcomingfixtures")
    public int upcomingfixtures;
    @Expose
    @SerializedName("recommendedvideos")
    public int recommendedvideos;
    @Expose
    @SerializedName("matchesresults")
    public int matchesresults;
    @Expose
    @SerializedName("matchesfixtures")
    public int matchesfixtures;
    @Expose
    @SerializedName("twitterstatus")
    public int twitterstatus;
    @Expose
    @SerializedName("tables")
    public int tables;
    @Expose
    @SerializedName("influencer")
    public int influencer;
    @Expose
    @SerializedName("browseimages")
    public int browseimages;
    @Expose
    @SerializedName("ipservice")
    public int ipservice;
    @Expose
    @SerializedName("teamgrid")
    public int teamgrid;
    @Expose
    @SerializedName("pollsbyuser")
    public int pollsbyuser;
    @Expose
    @SerializedName("spotlight")
    public int spotlight;
    @Expose
    @SerializedName("matchcenter")
    public int matchcenter;
    @Expose
    @SerializedName("playerprofile")
    public int playerprofile;
    @Expose
    @SerializedName("shop")
    public int shop;
    @Expose
    @SerializedName("stickers")
    public int stickers;
    /**
     * The JSON key here is "quiz", while the field and its accessors use quizCollection; renaming
     * the field keeps the mapping, but changing the annotation changes which key is read.
     */
    @Expose
    @SerializedName("quiz")
    public int quizCollection;

    /**
     * Zero is the only sentinel: a parsed value of 0 returns the IN_APP_MSG default, 300 returns
     * 300, and a negative value such as -1 comes back unchanged. Callers therefore receive
     * whatever non-zero number the configuration carried.
     */
    public int getInAppMsg() {
        if (inAppMsg == 0) {
            return DefaultConfig.CacheValidity.IN_APP_MSG.getTimeInSeconds();
        }
        return inAppMsg;
    }

    /**
     * Storing 0 through any setter brings back the default from the matching getter, so an actual
     * validity of zero cannot be configured.
     */
    public void setInAppMsg(int inAppMsg) {
        this.inAppMsg = inAppMsg;
    }

    public int getNews() {
        if (news == 0) {
            return DefaultConfig.CacheValidity.NEWS.getTimeInSeconds();
        }
        return news;
    }

    public void setNews(int news) {
        this.news = news;
    }

    public int getJsonbydestinationurl() {
        if (jsonbydestinationurl == 0) {
            // The constant names do not always mirror the field names (JSONBY_DESTINATIONURL here,
            // MATCH_RESULTS for matchesresults further down), so check the pairing in each getter
            // when adding a field.
            return DefaultConfig.CacheValidity.JSONBY_DESTINATIONURL.getTimeInSeconds();
        }
        return jsonbydestinationurl;
    }

    public void setJsonbydestinationurl(int jsonbydestinationurl) {
        this.jsonbydestinationurl = jsonbydestinationurl;
    }

    public int getJsonbyitemid() {
        if (jsonbyitemid == 0) {
            return DefaultConfig.CacheValidity.JSONBY_ITEMID.getTimeInSeconds();
        }
        return jsonbyitemid;
    }

    public void setJsonbyitemid(int jsonbyitemid) {
        this.jsonbyitemid = jsonbyitemid;
    }

    public int getSearchresults() {
        if (searchresults == 0) {
            return DefaultConfig.CacheValidity.SEARCH_RESULTS.getTimeInSeconds();
        }
        return searchresults;
    }

    public void setSearchresults(int searchresults) {
        this.searchresults = searchresults;
    }

    public int getUnitednowlisting() {
        if (unitednowlisting == 0) {
            return DefaultConfig.CacheValidity.UNITEDNOW_LISTING.getTimeInSeconds();
        }
        return unitednowlisting;
    }

    public void setUnitednowlisting(int unitednowlisting) {
        this.unitednowlisting = unitednowlisting;
    }

    /**
     * The DefaultConfig lookup runs again on every call while the field is 0; nothing is cached,
     * and the field itself stays 0.
     */
    public int getConfiguration() {
        if (configuration == 0) {
            return DefaultConfig.CacheValidity.CONFIGURATION.getTimeInSeconds();
        }
        return configuration;
    }

    public void setConfiguration(int configuration) {
        this.configuration = configuration;
    }

    public int getSearchsuggestions() {
        if (searchsuggestions == 0) {
            return DefaultConfig.CacheValidity.SEARCH_SUGGESTIONS.getTimeInSeconds();
        }
        return searchsuggestions;
    }

    public void setSearchsuggestions(int searchsuggestions) {
        this.searchsuggestions = searchsuggestions;
    }

    public int getVideos() {
        if (videos == 0) {
            return DefaultConfig.CacheValidity.VIDEOS.getTimeInSeconds();
        }
        return videos;
    }

    public void setVideos(int videos) {
        this.videos = videos;
    }

    public int getUpcomingfixtures() {
        if (upcomingfixtures == 0) {
            return DefaultConfig.CacheValidity.UPCOMING_FIXTURES.getTimeInSeconds();
        }
        return upcomingfixtures;
    }

    public void setUpcomingfixtures(int upcomingfixtures) {
        this.upcomingfixtures = upcomingfixtures;
    }

    public int getRecommendedvideos() {
        if (recommendedvideos == 0) {
            return DefaultConfig.CacheValidity.RECOMMENDED_VIDEOS.getTimeInSeconds();
        }
        return recommendedvideos;
    }

    public void setRecommendedvideos(int recommendedvideos) {
        this.recommendedvideos = recommendedvideos;
    }

    public int getMatchesresults() {
        if (matchesresults == 0) {
            return DefaultConfig.CacheValidity.MATCH_RESULTS.getTimeInSeconds();
        }
        return matchesresults;
    }

    public void setMatchesresults(int matchesresults) {
        this.matchesresults = matchesresults;
    }

    public int getMatchesfixtures() {
        if (matchesfixtures == 0) {
            return DefaultConfig.CacheValidity.MATCHES_FIXTURES.getTimeInSeconds();
        }
        return matchesfixtures;
    }

    public void setMatchesfixtures(int matchesfixtures) {
        this.matchesfixtures = matchesfixtures;
    }

    public int getTwitterstatus() {
        if (twitterstatus == 0) {
            return DefaultConfig.CacheValidity.TWITTER_STATUS.getTimeInSeconds();
        }
        return twitterstatus;
    }

    public void setTwitterstatus(int twitterstatus) {
        this.twitterstatus = twitterstatus;
    }

    public int getTables() {
        if (tables == 0) {
            return DefaultConfig.CacheValidity.TABLES.getTimeInSeconds();
        }
        return tables;
    }

    public void setTables(int tables) {
        this.tables = tables;
    }

    public int getInfluencer() {
        if (influencer == 0) {
            return DefaultConfig.CacheValidity.INFLUENCER.getTimeInSeconds();
        }
        return influencer;
    }

    public void setInfluencer(int influencer) {
        this.influencer = influencer;
    }

    public int getBrowseimages() {
        if (browseimages == 0) {
            return DefaultConfig.CacheValidity.BROWSEIMAGES.getTimeInSeconds();
        }
        return browseimages;
    }

    public void setBrowseimages(int browseimages) {
        this.browseimages = browseimages;
    }

    public int getIpservice() {
        if (ipservice == 0) {
            return DefaultConfig.CacheValidity.IP_SERVICE.getTimeInSeconds();
        }
        return ipservice;
    }

    public void setIpservice(int ipservice) {
        this.ipservice = ipservice;
    }

    public int getTeamgrid() {
        if (teamgrid == 0) {
            return DefaultConfig.CacheValidity.TEAMGRID.getTimeInSeconds();
        }
        return teamgrid;
    }

    public void setTeamgrid(int teamgrid) {
        this.teamgrid = teamgrid;
    }

    public int getPollsbyuser() {
        if (pollsbyuser == 0) {
            return DefaultConfig.CacheValidity.POLLSBYUSER.getTimeInSeconds();
        }
        return pollsbyuser;
    }

    public void setPollsbyuser(int pollsbyuser) {
        this.pollsbyuser = pollsbyuser;
    }

    public int getSpotlight() {
        if (spotlight == 0) {
            return DefaultConfig.CacheValidity.SPOTLIGHT.getTimeInSeconds();
        }
        return spotlight;
    }

    public void setSpotlight(int spotlight) {
        this.spotlight = spotlight;
    }

    public int getMatchcenter() {
        if (matchcenter == 0) {
            return DefaultConfig.CacheValidity.MATCHCENTER.getTimeInSeconds();
        }
        return matchcenter;
    }

    public void setMatchcenter(int matchcenter) {
        this.matchcenter = matchcenter;
    }

    /**
     * Each getter reads only its own field and never calls another getter, so changing the
     * validity of one area cannot alter another's.
     */
    public int getPlayerprofile() {
        if (playerprofile == 0) {
            return DefaultConfig.CacheValidity.PLAYER_PROFILE.getTimeInSeconds();
        }
        return playerprofile;
    }

    public void setPlayerprofile(int playerprofile) {
        this.playerprofile = playerprofile;
    }

    /**
     * Unlike most getters here, the ones for shop, stickers and quizCollection end in Validity, so
     * callers use getShopValidity rather than getShop; the zero-to-default rule is the same.
     */
    public int getShopValidity() {
        if (shop == 0) {
            return DefaultConfig.CacheValidity.SHOP.getTimeInSeconds();
        }
        return shop;
    }

    public void setShopValidity(int shop) {
        this.shop = shop;
    }

    public int getStickersValidity() {
        if (stickers == 0) {
            return DefaultConfig.CacheValidity.STICKERS.getTimeInSeconds();
        }
        return stickers;
    }

    public void setStickersValidity(int stickers) {
        this.stickers = stickers;
    }

    /**
     * Reads the field filled from the "quiz" key and falls back to the QUIZ_COLLECTION default
     * when it is 0.
     */
    public int getQuizCollectionValidity() {
        if (quizCollection == 0) {
            return DefaultConfig.CacheValidity.QUIZ_COLLECTION.getTimeInSeconds();
        }
        return quizCollection;
    }

    /**
     * A non-zero value set here replaces both the parsed "quiz" value and the default for later
     * calls to getQuizCollectionValidity.
     */
    public void setQuizCollectionValidity(int quizCollection) {
        this.quizCollection = quizCollection;
    }
}
