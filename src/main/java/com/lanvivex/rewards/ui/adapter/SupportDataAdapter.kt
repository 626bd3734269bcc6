/*
 * Recycler adapter that shows each support entry's title and, when tapped, opens its link through
 * the deep-link handler. Each row binds the item at its position in the list passed to the
 * constructor. The adapter keeps that list reference and reads it on every count and bind.
 */
package com.lanvivex.rewards.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.constants.Constant
import com.lanvivex.model.myunited.Additionalsupportdata
import com.lanvivex.utilities.DeepLinkUtils
import com.mu.muclubapp.databinding.SupportdataitemsBinding

class SupportDataAdapter(
    var mContext: Context,
    private var productList: List<Additionalsupportdata>
) : RecyclerView.Adapter<SupportDataAdapter.CardViewHolder>() {

    inner class CardViewHolder(var view: SupportdataitemsBinding) : RecyclerView.ViewHolder(view.root)

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): SupportDataAdapter.CardViewHolder {
        /**
         * Inflated against the parent so layout params apply, with attachToRoot false because
         * RecyclerView attaches rows itself.
         */
        return CardViewHolder(SupportdataitemsBinding.inflate(LayoutInflater.from(mContext),parent,false))
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    override fun onBindViewHolder(@NonNull holder: SupportDataAdapter.CardViewHolder, @SuppressLint("RecyclerView") position: Int) {

        // The position indexes straight into the list, so it must stay in range of what
        // getItemCount last reported.
        val itemInfo = productList[position]

        val view = holder.view
        // The title is set only when it is non-null and non-empty; otherwise the text view is
        // cleared.
        if (itemInfo.supporttitle_t != null && itemInfo.supporttitle_t!!.length > 0){
            view.supporttitle.text = itemInfo.supporttitle_t
        } else {
            view.supporttitle.text = ""
        }

        // A new listener is set on every bind, so a recycled row always opens its current item's
        // link. A null or empty URL makes the tap do nothing.
        view.supportMainView.setOnClickListener(View.OnClickListener {
            if (itemInfo.supportctaurl_t != null && itemInfo.supportctaurl_t!!.length > 0){
                // Uses the same card type and flags as the ticket screen's error links.
                DeepLinkUtils.getInstance().onClickDeeplinkHandled(mContext, itemInfo.supportctaurl_t, Constant.CardType.POLL.toString(), true, false)
            }

        })

    }

}
