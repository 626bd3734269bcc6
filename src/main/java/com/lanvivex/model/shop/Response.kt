/*
 * Holds the list of shop docs parsed from "docs"; a null list reads back as a new empty list.
 */
package com.lanvivex.model.shop

import com.google.gson.annotations.SerializedName
import com.lanvivex.model.MUBaseObject

class Response : MUBaseObject() {
    @SerializedName("docs")
    var docs: ArrayList<ShopDoc>? = null
        get() {
            return field ?: ArrayList()
        }
        private set
}
