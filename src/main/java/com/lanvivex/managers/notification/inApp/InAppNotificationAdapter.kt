/*
 * Supplies a RecyclerView with one row per NotificationModal. Each row is inflated from
 * InappNotificationItemBinding, and the model, click listener and background type are handed to
 * InAppNotificationViewHolder.updateData for binding. The adapter keeps the list reference it was
 * given, so remove and removeAll change the caller's list and then send the matching notify call
 * so only the affected rows animate.
 */
package com.lanvivex.managers.notification.inApp

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.interfaces.NotificationItemClickListener
import com.lanvivex.model.push.NotificationModal
import com.mu.muclubapp.databinding.InappNotificationItemBinding

class InAppNotificationAdapter: RecyclerView
    .Adapter<RecyclerView.ViewHolder> {

    // Null is allowed: getItemCount then reports zero rows and removeAll does nothing.
    private var notificationModalList: MutableList<NotificationModal>? = null

    private val context: Context
    private var mRecyclerViewHolder: RecyclerView.ViewHolder? = null
    var onItemListener: NotificationItemClickListener

    /* Background type for notification items*/
    var backgroundType: Int = 0

    // backgroundType is passed unchanged to every bound row, where the holder compares it against
    // InAppUtils.NOTIFICATION_BG_BLACK.
    constructor(context: Context, notificationModalList: MutableList<NotificationModal>?, onItemListener: NotificationItemClickListener, backgroundType: Int){
        this.notificationModalList = notificationModalList
        this.context = context
        this.onItemListener = onItemListener
        this.backgroundType = backgroundType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = InappNotificationItemBinding.inflate(LayoutInflater.from(context), parent, false)
        // Only the most recently created holder is kept in mRecyclerViewHolder.
        mRecyclerViewHolder = InAppNotificationViewHolder(binding)
        return mRecyclerViewHolder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InAppNotificationViewHolder).updateData(context, notificationModalList?.get(position)!!, onItemListener, backgroundType)
    }

    // position must be a valid index or the list lookup throws; notifyItemRemoved follows the
    // removal so the view drops just that row.
    fun remove(position: Int) {
        if (notificationModalList!!.contains(notificationModalList!![position])) {
            notificationModalList?.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun removeAll() {
        if (notificationModalList != null) {
            // The size is read before clear so notifyItemRangeRemoved can report the rows that
            // went away, e.g. 5 items gives (0, 5).
            val size = notificationModalList!!.size
            notificationModalList!!.clear()
            notifyItemRangeRemoved(0, size)
        }
    }

    override fun getItemCount(): Int {
        return if(notificationModalList != null){
            notificationModalList?.size!!
        }else{
            0
        }

    }
}
