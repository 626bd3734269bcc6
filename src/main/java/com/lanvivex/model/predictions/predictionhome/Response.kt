/*
 * Gson-mapped result page of prediction docs with hit count and start offset; predictionDoc gives
 * the first doc or null.
 */
package com.lanvivex.model.predictions.predictionhome

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("docs")
    var docs: ArrayList<PredictionDocs>,
    @SerializedName("numFound")
    val numFound: Int,
    @SerializedName("start")
    val start: Int
) {
    val predictionDoc: PredictionDocs?
        get() = if (!docs.isNullOrEmpty()) docs[0] else null
}
