/*
 * Draws a rounded-rectangle outline sized from the carousel card ratio, either as a full gradient
 * stroke or as a dashed moving segment. The constructor builds the path once and measures it.
 * onDraw then chooses a mode from isAnim. In animated mode it draws the part of the path from the
 * fraction mAnimatorValue to its end. The view never invalidates itself, so callers must set
 * isAnim and mAnimatorValue and then request a redraw.
 */
package com.lanvivex.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.lanvivex.R
import com.lanvivex.managers.screenratio.CardRatio

class HighlightStrokeView : View {

     /**
      * The landscape check in the constructor can override this to 8 px, but only before the
      * paints read it.
      */
     var strokeWidth = resources.getDimensionPixelSize(R.dimen.x2).toFloat()
    private val left = resources.getDimensionPixelSize(R.dimen.x2).toFloat()
    private val top = resources.getDimensionPixelSize(R.dimen.x2).toFloat()
    private val width: Float
    private val height: Float
    private var cornerRadius = resources.getDimensionPixelSize(R.dimen.x24).toFloat()

    var mAnimatorValue: Float = 0.toFloat()
    private lateinit var mPathFirst: Path
    private val mPathMeasureFirst = PathMeasure()
    private val mDotMeasureSecond = PathMeasure()
    private lateinit var mPaint : Paint
    private lateinit var mDotPaint : Paint
    private val mLength: Float
    var isAnim : Boolean = false
    private val dotPath = Path()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (context.resources.getBoolean(R.bool.isLandscape)) {
            strokeWidth = 8f
        }
        val colors = intArrayOf(ContextCompat.getColor(context,R.color.highlightlight),ContextCompat.getColor(context,R.color.highlightColor),ContextCompat.getColor(context,R.color.highlightlight))
        // The gradient is centred near the top-left corner and mirrors outward every x10 pixels,
        // giving repeating light and dark bands along the stroke.
        val radialGradient =RadialGradient(1f, 1f, resources.getDimensionPixelSize(R.dimen.x10).toFloat(),colors,null,Shader.TileMode.MIRROR)
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = strokeWidth
        mPaint.shader = radialGradient

        mDotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mDotPaint.style = Paint.Style.STROKE
        mDotPaint.strokeWidth = strokeWidth
        mDotPaint.shader = radialGradient


        val newWidthHeight = CardRatio.getInstance(context)
            .getUnitedCarousalCardRatio(
                resources.getDimension(R.dimen.x233).toInt(),
                resources.getDimension(R.dimen.x131).toInt()
            )
        // Both sides are shrunk by x25 from the card size, leaving room for the stroke within the
        // view.
        width = newWidthHeight[0] - context.resources.getDimension(R.dimen.x25)
        height = newWidthHeight[1] - context.resources.getDimension(R.dimen.x25)
        mPathFirst = Path()
        // Each corner box is cornerRadius wide, so the actual arc radius is half of cornerRadius;
        // arcTo joins consecutive arcs with straight lines that form the edges.
        mPathFirst.arcTo(RectF(left, top, left + cornerRadius, top + cornerRadius), 180f, 90f)// -  LT Arc
        mPathFirst.arcTo(RectF(left + width - cornerRadius, top, left + width, top + cornerRadius), -90f, 90f)//-  RT Arc
        mPathFirst.arcTo(RectF(left + width - cornerRadius, top + height - cornerRadius, left + width, top + height), 0f, 90f)// - RB Arc
        mPathFirst.arcTo(RectF(left, top + height - cornerRadius, left + cornerRadius, top + height), 90f, 90f)// - LB Arc
        // Repeating the top-left arc draws the left edge and ends back at the starting point,
        // closing the outline without forceClosed.
        mPathFirst.arcTo(RectF(left, top, left + cornerRadius, top + cornerRadius), 180f, 90f)// - LT Arc



        mPathMeasureFirst.setPath(mPathFirst, false)
        mDotMeasureSecond.setPath(mPathFirst, false)
        // mLength is the full perimeter, which the animated mode uses to turn mAnimatorValue into
        // a distance.
        mLength = mPathMeasureFirst.length
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isAnim) {
            // The intervals are on/off pairs, and the whole pattern repeats every 1440 px along
            // the path.
            val effect = DashPathEffect(
                floatArrayOf(5f, 10f, 20f, 10f, 30f, 10f, 500f, 850f),
                0f
            )
            mDotPaint.pathEffect = effect
            val mDotTotalLength = mLength
            // For example, with a perimeter of 1000 and mAnimatorValue 0.25, the segment runs from
            // 250 to 1000.
            val mDotLengthSecond = mDotTotalLength * mAnimatorValue
            dotPath.reset()
            dotPath.moveTo(30f,0f)
            // With startWithMoveTo set to true, the segment begins its own contour, so the earlier
            // moveTo adds no visible line.
            mDotMeasureSecond.getSegment(mDotLengthSecond, mDotTotalLength, dotPath, true)
            canvas.drawPath(dotPath, mDotPaint)
            return
        }
        canvas.drawPath(mPathFirst,mPaint)
    }
}
