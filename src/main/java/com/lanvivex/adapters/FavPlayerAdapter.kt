/*
 * Binds a list of player docs to image rows in a RecyclerView. Each row loads the player's grid
 * image through Glide, or shows a placeholder when the image value is empty. Rows whose doc is
 * flagged as center get view type 1. Binding such a row tells the onboarding fragment its position
 * and gives it a center-labelled content description. The adapter keeps the RecyclerView it is
 * attached to, so tapping any image smooth-scrolls that list to the tapped row.
 */
package com.lanvivex.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.ui.fragment.onBoarding.OnBoardingFavouritePlayer
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R

class FavPlayerAdapter(var fragment: OnBoardingFavouritePlayer, var context: Context, private val mPlayerList: List<Doc>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var parentRecycler: RecyclerView? = null
    /**
     * View type 1 marks the center item. Both types inflate the same layout, so the type only
     * changes what binding does.
     */
    override fun getItemViewType(position: Int) : Int {
        return if (mPlayerList[position].isCenter) {
            1
        } else {
            0
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        parentRecycler = recyclerView
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_flipped_player, viewGroup, false)
        return ImagesViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // A null image value becomes an empty string, so the placeholder branch covers both null
        // and empty values.
        val imgName = CommonUtils.getImageValue(mPlayerList[position].getmPlayerGridImage()) ?: ""
        if (TextUtils.isEmpty(imgName)) {
            (viewHolder as ImagesViewHolder).imgPlayer.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_placeholder))
        } else {
            GlideUtilities.getInstance().loadImageWithDynamicPlaceHolder(context, imgName, (viewHolder as ImagesViewHolder).imgPlayer, R.drawable.ic_placeholder)
        }
        // The fragment is called on every bind of a center row, so it runs again whenever that row
        // is rebound.
        if (viewHolder.getItemViewType() == 1) {
            fragment.callFromScrollListener(position)
            // Every "swipe" in the player name is replaced by "slide" before the name fills the
            // label_center string.
            viewHolder.imgPlayer.setContentDescription(context.getResources().getString(R.string.label_center, mPlayerList[viewHolder.getAdapterPosition()].getmPlayerName().replace("swipe", "slide")))
        } else {
            viewHolder.imgPlayer.setContentDescription(mPlayerList[viewHolder.adapterPosition].getmPlayerName());
        }
        // The listener captures the position at bind time. If parentRecycler is null because the
        // adapter is not attached, the tap does nothing.
        viewHolder.imgPlayer.setOnClickListener{
            parentRecycler?.smoothScrollToPosition(position)
        }
    }

    override fun getItemCount(): Int {
        return mPlayerList.size
    }

    inner class ImagesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imgPlayer: ImageView = view.findViewById(R.id.imgPlayer)!!
    }
}
