/*
 * Fills one inbox row from a message-center Message and handles taps on it. updateData sets the
 * title, calls updateExpiryDateTime for the expiry label, and picks by read state between a "new"
 * label with a dot and the sent time that receivedSmsTime reads from the raw message JSON. It then
 * parses that JSON again for a list icon to load with Glide, and wires taps to openSecondaryPage.
 * openSecondaryPage opens the body URL, marks the message read in the background and sends a
 * card-click analytics event. Rows are recycled, so each bind overwrites the views it sets.
 */
package com.lanvivex.ui.inboxmessagecenter

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lanvivex.application.Init
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.NetworkUtility
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.urbanairship.messagecenter.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.HashMap

// Views of item_inboxholder, looked up by id.
private val View.message_title: ManuTextView get() = findViewById(R.id.message_title)
/**
 * Each of these properties calls findViewById on every access, so each use in updateData repeats
 * the lookup.
 */
private val View.expiry_view: ManuTextView get() = findViewById(R.id.expiryView)
private val View.expiry_clock: AppCompatImageView get() = findViewById(R.id.expiryClock)
private val View.expiry_layout: LinearLayout get() = findViewById(R.id.expiryLayout)
private val View.textview_date: ManuTextView get() = findViewById(R.id.textViewDate)
private val View.new_dot: View get() = findViewById(R.id.newDot)
private val View.imageview_icon: AppCompatImageView get() = findViewById(R.id.imageViewIcon)
/**
 * Nullable, so if the layout lacks this id the row gets no click listener and only the title stays
 * tappable.
 */
private val View.framelayout_parent_item: View? get() = findViewById(R.id.framelayoutParentItem)

/**
 * The row is inflated with attachToRoot false, because RecyclerView attaches the item view itself.
 */
class InboxItemViewHolder(viewGroup: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_inboxholder, viewGroup, false)) {

    // mContext must be non-null: it is force-unwrapped on the next call, so a null throws after
    // only the title is set.
    fun updateData(mContext: Activity?, message: Message) {
        itemView.message_title.text = message.title

        updateExpiryDateTime(mContext!!, message, itemView.expiry_view, itemView.expiry_clock, itemView.expiry_layout)

        if (!message.isRead) {
            itemView.textview_date.text = mContext.resources?.getString(R.string.new_text)
            itemView.textview_date.setTextSize(TypedValue.COMPLEX_UNIT_SP, mContext.resources.getInteger(R.integer.c_13).toFloat())
            itemView.textview_date.setTextColor(ContextCompat.getColor(mContext.applicationContext, R.color.inbox_new_item_color))
            itemView.new_dot.visibility = View.VISIBLE
        } else {
            // Read messages show their sent time in a smaller grey font instead of the "new"
            // label.
            receivedSmsTime(message, itemView.textview_date)
            itemView.textview_date.setTextSize(TypedValue.COMPLEX_UNIT_SP, mContext.resources.getInteger(R.integer.c_12).toFloat())
            itemView.textview_date.setTextColor(ContextCompat.getColor(mContext.applicationContext, R.color.colo_grey_line))
            itemView.new_dot.visibility = View.GONE
        }

        // The raw JSON is parsed into the Icons model; if it has no listIcon, the field stays null
        // and the else branch runs.
        val jsonObject:MessageRawJsonModel.Icons = Gson().fromJson(message.rawMessageJson.toString(), MessageRawJsonModel.Icons::class.java)
        val imageUrl = jsonObject.listIcon
        if (!imageUrl.isNullOrEmpty()) {
            GlideUtilities.getInstance().loadImageWithRoundCornerInbox(mContext,
                    imageUrl,
                    itemView.imageview_icon,
                    R.drawable.inbox_icon_bg)
        } else {
            // Clearing cancels any pending load and removes the icon, so a recycled row does not
            // keep the previous message's image.
            Glide.with(itemView).clear(itemView.imageview_icon)
        }

        // This runs after the date text is set, so for a date text of "New" and a title of "Sale"
        // it reads cd_message followed by "New Sale".
        itemView.message_title!!.contentDescription = mContext.getString(R.string.cd_message) + itemView.textview_date.text + " " + itemView.message_title.text
        // Both the container and the title open the page; when no network is available a tap does
        // nothing.
        itemView.framelayout_parent_item?.setOnClickListener {
            if (NetworkUtility.isNetworkAvailable(mContext)) {
                openSecondaryPage(message,mContext)
            }
        }

        itemView.message_title.setOnClickListener {
            if (NetworkUtility.isNetworkAvailable(mContext)) {
                openSecondaryPage(message,mContext)
            }
        }
    }

    private fun openSecondaryPage(message: Message?,mContext: Activity) {
        message?.run {
            CommonUtils.openWebViewInbox(message?.title, this.messageBodyUrl, 62, mContext)
            // markRead runs on the Default dispatcher in GlobalScope, off the main thread and not
            // tied to the row's or activity's lifecycle.
            GlobalScope.launch(Dispatchers.Default) {
                message?.markRead()
            }
            val map = HashMap<String, String>()
            map["card_name"] = message.title
            map["page_name"] = "MY INBOX - MESSAGES"
            map["&&pageName"] = "MY INBOX - MESSAGES"
            // The message's sent date is formatted as an ISO-style UTC timestamp string for the
            // event payload.
            map["created_datetime"] = DateTimeUtility.getCurrentDateInDateFormat(message.sentDate, "yyyy-MM-dd'T'HH:mm:ss'Z'")
            map["container_type"] = "my inbox"
            // The event is sent only when the analytics manager exists.
            if (Init.analyticsAdobeManager != null) {
                Init.analyticsAdobeManager.trackEvent(
                    null,
                    AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(),
                    map
                )
            }
        }
    }

    // diffDays comes from DateTimeUtility. A value above 0 gives singular or plural text: 1 gives
    // "1 day" in red, 3 gives "3 days" in red, and 5 gives "5 days" in black. A value of 0 shows
    // the "expires today" text in red.
    fun updateExpiryDateTime(mContext: Context, message: Message, expiryView: ManuTextView, expiryClock: AppCompatImageView, expiryLayout: LinearLayout) {

        if (message.expirationDate != null) {
            val diffDays = DateTimeUtility.diffDaysAndTime(message.expirationDate)
            if (diffDays > 0) {
                if (diffDays < 2) {
                    expiryView.text = mContext.getString(R.string.expires_in) + diffDays + " day"
                } else {
                    expiryView.text = mContext.getString(R.string.expires_in) + diffDays + " days"
                }
                expiryClock.setImageResource(R.drawable.ic_clock)
                //Show red message if 3 or fewer days are left to expire
                if (diffDays < 4) {
                    expiryView.setTextColor(ContextCompat.getColor(mContext.applicationContext, R.color.headerRed))
                    expiryClock.setColorFilter(ContextCompat.getColor(mContext, R.color.headerRed))
                } else {
                    expiryView.setTextColor(ContextCompat.getColor(mContext.applicationContext, R.color.text_black))
                    expiryClock.setColorFilter(ContextCompat.getColor(mContext, R.color.text_black))
                }

                // The layout gets an accessibility description only in this branch.
                expiryLayout.contentDescription = expiryView.text.toString()
            } else if (diffDays == 0L) {
                expiryClock.setImageResource(R.drawable.ic_clock)
                expiryView.text = mContext.getString(R.string.expires_today)
                expiryView.setTextColor(ContextCompat.getColor(mContext.applicationContext, R.color.headerRed))
                expiryClock.setColorFilter(ContextCompat.getColor(mContext, R.color.headerRed))
            }
        } else {
            // With no expiration date the text is emptied, and resource id 0 leaves the clock with
            // no image.
            expiryView.text = ""
            expiryClock.setImageResource(0)
            expiryLayout.contentDescription = null
        }
    }

    // Parses the full raw JSON model, reads its messageSent value, and writes the time string that
    // DateTimeUtility makes from it into the date view.
    fun receivedSmsTime(message: Message, textview_date: ManuTextView) {
        val jsonObject:MessageRawJsonModel = Gson().fromJson(message.rawMessageJson.toString(), MessageRawJsonModel::class.java)
        val sms = DateTimeUtility.getTimeFromReceivedMessage(jsonObject.messageSent)
        textview_date.text = sms
    }
}
