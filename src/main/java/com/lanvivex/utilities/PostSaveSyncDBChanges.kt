/*
 * Applies a sync response's server date to locally stored data and then tells a listener whether
 * anything changed. The user's lastDataSyncDt is set and saved first. Then, for every season of
 * that user, each match prediction flagged postSyncRequired has its four encoded sub-models
 * decoded, stamped with the same date, re-encoded and saved with the flag cleared. Whatever
 * happens, the listener is called on the Main dispatcher with the result.
 */
package com.lanvivex.utilities

import com.lanvivex.application.ManUApplication
import com.lanvivex.database.AppDatabase
import com.lanvivex.model.predictions.syncDBAPI.DBSyncPostResponse
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener
import com.lanvivex.ui.nextgen.predictions.PredictionDBHelperClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun postSaveSyncDBChanges(
    scope: CoroutineScope,
    postResponse: DBSyncPostResponse?,
    userId: String?,
    predMatchDBSyncListener: PredDBSyncListener?
) {
    val postResponseData: DBSyncPostResponse? = postResponse
    val getuId = userId
    // Becomes true only once a prediction row is written; the user row update alone leaves it
    // false.
    var isDBUpdated = false
    if (postResponseData != null &&
        postResponseData.awsServerDate != null
    ) {
        // userId must be non-null whenever the response carries a server date, since the non-null
        // assertion below throws otherwise.
        val userInfo = AppDatabase.getInstance(ManUApplication.sInstance)
            .UserInfoDao()
            .getUserInfoByGigyaID(getuId!!)

        if (null != userInfo) {
            userInfo.lastDataSyncDt = postResponseData.awsServerDate
            val aws_Server_Date = postResponseData.awsServerDate!!
            // The user row is saved before any prediction work, so it keeps the new date even if a
            // later step throws.
            AppDatabase.getInstance(ManUApplication.sInstance)
                .UserInfoDao()
                .update(userInfo)
            val seasonList = AppDatabase.getInstance(ManUApplication.getInstance())
                .SeasonInfoDao().getSeasonInfoList(userInfo.uId)
            if (seasonList != null && seasonList.isNotEmpty()) {
                for (seasonInfo in seasonList) {
                    val seasonId = seasonInfo.seasonId
                    // The season is looked up again by seasonId so that its sId can key the
                    // prediction query.
                    val season =
                        AppDatabase.getInstance(ManUApplication.sInstance)
                            .SeasonInfoDao().getSeasonBySeasonId(userInfo.uId, seasonId)
                    val seasonInfoWithMatchPrediction =
                        AppDatabase.getInstance(ManUApplication.sInstance)
                            .SeasonInfoDao().getMatchPredListBySeasonInfoId(season.sId, userInfo.uId)
                    if (seasonInfoWithMatchPrediction.matchPredictions.isNotEmpty() == true) {
                        for (prediction in seasonInfoWithMatchPrediction.matchPredictions) {
                            // A null or false flag both mean the prediction is skipped and left
                            // untouched.
                            if (null != prediction.postSyncRequired && prediction.postSyncRequired!!) {
                                val lineUPPredData =
                                    PredictionDBHelperClass.getLineupPredData(prediction.lineUpModel)
                                // When a decoder returns null, that sub-model keeps its stored
                                // string and only the others get the new date.
                                if (null != lineUPPredData) {
                                    lineUPPredData.dataSyncDT = aws_Server_Date
                                    prediction.lineUpModel =
                                        PredictionDBHelperClass.getLineupModelDBToString(
                                            lineUPPredData
                                        )!!
                                }
                                val fsPredData =
                                    PredictionDBHelperClass.getFirstScorerPredData(prediction.firstScorerModel)
                                if (fsPredData != null) {
                                    fsPredData.dataSyncDate = aws_Server_Date
                                    prediction.firstScorerModel =
                                        PredictionDBHelperClass.getFSPredDataToString(fsPredData)!!
                                }
                                val csPredData =
                                    PredictionDBHelperClass.getCorrectScorePredData(prediction.correctScoreModel)
                                if (csPredData != null) {
                                    csPredData.dataSyncDT = aws_Server_Date
                                    prediction.correctScoreModel =
                                        PredictionDBHelperClass.getCSPredDataToString(csPredData)!!
                                }
                                val momPredData =
                                    PredictionDBHelperClass.getManOfTheMatchPredData(prediction.manOfTheMatchModel)
                                if (momPredData != null) {
                                    momPredData.dataSyncDate = aws_Server_Date
                                    prediction.manOfTheMatchModel =
                                        PredictionDBHelperClass.getMOMPredDataToString(momPredData)!!
                                }
                                // The flag is cleared to null rather than false; the check above
                                // treats both the same.
                                prediction.postSyncRequired = null
                                AppDatabase.getInstance(ManUApplication.sInstance)
                                    .MatchPredictionsDao().updateMatchPredictionRow(prediction)
                                isDBUpdated = true
                            }
                        }
                    }
                }
            }
        }
    }

    // Reached even for a null response or an unknown user, in which case the listener receives
    // false.
    scope.launch(Dispatchers.Main) {
        predMatchDBSyncListener?.onDBSyncCompleted(isDBUpdated)
    }
}
