package com.lanvivex.utilities;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import com.lanvivex.R;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.Constant;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.model.config.WebViewRulesItems;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.fixtures.GoalDetailsNBooking;
import com.lanvivex.model.unitednow.mainlisting.FavouritePlayerFiltersResponse;
import com.lanvivex.model.unitednow.mainlisting.FilterDoc;
import com.lanvivex.model.unitednow.mainlisting.Optacontent;
import com.lanvivex.model.unitednow.mainlisting.PageFilterResponse;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Static helpers only; the private constructor prevents instances. The public alert sets below are
 * shared by every caller in the process.
 */
public final class CommonUtils {
    private static final float BITMAP_SCALE = 0.2F;
    private static final String BLOG_DESCRIPTION = "blog_description";
    private static final String BLOG_HEADING = "blog_heading";
    private static final float BLUR_RADIUS = 1.5F;
    private static final String CATEGORYTAG = "catagorytag";
    private static final String CONTENT_ACCESST = "contentaccessT";
    private static final String DISPLAYTAGMODAL = "displaytagmodel";
    private static final String EMBED_CODE = "embed_code";
    private static final String EMOJI = "emoji";
    private static final String IMAGE_CROP_URL = "image_crop_url";
    private static final String ISAUDIOASSETS = "isaudioasset";
    private static final String ISVIDEOASSETS = "isvideoasset";
    private static final String KEY_VERSION_HANDLED = "upgrade_handled_version";
    private static final String MIN_TARGET_VERSION = "8.133.04";
    private static final String PLAY_HEAD_TIME = "play_head_time";
    private static final String PREFS_NAME = "app_prefs";
    private static final String SELECTED_EMOJI = "selected_emoji";
    private static final String SPONSOR_DETAIL = "sponsor_details";
    static String Screen;
    private static final String TAG = CommonUtils.class.getSimpleName();
    private static final String TEASER_TEXT = "teaser";
    private static final String TIME = "time";
    private static final String TRANSCRIPT = "transcript";
    private static final String UPSELL_DATA = "Upsell";
    static String UrlView;
    private static final String VIDEO_DETAIL = "video_details";
    static String View_Launch;
    static String View_Preview;
    private static String consentType;
    private static String cookieConsentTime;
    private static String cookieNonConsentTime;
    private static long loginTimerCount = 10000L;
    private static String nonConsentType;
    static ArrayList<WebViewRulesItems> webViewRulesItems;
    public static HashSet<String> attributeUnitedNowAlert = new HashSet<>();
    public static HashSet<String> attributeMatchAlert = new HashSet<>();

    private CommonUtils() {

    }

    public static void catchException(String className, String exception) {
        LoggerUtils.e("catchException: " + className, exception);
    }

    public static void showToast(Context context, String message) {
        // Null or empty messages show no dialog.
        if (!TextUtils.isEmpty(message)) {
            BottomDialog.showDialog(context, BottomDialog.ErrorType.TOAST, message, "");
        }
    }

    public static int getScreenOrientation(Context context) {
        int orientation = Surface.ROTATION_0;
        if (context != null) {
            // portrait when the display is narrower than it is tall
            final Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
            Point deviceWidthHeight = new Point();
            display.getSize(deviceWidthHeight);
            if (deviceWidthHeight.x < deviceWidthHeight.y) {
                orientation = Configuration.ORIENTATION_PORTRAIT;
            } else {
                orientation = Configuration.ORIENTATION_LANDSCAPE;
            }
            return orientation;
        }
        // A null context yields 0, which matches neither orientation constant, so landscape checks
        // treat it as not landscape.
        return orientation;
    }

    public static SpannableStringBuilder getBoldText(String originalMsg, int start, int end) {
        SpannableStringBuilder str = new SpannableStringBuilder(originalMsg);

        // The span is applied only when both indices are non-negative; they must also lie within
        // the text with start not after end, or setSpan throws.
        if (end >= 0 && start >= 0) {
            str.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return str;
    }

    public static void setEqualRatioCard(Context context, ViewGroup.LayoutParams layoutParams, int containerMargin) {
        int screenWidth = DeviceUtility.getDeviceWidth(context);
        int betweenCardMargin = (int) context.getResources().getDimension(R.dimen.card_between_margin);
        // Tablets and landscape use three square cards per row, phones in portrait two. Example:
        // width 1080, container margin 30, card margin 10 gives (1080 - 90) / 3 = 330 in three
        // columns and (1080 - 70) / 2 = 505 in two.
        if (context.getResources().getBoolean(R.bool.isTablet) || getScreenOrientation(context) == Configuration.ORIENTATION_LANDSCAPE) {
            int width = (screenWidth - (containerMargin + 3 * betweenCardMargin + 3 * betweenCardMargin)) / 3;
            layoutParams.height = width;
            layoutParams.width = width;
        } else {
            int width = (screenWidth - (containerMargin + 2 * betweenCardMargin + 2 * betweenCardMargin)) / 2;
            layoutParams.height = width;
            layoutParams.width = width;
        }
    }

    /**
     * To fetch (filter) card type from the card variant (string type)
     *
     * @param sardtype:Type of card
     * @param variantname:Type of cardType....ex parent/child
     * @return card type id
     */
    public static int getCardType(@Nullable String sardtype, String variantname) {
        // Null, empty or unrecognised card types give -1. A null variant is treated as the parent
        // variant.
        if (TextUtils.isEmpty(sardtype)) {
            return -1;
        }
        Constant.CardType cardType = Constant.CardType.fromStringValue(sardtype);
        if (cardType == null) {
            return -1;
        }
        switch (cardType) {
            case ARTICLE:
            case UNITED_COMPETITION:
                if (variantname != null && variantname.equalsIgnoreCase(Constant.CardType.VARIANT_CHILD.toString())) {
                    return 35;
                }
                return 1;
            case EXTERNAL_ARTICLE:
                if (variantname != null && variantname.equalsIgnoreCase(Constant.CardType.VARIANT_CHILD.toString())) {
                    return 50;
                }
                return 2;
            case IMAGE_GALLERY:
                return 5;
            case COLLECTION:
                return 16;
            case PRINT_PRODUCT:
                if (variantname != null && variantname.equalsIgnoreCase(Constant.CardType.VARIANT_CHILD.toString())) {
                    return 49;
                }
                return 17;
            case NEWS_BOTTOM_BUTTONS:
                return 105;
            case VIDEO:
            case AUDIO:
                if (variantname != null && variantname.equalsIgnoreCase(Constant.CardType.VARIANT_CHILD.toString())) {
                    return 34;
                }
                return 33;
            case PODCAST:
                return 63;
            case IMAGE:
                return 4;
            case QUOTES:
                return 8;
            case TRIVIA:
                return 9;
            case POLL:
                return 131;
            case LIVE_TABLE:
                return 13;
            case TIME_LINE:
                return 14;
            case LINEUP:
                return 15;
            case SCORE:
                return 18;
            case FILTER_VIEW:
                return 433;
            case CHAT:
                return 19;
            case INFO_GRAPHIC:
                return 20;
            case INFLUENCER_STAT:
            case HISTOGRAM_STAT:
            case MATCH_STATS:
            case COMPETITION_STATS:
            case SEASON_STATS:
                return 21;
            case PLAYER_PROFILE:
            case MANAGER_PLAYER_PROFILE:
            case COACH_PLAYER_PROFILE:
                return 12;
            case SPOTLIGHT_FIXTURE:
                return 36;
            case SPOTLIGHT_RESULT:
                return 39;
            case SPOTLIGHT_TIMER:
                return 37;
            case SPOTLIGHT_LIVE:
                return 38;
            case BLOG_OTHER_GOAL_VARIANT:
            case BLOG_OTHER_PENALTY_GOAL_VARIANT:
                return 44;
            case BLOG_MU_GOAL_VARIANT:
            case BLOG_MU_PENALTY_GOAL_VARIANT:
                return 43;
            case BLOG_MU_RED_FOUL_VARIANT:
            case BLOG_O_RED_FOUL_VARIANT:
            case BLOG_O_YELLOW_FOUL_VARIANT:
            case BLOG_MU_YELLOW_FOUL_VARIANT:
                return 45;
            case BLOG_AUTHOR_VARIANT:
                return 46;
            case BLOG_CARD:
            case BlOG_CAROUSEL:
                return 111;
            case LIVESTREAM:
                return 172;
            case QUIZ_COLLECTION:
                return 60;
            case PODCAST_SHOW_CAROUSEL:
                return 189;
            case PODCAST_SHOWOFSHOWS_CAROUSEL:
                return 190;
            case EPG_SHEDULE:
                return 194;
            default:
                return -1;
        }
    }

    public static int getBlogCardVarient(Doc blogData, boolean isCarousel) {
        //check for audio,video,image type blog
        if (blogData.isAudioAsset() && !isCarousel) {
            return 109;
        } else if (blogData.isVideoAssest() && !isCarousel) {
            return 109;
        } else if (blogData.isImageAssest() && !isCarousel) {
            return 100;
        }
        String sardtype = blogData.getBlogVariant();
        if (sardtype != null) {
            Constant.CardType cardType = Constant.CardType.fromStringValue(sardtype);
            if (cardType == null) {
                cardType = Constant.CardType.BLOG_DEFAULT_VARIANT;
            }
            // cases are CardType ordinals
            switch (cardType.ordinal()) {
                case 47:
                    return 46;
                case 43:
                case 44:
                    return 44;
                case 41:
                case 42:
                    return 43;
                case 48:
                    return 56;
                case 51:
                    return 42;
                case 52:
                default:
                    return 45;
            }
        }
        // A blog with no variant gives -1.
        return -1;
    }

    /**
     * This method is used to format the image url.
     *
     * @param imageUrl image name
     * @return The image url in formatted way.
     */
    public static String getHttpImageUrl(String imageUrl) {
        if (imageUrl != null) {
            // URLs already containing the base image URL, or starting with the protocol, are
            // returned unchanged. A protocol-relative "//host/path" gets only the protocol, and a
            // bare name gets the full base URL. Null returns an empty string.
            if (imageUrl.contains(MUAppConfig.INSTANCE.getBASE_IMAGE_URL()) || imageUrl.startsWith(MUAppConfig.INSTANCE.getBASE_IMAGE_PROTOCOL())) {
                Log.d("IMAGEURLSTRING", "IMAGEURLSTRING" + imageUrl);
                return imageUrl;
            }

            if (imageUrl.startsWith("//")) {
                return MUAppConfig.INSTANCE.getBASE_IMAGE_PROTOCOL() + imageUrl;
            }

            return MUAppConfig.INSTANCE.getBASE_IMAGE_URL() + imageUrl;
        }
        return "";
    }

    /**
     * This method is used to fetch bitmap from image url
     *
     * @param imageUrl image name
     * @return Bitmap
     */
    public static Bitmap getBitmapfromUrl(String imageUrl) {
        // Returns null when the URL is malformed, the request fails or the stream does not decode.
        // On the Android main thread the network call throws, and that too is caught and gives
        // null, so call it off the main thread.
        Bitmap bitmap = null;
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(input);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * method is to get the period abbrevation
     */
    public static String getPeriodAbbrevForFrontEnd(Context context, String period, boolean isMatchlisting) {
        // period must be non-null; unmatched periods give an empty string. Unlike getPeriodAbbrev,
        // second half, full time and extra time first half are not mapped here.
        if (period.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_2nd_half_extra))) {
            return context.getResources().getString(R.string.frontEnd_2nd_half_extra_abb);
        } else if (period.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_overtime_extra))) {
            return context.getResources().getString(R.string.frontEnd_overtime_extra_abb);
        } else if (period.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_first_half))
                || period.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_Before_Kick_off))
                || period.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_pre_game))
                || period.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_half_time))) {
            return context.getResources().getString(R.string.matchescard_pending_abbr);
        } else if (period.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_penalties))
                || period.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_penalties_extra))) {
            return context.getResources().getString(R.string.penalties);
        } else {
            return "";
        }
    }

    public static String getPeriodAbbrev(Context context, String period) {
        if (context == null || period == null)
            return "";
        // The comparisons below ignore case anyway, so trimming surrounding spaces is what changes
        // the match. The result is never null: unmatched or null input gives an empty string.
        String quarters = period.toLowerCase().trim();
        if (quarters.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_penalties))
                || quarters.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_penalties_extra))) {
            return context.getResources().getString(R.string.penalties);
        } else if (quarters.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_2nd_half_extra))) {
            return context.getResources().getString(R.string.frontEnd_2nd_half_extra_abb);
        } else if (quarters.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_overtime_extra))) {
            return context.getResources().getString(R.string.frontEnd_overtime_extra_abb);
        } else if (quarters.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_first_half))
                || quarters.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_pre_game))
                || quarters.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_Before_Kick_off))
                || quarters.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_half_time))) {
            return context.getResources().getString(R.string.matchescard_pending_abbr);
        } else if (quarters.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_second_half))) {
            return context.getResources().getString(R.string.frontEnd_second_half_abb);
        } else if (quarters.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_first_half_extra))) {
            return context.getResources().getString(R.string.frontEnd_first_half_extra_abb);

        } else if (quarters.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_full_time))) {
            return context.getResources().getString(R.string.frontEnd_full_time_abb);
        } else if (quarters.equalsIgnoreCase(context.getResources().getString(R.string.str_et))) {
            return context.getResources().getString(R.string.frontEnd_overtime_abb);
        } else if (quarters.equalsIgnoreCase(context.getString(R.string.str_sec_half))) {
            return "";
        } else {
            return "";
        }
    }


    public static String getSpotlightMatchPeriodTime(final Context context,
                                                     final GoalDetailsNBooking optacontent) {
        String periodtime;
        String finalPeriodTime = "";
        int timerMinutes = 0;
        if (optacontent == null)
            return "";
        periodtime = getPeriodAbbrev(context, optacontent.getMatchPeriod());
        // The isEmpty test must come first because isDigitsOnly treats an empty string as digits.
        if (TextUtils.isEmpty(periodtime) || !TextUtils.isDigitsOnly(periodtime) ||
                (periodtime != null && periodtime.equals(context.getResources().getString(R.string.before_kick_off)))) {
            finalPeriodTime = periodtime;
        } else {
            timerMinutes = optacontent.getTime();
            // A negative match time shows nothing rather than a negative minute.
            if (timerMinutes < 0) {
                return "";
            }
            try {
                // Example: abbreviation "90" with time 93 gives "90+3"; time 80 gives "80". Digit
                // strings too long for an int end in an empty result through the catch below.
                if (Integer.parseInt(periodtime) < timerMinutes) {
                    int extTime = timerMinutes - Integer.parseInt(periodtime);
                    finalPeriodTime = periodtime + "+" + extTime;
                } else {
                    finalPeriodTime = "" + optacontent.getTime();
                }
            } catch (NumberFormatException e) {
                finalPeriodTime = "";
            }
        }
        return finalPeriodTime;
    }

    /**
     * This method is to get the period with time for the match stats
     */
    public static String getMatchStatPeriodTime(final Context context,
                                                final Doc optacontent) {
        String periodtime;
        String finalPeriodTime = "";
        periodtime = getPeriodAbbrev(context, optacontent.getMatchPeriod());
        if (periodtime == null || periodtime.isEmpty() || !TextUtils.isDigitsOnly(periodtime) ||
                (periodtime != null && periodtime.equals(context.getResources().getString(R.string.before_kick_off)))) {
            finalPeriodTime = periodtime;

        } else {
            // optacontent must be non-null, and getMatchminutesStat must hold an integer here, or
            // NumberFormatException reaches the caller. Example: "45" with 47 minutes gives "45
            // mins +2".
            int timerMinutes = Integer.parseInt(optacontent.getMatchminutesStat());
            if (Integer.parseInt(periodtime) < timerMinutes) {
                int extraMin = timerMinutes - Integer.parseInt(periodtime);
                finalPeriodTime = periodtime + " mins +" + extraMin;
            } else {
                finalPeriodTime = optacontent.getMatchminutesStat() + " mins";
            }


        }
        return finalPeriodTime;
    }

    public static String getPeriodTime(Context context, Optacontent optacontent) {
        String periodtime;
        String finalPeriodTime = "";
        int timerMinutes;
        // PERIOD or PERIOD_ABBR
        periodtime = getPeriodAbbrev(context, optacontent.getPeriod());
        // TextUtils.isDigitsOnly returns true for an empty string, so an empty abbreviation
        // reaches the else branch; the isEmpty check below keeps it out of parseInt.
        if (!TextUtils.isDigitsOnly(periodtime) || (periodtime != null && periodtime.equals(context.getResources().getString(R.string.before_kick_off)))) {
            finalPeriodTime = periodtime;
        } else {
            timerMinutes = optacontent.getTimerMinutes();
            // Any started minute counts as a full one: 44:10 becomes 45.
            if (optacontent.getTimerSeconds() > 0) {
                timerMinutes++;
            }

            // A numeric abbreviation is the minute the period's regular time ends. Example: "45"
            // with 46:30 on the clock gives "45 +2".
            if (!periodtime.isEmpty() && Integer.parseInt(periodtime) < timerMinutes) {
                int extTime = timerMinutes - Integer.parseInt(periodtime);
                finalPeriodTime = periodtime + " +" + extTime;
            } else {
                finalPeriodTime = timerMinutes + "";
                // Zero-pads single-digit minutes: 7 becomes "07".
                finalPeriodTime = new DecimalFormat("00").format(Integer.parseInt(finalPeriodTime));
            }


        }
        return finalPeriodTime;
    }


    public static RoundedBitmapDrawable renderPlayerHeadShot(Context context, Bitmap bitmap) {

        //define output sizes
        int dstWidth = bitmap.getWidth();
        int dstHeight = bitmap.getHeight();
        int size = Math.min(dstWidth, dstHeight);
        int borderOffset = 3;
        // create a bitmap for the result circleBitmap
        Bitmap output = Bitmap.createBitmap(size + borderOffset, size + borderOffset, Bitmap.Config.ARGB_8888);

        // create a canvas to draw with
        Canvas canvas = new Canvas(output);
        // For a non-square bitmap the offset is negative on the longer side, so the image is
        // aligned to the bottom-right and the excess at the top or left is cropped. Example:
        // 100x120 gives a 103x103 output with the bitmap drawn at (3, -17).
        canvas.drawBitmap(bitmap, size + borderOffset - dstWidth, size + borderOffset - dstHeight, null);
        //draw border
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderOffset * 2);
        paint.setColor(Color.WHITE);
        // The stroke is centred on the radius, so half of its width of 6 falls outside the canvas
        // and about 3 pixels of white ring stay visible. Integer division gives a centre and
        // radius of 51 for a 103-pixel canvas.
        canvas.drawCircle(canvas.getWidth() / 2, canvas.getWidth() / 2, (size + borderOffset) / 2, paint);
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), output);


        // Circular clipping hides the square corners left outside the drawn ring.
        roundedBitmapDrawable.setCircular(true);
        return roundedBitmapDrawable;
    }

    public static void sortFilterListBySortOrderId(ArrayList<FilterDoc> mDoclist){
        // Collections.sort is stable, so docs that compare equal keep their response order. A doc
        // with an empty sort order compares equal to every other doc, so its position does not
        // follow the numbers. A non-numeric sort order ends the sort with
        // IllegalArgumentException.
        Collections.sort(mDoclist, (word1, word2) -> {
            try {
                if (!TextUtils.isEmpty(word1.getmSortOrder()) && !TextUtils.isEmpty(word2.getmSortOrder())) {
                    return Integer.valueOf(Integer.parseInt(word1.getmSortOrder())).compareTo(Integer.parseInt(word2.getmSortOrder()));
                } else {
                    return 0;
                }
            } catch (Exception e) {
                throw new IllegalArgumentException(e);
            }
        });
    }

    /**
     * Sorts the response's own doc list in place, then appends top-level filters to the caller's
     * list, which must be non-null and is also the list returned. Returns null when the response
     * is null or has no docs. Children are matched by a case-insensitive comparison of their
     * parent id with the parent's raw item id.
     */
    public static ArrayList<FilterDoc> getFilterList(PageFilterResponse.FilterResponse mFilterResponse,ArrayList<FilterDoc> mPageFilterList) {
        if (mFilterResponse != null) {
            ArrayList<com.lanvivex.model.unitednow.mainlisting.FilterDoc> mDoclist = (ArrayList<FilterDoc>) mFilterResponse.getDocs();
            if (mDoclist != null && mDoclist.size() > 0) {
                CommonUtils.sortFilterListBySortOrderId(mDoclist);
                for (FilterDoc filterdoc : mDoclist) {
                    if (filterdoc != null && !filterdoc.isSubFilter()) { // filter only parent filter
                        if (filterdoc.getHaschildrenB() != null && filterdoc.getHaschildrenB()) {
                            String mRowId = filterdoc.getRawitemidS();
                            ArrayList<com.lanvivex.model.unitednow.mainlisting.FilterDoc> mFilterList = new ArrayList<>();

                            if (mRowId != null && !mRowId.isEmpty()) {

                                for (com.lanvivex.model.unitednow.mainlisting.FilterDoc subfilers : mDoclist) {  // fetch all child list

                                    String childId = subfilers.getParent();
                                    if (childId != null && !childId.isEmpty() && mRowId.equalsIgnoreCase(childId)) {
                                        mFilterList.add(subfilers);
                                        // A child that sorts before its parent was already
                                        // appended as a top-level entry on an earlier pass;
                                        // removing it here takes it back out, so each child ends
                                        // up only under its parent.
                                        mPageFilterList.remove(subfilers);
                                        // Marking the child stops the outer loop from adding it as
                                        // a top-level entry when it reaches it later in the sorted
                                        // list.
                                        subfilers.setSubFilter(true);
                                    }
                                }
                            }

                            // A parent flagged as having children but with no matching docs is
                            // still listed, without sub-filters.
                            if (mFilterList.size() > 0) {  // set the lit of subfilter in the parent
                                filterdoc.setSubFilters(mFilterList);
                            }
                        }

                        mPageFilterList.add(filterdoc);  // add in seperate page filter List
                    }

                }
                if (mPageFilterList != null) {
                    return mPageFilterList;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * Same grouping as getFilterList, applied to the favourite-player filter response: the
     * caller's list must be non-null, and a null response or empty doc list returns null.
     */
    public static ArrayList<FilterDoc> getFavouriteFilterList(FavouritePlayerFiltersResponse.FilterResponse mFilterResponse,ArrayList<FilterDoc> mPageFilterList) {
        if (mFilterResponse != null) {
            ArrayList<com.lanvivex.model.unitednow.mainlisting.FilterDoc> mDoclist = (ArrayList<FilterDoc>) mFilterResponse.getDocs();
            if (mDoclist != null && mDoclist.size() > 0) {
                CommonUtils.sortFilterListBySortOrderId(mDoclist);
                for (FilterDoc filterdoc : mDoclist) {
                    if (filterdoc != null && !filterdoc.isSubFilter()) { // filter only parent filter
                        if (filterdoc.getHaschildrenB() != null && filterdoc.getHaschildrenB()) {
                            String mRowId = filterdoc.getRawitemidS();
                            ArrayList<com.lanvivex.model.unitednow.mainlisting.FilterDoc> mFilterList = new ArrayList<>();

                            if (mRowId != null && !mRowId.isEmpty()) {

                                for (com.lanvivex.model.unitednow.mainlisting.FilterDoc subfilers : mDoclist) {  // fetch all child list

                                    String childId = subfilers.getParent();
                                    if (childId != null && !childId.isEmpty() && mRowId.equalsIgnoreCase(childId)) {
                                        mFilterList.add(subfilers);
                                        mPageFilterList.remove(subfilers);
                                        subfilers.setSubFilter(true);
                                    }
                                }
                            }

                            if (mFilterList.size() > 0) {  // set the lit of subfilter in the parent
                                filterdoc.setSubFilters(mFilterList);
                            }
                        }

                        mPageFilterList.add(filterdoc);  // add in seperate page filter List
                    }

                }
                if (mPageFilterList != null) {
                    return mPageFilterList;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
        return null;
    }

    public static String getTabURLValue(FilterDoc mFilterdoc){
        String mFilterResult = "";
        if (mFilterdoc != null) {
            List<String> mPageKeyTitleList=mFilterdoc.getPagefilterSm();
            if (mPageKeyTitleList != null) {
                // Example: ["a", "b,c"] becomes "a_b_c" before URL encoding. A null doc or null
                // title list gives an empty string.
                mFilterResult = TextUtils.join("_", mPageKeyTitleList);
                mFilterResult = mFilterResult.replaceAll(",", "_");
                try {
                    mFilterResult = URLEncoder.encode(mFilterResult, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    LoggerUtils.d("ongettingtaburlvalue "+e.getMessage());
                }
            }
        }
        return mFilterResult;
    }

    public static Doc getDFPAdDocObj(Context mContext, boolean isPlayerVisible) {
        Doc docData = new Doc();
        // The tablet flag comes from the application's resources, not the passed context. Sizes
        // are width x height; a visible player switches to the shorter banners, and tablet
        // portrait always uses 728x90.
        boolean isTablet = ManUApplication.sInstance.getResources().getBoolean(R.bool.isTablet);
        if (isTablet) {
            if (isPlayerVisible){
                docData.setScreenSizeLandscape("970x90");
            }else{
                docData.setScreenSizeLandscape("970x250");
            }
            docData.setScreenSizePortrait("728x90");

        } else {
            if (isPlayerVisible) {
                docData.setScreenSizeLandscape("320x50");
                docData.setScreenSizePortrait("320x50");
            }else{
                docData.setScreenSizeLandscape("300x250");
                docData.setScreenSizePortrait("300x250");
            }
        }
        return docData;
    }
}
