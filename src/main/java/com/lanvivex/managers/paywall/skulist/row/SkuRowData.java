/*
 * All fields except subscriptionPack are final and set only in the constructor, so each row is
 * fixed once built. The server pack is attached afterwards through setSubscriptionPack.
 * SubscriptionCardClick hands this whole row to the click handler.
 */
package com.lanvivex.managers.paywall.skulist.row;

import com.android.billingclient.api.ProductDetails;
import com.lanvivex.model.subscription.SubscriptionPack;

/**
 * One row of the paywall's product list: the store product with the price and billing period of
 * the offer shown, and the server's subscription pack it belongs to.
 */
public class SkuRowData {
    private final String sku;
    private final String title;
    private final String price;
    private final String description;
    /**
     * These strings are stored exactly as given; the class does not parse or check their format.
     */
    private final String billingType;
    private final String subscriptionPeriodTimeCode;
    private final String subscriptionPeriod;
    /**
     * The billing library's full product object is kept beside the extracted strings, for code
     * that needs ProductDetails itself.
     */
    private final ProductDetails skuDetails;
    /**
     * Not final and not set by the constructor, so it is null until setSubscriptionPack is called.
     */
    private SubscriptionPack subscriptionPack;

    /**
     * Values are taken as given, nulls included; nothing is validated.
     */
    public SkuRowData(String sku, String title, String price, String description, String billingType,
                      String subscriptionPeriodTimeCode, String subscriptionPeriod, ProductDetails skuDetails) {
        this.sku = sku;
        this.title = title;
        this.price = price;
        this.description = description;
        this.billingType = billingType;
        this.subscriptionPeriodTimeCode = subscriptionPeriodTimeCode;
        this.subscriptionPeriod = subscriptionPeriod;
        this.skuDetails = skuDetails;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public String getBillingType() {
        return billingType;
    }

    public String getSubscriptionPeriodTimeCode() {
        return subscriptionPeriodTimeCode;
    }

    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    public ProductDetails getSkuDetails() {
        return skuDetails;
    }

    public SubscriptionPack getSubscriptionPack() {
        return subscriptionPack;
    }

    /**
     * Calling this again replaces the pack; the row keeps only the last one.
     */
    public void setSubscriptionPack(SubscriptionPack subscriptionPack) {
        this.subscriptionPack = subscriptionPack;
    }
}
