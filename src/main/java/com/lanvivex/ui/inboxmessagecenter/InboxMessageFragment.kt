/*
 * Shows the shared Message Center inbox in a RecyclerView, with pull-to-refresh and an empty or
 * offline message that has a retry button. setupDefaults sets up the swipe layout and picks the
 * first empty state from network availability. It then registers an InboxListener on the shared
 * inbox and builds the adapter over messageList. The retry button, the pull-to-refresh handler and
 * the inbox listener each replace messageList with the adapter's refreshed list when online, then
 * call checkForErrorScreen. checkForErrorScreen reads messageList and the network state to show or
 * hide the error views, and onDestroyView unregisters the listener.
 */
package com.lanvivex.ui.inboxmessagecenter

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.ManuButtonView
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.customviews.tutorials.Tooltip
import com.lanvivex.errorhandling.BottomDialog
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.base.BaseFragment
import androidx.viewbinding.ViewBinding
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.NetworkUtility
import com.mu.muclubapp.R
import com.urbanairship.messagecenter.InboxListener
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.MessageCenter

class InboxMessageFragment : BaseFragment<ViewBinding>() {

    /**
     * Created only in setupDefaults; until then any refresh through ?. yields null, which sets
     * messageList to null.
     */
    var inboxListAdapter: InboxMessageListAdapter? = null
    /**
     * A null list and a non-empty list both make checkForErrorScreen hide the error views; only a
     * non-null empty list shows them.
     */
    var messageList: ArrayList<Message>? = InboxUtils.getIntialInboxMessageList()
    var position: Int = -1
    /**
     * Kept so onDestroyView can remove the same listener instance that was added to the inbox.
     */
    private var inboxListener: InboxListener? = null



    override fun getLayoutResource(): Int {
        return R.layout.fragment_inbox_list
    }

    override fun init() {
    }

    override fun setupEvents() {

        view!!.findViewById<ManuButtonView>(R.id.retry_button).setOnClickListener {
            // Online, the list is reloaded from the adapter; offline, a non-empty list is swapped
            // for an empty one so the offline text and retry button appear.
            if (NetworkUtility.isNetworkAvailable(mActivity))
            {
                messageList = inboxListAdapter?.refreshMessageList()
                checkForErrorScreen()
            }
            else
            {
                if (!messageList.isNullOrEmpty()) {
                    messageList = ArrayList()
                }
                checkForErrorScreen()
            }

        }


    }

    override fun setupDefaults(savedInstanceStates: Bundle?) {

        CommonUtils.setPullToRefreshViewIcon(mActivity, view!!.findViewById<SwipeRefreshLayout>(R.id.inbox_swipe_refresh_layout))

        view!!.findViewById<SwipeRefreshLayout>(R.id.inbox_swipe_refresh_layout).setOnRefreshListener(onRefreshListener)
        // Not scaled, the spinner starts at offset 0 and comes to rest m50dp from the top.
        view!!.findViewById<SwipeRefreshLayout>(R.id.inbox_swipe_refresh_layout).setProgressViewOffset(false, 0, mActivity.resources.getDimensionPixelOffset(R.dimen.m50dp))
        view!!.findViewById<SwipeRefreshLayout>(R.id.inbox_swipe_refresh_layout).isEnabled = true

        CommonUtils.updateSwipeRefreshIconColor(view!!.findViewById<SwipeRefreshLayout>(R.id.inbox_swipe_refresh_layout))

        // Online with messages, the error views are hidden directly; online with none, or offline,
        // the error screen is evaluated instead.
        if (NetworkUtility.isNetworkAvailable(mActivity)) {
            messageList = InboxUtils.getIntialInboxMessageList()
            if (messageList!!.size > 0) {
                if (view!!.findViewById<ManuTextView>(R.id.error_mess_text_view) != null && view!!.findViewById<ManuButtonView>(R.id.retry_button) != null) {
                    view!!.findViewById<ManuTextView>(R.id.error_mess_text_view).visibility = View.GONE
                    view!!.findViewById<ManuButtonView>(R.id.retry_button).visibility = View.GONE
                }
            }
            else
            {
                checkForErrorScreen()
            }
        } else {
            // Clearing empties the same list object that is later handed to the adapter, so
            // offline always starts with an empty list.
            messageList?.clear()
            checkForErrorScreen()
        }

        // Reloads only when online but always re-evaluates the error screen, so an update while
        // offline still leaves the offline state shown.
        val listener = InboxListener {
            if (NetworkUtility.isNetworkAvailable(mActivity)) {
                messageList = inboxListAdapter?.refreshMessageList()
            }
            checkForErrorScreen()
        }
        inboxListener = listener
        MessageCenter.shared().inbox.addListener(listener)


        val linearLayoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.recycler_inbox_list).layoutManager = linearLayoutManager
        // The adapter receives whatever list reference messageList holds at this point, after the
        // initial network check.
        inboxListAdapter = InboxMessageListAdapter(mActivity!!, messageList)
        view!!.findViewById<RecyclerView>(R.id.recycler_inbox_list).adapter = inboxListAdapter

    }



    override fun onRestore(savedInstanceState: Bundle?) {
    }

    override fun onDestroyView() {
        // Done before super.onDestroyView so later inbox callbacks cannot reach this fragment's
        // destroyed view.
        inboxListener?.let { MessageCenter.shared().inbox.removeListener(it) }
        inboxListener = null
        super.onDestroyView()
    }

    /*
 * Reloads the inbox on pull to refresh
 * */
    private var onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        // Online, the fetch is requested, the adapter's list is read back and the spinner stops;
        // offline, the spinner stops and a no-network bottom dialog is shown.
        if (NetworkUtility.isNetworkAvailable(mActivity)) {
            val inbox = MessageCenter.shared().inbox
            inbox.fetchMessages()
            messageList= inboxListAdapter?.refreshMessageList()
            view!!.findViewById<SwipeRefreshLayout>(R.id.inbox_swipe_refresh_layout).isRefreshing = false
        }
        else
        {
            view!!.findViewById<SwipeRefreshLayout>(R.id.inbox_swipe_refresh_layout).isRefreshing = false
            com.lanvivex.errorhandling.BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE, getString(R.string.no_network), BottomDialog.NO_CONNECTION)
        }
        // Runs after both branches, so the empty or offline views always match the list and
        // network state after a pull.
        checkForErrorScreen()
        CommonUtils.setPulltoRefreshSponsorTracking("INBOX")
    }

    /*
* To show and hide Empty view if list is empty
* */
    private fun checkForErrorScreen() {
        if (view!!.findViewById<ManuTextView>(R.id.error_mess_text_view) != null && view!!.findViewById<ManuButtonView>(R.id.retry_button).text != null)
        {
            // With size 0 online, the no-messages text shows and the retry button is hidden. With
            // size 0 offline, the try-again text and the retry button both show. Both cases set
            // the button label.
            if (messageList != null && messageList!!.size < 1)
            {
                var errorScreenText =Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.inboxNoMessages.toString())
                var errorScreenButtonText = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.inboxErrorScreenBtn.toString())

                if (NetworkUtility.isNetworkAvailable(mActivity)) {

                    view!!.findViewById<ManuTextView>(R.id.error_mess_text_view).visibility = View.VISIBLE
                    view!!.findViewById<ManuButtonView>(R.id.retry_button).visibility = View.GONE
                } else {

                    errorScreenText = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.inboxErrorScreenTryAgainMsg.toString())
                    view!!.findViewById<ManuTextView>(R.id.error_mess_text_view).visibility = View.VISIBLE
                    view!!.findViewById<ManuButtonView>(R.id.retry_button).visibility = View.VISIBLE
                }

                view!!.findViewById<ManuTextView>(R.id.error_mess_text_view).text = errorScreenText
                view!!.findViewById<ManuButtonView>(R.id.retry_button).text = errorScreenButtonText

            }
            else
            {
                view!!.findViewById<ManuTextView>(R.id.error_mess_text_view).visibility = View.GONE
                view!!.findViewById<ManuButtonView>(R.id.retry_button).visibility = View.GONE
            }
        }
    }

    /**
     * Requires the host to be HomeActivity, or the cast throws. When visible the tab host is
     * hidden, when not it is shown again, and tooltips are cleared either way.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (activity != null) {

                val activity = activity
                (activity as HomeActivity).switchTabHostVisibility(false)
                Tooltip.removeAll(activity)
            }

        } else {
            if (activity != null) {
                val activity = activity
                (activity as HomeActivity).switchTabHostVisibility(true)
                Tooltip.removeAll(activity)

            }
        }
    }
}
