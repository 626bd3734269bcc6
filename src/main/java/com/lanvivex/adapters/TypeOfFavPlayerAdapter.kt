/*
 * Shows each FilterDoc's labelT as a tappable label and keeps exactly one position highlighted
 * through the shared selectedItem index. onBindViewHolder picks the highlighted or default look
 * from that index and attaches a tap handler. A tap moves the index with selectTaskListItem, then
 * passes the item's first pagefilterSm entry to the fragment's loadFromServerNew. Each holder
 * captures its label's default colors and background so that unselected rows can be restored.
 */
package com.lanvivex.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanvivex.model.unitednow.mainlisting.FilterDoc
import com.lanvivex.ui.fragment.onBoarding.OnBoardingFavouritePlayer
import com.lanvivex.utilities.LoggerUtils
import com.mu.muclubapp.R

class TypeOfFavPlayerAdapter(
    var fragment: OnBoardingFavouritePlayer,
    var context: Context,
    private val mTypePlayerList: ArrayList<FilterDoc>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var parentRecycler: RecyclerView? = null
    /**
     * Starts at 0, so the first item is highlighted before any tap, as long as the list is not
     * empty.
     */
    private var selectedItem = 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        parentRecycler = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.type_of_player_fav_raw, parent, false)
        return PlayerViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val playerHolder = holder as PlayerViewHolder
        playerHolder.typeOfPlayer.text = mTypePlayerList[position].labelT

        // Holders are recycled, so the unselected branch must restore the captured defaults, or a
        // reused row would keep the highlight style.
        if (selectedItem == position) {
            playerHolder.typeOfPlayer.setTextColor(ContextCompat.getColor(context, R.color.white))
            playerHolder.typeOfPlayer.setBackgroundResource(R.drawable.fav_white_round_shape)
        } else {
            playerHolder.typeOfPlayer.setTextColor(playerHolder.defaultTextColors)
            playerHolder.typeOfPlayer.background = playerHolder.defaultBackground
        }

        // The handler captures the bound position, and it needs pagefilterSm to have at least one
        // entry, or index 0 throws.
        playerHolder.typeOfPlayer.setOnClickListener {
            selectTaskListItem(position)
            LoggerUtils.d(
                OnBoardingFavouritePlayer.TAG,
                "mTab from adapter :" + mTypePlayerList[position].pagefilterSm[0]
            )
            fragment.loadFromServerNew(mTypePlayerList[position].pagefilterSm[0])
            LoggerUtils.d(OnBoardingFavouritePlayer.TAG, "mTab from position :$position")
        }

    }

    override fun getItemCount(): Int {
        return mTypePlayerList.size
    }

    inner class PlayerViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        var typeOfPlayer: TextView
        init {
            typeOfPlayer = view.findViewById(R.id.userName)!!
        }
        /**
         * Property initializers and init run in declaration order, so typeOfPlayer is already set
         * when these defaults read it.
         */
        val defaultTextColors = typeOfPlayer.textColors
        val defaultBackground = typeOfPlayer.background
    }

    /**
     * Rebinds only the old and new rows; for example, tapping 3 while 0 is selected redraws 0 as
     * default and 3 as highlighted.
     */
    fun selectTaskListItem(pos: Int) {
        val lastItem = selectedItem
        selectedItem = pos
        notifyItemChanged(lastItem)
        notifyItemChanged(selectedItem)
    }

}
