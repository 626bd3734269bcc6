/*
 * Runs GalroTro SDK authentication for a screen: setUp must pass in the wrapper before
 * authenticate, because reading the unset lateinit field throws inside the coroutine and is
 * reported as NOT_INITIALIZED. authenticate reads the ID token from preferences, waits, calls the
 * SDK and maps the result to a message posted to authenticationStatus. Each outcome also writes an
 * error code, message and type into preferences and sets galroTroErrorEnum, so other screens can
 * read the failure details without observing this ViewModel.
 */
package com.lanvivex.galrotro

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.preferences.Preferences
import com.lanvivex.utilities.LoggerUtils
import com.galrotro.emea.sdk.AuthenticationErrorCause
import com.galrotro.emea.sdk.GalroTroAuthenticationResult

import java.util.LinkedList
import java.util.Queue

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GalroTroViewModel : ViewModel() {

  private lateinit var galroTroSdkCustomWrapper: GalroTroSdkCustomWrapper
  val TAG = "GalroTroViewModel"
  /**
   * Set by every error path and by the exception handler but not reset on success, so after a
   * failure followed by a success it still holds the old category.
   */
  var galroTroErrorEnum: GalroTroErrorEnum? = null

  val authenticationStatus = MutableLiveData<String>()
  val showProgress = MutableLiveData(false)
  private var Authenticationresult = MutableLiveData<String>()
  var idTokenString = ""
  /**
   * The init block and each setAuthToken call append one token, and nothing here removes entries,
   * so the size only grows and drives authAttempts.
   */
  var authTokens: Queue<String> = LinkedList()

  init {
    // When no token is saved the default is returned and still queued, so the queue holds one
    // entry right after construction.
    idTokenString = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs(Constant.ID_TOKEN, "")
    authTokens.add(idTokenString)
  }

  //setUp
  fun setUp(galroTroSdkCustomWrapper: GalroTroSdkCustomWrapper) {
    this.galroTroSdkCustomWrapper = galroTroSdkCustomWrapper
  }

  /**
   * Re-reads the stored token and appends it even if the same value is already queued, raising
   * authAttempts by one.
   */
  fun setAuthToken(){
    idTokenString = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs(Constant.ID_TOKEN, "")
    authTokens.add(idTokenString)

  }

  private fun displayTryingToAuthenticateMessage() {
    StringBuilder().apply {
      append("Trying to authenticate!\n")
      // Shows the queue size minus one; with only the token queued by init this reads 0.
      append("Attempts left: ${authAttempts - 1}\n")
      lastAttemptMessage?.apply {
        append("\nPrevious attempt finished with result:\n\n'${this}'")
      }
    }
  }


  /**
   * Derived from the token queue rather than a counter, so it changes only when tokens are
   * appended.
   */
  private val authAttempts: Int
    get() = authTokens.size
  private var lastAttemptMessage: String? = null

  fun authenticate() {
    // Runs in viewModelScope, so clearing the ViewModel cancels the delay or the SDK call in
    // progress.
    viewModelScope.launch {
      updateProgress(true)

      // Fixed three-second pause before each attempt, with progress already posted as shown.
      delay(3000)

      displayTryingToAuthenticateMessage()

      try {
        LoggerUtils.d("GalroTroView", "callreinitializedAll12" + galroTroSdkCustomWrapper)

        // The token is read again here rather than taken from the queue, so a token saved after
        // construction is used. It is copied to OLD_ID_TOKEN before the call, so that key holds
        // the latest attempt's token whatever the outcome.
        idTokenString = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs(Constant.ID_TOKEN, "")
        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("OLD_ID_TOKEN", idTokenString)

        val result = galroTroSdkCustomWrapper.authenticateWithGalroTro(idTokenString)
        processAuthenticationResult(result)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        Log.d(TAG, "GalroTro exception::: ${e.message}")
        galroTroErrorEnum = GalroTroErrorEnum.NOT_INITIALIZED
        setAuthenticationStatus("Not Initialized")
        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(GalroTroConstants.GalroTroError, "999")
        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(GalroTroConstants.GalroTroErrorMessage,  e.message)
        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(GalroTroConstants.GalroTroErrorType,  "Failed to Initialized")
      }
    }
  }

  fun updateProgress(show: Boolean) {
    // postValue can be called from any thread; if several posts arrive before the main thread
    // runs, observers see only the last value.
    this.showProgress.postValue(show)
  }

  private fun processAuthenticationResult(result: GalroTroAuthenticationResult) {
    val resultMessage = getAuthenticationResultMessage(result)

    if (authAttempts == 0) {
      Authenticationresult.postValue(result.toString())
    }
    // The status message is posted for every result, success or error.
    setAuthenticationStatus(resultMessage)
  }

  /**
   * Each error branch writes three preference keys (message, type, code) and sets
   * galroTroErrorEnum. Success clears all three keys to "".
   */
  private fun getAuthenticationResultMessage(result: GalroTroAuthenticationResult): String {
    when (result) {
      is GalroTroAuthenticationResult.Error -> {
        Log.d(TAG, "GalroTro result.isErrorcause: ${result.cause}")
        return when (val cause = result.cause) {
          AuthenticationErrorCause.RequestTimedOut -> {
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(
              GalroTroConstants.GalroTroErrorMessage, GalroTroConstants.RequestTimedOut
            )
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(
              GalroTroConstants.GalroTroErrorType, GalroTroConstants.RequestTimedOut
            )
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(
              GalroTroConstants.GalroTroError, GalroTroConstants.RequestTimedOutCode
            )
            galroTroErrorEnum = GalroTroErrorEnum.REQUEST_TIME_OUT
            "Sorry, authentication request timed out!"
          }
          AuthenticationErrorCause.NoInternetConnection -> {
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(
              GalroTroConstants.GalroTroErrorMessage, GalroTroConstants.NoInternetConnection
            )
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(
              GalroTroConstants.GalroTroErrorType, GalroTroConstants.NoInternetConnection
            )
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(
              GalroTroConstants.GalroTroError, GalroTroConstants.RequestTimedOutCode
            )
            galroTroErrorEnum = GalroTroErrorEnum.NOT_INTERNET
            "No Internet connection"
          }
          is AuthenticationErrorCause.BadResponse -> {
            // Codes 400 and 401 count as an authentication rejection: 401 stores
            // NOT_AUTHENTICATECode-401, while any other code, such as 500, stores
            // UNEXPECTEDCode-500.
            var code = cause.code
            if (code in 400..401) {
              Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(
                GalroTroConstants.GalroTroErrorMessage, "Failed to authenticate (with SDK)"
              )
              Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(
                GalroTroConstants.GalroTroErrorType, "NOT_AUTHENTICATE"
              )
              Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(
                GalroTroConstants.GalroTroError,
                GalroTroConstants.NOT_AUTHENTICATECode + "-" + cause.code
              )
              galroTroErrorEnum = GalroTroErrorEnum.NOT_AUTHENTICATE
            } else {
              Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(
                GalroTroConstants.GalroTroErrorMessage, "UNEXPECTED"
              )
              Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(
                GalroTroConstants.GalroTroErrorType, "UNEXPECTED"
              )
              Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(
                GalroTroConstants.GalroTroError,
                GalroTroConstants.UNEXPECTEDCode + "-" + cause.code
              )
              if (Integer.valueOf(cause.code).equals("")) {
                Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(
                  GalroTroConstants.GalroTroError, "201"
                )
              }
              galroTroErrorEnum = GalroTroErrorEnum.UNEXPECTED
            }

            "Sorry, could not authenticate: received response '${cause.code} ${cause.message}'"
          }
          is AuthenticationErrorCause.Unexpected -> {
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(
              GalroTroConstants.GalroTroErrorMessage, "UNEXPECTED"
            )
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(
              GalroTroConstants.GalroTroErrorType, "UNEXPECTED"
            )
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(
              GalroTroConstants.GalroTroError, GalroTroConstants.UNEXPECTEDCode
            )
            galroTroErrorEnum = GalroTroErrorEnum.UNEXPECTED
            "Sorry, could not authenticate: '${cause.message}'"

          }
          else -> {
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(
              GalroTroConstants.GalroTroErrorMessage, "Failed to authenticate (with SDK)"
            )
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(
              GalroTroConstants.GalroTroErrorType, "NOT_AUTHENTICATE"
            )
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(
              GalroTroConstants.GalroTroError, GalroTroConstants.NOT_AUTHENTICATECode
            )

            galroTroErrorEnum = GalroTroErrorEnum.NOT_AUTHENTICATE
            "Sorry, could not authenticate: '"
          }
        }
      }
      else -> {
        // Every result that is not an Error reaches this branch and counts as success.
        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(GalroTroConstants.GalroTroError, "")
        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(GalroTroConstants.GalroTroErrorMessage,"")
        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(GalroTroConstants.GalroTroErrorType, "")
        return "Authenticated successfully!"
      }
    }
  }

  private fun setAuthenticationStatus(status: String) {
    // Observers receive only the readable message; the code and category are kept in preferences
    // and galroTroErrorEnum.
    this.authenticationStatus.postValue(status)
  }
}
