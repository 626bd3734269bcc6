/*
 * Draws three fixed polylines from hard-coded series, with ring markers on each point of the
 * second series. Nothing is drawn until drawShareLines supplies a positive height and width; it
 * stores them and calls invalidate, and onDraw scales each series into that area. The paints are
 * made once in init and reused on every draw.
 */
package com.lanvivex.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mu.muclubapp.R;

public class ShareLineChart extends View {

  private Paint paintLine1;
  private Paint paintLine2;
  private Paint paintLine3;
  private Paint paintLineCircle2;
  private Paint paintLineDot2;
  private int viewHeight = 0;
  private int viewWidth = 0;
  /**
   * Each series has seven values from 0 to 7; each value is multiplied by yScale, and since canvas
   * y grows downward, larger values are drawn lower.
   */
  private int [] line1 = new int[]{1 , 3 ,4 ,2 ,5 ,6 ,4};
  private int [] line2 = new int[]{1 , 2 ,1 ,4 ,2 ,7 ,4};
  private int [] line3 = new int[]{0 , 1, 3 ,0 ,3,4,7};

  public ShareLineChart(Context context) {
    super(context);
    init();
  }

  public ShareLineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  /**
   * The field initializer runs before the constructor calls init, so the paints get a stroke of 7
   * pixels; the same number is the marker radius.
   */
  int lineWidth = 7;
  private void init() {

    /*Paint of the first line*/
    paintLine1= new Paint();
    paintLine1.setStyle(Paint.Style.FILL_AND_STROKE);
    paintLine1.setColor(ContextCompat.getColor(getContext(), R.color.charcoal_grey));
    paintLine1.setStrokeWidth(lineWidth);
    paintLine1.setAntiAlias(true);

    /*Paint of the second line*/
    paintLine2= new Paint();
    paintLine2.setColor(ContextCompat.getColor(getContext(), R.color.scarlet));
    paintLine2.setStyle(Paint.Style.FILL_AND_STROKE);
    paintLine2.setStrokeWidth(lineWidth);
    paintLine2.setAntiAlias(true);

    /*Paint of the circle outlines on the second line*/
    paintLineCircle2 = new Paint();
    paintLineCircle2.setColor(ContextCompat.getColor(getContext(), R.color.scarlet));
    paintLineCircle2.setStyle(Paint.Style.STROKE);
    paintLineCircle2.setStrokeWidth(lineWidth);
    paintLineCircle2.setAntiAlias(true);

    /*Paint of the dot fill on the second line*/
    paintLineDot2 = new Paint();
    paintLineDot2.setColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
    paintLineDot2.setStyle(Paint.Style.FILL);
    paintLineDot2.setStrokeWidth(lineWidth);
    paintLineDot2.setAntiAlias(true);

    /*PAint of third line*/
    paintLine3= new Paint();
    paintLine3.setColor(ContextCompat.getColor(getContext(), R.color.heather));
    paintLine3.setStyle(Paint.Style.FILL_AND_STROKE);
    paintLine3.setStrokeWidth(lineWidth);
    paintLine3.setAntiAlias(true);

  }

  /**
   * The drawing area comes from the caller, not from the view's measured size.
   */
  public void drawShareLines(int height , int width){
    viewHeight = height;
    viewWidth = width;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Both stay 0 until drawShareLines is called, so earlier draws paint nothing.
    if(viewHeight>0 && viewWidth> 0) {
      // 50 pixels are kept back on each axis; with a width of 400, width is 350 and xScale is 50
      // after integer division, so x runs from 0 to 300.
      int width = viewWidth-50;
      int xScale = width/7;
      int height = viewHeight -50;
      int yScale = height/7;

      /*Draw first line*/
      for(int i=0; i<line1.length-1;i++){
        // Segment i joins point i and point i+1, so seven values give six segments.
        PointF pUp = loadPoint(i*xScale , line1[i]*yScale);
        PointF pDown = loadPoint((i+1)*xScale , line1[i+1]*yScale);
        canvas.drawLine(pUp.x , pUp.y, pDown.x,pDown.y,paintLine1);
      }

      /*Draw second line*/
      for(int i=0; i<line2.length-1;i++){
        PointF pUp = loadPoint(i*xScale , line2[i]*yScale);
        PointF pDown = loadPoint((i+1)*xScale , line2[i+1]*yScale);
        canvas.drawLine(pUp.x , pUp.y, pDown.x,pDown.y,paintLine2);
      }

      /*Draw third line*/
      for(int i=0; i<line3.length-1;i++){
        PointF pUp = loadPoint(i*xScale , line3[i]*yScale);
        PointF pDown = loadPoint((i+1)*xScale , line3[i+1]*yScale);
        canvas.drawLine(pUp.x , pUp.y, pDown.x,pDown.y,paintLine3);
      }

      for(int i = 0 ; i< line2.length;i++){
        // Rings go first, and the white fill of the same radius drawn next covers the inner half
        // of each stroke, leaving a white dot inside a coloured ring.
        canvas.drawCircle(i*xScale , line2[i]*yScale , lineWidth, paintLineCircle2);
      }

      for(int i = 0 ; i< line2.length;i++){
        canvas.drawCircle(i*xScale , line2[i]*yScale , lineWidth, paintLineDot2);
      }
    }

  }

  /*Return the point object*/
  private PointF loadPoint(int x , int y){
    // A new PointF is made for each endpoint on every draw.
    return  new PointF(x , y);
  }
}
