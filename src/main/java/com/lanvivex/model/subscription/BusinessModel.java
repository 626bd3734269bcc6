package com.lanvivex.model.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The "businessModel" block of the device registration reply: one BusinessModelData per profile
 * type.
 */
public class BusinessModel {

    @SerializedName("data")
    @Expose
    private ArrayList<BusinessModelData> data = null;

    /**
     * Never null: an absent list reads as empty, as in SubscriptionList.
     */
    public ArrayList<BusinessModelData> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(ArrayList<BusinessModelData> data) {
        this.data = data;
    }
}
