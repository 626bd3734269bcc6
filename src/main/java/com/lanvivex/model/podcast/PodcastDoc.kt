/*
 * Holds one content item from a JSON feed and lets it travel between Android components as a
 * Parcelable. Gson fills it through the @SerializedName keys, and a few view-state properties have
 * no key. writeToParcel writes every property into the parcel in declaration order, and the parcel
 * constructor reads them back in exactly that order. The two must therefore change together:
 * adding, removing or reordering a value on one side only shifts every later read. Nullable
 * numbers, nullable flags and nested objects are preceded by an int presence marker, plain
 * booleans are stored as ints, and CREATOR hands the parcel constructor to the Android framework.
 */
package com.lanvivex.model.podcast

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lanvivex.model.config.SponsorDetailInfo
import com.lanvivex.model.podcast.epgshedule.ScheduleMetaData
import com.lanvivex.model.unitednow.cards.commondata.CategoryTag
import com.lanvivex.model.unitednow.cards.commondata.Celumimagesvariant
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop

data class PodcastDoc(

        @SerializedName("contenttype_t")
        var contentTypeText: String?,
        @SerializedName("teaser_t")
        var teaser: String?,
        @SerializedName("shortheadline_t")
        var shortHeadline: String?,
        @SerializedName("mediaid_s")
        var mediaId: String?,
        @SerializedName("taglist_sm")
        var taglist: ArrayList<String>?,
        @SerializedName("imagecropurl_s")
        var imageCrop: ImageCrop?,
        @SerializedName("viewallcopytext_t")
        var viewAllText: String?,

        @SerializedName("numberofrecordsonlandingscreen_t")
        var numberOfRecordsOnLandingScreen: Int?,
        @SerializedName("numberofrecords_t")
        var numOfRecords: Int?,
        @SerializedName("itemid_s")
        var itemdId: String?,
        @SerializedName("istrending_b")
        var isTrending: Boolean,
        @SerializedName("podcastmetadatadetails_s")
        var podcastMetaDatadetails: PodcastMetaDatadetails?,
        @SerializedName("celummetadatadetails_s")
        var celumMetaDatadetails: MediaMetaData?,
        @SerializedName("celumimagesvariant_s")
        var celumimagesvariantS: Celumimagesvariant?,

        @SerializedName("episodeint_tl")
        var episode: String?,
        @SerializedName("episodedescription_t")
        var episodeDesc: String?,
        @SerializedName("headline_t")
        var headline: String?,
        @SerializedName("carouselname_t")
        var carouselName: String?,
        @SerializedName("heading_t")
        var heading: String?,
        @SerializedName("description_t")
        var description: String?,
        @SerializedName("primaryctatext_t")
        var ctaTitle: String?,
        @SerializedName("episodetitle_t")
        var episodeTitle: String?,
        @SerializedName("discoverheadline_t")
        var discoverHeading: String?,
        @SerializedName("sponsordetailinfo_s")
        var sponserDetailInfo: ArrayList<SponsorDetailInfo>?,
        var carouselType: Int,
        var carouselInedx: Int,
        @SerializedName("_language")
        var language: String?,
        var playPosition: Int,
        var totalDuration: Int,
        var isCarouselDataLoadingFailed: Boolean,
        var parentItemId: String?,
        @SerializedName("destinationurl_s")
        var destination_url: String,
        @SerializedName("emoji_s")
        var emoji_s: String?,
        @SerializedName("__published_tdt")
        var published_tdt: String,
        @SerializedName("authorname_s")
        var authorName: String?,
        @SerializedName("discovercarouselitemid_s")
        var discovercarouselitemid_s: String?,

        @SerializedName("categorytag_s")
        private var mCategoryTag: CategoryTag? = null,
        @SerializedName("seriestype_s")
        var seriestype_s: String?,
        @SerializedName("videorequirelogin_b")
        var videorequirelogin: Boolean?,
        @SerializedName("carouselsortorder_s")
        var carouselsortorder: String?,
        @SerializedName("labelexpirytime_tl")
        var expiryTime: Int?,
        @SerializedName("contentlabel_s")
        var contentLabel: String?,
        var isFromHome: Boolean,
        @SerializedName("people_s")
        var cast: String?,
        var isPodCastVideo: Boolean?,

        @SerializedName("series_s")
        var mSeries: String?,
        @SerializedName("seriesnumberint_tl")
        var seriesnumberint: Int?,
        @SerializedName("containertype_t")
        var containerType: String?,
        @SerializedName("isenableaudiomutv_b")
        var ismutvaudioenabled: Boolean?,
        @SerializedName("isenablemutvcontainer_b")
        var ismutvheroenabled: Boolean?,
        @SerializedName("audiostreamid_t")
        var audiostreamid_t: String?,
        @SerializedName("videostreamid_t")
        var videostreamid_t: String?,
        @SerializedName("aspectratio_t")
        var aspectRatio: String?,
        @SerializedName("contentaccess_t")
        var contentaccessT: String?,
        @SerializedName("schedulemetadata_t")
        var sheduleMetaData: ScheduleMetaData?,
        @SerializedName("variant_t")
        var mVariantName: String?,
        @SerializedName("startdatetime_tdt")
        var startDate: String?,
        @SerializedName("enddatetime_tdt")
        var endDate: String?,
        @SerializedName("scheduletype_t")
        var scheduleType: String?,
        @SerializedName("recordedvideoitemid_t")
        var recordedVideoItemdId: String?,
        @SerializedName("episode_s")
        var episode_s: String?,
        @SerializedName("category_s")
        var category: String?,
        @SerializedName("isenableliveaudiomatchcenter_b")
        var isenableliveaudiomatchcenter_b: Boolean?,
        @SerializedName("isenableepg_b")
        var isenableepg_b: Boolean?,
        @SerializedName("isenablevideounitednow_b")
        var isenablevideounitednow_b: Boolean?,
        @SerializedName("isenableaudiounitednow_b")
        var isenableaudiounitednow_b: Boolean?,
        @SerializedName("enablevideomutv_b")
        var enableVideoMutv: Boolean?,
        @SerializedName("enableaudiomutv_b")
        var enableAudioMutv: Boolean?,
        @SerializedName("enablevideounitednow_b")
        var enableVideoUnitedNow: Boolean?,
        @SerializedName("enableaudiounitednow_b")
        var enableAudioUnitedNow: Boolean?,
        @SerializedName("enableliveaudiomatchcenter_b")
        var enableLiveAudioMatchCenter: Boolean?,
        @SerializedName("showcardstype_t")
        var showCardType: String?,
        @SerializedName("videofiletranscript_t")
        var videofiletranscript: String?,
        @SerializedName("preview_type")
        var preview_type: String?,
        var applyTheme: Boolean,
        @SerializedName("mutvbackgroundvideometadatadetails_s")
        var mutvBackgroundVideoMetaDataDetails_s: MediaMetaData?,
        @SerializedName("showctatext_t")
        var showctatext_t: String?,
        @SerializedName("showdestinationurl_t")
        var showdestinationurl_t: String?,
        @SerializedName("is_reminder_set")
        var is_reminder_set: Boolean?

) : Parcelable {


    // Each argument consumes exactly the values that the matching step of writeToParcel produced,
    // and Kotlin evaluates arguments left to right, which keeps the reads aligned. For a nullable
    // Int such as numOfRecords = 12, the writer emitted 1 and then 12: the first readInt returns 1
    // and the second returns 12. For null only 0 was written, so the second read is skipped and
    // the next argument starts on the following value. destination_url and published_tdt are read
    // with !!, so a parcel holding a null string in those slots throws NullPointerException.
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readParcelable(PodcastDoc::class.java.classLoader),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else PodcastMetaDatadetails.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else MediaMetaData.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Celumimagesvariant.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                // Sponsors are written one by one with writeParcelable, so they are read back the same way
                val size = parcel.readInt()
                // The count written by writeToParcel is used as the capacity. A count of 0 gives
                // an empty, non-null list, which differs from a presence marker of 0, which yields
                // null.
                val list = ArrayList<SponsorDetailInfo?>(size)
                // One element is read per written element, so the loop bound must equal the count
                // the writer stored just before the elements.
                for (i in 0 until size) {
                    // readParcelable reads the class name stored by writeParcelable and resolves
                    // SponsorDetailInfo through PodcastDoc's class loader.
                    list.add(parcel.readParcelable(PodcastDoc::class.java.classLoader))
                }
                // The cast changes only the static type; the elements are not checked at runtime.
                @Suppress("UNCHECKED_CAST")
                list as ArrayList<SponsorDetailInfo>
            },
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(PodcastDoc::class.java.classLoader),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ScheduleMetaData.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else MediaMetaData.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    // The write order here is the contract for the parcel constructor. flags is passed on to every
    // nested write so nested objects see the same write context.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentTypeText)
        parcel.writeString(teaser)
        parcel.writeString(shortHeadline)
        parcel.writeString(mediaId)
        // writeStringList stores the length and then each string. A null list is stored as length
        // -1, which createStringArrayList turns back into null, so no separate presence marker is
        // needed.
        parcel.writeStringList(taglist)
        // writeParcelable stores the class name before the contents. A null imageCrop writes a
        // null name, and readParcelable returns null for it, so this slot also needs no marker.
        parcel.writeParcelable(imageCrop, flags)
        parcel.writeString(viewAllText)
        // A nullable Int takes one int when null (0) and two when present (1, then the value). For
        // example, 5 is written as 1, 5.
        if (numberOfRecordsOnLandingScreen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(numberOfRecordsOnLandingScreen!!)
        }
        if (numOfRecords == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(numOfRecords!!)
        }
        parcel.writeString(itemdId)
        // A non-null Boolean is stored as 1 or 0, and the reader treats any non-zero value as
        // true.
        parcel.writeInt(if (isTrending) 1 else 0)

        if (podcastMetaDatadetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object is written inline without its class name and read back with
            // PodcastMetaDatadetails.createFromParcel, so the concrete type is fixed. That class's
            // own writeToParcel and createFromParcel must also stay in step, or everything after
            // this point misaligns.
            podcastMetaDatadetails!!.writeToParcel(parcel, flags)
        }

        if (celumMetaDatadetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Same inline pattern; the reader uses MediaMetaData.createFromParcel for this slot.
            celumMetaDatadetails!!.writeToParcel(parcel, flags)
        }

        if (celumimagesvariantS == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Same inline pattern, read back with Celumimagesvariant.createFromParcel.
            celumimagesvariantS!!.writeToParcel(parcel, flags)
        }

        parcel.writeString(episode)
        parcel.writeString(episodeDesc)
        parcel.writeString(headline)
        parcel.writeString(carouselName)
        parcel.writeString(heading)
        parcel.writeString(description)
        parcel.writeString(ctaTitle)
        parcel.writeString(episodeTitle)
        parcel.writeString(discoverHeading)

        // The sponsor list is stored as a presence marker, a count and then each element with its
        // class name. Two sponsors give 1, 2, sponsor, sponsor. An empty list gives 1, 0. A null
        // list gives just 0.
        if (sponserDetailInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val size = sponserDetailInfo!!.size
            parcel.writeInt(size)
            for (i in 0 until size) {
                parcel.writeParcelable(sponserDetailInfo!![i], flags)
            }
        }
        // Non-null Ints are written directly with no presence marker, and the reader takes a
        // single readInt for each.
        parcel.writeInt(carouselType)
        parcel.writeInt(carouselInedx)
        parcel.writeString(language)
        parcel.writeInt(playPosition)
        parcel.writeInt(totalDuration)
        parcel.writeInt(if (isCarouselDataLoadingFailed) 1 else 0)
        parcel.writeString(parentItemId)
        // destination_url and published_tdt are non-null properties, and the reader restores them
        // with !!, so their slots always carry a string.
        parcel.writeString(destination_url)
        parcel.writeString(emoji_s)
        parcel.writeString(published_tdt)
        parcel.writeString(authorName)
        parcel.writeString(discovercarouselitemid_s)

        // The private category tag goes through writeParcelable, so its class name travels with
        // it. The reader restores it with readParcelable and PodcastDoc's class loader.
        parcel.writeParcelable(mCategoryTag, flags)

        parcel.writeString(seriestype_s)
        // A nullable Boolean takes a marker and then a value. false is written as 1, 0, true as 1,
        // 1, and null as 0 alone; the reader's expression returns null, false or true for these
        // three cases.
        if (videorequirelogin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (videorequirelogin!!) 1 else 0)
        }
        parcel.writeString(carouselsortorder)
        if (expiryTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expiryTime!!)
        }
        parcel.writeString(contentLabel)
        parcel.writeInt(if (isFromHome) 1 else 0)
        // cast is a plain nullable string, and writeString carries null itself, so no marker is
        // written for it.
        parcel.writeString(cast)


        if (isPodCastVideo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPodCastVideo!!) 1 else 0)
        }
        parcel.writeString(mSeries)

        // seriesnumberint uses the same marker-then-value layout as the other nullable Ints.
        if (seriesnumberint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seriesnumberint!!)
        }
        parcel.writeString(containerType)

        // Two nullable flags follow back to back. Both sides use the same expression for each, so
        // swapping them here would silently swap their values rather than fail.
        if (ismutvaudioenabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (ismutvaudioenabled!!) 1 else 0)
        }
        if (ismutvheroenabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (ismutvheroenabled!!) 1 else 0)
        }

        parcel.writeString(audiostreamid_t)
        parcel.writeString(videostreamid_t)
        parcel.writeString(aspectRatio)
        parcel.writeString(contentaccessT)

        // The schedule metadata is written inline after a marker and read back with
        // ScheduleMetaData.createFromParcel.
        if (sheduleMetaData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sheduleMetaData!!.writeToParcel(parcel, flags)
        }
        // Seven strings follow in a row. The reader has seven bare readString calls in the same
        // order, so a misordering would not show as a type error.
        parcel.writeString(mVariantName)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(scheduleType)
        parcel.writeString(recordedVideoItemdId)
        parcel.writeString(episode_s)
        parcel.writeString(category)

        // Nine nullable flags are written in sequence, and the reader has nine identical
        // expressions. Their order can only be kept by matching this list line for line against
        // the constructor.
        if (isenableliveaudiomatchcenter_b == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isenableliveaudiomatchcenter_b!!) 1 else 0)
        }

        if (isenableepg_b == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isenableepg_b!!) 1 else 0)
        }

        if (isenablevideounitednow_b == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isenablevideounitednow_b!!) 1 else 0)
        }

        if (isenableaudiounitednow_b == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isenableaudiounitednow_b!!) 1 else 0)
        }

        if (enableVideoMutv == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enableVideoMutv!!) 1 else 0)
        }

        if (enableAudioMutv == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enableAudioMutv!!) 1 else 0)
        }

        if (enableVideoUnitedNow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enableVideoUnitedNow!!) 1 else 0)
        }

        if (enableAudioUnitedNow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enableAudioUnitedNow!!) 1 else 0)
        }

        if (enableLiveAudioMatchCenter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enableLiveAudioMatchCenter!!) 1 else 0)
        }
        parcel.writeString(showCardType)
        parcel.writeString(videofiletranscript)
        parcel.writeString(preview_type)
        // applyTheme is a plain Boolean and is written as 1 or 0 with no marker.
        parcel.writeInt(if (applyTheme) 1 else 0)

        // This uses the same MediaMetaData inline pattern as celumMetaDatadetails, and the reader
        // uses the same createFromParcel call.
        if (mutvBackgroundVideoMetaDataDetails_s == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mutvBackgroundVideoMetaDataDetails_s!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(showctatext_t)
        parcel.writeString(showdestinationurl_t)
        // This is the last value in the parcel and is matched by the constructor's final argument.
        // New properties must be appended on both sides at the same position.
        if(is_reminder_set == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_reminder_set!!) 1 else 0)
        }
    }


    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Parcel looks up
    // when it rebuilds a PodcastDoc.
    companion object CREATOR : Parcelable.Creator<PodcastDoc> {
        /**
         * Delegates to the secondary constructor, which consumes the values in write order.
         */
        override fun createFromParcel(parcel: Parcel): PodcastDoc {
            return PodcastDoc(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<PodcastDoc?> {
            return arrayOfNulls(size)
        }
    }
}
