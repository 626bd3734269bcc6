package com.example.myapplication.shapeColor

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView

/** Shadow cast by a rounded background: offset [dx]/[dy] and blur [radius], all in dp. */
class ShadowSpec {
    var dx = 0f
    var dy = 0f
    var radius = 0f
    var color = 0x40000000
}

/** What [roundedBackground] draws: corner radius and paddings in dp, fill colour, optional shadow. */
class RoundedBackgroundSpec {
    var cornerRadius = 0f
    var paddingVertical = 0f
    var paddingHorizontal = 0f
    var backgroundColor = Color.TRANSPARENT
    internal var shadow: ShadowSpec? = null

    fun shadow(block: ShadowSpec.() -> Unit) {
        shadow = ShadowSpec().apply(block)
    }
}

/**
 * Gives the text view a filled rounded-rectangle background (with an optional drop shadow) and pads
 * the text inside it; the shadow's room is added to the padding so the text stays on the fill.
 */
fun TextView.roundedBackground(block: RoundedBackgroundSpec.() -> Unit) {
    val spec = RoundedBackgroundSpec().apply(block)
    val px = { dp: Float -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics) }
    val drawable = RoundedShadowDrawable(
        spec.backgroundColor, px(spec.cornerRadius),
        spec.shadow?.let { Shadow(px(it.dx), px(it.dy), px(it.radius), it.color) }
    )
    if (drawable.shadow != null) setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    background = drawable
    val h = px(spec.paddingHorizontal)
    val v = px(spec.paddingVertical)
    setPadding(
        (h + drawable.insetLeft).toInt(), (v + drawable.insetTop).toInt(),
        (h + drawable.insetRight).toInt(), (v + drawable.insetBottom).toInt()
    )
}

private class Shadow(val dx: Float, val dy: Float, val radius: Float, val color: Int)

private class RoundedShadowDrawable(color: Int, private val corner: Float, val shadow: Shadow?) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        shadow?.let { setShadowLayer(it.radius, it.dx, it.dy, it.color) }
    }
    private val rect = RectF()

    // room kept free on each side so the blurred, offset shadow is not clipped by the bounds
    val insetLeft = shadow?.let { maxOf(0f, it.radius - it.dx) } ?: 0f
    val insetTop = shadow?.let { maxOf(0f, it.radius - it.dy) } ?: 0f
    val insetRight = shadow?.let { maxOf(0f, it.radius + it.dx) } ?: 0f
    val insetBottom = shadow?.let { maxOf(0f, it.radius + it.dy) } ?: 0f

    override fun draw(canvas: Canvas) {
        rect.set(
            bounds.left + insetLeft, bounds.top + insetTop,
            bounds.right - insetRight, bounds.bottom - insetBottom
        )
        canvas.drawRoundRect(rect, corner, corner, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
