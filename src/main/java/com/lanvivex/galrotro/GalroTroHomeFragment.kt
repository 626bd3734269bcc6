package com.lanvivex.galrotro

/**
 * Renaming these keys loses values already stored under the old names.
 */
const val GALROTRO_IS_INITIALIZED_PREF = "GalroTroIsInitialized"
const val GALROTRO_IS_AUTHORISED_PREF = "GalroTroIsAuthorised"
