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

/**
 * Draws a thin full ring and, while isGraphRequired is set, a thicker arc over it that sweeps
 * angle degrees from the top.
 */
public class HeadToHeadCircleView extends View{
	
	private int innerBackgroundColor;
	
	private String innerBottomText;
	
	private float innerBottomTextSize;
	
	private int attributeResourceId = 0;
	
	private Paint thinOuterPaint;
	
	private int unfinishedStrokeColor;
	
	private float strokeWidth;
	
	private int finishedStrokeColor;
	
	private Paint thickOuterPaint;
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// We can't use getWidth() to get the width of this view because this
		// method could be called before the layout pass has happened, and so
		// the dimensions of this view haven't been calculated yet. But we do
		// have the parent's measure spec available to us.
		
		int measuredWidth = measure(widthMeasureSpec);
		int measuredHeight = measure(heightMeasureSpec);
		
		setMeasuredDimension(measuredWidth, measuredHeight);
	}
	
	/**
	 * EXACTLY uses the parent's size. AT_MOST uses min_size capped at that size, and UNSPECIFIED
	 * uses min_size alone. Width and height are measured separately, so a non-square result draws
	 * an oval.
	 */
	private int measure(int measureSpec) {
		int result = 0;
		
		// Decode the measurement specifications
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);
		
		if (specMode == MeasureSpec.EXACTLY) {
			// The parent has determined an exact size for us, so we use that
			result = specSize;
		} else {
			// Use a "default" size
			result = min_size;
			
			if (specMode == MeasureSpec.AT_MOST) {
				// Don't exceed the size the parent allows
				result = Math.min(result, specSize);
			}
		}
		
		return result;
	}
	
	public HeadToHeadCircleView(Context context) {
		this(context, null);
	}
	
	public HeadToHeadCircleView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public float getMarginForInnerRect() {
		return marginForInnerRect;
	}
	
	public void setMarginForInnerRect(float marginForInnerRect) {
		this.marginForInnerRect= marginForInnerRect;
	}

	private float marginForInnerRect;
	
	Context context;
	
	public HeadToHeadCircleView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		this.context = context;
		
		// These must be set before initByAttributes, which falls back to default_stroke_width when
		// no stroke width attribute is given.
		min_size = (int)dp2px(getResources(), 100);
		default_stroke_width = dp2px(getResources(), 10);
		
		// Load attributes
		final TypedArray attributes = context.getTheme().obtainStyledAttributes(
				attrs, R.styleable.DonutProgress, defStyle, 0);
		
		initByAttributes(attributes);
		
		// The TypedArray is returned to the pool here and must not be read after this call.
		attributes.recycle();
		
		initPainters(context);
	}
	
	private int mainCircleColor;
	
	/**
	 * Rebuilds both paints from the current mainCircleColor and outerstrokeWidth, so a change to
	 * either appears only after this runs. Widths here are raw pixels, not dp.
	 */
	protected void initPainters(Context context) {
		
		thinOuterPaint = new Paint();
		thinOuterPaint.setColor(mainCircleColor);
		thinOuterPaint.setStyle(Paint.Style.STROKE);
		thinOuterPaint.setAntiAlias(true);
		thinOuterPaint.setStrokeWidth(2.6f);
		// When this boolean resource is true, the thin ring is 1.4 px wide instead of 2.6 px.
		if (context.getResources().getBoolean(2131034125)) {
			thinOuterPaint.setStrokeWidth(1.4f);
		}
		
		thickOuterPaint = new Paint();
		thickOuterPaint.setColor(mainCircleColor);
		thickOuterPaint.setStyle(Paint.Style.STROKE);
		thickOuterPaint.setAntiAlias(true);
		
		thickOuterPaint.setStrokeWidth(outerstrokeWidth);
	}

	protected void initByAttributes(TypedArray attributes) {
		// The 7 and 12 are indices into the DonutProgress styleable array, so they depend on that
		// array's attribute order.
		attributeResourceId = attributes.getResourceId(7, 0);
		strokeWidth = attributes.getDimension(12, default_stroke_width);
	}
	
	@Override
	public void invalidate() {
		// Every setter calls invalidate, so rebuilding the paints here makes color and stroke
		// width changes take effect on the next draw.
		initPainters(context);
		super.invalidate();
	}
	
	private float default_stroke_width = 0;
	
	/**
	 * The width of the finished stroke
	 *
	 * @return float
	 */
	public float getStrokeWidth() {
		return strokeWidth;
	}
	
	/**
	 * Set the width of the finished stroke
	 *
	 * @param strokeWidth - stroke width for finished paint.
	 */
	public void setStrokeWidth(float strokeWidth) {
		this.strokeWidth = strokeWidth;
		this.invalidate();
	}
	
	/**
	 * Get the color of the finished stroke
	 *
	 * @return int - color of the finished stroke
	 */
	public int getFinishedStrokeColor() {
		return finishedStrokeColor;
	}
	
	/**
	 * Set the color of the finished stroke
	 *
	 * @param finishedStrokeColor - color of the finished stroke
	 */
	public void setFinishedStrokeColor(int finishedStrokeColor) {
		this.finishedStrokeColor = finishedStrokeColor;
		this.invalidate();
	}
	
	/**
	 * Set the color of the medium stroke
	 *
	 * @param mediumStrokeColor - color of the medium stroke
	 */
	public void setMediumStrokeColor(int mediumStrokeColor) {
		this.mediumStrokeColor = mediumStrokeColor;
		this.invalidate();
	}
	
	/**
	 * Get the color of the unfinished stroke
	 *
	 * @return int - color of the unfinished stroke
	 */
	public int getUnfinishedStrokeColor() {
		return unfinishedStrokeColor;
	}
	
	/**
	 * Set the color of the unfinished stroke
	 *
	 * @param unfinishedStrokeColor int - color of the unfinished stroke
	 */
	public void setUnfinishedStrokeColor(int unfinishedStrokeColor) {
		this.unfinishedStrokeColor = unfinishedStrokeColor;
		this.invalidate();
	}
	
	private int mediumStrokeColor;
	
	private String text = null;
	
	/**
	 * This method returns inner text
	 *
	 * @return String - inner text
	 */
	public String getText() {
		return text;
	}
	
	/**
	 * This method sets inner text
	 *
	 * @param text - string to set as the inner text
	 */
	public void setText(String text) {
		this.text = text;
		invalidate();
	}
	
	private int innerCircleMargin = 0;
	
	public int getMarginInInnerCircle() {
		return innerCircleMargin;
	}
	
	public void setMarginInInnerCircle(int marginInInnerCircle) {
		this.innerCircleMargin = marginInInnerCircle;
		invalidate();
	}
	
	private String[] mInnerCircleColorArray = {"#0B0A0D", "#100F13", "#141419", "#18181E", "#1C1C22", "#212026"};
	
	public String[] getInnerCircleColor() {
		return mInnerCircleColorArray;
	}
	
	public void setInnerCircleColor(String[] mInnerCircleColorArray) {
		this.mInnerCircleColorArray = mInnerCircleColorArray;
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
	
	public void setMainCircleColor(int color) {
		mainCircleColor = color;
		invalidate();
	}
	
	public int getMainCircleColor() {
		return mainCircleColor;
	}
	
	private RectF smallerOuterRect = new RectF();
	
	private int percentage;
	
	/// finished angle
	private float angle = 0;
	
	/**
	 * This method returns the current percentage
	 *
	 * @return float - percentage value
	 */
	public float getPercentage() {
		return percentage;
	}
	
	/**
	 * This method sets the current percentage
	 *
	 * @param progress - percentage value to set
	 */
	public void setPercentage(int progress) {
		this.percentage = progress;
		this.invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// Each side is inset by strokeWidth plus the rounded margin. For example, on a 200x200
		// view with stroke 10 and margin 5.4, the rect spans 15 to 185.
		float delta = strokeWidth;
		
		smallerOuterRect.set(delta + Math.round(marginForInnerRect), delta + Math.round(marginForInnerRect),
				this.getWidth() - delta - Math.round(marginForInnerRect),
				this.getHeight() - delta - Math.round(marginForInnerRect));
		canvas.drawArc(smallerOuterRect, 0, 360, false, thinOuterPaint);
		
		if (isGraphRequired) {
			// A start of -90 is the top of the circle, and a positive angle sweeps clockwise, so
			// 180 covers the right half.
			canvas.drawArc(smallerOuterRect, -90, angle, false, thickOuterPaint);
		}
	}
	
	private float outerstrokeWidth;
	
	public boolean isGraphRequired() {
		return isGraphRequired;
	}
	
	public void setGraphRequired(boolean isGraphRequired) {
		this.isGraphRequired = isGraphRequired;
		invalidate();
	}

	private boolean isGraphRequired;
	
	public float getAngle() {
		return angle;
	}
	
	public void setAngle(float angle) {
		this.angle = angle;
		invalidate();
	}
	
	public float getOuterstrokeWidth() {
		return outerstrokeWidth;
	}
	
	public void setOuterstrokeWidth(float outerstrokeWidth) {
		this.outerstrokeWidth = outerstrokeWidth;
		this.invalidate();
	}
	
	/**
	 * Convert Dp to Pixel
	 */
	public static float dp2px(Resources resources, float dp) {
		final float scale = resources.getDisplayMetrics().density;
		// The added 0.5 makes an int cast round to nearest. At density 2, 100dp gives 200.5, which
		// casts to 200. Callers that keep the float, such as default_stroke_width, retain the
		// extra 0.5.
		return dp * scale + 0.5f;
	}
	
	private int min_size = 0;
	
	private static final String INSTANCE_TEXT = "text";
	private static final String INSTANCE_TEXT_SIZE = "text_size";
	private static final String INSTANCE_TEXT_COLOR = "text_color";
	private static final String INSTANCE_INNER_DRAWABLE = "inner_drawable";
	private static final String INSTANCE_INNER_BOTTOM_TEXT_SIZE = "inner_bottom_text_size";
	private static final String INSTANCE_INNER_BOTTOM_TEXT = "inner_bottom_text";
	private static final String INSTANCE_FINISHED_STROKE_COLOR = "finished_stroke_color";
	private static final String INSTANCE_UNFINISHED_STROKE_COLOR = "unfinished_stroke_color";
	private static final String INSTANCE_FINISHED_STROKE_WIDTH = "finished_stroke_width";
	private static final String INSTANCE_INNER_BOTTOM_TEXT_COLOR = "inner_bottom_text_color";
	private static final String INSTANCE_INNER_BACKGROUND_COLOR = "inner_background_color";
	private static final String INSTANCE_STATE = "saved_instance";
	
	@Override
	protected Parcelable onSaveInstanceState() {
		// The parent's state is nested under INSTANCE_STATE. onRestoreInstanceState must read back
		// the same keys.
		final Bundle bundle = new Bundle();
		bundle.putParcelable(INSTANCE_STATE, super.onSaveInstanceState());
		bundle.putFloat(INSTANCE_INNER_BOTTOM_TEXT_SIZE, getInnerBottomTextSize());
		bundle.putString(INSTANCE_INNER_BOTTOM_TEXT, getInnerBottomText());
		bundle.putInt(INSTANCE_FINISHED_STROKE_COLOR, getFinishedStrokeColor());
		bundle.putInt(INSTANCE_UNFINISHED_STROKE_COLOR, getUnfinishedStrokeColor());
		bundle.putString(INSTANCE_TEXT, getText());
		bundle.putFloat(INSTANCE_FINISHED_STROKE_WIDTH, getStrokeWidth());
		bundle.putInt(INSTANCE_INNER_BACKGROUND_COLOR, getInnerBackgroundColor());
		bundle.putInt(INSTANCE_INNER_DRAWABLE, getAttributeResourceId());
		return bundle;
	}
	
	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// Only a Bundle built by onSaveInstanceState is unpacked; any other state goes straight to
		// super. Fields not written to the bundle, such as angle, mainCircleColor and
		// isGraphRequired, keep their current values.
		if (state instanceof Bundle) {
			final Bundle bundle = (Bundle) state;
			innerBottomTextSize = bundle.getFloat(INSTANCE_INNER_BOTTOM_TEXT_SIZE);
			innerBottomText = bundle.getString(INSTANCE_INNER_BOTTOM_TEXT);
			finishedStrokeColor = bundle.getInt(INSTANCE_FINISHED_STROKE_COLOR);
			unfinishedStrokeColor = bundle.getInt(INSTANCE_UNFINISHED_STROKE_COLOR);
			strokeWidth = bundle.getFloat(INSTANCE_FINISHED_STROKE_WIDTH);
			innerBackgroundColor = bundle.getInt(INSTANCE_INNER_BACKGROUND_COLOR);
			attributeResourceId = bundle.getInt(INSTANCE_INNER_DRAWABLE);
			initPainters(context);
			text = bundle.getString(INSTANCE_TEXT);
			super.onRestoreInstanceState(bundle.getParcelable(INSTANCE_STATE));
			return;
		}
		super.onRestoreInstanceState(state);
	}
}
