/*
 * Holds one key/value pair that Gson parses from "key" and "value" or that code builds through the
 * two-argument constructor. Both getters map null, "" or any case of "null" to "". As a Parcelable
 * it writes value and then key, and the parcel constructor reads them back in that same order.
 */
package com.lanvivex.model.unitednow.mainlisting;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ListFilter implements Parcelable {

    @SerializedName("value")
    private String value;
    @SerializedName("key")
    private String key;

    public static final Creator<ListFilter> CREATOR = new Creator<ListFilter>() {
        @Override
        public ListFilter createFromParcel(Parcel in) {
            return new ListFilter(in);
        }

        @Override
        public ListFilter[] newArray(int size) {
            return new ListFilter[size];
        }
    };

    public String getValue() {
        return TextUtils.isEmpty(value) || value.equalsIgnoreCase("null") ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return TextUtils.isEmpty(key)|| key.equalsIgnoreCase("null") ? "" : key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Stores both strings as given. Null or "null" is only normalized on read by the getters.
     */
    public ListFilter(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * The order must stay value then key, as writeToParcel writes. Swapping one side would
     * exchange the two fields.
     */
    protected ListFilter(Parcel in) {
        value = in.readString();
        key = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(key);
    }
}
