/*
 * Holds one bucket of grid results: a Response parsed by Gson from either "doclist" or "response",
 * a "matches" count, and two flags and two display texts that have no SerializedName annotation
 * and are filled through setters. It crosses process or screen boundaries as a Parcel, so the
 * Parcel constructor and writeToParcel must handle the six fields in the same order.
 */
package com.lanvivex.model.teamgrid;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.Response;

public class Category implements Parcelable {

    /**
     * Gson fills this from the "doclist" key, or from "response" when the payload uses that name
     * instead.
     */
    @SerializedName(value = "doclist", alternate = "response")
    public Response mResponse;
    @SerializedName("matches")
    private int matches;
    private boolean isExpand;
    private boolean expandFirstCategory;
    private String contentTypeText;
    private String categoryHeadingText;

    public String getContentTypeText() {
        return contentTypeText;
    }

    public void setContentTypeText(String contentTypeText) {
        this.contentTypeText = contentTypeText;
    }

    public String getCategoryHeadingText() {
        return categoryHeadingText;
    }

    public void setCategoryHeadingText(String mCategoryHeadingText) {
        this.categoryHeadingText = mCategoryHeadingText;
    }

    public Category() {
    }

    /**
     * Never returns null: when nothing was parsed or set, it returns a new empty Response that is
     * not stored in the field, so each call gets a fresh object and changes made to it are lost.
     */
    public Response getmResponse() {
        if(mResponse == null)
            return new Response();
        return mResponse;
    }

    public void setmResponse(Response mResponse) {
        this.mResponse = mResponse;
    }

    public int getMatches() {
        return matches;
    }

    public void setMatches(int matches) {
        this.matches = matches;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isExpandFirstCategory() {
        return expandFirstCategory;
    }

    public void setExpandFirstCategory(boolean expandFirstCategory) {
        this.expandFirstCategory = expandFirstCategory;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; moving a line on one side alone
     * shifts every later value into the wrong field.
     */
    protected Category(Parcel in) {
        mResponse = (Response) in.readValue(Response.class.getClassLoader());
        matches = in.readInt();
        // Each boolean travels as one byte, 1 for true and 0 for false, so any non-zero byte reads
        // back as true.
        isExpand = in.readByte() != 0;
        expandFirstCategory = in.readByte() != 0;
        contentTypeText = in.readString();
        categoryHeadingText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mResponse);
        dest.writeInt(matches);
        dest.writeByte((byte) (isExpand ? 1 : 0));
        dest.writeByte((byte) (expandFirstCategory ? 1 : 0));
        dest.writeString(contentTypeText);
        dest.writeString(categoryHeadingText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Creator needed by Parcelable; createFromParcel hands the parcel to the protected constructor
     * above.
     */
    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

}
