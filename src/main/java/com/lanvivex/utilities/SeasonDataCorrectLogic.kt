/*
 * Corrects a user's match predictions that are filed under the wrong season, both in the local
 * database and in a UserInfoPrediction object passed in. Each public entry point first stores the
 * user id in the shared gigyaUidOrLoggedOutUid field. It then reads the 2020 and 2021 match lists
 * from the app config and does nothing unless the id and both lists are non-empty. A prediction
 * belongs to a season when its match id appears in that season's match list, and a 2020 match is
 * paired with a 2021 match when their dates are equal. Every prediction row inserted or updated
 * here gets postSyncRequired set, and the affected season tables are then recalculated through
 * PredDBSyncAPIHelper.
 */
package com.lanvivex.utilities

import com.lanvivex.application.ManUApplication
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.DatabaseOperations
import com.lanvivex.database.entities.MatchPredictions
import com.lanvivex.database.entities.SeasonInfo
import com.lanvivex.model.config.AppConfigResponse.MatchObject
import com.lanvivex.model.config.AppLevelConfigResponse
import com.lanvivex.model.predictions.syncDBAPI.MatchPredictionObject
import com.lanvivex.model.predictions.syncDBAPI.UserInfoPrediction
import com.lanvivex.ui.nextgen.predictions.PredictionDBHelperClass

/**
 * A singleton, so gigyaUidOrLoggedOutUid is shared by every caller. Each public entry point
 * overwrites it before use.
 */
object SeasonDataCorrectLogic {

    /**
     * Keys for looking up the user's local SeasonInfo rows. Every SeasonInfoDao query in this
     * object passes one of these.
     */
    private var season2020ID = "sid:2020"
    private var season2021ID = "sid:2021"

    /**
     * Plain season value stamped on payload entries that are rebuilt as 2020 entries in
     * checkMongoDBDataAndCorrect.
     */
    private var mongoDBSeason2020ID = "2020"
    private var mongoDBSeason2021ID = "2021"


    /**
     * User id that every lookup and re-sync in a run uses. It holds an empty string until
     * checkGigyaUSerId runs. Because it is public, other code reads whatever id the last run
     * stored.
     */
    var gigyaUidOrLoggedOutUid = ""

    /**
     * Runs the local correction. A null response, a missing user id or an empty match list makes
     * it return without touching the database.
     */
    fun startLocalDBDataCorrection(response: AppLevelConfigResponse?) {
        checkLocalDataAndCorrect(response)
    }

    /**
     * Prefers the signed-in user id and falls back to the logged-out id only when the first is an
     * empty string.
     */
    private fun checkGigyaUSerId() {
        gigyaUidOrLoggedOutUid =
            CommonUtils.getUserId(ManUApplication.getInstance())
        if(gigyaUidOrLoggedOutUid.length == 0)
            gigyaUidOrLoggedOutUid = CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
    }

    /**
     * This works in two passes over lists read at the start, with the 2021 list read again before
     * the second pass. First, 2021-season rows whose match is a 2020 match are moved. Second,
     * 2020-season rows whose match is a 2021 match are moved. Rows written by the first pass are
     * not in the second pass's 2020 list.
     */
    private fun checkLocalDataAndCorrect(response: AppLevelConfigResponse?) {
        // Must run first, because every lookup below and the recalculation at the end read the id
        // it stores.
        checkGigyaUSerId()
        val season2020Matches = response?.appConfigResponse?.season2020Matches
        var season2021Matches = response?.appConfigResponse?.season2021Matches
        // All three guards must pass; otherwise nothing is read or written.
        if (gigyaUidOrLoggedOutUid != null && gigyaUidOrLoggedOutUid.isNotEmpty()) {
            if (season2020Matches != null && season2020Matches.isNotEmpty()) {
                if (season2021Matches != null && season2021Matches.isNotEmpty()) {

                    // Either list is null when the user or that season's SeasonInfo row does not
                    // exist. The code below uses safe calls on both lists, so a null list acts
                    // like an empty one.
                    var predictionsList2021: List<MatchPredictions>? = getMatchPredictionList(gigyaUidOrLoggedOutUid, season2021ID)
                    var predictionsList2020: List<MatchPredictions>? = getMatchPredictionList(gigyaUidOrLoggedOutUid, season2020ID)

                    // 2021 season predictions whose match belongs to the 2020 season
                    var list2020Data = predictionsList2021?.filter { predictionsList2020Data ->
                        season2020Matches.any { matchObject ->
                            predictionsList2020Data?.matchId.toString() == matchObject.matchID
                        }
                    }

                    // Without a user row nothing below runs, including the recalculation at the
                    // end.
                    val userInfo =
                        AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao()
                            .getUserInfoByGigyaID(gigyaUidOrLoggedOutUid)
                    if (userInfo != null) {
                        if (!list2020Data.isNullOrEmpty()) {
                            // The 2020 season row must exist before rows are moved into it. A
                            // missing one is created with zeroed numeric fields, the stored
                            // Match_date preference and false.
                            var seasonInfo = AppDatabase.getInstance(ManUApplication.sInstance).SeasonInfoDao()
                                .getSeasonInfo(userInfo.uId, season2020ID)
                            if (seasonInfo == null) {
                                val matchDate =
                                    DatabaseOperations.getPreferences()
                                        ?.getFromPrefs("Match_date", "")
                                var values = SeasonInfo(
                                    userInfo.uId,
                                    season2020ID,
                                    0,
                                    0,
                                    0,
                                    0,
                                    0,
                                    matchDate,
                                    false
                                )
                                AppDatabase.getInstance(ManUApplication.sInstance).SeasonInfoDao()
                                    .insert(values)
                            }

                            // Example: take a 2021-season row for match 101, where 101 is a 2020
                            // match whose converted date equals the date of 2021 match 205. It
                            // yields a 2021-season row for 205 if none exists. It is then copied
                            // into the 2020 season, or an existing 2020 row for 101 is flagged,
                            // and the original is deleted. If no 2021 match shares its date, the
                            // row is just relinked to the 2020 season.
                            for (matchPred in list2020Data) {
                                val matchDate = matchPred.matchDate
                                var matchObject: MatchObject? = null
                                // first throws when no 2021 match has that date. That exception,
                                // and any failure in the date conversion, is caught and treated as
                                // no paired 2021 match.
                                matchObject = try {
                                    val outputString =
                                        DateTimeUtility.convertToUTCDate(matchDate)
                                    season2021Matches?.first { it.date == outputString }
                                } catch (e: Exception) {
                                    null
                                }
                                if (matchObject != null) {
                                    var matchPredictions2021: MatchPredictions? = null
                                    matchPredictions2021 =
                                        try {
                                            // Searches the 2021 list read at the start, so rows
                                            // inserted by earlier iterations of this loop are not
                                            // seen here.
                                            predictionsList2021?.first { it.matchId.toString() == matchObject.matchID }
                                        } catch (e: Exception) {
                                            null
                                        }
                                    if (matchPredictions2021 == null) {
                                        // matchPred came from the 2021 list, so its seasonInfoId
                                        // is the 2021 season's id. The copy takes the paired 2021
                                        // match id but keeps the four prediction models.
                                        var newPrediction = matchPred.seasonInfoId?.let {
                                            MatchPredictions(
                                                matchObject.matchID.toInt(), it, matchPred.lineUpModel,
                                                matchPred.correctScoreModel, matchPred.manOfTheMatchModel,
                                                matchPred.firstScorerModel
                                            )
                                        }
                                        // Dates and competition come from the 2021 config entry,
                                        // not from the original row.
                                        newPrediction!!.matchDate =
                                            DateTimeUtility.getUTCDate(matchObject.date)
                                        newPrediction.appearanceDt = matchObject.date
                                        newPrediction.competitionID = matchObject?.competitionID
                                        newPrediction.postSyncRequired = true
                                        AppDatabase.getInstance(ManUApplication.sInstance)
                                            .MatchPredictionsDao()
                                            .insertMatchPredictionRow(newPrediction)
                                    }
                                    // If a 2020-season row already exists for this match, it is
                                    // kept as is and only flagged for sync. Its predictions are
                                    // not overwritten by matchPred's.
                                    var matchPredic2020: MatchPredictions? = null
                                    matchPredic2020 =
                                        try {
                                            predictionsList2020?.first { matchPred.matchId == it.matchId }
                                        } catch (e: Exception) {
                                            null
                                        }


                                    if (matchPredic2020 != null) {
                                        matchPredic2020.postSyncRequired = true
                                        AppDatabase.getInstance(ManUApplication.sInstance)
                                            .MatchPredictionsDao().updateMatchPredictionRow(matchPredic2020)
                                    } else {
                                        var matchObject2020: MatchObject? = null
                                        matchObject2020 = try {
                                            season2020Matches.first { it.matchID == matchPred.matchId.toString() }
                                        } catch (e: Exception) {
                                            null
                                        }
                                        // Re-read because the 2020 season row may have been
                                        // inserted above, after seasonInfo was first fetched as
                                        // null.
                                        seasonInfo =
                                            AppDatabase.getInstance(ManUApplication.sInstance).SeasonInfoDao()
                                                .getSeasonInfo(userInfo.uId, season2020ID)
                                        val newPrediction = MatchPredictions(
                                            matchPred.matchId,
                                            seasonInfo!!.sId,
                                            matchPred.lineUpModel,
                                            matchPred.correctScoreModel,
                                            matchPred.manOfTheMatchModel,
                                            matchPred.firstScorerModel
                                        )
                                        // Nothing is inserted when the match id is not in the 2020
                                        // config, but the original row is still deleted below.
                                        if (matchObject2020 != null) {
                                            newPrediction.appearanceDt = matchObject2020.date
                                            newPrediction.matchDate =
                                                DateTimeUtility.getUTCDate(matchObject2020.date)
                                            newPrediction.competitionID =
                                                matchObject2020.competitionID
                                            newPrediction.postSyncRequired = true
                                            AppDatabase.getInstance(ManUApplication.sInstance)
                                                .MatchPredictionsDao().insertMatchPredictionRow(newPrediction)
                                        }
                                    }
                                    //delete the 2020 entry, since we have the 2021 version of matchPredictions entry
                                    AppDatabase.getInstance(ManUApplication.sInstance)
                                        .MatchPredictionsDao().deleteMatchPredictionById(matchPred.id)
                                } else {
                                    // No 2021 match falls on the same date, so the row keeps its
                                    // match id and is moved into the 2020 season in place rather
                                    // than copied.
                                    val seasonInfoID = getSeasonInfoId(gigyaUidOrLoggedOutUid,season2020ID)
                                    if (seasonInfoID != null) {
                                        matchPred.seasonInfoId = seasonInfoID
                                        matchPred.postSyncRequired = true
                                        AppDatabase.getInstance(ManUApplication.sInstance)
                                            .MatchPredictionsDao().updateMatchPredictionRow(matchPred)
                                    }
                                }
                            }
                        }

                        // Re-read so the second pass sees rows that the first pass inserted into
                        // the 2021 season and no longer sees the ones it deleted.
                        predictionsList2021 = getMatchPredictionList(gigyaUidOrLoggedOutUid, season2021ID)
                        // 2020 season predictions whose match belongs to the 2021 season
                        var list2021Data = predictionsList2020?.filter { predictionsList2021Data ->
                            season2021Matches.any { matchObject ->
                                predictionsList2021Data.matchId.toString() == matchObject.matchID
                            }
                        }
                        if (list2021Data != null && list2021Data.isNotEmpty()) {
                            // Each row here is a 2020-season row for a 2021 match. It is either
                            // merged into an existing 2021 row and deleted, or relinked to the
                            // 2021 season.
                            for (it in list2021Data) {
                                var matchPredictions2021: MatchPredictions? = null
                                matchPredictions2021 =
                                    try {
                                        // Searches the re-read list, so a 2021 row created by the
                                        // first pass for the same match id counts as existing.
                                        predictionsList2021?.first { prediction2021 -> it.matchId == prediction2021.matchId }
                                    } catch (e: Exception) {
                                        null
                                    }
                                // Each of the four models keeps the 2021 row's value unless that
                                // value is null or empty, in which case the 2020 row's value fills
                                // in. Example: lineUp "" in 2021 and "A" in 2020 gives "A";
                                // correctScore "B" in 2021 and "C" in 2020 gives "B".
                                if (matchPredictions2021 != null) {
                                    var lineUpModel =
                                        matchPredictions2021.lineUpModel
                                    if(lineUpModel.isNullOrEmpty()) {
                                        lineUpModel = it.lineUpModel
                                    }
                                    var correctScoreModel =
                                        matchPredictions2021.correctScoreModel
                                    if(correctScoreModel.isNullOrEmpty()) {
                                        correctScoreModel = it.correctScoreModel
                                    }

                                    var manOfTheMatchModel =
                                        matchPredictions2021.manOfTheMatchModel
                                    if(manOfTheMatchModel.isNullOrEmpty()) {
                                        manOfTheMatchModel = it.manOfTheMatchModel
                                    }

                                    var firstScorerModel =
                                        matchPredictions2021.firstScorerModel
                                    if(firstScorerModel.isNullOrEmpty()) {
                                        firstScorerModel = it.firstScorerModel
                                    }

                                    matchPredictions2021.lineUpModel = lineUpModel
                                    matchPredictions2021.correctScoreModel = correctScoreModel
                                    matchPredictions2021.manOfTheMatchModel = manOfTheMatchModel
                                    matchPredictions2021.firstScorerModel = firstScorerModel
                                    matchPredictions2021.postSyncRequired = true
                                    // The merged 2021 row is saved first, and then the 2020 row is
                                    // deleted, so only one row per match is left.
                                    AppDatabase.getInstance(ManUApplication.sInstance)
                                        .MatchPredictionsDao().updateMatchPredictionRow(matchPredictions2021)
                                    //delete the 2020 entry, since we have the 2021 version of matchPredictions entry
                                    AppDatabase.getInstance(ManUApplication.sInstance)
                                        .MatchPredictionsDao().deleteMatchPredictionById(it.id)
                                } else {
                                    // The 2020 row is relinked only when the 2021 season row
                                    // exists. That row is not created here, unlike the 2020 one in
                                    // the first pass.
                                    val seasonInfo2021 =
                                        AppDatabase.getInstance(ManUApplication.sInstance).SeasonInfoDao()
                                            .getSeasonInfo(userInfo.uId, season2021ID)
                                    if(seasonInfo2021 != null) {
                                        it.seasonInfoId = seasonInfo2021.sId
                                        it.postSyncRequired = true
                                        AppDatabase.getInstance(ManUApplication.sInstance)
                                            .MatchPredictionsDao().updateMatchPredictionRow(it)
                                    }
                                }
                            }

                        }
                        // Both seasons are recalculated whenever the user row exists, even if
                        // neither pass changed anything.
                        calculateLocalDBData2020()
                        calculateLocalDBData2021()
                    }

                }
            }
        }
    }

    /**
     * Re-syncs the 2021 season for the id stored by the last checkGigyaUSerId call.
     */
    private fun calculateLocalDBData2021() {
        PredDBSyncAPIHelper.reSyncLocalSeasonPredictionTable(season2021ID, gigyaUidOrLoggedOutUid)
    }

    /**
     * Uses the separate 2020 variant of the re-sync, with the same stored id.
     */
    private fun calculateLocalDBData2020() {
        PredDBSyncAPIHelper.reSyncLocalSeasonPredictionTable2020(season2020ID, gigyaUidOrLoggedOutUid)
    }


    /**
     * Applies the same season correction to the entries of userInfoPredObj, inserting local rows
     * along the way. It returns the object it was given, whether or not it was changed. The config
     * comes from AppConfigUtility.checkAppConfigDatabase rather than from a parameter.
     */
    fun checkMongoDBDataAndCorrect(userInfoPredObj : UserInfoPrediction) : UserInfoPrediction {
        checkGigyaUSerId()
        val response: AppLevelConfigResponse? = AppConfigUtility.checkAppConfigDatabase()
        val season2020Matches = response?.appConfigResponse?.season2020Matches
        var season2021Matches = response?.appConfigResponse?.season2021Matches
        if (gigyaUidOrLoggedOutUid != null && gigyaUidOrLoggedOutUid.isNotEmpty()) {
            if (season2020Matches != null && season2020Matches.isNotEmpty()) {
                if (season2021Matches != null && season2021Matches.isNotEmpty()) {
                    // Entries carry matchID as a string, so the filter compares it to the config
                    // ids directly.
                    val predictionsList : ArrayList<MatchPredictionObject>? = userInfoPredObj?.predictionInfo?.matchPredictionArray
                    // filter builds a new list, so the remove and add on predictionsList further
                    // down do not disturb the loop over list2020Data.
                    val list2020Data = predictionsList?.filter { predictionsList2020Data ->
                        season2020Matches.any { matchObject ->
                            predictionsList2020Data?.matchID == matchObject.matchID
                        }
                    }

                    // With no entries for 2020 matches, the object is returned untouched.
                    if (!list2020Data.isNullOrEmpty()) {
                        val userInfo =
                            AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao()
                                .getUserInfoByGigyaID(gigyaUidOrLoggedOutUid)
                        if (userInfo != null) {

                            // A missing 2020 season row is created the same way as in the local
                            // pass, so the season id lookups below find a row.
                            var seasonInfo2020 = AppDatabase.getInstance(ManUApplication.sInstance).SeasonInfoDao()
                                .getSeasonInfo(userInfo.uId, season2020ID)
                            if(seasonInfo2020 == null) {
                                val matchDate =
                                    DatabaseOperations.getPreferences()
                                        ?.getFromPrefs("Match_date", "")
                                var values = SeasonInfo(
                                    userInfo.uId,
                                    season2020ID,
                                    0,
                                    0,
                                    0,
                                    0,
                                    0,
                                    matchDate,
                                    false
                                )
                                AppDatabase.getInstance(ManUApplication.sInstance).SeasonInfoDao()
                                    .insert(values)
                            }
                            // matchObject is reassigned at the top of every iteration. needToPull
                            // records whether a 2020 row was inserted or an entry rewritten, so
                            // that the 2020 recalculation runs only then.
                            var matchObject: MatchObject? = null
                            var needToPull: Boolean = false
                            for (matchPred in list2020Data) {
                                val matchDate = matchPred.matchDate
                                matchObject = try {
                                    // Unlike the local pass, the entry's matchDate is compared to
                                    // the config date as is, without conversion.
                                    season2021Matches?.first { it.date == matchDate }
                                } catch (e: Exception) {
                                    null
                                }
                                if (matchObject != null) {
                                    var matchPredictions2021: MatchPredictionObject? = null
                                    matchPredictions2021 =
                                        try {
                                            // Searches the whole entry list, not only the 2020
                                            // entries, for an entry on the paired 2021 match.
                                            predictionsList?.first { matchObject?.matchID == it.matchID }
                                        } catch (e: Exception) {
                                            null
                                        }

                                    // With no entry for the 2021 match, a local placeholder row
                                    // with four empty models is added to the 2021 season. This is
                                    // skipped when that season row is missing or a local row for
                                    // the match already exists, and it never sets needToPull.
                                    if (matchPredictions2021 == null) {
                                        //for 2021 season
                                        val seasonInfo2021 =
                                            AppDatabase.getInstance(ManUApplication.sInstance)
                                                .SeasonInfoDao()
                                                .getSeasonInfo(userInfo.uId, season2021ID)

                                        if (seasonInfo2021 != null) {
                                            val prediction =
                                                AppDatabase.getInstance(ManUApplication.sInstance).MatchPredictionsDao().getMatchPrediction(matchObject.matchID.toInt(), seasonInfo2021.sId)
                                            if(prediction == null) {
                                                val matchPredictions2020 = MatchPredictions(
                                                    matchObject.matchID.toInt(), seasonInfo2021.sId, "", "","","")
                                                matchPredictions2020!!.matchDate =
                                                    DateTimeUtility.getUTCDate(matchObject.date)
                                                matchPredictions2020.appearanceDt = matchObject.date
                                                matchPredictions2020.competitionID = matchObject?.competitionID
                                                matchPredictions2020.postSyncRequired = true
                                                AppDatabase.getInstance(ManUApplication.sInstance)
                                                    .MatchPredictionsDao()
                                                    .insertMatchPredictionRow(matchPredictions2020)
                                            }
                                        }
                                    }

                                    // Regardless of the 2021 outcome, the entry is then saved
                                    // locally under the 2020 season.
                                    var matchObject2020: MatchObject? = null
                                    matchObject2020 = try {
                                        season2020Matches.first { it.matchID == matchPred.matchID.toString() }
                                    } catch (e: Exception) {
                                        null
                                    }
                                    seasonInfo2020 =
                                        AppDatabase.getInstance(ManUApplication.sInstance).SeasonInfoDao()
                                            .getSeasonInfo(userInfo.uId, season2020ID)
                                    val seasonInfoID: Long? = seasonInfo2020?.sId
                                    // An existing local 2020 row for this match is left untouched,
                                    // and the entry is skipped without setting needToPull.
                                    val checkExists = AppDatabase.getInstance(ManUApplication.sInstance).MatchPredictionsDao().getMatchPrediction(matchPred.matchID!!.toInt(),seasonInfoID!!)
                                    if(checkExists != null) continue


                                    // Each prediction object is turned into its stored string
                                    // form, and a null prediction becomes an empty string.
                                    val lineUp: String = matchPred.lineUpPrediction?.let {
                                        PredictionDBHelperClass.getLineupModelDBToString(
                                            it
                                        )!!
                                    } ?: ""

                                    val correctScore: String = matchPred.correctScorePrediction?.let {
                                        PredictionDBHelperClass.getCSPredDataToString(it)!!
                                    } ?: ""

                                    val momPredData: String = matchPred.manOfTheMatchPrediction?.let {
                                        PredictionDBHelperClass.getMOMPredDataToString(it)!!
                                    } ?: ""

                                    val fsDAta: String = matchPred.firstScorerPrediction?.let {
                                        PredictionDBHelperClass.getFSPredDataToString(it)!!
                                    } ?: ""

                                    val newPrediction = MatchPredictions(matchPred.matchID!!.toInt(), seasonInfoID!!, lineUpModel = lineUp,
                                    correctScoreModel = correctScore, manOfTheMatchModel = momPredData,
                                    firstScorerModel = fsDAta)

                                    // When the match id is not in the 2020 config, the row built
                                    // above is dropped and nothing is inserted.
                                    if (matchObject2020 == null) continue
                                    newPrediction.appearanceDt = matchObject2020.date
                                    newPrediction.matchDate = DateTimeUtility.getUTCDate(matchObject2020.date)
                                    newPrediction.competitionID = matchObject2020.competitionID
                                    newPrediction.postSyncRequired = true
                                    // In this branch the payload entry itself stays unchanged;
                                    // only the local database gains the 2020 row.
                                    AppDatabase.getInstance(ManUApplication.sInstance).MatchPredictionsDao().insertMatchPredictionRow(newPrediction)
                                    needToPull = true
                                } else {
                                    // No 2021 match falls on the same date. The entry is rebuilt
                                    // with the current user id and the 2020 season value, and the
                                    // season id only gates this step.
                                    val seasonInfoID = getSeasonInfoId(gigyaUidOrLoggedOutUid,season2020ID)
                                    if (seasonInfoID != null) {
                                        val matchPredictionObject = MatchPredictionObject(
                                            matchPred.matchDate,
                                            matchPred.appearanceDT,
                                            matchPred.lineUpPrediction,
                                            matchPred.correctScorePrediction,
                                            matchPred.manOfTheMatchPrediction,
                                            matchPred.firstScorerPrediction,
                                            matchPred.matchID,
                                            gigyaUidOrLoggedOutUid,
                                            mongoDBSeason2020ID,
                                            matchPred.competitionID
                                        )
                                        // The rebuilt entry is appended, so it moves to the end of
                                        // the list.
                                        predictionsList?.remove(matchPred)
                                        predictionsList?.add(matchPredictionObject)
                                        needToPull = true
                                    }
                                }
                            }
                            // Only the 2020 season is recalculated here, because 2021 placeholder
                            // rows never set needToPull.
                            if (needToPull) {
                                calculateLocalDBData2020()
                            }
                        }
                        // This also runs when the user row was missing, in which case the list
                        // holds the same entries it started with.
                        userInfoPredObj.predictionInfo?.matchPredictionArray = predictionsList

                    }
                }
            }
        }
        // The same instance is returned on every path.
        return userInfoPredObj
    }

    /**
     * Returns null rather than an empty list when the user or that season row is missing. Callers
     * use safe calls, so both cases skip their work.
     */
    private fun getMatchPredictionList(gigyaUserId: String, seasonId: String): List<MatchPredictions>? {
        val userInfo =
            AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao()
                .getUserInfoByGigyaID(gigyaUserId)

        if (userInfo != null) {
            val seasonInfo = AppDatabase.getInstance(ManUApplication.getInstance()).SeasonInfoDao()
                .getSeasonInfo(userInfo.uId, seasonId)
            if (seasonInfo != null) {
                return AppDatabase.getInstance(ManUApplication.sInstance).MatchPredictionsDao()
                    .getMatchPredictionList(seasonInfo.sId)
            }
        }

        return null
    }

    /**
     * Follows the same lookup chain as getMatchPredictionList but stops at the season row's sId,
     * returning null when either row is missing.
     */
    private fun getSeasonInfoId(gigyaUserId : String, seasonId : String): Long? {

        val userInfo =
            AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao()
                .getUserInfoByGigyaID(gigyaUserId)
        if (userInfo != null) {
            val seasonInfo = AppDatabase.getInstance(ManUApplication.getInstance()).SeasonInfoDao()
                .getSeasonInfo(userInfo.uId, seasonId)
            if (seasonInfo != null) {
                return seasonInfo.sId
            }
        }
        return null
    }
}
