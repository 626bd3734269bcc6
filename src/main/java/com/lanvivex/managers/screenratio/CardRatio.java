/*
 * Sizes list cards, carousel tiles, shop and sticker grids, ad cards and video players by writing
 * width and height into views' LayoutParams, using the device width or height, the
 * is_tablet_device resource flag, the screen orientation and the current fragment. It also picks,
 * from an ImageCrop, the crop URL whose fixed ratio is closest to a view's shape. One shared
 * instance from getInstance keeps the Context. Most sizing methods first load the device width
 * into the deviceWidth field and the target view's params into parentLayoutParams, then change
 * both. Those fields therefore hold only the last call's values, and setCardRatio relies on values
 * its caller has just set.
 */
package com.lanvivex.managers.screenratio;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanvivex.R;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop;
import com.lanvivex.model.unitednow.mainlisting.VideoDetails;
import com.lanvivex.ui.fragment.NewsVideoListingMainFragment;
import com.lanvivex.ui.fragment.NowFragment;
import com.lanvivex.ui.fragment.SearchFragment;
import com.lanvivex.ui.fragment.SearchHandlerFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.LoggerUtils;

import java.util.PriorityQueue;

/**
 * This manager fetches the dynamic screen ratio for video and other listing of
 * app.
 */
public final class CardRatio {

    /**
     * Tag name for CardRatio
     **/
    private static final String TAG = CardRatio.class.getName();
    /**
     * to set the imageview height
     **/
    public static final float SHOP_CARD = 0.39f;

    /**
     * The float constants are height-per-width multipliers, so 0.75 gives the height of a 4:3
     * frame and 1.33 that of a 3:4 frame; the int constants below serve as divisors, as block
     * periods, or (ONE_X_ONE) as a ratio of 1.
     */
    public static final float FOUR_X_THREE = 0.75f;

    public static final float SIXTEEN_X_NINE = 0.563f;

    public static final float THREE_X_TWO = 0.66f;

    public static final float THREE_X_ONE = 0.33f;

    public static final float NINE_X_SIXTEEN = 1.78f;

    public static final float THREE_X_FOUR = 1.33f;

    public static final float TWO_X_THREE = 1.5f;

    public static final float THREE_ONE_SIX_X_THREE_SIX_SIX = 1.156f;

    public static final float THREE_ONE_SIX_X_ONE_SEVEN_EIGHT = 1.1f;

    public static final float TWO_THREE_TWO_X_THREE_SIX_ZERO = 1.55f;

    public static final float THREE_X_FIVE = 1.67f;

    public static final float  TWO_DOT_THREE_FIVE_X_ONE = 0.425f;

    public static final float STICKER_GRID_X_THREE = 0.85f;

    /**
     * Used only as whole-number divisors or comparison values in the arithmetic below, for example
     * dividing a width by ONE_X_TWO to split it between two cards.
     */
    public static final int TWO_X_ONE = 0;

    public static final int ONE_X_TWO = 2;

    public static final int ONE_X_ONE = 1;

    public static final int ONE_X_THREE = 3;

    /**
     * setViewDynamicHeight takes the block position modulo this value, so its wide-slot pattern
     * repeats every eleven blocks.
     */
    public static final int NUMBER_OF_BLOCKS_IN_NEWS = 11;

    /**
     * Marks the second wide slot in the repeating block pattern: 10 when the hero card is enabled,
     * otherwise 9.
     */
    public static final int NUMBER_OF_BLOCK_IN_VIDEO = 10;

    public static final int NUMBER_OF_BLOCK_IN_UNITED_NOW = 1;

    /**
     * Created once on the first getInstance call and reused for every later call.
     */
    private static CardRatio mScreenRatio;

    /**
     * The Context from the first getInstance call; contexts passed to later calls are ignored.
     */
    private Context mContext;
    /**
     * Holds the params of the view most recently sized; each sizing method reassigns it before
     * writing, and setCardRatio writes through it.
     */
    public ViewGroup.LayoutParams parentLayoutParams;
    private ImageView imageView;

    private int paddingStart;

    private int paddingEnd;

    /**
     * Fraction of the device height given to the player container by
     * setTabletLandscapePlayerDimension.
     */
    private final float ZERO_DOT_FOUR_EIGHT = 0.48f;

    /**
     * Scratch width that each sizing method reloads from DeviceUtility and may then reduce by
     * padding or split into columns; setCardRatio reads whatever value the caller left here.
     */
    private int deviceWidth;

    private int deviceHeight;
    /**
     * Static copy of the tile width last computed by setShopTilesCarddRatio, readable by other
     * classes without the instance.
     */
    public static int newDeviceWidth;
    /**
     * Constructor
     */
    private CardRatio(Context context) {
        mContext = context;
    }

    /**
     * getInstance method return the object CardRatio class.
     */
    public static CardRatio getInstance(Context context) {
        if (mScreenRatio == null) {
            mScreenRatio = new CardRatio(context);
        }
        return mScreenRatio;
    }

    /**
     * Sizes a listing card from its block position, the screen type and the flags in argsData.
     * With argsData[1] true, most branches size childView; otherwise they size parentView.
     * argsData[0] switches to a separate layout: a 0.425-height strip on tablets, or an enlarged
     * card on phones. argsData[0] is read without a length check in several branches, so callers
     * pass at least one flag. On a phone, only portrait is handled; in phone landscape nothing is
     * changed.
     */
    public void setViewDynamicHeight(View parentView, View childView, int blockPosition, boolean... argsData) {
        // Position within the repeating eleven-block pattern, e.g. block 12 gives 1 and block 21
        // gives 10.
        int blockNumberInNews = blockPosition % NUMBER_OF_BLOCKS_IN_NEWS;
        // The padding_xs dimension is truncated to whole pixels before multiplying, e.g. 8.0 gives
        // 32.
        int doublePadding = (int) mContext.getResources().getDimension(R.dimen.padding_xs) * 4;
        boolean isNowCard = false, isSearchScreen = false;
        //isNowCard = false if it is not NowScreen else true
        if (CurrentContext.getInstance().getCurrentFragment() != null) {
            // Search fragments take precedence; a Now fragment counts only when argsData[0] is
            // false, and because of the && argsData[0] is read only when the fragment is a
            // NowFragment.
            if (CurrentContext.getInstance().getCurrentFragment() instanceof SearchHandlerFragment || CurrentContext.getInstance().getCurrentFragment() instanceof SearchFragment) {
                isSearchScreen = true;
            } else if(CurrentContext.getInstance().getCurrentFragment() instanceof NowFragment && !argsData[0]){
                isNowCard = true;
            }
        }
        int orientation = CommonUtils.getScreenOrientation(mContext);

        parentLayoutParams = parentView.getLayoutParams();
        ViewGroup.LayoutParams viewParams = childView.getLayoutParams();
        deviceWidth = DeviceUtility.getDeviceWidth(mContext);
        // Tablet handling is split by orientation; an orientation other than portrait or landscape
        // sets nothing on tablets.
        if (mContext.getResources().getBoolean(R.bool.is_tablet_device)) {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (isSearchScreen) {
                    // The landscape_search_result resource flag chooses between the full-width
                    // square from setCardRatio and a smaller square built from two thirds of the
                    // width.
                    if (mContext.getResources().getBoolean(R.bool.landscape_search_result)) {
                        setCardRatio(viewParams, argsData);
                    } else {
                        // Width is two thirds of the device width minus the padding run through
                        // getDpToPx, and the height copies it, giving a square.
                        parentLayoutParams.width = ((Math.round(deviceWidth * THREE_X_TWO)) - DeviceUtility.getDpToPx(mContext, (int) mContext.getResources().getDimension(R.dimen.padding_xs) * 4));
                        parentLayoutParams.height = parentLayoutParams.width;
                    }
                    // Search cards are fully sized here, so the listing layouts below never apply
                    // to them.
                    return;
                }
                if (isNowCard) {
                    // Now cards lose the side padding, then take a 16:9 height, e.g. 1200 becomes
                    // 1168 wide and round(1168 × 0.563) = 658 high; the optional child is 1168 /
                    // 1.67 ≈ 699 wide at full card height.
                    deviceWidth = deviceWidth - (doublePadding);
                    parentLayoutParams.height = Math.round(deviceWidth * SIXTEEN_X_NINE);
                    parentLayoutParams.width = deviceWidth;
                    if (argsData.length > 1 && argsData[1]) {
                        viewParams.width = Math.round(deviceWidth / THREE_X_FIVE);
                        viewParams.height = parentLayoutParams.height;
                    }
                } else {
                    if (argsData[0]) {
                        // A wide strip: a 1200 px width gives round(1200 × 0.425) = 510 high, and
                        // the optional child is 510 / 0.75 = 680 wide.
                        parentLayoutParams.height = Math.round(deviceWidth * TWO_DOT_THREE_FIVE_X_ONE);
                        parentLayoutParams.width = deviceWidth;
                        if (argsData.length > 1 && argsData[1]) {
                            viewParams.width = Math.round(parentLayoutParams.height / FOUR_X_THREE);
                            viewParams.height = parentLayoutParams.height;
                        }
                    } else {
                        // With the hero card enabled, wide slots fall at pattern positions 1 and
                        // 10; without it, at 0 and 9.
                        int heroCard=(NewsVideoListingMainFragment.isHeroCardEnabled) ?1:0;
                        int blockNumberInVideo = (heroCard == 0) ? NUMBER_OF_BLOCK_IN_VIDEO -1 :NUMBER_OF_BLOCK_IN_VIDEO ;
                        deviceWidth = deviceWidth - (doublePadding);
                        // Height comes from one third of the padded width times 1.55, e.g. 1168 /
                        // 3 × 1.55 = 603.47, rounded to 603.
                        parentLayoutParams.height = Math.round((deviceWidth / (float) ONE_X_THREE) * TWO_THREE_TWO_X_THREE_SIX_ZERO);
                        // these blocks take the wide slot, the others share the remaining width
                        if (blockNumberInNews == heroCard || blockNumberInNews == blockNumberInVideo) {
                            // The wide slot gets the width left after one third-width column,
                            // recovered as height / 1.55: 1168 − 389.03 = 778.97, rounded to 779.
                            parentLayoutParams.width = Math.round((deviceWidth) - (parentLayoutParams.height / TWO_THREE_TWO_X_THREE_SIX_ZERO));
                            if (argsData.length > 1 && argsData[1]) {
                                viewParams.width = Math.round(parentLayoutParams.height * SIXTEEN_X_NINE);
                                viewParams.height = parentLayoutParams.height;
                            }
                        } else {
                            // Narrow slots split that same remaining width in two, e.g.
                            // round(778.97 / 2) = 389.
                            parentLayoutParams.width = Math.round(((deviceWidth) - (parentLayoutParams.height / TWO_THREE_TWO_X_THREE_SIX_ZERO)) / ONE_X_TWO);
                            if (argsData.length > 1 && argsData[1]) {
                                // The child strip is a third of the padded width times 0.425, e.g.
                                // 1168 / 3 × 0.425 ≈ 165 high, filling the card's width.
                                viewParams.height = Math.round(deviceWidth / (float) ONE_X_THREE * TWO_DOT_THREE_FIVE_X_ONE);
                                viewParams.width = parentLayoutParams.width;
                            }
                        }
                        LoggerUtils.d("LISTING " + blockPosition + " " + parentLayoutParams.height);
                    }
                }

            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (isSearchScreen) {
                    if (mContext.getResources().getBoolean(R.bool.landscape_search_result)) {
                        // Landscape search cards are squares whose side is derived from the width:
                        // 0.563 of it when landscape_search_result is set, else 0.33 of it, e.g.
                        // 1920 × 0.33 = 634 before the converted padding is taken off.
                        parentLayoutParams.height = Math.round(deviceWidth * SIXTEEN_X_NINE) - (DeviceUtility.getDpToPx(mContext, (int) mContext.getResources().getDimension(R.dimen.padding_xs) * 4));
                    } else {
                        parentLayoutParams.height = (Math.round(deviceWidth * THREE_X_ONE)) - (DeviceUtility.getDpToPx(mContext, (int) mContext.getResources().getDimension(R.dimen.padding_xs) * 4));
                    }
                    parentLayoutParams.width = parentLayoutParams.height;
                    return;
                }
                if (isNowCard) {
                    deviceWidth = deviceWidth - (doublePadding);
                    parentLayoutParams.height = Math.round(deviceWidth * SIXTEEN_X_NINE);
                    parentLayoutParams.width = deviceWidth;
                    if (argsData.length > 1 && argsData[1]) {
                        viewParams.width = Math.round(deviceWidth / THREE_X_FIVE);
                        // Unlike portrait, the landscape Now child is a square: width / 1.67 on
                        // both sides.
                        viewParams.height = viewParams.width;
                    }
                } else if (argsData[0]) {
                    parentLayoutParams.width = deviceWidth;
                    parentLayoutParams.height = Math.round(deviceWidth * TWO_DOT_THREE_FIVE_X_ONE);
                    if (argsData.length > 1 && argsData[1]) {
                        viewParams.width = Math.round(parentLayoutParams.height / FOUR_X_THREE);
                        viewParams.height = parentLayoutParams.height;
                    }
                } else {
                    int heroCard=(NewsVideoListingMainFragment.isHeroCardEnabled) ?1:0;
                    int blockNumberInVideo = (heroCard == 0) ? NUMBER_OF_BLOCK_IN_VIDEO -1 :NUMBER_OF_BLOCK_IN_VIDEO ;

                    deviceWidth = deviceWidth - (doublePadding);
                    // The landscape grid uses 1.156 instead of 1.55: a 1920 px screen padded to
                    // 1888 gives 1888 / 3 × 1.156 ≈ 728 high.
                    parentLayoutParams.height = Math.round((deviceWidth / (float) ONE_X_THREE) * THREE_ONE_SIX_X_THREE_SIX_SIX);
                    // these blocks take the wide slot, the others share the remaining width
                    if (blockNumberInNews == heroCard || blockNumberInNews == blockNumberInVideo) {
                        // Wide slot width is 1888 − 728 / 1.156 ≈ 1258; narrow slots get half of
                        // that, 629; a wide-slot child is 728 / 1.33 ≈ 547 wide.
                        parentLayoutParams.width = Math.round((deviceWidth) - (parentLayoutParams.height / THREE_ONE_SIX_X_THREE_SIX_SIX));
                        if (argsData.length > 1 && argsData[1]) {
                            viewParams.width = Math.round(parentLayoutParams.height / THREE_X_FOUR);
                            viewParams.height = parentLayoutParams.height;
                        }

                    } else {
                        parentLayoutParams.width = Math.round(((deviceWidth) - (parentLayoutParams.height / THREE_ONE_SIX_X_THREE_SIX_SIX)) / ONE_X_TWO);
                        if (argsData.length > 1 && argsData[1]) {
                            viewParams.height = Math.round(deviceWidth / (float) ONE_X_THREE * TWO_DOT_THREE_FIVE_X_ONE);
                            viewParams.width = parentLayoutParams.width;
                        }
                    }
                }
            }
        } else {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (isNowCard) {
                    // Only Now cards lose the side padding on phones; other listing cards keep the
                    // full device width.
                    deviceWidth = deviceWidth - doublePadding;
                }
                if(!isNowCard && !isSearchScreen){
                    if (argsData.length > 1 && argsData[1]) {
                        viewParams.width = deviceWidth;
                        if (argsData[0]) {
                            // With argsData[0], the child grows by the padding into a square, e.g.
                            // 1080 + 32 = 1112 on each side.
                            viewParams.height = deviceWidth + doublePadding;
                            viewParams.width = deviceWidth + doublePadding;
                        } else {
                            // Otherwise the child is full width with a 4:3 height, e.g. 1080 gives
                            // 810.
                            viewParams.height = Math.round(deviceWidth * FOUR_X_THREE);
                        }
                    }else{
                        parentLayoutParams.width = deviceWidth;
                        if (argsData[0]) {
                            // With argsData[0], the parent is padding-widened with a 3:4 height,
                            // e.g. (1080 + 32) × 1.33 ≈ 1479 high by 1112 wide; otherwise it is a
                            // full-width square.
                            parentLayoutParams.height = Math.round((deviceWidth + doublePadding) * THREE_X_FOUR);
                            parentLayoutParams.width = deviceWidth + doublePadding;
                        } else {
                            parentLayoutParams.height = deviceWidth;
                        }
                    }
                }else{
                    // Now and search cards on a phone in portrait become squares of deviceWidth,
                    // which for Now cards is already reduced by the padding.
                    setCardRatio(viewParams, argsData);
                }
            }
        }

    }

    /**
     * Makes a square whose side is the deviceWidth field left by the caller, on the child when
     * argsData[1] is true and otherwise on parentLayoutParams, so it must run after the caller has
     * set both fields.
     */
    private void setCardRatio(ViewGroup.LayoutParams viewParams, boolean[] argsData){
        if (argsData.length > 1 && argsData[1]) {
            viewParams.width = deviceWidth;
            viewParams.height = deviceWidth;
        } else {
            parentLayoutParams.width = deviceWidth;
            parentLayoutParams.height = deviceWidth;
        }
    }

    /** The same for sizes given in whole pixels (view width and height). */
    public String getAbsoluteImageRatio(ImageCrop absoluteImageRatio, int imageWidth, int imageHeight) {
        return getAbsoluteImageRatio(absoluteImageRatio, (float) imageWidth, (float) imageHeight);
    }

    /**
     * getAbsoluteImageRatio method returns the image url whose crop ratio is closest to the image.
     *
     * @param absoluteImageRatio image url details.
     */
    public String getAbsoluteImageRatio(ImageCrop absoluteImageRatio, float imageWidth, float imageHeight) {
        if (absoluteImageRatio == null) {
            return null;
        }
        //return thumbnail image path, if width or height is zero
        if ((imageHeight == 0) || (imageWidth == 0)) {
            return absoluteImageRatio.getThumb();
        }

        // Very tall views are capped at the screen height before the ratio is taken, e.g. 500 ×
        // 3000 on a 2000 px-high screen is treated as ratio 4 rather than 6.
        float deviceHeight = DeviceUtility.getDeviceHeight(mContext);
        if (imageHeight > deviceHeight) {
            imageHeight = deviceHeight;
        }

        // Ratio is height over width, the same form as the class constants.
        float newImageHeightRatio = imageHeight / imageWidth;

        float distanceTo2_35x1 = newImageHeightRatio - TWO_DOT_THREE_FIVE_X_ONE;
        float distanceTo16x9 = newImageHeightRatio - SIXTEEN_X_NINE;
        float distanceTo4x3 = newImageHeightRatio - FOUR_X_THREE;
        float distanceTo3x4 = newImageHeightRatio - THREE_X_FOUR;
        float distanceTo9x16 = newImageHeightRatio - NINE_X_SIXTEEN;
        float distanceTo1x1 = newImageHeightRatio - ONE_X_ONE;

        distanceTo2_35x1 = Math.abs(distanceTo2_35x1);
        distanceTo16x9 = Math.abs(distanceTo16x9);
        distanceTo4x3 = Math.abs(distanceTo4x3);
        distanceTo3x4 = Math.abs(distanceTo3x4);
        distanceTo9x16 = Math.abs(distanceTo9x16);
        distanceTo1x1 = Math.abs(distanceTo1x1);

        // Example: a 300 × 400 view gives 1.333; distances to 16:9, 4:3, 3:4 and 1:1 are 0.77,
        // 0.58, 0.003 and 0.33, so the 3:4 crop from getSmall is returned.
        float newImageRatioMin = minimum(minimum(distanceTo16x9, distanceTo4x3), minimum(distanceTo3x4, distanceTo1x1));

        if (newImageRatioMin == distanceTo2_35x1) {
            return absoluteImageRatio.getxLarge();
        }
        if (newImageRatioMin == distanceTo16x9) {
            return absoluteImageRatio.getLarge();
        }
        if (newImageRatioMin == distanceTo4x3) {
            return absoluteImageRatio.getMedium();
        }
        if (newImageRatioMin == distanceTo3x4) {
            return absoluteImageRatio.getSmall();
        }
        if (newImageRatioMin == distanceTo9x16) {
            return absoluteImageRatio.getPortrait();
        }

        // When no ratio check matched, the thumbnail is returned, or the original when the
        // thumbnail is null or empty.
        if (absoluteImageRatio.getThumb() == null || absoluteImageRatio.getThumb().isEmpty()) {
            return absoluteImageRatio.getOriginal();
        }
        return absoluteImageRatio.getThumb();
    }

    /**
     * getAbsoluteShopImageRatio method returns the image url whose crop ratio is closest to the image.
     *
     * @param absoluteImageRatio image url details.
     */
    public String getAbsoluteShopImageRatio(ImageCrop absoluteImageRatio, float imageWidth, float imageHeight) {
        if (absoluteImageRatio == null) {
            return null;
        }
        //return medium image path, if height is zero or width is zero and a medium image exists
        if ((imageHeight == 0) || (imageWidth == 0 && absoluteImageRatio.getMedium() != null)) {
            return absoluteImageRatio.getMedium();
        }

        float deviceHeight = DeviceUtility.getDeviceHeight(mContext);
        if (imageHeight > deviceHeight) {
            imageHeight = deviceHeight;
        }

        // From here on, the selection matches getAbsoluteImageRatio; only the zero-size handling
        // above differs.
        float newImageHeightRatio = imageHeight / imageWidth;

        float distanceTo2_35x1 = newImageHeightRatio - TWO_DOT_THREE_FIVE_X_ONE;
        float distanceTo16x9 = newImageHeightRatio - SIXTEEN_X_NINE;
        float distanceTo4x3 = newImageHeightRatio - FOUR_X_THREE;
        float distanceTo3x4 = newImageHeightRatio - THREE_X_FOUR;
        float distanceTo9x16 = newImageHeightRatio - NINE_X_SIXTEEN;
        float distanceTo1x1 = newImageHeightRatio - ONE_X_ONE;

        distanceTo2_35x1 = Math.abs(distanceTo2_35x1);
        distanceTo16x9 = Math.abs(distanceTo16x9);
        distanceTo4x3 = Math.abs(distanceTo4x3);
        distanceTo3x4 = Math.abs(distanceTo3x4);
        distanceTo9x16 = Math.abs(distanceTo9x16);
        distanceTo1x1 = Math.abs(distanceTo1x1);

        float newImageRatioMin = minimum(minimum(distanceTo16x9, distanceTo4x3), minimum(distanceTo3x4, distanceTo1x1));

        if (newImageRatioMin == distanceTo2_35x1) {
            return absoluteImageRatio.getxLarge();
        }
        if (newImageRatioMin == distanceTo16x9) {
            return absoluteImageRatio.getLarge();
        }
        if (newImageRatioMin == distanceTo4x3) {
            return absoluteImageRatio.getMedium();
        }
        if (newImageRatioMin == distanceTo3x4) {
            return absoluteImageRatio.getSmall();
        }
        if (newImageRatioMin == distanceTo9x16) {
            return absoluteImageRatio.getPortrait();
        }

        if (absoluteImageRatio.getThumb() == null || absoluteImageRatio.getThumb().isEmpty()) {
            return absoluteImageRatio.getOriginal();
        }
        return absoluteImageRatio.getThumb();
    }


    /** The same for sizes given in whole pixels (view width and height). */
    public String getAbsoluteImageRatioQuiz(ImageCrop absoluteImageRatio, int imageWidth, int imageHeight) {
        return getAbsoluteImageRatioQuiz(absoluteImageRatio, (float) imageWidth, (float) imageHeight);
    }

    /**
     * getAbsoluteImageRatioQuiz method returns the image url whose crop ratio is closest to the image, for Quiz.
     *
     * @param absoluteImageRatio image url details.
     */
    public String getAbsoluteImageRatioQuiz(ImageCrop absoluteImageRatio, float imageWidth, float imageHeight) {
        if (absoluteImageRatio == null) {
            return null;
        }
        //return thumbnail image path, if width or height is zero
        if ((imageHeight == 0) || (imageWidth == 0)) {
            return absoluteImageRatio.getThumb();
        }

        float deviceHeight = DeviceUtility.getDeviceHeight(mContext);
        if (imageHeight > deviceHeight) {
            imageHeight = deviceHeight;
        }

        float newImageHeightRatio = imageHeight / imageWidth;

        float distanceTo2_35x1 = newImageHeightRatio - TWO_DOT_THREE_FIVE_X_ONE;
        float distanceTo16x9 = newImageHeightRatio - SIXTEEN_X_NINE;
        float distanceTo4x3 = newImageHeightRatio - FOUR_X_THREE;
        float distanceTo3x4 = newImageHeightRatio - THREE_X_FOUR;
        float distanceTo9x16 = newImageHeightRatio - NINE_X_SIXTEEN;
        float distanceTo1x1 = newImageHeightRatio - ONE_X_ONE;

        distanceTo2_35x1 = Math.abs(distanceTo2_35x1);
        distanceTo16x9 = Math.abs(distanceTo16x9);
        distanceTo4x3 = Math.abs(distanceTo4x3);
        distanceTo3x4 = Math.abs(distanceTo3x4);
        distanceTo9x16 = Math.abs(distanceTo9x16);
        distanceTo1x1 = Math.abs(distanceTo1x1);

        float newImageRatioMin = minimum(minimum(distanceTo16x9, distanceTo4x3), minimum(distanceTo3x4, distanceTo1x1));
        // This variant also includes the 9:16 distance in the minimum, e.g. a 300 × 540 view gives
        // 1.8, only 0.02 from 1.78, so getPortrait is returned.
        newImageRatioMin=minimum(newImageRatioMin,distanceTo9x16);

        if (newImageRatioMin == distanceTo2_35x1) {
            return absoluteImageRatio.getxLarge();
        }
        if (newImageRatioMin == distanceTo16x9) {
            return absoluteImageRatio.getLarge();
        }
        if (newImageRatioMin == distanceTo4x3) {
            return absoluteImageRatio.getMedium();
        }
        if (newImageRatioMin == distanceTo3x4) {
            return absoluteImageRatio.getSmall();
        }
        if (newImageRatioMin == distanceTo9x16) {
            return absoluteImageRatio.getPortrait();
        }
        if (absoluteImageRatio.getThumb() == null || absoluteImageRatio.getThumb().isEmpty()) {
            return absoluteImageRatio.getOriginal();
        }
        return absoluteImageRatio.getThumb();
    }

    /** The same for sizes given in whole pixels (view width and height). */
    public String getUNCarousalImageRatio(ImageCrop absoluteImageRatio, int imageWidth, int imageHeight) {
        return getUNCarousalImageRatio(absoluteImageRatio, (float) imageWidth, (float) imageHeight);
    }

    /**
     * getUNCarousalImageRatio method returns the image url whose crop ratio is closest to the image.
     *
     * @param absoluteImageRatio image url details.
     */
    public String getUNCarousalImageRatio(ImageCrop absoluteImageRatio, float imageWidth, float imageHeight) {
        if (absoluteImageRatio == null) {
            return null;
        }
        //return thumbnail image path, if width or height is zero
        if ((imageHeight == 0) || (imageWidth == 0)) {
            return absoluteImageRatio.getThumb();
        }
        float deviceHeight = DeviceUtility.getDeviceHeight(mContext);
        if (imageHeight > deviceHeight) {
            imageHeight = deviceHeight;
        }

        // Here the ratio is width over height, so the literals below are width/height values and
        // FOUR_X_THREE (0.75) stands for a 3:4 frame.
        float newImageHeightRatio = imageWidth / imageHeight;

        float distanceTo2_35x1 = 2.35f - newImageHeightRatio;// 21/9
        float distanceTo16x9 = 1.7777778f - newImageHeightRatio;//16/9
        float distanceTo4x3 = 1.3333334f - newImageHeightRatio;// 4/3
        float distanceTo3x4 = FOUR_X_THREE - newImageHeightRatio; //3/4
        float distanceTo9x16 = 0.5625f - newImageHeightRatio; //9/16
        // The int ONE_X_ONE is widened to 1.0f for the subtraction.
        float distanceTo1x1 = ONE_X_ONE - newImageHeightRatio;//1/1


        distanceTo2_35x1 = Math.abs(distanceTo2_35x1);
        distanceTo16x9 = Math.abs(distanceTo16x9);
        distanceTo4x3 = Math.abs(distanceTo4x3);
        distanceTo3x4 = Math.abs(distanceTo3x4);
        distanceTo9x16 = Math.abs(distanceTo9x16);
        distanceTo1x1 = Math.abs(distanceTo1x1);

        // The queue holds all six distances, so peek returns the smallest. With six entries, peek
        // never returns null, so the 0 fallback is not reached.
        PriorityQueue<Float> pq = new PriorityQueue<>();
        pq.add(distanceTo2_35x1);
        pq.add(distanceTo16x9);
        pq.add(distanceTo3x4);
        pq.add(distanceTo4x3);
        pq.add(distanceTo9x16);
        pq.add(distanceTo1x1);
        float newImageRatioMin = (pq.peek()!=null) ? pq.peek():0;


        // Checks run in this order, so on equal distances 16:9 wins over 9:16, then 4:3, 3:4 and
        // 2.35. For example, 1600 × 900 gives 1.778 and returns getLarge.
        if (newImageRatioMin == distanceTo16x9) {
            return absoluteImageRatio.getLarge(); // 16/9
        }
        if (newImageRatioMin == distanceTo9x16) {
            return absoluteImageRatio.getPortrait(); //9/16
        }
        if (newImageRatioMin == distanceTo4x3) {
            return absoluteImageRatio.getMedium();//4/3
        }
        if (newImageRatioMin == distanceTo3x4) {
            return absoluteImageRatio.getSmall();//3/4
        }
        if (newImageRatioMin == distanceTo2_35x1) {
            return absoluteImageRatio.getxLarge();//21/9
        }
        if (absoluteImageRatio.getThumb() == null || absoluteImageRatio.getThumb().isEmpty()) {
            return absoluteImageRatio.getOriginal();
        }
        return absoluteImageRatio.getThumb();
    }

    /**
     * minimum method returns the smaller of the two values.
     *
     * @param value1 first value.
     * @param value2 second value.
     */
    private float minimum(float value1, float value2) {
        return value1 < value2 ? value1 : value2;
    }

    /**
     * setVideoPlayerHeight method is set the height of player.
     */

    public void setVideoPlayerHeight(View playerCardParent, VideoDetails videoDetails, boolean fullWidth) {

        // A null container leaves everything unchanged, and parentLayoutParams keeps its previous
        // value.
        if (playerCardParent == null) return;

        parentLayoutParams = playerCardParent.getLayoutParams();
        deviceWidth = DeviceUtility.getDeviceWidth(mContext);

        int paddingSides = 0;

        if (!fullWidth) {
            // Here the padding is rounded after multiplying, so a fractional dimension can differ
            // from the truncate-then-multiply used elsewhere, e.g. 7.5 gives 30 here and 28 there.
            paddingSides = Math.round(mContext.getResources().getDimension(R.dimen.padding_xs) * 4f);
            deviceWidth -= paddingSides;
        }

        parentLayoutParams.width = deviceWidth;

        try {
            if (!videoDetails.getDimension().equals("")) {
                // The dimension string is expected as width, an x, then height, e.g. "1920x1080"
                // gives a ratio of 1080 / 1920 = 0.5625, so a 1048 px width gives 589.
                String[] dimension = videoDetails.getDimension().split("x");
                float ratio = Float.parseFloat(dimension[1]) / Integer.parseInt(dimension[0]);
                int result = (int) (deviceWidth * ratio);
                // The height is capped at the screen height minus card_bottom_view_height.
                int maxheight = DeviceUtility.getDeviceHeight(mContext) - (int) mContext.getResources().getDimension(R.dimen.card_bottom_view_height);
                if (result > maxheight) {
                    result = maxheight;
                }
                parentLayoutParams.height = result;
                return;
            } else {
                parentLayoutParams.height = Math.round(deviceWidth * SIXTEEN_X_NINE);
            }

        } catch (Exception e) {
            LoggerUtils.e(TAG, e.getMessage());
            parentLayoutParams.height = Math.round(deviceWidth * SIXTEEN_X_NINE);
        }

        playerCardParent.requestLayout();

    }

    /**
     * setVideoPlayerSize method is set the height of player.
     */
    public void setVideoPlayerSize(View playerCardParent, View playerView, VideoDetails videoDetails, boolean fullWidth) {

        if (playerCardParent == null) {
            return;
        }

        parentLayoutParams = playerCardParent.getLayoutParams();
        deviceWidth = DeviceUtility.getDeviceWidth(mContext);
        deviceHeight = DeviceUtility.getDeviceHeight(mContext);

        int paddingSides = 0;

        if (!fullWidth) {
            paddingSides = (int) mContext.getResources().getDimension(R.dimen.padding_xs) * 4;
            deviceWidth -= paddingSides;
        }

        parentLayoutParams.width = deviceWidth;

        // playerView's params are read outside any check, so playerView must be non-null when
        // playerCardParent is.
        ViewGroup.LayoutParams playerParams = playerView.getLayoutParams();
        playerParams.width = deviceWidth;

        int playerHeight;
        // The 16:9 default is kept when the dimension is empty, or when parsing fails before
        // playerHeight is reassigned.
        playerHeight = Math.round(deviceWidth * SIXTEEN_X_NINE);

        try {
            if (!videoDetails.getDimension().equals("")) {
                String[] dimension = videoDetails.getDimension().split("x");
                float aspectRatio = Float.parseFloat(dimension[1]) / Integer.parseInt(dimension[0]);
                playerHeight = Math.round(deviceWidth * aspectRatio);
                int maxHeight = DeviceUtility.getDeviceHeight(mContext) - (int) mContext.getResources().getDimension(R.dimen.card_bottom_view_height);
                if (playerHeight > maxHeight) {
                    playerHeight = maxHeight;
                }
            }

            // The container wraps its content, so its height follows the player's computed height.
            parentLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            playerParams.height = playerHeight;

        } catch (Exception e) {
            LoggerUtils.e(TAG, e.getMessage());
            parentLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            playerParams.height = playerHeight;
        }

        playerView.requestLayout();
        playerCardParent.requestLayout();

    }

    /**
     * Parent holders span the full width, with height 1.33 × width; child holders match their
     * parent but take their height from the padded width, e.g. (1080 − 32) × 1.33 ≈ 1394.
     */
    public void setCollectionOrGalleryCardRatio(View holderView, boolean isParent) {
        deviceWidth = DeviceUtility.getDeviceWidth(mContext);
        parentLayoutParams = holderView.getLayoutParams();
        int doublePadding = (int) mContext.getResources().getDimension(R.dimen.padding_xs) * 4;
        if (isParent) {
            parentLayoutParams.width = deviceWidth;
        } else {
            deviceWidth = deviceWidth - (doublePadding);
            parentLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        parentLayoutParams.height = Math.round(deviceWidth * THREE_X_FOUR);
    }

    public void setPlayerLatestCardRatio(View holderView, boolean isParent) {
        deviceWidth = DeviceUtility.getDeviceWidth(mContext);
        parentLayoutParams = holderView.getLayoutParams();
        // This padding is five times the one used by the other methods, e.g. 8 × 20 = 160, so a
        // 1080 child holder gets 920 × 1.33 ≈ 1224 high.
        int doublePadding = (int) mContext.getResources().getDimension(R.dimen.padding_xs) * 20;
        if (isParent) {
            parentLayoutParams.width = deviceWidth;
        } else {
            deviceWidth = deviceWidth - (doublePadding);
            parentLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        parentLayoutParams.height = Math.round(deviceWidth * THREE_X_FOUR);
    }

    /**
     * Podcast variant of the phone portrait branch of setViewDynamicHeight, applied on every
     * device and orientation, with 1.1-height cards in place of squares. argsData[0] is read in
     * the non-Now, non-search path.
     */
    public void setCardRatioForPodcast(View parentView, View childView, int blockPosition, boolean... argsData) {
        int doublePadding = (int) mContext.getResources().getDimension(R.dimen.padding_xs) * 4;
        boolean isSearchCard = false, isNowCard = false;
        //isNowCard = false if it is not NowScreen else true
        if (CurrentContext.getInstance().getCurrentFragment() != null) {
            if (CurrentContext.getInstance().getCurrentFragment() instanceof SearchHandlerFragment || CurrentContext.getInstance().getCurrentFragment() instanceof SearchFragment) {
                isNowCard = false;
                isSearchCard = true;
            } else if (CurrentContext.getInstance().getCurrentFragment() instanceof NowFragment && !argsData[0]) {
                isNowCard = true;
                isSearchCard = false;
            }
        }
        parentLayoutParams = parentView.getLayoutParams();
        ViewGroup.LayoutParams viewParams = childView.getLayoutParams();
        deviceWidth = DeviceUtility.getDeviceWidth(mContext);
        if (isNowCard) {
            //Margin change only for NOW Card other card are Full Width
            deviceWidth = deviceWidth - doublePadding;
        }
        if (!isNowCard && !isSearchCard) {
            if (argsData.length > 1 && argsData[1]) {
                viewParams.width = deviceWidth;
                if (argsData[0]) {
                    // With argsData[0], the child is widened by the padding with a 1.1 height,
                    // e.g. 1112 × 1.1 ≈ 1223.
                    viewParams.height = Math.round((deviceWidth + doublePadding) * THREE_ONE_SIX_X_ONE_SEVEN_EIGHT);
                    viewParams.width = deviceWidth + doublePadding;
                } else {
                    viewParams.height = Math.round(deviceWidth * FOUR_X_THREE);
                }
            } else {
                parentLayoutParams.width = deviceWidth;
                if (argsData[0]) {
                    parentLayoutParams.height = Math.round((deviceWidth + doublePadding) * THREE_X_FOUR);
                    parentLayoutParams.width = deviceWidth + doublePadding;
                } else {
                    parentLayoutParams.height = Math.round(deviceWidth * THREE_ONE_SIX_X_ONE_SEVEN_EIGHT);
                }
            }
        } else {
            if (argsData.length > 1 && argsData[1]) {
                viewParams.width = deviceWidth;
                // Now and search cards get a 1.1-height card of deviceWidth, which for Now cards
                // is already padded, on the child or the parent per argsData[1].
                viewParams.height = Math.round(deviceWidth * THREE_ONE_SIX_X_ONE_SEVEN_EIGHT);
            } else {
                parentLayoutParams.width = deviceWidth;
                parentLayoutParams.height = Math.round(deviceWidth * THREE_ONE_SIX_X_ONE_SEVEN_EIGHT);
            }
        }
    }

    /**
     * method for setShopHeroCarddRatio
     *
     * @param holderView
     */
    public void setShopHeroCarddRatio(View holderView) {
        // Full-width hero: tablets get 0.39 of the width as height, phones a square.
        deviceWidth = DeviceUtility.getDeviceWidth(mContext);
        parentLayoutParams = holderView.getLayoutParams();
        parentLayoutParams.width = deviceWidth;
        if (mContext.getResources().getBoolean(R.bool.is_tablet_device)) {
            parentLayoutParams.height = Math.round(deviceWidth * SHOP_CARD);
        } else {
            parentLayoutParams.height = Math.round(deviceWidth);
        }

    }

    /**
     * method for setUnitedNowCarddRatio
     *
     * @param holderView
     */
    public void setUnitedNowCarddRatio(View holderView, int margin, int organicCardText) {
        parentLayoutParams = holderView.getLayoutParams();
        // Index 0 of the returned pair is the width and index 1 is the height.
        int[] height=getUnitedCarousalCardRatio(margin, organicCardText);
        Log.v(String.valueOf(margin),String.valueOf(organicCardText));
        parentLayoutParams.width = height[0];
        Log.v("width",String.valueOf(height[0]));
        parentLayoutParams.height = height[1];
        Log.v("height",String.valueOf(height[1]));

    }

    /** method to get card width and height **/
    public int[] getUnitedCarousalCardRatio(int margin, int organicCardText)
    {
        // Computes a carousel card size and also overwrites the deviceWidth field.
        int columnCount;
        float aspectratio;
        deviceWidth = DeviceUtility.getDeviceWidth(mContext);
        if (mContext.getResources().getBoolean(R.bool.is_tablet_device)) {
            int orientation=CommonUtils.getScreenOrientation(mContext);
            if(orientation==Configuration.ORIENTATION_PORTRAIT){
                columnCount=4;
            }else{
                columnCount=5;
            }

            // A height of width / 0.625, i.e. 1.6 × the width.
            aspectratio=0.625f;
            //aspectratio was used to get card of 8:5

        } else {
            columnCount=2;
            aspectratio=0.65f;
        }

        //below fomule is used to get cards in multiples
        int finalcardwidth;
        // Takes off one margin per column plus one extra, e.g. 1080 − (2 × 24 + 24) = 1008.
        finalcardwidth = deviceWidth - ((columnCount * margin) + margin);
        Log.v("totalcardwidth",String.valueOf(finalcardwidth));

        // Dividing by columnCount + 0.5 lets the given number of cards and a half fill that space,
        // e.g. 1008 / 2.5 = 403.2, truncated to 403.
        finalcardwidth = (int) (finalcardwidth / (columnCount+0.5f));
        Log.v("finalWIdth",String.valueOf(finalcardwidth));

        // For example, round(403 / 0.65) = 620.
        int cardheight = Math.round(finalcardwidth / aspectratio);
        Log.v("beforecardHeight",String.valueOf(cardheight));


        // organicCardText acts as a minimum height: the card never gets shorter than it.
        if (cardheight < organicCardText) {
            cardheight = organicCardText;
        }
        Log.v("aftercardHeight",String.valueOf(cardheight));
        Log.v("mincardHeight",String.valueOf(organicCardText));

        return new int[]{finalcardwidth, cardheight};
    }

    /**
     * method for setShopTilesCarddRatio where aspect ratio is 16:9
     *
     * @param holderView
     */
    public void setShopTilesCarddRatio(View holderView) {
        deviceWidth = DeviceUtility.getDeviceWidth(mContext);
        parentLayoutParams = holderView.getLayoutParams();
        if (mContext.getResources().getBoolean(R.bool.is_tablet_device)) {
            int orientation = CommonUtils.getScreenOrientation(mContext);
            switch (orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    // Tablet portrait example: (1536 − 49) / 3.2 = 464.7, truncated to 464, with a
                    // 16:9 height of 261.
                    deviceWidth = (int) ((deviceWidth - 49) / 3.2);
                    parentLayoutParams.width = deviceWidth;
                    newDeviceWidth = deviceWidth;
                    parentLayoutParams.height = Math.round(deviceWidth * SIXTEEN_X_NINE);

                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    deviceWidth = (int) ((deviceWidth - 53) / 3.2);
                    parentLayoutParams.width = deviceWidth;
                    newDeviceWidth = deviceWidth;
                    parentLayoutParams.height = Math.round(deviceWidth * SIXTEEN_X_NINE);
                    break;
            }
        } else {
            // Phone example: (1080 − 45) / 2.2 = 470.45, truncated to 470, and round(470 × 0.563)
            // = 265.
            deviceWidth = (int) ((deviceWidth - 45) / 2.2);
            parentLayoutParams.width = deviceWidth;
            newDeviceWidth = deviceWidth;
            parentLayoutParams.height = Math.round(deviceWidth * SIXTEEN_X_NINE);
        }
    }

    /**
     * method for setShopGridTilesCarddRatio where aspect ratio is 16:9
     *
     * @param holderView
     */
    public void setShopGridTilesCarddRatio(View holderView) {
        deviceWidth = DeviceUtility.getDeviceWidth(mContext);
        parentLayoutParams = holderView.getLayoutParams();
        if (mContext.getResources().getBoolean(R.bool.is_tablet_device)) {
            int orientation = CommonUtils.getScreenOrientation(mContext);
            switch (orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    // Both tablet orientations use the same integer formula; an orientation other
                    // than these two leaves the params unchanged.
                    deviceWidth = (deviceWidth - 334) / 2;
                    parentLayoutParams.width = deviceWidth;
                    parentLayoutParams.height = Math.round(deviceWidth * SIXTEEN_X_NINE);
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    deviceWidth = (deviceWidth - 334) / 2;
                    parentLayoutParams.width = deviceWidth;
                    parentLayoutParams.height = Math.round(deviceWidth * SIXTEEN_X_NINE);
                    break;
            }
        } else {
            // Phone example: (1080 − 160) / 2 = 460 wide and round(460 × 0.563) = 259 high.
            deviceWidth = (deviceWidth - 160) / 2;
            parentLayoutParams.width = deviceWidth;
            parentLayoutParams.height = Math.round(deviceWidth * SIXTEEN_X_NINE);
        }
    }

    /**
     * method for stickers grid display
     *
     * @param holderView
     */
    public void setStickersGridCardRatio(View holderView) {
        deviceWidth = DeviceUtility.getDeviceWidth(mContext);
        parentLayoutParams = holderView.getLayoutParams();
        if (mContext.getResources().getBoolean(R.bool.is_tablet_device)) {
            // Tablets fit six tiles per row and phones three, using integer division, e.g. (1080 −
            // 22) / 3 = 352 wide and round(352 × 0.85) = 299 high.
            deviceWidth = (deviceWidth - 40) / 6;
            parentLayoutParams.width = deviceWidth;
            parentLayoutParams.height = Math.round(deviceWidth * STICKER_GRID_X_THREE);


        } else {
            deviceWidth = (deviceWidth - 22) / 3;
            parentLayoutParams.width = deviceWidth;
            parentLayoutParams.height = Math.round(deviceWidth * STICKER_GRID_X_THREE);

        }
    }

    public void setCustomAdCardRatio(View holderView, boolean isParent, String screenName) {
        deviceWidth = DeviceUtility.getDeviceWidth(mContext);
        parentLayoutParams = holderView.getLayoutParams();
        int doublePadding = (int) mContext.getResources().getDimension(R.dimen.padding_xs) * 4;
        // Ad cards always use the padded width; tablets get a 16:9 height and phones a square.
        deviceWidth = deviceWidth - (doublePadding);
        parentLayoutParams.width = deviceWidth;
        if (mContext.getResources().getBoolean(R.bool.is_tablet_device)) {
            parentLayoutParams.height = Math.round(deviceWidth * SIXTEEN_X_NINE);
        } else {
            parentLayoutParams.height = Math.round(deviceWidth);
        }
    }

    /**
     * method for playerviewsize in tablet landscape mode
     *
     * @param layout
     * @param viewGroup
     */
    public void setTabletLandscapePlayerDimension(View layout, View viewGroup) {
        deviceWidth = DeviceUtility.getDeviceWidth(mContext);
        deviceHeight = DeviceUtility.getDeviceHeight(mContext);

        ViewGroup.LayoutParams playerCardParent = viewGroup.getLayoutParams();
        // The container takes 0.48 of the screen height at full width, e.g. 1600 gives 768.
        playerCardParent.height = Math.round(deviceHeight * ZERO_DOT_FOUR_EIGHT);
        playerCardParent.width = deviceWidth;


        ViewGroup.LayoutParams playerParams = layout.getLayoutParams();

        // The player's width is derived from its height at 16:9, e.g. 768 × 1.78 ≈ 1367.
        playerParams.width = Math.round(playerCardParent.height * NINE_X_SIXTEEN);
        playerParams.height = playerCardParent.height;


        layout.requestLayout();
        viewGroup.requestLayout();
    }

    public void setQuizForegroundVideoImageHeight(View viewGroup) {
        deviceWidth = DeviceUtility.getDeviceWidth(mContext);
        deviceHeight = DeviceUtility.getDeviceHeight(mContext);
        // The shorter screen side is used, so landscape sizing follows the height, e.g. 1920 ×
        // 1200 uses 1200.
        if (deviceWidth > deviceHeight) {
            deviceWidth = deviceHeight;
        }
        parentLayoutParams = viewGroup.getLayoutParams();
        if (mContext.getResources().getBoolean(R.bool.is_tablet_device)) {
            int doublePadding = (int) mContext.getResources().getDimension(R.dimen.padding_xs) * 4;
            // Only the width loses the padding on tablets; the height below still uses the
            // unpadded side, e.g. round(1200 × 0.563) = 676.
            parentLayoutParams.width = deviceWidth - doublePadding;
        } else {
            parentLayoutParams.width = deviceWidth;
        }

        parentLayoutParams.height = Math.round(deviceWidth * SIXTEEN_X_NINE);
        viewGroup.requestLayout();
    }
}
