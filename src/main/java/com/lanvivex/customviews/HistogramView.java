/*
 * Draws a chart of eight concentric shaded rings, an outline with a progress arc starting at the
 * top, and a five-sided polygon whose corners sit on rings chosen by per-key levels. The
 * constructor reads two styled attributes, then builds every Paint. Setters store a value and call
 * invalidate, which is overridden to rebuild all paints from the current mainCircleColor before
 * asking for a redraw. onDraw does nothing until setScaleValue supplies a map. It then recomputes
 * all ring rectangles from the view size and margins, and getScaleValue turns each level into one
 * of those rectangle widths, so the rectangles must be set before any corner is placed.
 */
package com.lanvivex.customviews;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import com.mu.muclubapp.R;

import java.util.HashMap;

public class HistogramView extends View{

    /**
     * Fill paints for the eight discs. initPainters gives each a fixed color of its own that does
     * not follow mainCircleColor.
     */
    private Paint firstLayerPaint;
    private Paint secondLayerPaint;
    private Paint thirdLayerPaint;
    private Paint fourthLayerPaint;
    private Paint fifthLayerPaint;
    private Paint sixthLayerPaint;
    private Paint seventhLayerPaint;
    private Paint eighthLayerPaint;

    /**
     * Shared by the outline, progress arc, polygon lines and corner markers. It reaches those
     * paints only when initPainters runs, which setMainCircleColor triggers through invalidate.
     */
    private int mainCircleColor;

    /**
     * White ring of radius 9 drawn over the radius-6 colored ring at each polygon corner.
     */
    private Paint pointPaint;


    private Paint outerPaint;
    private Paint linePaint;
    private Paint thinOuterPaint;
    private Paint thickOuterPaint;
    /**
     * Reused on every frame: onDraw overwrites their bounds instead of allocating new ones.
     * firstOuterRect is the outermost ring and eightOuterRect the innermost, and smallerOuterRect
     * always gets the same bounds as firstOuterRect.
     */
    private RectF firstOuterRect = new RectF();
    private RectF secondOuterRect = new RectF();
    private RectF thirdOuterRect = new RectF();
    private RectF fourthOuterRect = new RectF();
    private RectF fifthOuterRect = new RectF();
    private RectF sixthOuterRect = new RectF();
    private RectF seventhOuterRect = new RectF();
    private RectF eightOuterRect = new RectF();
    private RectF smallerOuterRect = new RectF();

    /**
     * Bundle keys. INSTANCE_STATE holds the base View state nested inside the bundle.
     */
    private static final String INSTANCE_STATE = "saved_instance";

    private static final String INSTANCE_TEXT = "text";
    private static final String INSTANCE_INNER_BOTTOM_TEXT_SIZE = "inner_bottom_text_size";
    private static final String INSTANCE_INNER_BOTTOM_TEXT = "inner_bottom_text";

    private static final String INSTANCE_FINISHED_STROKE_COLOR = "finished_stroke_color";
    private static final String INSTANCE_UNFINISHED_STROKE_COLOR = "unfinished_stroke_color";
    private static final String INSTANCE_BACKGROUND_COLOR = "inner_background_color";

    private static final String INSTANCE_TEXT_COLOR = "text_color";
    private static final String INSTANCE_INNER_BOTTOM_TEXT_COLOR = "inner_bottom_text_color";

    private static final String INSTANCE_TEXT_SIZE = "text_size";
    private static final String INSTANCE_FINISHED_STROKE_WIDTH = "finished_stroke_width";
    private static final String INSTANCE_INNER_DRAWABLE = "inner_drawable";

    private int attributeResourceId = 0;

    private String text = null;

    private int finishedStrokeColor;
    private int unfinishedStrokeColor;
    private int mediumStrokeColor;

    private int innerBackgroundColor;

    private float innerBottomTextSize;
    private String innerBottomText;

    /**
     * Inset of every ring from the view edges. It falls back to default_stroke_width when the
     * styled attribute is absent.
     */
    private float strokeWidth;
    private float default_stroke_width = 0;
    private int min_size = 0;
    /**
     * Pixel step between neighboring rings: ring k, counting the outermost as 0, is inset by k
     * times this on each side. getScaleValue also uses it as the width for unknown levels.
     */
    private int innerCircleMargin = 0;

    private boolean showText;

    Context context;


    /**
     * Maps text keys, looked up from string resources in onDraw, to levels 0 to 7 (0 is the
     * innermost ring). Nothing is drawn while it is null.
     */
    HashMap<String, Integer> scaleValue;
    /**
     * Extra inset added to the left, top and right edges of every ring, rounded to whole pixels in
     * onDraw.
     */
    private float marginForInnerRect;

    /**
     * Sweep in degrees of the progress arc, measured clockwise from the top.
     */
    private float angle = 0;

    public float getMarginForInnerRect() {
        return marginForInnerRect;
    }

    /**
     * Does not call invalidate, so the new margin shows on the next redraw.
     */
    public void setMarginForInnerRect(float marginForInnerRect) {
        this.marginForInnerRect = marginForInnerRect;
    }

     /**
      * Also skips invalidate, so a view that has already drawn keeps its old picture until
      * something else requests a redraw.
      */
     public void setScaleValue(HashMap<String, Integer> scaleValue){
        this.scaleValue=scaleValue;
     }

    /**
     * Both shorter constructors chain into the three-argument one, passing null attributes and
     * then style 0.
     */
    public HistogramView(Context context) {
        this(context, null);
    }

    public HistogramView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistogramView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;


        // Computed before the attributes are read because default_stroke_width is the fallback in
        // initByAttributes. At density 2, min_size is (int) 200.5, which is 200.
        min_size = (int) dp2px(getResources(), 100);
        default_stroke_width = dp2px(getResources(), 10);

        // A TypedArray must be recycled once read, so initByAttributes has to take everything it
        // needs before the recycle call.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.DonutProgress, defStyle, 0);
        initByAttributes(attributes);
        attributes.recycle();

        initPainters(context);
    }

    /**
     * Creates fresh Paint objects on every call and drops the old ones. Any color it reads must
     * already be set.
     */
    protected void initPainters(Context context) {


        thinOuterPaint = new Paint();
        thinOuterPaint.setColor(mainCircleColor);
        thinOuterPaint.setStyle(Paint.Style.STROKE);
        thinOuterPaint.setAntiAlias(true);
        thinOuterPaint.setStrokeWidth(5);

        pointPaint = new Paint();
        pointPaint.setColor(getResources().getColor(android.R.color.white));
        pointPaint.setStyle(Paint.Style.STROKE);
        pointPaint.setAntiAlias(true);
        pointPaint.setStrokeWidth(5);


        outerPaint = new Paint();
        outerPaint.setColor(mainCircleColor);
        outerPaint.setStyle(Paint.Style.STROKE);
        outerPaint.setAntiAlias(true);
        // These two widths come from dimension resources and so scale with screen density, unlike
        // the fixed pixel widths of the other stroke paints.
        outerPaint.setStrokeWidth(getResources().getDimension(2131166996));

        thickOuterPaint = new Paint();
        thickOuterPaint.setColor(mainCircleColor);
        thickOuterPaint.setStyle(Paint.Style.STROKE);
        thickOuterPaint.setAntiAlias(true);
        thickOuterPaint.setStrokeWidth(getResources().getDimension(2131166969));


        linePaint = new Paint();
        linePaint.setColor(mainCircleColor);
        // Canvas ignores the paint style for lines, so the polygon edges are still drawn 4 px wide
        // despite FILL.
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(4f);

        firstLayerPaint = new Paint();
        firstLayerPaint.setColor(Color.parseColor("#0f0f15"));
        firstLayerPaint.setAntiAlias(true);
        firstLayerPaint.setStyle(Paint.Style.FILL);

        secondLayerPaint = new Paint();
        secondLayerPaint.setColor(Color.parseColor("#14141a"));
        secondLayerPaint.setAntiAlias(true);
        secondLayerPaint.setStyle(Paint.Style.FILL);

        thirdLayerPaint = new Paint();
        thirdLayerPaint.setColor(Color.parseColor("#19191f"));
        thirdLayerPaint.setAntiAlias(true);
        thirdLayerPaint.setStyle(Paint.Style.FILL);

        fourthLayerPaint = new Paint();
        fourthLayerPaint.setColor(Color.parseColor("#1e1e24"));
        fourthLayerPaint.setAntiAlias(true);
        fourthLayerPaint.setStyle(Paint.Style.FILL);


        fifthLayerPaint = new Paint();
        fifthLayerPaint.setColor(Color.parseColor("#232329"));
        fifthLayerPaint.setAntiAlias(true);
        fifthLayerPaint.setStyle(Paint.Style.FILL);


        sixthLayerPaint = new Paint();
        sixthLayerPaint.setColor(Color.parseColor("#28282e"));
        sixthLayerPaint.setAntiAlias(true);
        sixthLayerPaint.setStyle(Paint.Style.FILL);

        seventhLayerPaint = new Paint();
        seventhLayerPaint.setColor(Color.parseColor("#2d2d33"));
        seventhLayerPaint.setAntiAlias(true);
        seventhLayerPaint.setStyle(Paint.Style.FILL);


        eighthLayerPaint = new Paint();
        eighthLayerPaint.setColor(Color.parseColor("#323238"));
        eighthLayerPaint.setAntiAlias(true);
        eighthLayerPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Reads attributes by numeric index into the styleable array, not by named constant.
     */
    protected void initByAttributes(TypedArray attributes) {
        // styleable indices within DonutProgress
        attributeResourceId = attributes.getResourceId(7, 0);

        strokeWidth = attributes.getDimension(12, default_stroke_width);

    }

    /**
     * Rebuilding all thirteen paints here is what lets a color change reach the drawing. Every
     * setter that calls invalidate allocates new paints.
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
     * Only stores the flag; onDraw never reads it.
     */
    public void setShowText(boolean showText) {
        this.showText = showText;
    }


    public float getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * The stroke width is read directly by onDraw as the ring inset, so no paint depends on it.
     */
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        this.invalidate();
    }

    public int getFinishedStrokeColor() {
        return finishedStrokeColor;
    }

    public void setFinishedStrokeColor(int finishedStrokeColor) {
        this.finishedStrokeColor = finishedStrokeColor;
        this.invalidate();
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

    public void setText(String text) {
        this.text = text;
        invalidate();
    }


    public int getMarginInInnerCircle() {
        return innerCircleMargin;
    }

    /**
     * Changes the spacing of all eight rings and, through getScaleValue, where the polygon corners
     * land.
     */
    public void setMarginInInnerCircle(int innerCircleMargin) {
        this.innerCircleMargin = innerCircleMargin;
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

    public void setMainCircleColor(int mainCircleColor) {
        this.mainCircleColor = mainCircleColor;
        this.invalidate();
    }

    public int getMainCircleColor() {
        return mainCircleColor;
    }

    /**
     * Each axis is measured on its own, so the view need not be square.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measure(widthMeasureSpec);
        int height = measure(heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    /**
     * EXACTLY returns the given size, AT_MOST returns the smaller of min_size and the limit, and
     * UNSPECIFIED returns min_size. For example, AT_MOST 150 with min_size 200 gives 150.
     */
    private int measure(int measureSpec) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        // Stays 0, so the AT_MOST case compares min_size alone.
        int padding = 0;

        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = min_size;
            if (mode == MeasureSpec.AT_MOST) {
                int desired = min_size + padding;
                result = Math.min(desired, size);
            }
        }

        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Without a level map there are no corner positions, so even the rings are skipped.
        if(scaleValue!=null) {

            int innerMargin = innerCircleMargin;
            float delta = strokeWidth;
            // Example with a 300×300 view, strokeWidth 10, innerCircleMargin 15 and margin 0: the
            // outer ring spans 10 to 290 (width 280) and the eighth spans 115 to 185 (width 70).
            // Each inset is applied equally to opposite sides, or only to the top for
            // marginForInnerRect, so every rectangle shares one center.
            smallerOuterRect.set(delta + Math.round(marginForInnerRect), delta + Math.round(marginForInnerRect), (getWidth() - delta) - Math.round(marginForInnerRect),
                    getHeight() - delta);
            firstOuterRect.set(delta + Math.round(marginForInnerRect), delta + Math.round(marginForInnerRect), (getWidth() - delta) - Math.round(marginForInnerRect),
                    getHeight() - delta);
            secondOuterRect.set(innerMargin + delta + Math.round(marginForInnerRect), innerMargin + delta + Math.round(marginForInnerRect),
                    (getWidth() - innerMargin - delta) - Math.round(marginForInnerRect), getHeight() - innerMargin - delta);
            thirdOuterRect.set((innerMargin * 2) + delta + Math.round(marginForInnerRect), (innerMargin * 2) + delta + Math.round(marginForInnerRect),
                    (getWidth() - innerMargin * 2 - delta) - Math.round(marginForInnerRect), getHeight() - innerMargin * 2 - delta);
            fourthOuterRect.set((innerMargin * 3) + delta + Math.round(marginForInnerRect), (innerMargin * 3) + delta + Math.round(marginForInnerRect),
                    (getWidth() - innerMargin * 3 - delta) - Math.round(marginForInnerRect), getHeight() - innerMargin * 3 - delta);
            fifthOuterRect.set((innerMargin * 4) + delta + Math.round(marginForInnerRect), (innerMargin * 4) + delta + Math.round(marginForInnerRect),
                    (getWidth() - innerMargin * 4 - delta) - Math.round(marginForInnerRect), getHeight() - innerMargin * 4 - delta);
            sixthOuterRect.set((innerMargin * 5) + delta + Math.round(marginForInnerRect), (innerMargin * 5) + delta + Math.round(marginForInnerRect),
                    (getWidth() - innerMargin * 5 - delta) - Math.round(marginForInnerRect), getHeight() - innerMargin * 5 - delta);
            seventhOuterRect.set((innerMargin * 6) + delta + Math.round(marginForInnerRect), (innerMargin * 6) + delta + Math.round(marginForInnerRect),
                    (getWidth() - innerMargin * 6 - delta) - Math.round(marginForInnerRect), getHeight() - innerMargin * 6 - delta);
            eightOuterRect.set((innerMargin * 7) + delta + Math.round(marginForInnerRect), (innerMargin * 7) + delta + Math.round(marginForInnerRect),
                    (getWidth() - innerMargin * 7 - delta) - Math.round(marginForInnerRect), getHeight() - innerMargin * 7 - delta);

            // Drawn before the fills. The first disc has the same bounds and covers the inner half
            // of this stroke, leaving the outer half visible as a rim.
            canvas.drawArc(smallerOuterRect, 0, 360, false, thinOuterPaint);

            // A 360-degree sweep with useCenter true fills the whole oval. Drawing from largest to
            // smallest lets each smaller disc cover the middle of the one before, so only a ring
            // of each remains.
            canvas.drawArc(firstOuterRect, 0, 360, true, firstLayerPaint);
            canvas.drawArc(secondOuterRect, 0, 360, true, secondLayerPaint);
            canvas.drawArc(thirdOuterRect, 0, 360, true, thirdLayerPaint);
            canvas.drawArc(fourthOuterRect, 0, 360, true, fourthLayerPaint);
            canvas.drawArc(fifthOuterRect, 0, 360, true, fifthLayerPaint);
            canvas.drawArc(sixthOuterRect, 0, 360, true, sixthLayerPaint);
            canvas.drawArc(seventhOuterRect, 0, 360, true, seventhLayerPaint);
            canvas.drawArc(eightOuterRect, 0, 360, true, eighthLayerPaint);

            // Starts at -90 degrees, which points up because canvas y grows downward. An angle of
            // 90 sweeps clockwise from 12 to 3 o'clock.
            canvas.drawArc(smallerOuterRect, -90, angle, false, outerPaint);

            // Each corner lies at half the chosen ring width from the shared center. Level 7 in
            // the example gives radius 140, and at 270 degrees cos is 0 and sin is -1, so the
            // point is (150, 10), the top of the outer ring.
            float fastAttack = (float) ((float) Math.cos(Math.toRadians(270)) * getScaleValue(scaleValue.get(getResources().getString(2131953421))) / 2 + seventhOuterRect.centerX());
            float fastAttackY = (float) ((float) Math.sin(Math.toRadians(270)) * getScaleValue(scaleValue.get(getResources().getString(2131953421))) / 2 + seventhOuterRect.centerY());

            // The five angles are 72 degrees apart, forming a pentagon. At 342 degrees with radius
            // 140, x ≈ 150 + 133.2 and y ≈ 150 − 43.3.
            float wingPlay = (float) ((float) Math.cos(Math.toRadians(342)) * getScaleValue(scaleValue.get(getResources().getString(2131951757))) / 2 + sixthOuterRect.centerX());
            float wingPlayY = (float) ((float) Math.sin(Math.toRadians(342)) * getScaleValue(scaleValue.get(getResources().getString(2131951757))) / 2 + sixthOuterRect.centerY());

            float teamBalance = (float) ((float) Math.cos(Math.toRadians(54)) * getScaleValue(scaleValue.get(getResources().getString(2131952297))) / 2 + fifthOuterRect.centerX());
            float teamBalanceY = (float) ((float) Math.sin(Math.toRadians(54)) * getScaleValue(scaleValue.get(getResources().getString(2131952297))) / 2 + fifthOuterRect.centerY());

            float createChances = (float) ((float) Math.cos(Math.toRadians(126)) * getScaleValue(scaleValue.get(getResources().getString(2131953090))) / 2 + fourthOuterRect.centerX());
            float createChancesY = (float) ((float) Math.sin(Math.toRadians(126)) * getScaleValue(scaleValue.get(getResources().getString(2131953090))) / 2 + fourthOuterRect.centerY());

            float midfieldControl = (float) ((float) Math.cos(Math.toRadians(198)) * getScaleValue(scaleValue.get(getResources().getString(2131953225))) / 2 + thirdOuterRect.centerX());
            float midfieldControlY = (float) ((float) Math.sin(Math.toRadians(198)) * getScaleValue(scaleValue.get(getResources().getString(2131953225))) / 2 + thirdOuterRect.centerY());
            // Edges join the corners in angle order and close back at the top corner.
            canvas.drawLine(fastAttack, fastAttackY, wingPlay, wingPlayY, linePaint);
            canvas.drawLine(fastAttack, fastAttackY, wingPlay, wingPlayY, linePaint);
            canvas.drawLine(wingPlay, wingPlayY, teamBalance, teamBalanceY, linePaint);
            canvas.drawLine(teamBalance, teamBalanceY, createChances, createChancesY, linePaint);
            canvas.drawLine(createChances, createChancesY, midfieldControl, midfieldControlY, linePaint);
            canvas.drawLine(midfieldControl, midfieldControlY, fastAttack, fastAttackY, linePaint);

            // Each corner gets a 6-px colored ring under a 9-px white ring.
            canvas.drawCircle(fastAttack, fastAttackY, 6, thickOuterPaint);
            canvas.drawCircle(fastAttack, fastAttackY, 9, pointPaint);
            canvas.drawCircle(wingPlay, wingPlayY, 6, thickOuterPaint);
            canvas.drawCircle(wingPlay, wingPlayY, 9, pointPaint);
            canvas.drawCircle(teamBalance, teamBalanceY, 6, thickOuterPaint);
            canvas.drawCircle(teamBalance, teamBalanceY, 9, pointPaint);
            canvas.drawCircle(createChances, createChancesY, 6, thickOuterPaint);
            canvas.drawCircle(createChances, createChancesY, 9, pointPaint);
            canvas.drawCircle(midfieldControl, midfieldControlY, 6, thickOuterPaint);
            canvas.drawCircle(midfieldControl, midfieldControlY, 9, pointPaint);
        }
    }

   /**
    * Turns a level into a ring diameter: 0 picks the innermost rectangle's width and 7 the
    * outermost's. Any other value yields innerCircleMargin, so in the example level 9 becomes 15,
    * a 7.5-px radius. It reads the rectangles as onDraw last set them, so it only gives current
    * answers after those sets.
    */
   private float getScaleValue(Integer key){
        float value=innerCircleMargin;
        switch(key){
            case 0:
                value= eightOuterRect.width();
                break;
            case 1:
                value= seventhOuterRect.width();
                break;
            case 2:
                value= sixthOuterRect.width();
                break;
            case 3:
                value= fifthOuterRect.width();
                break;
            case 4:
                value= fourthOuterRect.width();
                break;
            case 5:
                value= thirdOuterRect.width();
                break;
            case 6:
                value= secondOuterRect.width();
                break;
            case 7:
                value= firstOuterRect.width();
                break;
        }
        return value;
    }

    /**
     * Only the values written here survive recreation. scaleValue, angle, mainCircleColor and both
     * margins are not stored, so the owner must supply them again.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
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
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            innerBottomTextSize = bundle.getFloat(INSTANCE_INNER_BOTTOM_TEXT_SIZE);
            innerBottomText = bundle.getString(INSTANCE_INNER_BOTTOM_TEXT);
            finishedStrokeColor = bundle.getInt(INSTANCE_FINISHED_STROKE_COLOR);
            unfinishedStrokeColor = bundle.getInt(INSTANCE_UNFINISHED_STROKE_COLOR);
            strokeWidth = bundle.getFloat(INSTANCE_FINISHED_STROKE_WIDTH);
            innerBackgroundColor = bundle.getInt(INSTANCE_BACKGROUND_COLOR);
            attributeResourceId = bundle.getInt(INSTANCE_INNER_DRAWABLE);
            initPainters(context);
            text = bundle.getString(INSTANCE_TEXT);
            // The base View expects the state it produced itself, so the nested parcelable is
            // passed on instead of the Bundle.
            super.onRestoreInstanceState(bundle.getParcelable(INSTANCE_STATE));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    /**
     * Adding 0.5 makes a later truncating int cast round to the nearest pixel. For example, 10 dp
     * at density 1.5 gives 15.5, which casts to 16.
     */
    public static float dp2px(Resources resources, float dp) {
        final float scale = resources.getDisplayMetrics().density;
        return dp * scale + 0.5f;
    }

    public float getAngle() {
        return angle;
    }

    /**
     * Redrawing through invalidate also rebuilds the paints, so animating the arc allocates new
     * paints on every step.
     */
    public void setAngle(float angle) {
        this.angle = angle;
        invalidate();
    }
}
