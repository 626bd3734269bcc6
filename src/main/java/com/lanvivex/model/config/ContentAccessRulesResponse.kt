/*
 * Gson model for a response that carries a status string and a page of Doc results. The start
 * offset and the numFound total sit beside the docs.
 */
package com.lanvivex.model.config

import com.google.gson.annotations.SerializedName
import com.lanvivex.model.unitednow.Doc

data class ContentAccessRulesResponse(
    @SerializedName("response")
    val response: Response,
    @SerializedName("Status")
    val status: String
) {
    data class Response(
        @SerializedName("docs")
        val docs: List<Doc>,
        @SerializedName("numFound")
        val numFound: Int,
        @SerializedName("start")
        val start: Int
    )
}
