/*
 * Callback contract for billing: it supplies the billing manager, receives available SKU rows and
 * receives completed subscription purchases.
 */
package com.lanvivex.managers.paywall.billing;

import com.lanvivex.managers.paywall.skulist.row.SkuRowData;
import com.lanvivex.model.subscription.PurchasedProductDetails;

import java.util.List;

public interface BillingProvider {
    public BillingManager getBillingManager();
    void getAvailableSubscription(List<SkuRowData> inList);
    public void onSubscriptionPurchase(List<PurchasedProductDetails> purchases);
}
