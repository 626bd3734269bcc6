/*
 * Draws a button behind its own text, either as a rounded rectangle (when
 * CommonUtils.isButtonFeatureFlag() is on or isAlwaysRounded is set) or as a slanted four-sided
 * path. Colours, stroke, corner radius and font come from the ManuView XML attributes in init, and
 * the reset*Theme methods can later replace them. Each of those methods writes the colour fields,
 * copies them into buttonPaint and strokePaint, and then calls invalidate. onTouchEvent toggles
 * isbuttonPressed, and onDraw reads that flag on every draw to pick the fill colour before
 * painting the background and then the text.
 */
package com.lanvivex.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatTextView

import com.lanvivex.constants.Constant
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeviceUtility
import com.lanvivex.utilities.FontUtils
import com.mu.muclubapp.R

/**
 * The only constructor takes a non-null AttributeSet, so the view is built from layout XML;
 * context is kept as a property because onDraw reads it for the dp-to-px conversion.
 */
class ManuButtonView(internal var context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    /**
     * Resting fill colour. onDraw copies it into buttonPaint whenever the view is not pressed.
     */
    private var buttonColor: Int = 0
    /**
     * Fill used while isbuttonPressed is true; when it equals buttonColor, pressing causes no
     * visible change.
     */
    private var pressedcolor: Int = 0
    private var isStrokeRequired: Boolean = false
    /**
     * Applied to strokePaint only when isStrokeRequired is true, so it can hold a stale value
     * after a theme turns the stroke off.
     */
    private var strokeColor: Int = 0
    /**
     * Reused by the slanted outline in onDraw. It is reset before each rebuild, so no segments
     * pile up between draws.
     */
    private var path: Path = Path()
    private val buttonPaint: Paint = Paint()
    private val strokePaint: Paint = Paint()

    /**
     * type holds the lookup string for fromStringValue, but resetButtonTheme compares against
     * toString(), which for a Kotlin enum is the constant name; e.g. "highlight_grey" matches
     * HIGHLIGHT_GREY there, while "Grey" does not.
     */
    enum class ButtonType(internal var type: String) {
        NOTIFICATION_TRAY("notificationTray"),
        PREDICTION_POINTS_BREAKDOWN("prediction_pts_breakdown"),
        HIGHLIGHT_GREY("Grey"),
        PREDICTION_EDIT_SCORE("prediction_edit_score"),
        PREDICTION_EDIT_SCORE_GHOSTED("prediction_edit_score_ghosted"),
        APP_ENTRY_SELECTED("appentry_selected"),
        PREDICTION_WHITE_BORDER("prediction_white_border"),
        PODCAST_EPISODE_NOTE("podcast_episode_note"),
        PODCAST_EPISODE_NOTE_SELECTED("podcast_episode_note_selected"),
        PODCAST_FOLLOW_WHITE("podcast_follow_white"),
        TRANSPARENT_BG_WHITE_BORDER("transparent_bg_white_border"),
        UPDATE_GREY_BORDER("update_grey_border");

        companion object {
            /**
             * Linear case-insensitive scan over the type strings, e.g. "GREY" returns
             * HIGHLIGHT_GREY. A null argument, or one that matches no entry, returns null.
             */
            fun fromStringValue(theme: String?): ButtonType? {
                if (theme != null) {
                    for (themeType in values()) {
                        if (theme.equals(themeType.type, ignoreCase = true)) {
                            return themeType
                        }
                    }
                }
                return null
            }
        }
    }

    /**
     * Set by ACTION_DOWN and cleared by the release actions in onTouchEvent; onDraw reads it.
     */
    private var isbuttonPressed: Boolean = false
    /**
     * One-way switch set by disableClick. It only suppresses the pressed look, because
     * onTouchEvent still passes every event to super.
     */
    private var disabledClick: Boolean = false
    /**
     * Read from the cornerRadius attribute, falling back to defaultRadius; onDraw uses it only in
     * rounded mode.
     */
    private var cornersRadius: Int = 0
    private var whiteColor: Int =  Color.parseColor("#FFFFFF")
    private var lightblackColor: Int =  Color.parseColor("#2a2a2a")
    private var transparentColor: Int =  Color.parseColor("#00000000")
    private var redColor: Int =  Color.parseColor("#C70101")
    private var darkredColor: Int =  Color.parseColor("#9F0000")
    private var greyColor: Int =  Color.parseColor("#dddddd")
    private var lightgreyColor: Int =  Color.parseColor("#eeeeee")
    /**
     * Must stay above the init block: Kotlin runs property initializers and init blocks in textual
     * order, so init() reads this value as the default corner radius.
     */
    private var defaultRadius =
        resources.getDimension(R.dimen.semiRounnedRadius)
            .toInt()
    private var isAlwaysRounded: Boolean = false
    private var highlightlightgreyColor: Int =  Color.parseColor("#E4E4E4")

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            // All attribute reads must happen before typedArray.recycle() below.
            val typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ManuView)
            var fontName: String? = typedArray.getString(R.styleable.ManuView_captionFontName)
            // Fallback font when captionFontName is not set; rounded mode overrides it below.
            if (null == fontName) fontName = "Roboto-Regular.ttf"

            // isAlwaysRounded is read here so the attribute and the feature flag both decide
            // height and font.
            isAlwaysRounded = typedArray.getBoolean(R.styleable.ManuView_isAlwaysRounded, false)
            if (CommonUtils.isButtonFeatureFlag() || isAlwaysRounded) {
                // In rounded mode the view uses the fixed button height, loses any compound
                // drawables and switches to the semibold font; otherwise it only takes the
                // non-rounded height.
                height =
                    resources.getDimension(R.dimen.button_height)
                        .toInt()
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                fontName = "SourceSansPro-Semibold.ttf"

            } else{
                height =
                    resources.getDimension(R.dimen.non_rounded_button_height)
                        .toInt()
            }
            val typeface = FontUtils.fromAsset(getContext(), fontName)

            setTypeface(typeface)

            // DEFAULT_BG_COLOR is the fallback for each colour attribute that is not set.
            buttonColor = typedArray.getColor(R.styleable.ManuView_colorButton, DEFAULT_BG_COLOR)

            isStrokeRequired = typedArray.getBoolean(R.styleable.ManuView_isStrokeRequired, false)
            pressedcolor = typedArray.getColor(R.styleable.ManuView_pressedColor, DEFAULT_BG_COLOR)
            isAlwaysRounded = typedArray.getBoolean(R.styleable.ManuView_isAlwaysRounded, false)
            cornersRadius =
                typedArray.getDimensionPixelSize(R.styleable.ManuView_cornerRadius, defaultRadius)

            // Without a stroke, strokeColor stays 0 and strokePaint is given that value.
            if (isStrokeRequired)
                strokeColor = typedArray.getColor(R.styleable.ManuView_strokeColor, DEFAULT_BG_COLOR)

            typedArray.recycle()
            // Runs after every attribute is read, because it copies buttonColor and strokeColor
            // into the paints.
            initPaints()
        }
    }

    private fun initPaints() {

        buttonPaint.isAntiAlias = true
        buttonPaint.color = buttonColor
        buttonPaint.style = Paint.Style.FILL

        // Set up even without a stroke: the theme methods turn one on later and set only its colour.
        strokePaint.isAntiAlias = true
        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = strokeColor
        strokePaint.strokeWidth = 3f
        strokePaint.strokeJoin = Paint.Join.ROUND // rounds the joins between path segments
    }

    /**
     * Has an effect only if a stroke is already on when it is called; a later
     * resetRewardButtonTheme with a non-zero stroke colour sets the width back to 3.
     */
    fun makeStrokeLight() {

        if (isStrokeRequired) {
            strokePaint.strokeWidth = 1f
        }
    }

    /**
     * Picks the first branch whose constant matches theme, ignoring case. An empty theme, or one
     * that matches nothing, gives a red fill, a darker red pressed colour and no stroke.
     */
    fun resetButtonTheme(theme: String) {
        // path is also cleared here and in the other reset methods.
        path.reset()
        if (!TextUtils.isEmpty(theme)) {
            // STROKE and BLACK share one look: a transparent fill with a white stroke and a dark
            // pressed fill.
            if (theme.equals(Constant.CustomAdCardTheme.STROKE.toString(), ignoreCase = true) ||
                theme.equals(
                    Constant.StatsCardTheme.BLACK.toString(),
                    ignoreCase = true
                )
            ) {
                isStrokeRequired = true
                pressedcolor = lightblackColor
                strokeColor = whiteColor
                buttonColor = transparentColor
            } else if (theme.equals(Constant.StatsCardTheme.WHITE.toString(), ignoreCase = true)) {
                isStrokeRequired = true
                pressedcolor = lightgreyColor
                strokeColor = greyColor
                buttonColor = transparentColor
            } else if (theme.equals(ManuButtonView.ButtonType.HIGHLIGHT_GREY.toString(), ignoreCase = true)) {
                isStrokeRequired = true
                pressedcolor = transparentColor
                strokeColor = highlightlightgreyColor
                buttonColor = transparentColor
            } else if (theme.equals(
                    Constant.RivalAlertTheme.SELECTED.toString(),
                    ignoreCase = true
                )
            ) {
                isStrokeRequired = true
                pressedcolor = lightblackColor
                strokeColor = resources.getColor(R.color.white_color)
                buttonColor = resources.getColor(R.color.rival_selected)
            } else if (theme.equals(
                    Constant.RivalAlertTheme.UNSELECTED.toString(),
                    ignoreCase = true
                )
            ) {
                isStrokeRequired = true
                pressedcolor = lightblackColor
                strokeColor = resources.getColor(R.color.white_color)
                buttonColor = resources.getColor(R.color.rival_transparent_bg)
            } else if (theme.equals(ManuButtonView.ButtonType.PREDICTION_POINTS_BREAKDOWN.toString(), ignoreCase = true)) {
                isStrokeRequired = true
                pressedcolor = darkredColor
                strokeColor = whiteColor
                buttonColor = redColor
            } else if (theme.equals(ManuButtonView.ButtonType.PREDICTION_EDIT_SCORE.toString(), ignoreCase = true)) {
                isStrokeRequired = true
                pressedcolor = lightblackColor
                strokeColor = whiteColor
                buttonColor = transparentColor
            } else if (theme.equals(ManuButtonView.ButtonType.PREDICTION_EDIT_SCORE_GHOSTED.toString(), ignoreCase = true)) {
                isStrokeRequired = true
                pressedcolor = transparentColor
                strokeColor = resources.getColor(R.color.gray_color)
                buttonColor = transparentColor
            } else if (theme.equals(ManuButtonView.ButtonType.PREDICTION_WHITE_BORDER.toString(), ignoreCase = true)) {
                isStrokeRequired = true
                pressedcolor = lightblackColor
                strokeColor = resources.getColor(R.color.whrite_color)
                buttonColor = transparentColor
            } else if (theme.equals(ManuButtonView.ButtonType.APP_ENTRY_SELECTED.toString(), ignoreCase = true)) {
                // Fill and pressed colour are both red, so touching this button does not change
                // its look. strokeColor is left as it was but is not drawn.
                isStrokeRequired = false
                pressedcolor = redColor
                buttonColor = pressedcolor
            } else if (theme.equals(ManuButtonView.ButtonType.PODCAST_EPISODE_NOTE.toString(), ignoreCase = true)) {
                isStrokeRequired = true
                pressedcolor = transparentColor
                strokeColor = resources.getColor(R.color.gray_color)
                buttonColor = transparentColor
            } else if (theme.equals(ManuButtonView.ButtonType.PODCAST_EPISODE_NOTE_SELECTED.toString(), ignoreCase = true)) {
                isStrokeRequired = true
                pressedcolor = transparentColor
                strokeColor = redColor
                buttonColor = transparentColor
            } else if (theme.equals(ManuButtonView.ButtonType.PODCAST_FOLLOW_WHITE.toString(), ignoreCase = true)) {
                isStrokeRequired = true
                pressedcolor = transparentColor
                strokeColor = whiteColor
                buttonColor = transparentColor
            } else if (theme.equals(ManuButtonView.ButtonType.TRANSPARENT_BG_WHITE_BORDER.toString(), ignoreCase = true)) {
                isStrokeRequired = true
                pressedcolor = lightblackColor
                strokeColor = whiteColor
                buttonColor = transparentColor
            } else {
                isStrokeRequired = false
                pressedcolor = darkredColor
                buttonColor = redColor
            }
        } else {
            isStrokeRequired = false
            pressedcolor = darkredColor
            buttonColor = redColor
        }
        // The stroke paint colour changes only when a stroke is needed, so branches without a
        // stroke leave strokePaint unchanged.
        buttonPaint.color = buttonColor
        if (isStrokeRequired)
            strokePaint.color = strokeColor
        // Rounded mode removes compound drawables again, matching what init does.
        if (CommonUtils.isButtonFeatureFlag() || isAlwaysRounded) {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        invalidate()
    }

    /**
     * The stroke is always turned off here, so strokePaint's new colour is not drawn until another
     * method turns the stroke on. With the default pressedColorCode, the pressed colour follows
     * the fill; e.g. colorCode red gives red for both states.
     */
    fun resetCustomButtonTheme(
        theme: String, colorCode: Int, strokeColorCode: Int? = 0,
        pressedColorCode: Int? = Color.parseColor("#00000000")
    ) {
        path.reset()
        isStrokeRequired = false
        strokeColor = whiteColor
        buttonColor = colorCode
        if (pressedColorCode == Color.parseColor("#00000000"))
            pressedcolor = buttonColor
        else
            pressedcolor = pressedColorCode!!
        buttonPaint.color = buttonColor
        if (isStrokeRequired || strokeColorCode == null || strokeColorCode != 0) {
            strokePaint.color = strokeColor
        }
        if (CommonUtils.isButtonFeatureFlag() || isAlwaysRounded) {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        invalidate()
    }

    /**
     * strokeColorCode 0 means no stroke; any other value turns the stroke on at width 3 with that
     * exact colour, while the strokeColor field stays white. A null pressedColorCode keeps the
     * previous pressed colour.
     */
    fun resetRewardButtonTheme(
        theme: String, colorCode: Int, strokeColorCode: Int,
        pressedColorCode: Int? = Color.parseColor("#00000000")
    ) {
        path.reset()
        isStrokeRequired = false
        strokeColor = whiteColor
        buttonColor = colorCode
        if (pressedColorCode == Color.parseColor("#00000000"))
            pressedcolor = buttonColor
        else if (pressedColorCode != null) {
            pressedcolor = pressedColorCode
        }

        buttonPaint.color = buttonColor
        if (strokeColorCode != 0) {
            isStrokeRequired = true
            strokePaint.color = strokeColorCode
            strokePaint.strokeWidth = 3f
        }
        if (CommonUtils.isButtonFeatureFlag() || isAlwaysRounded) {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        invalidate()
    }

    /**
     * Does nothing outside rounded mode. On a tablet it uses the fixed section width; otherwise it
     * uses the full device width.
     */
    fun resetWidth() {
        if (!CommonUtils.isButtonFeatureFlag() && !isAlwaysRounded)
            return

        if (getContext().resources.getBoolean(R.bool.isTablet)) {
            width = resources.getDimension(R.dimen.button_width_section)
                .toInt()
        } else {
            width = DeviceUtility.getDeviceWidth(getContext())
        }
        invalidate()
    }

    /**
     * Whatever type is passed, the only effect is a redraw.
     */
    fun resetRoundedCorner(type: String) {
        if (!TextUtils.isEmpty(type)) {
            if (type.equals(ButtonType.NOTIFICATION_TRAY.toString(), ignoreCase = true)) {

            } else {

            }
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The fill is chosen on every draw, so the theme methods never need to track press state.
        if (isbuttonPressed) {
            buttonPaint.color = pressedcolor
        } else {
            buttonPaint.color = buttonColor
        }

        if (CommonUtils.isButtonFeatureFlag() || isAlwaysRounded) {
            // Inset by 1px on each side; e.g. a 300x48 view gives the rect (1,1,299,47). The
            // stroke, if any, is drawn over the fill with the same radius.
            val rect = RectF(1f, 1f, (width - 1).toFloat(), (height - 1).toFloat())
            canvas.drawRoundRect(rect, cornersRadius.toFloat(), cornersRadius.toFloat(), buttonPaint)
            if (isStrokeRequired)
                canvas.drawRoundRect(
                    rect,
                    cornersRadius.toFloat(),
                    cornersRadius.toFloat(),
                    strokePaint
                )
        } else {
            // Horizontal slant of the outline: 10dp converted to pixels, or 20 if context is null.
            val arrowHeadTrianglePoint = this.context?.let { DeviceUtility.getDpToPx(it, 10) } ?: 20

            // Top edge runs from (width-3, 0) to (slant, 0), then down to (3, height), across to
            // (width-slant, height) and back. For width 300 and slant 20 the bottom edge runs from
            // x=3 to x=280. The path is reset first, so each draw holds only the current outline.
            path.reset()
            path.moveTo((width - 3).toFloat(), 0f)
            path.lineTo(arrowHeadTrianglePoint.toFloat(), 0f)
            path.lineTo(3f, height.toFloat())
            path.lineTo((width - arrowHeadTrianglePoint).toFloat(), height.toFloat())
            path.lineTo((width - 3).toFloat(), 0f)

            canvas.drawPath(path, buttonPaint)
            if (isStrokeRequired)
                canvas.drawPath(path, strokePaint)
        }
        // The superclass draws the text after the background, so the text lands on top.
        super.onDraw(canvas)
    }

    /**
     * There is no matching enable method, so the flag stays set for the life of the view.
     */
    fun disableClick() {
        disabledClick = true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.actionMasked

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                if (!disabledClick) {
                    isbuttonPressed = true
                    invalidate()
                }
            }

            //Any thing might happened with finger
            MotionEvent.ACTION_MOVE -> {
            }

            // Any release, cancel or exit clears the pressed look and triggers a redraw.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_HOVER_EXIT, MotionEvent.ACTION_OUTSIDE -> {
                isbuttonPressed = false
                invalidate()
            }
        }
        // Returns the superclass result, so click handling still runs whatever the pressed state.
        return super.onTouchEvent(event)
    }

    companion object {
        /**
         * Fallback for every colour attribute read in init.
         */
        protected val DEFAULT_BG_COLOR = Color.rgb(199, 1, 1)
    }
}
