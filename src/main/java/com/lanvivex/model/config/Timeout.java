/*
 * Holds one int per named service or screen, read by Gson from keys such as "news" or
 * "matchcenter". The fields are public and also have getters and setters. Any key the JSON leaves
 * out stays at Java's default of 0, and nothing here checks the range or sign of a value. Every
 * field carries @Expose, so all of them are still read when Gson is built to exclude fields
 * without @Expose. The getters and setters are grouped in a different order from the fields, but
 * each one reads or writes only the field it is named after.
 */
package com.lanvivex.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Timeout {

    /**
     * If the "news" key is missing, this stays 0, so callers cannot tell an absent value from an
     * explicit 0.
     */
    @SerializedName("news")
    @Expose
    public int news;

    /**
     * Gson reads a whole number such as 30 into this field. A fractional JSON number such as 2.5
     * makes the parse fail instead of being rounded.
     */
    @SerializedName("videos")
    @Expose
    public int videos;

    /**
     * The key and field both use all-lowercase names. JSON keys must match in case, so
     * "matchesResults" would not fill this field.
     */
    @SerializedName("matchesresults")
    @Expose
    public int matchesresults;

    @SerializedName("matchesfixtures")
    @Expose
    public int matchesfixtures;

    @SerializedName("tables")
    @Expose
    public int tables;

    @SerializedName("influencer")
    @Expose
    public int influencer;

    @SerializedName("browseimages")
    @Expose
    public int browseimages;

    /**
     * The key is "changeemail" in lowercase. A JSON key written as "changeEmail" would leave this
     * at 0.
     */
    @SerializedName("changeemail")
    @Expose
    public int changeemail;

    @SerializedName("matchcenter")
    @Expose
    public int matchcenter;

    @SerializedName("playerprofile")
    @Expose
    public int playerprofile;

    /**
     * Like each int here, this comes straight from the JSON with no bounds check, so a negative
     * number is stored unchanged.
     */
    @SerializedName("jsonbydestinationurl")
    @Expose
    public int jsonbydestinationurl;

    @SerializedName("jsonbyitemid")
    @Expose
    public int jsonbyitemid;

    @SerializedName("searchresults")
    @Expose
    public int searchresults;

    @SerializedName("unitednowlisting")
    @Expose
    public int unitednowlisting;

    @SerializedName("searchsuggestions")
    @Expose
    public int searchsuggestions;

    @SerializedName("upcomingfixtures")
    @Expose
    public int upcomingfixtures;

    @SerializedName("twitterstatus")
    @Expose
    public int twitterstatus;

    /**
     * This key is in camelCase, "sendFeedback", unlike most lowercase keys here, so the JSON must
     * use that exact casing.
     */
    @SerializedName("sendFeedback")
    @Expose
    public int sendFeedback;

    @SerializedName("ipservice")
    @Expose
    public int ipservice;

    /**
     * This entry is read in the same way as the rest, from the "configuration" key.
     */
    @SerializedName("configuration")
    @Expose
    public int configuration;

    @SerializedName("teamgrid")
    @Expose
    public int teamgrid;

    @SerializedName("pollsbyuser")
    @Expose
    public int pollsbyuser;

    /**
     * This is also a camelCase key, "submitPoll", so it must match that casing exactly.
     */
    @SerializedName("submitPoll")
    @Expose
    public int submitPoll;

    @SerializedName("spotlight")
    @Expose
    public int spotlight;

    /**
     * This is the last field Gson fills. A JSON key not listed in this class is ignored, and it
     * raises no error.
     */
    @SerializedName("recommendedvideos")
    @Expose
    public int recommendedvideos;


    public int getSubmitPoll() {
        // Because the field is public, code may read it directly. This getter and a direct field
        // read return the same value.
        return submitPoll;
    }

    public void setSubmitPoll(int submitPoll) {
        this.submitPoll = submitPoll;
    }

    public int getConfiguration() {
        // Returns the value from the "configuration" key, or 0 if the JSON did not include it.
        return configuration;
    }

    public void setConfiguration(int configuration) {
        this.configuration = configuration;
    }

    public int getVideos() {
        return videos;
    }

    public void setVideos(int videos) {
        this.videos = videos;
    }

    public int getRecommendedvideos() {
        return recommendedvideos;
    }

    public void setRecommendedvideos(int recommendedvideos) {
        this.recommendedvideos = recommendedvideos;
    }

    public int getMatchesresults() {
        return matchesresults;
    }

    public void setMatchesresults(int matchesresults) {
        this.matchesresults = matchesresults;
    }

    public int getMatchesfixtures() {
        return matchesfixtures;
    }

    public void setMatchesfixtures(int matchesfixtures) {
        this.matchesfixtures = matchesfixtures;
    }

    public int getTwitterstatus() {
        return twitterstatus;
    }

    public void setTwitterstatus(int twitterstatus) {
        this.twitterstatus = twitterstatus;
    }

    public int getTables() {
        return tables;
    }

    public void setTables(int tables) {
        this.tables = tables;
    }

    public int getInfluencer() {
        return influencer;
    }

    public void setInfluencer(int influencer) {
        this.influencer = influencer;
    }

    public int getBrowseimages() {
        return browseimages;
    }

    public void setBrowseimages(int browseimages) {
        this.browseimages = browseimages;
    }

    public int getChangeemail() {
        return changeemail;
    }

    public void setChangeemail(int changeemail) {
        this.changeemail = changeemail;
    }

    public int getMatchcenter() {
        return matchcenter;
    }

    public void setMatchcenter(int matchcenter) {
        this.matchcenter = matchcenter;
    }

    public int getPlayerprofile() {
        return playerprofile;
    }

    public void setPlayerprofile(int playerprofile) {
        this.playerprofile = playerprofile;
    }

    public int getNews() {
        return news;
    }

    public void setNews(int news) {
        this.news = news;
    }

    public int getJsonbydestinationurl() {
        return jsonbydestinationurl;
    }

    public void setJsonbydestinationurl(int jsonbydestinationurl) {
        this.jsonbydestinationurl = jsonbydestinationurl;
    }

    public int getJsonbyitemid() {
        return jsonbyitemid;
    }

    public void setJsonbyitemid(int jsonbyitemid) {
        this.jsonbyitemid = jsonbyitemid;
    }

    public int getSearchresults() {
        return searchresults;
    }

    public void setSearchresults(int searchresults) {
        this.searchresults = searchresults;
    }

    public int getUnitednowlisting() {
        return unitednowlisting;
    }

    public void setUnitednowlisting(int unitednowlisting) {
        this.unitednowlisting = unitednowlisting;
    }

    public int getSearchsuggestions() {
        return searchsuggestions;
    }

    public void setSearchsuggestions(int searchsuggestions) {
        this.searchsuggestions = searchsuggestions;
    }

    public int getUpcomingfixtures() {
        return upcomingfixtures;
    }

    public void setUpcomingfixtures(int upcomingfixtures) {
        this.upcomingfixtures = upcomingfixtures;
    }

    public int getSendFeedback() {
        return sendFeedback;
    }

    public void setSendFeedback(int sendFeedback) {
        this.sendFeedback = sendFeedback;
    }

    public int getIpservice() {
        // Like every getter here, this returns the raw int with no fallback other than the default
        // 0.
        return ipservice;
    }

    public void setIpservice(int ipservice) {
        this.ipservice = ipservice;
    }


    /**
     * This getter and the two that follow have no special handling. They pass the field through as
     * stored.
     */
    public int getTeamgrid() {
        return teamgrid;
    }

    public void setTeamgrid(int teamgrid) {
        this.teamgrid = teamgrid;
    }

    public int getPollsbyuser() {
        return pollsbyuser;
    }

    public void setPollsbyuser(int pollsbyuser) {
        this.pollsbyuser = pollsbyuser;
    }

    public int getSpotlight() {
        return spotlight;
    }

    public void setSpotlight(int spotlight) {
        this.spotlight = spotlight;
    }
}
