/*
 * Gson target for a paged stickers result: a hit count, a start offset and the sticker documents.
 */
package com.lanvivex.model.stickers

import com.google.gson.annotations.SerializedName

class ResponseStickers{
        @SerializedName("numFound")
        var numFound: Int = 0
        @SerializedName("start")
        var start: Int = 0
        @SerializedName("docs")
        @JvmField var docs: ArrayList<StickersDoc>? = null

        /**
         * A null docs yields a fresh empty list that is not stored, so items added to it never
         * reach docs.
         */
        fun getDocs(): ArrayList<StickersDoc>? {
                return if(docs == null) {
                        ArrayList()
                }
                else {
                        docs as ArrayList<StickersDoc>
                }
        }

    }
