/*
 * Renders an image-only content card as a rounded, full-width image that opens the card's url as a
 * deep link when tapped. createViewHolder inflates the layout, gives it a rounded background and,
 * on the first layout pass, widens it to MATCH_PARENT. bindViewHolder fills the image and hides
 * the unread bar. It also sets up click handling and records the card's measured height in
 * preferences on the next layout pass. The two extension helpers convert dp margins to pixels for
 * bindViewHolder.
 */
package com.lanvivex.braze.content_cards

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.braze.models.cards.Card
import com.braze.models.cards.ImageOnlyCard
import com.braze.ui.contentcards.view.BaseContentCardView
import com.braze.ui.contentcards.view.ContentCardViewHolder
import com.lanvivex.R
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.preferences.Preferences
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.LoggerUtils

/**
 * A content card containing only an image, shown with rounded corners and opening the card's
 * url as a deep link when clicked.
 */
class ImageOnlyContentCardView(context: Context) : BaseContentCardView<ImageOnlyCard>(context) {

    override fun createViewHolder(viewGroup: ViewGroup): ContentCardViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.braze_content_card_image_only, viewGroup, false)

        val viewTreeObserver: ViewTreeObserver = view.viewTreeObserver
        // The listener removes itself on its first call, so the width is forced to MATCH_PARENT
        // only once per inflated view.
        viewTreeObserver.addOnGlobalLayoutListener (object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                view.viewTreeObserver.removeGlobalOnLayoutListener (this)
                val widthView = view.measuredWidth

                val heightView = view.measuredHeight

                val params = view.layoutParams

                params.width = ViewGroup.LayoutParams.MATCH_PARENT

                view.layoutParams = params

                view.requestLayout()
            }
        })

        val gdImages = GradientDrawable()
        // GradientDrawable takes the radius in pixels, so the visible rounding varies with screen
        // density.
        gdImages.cornerRadius = 22f
        view.background = gdImages

        return ViewHolder(view)
    }

    override fun bindViewHolder(viewHolder: ContentCardViewHolder, card: Card) {
        // Cards of any other type are skipped silently and leave the holder unbound.
        if (card !is ImageOnlyCard) {
            return
        }
        super.bindViewHolder(viewHolder, card)
        val imageOnlyViewHolder = viewHolder as ViewHolder
        setOptionalCardImage(imageOnlyViewHolder.imageView, card.aspectRatio, card.imageUrl, card)

        val gdImages = GradientDrawable()
        gdImages.cornerRadius = 22f
        // The !! calls throw if the layout lacks either id, because findViewById returned null.
        imageOnlyViewHolder.unreadBar!!.visibility = View.GONE
        imageOnlyViewHolder.imageView!!.background = gdImages
        // clipToOutline makes the image follow the rounded background's outline, so its corners
        // are cut too.
        imageOnlyViewHolder.imageView!!.clipToOutline = true
        val cardView = this
        imageOnlyViewHolder.itemView.setOnClickListener {

            // A null or blank url makes the click do nothing: no analytics event and no deep link.
            if (!card.url.isNullOrBlank()) {
                card.url?.let { it1 ->
                    AnalyticsTag.setCardClickEventForBraze(
                        cardView.context,
                        it1,
                        ""
                    )
                }

                DeepLinkUtils.getInstance()
                    .onClickDeeplinkHandled(cardView.context, card.url, null, false, false)
            }


        }

        // Zero dp converts to zero pixels. The call only has an effect when the item's layout
        // params are MarginLayoutParams.
        imageOnlyViewHolder.itemView.setMargins(0,0,0,0)
        imageOnlyViewHolder.itemView.setPadding(0,0,0,0)
        val viewImgHeightRatio: ViewTreeObserver =  imageOnlyViewHolder.itemView.viewTreeObserver
        viewImgHeightRatio.addOnGlobalLayoutListener (object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                // Measure specs of 0 mean UNSPECIFIED, so the stored height is the card's natural
                // height, not one limited by its parent.
                imageOnlyViewHolder.itemView.measure(0,0)
                // Removing the listener here stores the height once per bind. Each rebind adds a
                // new listener and overwrites the same key.
                imageOnlyViewHolder.itemView.viewTreeObserver.removeGlobalOnLayoutListener (this)
                val widthView = imageOnlyViewHolder.itemView.measuredWidth

                val heightView = imageOnlyViewHolder.itemView.measuredHeight
                // Saves the measured card height to preferences
                Preferences.getInstance(context).saveToPrefs(
                    "BrazeCardHeightShort",
                    heightView
                )
                LoggerUtils.d("Myheight2",".."+heightView)
            }



        })

    }

    private inner class ViewHolder(view: View) : ContentCardViewHolder(view, false) {
        /**
         * Both views are nullable because findViewById returns null when the id is absent from the
         * layout.
         */
        val imageView: ImageView? = view.findViewById(R.id.com_braze_image_only_content_card_imageview)
        val unreadBar: View? = view.findViewById(R.id.tv_stream_content_card_indicator_unread_top)
    }

    /**
     * A null argument leaves that margin as it was. For example, 8 dp at density 2.0 gives 16 px.
     */
    fun View.setMargins(
        leftMarginDp: Int? = null,
        topMarginDp: Int? = null,
        rightMarginDp: Int? = null,
        bottomMarginDp: Int? = null
    ) {
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            leftMarginDp?.run { params.leftMargin = this.dpToPx(context) }
            topMarginDp?.run { params.topMargin = this.dpToPx(context) }
            rightMarginDp?.run { params.rightMargin = this.dpToPx(context) }
            bottomMarginDp?.run { params.bottomMargin = this.dpToPx(context) }
            requestLayout()
        }
    }

    /**
     * toInt truncates, so 3 dp at density 1.5 gives 4.5, which becomes 4 px.
     */
    fun Int.dpToPx(context: Context): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(), context.resources.displayMetrics
    ).toInt()

}
