/*
 * Reads the stored consent flag that decides whether the reducer prompts for consent or starts
 * verification.
 */
package app.authorisation

import app.state.LocalRepositoryHolder

class IsConsentGrantedFunction(private val localRepositoryHolder: LocalRepositoryHolder) :
    () -> Boolean {
    override fun invoke(): Boolean {
        return localRepositoryHolder.localRepository.isConsentToAuthoriseDeviceGranted()
    }
}
