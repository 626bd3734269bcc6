/*
 * Rebuilds the podcast home screen's continue-listening list from local history for one user id.
 * It reads that user's stored record, may raise the shared history cap from the page-size config,
 * and loads up to that many history rows into podCastContinueList. On the UI thread it hands the
 * list to the adapter, keeps a global copy, and refreshes the matching card. If no adapter row is
 * a continue-listening card, it puts the saved card back into the view model's docs. If no user is
 * found, the list is just emptied.
 */
package com.lanvivex.ui.podcast.home

import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.entities.podcast.ContentHistory
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.utilities.LoggerUtils

suspend fun PodCastHomeFragment.updateContinueList(gigyaUidOrLoggedOutUid: String?) {

    // Look up the stored user for the given uid.
    val userInfo = when {
        gigyaUidOrLoggedOutUid != null -> AppDatabase.getInstance(ManUApplication.sInstance)
            .UserInfoDao().getUserInfoByGigyaID(gigyaUidOrLoggedOutUid)
        else -> null
    }
    if (userInfo != null) {
        // The cap lives in a shared Constant and is overwritten only when historyItemsSync is
        // positive, so a zero or negative value keeps whatever cap was set before.
        val pageSize = AppConfigPreferences.getInstance().getPageSize("pageSize")
        val historyItemsSync = pageSize?.historyItemsSync
        if (pageSize != null && historyItemsSync!! > 0) {
            Constant.MAXIMUM_NUMBER_OF_RECORDS_IN_PODCAST_HISTORY_PLAYLIST =
                historyItemsSync
        }
        // Only the size of this non-deleted history list is used, to choose the query limit below.
        val contentHistoryListWithoutDeletion =
            AppDatabase.getInstance(ManUApplication.sInstance)
                .ContentHistoryDao()
                .getContentHistoryListWithoutDeletion(userInfo.uId)
        // fetch continue data from local database
        podCastContinueList =
            if (contentHistoryListWithoutDeletion != null && contentHistoryListWithoutDeletion.size > 0 && contentHistoryListWithoutDeletion.size < Constant.MAXIMUM_NUMBER_OF_RECORDS_IN_PODCAST_HISTORY_PLAYLIST) AppDatabase.getInstance(
                ManUApplication.sInstance
            ).ContentHistoryDao()
                .getContentHistoryListForUI(userInfo.uId, contentHistoryListWithoutDeletion.size) as List<ContentHistory> else AppDatabase.getInstance(
                ManUApplication.sInstance
            )
                .ContentHistoryDao().getContentHistoryListForUI(
                userInfo.uId,
                Constant.MAXIMUM_NUMBER_OF_RECORDS_IN_PODCAST_HISTORY_PLAYLIST
            ) as List<ContentHistory>
        // Adapter and view changes must run on the main thread; if the fragment has no activity,
        // the whole block is skipped and only podCastContinueList is updated.
        activity?.runOnUiThread {
            for (item in podCastContinueList) {
                LoggerUtils.e("historyDt = ", item.historyDt.toString())
            }

            podCastHomeScreenAdapter?.apply {
                setContinueList(podCastContinueList)
            }
            // toMutableList makes a new list, so later edits to the global copy do not change
            // podCastContinueList.
            PodCastHomeFragment.globalPodcastContinueList =
                podCastContinueList.toMutableList()

            var isContinueAvailale = false
            podCastHomeScreenAdapter?.apply {
                // Only the first continue-listening row is redrawn, and the flag records that such
                // a row already exists.
                for (position in 0 until podCastHomeScreenAdapter!!.itemCount!!) {
                    val continueListEpisode = items?.get(position)
                    if (continueListEpisode?.contentTypeText.equals(Constant.CardType.PODCAST_CONTINUE_LISTENING.toString())) {
                        dynamicLayout?.adapter?.notifyItemChanged(position)
                        isContinueAvailale = true
                        break
                    }
                }

            }
            //if no continue session present
            if (podCastHomeScreenAdapter != null && isContinueAvailale.not()) {
                if (podcastViewModel.continueListeningDoc != null) {
                    // Re-inserts the saved continue-listening card at its carousel index only when
                    // that index is inside the current list. Every row below it moves down one, so the
                    // items kept by position (and the answers asked for by position) belong to the row
                    // above now: they are dropped and every row is bound again, asking at its new place.
                    if (podcastViewModel.podcastHomeDocs != null && podcastViewModel.podcastHomeDocs?.isNotEmpty() == true && podcastViewModel.podcastHomeDocs?.size!! > podcastViewModel.continueListeningDoc?.carouselInedx!!) {
                        podcastViewModel.podcastHomeDocs?.add(
                            podcastViewModel.continueListeningDoc?.carouselInedx!!,
                            podcastViewModel.continueListeningDoc!!
                        )
                        hashMap.clear()
                        podCastHomeScreenAdapter?.notifyDataSetChanged()
                    }
                }
            }

            // This runs whether or not the continue card was found or re-inserted.
            refreshHeroCard()
        }
    } else {
        // A null uid or a uid with no stored user ends here, with no UI update.
        podCastContinueList = listOf()
    }
}
