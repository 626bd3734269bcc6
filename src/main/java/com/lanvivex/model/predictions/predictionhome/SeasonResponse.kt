/*
 * Gson-mapped page of season prediction docs with hit count and start offset; seasonPredictionDoc
 * returns the first doc, or null when empty.
 */
package com.lanvivex.model.predictions.predictionhome

import com.google.gson.annotations.SerializedName

data class SeasonResponse(
    @SerializedName("docs")
    var docs: ArrayList<SeasonPredictionDocs>,
    @SerializedName("numFound")
    val numFound: Int,
    @SerializedName("start")
    val start: Int
) {
    val seasonPredictionDoc: SeasonPredictionDocs?
        get() = if (!docs.isNullOrEmpty()) docs[0] else null
}
