/*
 * Holds the state of a match lineup prediction screen: the eleven-slot player lists, the chosen
 * formation, the scores and the open or closed flags. It pushes changes to the UI through
 * SingleLiveEvent fields. Loading goes through getLineupPlayerList or getTemporaryPlayerList. Both
 * read the stored lineup string for the user, match and season, and fall back to the user's last
 * prediction or a default formation. Edits go into formationPlayerListTemp through
 * updateActualPlayerList. submitLineupPrediction copies the shown list into the temp and saved
 * lists and persists it, and checkPlayerListAndUpdate scores the lineup against the announced one
 * before saving again. Several methods read and write the shared lists from GlobalScope
 * coroutines.
 */
package com.lanvivex.ui.nextgen.predictions

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.lanvivex.R
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.PredictionsDataHelper
import com.lanvivex.database.entities.MatchPredictions
import com.lanvivex.database.predictionsdbmodels.LineupPredModel
import com.lanvivex.interfaces.NetworkResponseListener
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.model.influencerandhistogram.InfluencersPlayers
import com.lanvivex.model.lineup.TeamPlayerData
import com.lanvivex.model.predictions.ChooseFormation
import com.lanvivex.model.predictions.ChooseFormationData
import com.lanvivex.model.predictions.predictionresult.PlayerResultDetail
import com.lanvivex.model.predictions.predictionresult.PredictionMatchScore
import com.lanvivex.model.predictions.predictionresult.PredictionResultResponse
import com.lanvivex.model.teamgrid.TeamGrid
import com.lanvivex.model.unitednow.mainlisting.NewsListObject
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler
import com.lanvivex.networkinterface.repository.LineupPredRepository
import com.lanvivex.preferences.MatchPreferences
import com.lanvivex.ui.viewmodels.SingleLiveEvent
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.LoggerUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements NetworkResponseListener so ManuApiRequesetHandler can return team grid results to
 * onResponse and onFailure. The spotlight polling below routes its results through the same two
 * methods.
 */
class PredictionViewModel : ViewModel(), NetworkResponseListener {
    @JvmField
    var matchId: String? = ""

    fun getMatchId(): String? = matchId
    /**
     * Overwritten from MatchPreferences.seasonFilter at the start of getLineupPlayerList and
     * getTemporaryPlayerList.
     */
    var seasonId: String? = "0"
    var isFirstScorerAnnouncedFlag = false
    var isMOMAnnouncedFlag = false

    /**
     * These events are set with postValue everywhere in this class, which lets them be fired from
     * the background coroutines.
     */
    var playerListResponseEvent = SingleLiveEvent<java.util.ArrayList<TeamPlayerData>>()
    var temporaryPlayerListEvent = SingleLiveEvent<java.util.ArrayList<TeamPlayerData>>()
    var enableConfirmTeamButtonEvent = SingleLiveEvent<Boolean>()
    var lineupPredictionTimerEvent = SingleLiveEvent<Boolean>()
    var previousFixtureButtonEvent = SingleLiveEvent<Boolean>()
    var previousFixturePlayerListEvent =
        SingleLiveEvent<java.util.ArrayList<TeamPlayerData>>()
    var choosenPlayerObject = SingleLiveEvent<TeamPlayerData>()
    var sectionHeaderTeamListResponseEvent = SingleLiveEvent<Boolean>()
    var enableClearSelectionButtonEvent = SingleLiveEvent<Boolean>()
    var showConfettiAnimation = SingleLiveEvent<Boolean>()
    var lineupPredLiveResultDBSync = SingleLiveEvent<Boolean>()

    /**
     * Stays empty until getDataFromDBorDefault copies formationSaved into it. Because it is only
     * filled while empty, a formation picked in the UI survives later reloads.
     */
    var formationUsedCurrently = ""

    /**
     * A list counts as a complete lineup when its size equals this value.
     * getSpotlightInfoDialogType_2 compares against a literal 11 instead, so changing this field
     * does not change those checks.
     */
    var teamPlayerListSize = 11
    /**
     * Edit buffer, filled in selection order. Each entry carries its pitch slot in
     * lineupScreenIndex, and the list may hold fewer than eleven entries.
     */
    var formationPlayerListTemp = ArrayList<TeamPlayerData>()
    /**
     * Mirrors the lineup last written to the database, or the one decoded from it.
     */
    var formationPlayerListSaved = ArrayList<TeamPlayerData>()
    /**
     * The list posted to the UI. After any load it holds exactly teamPlayerListSize entries, with
     * empty TeamPlayerData placeholders in the unfilled slots.
     */
    var formationPlayerListCurrently = ArrayList<TeamPlayerData>()
    /**
     * Filled by the team grid response in onResponse, and null until that response arrives.
     */
    var choosePlayerList: ArrayList<InfluencersPlayers>? = null
    var chooseFormationList: kotlin.collections.ArrayList<ChooseFormationData>? = null

    /**
     * Becomes false once a complete saved lineup is loaded. Otherwise it is the inverse of
     * lineupPredictionClosed.
     */
    var lineupFormationClickableFlag = true
    var isLineupPlayerListChecked = false

    var previousFixtireFormationUsed = PredictionActivity.LINEUP_DEFAULT_FORMATION
    var lineupPredictionScore = 0
    var formationPredictionScore = 0
    var totalLineupCorrectPlayer = 0
    var lineupPredictionClosed: Boolean = false
    var firstScorerOrMOMPredictionClosed: Boolean = false
    var predictionActivitySpotlightData = PredictionActivitySpotlightData()
    var spotlightInfoDialogType: String? = null
    var liveMatchPredResultResponse: PredictionResultResponse? = null

    var spotlightPollingEvent = SingleLiveEvent<NewsListObject>()
    /**
     * Holds the spotlight polling subscription, which is disposed in onCleared.
     */
    var mLineupPredSubscription = CompositeDisposable()

    var newFormationChoosen = SingleLiveEvent<String>()
    var isCorrectFormation = true
    /**
     * Used as the earned points of the formation row built by getPitchFormationAnnouncedInfo, out
     * of a fixed total of 40.
     */
    var formationPoint = 10

    /**
     * Maps a playing position to the index of its section header in choosePlayerList, and backs
     * getScrollPosition.
     */
    private var headersIndexPosition: HashMap<String, Int>? = null

    /**
     * Serialized lineup prediction read from the database. Null or empty means nothing is stored
     * for this match yet.
     */
    var lineupModelStringDB: String? = null
    var predictionDataHelper = PredictionsDataHelper()
    var formationSaved: String? = null

    var previousMatchLineupData: ArrayList<TeamPlayerData>? = null
    var lineupPlayerListAnnounced: ArrayList<TeamPlayerData>? = null
    var lineupFormationAnnounced: String? = null
    var isLineupAnnouncedFlag = false
    var isTempDataShownFlag = false
    var lineupPredictionTimerStopped = false

    var awsServerTimeEvent = SingleLiveEvent<String>()
    var firstScorerPlayerResultResponseEvent = SingleLiveEvent<PlayerResultDetail>()
    var momPlayerResultResponseEvent = SingleLiveEvent<PlayerResultDetail>()
    var correctScorePredictionResponseEvent = SingleLiveEvent<PredictionMatchScore>()

    /**
     * For the default size of 11 this returns eleven empty TeamPlayerData objects, which act as
     * empty pitch slots.
     */
    fun createDefaultFormation(): ArrayList<TeamPlayerData> {
        val arrayList = ArrayList<TeamPlayerData>()
        for (i in 0 until teamPlayerListSize) {
            arrayList.add(TeamPlayerData())
        }
        return arrayList
    }

    /**
     * Loads on Dispatchers.Default and then posts formationPlayerListCurrently itself. Observers
     * therefore receive the same mutable list instance that later methods clear and refill.
     */
    fun getLineupPlayerList() {
        seasonId = MatchPreferences.getInstance().seasonFilter
        GlobalScope.launch(Dispatchers.Default) {
            getDataFromDBorDefault()
            playerListResponseEvent.postValue(formationPlayerListCurrently)
        }
    }

    /**
     * The user id is the logged-in id when a user is signed in, otherwise the logged-out id, so
     * both kinds of user keep separate stored predictions.
     */
    fun getLineupModelStringDB_2() {
        val userId = if (CommonUtils.checkUserIsLoggedIn(ManUApplication.sInstance)) {
            CommonUtils.getUserId(ManUApplication.getInstance())
        } else {
            CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
        }
        lineupModelStringDB = PredictionDBHelperClass.getLineupPredictionDataDB(
            userId, matchId!!, seasonId
        )
    }

    /**
     * Fills the saved, temp and current lists, formationSaved and the scores. It reads from the
     * stored lineup string when one exists, and otherwise from the user's previous prediction in
     * the season or the default formation.
     */
    fun getDataFromDBorDefault() {
        val userId = if (CommonUtils.checkUserIsLoggedIn(ManUApplication.sInstance)) {
            CommonUtils.getUserId(ManUApplication.getInstance())
        } else {
            CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
        }
        getLineupModelStringDB_2()
        // With no stored prediction for this match, the last lineup prediction in the season is
        // kept as previousMatchLineupData so the UI can offer it.
        if (lineupModelStringDB.isNullOrEmpty()) {
            val matchPred = LineupPredRepository().getInstance()
                .getLastLineupPredictionTaken(userId, seasonId)
            matchPred?.let {
                previousMatchLineupData =
                    LineupPredRepository().getInstance().getLastLineupPredPlayerList(it)
            }
            // A formation already held in memory is not replaced. Otherwise the previous
            // prediction's formation is used, or LINEUP_DEFAULT_FORMATION when that is missing
            // too.
            if (formationSaved.isNullOrEmpty()) {
                matchPred?.let {
                    formationSaved =
                        LineupPredRepository().getInstance().getLastLineupPredictionFormationUsed(it)
                }
                if (formationSaved.isNullOrEmpty())
                    formationSaved = PredictionActivity.LINEUP_DEFAULT_FORMATION
                previousFixtireFormationUsed = formationSaved!!
            }
        } else {
            // The helper's score, formation and lineUpScoreCalculated fields are read right after
            // decoding. If decoding returns null, none of this state changes.
            predictionDataHelper.convertLineupPredDBStringToObject(lineupModelStringDB)
                ?.also { playerList ->
                    lineupPredictionScore = predictionDataHelper.lineupPredictionScore
                    formationPredictionScore = predictionDataHelper.formationPredictionScore
                    totalLineupCorrectPlayer = predictionDataHelper.totalLineupCorrectPlayer
                    formationPlayerListSaved.clear()
                    formationPlayerListSaved.addAll(playerList)
                    formationPlayerListTemp.clear()
                    // Temp starts as a copy of the saved lineup, so editing continues from what
                    // was stored.
                    formationPlayerListTemp.addAll(formationPlayerListSaved)
                    predictionDataHelper.formationFromDB?.also {
                        formationSaved = it
                    }
                    isLineupPlayerListChecked = predictionDataHelper.lineUpScoreCalculated
                }
        }

        // Filled only on the first load, so a formation the user switched to is not overwritten by
        // the stored one.
        if (formationUsedCurrently.isEmpty()) {
            formationUsedCurrently = formationSaved!!
        }

        // A saved list of exactly eleven is a confirmed lineup: it is shown and the formation
        // picker is locked. Any other size, for example seven stored players, shows eleven
        // placeholders, and the picker stays usable unless predictions are closed.
        if (formationPlayerListSaved.size == teamPlayerListSize) {
            formationPlayerListCurrently.clear()
            formationPlayerListCurrently.addAll(formationPlayerListSaved)
            lineupFormationClickableFlag = false
        } else {
            formationPlayerListCurrently.clear()
            formationPlayerListCurrently.addAll(createDefaultFormation())
            lineupFormationClickableFlag = !lineupPredictionClosed
        }
    }

    /**
     * The database refresh runs in a coroutine. The rebuild of formationPlayerListCurrently below
     * runs at once on the calling thread and does not wait for that coroutine.
     */
    fun getTemporaryPlayerList() {
        seasonId = MatchPreferences.getInstance().seasonFilter
        GlobalScope.launch(Dispatchers.Default) {
            val userId = if (CommonUtils.checkUserIsLoggedIn(ManUApplication.sInstance)) {
                CommonUtils.getUserId(ManUApplication.getInstance())
            } else {
                CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
            }
            lineupModelStringDB = PredictionDBHelperClass.getLineupPredictionDataDB(
                userId, matchId!!, seasonId
            )
            if (lineupModelStringDB.isNullOrEmpty()) {
                val matchPred = LineupPredRepository().getInstance()
                    .getLastLineupPredictionTaken(userId, seasonId)
                matchPred?.let {
                    previousMatchLineupData =
                        LineupPredRepository().getInstance().getLastLineupPredPlayerList(it)
                }
                if (formationSaved.isNullOrEmpty()) {
                    matchPred?.let {
                        formationSaved =
                            LineupPredRepository().getInstance()
                                .getLastLineupPredictionFormationUsed(it)
                    }
                    if (formationSaved.isNullOrEmpty())
                        formationSaved = PredictionActivity.LINEUP_DEFAULT_FORMATION
                    previousFixtireFormationUsed = formationSaved!!
                }
            } else {
                // Unlike getDataFromDBorDefault, this path updates only the saved list and
                // formationSaved. Temp and the scores are left untouched.
                predictionDataHelper.convertLineupPredDBStringToObject(lineupModelStringDB)
                    ?.also { playerList ->
                        formationPlayerListSaved.clear()
                        formationPlayerListSaved.addAll(playerList)
                        predictionDataHelper.formationFromDB?.also {
                            formationSaved = it
                        }

                    }
            }
        }
        // make TempData
        formationPlayerListCurrently.clear()
        // A full temp list is copied in its own order. Otherwise slot i takes the temp entry whose
        // lineupScreenIndex equals i, or a placeholder. For example, entries tagged 0 and 4 give
        // [p0, empty, empty, empty, p4] followed by six empty slots.
        if (formationPlayerListTemp.size == teamPlayerListSize) {
            formationPlayerListCurrently.addAll(formationPlayerListTemp)
        } else {
            for (i in 0 until teamPlayerListSize) {
                var alreadyAdded = false
                for (j in 0 until formationPlayerListTemp.size) {
                    // An index of -1 marks a removed or unplaced player, so it never matches a
                    // slot.
                    if (formationPlayerListTemp[j].lineupScreenIndex > -1 && formationPlayerListTemp[j].lineupScreenIndex == i) {
                        alreadyAdded = true
                        formationPlayerListCurrently.add(formationPlayerListTemp[j])
                        break
                    }
                }
                if (!alreadyAdded)
                    formationPlayerListCurrently.add(TeamPlayerData())
            }
        }
        // A temporary lineup never locks the formation picker. Only a closed prediction does.
        lineupFormationClickableFlag = !lineupPredictionClosed
        temporaryPlayerListEvent.postValue(formationPlayerListCurrently)
    }

    /**
     * Marks as selected each picker entry whose id matches a player in the shown lineup, and
     * records that entry's index on the lineup slot. Only the first matching entry is used for
     * each slot.
     */
    fun setPreviousChoosePlayerFormationSelection() {
        choosePlayerList?.also {
            for (i in 0 until formationPlayerListCurrently.size) {
                for (j in 0 until (choosePlayerList?.size!!)) {
                    if (formationPlayerListCurrently[i].player?.playerId == choosePlayerList!![j].getmPLayerId()) {
                        choosePlayerList!![j].isSelected = true
                        formationPlayerListCurrently[i].playerIndexChoosePlayerScreen = j
                        break
                    }
                }
            }
        }
    }

    /**
     * Parses the bundled formation list with Gson into chooseFormationList. On a read error the
     * message is logged. On a parse error the exception is swallowed and the list keeps its
     * previous value.
     */
    fun loadChooseFormationListFromAsset() {
        var json: String? = null
        try {
            val `is` = ManUApplication.sInstance.assets.open("choose_formation_list.json")
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            json = String(buffer, StandardCharsets.UTF_8)
        } catch (ex: IOException) {
            LoggerUtils.d(ex.message)
        }
        if (json != null) {
            try {
                val gson = Gson()
                val obj = gson.fromJson(json, ChooseFormation::class.java)
                chooseFormationList = obj?.formationList
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Turns a formation code into row sizes, starting with 1 for the goalkeeper. For example "433"
     * gives [1,4,3,3]. "343d" is first mapped to "31213", which gives [1,3,1,2,1,3]. Both add up
     * to 11.
     */
    fun getPositionArray(formationUsed: String): ArrayList<Int> {
        val formation = when (formationUsed) {
            "343d" -> {
                "31213"
            }
            else -> {
                formationUsed
            }
        }
        val formationArray = formation.toCharArray()
        val positionArray = ArrayList<Int>()
        positionArray.add(1)

        for (char in formationArray) {
            // Characters whose numeric value is not positive, such as '0' or '-', return 0 or -1
            // and are skipped.
            val value = Character.getNumericValue(char)
            if (value > 0) {
                positionArray.add(value)
            }
        }
        return positionArray
    }

    // Add/Remove Player in lineup list
    fun updateActualPlayerList(player: TeamPlayerData?, selected: Boolean, positionIndex: Int) {
        // Ignores a null entry, or an entry without a player. A selected player is tagged with its
        // slot and inserted at that list index when the index is inside the list, otherwise
        // appended. With three players in temp, slot 5 is appended at index 3 and still carries
        // lineupScreenIndex 5.
        player?.let { data ->
            data.player?.also {
                if (selected) {
                    data.lineupScreenIndex = positionIndex
                    if (positionIndex > -1 && formationPlayerListTemp?.size!! > positionIndex) {
                        formationPlayerListTemp?.add(positionIndex, data)
                    } else {
                        formationPlayerListTemp?.add(data)
                    }
                } else {
                    // On deselect the slot tag is reset to -1. The entry is removed only after a
                    // player with the same non-empty id is found in temp.
                    data.lineupScreenIndex = -1
                    formationPlayerListTemp?.also {
                        if (it.size > 0) {
                            for (i in 0 until formationPlayerListTemp?.size!!) {
                                if (formationPlayerListTemp?.get(i)?.player?.playerId.isNullOrEmpty().not()
                                    && data.player?.playerId.isNullOrEmpty().not()
                                ) {
                                    if (formationPlayerListTemp?.get(i)?.player?.playerId == data.player?.playerId) {
                                        formationPlayerListTemp?.remove(data)
                                        break
                                    }
                                }
                            }
                        }
                    }
                }

                // The confirm button is enabled when temp reaches eleven and disabled below that.
                // The event is posted only when its last value differs.
                if (formationPlayerListTemp?.size!! == teamPlayerListSize) {
                    if (enableConfirmTeamButtonEvent.value != true) {
                        enableConfirmTeamButtonEvent.postValue(true)
                    }
                } else if (formationPlayerListTemp?.size!! < teamPlayerListSize) {
                    if (enableConfirmTeamButtonEvent.value == true) {
                        enableConfirmTeamButtonEvent.postValue(false)
                    }
                }

                // Any add or remove enables the clear-selection button.
                if (enableClearSelectionButtonEvent.value == false || enableClearSelectionButtonEvent.value == null) {
                    enableClearSelectionButtonEvent.postValue(true)
                }
            }
        }
    }

    /**
     * Commits the shown lineup into both temp and saved, and makes the current formation the saved
     * one. It then persists everything in a coroutine.
     */
    fun submitLineupPrediction(confirmButtonClick: Boolean) {
        formationPlayerListTemp.clear()
        formationPlayerListTemp.addAll(formationPlayerListCurrently)

        formationPlayerListSaved.clear()
        formationPlayerListSaved.addAll(formationPlayerListTemp)
        formationSaved = formationUsedCurrently

        // The confetti flag is set here only for an already stored prediction that has been scored
        // with more than 0 points and has not shown confetti yet. Setting it before the save below
        // writes the flag into the stored string.
        lineupModelStringDB?.let {
            if (it.isNotEmpty() && predictionDataHelper.isLineupConfettiAnimShown == false) {
                if (predictionDataHelper.lineUpScoreCalculated == true && predictionDataHelper.totalLineupPredictionScore > 0) {
                    LoggerUtils.e(" check confetti", "submitLineupPrediction show confetti")
                    predictionDataHelper.isLineupConfettiAnimShown = true
                    showConfettiAnimation.postValue(false)
                }
            }
        }

        GlobalScope.launch {

            val matchPredModel: MatchPredictions?

            val userId = if (CommonUtils.checkUserIsLoggedIn(ManUApplication.sInstance)) {
                CommonUtils.getUserId(ManUApplication.getInstance())
            } else {
                CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
            }

            val timeNow = predictionActivitySpotlightData.serverTime

            // to make sure prev value of [confirmedDT] and [dataSyncDT] doesnt change
            var confirmedDT: String? = predictionActivitySpotlightData.serverTime
            var dataSyncDT: String? = ""

            // A non-confirm save, such as the rescoring from checkPlayerListAndUpdate, reuses the
            // stored confirmedDT and dataSyncDT. Only a confirm click records the current server
            // time as confirmedDT.
            if (!confirmButtonClick) {
                lineupModelStringDB?.let {
                    if (it.isEmpty().not()) {
                        val matchPredModelDB: LineupPredModel? =
                            Gson().fromJson(lineupModelStringDB, LineupPredModel::class.java)
                        matchPredModelDB?.also { model ->
                            model.lineupPredData?.also {
                                confirmedDT = it.confirmedDT
                                dataSyncDT = it.dataSyncDT
                            }
                        }
                    }
                }
            }
            // The server time is passed only on match day. On other days an empty string is
            // passed.
            var serverTime: String? =
                if (DateTimeUtility.isMatchDay(
                        predictionActivitySpotlightData.matchDate,
                        predictionActivitySpotlightData.serverTime
                    )
                ) timeNow else ""

            try {
                matchPredModel = LineupPredRepository().getInstance().saveLineupPredictionDataDB(
                    userId, matchId!!,
                    PredictionDBHelperClass.convertObjectLineupPredToDBString(
                        formationPlayerListSaved, formationSaved!!,
                        lineupPredictionScore, formationPredictionScore,
                        isLineupPlayerListChecked,
                        confirmedDT, predictionDataHelper.isLineupConfettiAnimShown, dataSyncDT
                    ),
                    seasonId, predictionActivitySpotlightData.matchDate!!, serverTime
                )

                // Only a scored lineup can raise the season's highest match prediction score. The
                // season row is recomputed and written back here.
                if (isLineupPlayerListChecked && matchPredModel != null) {
                    val seasonInfo =
                        PredictionDBHelperClass.getSeasonInfoTable(userId, seasonId)
                    seasonInfo?.also { seasonInfo ->
                        seasonInfo.highestMatchPredictionsScore =
                            PredictionDBHelperClass.updateHighestMatchPredScore(
                                matchPredModel, userId, seasonId,
                                seasonInfo.highestMatchPredictionsScore
                            )
                        AppDatabase.getInstance(ManUApplication.sInstance).SeasonInfoDao()
                            .update(seasonInfo)
                    }
                }
                // On a confirm click a sync for this match is started. An analytics event is also
                // sent, carrying whether the whole match prediction is complete.
                if (confirmButtonClick) {
                    if (matchId.isNullOrBlank().not())
                        ManUApplication.sInstance.predictionResultAPIApplevel.startMatchGetSyncAPI(
                            matchId!!
                        )
                    matchPredModel?.let {
                        val isPredictionCompleted =
                            PredictionUtils.isPredictionCompleted(it)!!
                        AnalyticsTag.setAirshipCustomEvent(
                            AnalyticsEvent.EventType.EVENT_PREDICTION_COMPLETED.toString(),
                            AnalyticsEvent.EventType.EVENT_PREDICTION_COMPLETED.toString(),
                            "" + isPredictionCompleted
                        )
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Picks which info dialog the spotlight shows. Before the lineup is announced or scored, a
     * closed prediction or stopped timer gives confirmed, sign-up or closed states. An open
     * prediction gives confirmed or sign-up once temp holds eleven and temp data is not being
     * shown, and otherwise closes-before-kickoff. Once announced or scored, eleven saved players
     * give points logged in or out, and fewer give closed.
     */
    fun getSpotlightInfoDialogType_2(): PredictionActivity.SpotlightInfoDialogStates {
        val loggedIn = CommonUtils.checkUserIsLoggedIn(ManUApplication.sInstance)
        return if (!isLineupAnnouncedFlag &&
            predictionDataHelper.lineUpScoreCalculated == false
        ) {
            if (lineupPredictionClosed || lineupPredictionTimerStopped) {
                if (formationPlayerListSaved.size == 11) {
                    if (loggedIn) PredictionActivity.SpotlightInfoDialogStates.PredConfirmedTimerStop
                    else PredictionActivity.SpotlightInfoDialogStates.PredSignUp
                } else {
                    PredictionActivity.SpotlightInfoDialogStates.PredClosed
                }
            } else {
                if (formationPlayerListTemp.size == 11 && !isTempDataShownFlag) {
                    if (loggedIn) PredictionActivity.SpotlightInfoDialogStates.PredConfirmed
                    else PredictionActivity.SpotlightInfoDialogStates.PredSignUp
                } else {
                    PredictionActivity.SpotlightInfoDialogStates.PredClosesBeforeKickOff
                }
            }
        } else {
            if (formationPlayerListSaved.size == 11) {
                if (loggedIn) PredictionActivity.SpotlightInfoDialogStates.PredPointsLoggedIn
                else PredictionActivity.SpotlightInfoDialogStates.PredPointsLoggedOut
            } else {
                PredictionActivity.SpotlightInfoDialogStates.PredClosed
            }
        }
    }

    /**
     * Scores the given list against the announced lineup and formation, using the per-player and
     * formation point values from PredictionActivity. The helper returns the marked-up list, which
     * replaces both temp and current.
     */
    fun checkPlayerListAndUpdate(
        playerList: ArrayList<TeamPlayerData>
    ) {
        GlobalScope.launch {
            val userId =
                if (CommonUtils.checkUserIsLoggedIn(ManUApplication.sInstance)) {
                    CommonUtils.getUserId(ManUApplication.getInstance())
                } else {
                    CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
                }

            // Set before submitLineupPrediction runs, so that save also updates the season's
            // highest score.
            isLineupPlayerListChecked = true
            val updatedSelectedArrayList =
                predictionDataHelper.checkLineupPlayerList(
                    lineupPlayerListAnnounced, playerList,
                    lineupFormationAnnounced, formationUsedCurrently,
                    PredictionActivity.singlePlayerCorrectScore,
                    PredictionActivity.formationCorrectScore
                )
            // update DB
            lineupModelStringDB?.let {
                // The season score update only runs when a lineup string was loaded for this
                // match.
                PredictionDBHelperClass.updateLineupPredScoreinSeasonDB(
                    userId, matchId, seasonId, predictionDataHelper,
                    it, null, null
                )
            }

            formationPlayerListTemp.clear()
            formationPlayerListTemp.addAll(updatedSelectedArrayList)

            formationPlayerListCurrently.clear()
            formationPlayerListCurrently.addAll(updatedSelectedArrayList)

            formationPredictionScore = predictionDataHelper.formationPredictionScore
            lineupPredictionScore = predictionDataHelper.lineupPredictionScore
            totalLineupCorrectPlayer = predictionDataHelper.totalLineupCorrectPlayer
            predictionDataHelper.lineUpScoreCalculated = true
            // Passing false keeps the stored confirm and sync timestamps instead of stamping new
            // ones.
            submitLineupPrediction(false)
        }
    }

    /**
     * The tag string must match the one checked in onResponse and onFailure, which is how the
     * result is routed back.
     */
    fun callFirstTeamPlayerAPI() {
        ManuApiRequesetHandler.onDownloadingTeamGridPage(
            "TEAM_GRID_EVENT_LOAD_LIST", true, null, this
        )
    }

    /**
     * Only team grid failures reach the UI. A spotlight failure tag falls through the when and is
     * ignored.
     */
    override fun onFailure(apiResponse: String?, tag: String?) {
        when (tag) {
            "TEAM_GRID_EVENT_LOAD_LIST" -> sectionHeaderTeamListResponseEvent.postValue(false)
        }
    }

    /**
     * A null response is ignored. A team grid response builds the picker list and the header index
     * map. Existing selections are reapplied only while predictions are open, and then the UI is
     * told the list is ready.
     */
    override fun onResponse(apiResponse: Any?, tag: String?) {
        if (apiResponse != null) {
            when (tag) {
                "TEAM_GRID_EVENT_LOAD_LIST" -> {
                    val response: TeamGrid = apiResponse as TeamGrid
                    val pair = PredictionUtils.getInstance().createPlayerList(response)
                    choosePlayerList = pair.first
                    headersIndexPosition = pair.second
                    if (!lineupPredictionClosed) {
                        setPreviousChoosePlayerFormationSelection()
                    }
                    sectionHeaderTeamListResponseEvent.postValue(true)
                }
                "spotlight" -> {
                    spotlightPollingEvent.postValue(apiResponse as NewsListObject)
                }
            }
        }
    }

    fun getSectionedChoosePlayerList(): ArrayList<InfluencersPlayers>? {
        return when (choosePlayerList) {
            null -> null
            else -> choosePlayerList
        }
    }

    /**
     * Resets every picker entry's selected flag without touching the lineup lists.
     */
    fun clearChoosePlayerListSelectedIndex() {
        choosePlayerList?.also {
            for (i in 0 until it.size) {
                choosePlayerList!![i].isSelected = false
            }
        }
    }

    /**
     * Returns the header index for a playing position, or 0 when the map is not loaded yet or the
     * position is unknown.
     */
    fun getScrollPosition(playerPlayingPosition: String): Int {
        headersIndexPosition?.also {
            val headerIndex = it[playerPlayingPosition]
            // also is inline, so this return leaves getScrollPosition itself, not just the lambda.
            headerIndex?.also { index ->
                return index
            }
        }
        return 0
    }

    /**
     * postValue lets picker callbacks call this from any thread.
     */
    fun playerChoosen(player: TeamPlayerData?) {
        choosenPlayerObject.postValue(player)
    }

    fun formationChanged(formation: String?) {
        newFormationChoosen.postValue(formation)
    }

    fun getChoosePitchFormationList(): kotlin.collections.ArrayList<ChooseFormationData>? {
        return when (chooseFormationList) {
            null -> null
            else -> chooseFormationList
        }
    }

    /**
     * Expects a JSON array whose first object maps lower-cased formation ids to arrays. Element 1
     * of the matching array holds the slot positions, which are returned as strings in file order.
     * A missing key or any other parse error gives an empty list.
     */
    fun loadFormationPositionFromAsset(predictedFormationId: String): ArrayList<String> {
        val stringArrayList = ArrayList<String>()
        var json: String? = null
        try {
            val `is` = ManUApplication.sInstance.assets.open("lineup_formation.json")
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            json = String(buffer, StandardCharsets.UTF_8)
        } catch (ex: IOException) {
            LoggerUtils.d(ex.message)
        }
        if (json != null) {
            try {
                val jsonArray = JSONArray(json)
                val jsonObject: JSONObject = jsonArray.getJSONObject(0)
                val formationArray =
                    jsonObject.getJSONArray(predictedFormationId.lowercase(Locale.getDefault()))
                formationArray?.also {
                    val positionsArray = formationArray.getJSONArray(1)
                    positionsArray?.also {
                        for (i in 0 until positionsArray.length()) {
                            stringArrayList.add(positionsArray.optString(i))
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
        return stringArrayList
    }


    /**
     * Builds the section-header row for the formation result. The first-name field shows
     * formationSaved with its characters joined by hyphens, for example "4231" becomes "4-2-3-1".
     * The id field holds the raw code, and the position field holds the correct or incorrect
     * label.
     */
    fun getPitchFormationAnnouncedInfo(): InfluencersPlayers {
        val influencersPlayers = InfluencersPlayers()
        influencersPlayers.setmPlayerFirstName(
            formationSaved?.chunked(1)?.joinToString("-")
        )
        influencersPlayers.setmPLayerId(formationSaved)
        influencersPlayers.sectionHeaderText =
            ManUApplication.getInstance().getString(R.string.formation_pred_title)
        influencersPlayers.isSectionHeader = true
        influencersPlayers.isCorrect = isCorrectFormation
        if (isCorrectFormation) {
            influencersPlayers.setmPlayerPosition(
                ManUApplication.getInstance().getString(R.string.correct)
            )
        } else {
            influencersPlayers.setmPlayerPosition(
                ManUApplication.getInstance().getString(R.string.incorrect)
            )
        }
        influencersPlayers.predictionTotalPoint = 40
        influencersPlayers.predictionPoint = formationPoint
        return influencersPlayers
    }

    /**
     * Polls the spotlight feed with a 15 second pause after each completion. A failure is retried
     * after 15 seconds rather than ending the stream. Results are delivered on the main thread
     * through onResponse with the "spotlight" tag. Each call adds a further subscription.
     */
    fun getSpotlightAPIData() {
        mLineupPredSubscription.add(
            LineupPredRepository().getInstance().getSpotlightAPIData("spotlight")
                .subscribeOn(Schedulers.computation())
                .repeatWhen { completed -> completed.delay(15L, TimeUnit.SECONDS) }
                .retryWhen { errors -> errors.delay(15L, TimeUnit.SECONDS) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    onResponse(response, "spotlight")
                }) {
                    onFailure(null, "spotlight")
                }
        )
    }

    /**
     * Disposes the spotlight polling. Coroutines started on GlobalScope are not tied to this
     * ViewModel and keep running after it is cleared.
     */
    override fun onCleared() {
        mLineupPredSubscription.clear()
        super.onCleared()
    }

    /**
     * The three result methods below and awsServerTime forward their argument to the matching
     * event through postValue.
     */
    fun firstScorerPlayerResult(playerResultDetail: PlayerResultDetail) {
        firstScorerPlayerResultResponseEvent.postValue(playerResultDetail)
    }

    fun manOfTheMatchPlayerResult(playerResultDetail: PlayerResultDetail) {
        momPlayerResultResponseEvent.postValue(playerResultDetail)
    }

    fun correctScoreResultResponse(predictionMatchScore: PredictionMatchScore) {
        correctScorePredictionResponseEvent.postValue(predictionMatchScore)
    }

    fun awsServerTime(awsServerTime: String) {
        awsServerTimeEvent.postValue(awsServerTime)
    }

    /**
     * Marks the lineup results screen as shown. It loads the match row, sets resultsScreenShown on
     * the decoded lineup data, and writes the row back. If re-serializing gives a blank string,
     * the old lineUpModel is kept, but the row is still updated.
     */
    fun saveConfettiAnimDB() {
        GlobalScope.launch(Dispatchers.Default) {
            val userID =
                if (CommonUtils.checkUserIsLoggedIn(ManUApplication.sInstance)) CommonUtils.getUserId(ManUApplication.getInstance()) else CommonUtils.getLoggedOutUserId(
                    ManUApplication.getInstance()
                )
            val matchPredModelDB: MatchPredictions? =
                PredictionDBHelperClass.getPredictionDataDB(
                    userID, matchId,
                    seasonId
                )
            matchPredModelDB?.also { model ->
                if (!model.lineUpModel.isNullOrBlank()) {
                    val lineupPredData =
                        PredictionDBHelperClass.getLineupPredData(model.lineUpModel)
                    lineupPredData?.also { data ->
                        data.resultsScreenShown = true
                        val lineupModelString =
                            PredictionDBHelperClass.getLineupModelDBToString(data)
                        if (lineupModelString.isNullOrBlank().not()) {
                            model.lineUpModel = lineupModelString
                        }
                        AppDatabase.getInstance(ManUApplication.sInstance).MatchPredictionsDao()
                            .updateMatchPredictionRow(model)
                    }
                }
            }
        }
    }

}
