package com.lanvivex.ui.quiz

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lanvivex.model.Quiz.QuestionOption
import com.lanvivex.model.Quiz.QuizDoc
import com.lanvivex.utilities.DeviceUtility

class QuizUtils {
    companion object {
        /**
         * These are the values returned by getQuizVideoPriority.
         */
        const val quizVideoNone = 0
        const val quizForegroundVideo = 1
        const val quizBackgroundVideo = 2
        // checks if we need to move to the next question or not
        public fun moveToNextQuestion(questionOptionList: ArrayList<QuestionOption>, selectedOptionList: ArrayList<QuestionOption>) : Boolean {
            val numCorrectOptions = correctOptionCount(questionOptionList)
            // With no correct options, any selection advances. Otherwise the selected count must
            // equal the correct count exactly.
            if (numCorrectOptions == selectedOptionList.size || numCorrectOptions == 0) {
                return true
            }
            return false
        }

        // counts the options that are marked as correct answers
        private fun correctOptionCount(questionOptionList:ArrayList<QuestionOption>): Int {
            var answerCount = 0
            for (i in 0 until questionOptionList.size) {
                val option = questionOptionList[i]
                // An option whose isCorrectAnswer is null throws here.
                if (option.isCorrectAnswer!!) {
                    answerCount += 1
                }
            }
            return answerCount
        }

        // checks if all the selected options are correct
        public fun isCorrectOptionsSelected(selectedOptionList:ArrayList<QuestionOption>) : Boolean {
            for (questionOption in selectedOptionList) {
                // Only an explicit false fails the check, so null counts as correct. An empty list
                // returns true.
                if (questionOption.isCorrectAnswer == false) {
                    return false
                }
            }
            return true
        }

        // in case it is a multichoice question, then this checks if this is the last question, after which we open the result screen
        public fun openResultScreen(questionOptionList: ArrayList<QuestionOption>, currentSelection:Int):Boolean {
            // True only on exact equality, so a selection index past the size does not open the
            // result screen.
            if (questionOptionList.size == currentSelection) {
                return true
            }
            return false
        }

        public fun isImageOption(quizDoc: QuizDoc?) : Boolean {
            if (quizDoc?.questionOptionList != null && quizDoc.questionOptionList!= null) {
                for (i in 0 until quizDoc.questionOptionList!!.size) {
                    // One option with a crop image is enough to treat the whole question as an
                    // image question. A null doc or list gives false.
                    if (quizDoc.questionOptionList!![i].imageCropUrl != null) {
                        return true
                    }
                }
            }
            return false
        }

        public fun getRoundedCornerBitmap(
            bitmap: Bitmap,
            color: Int,
            cornerDips: Int,
            borderDips: Int,
            context: Context
        ): Bitmap {
            // ARGB_8888 keeps an alpha channel, so the clipped corners stay transparent.
            val output = Bitmap.createBitmap(
                bitmap.width,
                bitmap.height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(output)
            // The dip sizes are truncated to whole pixels. For example, 2 dp at density 2.75 is
            // 5.5 px, which becomes 5.
            val borderSizePx =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    borderDips.toFloat(), context.resources.displayMetrics
                )
                    .toInt()
            val cornerSizePx =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    cornerDips.toFloat(),
                    context.resources.displayMetrics
                )
                    .toInt()
            val paint = Paint()
            // Create a rectangular area the size of the final bitmap
            val rect = Rect(
                0, 0, bitmap.width,

                bitmap.height
            )
            val rectF = RectF(rect)
            // Initialize the paint and set it to anti alias for smooth edges
            paint.setAntiAlias(true)
            // Set the paint color to opaque white
            paint.color = Color.WHITE
            // Set the paint style to fill.
            paint.style = Paint.Style.FILL
            // Make the entire canvas transparent.
            canvas.drawARGB(0, 0, 0, 0)
            // Paint a rounded rectangle on the canvas and set its dimensions using
            // the rectangular area earlier and set the corner radiuses to the passed values.
            canvas.drawRoundRect(
                rectF,
                cornerSizePx.toFloat(),
                cornerSizePx.toFloat(),
                paint
            )
            // Set the paint Xfermode, where when the bitmap is painted, its source pixels
            // will show the destination pixels. Basically trimming along the drawn shape.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            // Finally paint the bitmap on the canvas, trimmed by the rectangle.
            canvas.drawBitmap(
                bitmap, rect, rect, paint
            )
            // Switch the paint to a stroke of the border color and width.
            paint.color = color
            // The stroke is centred on the rect edge, so half of the border width falls outside
            // the bitmap and is clipped.
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = borderSizePx.toFloat()
            // Paint a rounded rectangle on the canvas and set its dimensions using
            // the rectangular area earlier and set the corner radiuses to the passed values.
            canvas.drawRoundRect(
                rectF, cornerSizePx.toFloat(), cornerSizePx.toFloat(), paint
            )
            return output
        }

        public fun getQuizVideoPriority(quizDoc: QuizDoc?) : Int{
            // A hero video id takes precedence over a background video id. A null doc or empty ids
            // give quizVideoNone.
            if (!TextUtils.isEmpty(quizDoc?.quizVideoImageDetails?.heroVideo?.mediaId)) {
                return quizForegroundVideo
            }
            if (!TextUtils.isEmpty(quizDoc?.quizVideoImageDetails?.bgVideo?.mediaId)
                || !TextUtils.isEmpty(quizDoc?.quizVideoImageDetails?.heroVideo?.mediaId)) {
                return quizBackgroundVideo
            }
            return quizVideoNone
        }

        public fun resizeBackgroundVideoShop(mContext: Context?, quizBackgroundContainer: FrameLayout, dimension: String?) {
            val dimensionValues = dimension?.split("x")?.toTypedArray()
            if (dimensionValues == null || dimensionValues.isEmpty()) {
                return
            }
            val screenWidth = DeviceUtility.getDeviceWidth(mContext)
            // The target height is 200 px more than the device height. The margin centring below
            // uses this enlarged height too.
            val screenHeight = DeviceUtility.getDeviceHeight(mContext) + 200

            // The dimension string is read as "WxH". The width factor divides by the first value
            // (W) and the height factor by the second value (H).
            // Input with no "x" throws on index 1, and non-numeric parts throw
            // NumberFormatException.
            var scalingFactor = (screenWidth.toFloat()) / dimensionValues[0].toFloat()
            var scalingFactorHeight = screenHeight.toFloat() / dimensionValues[1].toFloat()

            if (scalingFactor < scalingFactorHeight) {
                // When the width factor is smaller, the height factor is used. For a 1080×1920
                // screen (height 2120 after the +200) and "1920x1080": width factor 0.5625,
                // height factor 1.963, result 1.963, giving about 3769×2120.
                scalingFactor = scalingFactorHeight
            }

            val width: Float = scalingFactor * dimensionValues[0].toFloat()
            val height: Float = scalingFactor * dimensionValues[1].toFloat()

            val widthLayoutParams = quizBackgroundContainer.layoutParams
            widthLayoutParams?.height = height.toInt()

            val params = quizBackgroundContainer.layoutParams
            params?.width = width.toInt()

            // This cast throws if the container's parent is not a FrameLayout, or if layoutParams
            // is null.
            val videoHeightParams = quizBackgroundContainer.layoutParams as FrameLayout.LayoutParams
            // Negative margins centre the oversized container on the screen. In the example above,
            // left = −(3769 − 1080) / 2, about −1344.
            videoHeightParams.setMargins(((-1) * ((width - screenWidth) / 2)).toInt(), ((-1) * ((height - screenHeight) / 2)).toInt(), 0, 0)

            quizBackgroundContainer.requestLayout()
        }
        public fun resizeBackgroundVideoShopmobile(mContext: Context?, quizBackgroundContainer: FrameLayout, dimension: String?) {
            val dimensionValues = dimension?.split("x")?.toTypedArray()
            if (dimensionValues == null || dimensionValues.isEmpty()) {
                return
            }
            val screenWidth = DeviceUtility.getDeviceWidth(mContext)
            val screenHeight = DeviceUtility.getDeviceHeight(mContext) + 200

            var scalingFactor = (screenWidth.toFloat() / dimensionValues[0].toFloat())
            // The height factor is the enlarged device height over the video height; the larger
            // of the two factors is used.
            var scalingFactorHeight = screenHeight.toFloat() / dimensionValues[1].toFloat()

            if (scalingFactor < scalingFactorHeight) {
                scalingFactor = scalingFactorHeight
            }

            val width: Float = scalingFactor * dimensionValues[0].toFloat()
            val height: Float = scalingFactor * dimensionValues[1].toFloat()

            val widthLayoutParams = quizBackgroundContainer.layoutParams
            widthLayoutParams?.height = height.toInt()

            val params = quizBackgroundContainer.layoutParams
            params?.width = width.toInt()

            val videoHeightParams = quizBackgroundContainer.layoutParams as FrameLayout.LayoutParams
            videoHeightParams.setMargins(((-1) * ((width - screenWidth) / 2)).toInt(), ((-1) * ((height - screenHeight) / 2)).toInt(), 0, 0)

            quizBackgroundContainer.requestLayout()
        }
        public fun resizeBackgroundVideo(
            mContext: Context?,
            quizBackgroundContainer: View,
            quizDoc: QuizDoc?
        ) {
           // The size comes from bgVideo only, and this version adds no extra height to the
           // screen.
           val dimension = quizDoc?.quizVideoImageDetails?.bgVideo?.dimension
            val dimensionValues = dimension?.split("x")?.toTypedArray()
            if (dimensionValues == null || dimensionValues.isEmpty()) {
                return
            }
            val screenWidth = DeviceUtility.getDeviceWidth(mContext)
            val screenHeight = DeviceUtility.getDeviceHeight(mContext)

            var scalingFactor = (screenWidth.toFloat()) / dimensionValues[0].toFloat()
            var scalingFactorHeight = screenHeight.toFloat() / dimensionValues[1].toFloat()

            if (scalingFactor < scalingFactorHeight) {
                scalingFactor = scalingFactorHeight
            }

            val width: Float = scalingFactor * dimensionValues[0].toFloat()
            val height: Float = scalingFactor * dimensionValues[1].toFloat()

            val widthLayoutParams = quizBackgroundContainer.layoutParams
            widthLayoutParams?.height = height.toInt()

            val params = quizBackgroundContainer.layoutParams
            params?.width = width.toInt()

            val videoHeightParams = quizBackgroundContainer.layoutParams as FrameLayout.LayoutParams
            videoHeightParams.setMargins(((-1) * ((width - screenWidth) / 2)).toInt(), ((-1) * ((height - screenHeight) / 2)).toInt(), 0, 0)

            quizBackgroundContainer.requestLayout()
        }
    }
}
