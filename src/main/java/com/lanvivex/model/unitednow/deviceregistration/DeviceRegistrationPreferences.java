/*
 * Plain data holder for a device's notification opt-ins, one nullable Boolean per topic, filled
 * from or written to JSON by Gson under the keys given in each SerializedName. Every getter
 * returns its field as stored and every setter overwrites it, with no checks or defaults between
 * them. A topic whose key was absent from the JSON, or that was never set, reads back as null
 * rather than false, so callers must handle three states.
 */
package com.lanvivex.model.unitednow.deviceregistration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceRegistrationPreferences {

    /**
     * Boxed Boolean rather than boolean keeps "not sent" (null) apart from an explicit false. The
     * Expose markers only matter when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation; then only marked fields are read or written.
     */
    @Expose
    @SerializedName("marketing")
    private Boolean marketing;
    @Expose
    @SerializedName("unitedToday")
    private Boolean unitedToday;
    @Expose
    @SerializedName("pressConferences")
    private Boolean pressConferences;
    @Expose
    @SerializedName("kickOff")
    private Boolean kickOff;
    @Expose
    @SerializedName("goalsMatchDay")
    private Boolean goalsMatchDay;
    @Expose
    @SerializedName("matchCoverage")
    private Boolean matchCoverage;
    @Expose
    @SerializedName("matchHighlightsVideo")
    private Boolean matchHighlightsVideo;
    @Expose
    @SerializedName("dailyNews")
    private Boolean dailyNews;
    @Expose
    @SerializedName("featuredVideos")
    private Boolean featuredVideos;

    /**
     * Parsed and written like the other flags above, under its own key, and null until present in
     * the JSON or set.
     */
    @Expose
    @SerializedName("marketingPushNotification")
    private Boolean marketingPushNotification;
    /**
     * @return The marketing
     */
    public Boolean getMarketing() {
        // Returns the stored value unchanged, so null here means the key was missing or never set.
        return marketing;
    }

    /**
     * @param marketing The marketing
     */
    public void setMarketing(Boolean marketing) {
        this.marketing = marketing;
    }

    /**
     * @return The unitedToday
     */
    public Boolean getUnitedToday() {
        return unitedToday;
    }

    /**
     * @param unitedToday The unitedToday
     */
    public void setUnitedToday(Boolean unitedToday) {
        this.unitedToday = unitedToday;
    }

    /**
     * @return The pressConferences
     */
    public Boolean getPressConferences() {
        return pressConferences;
    }

    /**
     * @param pressConferences The pressConferences
     */
    public void setPressConferences(Boolean pressConferences) {
        this.pressConferences = pressConferences;
    }

    /**
     * @return The kickOff
     */
    public Boolean getKickOff() {
        return kickOff;
    }

    /**
     * @param kickOff The kickOff
     */
    public void setKickOff(Boolean kickOff) {
        this.kickOff = kickOff;
    }

    /**
     * @return The goalsMatchDay
     */
    public Boolean getGoalsMatchDay() {
        return goalsMatchDay;
    }

    /**
     * @param goalsMatchDay The goalsMatchDay
     */
    public void setGoalsMatchDay(Boolean goalsMatchDay) {
        this.goalsMatchDay = goalsMatchDay;
    }

    /**
     * @return The matchCoverage
     */
    public Boolean getMatchCoverage() {
        return matchCoverage;
    }

    /**
     * @param matchCoverage The matchCoverage
     */
    public void setMatchCoverage(Boolean matchCoverage) {
        this.matchCoverage = matchCoverage;
    }

    /**
     * @return The matchHighlightsVideo
     */
    public Boolean getMatchHighlightsVideo() {
        return matchHighlightsVideo;
    }

    /**
     * @param matchHighlightsVideo The matchHighlightsVideo
     */
    public void setMatchHighlightsVideo(Boolean matchHighlightsVideo) {
        this.matchHighlightsVideo = matchHighlightsVideo;
    }

    /**
     * @return The dailyNews
     */
    public Boolean getDailyNews() {
        return dailyNews;
    }

    /**
     * @param dailyNews The dailyNews
     */
    public void setDailyNews(Boolean dailyNews) {
        this.dailyNews = dailyNews;
    }

    /**
     * @return The featuredVideos
     */
    public Boolean getFeaturedVideos() {
        return featuredVideos;
    }

    /**
     * @param featuredVideos The featuredVideos
     */
    public void setFeaturedVideos(Boolean featuredVideos) {
        this.featuredVideos = featuredVideos;
    }

    /**
     * No fallback here either: callers unboxing this into a boolean get a NullPointerException
     * when the value is null.
     */
    public Boolean getMarketingPushNotification() {
        return marketingPushNotification;
    }

    public void setMarketingPushNotification(Boolean marketingPushNotification) {
        this.marketingPushNotification = marketingPushNotification;
    }

}
