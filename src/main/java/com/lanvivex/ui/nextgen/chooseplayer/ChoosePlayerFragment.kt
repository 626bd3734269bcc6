/*
 * Shows a list of players to pick from, built from a team list and lineup data passed in the
 * fragment arguments. setupDefaults unpacks those arguments, collects the announced lineup player
 * IDs, sorts the team by index score and hands everything to ChoosePlayerListAdapter together with
 * a click listener. onResume and setUserVisibleHint each show a no-connection dialog when offline
 * and then call notifyDataSetChanged on the adapter.
 */
package com.lanvivex.ui.nextgen.chooseplayer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvivex.errorhandling.BottomDialog
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.model.influencerandhistogram.InfluencersPlayers
import com.lanvivex.model.lineup.TeamPlayerData
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.HistogramFragment
import com.lanvivex.ui.nextgen.predictions.PredictionActivity
import com.lanvivex.utilities.NetworkUtility
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentChooseplayerBinding

class ChoosePlayerFragment : BaseFragment<FragmentChooseplayerBinding>() {


    var teamList: ArrayList<InfluencersPlayers>? = null
    /**
     * Starts empty and is filled with playerId values from the lineup argument, and the adapter
     * receives this same list.
     */
    var announcedPlayerList: ArrayList<String>? = ArrayList()
    var choosePlayerListAdapter: ChoosePlayerListAdapter? = null
    var isManu: Boolean? = false
    var selectedPlayerID1: String? = null
    var selectedPlayerID2: String? = null
    var rivalPlayerID: String? = null
    var bestMateID: String? = null
    /**
     * This is set only through newInstance. Because it is a plain field and not an argument, a
     * fragment re-created by the system starts with it null, and the listener is then looked up on
     * the parent fragment or the activity.
     */
    var clickListener: OnPlayerClickListener? = null
    var selectedPlayer1_Name: String? = null
    /**
     * Defaults to 1. Once arguments exist, Bundle.getInt returns 0 for a missing SCREENTYPE_KEY,
     * so the default of 1 applies only when there are no arguments, and the same holds for
     * scrollPosition.
     */
    var screenType: Int = 1
    var scrollPosition: Int = 0

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChooseplayerBinding {
        return FragmentChooseplayerBinding.inflate(inflater, container, false)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_chooseplayer
    }

    override fun onRestore(savedInstanceState: Bundle?) {

    }

    override fun init() {

    }

    override fun setupDefaults(savedInstanceStates: Bundle?) {

        if (arguments != null) {
            // The as? cast yields null instead of throwing when the stored value is not an
            // ArrayList, and the element type is not checked.
            teamList = arguments?.getSerializable(TEAM_LIST) as? ArrayList<InfluencersPlayers>
            // getBoolean returns false for a missing key, so isManu is non-null on both paths,
            // which the isManu!! below relies on.
            isManu = arguments?.getBoolean(IS_MANU)
            selectedPlayerID1 = arguments?.getString(HistogramFragment.SELECTED_PLAYER_ID_1)
            selectedPlayerID2 = arguments?.getString(HistogramFragment.SELECTED_PLAYER_ID_2)
            selectedPlayer1_Name = arguments?.getString(HistogramFragment.SELECTED_PLAYER_1_NAME)
            rivalPlayerID = arguments?.getString(HistogramFragment.RIVAL_KEY)
            bestMateID = arguments?.getString(HistogramFragment.BESTMATE_KEY)
            screenType = arguments?.getInt(HistogramFragment.SCREENTYPE_KEY)!!
            scrollPosition = arguments?.getInt(HistogramFragment.SCROLL_POSITION)!!
            val playerList = arguments?.getSerializable(PredictionActivity.lineupPlayerListKey)
            if (playerList != null) {
                // Every element must be a TeamPlayerData or the cast below throws
                // ClassCastException. Each element adds its player's playerId, so a lineup of 11
                // adds 11 IDs.
                val lineupList = playerList as? ArrayList<*>
                val playerCount = lineupList?.size!!
                if (playerCount > 0) {
                    for (i in 0 until lineupList?.size!!) {
                        announcedPlayerList?.add((lineupList[i] as TeamPlayerData).player.playerId)
                    }
                }
            }
        }

        // Records this fragment as the current one in the shared CurrentContext singleton.
        CurrentContext.getInstance().currentFragment = this
        mBinding.recyclerPlayerList.layoutManager = LinearLayoutManager(context)
        // Sorts the argument list in place by descending index score, so scores 3, 7, 5 become 7,
        // 5, 3 and the highest-scoring player comes first.
        if (teamList != null && teamList!!.size > 0) teamList?.sortWith(Comparator { o1, o2 -> o2.getmIndexScore().compareTo(o1.getmIndexScore()) })
        // The host activity must be a ChoosePlayerActivity or this cast throws. The listener comes
        // from newInstance first, then the parent fragment, then the activity, and it is null if
        // none of them implements OnPlayerClickListener.
        choosePlayerListAdapter = ChoosePlayerListAdapter(
            activity as ChoosePlayerActivity,
            teamList,
            announcedPlayerList,
            isManu!!,
            selectedPlayerID1,
            selectedPlayerID2,
            rivalPlayerID,
            bestMateID,
            clickListener ?: parentFragment as? OnPlayerClickListener ?: activity as? OnPlayerClickListener,
            selectedPlayer1_Name, screenType
        )
        mBinding.recyclerPlayerList.adapter = choosePlayerListAdapter
        // Runs after the adapter is attached, so the list opens at the position passed in the
        // arguments, and a position of 0 leaves it at the top.
        mBinding.recyclerPlayerList?.layoutManager?.scrollToPosition(scrollPosition)
    }

    override fun setupEvents() {

    }

    /**
     * Each time the fragment becomes visible it repeats the onResume checks: it shows the
     * no-connection dialog if the device is offline and tells the adapter its data changed.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            if (activity != null && !NetworkUtility.isNetworkAvailable(activity as Context)) {
                BottomDialog.showDialog(activity as Context, BottomDialog.ErrorType.ERRORMESSAGE, getString(R.string.error_msg_nonetwork),
                    BottomDialog.NO_CONNECTION)
            }
            if (choosePlayerListAdapter != null) choosePlayerListAdapter!!.notifyDataSetChanged()

        }
    }

    override fun onResume() {
        super.onResume()
        if (activity != null && !NetworkUtility.isNetworkAvailable(activity as Context)) {
            BottomDialog.showDialog(activity as Context, BottomDialog.ErrorType.ERRORMESSAGE, getString(R.string.error_msg_nonetwork),
                BottomDialog.NO_CONNECTION)
        }

        if (choosePlayerListAdapter != null) choosePlayerListAdapter!!.notifyDataSetChanged()

    }


    companion object {
        var TEAM_LIST: String = "teamlist"
        var IS_MANU: String = "isManu"

        /**
         * Only sets the listener. Callers still have to supply arguments, because setupDefaults
         * reads all the player data from them.
         */
        @JvmStatic
        fun newInstance(playerclickListener: OnPlayerClickListener): ChoosePlayerFragment {
            val fragment = ChoosePlayerFragment()
            fragment.clickListener = playerclickListener
            return fragment
        }
    }
}
