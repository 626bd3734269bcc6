/*
 * Callback that receives a list of SkuRowData paywall rows.
 */
package com.lanvivex.managers.paywall.billing;

import com.lanvivex.managers.paywall.skulist.row.SkuRowData;

import java.util.List;

public interface SkuData {
    void getSkuDataList(List<SkuRowData> skuDataList);
}
