/*
 * Re-requests prediction results for matches predicted in the 14 days before a given server time,
 * on a background coroutine kept in one shared job. A call does nothing unless the app is in the
 * foreground, and it either replaces a running job or defers to it. The job fetches the stored
 * predictions, issues one result request per match, waits, then asks the application-level handler
 * for the post-sync call, and finally sets NowFragment.predHistoricalResultOpenAPIFlag to true.
 * cancelPendingJob stops the job and sets the same flag.
 */
package com.lanvivex.ui.nextgen.predictions

import android.content.Context
import android.util.Log
import com.lanvivex.application.ManUApplication
import com.lanvivex.database.AppDatabase
import com.lanvivex.interfaces.NetworkResponseListener
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler
import com.lanvivex.ui.fragment.NowFragment
import com.lanvivex.utilities.LoggerUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object PredictionResultHistoricalAPI {

    /**
     * Shared by both methods; holds the most recently launched job, or null before the first
     * launch.
     */
    var job : Job? = null

    fun historicalPredictionResultAPI(
        secDelay: Int,
        mContext: Context,
        awsServerDate: String?,
        networkListener: NetworkResponseListener?,
        cancelCurrentJob: Boolean
    ) {
        if (ManUApplication.isAppForeground) {
            // With cancelCurrentJob true, a running job is cancelled and replaced; otherwise a
            // running job makes this call return without launching another.
            if(cancelCurrentJob) {
                job?.apply {
                    if (isActive)
                        cancel()

                }
            }else{
                job?.apply {
                    if (isActive)
                        return
                }
            }
            job = GlobalScope.launch(Dispatchers.IO){


                LoggerUtils.e(" checking API", "historical API inside job "+awsServerDate)

                Log.e(" checking API", "historical API inside job "+awsServerDate)
                // Returning here skips setting predHistoricalResultOpenAPIFlag at the end of the
                // job.
                if(awsServerDate == null)
                    return@launch
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

                val mCalendar = Calendar.getInstance()

                var fromDate: String? = null

                try {
                    // The lower bound is the server time moved back 14 days and formatted in the
                    // same pattern; if parsing fails, fromDate stays null and no query runs.
                    mCalendar.time = sdf.parse(awsServerDate)
                    mCalendar.add(Calendar.DAY_OF_MONTH, -14)
                    fromDate = sdf.format(mCalendar.time)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                try {

                    if (awsServerDate != null && fromDate != null && isActive) {

                        val oldPredictionList =
                            AppDatabase.getInstance(mContext).MatchPredictionsDao()
                                .fetchOldMatchPredForSync(fromDate, awsServerDate)


                        // isActive is checked before each request, so a cancelled job stops
                        // issuing further calls; null entries are skipped.
                        for (item in oldPredictionList) {
                            if(!isActive)
                                break
                            item?.apply {
                                LoggerUtils.e(" checking API", "historical APIs " + matchId)
                                ManuApiRequesetHandler.getPredictionResultData(
                                    ManUApplication.PREDICTION_RESULT_HISTORICAL_API + matchId,
                                    matchId.toString(),
                                    networkListener
                                )
                            }
                        }

                        if (oldPredictionList.isNotEmpty())
                            // Waits 500 ms per fetched prediction before the post-sync call; for
                            // example, 6 predictions give a 3000 ms wait.
                            delay((oldPredictionList.size * 500).toLong())

                        ManUApplication.sInstance.predictionResultAPIApplevel.createPostSyncAPI()
                    }
                }catch (exc: Exception){
                    // Any exception, including the cancellation thrown by delay, is caught here,
                    // so the flag below is still set.
                    exc.printStackTrace()
                }
                LoggerUtils.e(" checking API", "historical APIs done" )
                NowFragment.predHistoricalResultOpenAPIFlag =true
            }
        }
    }

    fun cancelPendingJob(){
        LoggerUtils.e(" checking API", " cancel historical API job"+ job )
        // The flag is set even when no job exists or the job has already finished.
        NowFragment.predHistoricalResultOpenAPIFlag =true
        job?.apply {
            if(isActive)
                cancel()

        }
    }
}
