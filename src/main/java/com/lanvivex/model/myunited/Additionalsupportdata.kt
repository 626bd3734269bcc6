/*
 * Holds a support title and URL that Gson fills from the two _t JSON keys.
 */
package com.lanvivex.model.myunited

import com.google.gson.annotations.SerializedName

class Additionalsupportdata {
    @SerializedName("additionalsupporttitle_t")
    var supporttitle_t: String? = null
    @SerializedName("additionalsupportctaurl_t")
    var supportctaurl_t: String? = null
    /**
     * These accessors read and write the same nullable properties Gson fills, so a value set
     * either way is seen by both.
     */
    fun setAdditionalsupporttitle(additionalsupporttitle: String?) {
        supporttitle_t = additionalsupporttitle
    }

    fun getAdditionalsupporttitle(): String? {
        return supporttitle_t
    }

    fun setAdditionalsupportctaurl(additionalsupportctaurl: String?) {
        supportctaurl_t = additionalsupportctaurl
    }

    fun getAdditionalsupportctaurl(): String? {
        return supportctaurl_t
    }
}
