/*
 * Holds the Android block; @Expose matters only under excludeFieldsWithoutExposeAnnotation.
 */
package com.lanvivex.model.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MyUnitedShirt {
    @SerializedName("Android")
    @Expose
    var android: Android? = null
}
