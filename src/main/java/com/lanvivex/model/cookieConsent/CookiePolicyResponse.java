/*
 * Top of the cookie-policy JSON: Gson fills cookieResponse from the CookiePolicyResponse key and
 * awsTime from AwsServerUtcTime. The items are reached through
 * getCookieResponse().getDoclist().getDocs().
 */
package com.lanvivex.model.cookieConsent;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CookiePolicyResponse implements Parcelable {

    public static final Creator<CookiePolicyResponse> CREATOR = new Creator<CookiePolicyResponse>() {
        @Override
        public CookiePolicyResponse createFromParcel(Parcel in) {
            return new CookiePolicyResponse(in);
        }

        @Override
        public CookiePolicyResponse[] newArray(int size) {
            return new CookiePolicyResponse[size];
        }
    };

    @SerializedName("CookiePolicyResponse")
    CookieResponse cookieResponse;
    @SerializedName("AwsServerUtcTime")
    String awsTime;

    /**
     * Reads back the one string that writeToParcel writes; the two methods must keep the same
     * fields in the same order, or the Parcel is read out of step.
     */
    protected CookiePolicyResponse(Parcel in) {
        awsTime = in.readString();
    }

    public String getAwsTime() {
        return awsTime;
    }

    public void setAwsTime(String awsTime) {
        this.awsTime = awsTime;
    }

    /**
     * Returns null when the key was absent; unlike the inner getters, it substitutes no empty
     * object.
     */
    public CookieResponse getCookieResponse() {
        return cookieResponse;
    }

    public void setCookieResponse(CookieResponse cookieResponse) {
        this.cookieResponse = cookieResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(awsTime);
    }
}
