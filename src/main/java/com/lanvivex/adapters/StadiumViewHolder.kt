/*
 * Binds one benefits document to a stadium card row, using either of two generated layout bindings
 * that expose the same view ids. updateData reads the title, description, call-to-action label and
 * URL, and cropped image of the item at position. It shows or hides each view depending on whether
 * that value is present, and styles visible text with fonts loaded from assets. The button and the
 * card both get click listeners that first reset their enabled state from the URL through
 * viewClickDeeplinkOpen. They then pass the document, its position and the enclosing doclist to
 * the optional callback.
 */
package com.lanvivex.adapters

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lanvivex.customviews.ManuButtonView
import com.lanvivex.interfaces.viewClickCallback
import com.lanvivex.model.myprofile.BenefitsResponse
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.FontUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.StadiumViewItemBinding
import com.mu.muclubapp.databinding.StadiumViewItemOddBinding

class StadiumViewHolder(viewGroup: ViewGroup, private val viewBinding: ViewBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    fun updateData(
        stadiumItem: List<BenefitsResponse.Grouped.ContenttypeT.Group.Doclist.Doc>,
        position: Int,
        context: Context,
        mRetryCallbackFromStadiumAdapter: viewClickCallback?,
        benifitDataDoc: BenefitsResponse.Grouped.ContenttypeT.Group.Doclist
    ) {

        // Each view is resolved lazily from the binding given to the constructor. Any binding that
        // is not StadiumViewItemBinding is cast to StadiumViewItemOddBinding, so the constructor
        // expects one of these two types, and any other type fails with ClassCastException on
        // first access.
        val stadiumTitle by lazy {
            if (viewBinding is StadiumViewItemBinding)
                ((viewBinding) as StadiumViewItemBinding).stadiumTitle
            else
                ((viewBinding) as StadiumViewItemOddBinding).stadiumTitle
        }

        val description by lazy {
            if (viewBinding is StadiumViewItemBinding)
                ((viewBinding) as StadiumViewItemBinding).description
            else
                ((viewBinding) as StadiumViewItemOddBinding).description
        }

        val viewButtonReg by lazy {
            if (viewBinding is StadiumViewItemBinding)
                ((viewBinding) as StadiumViewItemBinding).viewButtonReg
            else
                ((viewBinding) as StadiumViewItemOddBinding).viewButtonReg
        }

        val card by lazy {
            if (viewBinding is StadiumViewItemBinding)
                ((viewBinding) as StadiumViewItemBinding).card
            else
                ((viewBinding) as StadiumViewItemOddBinding).card
        }

        val circleImage by lazy {
            if (viewBinding is StadiumViewItemBinding)
                ((viewBinding) as StadiumViewItemBinding).circleImage
            else
                ((viewBinding) as StadiumViewItemOddBinding).circleImage
        }

        /* To load title */
        val title = stadiumItem.get(position).titleT
        // A null or empty title sets the view to GONE so it takes no space in the card. A visible
        // title is limited to two lines and cut off with a trailing ellipsis.
        if (title != null && title.length > 0) {
            stadiumTitle.setText(title)
            stadiumTitle.visibility = View.VISIBLE
            stadiumTitle.typeface = FontUtils.fromAsset(
                context,
                context.resources.getString(R.string.font_primary_medium)
            )
            stadiumTitle.setTextSize(12f)
            stadiumTitle.setMaxLines(2)
            stadiumTitle.setEllipsize(TextUtils.TruncateAt.END)
        } else {
            stadiumTitle.visibility = View.GONE
        }

        /* To load desc */
        val it = stadiumItem.get(position).descriptionT
        // The description follows the same rule as the title, but uses the italic font at 11sp.
        if (it != null && it.length > 0 && it != "") {
            description.setText(it)
            description.visibility = View.VISIBLE
            description.typeface = FontUtils.fromAsset(
                context,
                context.resources.getString(R.string.font_primary_italic)
            )
            description.setTextSize(11f)
            description.setMaxLines(2)
            description.setEllipsize(TextUtils.TruncateAt.END)
        } else {
            description.visibility = View.GONE
        }

        /* To load button */
        val btnText = stadiumItem.get(position).ctatitleT
        val viewLength = stadiumItem.get(position).ctaurlstringS
        // The button is shown and the button and card enabled only when the label and URL are both
        // non-null and the URL is non-empty. In every other case the button is hidden and both
        // views are disabled. An empty label with a valid URL still gives a visible, enabled
        // button with no text.
        if (btnText != null && viewLength != null) {
            if (viewLength.length > 0) {
                // The label is never shortened here. A 20-character label is shown as it is, and a
                // 25-character label is shown in full with "..." added after it.
                if (btnText.length <= 20) {
                    viewButtonReg.setText(btnText)
                } else {
                    viewButtonReg.setText(btnText + "...")
                }

                viewButtonReg.visibility = View.VISIBLE
                viewButtonReg.setEnabled(true)
                card.setEnabled(true)

                viewButtonReg.setTypeface(
                    FontUtils.fromAsset(
                        context,
                        context.resources.getString(R.string.font_primary_regular)
                    )
                )
                viewButtonReg.setTextSize(11f)
            } else {
                viewButtonReg.visibility = View.GONE
                viewButtonReg.setEnabled(false)
                card.setEnabled(false)
            }
        } else {
            viewButtonReg.visibility = View.GONE
            viewButtonReg.setEnabled(false)
            card.setEnabled(false)
        }

        /* To load image */
        val imageCropUrlS = stadiumItem.get(position).imagecropurlS
        // Only a non-null, non-empty img1x URL is loaded, through getImageValue with top crop and
        // a circular border. A missing crop object, a null img1x or an empty string all show the
        // rounded placeholder drawable instead.
        if (imageCropUrlS != null) {
            if (imageCropUrlS.img1x != null) {
                val imgUrl = stadiumItem.get(position).imagecropurlS?.img1x
                if (imgUrl != null && imgUrl.length > 0) {
                    GlideUtilities.instance.loadImageTopCropWithCircularBorder(
                        context,
                        CommonUtils.getImageValue(
                            stadiumItem.get(position).imagecropurlS?.img1x
                        ), circleImage,
                        ContextCompat.getDrawable(context, R.drawable.ic_image_place_holder)
                    )
                } else {
                    GlideUtilities.instance.loadRoundedImage(
                        context,
                        ContextCompat.getDrawable(context, R.drawable.ic_image_place_holder),
                        circleImage
                    )
                }
            } else {
                GlideUtilities.instance.loadRoundedImage(
                    context,
                    ContextCompat.getDrawable(context, R.drawable.ic_image_place_holder),
                    circleImage
                )
            }
        } else {
            GlideUtilities.instance.loadRoundedImage(
                context,
                ContextCompat.getDrawable(context, R.drawable.ic_image_place_holder),
                circleImage
            )
        }

        /* Click Listener */
        viewButtonReg.setOnClickListener(View.OnClickListener {
            // The enabled state is worked out again from the URL before the tap is passed to the
            // callback.
            viewClickDeeplinkOpen(stadiumItem, position, viewButtonReg, card)
            mRetryCallbackFromStadiumAdapter?.cardClick(
                stadiumItem.get(position),
                position,
                benifitDataDoc
            )
        })

        // A tap on the card does the same as a tap on the button. Both capture the list and the
        // position at bind time, so the callback gets whatever stadiumItem holds at that index
        // when the tap happens.
        card.setOnClickListener(View.OnClickListener {
            viewClickDeeplinkOpen(stadiumItem, position, viewButtonReg, card)

            mRetryCallbackFromStadiumAdapter?.cardClick(
                stadiumItem.get(position),
                position,
                benifitDataDoc
            )
        })
    }

    /**
     * Opens nothing itself; it only enables the button and card when ctaurlstringS is non-empty,
     * and disables them when it is null or empty.
     */
    private fun viewClickDeeplinkOpen(
        stadiumItem: List<BenefitsResponse.Grouped.ContenttypeT.Group.Doclist.Doc>,
        position: Int,
        view_button_reg: ManuButtonView,
        card: LinearLayout
    ) {
        val deeplinkUrl = stadiumItem.get(position).ctaurlstringS
        if (deeplinkUrl != null && deeplinkUrl.length > 0) {
            view_button_reg.setEnabled(true)
            card.setEnabled(true)
        } else {
            view_button_reg.setEnabled(false)
            card.setEnabled(false)
        }

    }
}
