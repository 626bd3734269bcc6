/*
 * Holds one in-app alert record that Gson fills from JSON keys named in the annotations, and
 * carries it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle fields in the same order. Nullable nested objects and the Boolean are preceded by an
 * int presence flag, where 0 means null. analyticsData merges two private maps built fresh on each
 * read, and impressionData joins the content type and heading.
 */
package com.lanvivex.model.appalert

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop
import java.util.HashMap

data class  AppAlertDoc(
    @field:SerializedName("itemid_s")
    var itemId: String?,

    @field:SerializedName("heading_t")
    var heading: String?,

    @field:SerializedName("description_t")
    var description: String?,

    @field:SerializedName("primaryctatext_t")
    var primaryCTAText: String?,

    @field:SerializedName("secondaryctatext_t")
    var secondaryCTAText: String?,

    @field:SerializedName("tertiaryctatext_t")
    var tertiaryCTAText: String?,

    @field:SerializedName("startdateandtime_tdt")
    var startDate: String?,

    @field:SerializedName("enddateandtime_tdt")
    var endDate: String?,

    @field:SerializedName("contenttype_t")
    var mContentType: String?,

    @field:SerializedName("androidosversionselection_t")
    var androidOSVersionSelection: String?,

    @field:SerializedName("androidosversioncondition_t")
    var androidOSVersionCondition: String?,

    @field:SerializedName("imagecropurl_s")
    var imageCropUrl: ImageCrop? = null,

    @field:SerializedName("alttext_s")
    var alttext_s: String?,

    @field:SerializedName("inappmessageappversion_s")
    var inappmessageappversion_s: Appversion?,

    @field:SerializedName("allctaurl_s")
    var allctaurl_s: AllCtaUrls?,

    @field:SerializedName("__published_tdt")
    var publishedDate: String?,

    @field:SerializedName("destinationurl_s")
    var mDestinationUrl: String?,

    @field:SerializedName("_language")
    var mLanguage: String?,

    @field:SerializedName("itemnamecustom_s")
    var itemNameCustom: String?,

    @field:SerializedName("fullscreen_b")
    var fullscreen: Boolean?

) : Parcelable {

    // Reads fields in exactly the order writeToParcel writes them, so reordering or adding a field
    // on one side without the other shifts every later read. The final Boolean takes two ints: a
    // flag of 0 alone gives null, while the pair 1,0 gives false and 1,1 gives true.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(AppAlertDoc::class.java.classLoader),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<Appversion>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<AllCtaUrls>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),

        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {

    }

    // Builds a new HashMap on every access, so callers may change it freely. Common entries go in
    // first and content-specific ones second, so a shared key would take the content-specific
    // value; the keys shown do not overlap. Null fields stay in the map as null values.
    val analyticsData: HashMap<String, String?>
        get() {
            val map = HashMap<String, String?>()
            map.putAll(commonAnalyticsData)
            map.putAll(contentSpecificAnalyticsData)
            return map
        }

    // Computed on each read from the current var values, so later changes to the fields show up in
    // the next map.
    private val commonAnalyticsData: Map<String, String?>
        get() {
            val map: MutableMap<String, String?> = HashMap()
            map["item_id"] = itemId
            map["content_type"] = mContentType
            map["created_datetime"] = publishedDate
            map["destination_URL"] = mDestinationUrl
            map["language"] = mLanguage
            return map
        }

    private val contentSpecificAnalyticsData: Map<String, String?>
        get() {
            val map: MutableMap<String, String?> = HashMap()
            map["card_name"] = heading
            map["a_item_name"] = itemNameCustom
            return map
        }

    // For example, mContentType "video" and heading "Goal" give "video|Goal". A null field appears
    // as the text "null".
    val impressionData: String
        get() = "$mContentType|$heading"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(itemId)
        dest.writeString(heading)
        dest.writeString(description)
        dest.writeString(primaryCTAText)
        dest.writeString(secondaryCTAText)
        dest.writeString(tertiaryCTAText)
        dest.writeString(startDate)
        dest.writeString(endDate)
        dest.writeString(mContentType)
        dest.writeString(androidOSVersionSelection)
        dest.writeString(androidOSVersionCondition)
        // writeParcelable records the class name before the object, which is why the constructor
        // uses readParcelable with this class's loader.
        dest.writeParcelable(imageCropUrl, flags)
        dest.writeString(alttext_s)
        // Writes the flag 1 followed by Appversion's own fields. The constructor reads that flag
        // and then delegates to Appversion's creator, so both sides depend on Appversion's parcel
        // layout.
        if (inappmessageappversion_s == null) dest.writeInt(0) else {
            dest.writeInt(1)
            inappmessageappversion_s!!.writeToParcel(dest, flags)
        }
        if (allctaurl_s == null) dest.writeInt(0) else {
            dest.writeInt(1)
            allctaurl_s!!.writeToParcel(dest, flags)
        }
        dest.writeString(publishedDate)
        dest.writeString(mDestinationUrl)
        dest.writeString(mLanguage)
        dest.writeString(itemNameCustom)
        // Encodes the nullable Boolean as a flag and then a value, so null, false and true stay
        // distinct after unparcelling.
        if (fullscreen == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (fullscreen == true) 1 else 0)
        }
    }

    // The companion is named CREATOR so that the Parcelable framework can find it. Unparcelling
    // goes through the Parcel constructor.
    companion object CREATOR  : Parcelable.Creator<AppAlertDoc> {
        override fun createFromParcel(parcel: Parcel): AppAlertDoc {

            return AppAlertDoc(parcel)
        }

        override fun newArray(size: Int): Array<AppAlertDoc?> {
            // Every slot starts as null until the framework fills it.
            return arrayOfNulls(size)
        }
    }
}
