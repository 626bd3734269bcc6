package com.lanvivex.ui.podcast.viewholder

import com.lanvivex.application.ManUApplication
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.Converters
import com.lanvivex.database.DatabaseOperations
import com.lanvivex.database.entities.podcast.ContentReminder
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.preferences.Preferences

/**
 * Writes the hero card's reminder for userID into the local reminder table, built the same way as
 * the EPG reminder dialog builds it. addReminder true stores it; false removes it. Nothing is
 * written when no stored user matches userID. Runs on the caller's (IO) thread.
 */
internal fun addReminderToLocalDatabaseRun(
    userID: String?,
    doc: PodcastDoc,
    lang: String,
    addReminder: Boolean
) {
    val userInfo = userID?.let {
        AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao().getUserInfoByGigyaID(it)
    } ?: return
    val contentReminder = ContentReminder()
    contentReminder.userInfoId = userInfo.uId
    contentReminder.mediaId = doc.mediaId
    contentReminder.contentId = doc.itemdId
    contentReminder.contentTypeId = doc.contentTypeText
    contentReminder.parentContentId = doc.parentItemId
    contentReminder.contentUrl = doc.destination_url
    contentReminder.bgImgUrl = doc.imageCrop?.original
    contentReminder.title = doc.sheduleMetaData?.title
    contentReminder.startDate = doc.startDate
    contentReminder.endDate = doc.endDate
    contentReminder.tagList = Converters.fromArrayLisr(doc.taglist)
    contentReminder.publishedDt = doc.published_tdt
    contentReminder.language = lang
    contentReminder.geoCode = Preferences.getInstance(ManUApplication.sInstance).getFromPrefs("ISO_COUNTRY_CODE", "all")
    contentReminder.postSyncRequired = true
    contentReminder.teaser = doc.sheduleMetaData?.description
    contentReminder.contentAccess = doc.contentaccessT
    DatabaseOperations.getInstance().insertOrUpdatePodcastReminder(
        CurrentContext.getInstance().currentActivity, contentReminder, !addReminder
    )
}
