/*
 * Computes layout models for circles arranged around a shared centre point. There is one centre
 * circle, a ring of eight inner circles touching it, eight middle circles set between them further
 * out, eight outer circles, and a last ring of four outer-size circles stretched sideways. Sizes
 * come from dimension resources and shrink in proportion, margins included, when the given width
 * is below a reference width. matchCount only moves the shared centre point. Models come back in
 * drawing order with consecutive item positions.
 */
package com.lanvivex.utilities;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lanvivex.R;
import com.lanvivex.model.CustomViewModel;

import java.util.ArrayList;

public class PointsGenerator {

    private Context context;
    /**
     * Entries 1 to 4 set how many circles each ring gets; 360 divided by an entry, in integer
     * division, gives the angular step: 45 degrees for 8 and 90 for 4.
     */
    private int[] towTeamCount = {1, 8, 8, 8, 4};

    public PointsGenerator(Context context) {
        this.context = context;
    }

    /**
     * Always returns 29 models whatever matchCount is: index 0 is the centre, 1 to 8 the inner
     * ring, 9 to 16 the middle ring, 17 to 24 the outer ring and 25 to 28 the last ring.
     * screenWidth is compared with pixel values from getDimension, so it must be in pixels.
     */
    public ArrayList<CustomViewModel> loadPoints(int screenWidth, int matchCount) {
        ArrayList<CustomViewModel> points = new ArrayList<>();
        float screenParameter = context.getResources().getDimension(R.dimen.screenParameter);
        float defaultCenterCircleSize = context.getResources().getDimension(R.dimen.centerCircleSize);
        float defaultInnerCircleSize = context.getResources().getDimension(R.dimen.innerCircleSize);
        float defaultMiddleCircleSize = context.getResources().getDimension(R.dimen.middleCircleSize);
        float defaultOuterCircleSize = context.getResources().getDimension(R.dimen.outerCircleSize);
        float defaultCircleMargin = context.getResources().getDimension(R.dimen.contociremargin);
        float centerCircleSize = defaultCenterCircleSize,
                innerCircleSize = defaultInnerCircleSize,
                middleCircleSize = defaultMiddleCircleSize,
                outerCircleSize= defaultOuterCircleSize;
        boolean isScalingText=false;
        // Each size becomes its default times screenWidth over screenParameter, floored to a whole
        // pixel. Example: reference 1080, default centre 300 and width 720 give 300 × 720 / 1080 =
        // 200. A width at or above the reference keeps the defaults and leaves isScalingText
        // false.
        if (screenWidth < screenParameter) {
            // Scale every circle down in proportion to the available width
            isScalingText=true;
            centerCircleSize=(float)Math.floor(getProportionalValue(screenParameter,defaultCenterCircleSize,screenWidth));
            innerCircleSize=(float)Math.floor(getProportionalValue(screenParameter,defaultInnerCircleSize,screenWidth));
            middleCircleSize=(float)Math.floor(getProportionalValue(screenParameter,defaultMiddleCircleSize,screenWidth));
            outerCircleSize=(float)Math.floor(getProportionalValue(screenParameter,defaultOuterCircleSize,screenWidth))   ;
        }



        float lastPositionX = 0f;
        float lastPositionY = 0f;
        float viewFCenterCircleSize;
        // One match uses the centre circle alone, more than nine adds two inner and two outer
        // sizes, anything else adds two inner sizes, and the centre point is half of that width.
        // Example: centre 200, inner 100 and outer 80 put it at 100, 280 or 200 respectively.
        if (matchCount == 1) {
            viewFCenterCircleSize = centerCircleSize;
        } else if (matchCount > 9) {
            viewFCenterCircleSize = centerCircleSize + (innerCircleSize * 2) + (outerCircleSize * 2);
        } else {
            viewFCenterCircleSize = centerCircleSize + (innerCircleSize * 2);
        }
        float drawWidth = viewFCenterCircleSize;
        // Truncated to whole pixels; three times this value is the gap between the inner ring and
        // the rings outside it.
        float elementCircleMargin = context.getResources().getDimensionPixelOffset(R.dimen.elementCircleMargin);
        // Centre of the drawing area
        float dpPosition = (drawWidth / 2);
        int viewIndex = 0;
        {
            // Centre circle
            CustomViewModel customViewModel = new CustomViewModel();
            customViewModel.setBoarderColor(ContextCompat.getColor(context, R.color.mu_Koala));
            // Positions are top-left corners, so half the circle's size is taken off its intended
            // centre and the result is rounded up to a whole pixel.
            float centerPointX = dpPosition - (centerCircleSize / 2);
            float centerPointY = dpPosition - (centerCircleSize / 2);
            customViewModel.setPositionX((float) (Math.ceil(centerPointX)));
            customViewModel.setPositionY((float) (Math.ceil(centerPointY)));
            customViewModel.setViewHeight(centerCircleSize);
            customViewModel.setViewWidth(centerCircleSize);
            customViewModel.setViewRadius(centerCircleSize / 2);

            // When scaling, the margin shrinks by the same ratio as this circle: margin 10 with
            // the centre going from 300 to 200 becomes 200 × 10 / 300 ≈ 6.67, not floored. Every
            // ring below repeats this with its own default size.
            float margin = defaultCircleMargin;
            if(isScalingText)
            {
                margin = getProportionalValue(defaultCenterCircleSize,margin,centerCircleSize);
            }

            customViewModel.setViewMargin(margin);
            customViewModel.setItemPosition(viewIndex);
            customViewModel.setScaleText(isScalingText);
            customViewModel.setBaseSize(defaultCenterCircleSize);
            points.add(customViewModel);
        }
        // Inner ring around the centre circle
        for (int degree = 0; degree < 360; degree = degree + (360 / towTeamCount[1])) {
            // viewIndex carries on across all rings, so item positions are unique and follow the
            // order of the list.
            viewIndex++;
            float saw = (float) Math.toRadians(degree);
            // Angle 0 points straight up and angles grow clockwise, because x uses sine and y
            // subtracts cosine while screen y grows downward. The distance is half the centre plus
            // half the inner size, so each inner circle touches the centre circle.
            lastPositionX = (float) (dpPosition + ((centerCircleSize / 2) + (innerCircleSize / 2)) * Math.sin(saw));
            lastPositionY = (float) (dpPosition - ((centerCircleSize / 2) + (innerCircleSize / 2)) * Math.cos(saw));
            CustomViewModel customViewModel = new CustomViewModel();
            customViewModel.setBoarderColor(ContextCompat.getColor(context, R.color.flowerGreen));
            float centerPointX = lastPositionX - (innerCircleSize / 2);
            float centerPointY = lastPositionY - (innerCircleSize / 2);
            customViewModel.setPositionX((float) (Math.ceil(centerPointX)));
            customViewModel.setPositionY((float) (Math.ceil(centerPointY)));
            customViewModel.setViewHeight(innerCircleSize);
            customViewModel.setViewWidth(innerCircleSize);
            customViewModel.setViewRadius(innerCircleSize / 2);

            float margin = defaultCircleMargin;
            if(isScalingText)
            {
                margin = getProportionalValue(defaultInnerCircleSize,margin,innerCircleSize);
            }
            customViewModel.setViewMargin(margin);
            customViewModel.setItemPosition(viewIndex);
            customViewModel.setScaleText(isScalingText);
            customViewModel.setBaseSize(defaultInnerCircleSize);
            points.add(customViewModel);
        }
        // Starts at 45 / 2 + 1 = 23 and steps by 45, giving 23, 68 … 338; after the half degree is
        // taken off below, the angles are 22.5, 67.5 … 337.5, halfway between the inner circles.
        for (int degree = (360/towTeamCount[2])/2 +1; degree < 360; degree = degree + (360 / towTeamCount[2])) {
            viewIndex++;
            float diff = 0.5f;
            float saw = (float) Math.toRadians(degree - diff);
            // Half the centre plus a whole inner size plus three element margins places this ring
            // just outside the inner ring.
            lastPositionX = (float) (dpPosition +
                    ((centerCircleSize / 2) + innerCircleSize + (elementCircleMargin * 3)) * Math.sin(saw));
            lastPositionY = (float) (dpPosition -
                    ((centerCircleSize / 2) + innerCircleSize + (elementCircleMargin * 3)) * Math.cos(saw));
            CustomViewModel customViewModel = new CustomViewModel();
            customViewModel.setBoarderColor(ContextCompat.getColor(context, R.color.mu_Koala));
            float centerPointX = lastPositionX - (middleCircleSize / 2);
            float centerPointY = lastPositionY - (middleCircleSize / 2);
            customViewModel.setPositionX((float) (Math.ceil(centerPointX)));
            customViewModel.setPositionY((float) (Math.ceil(centerPointY)));
            customViewModel.setViewHeight(middleCircleSize);
            customViewModel.setViewWidth(middleCircleSize);
            customViewModel.setViewRadius(middleCircleSize / 2);
            float margin = defaultCircleMargin;
            if(isScalingText)
            {
                margin = getProportionalValue(defaultMiddleCircleSize,margin,middleCircleSize);
            }
            customViewModel.setViewMargin(margin);
            customViewModel.setItemPosition(viewIndex);
            customViewModel.setScaleText(isScalingText);
            customViewModel.setBaseSize(defaultMiddleCircleSize);
            points.add(customViewModel);
        }

        // Same angles as the inner ring minus half a degree (-0.5, 44.5 … 314.5), at the middle
        // ring's distance plus half the outer size.
        for (int degree = 0; degree < 360; degree = degree + (360 / towTeamCount[3])) {
            viewIndex++;
            float diff = 0.5f;
            float saw = (float) Math.toRadians(degree - diff);
            lastPositionX = (float) (dpPosition +
                    ((centerCircleSize / 2) + innerCircleSize + outerCircleSize / 2 + (elementCircleMargin * 3)) * Math.sin(saw));
            lastPositionY = (float) (dpPosition -
                    ((centerCircleSize / 2) + innerCircleSize + outerCircleSize / 2 + (elementCircleMargin * 3)) * Math.cos(saw));
            CustomViewModel customViewModel = new CustomViewModel();
            customViewModel.setBoarderColor(ContextCompat.getColor(context, R.color.mu_Koala));
            float centerPointX = lastPositionX - (outerCircleSize / 2);
            float centerPointY = lastPositionY - (outerCircleSize / 2);
            customViewModel.setPositionX((float) (Math.ceil(centerPointX)));
            customViewModel.setPositionY((float) (Math.ceil(centerPointY)));
            customViewModel.setViewHeight(outerCircleSize);
            customViewModel.setViewWidth(outerCircleSize);
            customViewModel.setViewRadius(outerCircleSize / 2);

            float margin = defaultCircleMargin;
            if(isScalingText)
            {
                margin = getProportionalValue(defaultOuterCircleSize,margin,outerCircleSize);
            }

            customViewModel.setViewMargin(margin);
            customViewModel.setItemPosition(viewIndex);
            customViewModel.setScaleText(isScalingText);
            customViewModel.setBaseSize(defaultOuterCircleSize);
            points.add(customViewModel);
        }

        // Starts at 90 / 2 + 1 = 46 and steps by 90, giving four circles at 45.5, 135.5, 225.5 and
        // 315.5 degrees after the half-degree offset.
        for (int degree = (360/towTeamCount[4])/2+1; degree < 360; degree = degree + (360 / towTeamCount[4])) {
            viewIndex++;
            float diff = 0.5f;
            float saw = (float) Math.toRadians(degree - diff);
            float addedSpace = elementCircleMargin * 3;
            // Horizontal and vertical distances differ, so this ring lies on an ellipse wider than
            // it is tall. Example: centre 200, inner 100, outer 80 and added space 30 give 100 +
            // 100 + 160 + 30 = 390 across and 100 + 100 − 20 + 30 = 210 down.
            float drawableSize = (float) ((centerCircleSize / 2) + (innerCircleSize) + (outerCircleSize * 2) + (addedSpace));
            lastPositionX = (float) (dpPosition + drawableSize * Math.sin(saw));
            lastPositionY = (float) (dpPosition - ((centerCircleSize / 2) + (innerCircleSize) - (outerCircleSize / 4) + (addedSpace)) * Math.cos(saw));
            CustomViewModel customViewModel = new CustomViewModel();
            customViewModel.setBoarderColor(ContextCompat.getColor(context, R.color.mu_Koala));
            float centerPointX = lastPositionX - (outerCircleSize / 2);
            float centerPointY = lastPositionY - (outerCircleSize / 2);
            customViewModel.setPositionX((float) (Math.ceil(centerPointX)));
            customViewModel.setPositionY((float) Math.ceil(centerPointY));
            customViewModel.setViewHeight(outerCircleSize);
            customViewModel.setViewWidth(outerCircleSize);
            customViewModel.setViewRadius(outerCircleSize / 2);
            float margin = defaultCircleMargin;
            if(isScalingText)
            {
                margin = getProportionalValue(defaultOuterCircleSize,margin,outerCircleSize);
            }
            customViewModel.setViewMargin(margin);
            customViewModel.setItemPosition(viewIndex);
            customViewModel.setScaleText(isScalingText);
            customViewModel.setBaseSize(defaultOuterCircleSize);
            points.add(customViewModel);
        }

        return points;
    }

    /**
     * Scales oldSize by currentRadius / oldRadius; callers pass full sizes, which gives the same
     * ratio. An oldRadius of zero gives a float infinity or NaN rather than an exception.
     */
    private float getProportionalValue(float oldRadius, float oldSize,float currentRadius)
    {
        return (float)((currentRadius*oldSize)/oldRadius);
    }




}
