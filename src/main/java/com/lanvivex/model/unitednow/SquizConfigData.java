/*
 * Holds settings read by Gson: a record count, a long cache value and four URL strings, each under
 * its own JSON key. The suggestion and static category URL getters turn null, empty or "null" into
 * "". The page and base URL getters return the raw value, null included. All six fields round-trip
 * through a Parcel in one fixed order.
 */
package com.lanvivex.model.unitednow;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class SquizConfigData implements Parcelable {

    /**
     * Fields are package-private, so classes in this package can bypass the getters and their ""
     * fallback. A missing JSON key leaves noOfRecords at 0 and squizApicache at 0L.
     */
    @SerializedName("NumberofRecords")
    int noOfRecords;
    @SerializedName("squizPopularAPICache")
    long squizApicache;

    @SerializedName("Suggestions")
    String squizsuggestionUrl;
    @SerializedName("StaticCategoryJson")
    String squizStaticCategoryUrl;
    @SerializedName("SquizMuPageUrl")
    String squizMuPageUrl;
    @SerializedName("SquizUrl")
    String squizBaseUrl;

    public int getNoOfRecords() {
        return noOfRecords;
    }

    public void setNoOfRecords(int noOfRecords) {
        this.noOfRecords = noOfRecords;
    }

    public long getSquizApicache() {
        return squizApicache;
    }

    public void setSquizApicache(long squizApicache) {
        this.squizApicache = squizApicache;
    }


    public String getSquizsuggestionUrl() {
        return TextUtils.isEmpty(squizsuggestionUrl) || squizsuggestionUrl.equalsIgnoreCase("null") ? "" : squizsuggestionUrl;
    }

    public void setSquizsuggestionUrl(String squizsuggestionUrl) {
        this.squizsuggestionUrl = squizsuggestionUrl;
    }

    public String getSquizStaticCategoryUrl() {
        return TextUtils.isEmpty(squizStaticCategoryUrl) || squizStaticCategoryUrl.equalsIgnoreCase("null") ? "" : squizStaticCategoryUrl;
    }

    public void setSquizStaticCategoryUrl(String squizStaticCategoryUrl) {
        this.squizStaticCategoryUrl = squizStaticCategoryUrl;
    }

    /**
     * Unlike the two getters above, this one has no "" fallback, so a missing SquizMuPageUrl comes
     * back as null.
     */
    public String getSquizMuPageUrl() {
        return squizMuPageUrl;
    }

    public void setSquizMuPageUrl(String squizMuPageUrl) {
        this.squizMuPageUrl = squizMuPageUrl;
    }

    public String getSquizBaseUrl() {
        return squizBaseUrl;
    }

    public void setSquizBaseUrl(String squizBaseUrl) {
        this.squizBaseUrl = squizBaseUrl;
    }

    protected SquizConfigData(Parcel in) {
        // The order must match writeToParcel exactly: suggestion URL, static category URL, cache
        // long, record int, page URL, then base URL. Reading a long where a string was written
        // would shift every later field.
        squizsuggestionUrl = in.readString();
        squizStaticCategoryUrl = in.readString();
        squizApicache = in.readLong();
        noOfRecords = in.readInt();
        squizMuPageUrl = in.readString();
        squizBaseUrl = in.readString();
    }

    public static final Creator<SquizConfigData> CREATOR = new Creator<SquizConfigData>() {
        @Override
        public SquizConfigData createFromParcel(Parcel in) {
            return new SquizConfigData(in);
        }

        @Override
        public SquizConfigData[] newArray(int size) {
            return new SquizConfigData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order the Parcel constructor reads, so a field added here needs the same
        // slot added there.
        dest.writeString(squizsuggestionUrl);
        dest.writeString(squizStaticCategoryUrl);
        dest.writeLong(squizApicache);
        dest.writeInt(noOfRecords);
        dest.writeString(squizMuPageUrl);
        dest.writeString(squizBaseUrl);
    }

}
