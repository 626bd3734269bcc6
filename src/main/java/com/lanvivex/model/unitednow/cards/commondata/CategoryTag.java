/*
 * Holds a category and an applied tag from JSON. Its getters turn null, empty or the literal text
 * "null" in any case into an empty string. Both strings are written to a Parcel as category, then
 * applied tag, and the protected constructor reads them back in that order.
 */
package com.lanvivex.model.unitednow.cards.commondata;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class CategoryTag implements Parcelable {
    @SerializedName("Category")
    private String category;
    @SerializedName("AppliedTag")
    private String appliedTag;

    public CategoryTag() {
    }

    public String getCategory() {
        // Example: a stored "NULL", "" or null gives "", while "Match" is returned as is; isEmpty
        // runs first, so equalsIgnoreCase is never called on null.
        return (TextUtils.isEmpty(category) || category.equalsIgnoreCase("null")) ? "" : category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAppliedTag() {
        return (TextUtils.isEmpty(appliedTag) || appliedTag.equalsIgnoreCase("null")) ? "" : appliedTag;
    }

    public void setAppliedTag(String appliedTag) {
        this.appliedTag = appliedTag;
    }

    protected CategoryTag(Parcel in) {
        category = in.readString();
        appliedTag = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The raw fields are written, not the getter results, so a stored "null" string survives
        // the round trip and is only turned into "" when read.
        dest.writeString(category);
        dest.writeString(appliedTag);
    }

    public static final Parcelable.Creator<CategoryTag> CREATOR = new Parcelable.Creator<CategoryTag>() {
        @Override
        public CategoryTag createFromParcel(Parcel in) {
            return new CategoryTag(in);
        }

        @Override
        public CategoryTag[] newArray(int size) {
            return new CategoryTag[size];
        }
    };
}
