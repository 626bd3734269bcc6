/*
 * Loads the polls the current user has voted on and rebuilds `PollHelper`'s record of them.
 * `doWork` resolves a user or device id and skips the request when it is empty. Otherwise it
 * blocks on a one-count latch until the main-thread handler, the error handler or `onStopped`
 * releases it. The handler clears the stored polls, adds one entry per poll id with its voting
 * option as an int, then asks `PollHelper` to update its list.
 */
package com.lanvivex.services

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lanvivex.managers.helper.PollHelper
import com.lanvivex.model.unitednow.cards.quiznpoll.GetPollList
import com.lanvivex.model.unitednow.cards.quiznpoll.PollTakenContent
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler
import com.lanvivex.networkinterface.requesttag.RequestTags
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.utilities.CommonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class AppPollTakenWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams){
    private val mDisposablePoll = CompositeDisposable()
    private val mPollDone = CountDownLatch(1)
    override fun doWork(): Result {
        try{
            Log.e(" work manager"," AppPollTakenWorker doWork ")

            val userId = CommonUtils.getUserIdOrDeviceId(applicationContext)
            // With a null or empty id no request is made, and the method still returns success.
            if (userId!=null && !userId.equals("",true)) {
                val mPollList = GetPollList()
                mPollList.oid = userId
                // Overwrites the shared `RequestTags.POLL_TYPE` with the stored config value,
                // using its current value as the default.
                RequestTags.POLL_TYPE = AppConfigPreferences.getInstance().getStringFromPrefs(RequestTags.POLL_TYPE,
                    RequestTags.POLL_TYPE)
                mPollList.type = RequestTags.POLL_TYPE
                mDisposablePoll.add(ManuApiRequesetHandler.onFetchPollsTakenbyUser(
                    "POLL_TAKEN_TAG",mPollList.oid)
                    .subscribeOn(Schedulers.computation())
                    .retryWhen { it.delay(15, TimeUnit.SECONDS) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({result -> pollTakenResponse(result); mPollDone.countDown()},
                        { onFailure(); mPollDone.countDown() })
                )
                mPollDone.await()
                mDisposablePoll.dispose()
            }
            // Returned both after the latch opens and when the id check skipped the request.
            return Result.success()
        }catch (e: Exception){
            return Result.failure()
        }
    }

    private fun pollTakenResponse(result: PollTakenContent?) {
        try {
            // Clearing first means the stored set reflects only this response. A null result or
            // empty map leaves it empty before `updatePollTakenList` runs.
            PollHelper.clearPollsTakenByUser()
            if (result != null  && result.data != null) {
                val mapdata = result.data
                run {
                    if (mapdata != null && mapdata.size > 0) {
                        for (s in mapdata.keys) {
                            val pollDetails = mapdata[s]
                            checkNotNull(pollDetails)
                            val votingOption = pollDetails!!.votingOption
                            checkNotNull(s)
                            checkNotNull(votingOption)
                            // For example, key "p1" with voting option "2" adds ("p1", 2). A null
                            // check failure or a non-numeric option throws into the catch. That
                            // leaves a partial set and skips `updatePollTakenList`.
                            PollHelper.addPollsTakenByUser(s, votingOption.toInt())
                        }
                    }
                }
            }
            PollHelper.updatePollTakenList(applicationContext)
        }catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun onFailure() {

    }

    /**
     * Disposing cancels the request, and the count-down lets a blocked `doWork` return success.
     */
    override fun onStopped() {
        super.onStopped()
        mDisposablePoll.dispose()
        mPollDone.countDown()
    }
}
