/*
 * Holds one optional image crop setting that Gson maps from the "imagecropurl_s" key.
 */
package com.lanvivex.model.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop

class Android  {

    @SerializedName("imagecropurl_s")
    @Expose
    var imagecropurlS: ImageCrop? = null
}
