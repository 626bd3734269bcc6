/*
 * Draws a half-donut shot chart: the upper semicircle starts at 180 degrees (the left) and sweeps
 * clockwise over the top. It is split into on-target, off-target and, in live mode, blocked-shot
 * arcs, each labelled with its count, plus a total count, a title text and a value label. Styling
 * comes from XML attributes read once in the constructor, after which initPainters builds the
 * paints; invalidate() is overridden to rebuild them, so each setter that calls it re-styles the
 * next draw. Callers supply counts with setData and labels with setLableText and setLableValue.
 * onDraw turns the counts into sweeps through getPercent and getEndAngle.
 */
package com.lanvivex.customviews.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.lanvivex.constants.Constant;
import com.lanvivex.utilities.CommonUtils;
import com.mu.muclubapp.R;

import java.util.HashMap;
import java.util.Map;

public class DonutProgress extends View {

    /**
     * Kept because invalidate() rebuilds the paints through initPainters(context), which loads
     * typefaces from assets and reads resources. It is assigned before initByAttributes runs,
     * whose setMax call already triggers invalidate().
     */
    Context context;

    /**
     * Bundle keys for onSaveInstanceState and onRestoreInstanceState; INSTANCE_PROGRESS carries
     * lableText and INSTANCE_TEXT carries text.
     */
    private static final String INSTANCE_STATE = "saved_instance";
    private static final String INSTANCE_FINISHED_STROKE_WIDTH = "finished_stroke_width";
    private static final String INSTANCE_MAX = "max";
    private static final String INSTANCE_PROGRESS = "progress";
    private static final String INSTANCE_TEXT_SIZE = "text_size";
    private static final String INSTANCE_TEXT_COLOR = "text_color";
    private static final String INSTANCE_INNER_BOTTOM_TEXT_SIZE = "inner_bottom_text_size";
    private static final String INSTANCE_INNER_BOTTOM_TEXT_COLOR = "inner_bottom_text_color";
    private static final String INSTANCE_INNER_BOTTOM_TEXT = "inner_bottom_text";
    private static final String INSTANCE_FINISHED_STROKE_COLOR = "finished_stroke_color";
    private static final String INSTANCE_UNFINISHED_STROKE_COLOR = "unfinished_stroke_color";
    private static final String INSTANCE_BACKGROUND_COLOR = "inner_background_color";
    private static final String INSTANCE_INNER_DRAWABLE = "inner_drawable";
    private static final String INSTANCE_STARTING_DEGREE = "starting_degree";
    private static final String INSTANCE_TEXT = "text";

    private final int default_finished_color = Color.rgb(66, 145, 241);
    private final int default_unfinished_color = Color.rgb(204, 204, 204);
    private final int default_medium_color = Color.rgb(204, 204, 204);
    private final int default_text_color = Color.rgb(66, 145, 241);
    private final int default_inner_bottom_text_color = Color.rgb(66, 145, 241);

    /**
     * Converted to pixels in the constructor through CommonUtils from 18sp text, a 100dp minimum
     * size, a 10dp stroke and 18sp inner text.
     */
    private final float default_text_size;
    /**
     * Used by measure() as the preferred size whenever the parent does not impose an exact size.
     */
    private final int min_size;
    private final float default_stroke_width;
    private final float default_inner_bottom_text_size;

    private final int default_max = 100;

    /**
     * Every paint below is rebuilt by initPainters on each invalidate(); smallerOuterPaint draws
     * the background semicircle and may have its colour swapped in onDraw until the next rebuild.
     */
    private Paint finishedPaint;
    private Paint smallerOuterPaint;
    private Paint unfinishedPaint;
    private Paint mediumPaint;
    protected Paint textPaint;
    private Paint upperTextPaint;
    private int textColor;
    protected TextPaint innerBottomTextPaint;
    private int max;
    private int finishedStrokeColor;
    private int unfinishedStrokeColor;
    private int mediumStrokeColor;
    private float strokeWidth;

    private String text;
    private boolean showText;

    private float innerBottomTextSize;
    private float innerBottomTextPercentageTextSize;
    private int innerBottomTextColor;
    private int innerBottomPercentageTextColor;
    private String innerBottomText;
    private int innerBackgroundColor;

    private float textSize;
    /**
     * The three arc rects get identical bounds in onDraw; smallerOuterRect is inset further and
     * anchors the background arc and the value and total labels.
     */
    private RectF finishedOuterRect = new RectF();
    private RectF unfinishedOuterRect = new RectF();
    private RectF smallerOuterRect = new RectF();
    private RectF mediumRect = new RectF();
    //margin of the arc rects from the view edges
    private float marginForInnerRect;
    private int attributeResourceId = 0;

    private String lableText;
    private String lableValue;
    boolean isPlayerProfilePage;
    /**
     * When true, blocked shots count toward the arc baseline and get their own arc in onDraw.
     */
    private boolean isLiveStat;
    /**
     * Shot counts keyed by Constant.Shooting names; set only through setData and read on every
     * draw.
     */
    private Map<String, Float> mData;

    /**
     * Switches onDraw to the matchCenterPaddingBottom multiplier for the title and to
     * centre-relative positions for a percent value; no redraw is triggered here.
     */
    public void setIsPlayerProfilePage(boolean isPlayerProfilePage) {
        this.isPlayerProfilePage = isPlayerProfilePage;
    }

    public boolean isPlayerProfilePage(){
        return isPlayerProfilePage;
    }

    public float getMarginForInnerRect() {
        return marginForInnerRect;
    }

    /**
     * Does not call invalidate(), so the new margin shows only at the next redraw.
     */
    public void setMarginForInnerRect(float marginForInnerRect) {
        this.marginForInnerRect = marginForInnerRect;
    }

    public boolean isLiveStat() {
        return isLiveStat;
    }

    /**
     * No redraw is triggered; the new mode changes the baseline and the blocked arc at the next
     * draw.
     */
    public void setLiveStat(boolean isLiveStat) {
        this.isLiveStat = isLiveStat;
    }

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: context is stored first, then the attributes are read. The setMax call made
     * while reading them already calls invalidate(), and so initPainters, with styling still
     * unset. The TypedArray is recycled, and initPainters then builds the paints from the final
     * values.
     */
    public DonutProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        default_text_size = CommonUtils.sp2px(getResources(), 18);
        min_size = (int) CommonUtils.dp2px(getResources(), 100);
        default_stroke_width = CommonUtils.dp2px(getResources(), 10);
        default_inner_bottom_text_size = CommonUtils.sp2px(getResources(), 18);

        final TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DonutProgress, defStyleAttr, 0);

        initByAttributes(attributes);
        attributes.recycle();
        initPainters(context);
    }

    /**
     * Paints are recreated on every invalidate(), so changes made through the setters take effect.
     * upperTextPaint is always built. The other text paints exist only if showText was true at
     * that moment, yet onDraw uses textPaint whenever text or lableText is non-empty.
     */
    protected void initPainters(Context context) {

        if (showText) {
            textPaint = new TextPaint();
            textPaint.setColor(textColor);
            textPaint.setTextSize(textSize);
            textPaint.setAntiAlias(true);
            // Font file names come from string resources and are resolved under the assets fonts
            // folder on every call.
            Typeface font = Typeface.create(Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getString(R.string.roboto_light)), Typeface.NORMAL);
            textPaint.setTypeface(font);

            innerBottomTextPaint = new TextPaint();
            innerBottomTextPaint.setColor(innerBottomTextColor);
            innerBottomTextPaint.setTextSize(innerBottomTextSize);
            Typeface fontInner = Typeface.create(Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getString(R.string.roboto_medium)), Typeface.BOLD);
            innerBottomTextPaint.setTypeface(fontInner);
            // CENTER alignment makes onDraw's x for the value label its horizontal centre, while
            // innerBottomTextPercent keeps the default left alignment so the percent sign starts
            // at its x.
            innerBottomTextPaint.setTextAlign(Paint.Align.CENTER);
            innerBottomTextPaint.setAntiAlias(true);

            // Its size and colour come only from setInnerBottomTextPercentageTextSize and
            // setInnerBottomPercentageTextColor, as initByAttributes reads neither; until set they
            // are 0.
            innerBottomTextPercent = new TextPaint();
            innerBottomTextPercent.setColor(innerBottomPercentageTextColor);
            innerBottomTextPercent.setTextSize(innerBottomTextPercentageTextSize);
            innerBottomTextPercent.setTypeface(fontInner);
            innerBottomTextPercent.setAntiAlias(true);

        }

        upperTextPaint = new TextPaint();
        upperTextPaint.setColor(textColor);
        upperTextPaint.setTextSize(textSize);
        upperTextPaint.setAntiAlias(true);
        // CENTER alignment makes every count label's x in onDraw the centre of the number.
        upperTextPaint.setTextAlign(Paint.Align.CENTER);
        Typeface fontupper = Typeface.create(Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getString(R.string.roboto_bold)), Typeface.BOLD);
        upperTextPaint.setTypeface(fontupper);

        finishedPaint = new Paint();
        finishedPaint.setColor(finishedStrokeColor);
        finishedPaint.setStyle(Paint.Style.STROKE);
        finishedPaint.setAntiAlias(true);
        finishedPaint.setStrokeWidth(strokeWidth);

        unfinishedPaint = new Paint();
        unfinishedPaint.setColor(unfinishedStrokeColor);
        unfinishedPaint.setStyle(Paint.Style.STROKE);
        unfinishedPaint.setAntiAlias(true);
        unfinishedPaint.setStrokeWidth(strokeWidth);

        mediumPaint = new Paint();
        mediumPaint.setColor(mediumStrokeColor);
        mediumPaint.setStyle(Paint.Style.STROKE);
        mediumPaint.setAntiAlias(true);
        mediumPaint.setStrokeWidth(strokeWidth);

        smallerOuterPaint = new Paint();
        // Setting the colour here restores holo_red_dark after onDraw may have switched it to
        // red_circle_color for an empty chart.
        smallerOuterPaint.setColor(getResources().getColor(android.R.color.holo_red_dark));
        smallerOuterPaint.setStyle(Paint.Style.STROKE);
        smallerOuterPaint.setAntiAlias(true);
        smallerOuterPaint.setStrokeWidth(strokeWidth);
    }

    /**
     * Reads the styleable attributes into fields, falling back to the default_* values. text stays
     * null when no donut_text is given, which makes onDraw fall back to lableText as the title.
     */
    protected void initByAttributes(TypedArray attributes) {
        finishedStrokeColor = attributes.getColor(R.styleable.DonutProgress_donut_finished_color, default_finished_color);
        unfinishedStrokeColor = attributes.getColor(R.styleable.DonutProgress_donut_unfinished_color, default_unfinished_color);
        mediumStrokeColor = attributes.getColor(R.styleable.DonutProgress_donut_medium_color, default_medium_color);
        // showText defaults to true; it decides which text paints initPainters creates.
        showText = attributes.getBoolean(R.styleable.DonutProgress_donut_show_text, true);
        attributeResourceId = attributes.getResourceId(R.styleable.DonutProgress_donut_inner_drawable, 0);

        // setMax ignores non-positive values and calls invalidate(), which rebuilds the paints
        // from whatever fields are set so far.
        setMax(attributes.getInt(R.styleable.DonutProgress_donut_max, default_max));

        strokeWidth = attributes.getDimension(R.styleable.DonutProgress_donut_stroke_width, default_stroke_width);


        // Text colour and size are read only when showText is true; otherwise they stay 0.
        if (showText) {
            if (attributes.getString(R.styleable.DonutProgress_donut_text) != null) {
                text = attributes.getString(R.styleable.DonutProgress_donut_text);
            }

            textColor = attributes.getColor(R.styleable.DonutProgress_donut_text_color, default_text_color);
            textSize = attributes.getDimension(R.styleable.DonutProgress_donut_text_size, default_text_size);

            innerBottomTextSize = attributes.getDimension(R.styleable.DonutProgress_donut_inner_bottom_text_size, default_inner_bottom_text_size);
            innerBottomTextColor = attributes.getColor(R.styleable.DonutProgress_donut_inner_bottom_text_color, default_inner_bottom_text_color);
            innerBottomText = attributes.getString(R.styleable.DonutProgress_donut_inner_bottom_text);
        }

        // The inner-bottom size, colour and string are read again here regardless of showText, so
        // they are set even when the block above is skipped.
        innerBottomTextSize = attributes.getDimension(R.styleable.DonutProgress_donut_inner_bottom_text_size, default_inner_bottom_text_size);
        innerBottomTextColor = attributes.getColor(R.styleable.DonutProgress_donut_inner_bottom_text_color, default_inner_bottom_text_color);
        innerBottomText = attributes.getString(R.styleable.DonutProgress_donut_inner_bottom_text);
    }

    /**
     * Rebuilding the paints before the framework's invalidate means the next frame uses the
     * current field values; typefaces are recreated from assets on each call.
     */
    @Override
    public void invalidate() {
        initPainters(context);
        super.invalidate();
    }


    public boolean isShowText() {
        return showText;
    }

    /**
     * No redraw here; the paints this flag governs are created or skipped at the next
     * invalidate().
     */
    public void setShowText(boolean show) {
        this.showText = show;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * Stroke width also feeds the arc inset in onDraw, which is strokeWidth plus 40 px.
     */
    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
        this.invalidate();
    }

    public String getLableText() {
        return lableText;
    }

    /**
     * lableText is the title only while text is null, and it is saved across state changes under
     * the progress key.
     */
    public void setLableText(final String lableText) {
        this.lableText = lableText;
        this.invalidate();
    }

    public String getLableValue() {
        return lableValue;
    }

    /**
     * Drawn inside the half donut; a value containing '%' is split into a number and a separately
     * styled sign.
     */
    public void setLableValue(final String value) {
        this.lableValue = value;
        this.invalidate();
    }

    public int getMax() {
        return max;
    }

    /**
     * Zero and negative values leave max unchanged and skip the redraw.
     */
    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            this.invalidate();
        }
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        this.invalidate();
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        this.invalidate();
    }

    public int getFinishedStrokeColor() {
        return finishedStrokeColor;
    }

    public void setFinishedStrokeColor(int finishedStrokeColor) {
        this.finishedStrokeColor = finishedStrokeColor;
        this.invalidate();
    }

    public int getMediumStrokeColor() {
        return mediumStrokeColor;
    }

    public void setMediumStrokeColor(int mediumStrokeColor) {
        this.mediumStrokeColor = mediumStrokeColor;
        this.invalidate();
    }

    public int getUnfinishedStrokeColor() {
        return unfinishedStrokeColor;
    }

    public void setUnfinishedStrokeColor(int unfinishedStrokeColor) {
        this.unfinishedStrokeColor = unfinishedStrokeColor;
        this.invalidate();
    }

    public String getText() {
        return text;
    }

    /**
     * A non-null text takes precedence over lableText as the title.
     */
    public void setText(String text) {
        this.text = text;
        this.invalidate();
    }

    public int getInnerBackgroundColor() {
        return innerBackgroundColor;
    }

    public void setInnerBackgroundColor(int innerBackgroundColor) {
        this.innerBackgroundColor = innerBackgroundColor;
        this.invalidate();
    }

    public String getInnerBottomText() {
        return innerBottomText;
    }

    public void setInnerBottomText(String innerBottomText) {
        this.innerBottomText = innerBottomText;
        this.invalidate();
    }

    public float getInnerBottomTextSize() {
        return innerBottomTextSize;
    }

    public void setInnerBottomTextSize(float inner_bottom_text_size) {
        this.innerBottomTextSize = inner_bottom_text_size;
        this.invalidate();
    }


    public float getInnerBottomPercentageTextSize() {
        return innerBottomTextPercentageTextSize;
    }

    public void setInnerBottomTextPercentageTextSize(float innerBottomTextPercentageTextSize) {
        this.innerBottomTextPercentageTextSize = innerBottomTextPercentageTextSize;
        this.invalidate();
    }

    public int getInnerBottomTextColor() {
        return innerBottomTextColor;
    }

    public void setInnerBottomTextColor(int inner_bottom_text_color) {
        this.innerBottomTextColor = inner_bottom_text_color;
        this.invalidate();
    }

    public int getInnerBottomPrecentageTextColor() {
        return innerBottomPercentageTextColor;
    }

    public void setInnerBottomPercentageTextColor(int inner_bottom_text_color) {
        this.innerBottomPercentageTextColor = inner_bottom_text_color;
        this.invalidate();
    }

    public int getAttributeResourceId() {
        return attributeResourceId;
    }

    /**
     * No redraw is triggered.
     */
    public void setAttributeResourceId(int attributeResourceId) {
        this.attributeResourceId = attributeResourceId;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width and height are measured independently, so the view may be non-square; onDraw still
        // derives several vertical text positions from the width.
        setMeasuredDimension(measure(widthMeasureSpec), measure(heightMeasureSpec));
    }

    /**
     * EXACTLY returns the given size, AT_MOST returns the smaller of min_size and the limit, and
     * UNSPECIFIED returns min_size. With min_size 300 px, a 200 px limit gives 200 and a 500 px
     * limit gives 300.
     */
    private int measure(int measureSpec) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = min_size;
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }
        return result;
    }

    protected TextPaint innerBottomTextPercent;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each arc rect is inset from the view edges by strokeWidth plus 40 px, then by
        // marginForInnerRect on the left, top and right but not the bottom. Example: a 400x400
        // view, stroke 10 and margin 20 give delta 50 and bounds (70, 70, 330, 350).
        float delta = (strokeWidth + 40);
        float delta2 = (strokeWidth + 40);
        finishedOuterRect.set(delta + Math.round(marginForInnerRect), delta + Math.round(marginForInnerRect),
                getWidth() - delta - Math.round(marginForInnerRect), getHeight() - delta
        );
        unfinishedOuterRect.set(delta + Math.round(marginForInnerRect), delta + Math.round(marginForInnerRect),
                getWidth() - delta - Math.round(marginForInnerRect), getHeight() - delta
        );
        mediumRect.set(delta + Math.round(marginForInnerRect), delta + Math.round(marginForInnerRect),
                getWidth() - delta - Math.round(marginForInnerRect), getHeight() - delta
        );
        // The background arc's rect is inset by 1.7 times the margin instead: margin 20 adds
        // round(34) and gives (84, 84, 316, 350) for the same view.
        smallerOuterRect.set(delta2 + Math.round(marginForInnerRect * 1.7f), delta2 + Math.round(marginForInnerRect * 1.7f),
                getWidth() - delta2 - Math.round(marginForInnerRect * 1.7f), getHeight() - delta2
        );

        // Canvas.drawArc puts 0 degrees at the right and sweeps clockwise, so starting at 180 and
        // sweeping up to 180 covers the upper half from left to right. startAngle advances as each
        // segment is drawn.
        float startAngle = 180;
        float offTargetSweepAngle = 0;
        float onTargetSweepAngle = 0;
        float finishedSweepAngle = 0;
        int totalShotCount = 0;
        int totalShotsCount = 0;

        // totalShotCount is the TOTALSHOTS entry, shown as a number. totalShotsCount sums the
        // other entries and is the baseline for every sweep. Example: {TOTALSHOTS 12, ONTARGET 5,
        // OFFTARGET 4, BLOCKEDSHOTS 3} gives a baseline of 9 when not live and 12 when live.
        if (mData != null) {
            for (Map.Entry<String, Float> entry : mData.entrySet()) {
                if (entry.getKey().equalsIgnoreCase(Constant.Shooting.TOTALSHOTS.toString())) {
                    totalShotCount = Math.round(entry.getValue());
                } else {

                    // blocked shots only count towards the sum for live stats
                    if(isLiveStat) {
                        totalShotsCount += Math.round(entry.getValue());
                    }else{
                        if(!entry.getKey().equalsIgnoreCase(Constant.Shooting.BLOCKEDSHOTS.toString())){
                            totalShotsCount += Math.round(entry.getValue());
                        }
                    }
                }
            }
        }

        // A local copy, so the field stays null when lableText stands in as the title.
        String text = this.text;
        if (text == null) {
            text = lableText;
        }
        float textHeight = 0;
        // textHeight is ascent plus descent, which is negative for normal fonts, so subtracting a
        // multiple of it moves text down. It stays 0 when there is no title, which also shifts the
        // value and total labels below.
        if (!TextUtils.isEmpty(text)) {
            //Measures bounds
            float textHeightCorrection;
            // The profile page takes its multiplier from an integer resource instead of the fixed
            // 6.
            if(isPlayerProfilePage) {
                textHeight = textPaint.descent() + textPaint.ascent();
                textHeightCorrection = (getWidth() - (textHeight * context.getResources().getInteger(R.integer.matchCenterPaddingBottom))) / 2.0f;
            }else{
                textHeight = textPaint.descent() + textPaint.ascent();
                // Example: width 400 and textHeight -14 put the baseline at (400 + 84) / 2 = 242,
                // below the middle.
                textHeightCorrection = (getWidth() - (textHeight * 6)) / 2.0f;
            }
            // Centred by measuring the text, because textPaint keeps the default left alignment.
            canvas.drawText(text, (getWidth() - textPaint.measureText(text)) / 2.0f, textHeightCorrection, textPaint);
        }

        String value = this.lableValue;
        if (value == null) {
            value = "";
        }
        // Needs innerBottomTextPaint, and innerBottomTextPercent for a percent value; both exist
        // only if showText was true at the last invalidate().
        if (!TextUtils.isEmpty(value)) {
            float textValueHeight = innerBottomTextPaint.descent() + innerBottomTextPaint.ascent();
            // Every percent sign is stripped. The number is drawn centred at the rect's centre
            // shifted left by half a percent sign, and a single '%' starts at the number's right
            // edge. Example: centre 200, '%' 10 px wide and '42' 30 px wide: the number centres at
            // 195 and the sign starts at 210.
            if (value.contains("%")) {
                String percentString = value.replace("%", "");
                float percentTextHeightCorrection = smallerOuterRect.centerX() - (innerBottomTextPercent.measureText("%") / 2.0f);
                float percentSignTextCorrection = percentTextHeightCorrection + (innerBottomTextPaint.measureText(percentString) / 2.0f);
                if(isPlayerProfilePage) {
                    // Adding twice the negative textHeight places both parts above the rect's
                    // vertical centre.
                    canvas.drawText(percentString, percentTextHeightCorrection, smallerOuterRect.centerY() + (textHeight * 2), innerBottomTextPaint);
                    canvas.drawText("%", percentSignTextCorrection, smallerOuterRect.centerY() + (textHeight * 2), innerBottomTextPercent);
                }else{
                    // (width - 2 * textHeight) / 2 puts the baseline one text height below the
                    // horizontal middle of the view's width.
                    canvas.drawText(percentString, percentTextHeightCorrection, (getWidth() - (textHeight * 2)) / 2.0f, innerBottomTextPaint);
                    canvas.drawText("%", percentSignTextCorrection, (getWidth() - (textHeight * 2)) / 2.0f, innerBottomTextPercent);
                }
            } else {
                // Without a percent sign the value is centred left of the rect's centre by its own
                // text height, because textValueHeight is negative.
                canvas.drawText(value, smallerOuterRect.centerX() + textValueHeight, smallerOuterRect.centerY() + (textHeight * 2), innerBottomTextPaint);
            }
        }


        float labelMarginFromStrike = 15.f;

        // The total goes near the left end of the background arc, 15 px plus the margin in from
        // the rect's left edge.
        canvas.drawText("" + totalShotCount, smallerOuterRect.left + marginForInnerRect + labelMarginFromStrike, (getWidth() - textHeight) / 2.0f, upperTextPaint);

        if (mData != null) {

            // Unboxing means the map must hold ONTARGET, and OFFTARGET once past the early
            // returns, under the exact key, unlike the case-insensitive loop above; otherwise a
            // NullPointerException follows.
            onTargetSweepAngle = mData.get(Constant.Shooting.ONTARGET.toString());

            // With nothing on target and a zero baseline, only the background semicircle is drawn
            // in red_circle_color and drawing stops. It runs from 182 with a 176-degree sweep, so
            // 2 degrees stay clear at each end. The colour holds until invalidate() rebuilds the
            // paint.
            if (onTargetSweepAngle == 0 && onTargetSweepAngle == totalShotsCount) {
                smallerOuterPaint.setColor(context.getResources().getColor(R.color.red_circle_color));
                canvas.drawArc(smallerOuterRect, startAngle + 2, 180 - 4, false, smallerOuterPaint);
                return;
            } else {
                // Otherwise the same background arc uses smallerOuterPaint's current colour.
                canvas.drawArc(smallerOuterRect, startAngle + 2, 180 - 4, false, smallerOuterPaint);

            }

            // When every counted shot is on target, getPercent gives 100 and getEndAngle 180. The
            // arc fills the half, its count sits at 270 degrees (the top), and nothing further is
            // drawn.
            if (onTargetSweepAngle == totalShotsCount) {
                finishedSweepAngle = this.getEndAngle(totalShotsCount, this.getPercent(totalShotsCount, onTargetSweepAngle));
                canvas.drawArc(finishedOuterRect, startAngle, finishedSweepAngle, false, finishedPaint);
                double finishedAngle = startAngle + (finishedSweepAngle / 2);
                // The label sits at the arc's mid-angle on a circle of radius (width + 2 * margin)
                // / 2, which is margin px outside the arc's centre line.
                float finishedStrikeLableXPos = (float) Math.cos(
                        Math.toRadians(finishedAngle)) * (finishedOuterRect.width() + marginForInnerRect * 2) / 2 + finishedOuterRect.centerX();
                float finishedStrikeLableYPos = (float) Math.sin(Math.toRadians(finishedAngle)) * (finishedOuterRect.width() + marginForInnerRect * 2) / 2 + finishedOuterRect.centerY();
                canvas.drawText("" + (int) onTargetSweepAngle, finishedStrikeLableXPos, finishedStrikeLableYPos, upperTextPaint);
                return;
            } else if (onTargetSweepAngle != 0) {

                // Example with baseline 9 and 5 on target: percent 55.6 gives a sweep of 100. The
                // arc runs from 180 to 275 because 5 degrees are left as a gap, its label sits at
                // 230, and the next segment starts at 280.
                finishedSweepAngle = this.getEndAngle(totalShotsCount, this.getPercent(totalShotsCount, onTargetSweepAngle));
                canvas.drawArc(finishedOuterRect, startAngle, finishedSweepAngle - 5, false, finishedPaint);
                double finishedAngle = startAngle + (finishedSweepAngle / 2);
                float finishedStrikeLableXPos = (float) Math.cos(
                        Math.toRadians(finishedAngle)) * (finishedOuterRect.width() + marginForInnerRect * 2) / 2 + finishedOuterRect.centerX();
                float finishedStrikeLableYPos = (float) Math.sin(Math.toRadians(finishedAngle)) * (finishedOuterRect.width() + marginForInnerRect * 2) / 2 + finishedOuterRect.centerY();
                canvas.drawText("" + (int) onTargetSweepAngle, finishedStrikeLableXPos, finishedStrikeLableYPos, upperTextPaint);
                startAngle += finishedSweepAngle;
            }


            offTargetSweepAngle = mData.get(Constant.Shooting.OFFTARGET.toString());

            if (offTargetSweepAngle != 0) {

                // Continuing the example, 4 off target of 9 gives 80 degrees, drawn from 280 to
                // 360 with no gap trimmed off.
                float unfilledSweepAngle = this.getEndAngle(totalShotsCount, this.getPercent(totalShotsCount, offTargetSweepAngle));
                float endangle = startAngle + unfilledSweepAngle;
                canvas.drawArc(mediumRect, startAngle, unfilledSweepAngle, false, mediumPaint);
                float mediumStrikeLableXPos;
                float mediumStrikeLableYPos;

                // A single shot's label goes at the mid-angle; otherwise it is pulled back 5
                // degrees, e.g. 280 + (80 - 10) / 2 = 315 instead of 320.
                if (offTargetSweepAngle == 1) {

                    double unfinishedAngle = startAngle + (unfilledSweepAngle / 2);
                    mediumStrikeLableXPos = (float) Math.cos(Math.toRadians(unfinishedAngle)) * (mediumRect.width() + marginForInnerRect * 2) / 2 + mediumRect.centerX();
                    mediumStrikeLableYPos = (float) Math.sin(Math.toRadians(unfinishedAngle)) * (mediumRect.width() + marginForInnerRect * 2) / 2 + mediumRect.centerY();

                } else {

                    double unfinishedAngle = startAngle + ((unfilledSweepAngle - 10) / 2);
                    mediumStrikeLableXPos = (float) Math.cos(Math.toRadians(unfinishedAngle)) * (mediumRect.width() + marginForInnerRect * 2) / 2 + mediumRect.centerX();
                    mediumStrikeLableYPos = (float) Math.sin(Math.toRadians(unfinishedAngle)) * (mediumRect.width() + marginForInnerRect * 2) / 2 + mediumRect.centerY();
                }

                canvas.drawText("" + (int) offTargetSweepAngle, mediumStrikeLableXPos, mediumStrikeLableYPos, upperTextPaint);
                startAngle = endangle;
            }

            // Blocked shots get an arc only in live mode; the containsKey and null checks let the
            // map omit them.
            if (isLiveStat && mData != null && mData.containsKey(Constant.Shooting.BLOCKEDSHOTS.toString()) &&
                    mData.get(Constant.Shooting.BLOCKEDSHOTS.toString()) != null) {

                float blockedSweepAngle = mData.get(Constant.Shooting.BLOCKEDSHOTS.toString());

                // When blocked shots make up the whole baseline, the sweep is scaled against the
                // summed baseline.
                if (blockedSweepAngle == totalShotsCount) {
                    float unfilledSweepAngle = this.getEndAngle(totalShotsCount, this.getPercent(totalShotsCount, blockedSweepAngle));
                    canvas.drawArc(unfinishedOuterRect, startAngle, unfilledSweepAngle, false, unfinishedPaint);
                    double unfinishedAngle = startAngle + (unfilledSweepAngle / 2);
                    float unfinishedStrikeLableXPos = (float) Math.cos(
                            Math.toRadians(unfinishedAngle)) * (unfinishedOuterRect.width() + marginForInnerRect * 2) / 2 + unfinishedOuterRect.centerX();
                    float unfinishedStrikeLableYPos = (float) Math.sin(Math.toRadians(unfinishedAngle)) * (unfinishedOuterRect.width() + marginForInnerRect * 2) / 2 + unfinishedOuterRect.centerY();
                    canvas.drawText("" + (int) blockedSweepAngle, unfinishedStrikeLableXPos, unfinishedStrikeLableYPos, upperTextPaint);
                    return;
                } else if (blockedSweepAngle != 0) {

                    float unfilledSweepAngle = this.getEndAngle(totalShotsCount, this.getPercent(totalShotsCount, blockedSweepAngle));

                    // After an off-target arc, the blocked arc starts 5 degrees later and is 5
                    // shorter, leaving a gap. With no off-target arc it starts right after the gap
                    // already left by the on-target arc. Example with live baseline 12 and 5, 4
                    // and 3 shots: on target ends its stroke at 250, off target covers 255 to 315,
                    // and blocked is drawn from 320 to 360.
                    if (offTargetSweepAngle != 0) {

                        canvas.drawArc(unfinishedOuterRect, startAngle + 5, unfilledSweepAngle - 5, false, unfinishedPaint);
                    } else {

                        canvas.drawArc(unfinishedOuterRect, startAngle, unfilledSweepAngle, false, unfinishedPaint);
                    }
                    // The label uses the unshifted start and the full sweep, so in the example
                    // above it sits at 315 + 22.5 = 337.5.
                    double unfinishedAngle = startAngle + (unfilledSweepAngle / 2);
                    float unfinishedStrikeLableXPos = (float) Math.cos(Math.toRadians(unfinishedAngle)) * (unfinishedOuterRect.width() + marginForInnerRect * 2) / 2 + unfinishedOuterRect.centerX();
                    float unfinishedStrikeLableYPos = (float) Math.sin(Math.toRadians(unfinishedAngle)) * (unfinishedOuterRect.width() + marginForInnerRect * 2) / 2 + unfinishedOuterRect.centerY();
                    canvas.drawText("" + (int) blockedSweepAngle, unfinishedStrikeLableXPos, unfinishedStrikeLableYPos, upperTextPaint);

                }
            }

        }

    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Bundle bundle = new Bundle();
        bundle.putParcelable(INSTANCE_STATE, super.onSaveInstanceState());
        bundle.putInt(INSTANCE_TEXT_COLOR, getTextColor());
        bundle.putFloat(INSTANCE_TEXT_SIZE, getTextSize());
        bundle.putFloat(INSTANCE_INNER_BOTTOM_TEXT_SIZE, getInnerBottomTextSize());
        bundle.putInt(INSTANCE_INNER_BOTTOM_TEXT_COLOR, getInnerBottomTextColor());
        bundle.putString(INSTANCE_INNER_BOTTOM_TEXT, getInnerBottomText());
        bundle.putInt(INSTANCE_FINISHED_STROKE_COLOR, getFinishedStrokeColor());
        bundle.putInt(INSTANCE_UNFINISHED_STROKE_COLOR, getUnfinishedStrokeColor());
        bundle.putInt(INSTANCE_MAX, getMax());
        bundle.putString(INSTANCE_PROGRESS, getLableText());
        bundle.putString(INSTANCE_TEXT, getText());
        bundle.putFloat(INSTANCE_FINISHED_STROKE_WIDTH, getStrokeWidth());
        bundle.putInt(INSTANCE_BACKGROUND_COLOR, getInnerBackgroundColor());
        bundle.putInt(INSTANCE_INNER_DRAWABLE, getAttributeResourceId());
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            final Bundle bundle = (Bundle) state;
            textColor = bundle.getInt(INSTANCE_TEXT_COLOR);
            textSize = bundle.getFloat(INSTANCE_TEXT_SIZE);
            innerBottomTextSize = bundle.getFloat(INSTANCE_INNER_BOTTOM_TEXT_SIZE);
            innerBottomText = bundle.getString(INSTANCE_INNER_BOTTOM_TEXT);
            innerBottomTextColor = bundle.getInt(INSTANCE_INNER_BOTTOM_TEXT_COLOR);
            finishedStrokeColor = bundle.getInt(INSTANCE_FINISHED_STROKE_COLOR);
            unfinishedStrokeColor = bundle.getInt(INSTANCE_UNFINISHED_STROKE_COLOR);
            strokeWidth = bundle.getFloat(INSTANCE_FINISHED_STROKE_WIDTH);
            innerBackgroundColor = bundle.getInt(INSTANCE_BACKGROUND_COLOR);
            attributeResourceId = bundle.getInt(INSTANCE_INNER_DRAWABLE);
            initPainters(context);
            // A missing max key yields 0, which setMax ignores.
            setMax(bundle.getInt(INSTANCE_MAX));
            setLableText(bundle.getString(INSTANCE_PROGRESS));
            text = bundle.getString(INSTANCE_TEXT);
            super.onRestoreInstanceState(bundle.getParcelable(INSTANCE_STATE));
            return;
        }
        super.onRestoreInstanceState(state);
    }

    /**
     * Alias for setLableText.
     */
    public void setDonut_progress(final String text) {
        this.setLableText(text);
    }

    /**
     * Keeps the caller's map by reference, so later changes to it show on the next draw. An empty
     * map is ignored and the previous data stays, a null map throws from isEmpty(), and no
     * invalidate() is done here.
     */
    public void setData(HashMap<String, Float> mData) {
        if (!mData.isEmpty())
            this.mData = mData;
    }

    /**
     * Maps a percent of the baseline onto the 180-degree half, so 50 becomes 90. A zero baseline
     * returns 0 whatever percent was passed.
     */
    public float getEndAngle(int baseline, float percent) {
        if (baseline == 0)            // if baseline is zero percent should also be zero. So make angle as zero.
            return 0;

        return (percent * 180) / 100;

    }

    /**
     * Gives value as a percent of baseline, e.g. 3 of 12 gives 25; a baseline of 100 returns value
     * unchanged, the same result as the formula. Float division means a zero baseline yields
     * Infinity or NaN instead of an exception, and getEndAngle then turns that into 0.
     */
    public float getPercent(int baseline, float value) {
        if (baseline != 100) {
            return (value * 100) / baseline;
        } else
            return value;
    }

}
