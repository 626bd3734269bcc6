/*
 * Binds a list of content reminders to rows that show a thumbnail, title, start time and an
 * optional subscription lock label, and opens a menu dialog from each row. Tapping a row whose
 * start and end times form an active slot records that position, looks up the stored alarm with
 * the matching content id, and launches the podcast video activity through HomeActivity. The
 * adapter also acts as a network listener: a "PUSH_CALL" response is parsed into a NewsListObject,
 * its first doc is kept in doc, converted to a PodcastDoc and launched the same way. The fields
 * selectedPositionToPlay, doc, podcastDoc and getAllList carry state between these click and
 * response paths.
 */
package com.lanvivex.ui.podcast.mylibrary

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lanvivex.R
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.database.entities.podcast.ContentReminder
import com.lanvivex.interfaces.NetworkResponseListener
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.paywall.PaywallDataValidator
import com.lanvivex.model.podcast.AlarmModel
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.model.unitednow.mainlisting.NewsListObject
import com.lanvivex.networkinterface.repository.PodcastSettingDoc
import com.lanvivex.preferences.AlarmPreferences
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.nextgen.predictions.PredictionUtils
import com.lanvivex.ui.podcast.MyListDialogFragment
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.podcast.home.PodCastHomeFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.glide.GlideUtilities

/**
 * Context is nullable, but the menu click casts it to FragmentActivity and the stored-alarm lookup
 * applies !! to it, so rows must be bound with a non-null FragmentActivity context.
 */
class ReminderListAdapter( var contentReminder: List<ContentReminder>?,
                           val context: Context?,
                           var podcastLibraryDoc: PodcastSettingDoc,
                           val listDialogClicked: ListDialogClicked
): RecyclerView.Adapter<ReminderListAdapter.ReminderViewHolder>(), NetworkResponseListener {
    private var isLive : Boolean = false
    /**
     * Refilled from AlarmPreferences on every stored-reminder lookup, so it holds only the latest
     * alarm list.
     */
    private var getAllList: ArrayList<AlarmModel>? = null
    private var podcastDoc : PodcastDoc?= null
    /**
     * Written by a row click on an active slot and read back in onResponse, so a network response
     * launches whatever row was last tapped.
     */
    private var selectedPositionToPlay = 0
    /**
     * Holds the first doc of the most recent "PUSH_CALL" response, and onCardClick converts it.
     */
    var doc : Doc? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReminderViewHolder {
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.custom_subscription_temp_l_cell, parent, false)
        return ReminderViewHolder(rootView)
    }

    override fun getItemCount(): Int {
        return contentReminder?.size ?: 0
    }

    /**
     * Views are looked up by id on every bind, and the click listeners are replaced each time a
     * holder is reused.
     */
    override fun onBindViewHolder(holder: ReminderViewHolder, position: Int) {
        val contentTitle: ManuTextView = holder.itemView.findViewById(R.id.videotitle)
        val contentThumbnail: ImageView = holder.itemView.findViewById(R.id.imageView)
        val contentTime: ManuTextView = holder.itemView.findViewById(R.id.videodate)
        val itemSeparator: View = holder.itemView.findViewById(R.id.view_seperator)
        val menulist  = holder.itemView.findViewById<ImageView>(R.id.iv_menu_list)
        val subscriptionLabel = holder.itemView.findViewById<LinearLayout>(R.id.ll_subscription_label)
        val subscriptionIcon = holder.itemView.findViewById<AppCompatImageView>(R.id.iv_subscription_icon)
        val subscriptionText = holder.itemView.findViewById<ManuTextView>(R.id.tv_subscription_label)

        showSubscriptionStatus(subscriptionLabel,
            subscriptionIcon,
            subscriptionText,
            position
        )

        // The last row hides its separator: with 3 reminders, position 2 gets GONE and positions
        // 0–1 get VISIBLE. With a null list the item count is 0, so this !! is never reached.
        if(position == contentReminder?.size!!.minus(1)){
            itemSeparator.visibility=View.GONE
        }else{
            itemSeparator.visibility=View.VISIBLE
        }

        LoggerUtils.e("History Date ", contentReminder?.get(position)?.publishedDt.toString())

        // The reminder's contentUrl is passed to Glide as the image source, with
        // torchboard_placeholder shown until it loads.
        GlideUtilities.getInstance().loadImageWithDynamicPlaceHolder(context, contentReminder?.get(position)?.contentUrl, contentThumbnail,
            R.drawable.torchboard_placeholder
        )
        // A null title or start date clears the view so a recycled holder does not keep the
        // previous row's text.
        if (contentReminder?.get(position)?.title != null) {
            contentTitle.text = contentReminder?.get(position)?.title!!
        } else {
            contentTitle.text = ""
        }
        if (contentReminder?.get(position)?.startDate != null) {
            contentTime.text = DateTimeUtility.getReminderDateInMyList(contentReminder?.get(position)?.startDate)
        } else {
            contentTime.text = ""
        }

        // The dialog gets absoluteAdapterPosition rather than the captured position, so it
        // receives the holder's current index if rows have moved since binding. The same list
        // instance is passed as a mutable list.
        menulist.setOnClickListener(View.OnClickListener {
            LoggerUtils.d("ReminderList", "binfviewholder position>>> ${holder.absoluteAdapterPosition} $position")
            PredictionUtils.getInstance().preventDoubleClick(menulist)
            val fragment = MyListDialogFragment(
                context,
                null,
                null,
                null,
                holder.absoluteAdapterPosition, podcastLibraryDoc, null,null,listDialogClicked,contentReminder as MutableList<ContentReminder>?)
            fragment.show((context as FragmentActivity).supportFragmentManager, "MYREMINDER")
        })
        holder.itemView.setOnClickListener {
            val dateTimeNow = DateTimeUtility.getCurrentDate()
            // getOrNull keeps a stale captured position from throwing if the list has shrunk; the
            // tap then does nothing.
            contentReminder?.getOrNull(position)?.let { reminderModel ->
                val startdate = reminderModel.startDate
                val enddate = reminderModel.endDate
                // Only when isActiveTimeSlot returns true for start, end and the current date does
                // the tap record the position and, if contentId is non-empty, resolve the podcast
                // from stored alarms.
                val isvalidlistItem = Utils.isActiveTimeSlot(startdate, enddate, dateTimeNow)
                if (isvalidlistItem) {
                    LoggerUtils.d("ReminderList", "isLive>>>true")
                    LoggerUtils.d("ReminderList", "isLive clicked>>>$position")
                    selectedPositionToPlay = position
                    if (!reminderModel.contentId.isNullOrEmpty()) {

                        getPodcastDocFromStoredReminder(reminderModel)
                        LoggerUtils.d("ReminderList", "content clicked>>>${reminderModel.contentId}")
                    }
                }
            }
        }
    }

    class ReminderViewHolder(view: View) : RecyclerView.ViewHolder(view)
    /**
     * The branches are tried in order and the first match wins. FREE_TO_VIEW is compared
     * case-sensitively and the others ignore case. For example, "registered" with a logged-in user
     * fails the second branch, fails the third, and falls to else, so the label is hidden. A null
     * or empty access value becomes "" and also hides it.
     */
    private fun showSubscriptionStatus(
        subscriptionLabel: LinearLayout,
        subscriptionIcon: AppCompatImageView,
        subscriptionText: ManuTextView,
        position: Int
    ) {
        val isUserLoggedIn = CommonUtils.checkUserIsLoggedIn(context)
        val isAlreadyPurchasedSubs =
            PaywallDataValidator.getInstance().checkPurchasedSubscription()

        val contentAccessType = if (!contentReminder?.get(position)?.contentAccess.isNullOrEmpty()) {
            contentReminder?.get(position)?.contentAccess.toString()
        } else {
            ""
        }

        LoggerUtils.d(
            "ResumeListAdapter",
            "contentAccessType>>>$contentAccessType"
        )
        when {
            contentAccessType == Constant.ContentAccessType.FREE_TO_VIEW.toString() -> {
                subscriptionLabel.visibility = View.GONE
            }

            contentAccessType.equals(
                Constant.ContentAccessType.REGISTERED.toString(),
                ignoreCase = true
            ) && !isUserLoggedIn -> {
                subscriptionIcon.setImageResource(R.drawable.ic_register_lock)
                subscriptionText.text =
                    Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.mutvHeroRegisteredbtn.toString())
                subscriptionLabel.visibility = View.VISIBLE
            }

            contentAccessType.equals(
                Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString(),
                ignoreCase = true
            ) && !isAlreadyPurchasedSubs -> {
                subscriptionIcon.setImageResource(R.drawable.ic_subscribe_lock)
                subscriptionText.text =
                    Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.mutvHeroSubscriptionbtn.toString())
                subscriptionLabel.visibility = View.VISIBLE

            }

            else -> {
                subscriptionLabel.visibility = View.GONE
            }
        }

    }

    /**
     * Only the "PUSH_CALL" tag is handled. The payload may be a JSON String, which Gson parses
     * first, or a NewsListObject already. The nested checks stop at any null level or an empty
     * docs list, and no launch happens in those cases.
     */
    override fun onResponse(obje: Any?, tag: String?) {
        LoggerUtils.d(
            "ReminderList",
            "onResponse>>>${CurrentContext.getInstance().parentActivity}"
        )

        if (tag != null && tag == "PUSH_CALL") {
            var obj: Any = obje as Any
            if (obj is String) {
                val gson = Gson()
                obj = obj.toString()
                obj = gson.fromJson(obj.toString(), NewsListObject::class.java)
            }
            val newListObject = obj as NewsListObject
            if (newListObject.getmGetItemResponse() != null) {
                if (newListObject.getmGetItemResponse().getmResponse() != null) {
                    if (newListObject.getmGetItemResponse().getmResponse().getDocs() != null) {
                        if (newListObject.getmGetItemResponse().getmResponse()
                                .getDocs().size > 0
                        ) {
                            // Only the first doc is used. onCardClick then receives the position
                            // saved by the last active-slot tap.
                            doc = newListObject.getmGetItemResponse().getmResponse()
                                .getDocs()[0] as Doc?
                            LoggerUtils.d(
                                "ReminderList",
                                "selectedPositionToPlay>>>$selectedPositionToPlay"
                            )
                            onCardClick(selectedPositionToPlay)
                        }
                    }
                }
            }
        }
    }

    /**
     * Any failure hides the loader through the parent activity, which is cast to HomeActivity.
     * Nothing is launched.
     */
    override fun onFailure(message: String?, tag: String?) {
        LoggerUtils.d(
            "ReminderList",
            "onFailure>>>$message"
        )
        val parent = CurrentContext.getInstance().getParentActivity()
        (parent as HomeActivity).showOrHideLoaderGifView(false)
    }

    /**
     * The position argument is only logged. The result depends solely on doc, and a null doc
     * launches nothing.
     */
    private fun onCardClick(position: Int) {
        LoggerUtils.d("ReminderList", "card clicked called$position")
        val podcastDoc = if (null != doc) {
            Utils.convertDocToPodcastDoc(doc!!)
        } else
            null

        podcastDoc?.let { deepLinkToDestination(it) }
    }

    private fun deepLinkToDestination(
        podcastDoc: PodcastDoc
    ) {
        // If the context is not a HomeActivity, nothing is launched. The bundle starts from
        // Utils.getPodCastBundle with an empty list, then adds the static reminderLiveVideoId, the
        // doc itself, and the EPG schedule flag set to true.
        if (context is HomeActivity) {
            val bundle = Utils.getPodCastBundle(podcastDoc, ArrayList(), false)
            bundle.putString("video_id", PodCastHomeFragment.reminderLiveVideoId)
            bundle.putParcelable("podcast_doc", podcastDoc)
            bundle.putBoolean( Constant.CardType.EPG_SHEDULE.toString(), true)
            (context).startPodCastVideoActivity(bundle)
        }
    }
    /*
    method for local data
    * */
    fun getPodcastDocFromStoredReminder(contentReminder: ContentReminder){
        // Active alarms are searched before deleted ones. The first alarm whose podcastDoc.itemdId
        // equals the reminder's contentId is launched, and the function returns. If neither list
        // matches, the tap has no effect.
        getAllList = AlarmPreferences.getInstance(context!!)?.alarmList
        var alarmlist = AlarmPreferences.getInstance(context)?.getDeletedAlarmList()
        LoggerUtils.e("ReminderList",  "getPodcastDocFromStoredReminder "+getAllList?.size)

        getAllList?.forEachIndexed { index, alarmModel ->
            LoggerUtils.e("ReminderList", "getPodcastDocFromStoredReminder "+contentReminder.contentId+" "+alarmModel?.podcastDoc?.itemdId)
            // The caller has already checked that contentId is non-empty. A null alarm or
            // podcastDoc makes the right side null, so that entry does not match.
            if(contentReminder.contentId.equals(alarmModel?.podcastDoc?.itemdId)){
                podcastDoc = alarmModel?.podcastDoc
                deepLinkToDestination(podcastDoc!!)
                return
            }
        }
        // Deleted alarms are only reached when no active alarm matched. This lets a reminder whose
        // alarm was removed still open its content.
        alarmlist?.forEachIndexed { index, alarmModel ->
            LoggerUtils.e("ReminderList", "getPodcastDocFromStoredReminder del "+contentReminder.contentId+" "+alarmModel?.podcastDoc?.itemdId)
            if(contentReminder.contentId.equals(alarmModel?.podcastDoc?.itemdId)){
                podcastDoc = alarmModel?.podcastDoc
                deepLinkToDestination(podcastDoc!!)
                return
            }
        }
    }
}
