/*
 * Draws one of several simple charts or two-colour backgrounds from a float array and a colour
 * array. The active drawing mode is chosen by the type constants. setData or setDataLinear stores
 * the type, values and colours and calls invalidate(), and onDraw then branches on type to draw
 * arcs, filled rectangles or filled polygons. pieSegment turns the values into sweep angles for
 * the arc modes, and getColorCode supplies a colour per index, with a fallback. Nothing is drawn
 * while data is null or the type matches no branch, including the default type of 0.
 */
package com.lanvivex.customviews;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lanvivex.ui.activity.AppEntryActivity;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.LoggerUtils;

public class PieGraph extends View
{

    public static final int TYPE_LINEAR = 1;
    public static final int TYPE_PIE = 2;
    public static final int TYPE_CIRCLE = 3;
    public static final int TYPE_SEMI_CIRCLE = 4;
    public static final int TYPE_CIRCLE_DOTTED = 5;
    public static final int TYPE_SQUARE = 6;
    public static final int TYPE_LINEAR_ROW = 7;
    public static final int TYPE_CIRCLE_DONUT = 8;
    public static final int TYPE_MODAL_BOTTOM_LINEAR = 9;
    public static final int TYPE_APP_ENTRY = 10;
    public static final int TYPE_APP_ENTRY_TABLET = 11;
    public static final int TYPE_FAV_PLAYER_BACKGROUND = 12;
    public static final int TYPE_CIRCLE_DONUT_FIT = 13;
    public static final int TYPE_CIRCLE_DONUT_FIT_HEAD_TO_HEAD = 14;
    /**
     * Reused across draws; only the linear modes reset it before adding points.
     */
    Path path;
    private Context context;
    RectF rectF;
    private Paint piePaint;
    private float[] data;
    private int[] color;
    private int type;
    private boolean shouldCenterAndSpace;

    private ObjectAnimator headAnimator;
    private ObjectAnimator tailAnimator;

    /**
     * The paint is a stroke by default; onDraw switches it to fill for the pie and the rectangle
     * or polygon modes.
     */
    public PieGraph(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        this.context = context;

        piePaint = new Paint();
        piePaint.setAntiAlias(true);
        piePaint.setDither(true);
        piePaint.setStyle(Paint.Style.STROKE);

        init();
    }

    /**
     * Converts each value into its share of 360 degrees, or of 180 for the semi-circle, so the
     * sweeps add up to a full or half turn. For example, {1, 3} gives {90, 270}. When the total is
     * zero, the turn is split evenly using integer division, so 360 / 7 gives 51 per segment.
     */
    private float[] pieSegment(int type) {
        float[] pieSegments = new float[data.length];
        float total = getTotal();

        for (int i = 0; i < data.length; i++) {
            if (total != 0)
            {
                if (type == TYPE_SEMI_CIRCLE)
                {
                    pieSegments[i] = (data[i] / total) * 180;
                } else
                {
                    pieSegments[i] = (data[i] / total) * 360;
                }
            }
            else {
                if (type == TYPE_SEMI_CIRCLE)
                {
                    pieSegments[i] = 180 / data.length;
                } else {
                    pieSegments[i] = 360 / data.length;
                }
            }
        }

        return pieSegments;
    }


    private float getTotal() {
        float total = 0;
        for (float value : data) {
            total += value;
        }

        return total;
    }

    /**
     * Creates the bounds and path objects that onDraw fills in on each pass.
     */
    public void init() {

        rectF = new RectF();
        path = new Path();

    }


    @Override
    protected void onDraw(Canvas gc) {

        if (data != null)
        {
            if (type == TYPE_PIE ||
                    type == TYPE_CIRCLE ||
                    type == TYPE_CIRCLE_DOTTED ||
                    type == TYPE_SEMI_CIRCLE ||
                    type == TYPE_CIRCLE_DONUT ||
                    type == TYPE_CIRCLE_DONUT_FIT ||
                    type == TYPE_CIRCLE_DONUT_FIT_HEAD_TO_HEAD)
            {
                // Arc modes: the sweeps come from pieSegment, and each arc is drawn clockwise from
                // a start angle measured from the 3 o'clock position.
                float[] angles = pieSegment(type);

                int height = getHeight();
                // Both sides use getHeight(), so the arc bounds are a square as tall as the view.
                int width = getHeight();

                float mStartAngle = 0f;
                int offset = DeviceUtility.getDpToPx(context,5);
                piePaint.setStyle(Paint.Style.STROKE);
                piePaint.setStrokeWidth(DeviceUtility.getDpToPx(context,5));
                boolean useCenter = false;

				// With useCenter set and a fill style, each arc becomes a closed pie wedge instead
				// of a ring segment.
				if(type == TYPE_PIE)
				{
                    piePaint.setStyle(Paint.Style.FILL);
                    useCenter = true;
                }

                if (type == TYPE_CIRCLE)
                {
                    // 270 and -90 both start at 12 o'clock.
                    mStartAngle = 270f;
                    offset = DeviceUtility.getDpToPx(context,5);
                    piePaint.setStrokeWidth(DeviceUtility.getDpToPx(context,5));
                }
                else if (type == TYPE_CIRCLE_DONUT)
                {
                    mStartAngle = -90f;
                    offset = DeviceUtility.getDpToPx(context,30);
                    // The 30dp inset is larger than half the 42dp stroke (21dp), so the stroke,
                    // which is centred on the oval, stays inside the view.
                    piePaint.setStrokeWidth(DeviceUtility.getDpToPx(context,42));
                }
                else if (type == TYPE_CIRCLE_DONUT_FIT)
                {
                    offset = DeviceUtility.getDpToPx(context,5);
                    piePaint.setStrokeWidth(DeviceUtility.getDpToPx(context,5));
                    if(shouldCenterAndSpace) {
                        // Centres the first segment on 45 degrees (lower right). For example, with
                        // a 90-degree first segment the start is 0, so it spans 0 to 90.
                        mStartAngle = 45 - angles[0] / 2;
                    }
                    else
                    {
                        mStartAngle = -90f;
                    }
                }
                else if (type == TYPE_CIRCLE_DONUT_FIT_HEAD_TO_HEAD)
                {
                    offset = DeviceUtility.getDpToPx(context,5);
                    piePaint.setStrokeWidth(DeviceUtility.getDpToPx(context,3));
                    if(shouldCenterAndSpace) {
                        mStartAngle = 45 - angles[0] / 2;
                    }
                    else
                    {
                        mStartAngle = -90f;
                    }
                }
                else if (type == TYPE_SEMI_CIRCLE)
                {
                    // Starts at 9 o'clock, so the 180 degrees of sweeps cover the top half.
                    mStartAngle = -180f;
                    offset = DeviceUtility.getDpToPx(context,25);
                }
                else
                {

                    if (type == TYPE_SEMI_CIRCLE)
                    {
                        offset = DeviceUtility.getDpToPx(context,25);
                    }
                    mStartAngle = -90f;
                }

                // Insets the oval by offset on every side so that at least part of the stroke
                // width falls inside the view.
                rectF.set(offset,
                        offset,
                        width - offset,
                        height - offset);

                if(type == TYPE_SEMI_CIRCLE)
                {
                    DeviceUtility.getDpToPx(context,25);

                    // Draws the segments last to first, and extends each sweep by 2 degrees so it
                    // overlaps its neighbour and leaves no seam.
                    for (int i = (angles.length - 1); i >= 0; i--)
                    {
                        piePaint.setColor(getColorCode(i));
                        gc.drawArc(rectF, mStartAngle, angles[i] + 2, useCenter, piePaint);
                        mStartAngle += angles[i];
                    }
                }
                else
                {

                    for (int i = 0; i < angles.length; i++)
                    {
                        piePaint.setColor(getColorCode(i));
                        // The 2dp pixel value is subtracted from the sweep in degrees, which
                        // leaves a small gap before the next segment starts.
                        int space2 =DeviceUtility.getDpToPx(context,2);

                        if (type == TYPE_CIRCLE_DOTTED)
                        {
                            piePaint.setStrokeWidth(DeviceUtility.getDpToPx(context,5));
                            gc.drawArc(rectF, mStartAngle, angles[i] - space2, useCenter, piePaint);
                        }
                        else
                        {
                            if(shouldCenterAndSpace)
                                gc.drawArc(rectF, mStartAngle, angles[i] - space2, useCenter, piePaint);
                            else
                                gc.drawArc(rectF, mStartAngle, angles[i], useCenter, piePaint);
                        }
                        // Advances by the full, unshortened sweep so each segment starts exactly
                        // where the previous share ends.
                        mStartAngle += angles[i];
                    }
                }

            }
            else if(type == TYPE_APP_ENTRY)
            {
                // Fills the whole view with colour 0, then paints a colour-1 polygon from the top
                // corners down to 300dp on the right and 450dp on the left, giving a slanted lower
                // edge.
                rectF.set(0,
                        0,
                        getWidth(),
                        getHeight());

                piePaint.setStyle(Paint.Style.FILL);

                piePaint.setColor(getColorCode(0));
                gc.drawRect(rectF, piePaint);
                piePaint.setColor(getColorCode(1));

                path.moveTo(0, 0);
                path.lineTo(getWidth(), 0);
                path.lineTo(getWidth(), DeviceUtility.getDpToPx(context,300));
                path.lineTo(0, DeviceUtility.getDpToPx(context,450));
                path.close();
                gc.drawPath(path, piePaint);
            }
            else if(type == TYPE_APP_ENTRY_TABLET)
            {
                rectF.set(0,
                        0,
                        getWidth(),
                        getHeight());

                piePaint.setStyle(Paint.Style.FILL);

                piePaint.setColor(getColorCode(0));
                gc.drawRect(rectF, piePaint);
                piePaint.setColor(getColorCode(1));

                path.moveTo(0, 0);
                path.lineTo(getWidth(), 0);
                // The right edge is 250dp when hosted in AppEntryActivity and 200dp otherwise; the
                // left edge is 500dp in both cases.
                if(context instanceof AppEntryActivity){
                    path.lineTo(getWidth(), DeviceUtility.getDpToPx(context,250));
                    path.lineTo(0, DeviceUtility.getDpToPx(context,500));
                }else{
                    path.lineTo(getWidth(), DeviceUtility.getDpToPx(context,200));
                    path.lineTo(0, DeviceUtility.getDpToPx(context,500));

                }


                path.close();
                gc.drawPath(path, piePaint);
            }
            else if(type == TYPE_FAV_PLAYER_BACKGROUND)
            {
                rectF.set(0,
                        0,
                        getWidth(),
                        getHeight());

                piePaint.setStyle(Paint.Style.FILL);

                piePaint.setColor(getColorCode(0));
                gc.drawRect(rectF, piePaint);
                piePaint.setColor(getColorCode(1));

                path.moveTo(0, 0);
                path.lineTo(getWidth(), 0);
                path.lineTo(getWidth(), DeviceUtility.getDpToPx(context,200));
                path.lineTo(0, DeviceUtility.getDpToPx(context,500));
                path.close();
                gc.drawPath(path, piePaint);
            }
            else if(type == TYPE_LINEAR || type == TYPE_LINEAR_ROW || type == TYPE_MODAL_BOTTOM_LINEAR)
            {
                // Linear modes: the whole view is painted with colour 0 first, then the path
                // outlines the colour-1 region on top of it.
                rectF.set(0,0,getWidth(),getHeight());
                piePaint.setStyle(Paint.Style.FILL);
                piePaint.setColor(getColorCode(0));
                gc.drawRect(rectF, piePaint);
                piePaint.setColor(getColorCode(1));
                int extraSpace = 0;
                path.reset();
                path.moveTo(0,0);
                if(type == TYPE_LINEAR)
                {
                    // The split point is the share of data[1] in the width. For example, a width
                    // of 1000 with {30, 70} gives 700.
                    int percentage = Math.round(getWidth() * (data[1] / getTotal()));
                    // The slant is applied only when both values are non-zero. Views taller than
                    // 60dp get a 10dp slant, those taller than 6dp get 3dp, and thinner ones get
                    // none.
                    if (data[1] != 0 && data[0] != 0){
                        if (getHeight() > DeviceUtility.getDpToPx(context,60)) {
                            extraSpace = DeviceUtility.getDpToPx(context,10);
                        } else if (getHeight() > DeviceUtility.getDpToPx(context,6)) {
                            extraSpace = DeviceUtility.getDpToPx(context,3);
                        }
                    }
                    // The top edge ends at percentage + extraSpace and the bottom at percentage -
                    // extraSpace, so the boundary leans.
                    path.lineTo(percentage + extraSpace, 0);
                    if(DeviceUtility.getDeviceWidth(context) <= percentage)
                        path.lineTo(percentage, getHeight());
                    else
                        path.lineTo(percentage - extraSpace, getHeight());
                    path.lineTo(0,getHeight());
                }
                else if( type == TYPE_LINEAR_ROW)
                {
                    // The split is data[0]'s share of the device height minus 50dp, not of this
                    // view's height.
                    int percentage = Math.round(((float)DeviceUtility.getDeviceHeight(context)-(float)DeviceUtility.getDpToPx(context,50)) * (this.data[0] / getTotal()));
                    // When the two values differ, the boundary runs from 50px above the split on
                    // the left to 50px below it on the right.
                    path.lineTo(0, percentage-(data[0]==data[1]?0:50));
                    if(DeviceUtility.getDeviceHeight(context) <= percentage)
                    path.lineTo(getWidth(),percentage);
                    else
                        path.lineTo(getWidth(),percentage+(data[0]==data[1]?0:50));
                    path.lineTo(getWidth(),0);
                }

                else if( type == TYPE_MODAL_BOTTOM_LINEAR)
                {
                    // The width is scaled by data[0] / data[1], not by the total. For example, {3,
                    // 10} over 1000px gives 300.
                    int percentage = Math.round(getWidth() * (this.data[0] / this.data[1]));
                    path.lineTo(percentage, 0);
                    if(DeviceUtility.getDeviceWidth(context) <= percentage)
                        path.lineTo(percentage, getHeight());
                    else
                        path.lineTo(percentage, getHeight());
                    path.lineTo(0,getHeight());
                }

                path.close();
                gc.drawPath(path, piePaint);
            }
            else if(type==TYPE_SQUARE)
            {
                int height = getHeight();
                int width = getWidth();

                // Fills a full-width band inset 30dp from the top and bottom with colour 0.
                int offset = DeviceUtility.getDpToPx(context, 30);

                rectF.set(0,
                        offset,
                        width,
                        height - offset);

                LoggerUtils.d("Final: "+rectF.toString() );

                piePaint.setStyle(Paint.Style.FILL);
                piePaint.setColor(getColorCode(0));
                gc.drawRect(rectF, piePaint);
            }

        }
    }

    /**
     * Any failed lookup, such as a null array or an index past its end, returns a fixed red
     * instead of throwing.
     */
    public int getColorCode(int pos) {
        try {
            return color[pos];
        } catch (Exception e) {
            return Color.rgb(199, 1, 1);
        }
    }

    /**
     * Replaces the paint, bounds and path with new objects. The new Paint lacks the anti-alias,
     * dither and stroke settings the constructor applied, until onDraw sets a style.
     */
    public void setDataLinear(int type, float[] data, int[] color) {
        piePaint = new Paint();
        rectF = new RectF();
        path = new Path();

        setData(type,data,color,false);
    }

    public void setData(int type, float[] data, int[] color) {
       setData(type,data,color,false);
    }
    /**
     * Stores all four inputs and schedules a redraw. The arrays are kept by reference, so later
     * changes to them show on the next draw.
     */
    public void setData(int type, float[] data, int[] color, boolean shouldCenterAndSpace) {

        this.shouldCenterAndSpace = shouldCenterAndSpace;
        this.type = type;
        this.color = color;
        this.data = data;
        invalidate();
    }

    /**
     * Swaps only the values and keeps the current type, colours and spacing flag.
     */
    public void update(float [] data){
        this.data=data;
        invalidate();
    }
}
