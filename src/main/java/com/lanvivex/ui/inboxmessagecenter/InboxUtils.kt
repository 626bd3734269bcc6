package com.lanvivex.ui.inboxmessagecenter

import android.content.Context
import com.urbanairship.UAirship
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.MessageCenter

/**
 * Helpers of the Airship message-centre inbox: the first page of messages and the named user.
 */
object InboxUtils {

    /** Messages shown per page; the list adapter loads the next page at its footer. */
    const val INBOX_PAGINATION_COUNT = 20

    /** The first INBOX_PAGINATION_COUNT messages of the inbox (fewer when it holds fewer). */
    @JvmStatic
    fun getIntialInboxMessageList(): ArrayList<Message>? {
        val messages = MessageCenter.shared().inbox.messages ?: return ArrayList()
        return ArrayList(messages.subList(0, minOf(INBOX_PAGINATION_COUNT, messages.size)))
    }

    /**
     * After a sign-in, names the Airship user after the stored gigya_uid (as the autopilot does at
     * start); without one the channel id stays the named user.
     */
    @JvmStatic
    fun sendNametoAirship(airship: UAirship?) {
        if (airship == null) return
        val context = UAirship.getApplicationContext() ?: return
        val uid = context.getSharedPreferences("gigyaShare", Context.MODE_PRIVATE).getString("gigya_uid", "")
        if (!uid.isNullOrEmpty()) {
            airship.namedUser.setId(uid)
        } else {
            airship.namedUser.setId(airship.channel.id)
        }
    }
}
