/*
 * Gson fills landingScreenList from the JSON "docs" array, and leaves it null if the array is
 * absent.
 */
package com.lanvivex.model

import com.google.gson.annotations.SerializedName

data class Response(@SerializedName("docs") var landingScreenList: ArrayList<LandingScreenItem>? = null){
}
