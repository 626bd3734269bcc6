/*
 * Parcelable wrapper for segment group data under the "grouped" key, nested as FanStatusGrouped,
 * then SegmentGroupName, then a list of Group. Only the top getter replaces null with a new empty
 * object. The nested getters return whatever Gson or a setter stored, possibly null. Parcelling
 * writes the one top field with writeValue; as FanStatusGrouped is Serializable, it travels in
 * Java serialized form.
 */
package com.lanvivex.model.unitednow.mainlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FanStatusSegmentRulesResponse implements Parcelable {

    @SerializedName("grouped")
    private FanStatusGrouped mGrouped;

    public FanStatusGrouped getmGrouped() {

        // A new, unstored FanStatusGrouped is returned when the field is null, so its inner
        // SegmentGroupName then reads null.
        if(mGrouped == null)
            return new FanStatusGrouped();

        return mGrouped;
    }

    public void setmGrouped(FanStatusGrouped mGrouped) {
        this.mGrouped = mGrouped;
    }

    protected FanStatusSegmentRulesResponse(Parcel in) {
        // Reads the single value written by writeToParcel, using FanStatusGrouped's class loader.
        mGrouped = (FanStatusGrouped) in.readValue(FanStatusGrouped.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mGrouped);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FanStatusSegmentRulesResponse> CREATOR = new Creator<FanStatusSegmentRulesResponse>() {
        @Override
        public FanStatusSegmentRulesResponse createFromParcel(Parcel in) {
            return new FanStatusSegmentRulesResponse(in);
        }

        @Override
        public FanStatusSegmentRulesResponse[] newArray(int size) {
            return new FanStatusSegmentRulesResponse[size];
        }
    };

    /**
     * Inner (non-static) class holding the object under the "segmentgroupname_s" key; it is
     * written through the Serializable path of writeValue.
     */
    public class FanStatusGrouped implements Serializable {

        @SerializedName("segmentgroupname_s")
        private SegmentGroupName mSegmentGroupName_S;

        /**
         * Can return null, including on the empty object the outer getter substitutes.
         */
        public SegmentGroupName getmSegmentGroupName_S() {
            return mSegmentGroupName_S;
        }

        public void setmSegmentGroupName_S(SegmentGroupName mSegmentGroupName_S) {
            this.mSegmentGroupName_S = mSegmentGroupName_S;
        }

    }

    public class SegmentGroupName implements Serializable {

        @SerializedName("groups")
        private List<Group> groups;

        /**
         * Returns the stored list as is, null when the key was absent.
         */
        public List<Group> getGroups() {
            return groups;
        }

        public void setGroups(List<Group> groups) {
            this.groups = groups;
        }
    }
}
