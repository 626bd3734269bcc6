/*
 * Draws a filled polygon with outlined edges and a dot at each vertex from a list of point models.
 * drawPolygon stores the list and invalidates, and onDraw rebuilds the shape on every draw. The
 * fill and dots use each model's dot coordinates, while the edge lines use its polygon
 * coordinates. Nothing is drawn until the list holds at least two points.
 */
package com.lanvivex.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanvivex.R;
import com.lanvivex.model.playerprofile.PolygonPointsModel;

import java.util.ArrayList;

public class SmallPolygonView extends View {

    private Paint polygonLinePaint;
    /**
     * Replaced as a whole by drawPolygon; onDraw reads it on every draw.
     */
    ArrayList<PolygonPointsModel> polygonPointsModels = new ArrayList<>();
    private Paint polygonBackGroundPaint;
    Path path;
    private Paint dotPaint;

    public SmallPolygonView(Context context) {
        super(context);
        init();
    }

    public SmallPolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Builds the three paints once: stroked edges, filled background and filled dots, with the
     * dots given the same stroke width as the edges from one dimension resource.
     */
    private void init() {
        int borderWidth = (int) getContext().getResources().getDimension(R.dimen.polygon_line_width);
        polygonLinePaint = new Paint();
        polygonLinePaint.setStyle(Paint.Style.STROKE);
        polygonLinePaint.setStrokeWidth(borderWidth);
        polygonLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.polygon_strip_color));

        polygonBackGroundPaint = new Paint();
        polygonBackGroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        polygonBackGroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.appThemeColor));

        dotPaint = new Paint();
        dotPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        dotPaint.setStrokeWidth(borderWidth);
        dotPaint.setColor(ContextCompat.getColor(getContext(), R.color.red));

        path = new Path();
    }


    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * show up on the next redraw; invalidate schedules that redraw.
     */
    public void drawPolygon(ArrayList<PolygonPointsModel> polygonPointsModels,boolean shouldAnimate) {
        this.polygonPointsModels = polygonPointsModels;
        invalidate();
    }


    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // A null list or one with fewer than two points leaves the view blank.
        if (polygonPointsModels != null && polygonPointsModels.size() > 1) {
            path.reset();
            // EVEN_ODD treats areas enclosed an even number of times as outside, so a
            // self-crossing point list leaves holes in the fill.
            path.setFillType(Path.FillType.EVEN_ODD);
            path.moveTo(polygonPointsModels.get(0).getDotPointX(), polygonPointsModels.get(0).getDotPointY());
            for (int positionIndex = 0; positionIndex < polygonPointsModels.size(); positionIndex++) {
                path.lineTo(polygonPointsModels.get(positionIndex).getDotPointX(), polygonPointsModels.get(positionIndex).getDotPointY());
            }
            path.close();
            canvas.drawPath(path, polygonBackGroundPaint);
            // Each point is joined to the next one here, and the line after the loop joins last to
            // first, e.g. three points give edges 0-1 and 1-2, then 2-0.
            for (int positionIndex = 0; positionIndex < polygonPointsModels.size() - 1; positionIndex++) {
                PointF start = createPoint(polygonPointsModels.get(positionIndex));
                PointF end = createPoint(polygonPointsModels.get(positionIndex + 1));
                canvas.drawLine(start.x, start.y, end.x, end.y, polygonLinePaint);
            }
            PointF start = createPoint(polygonPointsModels.get(polygonPointsModels.size() - 1));
            PointF end = createPoint(polygonPointsModels.get(0));
            canvas.drawLine(start.x, start.y, end.x, end.y, polygonLinePaint);
            // Dots are drawn last so they sit on top of the fill and edges; their radius equals
            // the edge line width.
            for (int positionIndex = 0; positionIndex < polygonPointsModels.size(); positionIndex++) {
                int circleRadius = (int) getContext().getResources().getDimension(R.dimen.polygon_line_width);
                canvas.drawCircle(polygonPointsModels.get(positionIndex).getDotPointX(), polygonPointsModels.get(positionIndex).getDotPointY(), circleRadius, dotPaint);
            }
        }
    }

    /**
     * Reads the polygon coordinates, not the dot coordinates used for the fill and dots.
     */
    private PointF createPoint(PolygonPointsModel polygonPointsModel) {
        return new PointF(polygonPointsModel.getPolygonPointX(), polygonPointsModel.getPolygonPointY());
    }
}
