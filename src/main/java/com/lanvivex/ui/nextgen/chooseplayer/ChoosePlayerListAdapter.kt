/*
 * Binds one row per InfluencersPlayers entry, deciding per row whether the player counts as
 * selected, announced, rival or best mate, then passing all of it to updateData. screenType picks
 * the rules: on 184 both selected IDs plus the rival and best-mate IDs are matched, while other
 * screens take selection from selectedPlayerID1 (on 187 and 188) or the item's own flag and run
 * the announced check. isRival and isBestMate are adapter fields written during 184 binds, not
 * per-row locals.
 */
package com.lanvivex.ui.nextgen.chooseplayer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.model.influencerandhistogram.InfluencersPlayers
import com.mu.muclubapp.databinding.ItemPlayerviewholderBinding

class ChoosePlayerListAdapter(
    val mContext: ChoosePlayerActivity?,
    var teamlist: List<InfluencersPlayers>?,
    var announcedPlayerList: ArrayList<String>?,
    var isManu: Boolean,
    var selectedPlayerID1: String?,
    var selectedPlayerID2: String?,
    var rivalPlayerID: String?,
    var bestMateID: String?,
    var clickListener: OnPlayerClickListener?,
    var selectedPlayer1_Name: String?,
    var screenType: Int?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mRecyclerViewHolder: RecyclerView.ViewHolder? = null
    var isRival: Boolean? = false
    var isBestMate: Boolean? = false

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val mViewPlayerViewBinding = ItemPlayerviewholderBinding
            .inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)

        mRecyclerViewHolder = PlayerItemViewHolder(mViewPlayerViewBinding)
        return mRecyclerViewHolder as RecyclerView.ViewHolder
    }

    /**
     * Needs selectedPlayer1_Name and screenType to be non-null, since both are passed with !!; a
     * null teamlist never reaches here because getItemCount then returns 0.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        var isSelectedPlayer = false

        if (screenType == 184) {

            selectedPlayerID1?.let { playerID1 ->
                if (teamlist?.get(position)?.getmPLayerId().equals(playerID1)) {
                    isSelectedPlayer = true
                }
            }
            if (!isSelectedPlayer) {
                // The second ID is checked only when the first did not match, e.g. with IDs "A"
                // and "B" a row "B" is marked here.
                selectedPlayerID2?.let { playerID2 ->
                    if (teamlist?.get(position)?.getmPLayerId().equals(playerID2)) {
                        isSelectedPlayer = true
                    }
                }
            }
            isRival = (teamlist?.get(position)?.getmPLayerId().equals(rivalPlayerID))
            isBestMate = (teamlist?.get(position)?.getmPLayerId().equals(bestMateID))
        } else {
            // On the carousel screens the first selected player counts as selected
            if (teamlist?.get(position)?.getmPLayerId().equals(selectedPlayerID1)
                && (screenType == 187 || screenType == 188)) {
                isSelectedPlayer = true
            } else {
                // Uses the item's own selection flag, which must be non-null or the !! throws.
                isSelectedPlayer = teamlist?.get(position)?.getSelected()!!
            }
        }
        var isPlayerAnnounced = false

        if (screenType != 184) {
            announcedPlayerList?.let {
                // An empty list or a selected row leaves the flag false; otherwise it is true only
                // when the row's ID is absent from the list and is none of the three fixed IDs,
                // e.g. with ["X"] an unselected row "Y" is flagged and "X" is not.
                if (it.size > 0 && !isSelectedPlayer) {
                    isPlayerAnnounced = (!it.contains(teamlist?.get(position)?.getmPLayerId())
                            && !teamlist?.get(position)?.getmPLayerId()
                        .equals("000003")
                            && !teamlist?.get(position)?.getmPLayerId()
                        .equals("000001")
                            && !teamlist?.get(position)?.getmPLayerId()
                        .equals("000005"))
                }
            }
        }

        (holder as PlayerItemViewHolder).updateData(
            mContext,
            teamlist?.get(position),
            isManu,
            isSelectedPlayer,
            isPlayerAnnounced,
            isRival,
            isBestMate,
            clickListener,
            selectedPlayer1_Name!!,
            position,
            screenType!!
        )
    }


    override fun getItemCount(): Int {
        return teamlist?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder ignores viewType, so both values get the same layout and holder.
        return if (position == 0) 177 else 178
    }

}
