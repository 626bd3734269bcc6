/*
 * Describes the Gson shape of a facet result: facet_counts holds facet_fields, which holds two
 * string lists for the series and season fields.
 */
package com.lanvivex.model.podcast

import com.google.gson.annotations.SerializedName

data class FacetResponse(
    @SerializedName("facet_counts")
var facetCount: FacetCount?){

    data class FacetCount(@SerializedName("facet_fields")var facetFieled:FacetField?)
    data class FacetField(@SerializedName("seriesnumbercombined_s")
                          val seriesnumbercombined_s: List<String>,
                          @SerializedName("seasonstringcombined_s")
                          val seasonstringcombined_s: List<String>
    )
}
