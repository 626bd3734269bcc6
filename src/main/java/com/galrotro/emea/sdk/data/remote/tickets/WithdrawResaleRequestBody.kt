/*
 * Moshi request body that serializes the ticket IDs as a JSON array under the key "TicketIds" and
 * compares instances by the array's contents.
 */
package com.galrotro.emea.sdk.data.remote.tickets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WithdrawResaleRequestBody(
    @Json(name = "TicketIds")
    val ticketIds: Array<String>,
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithdrawResaleRequestBody) return false
        if (!ticketIds.contentEquals(other.ticketIds)) return false
        return true
    }

    /**
     * Must agree with equals: contentHashCode gives two bodies holding the same IDs in the same
     * order the same hash, so they behave as one key in sets and maps.
     */
    override fun hashCode(): Int {
        return ticketIds.contentHashCode()
    }
}
