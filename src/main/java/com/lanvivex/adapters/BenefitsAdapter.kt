/*
 * Shows benefit documents in a RecyclerView using two layouts. The item-benefit-odd layout is used
 * only for the last item, and only when that item sits at an even index, meaning the list has an
 * odd size. onCreateViewHolder inflates the binding for the requested view type and wraps it in
 * the shared BenefitViewHolder. At bind time the holder finds its views through whichever binding
 * it holds, then sets text, line limits, colours, background and image according to the item and
 * the adapter's type string.
 */
package com.lanvivex.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lanvivex.model.myunited.BenefitModel
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ItemBenefitBinding
import com.mu.muclubapp.databinding.ItemBenefitOddBinding

class BenefitsAdapter(
    val type: String?,
    val benefitList: List<BenefitModel.UnitedBenefitsResponse.Grouped.ContenttypeT.Group.Doclist.Doc?>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Holds the most recently created holder and is returned by onCreateViewHolder;
     * getItemViewType only produces 0 or 1, so one of the two branches always assigns it.
     */
    private var mRecyclerViewHolder: RecyclerView.ViewHolder? = null
    private var itemBenefitBinding: ItemBenefitBinding? = null
    private var itemBenefitOddBinding: ItemBenefitOddBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            itemBenefitBinding =
                ItemBenefitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            mRecyclerViewHolder = BenefitViewHolder(parent, itemBenefitBinding!!)
        } else if (viewType == 1) {
            itemBenefitOddBinding =
                ItemBenefitOddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            mRecyclerViewHolder = BenefitViewHolder(parent, itemBenefitOddBinding!!)
        }
        return mRecyclerViewHolder!!
    }

    override fun getItemCount(): Int {
        // Requires a non-null list; the count includes null entries.
        return benefitList!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null entry is not bound, so the recycled holder keeps the content it showed before.
        val benefitItem = benefitList?.get(position)
        benefitItem?.let {
            (holder as BenefitViewHolder).updateData(benefitItem, type)
        }
    }

    /**
     * Example: with 5 items, position 4 is the last and is even, so it gets type 1. With 4 items,
     * position 3 is odd, so it gets type 0.
     */
    override fun getItemViewType(position: Int): Int {
        if (null != benefitList &&
            benefitList.size - 1 == position && position % 2 == 0
        ) {
            return 1
        }
        return 0
    }

    class BenefitViewHolder(
        viewGroup: ViewGroup,
        private val viewBinding: ViewBinding
    ) :
        RecyclerView.ViewHolder(viewBinding.root) {
        var context: Context = viewGroup.context

        fun updateData(
            benefitItem: BenefitModel.UnitedBenefitsResponse.Grouped.ContenttypeT.Group.Doclist.Doc,
            type: String?
        ) {
            // Both bindings expose views with the same ids; the cast in each else branch assumes
            // the binding is one of these two types.
            val parentLayout by lazy {
                if (viewBinding is ItemBenefitBinding) viewBinding.parentLayout
                else (viewBinding as ItemBenefitOddBinding).parentLayout
            }
            val card by lazy {
                if (viewBinding is ItemBenefitBinding) viewBinding.card
                else (viewBinding as ItemBenefitOddBinding).card
            }
            val image by lazy {
                if (viewBinding is ItemBenefitBinding) viewBinding.image
                else (viewBinding as ItemBenefitOddBinding).image
            }
            val title by lazy {
                if (viewBinding is ItemBenefitBinding) viewBinding.title
                else (viewBinding as ItemBenefitOddBinding).title
            }
            val description by lazy {
                if (viewBinding is ItemBenefitBinding) viewBinding.description
                else (viewBinding as ItemBenefitOddBinding).description
            }
            // A title over 21 characters gets two lines and the description three; otherwise one
            // and four. Either way the total is five lines, e.g. a 25-character title gives 2 + 3.
            if (benefitItem.titleT != null && benefitItem.titleT!!.length > 21) {
                title.maxLines = 2
                description.maxLines = 3
            } else {
                title.maxLines = 1
                description.maxLines = 4
            }
            title.text = benefitItem.titleT
            description.text = benefitItem.descriptionT
            // The comparison ignores case, and a null type never matches. A match gives white text
            // on the red gradient; anything else gives charcoal text on the white gradient.
            if (type.equals(
                    context.resources.getString(R.string.benefit),
                    ignoreCase = true
                )
            ) {
                title.setTextColor(ContextCompat.getColor(context, R.color.white))
                description.setTextColor(ContextCompat.getColor(context, R.color.white))
                parentLayout.setBackgroundResource(R.drawable.gradient_background_red_benefit)
            } else {
                title.setTextColor(ContextCompat.getColor(context, R.color.charcoal))
                description.setTextColor(ContextCompat.getColor(context, R.color.charcoal))
                parentLayout.setBackgroundResource(R.drawable.gradient_background_white_benefit)
            }
            // The crop URL passes through CommonUtils.getImageValue before loading; without an
            // img1x value only the grey circular placeholder is loaded.
            if (benefitItem.imagecropurlS != null && benefitItem.imagecropurlS.img1x != null) {
                GlideUtilities.instance.loadImageTopCropWithCircularBorder(
                    context,
                    CommonUtils.getImageValue(benefitItem.imagecropurlS.img1x),
                    image,
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.circle_grey_background_placeholder
                    )
                )
            } else {
                GlideUtilities.instance.loadRoundedImage(
                    context,
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.circle_grey_background_placeholder
                    ), image
                )
            }
            // Set to null when the title is null.
            card.contentDescription = benefitItem.titleT?.lowercase()
        }
    }
}
