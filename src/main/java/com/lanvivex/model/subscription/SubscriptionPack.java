package com.lanvivex.model.subscription;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One purchasable pack of a SubscriptionPackInfo: the store product code and its display text.
 */
public class SubscriptionPack {

    @SerializedName("ProductCode")
    @Expose
    private String productCode;

    @SerializedName("DisplayText")
    @Expose
    private String displayText;

    @SerializedName("Id")
    @Expose
    private Integer id;

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("IsHighlight")
    @Expose
    private boolean isHighlight;

    public String getProductCode() {
        if (!TextUtils.isEmpty(productCode) && !productCode.equalsIgnoreCase("null"))
            return productCode;

        return "";
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getDisplayText() {
        if (!TextUtils.isEmpty(displayText) && !displayText.equalsIgnoreCase("null"))
            return displayText;

        return "";
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    /**
     * Null when "Id" is absent.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * True for the pack the paywall draws as highlighted when no other card is selected.
     */
    public boolean isHighlight() {
        return isHighlight;
    }
}
