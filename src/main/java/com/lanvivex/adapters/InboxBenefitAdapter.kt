/*
 * Shows inbox benefit docs in a RecyclerView using two item layouts: ItemBenefitBinding for most
 * rows and ItemBenefitOddBinding for the final row when the list has an odd count.
 * onCreateViewHolder wraps whichever binding it inflates in one BenefitViewHolder class. That
 * holder resolves the title, description and image views from either binding type. Binding fills
 * the text and Glide images from the doc. Rows for null docs are cleared through view ids and get
 * a default profile drawable.
 */
package com.lanvivex.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lanvivex.model.inbox.InboxBenefitModel
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ItemBenefitBinding
import com.mu.muclubapp.databinding.ItemBenefitOddBinding

class InboxBenefitAdapter(val benefitList: List<InboxBenefitModel.InboxBenefitsResponse.Grouped.ContenttypeT.Group.Doclist.Doc?>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These fields only hold the most recently created holder and bindings. Each holder keeps its
     * own binding, so bound rows do not depend on these fields.
     */
    private var mRecyclerViewHolder: RecyclerView.ViewHolder? = null
    private var itemBenefitBinding : ItemBenefitBinding? = null
    private var itemBenefitOddBinding : ItemBenefitOddBinding? = null

    /**
     * Description : Initialize view holder of this module.
     *
     * @param parent   View group
     * @param viewType Type of view
     * @return Referernce of Recyler View holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // getItemViewType only produces 0 and 1. Any other type would return whatever holder was
        // created last, or throw a NullPointerException if none was created yet.
        when (viewType) {
            0 -> {
                itemBenefitBinding = ItemBenefitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                mRecyclerViewHolder = BenefitViewHolder(parent, itemBenefitBinding!!)
            }
            1 -> {
                itemBenefitOddBinding = ItemBenefitOddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                mRecyclerViewHolder = BenefitViewHolder(parent, itemBenefitOddBinding!!)
            }
        }
        return mRecyclerViewHolder!!
    }

    override fun getItemCount(): Int {
        // A null benefitList counts as empty.
        return benefitList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null entries still take a row, shown with empty text and the default image.
        val doc = benefitList?.get(position)
        if (doc != null) {
            (holder as BenefitViewHolder).updateData(doc)
        } else {
            // The views are found by id rather than through the holder's binding. This works for
            // both layouts because each binding exposes title, description and image.
            val context = holder.itemView.context
            holder.itemView.findViewById<TextView>(R.id.title).text = null
            holder.itemView.findViewById<TextView>(R.id.description).text = null
            GlideUtilities.instance.loadRoundedImage(context, ContextCompat.getDrawable(context, R.drawable.side_profile), holder.itemView.findViewById<ImageView>(R.id.image))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 5 items, position 4 is last and even, so it gets type 1. With 4 items, the
        // last position 3 is odd, so every row is type 0.
        return if (benefitList != null && position == benefitList.size - 1 && position % 2 == 0) {
            1
        } else 0
    }

    /**
     * Holds either binding type. The context comes from the parent, so resources and Glide calls
     * use the RecyclerView's context.
     */
    class BenefitViewHolder(viewGroup: ViewGroup, private val viewBinding: ViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        var context: Context = viewGroup.context
        fun updateData(benefitItem: InboxBenefitModel.InboxBenefitsResponse.Grouped.ContenttypeT.Group.Doclist.Doc) {
            // Each lazy delegate picks its view from whichever binding was passed in. Anything
            // that is not an ItemBenefitBinding is cast to ItemBenefitOddBinding.
            val image by lazy {
                if(viewBinding is ItemBenefitBinding) {
                    viewBinding.image
                } else {
                    (viewBinding as ItemBenefitOddBinding).image
                }
            }

            val title by lazy {
                if(viewBinding is ItemBenefitBinding) {
                    viewBinding.title
                } else {
                    (viewBinding as ItemBenefitOddBinding).title
                }
            }

            val description by lazy {
                if(viewBinding is ItemBenefitBinding) {
                    viewBinding.description
                } else {
                    (viewBinding as ItemBenefitOddBinding).description
                    }
            }

            // Titles longer than 21 characters get two lines and leave three for the description.
            // Shorter or null titles take one line and give the description four, so the total
            // stays at five lines.
            if (benefitItem.titleT != null && benefitItem.titleT.length > 21){
                title.maxLines=2
                description.maxLines=3
            } else {
                title.maxLines=1
                description.maxLines=4
            }

            title.text = benefitItem.titleT
            description.text = benefitItem.descriptionT
            // The cropped image is loaded only when both the crop object and its img1x value are
            // present. Otherwise the side_profile drawable is shown as a rounded image.
            if (benefitItem.imagecropurlS != null && benefitItem.imagecropurlS.img1x != null) {
                GlideUtilities.instance.loadImageTopCropWithCircularBorder(
                    context, CommonUtils.getImageValue(
                        benefitItem.imagecropurlS.img1x
                    ), image, ContextCompat.getDrawable(context, R.drawable.side_profile)
                )
            } else {
                GlideUtilities.instance.loadRoundedImage(context, ContextCompat.getDrawable(context, R.drawable.side_profile),image)
            }

        }



    }
}
