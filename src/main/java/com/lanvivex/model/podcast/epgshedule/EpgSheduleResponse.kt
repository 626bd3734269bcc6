/*
 * Wraps the inner "response" object of the weekly schedule. It is null when that key is missing.
 */
package com.lanvivex.model.podcast.epgshedule

import com.google.gson.annotations.SerializedName

data class EpgSheduleResponse(

    @SerializedName("response")
    var response: Response?

)
