/*
 * Shows the user's podcast reminders as a vertical list and lets them remove one by swiping left
 * or through a dialog callback. The view model's reminderList LiveData fills getAllListNew, which
 * the list's adapter draws. Each change runs showListUI, which switches between the list and an
 * empty-state panel whose texts come from the PodcastSettingDoc passed in the arguments. init must
 * run before setupDefaults, because setupDefaults uses the view model and document that init sets.
 * Removing a reminder also deletes its stored alarm from AlarmPreferences, and the swipe path also
 * updates the database on a background coroutine.
 */
package com.lanvivex.ui.podcast.mylibrary

import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.application.ManUApplication
import com.lanvivex.database.DatabaseOperations
import com.lanvivex.database.entities.podcast.ContentReminder
import com.lanvivex.model.podcast.AlarmModel
import com.lanvivex.networkinterface.repository.PodcastSettingDoc
import com.lanvivex.preferences.AlarmPreferences
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.utilities.LoggerUtils
import com.microsoft.appcenter.utils.HandlerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.PodcastMylistFragmentNewBinding
import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Suppress(
    "LocalVariableName",
    "NAME_SHADOWING",
    "PropertyName",
    "LocalVariableName",
    "KotlinConstantConditions",
    "UNCHECKED_CAST"
)
/**
 * Acts as its own click listener for the empty-state button, and is handed to the adapter as its
 * ListDialogClicked target.
 */
class PodCastMyReminderListFragment : BaseFragment<PodcastMylistFragmentNewBinding>(), ListDialogClicked, View.OnClickListener {
    lateinit var podcastLibraryViewModel: PodCastLibraryViewModel

    /**
     * Read from the arguments in init and may stay null; then setupDefaults sets no adapter and
     * the empty panel's texts are set to null.
     */
    private var podcastLibraryDoc: PodcastSettingDoc? = null

    /**
     * Holds the helper attached by the last showListUI call, so the next call can detach it first.
     */
    private var swipeTouchHelper: ItemTouchHelper? = null

    /**
     * Wraps the lambda in an Observer bound to this owner's lifecycle, so it gets updates only
     * while the owner is active and is dropped when it is destroyed.
     */
    fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T?) -> Unit) =
        liveData.observe(this, Observer(body))

    /**
     * Last alarm list read from AlarmPreferences by getIndexOfItemRemove; only used there.
     */
    var getAllList: ArrayList<AlarmModel>? = null

    fun observeViewModel() {
        // Replaces the list's contents in place with the non-null reminders, redraws every row and
        // updates the empty/list switch; while getAllListNew is still null the ?. calls skip the
        // copy.
        observe(podcastLibraryViewModel.reminderList) {
            it?.let { itemList ->
                getAllListNew?.clear()
                getAllListNew?.addAll(itemList.filterNotNull())
                mBinding.podcastMylistListView.adapter?.notifyDataSetChanged()
                showListUI()
            }

        }
    }

    override fun init() {
        podcastLibraryViewModel = ViewModelProviders.of(this).get(PodCastLibraryViewModel::class.java)
        val paramBundle = this.arguments
        if (paramBundle != null) {
            // From API 33 the typed getParcelable overload is used; older versions fall back to
            // the untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                podcastLibraryDoc = paramBundle.getParcelable(
                    ARG_PODCAST_DOC,
                    PodcastSettingDoc::class.java
                )
            } else {
                podcastLibraryDoc = paramBundle.getParcelable(ARG_PODCAST_DOC)
            }
        }
    }

    companion object {
        private const val ARG_IS_LISTING = "is_listing_arg"
        private const val ARG_PODCAST_DOC = "podcast_doc_arg"

        @JvmStatic
        fun newInstance(
            doc: PodcastSettingDoc?
        ): PodCastMyReminderListFragment {
            val podcastMyListFragment = PodCastMyReminderListFragment()
            val bundle = Bundle()
            // A null doc is stored as is, which leaves podcastLibraryDoc null after init.
            bundle.putParcelable(
                ARG_PODCAST_DOC,
                doc
            )
            podcastMyListFragment.arguments = bundle
            return podcastMyListFragment
        }
    }

    /**
     * Holds the rows the adapter is given; swipe and dialog positions index this list directly. It
     * is created in setupDefaults, after the observer is registered.
     */
    var getAllListNew: MutableList<ContentReminder>? = null
    override fun setupDefaults(savedInstanceState: Bundle?) {

        mBinding.podcastMylistListView?.layoutManager =
            LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        observeViewModel()
        podcastLibraryViewModel.getReminderListData(mActivity)
        LoggerUtils.d("ReminderList","size" + getAllListNew?.size)
        // Created only when absent, so an existing list and the adapter's view of it are kept.
        if (getAllListNew == null) {
            getAllListNew = ArrayList()
        }
        // Without a document no adapter is set, so nothing is drawn even when reminders load.
        podcastLibraryDoc?.let {
            mBinding.podcastMylistListView?.adapter =
                ReminderListAdapter(getAllListNew, mActivity, it,this@PodCastMyReminderListFragment)
        }
        mBinding.incPodLibAddScreen.podcastLibraryDownload.setOnClickListener(this)
    }

    override fun setupEvents() {
        showListUI()
    }

    private fun showListUI() {
        activity?.runOnUiThread {
            // A null or empty list shows the panel with the document's no-item texts and hides the
            // list; otherwise the panel is hidden and the list shown.
            if (getAllListNew.isNullOrEmpty()) {
                mBinding.incPodLibAddScreen.podcastLibraryNoDateParent.visibility = View.VISIBLE
                mBinding.incPodLibAddScreen.libraryTitleTextView.text =
                    podcastLibraryDoc?.noItemHeadline
                mBinding.incPodLibAddScreen.libraryDescTextView.text =
                    podcastLibraryDoc?.noItemDescription
                mBinding.incPodLibAddScreen.podcastLibraryDownload.text =
                    podcastLibraryDoc?.noItemCta
                mBinding.podcastMylistListView.visibility = View.GONE
            } else {
                mBinding.incPodLibAddScreen.podcastLibraryNoDateParent.visibility = View.GONE
                mBinding.podcastMylistListView.visibility = View.VISIBLE
            }
        }

        // Swiping an item to the left removes the reminder
        swipeTouchHelper?.attachToRecyclerView(null)
        // The previous helper is detached just above and this one is stored in swipeTouchHelper,
        // so the repeated calls from the observer, setupEvents and deletions leave one helper on
        // the list.
        val itemTouchHelper = ItemTouchHelper(object :
            ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Reordering is off; only the left swipe set in the constructor is acted on.
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The holder's adapter position is used both to pick the reminder and as the index
                // to remove.
                deleteReminder(getAllListNew?.get(viewHolder.position), viewHolder.position)
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                // Paints the colour and the white Remove label behind the row as it slides, then
                // the default drawing moves the row itself.
                RecyclerViewSwipeDecorator.Builder(
                    c,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
                    .addBackgroundColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.acknowledgement_separator
                        )
                    )
                    .addSwipeLeftLabel(
                        "Remove"
                    )
                    .setSwipeLeftLabelColor(ContextCompat.getColor(mActivity, R.color.white))

                    .create()
                    .decorate()

                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        })

        itemTouchHelper.attachToRecyclerView(mBinding.podcastMylistListView)
        swipeTouchHelper = itemTouchHelper
    }

    /**
     * Clears the reminder's id through Utils, writes the reminder to the database, drops its
     * alarm, then removes the row and refreshes the empty/list state.
     */
    private fun deleteReminder(contentReminder: ContentReminder?, position: Int) {
        LoggerUtils.d("ReminderList","deleteReminder position>>>" + position)
        LoggerUtils.d("ReminderList","deleteReminder size>>>" + getAllListNew?.size)
        val context = ManUApplication.getInstance()
        Utils.addRemoveItemId(context, contentReminder?.contentId, false)
        // The database write runs on an IO coroutine and is not awaited, so the row leaves the
        // screen before the write ends.
        GlobalScope.launch(Dispatchers.IO) {
            DatabaseOperations.instance.insertOrUpdatePodcastReminder(
                mActivity,
                contentReminder!!, true
            )
        }

        getIndexOfItemRemove(contentReminder)
        HandlerUtils.runOnUiThread {
            // The row is removed only when position is inside the list, e.g. with size 3, position
            // 3 is skipped, but showListUI still runs.
            if (!getAllListNew.isNullOrEmpty() && position < getAllListNew?.size!!) {
                getAllListNew?.removeAt(position)
                mBinding.podcastMylistListView.adapter?.notifyItemRemoved(position)
            }
            showListUI()
        }
    }

    // Removes the stored alarm that belongs to the given reminder
    private fun getIndexOfItemRemove(contentReminder: ContentReminder?) {
        // Reads the stored alarms fresh each time, so the saved list is the current one minus one
        // entry.
        getAllList = AlarmPreferences.getInstance(mActivity)?.alarmList
        getAllList?.forEachIndexed { index, alarmModel ->
            if (contentReminder!!.contentId == alarmModel?.podcastDoc?.itemdId) {
                getAllList?.removeAt(index)
                AlarmPreferences.getInstance(mActivity)?.saveToPrefs(getAllList!!)
                // Returns from the whole function at once, since forEachIndexed is inline; this
                // also stops the loop before it steps through the list it has just changed.
                return
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reads the list again, so a reminder set meanwhile (e.g. in the schedule) shows. The
        // library may call this before init has created the view model.
        if (::podcastLibraryViewModel.isInitialized)
            podcastLibraryViewModel.getReminderListData(mActivity)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Reloads reminders each time the page becomes visible, once init has created the view
        // model.
        if (isVisibleToUser) {
            if (::podcastLibraryViewModel.isInitialized)
                podcastLibraryViewModel.getReminderListData(mActivity)
        }
    }

    /**
     * Unlike deleteReminder, this path removes only the stored alarm and the row, without calling
     * Utils or the database.
     */
    override fun onDialogRemoveClickedListener(position: Int) {
        LoggerUtils.d("ReminderList","called onDialogRemoveClickedListener>>>" + position)
        // Only emptiness is checked, so position must already be a valid index from the caller.
        if (getAllListNew != null && getAllListNew?.size!! > 0) {
            getIndexOfItemRemove(getAllListNew?.get(position))
            getAllListNew?.removeAt(position)

        }

        mBinding.podcastMylistListView.adapter?.notifyItemRemoved(position)
        showListUI()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both ids send the user to the parent's podcast home tab, and only when the parent is
            // a PodCastLibraryFragment.
            R.id.podcast_library_download, R.id.podcast_library_text1 -> {
                if (parentFragment is PodCastLibraryFragment) {
                    (parentFragment as PodCastLibraryFragment).setPodcastHomeTab()
                }
            }
        }
    }

    override fun onRestore(savedInstanceState: Bundle?) {

    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PodcastMylistFragmentNewBinding {
        return PodcastMylistFragmentNewBinding.inflate(inflater, container, false)
    }

    override fun getLayoutResource(): Int {
        return R.layout.podcast_mylist_fragment_new
    }
}
