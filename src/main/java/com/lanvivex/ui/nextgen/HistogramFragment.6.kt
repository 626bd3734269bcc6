package com.lanvivex.ui.nextgen

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.customviews.HeadToHeadCircleView
import com.lanvivex.customviews.tutorials.Tooltip
import com.lanvivex.errorhandling.BottomDialog
import com.lanvivex.model.influencerandhistogram.InfluencersPlayers
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeviceUtility
import com.lanvivex.utilities.ManuUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentHistogramBinding
import java.util.ArrayList
import java.util.HashMap

/**
 * Shows the histogram for one selected player and a horizontal carousel of the combined team
 * players, handling their clicks itself.
 */
class HistogramFragment : BaseFragment<FragmentHistogramBinding>(),
    PlayerCarousalClickListener,
    View.OnClickListener {

    private var mAltLineupViewModelHistogram: AltLineUpViewModel? = null
    private var mRecyclerViewLayoutManager: RecyclerView.LayoutManager? = null
    private var ListOfInfluencerPlayers: HashMap<String, InfluencersPlayers>? = null
    private var influencersPlayers: InfluencersPlayers? = null

    private var isPLayerOnFire = false
    private var isMuTeam = false
    private val combinedTeamPlayerArrayList: ArrayList<InfluencersPlayers> = ArrayList()
    private var mToolTipPlayerOnFire: Tooltip.TooltipView? = null
    private  var recyclerViewAdapter: PlayerCarousalRecyclerviewAdapter?=null
    override fun setupEvents() {
        mBinding.bestMateParent.setOnClickListener(this)
        mBinding.rivalParent.setOnClickListener(this)
        // The head-to-head views are reached through safe calls, so any that are absent simply get
        // no listener.
        mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.incRivBestmateLayout?.emptyIcon?.setOnClickListener(this)
        mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.incRivBestmateLayout?.bestmateTextClick?.setOnClickListener(this)
        mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.incRivBestmateLayout?.rivalTextClick?.setOnClickListener(this)
        mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.incRivBestmateLayout?.selectPlayerTextClick?.setOnClickListener(this)
        mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.changePlayerLeft?.setOnClickListener(
            this
        )
        mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.changePlayerRight?.setOnClickListener(
            this
        )
        mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.circleViewLeft?.setOnClickListener(
            this
        )
        mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.circleViewRight?.setOnClickListener(
            this
        )
        mBinding.playerImageLayout.layoutPlayerBio.setOnClickListener(this)

        mBinding.imageViewFav.accessibilityDelegate = ImageViewFavAccessibilityDelegate()

        mBinding.imageViewFav.setOnClickListener {
            // With accessibility on, a bottom toast plus an announcement stands in for the
            // tooltip; if snackbarView is null the announcement is skipped.
            if (CommonUtils.isAccessibilityEnabled(mActivity)) {
                BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.TOAST, mActivity.resources.getString(2131952528), "")
                BottomDialog.snackbarView?.view?.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            } else {
                ManuUtils.showToolTip(mActivity, mBinding.imageViewFav, mActivity.resources.getString(2131952528), Tooltip.Gravity.BOTTOM)
            }
        }

        mBinding.imgHeaderFireIcon.accessibilityDelegate = FireIconAccessibilityDelegate()

        mBinding.imgHeaderFireIcon.setOnClickListener {
            if (CommonUtils.isAccessibilityEnabled(mActivity)) {
                BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.TOAST, mActivity.resources.getString(2131953051), "")
                BottomDialog.snackbarView?.view?.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            } else {
                // Only the fire-icon tooltip is kept in a field; the favourite tooltip is not
                // held.
                mToolTipPlayerOnFire = ManuUtils.showToolTip(mActivity, mBinding.imgHeaderFireIcon, mActivity.resources.getString(2131953137), Tooltip.Gravity.BOTTOM)
            }
        }

        // These settings fix the screen-reader traversal order between the best mate, rival and
        // head-to-head views.
        mBinding.bestmate.accessibilityTraversalBefore=R.id.incRivBestmateLayout
        mBinding.rival.accessibilityTraversalAfter=R.id.best_mate_parent
        mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.playerNameOne?.accessibilityTraversalAfter=R.id.headToHeadDataLeft
        mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.playerNameTwo?.accessibilityTraversalAfter=R.id.headToHeadDataRight
        mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.incRivBestmateLayout?.rivalTextClick?.accessibilityTraversalAfter=R.id.tvRivalPlayerName
    }

    private fun setCircleGraph(
        circleView: HeadToHeadCircleView, mainCircleColor: Int, angle: Float,
        isBestMateRival: Boolean
    ) {
        circleView.setStrokeWidth(
            mActivity.resources.getDimension(
                2131166411
            )
        )
        circleView.setMarginInInnerCircle(
            mActivity.resources.getDimension(
                2131166422
            ).toInt()
        )
        circleView.setMarginForInnerRect(
            mActivity.resources.getDimension(
                2131166533
            )
        )
        // The outer stroke is the only setting that depends on isBestMateRival; every circle is
        // marked as needing its graph.
        if (isBestMateRival) circleView.setOuterstrokeWidth(
            mActivity.resources.getDimension(
                2131166950
            )
        ) else circleView.setOuterstrokeWidth(
            mActivity.resources.getDimension(
                2131166969
            )
        )
        circleView.setAngle(angle)
        circleView.setGraphRequired(true)
        circleView.setMainCircleColor(mainCircleColor)
    }

    private fun setCarousalLayout() {
        mRecyclerViewLayoutManager =
            LinearLayoutManager(activity as Context?, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerviewPlayercarousal.layoutManager = mRecyclerViewLayoutManager
        // Half the device width of padding on each side lets the first and last items scroll as
        // far as the horizontal centre of the carousel.
        mBinding.recyclerviewPlayercarousal.setPadding(
            DeviceUtility.getDeviceWidth(context!!) / 2,
            0,
            DeviceUtility.getDeviceWidth(context!!) / 2,
            0
        )
        if (mAltLineupViewModelHistogram != null) {
            // The adapter is built on this shared list, so it is cleared before refilling;
            // otherwise each call would append the players again.
            combinedTeamPlayerArrayList.clear()
            combinedTeamPlayerArrayList.addAll(mAltLineupViewModelHistogram!!.combinedTeamPlayerList)
            // A new adapter replaces any earlier one on every call, and only when the view model
            // is set.
            recyclerViewAdapter =
                PlayerCarousalRecyclerviewAdapter(activity!!, combinedTeamPlayerArrayList, this)
            recyclerViewAdapter?.setOnClickListener(this)
            mBinding.recyclerviewPlayercarousal.adapter=recyclerViewAdapter
        }
    }

    /**
     * Does nothing when the id is empty, the view model is null, the map is null or empty, or the
     * id is not a key in the map.
     */
    internal fun openHistogramOfSelectedPlayer(selectedPlayerId: String, startAnim: Boolean) {
        if (TextUtils.isEmpty(selectedPlayerId) == false) {
            if (mAltLineupViewModelHistogram != null) {
                ListOfInfluencerPlayers = mAltLineupViewModelHistogram!!.getmOrderedTeamPlayerModels()

                if (ListOfInfluencerPlayers!=null && ListOfInfluencerPlayers!!.size > 0) {
                    if (ListOfInfluencerPlayers!!.containsKey(selectedPlayerId)) {
                        influencersPlayers = ListOfInfluencerPlayers!![selectedPlayerId]
                        // These fields and the view model's selected player are updated before
                        // initializeHistogramView runs, so it sees the newly selected player.
                        isMuTeam=influencersPlayers!!.isHomeTeamMu
                        isPLayerOnFire = influencersPlayers!!.isPLayerOnFire
                        mAltLineupViewModelHistogram?.influencersPlayers = influencersPlayers
                        initializeHistogramView(startAnim)
                    }
                }
            }
        }
    }

}
