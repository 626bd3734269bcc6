/*
 * Holds a Gson-mapped benefits response together with a server UTC time string.
 */
package com.lanvivex.model.myprofile

import com.google.gson.annotations.SerializedName

data class StadiumBenefitsModel(
    @SerializedName("AwsServerUtcTime")
    val awsServerUtcTime: String,
    @SerializedName("BenefitsResponse")
    val BenefitsResponse: BenefitsResponse
) {
}
