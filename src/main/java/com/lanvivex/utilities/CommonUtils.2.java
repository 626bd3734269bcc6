package com.lanvivex.utilities;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.lanvivex.R;
import com.lanvivex.constants.Constant;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.model.matchlisting.MatchesDocObject;
import com.lanvivex.model.playerprofile.ImageModel;
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.model.unitednow.cards.fixtures.TeamData;
import com.lanvivex.model.unitednow.cards.spotlightlive.PenaltyShot;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.fragment.LiveVideoFragment;
import com.lanvivex.ui.fragment.NowFragment;
import com.lanvivex.ui.quiz.QuizCollectionActivity;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class CommonUtils {

    /**
     * Accepts a String URL, a map of size keys, an ImageModel or a MatchesDocObject.TeamImage, and
     * returns null when none yields a URL. A null or empty map, or a map whose only key is
     * "small", also gives null.
     */
    public static String getImageValue(Object mapData) {
        String imageUrl = null;

        if (mapData instanceof String) {
            imageUrl = (String) mapData;
            return imageUrl;
        }

        // Any non-Map argument fails this cast and goes to the catch, so ImageModel and TeamImage
        // inputs reach their checks below only after an exception is logged.
        try {
            Map<String, Object> map = (Map<String, Object>) mapData;
            Set<String> set = map.keySet();
            // Only the first key other than "small" is used, whichever the map yields first. A
            // String value is returned directly, and a nested map gives its "medium" entry. A
            // value of any other type throws and ends up in the catch.
            for (String sizeKey : set) {
                if (sizeKey.equalsIgnoreCase("small")) {
                    continue;
                }

                Object sizeData = map.get(sizeKey);
                if (sizeData instanceof String) {
                    return (String) sizeData;
                } else {
                    Map<String, Object> sizeMapData = (Map<String, Object>) sizeData;
                    return (String) sizeMapData.get("medium");
                }

            }
        } catch (Exception e) {
            LoggerUtils.d("CommontUtils: ", "exception:" + e.getMessage());
        }

        if (mapData instanceof ImageModel) {
            ImageModel mImageModel = (ImageModel) mapData;
            // img1x is preferred over original, and values that are not Strings are skipped.
            if (mImageModel.getImg1x() != null && mImageModel.getImg1x() instanceof String) {
                return (String) mImageModel.getImg1x();
            } else if (mImageModel.getOriginal() != null && mImageModel.getOriginal() instanceof String) {
                return (String) mImageModel.getOriginal();
            }
        }

        if (mapData instanceof MatchesDocObject.TeamImage) {
            MatchesDocObject.TeamImage teamImage = (MatchesDocObject.TeamImage) mapData;
            if (null != teamImage.img1x) {
                return teamImage.img1x;
            }
        }

        return imageUrl;
    }

    /**
     * Keeps only ASCII letters and returns them lowercased, for example "Man. Utd 1878" becomes
     * "lanvivex". Null or empty input gives "".
     */
    public static String removeAllTheSymbolsAndSpace(String teamName) {
        if (null != teamName && !teamName.equals("")) {
            // The character class keeps spaces, so they are removed by the next step.
            Pattern pattern = Pattern.compile("[^a-z A-Z]");
            String text = pattern.matcher(teamName).replaceAll("");
            text = text.replace(" ", "");
            return text.toLowerCase();
        } else {
            return "";
        }

    }

    /**
     * Only the top gets the extra padding, and the other sides are set to 0, which replaces any
     * padding the view already had.
     */
    public static void setStatusBarPadding(final Context mContext, final View view, int defaultPadding) {
        if (view == null) {
            return;
        }

        setStatusBarPadding(mContext, view, 0, defaultPadding, 0, 0);
    }

    public static void setStatusBarPadding(final Context mContext, final View view, int left, int top, int right, int bottom) {
        if (view == null) {
            return;
        }

        // The status bar height is added to the top unconverted. Only the caller's values go
        // through DeviceUtility.getPxToDp.
        view.setPadding(
                DeviceUtility.getPxToDp(mContext, left),
                DeviceUtility.getStatusBarHeight(mContext) + DeviceUtility.getPxToDp(mContext, top),
                DeviceUtility.getPxToDp(mContext, right),
                DeviceUtility.getPxToDp(mContext, bottom));
    }

    public static void updateSwipeRefreshIconColor(SwipeRefreshLayout mSwiperefreshLayout) {
        if (mSwiperefreshLayout != null) {
            mSwiperefreshLayout.setColorSchemeResources(R.color.swipe_refresh_color1);
        }
    }





    /**
     * Reports touch exploration only, so other accessibility services being on does not make this
     * true.
     */
    public static boolean isAccessibilityEnabled(Context context) {
        if (context != null) {
            AccessibilityManager mAccessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            return mAccessibilityManager.isTouchExplorationEnabled();
        }

        return false;
    }

    // id is the match period status: 1..8 run from the first half to the end of extra time
    public static String getMatchTime(long time, int id) {
        StringBuilder matchTime;
        // Running periods show "N MINS" up to the period's end minute and "<end> MINS +<extra>"
        // beyond it. For example, id 3 with time 93 gives "90 MINS +3". Break periods ignore time,
        // and unknown ids are treated like the second half of extra time.
        switch (id) {
            case 1:
                if (time <= 45) {
                    matchTime = new StringBuilder().append(time);
                    matchTime.append(" MINS");
                } else {
                    matchTime = new StringBuilder().append(" 45 MINS +");
                    matchTime.append(String.valueOf(time - 45));
                }

                break;


            case 2:
                matchTime = new StringBuilder().append("HT");
                break;

            case 3:
                if (time <= 90) {
                    matchTime = new StringBuilder().append(time);
                    matchTime.append(" MINS");
                } else {
                    matchTime = new StringBuilder().append("90 MINS +");
                    matchTime.append(String.valueOf(time - 90));
                }
                break;

            case 4:
                matchTime = new StringBuilder().append("FT");
                break;

            case 5:
                if (time <= 105) {
                    matchTime = new StringBuilder().append(time);
                    matchTime.append(" MINS");
                } else {
                    matchTime = new StringBuilder().append("105 MINS +");
                    matchTime.append(String.valueOf(time - 105));
                }
                break;

            case 6:
                matchTime = new StringBuilder().append("HT (ET)");
                break;

            case 7:
                if (time <= 120) {
                    matchTime = new StringBuilder().append(time);
                    matchTime.append(" MINS");
                } else {
                    matchTime = new StringBuilder().append("120 MINS +");
                    matchTime.append(String.valueOf(time - 120));
                }

                break;

            case 8:
                matchTime = new StringBuilder().append("FT (AET)");
                break;

            default:
                if (time <= 120) {
                    matchTime = new StringBuilder().append(time);
                    matchTime.append(" MINS");
                } else {
                    matchTime = new StringBuilder().append("120 MINS +");
                    matchTime.append(String.valueOf(time - 120));
                }
                break;
        }

        return matchTime.toString();
    }

    public static void chooseBrowser(Context context, String url) {
        Intent intent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.text_open_with)));
    }

    public static void openMUTV(Context context, String url) {
        // A null url does nothing, whereas chooseBrowser passes it on unchecked.
        if (url != null) {
            Intent intent = new Intent(
                    Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.text_open_with)));
        }
    }

    /**
     * The canvas is the smaller side plus the full border width. For example, a 100x80 resource
     * with borderWidthHalf 4 gives an 88 px square. The wider side is centred and cropped by the
     * circle.
     */
    public static RoundedBitmapDrawable getCircularPlaceholderImage(Context context, int resourceID, int borderWidthHalf, int bordercolor) {
        Bitmap bm = BitmapFactory.decodeResource(context.getResources(), resourceID);
        return getRoundedBitmap(context, bm, Math.min(bm.getWidth(), bm.getHeight()) + borderWidthHalf * 2, borderWidthHalf, bordercolor, false);
    }

    public static RoundedBitmapDrawable getCircularSvgPlaceholderImage(Context context, Drawable drawable, int borderWidthHalf, int bordercolor) {
        Bitmap bm = getBitmapFromVectorDrawable(context, drawable);
        if (bm != null) {
            return getRoundedBitmap(context, bm, Math.min(bm.getWidth(), bm.getHeight()) + borderWidthHalf * 2, borderWidthHalf, bordercolor, false);
        } else {
            // The vector drawable could not be turned into a bitmap.
            return null;
        }
    }

    public static RoundedBitmapDrawable addCircularBorder(Context context, Bitmap bitmap, int borderWidthHalf, int bordercolor) {
        // The canvas equals the smaller side, so the visible inner half of the stroke overlaps the
        // image edge instead of sitting in a margin.
        return addCircularBorder(context, bitmap, borderWidthHalf, Math.min(bitmap.getWidth(), bitmap.getHeight()), bordercolor, false);
    }

    public static RoundedBitmapDrawable addCircularBorderWithBackground(Context context, Bitmap bitmap, int borderWidthHalf, int bordercolor) {
        return addCircularBorder(context, bitmap, borderWidthHalf, Math.min(bitmap.getWidth(), bitmap.getHeight()), bordercolor, true);
    }


    public static RoundedBitmapDrawable addCircularBorder(Context context, Bitmap bitmap, int borderWidthHalf, int size, int bordercolor,
                                                          boolean addGreyBackground) {
        return getRoundedBitmap(context, bitmap, size, borderWidthHalf, bordercolor, addGreyBackground);
    }

    /**
     * The stroke is centred on a circle of radius newBitmapSquareWidth / 2, so its outer half
     * falls outside the square. Only borderWidthHalf of it shows, which is why callers add 2 *
     * borderWidthHalf to leave exactly that margin.
     */
    public static RoundedBitmapDrawable getRoundedBitmap(Context context, Bitmap bitmap, int newBitmapSquareWidth, int borderWidthHalf, int bordercolor,
                                                         boolean addGreyBackground) {

        // ARGB_8888 keeps the area outside the circle transparent.
        Bitmap roundedBitmap = Bitmap.createBitmap(newBitmapSquareWidth, newBitmapSquareWidth, Bitmap.Config.ARGB_8888);
        if (addGreyBackground) {
            // The grey fill covers the whole square before the image, so it shows in any margin or
            // uncovered area inside the circle.
            roundedBitmap.eraseColor(context.getResources().getColor(R.color.match_card));
        }
        Canvas canvas = new Canvas(roundedBitmap);
        // Negative when the image is larger than the canvas, which crops it equally on both sides.
        int left = (canvas.getWidth() - bitmap.getWidth()) / 2;
        int top = (canvas.getHeight() - bitmap.getHeight()) / 2;

        //set center to draw the Image
        canvas.drawBitmap(bitmap, left, top, null);

        Paint borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        // With 0, the Paint keeps its default stroke width of 0, which still draws a hairline
        // circle.
        if (borderWidthHalf != 0) {
            borderPaint.setStrokeWidth(borderWidthHalf * 2);
        }
        // A color of 0 leaves the Paint's default opaque black rather than giving a transparent
        // border.
        if (bordercolor != 0) {
            borderPaint.setColor(bordercolor);
        }
        borderPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        // Both centre coordinates use the width because the canvas is square.
        canvas.drawCircle(canvas.getWidth() / 2, canvas.getWidth() / 2, newBitmapSquareWidth / 2, borderPaint);

        RoundedBitmapDrawable output = RoundedBitmapDrawableFactory.create(context.getResources(), roundedBitmap);
        output.setCircular(true);
        return output;
    }


    /**
     * Relies on each back stack entry being named with its fragment's tag. Returns null for an
     * empty back stack or when no fragment has that tag.
     */
    public static Fragment getCurrentTopFragment(final FragmentManager fragmentManager) {
        Fragment topFragment = null;
        final int backStackCount = fragmentManager.getBackStackEntryCount();
        if (backStackCount > 0) {
            final String currentFragmentTag = fragmentManager.getBackStackEntryAt(backStackCount - 1).getName();
            topFragment = fragmentManager.findFragmentByTag(currentFragmentTag);
        }
        return topFragment;
    }

    /**
     * Falls back to the full team name when the short name is null or blank. The result can still
     * be null.
     */
    public static String getTeamName(TeamData mTeamData) {
        String mTeamName = mTeamData.getShortName();
        if (mTeamName == null || mTeamName.trim().isEmpty() || mTeamName.equalsIgnoreCase("")) {
            mTeamName = mTeamData.getTeamName();
        }
        return mTeamName;
    }

    public static String getAwayTeamName(MatchesDocObject mTeamData) {
        // Order is short name, then full name, then abbreviation. The result is never null.
        String mTeamName = mTeamData.getAwayteamShortName();
        if (mTeamName == null || mTeamName.trim().isEmpty() || mTeamName.equalsIgnoreCase("")) {
            mTeamName = mTeamData.getAwayTeam();
        }
        if (mTeamName == null || mTeamName.trim().isEmpty() || mTeamName.equalsIgnoreCase("")) {
            mTeamName = mTeamData.getAwayteamAbbName();
        }
        if (mTeamName == null || mTeamName.trim().isEmpty()) {
            return "";
        }

        return mTeamName;
    }

    public static String getHomeTeamName(MatchesDocObject mTeamData) {
        String mTeamName = mTeamData.getHomeTeamShortName();
        if (mTeamName == null || mTeamName.trim().isEmpty() || mTeamName.equalsIgnoreCase("")) {
            mTeamName = mTeamData.getHomeTeam();
        }
        if (mTeamName == null || mTeamName.trim().isEmpty() || mTeamName.equalsIgnoreCase("")) {
            mTeamName = mTeamData.getHomeTeamAbbName();
        }
        if (mTeamName == null || mTeamName.trim().isEmpty()) {
            return "";
        }

        return mTeamName;
    }

    /**
     * Counts the shots in the given list whose outcome is a goal.
     */
    public static int getPenaltyScore(Context mContext, List<PenaltyShot> penaltyScore) {
        int score = 0;
        for (PenaltyShot mPenaltyShot : penaltyScore) {
            if (mPenaltyShot.getOutCome().equalsIgnoreCase(mContext.getResources().getString(R.string.text_goal))) {
                score++;
            }
        }
        return score;
    }

    /**
     * A blank result type is returned unchanged. Unknown types, a winner of 0 and a winner
     * matching neither team all give "".
     */
    public static String getResultType(Context mContext, MatchDataList objMatchData) {

        if (objMatchData.getResultType().trim().equals("")) {
            return objMatchData.getResultType();
        }

        Constant.ResultType result = Constant.ResultType.fromStringValue(objMatchData.getResultType());
        if (result == null)
            return "";

        String winnerTeamShortName = "";
        // The winner is found by comparing getMatchWinner with each team's fID.
        if (objMatchData.getMatchWinner() == objMatchData.getHomeTeam().getfID()) {
            winnerTeamShortName = objMatchData.getHomeTeam().getShortName();
        } else if (objMatchData.getMatchWinner() == objMatchData.getAwayTeam().getfID()) {
            winnerTeamShortName = objMatchData.getAwayTeam().getShortName();
        }

        if (!"".equals(winnerTeamShortName) && objMatchData.getMatchWinner() != 0) {
            switch (result) {
                case AGGREGATE:

                    int teamHomeGoal = objMatchData.getAggregateSecondLegHomeTeamScore(), teamAwayGoal = objMatchData.getAggregateSecondLegAwayTeamScore();

                    // The higher second-leg score comes first, so the text reads winner-first, for
                    // example "3-1" rather than "1-3".
                    if (objMatchData.getAggregateSecondLegHomeTeamScore() > objMatchData.getAggregateSecondLegAwayTeamScore()) {
                        teamHomeGoal = objMatchData.getAggregateSecondLegHomeTeamScore();
                        teamAwayGoal = objMatchData.getAggregateSecondLegAwayTeamScore();
                    } else {
                        teamHomeGoal = objMatchData.getAggregateSecondLegAwayTeamScore();
                        teamAwayGoal = objMatchData.getAggregateSecondLegHomeTeamScore();
                    }

                    return String.format(mContext.getResources().getString(R.string.text_result_type_details), winnerTeamShortName, teamHomeGoal, teamAwayGoal, result.toString());
                case PENALTY_SHOOTOUT:
                case PENALTYSHOOTOUT:

                    // The penalty branch checks getMatchWinnerID, a different getter from the one
                    // used above, and puts the winner's goal count first.
                    if (objMatchData.getHomeTeam().getfID() == objMatchData.getMatchWinnerID()) {
                        return String.format(mContext.getResources().getString(R.string.text_result_type_details),
                                winnerTeamShortName,
                                getPenaltyScore(mContext, objMatchData.getHomeTeam().getListPenaltyShots()),
                                getPenaltyScore(mContext, objMatchData.getAwayTeam().getListPenaltyShots()),
                                mContext.getResources().getString(R.string.text_penalty_short_case));
                    } else {
                        return String.format(mContext.getResources().getString(R.string.text_result_type_details),
                                winnerTeamShortName,
                                getPenaltyScore(mContext, objMatchData.getAwayTeam().getListPenaltyShots()),
                                getPenaltyScore(mContext, objMatchData.getHomeTeam().getListPenaltyShots()),
                                mContext.getResources().getString(R.string.text_penalty_short_case));
                    }

                case AWAY_GOALS:

                    return String.format(mContext.getResources().getString(R.string.text_away_goal), winnerTeamShortName);
            }

        } else {
            return "";
        }
        // Result types without a case here produce no text.
        return "";
    }

    public static boolean isValidEmail(CharSequence target) {
        // Null or empty input is false, and the pattern must match the whole string.
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    //To lock orientation to portrait, if any of the Activity allows landscape, use this function
    public static void lockOrientationInPortrait(Activity activity) {
        // Only configurations whose isLandscape is false are locked, and the rest keep their
        // current setting.
        if (!activity.getResources().getBoolean(R.bool.isLandscape)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    //To change orientation to default, if any of the Activity allows changing orientation, use this function
    public static void unlockOrientation(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    //To set Activity default orientation based on the boolean value: "isLandscape"
    public static void setDefaultOrientation(Activity activity) {
        if (activity.getResources().getBoolean(R.bool.isLandscape)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
        else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /*
     * Sets the orientation for full screen Live and Replay video.
     * If the boolean value "isLandscape" is false, the orientation is always set to Portrait.
     * Otherwise:
     *     When the device Auto Rotate is disabled, Portrait stays Portrait; in any other orientation
     *     the live video is reset and the user orientation is allowed
     *     When the device Auto Rotate is enabled, the orientation is unlocked after a short delay
     * */
    public static void handleVideoOrientation(Activity activity) {

        // A null argument falls back to the current activity, and the method returns if that is
        // also null.
        if (activity == null) {
            activity = CurrentContext.getInstance().getCurrentActivity();
        }
        if (activity == null)
            return;

        if (!activity.getResources().getBoolean(R.bool.isLandscape)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }

        // Auto-rotate is read through the current activity, which may differ from the one passed
        // in.
        if (!isDeviceAutoRotateEnable(CurrentContext.getInstance().getCurrentActivity())) {
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                if (activity instanceof HomeActivity)
                    resetLiveVideo((HomeActivity) activity);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            }
            return;
        }
        if (!activity.getResources().getBoolean(R.bool.isLandscape) && !(activity instanceof QuizCollectionActivity)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The no-argument Handler uses the calling thread's Looper, so this must run on a thread
        // that has one. The activity is looked up again after the 1000 ms delay, so the activity
        // unlocked may differ from the one passed in.
        new Handler().postDelayed(() -> unlockOrientation(CurrentContext.getInstance().getCurrentActivity()), 1000);
    }

    public static void resetLiveVideo(HomeActivity activity) {
        // The full-screen flag is cleared even when the activity has no live video fragment.
        LiveVideoFragment.setFullScreenMode(false);
        LiveVideoFragment liveVideoFragment = activity.getLiveVideoFragment();
        if (liveVideoFragment != null) {
            if (LiveVideoFragment.isLiveStreamPlaying) {
                // The stream is marked as stopped by the user before it is stopped.
                LiveVideoFragment.isLiveStreamStoppedByUser = true;
                liveVideoFragment.stopCurrentVideo();
            }
            LiveVideoFragment.liveVideoEndedFullscreen = false;
            if (LiveVideoFragment.isLiveStreamAvailable) {
                // The parent must be a NowFragment or null, or this cast throws.
                NowFragment nowFragment = (NowFragment) liveVideoFragment.getParentFragment();
                liveVideoFragment.showStoppedState(nowFragment != null && nowFragment.isTimerLiveCard(), false);
            }
        }
    }

    public static boolean isDeviceAutoRotateEnable(Activity activity) {
        boolean isAutoRotateOn = false;
        if (activity != null && activity.getContentResolver() != null) {
            // A missing setting counts as off through the default of 0.
            isAutoRotateOn = Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
        }
        return isAutoRotateOn;
    }

    /**
     * Alpha is an int, so only 0 (ends GONE) and 1 (ends VISIBLE) are meaningful. Visibility
     * changes only when the animation ends.
     */
    public static void animateViewAlphaValue(final View view, final int alpha) {
        view.animate()
                .alpha(alpha)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(300)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (view != null) {
                            if (alpha == 0) {
                                view.setVisibility(View.GONE);
                            } else {
                                view.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
    }

    public static BitmapDrawable getRoundedCornerBitmap(Context context, Bitmap bitmap) {
        Bitmap output;
        final Paint paint = new Paint();

        // Draws an opaque rounded-rectangle mask first. SRC_IN then keeps the image only where the
        // mask is, leaving the corners transparent.
        output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);

        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        // The dimension is truncated to whole pixels before use.
        float roundPx = (int) context.getResources().getDimension(R.dimen.size_18_dp);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        // Must come after the mask is drawn, or the mask itself would be composited with SRC_IN.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return new BitmapDrawable(context.getResources(), output);
    }


    public static BitmapDrawable getThreeRoundedCornerBitmap(Context context, Bitmap bitmap) {
        Bitmap output;
        final Paint paint = new Paint();

        output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);

        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        final Path path = new Path();
        float roundPx = (int) context.getResources().getDimension(R.dimen.size_27_dp);
        // The radii run in (x, y) pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the bottom-left corner stays square.
        float[] radii = {roundPx, roundPx, roundPx, roundPx, roundPx, roundPx, 0, 0};
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        // Only the mask's alpha matters for SRC_IN, so the color just needs to be opaque.
        paint.setColor(Color.WHITE);
        path.addRoundRect(rectF, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return new BitmapDrawable(context.getResources(), output);
    }

    public static BitmapDrawable getRoundedCornerBitmap(Context context, Bitmap bitmap, int radius) {
        Bitmap output;
        final Paint paint = new Paint();

        output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);

        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        // radius is used as pixels with no dimension conversion.
        float roundPx = radius;
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return new BitmapDrawable(context.getResources(), output);
    }

}
