/*
 * One sticker entry that Gson fills from the alttext_s, itemnamecustom_s and imagecropurl_s keys
 * and that can travel through a Parcel. The Parcel constructor must read fields in the same order
 * writeToParcel writes them: alt text, custom name, then image crop. The read accessors never
 * return null.
 */
package com.lanvivex.model.stickers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lanvivex.model.MUBaseObject
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop

class StickersDoc() : MUBaseObject(), Parcelable {
    @SerializedName("alttext_s")
    private var alttext: String? = null
    @SerializedName("itemnamecustom_s")
    private var itemnamecustom: String? = null
    @SerializedName("imagecropurl_s")
    var imagecrop: ImageCrop? = null

    constructor(parcel: Parcel) : this() {
        alttext = parcel.readString()
        itemnamecustom = parcel.readString()
        // ImageCrop's class loader is needed to rebuild the nested Parcelable.
        imagecrop = parcel.readParcelable(ImageCrop::class.java.classLoader)
    }

    override fun describeContents(): Int {
        TODO("not implemented")
    }

    /**
     * A null alttext becomes the four-letter text "null", not an empty string; itemNameCustom
     * below behaves the same way.
     */
    val altText get() = this.alttext.toString()

    fun setItemNameCustom(itemNameCustom: String) {
        this.itemnamecustom = itemNameCustom
    }
    val itemNameCustom get() = this.itemnamecustom.toString()

    fun setImagecropurl(imagecrop: ImageCrop) {
        this.imagecrop = imagecrop
    }
    /**
     * A missing crop gives a new ImageCrop on each call, and it is not kept, so changes to it are
     * lost.
     */
    val imagecropurl get() = if(imagecrop != null){imagecrop as ImageCrop} else ImageCrop()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alttext)
        parcel.writeString(itemnamecustom)
        parcel.writeParcelable(imagecrop, flags)
    }

    companion object CREATOR : Parcelable.Creator<StickersDoc> {
        override fun createFromParcel(parcel: Parcel): StickersDoc {
            return StickersDoc(parcel)
        }

        override fun newArray(size: Int): Array<StickersDoc?> {
            return arrayOfNulls(size)
        }
    }


}
