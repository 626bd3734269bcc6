/*
 * Helpers for a player profile screen. They compute six hexagon vertices for drawing, slide views
 * with translate animations, set a font on radio buttons, map numeric stats to a 0 to 10 step and
 * pick header titles by player type. All methods are static and keep no state; each progress
 * mapper uses ascending buckets, with 0 for zero and 10 past the last bucket.
 */
package com.lanvivex.utilities;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.RadioButton;

import com.lanvivex.R;
import com.lanvivex.model.playerprofile.PolygonPointsModel;

import java.util.ArrayList;

public final class PlayerProfileUtils {
    private PlayerProfileUtils() {
    }

    /**
     * Returns six points 60 degrees apart, starting straight above the centre and going clockwise
     * on screen, since y grows downward. The stroke width is taken off the size, and half of it
     * again off the radius, so the stroke stays inside. Example: 200 by 180 with stroke 10 gives
     * centre (95, 85), radius 80, first point (95, 5) and second point about (164.3, 45).
     */
    public static ArrayList<PolygonPointsModel> loadPolygonPoints(int width, int height, int strokeWidth) {
        ArrayList<PolygonPointsModel> polygonPointsModelsList = new ArrayList<PolygonPointsModel>();
        width = width - strokeWidth;
        height = height - strokeWidth;
        float center_x = width / 2.0F;
        float center_y = height / 2.0F;
        // Both halves use integer division, so an odd size or stroke rounds down before the value
        // becomes a float.
        float radius = Math.min(width, height) / 2 - (strokeWidth / 2);
        PolygonPointsModel mPolygonPointsModel;
        for (int start_angle = 0; start_angle < 360; start_angle += 360 / 6) {
            float angle = (float) Math.toRadians(start_angle);
            float x_positon = (float) (center_x + radius * Math.sin(angle));
            float y_positon = (float) (center_y - radius * Math.cos(angle));
            // Dot points use the same formula as the polygon points, so each pair holds identical
            // coordinates.
            float x_dotPosition = (float) (center_x + radius * Math.sin(angle));
            float y_dotPosition = (float) (center_y - radius * Math.cos(angle));

            mPolygonPointsModel = new PolygonPointsModel();
            mPolygonPointsModel.setPolygonPointX(x_positon);
            mPolygonPointsModel.setPolygonPointY(y_positon);
            mPolygonPointsModel.setDotPointX(x_dotPosition);
            mPolygonPointsModel.setDotPointY(y_dotPosition);
            mPolygonPointsModel.setRadius(radius);
            polygonPointsModelsList.add(mPolygonPointsModel);
        }
        return polygonPointsModelsList;
    }

    /**
     * Moves the view down by its own height over 500 ms, and setFillAfter keeps it at the end
     * position. Visibility is set at once, not when the animation ends.
     */
    public static void slideToBottomShow(View view) {
        TranslateAnimation animTranslateDown = new TranslateAnimation(0, 0, 0, view.getHeight());
        animTranslateDown.setDuration(500);
        animTranslateDown.setFillAfter(true);
        view.startAnimation(animTranslateDown);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Moves the view up by its own height over 500 ms and sets it GONE at once rather than after
     * the animation ends.
     */
    public static void slideToTopHide(View view) {
        TranslateAnimation animTranslate = new TranslateAnimation(0, 0, 0, -view.getHeight());
        animTranslate.setDuration(500);
        animTranslate.setFillAfter(true);
        view.startAnimation(animTranslate);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The typeface is loaded from assets again on every call, with no caching.
     */
    public static void setRadioFont(Context context, RadioButton radioButton) {
        Typeface mSemiBoldFont = Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-Semibold.ttf");
        radioButton.setTypeface(mSemiBoldFont);
    }

    /**
     * Maps an appearance count string to a step from 0 to 10, so "120" gives 5. Text that is not
     * an integer gives 0, and a negative count matches no range and gives 10.
     */
    public static int getPlayerAppearancesProgress(String appearance) {
        int progress = 0;

        try {
            int count = Integer.parseInt(appearance);
            if (count == 0) return 0;
            else if (count > 0 && count <= 10) return 1;
            else if (count > 10 && count <= 25) return 2;
            else if (count > 25 && count <= 50) return 3;
            else if (count > 50 && count <= 100) return 4;
            else if (count > 100 && count <= 150) return 5;
            else if (count > 150 && count <= 200) return 6;
            else if (count > 200 && count <= 300) return 7;
            else if (count > 300 && count <= 400) return 8;
            else if (count > 400 && count <= 500) return 9;
            else return 10;
        } catch (Exception e) {
            return progress;
        }
    }

    /**
     * Uses the same bucketing with smaller ranges for goal totals: "25" gives 5, non-numeric text
     * gives 0 and negative values give 10.
     */
    public static int getPlayerTotalGoalsProgress(String goals) {

        try {
            int strGoals = Integer.parseInt(goals);
            if (strGoals == 0) return 0;
            else if (strGoals > 0 && strGoals <= 5) return 1;
            else if (strGoals > 5 && strGoals <= 10) return 2;
            else if (strGoals > 10 && strGoals <= 15) return 3;
            else if (strGoals > 15 && strGoals <= 20) return 4;
            else if (strGoals > 20 && strGoals <= 30) return 5;
            else if (strGoals > 30 && strGoals <= 50) return 6;
            else if (strGoals > 50 && strGoals <= 100) return 7;
            else if (strGoals > 100 && strGoals <= 150) return 8;
            else if (strGoals > 150 && strGoals <= 200) return 9;
            else return 10;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Null or empty data yields an empty string, never null.
     */
    public static String replaceString(String data, String target, String replace) {
        if (data != null && !data.equals("")) {
            return data.replace(target, replace);
        } else {
            return "";
        }
    }

    /**
     * Lower-casing makes "Manager" and "MANAGER" both pick the manager title; every other type
     * gets the appearances title.
     */
    public static String getPlayerTitleOne(Context context, String playerType) {

        String title = context.getString(R.string.view_profile_header_apperances);
        switch (playerType.toLowerCase()) {
            case "manager":
                title = context.getString(R.string.view_profile_header_timeline_manager);
                break;
        }
        return title;
    }

    public static String getPlayerTitleTwo(Context context, String playerType) {

        String title = context.getString(R.string.view_profile_header_international);
        switch (playerType.toLowerCase()) {
            case "manager":
                title = context.getString(R.string.view_profile_header_team_stats_manager);
                break;
        }
        return title;
    }

    /**
     * Goalkeepers get the clean-sheet title and managers the manager stats title; all other types
     * get the wins title.
     */
    public static String getPlayerTitleThree(Context context, String playerType) {

        String title = context.getString(R.string.view_profile_header_wins);
        switch (playerType.toLowerCase()) {
            case "goalkeeper":
                title = context.getString(R.string.view_profile_header_clean_sheet);
                break;
            case "manager":
                title = context.getString(R.string.view_profile_header_stats_manager);
                break;
        }
        return title;
    }

    /**
     * Uses two-year bands from 18 upward, so 25 gives 5 and 0 gives 0. Ages above 34 and negative
     * ages reach the final branch and give 10.
     */
    public static int getPlayerAgeProgress(int age) {
        if (age == 0) return 0;
        else if (age > 0 && age <= 18) return 1;
        else if (age > 18 && age <= 20) return 2;
        else if (age > 20 && age <= 22) return 3;
        else if (age > 22 && age <= 24) return 4;
        else if (age > 24 && age <= 26) return 5;
        else if (age > 26 && age <= 28) return 6;
        else if (age > 28 && age <= 30) return 7;
        else if (age > 30 && age <= 32) return 8;
        else if (age > 32 && age <= 34) return 9;
        else return 10;
    }

}
