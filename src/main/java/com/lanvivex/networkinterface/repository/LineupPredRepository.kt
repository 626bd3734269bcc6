/*
 * Supplies lineup prediction data: two methods hand off to the API request handler for the
 * spotlight and lineup feeds, and the rest read or write match predictions in the local database.
 * A save builds a MatchPredictions row for a match and the user's season record, then passes it to
 * the DB helper to insert or update. The read methods walk from user to season to that season's
 * predictions, and pull a formation or player list out of a stored lineup string.
 */
package com.lanvivex.networkinterface.repository

import com.lanvivex.application.ManUApplication
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.entities.MatchPredictions
import com.lanvivex.model.lineup.LineupAPIResponse
import com.lanvivex.model.lineup.TeamPlayerData
import com.lanvivex.model.unitednow.mainlisting.NewsListObject
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.nextgen.predictions.PredictionDBHelperClass
import com.lanvivex.utilities.DateTimeUtility
import io.reactivex.Observable

class LineupPredRepository {
    private var mInstance: LineupPredRepository? = null
    fun getInstance(): LineupPredRepository {
        if (mInstance == null) {
            mInstance = LineupPredRepository()
        }
        return mInstance as LineupPredRepository
    }

    fun getSpotlightAPIData(requestTag: String): Observable<NewsListObject> {
        return ManuApiRequesetHandler.onDownloadingSpotlight(requestTag)
    }

    fun getLineUpAPIData(matchId: String, requestTag: String): Observable<LineupAPIResponse> {
        return ManuApiRequesetHandler.getLineup(matchId, requestTag)
    }

    /**
     * Utility method for inserting/updating Lineup Prediction to MatchPredictions table (only when New Data is saved and not edited)
     * based on match ID, gigya ID and season ID
     */
    @Synchronized
    fun saveLineupPredictionDataDB(
        gigyaId: String?,
        matchId: String?, lineUpModelString: String?, seasonId: String?, matchDate: String,
        appearanceDT:String?): MatchPredictions?{
        var matchPrediction : MatchPredictions? = null
        // Synchronized so concurrent saves cannot interleave. Nothing is written without a user
        // id, match id, lineup string and season id; the method returns null instead.
        if(gigyaId.isNullOrEmpty() || matchId.isNullOrEmpty() || lineUpModelString.isNullOrEmpty() || seasonId == null){
            return null
        }else{
            // Resolves the local season record id for this user and season; if the helper finds
            // none, the run branch below returns null and nothing is saved.
            val sId = PredictionDBHelperClass.getSeasonInfoId(seasonId!!, gigyaId)
            sId?.let {
                // Integer.parseInt throws NumberFormatException when matchId is not a whole number
                // such as "12a", so callers must pass a numeric id.
                matchPrediction = MatchPredictions(Integer.parseInt(matchId),
                    sId,
                    lineUpModelString ?: "",
                    "", "", "")
                matchPrediction!!.matchDate = DateTimeUtility.getUTCDate(matchDate)
                // A blank appearanceDT leaves this field at the value a new MatchPredictions
                // starts with.
                if (!appearanceDT.isNullOrBlank()) {
                    matchPrediction!!.appearanceDt = appearanceDT
                }
                // Read from Preferences under competition_id, with an empty string as the default.
                val competitionId = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("competition_id","")
                matchPrediction!!.competitionID = competitionId
                // The method returns the helper's result rather than the object built here.
                matchPrediction = PredictionDBHelperClass.insertOrUpdateMatchPred(matchPrediction!!)
            }?: run {
                return null
            }
        }
        return matchPrediction
    }

    /**
     * Method to get last lineup prediction formation used from DB
     */
    fun getLastLineupPredictionFormationUsed(matchPrediction: MatchPredictions?) : String?{
        // Returns null when there is no prediction or its lineup string is null or empty;
        // otherwise the helper parses the formation from that string.
        matchPrediction?.let {
            val lineUpModelString = matchPrediction.lineUpModel
            if(!lineUpModelString.isNullOrEmpty()){
                return PredictionDBHelperClass.getFormationUsed(lineUpModelString)
            }
            return null
        }
        return null
    }

    /**
     * Method to get last lineup prediction player list from DB
     */
    fun getLastLineupPredPlayerList(matchPrediction: MatchPredictions?) : ArrayList<TeamPlayerData>? {
        // Follows the same null rules as the formation lookup, and hands a non-empty lineup string
        // to the helper to build the player list.
        matchPrediction?.let {
            val lineUpModelString = matchPrediction.lineUpModel
            if(!lineUpModelString.isNullOrEmpty()){
                return PredictionDBHelperClass.getLineupPlayerList(lineUpModelString)
            }
            return null
        }
        return null
    }

    /**
     * Method to fetch the last lineup prediction taken
     */
    fun getLastLineupPredictionTaken(gigyaId: String?, seasonId: String?) : MatchPredictions?{
        if(gigyaId.isNullOrEmpty() || seasonId.isNullOrEmpty()){
            return null
        }
        // Each lookup depends on the one before: the user by gigya id, then the season by the
        // user's uId, then the predictions by the season's sId; a miss at any step yields null.
        val userInfo = AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao().getUserInfoByGigyaID(gigyaId!!)
        userInfo?.let {
            val seasonInfo = AppDatabase.getInstance(ManUApplication.sInstance).SeasonInfoDao().getSeasonBySeasonId(userInfo.uId,seasonId)
            seasonInfo?.let {
                // A null DAO result becomes an empty list. The loop returns the first entry, in
                // DAO order, whose lineup string is not blank, so predictions without a lineup are
                // skipped.
                val predData = AppDatabase.getInstance(ManUApplication.sInstance).MatchPredictionsDao().getOrderedListOfMatchPred(seasonInfo.sId) ?: emptyList()
                if(predData.isNotEmpty()){
                    for (i in 0 until predData.size){
                        if(!predData[i].lineUpModel.isNullOrBlank())
                            return predData[i]
                    }
                }
            }
        }
        return null
    }

}
