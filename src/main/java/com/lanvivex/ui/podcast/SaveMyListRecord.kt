/*
 * Takes the selected item off the user's podcast list by updating its stored playlist row, not
 * deleting it. The item ID comes from the dialog's list at positionSelected. A row is only looked
 * up when userInfo is set, and nothing is saved if no row is found. A row lacking a content type
 * is first refilled from the selected item. Every found row then gets teaser, access, isMylist
 * false and a my-list date, and is saved with the dialog as sync listener.
 */
package com.lanvivex.ui.podcast

import com.lanvivex.application.ManUApplication
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.Converters
import com.lanvivex.database.DatabaseOperations
import com.lanvivex.database.entities.podcast.ContentPlayList
import com.lanvivex.preferences.Preferences
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.LoggerUtils
import java.util.Date

/**
 * Setting flag of regrow to delete from server
 * */
internal fun saveMyListRecord(myListDialogFragment: MyListDialogFragment) {
    // An out-of-range positionSelected throws here. A null list leaves itemId null, which throws
    // at the lookup below when userInfo is set.
    myListDialogFragment.itemId = myListDialogFragment.contentPlayListItems?.get(myListDialogFragment.positionSelected)?.contentId
    var record: ContentPlayList? = null
    if (myListDialogFragment.userInfo != null) {
        record = AppDatabase.getInstance(ManUApplication.getInstance()).ContentPlayListDao().getRecordByItemId(
            myListDialogFragment.itemId!!, myListDialogFragment.userInfo!!.uId
        )
        LoggerUtils.d("MyListDialogFragment", "isExistsRecord>>>$record")
    }
    // One timestamp is reused, so the start, created, last-played and my-list dates on the row all
    // match.
    val currentUTCDateTime: Date = DateTimeUtility.getUTCDate(DateTimeUtility.getCurrentDate())
    if (record != null) {
        // Only a row with a null or empty content type counts as incomplete and gets its details,
        // dates and -1 play position and duration refilled. Complete rows keep theirs.
        if (record.contentTypeId == null || "".equals(record.contentTypeId)) {
            record.contentId = myListDialogFragment.contentPlayListItems!![myListDialogFragment.positionSelected].contentId
            record.contentTypeId = myListDialogFragment.contentPlayListItems!![myListDialogFragment.positionSelected].contentTypeId
            record.parentContentId = myListDialogFragment.contentPlayListItems?.get(myListDialogFragment.positionSelected)?.parentContentId
            record.contentUrl = myListDialogFragment.contentPlayListItems!![myListDialogFragment.positionSelected].contentUrl
            record.bgImgUrl = myListDialogFragment.contentPlayListItems?.get(myListDialogFragment.positionSelected)?.bgImgUrl
            record.publishedDt = myListDialogFragment.contentPlayListItems?.get(myListDialogFragment.positionSelected)?.publishedDt
            record.title = myListDialogFragment.contentPlayListItems?.get(myListDialogFragment.positionSelected)?.title
            record.playPosition = -1
            record.totalDuration = -1
            record.startDt = currentUTCDateTime
            record.createdDt = currentUTCDateTime
            record.lastPlayedDt = currentUTCDateTime
            record.tagList = Converters.fromArrayLisr(
                myListDialogFragment.contentPlayListItems?.get(myListDialogFragment.positionSelected)?.tagList as ArrayList<String?>?
            )

            // A null or empty dialog language falls back to the app language. That value is also
            // stored back on the dialog.
            if (myListDialogFragment.lang == null || "" == myListDialogFragment.lang) {
                myListDialogFragment.lang = LocaleUtility.getAppLanguage()
            }
            record.language = myListDialogFragment.lang
            record.postSyncRequired = true
            // The geo code is "all" when no country code is stored in preferences.
            val country = Preferences.getInstance(ManUApplication.sInstance)
                .getFromPrefs("ISO_COUNTRY_CODE", "all")
            record.geoCode = country
        }
        record.teaser = myListDialogFragment.contentPlayListItems?.get(myListDialogFragment.positionSelected)?.teaser
        record.contentAccess = myListDialogFragment.contentPlayListItems?.get(myListDialogFragment.positionSelected)?.contentAccess
        record.isMylist = false
        record.myListDt = currentUTCDateTime
        PodCastSyncAPIResult.getInstance()
            .setPodCastDBSyncListener(myListDialogFragment)
        // The dialog is dismissed while this runs, so its activity may be gone; the write needs none.
        DatabaseOperations.sInstance?.insertOrUpdateMyListPodcast(
            myListDialogFragment.activity, record, true,
            true, myListDialogFragment
        )
    }
}
