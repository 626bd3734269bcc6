/*
 * Holds a nullable list of sticker documents.
 */
package com.lanvivex.model.stickers

class StickersData {
    private var arraylist: ArrayList<StickersDoc>? = null

    var stickersList: ArrayList<StickersDoc>?
        get() = arraylist
        /**
         * Renamed on the JVM because this setter would otherwise share the signature
         * setStickersList(ArrayList) with the method below.
         */
        @JvmName("assignStickersList") set(arraylist) {
            this.arraylist = arraylist
        }

    fun setStickersList(arraylist: ArrayList<StickersDoc>) {
        this.arraylist = arraylist
    }
}
