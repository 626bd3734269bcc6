/*
 * Records a user's podcast action (add to my list, rate or follow) in the local content playlist
 * table, then passes the row to DatabaseOperations to be saved. It looks up the user by id and
 * loads any existing row for the item into fragment.isExistsRecord. That fragment field is the
 * state both the function and the fragment read. With no row, it builds a new ContentPlayList and
 * sets the flag for the clicked action; with a row, it toggles that flag, logs analytics for
 * rating and fills in missing content details. UI changes are posted to the main dispatcher
 * through GlobalScope, while the DAO lookups run directly on the calling thread.
 */
package com.lanvivex.ui.podcast.audioplayer

import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.Converters
import com.lanvivex.database.DatabaseOperations
import com.lanvivex.database.entities.UserInfo
import com.lanvivex.database.entities.podcast.ContentPlayList
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.preferences.Preferences
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.LoggerUtils
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * isClickedType is matched case-insensitively against localized Dictionary labels, so it must
 * equal the button text for my list, rate(d) or follow(ing). When no row is loaded, a user row
 * must exist for gigyaUidOrLoggedOutUid, because building a new row reads that user's uId with a
 * non-null assertion. fragment.itemId must also be set whenever a user is found.
 */
fun insertOrUpdatePodCastPlayListBlock(
    fragment: PodCastShowFragment,
    gigyaUidOrLoggedOutUid: String?,
    currentUTCDate: Date?,
    isClickedType: String,
    postSyncRequired: Boolean
) {
    // A null id skips the query and leaves userInfo null.
    val userInfo: UserInfo? =
        gigyaUidOrLoggedOutUid?.let { AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao().getUserInfoByGigyaID(it) }

    // When no user is found, isExistsRecord is not reassigned, so the branch below uses whatever
    // value the fragment already held.
    if (userInfo != null) {
        // A null result means this user has no row for this item yet, which sends control to the
        // create path.
        fragment.isExistsRecord = AppDatabase.getInstance(ManUApplication.getInstance())
            .ContentPlayListDao().getRecordByItemId(
                fragment.itemId!!,
                userInfo.uId
            )
    }
    LoggerUtils.d("PodcastShowFragment", "if called")
    LoggerUtils.d(
        "PodcastShowFragment",
        "isExistsRecord in PSF>>>" + fragment.isExistsRecord
    )
    LoggerUtils.d("PodcastShowFragment", "itemId in PSF>>>" + fragment.itemId)
    LoggerUtils.d(
        "PodcastShowFragment",
        "userInfo in PSF>>>" + userInfo?.uId
    )
    if (fragment.isExistsRecord == null) {
        LoggerUtils.d("PodcastShowFragment", "else called")
        LoggerUtils.d("PodcastShowFragment", "itemId in else PSF>>>" + fragment.itemId)
        LoggerUtils.d(
            "PodcastShowFragment",
            "userInfo in else PSF>>>" + userInfo?.uId
        )
        // A new row always receives the full content details taken from the fragment, unlike an
        // existing row, which only gets them when contentTypeId is empty.
        val contentPlayList = ContentPlayList()
        contentPlayList.userInfoId = userInfo?.uId!!
        contentPlayList.contentId = fragment.itemId.toString()
        contentPlayList.contentTypeId = fragment.contentType
        contentPlayList.parentContentId = fragment.parentItemId
        contentPlayList.contentUrl = fragment.destinationUrl
        contentPlayList.bgImgUrl = fragment.backgroundImgUrl
        contentPlayList.publishedDt = fragment.publishedDt
        contentPlayList.title = fragment.podcast_heading
        // New rows start with -1 for play position and total duration; the fill-in path for
        // existing rows uses the same values.
        contentPlayList.playPosition = -1
        contentPlayList.totalDuration = -1
        // The same currentUTCDate is used for start, created and last-played times, and it may be
        // null because the parameter is nullable.
        contentPlayList.startDt = currentUTCDate
        contentPlayList.createdDt = currentUTCDate
        contentPlayList.lastPlayedDt = currentUTCDate
        contentPlayList.tagList = Converters.fromArrayLisr(
            fragment.tagArrayList
        )
        // Falls back to "all" when no ISO country code has been saved in preferences.
        contentPlayList.geoCode = Preferences.getInstance(ManUApplication.sInstance)
            .getFromPrefs("ISO_COUNTRY_CODE", "all")
        // The app language is written back to fragment.lang, so later calls reuse it instead of
        // looking it up again.
        if (fragment.lang.isNullOrEmpty()) {
            fragment.lang = LocaleUtility.getAppLanguage()
        }
        contentPlayList.language = fragment.lang
        // This only ever sets the flag to true; when postSyncRequired is false, the field keeps
        // ContentPlayList's own default.
        if (postSyncRequired) {
            contentPlayList.postSyncRequired = true
        }
        contentPlayList.teaser = fragment.podCastDoc?.teaser
        contentPlayList.contentAccess = fragment.podCastDoc?.contentaccessT
        // A new row gets at most one flag. The "rated" and "following" labels are not checked
        // here, so those click types create a row with no action flag set.
        if (isClickedType.equals(
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.podcast_mylist.toString()),
                ignoreCase = true
            )
        ) {
            contentPlayList.isMylist = true
            contentPlayList.myListDt = currentUTCDate
            // The fragment's view update is dispatched to the main thread, because this function
            // touches the database and may be running elsewhere.
            GlobalScope.launch(Dispatchers.Main) {
                fragment.showMyListSelectedWithCommonData()
            }
        } else if (isClickedType.equals(
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.podcast_rate.toString()),
                ignoreCase = true
            )
        ) {
            contentPlayList.isRated = true
            contentPlayList.rateDt = currentUTCDate
            GlobalScope.launch(Dispatchers.Main) {
                fragment.showRatedEmojiAlt()
            }
        } else if (isClickedType.equals(
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.podcast_follow.toString()),
                ignoreCase = true
            )
        ) {
            contentPlayList.isFollowed = true
            contentPlayList.followDt = currentUTCDate
            GlobalScope.launch(Dispatchers.Main) {
                fragment.showFollowingButton()
            }
        }
        // The third argument is false for a newly built row and true in the existing-row path
        // below. The fourth argument is true only for my-list clicks.
        if (isClickedType.equals(
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.podcast_mylist.toString()),
                ignoreCase = true
            )
        ) {
            DatabaseOperations.sInstance
                ?.insertOrUpdateMyListPodcast(
                    fragment.requireActivity(),
                    contentPlayList,
                    false,
                    true,
                    fragment
                )
        } else {
            DatabaseOperations.sInstance
                ?.insertOrUpdateMyListPodcast(
                    fragment.requireActivity(),
                    contentPlayList,
                    false, false, fragment
                )
        }
    } else {
        // Stored record lacks content details: fill them in from the fragment
        if (fragment.isExistsRecord?.contentTypeId.isNullOrEmpty()) {
            fragment.isExistsRecord?.contentId = fragment.itemId.toString()
            fragment.isExistsRecord?.contentTypeId = fragment.contentType
            fragment.isExistsRecord?.parentContentId = fragment.parentItemId
            fragment.isExistsRecord?.contentUrl = fragment.destinationUrl
            fragment.isExistsRecord?.bgImgUrl = fragment.backgroundImgUrl
            fragment.isExistsRecord?.publishedDt = fragment.publishedDt
            fragment.isExistsRecord?.title = fragment.podcast_heading
            fragment.isExistsRecord?.playPosition = -1
            fragment.isExistsRecord?.totalDuration = -1
            fragment.isExistsRecord?.startDt = currentUTCDate
            fragment.isExistsRecord?.createdDt = currentUTCDate
            fragment.isExistsRecord?.lastPlayedDt = currentUTCDate
            fragment.isExistsRecord?.tagList =
                Converters.fromArrayLisr(
                    fragment.tagArrayList
                )
            if (fragment.lang.isNullOrEmpty()) {
                fragment.lang = LocaleUtility.getAppLanguage()
            }
            fragment.isExistsRecord?.language = fragment.lang
            fragment.isExistsRecord?.geoCode = Preferences.getInstance(ManUApplication.sInstance)
                .getFromPrefs("ISO_COUNTRY_CODE", "all")
        }
        // Teaser and access level are refreshed on every action, even when the other details were
        // already present.
        fragment.isExistsRecord?.teaser = fragment.podCastDoc?.teaser
        fragment.isExistsRecord?.contentAccess = fragment.podCastDoc?.contentaccessT

        // Common analytics data is added after card_name, so a card_name key from
        // getCommonAnalyticsData would override it. A null heading becomes the text "null" through
        // toString().
        val params = HashMap<String?, String?>()
        val cardsMap: HashMap<String?, String?> = HashMap()
        cardsMap["card_name"] = fragment.podcast_heading.toString()
        params.putAll(cardsMap)
        params.putAll(fragment.getCommonAnalyticsData())

        if (isClickedType.equals(
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.podcast_mylist.toString()),
                ignoreCase = true
            )
        ) {
            // Only an explicit false adds the item to my list. If isMylist were null, control
            // would take the else branch and set it to false.
            if (fragment.isExistsRecord?.isMylist == false) {
                fragment.isExistsRecord?.isMylist = true
                fragment.isExistsRecord?.myListDt = currentUTCDate
                GlobalScope.launch(Dispatchers.Main) {
                    fragment.showMyListSelected(params)
                }
            } else {
                fragment.isExistsRecord?.isMylist = false
                // On removal, myListDt is refreshed only while the item is still followed, which
                // keeps that date current for a row that remains active.
                if (fragment.isExistsRecord?.isFollowed == true) {
                    fragment.isExistsRecord?.myListDt = currentUTCDate
                }
                GlobalScope.launch(Dispatchers.Main) {
                    fragment.showMyListUnselected(params)
                }
            }
            // In the existing-row path, only my-list toggles mark the row for a post sync.
            fragment.isExistsRecord?.postSyncRequired = true
        } else if (isClickedType.equals(
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.podcast_rate.toString()),
                ignoreCase = true
            ) || isClickedType.equals(
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.podcast_rated.toString()),
                ignoreCase = true
            )
        ) {
            // Matching both the "rate" and "rated" labels lets the same button toggle in either
            // direction.
            if (fragment.lang.isNullOrEmpty()) {
                fragment.lang = LocaleUtility.getAppLanguage()
            }
            fragment.isExistsRecord?.language = fragment.lang
            // Each toggle also sends a rate-click analytics event, labelled "Rate" or "Unrate" to
            // match the new state.
            if (!fragment.isExistsRecord?.isRated!!) {
                fragment.isExistsRecord?.isRated = true
                GlobalScope.launch(Dispatchers.Main) {
                    fragment.showRatedEmoji()
                }
                AnalyticsTag.mylistButtonClick(
                    AnalyticsEvent.EventType.EVENT_RATE_CLICK.toString(),
                    params,
                    "Rate"
                )
            } else {
                fragment.isExistsRecord?.isRated = false
                GlobalScope.launch(Dispatchers.Main) {
                    fragment.showRateEmoji()
                }
                AnalyticsTag.mylistButtonClick(
                    AnalyticsEvent.EventType.EVENT_RATE_CLICK.toString(),
                    params,
                    "Unrate"
                )
            }
            // rateDt is stamped on both rating and unrating.
            fragment.isExistsRecord?.rateDt = currentUTCDate
        } else if (isClickedType.equals(
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.podcast_follow.toString()),
                ignoreCase = true
            ) || isClickedType.equals(
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.podcast_following.toString()),
                ignoreCase = true
            )
        ) {
            // Follow mirrors my list: false becomes followed with a fresh followDt, and any other
            // value unfollows.
            if (fragment.isExistsRecord?.isFollowed == false) {
                fragment.isExistsRecord?.isFollowed = true
                fragment.isExistsRecord?.followDt = currentUTCDate
                GlobalScope.launch(Dispatchers.Main) {
                    fragment.showFollowingButton()
                }
            } else {
                fragment.isExistsRecord?.isFollowed = false
                // On unfollow, followDt is refreshed only while the item stays in my list.
                if (fragment.isExistsRecord?.isMylist == true) {
                    fragment.isExistsRecord?.followDt = currentUTCDate
                }
                GlobalScope.launch(Dispatchers.Main) {
                    fragment.showFollowButton()
                }
            }
        }

        // Existing rows are passed with true as the third argument. The fourth argument again
        // separates my-list clicks from rate and follow clicks.
        if (isClickedType.equals(
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.podcast_mylist.toString()),
                ignoreCase = true
            )
        ) {
            DatabaseOperations.sInstance
                ?.insertOrUpdateMyListPodcast(
                    fragment.requireActivity(),
                    fragment.isExistsRecord!!,
                    true,
                    true,
                    fragment
                )
        } else {
            DatabaseOperations.sInstance
                ?.insertOrUpdateMyListPodcast(
                    fragment.requireActivity(),
                    fragment.isExistsRecord!!,
                    true,
                    false,
                    fragment
                )
        }
    }
}
