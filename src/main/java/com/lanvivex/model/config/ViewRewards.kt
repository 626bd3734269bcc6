/*
 * Mutable title and CTA URL for viewing rewards, mapped from capitalised JSON keys.
 */
package com.lanvivex.model.config

import com.google.gson.annotations.SerializedName

data class ViewRewards (
    @SerializedName("ViewRewardTitle")
    var viewRewardsTitle:String,

    @SerializedName("ViewRewardCtaURL")
    var viewRewardsUrl:String
)
