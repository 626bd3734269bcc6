/*
 * Search-style reply: a Status string beside Response, which holds the MarketAccessDoc list with
 * its numFound and start counters.
 */
package com.lanvivex.model.config

import com.google.gson.annotations.SerializedName

data class MarketAccessRulesResponse(
    @SerializedName("response")
    val response: Response,
    @SerializedName("Status")
    val status: String
) {
    data class Response(
        @SerializedName("docs")
        val docs: List<MarketAccessDoc>,
        @SerializedName("numFound")
        val numFound: Int,
        @SerializedName("start")
        val start: Int
    )
}
