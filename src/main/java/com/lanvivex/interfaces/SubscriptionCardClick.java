package com.lanvivex.interfaces;

import android.view.View;

import com.lanvivex.managers.paywall.skulist.row.SkuRowData;

/**
 * Click on one subscription pack card of the paywall.
 */
public interface SubscriptionCardClick {
    void onCardClick(View itemView, SkuRowData sub);
}
