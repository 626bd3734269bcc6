/*
 * Converts stored prediction JSON strings to model objects and back, and scores a lineup
 * prediction against the announced lineup. convertLineupPredDBStringToObject parses a saved
 * lineup, copies its flags and scores into this object's fields and rebuilds the player list.
 * checkLineupPlayerList marks that list against the announced players and recomputes the same
 * fields. The first scorer, man of the match and correct score helpers wrap data in a model and
 * serialize it with Gson, or parse it back. Callers read the score fields after these calls.
 */
package com.lanvivex.database

import com.google.gson.Gson
import com.lanvivex.database.predictionsdbmodels.LineupPredModel
import com.lanvivex.model.lineup.PlayerData
import com.lanvivex.model.lineup.TeamPlayerData
import com.lanvivex.model.predictions.CorrectScoreModel
import com.lanvivex.model.predictions.CorrectScorePrediction
import com.lanvivex.model.predictions.FirstScorerPredictionData
import com.lanvivex.model.predictions.FirstScorerPredictionModel
import com.lanvivex.model.predictions.ManOfTheMatchPredictionData
import com.lanvivex.model.predictions.ManOfTheMatchPredictionModel

import java.util.ArrayList

class PredictionsDataHelper {
    /**
     * Filled by the two lineup methods; a value missing from the parsed JSON leaves the field as
     * it was.
     */
    var lineupConfirmedDT: String? = null
    var lineupPredictionScore: Int = 0
    var formationPredictionScore: Int = 0
    var totalLineupCorrectPlayer:Int = 0
    var totalLineupPredictionScore:Int = 0
    var lineUpScoreCalculated: Boolean = false
    var isLineupConfettiAnimShown: Boolean = false
    var formationFromDB: String? = null

    /**
     * Null for a null or empty string, or when the JSON has no lineup data or no player list;
     * otherwise one entry per stored player, in stored order. Malformed JSON makes Gson throw.
     */
    fun convertLineupPredDBStringToObject(lineupPredString: String?):ArrayList<TeamPlayerData>?{
        if (lineupPredString.isNullOrEmpty()){
            return null
        }
        val lineupPredData = Gson().fromJson(lineupPredString, LineupPredModel::class.java).lineupPredData
        lineupPredData?.let { lineupData ->
            lineupData.lineUpScoreCalculated?.let {
                lineUpScoreCalculated = it
            }
            lineupData.resultsScreenShown?.let {
                isLineupConfettiAnimShown = it
            }
            lineupConfirmedDT = lineupData.confirmedDT
            lineupData.formationScore?.let {
                formationPredictionScore = it.toInt()
            }
            lineupData.formationPrediction?.let {
                // Commas are stripped, so "4,3,3" becomes "433".
                formationFromDB = it.replace(",", "")
            }
            lineupData.lineUpScore?.let {
                lineupPredictionScore = it.toInt()
            }
            lineupData.totalLineupPredScore?.let {
                totalLineupPredictionScore = it.toInt()
            }
            // Reset so the loop recounts rather than adding to an earlier total.
            totalLineupCorrectPlayer = 0
            lineupData.playerList?.let { playerLists ->
                val listUpdated: ArrayList<TeamPlayerData> = ArrayList()
                val size = playerLists.size
                for (i in 0 until size) {
                    val playerData = TeamPlayerData()
                    val player = PlayerData()
                    player.playerId = playerLists[i].playerId
                    player.playerTag = playerLists[i].playerTag
                    player.lineupPredVisibleName = playerLists[i].playerShortName
                    // Correctness is copied and counted only once the score was calculated; this
                    // reads the field, so a missing JSON flag uses the earlier value.
                    if (lineUpScoreCalculated) {
                        playerData.isCorrect = playerLists[i].confirmedInOptaLineUp
                        if (playerData.isCorrect != null && playerData.isCorrect!!)
                            totalLineupCorrectPlayer++
                    }
                    playerData.isCaptain = false
                    playerLists[i].isCaptain?.let { playerData.isCaptain = it }
                    playerData.player = player
                    listUpdated.add(playerData)
                }
                // Returns from the whole method out of the inline let.
                return listUpdated
            }
        }
        return null
    }

    /**
     * Holds this instance's monitor, so two calls of this method do not interleave their writes to
     * the score fields.
     */
    @Synchronized
    fun checkLineupPlayerList(lineupPlayerListAnnounced: ArrayList<TeamPlayerData>?,
                              playerList: ArrayList<TeamPlayerData>, lineupFormationAnnounced: String?, formationUsed: String?,
                              singlePlayerCorrectScore: Int, formationCorrectScore: Int): ArrayList<TeamPlayerData>{

        var countCorrectPlayer = 0
        // Each player with a non-empty id is looked up by id; the first announced match marks it
        // correct, counts it and copies the captain flag (false when null). Skipped players keep
        // their flags and are not counted.
        for (i in playerList.indices){
            val playerId = playerList[i].player?.playerId
            if(playerId.isNullOrEmpty())
                continue
            val listSize = lineupPlayerListAnnounced?.size?:0
            for (j in 0 until listSize){
                if(playerId== lineupPlayerListAnnounced?.get(j)?.player?.playerId){
                    playerList[i].isCorrect = true
                    countCorrectPlayer++
                    playerList[i].isCaptain = lineupPlayerListAnnounced?.get(j)?.isCaptain ?: false
                    break
                }else{
                    // A player with no match ends false; with a null or empty announced list the
                    // inner loop never runs and the flags stay as they were.
                    playerList[i].isCorrect = false
                }
            }
        }
        // Only an announced formation changes the formation score, compared ignoring case;
        // otherwise the value already held, such as one read from the stored JSON, goes into the
        // total.
        if (lineupFormationAnnounced.isNullOrEmpty().not()){
            if (formationUsed.equals(lineupFormationAnnounced, true)){
                formationPredictionScore = formationCorrectScore

            }else
                formationPredictionScore = 0
        }
        // Example: 7 matches at 10 points give 70, and a correct formation worth 20 makes the
        // total 90. The list is returned changed in place.
        lineupPredictionScore = countCorrectPlayer*singlePlayerCorrectScore
        totalLineupCorrectPlayer = countCorrectPlayer
        totalLineupPredictionScore = formationPredictionScore+lineupPredictionScore
        return playerList
    }

    /**
     * Wraps the values in a FirstScorerPredictionModel and returns its JSON, readable by
     * getFirstScorerPredDataJOSNObject.
     */
    fun convertObjectFirstScorerPredToDBString(isScoreCalculated: Boolean, playerId: String, playerTag: String, playerShortName: String,
                                               dataSyncDate: String, awsConfirmedDate: String, predictionScore: Int, teaserText: String?, isAnimationShown: Boolean, isBonusPointsAddedOrPredictionRemoved: Int): String{
        val firstScorerPredictionData = FirstScorerPredictionData(isScoreCalculated, playerId, playerTag, playerShortName,
                awsConfirmedDate, dataSyncDate, predictionScore, teaserText, isAnimationShown, isBonusPointsAddedOrPredictionRemoved)
        val firstScorerPrediction =  FirstScorerPredictionModel(firstScorerPredictionData)

        return Gson().toJson(firstScorerPrediction)
    }
    fun convertObjectCorrectScorePredToDBString(correctScorePrediction: CorrectScorePrediction): String{
        // Serializes a new CorrectScorePrediction holding these seven fields, not the input object
        // itself.
        val predictionData = CorrectScorePrediction(correctScorePrediction.confirmedDT,
                correctScorePrediction.dataSyncDT, correctScorePrediction.predictionScore,
                correctScorePrediction.predictionScoreCalculated, correctScorePrediction.scorePrediction,
                correctScorePrediction.predictionTitle, correctScorePrediction.resultsScreenShown)
        val correctScoreModel =  CorrectScoreModel(predictionData)
        return Gson().toJson(correctScoreModel)
    }

    /**
     * Null or empty input gives null without parsing; malformed JSON makes Gson throw.
     */
    fun getFirstScorerPredDataJOSNObject(firstScorerPred:String?): FirstScorerPredictionModel?{
        if (firstScorerPred.isNullOrEmpty())
            return null
        return Gson().fromJson(firstScorerPred, FirstScorerPredictionModel::class.java)
    }
    fun getCorrectScorePredDataJOSNObject(correctScorePred:String?): CorrectScoreModel?{
        if (correctScorePred.isNullOrEmpty())
            return null
        return Gson().fromJson(correctScorePred, CorrectScoreModel::class.java)
    }
    /**
     * Same shape as the first scorer helper, producing ManOfTheMatchPredictionModel JSON that
     * getMOMPredDataJSONObject reads back.
     */
    fun convertObjectMOMPredToDBString(isScoreCalculated: Boolean, playerId: String, playerTag: String, playerShortName: String,
                                               dataSyncDate: String, awsConfirmedDate: String, predictionScore: Int,
                                               teaserText: String?, isAnimationShown: Boolean, isBonusPointAdded: Int): String{
        val manOfTheMatchPredictionData = ManOfTheMatchPredictionData(isScoreCalculated, playerId, playerTag, playerShortName,
                awsConfirmedDate, dataSyncDate, predictionScore, teaserText, isAnimationShown, isBonusPointAdded)
        val manOfTheMatchPrediction =  ManOfTheMatchPredictionModel(manOfTheMatchPredictionData)

        return Gson().toJson(manOfTheMatchPrediction)
    }
    fun getMOMPredDataJSONObject(firstScorerPred:String?): ManOfTheMatchPredictionModel?{
        if (firstScorerPred.isNullOrEmpty())
            return null
        return Gson().fromJson(firstScorerPred, ManOfTheMatchPredictionModel::class.java)
    }
}
