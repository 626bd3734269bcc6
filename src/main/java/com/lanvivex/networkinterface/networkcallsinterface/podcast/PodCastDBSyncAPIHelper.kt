/*
 * Keeps the local podcast play-list and history tables in step with a server sync service, in both
 * directions. convertLocalDBDataToPodCastPostSync reads the current user's rows and builds the
 * PodCastGetSync payload to post, turning removed entries into records with a deletion date and
 * stamping entries with the server time. After the post, postSaveSyncDBChanges stores the server
 * date on the user row, restamps pending rows and reports to a listener on the main thread.
 * checkPodCastTables takes a PodCastGetSync from the server and merges it into both tables by
 * deleting, updating or inserting rows after comparing sync dates, then asks HomeActivity to
 * refresh when rows were inserted. Each entry point resolves the user through
 * CommonUtils.getUserId and the UserInfo table and does no table work when no user row is found.
 */
package com.lanvivex.networkinterface.networkcallsinterface.podcast

import com.lanvivex.application.ManUApplication
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.Converters
import com.lanvivex.database.DatabaseOperations
import com.lanvivex.database.entities.UserInfo
import com.lanvivex.database.entities.podcast.ContentHistory
import com.lanvivex.database.entities.podcast.ContentPlayList
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.model.podcast.podcastSync.PodCastContentList
import com.lanvivex.model.podcast.podcastSync.PodCastContentListData
import com.lanvivex.model.podcast.podcastSync.PodCastGetSync
import com.lanvivex.model.podcast.podcastSync.PodCastHistoryData
import com.lanvivex.model.podcast.podcastSync.PodCastHistoryList
import com.lanvivex.model.predictions.syncDBAPI.DBSyncPostResponse
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.podcast.PodCastDBSyncListener
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.LoggerUtils
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds no state of its own: every call looks up the user and the database again through
 * ManUApplication and AppDatabase.
 */
object PodCastDBSyncAPIHelper {

    /**
     * Builds the post payload from local rows. Play-list rows go into podCastContentList only when
     * postSyncRequired is true, while every history row goes into podCastHistoryList.
     * awsServerDate supplies dataSyncDT and the deletion dates, and transId is copied only when
     * non-empty. It returns a PodCastGetSync even when no user is found; that object then holds
     * the uid and empty lists only.
     */
    fun convertLocalDBDataToPodCastPostSync(
        transId: String?,
        awsServerDate: String?
    ): PodCastGetSync {

        // A null uid skips every database read below, so the result carries only transId and a
        // null uid.
        val uidGigya = CommonUtils.getUserId(ManUApplication.getInstance())

        val podCastSyncData = PodCastGetSync()

        val podCastHistoryList = PodCastHistoryList()
        val podCastHistoryData = ArrayList<PodCastHistoryData>()

        val podCastContentList = PodCastContentList()
        val podCastContentListData = ArrayList<PodCastContentListData>()

        // The user row supplies uId, which is the key both the play-list and history queries
        // filter on.
        val userInfoDB = uidGigya?.let {
            AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao()
                .getUserInfoByGigyaID(it)
        }
        if (userInfoDB != null) {
            //MyList

            val contentPlayListDB = AppDatabase.getInstance(ManUApplication.sInstance).ContentPlayListDao()
                .getPodCastPlayList(userInfoDB.uId)

            // Entries whose postSyncRequired is null or false have no local change to report and
            // are skipped completely.
            for (contentPlayList in contentPlayListDB!!) {
                if (contentPlayList!!.postSyncRequired != null && contentPlayList!!.postSyncRequired!!) {
                    val contentListData = PodCastContentListData()
                    contentListData.contentId = contentPlayList!!.contentId
                    // An empty mediaId is left off the payload instead of being sent as an empty
                    // string.
                    if (contentPlayList!!.mediaId != null && contentPlayList!!.mediaId!!.isNotEmpty()) {
                        contentListData.mediaID = contentPlayList!!.mediaId
                    }
                    contentListData.typeID = contentPlayList!!.contentTypeId
                    contentListData.parentID = contentPlayList!!.parentContentId
                    // The stored tag text is turned back into list form here.
                    // createPodCastContentListTable does the reverse with Converters.fromArrayLisr
                    // when it writes server data.
                    contentListData.taglist = Converters.fromString(contentPlayList!!.tagList)
                    if (contentPlayList!!.publishedDt != null && contentPlayList!!.publishedDt!!.isNotEmpty()) {
                        // The stored published date is parsed as UTC and then formatted to the
                        // payload's date-time text form.
                        contentListData.publishDT = DateTimeUtility.convertTo_Y_M_D_H_M_S_SS_Date(
                                DateTimeUtility.getUTCDate(contentPlayList!!.publishedDt))
                    }

                    // Only entries still flagged as my-list fall through to the full payload built
                    // below. Any other entry is sent as a removal with a deletedDT and leaves the
                    // loop early through the continue at the end of this branch.
                    if (contentPlayList!!.isMylist != null && contentPlayList!!.isMylist!!) {

                    } else {
                        // With both dates set, the deletion date is myListDt when compareDates
                        // returns true for (myListDt, followDt), and followDt otherwise.
                        if (contentPlayList!!.myListDt != null &&
                                contentPlayList!!.followDt != null) {

                            val ret = DateTimeUtility.compareDates(DateTimeUtility.convertToUTCDate((contentPlayList!!.myListDt)),
                                    DateTimeUtility.convertToUTCDate((contentPlayList!!.followDt)))
                            if (ret) {
                                contentListData.deletedDT = DateTimeUtility.convertTo_Y_M_D_H_M_S_SS_Date(contentPlayList!!.myListDt)
                            } else {
                                contentListData.deletedDT = DateTimeUtility.convertTo_Y_M_D_H_M_S_SS_Date(contentPlayList!!.followDt)
                            }

                        } else if (contentPlayList!!.myListDt != null) {
                            // Only a my-list date exists, so the removal is dated at the server
                            // time, and the old my-list date and flag go along with it.
                            contentListData.deletedDT = DateTimeUtility.convertTo_Y_M_D_H_M_S_SS_Date(
                                DateTimeUtility.getUTCDate(awsServerDate))
                            contentListData.myListDT = (
                                    DateTimeUtility.convertTo_Y_M_D_H_M_S_SS_Date(
                                contentPlayList!!.myListDt))
                            if (contentPlayList!!.isMylist != null)
                                contentListData.myList = contentPlayList!!.isMylist
                        } else if (contentPlayList!!.followDt != null) {
                            // Only a follow date exists, so this mirrors the my-list case: the
                            // removal takes the server time and carries followDT and the follow
                            // flag.
                            contentListData.deletedDT = DateTimeUtility.convertTo_Y_M_D_H_M_S_SS_Date(
                                DateTimeUtility.getUTCDate(awsServerDate))
                            contentListData.followDT = (
                                    DateTimeUtility.convertTo_Y_M_D_H_M_S_SS_Date(
                                            contentPlayList!!.followDt))
                            if (contentPlayList!!.isFollowed != null)
                                contentListData.follow = contentPlayList!!.isFollowed
                        } else {
                            // With neither date set, the server time is the only deletion date
                            // available. Without a non-empty awsServerDate, the removal is sent
                            // with no deletedDT.
                            if (awsServerDate != null && awsServerDate!!.isNotEmpty())
                                contentListData.deletedDT = DateTimeUtility.convertTo_Y_M_D_H_M_S_SS_Date(
                                        DateTimeUtility.getUTCDate(awsServerDate))
                        }

                        // Removed entries get a sync time 10 seconds past the server time
                        if (awsServerDate != null && awsServerDate!!.isNotEmpty()) {
                            val utcDate = DateTimeUtility.getUTCDate(awsServerDate)
                            // Adds 10000 ms to the parsed server instant, so a server time of
                            // 12:00:00.000 gives a dataSyncDT of 12:00:10.000. getUTCDate must
                            // return non-null here, or the !! throws.
                            val mydate = Date((utcDate!!.time + 10000))
                            contentListData.dataSyncDT = DateTimeUtility.convertTo_Y_M_D_H_M_S_SS_Date(
                                mydate)
                        }
                        // Removal payloads skip the detail fields, such as title, URL and play
                        // position, that are filled in below.
                        podCastContentListData.add(contentListData)
                        continue
                    }

                    // Kept entries take the server time exactly, without the 10-second offset that
                    // removals get.
                    if (awsServerDate != null && awsServerDate!!.isNotEmpty()) contentListData.dataSyncDT = DateTimeUtility.convertTo_Y_M_D_H_M_S_SS_Date(
                            DateTimeUtility.getUTCDate(awsServerDate))

                    run {
                        // The value -1 is treated as "not set", so the payload field stays unset
                        // rather than carrying -1. The same rule applies to totalDuration.
                        if (contentPlayList!!.playPosition != -1) {
                            contentListData.playPosition = contentPlayList!!.playPosition
                        }
                        if (contentPlayList!!.totalDuration != -1) {
                            contentListData.totalDuration = contentPlayList!!.totalDuration
                        }
                        // Descriptive fields are copied as they are, nulls included, so the server
                        // receives whatever the local row holds.
                        contentListData.title = contentPlayList!!.title
                        contentListData.teaser = contentPlayList!!.teaser
                        contentListData.contentAccess = contentPlayList!!.contentAccess
                        contentListData.contentURL = contentPlayList!!.contentUrl
                        contentListData.bgImageURL = contentPlayList!!.bgImgUrl
                        contentListData.language = contentPlayList!!.language
                        contentListData.geoCode = contentPlayList!!.geoCode
                        // The my-list flag and both dates are sent only when present, so the
                        // server can compare them against its own dates.
                        if (contentPlayList!!.isMylist != null)
                            contentListData.myList = contentPlayList!!.isMylist
                        if (contentPlayList!!.myListDt != null)
                            contentListData.myListDT = DateTimeUtility.convertTo_Y_M_D_H_M_S_SS_Date(
                                contentPlayList!!.myListDt)
                        if (contentPlayList!!.followDt != null)
                            contentListData.followDT = DateTimeUtility.convertTo_Y_M_D_H_M_S_SS_Date(
                                contentPlayList!!.followDt)
                    }

                    podCastContentListData.add(contentListData)
                }
            }

            //History
            val contentHistoryListDB = AppDatabase.getInstance(ManUApplication.sInstance).ContentHistoryDao()
                .getContentHistoryList(userInfoDB.uId)

            // History rows are not filtered by postSyncRequired, so the whole history list is sent
            // on every call.
            for (contentHistory in contentHistoryListDB!!) {
                val historyData = PodCastHistoryData()
                // Every history record gets the same server-time dataSyncDT, with no offset.
                if (awsServerDate != null && awsServerDate!!.isNotEmpty()) historyData.dataSyncDT = DateTimeUtility.convertTo_Y_M_D_H_M_S_SS_Date(
                        DateTimeUtility.getUTCDate(awsServerDate))

                // Unlike play-list entries, mediaID is copied even when it is empty or null.
                historyData.contentId = contentHistory!!.contentId
                if (contentHistory!!.publishedDt != null && contentHistory!!.publishedDt!!.isNotEmpty()) {
                    historyData.publishDT = DateTimeUtility.convertTo_Y_M_D_H_M_S_SS_Date(
                            DateTimeUtility.getUTCDate(contentHistory!!.publishedDt))
                }
                historyData.mediaID = contentHistory.mediaId
                historyData.typeID = contentHistory.contentTypeId
                historyData.parentID = contentHistory.parentContentId
                // History tags use the same text-to-list conversion as play-list tags.
                historyData.taglist = Converters.fromString(contentHistory.tagList)
                // A missing history date or one outside the 20xx years is reset to now
                var historyDate = contentHistory.historyDt
                if (historyDate == null ||
                        !DateTimeUtility.getYearFromDate(historyDate).toString().startsWith("20")) {
                    val currentDate = DateTimeUtility.getCurrentDate()
                    historyDate = DateTimeUtility.getUTCDate(currentDate)
                    // The corrected date is written back to the table, so later runs find a valid
                    // year and do not correct it again.
                    contentHistory.historyDt = historyDate
                    AppDatabase.getInstance(ManUApplication.sInstance).ContentHistoryDao()
                        .update(contentHistory)
                }
                // This reads the possibly corrected historyDt, so the payload never carries the
                // date that was rejected above.
                historyData.historyDT = DateTimeUtility.convertTo_Y_M_D_H_M_S_SS_Date(contentHistory!!.historyDt)

                // A play position of -500 marks a removed history entry
                if (contentHistory!!.playPosition == -500) {
                    // A removed history entry is sent with its history date as the deletion date
                    // and none of the detail fields.
                    historyData.deletedDT = DateTimeUtility.convertTo_Y_M_D_H_M_S_SS_Date(contentHistory!!.historyDt)
                } else {
                    // For entries that were not removed, -1 in playPosition or totalDuration means
                    // the field is left off, as with play-list entries.
                    if (contentHistory!!.playPosition != -1) {
                        historyData.playPosition = contentHistory.playPosition
                    }

                    if (contentHistory!!.totalDuration != -1) {
                        historyData.totalDuration = contentHistory!!.totalDuration
                    }

                    historyData.title = contentHistory.title
                    historyData.teaser = contentHistory.teaser
                    historyData.contentAccess = contentHistory.contentAccess
                    historyData.contentURL = contentHistory.contentUrl
                    historyData.bgImageURL = contentHistory.bgImgUrl
                    historyData.language = contentHistory.language
                    historyData.geoCode = contentHistory.geoCode
                }

                podCastHistoryData.add(historyData)
            }
        }

        // The list is attached only when it has entries, so an empty sync leaves
        // podCastContentListData at whatever default PodCastContentList has.
        if (podCastContentListData != null && podCastContentListData.isNotEmpty())
            podCastContentList.podCastContentListData = podCastContentListData
        // The uid is set on both halves of the payload, even when it is null.
        podCastContentList.uidGigya = uidGigya


        // An empty or null transId leaves the payload's transId at its default.
        if (transId != null && transId.isNotEmpty())
            podCastContentList.transId = transId

        podCastSyncData.podCastContentList = podCastContentList

        // Same rule as the content list: an empty history list is not attached.
        if (podCastHistoryData != null && podCastHistoryData.isNotEmpty())
            podCastHistoryList.podCastHistoryData = podCastHistoryData

        podCastHistoryList.uidGigya = uidGigya
        podCastSyncData.podCastHistoryList = podCastHistoryList
        return podCastSyncData
    }


    /**
     * Entry point for merging a server payload. It needs a non-empty uid and a matching user row,
     * then runs the content-list merge before the history merge.
     */
    fun checkPodCastTables(
        podCastGetSync: PodCastGetSync?,
        awsServerDate: String?) {

        val uidGigya = CommonUtils.getUserId(ManUApplication.getInstance())
        if (uidGigya != null && uidGigya!!.isNotEmpty()) {
            val userInfoDB = AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao()
                .getUserInfoByGigyaID(uidGigya!!)
            if (userInfoDB != null) {

                // The two merges are independent: each one returns early on its own when its half
                // of the payload is missing or empty.
                checkContentListTable(uidGigya, userInfoDB, podCastGetSync, awsServerDate)
                checkHistoryTable(userInfoDB, podCastGetSync)
            }
        }
    }

    /**
     * Merges server play-list items into ContentPlayList. An item with a local row is deleted or
     * updated by date; an item with no local row is inserted unless it is a removal. Only inserts
     * set isDBUpdated, which triggers the HomeActivity refresh at the end.
     */
    private fun checkContentListTable(uidGigya : String?, userInfoDB: UserInfo?,
                                      podCastGetSync: PodCastGetSync?,
                                      awsServerDate: String?) {
        LoggerUtils.e("PodcastShowFragment", "checkContentListTable")
        // A null payload, null list or empty list means there is nothing to merge, so none of the
        // work below runs, including the refresh.
        if (podCastGetSync == null ||
                podCastGetSync!!.podCastContentList == null
                || podCastGetSync!!.podCastContentList!!.podCastContentListData == null
                || podCastGetSync!!.podCastContentList!!.podCastContentListData!!.isEmpty())
            return

        // isDBUpdated stays false when items only update or delete existing rows.
        var isDBUpdated = false
        for (contentPlayList in podCastGetSync!!.podCastContentList!!.podCastContentListData!!) {
            if (userInfoDB != null) {
                // A null contentId skips the lookup, so that item goes to the insert branch below.
                val contentListDB = contentPlayList.contentId?.let {
                    AppDatabase.getInstance(ManUApplication.getInstance())
                        .ContentPlayListDao().getRecordByItemId(it, userInfoDB.uId)
                }

                if (contentListDB != null) {
                    // Without a dataSyncDT on both sides there is nothing to compare, so the
                    // existing row is left untouched.
                    if (contentPlayList.dataSyncDT != null
                        && contentListDB!!.dataSyncDT != null
                    ) {

                        // Any deletedDT from the server removes the local row directly through the
                        // DAO, whatever its dates or pending flag.
                        if (contentPlayList.deletedDT != null) {
                            LoggerUtils.e("MyList Deleted ", contentListDB.contentId)
                            AppDatabase.getInstance(ManUApplication.getInstance())
                                .ContentPlayListDao().delete(contentListDB)
                        } else {
                            // Server dates have their zone removed and local dates are converted
                            // to UTC, so compareDates sees both in the same form.
                            var removeZoneInDate = DateTimeUtility.removeZoneInDate(contentPlayList.dataSyncDT!!)
                            var convertToUTCDate = DateTimeUtility.convertToUTCDate(contentListDB.dataSyncDT!!)
                            val ret = DateTimeUtility.compareDates(removeZoneInDate, convertToUTCDate)

                            // Nothing below runs unless compareDates returns true for the server
                            // and local sync dates. In that case, my-list and follow are each
                            // merged on their own dates.
                            if (ret) {
                                var updateDB = false
                                // The server my-list flag and date are taken when compareDates
                                // returns true for the two my-list dates. A local row with no
                                // my-list date never takes this path.
                                val isMyListNewer = contentListDB.myListDt != null &&
                                        DateTimeUtility.compareDates(
                                            DateTimeUtility.removeZoneInDate(contentPlayList.myListDT),
                                            DateTimeUtility.convertToUTCDate(contentListDB.myListDt)
                                        )
                                if (isMyListNewer) {
                                    contentListDB.isMylist = contentPlayList.myList
                                    contentListDB.myListDt = DateTimeUtility.getUTCDate(contentPlayList.myListDT)
                                    updateDB = true
                                } else if (contentListDB.myListDt == null
                                        && contentListDB.isMylist == true
                                ) {
                                    // A local row flagged as my-list but with no date takes the
                                    // server flag and is dated at awsServerDate, because there is
                                    // no local date to compare against.
                                    contentListDB.isMylist = contentPlayList.myList
                                    contentListDB.myListDt =
                                        DateTimeUtility.getUTCDate(
                                                awsServerDate
                                        )
                                    updateDB = true
                                }

                                // Follow state is compared by date only when the server sends both
                                // a flag and a date and the local row has a follow date.
                                if (contentPlayList.follow != null && contentPlayList.followDT != null
                                    &&
                                    contentListDB.followDt != null
                                ) {
                                    var removeZoneInDate = DateTimeUtility.removeZoneInDate(contentPlayList.followDT!!)
                                    var convertToUTCDate = DateTimeUtility.convertToUTCDate(contentListDB.followDt!!)
                                    val ret = DateTimeUtility.compareDates(removeZoneInDate, convertToUTCDate)
                                    if (ret) {
                                        contentListDB.isFollowed = contentPlayList.follow
                                        contentListDB.followDt = DateTimeUtility.getUTCDate(contentPlayList.followDT)
                                        updateDB = true
                                    }
                                } else if (contentPlayList.followDT == null &&
                                        contentPlayList.follow != null
                                ) {
                                    // When the server sends a follow flag without a date, it
                                    // replaces the local flag only if the row is followed locally,
                                    // and it is dated at the server time.
                                    if (contentListDB.isFollowed != null && contentListDB.isFollowed == true) {
                                        contentListDB.isFollowed = contentPlayList.follow
                                        contentListDB.followDt = DateTimeUtility.getUTCDate(
                                                awsServerDate
                                        )
                                        updateDB = true
                                    }
                                }

                                // The row is written only when a my-list or follow field changed.
                                // The write goes through DatabaseOperations with the update flag
                                // set to true.
                                if (updateDB) {

                                    DatabaseOperations
                                        .sInstance
                                        ?.insertOrUpdateMyListPodcast(
                                            CurrentContext.getInstance().currentActivity,
                                            contentListDB,
                                            true,
                                            false,
                                            null
                                        )
                                }
                            }
                        }
                    }
                } else {
                    // A server removal with no local row is skipped, so deletions never create
                    // rows.
                    if (contentPlayList.deletedDT != null &&
                        !contentPlayList.deletedDT.isNullOrEmpty()
                    )
                        continue

                    // The new row is tied to both the local user id and the uid before the server
                    // fields are copied onto it.
                    val contentPlayListDb = ContentPlayList()
                    contentPlayListDb.userInfoId = userInfoDB.uId
                    contentPlayListDb.uid = uidGigya
                    // Inserts use updateDB false. createPodCastContentListTable sets
                    // postSyncRequired to true, so the new row is included in the next post
                    // payload.
                    createPodCastContentListTable(contentPlayListDb, contentPlayList, false)

                    isDBUpdated = true
                }
            }
        }

        if (isDBUpdated) {
            // The refresh is posted to the main dispatcher because HomeActivity is a UI component.
            // It runs only when the current activity is a HomeActivity at that moment.
            GlobalScope.launch(Dispatchers.Default) {
                launch(Dispatchers.Main) {
                    if (CurrentContext.getInstance()
                            .currentActivity is HomeActivity
                    ) {
                        (CurrentContext.getInstance().currentActivity as HomeActivity)
                            .updateMyListPodcast(true)
                    }
                }
            }
        }
    }

    /**
     * Merges server history items into ContentHistory using the same delete, update or insert
     * pattern as the play-list merge. Local rows with pending changes are never overwritten, and
     * only inserts trigger the HomeActivity refresh with false.
     */
    private fun checkHistoryTable(userInfoDB: UserInfo?, podCastGetSync: PodCastGetSync?) {
        if (podCastGetSync == null ||
                podCastGetSync!!.podCastHistoryList == null
                || podCastGetSync!!.podCastHistoryList!!.podCastHistoryData == null
                || podCastGetSync!!.podCastHistoryList!!.podCastHistoryData!!.isEmpty())
            return

        var isDBUpdated = false
        if (podCastGetSync!!
                .podCastHistoryList!!.podCastHistoryData != null &&
            podCastGetSync!!.podCastHistoryList!!.podCastHistoryData!!
                .isNotEmpty()
        ) {
            for (podCastHistoryData in podCastGetSync!!.podCastHistoryList!!
                .podCastHistoryData!!) {
                if (userInfoDB != null) {
                    // The lookup needs both contentId and mediaID. Without either one, the item is
                    // treated as new.
                    val historyDB =
                        if (podCastHistoryData.contentId != null && podCastHistoryData!!
                                .mediaID != null
                        )
                            AppDatabase.getInstance(ManUApplication.getInstance())
                                .ContentHistoryDao().getContentHistoryData(
                                    podCastHistoryData.contentId!!, userInfoDB.uId,
                                    podCastHistoryData.mediaID!!
                                )
                        else
                            null

                    // Existing rows are changed only when both sides have a dataSyncDT. Otherwise
                    // the local row is left as it is.
                    if (historyDB != null) {
                        if (podCastHistoryData.dataSyncDT != null
                            && historyDB!!.dataSyncDT != null
                        ) {
                            // Server deletions go through DatabaseOperations.deletePodCastHistory,
                            // while play-list deletions go straight to the DAO.
                            if (podCastHistoryData.deletedDT != null) {
                                LoggerUtils.e(
                                    "Deleted ",
                                    historyDB.contentId
                                )

                                DatabaseOperations
                                    .sInstance
                                    ?.deletePodCastHistory(
                                        CurrentContext.getInstance().currentActivity,
                                        historyDB
                                    )
                            } else {
                                var removeZoneInDate = DateTimeUtility.removeZoneInDate(podCastHistoryData.dataSyncDT!!)
                                var convertToUTCDate = DateTimeUtility.convertToUTCDate(historyDB.dataSyncDT!!)
                                val ret = DateTimeUtility.compareDates(removeZoneInDate, convertToUTCDate)
                                // The server copy replaces the local row only when compareDates
                                // returns true and the local row has no change waiting to be
                                // posted, so unsent local changes are kept.
                                if (ret && !historyDB!!.postSyncRequired!!) {
                                    createPodCastHistoryTable(historyDB, podCastHistoryData, true)
                                }
                            }
                        }
                    } else {
                        // Removals that have no local history row are skipped rather than
                        // inserted.
                        if (podCastHistoryData.deletedDT != null &&
                            !podCastHistoryData.deletedDT.isNullOrEmpty()
                        )
                            continue

                        // New history rows get only the user id here. createPodCastHistoryTable
                        // fills the rest and sets postSyncRequired to false.
                        val historyDB = ContentHistory()
                        historyDB.userInfoId = userInfoDB.uId
                        createPodCastHistoryTable(historyDB, podCastHistoryData, false)
                        isDBUpdated = true

                    }
                }
            }


            // The history refresh passes false to updateMyListPodcast, where the content-list
            // merge passes true.
            if (isDBUpdated) {
                GlobalScope.launch(Dispatchers.Default) {
                    launch(Dispatchers.Main) {
                        if (CurrentContext.getInstance()
                                .currentActivity is HomeActivity
                        ) {
                            (CurrentContext.getInstance().currentActivity as HomeActivity)
                                .updateMyListPodcast(
                                        false
                                )
                        }
                    }
                }
            }
        }
    }

    //Save Db Sync API Post Call
    fun postSaveSyncDBChanges(
            postResponse: DBSyncPostResponse?,
            podCastDBSyncListener: PodCastDBSyncListener?) {

        // Runs the whole update on the Default dispatcher. The listener is always called
        // afterwards on Main, with false when the response, its server date or the user row is
        // missing.
        GlobalScope.launch(Dispatchers.Default) {
            var isDBUpdated = false

            val uidGigya = CommonUtils.getUserId(ManUApplication.getInstance())
            // The stored server date and every restamp below depend on the response carrying a
            // non-null awsServerDate.
            postResponse?.let {
                if (it.awsServerDate != null) {
                    val awsServerDate = it.awsServerDate

                    val userInfoDB =
                            AppDatabase.getInstance(ManUApplication.sInstance)
                                    .UserInfoDao().getUserInfoByGigyaID(uidGigya)
                    if (userInfoDB != null) {
                        // The server date is stored on the user row as podcastLastDataSyncDt
                        // before any content row is touched.
                        userInfoDB.podcastLastDataSyncDt = awsServerDate!!
                        AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao()
                                .update(userInfoDB)
                        //MyList
                        val contentListDB = AppDatabase.getInstance(ManUApplication.sInstance).ContentPlayListDao()
                            .getPodCastPlayList(userInfoDB.uId)

                        // Only play-list rows waiting to be posted are restamped with the server
                        // sync date. They are then written through insertOrUpdateMyListPodcast
                        // with the update flag set.
                        for (contentPlayList in contentListDB!!) {
                            if (contentPlayList != null &&
                                contentPlayList.postSyncRequired != null &&
                                contentPlayList.postSyncRequired!!) {
                                contentPlayList.dataSyncDT = DateTimeUtility.getUTCDate(awsServerDate)
                                isDBUpdated = true
                                DatabaseOperations.sInstance?.insertOrUpdateMyListPodcast(
                                    CurrentContext.getInstance().currentActivity,
                                    contentPlayList, true, false, null)
                            }
                        }

                        //History
                        val historyListDB = AppDatabase.getInstance(ManUApplication.sInstance).ContentHistoryDao()
                            .getContentHistoryList(userInfoDB.uId)

                        // Pending history rows get the server sync date and have postSyncRequired
                        // cleared, so they drop out of the pending set.
                        for (contentHistory in historyListDB!!) {
                            if (contentHistory != null &&
                                contentHistory.postSyncRequired != null &&
                                contentHistory.postSyncRequired!!) {
                                contentHistory.postSyncRequired = false
                                contentHistory.dataSyncDT = DateTimeUtility.getUTCDate(awsServerDate)
                                isDBUpdated = true
                                DatabaseOperations.sInstance?.insertOrUpdatePodcastHistory(
                                    CurrentContext.getInstance().currentActivity,
                                    contentHistory, true)
                            }
                        }
                    }
                }
            }

            // launch here is a child of the outer coroutine, so the listener is called only after
            // all the loops above have finished.
            launch(Dispatchers.Main) {
                podCastDBSyncListener?.onDBSyncCompleted(isDBUpdated)
            }
        }
    }

    /**
     * Copies a server play-list item onto a ContentPlayList entity and writes it. updateDB chooses
     * between update and insert in DatabaseOperations, and the row is always left with
     * postSyncRequired set to true.
     */
    private fun createPodCastContentListTable(
        contentPlayList: ContentPlayList, contentListData: PodCastContentListData,
        updateDB: Boolean
    ) {
        LoggerUtils.d(
            ("PodcastDBSyncHelper"), ("createPodCastContentListTable"))
        // Null play position or duration keeps the value the entity already has, so a new entity
        // keeps its defaults.
        run {
            if (contentListData.playPosition != null)
                contentPlayList.playPosition = contentListData.playPosition!!
        }
        run {
            if (contentListData.totalDuration != null)
                contentPlayList.totalDuration =
                    contentListData.totalDuration!!
        }
        contentPlayList.title = contentListData.title
        contentPlayList.teaser = contentListData.teaser
        contentPlayList.contentAccess = contentListData.contentAccess
        contentPlayList.mediaId = contentListData.mediaID
        contentPlayList.contentId = contentListData.contentId.toString()
        contentPlayList.contentTypeId = contentListData.typeID
        contentPlayList.parentContentId = contentListData.parentID
        contentPlayList.contentUrl = contentListData.contentURL
        contentPlayList.bgImgUrl = contentListData.bgImageURL
        contentPlayList.publishedDt = contentListData.publishDT
        // Server date strings are parsed with getUTCDate before they are stored, while publishedDt
        // is kept as the raw server text.
        contentPlayList.followDt = DateTimeUtility.getUTCDate(contentListData.followDT)
        contentPlayList.myListDt = DateTimeUtility.getUTCDate(contentListData.myListDT)
        contentPlayList.dataSyncDT = DateTimeUtility.getUTCDate(contentListData.dataSyncDT)
        // createdDt is derived from the server publish date, not from the time of the insert.
        contentPlayList.createdDt = DateTimeUtility.getUTCDate(contentListData.publishDT)
        contentPlayList.tagList = Converters.fromArrayLisr(contentListData.taglist)
        contentPlayList.language = contentListData.language
        contentPlayList.geoCode = contentListData.geoCode
        if (contentListData.follow != null)
            contentPlayList.isFollowed = contentListData.follow
        contentPlayList.isMylist = contentListData.myList
        // Marking the row as pending means the next convertLocalDBDataToPodCastPostSync call sends
        // it back to the server.
        contentPlayList.postSyncRequired = true

        DatabaseOperations.sInstance?.insertOrUpdateMyListPodcast(
            CurrentContext.getInstance().currentActivity,
            contentPlayList, updateDB, false, null)
    }


    /**
     * Copies a server history item onto a ContentHistory entity and writes it on the IO
     * dispatcher. The row is left with postSyncRequired false, because it already matches the
     * server.
     */
    private fun createPodCastHistoryTable(
        contentHistory: ContentHistory, contentHistoryData: PodCastHistoryData,
        updateDB: Boolean
    ) {
        // historyDt is parsed from the server text, and publishedDt is stored unparsed.
        contentHistory.historyDt = DateTimeUtility.getUTCDate(contentHistoryData.historyDT)

        contentHistory.publishedDt = contentHistoryData.publishDT

        // Null play position or duration leaves the entity's current value, so an update never
        // clears a known position.
        run {
            if (contentHistoryData.playPosition != null)
                contentHistory.playPosition = contentHistoryData.playPosition!!
        }
        run {
            if (contentHistoryData.totalDuration != null)
                contentHistory.totalDuration = contentHistoryData.totalDuration!!
        }
        contentHistory.title = contentHistoryData.title
        contentHistory.teaser = contentHistoryData.teaser
        contentHistory.contentAccess = contentHistoryData.contentAccess
        contentHistory.mediaId = contentHistoryData.mediaID
        contentHistory.contentId = contentHistoryData.contentId
        contentHistory.contentTypeId = contentHistoryData.typeID
        contentHistory.parentContentId = contentHistoryData.parentID
        contentHistory.contentUrl = contentHistoryData.contentURL
        contentHistory.bgImgUrl = contentHistoryData.bgImageURL
        contentHistory.dataSyncDT = DateTimeUtility.getUTCDate(contentHistoryData.dataSyncDT)
        contentHistory.tagList = Converters.fromArrayLisr(contentHistoryData.taglist)
        contentHistory.language = contentHistoryData.language
        contentHistory.geoCode = contentHistoryData.geoCode
        contentHistory.postSyncRequired = false

        // The call returns before the write finishes, and any exception from the write is caught
        // inside the coroutine.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                DatabaseOperations
                    .sInstance
                    ?.insertOrUpdatePodcastHistory(
                        CurrentContext.getInstance().currentActivity,
                        contentHistory, updateDB
                    )
            } catch (e: Exception) {
            }
        }
    }

}
