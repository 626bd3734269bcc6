/*
 * Value object holding a product id, an offer id and a full URL, set only by the constructor and
 * read through getters; SubscriptionHolder stores one instance.
 */
package com.lanvivex.model.subscription;

public class SubscriptionOfferModal {
    private String productId;
    private String offerId;
    private String fullUrl;

    public String getFullUrl() {
        return fullUrl;
    }

    public SubscriptionOfferModal(String productId, String offerId, String fullUrl) {
        this.productId = productId;
        this.offerId = offerId;
        this.fullUrl = fullUrl;

    }

    /**
     * Prints all three fields in quotes, for example productId='p1', and writes a null value as
     * the text null.
     */
    @Override
    public String toString() {
        return "SubscriptionOfferModal{" +
                "productId='" + productId + '\'' +
                ", offerId='" + offerId + '\'' +
                ", fullUrl='" + fullUrl + '\'' +
                '}';
    }

    public String getProductId() {
        return productId;
    }

    public String getOfferId() {
        return offerId;
    }
}
