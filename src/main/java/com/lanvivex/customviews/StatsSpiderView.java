/*
 * Draws a radar-style stats chart: concentric circles at each model's indicator distance, a closed
 * polygon joining the models' positions, and a dot at each corner. Callers pass models, the host
 * layout size and a page name to drawStats or drawMyUnitedSpiders. These store the values, set the
 * centre to half the given size and call invalidate. onDraw then picks the Influence or MyUnited
 * style from the stored page name. The MyUnited style also draws a second polygon from
 * likePlayerStatsModels and six labelled arcs whose radius comes from the first
 * myUnitedBorderModels entry. Positions and radii are used exactly as each model holds them, with
 * no scaling here.
 */
package com.lanvivex.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanvivex.R;
import com.lanvivex.model.InfluencerStatsModel;
import com.lanvivex.utilities.RadarUtils;

import java.util.ArrayList;

public class StatsSpiderView extends View {

    public static final String PAGE_NAME_MY_UNITED = "MyUnited";
    public static final String PAGE_NAME_INFLUENCE = "Influence";
    /**
     * Shared stroke paint for polygon edges; each onDraw branch sets its colour before use,
     * because the other branch may have changed it.
     */
    private Paint paint;
    Paint mPaintText;
    Paint arcPaint;
    RectF rectArc, rectArcText;
    private float centerX;
    private float centerY;
    /**
     * Chooses the Influence colours: green polygon edges when true, white edges with filled dots
     * when false.
     */
    private boolean isHomeTeam = true;
    private ArrayList<InfluencerStatsModel> influencerStatsModels = new ArrayList<>();
    private ArrayList<InfluencerStatsModel> likePlayerStatsModels = new ArrayList<>();
    private ArrayList<InfluencerStatsModel> myUnitedBorderModels = new ArrayList<>();
    private Paint circlePaint;
    private Paint mainCirclePaint;
    private Paint pointDotPaint;
    /**
     * Starts empty, so onDraw draws nothing until one of the draw methods supplies a page name; a
     * null name passed in would make onDraw throw on equals.
     */
    private String currentPageName = "";
    /**
     * Reused for each arc label and reset after every drawTextOnPath call, so the label paths do
     * not pile up.
     */
    Path arcPath;


    public StatsSpiderView(Context context) {
        super(context);
        init();
    }

    public StatsSpiderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Creates every Paint, rect and Path once so onDraw only reconfigures them and allocates none
     * of them per frame.
     */
    private void init() {

        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        paint.setAntiAlias(true);

        circlePaint = new Paint();
        circlePaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        circlePaint.setStyle(Paint.Style.STROKE);

        circlePaint.setStrokeWidth(5);
        circlePaint.setAntiAlias(true);

        pointDotPaint = new Paint();
        pointDotPaint.setColor(ContextCompat.getColor(getContext(), R.color.darkAzalea));
        pointDotPaint.setStyle(Paint.Style.FILL);


        pointDotPaint.setStrokeWidth(5);
        pointDotPaint.setAntiAlias(true);

        mainCirclePaint = new Paint();
        mainCirclePaint.setStyle(Paint.Style.FILL);
        mainCirclePaint.setAntiAlias(true);
        arcPaint = new Paint();
        mPaintText = new Paint();
        rectArc = new RectF();
        rectArcText = new RectF();
        arcPath = new Path();

    }

    /**
     * Sets the Influence-page data; the list is kept by reference, not copied. A zero width or
     * height leaves the previous centre (initially 0,0) in place, e.g. 600x400 gives centre
     * (300,200) but 600x0 keeps the old centre.
     */
    public void drawStats(ArrayList<InfluencerStatsModel> influencerStatsModels, int headerLayoutWidth, int headerLayoutHeight, boolean isHomeTeam, String currentPageName) {
        this.influencerStatsModels = influencerStatsModels;
        this.isHomeTeam = isHomeTeam;
        this.currentPageName = currentPageName;
        if (headerLayoutHeight != 0 && headerLayoutWidth != 0) {
            centerX = (float) headerLayoutWidth / 2f;
            centerY = (float) headerLayoutHeight / 2f;
        }
        invalidate();
    }

    /**
     * Same as drawStats but also stores the comparison and border lists used only by the MyUnited
     * branch of onDraw; myUnitedBorderModels must hold at least one entry, since onDraw reads
     * get(0).
     */
    public void drawMyUnitedSpiders(ArrayList<InfluencerStatsModel> influencerStatsModels, ArrayList<InfluencerStatsModel> likePlayerStatsModels, ArrayList<InfluencerStatsModel> myUnitedBorderModels, int headerLayoutWidth, int headerLayoutHeight, boolean isHomeTeam, String currentPageName) {
        this.influencerStatsModels = influencerStatsModels;
        this.isHomeTeam = isHomeTeam;
        this.currentPageName = currentPageName;
        this.myUnitedBorderModels = myUnitedBorderModels;
        this.likePlayerStatsModels = likePlayerStatsModels;
        if (headerLayoutHeight != 0 && headerLayoutWidth != 0) {
            centerX = (float) headerLayoutWidth / 2f;
            centerY = (float) headerLayoutHeight / 2f;
        }
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both styles need at least two models, because the closing edge and the edge loop assume
        // a polygon; with 0 or 1 model nothing is drawn.
        if (currentPageName.equals(PAGE_NAME_INFLUENCE) && influencerStatsModels.size() > 1) {
            // mainCirclePaint is switched to STROKE by the MyUnited branch, so its style is reset
            // here on each draw.
            mainCirclePaint.setStyle(Paint.Style.FILL);
            circlePaint.setColor(ContextCompat.getColor(getContext(), R.color.white));

            // Rings are filled from the last index down to 0, so circles for lower indices are
            // painted on top of later ones.
            for (int i = influencerStatsModels.size() - 1; i >= 0; i--) {
                // Each ring's fill colour comes from RadarUtils.gradient between two grey
                // resources, keyed by ring index i with 6 passed as the count.
                mainCirclePaint.setColor(RadarUtils.gradient(ContextCompat.getColor(getContext(), R.color.greyLight), ContextCompat.getColor(getContext(), R.color.darkGrey), i, 6));
                canvas.drawCircle(centerX, centerY, influencerStatsModels.get(i).getIndicatorDistance(), mainCirclePaint);
            }

            if (isHomeTeam) {
                paint.setColor(ContextCompat.getColor(getContext(), R.color.spiderViewGreenLine));
            } else {
                paint.setColor(ContextCompat.getColor(getContext(), R.color.white));
            }

            // Joins each model to the next; with six models this draws five edges, and the line
            // after the loop adds the sixth edge from the last model back to the first.
            for (int i = 0; i < influencerStatsModels.size() - 1; i++) {
                PointF cpa = getPoint(influencerStatsModels.get(i));
                PointF cpb = getPoint(influencerStatsModels.get(i + 1));
                canvas.drawLine(cpa.x, cpa.y, cpb.x, cpb.y, paint);
            }

            PointF cpa = getPoint(influencerStatsModels.get(influencerStatsModels.size() - 1));
            PointF cpb = getPoint(influencerStatsModels.get(0));
            canvas.drawLine(cpa.x, cpa.y, cpb.x, cpb.y, paint);


            for (int i = 0; i < influencerStatsModels.size(); i++) {

                // For the away team a filled dot goes down first and the white ring outline on
                // top; the home team gets only the outline.
                if (!isHomeTeam) {
                    canvas.drawCircle(influencerStatsModels.get(i).getPositionX(), influencerStatsModels.get(i).getPositionY(), 5, pointDotPaint);
                }

                canvas.drawCircle(influencerStatsModels.get(i).getPositionX(), influencerStatsModels.get(i).getPositionY(), 5, circlePaint);
            }


        } else if (currentPageName.equals(PAGE_NAME_MY_UNITED) && influencerStatsModels.size() > 1) {

            // MyUnited rings are drawn as outlines only, so the order in which they are drawn does
            // not hide any of them.
            mainCirclePaint.setStyle(Paint.Style.STROKE);
            mainCirclePaint.setStrokeWidth(5);
            mainCirclePaint.setColor(ContextCompat.getColor(getContext(), R.color.darkGreySpiderView));

            for (int i = influencerStatsModels.size() - 1; i >= 0; i--) {

                canvas.drawCircle(centerX, centerY, influencerStatsModels.get(i).getIndicatorDistance(), mainCirclePaint);
            }


            paint.setColor(ContextCompat.getColor(getContext(), R.color.darkGreyLise));
            paint.setStrokeWidth(5);
            for (int i = 0; i < influencerStatsModels.size() - 1; i++) {
                PointF cpa = getPoint(influencerStatsModels.get(i));
                PointF cpb = getPoint(influencerStatsModels.get(i + 1));
                canvas.drawLine(cpa.x, cpa.y, cpb.x, cpb.y, paint);
            }

            PointF cpa = getPoint(influencerStatsModels.get(influencerStatsModels.size() - 1));
            PointF cpb = getPoint(influencerStatsModels.get(0));
            canvas.drawLine(cpa.x, cpa.y, cpb.x, cpb.y, paint);


            circlePaint.setColor(ContextCompat.getColor(getContext(), R.color.darkGreyLise));
            for (int i = 0; i < influencerStatsModels.size(); i++) {

                canvas.drawCircle(influencerStatsModels.get(i).getPositionX(), influencerStatsModels.get(i).getPositionY(), 5, circlePaint);
            }


            // The comparison polygon is optional and is drawn in green over the grey one; a single
            // entry gives only a zero-length closing edge plus its dot.
            if (likePlayerStatsModels.size() > 0) {
                paint.setColor(ContextCompat.getColor(getContext(), R.color.spiderViewGreenLine));
                for (int i = 0; i < likePlayerStatsModels.size() - 1; i++) {
                    PointF cpaLike = getPoint(likePlayerStatsModels.get(i));
                    PointF cpbLike = getPoint(likePlayerStatsModels.get(i + 1));
                    canvas.drawLine(cpaLike.x, cpaLike.y, cpbLike.x, cpbLike.y, paint);
                }

                PointF likecpa = getPoint(likePlayerStatsModels.get(likePlayerStatsModels.size() - 1));
                PointF likecpb = getPoint(likePlayerStatsModels.get(0));
                canvas.drawLine(likecpa.x, likecpa.y, likecpb.x, likecpb.y, paint);

                circlePaint.setColor(ContextCompat.getColor(getContext(), R.color.spiderViewGreenLine));
                for (int i = 0; i < likePlayerStatsModels.size(); i++) {

                    canvas.drawCircle(likePlayerStatsModels.get(i).getPositionX(), likePlayerStatsModels.get(i).getPositionY(), 5, circlePaint);
                }
            }

            // Arc radius comes from the first border model: with a distance of 300 the arcs sit at
            // radius 290 and the labels follow a path of radius 240.
            int indicatorDistance = myUnitedBorderModels.get(0).getIndicatorDistance();
            String[] arrStr = {"PASSING", "GOALKEEPING", "DEFENDING", "POSSESSION", "SHOOTING", "ATTACKING"};
            int sweepAngle = 55;
            int styleSize = 5;

            int padding = indicatorDistance - 10;
            int textPadding = indicatorDistance - 60;

            arcPaint.setStyle(Paint.Style.STROKE);
            arcPaint.setAntiAlias(true);
            arcPaint.setStrokeWidth(styleSize * 3);
            arcPaint.setColor(0xFF888888);
            Typeface typeface = null;
            // The asset font is reloaded on every draw; if loading fails, the exception is
            // swallowed and the paint keeps its current typeface.
            try {
                typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/SourceSansPro-Regular.ttf");
                if (typeface != null) {
                    mPaintText.setTypeface(typeface);
                }
            } catch (Exception e) {
            }
            mPaintText.setStyle(Paint.Style.FILL_AND_STROKE);
            mPaintText.setColor(android.graphics.Color.BLACK);
            mPaintText.setAntiAlias(true);
            mPaintText.setTextAlign(Paint.Align.CENTER);
            mPaintText.setTextSize(getResources().getDimensionPixelSize(R.dimen.textSize6));

            // Arc bounds are centred on the view's own size, not on centerX/centerY set from the
            // header layout.
            rectArc.set(this.getWidth() / 2 - padding, this.getHeight() / 2 - padding,
                    this.getWidth() / 2 + padding, this.getHeight() / 2 + padding);
            rectArcText.set(this.getWidth() / 2 - textPadding, this.getHeight() / 2 - textPadding,
                    this.getWidth() / 2 + textPadding, this.getHeight() / 2 + textPadding);

            // Six labelled arc segments, one every 60 degrees starting at 32 degrees
            int arrValue = 32;
            // Start angles run 32, 92, 152, 212, 272, 332; each arc spans 55 degrees, so 32 to 87,
            // then 92 to 147, leaving a 5-degree gap between segments. Label i follows arc i.
            for (int i = 0; i < 6; i++) {
                canvas.drawArc(rectArc, arrValue, sweepAngle, false, arcPaint);

                arcPath.addArc(rectArcText, arrValue, sweepAngle);
                canvas.drawTextOnPath(arrStr[i], arcPath, 0, 0, mPaintText);
                arcPath.reset();
                arrValue = arrValue + 60;
            }


        }

    }

    /**
     * Wraps a model's stored position in a new PointF for line drawing.
     */
    private PointF getPoint(InfluencerStatsModel influencerStatsModel) {
        return new PointF(influencerStatsModel.getPositionX(), influencerStatsModel.getPositionY());
    }
}
