/*
 * Holds an authentication failure and turns it into a React Native WritableMap for the JS side.
 */
package com.garnofen

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

data class GalroTroAuthError(
    val statusCode: Int,
    val code: String,
    val message: String,
    val correlationId: String?,
) {
    fun toWritableMap(): WritableMap {
        val map = Arguments.createMap()
        map.putInt("statusCode", statusCode)
        map.putString("code", code)
        map.putString("message", message)
        // A null correlationId leaves the key out of the map rather than storing null.
        if (correlationId != null) {
            map.putString("correlationId", correlationId)
        }
        return map
    }
}
