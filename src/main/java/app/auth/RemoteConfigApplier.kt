package app.auth

import app.captions.SdkConfiguration

/**
 * Applies a configuration fetched from the server to the running SDK (SdkConfigUpdateService calls
 * it after saving the configuration).
 */
typealias RemoteConfigApplier = (SdkConfiguration) -> Unit
