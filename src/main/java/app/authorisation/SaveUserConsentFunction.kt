/*
 * Writes the device authorisation consent to the local repository; the reducer calls it on
 * RetryClicked before Started.
 */
package app.authorisation

import app.state.LocalRepositoryUser

class SaveUserConsentFunction(private val localRepositoryUser: LocalRepositoryUser) : () -> Unit {
    override fun invoke() {
        localRepositoryUser.localRepository.saveDeviceAuthorisationConsent()
    }
}
