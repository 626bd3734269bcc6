/*
 * Shows Message Center inbox messages in a RecyclerView. Adapter position 0 is always a header,
 * positions 1 to n map to messageList entries, and a footer follows at n + 1 only when the list
 * holds at least INBOX_PAGINATION_COUNT messages. The footer button either appends the next page
 * from MessageCenter.shared().inbox or resets to the initial page. Both paths re-sort messageList
 * in place by the sent time in each message's raw JSON. The order is newest first when
 * InboxSpinnerAdapter.checkedPosition is 0, and each sort ends in notifyDataSetChanged.
 */
package com.lanvivex.ui.inboxmessagecenter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.ManuButtonView
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.utilities.Dictionary
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.InboxFooterItemBinding
import com.mu.muclubapp.databinding.InboxHeaderItemBinding
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.MessageCenter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date

class InboxMessageListAdapter(
    val mContext: Activity?,
    var messageList: ArrayList<Message>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept from onAttachedToRecyclerView so the footer's click handler can post a delayed task and
     * look up the holder at a given adapter position.
     */
    private var mRecyclerView: RecyclerView? = null
    private var mRecyclerViewHolder: RecyclerView.ViewHolder? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    // View types: 183 = header, 184 = message item, 186 = footer
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            183 -> {
                val headerBinding = DataBindingUtil.inflate<InboxHeaderItemBinding>(
                    LayoutInflater.from(viewGroup.context),
                    R.layout.inbox_header_item,
                    viewGroup, false
                )
                mRecyclerViewHolder = InboxHeaderHolder(headerBinding)
            }
            184 -> mRecyclerViewHolder = InboxItemViewHolder(viewGroup)

            186 -> {
                val footerBinding = DataBindingUtil.inflate<InboxFooterItemBinding>(
                    LayoutInflater.from(viewGroup.context),
                    R.layout.inbox_footer_item,
                    viewGroup, false
                )
                mRecyclerViewHolder = InboxFooterHolder(footerBinding)
            }
        }
        return mRecyclerViewHolder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            183 -> (holder as InboxHeaderHolder).bind(messageList)
            // Subtracting 1 skips the header at position 0, so position 1 binds messageList[0].
            184 -> (holder as InboxItemViewHolder).updateData(
                mContext,
                messageList!![position - 1]
            )
            186 -> (holder as InboxFooterHolder).bind(messageList)
        }
    }

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // With pagination count P and P messages, positions are 0 for the header, 1 to P for items
        // and P + 1 for the footer. With fewer than P messages no position yields 186, and an
        // empty list yields 183 for its single position.
        return if (messageList!!.size > 0) {
            when (position) {
                0 -> {
                    val returnVal = 183
                    returnVal
                }
                else -> {
                    if (messageList!!.size >= InboxUtils.INBOX_PAGINATION_COUNT && position == messageList!!.size + 1)
                        186
                    else
                        184
                }
            }
        } else {
            183
        }
    }

    override fun getItemCount(): Int {
        // Counts the header plus the messages, plus one for the footer once the list reaches the
        // pagination count P: 0 messages give 1, P − 1 give P, and P give P + 2.
        return if (messageList != null && messageList!!.size > 0 && messageList!!.size >= InboxUtils.INBOX_PAGINATION_COUNT)
            messageList?.size?.plus(2)!!
        else if (messageList != null && messageList!!.size > 0)
            messageList?.size?.plus(1)!!
        else
            1
    }

    fun sortByOldest() {
        // Decodes each Message's rawMessageJson with Gson into MessageRawJsonModel and compares
        // the parsed messageSent dates in ascending order.
        Collections.sort(messageList) { o1, o2 ->
            val gson = Gson()
            val messageOne = gson.fromJson(o1?.rawMessageJson.toString(), MessageRawJsonModel::class.java)
            val messageTwo = gson.fromJson(o2?.rawMessageJson.toString(), MessageRawJsonModel::class.java)
            val f1 = messageOne?.messageSent?.let { StringToDate(it)}
            val f2 = messageTwo?.messageSent?.let { StringToDate(it)}
            f1!!.compareTo(f2!!)
        }
        // The in-place sort reorders the backing list without item-level notifications, so every
        // row is rebound here.
        notifyDataSetChanged()
    }

    fun sortByNewest() {
        Collections.sort(messageList) { o1, o2 ->
            val gson = Gson()
            val messageOne = gson.fromJson(o1?.rawMessageJson.toString(), MessageRawJsonModel::class.java)
            val messageTwo = gson.fromJson(o2?.rawMessageJson.toString(), MessageRawJsonModel::class.java)
            val f1 = messageOne?.messageSent?.let { StringToDate(it)}
            val f2 = messageTwo?.messageSent?.let { StringToDate(it)}
            // Same comparison as sortByOldest with the operands swapped, giving a descending
            // order.
            f2!!.compareTo(f1!!)
        }
        notifyDataSetChanged()
    }

    /**
     * Parses only strings containing a hyphen, with the dd-MM-yyyy HH:mm:ss pattern. Any other
     * string, or a ParseException, leaves the current time, so that message sorts as if just sent.
     */
    fun StringToDate(theDateString:String): Date {
        var dateToConvert = Date()
        if (theDateString.contains("-")) {
            val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
            try {
                dateToConvert = sdf.parse(theDateString)
            } catch (e: ParseException) {
            }
        }
        return dateToConvert
    }

    /**
     * itemCount is the number of messages already loaded. The next page runs from inbox index
     * itemCount up to itemCount + P, capped at the inbox size. For example, if P were 10,
     * itemCount 10 with 14 inbox messages gives endCount 14 and appends four messages.
     */
    fun getDynamicItemsFromList(itemCount: Int) {
        val messagesList = MessageCenter.shared().inbox.messages
        var endCount: Int?

        endCount = if (messagesList.size >= (InboxUtils.INBOX_PAGINATION_COUNT + itemCount)) {
            InboxUtils.INBOX_PAGINATION_COUNT + itemCount
        } else {
           messagesList.size
        }

        var messageItemList = ArrayList<Message>()
        // When nothing lies beyond itemCount, the empty list is appended and subList is not
        // called.
        if (messagesList.size > itemCount) {
            messageItemList = ArrayList(messagesList.subList(itemCount, endCount!!))
        }
        messageList?.addAll(messageItemList)

        // Re-sorting puts old and new messages together in the spinner's chosen order and also
        // fires notifyDataSetChanged.
        if (InboxSpinnerAdapter.checkedPosition == 0) {
            sortByNewest()
        } else sortByOldest()
    }

    /**
     * Replaces messageList with the initial page from InboxUtils, then sorts it, which rebinds the
     * view, and returns it.
     */
    fun refreshMessageList(): ArrayList<Message>? {
        messageList = ArrayList()
        messageList = InboxUtils.getIntialInboxMessageList()

        if (InboxSpinnerAdapter.checkedPosition == 0) {
            sortByNewest()
        } else sortByOldest()

        return messageList
    }

    inner class InboxFooterHolder(footerBinding: InboxFooterItemBinding) :
        RecyclerView.ViewHolder(footerBinding.root) {

        var view: View = footerBinding.root
        /**
         * Here itemCount is the adapter's getItemCount. A footer exists only when that count is
         * messageList size + 2, so itemCount - 2 equals the number of loaded messages. If the
         * inbox holds more, the button shows the view-more text and loads the next page. Otherwise
         * it shows the view-less text and resets to the first page. A null or empty Dictionary
         * string leaves the label unchanged.
         */
        fun bind(messageList: List<Message>?) {
            val messagesList = MessageCenter.shared().inbox.messages
            view.findViewById<ManuButtonView>(R.id.view_more).resetWidth()
            val btnViewMore = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.InboxPaginationBtnViewMore.toString())
            val btnViewLess = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.InboxPaginationBtnViewLess.toString())

            if (messagesList.size > itemCount - 2) {
                if (btnViewMore != null && btnViewMore.isNotEmpty()) {
                    view.findViewById<ManuButtonView>(R.id.view_more).text = btnViewMore
                }
            } else {
                if (btnViewLess != null && btnViewLess.isNotEmpty()) {
                    view.findViewById<ManuButtonView>(R.id.view_more).text = btnViewLess
                }
            }

            view.findViewById<ManuButtonView>(R.id.view_more)
                .contentDescription = view.findViewById<ManuButtonView>(R.id.view_more).text.toString() + " " + mContext!!.getString(R.string.cd_message) +
                    mContext!!.getString(R.string.cd_button)
            view.findViewById<ManuButtonView>(R.id.view_more).setOnClickListener {
                if (messagesList.size > itemCount - 2) {
                    if (mRecyclerView != null) {
                        // Computed before the new page is added, this is the position just past
                        // the last loaded message, where the first appended row appears.
                        val scrollIndex = this@InboxMessageListAdapter.messageList!!.size + 1
                        // Runs 200 ms later, after getDynamicItemsFromList below has already
                        // appended and sorted. If the row at scrollIndex is a message item, its
                        // title receives a focus accessibility event.
                        mRecyclerView!!.postDelayed({
                            if (mRecyclerView!!.findViewHolderForAdapterPosition(scrollIndex) is InboxItemViewHolder) {
                                val holder = mRecyclerView!!.findViewHolderForAdapterPosition(scrollIndex)
                                val txtTitle = (holder as InboxItemViewHolder).itemView?.findViewById<ManuTextView>(R.id.message_title)
                                txtTitle!!.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                            }
                        }, 200)
                    }
                    getDynamicItemsFromList(itemCount - 2)
                } else {
                    refreshMessageList()
                }
            }
        }
    }

    inner class InboxHeaderHolder(headerBinding: InboxHeaderItemBinding) :
        RecyclerView.ViewHolder(headerBinding.root) {

        var view: View = headerBinding.root
        /**
         * Formats the count string with messageList's size and switches to the single-message
         * string when the size is 1. The expiry text is appended after a bullet. Each text view
         * keeps its layout text when its Dictionary string is null or empty.
         */
        fun bind(messageList: List<Message>?) {
            var messageCount = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.inboxMessageCount.toString())
            messageCount = String.format(messageCount!!, messageList!!.size )
            if (messageList != null && messageList.size == 1)
            {
                val messageCountOne =  Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.inboxOneMessageCount.toString())
                messageCount = String.format(messageCountOne!!, messageList.size)
            }
            val expiration =  Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.inboxMessageExpiry.toString())

            if (messageCount != null && messageCount.isNotEmpty()){
                view.findViewById<ManuTextView>(R.id.text_view_count).text = (messageCount)
            }
            if (expiration != null && expiration.isNotEmpty()){
                view.findViewById<ManuTextView>(R.id.text_dot_store).text = (" • " + expiration)
            }
        }
    }
}
