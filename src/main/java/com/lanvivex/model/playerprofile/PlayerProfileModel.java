package com.lanvivex.model.playerprofile;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvivex.constants.Constant;
import com.lanvivex.model.config.SponsorDetailInfo;
import com.lanvivex.model.config.SponsorDocResponse;
import com.lanvivex.utilities.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Used to hold all the information of player in parcelable object.
 */
public class PlayerProfileModel implements Parcelable {

    @Expose
    @SerializedName("playercropurl_s")
    public PlayerImageObj playerImageObj;
    @SerializedName("_name")
    private String playerFullName;
    @SerializedName("firstname_t")
    private String playerFirstName;
    @SerializedName("lastname_t")
    private String playerLastName;
    private String playerPositionLable;
    @SerializedName("position_t")
    private String playerPosition;
    @SerializedName("teaser_t")
    private String playerBiography;
    @SerializedName("bio_t")
    private String playerBioMoreText;
    @SerializedName("birthdate_tdt")
    private String playerBirthDate;
    @SerializedName("country_t")
    private String playerCountry;
    @SerializedName("pagetitle_t")
    private String pageTitle;
    @SerializedName("birthplace_t")
    private String playerBirthPlace;
    @SerializedName("debutdate_tdt")
    private String playerDebutDate;
    @SerializedName("debutopposition_t")
    private String playerDebutText;
    @SerializedName("shirtnumber_t")
    private String playerShirtNumber;
    @SerializedName("nationality_t")
    private String playerNationality;
    @SerializedName("quote_t")
    private String playerQuote;

    @SerializedName("ctatitle_t")
    private String ctaTitle;

    @SerializedName("ctatitleplayerhub_t")
    private String ctaTitlePlayerhub;

    @SerializedName("ctaurl_t")
    private String ctaUrl;

    @SerializedName("ctaurlplayerhub_t")
    private String ctaUrlPlayerhub;

    @SerializedName("ctaurlstring_s")
    private String ctaUrlString;

    /**
     * A missing key leaves this false. The same applies to onLoan below.
     */
    @SerializedName("isenableplayerhub_b")
    private boolean enablePlayerhub;

    @SerializedName("goals_tl")
    private String playerGoals;
    @SerializedName("joineddate_tdt")
    private String playerJoinDate;
    @SerializedName("leftdate_tdt")
    private String playerLeftUnitedDate;
    @SerializedName("relatedkeywords_sm")
    private ArrayList<String> playerRelatedKeywords;
    @SerializedName("positionlogo_t")
    private String playerPositionLogo;

    @SerializedName("contenttype_t")
    private String contentTypeText;
    @SerializedName("destinationurl_s")
    private String destinationUrl;

    //Player Stats
    @SerializedName("appearances_tl")
    private String appearances;
    /**
     * These counts are ints, unlike the String stats around them. Gson accepts a JSON number or
     * numeric text here, a missing key leaves 0, and non-numeric or decimal text makes parsing
     * fail. The appearances text above is not parcelled, but these three are.
     */
    @SerializedName("matches_tl")
    private int matches;
    @SerializedName("wins_tl")
    private int wins;
    @SerializedName("trophies_tl")
    private int trophies;
    @SerializedName("onloan_b")
    private boolean onLoan;
    @SerializedName("cleansheets_tl")
    private String mCleanSheets;
    /**
     * tagList and sponsorDetailInfo below are not written to the parcel, so a model rebuilt from a
     * parcel has both null.
     */
    @SerializedName("taglist_sm")
    private ArrayList<String> tagList;
    @SerializedName("playertag_t")
    private String mPlayerTag;
    @SerializedName("sponsordetailinfo_s")
    private ArrayList<SponsorDetailInfo> sponsorDetailInfo;

    public String getCtaTitlePlayerhub() {
        return ctaTitlePlayerhub;
    }

    public void setCtaTitlePlayerhub(String ctaTitlePlayerhub) {
        this.ctaTitlePlayerhub = ctaTitlePlayerhub;
    }

    public String getCtaUrlPlayerhub() {
        return ctaUrlPlayerhub;
    }

    public void setCtaUrlPlayerhub(String ctaUrlPlayerhub) {
        this.ctaUrlPlayerhub = ctaUrlPlayerhub;
    }

    public String getCtaUrlString() {
        return ctaUrlString;
    }

    public void setCtaUrlString(String ctaUrlString) {
        this.ctaUrlString = ctaUrlString;
    }

    public boolean isEnablePlayerhub() {
        return enablePlayerhub;
    }

    public void setEnablePlayerhub(boolean enablePlayerhub) {
        this.enablePlayerhub = enablePlayerhub;
    }

    /**
     * Like most String getters in this class, this never returns null. A null value, an empty one,
     * or the literal text "null" in any letter case all come back as "". Setters store the raw
     * value unchanged.
     */
    public String getPlayerLeftUnitedDate() {
        if (!TextUtils.isEmpty(playerLeftUnitedDate) && !playerLeftUnitedDate.equalsIgnoreCase("null"))
        return playerLeftUnitedDate;
        else
            return "";
    }

    public void setPlayerLeftUnitedDate(String playerLeftUnitedDate) {
        this.playerLeftUnitedDate = playerLeftUnitedDate;
    }

    public void setTagList(ArrayList<String> tagList) {
        this.tagList = tagList;
    }

    public String getmPlayerTag() {
        if (!TextUtils.isEmpty(mPlayerTag) && !mPlayerTag.equalsIgnoreCase("null"))
            return mPlayerTag;
        else return "";
    }

    public void setmPlayerTag(String mPlayerTag) {
        this.mPlayerTag = mPlayerTag;
    }

    public ArrayList<SponsorDetailInfo> getSponsorDetailInfo() {
        return sponsorDetailInfo;
    }

    public void setSponsorDetailInfo(ArrayList<SponsorDetailInfo> sponsorDetailInfo) {
        this.sponsorDetailInfo = sponsorDetailInfo;
    }

    /**
     * Used to get the sponsor details. When the model has none, they are looked up
     * in the sponsor documents of the given group, matched against the given text.
     *
     * @param context         context
     * @param groupValue      sponsor location type
     * @param contentTypeText value matched against the sponsor document mapping
     * @return sponsor details list.
     */
    public ArrayList<SponsorDetailInfo> getSponsorDetailInfo(Context context, String groupValue, String contentTypeText) {
        // A non-null list, even an empty one, is returned as is, and the sponsor document lookup
        // is skipped.
        if (sponsorDetailInfo != null)
            return sponsorDetailInfo;
        ArrayList<SponsorDocResponse> sponsorDocList = CommonUtils.getSponsorDocList(context, groupValue);
        // When the group has no documents, the result is an empty list. This differs from the
        // no-match case below, which returns null.
        if (sponsorDocList == null)
            return new ArrayList<>();
        // This stays null when no document matches, or when groupValue is none of the three
        // location types, so callers can get null back.
        ArrayList<SponsorDetailInfo> list = null;
        // The loop does not stop at a match. When several documents match, the list of the last
        // one wins.
        for (SponsorDocResponse response : sponsorDocList) {
            // groupValue must not be null because it is dereferenced here. All comparisons ignore
            // case, and a null contentTypeText matches no document.
            if (groupValue.equalsIgnoreCase(Constant.SponsorLocationType.CONTENT_TYPE.toString())) {
                if (response.getMappedContentType().equalsIgnoreCase(contentTypeText))
                    list = response.getSponsorDetailInfo();
            } else if (groupValue.equalsIgnoreCase(Constant.SponsorLocationType.FILTER.toString())) {
                if (response.getMappedScreenName().equalsIgnoreCase(contentTypeText))
                    list = response.getSponsorDetailInfo();
            } else if (groupValue.equalsIgnoreCase(Constant.SponsorLocationType.BLOG_EVENT.toString())
                    && response.getMappedBlogEventType().equalsIgnoreCase(contentTypeText)) {
                list = response.getSponsorDetailInfo();
            }
        }
        return list;
    }

    /**
     * Default constructor.
     */
    public PlayerProfileModel() {

    }

    /**
     * Constructor using parcel object
     *
     * @param in parcel object.
     */
    protected PlayerProfileModel(Parcel in) {
        // Reads must follow exactly the order and types used in writeToParcel. Adding, dropping or
        // moving one entry on only one side shifts every later read onto the wrong value.
        setPlayerFirstName(in.readString());
        setPlayerLastName(in.readString());
        setPlayerFullName(in.readString());
        setPageTitle(in.readString());
        setPlayerGoals(in.readString());
        setPlayerPosition(in.readString());
        setPlayerPositionLogo(in.readString());
        setPlayerCountry(in.readString());
        setPlayerNationality(in.readString());
        setPlayerBiography(in.readString());
        setPlayerBioMoreText(in.readString());
        setPlayerBirthPlace(in.readString());
        setPlayerBirthDate(in.readString());
        setPlayerJoinDate(in.readString());
        setPlayerDebutDate(in.readString());
        setPlayerDebutText(in.readString());
        setPlayerShirtNumber(in.readString());
        setCtaTitle(in.readString());
        setCtaUrl(in.readString());
        setCtaUrlString(in.readString());
        setCtaTitlePlayerhub(in.readString());
        setCtaUrlPlayerhub(in.readString());
        // Booleans travel as ints, with 1 for true and 0 for false. Any non-zero value reads back
        // as true.
        setEnablePlayerhub(in.readInt() != 0);
        setContentTypeText(in.readString());

        setMatches(in.readInt());
        setWins(in.readInt());
        setCleanSheets(in.readString());
        setTrophies(in.readInt());
        setOnLoan(in.readInt() != 0);

        setPlayerQuote(in.readString());
        // Pairs with writeStringList. The writer goes through the getter, which turns null into an
        // empty list, so this always yields a list, never null.
        setPlayerRelatedKeywords(in.createStringArrayList());
        setDestinationUrl(in.readString());
        // Read straight into the field to match the raw write of mPlayerTag. A tag written as null
        // therefore stays null here.
        mPlayerTag = in.readString();
        setPlayerLeftUnitedDate(in.readString());
    }

    /**
     * Android rebuilds parcelled objects through this public static field, which must be named
     * CREATOR.
     */
    public static final Creator<PlayerProfileModel> CREATOR = new Creator<PlayerProfileModel>() {
        @Override
        public PlayerProfileModel createFromParcel(Parcel in) {
            return new PlayerProfileModel(in);
        }

        @Override
        public PlayerProfileModel[] newArray(int size) {
            return new PlayerProfileModel[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes this object to the parcel.
     *
     * @param dest  parcel object
     * @param flags parcel flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written through their getters. A null, empty or "null" value is therefore
        // rebuilt as "" rather than as the original value. The order must match the parcel
        // constructor.
        dest.writeString(getPlayerFirstName());
        dest.writeString(getPlayerLastName());
        dest.writeString(getPlayerFullName());
        dest.writeString(getPageTitle());
        dest.writeString(getPlayerGoals());
        dest.writeString(getPlayerPosition());
        dest.writeString(getPlayerPositionLogo());
        dest.writeString(getPlayerCountry());
        dest.writeString(getPlayerNationality());
        dest.writeString(getPlayerBiography());
        dest.writeString(getPlayerBioMoreText());
        dest.writeString(getPlayerBirthPlace());
        dest.writeString(getPlayerBirthDate());
        dest.writeString(getPlayerJoinDate());
        dest.writeString(getPlayerDebutDate());
        dest.writeString(getPlayerDebutText());
        dest.writeString(getPlayerShirtNumber());
        dest.writeString(getCtaTitle());
        dest.writeString(getCtaUrl());
        dest.writeString(getCtaUrlString());

        dest.writeString(getCtaTitlePlayerhub());
        dest.writeString(getCtaUrlPlayerhub());
        // Written as 1 or 0 and read back with a non-zero check.
        dest.writeInt(isEnablePlayerhub() ? 1 : 0);

        dest.writeString(getContentTypeText());

        dest.writeInt(getMatches());
        dest.writeInt(getWins());
        dest.writeString(getmCleanSheets());
        dest.writeInt(getTrophies());
        dest.writeInt(isOnLoan() ? 1 : 0);

        dest.writeString(getPlayerQuote());
        // The getter turns a null list into an empty one, so a null list is never written.
        dest.writeStringList(getPlayerRelatedKeywords());

        dest.writeString(getDestinationUrl());
        // Written from the field rather than the getter. A null or "null" tag survives the round
        // trip unchanged, unlike the other strings.
        dest.writeString(mPlayerTag);
        dest.writeString(getPlayerLeftUnitedDate());
    }

    /**
     * Used to get the matches count.
     *
     * @return matches count.
     */
    public int getMatches() {
        return matches;
    }

    /**
     * Used to set the matches count.
     *
     * @param matches matches count
     */
    public void setMatches(int matches) {
        this.matches = matches;
    }

    /**
     * Used to get the wins count.
     *
     * @return wins count.
     */
    public int getWins() {
        return wins;
    }

    /**
     * Used to set the wins count.
     *
     * @param wins wins count
     */
    public void setWins(int wins) {
        this.wins = wins;
    }

    /**
     * Used to get the trophies count.
     *
     * @return trophies count.
     */
    public int getTrophies() {
        return trophies;
    }

    /**
     * Used to set the trophies count.
     *
     * @param trophies trophies count
     */
    public void setTrophies(int trophies) {
        this.trophies = trophies;
    }

    /**
     * Used to get the on loan flag.
     *
     * @return on loan flag value.
     */
    public boolean isOnLoan() {
        return onLoan;
    }

    /**
     * Used to set the on loan flag.
     *
     * @param onLoan on loan flag
     */
    public void setOnLoan(boolean onLoan) {
        this.onLoan = onLoan;
    }

    /**
     * Used to get the clean sheets text.
     *
     * @return clean sheets text.
     */
    public String getmCleanSheets() {

        if (!TextUtils.isEmpty(mCleanSheets) && !mCleanSheets.equalsIgnoreCase("null"))
            return mCleanSheets;
        else
            return "";

    }

    /**
     * Used to set the clean sheets text.
     *
     * @param mCleanSheets text field
     */
    public void setCleanSheets(String mCleanSheets) {
        this.mCleanSheets = mCleanSheets;
    }

    /**
     * Used to get the appearances text.
     *
     * @return appearances text.
     */
    public String getAppearances() {
        if (!TextUtils.isEmpty(appearances) && !appearances.equalsIgnoreCase("null"))
            return appearances;
        else
            return "";

    }

    /**
     * Used to set the appearances text.
     *
     * @param appearances text field
     */
    public void setAppearances(String appearances) {
        this.appearances = appearances;
    }

    /**
     * Used to get the tagList
     *
     * @return tagList
     */
    public ArrayList<String> getTagList() {
        return tagList;
    }

    /**
     * Used to get the player first name
     *
     * @return player first name.
     */
    public String getPlayerFirstName() {
        if (!TextUtils.isEmpty(playerFirstName) && !playerFirstName.equalsIgnoreCase("null"))
            return playerFirstName;
        else
            return "";
    }

    /**
     * Used to set the player first name.
     *
     * @param playerFirstName field
     */
    public void setPlayerFirstName(String playerFirstName) {
        this.playerFirstName = playerFirstName;
    }

    /**
     * Used to get the player last name
     *
     * @return player last name.
     */
    public String getPlayerLastName() {
        if (!TextUtils.isEmpty(playerLastName) && !playerLastName.equalsIgnoreCase("null"))
            return playerLastName;
        else
            return "";
    }

    /**
     * Used to set the player last name.
     *
     * @param playerLastName field
     */
    public void setPlayerLastName(String playerLastName) {
        this.playerLastName = playerLastName;
    }

    /**
     * Used to get the player full name.
     *
     * @return player full name.
     */
    public String getPlayerFullName() {
        if (!TextUtils.isEmpty(playerFullName) && !playerFullName.equalsIgnoreCase("null"))
            return playerFullName;
        else
            return "";
    }

    /**
     * Used to set the player full name.
     *
     * @param playerFullName field
     */
    public void setPlayerFullName(String playerFullName) {
        this.playerFullName = playerFullName;
    }

    /**
     * Used to get the page title.
     *
     * @return page title value
     */
    public String getPageTitle() {
        if (!TextUtils.isEmpty(pageTitle) && !pageTitle.equalsIgnoreCase("null"))
            return pageTitle;
        else
            return "";
    }

    /**
     * used to set the page title.
     *
     * @param pageTitle field
     */
    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    /**
     * Used to get the goals of player.
     *
     * @return player goals value.
     */
    public String getPlayerGoals() {
        if (!TextUtils.isEmpty(playerGoals) && !playerGoals.equalsIgnoreCase("null"))
            return playerGoals;
        else
            return "";
    }

    /**
     * Used to set the goals of player
     *
     * @param playerGoals field
     */
    public void setPlayerGoals(String playerGoals) {
        this.playerGoals = playerGoals;
    }

    /**
     * Used to get the player position.
     *
     * @return player position value.
     */
    public String getPlayerPosition() {
        if (!TextUtils.isEmpty(playerPosition) && !playerPosition.equalsIgnoreCase("null"))
            return playerPosition;
        else
            return "";
    }

    /**
     * Used to set the player position value.
     *
     * @param playerPosition field
     */
    public void setPlayerPosition(String playerPosition) {
        this.playerPosition = playerPosition;
    }

    /**
     * Used to get the player position label.
     *
     * @return player position label value
     */
    public String getPlayerPositionLable() {
        if (!TextUtils.isEmpty(playerPositionLable) && !playerPositionLable.equalsIgnoreCase("null"))
            return playerPositionLable;
        else
            return "";
    }

    /**
     * Used to set the player position label value.
     *
     * @param playerPositionLable position label text
     */
    public void setPlayerPositionLable(String playerPositionLable) {
        this.playerPositionLable = playerPositionLable;
    }

    /**
     * Used to get the player position logo
     *
     * @return player position logo.
     */
    public String getPlayerPositionLogo() {
        if (!TextUtils.isEmpty(playerPositionLogo) && !playerPositionLogo.equalsIgnoreCase("null"))
            return playerPositionLogo;
        else
            return "";
    }

    /**
     * Used to set the player position logo.
     *
     * @param playerPositionLogo position logo url.
     */
    public void setPlayerPositionLogo(String playerPositionLogo) {
        this.playerPositionLogo = playerPositionLogo;
    }

    /**
     * Used to get the player country.
     *
     * @return player country text.
     */
    public String getPlayerCountry() {
        if (!TextUtils.isEmpty(playerCountry) && !playerCountry.equalsIgnoreCase("null"))
            return playerCountry;
        else
            return "";
    }

    /**
     * Used to set the player country text
     *
     * @param playerCountry country text.
     */
    public void setPlayerCountry(String playerCountry) {
        this.playerCountry = playerCountry;
    }

    /**
     * Used to get the player nationality text.
     *
     * @return player nationality text.
     */
    public String getPlayerNationality() {
        if (!TextUtils.isEmpty(playerNationality) && !playerNationality.equalsIgnoreCase("null"))
            return playerNationality;
        else
            return "";
    }

    /**
     * Used to set the nationality text.
     *
     * @param playerNationality nationality text
     */
    public void setPlayerNationality(String playerNationality) {
        this.playerNationality = playerNationality;
    }

    /**
     * Used to get the player biography more text.
     *
     * @return player biography more text
     */
    public String getPlayerBioMoreText() {
        if (!TextUtils.isEmpty(playerBioMoreText) && !playerBioMoreText.equalsIgnoreCase("null"))
            return playerBioMoreText;
        else
            return "";
    }

    /**
     * Used to set the player biography more text.
     *
     * @param playerBioMoreText biography more text
     */
    public void setPlayerBioMoreText(String playerBioMoreText) {
        this.playerBioMoreText = playerBioMoreText;
    }

    /**
     * Used to get the player biography short teaser info.
     *
     * @return player biography info text.
     */
    public String getPlayerBiography() {
        if (!TextUtils.isEmpty(playerBiography) && !playerBiography.equalsIgnoreCase("null"))
            return playerBiography;
        else
            return "";
    }

    /**
     * Used to set the player biography short teaser info.
     *
     * @param playerBiography biography info text.
     */
    public void setPlayerBiography(String playerBiography) {
        this.playerBiography = playerBiography;
    }

    /**
     * Used to get the player birth place info.
     *
     * @return player birth place info text.
     */
    public String getPlayerBirthPlace() {
        if (!TextUtils.isEmpty(playerBirthPlace) && !playerBirthPlace.equalsIgnoreCase("null"))
            return playerBirthPlace;
        else
            return "";
    }

    /**
     * Used to set the player birth place.
     *
     * @param playerBirthPlace birth place text.
     */
    public void setPlayerBirthPlace(String playerBirthPlace) {
        this.playerBirthPlace = playerBirthPlace;
    }

    /**
     * Used to get the player birth date info.
     *
     * @return player birth date info.
     */
    public String getPlayerBirthDate() {
        if (!TextUtils.isEmpty(playerBirthDate) && !playerBirthDate.equalsIgnoreCase("null"))
            return playerBirthDate;
        else
            return "";
    }

    /**
     * Used to set the player birth date text.
     *
     * @param playerBirthDate birth date text.
     */
    public void setPlayerBirthDate(String playerBirthDate) {
        this.playerBirthDate = playerBirthDate;
    }

    /**
     * used to get the player join day date.
     *
     * @return player join day text.
     */
    public String getPlayerJoinDate() {
        if (!TextUtils.isEmpty(playerJoinDate) && !playerJoinDate.equalsIgnoreCase("null"))
            return playerJoinDate;
        else
            return "";
    }

    /**
     * Used to set the join date of player.
     *
     * @param playerJoinDate join date text.
     */
    public void setPlayerJoinDate(String playerJoinDate) {
        this.playerJoinDate = playerJoinDate;
    }

    /**
     * Used to get the player debut date.
     *
     * @return player debut text.
     */
    public String getPlayerDebutDate() {
        if (!TextUtils.isEmpty(playerDebutDate) && !playerDebutDate.equalsIgnoreCase("null"))
            return playerDebutDate;
        else
            return "";
    }

    /**
     * Used to set the debut date of player
     *
     * @param playerDebutDate debut text
     */
    public void setPlayerDebutDate(String playerDebutDate) {
        this.playerDebutDate = playerDebutDate;
    }

    /**
     * Used to get the player debut text information.
     *
     * @return player debut text information.
     */
    public String getPlayerDebutText() {
        if (!TextUtils.isEmpty(playerDebutText) && !playerDebutText.equalsIgnoreCase("null"))
            return playerDebutText;
        else
            return "";
    }

    /**
     * Used to set the player debut text information.
     *
     * @param playerDebutText player's debut text value.
     */
    public void setPlayerDebutText(String playerDebutText) {
        this.playerDebutText = playerDebutText;
    }

    /**
     * Used to get the player shirt number.
     *
     * @return player shirt number text.
     */
    public String getPlayerShirtNumber() {
        if (!TextUtils.isEmpty(playerShirtNumber) && !playerShirtNumber.equalsIgnoreCase("null"))
            return playerShirtNumber;
        else
            return "";
    }

    /**
     * Used to set the player shirt number.
     *
     * @param playerShirtNumber shirt number text.
     */
    public void setPlayerShirtNumber(String playerShirtNumber) {
        this.playerShirtNumber = playerShirtNumber;
    }

    /**
     * Used to get the cta title.
     *
     * @return cta title text.
     */
    public String getCtaTitle() {
        if (!TextUtils.isEmpty(ctaTitle) && !ctaTitle.equalsIgnoreCase("null"))
            return ctaTitle;
        else
            return "";
    }

    /**
     * Used to set the cta title.
     *
     * @param ctaTitle cta title text
     */
    public void setCtaTitle(String ctaTitle) {
        this.ctaTitle = ctaTitle;
    }

    /**
     * Used to get the cta url info.
     *
     * @return cta url info text.
     */
    public String getCtaUrl() {
        if (!TextUtils.isEmpty(ctaUrl) && !ctaUrl.equalsIgnoreCase("null"))
            return ctaUrl;
        else
            return "";
    }

    /**
     * Used to set the cta url text.
     *
     * @param ctaUrl text
     */
    public void setCtaUrl(String ctaUrl) {
        this.ctaUrl = ctaUrl;
    }

    /**
     * Used to get the player quote.
     *
     * @return player quote text.
     */
    public String getPlayerQuote() {
        if (!TextUtils.isEmpty(playerQuote) && !playerQuote.equalsIgnoreCase("null"))
            return playerQuote;
        else
            return "";
    }

    /**
     * Used to set the player quote information.
     *
     * @param playerQuote quote text
     */
    public void setPlayerQuote(String playerQuote) {
        this.playerQuote = playerQuote;
    }

    /**
     * Used to get the list of related keywords of player.
     *
     * @return player related keywords list.
     */
    public ArrayList<String> getPlayerRelatedKeywords() {
        // The empty list returned for null is new each time and is not stored. Adding to it while
        // the field is null leaves the model unchanged.
        if (playerRelatedKeywords == null)
            return new ArrayList<>();
        return playerRelatedKeywords;
    }

    /**
     * Used to set the list of player related keywords.
     *
     * @param playerRelatedKeywords list of keywords.
     */
    public void setPlayerRelatedKeywords(ArrayList<String> playerRelatedKeywords) {
        this.playerRelatedKeywords = playerRelatedKeywords;
    }

    /**
     * Follows the same rule as the other String getters: null, empty or "null" becomes "".
     */
    public String getDestinationUrl() {
        if (!TextUtils.isEmpty(destinationUrl) && !destinationUrl.equalsIgnoreCase("null"))
            return destinationUrl;
        else
            return "";
    }

    public void setDestinationUrl(String destinationUrl) {
        this.destinationUrl = destinationUrl;
    }

    /**
     * Used to get the player image obj.
     *
     * @return player image obj.
     */
    public PlayerImageObj getPlayerImageObj() {
        return playerImageObj;
    }

    /**
     * Used to set the player image obj.
     *
     * @param playerImageObj player image obj
     */
    public void setPlayerImageObj(PlayerImageObj playerImageObj) {
        this.playerImageObj = playerImageObj;
    }

    /**
     * Follows the same rule as the other String getters: null, empty or "null" becomes "".
     */
    public String getContentTypeText() {
        if (!TextUtils.isEmpty(contentTypeText) && !contentTypeText.equalsIgnoreCase("null"))
            return contentTypeText;
        else
            return "";
    }

    public void setContentTypeText(String contentTypeText) {
        this.contentTypeText = contentTypeText;
    }

    /**
     * Holds the player image urls.
     */
    public class PlayerImageObj implements Serializable {
        /**
         * Filled by Gson from the nested image object. It is not carried through the parcel of the
         * enclosing model.
         */
        @SerializedName("img1x")
        public String img1x;

        @SerializedName("thumb")
        public String thumb;
    }
}
