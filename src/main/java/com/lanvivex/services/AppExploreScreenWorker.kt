/*
 * Fetches image lists for the "more" screen and hands four of them to `MoreScreenHelper`. `doWork`
 * blocks on a one-count latch until the main-thread result handler, the error handler or
 * `onStopped` releases it, then returns success.
 */
package com.lanvivex.services

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lanvivex.managers.helper.MoreScreenHelper
import com.lanvivex.model.more.MoreScreenResponse
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class AppExploreScreenWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    private val mDisposableScreen = CompositeDisposable()
    private val mScreenDone = CountDownLatch(1)
    /**
     * Errors resubscribe every 15 seconds. Success is returned once the images are handled, or
     * once the work is stopped.
     */
    override fun doWork(): Result {
        try{
            Log.e(" work manager"," AppExploreScreenWorker doWork ")
            mDisposableScreen.add(ManuApiRequesetHandler.onFetchMoreScreenImages("MORE_SCREEN_IMAGE")
                .subscribeOn(Schedulers.computation())
                .retryWhen { errors ->
                    errors.delay(15, TimeUnit.SECONDS)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({result -> refactorResponse(result); mScreenDone.countDown()},
                    { onFailure(); mScreenDone.countDown() })
            )
            // Waits here until one of the callbacks or `onStopped` counts down. Each of those
            // paths releases the latch, so the result is success unless the wait is interrupted.
            mScreenDone.await()
            mDisposableScreen.dispose()
            Log.e(" work manager"," AppExploreScreenWorker doWork success()")
            return Result.success()
        }catch (e: Exception){
            return Result.failure()
        }
    }

    /**
     * Nothing is recorded on error; the caller still releases the latch.
     */
    private fun onFailure() {

    }

    override fun onStopped() {
        super.onStopped()
        // Disposing cancels the pending request, and the count-down unblocks `doWork`.
        mDisposableScreen.dispose()
        mScreenDone.countDown()
    }

    private fun refactorResponse(moreScreenResponse: MoreScreenResponse?){
        // Any exception stops the remaining setters. Lists already passed to `MoreScreenHelper`
        // keep their new values.
        try{
            if(moreScreenResponse != null) {
                MoreScreenHelper.setMatchesImages(moreScreenResponse.matchResponse.doclist.docs)
                MoreScreenHelper.setNewsImages(moreScreenResponse.newsResponse.doclist.docs)
                MoreScreenHelper.setVideoImages(moreScreenResponse.videoResponse.doclist.docs)
                MoreScreenHelper.setPlayersImages(moreScreenResponse.playerProfileResponse.doclist.docs)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

}
