/*
 * Error type that carries a message, built on the shared AppException base.
 */
package com.galrotro.emea.sdk

import compose.AppException

class GalroTroInitializationException(message: String) : AppException(message)
