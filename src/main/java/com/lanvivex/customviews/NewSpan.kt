package com.lanvivex.customviews

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.style.LineBackgroundSpan
import android.view.Gravity
import android.widget.TextView

import androidx.annotation.ColorInt

import kotlin.math.abs
import kotlin.math.sign
import kotlin.ranges.coerceAtMost

/**
 * backgroundColor fills both paints. gravityAlignment keeps only its horizontal part, which
 * chooses where each line's tag sits.
 */
class NewSpan(
    private val tv: TextView,
    @ColorInt backgroundColor: Int,
    private val defaultTextSizePx: Float,
    private val paddingToTextSizeRatio: Float = 0.125f,
    gravityAlignment: Int = Gravity.CENTER
) : LineBackgroundSpan {
    private val rect = RectF()
    private val paint = Paint()
    private val paintStroke = Paint()
    private val path = Path()
    private var prevWidth = -1f
    private var prevLeft = -1f
    private var prevRight = -1f
    private var prevBottom = -1f
    private var prevTop = -1f
    private var gravityAlignment: Int

    /**
     * E.g. a defaultTextSizePx of 16 with the 0.125 ratio gives 2px of padding.
     */
    private val paddingForDefaultTextSize: Float
        get() = defaultTextSizePx * paddingToTextSizeRatio

    /**
     * Ratio of this paint's size to the default size, e.g. 32/16 = 2; it scales the padding for
     * larger text.
     */
    private val Paint.textScale: Float
        get() = textSize / defaultTextSizePx

    init {
        tv.includeFontPadding = false // otherwise we will need "magic" numbers

        paint.color = backgroundColor
        paintStroke.color = backgroundColor
        // Masking drops the vertical bits, so the default CENTER becomes CENTER_HORIZONTAL and
        // falls to the centred branch in drawBackground.
        this.gravityAlignment = gravityAlignment and Gravity.HORIZONTAL_GRAVITY_MASK
    }

    /**
     * Text advance plus padding on both sides, e.g. 80 + 4 + 4 = 88.
     */
    private fun Paint.getTagWidth(text: CharSequence, start: Int, end: Int, padding: Float) =
        measureText(text, start, end) + padding + padding

    private fun updatePaddingAndShadowLayerRadius(padding: Float) {
        tv.apply {
            if (shadowRadius != padding) // check to prevent relayout
                setShadowLayer(padding, 0.0f, 0.0f, Color.TRANSPARENT)
            val paddingInt = padding.toInt()
            // Padding and line spacing are re-applied only when both horizontal paddings differ
            // from the new value.
            if (paddingLeft != paddingInt && paddingRight != paddingInt) { // check to prevent relayout
                setPadding(paddingInt, paddingInt, paddingInt, paddingInt)
                setLineSpacing(padding, 1.0F)
            }
        }
    }

    @SuppressLint("RtlHardcoded")
    override fun drawBackground(
        c: Canvas,
        p: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        lnum: Int
    ) {
        // E.g. default 16px, ratio 0.125 and a paint size of 32px give padding = 2 × 2 = 4px.
        val padding = paddingForDefaultTextSize * p.textScale
        updatePaddingAndShadowLayerRadius(padding)
        val tagWidth = p.getTagWidth(text, start, end, padding)

        val fontMetrics = p.fontMetrics
        val bottomWithPadding = baseline + fontMetrics.descent + padding
        // Lines after the first extend upward by a fixed 10px rather than by the padding, so they
        // overlap the line above.
        val topWithPadding = baseline + fontMetrics.ascent - if (lnum == 0) padding else 10f
        // Corner radius is a tenth of the padded height, e.g. 40px tall gives 4.
        val radius = (bottomWithPadding - topWithPadding) / 10

        when (gravityAlignment) {
            Gravity.LEFT -> {
                // Left-aligned tags start at -padding, so the padding sits outside the left edge.
                val leftPadded = 0 - padding
                rect.set(leftPadded, topWithPadding, leftPadded + tagWidth, bottomWithPadding)
            }
            Gravity.RIGHT -> {
                val rightPadded = right + padding
                rect.set(rightPadded - tagWidth, topWithPadding, rightPadded, bottomWithPadding)
            }
            else -> {
                // Centres the tag within 0..right, e.g. right 300 and tagWidth 100 give left 100
                // and right 200.
                val centerPadded = (right - tagWidth) / 2
                rect.set(centerPadded, topWithPadding, right - centerPadded, bottomWithPadding)
            }
        }

        if (lnum == 0) {
            // first row of the text
            c.drawRoundRect(rect, radius, radius, paint)
        } else {
            // not first row of the text
            path.reset()
            // E.g. current width 100 and previous width 160: sign = -sign(-60) = 1, and
            // controlDelta = min(8, 30) × 1 / 2 = 4 with radius 4. A narrower line therefore bends
            // outward toward the wider line above.
            val sign = -sign(tagWidth - prevWidth)
            val controlDelta = (radius * 2f).coerceAtMost(abs((tagWidth - prevWidth) / 2f)) * sign / 2f
            // draw the region occupied by the previous row, excluding the overlapping area
            path.moveTo(prevLeft, prevBottom - radius)
            if (gravityAlignment != Gravity.LEFT) {
                path.cubicTo(prevLeft, prevBottom - radius, prevLeft, rect.top, prevLeft + controlDelta, rect.top)
            } else {
                path.lineTo(prevLeft, prevBottom + radius)
            }
            path.lineTo(rect.left - controlDelta, rect.top)
            // draw current tag
            path.cubicTo(rect.left - controlDelta, rect.top, rect.left, rect.top, rect.left, rect.top + radius)
            path.lineTo(rect.left, rect.bottom - radius)
            path.cubicTo(rect.left, rect.bottom - radius, rect.left, rect.bottom, rect.left + radius, rect.bottom)
            path.lineTo(rect.right - radius, rect.bottom)
            path.cubicTo(rect.right - radius, rect.bottom, rect.right, rect.bottom, rect.right, rect.bottom - radius)
            path.lineTo(rect.right, rect.top + radius)
            // draw the region occupied by the previous row, excluding the overlapping area
            if (gravityAlignment != Gravity.RIGHT) {
                path.cubicTo(rect.right, rect.top + radius, rect.right, rect.top, rect.right + controlDelta, rect.top)
                path.lineTo(prevRight - controlDelta, rect.top)
                path.cubicTo(prevRight - controlDelta, rect.top, prevRight, rect.top, prevRight, prevBottom - radius)
            } else {
                path.lineTo(prevRight, prevBottom - radius)
            }
            path.cubicTo(prevRight, prevBottom - radius, prevRight, prevBottom, prevRight - radius, prevBottom)
            path.lineTo(prevLeft + radius, prevBottom)
            path.cubicTo(prevLeft + radius, prevBottom, prevLeft, prevBottom, prevLeft, rect.top - radius)
            // The joined outline uses paintStroke, which was given the same colour as paint in
            // init.
            c.drawPath(path, paintStroke)
        }
        // Saved so the next line can join its outline to this one.
        prevWidth = tagWidth
        prevLeft = rect.left
        prevRight = rect.right
        prevBottom = rect.bottom
        prevTop = rect.top
    }
}
