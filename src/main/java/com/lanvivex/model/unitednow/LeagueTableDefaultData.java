/*
 * Holds league table display rules and two integer lists, Separator and UnitednowSeparator, as
 * Gson reads them, and parcels all three. Each list goes into the parcel behind a flag byte, so a
 * null list comes back null and an empty list comes back empty.
 */
package com.lanvivex.model.unitednow;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.config.SponsorDetailInfo;

import java.util.ArrayList;
import java.util.List;

public class LeagueTableDefaultData implements Parcelable {
    @SerializedName("displayRules")
    private List<DisplayRulesItem> displayRules;
    @SerializedName("UnitednowSeparator")
    private List<Integer> unitednowSeparator;
    @SerializedName("Separator")
    private List<Integer> separator;

    protected LeagueTableDefaultData(Parcel in) {
        // Reads must follow the writer's order: displayRules, unitednowSeparator, then separator,
        // each as a flag byte followed by the list when the byte is 1. Example: null rules,
        // unitednowSeparator [4] and a null separator are written as 0, then 1 and the list, then
        // 0.
        if (in.readByte() == 1) {
            displayRules = new ArrayList<>();
            in.readList(displayRules, SponsorDetailInfo.class.getClassLoader());
        } else {
            displayRules = null;
        }
        if (in.readByte() == 1) {
            unitednowSeparator = new ArrayList<>();
            in.readList(unitednowSeparator, SponsorDetailInfo.class.getClassLoader());
        } else {
            unitednowSeparator = null;
        }
        if (in.readByte() == 1) {
            separator = new ArrayList<>();
            in.readList(separator, SponsorDetailInfo.class.getClassLoader());
        } else {
            separator = null;
        }
    }

    public static final Creator<LeagueTableDefaultData> CREATOR = new Creator<LeagueTableDefaultData>() {
        @Override
        public LeagueTableDefaultData createFromParcel(Parcel in) {
            return new LeagueTableDefaultData(in);
        }

        @Override
        public LeagueTableDefaultData[] newArray(int size) {
            return new LeagueTableDefaultData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writer side of the flag scheme: 0x00 for null, or 0x01 followed by the list. The
        // constructor compares with 1, which equals 0x01.
        if (displayRules == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList passes each element through Parcel.writeValue, so a DisplayRulesItem that
            // is neither Parcelable nor Serializable makes this throw.
            dest.writeList(displayRules);
        }
        if (unitednowSeparator == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(unitednowSeparator);
        }
        if (separator == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(separator);
        }
    }

    public void setDisplayRules(List<DisplayRulesItem> displayRules) {
        this.displayRules = displayRules;
    }

    public void setUnitednowSeparator(List<Integer> unitednowSeparator) {
        this.unitednowSeparator = unitednowSeparator;
    }

    public void setSeparator(List<Integer> separator) {
        this.separator = separator;
    }

    /**
     * The getters return the stored lists themselves, null included, so callers must check for
     * null and any change they make alters this object.
     */
    public List<DisplayRulesItem> getDisplayRules() {
        return displayRules;
    }

    public List<Integer> getUnitednowSeparator() {
        return unitednowSeparator;
    }

    public List<Integer> getSeparator() {
        return separator;
    }

}
