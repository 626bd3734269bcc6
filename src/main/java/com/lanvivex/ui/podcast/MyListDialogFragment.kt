/*
 * Presents the actions for one entry of a podcast list: play, remove and share, with labels and
 * content chosen by podcastLibraryDoc.filterCategory. The category picks which of three lists is
 * read (saved items, reminders or resume history), and positionSelected indexes that list in every
 * handler. Remove starts a database task on an IO coroutine and reports the index to
 * listDialogClicked, while share builds a Bundle for ShareUtils. Play requests the item over the
 * network with this fragment as listener. onResponse, onCardClick and deepLinkToDestination
 * therefore run after the dialog is dismissed, using the mContext captured at construction.
 */
package com.lanvivex.ui.podcast

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.lanvivex.application.Init
import com.lanvivex.application.MUAppConfig
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.Converters
import com.lanvivex.database.entities.UserInfo
import com.lanvivex.database.entities.podcast.ContentHistory
import com.lanvivex.database.entities.podcast.ContentPlayList
import com.lanvivex.database.entities.podcast.ContentReminder
import com.lanvivex.interfaces.NetworkResponseListener
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.managers.analytics.SubscriptionAnalytics
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.paywall.PaywallDataValidator
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.model.unitednow.cards.commondata.Celumimagesvariant
import com.lanvivex.model.unitednow.mainlisting.NewsListObject
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler
import com.lanvivex.networkinterface.repository.PodcastSettingDoc
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.podcast.audioplayer.PodcastMyListListner
import com.lanvivex.ui.podcast.mlttabs.MltFragment
import com.lanvivex.ui.podcast.mylibrary.ListDialogClicked
import com.lanvivex.ui.podcast.mylibrary.PodCastMyListFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ShareUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.MyListDialogBinding
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The three list arguments match the three categories, and only the one matching filterCategory is
 * read; position must be a valid index into it. episodeTime is shown only for SavedItems and
 * showTime only for Resume. The state arrives through the constructor rather than fragment
 * arguments, so it exists only on the instance the caller built.
 */
class MyListDialogFragment(
    mContext: Context?,
    doc: Doc?,
    items: MutableList<ContentPlayList>?,
    continueitems: MutableList<ContentHistory>?,
    position: Int,
    podcastLibraryDoc: PodcastSettingDoc,
    episodeTime: String? = null,
    showTime: SpannableStringBuilder? = null,
    listDialogClicked: ListDialogClicked? = null,
    reminderItems: MutableList<ContentReminder>?
) : DialogFragment(), PodcastMyListListner, PodCastDBSyncListener, NetworkResponseListener {

    // The fragment manager re-creates a shown dialog (rotation, process restore) through this
    // constructor; the entry and its list do not come back with it, so such a dialog closes itself.
    constructor() : this(null, null, null, null, 0, PodcastSettingDoc(null, null, null, null, null, null, null), reminderItems = null)

    /**
     * Assigned in onCreateView; setDialogData and every click handler read it, so none of them may
     * run before the view exists.
     */
    private lateinit var mBinding: MyListDialogBinding
    /**
     * Kept as given. onViewCreated dismisses when it is null, and deepLinkToDestination routes
     * only when it is a HomeActivity, which lets playback start after this dialog is gone.
     */
    val mContext = mContext
    var podcastLibraryDoc: PodcastSettingDoc
    var episodeTime: String? = null
    var showTime: SpannableStringBuilder? = null
    var seriesType: String? = null
    var seriesNo: String? = null
    var episodeNo: String? = null
    var itemId: String? = null
    /**
     * Set by onResponse to the first doc of the fetched item and read by onCardClick right after.
     */
    private var deeplinkdoc: Doc? = null
    var backgroundImgUrl: String? = null
    var category: String? = null
    var podcast_heading: String? = null
    var parentItemId: String? = null
    var podcast_duration: String? = null
    var isMylisting: Boolean = false
    var isFromDeeplink: Boolean = false
    var celumImagesVariant: Celumimagesvariant? = null
    val listDialogClicked: ListDialogClicked? = listDialogClicked
    /**
     * Holds the caller's list object itself, as contentPlayListItems does, so both sides see the
     * same list.
     */
    var resumePlayList: MutableList<ContentHistory>? = null
    var reminderItems: MutableList<ContentReminder>? = null
    var contentPlayListItems: List<ContentPlayList>? = null
    /**
     * Shared index into whichever list the category selects; get throws IndexOutOfBoundsException
     * when it is outside that list.
     */
    var positionSelected: Int = 0
    var destinationUrl: String? = ""
    var contentType: String? = null
    var publishedDt: String? = ""
    var tagArrayList: java.util.ArrayList<String>
    var lang: String
    var position: String
    /**
     * Filled on a background coroutine started in init, so it stays null until that query
     * finishes.
     */
    var userInfo: UserInfo? = null

    init {
        destinationUrl = ""
        publishedDt = ""
        tagArrayList = java.util.ArrayList()
        lang = "en"
        this.position = ""
        this.podcastLibraryDoc = podcastLibraryDoc
        this.episodeTime = episodeTime
        this.showTime = showTime
        resumePlayList = continueitems
        // toMutableList makes a new list, so removals the caller makes after construction do not
        // change what this dialog shows, unlike items and continueitems.
        this.reminderItems = reminderItems?.toMutableList()
        contentPlayListItems = items
        // Inside init the constructor parameter shadows the String property of the same name, so
        // this reads the Int argument; the property itself was just set to an empty string.
        positionSelected = position
        val userId = CommonUtils.getUserId(ManUApplication.getInstance())

        // Uses the logged-in user id when it is non-empty and otherwise the logged-out id; a null
        // userId and an empty one both take the second branch.
        val gigyaUmiId =
            if (userId?.isNotEmpty() == true) {
                CommonUtils.getUserId(ManUApplication.getInstance())
            } else {
                CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
            }

        // GlobalScope is not bound to this fragment, so the lookup can finish after the dialog is
        // gone, and it writes userInfo from an IO thread.
        GlobalScope.launch(Dispatchers.IO) {
            userInfo = gigyaUmiId?.let {
                AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao()
                    .getUserInfoByGigyaID(it)
            }
            LoggerUtils.d("MyListDialogFragment", "userInfo>>>" + userInfo?.uId)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the DialogFragment builds its Dialog, which happens after
        // onCreate, for the no-title style and theme to apply.
        setStyle(STYLE_NO_TITLE, R.style.TransparentStatusBarDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mBinding = MyListDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Fills title, time, description and button labels for the active category. Category matching
     * ignores case, so "savedItems" also takes the first branch. A null or unknown filterCategory
     * matches no branch, and the layout's own text stays. Labels come from additionalText entries
     * by key: a key listed twice leaves the later headline, and a missing key keeps the default
     * label. additionalText must be non-null for any of the three categories.
     */
    private fun setDialogData() {
        if (podcastLibraryDoc.filterCategory.equals("SavedItems",true)) {
            mBinding.listDialogTitle.text = contentPlayListItems?.get(positionSelected)?.title
            mBinding.listDialogTime.text = episodeTime
            mBinding.listDialogDesc.text = contentPlayListItems?.get(positionSelected)?.teaser
            for (i in podcastLibraryDoc.additionalText!!.indices) {
                if (podcastLibraryDoc.additionalText!![i].key.equals("PlayEpisode",true)) {
                    mBinding.listPlayEpisode.text =
                        podcastLibraryDoc.additionalText!![i].headline
                } else if (podcastLibraryDoc.additionalText!![i]!!.key.equals("RemoveFromSavedItems",true)) {
                    mBinding.removeList.text =
                        podcastLibraryDoc.additionalText?.get(i)!!.headline
                } else if (podcastLibraryDoc.additionalText!![i]!!.key.equals("Share",true)) {
                    mBinding.shareListItem.text =
                        podcastLibraryDoc.additionalText?.get(i)!!.headline
                }
            }
        }
        else if (podcastLibraryDoc.filterCategory.equals("MylistReminder",true)) {
            // Reminders show a start date formatted by DateTimeUtility rather than a passed-in
            // time. The play row and viewEpisode are hidden, and the play handler has no reminder
            // branch.
            mBinding.listDialogTitle.text = reminderItems?.get(positionSelected)?.title
            mBinding.listDialogTime.text =
                DateTimeUtility.getReminderDateInMyList(
                    reminderItems?.get(positionSelected)?.startDate
                )
            mBinding.listDialogDesc.text = reminderItems?.get(positionSelected)?.teaser
            mBinding.listPlayEpisode.visibility = View.GONE
            mBinding.viewEpisode.visibility = View.GONE
            for (i in podcastLibraryDoc.additionalText!!.indices) {
                if (podcastLibraryDoc.additionalText!![i]!!.key.equals("RemoveReminder",true)) {
                    mBinding.removeList.text =
                        podcastLibraryDoc.additionalText?.get(i)!!.headline
                } else if (podcastLibraryDoc.additionalText!![i]!!.key.equals("Share",true)) {
                    mBinding.shareListItem.text =
                        podcastLibraryDoc.additionalText?.get(i)!!.headline
                }
            }
        } else if (podcastLibraryDoc.filterCategory.equals("Resume",true)) {
            // Resume uses the prebuilt showTime text, and its remove button is labelled from the
            // MarkAsNotWatched entry.
            mBinding.listDialogTitle.text = resumePlayList?.get(positionSelected)?.title
            mBinding.listDialogTime.text = showTime
            mBinding.listDialogDesc.text = resumePlayList?.get(positionSelected)?.teaser
            for (i in podcastLibraryDoc.additionalText!!.indices) {
                if (podcastLibraryDoc.additionalText!![i]!!.key.equals("ContinueWatching",true)) {
                    mBinding.listPlayEpisode.text =
                        podcastLibraryDoc.additionalText?.get(i)!!.headline
                } else if (podcastLibraryDoc.additionalText!![i]!!.key.equals("MarkAsNotWatched",true)) {
                    mBinding.removeList.text =
                        podcastLibraryDoc.additionalText!![i]!!.headline
                } else if (podcastLibraryDoc.additionalText!![i]!!.key.equals("Share",true)) {
                    mBinding.shareListItem.text =
                        podcastLibraryDoc.additionalText?.get(i)!!.headline
                }
            }
        }


    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the no-argument constructor leaves mContext null, so a re-created dialog closes
        // before setDialogData would read its missing lists.
        if (mContext == null) {
            dismiss()
            return
        }
        setDialogData()

        // Replacing the window background with a transparent one leaves only the inflated layout
        // visible.
        dialog!!.window?.attributes?.windowAnimations = R.style.PodcastAudioPlayerAnimation

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Play covers SavedItems and Resume only. The loader shown here is hidden again in
        // onResponse or onFailure. The dialog is dismissed without waiting for the request, so the
        // rest of the flow relies on mContext and CurrentContext rather than this dialog's view.
        mBinding.listPlayEpisode.setOnClickListener(View.OnClickListener {
            var contentId: String? = ""
            if (podcastLibraryDoc.filterCategory.equals("SavedItems",true)) {
                contentId = contentPlayListItems?.get(positionSelected)?.contentId
                if (!contentId.isNullOrEmpty()) {
                    (CurrentContext.getInstance().parentActivity as HomeActivity).showOrHideLoaderGifView(
                        true
                    )
                    contentId = contentPlayListItems?.get(positionSelected)?.contentId
                    // onResponse checks for the PUSH_CALL tag before it accepts the result. An
                    // empty contentId sends no request, and the dialog simply closes.
                    ManuApiRequesetHandler.getItem("PUSH_CALL", contentId, this)
                }
            } else if (podcastLibraryDoc.filterCategory.equals("Resume",true)) {
                contentId = resumePlayList?.get(positionSelected)?.contentId
                if (!contentId.isNullOrEmpty()) {
                    (CurrentContext.getInstance().parentActivity as HomeActivity).showOrHideLoaderGifView(
                        true
                    )
                    contentId = resumePlayList?.get(positionSelected)?.contentId
                    ManuApiRequesetHandler.getItem("PUSH_CALL", contentId, this)
                }
            }

            this.dialog!!.dismiss()
        })

        mBinding.listPlayTrailer.setOnClickListener(View.OnClickListener {
            this.dialog!!.dismiss()
        })


        // The database work runs on an IO coroutine while the listener is told at once, so the
        // caller updates its list before the write has necessarily finished. Every branch passes
        // positionSelected, and the dialog closes even when no category matched.
        mBinding.removeList.setOnClickListener(View.OnClickListener {
            if (podcastLibraryDoc.filterCategory.equals("SavedItems",true)) {
                GlobalScope.launch (Dispatchers.IO){
                    saveMyListRecord(this@MyListDialogFragment)
                }
                listDialogClicked?.onDialogRemoveClickedListener(positionSelected)
            } else if (podcastLibraryDoc.filterCategory.equals("MylistReminder",true)) {
                GlobalScope.launch (Dispatchers.IO){
                    saveReminder(this@MyListDialogFragment)
                }
                listDialogClicked?.onDialogRemoveClickedListener(positionSelected)
            } else if (podcastLibraryDoc.filterCategory.equals("Resume",true)) {
                // deletePodCastHistory launches its own IO coroutine, so this branch does not wrap
                // it in one.
                deletePodCastHistory(resumePlayList?.get(positionSelected))
                listDialogClicked?.onDialogRemoveClickedListener(positionSelected)
            }
                this.dialog!!.dismiss()

        })


        // Each category builds the same Bundle keys from its own list. authorName carries the
        // title as well, and page_name tells the three sources apart. The dialog closes after the
        // share call returns.
        mBinding.shareListItem.setOnClickListener(View.OnClickListener {
            if (podcastLibraryDoc.filterCategory.equals("SavedItems",true)) {
                val bundle = Bundle()
                bundle.putString("headLine", contentPlayListItems?.get(positionSelected)?.title)
                bundle.putString("authorName", contentPlayListItems?.get(positionSelected)?.title)
                bundle.putString("contentType",contentPlayListItems?.get(positionSelected)?.contentTypeId)
                bundle.putString("displayTag", contentPlayListItems?.get(positionSelected)?.tagList)
                bundle.putString("itemId", contentPlayListItems?.get(positionSelected)?.contentId)
                bundle.putString("updatedDate",
                    contentPlayListItems?.get(positionSelected)?.publishedDt
                )

                bundle.putString("page_name", "MY_LIST_SAVED")
                var destinationUrl =
                    contentPlayListItems?.get(positionSelected)?.contentUrl
                // Turns a relative contentUrl into an absolute one: "/news/x" is formatted into
                // MUAppConfig.DESTINATION_URL. Anything starting with "http" (so "https" too) is left as is.
                if (!destinationUrl.isNullOrEmpty() && !destinationUrl.startsWith(
                        "http"
                    )
                ) {
                    val absoluteUrl = java.lang.String.format(
                        MUAppConfig.DESTINATION_URL,
                        destinationUrl
                    )
                    destinationUrl = absoluteUrl
                }
                if (contentPlayListItems?.get(positionSelected)?.contentTypeId.equals("social",true)) {
                    try {
                        // For social content the encoded id is appended; for example, contentId "a
                        // b" becomes "?itemid=a+b". Every Java platform must support UTF-8, so the
                        // empty catch is not expected to run; if it did, the URL would go out
                        // without the parameter.
                        destinationUrl += "?itemid=" + URLEncoder.encode(contentPlayListItems?.get(positionSelected)?.contentId,"utf-8")
                    } catch (unsupportedEncodingException: UnsupportedEncodingException) {
                    }
                }
                bundle.putString("destination_url", destinationUrl)
                val description = ""
                // activity must be a HomeActivity; otherwise the cast throws ClassCastException.
                ShareUtils.shareContent(activity as HomeActivity, bundle,description)
            } else if (podcastLibraryDoc.filterCategory.equals("MylistReminder",true)) {
                val bundle = Bundle()
                bundle.putString("headLine", reminderItems?.get(positionSelected)?.title)
                bundle.putString("authorName", reminderItems?.get(positionSelected)?.title)
                bundle.putString("contentType",reminderItems?.get(positionSelected)?.contentTypeId)
                bundle.putString("displayTag", reminderItems?.get(positionSelected)?.tagList)
                bundle.putString("itemId", reminderItems?.get(positionSelected)?.contentId)
                bundle.putString("updatedDate", reminderItems?.get(positionSelected)?.publishedDt)

                bundle.putString("page_name", "MY_LIST_REMINDER")
                // Unlike the saved-items branch, this branch requires a non-null contentUrl: the
                // !! throws NullPointerException before any URL is built.
                var destinationUrl =
                    reminderItems?.get(positionSelected)?.contentUrl!!
                if (!destinationUrl.startsWith(
                        "http"
                    )
                ) {
                    val absoluteUrl = java.lang.String.format(
                        MUAppConfig.DESTINATION_URL,
                        destinationUrl
                    )
                    destinationUrl = absoluteUrl
                }
                if (reminderItems?.get(positionSelected)?.contentTypeId.equals("social",true)) {
                    try {
                        destinationUrl += "?itemid=" + URLEncoder.encode(reminderItems?.get(positionSelected)?.contentId,"utf-8")
                    } catch (unsupportedEncodingException: UnsupportedEncodingException) {
                    }
                }
                bundle.putString("destination_url", destinationUrl)
                val description = ""
                ShareUtils.shareContent(activity as HomeActivity, bundle,description)
            } else if (podcastLibraryDoc.filterCategory.equals("Resume",true)) {
                val bundle = Bundle()
                bundle.putString("headLine", resumePlayList?.get(positionSelected)?.title)
                bundle.putString("authorName", resumePlayList?.get(positionSelected)?.title)
                bundle.putString("contentType", resumePlayList?.get(positionSelected)?.contentTypeId
                )
                bundle.putString("displayTag", resumePlayList?.get(positionSelected)?.tagList)
                bundle.putString("itemId", resumePlayList?.get(positionSelected)?.contentId)
                bundle.putString("updatedDate", resumePlayList?.get(positionSelected)?.publishedDt
                )

                bundle.putString("page_name", "MY_LIST_RESUME")
                // Same precondition as for reminders: contentUrl must be non-null, and a relative
                // path is formatted into MUAppConfig.DESTINATION_URL.
                var destinationUrl =
                    resumePlayList?.get(positionSelected)?.contentUrl!!
                if (!destinationUrl.startsWith(
                        "http"
                    )
                ) {
                    val absoluteUrl = java.lang.String.format(
                        MUAppConfig.DESTINATION_URL,
                        destinationUrl
                    )
                    destinationUrl = absoluteUrl
                }
                if (resumePlayList?.get(positionSelected)?.contentTypeId.equals("social",true)) {
                    try {
                        destinationUrl += "?itemid=" + URLEncoder.encode(resumePlayList?.get(positionSelected)?.contentId,"utf-8")
                    } catch (unsupportedEncodingException: UnsupportedEncodingException) {
                    }
                }
                bundle.putString("destination_url", destinationUrl)
                val description = ""
                ShareUtils.shareContent(activity as HomeActivity, bundle,description)
            }
            this.dialog!!.dismiss()
        })

    }

    /**
     * Rebuilds the shared PodCastMyListFragment.savedContinuelist in place. It is cleared, then
     * every saved item with isMylist true whose contentId appears in resumePlayList is added once.
     * The contains check stops duplicates when several history rows share a contentId: saved A and
     * B with history B, B, C yields [B]. The returned list is that shared object, and
     * savedContinuelist must be non-null when a match is found and at the return.
     */
    fun checkContinueWatchingItem(): MutableList<ContentPlayList> {
        val continuelist = PodCastMyListFragment.savedContinuelist
        continuelist?.clear()
        LoggerUtils.d("MySavedList", "continuelist size>>" + resumePlayList?.size)
        LoggerUtils.d("MySavedList", "contentPlayListItems size>>" + contentPlayListItems?.size)
        contentPlayListItems?.forEach { item1 ->
            resumePlayList?.forEach { item2 ->
                if (item1.isMylist == true && item1.contentId.equals(item2.contentId) && !PodCastMyListFragment.savedContinuelist?.contains(
                        item1
                    )!!
                ) {
                    LoggerUtils.d("MySavedList", "tempPodcastList contentID>>" + item1.contentId)
                    LoggerUtils.d("MySavedList", "continuelist contentID>>" + item2.contentId)
                    PodCastMyListFragment.savedContinuelist?.add(item1)
                }
            }
        }


        return PodCastMyListFragment.savedContinuelist!!
    }


    /**
     * Runs startPodCastSyncAfterAdd on the main thread through GlobalScope, so the call is not
     * cancelled when this dialog goes away.
     */
    override fun onPodcastAddedPlayList() {
        LoggerUtils.d("MylistDialogFragment", "onPodcastAddedPlayList")
        GlobalScope.launch(Dispatchers.Main) {
            startPodCastSyncAfterAdd()
        }

    }

    override fun onPodcastRemovedPlayList() {
        LoggerUtils.d("MylistDialogFragment", "onPodcastRemovedPlayList")
    }

    /**
     * Ignores isUpdated and calls updateMyListPodcast with true and then with false. context is
     * null once the fragment is detached, so after dismissal the refresh is skipped.
     */
    override fun onDBSyncCompleted(isUpdated: Boolean) {
        LoggerUtils.d("MylistDialogFragment", "onDBSyncCompleted")
        if (context != null && context is HomeActivity) {
            (context as HomeActivity).updateMyListPodcast(true)
            (context as HomeActivity).updateMyListPodcast(false)
        }
    }

    override fun onDBSyncError() {
        LoggerUtils.d("MylistDialogFragment", "onDBSyncError")
    }

    /**
     * Resolves the user id the same way init does, then hands the item, possibly null, to the
     * three-argument deletePodCastHistory on an IO coroutine with this fragment as listener. It
     * returns before the deletion runs.
     */
    private fun deletePodCastHistory(
        item: ContentHistory?
    ) {
        val userId = CommonUtils.getUserId(ManUApplication.getInstance())

        val gigyaUmiId =
            if (userId?.isNotEmpty() == true) {
                CommonUtils.getUserId(ManUApplication.getInstance())
            } else {
                CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
            }
        GlobalScope.launch (Dispatchers.IO){
            deletePodCastHistory(gigyaUmiId,item,this@MyListDialogFragment)
        }

    }

    /**
     * Accepts the PUSH_CALL result either as raw JSON, parsed with Gson, or as a ready
     * NewsListObject; a null result throws at the !!. Only the first doc is used. An empty docs
     * list opens nothing, yet the loader is still hidden; it is hidden only after onCardClick
     * returns.
     */
    override fun onResponse(obje: Any?, tag: String?) {
        if (tag != null && tag.equals("PUSH_CALL")) {
            var newsListObject: NewsListObject? = null
            if (obje is String) {
                newsListObject = Gson().fromJson(obje.toString(), NewsListObject::class.java)
            } else {
                newsListObject = obje as NewsListObject?
            }
            if (newsListObject!!.getmGetItemResponse()?.getmResponse()?.docs != null) {
                val docs = newsListObject!!.getmGetItemResponse()!!.getmResponse()!!.docs
                if (docs != null) {
                    if (docs.size > 0) {
                        deeplinkdoc = docs.get(0) as Doc
                        onCardClick(positionSelected)
                    }
                }
            }
            (CurrentContext.getInstance().parentActivity as HomeActivity).showOrHideLoaderGifView(
                false
            )
        }
    }

    /**
     * Only clears the loader shown by the play handler; nothing else reports the failure.
     */
    override fun onFailure(message: String?, tag: String?) {
        (CurrentContext.getInstance().parentActivity as HomeActivity).showOrHideLoaderGifView(false)
    }

    /**
     * containerType is set on the doc before the subscription check sees it. A refused check sets
     * Constant.subscriptionRequired and stops. An allowed one resets Constant.subscriptionCardDoc
     * to doc null, position -1 and viewType -1, and then the doc is converted and opened.
     */
    private fun onCardClick(selectedPosition: Int) {
        val contentype = if (!deeplinkdoc?.contentaccessT.isNullOrEmpty()) {
            deeplinkdoc?.contentaccessT.toString()
        } else if (!deeplinkdoc?.contentTypeText.isNullOrEmpty()) {
            CommonUtils.getContentAccessType(deeplinkdoc).toString()
        } else {
            ""
        }

        deeplinkdoc?.containerType = "continue-listening-carousel"
        val allow = CommonUtils.checkSubscription(
            context,
            deeplinkdoc,
            selectedPosition,
            63,
            MltFragment.mAnalyticsPageName
        )
        if (!allow) {
            Constant.subscriptionRequired = true
            return
        } else {
            Constant.subscriptionCardDoc.doc = null
            Constant.subscriptionCardDoc.position = -1
            Constant.subscriptionCardDoc.viewType = -1
        }
        LoggerUtils.d("MyListDialog", "onCardClick called>>>")
        deepLinkToDestination(Utils.convertDocToPodcastDoc(deeplinkdoc!!))
    }

    /**
     * Builds the card-click analytics map from a history entry, adding optional fields only when
     * they are non-empty. A null items makes the !! throw inside the try, so the catch prints the
     * trace and no event is sent.
     */
    private fun podcastCardClickAnalytics(
        items: ContentHistory?,
        podcastContainer: String,
        contenttype: String
    ) {
        try {
            val internalMap: HashMap<String, String> = HashMap()
            if (!items!!.title.isNullOrEmpty()) {
                internalMap["card_name"] = items.title.toString()
            }
            if (!items.contentUrl.isNullOrEmpty()) {
                internalMap["destination_URL"] =
                    items.contentUrl.toString()
            }
            if (!items.publishedDt.isNullOrEmpty()) {
                internalMap["created_datetime"] = items.publishedDt.toString()
            }
            if (!items.contentTypeId.isNullOrEmpty()) {
                internalMap["content_type"] =
                    items.contentTypeId.toString()
            }
            if (!items.contentId.isNullOrEmpty()) {
                internalMap["item_id"] = items.contentId.toString()
            }
            internalMap["container_type"] = podcastContainer
            internalMap["&&pageName"] =
                CommonUtils.analyticsStringForUser(context)
            internalMap["page_name"] =
                CommonUtils.analyticsStringForUser(context)
            internalMap["total_duration"] =
                Utils.convertDurationToHMSforAnalytics(items.totalDuration)
            // Whole-minute difference, with each side truncated first. A totalDuration of
            // 3,600,000 ms is 60 minutes and a playPosition of 900,000 ms is 15, giving 45 and "45
            // mins"; %02d turns 5 into "05 mins".
            val min = TimeUnit.MILLISECONDS.toMinutes(items.totalDuration.toLong()) -
                TimeUnit.MILLISECONDS.toMinutes(items.playPosition.toLong())

            val remainingMinutes = (String.format(
                "%02d mins",
                min

            ))


            internalMap["remaining_duration"] = remainingMinutes
            // With the same numbers: round(15 / 60.0 * 100) = 25, giving "25%". If totalDuration
            // is under a minute, the divisor is 0.0. 0 / 0.0 is NaN, which Math.round turns into
            // 0, giving "0%".
            val playedPercentage =
                java.lang.Math.round((TimeUnit.MILLISECONDS.toMinutes(items.playPosition.toLong()) / TimeUnit.MILLISECONDS.toMinutes(items.totalDuration.toLong()).toDouble() * 100))

            internalMap["percent_played"] = "$playedPercentage%"
            if (contenttype.isNotEmpty()) {
                internalMap["content_status"] = contenttype
            }
            // A logged-in user with a purchase gets SUBSCRIBER, a logged-in user without one gets
            // REGISTERED, and a logged-out user gets "Anonymous".
            if (CommonUtils.isUserLoggedIn(CurrentContext.getInstance().currentActivity)) {
                if (PaywallDataValidator.getInstance().checkPurchasedSubscription()) {
                    internalMap["subscription_status"] =
                        SubscriptionAnalytics.SubscriptionStatus.SUBSCRIBER.toString()
                } else {
                    internalMap["subscription_status"] =
                        Constant.ContentAccessType.REGISTERED.toString()
                }
            } else {
                internalMap["subscription_status"] = "Anonymous"
            }
            // tagList may hold the literal text "null", which is skipped like an empty list.
            // Otherwise Converters.fromString parses it, and getCompleteTagList's entries are
            // added to the map.
            if (!items.tagList.isNullOrEmpty() && !items.tagList.equals("null")) {
                val display_tag = Converters.fromString(items.tagList)

                Utils.getCompleteTagList(
                    display_tag,
                    internalMap
                )?.let { it1 -> internalMap.putAll(it1) }
            }
            // The event is sent only when the Adobe analytics manager exists.
            if (Init.analyticsAdobeManager != null){
                Init.analyticsAdobeManager.trackEvent(
                    null,AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(),
                    internalMap
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Opens the podcast video activity or the audio player for the given doc.
     */
    private fun deepLinkToDestination(podcastDoc: PodcastDoc) {
        LoggerUtils.d("MyListDialog", "context>>>" + mContext)
        // Does nothing unless mContext is a HomeActivity. contentTypeText is compared with the
        // VIDEO constant case-sensitively. Anything else, including null, opens the audio player
        // and calls enableOrDisableAccessibilityInPodCastHome(false).
        if (mContext is HomeActivity) {
            LoggerUtils.d(
                "MyListDialog",
                "contentTypeText>>>" + podcastDoc.contentTypeText
            )

            val podCastBundle = Utils.getPodCastBundle(podcastDoc, arrayListOf(), false)
            if(podcastDoc.contentTypeText.equals(Constant.CardType.VIDEO.toString())){
                (mContext as HomeActivity).startPodCastVideoActivity(podCastBundle)
            }else{
                (mContext as HomeActivity).openOrClosePodcastAudioPlayer(true,podCastBundle,false)
                (mContext as HomeActivity).enableOrDisableAccessibilityInPodCastHome(false)

            }
        }
    }


}
