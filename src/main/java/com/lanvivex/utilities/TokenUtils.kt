/*
 * Keeps a token through SecureManager, and fetches a public key and salt key through
 * SecurityViewModel, then stores them and starts follow-up work. getPublicKeyApiCall runs the
 * request off the main thread with retries and passes a successful response, on the main thread,
 * to handlePublicKeyResponse. That handler saves the salt key to Preferences and the public key
 * through saveToken before it calls the callback and PaywallAuthHandler. It then either starts
 * device registration or, for an expired key, may start a season sync, counting these in the
 * shared Constant.PUBLIC_KEY_API_RETRY. getInstance hands out one shared TokenUtils.
 */
package com.lanvivex.utilities

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.datafactory.PaywallParseFactory
import com.lanvivex.managers.SecureManager
import com.lanvivex.managers.paywall.PaywallAuthHandler
import com.lanvivex.managers.paywall.PaywallDataValidator
import com.lanvivex.model.predictions.GetPublicKeyResponse
import com.lanvivex.preferences.MatchPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.activity.PaywallActivity
import com.lanvivex.ui.podcast.SecurityViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class TokenUtils {

    /**
     * Builds a fresh SecureManager on the application and returns its decryptData result; any
     * exception is printed and turns into null, so null can also mean the read failed.
     */
    fun getToken(): String? {
        try {
            return SecureManager(ManUApplication.getInstance()).decryptData()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Passes data to encryptData on a new SecureManager; an exception is printed and swallowed, so
     * the caller gets no sign of failure.
     */
    fun saveToken(data: String) {
        try {
            SecureManager(ManUApplication.getInstance()).encryptData(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }



    }

    /**
     * The ViewModel comes from the activity's ViewModelProviders scope. Only a success reaches
     * handlePublicKeyResponse; a final error writes just a log line and tokenResponseCallback is
     * not called. The subscription is added to a CompositeDisposable local to this call.
     */
    fun getPublicKeyApiCall(
        mActivity: FragmentActivity,
        callDeviceRegisteration: Boolean,
        publicKeyExpired: Boolean,
        tokenResponseCallback: TokenResponseCallback? = null
    ) {
        LoggerUtils.e("API Security ", "Public Key API Initiated..")
        val compositeDisposable = CompositeDisposable()
        // The request must finish after the calling screen is gone, so it keeps only whether
        // that screen is a PaywallActivity, not the activity itself.
        val isPaywall = mActivity is PaywallActivity
        // retries sits outside the retryWhen lambda, so its count carries across resubscriptions:
        // three failures are each retried after 15 s, giving up to four attempts and 45 s of
        // waiting before the fourth error ends the stream.
        var retries = 0
        // Errors go through retryWhen with at most 3 retries, each delayed 15 seconds. The next
        // error after that reaches the error callback.
        ViewModelProviders.of(mActivity)
            .get(SecurityViewModel::class.java)
            .getPublicKey("SECURE_KEY")
            ?.subscribeOn(Schedulers.computation())
            ?.retryWhen { completed ->
                completed.map { error -> if (++retries > 3) throw error; error }
                    .delay(15, TimeUnit.SECONDS)
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ publicKey: GetPublicKeyResponse ->
                handlePublicKeyResponse(
                    isPaywall,
                    tokenResponseCallback,
                    callDeviceRegisteration,
                    publicKeyExpired,
                    this,
                    publicKey
                )
            }) { error: Throwable ->
                LoggerUtils.e("API Security: Error ", error.message)
            }
            ?.let { compositeDisposable.add(it) }
    }

    companion object {
        /**
         * Lazily created shared instance; getInstance is synchronized, so concurrent first calls
         * create only one.
         */
        private var sInstance: TokenUtils? = null


        @Synchronized
        fun getInstance(): TokenUtils {
            if (sInstance == null) {
                sInstance = TokenUtils()
            }
            return sInstance!!
        }

        /**
         * Runs on the main thread after a successful fetch; tokenUtils is the instance that made
         * the request and is used to save the public key.
         */
        private fun handlePublicKeyResponse(
            isPaywall: Boolean,
            callback: TokenResponseCallback?,
            callDeviceRegisteration: Boolean,
            publicKeyExpired: Boolean,
            tokenUtils: TokenUtils,
            response: GetPublicKeyResponse
        ) {
        LoggerUtils.e(
            "API Security: Salt Key",
            "checkurl it.publicsaltkey: ${response.saltkey}"
        )
        // The salt key is stored before the callback and PaywallAuthHandler run, so anything they
        // read from these preferences already sees it.
        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("salt_key", response.saltkey)
        if (response.publicKey != null) {
            // When publicKey is null, saveToken is skipped and no token is written.
            response.publicKey?.let { tokenUtils.saveToken(it) }
        }
        LoggerUtils.e(
            "API Security: Public Key",
            response.publicKey
        )
        callback?.getSaltKey()
        PaywallAuthHandler().setAuthorizationToken(ManUApplication.getInstance());
        // Registration resets the shared retry counter; isNotSendToken is true unless the request
        // came from a PaywallActivity.
        if (callDeviceRegisteration) {
            Constant.PUBLIC_KEY_API_RETRY=0
            PaywallParseFactory.getInstance().isNotSendToken = !isPaywall
            PaywallParseFactory.getInstance().init(
                "DEVICE_REGISTRATION",
                PaywallDataValidator.getInstance().actualPurchaseInBundle
            )
        } else {
            if (publicKeyExpired) {
                // Constant.PUBLIC_KEY_API_RETRY is global and outlives this call: from 0 it goes
                // to 1 and then 2, each time starting a season sync, and at 2 it resets to 0
                // without a sync, so at most two syncs run in a row.
                if (Constant.PUBLIC_KEY_API_RETRY < 2) {
                    Constant.PUBLIC_KEY_API_RETRY += 1
                    if (ManUApplication.sInstance?.predictionResultAPIApplevel != null) {
                        // The sync runs only when the application holds
                        // predictionResultAPIApplevel, and seasonFilter must be non-null here
                        // because of the !!.
                        val selectedSeason = MatchPreferences.getInstance().seasonFilter
                        ManUApplication.getInstance().predictionResultAPIApplevel.startSeasonsGetSYncAPI(
                            selectedSeason!!
                        )
                    }
                } else {
                    Constant.PUBLIC_KEY_API_RETRY = 0
                }
            } else {
                Constant.PUBLIC_KEY_API_RETRY = 0
            }
        }
        }
    }

}
