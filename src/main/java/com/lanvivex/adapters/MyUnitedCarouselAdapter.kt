/*
 * Turns a list of Doc items into carousel cards. getItemViewType maps each item's contentTypeText
 * to a numeric code, onCreateViewHolder inflates an image, video or blank card for that code, and
 * onBindViewHolder fills the card at that position. The image and video holders bind the same way:
 * they set the headline, load the background, and wire click listeners that report (viewtype,
 * position, item) to onCardClickListener. Each then calls setContentaccess, which may show an
 * access label and move the description, and builds the accessibility text last because that text
 * reads the label's visibility.
 */
package com.lanvivex.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.interfaces.OnCarouselCardClickListener
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.paywall.PaywallDataValidator
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.ui.unitednowhighlights.BlankViewHolder
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LocaleUtility
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.HighlightBlankCardBinding
import com.mu.muclubapp.databinding.MyunitedImageCarouselBinding
import com.mu.muclubapp.databinding.MyunitedVideoCarouselBinding

/**
 * carouselResponseList may be null or hold null entries. A null list shows no cards, and null
 * entries are skipped when binding.
 */
class MyUnitedCarouselAdapter(
    val mContext: Context,
    val carouselResponseList: List<Doc?>?,
    val onCardClickListener: OnCarouselCardClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigned by every onCreateViewHolder branch and returned at the end of that method.
     */
    private var mRecyclerViewHolder: RecyclerView.ViewHolder? = null
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The codes must match getItemViewType: 1 is article, 4 is image, 6 is video, 17 is print
        // product, 401 is united competition and -1 is any other type.
        when (viewType) {
            /*Carousel Image Card: article (1) and image (4)*/
            1, 4 -> {
                // An inflation exception here is printed and then swallowed, so no holder is
                // assigned in this call.
                try {
                    val binding: MyunitedImageCarouselBinding =
                        DataBindingUtil.inflate(
                            LayoutInflater.from(viewGroup.context),
                            R.layout.myunited_image_carousel,
                            viewGroup,
                            false
                        )
                    mRecyclerViewHolder = ImageViewHolder(binding)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            /*Carousel Video Card*/
            6 -> {
                val binding: MyunitedVideoCarouselBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(viewGroup.context),
                        R.layout.myunited_video_carousel,
                        viewGroup,
                        false
                    )
                mRecyclerViewHolder = VideoImageViewHolder(binding)
            }
            /*Print product (17) and united competition (401) use the image card*/
            17, 401 -> {
                try {
                    val binding: MyunitedImageCarouselBinding =
                        DataBindingUtil.inflate(
                            LayoutInflater.from(viewGroup.context),
                            R.layout.myunited_image_carousel,
                            viewGroup,
                            false
                        )
                    mRecyclerViewHolder = ImageViewHolder(binding)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            -1 -> {
                // The blank card is inflated as a generic binding and then cast to its concrete
                // binding type for BlankViewHolder.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(viewGroup.context),
                    R.layout.highlight_blank_card,
                    viewGroup,
                    false
                ) as HighlightBlankCardBinding
                mRecyclerViewHolder = BlankViewHolder(binding, mContext)
            }
        }
        return mRecyclerViewHolder as RecyclerView.ViewHolder
    }

    override fun getItemCount(): Int {
        // A null list counts as zero items, so RecyclerView never asks for a position.
        return carouselResponseList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is recomputed from the position, so it matches the code that chose this
        // holder type in onCreateViewHolder.
        val viewtype = getItemViewType(position)
        when (viewtype) {
            1 -> {
                setImageHolder(position, holder, viewtype)
            }
            4 -> {
                setImageHolder(position, holder, viewtype)
            }
            6 ->
                if (carouselResponseList!!.size > position) {
                    val mDoc = carouselResponseList[position] ?: return
                    (holder as VideoImageViewHolder).bind(mDoc, position, viewtype)
                }

            17 -> {
                setImageHolder(position, holder, viewtype)
            }
            401 -> {
                setImageHolder(position, holder, viewtype)
            }
            -1 -> (holder as BlankViewHolder).bind(position, viewtype)
        }
    }

    /*Bind data to image view*/
    private fun setImageHolder(position: Int, holder: RecyclerView.ViewHolder, viewtype: Int) {
        // Same guard as the video case: the position must be inside the list, and a null Doc skips
        // binding.
        if (carouselResponseList!!.size > position) {
            val mDoc: Doc = carouselResponseList[position] ?: return
            (holder as ImageViewHolder).bind(mDoc, position, viewtype)
        }
    }


    override fun getItemViewType(position: Int): Int {
        // For example, an item whose contentTypeText fromStringValue maps to VIDEO returns 6,
        // which creates a VideoImageViewHolder and then binds through its bind. A null list or a
        // null item passes null to fromStringValue.
        return when (Constant.MyunitedCarouselType.fromStringValue(carouselResponseList?.get(position)?.contentTypeText)) {
            Constant.MyunitedCarouselType.IMAGE -> 4
            Constant.MyunitedCarouselType.VIDEO -> 6
            Constant.MyunitedCarouselType.ARTICLE -> 1
            Constant.MyunitedCarouselType.PRINTPRODUCT -> 17
            Constant.MyunitedCarouselType.UNITED_COMPETITION -> 401
            else -> -1
        }
    }


    /*Viewholder for Image item*/
    inner class ImageViewHolder(private val binding: MyunitedImageCarouselBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var view: View

        init {
            view = binding.root
        }


        fun bind(item: Doc, position: Int, viewtype: Int) {
            // A non-blank pageTitle decides whether the text is set, but headLine is the text
            // shown. With a blank title the text view is left empty.
            binding.textviewDesc.text = ""
            if (item.pageTitle != null) {
                if (item.pageTitle.trim().length > 0)
                    binding.textviewDesc.text = item.headLine
            }


            CommonUtils.loadCarouselBackgroundImage(mContext, item, binding.imageviewBackground)
            // The card layout and the background image both report the same click, so a tap on
            // either one gives the listener the view type, the position captured at bind time, and
            // the Doc.
            binding.layoutimage.setOnClickListener { onCardClickListener.onCarouselCardClick(viewtype,position,item) }
            binding.imageviewBackground.setOnClickListener { onCardClickListener.onCarouselCardClick(viewtype,position,item) }
            //Display content access type on top of the image carousel card
            setContentaccess(
                binding.textviewContentAccessCarousel,
                item,
                binding.textviewDesc
            )
            // setContentaccess runs first, so this check sees the label's final state. With the
            // label visible, the description is contentTypeText, then the label, then the
            // headline, separated by spaces. Otherwise the label is left out.
            if (binding.textviewContentAccessCarousel != null && binding.textviewContentAccessCarousel.visibility == View.VISIBLE)
                binding.layoutimage.contentDescription =
                    item.contentTypeText + " " + binding.textviewContentAccessCarousel.text + " " + binding.textviewDesc.text
            else {
                binding.layoutimage.contentDescription =
                    item.contentTypeText + " " + binding.textviewDesc.text
            }
        }
    }

    /*Viewholder for Video item*/
    inner class VideoImageViewHolder(private val binding: MyunitedVideoCarouselBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var view: View

        init {
            view = binding.root
        }

        /**
         * Mirrors ImageViewHolder.bind for the video layout, including the non-blank pageTitle
         * check that decides whether the headline is shown.
         */
        fun bind(item: Doc, position: Int, viewtype: Int) {
            binding.textviewDesc.text = ""
            if (item.pageTitle != null) {
                if (item.pageTitle.trim().length > 0)
                    binding.textviewDesc.text = item.headLine
            }
            // The background is loaded through the same helper as image cards, only into the video
            // background view.
            CommonUtils.loadCarouselBackgroundImage(mContext, item, binding.videoViewBackground)
            binding.layoutvideo.setOnClickListener { onCardClickListener.onCarouselCardClick(viewtype,position,item) }
            binding.videoViewBackground.setOnClickListener { onCardClickListener.onCarouselCardClick(viewtype,position,item) }
            //Display content access type on top of the video carousel card
            setContentaccess(
                binding.textviewContentAccessVd,
                item,
                binding.textviewDesc
            )
            // Built after setContentaccess for the same reason as on image cards, so a visible
            // access label is read out before the headline.
            if (binding.textviewContentAccessVd != null && binding.textviewContentAccessVd.visibility == View.VISIBLE)
                binding.layoutvideo.contentDescription =
                    item.contentTypeText + " " + binding.textviewContentAccessVd.text + " " + binding.textviewDesc.text
            else {
                binding.layoutvideo.contentDescription =
                    item.contentTypeText + " " + binding.textviewDesc.text
            }

        }


    }

    //Display content access type on top of the carousel card
    private fun setContentaccess(
        textviewContentAccess: ManuTextView?,
        mDoc: Doc,
        textviewDesc: ManuTextView
    ) {
        // Only the English language changes anything. For other languages the label and the
        // description layout params are left as the layout or a previous bind set them.
        if (LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE) {
            val layoutParamsPaywallmsg =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            // The default top margin applies when no label is shown. The subscription branch
            // resets it to zero because the label then sits above the description.
            layoutParamsPaywallmsg.setMargins(
                0,
                mContext.resources.getDimensionPixelSize(R.dimen.carousel_margin_top_value),
                0,
                0
            )
            textviewDesc.layoutParams = layoutParamsPaywallmsg
            // The label text is cleared on each bind so a recycled card does not keep an old
            // label. The non-null assertion means a missing label view throws here.
            textviewContentAccess!!.text = ""
            val contentAccessType = mDoc.contentaccessT
            // A missing or empty access type is derived from the Doc and stored back on it, so
            // later binds of the same Doc reuse the stored value.
            if (contentAccessType == null || contentAccessType.isEmpty()) {
                mDoc.contentaccessT = mDoc.getContentAccessType(mDoc)
            }
            if (mDoc.contentaccessT != null)
                // The stored value is replaced by its market-specific form on each bind, and the
                // comparisons below use that converted value.
                mDoc.contentaccessT =
                    CommonUtils.getContentAccessTypeMarket(mDoc.contentaccessT)

            // The subscription label is shown only when the access type is ACCOUNT_SUBSCRIPTION
            // and checkPurchasedSubscription returns false. Its text comes from the dictionary key
            // mutvHeroSubscriptionbtn.
            if (mDoc.contentaccessT == Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString()
                && !PaywallDataValidator.getInstance()
                    .checkPurchasedSubscription()
            ) {
                textviewContentAccess.visibility = View.VISIBLE
                textviewContentAccess.text =
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.mutvHeroSubscriptionbtn.toString())
                layoutParamsPaywallmsg.setMargins(
                    0,
                    0,
                    0,
                    0
                )
                textviewDesc.layoutParams = layoutParamsPaywallmsg
            } else if (mDoc.contentaccessT == Constant.ContentAccessType.REGISTERED.toString()
                && !CommonUtils.isUserLoggedIn(CurrentContext.getInstance().currentActivity as Context)
            ) {
                textviewContentAccess.visibility = View.GONE
            } else if (mDoc.contentaccessT == Constant.ContentAccessType.FREE_TO_VIEW.toString()) {
                textviewContentAccess.visibility = View.GONE
            } else
                textviewContentAccess.visibility = View.GONE
        }
    }


}
