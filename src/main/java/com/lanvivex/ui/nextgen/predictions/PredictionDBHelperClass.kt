/*
 * Stores and reconciles a user's match predictions (lineup, correct score, first scorer, man of
 * the match), each kept as a Gson JSON string in a MatchPredictions row that is tied to a
 * SeasonInfo row. Small get/ToString helpers wrap and unwrap those strings, and
 * syncLineupPredDBdata drives the reconciliation. It reads the first doc of a prediction result
 * response, loads the row through getSeasonInfoId and getPredictionDataDB, rescores each
 * prediction type and writes the row back. It then passes the old JSON and the new score to an
 * update…inSeasonDB method, which moves predictionScoreTotal by the full new score or by the
 * difference, calls the listeners and launches a score banner on the main dispatcher. Finally
 * recheckMatchPredictionHighestScore rescans every row of the season, resetting and then reading
 * the shared totalPrediction counter that getTotalScoreOfMatch increments, so that field's value
 * depends on every call made since the last rescan.
 */
package com.lanvivex.ui.nextgen.predictions

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.lanvivex.R
import com.lanvivex.adapters.viewholder.TemplateMatchDay
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.PredictionsDataHelper
import com.lanvivex.database.entities.MatchPredictions
import com.lanvivex.database.entities.SeasonInfo
import com.lanvivex.database.entities.SeasonInfoMatchPredList
import com.lanvivex.database.predictionsdbmodels.LineupPredData
import com.lanvivex.database.predictionsdbmodels.LineupPredModel
import com.lanvivex.database.predictionsdbmodels.LineupPredPlayerItem
import com.lanvivex.model.lineup.MatchTeamData
import com.lanvivex.model.lineup.PlayerData
import com.lanvivex.model.lineup.TeamPlayerData
import com.lanvivex.model.predictions.CorrectScoreModel
import com.lanvivex.model.predictions.CorrectScorePrediction
import com.lanvivex.model.predictions.FirstScorerPredictionData
import com.lanvivex.model.predictions.FirstScorerPredictionModel
import com.lanvivex.model.predictions.ManOfTheMatchPredictionData
import com.lanvivex.model.predictions.ManOfTheMatchPredictionModel
import com.lanvivex.model.predictions.predictionresult.PredictionResultDoc
import com.lanvivex.model.predictions.predictionresult.PredictionResultResponse
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.nextgen.NextGenMainFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LoggerUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object PredictionDBHelperClass {

    /**
     * Reverses getLineupModelDBToString. The stored string is the LineupPredModel wrapper, not the
     * bare LineupPredData, so it is parsed as the wrapper and its lineupPredData is returned. Null
     * or empty input gives null without parsing, and malformed JSON makes Gson throw, which this
     * method does not catch.
     */
    fun getLineupPredData(lineupPredString: String?): LineupPredData? {
        var lineupPredDataDB: LineupPredData? = null
        if (!lineupPredString.isNullOrEmpty()) {
            var lineuppreModels = Gson().fromJson(lineupPredString, LineupPredModel::class.java)
            lineupPredDataDB = lineuppreModels.lineupPredData
        }
        return lineupPredDataDB
    }

    /**
     * Wraps the data in LineupPredModel before serializing, so the JSON has the shape that
     * getLineupPredData, getFormationUsed and getLineupPlayerList parse. A null argument gives an
     * empty string, which the readers here treat as no prediction because they test isNullOrEmpty
     * first.
     */
    fun getLineupModelDBToString(lineupPredData: LineupPredData?): String {
        // The return inside the if-expression leaves the method at once for null input, so Gson is
        // never called in that case.
        var lineuppreModels =
            if (lineupPredData != null) LineupPredModel(lineupPredData) else return ""
        return Gson().toJson(lineuppreModels)
    }

    /**
     * Same pattern for correct score. The CorrectScoreModel wrapper is what
     * getCorrectScorePredData and the sync code parse back, and null input yields an empty string.
     */
    fun getCSPredDataToString(csPredData: CorrectScorePrediction?): String {
        var lineuppreModels = if (csPredData != null) CorrectScoreModel(csPredData) else return ""
        return Gson().toJson(lineuppreModels)
    }

    /**
     * First-scorer counterpart. The FirstScorerPredictionModel wrapper matches what
     * getFirstScorerPredData and syncFirstScorerDB deserialize, and null input yields an empty
     * string.
     */
    fun getFSPredDataToString(fsPredData: FirstScorerPredictionData?): String {
        var fsPrediModels =
            if (fsPredData != null) FirstScorerPredictionModel(fsPredData) else return ""
        return Gson().toJson(fsPrediModels)
    }

    /**
     * Man-of-the-match counterpart. The ManOfTheMatchPredictionModel wrapper matches what
     * getManOfTheMatchPredData and syncManOfTheMatchDB parse, and null input yields an empty
     * string.
     */
    fun getMOMPredDataToString(momPredData: ManOfTheMatchPredictionData?): String {
        var momPrediModels =
            if (momPredData != null) ManOfTheMatchPredictionModel(momPredData) else return ""
        return Gson().toJson(momPrediModels)
    }

    /**
     * Reverses getCSPredDataToString: parses the CorrectScoreModel wrapper and returns its inner
     * correctScorePrediction, or null for null or empty input.
     */
    fun getCorrectScorePredData(correctScorePredString: String?): CorrectScorePrediction? {

        if (!correctScorePredString.isNullOrEmpty()) {
            val correctScorePredModel =
                Gson().fromJson(correctScorePredString, CorrectScoreModel::class.java)
            return correctScorePredModel.correctScorePrediction
        }
        return null
    }


    /**
     * Resolves the local SeasonInfo key sId for a user id and a season id. It loads the user
     * together with its season list, walks the list, and returns the sId of the first entry owned
     * by that user (userInfoId equal to the user's uId) whose seasonId equals the given one. For
     * example, with entries {sId 3, seasonId A} and {sId 7, seasonId B}, asking for season B
     * returns 7. Every other outcome is null: blank ids, no user, an empty list or no match.
     */
    fun getSeasonInfoId(seasonId: String?, userId: String?): Long? {
        if (!userId.isNullOrEmpty() && !seasonId.isNullOrEmpty()) {
            val userInfoDao = AppDatabase.getInstance(ManUApplication.sInstance)!!.UserInfoDao()
            val seasonInfoListByGigyaId = userInfoDao?.getSeasonInfoListByGigyaId(userId)
            seasonInfoListByGigyaId?.let {
                // Both halves of the joined result must be present; a user without season data
                // falls through to the final null.
                if (it.userInfo != null && it.seasonInfo != null) {
                    val seasonInfoList = it.seasonInfo
                    val userInfoUserId = it.userInfo.uId
                    // An empty season list ends the search at once with null.
                    if (seasonInfoList.isNullOrEmpty()) {
                        return null
                    } else {
                        for (i in seasonInfoList.indices) {
                            // Entries whose userInfoId differs from this user's uId are skipped,
                            // so only seasons owned by the loaded user can match.
                            if (seasonInfoList[i].userInfoId == userInfoUserId) {
                                // An entry with a null or empty seasonId is skipped instead of
                                // being compared.
                                if (!seasonInfoList[i].seasonId.isNullOrEmpty()) {
                                    val seasonlistIndex =
                                        seasonInfoList[i].seasonId == seasonId
                                    if (seasonlistIndex) {
                                        return seasonInfoList[i].sId
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Reached when either id is null or empty; no database access happens.
            return null
        }

        // No entry matched, or the user or its season list was missing.
        return null
    }

    /**
     * INSERT OR UPDATES MATCH PREDICTION ROW
     */
    fun insertOrUpdateMatchPred(matchPredictionUpdated: MatchPredictions?): MatchPredictions? {
        // Merges a changed prediction into the row stored under its matchId and seasonInfoId, and
        // inserts the row when none exists. It returns the row that was written: the stored object
        // on update, the argument on insert. Both keys are force-unwrapped, so callers must set
        // them. Each prediction JSON overwrites the stored one only when it is non-empty, so a
        // caller can send a row carrying a single prediction type without clearing the others.
        // Null input returns null.
        matchPredictionUpdated?.let {
            val matchPredictionsDao = AppDatabase.getInstance(ManUApplication.sInstance)!!.MatchPredictionsDao()
            // A null result means this match has no row yet for the season, which selects the
            // insert branch below.
            val matchPredictions = matchPredictionsDao.getMatchPrediction(
                matchPredictionUpdated.matchId!!,
                matchPredictionUpdated.seasonInfoId!!
            )

            matchPredictions?.let { matchPrediction ->
                if (!matchPredictionUpdated.lineUpModel.isNullOrEmpty()) {
                    // The season's totalPredictions counter grows only when this prediction type
                    // goes from empty to filled. For example, a stored lineUpModel that is empty
                    // plus an incoming non-empty one adds 1, while replacing an existing lineup
                    // adds nothing.
                    if (matchPrediction.lineUpModel.isNullOrEmpty())
                        updateTotalPredictionsTakenCounter(matchPredictionUpdated.seasonInfoId!!)
                    matchPrediction.lineUpModel = matchPredictionUpdated.lineUpModel
                }

                if (!matchPredictionUpdated.correctScoreModel.isNullOrEmpty()) {
                    // Same first-fill rule for the correct-score prediction.
                    if (matchPrediction.correctScoreModel.isNullOrEmpty())
                        updateTotalPredictionsTakenCounter(matchPredictionUpdated.seasonInfoId!!)
                    matchPrediction.correctScoreModel = matchPredictionUpdated.correctScoreModel
                }

                if (!matchPredictionUpdated.firstScorerModel.isNullOrEmpty()) {
                    // Same first-fill rule for the first-scorer prediction.
                    if (matchPrediction.firstScorerModel.isNullOrEmpty())
                        updateTotalPredictionsTakenCounter(matchPredictionUpdated.seasonInfoId!!)
                    matchPrediction.firstScorerModel = matchPredictionUpdated.firstScorerModel
                }

                if (!matchPredictionUpdated.manOfTheMatchModel.isNullOrEmpty()) {
                    // Same first-fill rule for the man-of-the-match prediction.
                    if (matchPrediction.manOfTheMatchModel.isNullOrEmpty())
                        updateTotalPredictionsTakenCounter(matchPredictionUpdated.seasonInfoId!!)
                    matchPrediction.manOfTheMatchModel =
                        matchPredictionUpdated.manOfTheMatchModel
                }
                // isNullOrBlank means a whitespace-only appearanceDt also leaves the stored value
                // unchanged.
                if (!matchPredictionUpdated.appearanceDt.isNullOrBlank()) {
                    matchPrediction.appearanceDt = matchPredictionUpdated.appearanceDt
                }
                // Only null is skipped; any non-null matchDate replaces the stored one.
                matchPredictionUpdated.matchDate?.let {
                    matchPrediction.matchDate = it
                }
                // Only a null flag is ignored, so an incoming false clears a stored true. The sync
                // methods pass the row they loaded from the database, so the flag they send is the
                // stored one unless they have set it to true.
                matchPredictionUpdated.postSyncRequired?.let {
                    matchPrediction.postSyncRequired = it
                }

                // When the caller leaves competitionID empty, the stored competition_id preference
                // is used instead, and it is written into the caller's object. Only the update
                // path applies this fallback; the insert path below stores competitionID exactly
                // as passed.
                if (matchPredictionUpdated.competitionID.isNullOrEmpty())
                    matchPredictionUpdated.competitionID =
                        Preferences.getInstance(ManUApplication.getInstance())
                            .getFromPrefs("competition_id", "")
                matchPredictionUpdated.competitionID?.let { competitionID ->
                    matchPrediction.competitionID = competitionID
                }
                // Trace log at error level; it only prints the keys and dates and does not affect
                // the write.
                Log.e(
                    " Predictions",
                    " updateMatchPredictionRow 1: matchid/seasonid/comp/app/matchdate:" + "${matchPrediction.matchId} : ${matchPrediction.seasonInfoId} : ${matchPrediction.competitionID} : ${matchPrediction.appearanceDt} : ${matchPrediction.matchDate}"
                )
                // The stored object, now carrying the merged fields, is written and returned
                // instead of the argument.
                matchPredictionsDao.updateMatchPredictionRow(matchPrediction)
                return matchPrediction
            } ?: run {
                Log.e(
                    " Predictions",
                    " insertMatchPred 1: insert matchid/seasonid/comp/app/matchdate: " + "${matchPredictionUpdated.matchId} : ${matchPredictionUpdated.seasonInfoId} : ${matchPredictionUpdated.competitionID} : ${matchPredictionUpdated.appearanceDt} : ${matchPredictionUpdated.matchDate}"
                )
                // A new row counts every non-empty prediction it arrives with, one counter call
                // per type. For example, a first save holding a lineup and a correct score adds 2
                // to totalPredictions.
                matchPredictionsDao.insertMatchPredictionRow(matchPredictionUpdated)
                matchPredictionUpdated.run {
                    if (!lineUpModel.isNullOrEmpty()) updateTotalPredictionsTakenCounter(matchPredictionUpdated.seasonInfoId!!)
                    if (!correctScoreModel.isNullOrEmpty()) updateTotalPredictionsTakenCounter(
                        matchPredictionUpdated.seasonInfoId!!
                    )
                    if (!firstScorerModel.isNullOrEmpty()) updateTotalPredictionsTakenCounter(
                        matchPredictionUpdated.seasonInfoId!!
                    )
                    if (!manOfTheMatchModel.isNullOrEmpty()) updateTotalPredictionsTakenCounter(
                        matchPredictionUpdated.seasonInfoId!!
                    )
                }
                // The insert path returns the caller's object as it was passed in.
                return matchPredictionUpdated
            }
        }
        // Null input: nothing is read or written.
        return null
    }

    /**
     * Loads the SeasonInfo row by its key, adds one to totalPredictions and writes the row back.
     * recheckMatchPredictionHighestScore later replaces totalPredictions with a full recount, so
     * this increment only holds until that rescan.
     */
    private fun updateTotalPredictionsTakenCounter(seasonInfoid: Long) {
        val seasonInfoById = AppDatabase.getInstance(ManUApplication.sInstance)!!.SeasonInfoDao().loadById(seasonInfoid)
        seasonInfoById.run {
            totalPredictions += 1
        }
        AppDatabase.getInstance(ManUApplication.sInstance)!!.SeasonInfoDao().update(seasonInfoById)
    }

    /**
     * Serializes a lineup prediction into the LineupPredModel JSON stored in lineUpModel. Each
     * TeamPlayerData becomes a LineupPredPlayerItem that keeps id, tag, display name, isCorrect
     * and isCaptain. The formation is stored comma-separated, and the total is the sum of the two
     * scores; for example, lineupScore 30 and formationScore 10 store totalLineupPredScore 40.
     */
    @Throws(IOException::class)
    @Synchronized
    fun convertObjectLineupPredToDBString(
        formationPlayerList: ArrayList<TeamPlayerData>,
        formationUsed: String?,
        lineupScore: Int,
        formationScore: Int,
        lineUpScoreCalculated: Boolean,
        awsConfirmedDate: String?,
        isConfettiAnimShown: Boolean,
        dbsyncDT: String?
    ): String {
        val lineuppreModels: LineupPredModel

        // Filled in the same order as formationPlayerList, so the stored order is exactly the
        // order the caller passed.
        val bestXIPlayers = ArrayList<LineupPredPlayerItem>()
        // Each character of the formation becomes one element, so "442" gives "4,4,2" and "4231"
        // gives "4,2,3,1"; getFormationUsed removes the commas again. A null formation stays null.
        val formationUsedDigitList = formationUsed?.toCharArray()?.joinToString(",")

        for (i in formationPlayerList.indices) {
            // Prefers the name set through setLineupPredVisibleName, which getLineupPlayerList
            // fills from stored data. When that name is empty, PredictionUtils derives a visible
            // name from the player.
            val lineupPredVisibleName = if (TextUtils.isEmpty(formationPlayerList[i].player?.getLineupPredVisibleName())) {
                PredictionUtils.getInstance().getVisiblePlayerName(formationPlayerList[i]?.player)
            } else {
                formationPlayerList[i].player?.getLineupPredVisibleName()
            }
            // The fifth argument is always 0 here. A null player gives a null id, tag and name
            // rather than skipping the entry.
            bestXIPlayers.add(
                LineupPredPlayerItem(
                    formationPlayerList[i].player?.playerId,
                    formationPlayerList[i].player?.playerTag,
                    lineupPredVisibleName,
                    formationPlayerList[i].isCorrect(),
                    0,
                    formationPlayerList[i].isCaptain()
                )
            )
        }

        val totalScore = lineupScore + formationScore

        // The arguments are positional, so changing their order would silently swap fields of the
        // same type, such as the two date strings or the three score integers.
        val lineupData = LineupPredData(
            lineUpScoreCalculated,
            awsConfirmedDate,
            dbsyncDT,
            formationUsedDigitList,
            formationScore,
            lineupScore,
            totalScore,
            bestXIPlayers,
            isConfettiAnimShown

        )
        lineuppreModels = LineupPredModel(lineupData)
        return Gson().toJson(lineuppreModels)!!
    }


    /**
     * Returns the stored formation without separators, so a stored "4,2,3,1" gives "4231". It
     * returns null when the string is empty or the model has no formation.
     */
    fun getFormationUsed(lineupPredString: String?): String? {

        if (!lineupPredString.isNullOrEmpty()) {
            val formationUsed =
                Gson().fromJson(lineupPredString, LineupPredModel::class.java)
            return formationUsed.lineupPredData?.formationPrediction?.replace(",", "")
        }
        return null
    }

    /**
     * Rebuilds TeamPlayerData objects from the stored lineup JSON. It returns null for an empty
     * string or a model without playerList, and an empty list when playerList is empty.
     */
    fun getLineupPlayerList(lineupPredString: String?): ArrayList<TeamPlayerData>? {
        var teamPlayerList: ArrayList<TeamPlayerData> = arrayListOf()

        if (!lineupPredString.isNullOrEmpty()) {
            val lineuppreModels =
                Gson().fromJson(lineupPredString, LineupPredModel::class.java)

            lineuppreModels.lineupPredData?.playerList?.let { lineupPredPlayerItemList ->
                for (i in lineupPredPlayerItemList.indices) {
                    val teamPlayerData = TeamPlayerData()
                    val playerData = PlayerData()
                    // Only id, tag, visible name and the captain flag are copied; isCorrect and
                    // the stored scores are not restored onto the TeamPlayerData.
                    playerData.playerId = lineupPredPlayerItemList[i].playerId
                    playerData.playerTag = lineupPredPlayerItemList[i].playerTag
                    playerData.setLineupPredVisibleName(lineupPredPlayerItemList[i].playerShortName)
                    // Captain defaults to false, so entries whose JSON has no isCaptain read as
                    // not captain; a stored value then overrides it.
                    teamPlayerData.setCaptain(false)
                    lineupPredPlayerItemList[i].isCaptain?.let {
                        teamPlayerData.setCaptain(it)
                    }
                    teamPlayerData.player = playerData
                    teamPlayerList.add(teamPlayerData)
                }
                // Returned from inside let, so the final null is reached only when the string or
                // its playerList is missing.
                return teamPlayerList
            }
        }
        return null
    }

    /**
     * Builds one team's announced outfield lineup, ordered by formation slot. It first makes sure
     * formationUsed is set (changing matchTeamData), loads that formation's slot positions and
     * marks substituted players. It then keeps every player whose position is not the goalkeeper
     * string and orders them by matching formationPlace to each slot. Players matching no slot are
     * dropped, and when several players share a slot the first in the list wins.
     */
    fun getPlayingLineupTeamPlayer(matchTeamData: MatchTeamData): ArrayList<TeamPlayerData> {

        if (matchTeamData.formationUsed != null) {
            // A BLANK FORMATION FALLS BACK TO 442, OTHERWISE THE STORED VALUE IS KEPT AS IT IS
            if (matchTeamData.formationUsed!!.trim().isEmpty()) matchTeamData.formationUsed = "442"
        } else {
            // A null formation also becomes "442", so loadFormationFromAsset below never receives
            // null.
            matchTeamData.formationUsed = "442"
        }

        // The slot list for the formation. Each element's toString is compared with a player's
        // formationPlace below, so the element text must match those values exactly.
        var viewPositions = CommonUtils.loadFormationFromAsset(matchTeamData.formationUsed)
        val teamPlayerGoalKeeperList: ArrayList<TeamPlayerData> = arrayListOf()
        val teamPlayerList: ArrayList<TeamPlayerData> = arrayListOf()
        // These are the team's own player objects, so the substitution fields written below stay
        // on matchTeamData after this returns.
        val teamPlayers = matchTeamData.players

        // For each substitution, the player coming on is marked playerSubOn true and given the
        // outgoing player's name and jersey number. The player going off is marked false and given
        // the incoming player's details. Both get the substitution time.
        if (matchTeamData.substitutions != null && matchTeamData.substitutions!!.size > 0) {
            for (f in matchTeamData.substitutions!!) {
                var isOnSubOffFound = false
                var isSubOffPlayerFound = false

                // A missing player on either side of the substitution becomes an empty id.
                val onSubPlayerId = if (f.subOnPlayer != null) f.subOnPlayer!!.getFID() else ""

                val offSubPlayerId = if (f.subOffPlayer != null) f.subOffPlayer!!.getFID() else ""
                // The scan over the squad stops once both sides of this substitution have been
                // found.
                for (i in teamPlayers.indices) {
                    if (teamPlayers[i] != null) {

                        // Each entry's player is force-unwrapped, so every listed player must
                        // carry PlayerData.
                        if (teamPlayers[i]?.player!!.playerId == onSubPlayerId) {
                            teamPlayers[i]?.playerSubOn = true
                            teamPlayers[i]?.substitutionMins = f.time
                            teamPlayers[i]?.subPlayerName = f.subOffPlayer?.knownName
                            teamPlayers[i]?.subPlayerJerseyNo = f.subOffPlayer?.jerseyNo
                            isOnSubOffFound = true
                        } else if (teamPlayers[i]?.player!!.playerId == offSubPlayerId) {
                            teamPlayers[i]?.playerSubOn = false
                            teamPlayers[i]?.substitutionMins = f.time
                            teamPlayers[i]?.subPlayerName = f.subOnPlayer!!.knownName
                            teamPlayers[i]?.subPlayerJerseyNo = f.subOnPlayer!!.jerseyNo
                            isSubOffPlayerFound = true
                        }
                    }

                    if (isOnSubOffFound && isSubOffPlayerFound) {
                        break
                    }
                }
            }
        }

        // Despite the list's name, this keeps players whose position is not the goalkeeper
        // resource string, compared case-insensitively. A player with a null position is kept,
        // because equals on a null receiver returns false for a non-null argument.
        for (i in teamPlayers.indices) {
            if (!teamPlayers[i].position.equals(
                    ManUApplication.getInstance().resources.getString(R.string.goalKeeper),
                    true
                )
            )
                teamPlayerGoalKeeperList.add(teamPlayers[i])
        }
        // The outer loop runs over slots, so the result follows slot order rather than squad
        // order. For example, slots [2, 5, 6] and players with formationPlace 6, 2, 5 come out as
        // 2, 5, 6.
        for (x in viewPositions.indices) {
            for (j in teamPlayerGoalKeeperList.indices) {
                // formationPlace is compared as a string with the slot's toString, and the player
                // is force-unwrapped here too.
                if (teamPlayerGoalKeeperList[j].player!!.formationPlace == viewPositions[x].toString()) {
                    teamPlayerList.add(teamPlayerGoalKeeperList[j])
                    break
                }
            }
        }

        // The list can hold fewer players than there are slots when some slots have no matching
        // formationPlace.
        return teamPlayerList
    }

    /**
     * SYNCS LINEUP, FIRSTSCORER, CORRECT SCORE AND MOM PRED DATA WITH THE PREDICTION RESULT
     */
    @Synchronized
    fun syncLineupPredDBdata(
        predictionResultResponse: PredictionResultResponse?,
        matchId: String?,
        seasonId: String?,
        predListner: PredictionDBUpdatedListner?,
        liveMatchPredListener: PredResultAPILivePollingListener?
    ) {
        //CHECK USER ID /SEASON ID/MATCH PREDICTION RESULT
        // GET ANNOUNCED LINEUP FROM API/MATCH PREDICTION RESULT
        //GET LINEUP PREDICTION DAT AFROM LOCAL DATABASE

        if (matchId.isNullOrEmpty() ||
            seasonId.isNullOrEmpty() || predictionResultResponse == null
        ) {
            // Missing ids or a missing response end the sync without calling either listener.
            return
        }

        // Only docs[0] is used, and only when its hidematchprediction_b is exactly false. A null
        // or true flag skips every step, including the first-scorer, correct-score and
        // man-of-the-match syncs and the highest-score recount.
        predictionResultResponse.let { result ->
            result.predResultObj?.let { predResultObject ->
                predResultObject.response?.let { response ->
                    response.docs?.let { docs ->
                        if (docs.size > 0) {
                            val predictionResultDoc: PredictionResultDoc? = docs[0]

                            predictionResultDoc?.let { predictionResultDoc ->

                                if (predictionResultDoc.hidematchprediction_b != null &&
                                    predictionResultDoc.hidematchprediction_b == false
                                ) { //PREDICTION DATA SHLD BE SHOWN
                                    // The user id comes from getUserId when checkUserIsLoggedIn is
                                    // true and from getLoggedOutUserId otherwise. The same id is
                                    // used for every lookup and update below.
                                    val userId =
                                        if (CommonUtils.checkUserIsLoggedIn(ManUApplication.sInstance)) {
                                            CommonUtils.getUserId(ManUApplication.getInstance())
                                        } else {
                                            CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
                                        }

                                    // Loaded once and passed to every step. Each step changes this
                                    // same object and writes it, so a postSyncRequired set to true
                                    // by an earlier step is still true when later steps save the
                                    // row. Null (no row, or ids that fail the checks) makes each
                                    // prediction step do nothing.
                                    val currentMatchPred =
                                        getPredictionDataDB(userId, matchId, seasonId)


                                    // The lineup step needs announced lineup data in the doc;
                                    // without it, the other three steps still run.
                                    if (predictionResultDoc.lineupdata != null) {
                                        // The announced players and formation come from the same
                                        // response. The list call runs first and may set a blank
                                        // team formation to "442", which the formation call then
                                        // reads.
                                        val announcedLineupList =
                                            getAnnouncedLineupList(predictionResultResponse = predictionResultResponse)
                                        val announcedFormation =
                                            getAnnouncedLineupFormation(predictionResultResponse = predictionResultResponse)

                                        //IF LINEUP PREDICTION IS TAKEN CALCULATE AND SYNC

                                        val savedLineUpModel = currentMatchPred?.lineUpModel
                                        // savedLineUpModel holds the JSON as it was before this
                                        // sync. It stays unchanged when lineUpModel is replaced
                                        // below, which the score-difference step relies on.
                                        if (currentMatchPred != null && !savedLineUpModel.isNullOrEmpty()) {
                                            // formationFromDB and the score fields are read from
                                            // this same instance after
                                            // convertLineupPredDBStringToObject and
                                            // checkLineupPlayerList, so those calls and the reads
                                            // must use one helper.
                                            val predictionsDataHelper = PredictionsDataHelper()
                                            var lineupPlayerPredicitionData:
                                                    LineupPredData? = null

                                            // Both multipliers must be present; otherwise the
                                            // lineup is left unscored and unchanged for this sync.
                                            if (predictionResultDoc.formula != null &&
                                                predictionResultDoc.formula!!.lineUpFormula != null
                                            ) {
                                                if (predictionResultDoc.formula!!.lineUpFormula!!.playermultiplier != null
                                                    && predictionResultDoc.formula!!.lineUpFormula!!.formationMultiplier != null
                                                ) {
                                                    // Parses the saved lineup into the helper's own
                                                    // form; a null result skips scoring.
                                                    val lineupPredList =
                                                        predictionsDataHelper.convertLineupPredDBStringToObject(
                                                            currentMatchPred?.lineUpModel
                                                        )
                                                    lineupPredList?.let { followPred ->
                                                        try {
                                                            // The saved data is parsed again so its confirmedDT,
                                                            // resultsScreenShown and dataSyncDT carry into the
                                                            // rebuilt JSON. A null resultsScreenShown throws at
                                                            // the !! below, before lineUpModel is replaced, and
                                                            // ends the lineup step in the catch.
                                                            lineupPlayerPredicitionData =
                                                                Gson().fromJson(
                                                                    currentMatchPred?.lineUpModel,
                                                                    LineupPredModel::class.java
                                                                ).lineupPredData

                                                            // Scores the saved picks against the announced
                                                            // lineup and formation, using the two multipliers as
                                                            // integers. A null result leaves the row and the
                                                            // season total untouched.
                                                            var calcualtedPredList =
                                                                predictionsDataHelper.checkLineupPlayerList(
                                                                    announcedLineupList,
                                                                    followPred,
                                                                    announcedFormation,
                                                                    predictionsDataHelper.formationFromDB,
                                                                    predictionResultDoc.formula!!.lineUpFormula!!.playermultiplier!!.toInt(),
                                                                    predictionResultDoc.formula!!.lineUpFormula!!.formationMultiplier!!.toInt()
                                                                )
                                                            calcualtedPredList?.let {
                                                                // The new JSON always has lineUpScoreCalculated
                                                                // true, so the next sync takes the difference path
                                                                // in updateLineupPredScoreinSeasonDB.
                                                                currentMatchPred?.lineUpModel =
                                                                    convertObjectLineupPredToDBString(
                                                                        it,
                                                                        predictionsDataHelper.formationFromDB,
                                                                        predictionsDataHelper.lineupPredictionScore,
                                                                        predictionsDataHelper.formationPredictionScore,
                                                                        true,
                                                                        lineupPlayerPredicitionData?.confirmedDT,
                                                                        lineupPlayerPredicitionData?.resultsScreenShown!!,
                                                                        lineupPlayerPredicitionData?.dataSyncDT
                                                                    )

                                                                // postSyncRequired is set when the total changed, or
                                                                // when it is equal but the saved data was not yet
                                                                // calculated and the helper reports that it now is.
                                                                // For example, saved 0 uncalculated and new 0
                                                                // calculated sets the flag, while saved 40
                                                                // calculated and new 40 does not.
                                                                if (lineupPlayerPredicitionData?.totalLineupPredScore == predictionsDataHelper.totalLineupPredictionScore) {
                                                                    if (!lineupPlayerPredicitionData?.lineUpScoreCalculated!! &&
                                                                        predictionsDataHelper.lineUpScoreCalculated
                                                                    ) {
                                                                        currentMatchPred?.postSyncRequired =
                                                                            true
                                                                    }

                                                                } else {
                                                                    currentMatchPred?.postSyncRequired =
                                                                        true

                                                                }

                                                                // Written straight through the DAO rather than
                                                                // through insertOrUpdateMatchPred, so the lineup
                                                                // step never touches totalPredictions.
                                                                AppDatabase.getInstance(ManUApplication.sInstance)!!.MatchPredictionsDao()
                                                                    .updateMatchPredictionRow(
                                                                        currentMatchPred
                                                                    )
                                                                // THE PREVIOUSLY SAVED LINEUP MODEL IS USED TO WORK OUT THE SCORE DIFFERENCE
                                                                updateLineupPredScoreinSeasonDB(
                                                                    userId,
                                                                    matchId,
                                                                    seasonId,
                                                                    predictionsDataHelper,
                                                                    savedLineUpModel,
                                                                    predListner,
                                                                    liveMatchPredListener
                                                                )
                                                            }

                                                        } catch (ex: Exception) {
                                                            // Any failure in the lineup step is only logged; the
                                                            // other three syncs below still run.
                                                            LoggerUtils.e(
                                                                "Exception ",
                                                                "Exception " + ex.message
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // SYNC FIRST SCORER DATA
                                    syncFirstScorerDB(
                                        userId,
                                        matchId,
                                        seasonId,
                                        currentMatchPred,
                                        predictionResultDoc,
                                        predListner,
                                        liveMatchPredListener
                                    )

                                    // SYNC CORRECT SCORE DATA
                                    syncCorrectScoreData(
                                        userId,
                                        matchId,
                                        seasonId,
                                        currentMatchPred,
                                        predictionResultDoc,
                                        predListner,
                                        liveMatchPredListener
                                    )

                                    // SYNC MOM DATA
                                    syncManOfTheMatchDB(
                                        userId,
                                        matchId,
                                        seasonId,
                                        currentMatchPred,
                                        predictionResultDoc,
                                        predListner,
                                        liveMatchPredListener
                                    )

                                    //RECALCULATE HIGHEST MATCH SCORE AND PREDICTION COUNT IN SEASONINFO TABLE HERE
                                    val getSeasonInfoId = getSeasonInfoId(seasonId, userId)
                                    // The recount runs after all four steps so it sees their saved
                                    // scores. It needs the season key and the user row, and is
                                    // skipped if either is missing.
                                    getSeasonInfoId?.let { sId ->
                                        var userInfo =
                                            AppDatabase.getInstance(ManUApplication.sInstance)!!.UserInfoDao()
                                                .getUserInfoByGigyaID(userId)
                                        // The season query takes the user's uId as well as the
                                        // season key, so the user row must be loaded first.
                                        userInfo?.let { userinfo ->
                                            val matchPredWithSeason =
                                                AppDatabase.getInstance(ManUApplication.sInstance)!!.SeasonInfoDao()
                                                    .getMatchPredListBySeasonInfoId(
                                                        sId,
                                                        userinfo.uId
                                                    )

                                            // Rescans every match row of this season to rebuild
                                            // highestMatchPredictionsScore and totalPredictions.
                                            recheckMatchPredictionHighestScore(
                                                userId,
                                                seasonId,
                                                matchPredWithSeason
                                            )
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the MatchPredictions row for a user, match and season. The match id must parse as an
     * Int and be positive, so "123" looks up 123. "abc", "0" or a value past Int range such as
     * "2147483648" return null, as do blank ids or no matching SeasonInfo.
     */
    fun getPredictionDataDB(
        userID: String?,
        matchId: String?,
        seasonId: String?
    ): MatchPredictions? {
        if (userID.isNullOrEmpty() ||
            matchId.isNullOrEmpty() ||
            seasonId.isNullOrEmpty()
        ) {
            return null
        }

        // The id is parsed before any database query, so a bad id costs no lookup.
        val matchIdInt = try {
            matchId.toInt()
        } catch (notANumberException: Exception) {
            return null
        }

        val getSeasonInfoId = getSeasonInfoId(seasonId, userID)
        // A non-positive id returns null even when the season entry exists.
        getSeasonInfoId?.let { seasonInfoId ->
            if (matchIdInt > 0) {
                val matchPredictionsDao =
                    AppDatabase.getInstance(ManUApplication.sInstance)!!.MatchPredictionsDao()

                return matchPredictionsDao.getMatchPrediction(
                    matchIdInt,
                    seasonInfoId
                )
            }
        }
        return null
    }

    /**
     * Loads the SeasonInfo row for a user and season through getSeasonInfoId. It returns null when
     * either id is blank or no season entry matches.
     */
    fun getSeasonInfoTable(
        userID: String?,
        seasonId: String?
    ): SeasonInfo? {
        if (userID.isNullOrEmpty() ||
            seasonId.isNullOrEmpty()
        ) {
            return null
        }
        val getSeasonInfoId = getSeasonInfoId(seasonId, userID)
        getSeasonInfoId?.let { seasonInfoId ->
            val seasonInfoTableDB =
                AppDatabase.getInstance(ManUApplication.sInstance)!!.SeasonInfoDao()

            return seasonInfoTableDB.loadById(seasonInfoId)
        }
        return null
    }


    /**
     * Returns only the lineup JSON of the row, or null when there is no row; an empty stored
     * string is returned as it is.
     */
    fun getLineupPredictionDataDB(
        userID: String?,
        matchId: String?,
        seasonId: String?
    ): String? {
        var matchPred = getPredictionDataDB(userID, matchId, seasonId)
        matchPred?.let {
            return it.lineUpModel
        }
        return null
    }

    /**
     *  UPDATES SCORE IN SEASON INFO AND LINEUP PRED SCORE
     */
    @Synchronized
    fun updateLineupPredScoreinSeasonDB(
        userId: String?,
        matchId: String?,
        seasonId: String?,
        updatedpredDataHelper: PredictionsDataHelper,
        currentlineupPredDBString: String,
        predListner: PredictionDBUpdatedListner?,
        liveMatchPredListener: PredResultAPILivePollingListener?
    ) {

        // Moves the season total by this sync's lineup score. If the saved lineup was not yet
        // calculated, the whole new total is added. If it was, only the difference between the new
        // and saved totals is applied, and nothing happens when they are equal. Blank ids return
        // without touching anything.
        if (userId.isNullOrEmpty() ||
            matchId.isNullOrEmpty() ||
            seasonId.isNullOrEmpty()
        ) {
            return
        }

        try {
            // Gson throws on malformed JSON, and the catch below logs it.
            val lineuppreModels =
                Gson().fromJson(currentlineupPredDBString, LineupPredModel::class.java)

            val lineupPredPlayerData = lineuppreModels.lineupPredData
            var totalLineupPredscoreSaved: Int? = null

            lineupPredPlayerData?.let {
                // A null lineUpScoreCalculated throws here and is caught below, leaving the season
                // total unchanged.
                if (!lineupPredPlayerData.lineUpScoreCalculated!!) { //SAVED DATA HAVE NOT CALCULATED SCORE SO JUST ADD TO HOME SCREEN TOTAL SCORE
                    val seasonInfoTable = getSeasonInfoTable(userId, seasonId)
                    seasonInfoTable?.let {
                        // For example, a season total of 120 and a new lineup total of 40 become
                        // 160.
                        seasonInfoTable.predictionScoreTotal += updatedpredDataHelper.totalLineupPredictionScore
                        AppDatabase.getInstance(ManUApplication.sInstance)!!.SeasonInfoDao()
                            .update(seasonInfoTable)
                        // The listeners run on the calling thread before the banner is launched.
                        predListner?.predictionDBSynced()
                        liveMatchPredListener?.liveMatchPredDBUpdated()

                        // GlobalScope launches the banner on the main dispatcher and returns at
                        // once; the coroutine is not tied to any screen lifecycle.
                        GlobalScope.launch(Dispatchers.Main) {
                            postLineupPredScoreUpdate(
                                updatedpredDataHelper,
                                matchId
                            )
                        }
                    }
                } else { //SAVED DATA HAS SCORE ITERATE THROUGH AND IF ANY DIFFERENCE FOUND CALCULATE NEW FOR HOMESCREEN
                    totalLineupPredscoreSaved = lineupPredPlayerData.totalLineupPredScore
                    // Unchanged totals skip the update, the listeners and the banner.
                    if (totalLineupPredscoreSaved == null || totalLineupPredscoreSaved != updatedpredDataHelper.totalLineupPredictionScore) {
                        // For example, saved 30 and new 45 give +15, moving a season total of 200
                        // to 215; saved 50 and new 10 give -40.
                        var newdiff =
                            updatedpredDataHelper.totalLineupPredictionScore - totalLineupPredscoreSaved!!
                        val seasonInfoTable = getSeasonInfoTable(userId, seasonId)
                        seasonInfoTable?.let {
                            val finalTotal = seasonInfoTable?.predictionScoreTotal!! + newdiff
                            // A total that would go below zero is not written, but the listeners
                            // and the banner below still run. For example, a season of 30 with a
                            // -40 difference stays at 30.
                            if (finalTotal >= 0) {
                                seasonInfoTable.predictionScoreTotal = finalTotal
                                AppDatabase.getInstance(ManUApplication.sInstance)!!.SeasonInfoDao()
                                    .update(seasonInfoTable)
                            }
                        }
                        predListner?.predictionDBSynced()
                        liveMatchPredListener?.liveMatchPredDBUpdated()
                        // The Delta banner variant is used when a previously calculated score
                        // changes; it is launched even when no season row was found.
                        GlobalScope.launch(Dispatchers.Main) {
                            postLineupPredScoreUpdateDelta(
                                updatedpredDataHelper,
                                matchId
                            )
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            // Parse failures and null failures are logged and swallowed.
            LoggerUtils.e(" formation", " prediction " + ex.message)
        }

    }

    /**
     * FETCH THE ANNOUNCED LINEUP FROM PREDICITON RESULT API AS LIST<TEAMPLAYRDATA>
     */
    fun getAnnouncedLineupList(predictionResultResponse: PredictionResultResponse?): ArrayList<TeamPlayerData>? {
        // Returns the announced lineup of the team whose isMU() is true, built by
        // getPlayingLineupTeamPlayer. The away team is tried first and the home team second with
        // an immediate return, so the home team wins when both qualify. It returns null when
        // neither qualifies or any level of the doc is missing.
        var teamPlayerList: ArrayList<TeamPlayerData>? = null
        predictionResultResponse?.let { predictionResult ->
            predictionResult.predResultObj?.let { predictionResultObj ->
                predictionResultObj.response?.let { responseObj ->
                    responseObj.docs?.let { docs ->
                        if (docs != null && docs.size > 0) {
                            // Only the first doc is considered, as in getAnnouncedLineupFormation
                            // and syncLineupPredDBdata.
                            val predictionResultDoc: PredictionResultDoc? = docs[0]
                            predictionResultDoc?.let { doc ->
                                doc.lineupdata?.let { lineupdata ->
                                    lineupdata.value?.let { value ->
                                        value.matchData?.let { matchData ->
                                            val awayTeam = matchData.awayTeam

                                            awayTeam?.let { teamAway ->
                                                if (teamAway.isMU()) {
                                                    // Builds and keeps the away list but does not
                                                    // return, so a qualifying home team can still
                                                    // replace it.
                                                    teamPlayerList = getPlayingLineupTeamPlayer(teamAway)
                                                }
                                            }
                                        }
                                    }
                                }

                                doc.lineupdata?.let { lineupdata ->
                                    lineupdata.value?.let { value ->
                                        value.matchData?.let { matchData ->
                                            val homeTeam = matchData.homeTeam

                                            homeTeam?.let { teamHome ->
                                                if (teamHome.isMU()) {
                                                    // getPlayingLineupTeamPlayer also writes
                                                    // substitution fields and a default formation into
                                                    // this team object.
                                                    teamPlayerList = getPlayingLineupTeamPlayer(teamHome)
                                                    return teamPlayerList
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Holds the away list, or null.
        return teamPlayerList
    }

    /**
     * FETCH THE ANNOUNCED FORMATION FROM PREDICITON RESULT API
     */
    fun getAnnouncedLineupFormation(predictionResultResponse: PredictionResultResponse?): String? {

        // Picks the formation to score against. A non-blank overridingFormationUsed in the first
        // doc wins; otherwise it uses the formationUsed of the team whose isMU() is true, home
        // before away. For example, an override of "4231" is returned even if the team says "442",
        // while an override made only of spaces is ignored.
        predictionResultResponse?.let { predictionResult ->
            predictionResult.predResultObj?.let { predictionResultObj ->
                predictionResultObj.response?.let { responseObj ->
                    responseObj.docs?.let { docs ->
                        if (docs != null && docs.size > 0) {
                            val predictionResultDoc: PredictionResultDoc? = docs[0]
                            predictionResultDoc?.let { doc ->
                                doc.overridingFormationUsed?.let { overridingformationUsed ->
                                    if (overridingformationUsed.length > 0 &&
                                        !overridingformationUsed.isBlank()
                                    ) {
                                        return overridingformationUsed
                                    }
                                }


                                // Declared as var outside the lambdas so the two blocks below can
                                // assign them.
                                var awayTeam: MatchTeamData? = null
                                var homeTeam: MatchTeamData? = null

                                doc.lineupdata?.let { lineupdata ->
                                    lineupdata.value?.let { value ->
                                        value.matchData?.let { matchData ->
                                            awayTeam = matchData.awayTeam
                                            awayTeam?.let { teamAway ->
                                                if (teamAway.isMU()) {
                                                } else {
                                                    // A team that does not qualify is cleared so it
                                                    // cannot be returned below.
                                                    awayTeam = null
                                                }
                                            }
                                        }
                                    }
                                }

                                doc.lineupdata?.let { lineupdata ->
                                    lineupdata.value?.let { value ->
                                        value.matchData?.let { matchData ->
                                            homeTeam = matchData.homeTeam
                                            homeTeam?.let { teamHome ->
                                                if (teamHome.isMU()) {
                                                } else {
                                                    homeTeam = null
                                                }
                                            }
                                        }
                                    }
                                }

                                // Returns as soon as a qualifying home team exists, even if its
                                // formationUsed is null, so the away team is only consulted when
                                // no home team qualifies.
                                homeTeam?.let { team ->
                                    return team.formationUsed
                                }
                                awayTeam?.let { team ->
                                    return team.formationUsed
                                }
                            }
                        }
                    }
                }
            }
        }
        // No doc, or neither team qualifies.
        return null
    }


    /**
     * READS THE FIRSTSCORER MODEL OF THE MATCH PREDICTION, NOTHING IS RETURNED
     */
    fun getFirstScorerPrediction(userID: String?, matchId: String?, seasonId: String?) {
        val matchPred = getPredictionDataDB(userID, matchId, seasonId)
        matchPred?.let {
            matchPred.firstScorerModel
        }

    }

    /**
     * READS THE FIRSTSCORER MODEL OF THE MATCH PREDICTION, NOTHING IS RETURNED
     */
    fun getMOMPrediction(userID: String?, matchId: String?, seasonId: String?) {
        val matchPred = getPredictionDataDB(userID, matchId, seasonId)
        matchPred?.let {
            matchPred.firstScorerModel
        }

    }

    /**
     * SYNC FIRSTSCORER DATA FETCHED FROM API AND PERFORM SCORE CALCULATIONS
     */
    fun syncFirstScorerDB(
        userId: String,
        matchId: String?,
        seasonId: String?,
        currentMatchPred: MatchPredictions?,
        predictionResultDoc: PredictionResultDoc,
        predListner: PredictionDBUpdatedListner?,
        liveMatchPredListener: PredResultAPILivePollingListener?
    ) {

        // Stored as isBonusPointsAddedOrPredictionRemoved in the rebuilt JSON. It is 2 after a
        // calculated score is reset because the result has no scorer id, 1 when the result id is
        // "000001" and noScorerMultiplier is awarded, and 0 in every other case.
        var previousfsScoreChangeState = 0

        val firstScorerModel = currentMatchPred?.firstScorerModel
        // Only rows holding a first-scorer prediction are processed; a null row or an empty model
        // leaves everything untouched.
        if (!firstScorerModel.isNullOrEmpty()) {

            val predictionsDataHelper = PredictionsDataHelper()
            var isCalculatedScoreGrtSavedScore = false
            var isScoreEqual = false

            // Scoring needs firstScorerFormula.multiplier. noScorerMultiplier is only
            // force-unwrapped where it is used, so a missing value there throws into the catch
            // below.
            if (predictionResultDoc.formula != null &&
                predictionResultDoc.formula!!.firstScorerFormula != null &&
                predictionResultDoc.formula!!.firstScorerFormula!!.multiplier != null
            ) {

                // A null parse result means there is no usable prediction, and the step ends.
                val followPred = predictionsDataHelper.getFirstScorerPredDataJOSNObject(
                    firstScorerModel
                )

                if (followPred != null) { // IF PLAYER HAS TAKEN FIRSTSCORER PREDICTION
                    try {
                        // The saved JSON is parsed into a model to modify, while firstScorerModel
                        // keeps the original text for the comparison and the season update.
                        var fsPredModels: FirstScorerPredictionModel =
                            Gson().fromJson(
                                firstScorerModel,
                                FirstScorerPredictionModel::class.java
                            )

                        var firstScoerePredictionData = fsPredModels.firstScoerePredictionData
                        // An empty scorer id in the result withdraws an already calculated score:
                        // score 0, calculated false, state 2. A prediction that was never
                        // calculated is left as it is, with no write.
                        if (predictionResultDoc.firstscorer?.optaPlayerId.isNullOrEmpty()) { //API FIRSTSCORER PLAYER IS NULL

                            if (firstScoerePredictionData.predictionScoreCalculated) { //API FIRSTSCORER PLAYER IS NULL AND SCORE WAS ALREADY CALCULATED
                                firstScoerePredictionData?.predictionScoreCalculated = false
                                firstScoerePredictionData?.predictionScore = 0
                                firstScoerePredictionData?.isBonusPointsAddedOrPredictionRemoved = 2
                                var noPlayerRegisteredPrevious: Int =
                                    firstScoerePredictionData?.isBonusPointsAddedOrPredictionRemoved
                                        ?: 0

                                previousfsScoreChangeState = noPlayerRegisteredPrevious


                                // Every !! field must be present in the saved JSON. A missing one
                                // throws, and the whole step ends in the catch with nothing
                                // written.
                                currentMatchPred?.let {
                                    currentMatchPred?.firstScorerModel =
                                        predictionsDataHelper.convertObjectFirstScorerPredToDBString(
                                            fsPredModels.firstScoerePredictionData.predictionScoreCalculated!!,
                                            fsPredModels.firstScoerePredictionData.playerId!!,
                                            fsPredModels.firstScoerePredictionData.playerTag!!,
                                            fsPredModels.firstScoerePredictionData.playerShortName!!,
                                            fsPredModels.firstScoerePredictionData.dataSyncDate!!,
                                            fsPredModels.firstScoerePredictionData.confirmedDate!!,
                                            fsPredModels.firstScoerePredictionData.predictionScore!!,
                                            fsPredModels.firstScoerePredictionData.teaserText,
                                            fsPredModels.firstScoerePredictionData.resultsScreenShown!!,
                                            previousfsScoreChangeState
                                        )
                                }

                                // COMPARE WITH THE PREVIOUSLY SAVED FIRSTSCORER MODEL

                                var temp =
                                    Gson().fromJson(
                                        firstScorerModel,
                                        FirstScorerPredictionModel::class.java
                                    )


                                // Compares against the JSON as it was before this sync; a changed
                                // score, such as a saved 10 now reset to 0, sets postSyncRequired.
                                if (fsPredModels != null
                                    && fsPredModels.firstScoerePredictionData.predictionScore ==
                                    temp.firstScoerePredictionData.predictionScore
                                ) {
                                    isScoreEqual = true
                                    isCalculatedScoreGrtSavedScore =
                                        !temp.firstScoerePredictionData.predictionScoreCalculated &&
                                                fsPredModels.firstScoerePredictionData.predictionScoreCalculated
                                }
                                if (!isScoreEqual) {
                                    currentMatchPred?.postSyncRequired = true
                                } else {
                                    // Equal scores still need a sync when the saved data was not
                                    // calculated and the new data is.
                                    if (isCalculatedScoreGrtSavedScore) {
                                        currentMatchPred?.postSyncRequired = true
                                    }
                                }

                                // SAVE CALCULATED SCORE BACK TO DATABASE
                                insertOrUpdateMatchPred(currentMatchPred!!)
                                // IF ANY DIFFERENCE FOUND IN SAVED AND CALCULATED PRED CHANGE SCORE AND CALL FUNCTION TO UPDATE CALCULATED SCORE IN DATABASE
                                updateFirstScorerPredScoreinSeasonDB(
                                    userId,
                                    matchId,
                                    seasonId,
                                    firstScorerModel,
                                    fsPredModels,
                                    predListner,
                                    liveMatchPredListener
                                )
                            }
                        } else { //API FIRSTSACORER PLAYER IS NOT NULL AND IF THEY ARE SAME POSITIVE CALC ELSE ZERO SCORE PENDING STATE
                            // A result scorer id is present; a saved prediction without a player
                            // id is left untouched.
                            if (!firstScoerePredictionData.playerId.isNullOrEmpty()) {
                                firstScoerePredictionData?.isBonusPointsAddedOrPredictionRemoved = 0
                                // Both branches below assign the same values, so the outcome does
                                // not depend on whether a score was calculated before.
                                if (firstScoerePredictionData.predictionScoreCalculated) {
                                    // A correct pick with multiplier 10, for example, gives
                                    // predictionScore 10, state 0 and the success text.
                                    if (predictionResultDoc.firstscorer?.optaPlayerId == firstScoerePredictionData.playerId) {
                                        firstScoerePredictionData?.predictionScore =
                                            predictionResultDoc.formula?.firstScorerFormula?.multiplier!!.toInt()
                                        firstScoerePredictionData?.predictionScoreCalculated = true
                                        firstScoerePredictionData?.isBonusPointsAddedOrPredictionRemoved = 0
                                        firstScoerePredictionData?.teaserText =
                                            predictionResultDoc.firstscorer?.successMessage
                                    } else {
                                        previousfsScoreChangeState = 0
                                        // A wrong pick scores noScorerMultiplier with state 1 when
                                        // the result id is "000001", and 0 with state 0 otherwise.
                                        // Either way it counts as calculated and shows the failure
                                        // text.
                                        if (predictionResultDoc.firstscorer?.optaPlayerId.isNullOrEmpty() == false &&
                                            "000001" == predictionResultDoc.firstscorer?.optaPlayerId
                                        ) {
                                            firstScoerePredictionData?.predictionScore =
                                                predictionResultDoc.formula?.firstScorerFormula?.noScorerMultiplier!!.toInt()
                                            previousfsScoreChangeState = 1
                                        } else {
                                            firstScoerePredictionData?.predictionScore = 0
                                        }
                                        firstScoerePredictionData?.predictionScoreCalculated = true
                                        firstScoerePredictionData?.isBonusPointsAddedOrPredictionRemoved =
                                            previousfsScoreChangeState
                                        firstScoerePredictionData?.teaserText =
                                            predictionResultDoc.firstscorer?.failureMessage
                                    }
                                } else {
                                    if (predictionResultDoc.firstscorer?.optaPlayerId == firstScoerePredictionData.playerId) {
                                        firstScoerePredictionData?.predictionScore =
                                            predictionResultDoc.formula?.firstScorerFormula?.multiplier!!.toInt()
                                        firstScoerePredictionData?.predictionScoreCalculated = true
                                        firstScoerePredictionData?.isBonusPointsAddedOrPredictionRemoved = 0
                                        firstScoerePredictionData?.teaserText =
                                            predictionResultDoc.firstscorer?.successMessage

                                    } else {
                                        previousfsScoreChangeState = 0

                                        if (predictionResultDoc.firstscorer?.optaPlayerId.isNullOrEmpty() == false &&
                                            "000001" == predictionResultDoc.firstscorer?.optaPlayerId
                                        ) {
                                            firstScoerePredictionData?.predictionScore =
                                                predictionResultDoc.formula?.firstScorerFormula?.noScorerMultiplier!!.toInt()
                                            previousfsScoreChangeState = 1
                                        } else {
                                            firstScoerePredictionData?.predictionScore = 0
                                        }
                                        firstScoerePredictionData?.predictionScoreCalculated = true
                                        firstScoerePredictionData?.isBonusPointsAddedOrPredictionRemoved =
                                            previousfsScoreChangeState
                                        firstScoerePredictionData?.teaserText =
                                            predictionResultDoc.firstscorer?.failureMessage

                                    }
                                }


                                // Serialized with previousfsScoreChangeState, which for a correct
                                // pick is still its initial 0.
                                currentMatchPred?.let {
                                    currentMatchPred?.firstScorerModel =
                                        predictionsDataHelper.convertObjectFirstScorerPredToDBString(
                                            firstScoerePredictionData.predictionScoreCalculated!!,
                                            firstScoerePredictionData.playerId!!,
                                            firstScoerePredictionData.playerTag!!,
                                            firstScoerePredictionData.playerShortName!!,
                                            firstScoerePredictionData.dataSyncDate!!,
                                            firstScoerePredictionData.confirmedDate!!,
                                            firstScoerePredictionData.predictionScore!!,
                                            firstScoerePredictionData.teaserText,
                                            firstScoerePredictionData.resultsScreenShown!!,
                                            previousfsScoreChangeState
                                        )
                                }

                                // COMPARE WITH THE PREVIOUSLY SAVED FIRSTSCORER MODEL

                                var temp = Gson().fromJson(
                                    firstScorerModel,
                                    FirstScorerPredictionModel::class.java
                                )


                                // Same comparison as in the no-scorer branch, against the JSON
                                // read before this sync.
                                if (fsPredModels != null
                                    && fsPredModels.firstScoerePredictionData.predictionScore ==
                                    temp.firstScoerePredictionData.predictionScore
                                ) {
                                    isScoreEqual = true
                                    isCalculatedScoreGrtSavedScore =
                                        !temp.firstScoerePredictionData.predictionScoreCalculated &&
                                                fsPredModels.firstScoerePredictionData.predictionScoreCalculated
                                }
                                if (!isScoreEqual) {
                                    currentMatchPred?.postSyncRequired = true
                                } else {
                                    if (isCalculatedScoreGrtSavedScore) {
                                        currentMatchPred?.postSyncRequired = true
                                    }
                                }

                                // SAVE CALCULATED SCORE BACK TO DATABASE
                                insertOrUpdateMatchPred(currentMatchPred!!)
                                // IF ANY DIFFERENCE FOUND IN SAVED AND CALCULATED PRED CHANGE SCORE AND CALL FUNCTION TO UPDATE CALCULATED SCORE IN DATABASE
                                updateFirstScorerPredScoreinSeasonDB(
                                    userId,
                                    matchId,
                                    seasonId,
                                    firstScorerModel,
                                    fsPredModels,
                                    predListner,
                                    liveMatchPredListener
                                )
                            }
                        }
                    } catch (ex: Exception) {
                        // A parse failure or missing field ends the first-scorer step with a log
                        // line; the correct-score and man-of-the-match steps still run.
                        LoggerUtils.e("Exception ", "Exception " + ex.message)
                    }
                }
            }
        }
    }

    /**
     * SYNC MOM DATA FETCHED FROM API AND PERFORM SCORE CALCULATIONS
     */
    fun syncManOfTheMatchDB(
        userId: String,
        matchId: String?,
        seasonId: String?,
        currentMatchPred: MatchPredictions?,
        predictionResultDoc: PredictionResultDoc,
        predListner: PredictionDBUpdatedListner?,
        liveMatchPredListener: PredResultAPILivePollingListener?
    ) {
        // Same state values as in the first-scorer step: 2 after a reset, 1 when the result id is
        // "000003" and noMOMMultiplier is awarded, and 0 otherwise.
        var previousmomScoreChangeState = 0


        val manOfTheMatchModel = currentMatchPred?.manOfTheMatchModel
        // Only a stored, non-empty man-of-the-match prediction is rescored.
        if (!manOfTheMatchModel.isNullOrEmpty()) {

            val predictionsDataHelper = PredictionsDataHelper()
            var isCalculatedScoreGrtSavedScore = false
            var isScoreEqual = false

            // Scoring needs momFormula.multiplier; noMOMMultiplier is unwrapped only where it is
            // used.
            if (predictionResultDoc.formula != null &&
                predictionResultDoc.formula!!.momFormula != null &&
                predictionResultDoc.formula!!.momFormula!!.multiplier != null
            ) {

                // A null result means the saved text holds no usable prediction, and the step
                // ends.
                val followPred = predictionsDataHelper.getMOMPredDataJSONObject(
                    manOfTheMatchModel
                )
                if (followPred != null) {// IF PLAYER HAS TAKEN MOM PREDICTION

                    try {
                        // The parsed model is the one modified; manOfTheMatchModel keeps the
                        // original text for the comparison and the season update.
                        var momPredModels: ManOfTheMatchPredictionModel =
                            Gson().fromJson(
                                manOfTheMatchModel,
                                ManOfTheMatchPredictionModel::class.java
                            )

                        var momPredictionData = momPredModels.manOfTheMatchPrediction
                        // No player id in the result withdraws an already calculated score (score
                        // 0, calculated false, state 2). An uncalculated prediction is left
                        // without any write.
                        if (predictionResultDoc.manofthematch?.optaPlayerId.isNullOrEmpty()) { //IF NO MAN OF THE MATCH PLAYRE IS REGISTERED
                            if (momPredictionData.predictionScoreCalculated) {
                                momPredictionData?.predictionScore = 0
                                momPredictionData?.predictionScoreCalculated = false
                                momPredictionData?.isBonusPointsAddedOrPredictionRemoved = 2
                                var noPlayerRegisteredPrevious: Int =
                                    momPredictionData?.isBonusPointsAddedOrPredictionRemoved ?: 0

                                previousmomScoreChangeState = noPlayerRegisteredPrevious

                                // SAVE CALCULATED MOM MODEL BACK TO THE MATCH PREDICTION
                                currentMatchPred?.let {
                                    // All !! fields must be present; otherwise the step ends in
                                    // the catch before anything is saved.
                                    currentMatchPred?.manOfTheMatchModel =
                                        predictionsDataHelper.convertObjectMOMPredToDBString(
                                            momPredModels.manOfTheMatchPrediction.predictionScoreCalculated!!,
                                            momPredModels.manOfTheMatchPrediction.playerId!!,
                                            momPredModels.manOfTheMatchPrediction.playerTag!!,
                                            momPredModels.manOfTheMatchPrediction.playerShortName!!,
                                            momPredModels.manOfTheMatchPrediction.dataSyncDate!!,
                                            momPredModels.manOfTheMatchPrediction.confirmedDate!!,
                                            momPredModels.manOfTheMatchPrediction.predictionScore!!,
                                            momPredModels.manOfTheMatchPrediction.teaserText,
                                            momPredModels.manOfTheMatchPrediction.resultsScreenShown!!,
                                            previousmomScoreChangeState
                                        )
                                }

                                // COMPARE WITH THE PREVIOUSLY SAVED MOM MODEL
                                var temp =
                                    Gson().fromJson(
                                        manOfTheMatchModel,
                                        ManOfTheMatchPredictionModel::class.java
                                    )
                                // Compared against the JSON read before this sync; a changed score
                                // sets postSyncRequired.
                                if (momPredModels != null && momPredModels.manOfTheMatchPrediction.predictionScore ==
                                    temp.manOfTheMatchPrediction.predictionScore
                                ) {
                                    isScoreEqual = true
                                    isCalculatedScoreGrtSavedScore =
                                        !temp.manOfTheMatchPrediction.predictionScoreCalculated &&
                                                momPredModels.manOfTheMatchPrediction.predictionScoreCalculated
                                }
                                if (!isScoreEqual) {
                                    currentMatchPred?.postSyncRequired = true
                                } else {
                                    if (isCalculatedScoreGrtSavedScore) {
                                        currentMatchPred?.postSyncRequired = true
                                    }
                                }

                                // SAVE CALCULATED SCORE BACK TO DATABASE
                                insertOrUpdateMatchPred(currentMatchPred!!)
                                // IF ANY DIFFERENCE FOUND IN SAVED AND CALCULATED PRED CHANGE SCORE AND CALL FUNCTION TO UPDATE CALCULATED SCORE IN DATABASE
                                updateMOMPredScoreinSeasonDB(
                                    userId,
                                    matchId,
                                    seasonId,
                                    manOfTheMatchModel,
                                    momPredModels,
                                    predListner,
                                    liveMatchPredListener
                                )
                            }
                        } else {
                            // A result id is present; a saved prediction without a player id is
                            // skipped.
                            if (!momPredictionData?.playerId.isNullOrEmpty()) {
                                momPredictionData?.isBonusPointsAddedOrPredictionRemoved = 0
                                // Both branches below assign the same values regardless of the
                                // saved calculated flag.
                                if (momPredictionData.predictionScoreCalculated) {
                                    // A matching pick with multiplier 15, for example, scores 15,
                                    // with state 0 and the success text.
                                    if (predictionResultDoc.manofthematch?.optaPlayerId == momPredictionData.playerId) {
                                        momPredictionData.predictionScore =
                                            predictionResultDoc.formula?.momFormula!!.multiplier!!.toInt()
                                        momPredictionData.predictionScoreCalculated = true
                                        momPredictionData.isBonusPointsAddedOrPredictionRemoved = 0
                                        momPredictionData?.teaserText =
                                            predictionResultDoc.manofthematch?.successMessage
                                    } else {
                                        previousmomScoreChangeState = 0
                                        // A wrong pick scores noMOMMultiplier with state 1 for
                                        // result id "000003", and 0 with state 0 otherwise; it is
                                        // marked calculated with the failure text.
                                        if (predictionResultDoc.manofthematch?.optaPlayerId.isNullOrEmpty() == false
                                            && "000003" == predictionResultDoc.manofthematch?.optaPlayerId
                                        ) {
                                            momPredictionData.predictionScore =
                                                predictionResultDoc.formula?.momFormula!!.noMOMMultiplier!!.toInt()
                                            previousmomScoreChangeState = 1
                                        } else {
                                            momPredictionData.predictionScore = 0
                                        }
                                        momPredictionData.predictionScoreCalculated = true
                                        momPredictionData.isBonusPointsAddedOrPredictionRemoved =
                                            previousmomScoreChangeState
                                        momPredictionData?.teaserText =
                                            predictionResultDoc.manofthematch?.failureMessage
                                    }
                                } else {
                                    if (predictionResultDoc.manofthematch?.optaPlayerId == momPredictionData.playerId) {
                                        momPredictionData.predictionScore =
                                            predictionResultDoc.formula?.momFormula!!.multiplier!!.toInt()
                                        momPredictionData.predictionScoreCalculated = true
                                        momPredictionData.isBonusPointsAddedOrPredictionRemoved = 0
                                        momPredictionData?.teaserText =
                                            predictionResultDoc.manofthematch?.successMessage
                                    } else {
                                        previousmomScoreChangeState = 0
                                        if (predictionResultDoc.manofthematch?.optaPlayerId.isNullOrEmpty() == false
                                            && "000003" == predictionResultDoc.manofthematch?.optaPlayerId
                                        ) {
                                            momPredictionData.predictionScore =
                                                predictionResultDoc.formula?.momFormula!!.noMOMMultiplier!!.toInt()
                                            previousmomScoreChangeState = 1
                                        } else {
                                            momPredictionData.predictionScore = 0
                                        }
                                        momPredictionData.predictionScoreCalculated = true
                                        momPredictionData.isBonusPointsAddedOrPredictionRemoved =
                                            previousmomScoreChangeState
                                        momPredictionData?.teaserText =
                                            predictionResultDoc.manofthematch?.failureMessage
                                    }
                                }

                                // SAVE CALCULATED MOM MODEL BACK TO THE MATCH PREDICTION
                                currentMatchPred?.let {
                                    // The rebuilt JSON replaces the row's model before the row is
                                    // saved.
                                    currentMatchPred?.manOfTheMatchModel =
                                        predictionsDataHelper.convertObjectMOMPredToDBString(
                                            momPredictionData.predictionScoreCalculated!!,
                                            momPredictionData.playerId!!,
                                            momPredictionData.playerTag!!,
                                            momPredictionData.playerShortName!!,
                                            momPredictionData.dataSyncDate!!,
                                            momPredictionData.confirmedDate!!,
                                            momPredictionData.predictionScore!!,
                                            momPredictionData.teaserText,
                                            momPredictionData.resultsScreenShown!!,
                                            previousmomScoreChangeState
                                        )
                                }


                                // COMPARE WITH THE PREVIOUSLY SAVED MOM MODEL
                                var temp =
                                    Gson().fromJson(
                                        manOfTheMatchModel,
                                        ManOfTheMatchPredictionModel::class.java
                                    )
                                if (momPredModels != null && momPredModels.manOfTheMatchPrediction.predictionScore ==
                                    temp.manOfTheMatchPrediction.predictionScore
                                ) {
                                    isScoreEqual = true
                                    isCalculatedScoreGrtSavedScore =
                                        !temp.manOfTheMatchPrediction.predictionScoreCalculated &&
                                                momPredModels.manOfTheMatchPrediction.predictionScoreCalculated
                                }
                                // Equal scores still flag a sync when the calculated flag went
                                // from false to true.
                                if (!isScoreEqual) {
                                    currentMatchPred?.postSyncRequired = true
                                } else {
                                    if (isCalculatedScoreGrtSavedScore) {
                                        currentMatchPred?.postSyncRequired = true
                                    }
                                }

                                // SAVE CALCULATED SCORE BACK TO DATABASE
                                insertOrUpdateMatchPred(currentMatchPred!!)
                                // IF ANY DIFFERENCE FOUND IN SAVED AND CALCULATED PRED CHANGE SCORE AND CALL FUNCTION TO UPDATE CALCULATED SCORE IN DATABASE
                                updateMOMPredScoreinSeasonDB(
                                    userId,
                                    matchId,
                                    seasonId,
                                    manOfTheMatchModel,
                                    momPredModels,
                                    predListner,
                                    liveMatchPredListener
                                )
                            }
                        }
                    } catch (ex: Exception) {
                        // Failures are only logged; the step ends without saving.
                        LoggerUtils.e("Exception ", "Exception " + ex.message)
                    }
                }
            }
        }
    }


    /**
     * UPDATES SCORE IN SEASON INFO AND FIRSTSCORER PRED SCORE
     */
    @Synchronized
    fun updateFirstScorerPredScoreinSeasonDB(
        userId: String?,
        matchId: String?,
        seasonId: String?,
        currentFSPredDBString: String,
        calculatedScorerPredictionModel: FirstScorerPredictionModel,
        predListner: PredictionDBUpdatedListner?,
        liveMatchPredListener: PredResultAPILivePollingListener?
    ) {

        // Moves the season total by the first-scorer result. With a saved uncalculated prediction
        // the full new score is added; with a calculated one only the difference is applied. Blank
        // ids return at once.
        if (userId.isNullOrEmpty() ||
            matchId.isNullOrEmpty() ||
            seasonId.isNullOrEmpty()
        ) {
            return
        }
        try {
            // currentFSPredDBString is the JSON from before the sync, so it holds the old score
            // and calculated flag.
            val fsmodel =
                Gson().fromJson(currentFSPredDBString, FirstScorerPredictionModel::class.java)

            val firstScorerPredictionData = fsmodel.firstScoerePredictionData
            firstScorerPredictionData?.let {
                // The branch follows the saved calculated flag, not the new one.
                if (!firstScorerPredictionData.predictionScoreCalculated) {
                    //SAVED DATA HAVE NOT CALCULATED SCORE SO JUST ADD TO HOME SCREEN TOTAL SCORE
                    val getSeasonInfoTable = getSeasonInfoTable(userId, seasonId)
                    getSeasonInfoTable?.let {
                        // For example, a season of 100 and a new score of 10 give 110. A null new
                        // score throws, and the silent catch leaves the total as it was.
                        getSeasonInfoTable.predictionScoreTotal += calculatedScorerPredictionModel.firstScoerePredictionData.predictionScore!!
                        AppDatabase.getInstance(ManUApplication.sInstance)!!.SeasonInfoDao()
                            .update(getSeasonInfoTable!!)
                        predListner?.predictionDBSynced()
                        liveMatchPredListener?.liveMatchPredDBUpdated()
                    }

                    // The banner is launched even when no SeasonInfo row was found, because this
                    // launch sits outside the let.
                    GlobalScope.launch(Dispatchers.Main) {
                        postFirstScorerScoreUpdate(calculatedScorerPredictionModel, matchId)
                    }
                } else { //SAVED DATA HAS SCORE ITERATE THROUGH AND IF ANY DIFFERENCE FOUND CALCULATE NEW FOR HOMESCREEN

                    // Equal scores skip the update, the listeners and the banner.
                    if (firstScorerPredictionData?.predictionScore != calculatedScorerPredictionModel.firstScoerePredictionData.predictionScore) {
                        val getSeasonInfoTable = getSeasonInfoTable(userId, seasonId)

                        getSeasonInfoTable?.let {
                            // For example, season 100, old 10 and new 0 after a withdrawn result
                            // give 90, while old 0 and new 10 give 110.
                            val finalTotal =
                                getSeasonInfoTable.predictionScoreTotal + calculatedScorerPredictionModel?.firstScoerePredictionData?.predictionScore!! - firstScorerPredictionData.predictionScore
                            // A total below zero is not written, but the listeners still run.
                            if (finalTotal >= 0) {
                                getSeasonInfoTable.predictionScoreTotal = finalTotal
                                LoggerUtils.e(
                                    "TotalPrediction FS",
                                    "TotalPrediction " + getSeasonInfoTable.predictionScoreTotal
                                )
                                AppDatabase.getInstance(ManUApplication.sInstance)!!.SeasonInfoDao()
                                    .update(getSeasonInfoTable)
                            }
                            predListner?.predictionDBSynced()
                            liveMatchPredListener?.liveMatchPredDBUpdated()
                        }

                        // Delta banner for a changed, previously calculated score; it is launched
                        // even if the season row was missing.
                        GlobalScope.launch(Dispatchers.Main) {
                            postFirstScorerScoreUpdateDelta(calculatedScorerPredictionModel, matchId)
                        }
                    }

                }
            }

        } catch (ex: Exception) {
        }


    }


    /**
     * UPDATES SCORE IN SEASON INFO AND CORRECT SCORE PRED SCORE
     *
     *
     * @param userId String?
     * @param matchId String?
     * @param seasonId String?
     * @param currentCSPredDBString String
     * @param correctScoreModel CorrectScoreModel
     * @param currentMatchPred MatchPredictions?
     * @param predListner PredictionDBUpdatedListner?
     * @param liveMatchPredListener PredResultAPILivePollingListener?
     */
    @Synchronized
    fun updateCorrectScoreinSeasonDB(
        userId: String?,
        matchId: String?,
        seasonId: String?,
        currentCSPredDBString: String,
        correctScoreModel: CorrectScoreModel,
        currentMatchPred: MatchPredictions?,
        predListner: PredictionDBUpdatedListner?,
        liveMatchPredListener: PredResultAPILivePollingListener?
    ) {

        // Applies the correct-score result to the season total. Unlike the first-scorer and
        // man-of-the-match versions, it also marks the prediction calculated and saves it back
        // into the row. Blank ids return without doing any work.
        if (userId.isNullOrEmpty() ||
            matchId.isNullOrEmpty() ||
            seasonId.isNullOrEmpty()
        ) {
            return
        }

        try {
            // currentCSPredDBString is the JSON from before the sync, and its calculated flag
            // picks the branch.
            val csmodel =
                Gson().fromJson(currentCSPredDBString, CorrectScoreModel::class.java)

            val correctScorePredictionData = csmodel.correctScorePrediction
            correctScorePredictionData?.let {
                // syncCorrectScoreData does not set predictionScoreCalculated itself. So the first
                // sync of a prediction takes this branch and flips the flag below, and later syncs
                // take the difference branch.
                if (!correctScorePredictionData.predictionScoreCalculated!!) { //SAVED DATA HAVE NOT CALCULATED SCORE SO JUST ADD TO HOME SCREEN TOTAL SCORE


                    val getSeasonInfoTable =
                        getSeasonInfoTable(userId, seasonId)

                    getSeasonInfoTable?.let {
                        // A null new score adds nothing, but the row is still saved; for example,
                        // a season of 80 and a score of 5 give 85.
                        correctScoreModel.correctScorePrediction.predictionScore?.let { predictionScore ->
                            getSeasonInfoTable.predictionScoreTotal =
                                getSeasonInfoTable.predictionScoreTotal + predictionScore
                        }

                        AppDatabase.getInstance(ManUApplication.sInstance)!!.SeasonInfoDao()
                            .update(getSeasonInfoTable!!)
                        getSeasonInfoTable?.predictionScoreTotal?.let { predictionScoreTotal ->
                            LoggerUtils.e(
                                "TotalPrediction",
                                "TotalPrediction $predictionScoreTotal"
                            )
                        }
                        // Marks the model calculated before it is serialized, so the stored JSON
                        // selects the difference branch next time.
                        correctScoreModel.correctScorePrediction.predictionScoreCalculated = true
                        var newCsModel = CorrectScoreModel(
                            correctScoreModel.correctScorePrediction
                        )

                        //SAVE BACK CS MODEL TO MATCH PREDICT TABLE
                        var correctScorePrediString =
                            Gson().toJson(newCsModel)
                        currentMatchPred?.correctScoreModel = correctScorePrediString
                        // syncCorrectScoreData always passes a non-null row here, which the !!
                        // requires.
                        insertOrUpdateMatchPred(currentMatchPred!!)
                        predListner?.predictionDBSynced()
                        liveMatchPredListener?.liveMatchPredDBUpdated()
                        // The banner is launched on the main dispatcher after the listeners have
                        // run.
                        GlobalScope.launch(Dispatchers.Main) {
                            postCorrectScoreUpdate(newCsModel, matchId)
                        }
                    }
                } else { //SAVED DATA HAS SCORE ITERATE THROUGH AND IF ANY DIFFERENCE FOUND CALCULATE NEW FOR HOMESCREEN
                    // Equal scores skip everything, including the listeners and the banner.
                    if (correctScorePredictionData.predictionScore != correctScoreModel.correctScorePrediction.predictionScore) {

                        val getSeasonInfoTable =
                            getSeasonInfoTable(userId, seasonId)
                        getSeasonInfoTable?.let {
                            // For example, season 50, saved 3 and new 0 give 47; a null new score
                            // leaves only the subtraction.
                            var finalTotal: Int =
                                getSeasonInfoTable.predictionScoreTotal - correctScorePredictionData.predictionScore!!
                            correctScoreModel.correctScorePrediction.predictionScore?.let { predictionScore ->
                                finalTotal += predictionScore
                            }
                            // Negative totals are not written, though the listeners still run.
                            if (finalTotal >= 0) {
                                getSeasonInfoTable.predictionScoreTotal = finalTotal
                                LoggerUtils.e(
                                    "TotalPrediction CS",
                                    "TotalPrediction " + getSeasonInfoTable.predictionScoreTotal
                                )
                                AppDatabase.getInstance(ManUApplication.sInstance)!!.SeasonInfoDao()
                                    .update(getSeasonInfoTable)
                            }

                            predListner?.predictionDBSynced()
                            liveMatchPredListener?.liveMatchPredDBUpdated()
                        }
                        // Launched after the let, so it runs even without a season row.
                        GlobalScope.launch(Dispatchers.Main) {
                            postCorrectScoreUpdateDelta(correctScoreModel, matchId)
                        }
                    }
                }
            }

        } catch (ex: Exception) {
            LoggerUtils.e(" formation", " prediction " + ex.message)
        }


    }


    /**
     * UPDATES SCORE IN SEASON INFO AND MOM PRED SCORE
     */
    @Synchronized
    fun updateMOMPredScoreinSeasonDB(
        userId: String?,
        matchId: String?,
        seasonId: String?,
        currentMOMPredDBString: String,
        calculatedMOMPredictionModel: ManOfTheMatchPredictionModel,
        predListner: PredictionDBUpdatedListner?,
        liveMatchPredListener: PredResultAPILivePollingListener?
    ) {
        // Same rules as the first-scorer version, for man-of-the-match scores: the full new score
        // when the saved one was uncalculated, otherwise the difference.
        if (userId.isNullOrEmpty() ||
            matchId.isNullOrEmpty() ||
            seasonId.isNullOrEmpty()
        ) {
            return
        }

        try {
            val momPredModel =
                Gson().fromJson(currentMOMPredDBString, ManOfTheMatchPredictionModel::class.java)

            val manOfTheMatchPredictionData = momPredModel.manOfTheMatchPrediction
            manOfTheMatchPredictionData?.let {
                if (!manOfTheMatchPredictionData.predictionScoreCalculated) { //SAVED DATA HAVE NOT CALCULATED SCORE SO JUST ADD TO HOME SCREEN TOTAL SCORE
                    val getSeasonInfoTable =
                        getSeasonInfoTable(userId, seasonId)
                    getSeasonInfoTable?.let {
                        // For example, a season of 60 and a new score of 15 give 75; a null score
                        // throws into the silent catch.
                        getSeasonInfoTable.predictionScoreTotal += calculatedMOMPredictionModel.manOfTheMatchPrediction.predictionScore!!
                        AppDatabase.getInstance(ManUApplication.sInstance)!!.SeasonInfoDao()
                            .update(getSeasonInfoTable)
                        predListner?.predictionDBSynced()
                        liveMatchPredListener?.liveMatchPredDBUpdated()
                    }
                    // Launched outside the let, so it runs even without a season row.
                    GlobalScope.launch(Dispatchers.Main) {
                        postMOMScoreUpdate(calculatedMOMPredictionModel, matchId)
                    }
                } else { //SAVED DATA HAS SCORE ITERATE THROUGH AND IF ANY DIFFERENCE FOUND CALCULATE NEW FOR HOMESCREEN
                    // Equal scores skip the update, the listeners and the banner.
                    if (manOfTheMatchPredictionData?.predictionScore != calculatedMOMPredictionModel.manOfTheMatchPrediction.predictionScore) {
                        val getSeasonInfoTable =
                            getSeasonInfoTable(userId, seasonId)
                        getSeasonInfoTable?.let {
                            // For example, season 75, old 15 and new 0 give 60.
                            val finalTotal =
                                getSeasonInfoTable.predictionScoreTotal + calculatedMOMPredictionModel?.manOfTheMatchPrediction?.predictionScore!! - manOfTheMatchPredictionData?.predictionScore!!
                            // Totals below zero are skipped, but the listeners still fire.
                            if (finalTotal >= 0) {
                                getSeasonInfoTable.predictionScoreTotal = finalTotal
                                LoggerUtils.e(
                                    "TotalPrediction MOM",
                                    "TotalPrediction " + getSeasonInfoTable.predictionScoreTotal
                                )
                                AppDatabase.getInstance(ManUApplication.sInstance)!!.SeasonInfoDao()
                                    .update(getSeasonInfoTable)
                            }

                            predListner?.predictionDBSynced()
                            liveMatchPredListener?.liveMatchPredDBUpdated()
                        }
                        // Delta banner, launched outside the let like the first-time banner.
                        GlobalScope.launch(Dispatchers.Main) {
                            postMOMScoreUpdateDelta(calculatedMOMPredictionModel, matchId)
                        }
                    }
                }
            }

        } catch (ex: Exception) {
        }
    }

    /**
     * FUNCTION USED TO CALCULATE HIGHEST SCORE ACHIVED IN A SINGLE MATCH
     */
    fun updateHighestMatchPredScore(
        updatedMatchPrediction: MatchPredictions?,
        userId: String?,
        seasonId: String?,
        currentHighestScore: Int
    ): Int {
        // Keeps the larger of the running best and this match's total; for example, a best of 25
        // and a match worth 40 give 40. The call to getTotalScoreOfMatch also increments
        // totalPrediction as a side effect.
        var highestScore = currentHighestScore
        var currentMatchPredScore =
            getTotalScoreOfMatch(updatedMatchPrediction, userId, seasonId)
        if (currentHighestScore < currentMatchPredScore) {
            highestScore = currentMatchPredScore
        }

        return highestScore
    }

    /**
     * Shared counter. getTotalScoreOfMatch adds one for each non-empty prediction it sees, and
     * recheckMatchPredictionHighestScore resets it to 0 before its scan and then stores it as
     * totalPredictions. Calls to getTotalScoreOfMatch made outside that scan also raise it.
     */
    var totalPrediction = 0


    /**
     * FUNCTION USED TO CALCULATE SCORE IN ONLY SINGLE MATCH PREDICTION
     */
    fun getTotalScoreOfMatch(
        updatedMatchPrediction: MatchPredictions?,
        userId: String?,
        seasonId: String?
    ): Int {


        // Sums the stored scores of all four prediction types in one row. Each non-empty model
        // counts toward totalPrediction before it is parsed, so an unreadable model or a null
        // score adds 0 points but still counts. For example, lineup 40, first scorer 10, an
        // unparseable man-of-the-match model and an empty correct score give 50 and add 3.
        var totalScore = 0
        updatedMatchPrediction?.let { predictApp ->
            predictApp.lineUpModel?.let { lineUp ->
                if (!lineUp.isNullOrEmpty()) {
                    // Counted before parsing, so a failed parse below still counts as a
                    // prediction.
                    totalPrediction++
                    totalScore += try {
                        var lineupPredData =
                            Gson().fromJson(
                                predictApp.lineUpModel,
                                LineupPredModel::class.java
                            )?.lineupPredData

                        // A null score throws at the !!, and the catch turns it into 0; the three
                        // blocks below follow the same rule.
                        lineupPredData?.totalLineupPredScore!!
                    } catch (ex: Exception) {
                        0
                    }
                }
            }

            predictApp.firstScorerModel?.let { firstScorer ->
                if (!firstScorer.isNullOrEmpty()) {
                    totalPrediction++
                    totalScore += try {
                        var firstScorerPredictionData =
                            Gson().fromJson(
                                firstScorer,
                                FirstScorerPredictionModel::class.java
                            )?.firstScoerePredictionData

                        firstScorerPredictionData?.predictionScore!!
                    } catch (ex: Exception) {
                        0
                    }
                }
            }

            predictApp.manOfTheMatchModel?.let { momScorer ->
                if (!momScorer.isNullOrEmpty()) {
                    totalPrediction++
                    totalScore += try {
                        var momPredictionData =
                            Gson().fromJson(
                                momScorer,
                                ManOfTheMatchPredictionModel::class.java
                            )?.manOfTheMatchPrediction

                        momPredictionData?.predictionScore!!
                    } catch (ex: Exception) {
                        0

                    }
                }
            }

            predictApp.correctScoreModel?.let { correctScore ->
                if (!correctScore.isNullOrEmpty()) {
                    totalPrediction++
                    totalScore += try {
                        var correctScorePredictionData =
                            Gson().fromJson(
                                correctScore,
                                CorrectScoreModel::class.java
                            )?.correctScorePrediction

                        correctScorePredictionData?.predictionScore!!
                    } catch (ex: Exception) {
                        0
                    }
                }
            }
        }

        return totalScore
    }


    /**
     * Parses the FirstScorerPredictionModel wrapper and returns its inner data, or null for null
     * or empty input.
     */
    fun getFirstScorerPredData(firstScorerPredString: String?): FirstScorerPredictionData? {
        if (!firstScorerPredString.isNullOrEmpty()) {
            val firstScorePredData =
                Gson().fromJson(firstScorerPredString, FirstScorerPredictionModel::class.java)
            return firstScorePredData.firstScoerePredictionData
        }
        return null
    }

    /**
     * Parses the ManOfTheMatchPredictionModel wrapper and returns its inner data, or null for null
     * or empty input.
     */
    fun getManOfTheMatchPredData(momPredString: String?): ManOfTheMatchPredictionData? {

        if (!momPredString.isNullOrEmpty()) {
            val momPredData =
                Gson().fromJson(momPredString, ManOfTheMatchPredictionModel::class.java)
            return momPredData.manOfTheMatchPrediction
        }
        return null
    }

    /**
     * SYNC CORRECT SCORE DATA FETCHED FROM API AND PERFORM SCORE CALCULATIONS
     */
    fun syncCorrectScoreData(
        userId: String,
        matchId: String?,
        seasonId: String?,
        currentMatchPred: MatchPredictions?,
        predictionResultDoc: PredictionResultDoc,
        predListner: PredictionDBUpdatedListner?,
        liveMatchPredListener: PredResultAPILivePollingListener?
    ) {

        // Rescores a stored correct-score prediction against the result's final score and writes
        // the rebuilt JSON into the row. updateCorrectScoreinSeasonDB then adjusts the season
        // total using the pre-sync JSON. Nothing happens without a stored prediction or without
        // predictionmatchscore in the doc.
        currentMatchPred?.correctScoreModel?.let { correctScoreModel ->

            if (!correctScoreModel.isNullOrEmpty()) {

                val predictionsDataHelper = PredictionsDataHelper()

                predictionsDataHelper.getCorrectScorePredDataJOSNObject(
                    currentMatchPred?.correctScoreModel
                )

                try {
                    var cSPredModels: CorrectScoreModel =
                        Gson().fromJson(
                            currentMatchPred?.correctScoreModel,
                            CorrectScoreModel::class.java
                        )
                    // Both the saved prediction data and the result's match score must be present.
                    cSPredModels?.correctScorePrediction?.let { correctscPredictionData ->
                        predictionResultDoc?.predictionmatchscore?.let { predictionmatchscore ->

                            // CURRENT MATCH PERIOD IS READ FROM THE TIMER RESPONSE OR THE SPOTLIGHT DATA
                            var matchPeriod: Any? = null
                            NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.period?.let {
                                matchPeriod = NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.period
                            } ?: run {
                                if (TemplateMatchDay.spotLightDataFromUnitedNow?.period != null) {
                                    matchPeriod = TemplateMatchDay.spotLightDataFromUnitedNow?.period
                                }
                            }



                            // The stored prediction is compared as the text "home-away". For
                            // example, a stored "2-1" against a result of 2 and 1 matches, while
                            // "1-2" does not; a null side renders as "null" and never matches a
                            // numeric pick.
                            if (correctscPredictionData.scorePrediction ==
                                "${predictionmatchscore.homeTeamScore}-${predictionmatchscore.awayTeamScore}"
                            ) {
                                // The doc's success text is preferred, with the dictionary entry
                                // as a fallback.
                                predictionResultDoc?.predictionmatchscore?.successMessage?.let { successMessage ->
                                    correctscPredictionData.predictionTitle = successMessage
                                } ?: run {
                                    correctscPredictionData.predictionTitle=  Dictionary.getInstance().getStringFromDictionary(
                                        DictionaryKeys.correctScoreSuccessMessage.toString()
                                    )
                                }
                                // A correct pick scores the correctScoreFormula multiplier as an
                                // Int. A missing formula or multiplier throws, and the silent
                                // catch ends the step with nothing saved.
                                correctscPredictionData.predictionScore =
                                    predictionResultDoc.formula?.correctScoreFormula?.multiplier!!.toInt()
                            } else {
                                predictionResultDoc?.predictionmatchscore?.failureMessage?.let { failureMessage ->
                                    correctscPredictionData.predictionTitle = failureMessage
                                } ?: run {
                                    correctscPredictionData.predictionTitle=  Dictionary.getInstance()
                                        .getStringFromDictionary(
                                            DictionaryKeys.correctScoreFailureMessage.toString()
                                        )
                                }


                                // A wrong pick scores 0 and carries the failure text.
                                correctscPredictionData.predictionScore = 0
                            }

                            // The rebuilt JSON replaces the row's model, while the original string
                            // stays in correctScoreModel for the comparison and the season update.
                            currentMatchPred?.correctScoreModel = predictionsDataHelper.convertObjectCorrectScorePredToDBString(correctscPredictionData)

                            var isCalculatedScoreGrtSavedScore = false
                            var isScoreEqual = false

                            // COMPARE THE CALCULATED SCORE WITH THE PREVIOUSLY SAVED ONE
                            var csModel =
                                Gson().fromJson(
                                    correctScoreModel,
                                    CorrectScoreModel::class.java
                                )
                            // A changed score, such as a saved 0 that is now 5, sets
                            // postSyncRequired.
                            if (csModel.correctScorePrediction.predictionScore ==
                                correctscPredictionData.predictionScore
                            ) {
                                isScoreEqual = true
                                isCalculatedScoreGrtSavedScore =
                                    !(csModel.correctScorePrediction.predictionScoreCalculated!!) &&
                                            correctscPredictionData.predictionScoreCalculated!!
                            }
                            if (!isScoreEqual) {
                                currentMatchPred?.postSyncRequired = true
                            } else {
                                if (isCalculatedScoreGrtSavedScore) {
                                    currentMatchPred?.postSyncRequired = true
                                }
                            }
                            // Saves the merged row. The model was already non-empty, so
                            // totalPredictions does not increase.
                            insertOrUpdateMatchPred(currentMatchPred)
                            // Receives the old JSON and the rescored model so it can add the full
                            // score or the difference.
                            updateCorrectScoreinSeasonDB(
                                userId,
                                matchId,
                                seasonId,
                                correctScoreModel,
                                cSPredModels,
                                currentMatchPred,
                                predListner,
                                liveMatchPredListener
                            )
                        }
                    }
                } catch (e: NullPointerException) {
                } catch (e: ClassCastException) {
                } catch (e: Exception) {
                }
            }
        }

    }

    /**
     * Hands the work to updateSeasonInfoInDb on the IO dispatcher and returns immediately, so
     * callers get no result or completion signal. userId and seasonId must be non-null, or the !!
     * throws inside the coroutine.
     */
    fun updateSeasonInfo(
        userId: String?,
        seasonId: String?,
        matchId: String?,
        prediction: Int?
    ) {

        GlobalScope.launch(Dispatchers.IO) {

            updateSeasonInfoInDb(userId!!, seasonId!!, prediction)
        }

    }


    /**
     * RECAHCKING ALL THE MATCH PRED DATA AND CALCULATING HIGHEST MATCH PRED SCORE
     */
    fun recheckMatchPredictionHighestScore(
        userId: String,
        seasonId: String?,
        seasonInfoMatchPredList: SeasonInfoMatchPredList?
    ) {
        // Reset before the scan so the count reflects only this season's rows, since
        // getTotalScoreOfMatch keeps adding to it.
        PredictionDBHelperClass.totalPrediction = 0
        // Nothing is written when the list or the SeasonInfo row is missing, although the counter
        // has already been reset.
        seasonInfoMatchPredList?.let { seasonInfoMatchPredListObj ->
            seasonInfoMatchPredListObj.matchPredictions?.let { matchPredictionList ->
                val seasonInfoById: SeasonInfo? =
                    getSeasonInfoTable(userId, seasonId)

                if (seasonInfoById != null) {
                    // Starting from 0 lets the best score fall when a match's score was reduced;
                    // for example, match totals of 30, 55 and 12 leave 55.
                    seasonInfoById.highestMatchPredictionsScore = 0

                    for (y in matchPredictionList.indices) {
                        var currentMatchPredictionApp: MatchPredictions? = null
                        currentMatchPredictionApp = matchPredictionList[y]
                        // Null entries in the list are skipped without being counted.
                        currentMatchPredictionApp?.let { updatedPredictionApp ->
                            seasonInfoById.highestMatchPredictionsScore =
                                PredictionDBHelperClass.updateHighestMatchPredScore(
                                    updatedPredictionApp,
                                    userId,
                                    seasonId,
                                    seasonInfoById.highestMatchPredictionsScore!!
                                )
                        }
                    }
                    // UPDATE SEASON INFO TABLE IN DATABASE
                    val instance =
                        AppDatabase.getInstance(ManUApplication.sInstance)!!
                    // Overwrites the incremental count kept by updateTotalPredictionsTakenCounter
                    // with a recount. For example, three rows with 2, 1 and 4 filled predictions
                    // store 7.
                    seasonInfoById.totalPredictions = PredictionDBHelperClass.totalPrediction
                    instance.SeasonInfoDao().update(seasonInfoById)
                }
            }
        }
    }

    // In-app score banners posted after a prediction score is first calculated or changes.
    private suspend fun postLineupPredScoreUpdate(updatedpredDataHelper: PredictionsDataHelper, matchId: String?) =
        LineupBanner(updatedpredDataHelper, matchId.toString())()

    /**
     * Builds the banner object from the helper and the match id as text, then calls its invoke
     * operator; a null matchId becomes the text "null". The helpers below follow the same pattern
     * with their own models.
     */
    private suspend fun postLineupPredScoreUpdateDelta(updatedpredDataHelper: PredictionsDataHelper, matchId: String?) =
        LineupBannerAlt(updatedpredDataHelper, matchId.toString())()

    private suspend fun postFirstScorerScoreUpdate(model: FirstScorerPredictionModel, matchId: String?) =
        FirstScorerBanner(model, matchId.toString())()

    private suspend fun postFirstScorerScoreUpdateDelta(model: FirstScorerPredictionModel, matchId: String?) =
        FirstScorerBannerAlt(model, matchId.toString())()

    private suspend fun postCorrectScoreUpdate(model: CorrectScoreModel, matchId: String?) =
        CorrectScoreBanner(model, matchId.toString())()

    private suspend fun postCorrectScoreUpdateDelta(model: CorrectScoreModel, matchId: String?) =
        CorrectScoreBanner(model, matchId.toString())()

    /**
     * The man-of-the-match helpers are plain functions, but they still run on the main dispatcher
     * because they are called inside the launched coroutine.
     */
    private fun postMOMScoreUpdate(model: ManOfTheMatchPredictionModel?, matchId: String?) =
        showMOMPredScoreBanner(model, matchId.toString())

    private fun postMOMScoreUpdateDelta(model: ManOfTheMatchPredictionModel?, matchId: String?) =
        showMOMPredScoreBannerAlt(model, matchId.toString())
}
