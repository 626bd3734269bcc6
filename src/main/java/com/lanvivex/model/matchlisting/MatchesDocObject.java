/*
 * Holds one entry of a match listing, parsed from JSON by Gson using the keys in the
 * SerializedName annotations, plus display state that list code sets later through setters, such
 * as header, grouping and visibility flags. Several getters reshape their field on the way out.
 * String ids and URLs fall back to an empty string, the home short name falls back to the full
 * home name, and broadcaster details are filtered by result status and a stored country code.
 * Instances are passed as a Parcelable, and the Parcel constructor must read fields in exactly the
 * order writeToParcel writes them. Equality and hashing use the match id when both sides have one;
 * otherwise table rows match table rows and ad rows match ad rows.
 */
package com.lanvivex.model.matchlisting;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.model.unitednow.LeagueTableConfig;
import com.lanvivex.model.unitednow.StaticContentData;
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.utilities.DateTimeUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MatchesDocObject implements Parcelable {

    /**
     * Android's Parcelable factory. createFromParcel hands the Parcel to the Parcel constructor,
     * so that constructor's read order, matched against writeToParcel, defines the whole wire
     * format.
     */
    public static final Parcelable.Creator<MatchesDocObject> CREATOR = new Parcelable.Creator<MatchesDocObject>() {
        @Override
        public MatchesDocObject createFromParcel(Parcel source) {
            return new MatchesDocObject(source);
        }

        @Override
        public MatchesDocObject[] newArray(int size) {
            return new MatchesDocObject[size];
        }
    };
    @SerializedName("opta_cid_t")
    private String comptitionId;
    @SerializedName("matchdayctaurl_t")
    private String matchDayCtaUrl_t;
    @SerializedName("matchdaylivectatitle_t")
    private String matchDayLiveCtaTitle_t;
    @SerializedName("matchdayresultctatitle_t")
    private String matchDayResultCtaTitle_t;
    @SerializedName("matchdatetbc_t")
    private String matchdatetbc;
    @SerializedName("emoji_s")
    private String emoji;
    @SerializedName("__smallupdateddate_tdt")
    private String smallUpdateDate;
    @SerializedName("broadcasterdetails_s")
    MatchesBroadcasterDetails broadcasterDetails;
    @SerializedName(value = "ismatchdatetbc_b")
    private boolean ismatchdatetbc;
    @SerializedName(value = "cardtype_t")
    private String cardtypeT;
    @SerializedName("destinationurl_s")
    private String destinationUrl;
    @SerializedName("awayteamabbrevname_t")
    private String awayteamAbbName;
    @SerializedName("competitionlightbglogo_t")
    private String competitionLightBgLogo;
    @SerializedName("_templatename")
    private String templateName;
    @SerializedName("ispostponed_b")
    private boolean isPostponed;
    @SerializedName("ismumatch_b")
    private boolean isMuMatch;
    @SerializedName("matchdata_t")
    private MatchData matchData;
    @SerializedName("hometeamid_t")
    private String homeTeamId;
    @SerializedName("matchmonthdategroup_s")
    private String matchMonthdateGroup;
    @SerializedName("hometeamshortname_t")
    private String homeTeamShortName;
    @SerializedName("__sortorder_t")
    private String sortOrder;
    @SerializedName("competitionname_t")
    private String competitionName;
    @SerializedName("rawitemid_s")
    private String rawItemId;
    @SerializedName("contenttype_t")
    private String contentType;
    @SerializedName("awayteamimage_s")
    private TeamImage awayTeamImage;
    @SerializedName("hometeam_t")
    private String homeTeam;
    @SerializedName("isabandoned_b")
    private boolean isAbandoned;
    @SerializedName("itemid_s")
    private String itemId;
    @SerializedName("hometeamimage_s")
    private TeamImage homeTeamImage;
    @SerializedName("resultdata_t")
    private MatchDataList resultData;
    @SerializedName("awayteamshortname_t")
    private String awayteamShortName;
    /**
     * Raw date text from JSON; getFormattedMUDate parses it into formattedMUDate on first use and
     * keeps the parsed Date.
     */
    @SerializedName("matchdate_tdt")
    private String matchDateTdt;
    @SerializedName("awayteam_t")
    private String awayTeam;
    @SerializedName("hometeamabbrevname_t")
    String homeTeamAbbName;
    /**
     * When true, getBroadcasterDetails returns null without looking at the details at all. Both
     * setIsResults and setResults write this field.
     */
    @SerializedName("isresultdeclared_b")
    private boolean isResults;
    @SerializedName("optacontent")
    public MatchesOptacontent matchesOptacontent;
    @SerializedName("venuename_t")
    String venue;
    @SerializedName("venuecity_t")
    String venueCity;
    @SerializedName("awayteamid_t")
    private String awayTeamId;
    @SerializedName("ticketctatitle_t")
    private String ctaTitle;
    @SerializedName("ticketctaurl_t")
    private String ctaUrl;
    /**
     * Fields from here without a SerializedName carry display state for the list; Gson would fill
     * them only from a JSON key equal to the field name, and they are normally set through their
     * setters.
     */
    private String header;
    private String formatedDate;
    /**
     * Starts as an empty list; getTeamFilter reads only its first element and also handles null.
     */
    @SerializedName("pagefilter_sm")
    private List<String> teamFilter = new ArrayList<>();
    private String screenName;
    private String filterName;
    private boolean isOriginatedFrom;
    private boolean isExpandedOrCollapsed;
    private boolean isTablesClicked;// helps in making table list
    private String scrollFor; // helps in scroll
    private boolean setTablesButtonVisibility;
    private boolean isGrouped;
    @Expose
    @SerializedName("fixturecalendarurl_t")
    private String fixturecalendarurl;
    @SerializedName("displayfixturecalendar_b")
    boolean displayfixturecalendar;
    private boolean shouldShowAsFixture = false;
    private String contentTypeText = "";
    /**
     * Cache for getFormattedMUDate; once it holds a non-null Date, later changes to matchDateTdt
     * are not reflected unless setFormattedMUDate replaces it.
     */
    private Date formattedMUDate;
    private boolean isHeaderVisible;
    private boolean isDateVisible;
    private boolean isTableIconVisible;
    private boolean changeDFPAdSize = false;
    private boolean showResultsText;
    private boolean isStaticContent;
    private boolean isTable;
    @SerializedName("contentaccess_t")
    @Expose
    private String contentAccess;
    private boolean isDisclaimer;
    @SerializedName("_name")
    private String name;
    private boolean isPlayerGoalsExpanded;
    @SerializedName("staticcontent_t")
    private StaticContentData staticContentData;
    @SerializedName("config_t")
    private LeagueTableConfig leagueTableConfig;
    @SerializedName("errormessageon_t")
    private String emptyTableErrorMessage;
    /**
     * Package-private; isCallingFirstTime and isFirstTimeCall both return this same field.
     */
    boolean isFirstTimeCall;
    private boolean showTables;
    @SerializedName("opta_mid_t")
    private String matchId;
    @SerializedName("label_t")
    private String teamLable;
    /**
     * Marks an ad row; with isTable, it lets rows without a match id compare equal in equals and
     * share hash 0 in hashCode.
     */
    private boolean showDfpAd = false;
    boolean noFixtureText = false;


    public String getMatchDayCtaUrl_t() {
        return matchDayCtaUrl_t;
    }

    public void setMatchDayCtaUrl_t(String matchDayCtaUrl_t) {
        this.matchDayCtaUrl_t = matchDayCtaUrl_t;
    }

    /**
     * Gson uses this no-arg constructor when it exists, so the field initialisers, such as the
     * empty teamFilter and empty contentTypeText, also hold for parsed objects.
     */
    public MatchesDocObject() {
    }

    /**
     * Reads values in the exact order writeToParcel writes them; inserting, removing or reordering
     * a field in one method without the other shifts every later read onto the wrong data. Fields
     * that writeToParcel does not write, such as comptitionId, venue, venueCity, awayTeamId's
     * neighbours matchId and name, and most display flags, come back at their defaults. An
     * unparcelled copy therefore has a null matchId, and equals falls back to the table or ad
     * rules.
     */
    public MatchesDocObject(Parcel in) {
        this.header = in.readString();
        this.smallUpdateDate = in.readString();
        this.awayteamAbbName = in.readString();
        this.competitionLightBgLogo = in.readString();
        this.emoji = in.readString();
        this.templateName = in.readString();
        // Booleans travel as a single byte: writeToParcel writes 1 for true and 0 for false, and
        // any non-zero byte reads back as true.
        this.isPostponed = in.readByte() != 0;
        this.isMuMatch = in.readByte() != 0;
        // readValue returns whatever writeValue stored for this slot, so the cast must match the
        // type written at the same position, or a ClassCastException follows.
        this.matchData = (MatchData) in.readValue(MatchData.class.getClassLoader());
        this.homeTeamId = in.readString();
        this.matchMonthdateGroup = in.readString();
        this.homeTeamShortName = in.readString();
        this.sortOrder = in.readString();
        this.competitionName = in.readString();
        this.rawItemId = in.readString();
        this.contentType = in.readString();
        this.awayTeamImage = (TeamImage) in.readValue(TeamImage.class.getClassLoader());
        this.homeTeam = in.readString();
        this.isAbandoned = in.readByte() != 0;
        this.ismatchdatetbc = in.readByte() != 0;
        this.matchdatetbc = in.readString();
        this.itemId = in.readString();
        this.homeTeamImage = (TeamImage) in.readValue(TeamImage.class.getClassLoader());
        this.resultData = (MatchDataList) in.readValue(MatchDataList.class.getClassLoader());
        this.cardtypeT = in.readString();
        this.awayteamShortName = in.readString();
        this.matchDateTdt = in.readString();
        this.awayTeam = in.readString();
        this.homeTeamAbbName = in.readString();
        this.isResults = in.readByte() != 0;
        this.isTable = in.readByte() != 0;
        this.shouldShowAsFixture = in.readByte() != 0;
        this.matchesOptacontent = (MatchesOptacontent) in.readValue(OptaContent.class.getClassLoader());
        this.formatedDate = in.readString();
        this.awayTeamId = in.readString();
        this.ctaTitle = in.readString();
        this.ctaUrl = in.readString();
        this.broadcasterDetails = (MatchesBroadcasterDetails) in.readValue(OptaContent.class.getClassLoader());
        this.filterName = in.readString();
        this.destinationUrl = in.readString();
        this.fixturecalendarurl = in.readString();
        this.noFixtureText = in.readByte() != 0;
        this.displayfixturecalendar = in.readByte() != 0;
        this.staticContentData = (StaticContentData) in.readValue(StaticContentData.class.getClassLoader());
        this.leagueTableConfig = (LeagueTableConfig) in.readValue(LeagueTableConfig.class.getClassLoader());
        this.emptyTableErrorMessage = in.readString();
    }

    /**
     * Returns an empty string when the field is null, empty or the literal text "null" in any
     * letter case, so callers need only an isEmpty check. For example, "NULL" gives "" and
     * "premium" gives "premium". getFixturecalendarurl, getHomeTeamId, getDestinationUrl and
     * getFilterName apply the same rule.
     */
    public String getContentAccess() {
        if (!TextUtils.isEmpty(contentAccess) && !contentAccess.equalsIgnoreCase("null")) {
            return contentAccess;
        } else {
            return "";
        }
    }

    public void setContentAccess(String contentAccess) {
        this.contentAccess = contentAccess;
    }

    public boolean isDisplayfixturecalendar() {
        return displayfixturecalendar;
    }

    public void setDisplayfixturecalendar(boolean displayfixturecalendar) {
        this.displayfixturecalendar = displayfixturecalendar;
    }

    public String getFixturecalendarurl() {
        // Same null, empty and "null" normalisation as getContentAccess, so a calendar URL sent as
        // the text "null" reads back as "".
        if (!TextUtils.isEmpty(fixturecalendarurl) && !fixturecalendarurl.equalsIgnoreCase("null")) {
            return fixturecalendarurl;
        } else {
            return "";
        }
    }

    public void setFixturecalendarurl(String fixturecalendarurl) {
        this.fixturecalendarurl = fixturecalendarurl;
    }

    public String getMatchDayLiveCtaTitle_t() {
        return matchDayLiveCtaTitle_t;
    }

    public void setMatchDayLiveCtaTitle_t(String matchDayLiveCtaTitle_t) {
        this.matchDayLiveCtaTitle_t = matchDayLiveCtaTitle_t;
    }

    public String getMatchDayResultCtaTitle_t() {
        return matchDayResultCtaTitle_t;
    }

    public void setMatchDayResultCtaTitle_t(String matchDayResultCtaTitle_t) {
        this.matchDayResultCtaTitle_t = matchDayResultCtaTitle_t;
    }

    public String getComptitionId() {
        return comptitionId;
    }

    public void setComptitionId(String comptitionId) {
        this.comptitionId = comptitionId;
    }

    /**
     * Returns the boolean flag; getMatchDateTBC below returns the separate text field, and the two
     * are independent.
     */
    public boolean getIsMatchDateTBC() {
        return ismatchdatetbc;
    }

    public void setIsMatchDateTBC(boolean ismatchdatetbc) {
        this.ismatchdatetbc = ismatchdatetbc;
    }

    public void setMatchDateTBC(String matchdatetbc) {
        this.matchdatetbc = matchdatetbc;
    }

    public String getMatchDateTBC() {
        return matchdatetbc;
    }

    public boolean isResults() {
        return isResults;
    }

    /**
     * Same effect as setResults further down; both only assign isResults.
     */
    public void setIsResults(boolean results) {
        isResults = results;
    }

    public boolean isStaticContent() {
        return isStaticContent;
    }

    public void setStaticContent(boolean staticContent) {
        isStaticContent = staticContent;
    }

    public boolean isTable() {
        return isTable;
    }

    public void setTable(boolean table) {
        isTable = table;
    }

    public boolean isDisclaimer() {
        return isDisclaimer;
    }

    public void setDisclaimer(boolean disclaimer) {
        isDisclaimer = disclaimer;
    }

    public boolean isShowTables() {
        return showTables;
    }

    public void setShowTables(boolean showTables) {
        this.showTables = showTables;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isPlayerGoalsExpanded() {
        return isPlayerGoalsExpanded;
    }

    public void setPlayerGoalsExpanded(boolean playerGoalsExpanded) {
        isPlayerGoalsExpanded = playerGoalsExpanded;
    }

    public boolean isExpandedOrCollapsed() {
        return isExpandedOrCollapsed;
    }

    public void setExpandedOrCollapsed(boolean expandedOrCollapsed) {
        isExpandedOrCollapsed = expandedOrCollapsed;
    }

    public boolean isTablesClicked() {
        return isTablesClicked;
    }

    public void setTablesClicked(boolean tablesClicked) {
        isTablesClicked = tablesClicked;
    }

    public boolean isOriginatedFrom() {
        return isOriginatedFrom;
    }

    public void setOriginatedFrom(boolean originatedFrom) {
        isOriginatedFrom = originatedFrom;
    }

    public String getScrollFor() {
        return scrollFor;
    }

    public void setScrollFor(String scrollFor) {
        this.scrollFor = scrollFor;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public boolean isShowDfpAd() {
        return showDfpAd;
    }

    public void setShowDfpAd(boolean showDfpAd) {
        this.showDfpAd = showDfpAd;
    }

    public boolean isChangeDFPAdSize() {
        return changeDFPAdSize;
    }

    public void setChangeDFPAdSize(boolean changeDFPAdSize) {
        this.changeDFPAdSize = changeDFPAdSize;
    }

    public boolean isSetTablesButtonVisibility() {
        return setTablesButtonVisibility;
    }

    public void setSetTablesButtonVisibility(boolean setTablesButtonVisibility) {
        this.setTablesButtonVisibility = setTablesButtonVisibility;
    }

    public boolean isShowResultsText() {
        return showResultsText;
    }

    public void setShowResultsText(boolean showResultsText) {
        this.showResultsText = showResultsText;
    }

    public boolean isGrouped() {
        return isGrouped;
    }

    /**
     * Returns the same field as isFirstTimeCall; the two getters are interchangeable.
     */
    public boolean isCallingFirstTime() {
        return this.isFirstTimeCall;
    }

    public void setFirstTimeCall(boolean isFirstTimeCall) {
        this.isFirstTimeCall = isFirstTimeCall;
    }

    public void setGrouped(boolean grouped) {
        isGrouped = grouped;
    }

    public String getSmallUpdateDate() {
        return smallUpdateDate;
    }

    public void setSmallUpdateDate(String smallUpdateDate) {
        this.smallUpdateDate = smallUpdateDate;
    }

    public String getAwayteamAbbName() {
        return awayteamAbbName;
    }

    public void setAwayteamAbbName(String awayteamAbbName) {
        this.awayteamAbbName = awayteamAbbName;
    }

    public String getCompetitionLightBgLogo() {
        return competitionLightBgLogo;
    }

    public void setCompetitionLightBgLogo(String competitionLightBgLogo) {
        this.competitionLightBgLogo = competitionLightBgLogo;
    }

    public String getEmoji() {
        return emoji;
    }

    public void setEmoji(String emoji) {
        this.emoji = emoji;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public boolean isPostponed() {
        return isPostponed;
    }

    public void setPostponed(boolean postponed) {
        isPostponed = postponed;
    }

    public boolean isMuMatch() {
        return isMuMatch;
    }

    public void setMuMatch(boolean muMatch) {
        isMuMatch = muMatch;
    }

    public MatchData getMatchData() {
        return matchData;
    }

    public void setMatchData(MatchData matchData) {
        this.matchData = matchData;
    }

    public String getHomeTeamId() {
        // Normalised like getContentAccess. getAwayTeamId returns its field unchanged, so a null
        // away id stays null while a null home id becomes "".
        if (!TextUtils.isEmpty(homeTeamId) && !homeTeamId.equalsIgnoreCase("null")) {
            return homeTeamId;
        } else {
            return "";
        }
    }

    public void setHomeTeamId(String homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public String getMatchMonthdateGroup() {
        return matchMonthdateGroup;
    }

    public void setMatchMonthdateGroup(String matchMonthdateGroup) {
        this.matchMonthdateGroup = matchMonthdateGroup;
    }

    /**
     * Prefers the short name, then the full homeTeam, then "", each step skipping null or empty
     * values. For example, a null short name with homeTeam "Rovers" returns "Rovers".
     * Whitespace-only strings count as present. getAwayteamShortName has no such fallback.
     */
    public String getHomeTeamShortName() {
        if (homeTeamShortName != null && !homeTeamShortName.equals("")) {
            return homeTeamShortName;
        } else if (homeTeam != null && !homeTeam.equals("")) {
            return homeTeam;
        } else return "";
    }

    public void setHomeTeamShortName(String homeTeamShortName) {
        this.homeTeamShortName = homeTeamShortName;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Only null becomes ""; an empty string or the text "null" is returned as is, unlike the
     * getters built on TextUtils.isEmpty.
     */
    public String getCompetitionName() {
        if (competitionName == null) {
            return "";
        } else {
            return competitionName;
        }
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public String getRawItemId() {
        return rawItemId;
    }

    public void setRawItemId(String rawItemId) {
        this.rawItemId = rawItemId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public TeamImage getAwayTeamImage() {
        return awayTeamImage;
    }

    public void setAwayTeamImage(TeamImage awayTeamImage) {
        this.awayTeamImage = awayTeamImage;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public boolean isAbandoned() {
        return isAbandoned;
    }

    public void setAbandoned(boolean abandoned) {
        isAbandoned = abandoned;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public TeamImage getHomeTeamImage() {
        return homeTeamImage;
    }

    public void setHomeTeamImage(TeamImage homeTeamImage) {
        this.homeTeamImage = homeTeamImage;
    }

    public MatchDataList getResultData() {
        return resultData;
    }

    public void setResultData(MatchDataList resultData) {
        this.resultData = resultData;
    }

    public String getCardtypeT() {
        return cardtypeT;
    }

    public void setCardtypeT(String cardtypeT) {
        this.cardtypeT = cardtypeT;
    }

    public String getAwayteamShortName() {
        return awayteamShortName;
    }

    public void setAwayteamShortName(String awayteamShortName) {
        this.awayteamShortName = awayteamShortName;
    }

    public String getMatchDateTdt() {
        return matchDateTdt;
    }

    public void setMatchDateTdt(String matchDateTdt) {
        this.matchDateTdt = matchDateTdt;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public void setAwayTeam(String awayTeam) {
        this.awayTeam = awayTeam;
    }

    public String getHomeTeamAbbName() {
        return homeTeamAbbName;
    }

    public void setHomeTeamAbbName(String homeTeamAbbName) {
        this.homeTeamAbbName = homeTeamAbbName;
    }

    /**
     * Header text is set by list code and is one of the display fields carried through the parcel.
     */
    public String getHeader() {
        return header;
    }

    public void setFormatedDate(String formatedDate) {
        this.formatedDate = formatedDate;
    }

    public String getFormatedDate() {
        return formatedDate;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public boolean isHeaderVisible() {
        return isHeaderVisible;
    }

    public void setHeaderVisible(boolean headerVisible) {
        isHeaderVisible = headerVisible;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public MatchesOptacontent getMatchesOptacontent() {
        return matchesOptacontent;
    }

    public void setMatchesOptacontent(MatchesOptacontent matchesOptacontent) {
        this.matchesOptacontent = matchesOptacontent;
    }

    /**
     * Duplicate setter for isResults. A true value here also makes getBroadcasterDetails return
     * null.
     */
    public void setResults(boolean results) {
        isResults = results;
    }

    public StaticContentData getStaticContentData() {
        return staticContentData;
    }

    public void setStaticContentData(StaticContentData staticContentData) {
        this.staticContentData = staticContentData;
    }

    public String getEmptyTableErrorMessage() {
        return emptyTableErrorMessage;
    }

    public void setEmptyTableErrorMessage(String emptyTableErrorMessage) {
        this.emptyTableErrorMessage = emptyTableErrorMessage;
    }

    public LeagueTableConfig getLeagueTableConfig() {
        return leagueTableConfig;
    }

    public void setLeagueTableConfig(LeagueTableConfig leagueTableConfig) {
        this.leagueTableConfig = leagueTableConfig;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getVenueCity() {
        return venueCity;
    }

    public void setVenueCity(String venueCity) {
        this.venueCity = venueCity;
    }

    public String getAwayTeamId() {
        return awayTeamId;
    }

    public void setAwayTeamId(String awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    public String getCtaTitle() {
        return ctaTitle;
    }

    public void setCtaTitle(String ctaTitle) {
        this.ctaTitle = ctaTitle;
    }

    public String getCtaUrl() {
        return ctaUrl;
    }

    public void setCtaUrl(String ctaUrl) {
        this.ctaUrl = ctaUrl;
    }

    public String getContentTypeText() {
        return contentTypeText;
    }

    public void setContentTypeText(String contentTypeText) {
        this.contentTypeText = contentTypeText;
    }

    public boolean isFirstTimeCall() {
        return this.isFirstTimeCall;
    }

    public boolean isDateVisible() {
        return isDateVisible;
    }

    public void setDateVisible(boolean dateVisible) {
        isDateVisible = dateVisible;
    }

    public boolean isTableIconVisible() {
        return isTableIconVisible;
    }

    public void setTableIconVisible(boolean tableIconVisible) {
        isTableIconVisible = tableIconVisible;
    }

    /**
     * Returns null for results. When the global override is exactly "1", the details are returned
     * regardless of geo. Otherwise a non-empty geo string must contain the stored country code,
     * case-insensitively, and an empty or null geo returns null. For example, geo "GB,IE" with
     * stored code "ie" matches and the details are returned; with code "us" the result is null.
     * With no stored code the default "all" is searched for instead. A null broadcasterDetails
     * passes straight through as null.
     */
    public MatchesBroadcasterDetails getBroadcasterDetails() {
        if (isResults) {
            return null;
        }
        if (broadcasterDetails != null) {
            if (!"1".equals(broadcasterDetails.getGlobalOverride())) {
                if (broadcasterDetails.getGeo() != null && broadcasterDetails.getGeo().length() > 0) {
                    // Reads the country code from app-wide preferences, so the result can change
                    // between calls if that preference is updated.
                    Preferences pref = Preferences.getInstance(ManUApplication.sInstance);
                    String isoCountryCode = pref.getFromPrefs("ISO_COUNTRY_CODE", "all");
                    String geo = broadcasterDetails.getGeo();
                    // A substring test, not an exact match on a list entry, so any geo text that
                    // contains the code anywhere counts as a match.
                    if (!geo.toLowerCase().contains(isoCountryCode.toLowerCase())) {
                        return null;
                    }
                } else {
                    return null;
                }
            }
        }
        return broadcasterDetails;
    }

    public void setBroadcasterDetails(MatchesBroadcasterDetails broadcasterDetails) {
        this.broadcasterDetails = broadcasterDetails;
    }

    public String getDestinationUrl() {
        if (!TextUtils.isEmpty(destinationUrl) && !destinationUrl.equalsIgnoreCase("null")) {
            return destinationUrl;
        } else {
            return "";
        }
    }

    public void setDestinationUrl(String destinationUrl) {
        this.destinationUrl = destinationUrl;
    }

    public String getFilterName() {
        // filterName is written to the parcel, so this normalised value survives unparcelling; it
        // is "" when the stored name is null, empty or "null".
        if (!TextUtils.isEmpty(filterName) && !filterName.equalsIgnoreCase("null")) {
            return filterName;
        } else {
            return "";
        }
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public boolean isShouldShowAsFixture() {
        return shouldShowAsFixture;
    }

    public void setShouldShowAsFixture(boolean shouldShowAsFixture) {
        this.shouldShowAsFixture = shouldShowAsFixture;
    }

    /**
     * Parses matchDateTdt on the first call and caches the Date. If parsing yields null, the field
     * stays null and the next call parses again.
     */
    public Date getFormattedMUDate() {
        if (formattedMUDate == null)
            formattedMUDate = DateTimeUtility.getManUDateFormat(getMatchDateTdt());
        return formattedMUDate;
    }

    public void setFormattedMUDate(Date formattedMUDate) {
        this.formattedMUDate = formattedMUDate;
    }

    /**
     * Replaces a null label with "" in the field itself, so later reads see the empty string as
     * well.
     */
    public String getTeamLable() {
        if (teamLable == null)
            teamLable = "";
        return teamLable;
    }

    /**
     * Returns only the first filter entry, for example "youth" from ["youth", "women"]. It returns
     * null, not an empty string, when the list is null or empty.
     */
    public String getTeamFilter() {
        // get the 1st item on the filter array
        if (teamFilter != null && teamFilter.size() > 0) {
            return teamFilter.get(0);
        }
        return null;
    }

    public boolean isNoFixtureText() {
        return noFixtureText;
    }

    public void setNoFixtureText(boolean noFixtureText) {
        this.noFixtureText = noFixtureText;
    }

    /**
     * A shallow rebuild that copies only the cloned matchesOptacontent, contentTypeText and name.
     * Every other field, including matchId, starts at its default in the copy. matchesOptacontent
     * must be non-null, because its clone method is called directly.
     */
    @Override
    public MatchesDocObject clone() {
        MatchesDocObject matchesDocObject = new MatchesDocObject();
        matchesDocObject.matchesOptacontent = matchesOptacontent.clone();
        matchesDocObject.contentTypeText = contentTypeText;
        matchesDocObject.name = name;
        return matchesDocObject;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defines the parcel layout; the Parcel constructor must read the same fields with matching
     * read calls in this order. Nested objects go through writeValue, which records their type so
     * readValue can rebuild them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.header);
        dest.writeString(this.smallUpdateDate);
        dest.writeString(this.awayteamAbbName);
        dest.writeString(this.competitionLightBgLogo);
        dest.writeString(this.emoji);
        dest.writeString(this.templateName);
        dest.writeByte(this.isPostponed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMuMatch ? (byte) 1 : (byte) 0);
        dest.writeValue(this.matchData);
        dest.writeString(this.homeTeamId);
        dest.writeString(this.matchMonthdateGroup);
        dest.writeString(this.homeTeamShortName);
        dest.writeString(this.sortOrder);
        dest.writeString(this.competitionName);
        dest.writeString(this.rawItemId);
        dest.writeString(this.contentType);
        dest.writeValue(this.awayTeamImage);
        dest.writeString(this.homeTeam);
        dest.writeByte(this.isAbandoned ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ismatchdatetbc ? (byte) 1 : (byte) 0);
        dest.writeString(this.matchdatetbc);
        dest.writeString(this.itemId);
        dest.writeValue(this.homeTeamImage);
        dest.writeValue(this.resultData);
        dest.writeString(this.cardtypeT);
        dest.writeString(this.awayteamShortName);
        dest.writeString(this.matchDateTdt);
        dest.writeString(this.awayTeam);
        dest.writeString(this.homeTeamAbbName);
        // isResults is carried across, so getBroadcasterDetails gives the same result after
        // unparcelling as long as the country preference is unchanged.
        dest.writeByte(this.isResults ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.shouldShowAsFixture ? (byte) 1 : (byte) 0);
        dest.writeValue(this.matchesOptacontent);
        dest.writeString(this.formatedDate);
        dest.writeString(this.awayTeamId);
        dest.writeString(this.ctaTitle);
        dest.writeString(this.ctaUrl);
        dest.writeValue(this.broadcasterDetails);
        dest.writeString(this.filterName);
        dest.writeString(this.destinationUrl);
        dest.writeString(this.fixturecalendarurl);
        dest.writeByte(this.noFixtureText ? (byte) 1 : (byte) 0);
        dest.writeByte(this.displayfixturecalendar ? (byte) 1 : (byte) 0);
        dest.writeValue(this.staticContentData);
        dest.writeValue(this.leagueTableConfig);
        dest.writeString(this.emptyTableErrorMessage);
    }

    /**
     * When both sides have a matchId, only the ids are compared, so two rows with the same id are
     * equal even if other fields differ. Without ids on both sides, two table rows are equal, two
     * ad rows are equal, and anything else is not. Non-MatchesDocObject arguments, including null,
     * return false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MatchesDocObject) {
            if (matchId != null &&
                    ((MatchesDocObject) obj).getMatchId() != null)
                return matchId.equals(((MatchesDocObject) obj).getMatchId());
            else if (this.isTable && ((MatchesDocObject) obj).isTable()) {
                return true;
            } else if (this.showDfpAd && ((MatchesDocObject) obj).isShowDfpAd()) {
                return true;
            } else return false;
        } else {
            return false;
        }
    }

    /**
     * A numeric match id is its own hash, for example "98765" gives 98765. A non-numeric id uses
     * its string hash. Without an id, table and ad rows share one hash; others use the identity hash.
     */
    @Override
    public int hashCode() {
        if (matchId != null) {
            try {
                // parseInt accepts a leading sign, so "-5" hashes to -5. Ids outside the int range
                // or with non-digit characters throw and fall through to the string hash below.
                return Integer.parseInt(matchId);
            } catch (NumberFormatException e) {
                return matchId.hashCode();
            }
        } else if (isTable || showDfpAd)
            return 0;
        else
            return super.hashCode();
    }

    /**
     * Holds a single image path read from the "img1x" key. It is declared as a non-static inner
     * class, so each instance belongs to an enclosing MatchesDocObject.
     */
    public class TeamImage implements Serializable {
        @SerializedName("img1x")
        public String img1x;
    }
}
