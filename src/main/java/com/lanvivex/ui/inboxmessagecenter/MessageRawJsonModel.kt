package com.lanvivex.ui.inboxmessagecenter

import com.google.gson.annotations.SerializedName

/**
 * The fields the inbox reads from an Airship message's raw JSON: the sent time (for the date label
 * and sorting) and the list icon.
 */
data class MessageRawJsonModel(
    @SerializedName("message_sent")
    var messageSent: String? = null,
    @SerializedName("icons")
    var icons: Icons? = null
) {
    /**
     * The list icon (the row's thumbnail URL): "list_icon" inside the "icons" object when the
     * whole raw message is read, or the key itself when the "icons" object is read.
     */
    class Icons {
        @SerializedName("icons")
        private var icons: Map<String, String>? = null

        @SerializedName("list_icon")
        private var ownListIcon: String? = null

        val listIcon: String?
            get() = icons?.get("list_icon") ?: ownListIcon
    }
}
