/*
 * Holds a display value and an applied tag from JSON. Its getters map null, empty or any-case
 * "null" text to an empty string. The two strings are written to a Parcel as display, then applied
 * tag, and the protected constructor must read them in that same order.
 */
package com.lanvivex.model.unitednow.cards.commondata;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class DisplayTag implements Parcelable {

    @SerializedName("Display")
    private String display;
    @SerializedName("AppliedTag")
    private String appliedTag;

    public DisplayTag() {
    }

    public String getDisplay() {
        // Example: "Null" or null returns "", while "Featured" is returned unchanged; isEmpty
        // guards the null case before equalsIgnoreCase runs.
        return (TextUtils.isEmpty(display) || display.equalsIgnoreCase("null")) ? "" : display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getAppliedTag() {
        return (TextUtils.isEmpty(appliedTag) || appliedTag.equalsIgnoreCase("null")) ? "" : appliedTag;
    }

    public void setAppliedTag(String appliedTag) {
        this.appliedTag = appliedTag;
    }

    protected DisplayTag(Parcel in) {
        display = in.readString();
        appliedTag = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Raw values are stored here, so null and the text "null" come back unchanged after
        // unparcelling and are only cleaned by the getters.
        dest.writeString(display);
        dest.writeString(appliedTag);
    }

    public static final Parcelable.Creator<DisplayTag> CREATOR = new Parcelable.Creator<DisplayTag>() {
        @Override
        public DisplayTag createFromParcel(Parcel in) {
            return new DisplayTag(in);
        }

        @Override
        public DisplayTag[] newArray(int size) {
            return new DisplayTag[size];
        }
    };
}
