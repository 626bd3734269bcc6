/*
 * Carries an email, a campaign ID and a campaign end date-time, read from JSON by Gson through the
 * @SerializedName keys. The @Expose marks matter only to a Gson built with
 * excludeFieldsWithoutExposeAnnotation. It implements Parcelable, and only these three fields
 * travel in the parcel; nothing inherited from MUBaseObject is written or read. The getters return
 * the stored strings as they are, null included.
 */
package com.lanvivex.model.unitednow;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;

public class CampaignGetSyncResponse extends MUBaseObject implements Parcelable {
    @Expose
    @SerializedName("Email")
    private String Email;
    @Expose
    @SerializedName("CampaignID")
    private String CampaignID;
    @Expose
    @SerializedName("CampaignEnddateTime")
    private String CampaignEnddateTime;
    /**
     * Email, CampaignID and CampaignEnddateTime are read from the parcel, in that order.
     */
    protected CampaignGetSyncResponse(Parcel in) {

        Email = in.readString();
        CampaignID = in.readString();
        CampaignEnddateTime = in.readString();
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getCampaignID() {
        return CampaignID;
    }

    public void setCampaignID(String campaignID) {
        CampaignID = campaignID;
    }

    public String getCampaignEnddateTime() {
        return CampaignEnddateTime;
    }

    public void setCampaignEnddateTime(String campaignEnddateTime) {
        CampaignEnddateTime = campaignEnddateTime;
    }

    /**
     * createFromParcel rebuilds an object from the bytes writeToParcel put in, while newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Creator<CampaignGetSyncResponse> CREATOR = new Creator<CampaignGetSyncResponse>() {
        @Override
        public CampaignGetSyncResponse createFromParcel(Parcel in) {
            return new CampaignGetSyncResponse(in);
        }

        @Override
        public CampaignGetSyncResponse[] newArray(int size) {
            return new CampaignGetSyncResponse[size];
        }
    };



    @Override
    public int describeContents() {
        // Zero, since no file descriptors are among the parceled values.
        return 0;
    }

    /**
     * This must write the same fields, in the same order, that the Parcel constructor reads. At
     * present that is Email, CampaignID and CampaignEnddateTime.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Email);
        parcel.writeString(CampaignID);
        parcel.writeString(CampaignEnddateTime);
    }
}
