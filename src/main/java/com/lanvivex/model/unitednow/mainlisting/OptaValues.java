/*
 * Holds one Gson-parsed entry that can carry competition and season details, two logo images,
 * match stats, a set of profile strings and Integers, match data and live table rows. It passes
 * part of that between Android components as a Parcelable. Most String getters turn null, empty or
 * the literal text "null" into an empty string, while the Integer getters and the
 * lowercase-prefixed duplicate getters return the raw field. The Parcel constructor reads fields
 * in exactly the order writeToParcel writes them, with a flag byte before each nullable Integer
 * and before the team list. clone builds a fresh instance holding only deep copies of the live
 * table rows.
 */
package com.lanvivex.model.unitednow.mainlisting;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.model.unitednow.cards.matchstats.MatchStats;
import com.lanvivex.model.unitednow.cards.optadata.LiveTableModel;

import java.util.ArrayList;
import java.util.List;

public class OptaValues implements Parcelable {


    /**
     * Android looks this static field up by reflection when unparcelling; createFromParcel
     * delegates to the Parcel constructor so the read order lives in one place.
     */
    public static final Creator<OptaValues> CREATOR = new Creator<OptaValues>() {
        @Override
        public OptaValues createFromParcel(Parcel in) {
            return new OptaValues(in);
        }

        @Override
        public OptaValues[] newArray(int size) {
            return new OptaValues[size];
        }
    };

    public Darkbg getDarkbg() {
        return darkbg;
    }

    public void setDarkbg(Darkbg darkbg) {
        this.darkbg = darkbg;
    }

    public Darkbg getLightBgLogo() {
        return lightBgLogo;
    }

    public void setLightBgLogo(Darkbg lightbgimage) {
        this.lightBgLogo = lightbgimage;
    }

    public String getCompetitionCode() {
        return competitionCode;
    }

    public void setCompetitionCode(String competitionCode) {
        this.competitionCode = competitionCode;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String serverTime) {
        this.timeStamp = serverTime;
    }

    /**
     * Gson fills img from the img1x key; both the dark and the light logo fields use this type, so
     * each exposes its image through getImg.
     */
    public class Darkbg {
        @SerializedName("img1x")
        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    @SerializedName("DarkBgLogo")
    private Darkbg darkbg;

    @SerializedName("LightBgLogo")
    private Darkbg lightBgLogo;

    @SerializedName("CompetitionCode")
    private String competitionCode;

    @SerializedName("TimeStamp")
    private String timeStamp;

    @SerializedName("statentities")
    private MatchStats[] matchStats;

    @SerializedName("seasonName")
    private String seasonName;

    @SerializedName("FSeasonID")
    private String seasonId;

    public MatchStats[] getMatchStats() {
        return matchStats;
    }

    public void setMatchStats(MatchStats[] matchStats) {
        this.matchStats = matchStats;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    @SerializedName("CompetitionName")
    private String competitionName;

    /**
     * Starts as an empty list so a new instance can be filled through getLiveTableModel; clone
     * relies on this, because the getter hands back a throwaway list only when the field is null.
     */
    @Expose
    @SerializedName("Teams")
    private List<LiveTableModel> liveTableModel = new ArrayList<>();

    /**
     * Leaves every field at its declared default, an empty team list and nulls elsewhere; clone
     * builds on it, and Gson also calls a no-argument constructor when one exists.
     */
    public  OptaValues()
    {}

    /**
     * Fields not in this sequence (logos, competition code, timestamp, match stats, season name,
     * match data list) keep their defaults in the rebuilt object, so they read as null after a
     * parcel round trip.
     */
    protected OptaValues(Parcel in) {
        fID = in.readString();
        mUDebut = in.readString();
        birthPlace = in.readString();
        firstName = in.readString();
        appearances = in.readString();
        // A zero flag byte marks a null Integer, matching writeToParcel; the int is read only when
        // the flag is nonzero, which keeps the following reads aligned.
        if (in.readByte() == 0) {
            weight = null;
        } else {
            weight = in.readInt();
        }
        profile = in.readString();
        playerName = in.readString();
        country = in.readString();
        if (in.readByte() == 0) {
            height = null;
        } else {
            height = in.readInt();
        }
        goalsScored = in.readString();
        if (in.readByte() == 0) {
            iD = null;
        } else {
            iD = in.readInt();
        }
        lastName = in.readString();
        firstNationality = in.readString();
        birthDate = in.readString();
        seasonId = in.readString();
        competitionName = in.readString();
        // This test is for exactly 1 where the Integers test for 0; writeToParcel only emits 0 or
        // 1, so both agree. The class loader lets readList rebuild the LiveTableModel elements.
        if (in.readByte() == 1) {
            liveTableModel = new ArrayList<>();
            in.readList(liveTableModel, LiveTableModel.class.getClassLoader());
        } else {
            liveTableModel = null;
        }
    }

    @Expose
    @SerializedName("FID")
    private String fID;

    @Expose
    @SerializedName("MUDebut")
    private String mUDebut;

    @Expose
    @SerializedName("BirthPlace")
    private String birthPlace;

    @Expose
    @SerializedName("FirstName")
    private String firstName;

    @Expose
    @SerializedName("Appearances")
    private String appearances;

    @Expose
    @SerializedName("Weight")
    private Integer weight;

    @Expose
    @SerializedName("Profile")
    private String profile;

    @Expose
    @SerializedName("PlayerName")
    private String playerName;

    @Expose
    @SerializedName("Country")
    private String country;

    @Expose
    @SerializedName("Height")
    private Integer height;


    @Expose
    @SerializedName("GoalsScored")
    private String goalsScored;

    @Expose
    @SerializedName("ID")
    private Integer iD;


    @Expose
    @SerializedName("LastName")
    private String lastName;

    @Expose
    @SerializedName("FirstNationality")
    private String firstNationality;

    @Expose
    @SerializedName("BirthDate")
    private String birthDate;


    /**
     * Returns the value only when it is non-empty and not the text "null" in any case: "NULL" or
     * "" gives "", "12" gives "12". The String getters below repeat this rule, except getfID and
     * getmUDebut.
     */
    public String getFID() {
        if (!TextUtils.isEmpty(fID)
                && !fID.equalsIgnoreCase("null")) {
            return fID;
        }
        return "";
    }

    public void setFID(String fID) {
        this.fID = fID;
    }

    public String getMUDebut() {
        if (!TextUtils.isEmpty(mUDebut)
                && !mUDebut.equalsIgnoreCase("null")) {
            return mUDebut;
        }
        return "";
    }

    public void setMUDebut(String mUDebut) {
        this.mUDebut = mUDebut;
    }

    public String getBirthPlace() {
        if (!TextUtils.isEmpty(birthPlace)
                && !birthPlace.equalsIgnoreCase("null")) {
            return birthPlace;
        }
        return "";
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public String getFirstName() {
        if (!TextUtils.isEmpty(firstName)
                && !firstName.equalsIgnoreCase("null")) {
            return firstName;
        }
        return "";
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getAppearances() {
        if (!TextUtils.isEmpty(appearances)
                && !appearances.equalsIgnoreCase("null")) {
            return appearances;
        }
        return "";
    }

    public void setAppearances(String appearances) {
        this.appearances = appearances;
    }

    /**
     * Unlike the filtered String getters, the Integer getters return the raw field, so callers
     * must handle null, for example when Weight was absent from the JSON or its parcel flag was 0.
     */
    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public String getProfile() {
        if (!TextUtils.isEmpty(profile)
                && !profile.equalsIgnoreCase("null")) {
            return profile;
        }
        return "";
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getPlayerName() {
        if (!TextUtils.isEmpty(playerName)
                && !playerName.equalsIgnoreCase("null")) {
            return playerName;
        }
        return "";
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getCountry() {
        if (!TextUtils.isEmpty(country)
                && !country.equalsIgnoreCase("null")) {
            return country;
        }
        return "";
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public String getGoalsScored() {
        if (!TextUtils.isEmpty(goalsScored)
                && !goalsScored.equalsIgnoreCase("null")) {
            return goalsScored;
        }
        return "";
    }

    public void setGoalsScored(String goalsScored) {
        this.goalsScored = goalsScored;
    }

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public String getLastName() {
        if (!TextUtils.isEmpty(lastName)
                && !lastName.equalsIgnoreCase("null")) {
            return lastName;
        }
        return "";
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstNationality() {
        if (!TextUtils.isEmpty(firstNationality)
                && !firstNationality.equalsIgnoreCase("null")) {
            return firstNationality;
        }
        return "";
    }

    public void setFirstNationality(String firstNationality) {
        this.firstNationality = firstNationality;
    }

    public String getBirthDate() {
        if (!TextUtils.isEmpty(birthDate)
                && !birthDate.equalsIgnoreCase("null")) {
            return birthDate;
        }
        return "";
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getCompetitionName() {
        if (!TextUtils.isEmpty(competitionName)
                && !competitionName.equalsIgnoreCase("null")) {
            return competitionName;
        }
        return "";
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public static Creator<OptaValues> getCREATOR() {
        return CREATOR;
    }

    /**
     * Raw counterpart of getFID: null, empty or "null" come back unchanged.
     */
    public String getfID() {
        return fID;
    }

    public void setfID(String fID) {
        this.fID = fID;
    }

    /**
     * Reads the same field as getID; both return it unchanged.
     */
    public Integer getiD() {
        return iD;
    }

    public void setiD(Integer iD) {
        this.iD = iD;
    }

    @SerializedName("MatchDataList")
    private List<MatchDataList> listMatchData;

    /**
     * A null field yields a new empty list that is not stored, so adding to the returned list in
     * that case changes nothing on this object.
     */
    public List<MatchDataList> getListMatchData() {
        return listMatchData == null ? new ArrayList<>() : listMatchData;
    }

    public void setListMatchData(List<MatchDataList> listMatchData) {
        this.listMatchData = listMatchData;
    }

    public List<LiveTableModel> getLiveTableModel() {
        return liveTableModel == null ? new ArrayList<>() : liveTableModel;
    }

    /**
     * Passing null makes getLiveTableModel return throwaway lists and makes writeToParcel emit the
     * 0 flag, which reads back as null.
     */
    public void setLiveTableModel(List<LiveTableModel> tableModels) {
        this.liveTableModel = tableModels;
    }

    /**
     * Raw counterpart of getMUDebut, without the empty or "null" filtering.
     */
    public String getmUDebut() {
        return mUDebut;
    }

    public void setmUDebut(String mUDebut) {
        this.mUDebut = mUDebut;
    }

    /**
     * 0 declares that the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fID);
        dest.writeString(mUDebut);
        dest.writeString(birthPlace);
        dest.writeString(firstName);
        dest.writeString(appearances);
        // Writes 0 for null, or 1 followed by the int, because writeInt cannot carry null.
        if (weight == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(weight);
        }
        dest.writeString(profile);
        dest.writeString(playerName);
        dest.writeString(country);
        if (height == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(height);
        }
        dest.writeString(goalsScored);
        if (iD == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(iD);
        }
        dest.writeString(lastName);
        dest.writeString(firstNationality);
        dest.writeString(birthDate);
        dest.writeString(seasonId);
        dest.writeString(competitionName);
        // writeList records each element's type, so readList on the other side can rebuild it.
        if (liveTableModel == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(liveTableModel);
        }
    }

    /**
     * Deep-copies only the team rows: each LiveTableModel goes through its own clone into the new
     * instance's list, which is non-null thanks to the field initializer. Profile, season, logo
     * and match fields stay at their defaults. A source with a null team list gives a copy with an
     * empty one. super.clone is never called.
     */
    @Override
    public OptaValues clone()  {
        OptaValues mOptaValues = new OptaValues();

        for(LiveTableModel mLiveTableModel:getLiveTableModel()){
            mOptaValues.getLiveTableModel().add(mLiveTableModel.clone());
        }

        return mOptaValues;
    }
}
