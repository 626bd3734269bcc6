package com.lanvivex.database

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.database.entities.SeasonInfo
import com.lanvivex.database.entities.UserInfo
import com.lanvivex.database.entities.podcast.ContentHistory
import com.lanvivex.database.entities.podcast.ContentPlayList
import com.lanvivex.database.entities.podcast.ContentReminder
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.model.config.ListItem
import com.lanvivex.model.config.MileStone
import com.lanvivex.preferences.MatchPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.appalert.DailyStreaksAppearanceDialog
import com.lanvivex.ui.fragment.NowFragment
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner
import com.lanvivex.ui.nextgen.predictions.PredictionUtils
import com.lanvivex.ui.podcast.PodCastSyncAPIResult
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.ManuUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The app's writes to the Room database (podcast lists, history and reminders, the prediction user
 * and season rows) and the milestone / level-up dialogs that follow from them. Every row belongs to
 * the signed-in user's Gigya id or, when signed out, the logged-out id.
 */
class DatabaseOperations private constructor() {

    companion object {
        /** Created eagerly, so the callers that read it with ?. always reach the instance. */
        @JvmField
        var sInstance: DatabaseOperations? = DatabaseOperations()

        /** Preference key of the fan level the user was last shown. */
        private const val KEY_LAST_FAN_LEVEL = "last_shown_fan_level"

        @JvmStatic
        @Synchronized
        fun getInstance(): DatabaseOperations {
            if (sInstance == null) sInstance = DatabaseOperations()
            return sInstance!!
        }

        @get:JvmName("instanceValue")
        val instance: DatabaseOperations
            get() = getInstance()

        fun getSInstance(): DatabaseOperations? = sInstance

        fun getPreferences(): Preferences? = ManUApplication.getInstance()?.let { Preferences.getInstance(it) }

        /** True when the user's latest match appearance (appearance_match_info) is dated today (UTC). */
        fun isMatchDay(): Boolean {
            val appearance = AppDatabase.getInstance(ManUApplication.getInstance()).MatchAppearanceInfoDao()
                .getLastRecord(currentUid()) ?: return false
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            format.timeZone = TimeZone.getTimeZone("UTC")
            return appearance.matchDayDate.startsWith(format.format(Date()))
        }

        /** The Gigya id when signed in, else the logged-out id. */
        private fun currentUid(): String {
            val context = ManUApplication.getInstance()
            val userId = CommonUtils.getUserId(context)
            return if (userId.isNullOrEmpty()) CommonUtils.getLoggedOutUserId(context) ?: "" else userId
        }
    }

    private fun runOnUiThread(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    private fun db(): AppDatabase = AppDatabase.getInstance(ManUApplication.getInstance())

    private fun nowUtc(): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date())
    }

    private fun currentUser(): UserInfo? = db().UserInfoDao().getUserInfoByGigyaID(currentUid())

    private fun currentSeason(user: UserInfo): SeasonInfo? =
        MatchPreferences.getInstance().seasonFilter?.let { db().SeasonInfoDao().getSeasonInfo(user.uId, it) }

    // region Podcast

    /** Updates the history row when isUpdate, else inserts it. */
    fun insertOrUpdatePodcastHistory(context: Context?, contentHistory: ContentHistory?, isUpdate: Boolean) {
        if (contentHistory == null) return
        if (isUpdate) db().ContentHistoryDao().update(contentHistory)
        else contentHistory.id = db().ContentHistoryDao().insert(contentHistory)
    }

    fun deletePodCastHistory(context: Context?, contentHistory: ContentHistory) {
        db().ContentHistoryDao().delete(contentHistory)
    }

    /**
     * Updates or inserts a My List row. A change made by the user (from a screen, or a My List tap)
     * is posted to the server by a podcast sync; rows written by the sync itself are not.
     */
    fun insertOrUpdateMyListPodcast(activity: Activity?, record: ContentPlayList, isUpdate: Boolean,
                                    myListClick: Boolean, fragment: Fragment?) {
        GlobalScope.launch(Dispatchers.IO) {
            if (isUpdate) db().ContentPlayListDao().update(record) else db().ContentPlayListDao().insert(record)
            if (fragment != null || myListClick) PodCastSyncAPIResult.getInstance().startPodCastGetSYncAPI()
        }
    }

    /** isRemove removes the user's reminder for the item; otherwise the reminder is added. */
    fun insertOrUpdatePodcastReminder(context: Context?, contentReminder: ContentReminder?, isRemove: Boolean) {
        if (contentReminder == null) return
        GlobalScope.launch(Dispatchers.IO) {
            val dao = db().ContentReminderDao()
            val contentId = contentReminder.contentId
            if (contentId != null) dao.deleteItemContentReminder(contentId, contentReminder.userInfoId)
            if (!isRemove) dao.insert(contentReminder)
        }
    }

    // endregion

    // region Prediction user and season rows

    /** Makes sure the user row and the row of the current season exist. */
    fun createPredictionTableIfNotExists(context: Context?) {
        GlobalScope.launch(Dispatchers.IO) { ensureUserAndSeason() }
    }

    @Synchronized
    private fun ensureUserAndSeason(): UserInfo? {
        val uid = currentUid()
        if (uid.isEmpty()) return null
        var user = db().UserInfoDao().getUserInfoByGigyaID(uid)
        if (user == null) {
            val region = getPreferences()?.getFromPrefs("ISO_COUNTRY_CODE", "all") ?: "all"
            user = UserInfo(uid, nowUtc(), 0, null, null, region, false, null)
            user.uId = db().UserInfoDao().insert(user)
        }
        val seasonId = MatchPreferences.getInstance().seasonFilter
        if (!seasonId.isNullOrEmpty() && db().SeasonInfoDao().getSeasonInfo(user.uId, seasonId) == null) {
            db().SeasonInfoDao().insert(SeasonInfo(user.uId, seasonId, 0, if (isMatchDay()) 1 else 0, 0, 0, 0, null, false))
        }
        return user
    }

    /** Creates the local rows, then fetches the user's season from the prediction sync API. */
    fun asyncPredictionData(context: Context?) {
        GlobalScope.launch(Dispatchers.IO) {
            ensureUserAndSeason()
            val seasonId = MatchPreferences.getInstance().seasonFilter
            if (!seasonId.isNullOrEmpty()) ManUApplication.sInstance.predictionResultAPIApplevel?.startSeasonsGetSYncAPI(seasonId)
        }
    }

    fun asyncMatchAppearanceInfo(matchId: String) {
        ManUApplication.sInstance.predictionResultAPIApplevel?.startMatchGetSyncAPI(matchId)
    }

    fun syncPredictionAPI() {
        ManUApplication.sInstance.predictionResultAPIApplevel?.createPostSyncAPI()
    }

    /**
     * Brings the current season row up to date (best streak at least the current streak, the number
     * of matches predicted), then tells the listener on the main thread.
     */
    fun updateSeasonScore(context: Context?, listener: PredictionDBUpdatedListner?) {
        GlobalScope.launch(Dispatchers.IO) {
            val user = ensureUserAndSeason()
            val season = user?.let { currentSeason(it) }
            if (user != null && season != null) {
                if (user.dailyStreaksCount > season.highestDailyStreak) season.highestDailyStreak = user.dailyStreaksCount
                season.totalPredictions = db().MatchPredictionsDao().getMatchPredictionList(season.sId).count {
                    it.lineUpModel.isNotEmpty() || it.correctScoreModel.isNotEmpty() ||
                            it.manOfTheMatchModel.isNotEmpty() || it.firstScorerModel.isNotEmpty()
                }
                db().SeasonInfoDao().update(season)
            }
            runOnUiThread { listener?.predictionDBSynced() }
        }
    }

    /** Keeps one season row per user and season: the duplicates of the current season are deleted. */
    fun refactorSeasonTable(context: Context?) {
        GlobalScope.launch(Dispatchers.IO) {
            val user = currentUser() ?: return@launch
            val seasonId = MatchPreferences.getInstance().seasonFilter ?: return@launch
            db().SeasonInfoDao().deleteDuplicateSeasonRecord(user.uId, seasonId)
        }
    }

    /** A new season starts from empty totals: the current user gets a fresh row for newSeasonId. */
    fun resetSeasonInfoOnSeasonChange(oldSeasonId: String?, newSeasonId: String?) {
        if (newSeasonId.isNullOrEmpty() || newSeasonId.equals(oldSeasonId, ignoreCase = true)) return
        GlobalScope.launch(Dispatchers.IO) {
            val user = currentUser() ?: return@launch
            if (db().SeasonInfoDao().getSeasonInfo(user.uId, newSeasonId) == null) {
                db().SeasonInfoDao().insert(SeasonInfo(user.uId, newSeasonId, 0, 0, 0, 0, 0, null, false))
            }
        }
    }

    /**
     * After sign-in, the rows kept under the logged-out id move to the Gigya user, unless that user
     * already has rows of its own. The argument is the Gigya id, or the login payload (JSON), in
     * which case the signed-in id is used.
     */
    fun transferLoggedOutDataToGigyaUser(gigyaUidOrPayload: String?) {
        val given = gigyaUidOrPayload?.trim('"')
        GlobalScope.launch(Dispatchers.IO) {
            val uid = if (given.isNullOrEmpty() || given.startsWith("{")) CommonUtils.getUserId(ManUApplication.getInstance()) else given
            if (uid.isNullOrEmpty()) return@launch
            val loggedOutUid = CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
            if (loggedOutUid.isNullOrEmpty() || db().UserInfoDao().getUserInfoByGigyaID(uid) != null) return@launch
            val loggedOutUser = db().UserInfoDao().getUserInfoByGigyaID(loggedOutUid) ?: return@launch
            loggedOutUser.uidGigya = uid
            db().UserInfoDao().update(loggedOutUser)
        }
    }

    // endregion

    // region Milestones and fan level

    private fun mileStones(): MileStone? {
        val config = ManuUtils.getAppConfig()?.appConfigResponse ?: return null
        return if (CommonUtils.isUserLoggedIn(ManUApplication.getInstance())) config.mileStone else config.unRegMilestones
    }

    /** The daily-streak milestone reached at exactly this streak count, or null. */
    fun getViewMileStoneDailyStreaks(dailyStreaksCount: Int): ListItem? =
        mileStones()?.dailyStreaks?.list?.firstOrNull { it.count == dailyStreaksCount }

    /** The appearance milestone reached at exactly this season's appearance count, or null. */
    fun getViewMileStoneAppearance(seasonInfo: SeasonInfo): ListItem? =
        mileStones()?.appearancez?.list?.firstOrNull { it.count == seasonInfo.totalMatchAppearances }

    /** Opens the daily-streak milestone dialog once for a newly reached milestone. */
    fun showDailyStreaksMileStone(context: Context?) {
        val start = context ?: ManUApplication.getInstance()
        GlobalScope.launch(Dispatchers.IO) {
            NowFragment.IS_DAILY_STREAKS_AVAILABLE = false
            val user = currentUser() ?: return@launch
            val mileStone = getViewMileStoneDailyStreaks(user.dailyStreaksCount) ?: return@launch
            if (user.isVisitedMileStone || DailyStreaksAppearanceDialog.isDialogOpen) return@launch
            user.isVisitedMileStone = true
            db().UserInfoDao().update(user)
            val intent = Intent(start, DailyStreaksAppearanceDialog::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("dialog_type", Constant.CardType.DAILY_STREAKS_DIALOG.toString())
            intent.putExtra("milestone_obj", mileStone)
            runOnUiThread { start.startActivity(intent) }
        }
    }

    fun showDSMilestone() {
        showDailyStreaksMileStone(CurrentContext.getInstance().currentActivity)
    }

    /** Opens the level-up card when the user's fan level rose above the level last shown. */
    fun showLevelUpGamificationDialog(context: Context?) {
        val start = context ?: ManUApplication.getInstance()
        GlobalScope.launch(Dispatchers.IO) {
            val level = currentFanLevel(start) ?: return@launch
            val prefs = getPreferences() ?: return@launch
            if (level > prefs.getFromPrefs(KEY_LAST_FAN_LEVEL, level)) {
                prefs.saveToPrefs(KEY_LAST_FAN_LEVEL, level)
                runOnUiThread { CommonUtils.openLevelUpCardScreen(start) }
            } else {
                prefs.saveToPrefs(KEY_LAST_FAN_LEVEL, level)
            }
        }
    }

    private fun currentFanLevel(context: Context): Int? {
        val user = currentUser() ?: return null
        return PredictionUtils.getInstance().getFanLevel(PredictionUtils.getInstance().getOverallSeasonPoints(context, user.uId))
    }

    /** Records the fan level the profile screen now shows, so the level-up card is not shown for it again. */
    fun updateMilestoneAndFanLevel(context: Context?) {
        val start = context ?: ManUApplication.getInstance()
        GlobalScope.launch(Dispatchers.IO) {
            val level = currentFanLevel(start) ?: return@launch
            getPreferences()?.saveToPrefs(KEY_LAST_FAN_LEVEL, level)
        }
    }

    /** Fills the profile's streak, appearance and score views from the user's rows. */
    fun showMyunitedStreaksAndAppearance(activity: Activity?, streaksScore: TextView?, appearanceScore: TextView?,
                                         appearanceCount: TextView?, dailyStreaksCount: TextView?, myUnitedScore: TextView?) {
        val context = activity ?: return
        GlobalScope.launch(Dispatchers.IO) {
            val user = currentUser() ?: return@launch
            val appearances = currentSeason(user)?.totalMatchAppearances ?: 0
            val points = PredictionUtils.getInstance().getOverallSeasonPoints(context, user.uId)
            runOnUiThread {
                streaksScore?.text = user.dailyStreaksCount.toString()
                dailyStreaksCount?.text = user.dailyStreaksCount.toString()
                appearanceScore?.text = appearances.toString()
                appearanceCount?.text = appearances.toString()
                myUnitedScore?.text = points.toString()
            }
        }
    }

    // endregion
}
