package com.lanvivex.ui.podcast

import android.content.Context
import android.os.Bundle
import com.google.gson.Gson
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.podcast.PodcastLandingScreenAPIResponse
import com.lanvivex.preferences.Preferences
import com.lanvivex.utilities.CommonUtils

class Utils {
    fun getPodCastBundle(
        items: PodcastDoc,
        carousalList: ArrayList<PodcastDoc>,
        isFromUnitedNow: Boolean
    ): Bundle {
        val bundle = Bundle()
        // Most values go both to Preferences and to the bundle under the same key. Keep the two
        // keys identical when adding a field.
        Preferences.getInstance(ManUApplication.getInstance() as Context)
            .saveToPrefs("audio_id", items.mediaId)
        bundle.putString("audio_id", items.mediaId)
        // PODCAST cards always use headline. Every other type, including a null type, prefers
        // shortHeadline and falls back to heading when it is null or empty.
        when (items.contentTypeText) {
            Constant.CardType.PODCAST.toString() -> {
                Preferences.getInstance(ManUApplication.getInstance() as Context).saveToPrefs(
                    "podcast_headline",
                    items.headline
                )
                bundle.putString("podcast_headline", items.headline)
            }
            Constant.CardType.VIDEO.toString() -> {
                if (!items.shortHeadline.isNullOrEmpty()) {
                    Preferences.getInstance(ManUApplication.getInstance() as Context).saveToPrefs(
                        "podcast_headline",
                        items.shortHeadline
                    )
                    bundle.putString("podcast_headline", items.shortHeadline)
                } else {
                    Preferences.getInstance(ManUApplication.getInstance() as Context).saveToPrefs(
                        "podcast_headline", items.heading
                    )
                    bundle.putString("podcast_headline", items.heading)
                }
            }
            else -> {
                if (!items.shortHeadline.isNullOrEmpty()) {
                    Preferences.getInstance(ManUApplication.getInstance() as Context).saveToPrefs(
                        "podcast_headline",
                        items.shortHeadline
                    )
                    bundle.putString("podcast_headline", items.shortHeadline)
                } else {
                    Preferences.getInstance(ManUApplication.getInstance() as Context).saveToPrefs(
                        "podcast_headline", items.heading
                    )
                    bundle.putString("podcast_headline", items.heading)
                }
            }
        }
        Preferences.getInstance(ManUApplication.getInstance() as Context)
            .saveToPrefs("podcast_item_id", items.itemdId)
        bundle.putString("podcast_item_id", items.itemdId)
        Preferences.getInstance(ManUApplication.getInstance() as Context)
            .saveToPrefs("podcast_content_type_id", items.contentTypeText)
        bundle.putString("podcast_content_type_id", items.contentTypeText)
        Preferences.getInstance(ManUApplication.getInstance() as Context)
            .saveToPrefs("podcast_parent_item_id", items.parentItemId)
        bundle.putString("podcast_parent_item_id", items.parentItemId)
        Preferences.getInstance(ManUApplication.getInstance() as Context)
            .saveToPrefs("podcast_video_transcript", items.videofiletranscript)
        bundle.putString("podcast_video_transcript", items.videofiletranscript)
        bundle.putString("episode_title", items.episodeTitle)
        // A null contentTypeText throws here through the !!, although the when above sends null to
        // its else branch. So callers must supply a content type.
        if (items.contentTypeText?.equals(Constant.CardType.VIDEO.toString())!!) {
            // The video id comes from the metadata when present, otherwise from mediaId. If both
            // are missing, "video_id" is neither put nor saved.
            if (items.podcastMetaDatadetails?.videoMetaData != null) {
                Preferences.getInstance(ManUApplication.getInstance() as Context)
                    .saveToPrefs("video_id", items.podcastMetaDatadetails?.videoMetaData?.mediaId)
                bundle.putString("video_id", items.podcastMetaDatadetails?.videoMetaData?.mediaId)
            } else if (!items.mediaId.isNullOrEmpty()) {
                bundle.putString("video_id", items.mediaId)
                Preferences.getInstance(ManUApplication.getInstance() as Context)
                    .saveToPrefs("video_id", items.mediaId)
            }

            // Only VIDEO cards prefer the teaser. Other types always use episodeDesc, even when it
            // is null.
            if (!items.teaser.isNullOrEmpty()) {
                bundle.putString("episode_desc", items.teaser)
                Preferences.getInstance(ManUApplication.getInstance() as Context)
                    .saveToPrefs("episode_desc", items.teaser)
            } else {
                bundle.putString("episode_desc", items.episodeDesc)
                Preferences.getInstance(ManUApplication.getInstance() as Context)
                    .saveToPrefs("episode_desc", items.episodeDesc)
            }
        } else {
            bundle.putString("episode_desc", items.episodeDesc)
            Preferences.getInstance(ManUApplication.getInstance() as Context)
                .saveToPrefs("episode_desc", items.episodeDesc)
        }

        // For PODCAST cards the video id goes only into the bundle, not into Preferences.
        if (items.contentTypeText?.equals(Constant.CardType.PODCAST.toString())!!) {
            if (items.podcastMetaDatadetails?.videoMetaData != null) {
                bundle.putString("video_id", items.podcastMetaDatadetails?.videoMetaData?.mediaId)
            }
        }
        if (items.contentTypeText?.equals(Constant.CardType.VIDEO.toString())!!) {
            // The dimension is added only for VIDEO cards with a non-empty value. Receivers must
            // handle its absence.
            if (items.celumMetaDatadetails != null && !items.celumMetaDatadetails?.dimesnion.isNullOrEmpty()) {
                bundle.putString(
                    "video_dimension",
                    items.celumMetaDatadetails?.dimesnion
                )
            }
        }
        bundle.putString(
            "podcast_duration",
            CommonUtils.convertHHMMSStoHMS(items)
        )
        Preferences.getInstance(ManUApplication.getInstance() as Context)
            .saveToPrefs("podcast_duration", CommonUtils.convertHHMMSStoHMS(items))
        bundle.putInt("podcast_current_duration", items.playPosition)
        Preferences.getInstance(ManUApplication.getInstance() as Context)
            .saveToPrefs("podcast_current_duration", items.playPosition)
        bundle.putString("background_img_url", items.imageCrop?.thumb)
        Preferences.getInstance(ManUApplication.getInstance() as Context)
            .saveToPrefs("background_img_url", items.imageCrop?.thumb)
        bundle.putParcelable("podcast_image_details", items.celumimagesvariantS)
        // Preferences receives the JSON text of these objects, while the bundle carries the
        // objects themselves as Parcelables.
        val gson = Gson()
        Preferences.getInstance(ManUApplication.getInstance() as Context)
            .saveToPrefs("podcast_image_details", gson.toJson(items.celumimagesvariantS))

        items.taglist?.let {
            // An empty or null tag list writes nothing, so a "tag_list" saved in Preferences by an
            // earlier call stays there. The same holds for every key written only under a
            // condition.
            if (items.taglist!!.isNotEmpty()) {
                bundle.putStringArrayList("tag_list", items.taglist)
                Preferences.getInstance(ManUApplication.getInstance() as Context)
                    .saveToPrefs("tag_list", gson.toJson(items.taglist))
            }
        }
        if (!items.seriestype_s.isNullOrEmpty()) {
            bundle.putString("series_type", items.seriestype_s)
        }

        if (!items.emoji_s.isNullOrEmpty()) {
            bundle.putString("podcast_emoji", items.emoji_s)
        }

        if (!items.published_tdt.isNullOrEmpty()) {
            bundle.putString("podcast_published_date", items.published_tdt)
            Preferences.getInstance(ManUApplication.getInstance() as Context)
                .saveToPrefs("podcast_published_date", items.published_tdt)
        }
        if (!items.destination_url.isNullOrEmpty()) {
            bundle.putString("destination_url", items.destination_url)
            Preferences.getInstance(ManUApplication.getInstance() as Context)
                .saveToPrefs("destination_url", items.destination_url)
        }
        // Keep only the first 30 carousel items
        if (carousalList.size > 30) {
            val carousalList1: ArrayList<PodcastDoc> = ArrayList()
            for (i in 0..29) {
                carousalList1.add(carousalList[i])
            }
            carousalList.clear()
            carousalList.addAll(carousalList1)
        }
        // An empty carousel leaves "item_list" out of the bundle entirely rather than storing an
        // empty list.
        if (carousalList.isNotEmpty()) {
            bundle.putParcelableArrayList("item_list", carousalList)
        }
        bundle.putInt("item_position", items.carouselInedx)
        Preferences.getInstance(ManUApplication.getInstance() as Context)
            .saveToPrefs("item_position", items.carouselInedx)
        bundle.putBoolean("PODCAST_FROM_HOME", items.isFromHome)
        bundle.putParcelableArrayList("podcast_sponsor", items.sponserDetailInfo)
        Preferences.getInstance(ManUApplication.getInstance() as Context).saveToPrefs(
            "podcast_sponsor",
            gson.toJson(items.sponserDetailInfo)
        )
        bundle.putBoolean("is_from_united_now", isFromUnitedNow)
        Preferences.getInstance(ManUApplication.getInstance() as Context)
            .saveToPrefs("is_from_united_now", isFromUnitedNow)

        if (!items.contentLabel.isNullOrEmpty()) {
            bundle.putString(
                "podcast_new_label",
                items.contentLabel
            )
            Preferences.getInstance(ManUApplication.getInstance() as Context).saveToPrefs(
                "podcast_new_label",
                items.contentLabel
            )
        }

        // A null expiryTime leaves "podcast_expiry_time" absent, so readers of the bundle need
        // their own default.
        if (items.expiryTime != null) {
            bundle.putInt("podcast_expiry_time", items.expiryTime!!)
            Preferences.getInstance(ManUApplication.getInstance() as Context).saveToPrefs(
                "podcast_expiry_time",
                items.expiryTime!!
            )
        }
        // The bundle always holds "podcast_video_login". It is true only when videorequirelogin is
        // exactly true. Null and false both give false.
        if (items.videorequirelogin != null) {

            if (items.videorequirelogin!!) {
                bundle.putBoolean("podcast_video_login", items.videorequirelogin!!)
                Preferences.getInstance(ManUApplication.getInstance() as Context).saveToPrefs(
                    "podcast_video_login",
                    items.videorequirelogin!!
                )
            } else {
                bundle.putBoolean("podcast_video_login", false)
            }
        } else {
            bundle.putBoolean("podcast_video_login", false)
        }
        Preferences.getInstance(ManUApplication.getInstance() as Context)
            .saveToPrefs("podcast_video_login", false)
        // The full doc is put in alongside the individual keys derived from it.
        bundle.putParcelable("podcast_doc", items)
        return bundle
    }
    fun convertDurationToHMS(totalDuration: Int): String {
        // totalDuration is in milliseconds, and hours wrap at 24. For example, 3,725,000 ms gives
        // hour 1, min 2, sec 5, and the result is "1h 2m " with a trailing space. Seconds appear
        // only when there are no hours and no minutes, so 45,000 gives "45sec" and 0 gives "".
        val sec = totalDuration / 1000 % 60
        val min = totalDuration / (1000 * 60) % 60
        val hour = totalDuration / (1000 * 60 * 60) % 24
        var hr = ""
        if (hour > 0) {
            hr += "" + hour + "h "
        }
        if (min > 0) {
            hr += "" + min + "m "
        }
        if (sec > 0 && hr.isEmpty()) {
            hr += "" + sec + "sec"
        }
        return hr

    }
    /**
     * Takes milliseconds and builds clock-style text. Each field is zero-padded to two digits once
     * an hour is shown. For example, 3,725,000 ms gives "01:02:05", 3,600,000 gives "01:00:00" and
     * 125,000 gives "2:05".
     */
    fun convertDurationToHMSforAnalytics(totalDuration: Int): String {
        val sec = totalDuration / 1000 % 60
        val min = totalDuration / (1000 * 60) % 60
        val hour = totalDuration / (1000 * 60 * 60) % 24
        var hr = ""
        if (hour > 0) {
            hr += if (hour > 9) {
                "" + hour
            } else {
                "0$hour"
            }
        }
        if (hour > 0) {
            if (min > 0) {
                hr += if (min > 9) {
                    ":$min"
                } else {
                    ":0$min"
                }
            } else if (hour > 0) {
                hr += ":00"
            }
        } else if (min > 0) {
            hr += "" + min
        }
        if (sec > 0) {
            hr += if (sec > 9) {
                ":$sec"
            } else {
                ":0$sec"
            }
        } else {
            hr += ":00"
        }
        return hr

    }

    /**
     * The first grouping that is present wins, in the order seasonS, series, language. Null comes
     * back only when none of the three exists. A present grouping with no groups gives an empty
     * list.
     */
    fun getPodCastClips(result: PodcastLandingScreenAPIResponse): ArrayList<PodcastDoc>? {
        if (result.podcastPlayerClipsResponse?.grouped?.seasonS != null) {
            val podCastList = result.podcastPlayerClipsResponse?.grouped?.seasonS
            return if (podCastList != null) {
                val carousalList: ArrayList<PodcastDoc> = ArrayList()
                podCastList.groups?.let { item ->
                    if (item.isNotEmpty()) {
                        // Docs from every group are flattened into one list, group by group,
                        // keeping each group's doc order.
                        for (i in item.indices) {
                            podCastList.groups?.get(i)?.doclist?.docs?.let { itemList ->
                                for (j in itemList.indices) {
                                    val item = itemList[j]
                                    carousalList.add(item)
                                }

                            }

                        }
                    }
                }
                carousalList
            } else {
                null
            }
        } else if (result.podcastPlayerClipsResponse?.grouped?.series != null) {
            val podCastList = result.podcastPlayerClipsResponse?.grouped?.series
            return if (podCastList != null) {
                val carousalList: ArrayList<PodcastDoc> = ArrayList()
                podCastList.groups?.let { item ->
                    if (item.isNotEmpty()) {
                        for (i in item.indices) {
                            podCastList.groups?.get(i)?.doclist?.docs?.let { itemList ->
                                for (j in itemList.indices) {
                                    val item = itemList[j]
                                    carousalList.add(item)
                                }

                            }

                        }
                    }
                }
                carousalList
            } else {
                null
            }
        } else if (result.podcastPlayerClipsResponse?.grouped?.language != null) {
            val podCastList = result.podcastPlayerClipsResponse?.grouped?.language
            return if (podCastList != null) {
                val carousalList: ArrayList<PodcastDoc> = ArrayList()
                podCastList.groups?.let { item ->
                    if (item.isNotEmpty()) {
                        for (i in item.indices) {
                            podCastList.groups?.get(i)?.doclist?.docs?.let { itemList ->
                                for (j in itemList.indices) {
                                    val item = itemList[j]
                                    carousalList.add(item)
                                }

                            }

                        }
                    }
                }
                carousalList
            } else {
                null
            }

        } else {
            return null
        }
    }
}
