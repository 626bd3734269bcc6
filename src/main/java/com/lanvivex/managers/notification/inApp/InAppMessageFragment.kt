/*
 * Shows an in-app notification banner as a fragment holding a swipeable list of notifications that
 * each expire on their own. onCreate reads the message from the arguments, starts a 100 ms ticking
 * timer and appends the message to notificationList. onCreateView sizes and positions the banner,
 * and onActivityCreated binds the adapter and swipe handling. The adapter, the swipe callback, the
 * timer and the click handler all change the same notificationList. Each path ends in dismiss,
 * which runs once, tells the listeners, stops the timer and removes the fragment.
 */
package com.lanvivex.managers.notification.inApp

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.R
import com.lanvivex.application.ManUApplication
import com.lanvivex.database.DatabaseOperations
import com.lanvivex.interfaces.NotificationItemClickListener
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.model.push.NotificationModal
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.fragment.NowFragment
import com.lanvivex.ui.unitednowhighlights.StoriesUnitedNowActivity
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.InAppUtils
import com.lanvivex.utilities.PIPUtils
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InAppMessageFragment : Fragment(), NotificationItemClickListener {

    /**
     * Bundle keys; createArgs, onSaveInstanceState and onCreate write the matching string literals
     * directly, so a changed key must be changed there too.
     */
    private val MESSAGE = "message"
    private val DISMISS_ANIMATION = "dismiss_animation"
    private val DISMISS_ON_RECREATE = "dismiss_on_recreate"
    private val DISMISSED = "dismissed"
    val TAG = "InAppMessageFragment"
    /**
     * Each callback loop copies this list under the lock first, so a listener may add or remove
     * itself during its callback.
     */
    private val listeners: MutableList<Listener> = ArrayList()

    var message: NotificationModal? = null
        private set

    /**
     * Lets dismiss run its body at most once per instance; onCreate restores it from the saved
     * state.
     */
    var isDismissed = false
        private set

    private var timer: Timer? = null

    var parentView: RelativeLayout? = null

    /**
     * Created lazily in addInAppNotificationModal and handed to the adapter as the same object, so
     * each removal here must be followed by an adapter notification at the same index.
     */
    var notificationList: ArrayList<NotificationModal>? = null
    var recyclerView: RecyclerView? = null
    var inAppNotificationtAdapter: InAppNotificationAdapter? = null
    private var dismissOnRecreate: Boolean = false

    var countDownTimer: InAppNotificationCountDownTimer? = null
    /**
     * Passed to the adapter, so onCreateView must set it before onActivityCreated builds the
     * adapter; later changes do not reach an existing adapter.
     */
    var NOTIFICATION_BG_TYPE = InAppUtils.NOTIFICATION_BG_RED

    interface Listener {
        fun onFinish(fragment: InAppMessageFragment)
        fun onPause(fragment: InAppMessageFragment)
        fun onResume(fragment: InAppMessageFragment)
    }

    fun addListener(listener: Listener) {
        synchronized(listeners) { listeners.add(listener) }
    }

    fun removeListener(listener: Listener) {
        synchronized(listeners) { listeners.remove(listener) }
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // The retained instance keeps notificationList and the adapter across configuration
        // changes, which is why onActivityCreated builds the adapter only when it is null.
        retainInstance = true
        message = arguments!!.getParcelable(MESSAGE)
        Log.d(TAG, "inapptest onCreate.message...")
        if (message == null) {
            dismiss(false)
            return
        }
        isDismissed = savedInstance != null && savedInstance.getBoolean("dismissed", false)
        countDownTimer = InAppNotificationCountDownTimer()
        countDownTimer!!.start()
        // A saved value that differs from the current field dismisses with animation; a fresh
        // instance holds false, so a saved true closes the banner.
        if (savedInstance != null && savedInstance.getBoolean("dismiss_on_recreate", false) != dismissOnRecreate) {
            dismiss(true)
        }
        // The display time stamped here is what the timer's auto-removal check measures from.
        addInAppNotificationModal(message!!)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("dismissed", isDismissed)
        outState.putBoolean("dismiss_on_recreate", dismissOnRecreate)
    }

    override fun onResume() {
        super.onResume()
        synchronized(listeners) {
            val arrayList =
                ArrayList(listeners)
            for (item in arrayList) {
                item.onResume(this)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        synchronized(listeners) {
            val arrayList =
                ArrayList(listeners)
            for (item in arrayList) {
                item.onPause(this)
            }
        }
    }

    /**
     * Stops ticks after destruction even when dismiss never ran.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With nothing to show, no view is returned and the fragment removes itself without
        // animation.
        if (message == null || message!!.desc == null) {
            dismiss(false)
            return null
        }else{
            parentView = inflater.inflate(R.layout.fragment_inapp_messages, container, false) as RelativeLayout
        }

        // On tablets the banner gets a fixed width from resources and wraps its height.
        if(resources.getBoolean(R.bool.isTablet)){
            val params = parentView?.layoutParams
            params?.width = resources.getDimension(R.dimen.in_app_notification_width).toInt()
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            parentView?.layoutParams = params
        }

        // inAppNotificationMargin returns a pair: the first value is the top margin, and the
        // second is the background type stored for the adapter.
        if (container != null && container is FrameLayout) {
            val params =
                parentView?.getLayoutParams() as FrameLayout.LayoutParams
            params.gravity = Gravity.CENTER_HORIZONTAL
            params.topMargin = InAppUtils.getInstance().inAppNotificationMargin().first

            parentView?.layoutParams = params

            NOTIFICATION_BG_TYPE = InAppUtils.getInstance().inAppNotificationMargin().second
        }
        return parentView
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (inAppNotificationtAdapter == null) {
            inAppNotificationtAdapter =
                InAppNotificationAdapter(context!!, notificationList, this, NOTIFICATION_BG_TYPE)
        }

        recyclerView = parentView?.findViewById(R.id.recycler_view)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = inAppNotificationtAdapter
        // Items added in onCreate came before the adapter existed, so their insert notifications
        // went nowhere; this full refresh makes them visible.
        inAppNotificationtAdapter!!.notifyDataSetChanged()

        //set swipe listener
        val simpleItemTouchListener = object :
            ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            // A swipe left or right removes that row, and removing the last row closes the banner
            // without animation.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                //Remove swiped item from list and notify the RecyclerView
                val position = viewHolder.adapterPosition
                notificationList?.removeAt(position)
                inAppNotificationtAdapter?.notifyItemRemoved(position)
                if (notificationList != null && notificationList!!.size == 0)
                    dismiss(false)
            }
        }
        val itemTouchHelper = ItemTouchHelper(simpleItemTouchListener)
        itemTouchHelper.attachToRecyclerView(recyclerView)

        // Show the daily streaks milestone shortly after an appearance event notification
        if(NowFragment.IS_DAILY_STREAKS_AVAILABLE)
        // Needs both the daily streaks flag and a case-insensitive appearance_event link type;
        // after one second on IO the milestone goes to the parent activity when picture-in-picture
        // is available, otherwise to the current activity.
        if (message?.linkType.equals("appearance_event",ignoreCase = true)) {
            GlobalScope.launch(Dispatchers.IO) {
                delay(1000)
                if (PIPUtils.isPIPAvailable())
                    DatabaseOperations.instance.showDailyStreaksMileStone(
                        CurrentContext.getInstance().parentActivity
                    )
                else
                    DatabaseOperations.instance.showDailyStreaksMileStone(
                        CurrentContext.getInstance().currentActivity
                    )
            }
        }

    }

    override fun onItemClicked(position: Int) {
        if (PIPUtils.isPIPAvailable()) {
            PIPUtils.closePIPmodeIfAvailable()
        }
        // Positions outside the current list are ignored, because the timer or a swipe may already
        // have removed that row.
        if (notificationList != null && notificationList!!.size > 0 && position >= 0 && notificationList!!.size > position) {
            val intent: Intent
            // Only dest "1" while StoriesUnitedNowActivity is current deep-links in place with
            // cta; null, "2" or any other screen opens HomeActivity with the notification as the
            // "message" extra.
            if (notificationList!!.get(position).dest == null
                || notificationList!!.get(position).dest != "1"
                || CurrentContext.getInstance().getCurrentActivity() !is StoriesUnitedNowActivity
            ) {
                intent = Intent(context, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("message", notificationList!!.get(position))
                startActivity(intent)
            } else {
                val unitedNowActivity =
                    CurrentContext.getInstance().getCurrentActivity() as StoriesUnitedNowActivity
                unitedNowActivity.deeplinkToPosition(notificationList!!.get(position).cta)
            }
            // After navigating, every queued notification is cleared and the banner leaves with
            // animation.
            if (notificationList != null && notificationList != null) {
                notificationList?.removeAll(notificationList!!)

            }
            inAppNotificationtAdapter?.removeAll()

            inAppNotificationtAdapter?.notifyDataSetChanged()
            dismiss(true)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Detach and re-attach so the view is recreated for the new configuration
        val fragmentManager = activity?.supportFragmentManager
        fragmentManager?.beginTransaction()?.detach(this)?.commit()
        super.onConfigurationChanged(newConfig)
        fragmentManager?.beginTransaction()?.attach(this)?.commit()
    }

    /**
     * Order matters: listeners first, then the timer is cancelled so no tick fires during removal,
     * then the removal is committed allowing state loss so it still works after the state is
     * saved.
     */
    fun dismiss(animate: Boolean) {
        if (!isDismissed) {
            isDismissed = true
            synchronized(listeners) {
                val arrayList =
                    ArrayList(listeners)
                for (item in arrayList) {
                    item.onFinish(this)
                }
            }
            if (countDownTimer != null) {
                countDownTimer?.cancel()
                countDownTimer = null
            }
            if (activity != null) {
                // The level-up dialog is queued only when the list is empty at dismissal, as after
                // the last swipe, the last expiry or a click; a logged-out user never gets it.
                if (notificationList != null && notificationList?.size == 0) {
                    if (CommonUtils.isUserLoggedIn(
                            ManUApplication.getInstance()
                        )
                    )

                        GlobalScope.launch(Dispatchers.IO) {
                            DatabaseOperations.instance.showLevelUpGamificationDialog(
                                ManUApplication.getInstance()
                            )
                        }
                }

                activity!!.supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        0,
                        if (animate) arguments!!.getInt(DISMISS_ANIMATION, 0) else 0
                    )
                    .remove(this)
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * Reads the exit animation from the arguments and gives 0 when the key is absent.
     */
    val dismissAnimation: Int
        get() = arguments!!.getInt(DISMISS_ANIMATION, 0)

    /**
     * The value is saved in onSaveInstanceState and compared in onCreate after recreation.
     */
    fun setDismissOnRecreate(dismissOnRecreate: Boolean) {
        this.dismissOnRecreate = dismissOnRecreate
    }

    companion object {

        @JvmStatic
        fun createArgs(message: NotificationModal?): Bundle {
            val args = Bundle()
            args.putParcelable("message", message)
            return args
        }


    }
    /**
     * Total length is Int.MAX_VALUE milliseconds, so in practice it ticks every 100 ms until
     * dismiss or onDestroy cancels it.
     */
    inner class InAppNotificationCountDownTimer() : CountDownTimer(Int.MAX_VALUE.toLong(), 100) {

        override fun onTick(millisUntilFinished: Long) {
            // When the list is empty, a tick dismisses only while the fragment is resumed;
            // otherwise later ticks check again.
            if (notificationList == null || notificationList!!.size <= 0) {
                if (isResumed!!)
                    dismiss(false)
                return
            }
            // At most one expired item goes per tick, and the break avoids reading shifted
            // indexes; three expired items take three ticks, about 300 ms.
            for (i in 0 until notificationList!!.size) {
                if (InAppUtils.getInstance().isAutoRemovalTimerCompleted(notificationList?.get(i)?.notificationDisplayTime!!)) {
                    notificationList?.removeAt(i)
                    inAppNotificationtAdapter?.notifyItemRemoved(i)
                    break
                }
            }
        }

        override fun onFinish() {}
    }


    /**
     * Appends at the end and notifies the last index; with two items already present the new one
     * is inserted at index 2.
     */
    fun addInAppNotificationModal(notificationModal: NotificationModal) {
        if (notificationList == null)
            notificationList = ArrayList()
        notificationModal.notificationDisplayTime = System.currentTimeMillis()
        notificationList?.add(notificationModal)
        notificationList?.let { inAppNotificationtAdapter?.notifyItemInserted(it.size - 1) }
    }


    override fun onItemRemoved(postion: Int) {
    }

}
