/*
 * Describes a player in a substitution by FID, first, last and known names and a jersey number
 * held as a string, filled by Gson and passed between components as a Parcelable. getKnownName
 * supplies a display name and falls back to the last name. The parcel carries the five strings in
 * declaration order, and the protected constructor reads them back in that same order.
 */
package com.lanvivex.model.lineup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;

public class TeamSubstitutePlayerData extends MUBaseObject implements Parcelable {

    public String getFID() {
        return FID;
    }

    public void setFID(String FID) {
        this.FID = FID;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Uses knownName only when it holds non-whitespace text and is not the word null in any letter
     * case; null, an all-space value, "null" or "NULL" all return getLastName(), which may itself
     * be null, and any other value is returned untrimmed.
     */
    public String getKnownName() {
        if (knownName != null && knownName.trim().length() > 0 && !knownName.equalsIgnoreCase("null")) {
            return knownName;
        } else {
            return getLastName();
        }
    }

    public void setKnownName(String knownName) {
        this.knownName = knownName;
    }

    public String getJerseyNo() {
        return jerseyNo;
    }

    public void setJerseyNo(String jerseyNo) {
        this.jerseyNo = jerseyNo;
    }


    @SerializedName("FID")
    private String FID;
    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("LastName")
    private String lastName;
    @SerializedName("KnownName")
    private String knownName;
    /**
     * Kept as a string, unlike the int jersey number in TeamPlayerData, so it needs no parsing and
     * may be null.
     */
    @SerializedName("JerseyNo")
    private String jerseyNo;


    protected TeamSubstitutePlayerData(Parcel in) {
        FID = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        knownName = in.readString();
        jerseyNo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(FID);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(knownName);
        dest.writeString(jerseyNo);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<TeamSubstitutePlayerData> CREATOR = new Parcelable.Creator<TeamSubstitutePlayerData>() {
        @Override
        public TeamSubstitutePlayerData createFromParcel(Parcel in) {
            return new TeamSubstitutePlayerData(in);
        }

        @Override
        public TeamSubstitutePlayerData[] newArray(int size) {
            return new TeamSubstitutePlayerData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
