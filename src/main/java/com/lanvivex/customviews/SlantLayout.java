/*
 * Cuts a triangle off the bottom-right of a RelativeLayout. Children are drawn into an offscreen
 * layer, a triangle is painted over them in CLEAR mode to erase those pixels, and the layer is
 * composited back, which leaves a slanted lower edge.
 */
package com.lanvivex.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

public class SlantLayout extends RelativeLayout {


    private Paint paint=new Paint(Paint.ANTI_ALIAS_FLAG);
    private Xfermode pdMode=new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    private Path path=new Path();

    public SlantLayout(Context context) {
        super(context);
    }

    public SlantLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlantLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SlantLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {

        // The offscreen layer confines the CLEAR erase to this view's own drawing; the returned
        // count restores exactly this save.
        int count=canvas.saveLayer(0,0,getWidth(),getHeight(),null,Canvas.ALL_SAVE_FLAG);

        super.dispatchDraw(canvas);
        paint.setXfermode(pdMode);
        path.reset();
        // Triangle corners are bottom-left, bottom-right and a point 100dp above bottom-right, so
        // the erased edge rises from the bottom-left corner to that point.
        path.moveTo(0,getHeight());
        path.lineTo(getWidth(),getHeight());
        path.lineTo(getWidth(),getHeight()-getPx(100));
        path.close();
        canvas.drawPath(path,paint);

        canvas.restoreToCount(count);
        // Resetting the mode after drawing returns the reused paint to normal drawing for the next
        // pass.
        paint.setXfermode(null);
    }


    /**
     * Converts dp to pixels with the display density, e.g. 100dp at density 2.0 gives 200px.
     */
    private float getPx(int dp){
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,getResources().getDisplayMetrics());
    }

}
