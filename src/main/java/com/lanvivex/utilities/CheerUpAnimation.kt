/*
 * Animates an emoji burst on each like tap and keeps the like icon and its container in step with
 * the doc's stored mood state. The constructor draws the icon once. Each showEmojiAnimation call
 * shows a one-time tooltip. On the fifth quick tap it saves the mood stick and redraws the icon.
 * For up to five taps it builds AnimUtils views from drawable, string and raw resources named
 * after the doc's emoji. clickCount is the shared state: each animated tap increments it and posts
 * a MyRunnable that clears it a second later unless another tap came first.
 */
package com.lanvivex.utilities

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.lanvivex.R
import com.lanvivex.customviews.tutorials.Tooltip
import com.lanvivex.interfaces.OnEmojiClickListener
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.preferences.MoodsPreferences
import com.lanvivex.preferences.ToolTipPreferences
import com.lanvivex.ui.fragment.NowFragment

import java.util.Locale

/**
 * Plays the emoji animation for a like tap. At most five quick taps are animated;
 * the tap counter resets when no further tap follows within a second.
 */
class CheerUpAnimation constructor(
    var mContext: Context,
    var mDoc: Doc,
    var mImageViewLike: AppCompatImageView,
    var onEmojiClickListener: OnEmojiClickListener,
    emojiParent: FrameLayout
) {
    /**
     * Counts quick taps from 0 up to 5; at 5, taps are ignored until a posted MyRunnable resets it
     * to 0.
     */
    var clickCount: Int = 0
    /**
     * Holds the per-item mood stick flag that picks the red icon variant in getEmojiId.
     */
    var moodsPreferences = MoodsPreferences()
    /**
     * Container behind the like icon; getEmojiId switches its background to the mood-on drawable
     * once the mood stick is set.
     */
    var mImageFrameLayout: FrameLayout

    init {
        mImageFrameLayout = emojiParent
        // Draws the initial icon into the like view, so a doc whose mood stick is already saved
        // starts red.
        getEmojiId(mContext, mDoc, false, mImageViewLike)
    }

    fun showEmojiAnimation(mMoodLayout: FrameLayout, mPosition: Int) {
        var emojiS = ""
        try {
            ManuUtils.removeToolTip(mContext)
            // The flag is persisted, so the tooltip appears only on the first tap ever; a null
            // result from showToolTip throws at the !! and the outer catch skips this tap's
            // animation.
            if (!ToolTipPreferences.getInstance().getEmojiState("isFirstTimeTappedemoji")) {
                ToolTipPreferences.getInstance()
                    .saveEmojiState("isFirstTimeTappedemoji", true)
                val toolTip = mContext.let {
                    mImageViewLike.let { it1 ->
                        ManuUtils.showToolTip(
                            it,
                            it1,
                            it.resources.getString(R.string.tool_tip_tap_the_emoji),
                            Tooltip.Gravity.TOP
                        )
                    }
                }
                NowFragment.LIKE_TOOL_TIP_ID = toolTip!!.tooltipId

            }
            // clickCount is 4 on the fifth tap, which saves the mood stick and redraws the icon
            // with the _red suffix before still animating below.
            if (clickCount == 4) {
                moodsPreferences.saveMoodStick(mDoc.getItemId(), true)
                getEmojiId(mContext, mDoc, false, mImageViewLike)
            }
            if (onEmojiClickListener == null) return
            if (clickCount > 4) return
            try {
                // Normalises the emoji name for resource lookup, so "Big Smile" becomes
                // "bigsmile".
                emojiS =
                    mDoc.getEmojiS()!!.replace(" ".toRegex(), "").lowercase(Locale.ROOT)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val height = mMoodLayout.height
                val utils = AnimUtils(mContext, mMoodLayout)
                // Receives the count before incrementing (0 to 4); passing true and no view makes
                // getEmojiId return the emoji_anim_ drawable without touching any view.
                utils.addRandomViews(
                    getEmojiDisplayText(mContext, emojiS),
                    getEmojiId(mContext, mDoc, true, null),
                    getGifId(mContext, emojiS),
                    mMoodLayout.width, height, clickCount
                )
                // The runnable captures the new count and resets only if no tap followed. Taps at
                // 0 s and 0.5 s give counts 1 and 2: the check at 1 s sees 2 and keeps it, and the
                // one at 1.5 s resets.
                clickCount++
                Handler().postDelayed(MyRunnable(clickCount), 1000)
                // Pulses the like icon from 80% to full size on both axes together over 200 ms.
                val animationX = ObjectAnimator.ofFloat(mImageViewLike, "scaleX", 0.8f, 1.0f)
                animationX.duration = 200
                val animationY = ObjectAnimator.ofFloat(mImageViewLike, "scaleY", 0.8f, 1.0f)
                animationY.duration = 200
                val animSetXY = AnimatorSet()
                animSetXY.play(animationY).with(animationX)
                animSetXY.play(animationY)
                animSetXY.start()

            } catch (e: Exception) {
                CommonUtils.catchException(
                    "ManuUtils",
                    "Exception on like click:" + e.message
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Resolves the drawable of the doc's emoji, and when an image view is given,
     * shows it there with the matching tint.
     */
    private fun getEmojiId(
        mContext: Context?,
        mDoc: Doc?,
        isRequireForAnim: Boolean,
        imageView: AppCompatImageView?
    ): Int {
        // Stays 0 when there is no doc or no emoji name, and setImageResource(0) then clears the
        // view.
        var mId = 0
        var isEmojiIconLight = true
        if (mDoc != null) {
            var prefixString: String
            // The animation variant always uses the emoji_anim_ prefix and is treated as not
            // light.
            if (isRequireForAnim) {
                isEmojiIconLight = false
                prefixString = "emoji_anim_"
            } else {
                isEmojiIconLight = !mDoc.isEmojiIconBlack
                prefixString = "emoji_"
            }
            var moodStickSuffix = ""
            // The _red suffix applies only when drawing into a view, so the animation drawable
            // never gets it. For example "Big Smile" with the stick set resolves
            // "emoji_bigsmile_red"; getIdentifier returns 0 when no such drawable exists.
            if (moodsPreferences.getMoodStick(mDoc.itemId) && imageView != null) {
                moodStickSuffix = "_red"
                mImageFrameLayout.setBackgroundResource(R.drawable.mood_on_background)
            }
            if (!mDoc.getEmojiS().isNullOrEmpty()) {
                mId = mContext!!.resources.getIdentifier(
                    mContext.packageName + ":drawable/" + prefixString + mDoc.getEmojiS()!!
                        .replace(" ", "")
                        .lowercase(Locale.ROOT) + moodStickSuffix,
                    null,
                    null
                )
            }
            if (imageView != null) {
                imageView.setImageResource(mId)
                // The plain icon is tinted with the toolbar text color when light, otherwise red;
                // the red variant is tinted white instead. mutate keeps the tint off other users
                // of the same drawable.
                if (moodStickSuffix.isEmpty() && imageView.drawable != null) {
                    val wrapDrawable = DrawableCompat.wrap(imageView.drawable)
                    if (isEmojiIconLight) {
                        val color = mContext?.let {
                            ContextCompat.getColor(
                                    it,
                                    R.color.text_toolbar_color
                                )
                        }
                        color?.let { DrawableCompat.setTint(wrapDrawable.mutate(), it) }
                    } else {
                        val color = mContext?.let {
                            ContextCompat.getColor(
                                    it,
                                    R.color.red
                                )
                        }
                        color?.let { DrawableCompat.setTint(wrapDrawable.mutate(), it) }
                    }
                } else {
                    if (imageView.drawable != null) {
                        val color =
                            mContext?.let { ContextCompat.getColor(it, R.color.white) }
                        color?.let {
                            DrawableCompat.setTint(
                                imageView.drawable.mutate(),
                                it
                            )
                        }
                    }
                }
            }

        }
        return mId
    }

    /**
     * A missing emoji_ string gives id 0, getString throws, and the empty default is returned.
     */
    private fun getEmojiDisplayText(mContext: Context, text: String?): String {
        var mEmojiText = ""
        try {
            val resources = mContext.resources
            val resourceId = resources.getIdentifier(
                "emoji_" + text, "string", mContext.packageName
            )
            mEmojiText = resources.getString(resourceId)
        } catch (e: Exception) {
        }
        return mEmojiText
    }

    /**
     * Looks up a raw resource named by the emoji, returning 0 when none exists.
     */
    private fun getGifId(mContext: Context, text: String?): Int {
        var mGIFId = 0
        try {
            val resources = mContext.resources
            mGIFId = resources.getIdentifier(
                mContext.packageName + ":raw/" + text, null, null
            )
        } catch (e: Exception) {
        }
        return mGIFId
    }

    // Resets the tap counter when no further tap happened since this one was posted
    inner class MyRunnable(private val count: Int) : Runnable {
        override fun run() {
            if (clickCount == count) {
                clickCount = 0
            }
        }
    }
}
