/*
 * Binds a list of InfluencersPlayers into item_player rows, each showing the player's display name
 * and a coloured underline. getItemViewType marks the centre player as type 1 and every other
 * player as type 0, and onBindViewHolder styles the two types differently. Taps on a row's box go
 * to the PlayerCarousalClickListener with the row position and TAG, so setOnClickListener has to
 * be called before the RecyclerView creates its first row.
 */
package com.lanvivex.ui.nextgen

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.model.influencerandhistogram.InfluencersPlayers
import com.mu.muclubapp.R

class PlayerCarousalRecyclerviewAdapter(
    private val mContext: Context,
    private val combinedTeamPlayerList: ArrayList<InfluencersPlayers>?,
    private val fragment: HistogramFragment
) : RecyclerView.Adapter<PlayerCarousalRecyclerviewAdapter.ViewHolder>() {
    /**
     * These fields hold only the most recently created view and holder, because each
     * onCreateViewHolder call overwrites them.
     */
    private var mView: View? = null
    private var viewHolder: ViewHolder? = null
    private var onClickListener: PlayerCarousalClickListener? = null

    /**
     * This must run before the first onCreateViewHolder call, which dereferences this listener
     * with !! and throws if it is still null.
     */
    fun setOnClickListener(onClickListener: PlayerCarousalClickListener) {
        this.onClickListener = onClickListener
    }

    /**
     * Caches the row's name text, underline view and clickable box, and fixes the listener for
     * this holder when the holder is created.
     */
    inner class ViewHolder(v: View, private val mListener: PlayerCarousalClickListener) :
        RecyclerView.ViewHolder(v), View.OnClickListener {
        var textView: ManuTextView
        var view_playerline: View
        internal var frameLayoutPlayer: FrameLayout

        init {
            textView = v.findViewById<View>(R.id.text_name) as ManuTextView
            view_playerline = v.findViewById(R.id.view_playerline)
            frameLayoutPlayer = v.findViewById(R.id.frame_layout_box) as FrameLayout
            frameLayoutPlayer.setOnClickListener(this)
        }

        /**
         * Reports the holder's current adapter position, not necessarily the position it was bound
         * at, with TAG as the second argument.
         */
        override fun onClick(v: View) {
            mListener.onPlayerSelected(adapterPosition, TAG)
        }
    }

    /**
     * A new holder is built for every row the RecyclerView requests, whatever the view type, and
     * onBindViewHolder later applies the type-specific styling.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mView = LayoutInflater.from(mContext).inflate(R.layout.item_player, parent, false)
        viewHolder = ViewHolder(
            mView!!,
            onClickListener!!
        )
        return viewHolder as ViewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (combinedTeamPlayerList != null && combinedTeamPlayerList.size > 0 && combinedTeamPlayerList[position] != null) {
            var playerName: String? = ""
            // Falls back from the known name to the last name and then to an empty string, so a
            // player with an empty known name and last name "Smith" shows "Smith".
            playerName = if (!TextUtils.isEmpty(combinedTeamPlayerList[position].getmPlayerKnownName())) {
                combinedTeamPlayerList[position].getmPlayerKnownName()
            } else if (!TextUtils.isEmpty(combinedTeamPlayerList[position].getmPlayerLastName())) {
                combinedTeamPlayerList[position].getmPlayerLastName()
            } else {
                ""
            }
            holder.textView.text = playerName
            // Type 1 is the centre player from getItemViewType: white text, a visible underline
            // and a spoken label built from the players voice-over string.
            if (holder.itemViewType == 1) {
                holder.textView.contentDescription =
                    mContext.resources.getString(R.string.tb_accessibility_voice_over_players, playerName)
                if (holder.view_playerline != null) holder.view_playerline.visibility = View.VISIBLE
                holder.textView.setTextColor(mContext.resources.getColor(R.color.white))
                // The underline is theme_red for a home-team player and white otherwise. The
                // on-fire branch runs after this, so player_pulse_red replaces both colours and
                // the spoken label gains the on-fire suffix.
                if (combinedTeamPlayerList[position].isHomeTeamMu) holder.view_playerline.setBackgroundColor(
                    mContext.resources.getColor(
                        R.color.theme_red
                    )
                ) else holder.view_playerline.setBackgroundColor(mContext.resources.getColor(R.color.white))
                if (combinedTeamPlayerList[position].isPLayerOnFire) {
                    holder.textView.contentDescription =
                        mContext.resources.getString(
                            R.string.tb_accessibility_voice_over_players,
                            playerName + " " + mContext.getString(R.string.acc_Tb_on_fire)
                        )
                    holder.view_playerline.setBackgroundColor(mContext.resources.getColor(R.color.player_pulse_red))
                }
            } else {
                // Non-centre rows use off-white text and announce the name followed by the
                // not-selected label. INVISIBLE hides the underline but keeps its layout space.
                holder.textView.contentDescription = playerName + " " + mContext.getString(R.string.label_not_selected)
                holder.textView.setTextColor(mContext.resources.getColor(R.color.offWhite))
                if (holder.view_playerline != null) holder.view_playerline.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Type 1 means the player's isCenter flag is set. The list must be non-null here or the !!
     * throws.
     */
    override fun getItemViewType(position: Int): Int {
        return if (combinedTeamPlayerList!![position].isCenter) {
            1
        } else 0
    }

    /**
     * Throws if the list is null, even though the constructor accepts a nullable list.
     */
    override fun getItemCount(): Int {
        return combinedTeamPlayerList!!.size
    }

    companion object {
        /**
         * Sent with every click as the second argument of onPlayerSelected.
         */
        var TAG = "HISTOGRAM"
    }
}
