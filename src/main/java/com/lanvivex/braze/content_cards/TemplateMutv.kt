/*
 * Shows a horizontal carousel of reward cards for the fixed placement "mutv-after-1st-card", but
 * only when the "BrazeCardMUTV" preference is "visible". updateData loads the rewards on a
 * background thread, then posts back to the main looper to pick a layout. Tablets get a plain
 * list; phones get a peeking, snapping list with dot indicators; a single card gets a plain list
 * with no title or dots. The fields snapHelper, layoutManager, scrollListener and
 * loggedCardImpressions carry over between updateData calls on the same holder. Impressions are
 * logged once per card id, when a card is at least 80% visible horizontally.
 */
package com.lanvivex.braze.content_cards

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.lanvivex.braze.MyUnitedRewardAdapter
import com.lanvivex.braze.PeekingLinearLayoutManager
import com.lanvivex.braze.content_cards.data.repository.BrazeRewardRepository
import com.lanvivex.preferences.Preferences
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.BrazeMutvBinding
import java.util.concurrent.Executors

class TemplateMutv(private val brazeMutvBinding: BrazeMutvBinding) : RecyclerView.ViewHolder(brazeMutvBinding.root){
    /**
     * Set only on the phone path, and only when the list has no fling listener yet. After that,
     * the phone scroll listener's onScrollStateChanged reads it with !!.
     */
    var snapHelper: SnapHelper? = null
    /**
     * Assigned in every non-empty branch and applied to the RecyclerView after the branches. The
     * phone scroll listener reads this field, not the RecyclerView's own manager, when it finds
     * the snapped view.
     */
    var layoutManager: LinearLayoutManager? = null
    /**
     * Kept so the next updateData can detach the previous listener before adding a new one.
     * Without this, listeners holding stale reward lists would pile up on the same RecyclerView.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Card ids already logged by this holder. It is never cleared, so rebinding the same holder
     * does not log a card id twice.
     */
    private val loggedCardImpressions = mutableSetOf<String>()
    /**
     * Only the exact preference value "visible" shows the section; a missing value defaults to ""
     * and hides it. The visibility set here can be undone later by the posted block if the load
     * comes back empty.
     */
    fun updateData(context: Context) {
        if (!Preferences.getInstance(context).getFromPrefs("BrazeCardMUTV","").equals("visible")) {
            brazeMutvBinding.mutvContainer.isVisible = false
            brazeMutvBinding.mutvRewardView.myRewardCard.isVisible = false
            return
        }
        brazeMutvBinding.mutvContainer.isVisible = true
        brazeMutvBinding.mutvRewardView.myRewardCard.isVisible = true
        // Creates a new single-thread executor on each call. The repository call runs on it, and
        // all view work is posted to the main looper because views must be touched on the UI
        // thread.
        Executors.newSingleThreadExecutor().execute {
            val position = "mutv-after-1st-card"
            val repository = BrazeRewardRepository()
            val rewards = repository.addProductsToList(position,context)
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.post {
                // Done before anything else so that no path, including the empty one, leaves an
                // old listener attached.
                scrollListener?.let { brazeMutvBinding.mutvRewardView.myRewardRecyclerView.removeOnScrollListener(it) }
                scrollListener = null
                if (rewards.isNotEmpty()) {
                    // The placement name is saved only when there are rewards to show.
                    Preferences.getInstance(context).saveToPrefs("BrazeCardPosition",position)
                    brazeMutvBinding.mutvContainer.isVisible = true
                    brazeMutvBinding.mutvRewardView.bottomView.isVisible = true
                    brazeMutvBinding.mutvRewardView.myRewardCard.isVisible = true
                    // More than one reward gives a carousel. Exactly one reward falls to the else
                    // branch below.
                    if (rewards.size > 1) {
                        val title = Preferences.getInstance(context)
                            .getFromPrefs("mutvTitle_t", "")

                        // A stored literal "null" (in any case) is treated the same as an empty
                        // title, so the title row is hidden.
                        if (!TextUtils.isEmpty(title) && !title.equals("null", ignoreCase = true)) {
                            brazeMutvBinding.mutvRewardView.titleView.isVisible = true
                            brazeMutvBinding.mutvRewardView.myRewardTitle.text = title
                        } else {
                            brazeMutvBinding.mutvRewardView.titleView.isVisible = false
                        }
                        // A smallest width of 600 dp or more takes the tablet path. It uses a
                        // plain LinearLayoutManager with no snap helper and no indicator dots.
                        if(isTablet(context)){
                            brazeMutvBinding.mutvRewardView.indicatorLayout.isVisible = false
                            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            // Log impressions for cards that are already mostly visible after the first layout
                            brazeMutvBinding.mutvRewardView.myRewardRecyclerView.post {
                                // This posted block runs after the current main-thread block has
                                // set layoutManager and the adapter, so the cast finds the manager
                                // assigned below.
                                val layoutManager = brazeMutvBinding.mutvRewardView.myRewardRecyclerView.layoutManager as? LinearLayoutManager ?: return@post
                                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                                val lastVisible = layoutManager.findLastVisibleItemPosition()
                                for (position in firstVisible..lastVisible) {
                                    if (position !in rewards.indices) continue

                                    val card = rewards[position]?.card ?: continue
                                    if (loggedCardImpressions.contains(card.id)) continue

                                    val itemView = layoutManager.findViewByPosition(position) ?: continue

                                    // The item's edges are clipped to the list bounds. Example:
                                    // list width 1000, item left 800, right 1100, width 300 gives
                                    // (1000 - 800) / 300 = 0.67, so it is not logged. An item from
                                    // -50 to 250 gives 250 / 300 = 0.83, so it is logged.
                                    val visibleWidth = (itemView.right.coerceAtMost(brazeMutvBinding.mutvRewardView.myRewardRecyclerView.width) - itemView.left.coerceAtLeast(0)).toFloat()
                                    val fractionVisible = visibleWidth / itemView.width.toFloat()

                                    if (fractionVisible >= 0.8f) {
                                        card.logImpression()
                                        loggedCardImpressions.add(card.id)
                                    }
                                }
                            }
                            // Handles later scrolling on tablets with the same 80% rule, so cards
                            // that scroll into view get logged too.
                            scrollListener = object : RecyclerView.OnScrollListener() {
                                override fun onScrolled(
                                    recyclerView: RecyclerView,
                                    dx: Int,
                                    dy: Int
                                ) {
                                    super.onScrolled(recyclerView, dx, dy)
                                    val layoutManager =
                                        recyclerView.layoutManager as? LinearLayoutManager ?: return

                                    val first = layoutManager.findFirstVisibleItemPosition()
                                    val last = layoutManager.findLastVisibleItemPosition()

                                    // If no item is visible, both ends are
                                    // RecyclerView.NO_POSITION (-1). findViewByPosition(-1) then
                                    // returns null and the loop skips it.
                                    for (position in first..last) {
                                        val itemView =
                                            layoutManager.findViewByPosition(position) ?: continue
                                        if (position !in rewards.indices) continue

                                        val visibleWidth = minOf(itemView.right, recyclerView.width) -
                                                maxOf(itemView.left, 0)
                                        val fractionVisible =
                                            visibleWidth.toFloat() / itemView.width

                                        if (fractionVisible >= 0.8f) {
                                            val card = rewards[position]!!.card
                                            if (!loggedCardImpressions.contains(card.id)) {
                                                card.logImpression()
                                                loggedCardImpressions.add(card.id)
                                                Log.d("BrazeDebug", "Logged impression for mostly visible card: ${card.id}")
                                            }
                                        }
                                    }
                                }
                            }
                            brazeMutvBinding.mutvRewardView.myRewardRecyclerView.addOnScrollListener(scrollListener!!)

                        }else{
                            brazeMutvBinding.mutvRewardView.indicatorLayout.isVisible = true
                            // The phone path uses PeekingLinearLayoutManager and shows the dots.
                            layoutManager = PeekingLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            // SnapHelper.attachToRecyclerView throws if the RecyclerView already
                            // has an OnFlingListener. On a rebind, the helper attached earlier
                            // stays in place and is not attached a second time.
                            if (brazeMutvBinding.mutvRewardView.myRewardRecyclerView.onFlingListener == null) {
                                snapHelper = LinearSnapHelper()
                                snapHelper?.attachToRecyclerView(brazeMutvBinding.mutvRewardView.myRewardRecyclerView)
                            }
                            // Builds one dot per reward, with the first dot marked active.
                            setupIndicator(rewards.size, context)
                            scrollListener = object : RecyclerView.OnScrollListener() {
                                override fun onScrolled(
                                    recyclerView: RecyclerView,
                                    dx: Int,
                                    dy: Int
                                ) {
                                    super.onScrolled(recyclerView, dx, dy)
                                    val layoutManager =
                                        recyclerView.layoutManager as? LinearLayoutManager ?: return

                                    val first = layoutManager.findFirstVisibleItemPosition()
                                    val last = layoutManager.findLastVisibleItemPosition()

                                    for (position in first..last) {
                                        val itemView =
                                            layoutManager.findViewByPosition(position) ?: continue
                                        if (position !in rewards.indices) continue

                                        val visibleWidth = minOf(itemView.right, recyclerView.width) -
                                                maxOf(itemView.left, 0)
                                        val fractionVisible =
                                            visibleWidth.toFloat() / itemView.width

                                        if (fractionVisible >= 0.8f) {
                                            val card = rewards[position]!!.card

                                            if (!loggedCardImpressions.contains(card.id)) {
                                                card.logImpression()
                                                loggedCardImpressions.add(card.id)
                                            }
                                        }
                                    }
                                }
                                // When the scroll state changes, the snap helper finds the centred
                                // view and its adapter position becomes the active dot.
                                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                    super.onScrollStateChanged(recyclerView, newState)
                                    val centerSnapView = snapHelper!!.findSnapView(layoutManager)
                                    if (centerSnapView != null) {
                                        val snappedPosition = layoutManager!!.getPosition(centerSnapView)
                                        updateIndicator(snappedPosition)
                                    }
                                }
                            }
                            brazeMutvBinding.mutvRewardView.myRewardRecyclerView.addOnScrollListener(scrollListener!!)
                        }
                    } else {
                        // Single-card case: the dots, bottom view and title are all hidden.
                        brazeMutvBinding.mutvRewardView.indicatorLayout.isVisible = false
                        brazeMutvBinding.mutvRewardView.bottomView.isVisible = false
                        brazeMutvBinding.mutvRewardView.titleView.isVisible = false
                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        // Posted like the other first-layout checks. The one card is logged
                        // without any visibility measurement, unless its id is already in the set.
                        brazeMutvBinding.mutvRewardView.myRewardRecyclerView.post {
                            if (rewards.size == 1) {
                                val card = rewards[0]?.card
                                if (card != null && !loggedCardImpressions.contains(card.id)) {
                                    card.logImpression()
                                    loggedCardImpressions.add(card.id)
                                }
                            }
                        }
                    }
                    // The layout manager chosen in the branch above is applied. A new adapter is
                    // created on every update.
                    brazeMutvBinding.mutvRewardView.myRewardRecyclerView.layoutManager = layoutManager
                    brazeMutvBinding.mutvRewardView.myRewardRecyclerView.adapter = MyUnitedRewardAdapter(context,rewards)
                    // Turning off clipping lets item views draw outside the RecyclerView's bounds
                    // and padding.
                    brazeMutvBinding.mutvRewardView.myRewardRecyclerView.clipChildren = false
                    brazeMutvBinding.mutvRewardView.myRewardRecyclerView.clipToPadding = false

                } else {
                    // An empty result hides the whole section, even though it was made visible
                    // before the load.
                    brazeMutvBinding.mutvContainer.isVisible = false
                    brazeMutvBinding.mutvRewardView.myRewardCard.isVisible = false
                }
            }

        }
    }
    /**
     * Clears the old dots first, so repeated calls do not add more. Example: count 3 gives three
     * inactive dots, then the first is switched to active. A count of 0 leaves the layout empty.
     */
    private fun setupIndicator(count: Int, context: Context) {
        brazeMutvBinding.mutvRewardView.indicatorLayout.removeAllViews()
        for (i in 0 until count) {
            val indicator = ImageView(context)
            indicator.setImageResource(R.drawable.indicator_inactive)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // LinearLayout.LayoutParams.setMargins takes raw pixels. This is not the dp-converting
            // View.setMargins extension defined below.
            params.setMargins(8, 0, 8, 0)
            indicator.layoutParams = params
            brazeMutvBinding.mutvRewardView.indicatorLayout.addView(indicator)
        }
        if (brazeMutvBinding.mutvRewardView.indicatorLayout.childCount > 0) {
            (brazeMutvBinding.mutvRewardView.indicatorLayout.getChildAt(0) as ImageView).setImageResource(R.drawable.indicator_active)
        }
    }
    /**
     * Marks only the dot at the given position as active. A position outside 0 until childCount
     * leaves every dot inactive.
     */
    private fun updateIndicator(position: Int) {
        val count = brazeMutvBinding.mutvRewardView.indicatorLayout.childCount
        for (i in 0 until count) {
            val child = brazeMutvBinding.mutvRewardView.indicatorLayout.getChildAt(i) as ImageView
            child.setImageResource(
                if (i == position) R.drawable.indicator_active
                else R.drawable.indicator_inactive
            )
        }
    }
    /**
     * Uses the smallest width in dp, so the result does not change when the device rotates.
     */
    fun isTablet(context: Context): Boolean {
        val smallestScreenWidthDp = context.resources.configuration.smallestScreenWidthDp
        return smallestScreenWidthDp >= 600
    }

    /**
     * Only the margins passed as non-null are changed, each converted from dp to px. If the view's
     * layoutParams is not a MarginLayoutParams, nothing happens and no layout is requested.
     */
    fun View.setMargins(
        leftMarginDp: Int? = null,
        topMarginDp: Int? = null,
        rightMarginDp: Int? = null,
        bottomMarginDp: Int? = null,
    ) {
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            leftMarginDp?.run { params.leftMargin = this.dpToPx(context) }
            topMarginDp?.run { params.topMargin = this.dpToPx(context) }
            rightMarginDp?.run { params.rightMargin = this.dpToPx(context) }
            bottomMarginDp?.run { params.bottomMargin = this.dpToPx(context) }
            requestLayout()
        }
    }
    /**
     * Converts using the display density and drops any fraction when casting to Int. Example: 8 dp
     * at density 2.625 gives 21.0, so 21 px; 3 dp at density 1.5 gives 4.5, so 4 px.
     */
    fun Int.dpToPx(context: Context): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics).toInt()
}
