/*
 * Asks whether to make room for a pending podcast entry once the list limit is reached. Continue
 * starts an IO coroutine that looks up the current user's record, trims the playlist or history
 * table with deleteNRows for that uId, and then inserts the pending entry. A playlist write also
 * refreshes HomeActivity on the main thread and calls the listener. No thanks closes the dialog
 * and calls onPodcastRemovedPlayList, while the third button only closes it. onActivityCreated
 * then sizes the window for phone or tablet.
 */
package com.lanvivex.ui.podcast

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import com.lanvivex.R
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.entities.UserInfo
import com.lanvivex.database.entities.podcast.ContentHistory
import com.lanvivex.database.entities.podcast.ContentPlayList
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.podcast.audioplayer.PodcastMyListListner
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeviceUtility
import com.lanvivex.utilities.Dictionary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Either contentPlayList or contentHistory carries the entry to store. mContext is also the host
 * check: only a HomeActivity host gets its list refreshed after a playlist write.
 */
class PodcastDBAlertDialog(
    private val mContext: Context?,
    var contentPlayList: ContentPlayList?,
    var contentHistory: ContentHistory?,
    rowToDelete: Int,
    var podcastMyListListner: PodcastMyListListner?
) : DialogFragment() {

    // The fragment manager re-creates a shown dialog (rotation, process restore) through this
    // constructor; the pending entry does not come back with it, so such a dialog closes itself.
    constructor() : this(null, null, null, 0, null)

    /**
     * This value is mutable and read only when continue is tapped, so a value set after
     * construction but before the tap is the one passed to deleteNRows.
     */
    var rowNumberToDelete: Int = rowToDelete
    private var primaryTextView: AppCompatTextView? = null
    private var secondaryTextView: AppCompatTextView? = null
    private var tertiaryTextview: AppCompatTextView? = null
    private var textviewDescriptionHeading: AppCompatTextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_alert_layout_podcast, container, false)
        // Window feature requests must come before the dialog window gets its content, which
        // DialogFragment sets only after onCreateView returns, so they are made here.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog?.window?.setGravity(Gravity.CENTER_HORIZONTAL)
        // Taps outside the card do not close it; the buttons or back end the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (mContext == null) {
            dismiss()
            return
        }
        primaryTextView = view.findViewById(R.id.buttonloginpodcastalerte1)
        secondaryTextView = view.findViewById(R.id.buttonlovecancel)
        tertiaryTextview = view.findViewById(R.id.buttonpodcastalerte1)

        val cardView = view.findViewById<CardView>(R.id.cardView)
        cardView.radius = resources.getDimension(R.dimen.dimens_16)
        cardView.useCompatPadding = false

        textviewDescriptionHeading = view.findViewById<AppCompatTextView>(R.id.textviewpottodcastmessage)
        textviewDescriptionHeading?.visibility = View.VISIBLE
        textviewDescriptionHeading?.text = Dictionary.getInstance()
            .getStringFromDictionary(DictionaryKeys.mylistlimitreachedtitle.toString())

        val textViewPodcastMsg = view.findViewById<AppCompatTextView>(R.id.textview_podcast_msg)
        textViewPodcastMsg?.visibility = View.VISIBLE
        textViewPodcastMsg?.text = Dictionary.getInstance()
            .getStringFromDictionary(DictionaryKeys.mylistlimitreachedMessage.toString())


        primaryTextView?.visibility = View.VISIBLE
        primaryTextView?.text = Dictionary.getInstance()
            .getStringFromDictionary(DictionaryKeys.mylistlimitreachedContinue.toString())

        tertiaryTextview?.visibility = View.VISIBLE
        tertiaryTextview?.text = Dictionary.getInstance()
            .getStringFromDictionary(DictionaryKeys.mylistlimitreachedNoThanks.toString())

        // The database work runs in a GlobalScope coroutine, so it is not tied to this fragment
        // and keeps running after the dialog closes.
        primaryTextView?.setOnClickListener {

            GlobalScope.launch(Dispatchers.IO) {
                val userInfo: UserInfo? = getUserInfo(ManUApplication.getInstance())
                // With no user record or uId, the coroutine returns before touching either table,
                // yet the dialog is already dismissed.
                val gigyaId = userInfo?.uId ?: return@launch

                // When both entries are set, the playlist branch wins and contentHistory is
                // ignored.
                if (contentPlayList!=null) {
                    // The delete runs before the insert, so the table is trimmed first and the
                    // pending entry is written afterwards; both calls use the same user id.
                    AppDatabase.getInstance(ManUApplication.getInstance()).ContentPlayListDao()
                        .deleteNRows(rowNumberToDelete, gigyaId)

                    AppDatabase.getInstance(ManUApplication.getInstance()).ContentPlayListDao()
                        .insert(contentPlayList!!)


                    if (mContext is HomeActivity) {
                        val parentActivity: HomeActivity = mContext
                        // updateMyListPodcast is posted to the main dispatcher as a child of this
                        // coroutine, so it runs on the main thread rather than the IO thread.
                        launch(Dispatchers.Main) { parentActivity.updateMyListPodcast(true) }
                    }
                    // This callback is invoked on the IO dispatcher thread, not the main thread,
                    // so an implementation that touches views has to switch threads itself.
                    podcastMyListListner?.onPodcastAddedPlayList()
                }else if (contentHistory != null) {
                    AppDatabase.getInstance(ManUApplication.getInstance()).ContentHistoryDao()
                        .deleteNRows(rowNumberToDelete,gigyaId)
                    AppDatabase.getInstance(ManUApplication.getInstance()).ContentHistoryDao()
                        .insert(contentHistory!!)
                    if (context is HomeActivity) {
                    }
                }
            }
            // Dismissal happens right after the launch and does not wait for the database writes
            // to finish.
            dialog?.dismiss()
        }

        secondaryTextView?.setOnClickListener {

            dialog?.dismiss()
        }

        // No thanks closes the dialog and reports through onPodcastRemovedPlayList; the secondary
        // button sends no callback.
        tertiaryTextview?.setOnClickListener {
            dialog?.dismiss()
            podcastMyListListner?.onPodcastRemovedPlayList()
        }

    }

    /**
     * Runs after onViewCreated, once view exists, to size the root layout, and height always wraps
     * content. On phones the width is the device width minus twice dimens_40x2; for example, a
     * 1080 px screen with that dimension at 80 px gives 1080 - 160 = 920 px. Tablets use the fixed
     * dimens_402 width.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val rootView = view
        val rootLayout = rootView?.findViewById<CoordinatorLayout>(R.id.dialog_root_layout)
        val params = rootLayout?.getLayoutParams()
        if (!resources.getBoolean(R.bool.isTablet)) {
            params?.width = (DeviceUtility.getDeviceWidth(ManUApplication.getInstance()) - resources.getDimension(R.dimen.dimens_40x2) * 2).toInt()
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            rootLayout?.setLayoutParams(params)
        } else {
            params?.width = resources.getDimension(R.dimen.dimens_402).toInt()
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            rootLayout?.setLayoutParams(params)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Runs on the calling thread, here the IO dispatcher. A null or empty getUserId result
     * switches to getLoggedOutUserId; otherwise getUserId is read again. The DAO lookup needs a
     * non-null id, so a null logged-out id throws at the !!.
     */
    fun getUserInfo(mContext: Context): UserInfo? {
        var gigyaId: String? = CommonUtils.getUserId(mContext)
        if (gigyaId == null || gigyaId.length == 0) {
            gigyaId = CommonUtils.getLoggedOutUserId(mContext)
        } else {
            gigyaId = CommonUtils.getUserId(mContext)
        }
        val userInfoDao = AppDatabase.getInstance(mContext).UserInfoDao()
        val userInfo: UserInfo? = userInfoDao.getUserInfoByGigyaID(gigyaId!!)
        return userInfo
    }

    companion object {
        var TAG = "PODCAST_APP_ALERT"
    }

}
