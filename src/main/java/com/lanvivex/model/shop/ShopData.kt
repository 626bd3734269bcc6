/*
 * Groups a titled section of shop items: title, content type and card type strings, plus a list of
 * ShopDoc items that setShopList can sort first. Only the three strings go into a Parcel, and they
 * are written and read in the same order. A copy rebuilt from a Parcel therefore has a null
 * shopList until setShopList is called.
 */
package com.lanvivex.model.shop

import android.os.Parcel
import android.os.Parcelable
import java.util.Collections

class ShopData() : Parcelable {
    @JvmField var title: String? = null
    private var contentType: String? = null
    private var cardType: String? = null

    private var arraylist: ArrayList<ShopDoc>? = null

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        contentType = parcel.readString()
        cardType = parcel.readString()
    }

    fun getTitle(): String? {
        return title
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun getContenttype(): String? {
        return contentType
    }

    /**
     * Gives the same value as getContenttype(); the JvmName stops its JVM getter from clashing
     * with that method's name.
     */
    val contenttype: String?
        @JvmName("contenttypeValue") get() = contentType

    fun setContenttype(title: String?) {
        contentType = title
    }

    fun getCardType(): String? {
        return cardType
    }

    fun setCardType(title: String) {
        cardType = title
    }

    val shopList: ArrayList<ShopDoc>? get() {
        return arraylist
    }

    /**
     * Sorts the caller's list in place by each item's sortorderitem read as an integer, then keeps
     * that same list reference. For example, orders "10" and "2" sort as 2 then 10, where text
     * order would put 10 first. A sort order that is not integer text makes Integer.valueOf throw
     * NumberFormatException.
     */
    fun setShopList(arraylist: ArrayList<ShopDoc>, issort: Boolean) {
        if (issort) {
            Collections.sort(
                arraylist,
                Comparator { o1, o2 ->
                    Integer.valueOf(o1.sortorderitem).compareTo(Integer.valueOf(o2.sortorderitem))
                })
        }
        this@ShopData.arraylist = arraylist
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(contentType)
        parcel.writeString(cardType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopData> {
        override fun createFromParcel(parcel: Parcel): ShopData {
            return ShopData(parcel)
        }

        override fun newArray(size: Int): Array<ShopData?> {
            return arrayOfNulls(size)
        }
    }
}
