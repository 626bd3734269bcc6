/*
 * Binds one quiz answer in a RecyclerView, either as a square image tile or as a fixed-size text
 * button, and draws its selected state. The holder shares a list of Boolean selection flags,
 * indexed by adapter position, with its caller. updateData stores that list, restores the selected
 * look when the item is rebound, and on a click sets the flag before notifying the listener.
 * updateData must run before onImageLoaded, which reads the same lateinit list to redraw the
 * selection once an image finishes loading. setSelected draws the image or text highlight and
 * appends a selected suffix to the accessibility label.
 */
package com.lanvivex.adapters.viewholder

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.model.Quiz.QuestionOption
import com.lanvivex.ui.quiz.OnImageLoadedListener
import com.lanvivex.ui.quiz.OnQuestionOptionsClickListener
import com.lanvivex.ui.quiz.QuizCollectionActivity
import com.lanvivex.ui.quiz.QuizUtils
import com.lanvivex.utilities.DeviceUtility
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ItemQuizOptionBinding

class QuizOptionViewHolder(private val itemQuizOptionBinding: ItemQuizOptionBinding) :
    RecyclerView.ViewHolder(itemQuizOptionBinding.root),
    OnImageLoadedListener {
    /**
     * Selection flags indexed by adapter position. They are assigned in updateData, so
     * onImageLoaded must not run before the first bind.
     */
    private lateinit var mSelectedOptions: ArrayList<Boolean>
    /**
     * Accessibility label saved during binding so setSelected can append the selected suffix to
     * it; if the new option has neither alt text nor option text, it keeps the previous bind's
     * value.
     */
    private var contentDescription: String? = null
    /**
     * Corner radius used both for loading the image and for the yellow selection border, so the
     * highlight follows the image's corners.
     */
    private val cornerDp = 7
    /**
     * The layout's original background, captured once at construction, so each text bind can
     * restore a fresh copy after an earlier bind changed the background.
     */
    private val defaultOptionBackground = itemQuizOptionBinding.parentOption.background?.constantState

    override fun onImageLoaded(context: Context) {
        val position = adapterPosition
        // Redraws only when the holder is still attached and its position is flagged as selected;
        // the image branch is forced because only image options load pictures.
        if (position != RecyclerView.NO_POSITION && mSelectedOptions.get(position)) {
            setSelected(context, true, false)
        }
    }

    fun updateData(
        activityContext: Context,
        option: QuestionOption?,
        isImageOption: Boolean,
        onQuestionOptionsClickListener: OnQuestionOptionsClickListener,
        mSelecetdOptions: ArrayList<Boolean>
    ) {
        mSelectedOptions = mSelecetdOptions
        if (isImageOption) {
            val params = itemQuizOptionBinding.parentOption.layoutParams
            params.height =
                itemView.context.resources.getDimension(R.dimen.image_option_dimen).toInt()
            params.width =
                itemView.context.resources.getDimension(R.dimen.image_option_dimen).toInt()

            itemQuizOptionBinding.parentOption.setBackgroundResource(R.drawable.quiz_image_option)
            itemQuizOptionBinding.textQuizOption.setText(option?.optionText)
        } else {
            val params =
                itemQuizOptionBinding.parentOption.layoutParams as RecyclerView.LayoutParams
            params.height =
                itemView.context.resources.getDimension(R.dimen.normal_option_height).toInt()
            params.width =
                itemView.context.resources.getDimension(R.dimen.normal_option_width).toInt()
            params.setMargins(
                itemView.context.resources.getDimension(R.dimen.dp_14).toInt(),
                0,
                itemView.context.resources.getDimension(R.dimen.dp_14).toInt(),
                0
            )
            // newDrawable gives this view its own instance, so a transition started on this
            // background does not change other views built from the same constant state.
            defaultOptionBackground?.let {
                itemQuizOptionBinding.parentOption.background = it.newDrawable()
            }
            itemQuizOptionBinding.textQuizOption.setText(option?.optionText)
        }

        // Alt text takes precedence over option text for the content description.
        if (!TextUtils.isEmpty(
                option?.altText
            )
        ) {
            contentDescription = option?.altText
            itemQuizOptionBinding.parentOption.setContentDescription(contentDescription)
        } else if (!TextUtils.isEmpty(option?.optionText)) {
            contentDescription = option?.optionText
            itemQuizOptionBinding.parentOption.setContentDescription(contentDescription)
        }

        itemQuizOptionBinding.parentOption.requestLayout()
        // Uses the image path only when the option has a crop URL; an image option without one
        // shows its text instead.
        if (isImageOption && option != null && option.imageCropUrl != null) {
            itemQuizOptionBinding.imageQuizOption.visibility = View.VISIBLE
            itemQuizOptionBinding.textQuizOption.visibility = View.GONE

            // The image size is derived from the view's current measured width and height.
            val imageRatio = CardRatio.getInstance(activityContext).getAbsoluteImageRatio(option.imageCropUrl,itemQuizOptionBinding.imageQuizOption.measuredWidth.toFloat(),itemQuizOptionBinding.imageQuizOption.measuredHeight.toFloat())

            GlideUtilities.getInstance()
                .loadImageWithRoundCornerWithPlaceholder(
                    activityContext, imageRatio,
                    itemQuizOptionBinding.imageQuizOption,
                    R.drawable.quiz_image_placeholder, cornerDp, this
                )
        } else {
            itemQuizOptionBinding.imageQuizOption.visibility = View.GONE
            itemQuizOptionBinding.textQuizOption.visibility = View.VISIBLE
            itemQuizOptionBinding.textQuizOption.setText(option?.optionText)
            // Horizontal padding is applied only to text options; an image option that falls back
            // to text keeps its existing padding.
            if (!isImageOption) {
                itemQuizOptionBinding.textQuizOption.setPadding(
                    itemView.context.resources.getDimension(R.dimen.dp_10_5).toInt(), 0,
                    itemView.context.resources.getDimension(R.dimen.dp_10_5).toInt(), 0
                )
            }
        }


        // Restores the selected look without animation when this position is already flagged, for
        // example after the holder is recycled.
        if (mSelecetdOptions.get(getBindingAdapterPosition())) {
            setSelected(activityContext, isImageOption, false)
        }

        // Taps count only while the activity's isQuestionOptionClickable is true and the option is
        // not yet flagged. Each option therefore reaches the listener at most once while its flag
        // stays set.
        itemQuizOptionBinding.parentOption.setOnClickListener { v: View? ->
            if ((activityContext as QuizCollectionActivity).isQuestionOptionClickable && !mSelecetdOptions.get(
                    getBindingAdapterPosition()
                )
            ) {
                setSelected(activityContext, isImageOption, true)
                // The flag is set before the listener is called, so the listener sees the updated
                // list.
                mSelecetdOptions.set(getBindingAdapterPosition(), true)
                onQuestionOptionsClickListener.onOptionClick(option, getBindingAdapterPosition())
            }
        }
    }

    private fun setSelected(
        activityContext: Context,
        isImageOption: Boolean,
        doAnimation: Boolean
    ) {
        // If the image has a drawable, it is cast to BitmapDrawable and replaced with a copy that
        // has a 2 dp yellow rounded border. Otherwise the frame background switches to the
        // selected resource.
        if (isImageOption) {
            if (itemQuizOptionBinding.imageQuizOption.getDrawable() != null) {
                val bitmapDrawable = itemQuizOptionBinding.imageQuizOption
                    .getDrawable() as BitmapDrawable
                val bitmap = bitmapDrawable.bitmap
                val bitmap1 = QuizUtils.getRoundedCornerBitmap(
                    bitmap,
                    ContextCompat.getColor(activityContext, R.color.yellow),
                    cornerDp,
                    DeviceUtility.getDpToPx(activityContext, 2),
                    activityContext
                )
                itemQuizOptionBinding.imageQuizOption.setImageBitmap(bitmap1)
            } else {
                itemQuizOptionBinding.parentOption
                    .setBackgroundResource(R.drawable.quiz_image_option_selected)
            }
        } else {
            // On a tap, the background is cast to TransitionDrawable and cross-fades over 200 ms
            // while the frame scales from 90% to full size around its centre over 300 ms. On a
            // rebind, the selected background is set directly.
            if (doAnimation) {
                val bgDrawable = itemQuizOptionBinding.parentOption.getBackground()
                val mTransition = bgDrawable as TransitionDrawable
                mTransition.setCrossFadeEnabled(true)
                mTransition.startTransition(200)

                val scaleAnimation = ScaleAnimation(
                    0.9f,
                    1.0f,
                    0.9f,
                    1.0f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
                // fillAfter keeps the final full-size scale after the animation ends.
                scaleAnimation.setFillAfter(true)
                scaleAnimation.setDuration(300)
                itemQuizOptionBinding.parentOption.startAnimation(scaleAnimation)
            } else {
                itemQuizOptionBinding.parentOption
                    .setBackgroundResource(R.drawable.quiz_option_bg_selected)
            }
        }

        // Both paths end here, so screen readers announce the stored label followed by the
        // selected string.
        itemQuizOptionBinding.parentOption
            .setContentDescription(contentDescription + activityContext.getString(R.string.selected))
    }
}
