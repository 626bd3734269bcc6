package com.lanvivex.ui.nextgen

import android.text.TextUtils
import android.view.View
import com.lanvivex.model.influencerandhistogram.InfluencersPlayers
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.base.BaseFragment
import com.mu.muclubapp.databinding.FragmentHistogramBinding

class HistogramFragment: BaseFragment<FragmentHistogramBinding>(), PlayerCarousalClickListener, View.OnClickListener  {
    private val combinedTeamPlayerArrayList: ArrayList<InfluencersPlayers> = ArrayList()
    private var preference: Preferences? = null
    private var influencersPlayers: InfluencersPlayers? = null
    private fun intializeHistogramWithLeftHeadToHead(animation: Boolean, playerId: String){
        //set player - bottom carousal selected
        if (!TextUtils.isEmpty(playerId)) {
            openHistogramOfSelectedPlayer(playerId,animation)
            if (combinedTeamPlayerArrayList.size > 0) {
                for ((index, obj) in combinedTeamPlayerArrayList.withIndex()) {
                    // Ids are compared ignoring case.
                    if (playerId.equals(obj.getmPLayerId(),true)) {
                        mBinding.recyclerviewPlayercarousal.scrollToPosition(index)
                        combinedTeamPlayerArrayList[index].setCenter(true)
                        // scrollToPosition only brings the item into view; centering waits for
                        // layout so the item's view exists to measure.
                        mBinding.recyclerviewPlayercarousal.viewTreeObserver
                            .addOnGlobalLayoutListener(object :
                                android.view.ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    scrollSelectedPlayerInCenter(
                                        index,
                                        mBinding.recyclerviewPlayercarousal
                                    )
                                    // The listener removes itself so the centering runs only once,
                                    // after the first layout pass, instead of on every later
                                    // layout.
                                    mBinding.recyclerviewPlayercarousal.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                }
                            })

                    } else {
                        // Every non-matching entry is reset, so only entries whose id matches the
                        // selected player stay marked as centre.
                        combinedTeamPlayerArrayList[index].setCenter(false)
                    }
                }
            }
        }
        // This and everything below runs even when playerId is empty.
        setSponsor()


        //update left display picture
        createDefaultPlayerView(mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.playerNameOne,
            mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.playerScoreOne,
            mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.playerImageOne,
            mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.circleViewLeft,
            mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.imageFavoriteLeft,
            influencersPlayers
        )

        scheduleDataLoadingFromServer()
        //update best mate and rival on whichever is left side
        loadStaticImageForBestMateAndRival()
        // Created once, on first call, and reused afterwards.
        if (preference == null) {
            preference = Preferences.getInstance(mActivity)
        }
    }
}
