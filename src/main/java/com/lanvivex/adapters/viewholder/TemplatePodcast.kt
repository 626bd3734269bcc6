/*
 * Binds one content document to a podcast card inside a RecyclerView list and reports taps on that
 * card. updateData stores the card type, position and document, then rebuilds the footer. It then
 * picks child or main styling from the document's variant name and sizes the frame through
 * CardRatio. After that it calls updateBackgroundImage, which relies on the isChild flag and the
 * layout sizes set earlier in the same bind, so it must run after the styling branch. The click
 * listener reads the fields that the latest bind stored, and every step catches its own exceptions
 * instead of throwing them.
 */
package com.lanvivex.adapters.viewholder

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.constants.Constant
import com.lanvivex.interfaces.OnCardClickListener
import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.TemplatePodcastBinding

/**
 * View holder for a single podcast card; the listener may be null, and then taps on the card do
 * nothing.
 */
class TemplatePodcast(
    private val templatePodcastBinding: TemplatePodcastBinding,
    private val mOnCardClickListener: OnCardClickListener?
) : RecyclerView.ViewHolder(templatePodcastBinding.root) {
    var mContext: Context? = null
    /**
     * mCardType, mPosition and mDoc are overwritten on every bind, so a recycled holder always
     * reports the data of its current row when tapped.
     */
    private var mCardType = 0
    private var mPosition = 0
    private var mDoc: Doc? = null
    /**
     * Recomputed only when contentTypeText is non-null; updateBackgroundImage reads it to decide
     * which view's size is used for the image crop.
     */
    private var isChild = false
    /**
     * A new ManuUtils is built on every bind from this holder's itemView and the card listener.
     */
    var manuUtils: ManuUtils? = null

    /**
     * Forwards the stored card type, position and document to the listener; an exception thrown by
     * the callback is only logged.
     */
    internal var cardClickListener = View.OnClickListener {
        try {
            if (mOnCardClickListener != null) {
                mOnCardClickListener.onCardClick(mCardType, mPosition, mDoc)
            }
        } catch (e: Exception) {
            LoggerUtils.d(e.message)
        }
    }

    /**
     * Does nothing beyond storing the arguments when doc is null, so the views keep whatever the
     * previous bind left in them.
     */
    fun updateData(
        context: Context,
        cardType: Int,
        position: Int,
        doc: Doc?
    ) {
        try {
            this.mContext = context
            mCardType = cardType
            mPosition = position
            mDoc = doc
            if (doc != null) {
                // Clearing the container first keeps a recycled holder from stacking one extra
                // footer per bind.
                templatePodcastBinding.bottomLayoutPodcast.removeAllViews()
                val footerView: View = View.inflate(mContext, R.layout.template_bottom_layout, null)
                footerView.findViewById<RelativeLayout>(R.id.info_layout)!!
                    .setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.COLOR_EEEEEE))
                footerView.findViewById<View>(R.id.emojiBadge)!!.visibility = View.GONE
                // Both icon flags are cleared on the shared document object itself, not on a copy
                // held by this holder.
                mDoc?.isEmojiIconBlack = false
                mDoc?.isTimeIconBlack = false
                templatePodcastBinding.bottomLayoutPodcast.addView(footerView)

                manuUtils = ManuUtils(itemView, mOnCardClickListener)

                // When contentTypeText is null, only the footer is rebuilt, and the image,
                // headline, description and click listener are not updated.
                val pageUrl = doc.contentTypeText
                if (pageUrl != null) {
                    templatePodcastBinding.imageViewBackgroundPodcast.contentDescription = pageUrl
                    // Example: a variant name equal to Constant.CardType.VARIANT_CHILD.toString()
                    // gives a child card, while null or any other name gives a main card.
                    isChild = mDoc!!.getmVariantName() != null && mDoc!!
                        .getmVariantName() == Constant.CardType.VARIANT_CHILD.toString()
                    manuUtils!!.setValues(
                        mContext,
                        63, doc, mPosition
                    )

                    // Child cards get a different info background, show the episode description
                    // and use the collection or gallery ratio. Main cards hide the description and
                    // use the podcast ratio on both the frame and the image.
                    if (isChild) {
                        templatePodcastBinding.layoutInfoPodcast.setBackgroundResource(R.color.COLOR_EEEEEE)
                        templatePodcastBinding.textviewDesc.visibility = View.VISIBLE
                        templatePodcastBinding.textviewDesc.text = mDoc!!.episodeDesc
                        CardRatio.getInstance(mContext)
                            .setCollectionOrGalleryCardRatio(templatePodcastBinding.podcastFrame, doc.isHeroCard)
                    } else {
                        templatePodcastBinding.layoutInfoPodcast.setBackgroundResource(R.color.COLOR_F47963)
                        templatePodcastBinding.textviewDesc.visibility = View.GONE
                        CardRatio.getInstance(mContext).setCardRatioForPodcast(
                            templatePodcastBinding.podcastFrame,
                            templatePodcastBinding.imageViewBackgroundPodcast, mPosition, doc.isHeroCard, isChild, false
                        )
                    }

                    // Runs after the CardRatio calls, because updateBackgroundImage reads the
                    // current layout-param width and height of the frame or the image view.
                    val imageCrop = mDoc!!.imageCropUrl
                    updateBackgroundImage(imageCrop)

                    // An empty headline hides the text view, so a recycled card shows no stale
                    // title.
                    if (mDoc!!.getmHeadLinet().isNotEmpty()) {
                        templatePodcastBinding.tvPodcastHeadline.visibility = View.VISIBLE
                        templatePodcastBinding.tvPodcastHeadline.text = mDoc!!.getmHeadLinet()
                    } else {
                        templatePodcastBinding.tvPodcastHeadline.visibility = View.GONE
                    }

                    // The listener is attached only to cardView, not to the whole itemView.
                    templatePodcastBinding.cardView.setOnClickListener(cardClickListener)
                }
            }

        } catch (e: Exception) {
            // Any failure is reported with a tag, and the card may be left with only part of this
            // bind applied.
            CommonUtils.catchException("Podcast ==>", e.toString())
        }

    }

    /**
     * Chooses a crop URL for the target size: main cards use podcastFrame's layout params, child
     * cards use imageViewBackgroundPodcast's. A MATCH_PARENT or WRAP_CONTENT size is passed as -1f
     * or -2f.
     */
    private fun updateBackgroundImage(imageCrop: ImageCrop) {
        try {
            var bgImageUrl: String? = null
            //Load background image
            if (!isChild) {
                //a. Load data for main Podcast
                bgImageUrl = com.lanvivex.managers.screenratio.CardRatio.getInstance(mContext)
                    .getAbsoluteImageRatio(imageCrop, templatePodcastBinding.podcastFrame.layoutParams.width.toFloat(), templatePodcastBinding.podcastFrame.layoutParams.height.toFloat())
            } else if (isChild) {
                //b. Load data for child Podcast
                bgImageUrl = CardRatio.getInstance(mContext)
                    .getAbsoluteImageRatio(imageCrop, templatePodcastBinding.imageViewBackgroundPodcast.layoutParams.width.toFloat(), templatePodcastBinding.imageViewBackgroundPodcast.layoutParams.height.toFloat())
            }
            // With no URL, the drawable is cleared and the shape background is shown, so a
            // recycled holder does not keep the previous image.
            if (bgImageUrl != null) {
                GlideUtilities.getInstance().loadImage(mContext, bgImageUrl, templatePodcastBinding.imageViewBackgroundPodcast)
            } else {
                templatePodcastBinding.imageViewBackgroundPodcast.setImageDrawable(null)
                templatePodcastBinding.imageViewBackgroundPodcast.setBackgroundResource(R.drawable.manunow_shape_full)
            }
        } catch (e: Exception) {
            // On failure only the background is set, so a drawable already loaded into the view
            // stays in place.
            templatePodcastBinding.imageViewBackgroundPodcast.setBackgroundResource(R.drawable.manunow_shape_full)
            CommonUtils.catchException("Load BackgroundImage", e.message)
        }

    }
}
