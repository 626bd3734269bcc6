/*
 * Reads from the local repository whether the device was verified before; the reducer asks this
 * after a failed verify-and-save.
 */
package app.authorisation

import app.state.LocalRepositoryWrapper

class HasDeviceBeenVerifiedFunction(private val localRepositoryWrapper: LocalRepositoryWrapper) :
    () -> Boolean {
    override fun invoke(): Boolean {
        return localRepositoryWrapper.localRepository.hasDeviceBeenVerified()
    }
}
