/*
 * Fetches the cookie consent document in the background and, while the app is in the foreground,
 * stores its settings in preferences and opens the consent screen. `doWork` subscribes to the
 * request and blocks the worker thread on a one-count latch. The latch is released by the result
 * handler on the main thread, by the error handler, or by `onStopped`. The result handler waits
 * two seconds in a coroutine and checks foreground state and the alert dialog again. It then
 * writes the response fields to preferences and may call `showCookiesConsentDialog`. That call
 * posts the activity start to the UI thread. The latch opens before the delayed coroutine runs, so
 * the worker can report success before any dialog decision is made.
 */
package com.lanvivex.services

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lanvivex.application.ManUApplication
import com.lanvivex.model.cookieConsent.AppConsentCookieDialog
import com.lanvivex.model.cookieConsent.CookieDocItem
import com.lanvivex.model.cookieConsent.CookiePolicyResponse
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.appalert.AppAlertNotificationDialog
import com.lanvivex.ui.fragment.settings.MyPreferenceFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.LoggerUtils
import com.microsoft.appcenter.utils.HandlerUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class AppCookieConsentWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    companion object{
        /**
         * Set to the chosen doc item just before the consent screen is requested, so it holds the
         * last item shown by this worker.
         */
        var COOKIE_DATA: CookieDocItem? = null
    }
    private val mDisposableQuiz = CompositeDisposable()
    /**
     * Counted down exactly once per run path (result, error or stop), which lets the blocking
     * `await` in `doWork` return.
     */
    private val mCookieDone = CountDownLatch(1)
    override fun doWork(): Result {
        try {
            Log.e(" work manager"," AppPollTakenWorker doWork ")
            mDisposableQuiz.add(ManuApiRequesetHandler.onCookieConsentData(
                "COOKIES_CONSENT_TAG").subscribeOn(Schedulers.computation()).retryWhen { errors ->
                errors.delay(15, TimeUnit.SECONDS)
            }.observeOn(AndroidSchedulers.mainThread()).subscribe({ result -> try { refactorCookieResponse(result) } finally { mCookieDone.countDown() } })
            { onFailure(); mCookieDone.countDown() })
            // Success is returned once the response is handled, or once the work is stopped.
            mCookieDone.await()
            mDisposableQuiz.dispose()
            return Result.success()
        } catch (e: Exception) {
            // Reached if `await` is interrupted or the subscription setup throws.
            return Result.failure()
        }
    }

    override fun onStopped() {
        super.onStopped()
        mDisposableQuiz.dispose()
        // Releasing the latch here lets a blocked `doWork` return success after the request is
        // disposed.
        mCookieDone.countDown()
    }



    private fun onFailure() {
        // handle fail
        val cookieNew =
            Intent("ManageCookie")
        cookieNew.putExtra("MANAGE", "remove")
        // In-app handling is re-enabled before the "remove" broadcast is sent to local receivers.
        ManUApplication.getInstance().enableInApp()
        LocalBroadcastManager.getInstance(context).sendBroadcast(cookieNew)
    }

    /**
     * Set from the constructor argument in `init` and used as the context for starting the dialog
     * activity.
     */
    var context: Context

    init {
        this.context = context
    }
    private fun refactorCookieResponse(cookieResponse: CookiePolicyResponse?) {
        if(ManUApplication.isAppForeground){
            // Only a non-empty doc list goes on, and only its first entry is used; a null list
            // reaches the else branch.
            if (cookieResponse != null && (cookieResponse.cookieResponse?.doclist?.docs?.size ?: 0) > 0) {
                GlobalScope.launch {

                    // After the wait, foreground state and dialog state are read again, because
                    // either may have changed during the two seconds.
                    delay(2000)
                    Log.d("CookieConsent", "inapptestSequence......delay2seconds more")

                    // The only block while in the foreground is an open dialog that is also
                    // forced; for example, an open non-forced dialog still lets this continue.
                    if(ManUApplication.isAppForeground&&(!AppAlertNotificationDialog.isDialogOpen ||
                            !AppAlertNotificationDialog.isForcedMsg)){

                        val cookieConsent = cookieResponse?.cookieResponse?.doclist?.docs?.get(0)
                        cookieConsent!!
                        val time = cookieResponse.awsTime
                        Preferences.getInstance(applicationContext).saveToPrefs(
                            "cookie_aws_time",
                            time
                        )
                        Preferences.getInstance(applicationContext).saveToPrefs(
                            "cookie_frequency",
                            cookieConsent.frequency
                        )
                        Preferences.getInstance(applicationContext).saveToPrefs(
                            "cookie_domain",
                            cookieConsent?.domain
                        )
                        // Copies the stored ISO country code into "region"; it is empty when no
                        // country code is stored.
                        Preferences.getInstance(applicationContext).saveToPrefs("region", Preferences.getInstance(applicationContext).getFromPrefs("ISO_COUNTRY_CODE", ""))
                        // An empty stored value here and below means no consent or non-consent
                        // answer has been saved yet.
                        val fomsg = Preferences.getInstance(applicationContext).getFromPrefs("cookie_consent", "")
                        val noMsg = Preferences.getInstance(applicationContext).getFromPrefs("cookie_nonconsent", "")
                        Preferences.getInstance(applicationContext).saveToPrefs("latest_cookie_consent",cookieConsent?.cookieConsentType)
                        LoggerUtils.d("CookieConsent", "awsTime>>>" + time)
                        LoggerUtils.d("CookieConsent", "cookieState>>>" + CommonUtils.checkCookieState(applicationContext))
                        LoggerUtils.d("CookieConsent", " current time>>>" + DateTimeUtility.getCurrentDateInDateFormat(Calendar.getInstance().time, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))

                        // Grouped as (A && B) || C || D. With fomsg empty and type "Consent", A &&
                        // B holds regardless of the cookie state. With type "nonconsent" and a
                        // valid cookie state and no preference flag, this is false and the else-if
                        // is tried.
                        if (fomsg.isNullOrEmpty() && cookieConsent?.cookieConsentType.equals("consent", ignoreCase = true) || !CommonUtils.checkCookieState(
                                applicationContext) || MyPreferenceFragment.FromCookiePreference) {
                            // Consent Dialog
                            COOKIE_DATA = cookieConsent
                            showCookiesConsentDialog(cookieConsent)
                        }
                        // This block runs only when the one above did not, so the dialog is
                        // started at most once.
                        else if (noMsg.isNullOrEmpty() && cookieConsent?.cookieConsentType.equals("nonconsent", ignoreCase = true) || !CommonUtils.checkCookieState(
                                applicationContext)) {
                            // Non-ConsentDialog
                            COOKIE_DATA = cookieConsent
                            showCookiesConsentDialog(cookieConsent)
                        }
                    }
                }
            } else {
                Log.e("CookieConsent", " AppAlertMsgWorker appAlertResponse foregroundfalse")
            }
        }else{
            Log.e(
                "CookieConsent",
                " AppAlertMsgWorker appAlertResponse foregroundfalse"
            )
        }
    }

    /**
     * Returns without doing anything when the app is in the background, leaving
     * `FromCookiePreference` unchanged.
     */
    fun showCookiesConsentDialog(appAlert: CookieDocItem?) {
        LoggerUtils.d("CookieConsent", "showCookiesConsentDialog called>>>>${appAlert?.cookieConsentType}")
        if (ManUApplication.isAppForeground) {
            HandlerUtils.runOnUiThread(Runnable() {
                val intent = Intent(context, AppConsentCookieDialog::class.java)
                // `FLAG_ACTIVITY_NEW_TASK` is required because `context` is not an Activity
                // context.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // The item is handed over both as a static field and as an intent extra.
                AppConsentCookieDialog.item = appAlert
                intent.putExtra(AppConsentCookieDialog.APP_COOKIES_DOC_OBJ, appAlert)
                ContextCompat.startActivity(context, intent, null)
                // "EnableCookies" is written only after the start request, inside the posted
                // Runnable.
                Preferences.getInstance(applicationContext).saveToPrefs(
                    "EnableCookies", true)
            })
            // Runs on the calling thread, so the flag is cleared before the posted Runnable has
            // necessarily started the activity.
            MyPreferenceFragment.FromCookiePreference = false
        }
    }
}
