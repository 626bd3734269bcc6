/*
 * Custom View that draws a thin full circle and, when the graph flag is on, a thicker arc that
 * sweeps clockwise from the top by a settable angle. Its size comes from measure, which falls back
 * to a 100dp minimum, and the drawing rectangle is inset by the outer stroke width plus a rounded
 * margin. Every setter calls the overridden invalidate, which rebuilds both paints from the
 * current fields before redrawing, so colors and widths apply on the next draw. Several fields
 * round-trip through a Bundle on save and restore.
 */
package com.lanvivex.customviews;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import com.mu.muclubapp.R;

public class InfluencerCircleView extends View {

    /**
     * instance state keys
     */
    private final static String INSTANCE_STATE = "saved_instance";
    /**
     * Each key pairs a putX in onSaveInstanceState with a getX in onRestoreInstanceState. Renaming
     * only one side makes the restore read the default (0, 0f or null).
     */
    private final static String INSTANCE_TEXT_COLOR = "text_color";
    private final static String INSTANCE_TEXT_SIZE = "text_size";
    private final static String INSTANCE_INNER_BOTTOM_TEXT_COLOR = "inner_bottom_text_color";
    private final static String INSTANCE_INNER_BOTTOM_TEXT_SIZE = "inner_bottom_text_size";
    private final static String INSTANCE_INNER_BOTTOM_TEXT = "inner_bottom_text";
    private final static String INSTANCE_FINISHED_STROKE_COLOR = "finished_stroke_color";
    private final static String INSTANCE_UNFINISHED_STROKE_COLOR = "unfinished_stroke_color";
    private final static String INSTANCE_TEXT = "text";
    private final static String INSTANCE_FINISHED_STROKE_WIDTH = "finished_stroke_width";
    private final static String INSTANCE_BACKGROUND_COLOR = "inner_background_color";
    private final static String INSTANCE_INNER_DRAWABLE = "inner_drawable";

    /**
     * RectF for drawing
     */
    private RectF smallerOuterRect = new RectF();
    /**
     * Sweep of the thick arc in degrees, measured clockwise from the top: 0 draws nothing and 360
     * draws a full ring.
     */
    private float angle = 0;

    /**
     * painters for drawing the thin and the thick circle
     */
    private Paint thinOuterPaint;
    private Paint thickOuterPaint;

    /**
     * colors used in the DonutProgress
     */
    private int finishedStrokeColor;
    private int unfinishedStrokeColor;
    private int mediumStrokeColor;
    /**
     * Color given to both paints by initPainters.
     */
    private int mainCircleColor;
    private int innerBackgroundColor;

    /**
     * inner bottom text and its size
     */
    private String innerBottomText;
    private float innerBottomTextSize;

    /**
     * drawable ids
     */
    private int attributeResourceId = 0;

    /**
     * text of the view
     */
    private String text = null;

    /**
     * the width of all the strokes
     */
    private float default_stroke_width = 0;
    /**
     * initPainters sets this to a fixed value (2.6, or 1.4 on tablets), which then becomes the
     * thin circle's stroke width.
     */
    private float strokeWidth;
    /**
     * Used both as the thick arc's stroke width and as the inset of the drawing rectangle from
     * each edge. Insetting by the full width leaves room for the half of the stroke that lies
     * outside the path.
     */
    private float outerstrokeWidth;

    /**
     * minimum size of the view
     */
    private int min_size = 0;

    /**
     * inner circle margin
     */
    private int innerCircleMargin = 0;

    /**
     * inner circle color chooser
     **/
    private String mInnerCircleColorArray[] = {"#0B0A0D", "#100F13", "#141419", "#18181E", "#1C1C22", "#212026"};
    private int percentage;
    Context context;
    private boolean isGraphRequired;
    private float size;
    private boolean scaled;
    private float baseSize;
    /**
     * Extra inset, rounded to whole pixels in onDraw: 2.4 becomes 2 and 2.5 becomes 3.
     */
    private float marginForInnerRect;

    public float getMarginForInnerRect() {
        return marginForInnerRect;
    }

    public void setMarginForInnerRect(float marginForInnerRect) {
        this.marginForInnerRect = marginForInnerRect;
    }

    public InfluencerCircleView(Context context) {
        this(context, null);
    }

    public InfluencerCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * default_stroke_width must be set before initByAttributes because it is the fallback there.
     * The TypedArray is recycled right after it is read and must not be used again. initPainters
     * runs last so the paints see the values loaded from attributes.
     */
    public InfluencerCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;
        //initialize member variables

        min_size = (int) dp2px(getResources(), 100);
        default_stroke_width = dp2px(getResources(), 10);

        //load the styleable

        TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.DonutProgress,
                defStyle,
                0
        );
        initByAttributes(attributes);
        attributes.recycle();

        // init painters
        initPainters(context);


    }

    /**
     * Builds new Paint objects on every call, which happens from the constructor, from each
     * invalidate and from restore. Both paints take mainCircleColor, stroke style and
     * antialiasing, and the thin width depends on the isTablet boolean resource.
     */
    protected void initPainters(Context context) {
        thinOuterPaint = new Paint();
        thinOuterPaint.setColor(mainCircleColor);
        thinOuterPaint.setStyle(Paint.Style.STROKE);
        thinOuterPaint.setAntiAlias(true);
        strokeWidth = 2.6f;
        thinOuterPaint.setStrokeWidth(strokeWidth);
        if (context.getResources().getBoolean(R.bool.isTablet)) {
            strokeWidth = 1.4f;
            thinOuterPaint.setStrokeWidth(strokeWidth);
        }
        thickOuterPaint = new Paint();
        thickOuterPaint.setColor(mainCircleColor);
        thickOuterPaint.setStyle(Paint.Style.STROKE);
        thickOuterPaint.setAntiAlias(true);
        thickOuterPaint.setStrokeWidth(outerstrokeWidth);
    }

    /**
     * Reads only the inner drawable id (0 if absent) and the stroke width, which falls back to
     * 10dp.
     */
    protected void initByAttributes(TypedArray attributes) {

        attributeResourceId = attributes.getResourceId(R.styleable.DonutProgress_donut_inner_drawable, 0);

        strokeWidth = attributes.getDimension(R.styleable.DonutProgress_donut_stroke_width, default_stroke_width);
    }

    /**
     * Overridden so that every setter's invalidate rebuilds the paints before the redraw.
     */
    @Override
    public void invalidate() {
        initPainters(context);
        super.invalidate();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public int getFinishedStrokeColor() {
        return finishedStrokeColor;
    }

    public void setFinishedStrokeColor(int finishedStrokeColor) {
        this.finishedStrokeColor = finishedStrokeColor;
        invalidate();
    }

    public void setMediumStrokeColor(int mediumStrokeColor) {
        this.mediumStrokeColor = mediumStrokeColor;
        invalidate();
    }

    public int getUnfinishedStrokeColor() {
        return unfinishedStrokeColor;
    }

    public void setUnfinishedStrokeColor(int unfinishedStrokeColor) {
        this.unfinishedStrokeColor = unfinishedStrokeColor;
        invalidate();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public int getMarginInInnerCircle() {
        return innerCircleMargin;
    }

    public void setMarginInInnerCircle(int margin) {
        this.innerCircleMargin = margin;
        invalidate();
    }


    public String[] getInnerCircleColor() {
        return mInnerCircleColorArray;
    }

    /**
     * Stores the caller's array reference as it is, so later changes to that array show through.
     */
    public void setInnerCircleColor(String[] color) {
        this.mInnerCircleColorArray = color;
        invalidate();
    }

    public int getInnerBackgroundColor() {
        return innerBackgroundColor;
    }


    public String getInnerBottomText() {
        return innerBottomText;
    }

    public float getInnerBottomTextSize() {
        return innerBottomTextSize;
    }


    public int getAttributeResourceId() {
        return attributeResourceId;
    }

    /**
     * for main circle color
     **/
    public void setMainCircleColor(int color) {
        this.mainCircleColor = color;
        invalidate();
    }

    public int getMainCircleColor() {
        return mainCircleColor;
    }

    public float getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(
                measure(widthMeasureSpec),
                measure(heightMeasureSpec)
        );
    }

    /**
     * With min_size 200px: EXACTLY 300 gives 300, AT_MOST 150 gives 150, AT_MOST 500 gives 200,
     * and UNSPECIFIED gives 200. Width and height are measured independently.
     */
    private int measure(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int size = min_size;

        if (specMode == MeasureSpec.EXACTLY) {
            //we were told how big to be
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            //use the smaller of size and spec size.
            result = Math.min(size, specSize);
        } else {
            //we can be whatever size you want
            result = size;
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float delta = outerstrokeWidth;

        //set the max values for the circle
        smallerOuterRect.set(
                delta + Math.round(marginForInnerRect),
                delta + Math.round(marginForInnerRect),
                getWidth() - delta - Math.round(marginForInnerRect),
                getHeight() - delta - Math.round(marginForInnerRect));
        //draw thin circle
        canvas.drawArc(smallerOuterRect, 0, 360, false, thinOuterPaint);

        if (isGraphRequired()) {

            // Starts at -90, the top, and sweeps clockwise, so with angle 90 the arc ends at the
            // right edge. Because useCenter is false, only the stroke is drawn, not a wedge.
            canvas.drawArc(smallerOuterRect, -90, angle, false, thickOuterPaint);

        }


    }


    @Override
    protected Parcelable onSaveInstanceState() {
        // Nests the superclass state under INSTANCE_STATE so onRestoreInstanceState can hand it
        // back unchanged.
        Bundle bundle = new Bundle();
        bundle.putParcelable(INSTANCE_STATE, super.onSaveInstanceState());
        bundle.putFloat(INSTANCE_INNER_BOTTOM_TEXT_SIZE, getInnerBottomTextSize());
        bundle.putString(INSTANCE_INNER_BOTTOM_TEXT, getInnerBottomText());
        bundle.putInt(INSTANCE_FINISHED_STROKE_COLOR, getFinishedStrokeColor());
        bundle.putInt(INSTANCE_UNFINISHED_STROKE_COLOR, getUnfinishedStrokeColor());
        bundle.putString(INSTANCE_TEXT, getText());
        bundle.putFloat(INSTANCE_FINISHED_STROKE_WIDTH, getStrokeWidth());
        bundle.putInt(INSTANCE_BACKGROUND_COLOR, getInnerBackgroundColor());
        bundle.putInt(INSTANCE_INNER_DRAWABLE, getAttributeResourceId());
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // A state that is not a Bundle did not come from onSaveInstanceState and goes straight to
        // the superclass.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            innerBottomTextSize = bundle.getFloat(INSTANCE_INNER_BOTTOM_TEXT_SIZE);
            innerBottomText = bundle.getString(INSTANCE_INNER_BOTTOM_TEXT);
            finishedStrokeColor = bundle.getInt(INSTANCE_FINISHED_STROKE_COLOR);
            unfinishedStrokeColor = bundle.getInt(INSTANCE_UNFINISHED_STROKE_COLOR);
            strokeWidth = bundle.getFloat(INSTANCE_FINISHED_STROKE_WIDTH);
            innerBackgroundColor = bundle.getInt(INSTANCE_BACKGROUND_COLOR);
            attributeResourceId = bundle.getInt(INSTANCE_INNER_DRAWABLE);
            // Rebuilds the paints after the fields are read, because the Paint objects do not
            // follow field changes on their own.
            initPainters(context);
            text = bundle.getString(INSTANCE_TEXT);
            // Unwraps the nested superclass state, because View's own restore expects its own
            // state object rather than this Bundle.
            super.onRestoreInstanceState(bundle.getParcelable(INSTANCE_STATE));
            return;
        }
        super.onRestoreInstanceState(state);
    }


    /**
     * Adds 0.5 so that a later int cast rounds to the nearest value: 3dp at density 1.5 is 4.5,
     * becomes 5.0, and casts to 5.
     */
    public static float dp2px(Resources resources, float dp) {
        final float scale = resources.getDisplayMetrics().density;
        return dp * scale + 0.5f;
    }

    public boolean isGraphRequired() {
        return isGraphRequired;
    }

    public void setGraphRequired(boolean graphRequired) {
        isGraphRequired = graphRequired;
        invalidate();
    }

    public float getAngle() {
        return angle;
    }

    /**
     * The angle only shows while isGraphRequired is true.
     */
    public void setAngle(float angle) {
        this.angle = angle;
        invalidate();
    }


    public float getOuterstrokeWidth() {
        return outerstrokeWidth;
    }

    /**
     * Changes both the arc width and the rectangle inset, and invalidate rebuilds thickOuterPaint
     * with the new width.
     */
    public void setOuterstrokeWidth(float outerstrokeWidth) {
        this.outerstrokeWidth = outerstrokeWidth;
        invalidate();
    }

    public boolean isScaled() {
        return scaled;
    }

    /**
     * Unlike the drawing setters, this one does not call invalidate, and onDraw does not read the
     * value.
     */
    public void setScaled(boolean scaled) {
        this.scaled = scaled;
    }

    public float getBaseSize() {
        return baseSize;
    }

    public void setBaseSize(float baseSize) {
        this.baseSize = baseSize;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }
}
