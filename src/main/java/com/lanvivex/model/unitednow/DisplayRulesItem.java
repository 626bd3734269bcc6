/*
 * Holds one display rule that Gson reads from the keys start, end and display. It is passed
 * between components as a Parcelable that writes the two ints and then the string, in one fixed
 * order.
 */
package com.lanvivex.model.unitednow;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One league-table display rule: for a team position between start and end, which rows to show
 * ("display", e.g. "1,Position-1-Position+1").
 */
public class DisplayRulesItem implements Parcelable {

    /**
     * An absent key leaves 0, and the same goes for end. Nothing here checks that start is no
     * greater than end.
     */
    @SerializedName("start")
    private int start;

    @SerializedName("end")
    private int end;

    @SerializedName("display")
    private String display;

    public DisplayRulesItem() {
    }

    /**
     * Reads start, end and display in the order writeToParcel writes them, so the two ints must
     * come before the string on both sides.
     */
    protected DisplayRulesItem(Parcel in) {
        start = in.readInt();
        end = in.readInt();
        display = in.readString();
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(start);
        dest.writeInt(end);
        dest.writeString(display);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DisplayRulesItem> CREATOR = new Creator<DisplayRulesItem>() {
        @Override
        public DisplayRulesItem createFromParcel(Parcel in) {
            return new DisplayRulesItem(in);
        }

        @Override
        public DisplayRulesItem[] newArray(int size) {
            return new DisplayRulesItem[size];
        }
    };
}
