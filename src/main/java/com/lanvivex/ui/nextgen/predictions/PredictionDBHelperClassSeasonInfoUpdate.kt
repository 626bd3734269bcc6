package com.lanvivex.ui.nextgen.predictions

import com.lanvivex.application.ManUApplication
import com.lanvivex.database.AppDatabase

/**
 ***** This Method is used to update Season Info
 */
fun updateSeasonInfoInDb(userId: String, seasonId: String, prediction: Int?) {
    val seasonData = PredictionDBHelperClass.getSeasonInfoTable(userId, seasonId)

    // Does nothing when no season row exists for this user and season.
    seasonData?.apply {
        // Adds to the running total, e.g. 40 + 5 = 45, then writes the row back.
        predictionScoreTotal = seasonData.predictionScoreTotal + prediction!!

        //update in local DB
        AppDatabase.getInstance(ManUApplication.getInstance()).SeasonInfoDao().update(this)
    }
}
