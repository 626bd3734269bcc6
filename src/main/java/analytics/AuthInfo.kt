package analytics

/**
 * A listener the authentication-info notifier (LifecycleListener) calls when the signed-in
 * session is updated, and when it is cleared because another user signed in.
 */
interface AuthInfo {
    fun onAuthenticationInfoUpdated()

    fun onAuthenticationInfoCleared()
}
