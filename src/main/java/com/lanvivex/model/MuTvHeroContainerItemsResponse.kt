/*
 * Wraps the JSON "response" object, which stays null when the key is missing.
 */
package com.lanvivex.model

import com.google.gson.annotations.SerializedName

class MuTvHeroContainerItemsResponse(@SerializedName("response") var response: Response? = null) {

}
