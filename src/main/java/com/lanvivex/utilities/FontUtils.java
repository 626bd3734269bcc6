/*
 * Caches Typeface objects by file name, so each font under the fonts asset folder is created once
 * per process. The name "raw", in any case, maps to the default typeface instead of an asset.
 */
package com.lanvivex.utilities;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import java.util.HashMap;

public final class FontUtils {

    /**
     * Shared by all callers, with entries never removed; the first call for a name pays the cost
     * of creating its typeface.
     */
    private static final HashMap<String, Typeface> TYPEFACE_HASH_MAP = new HashMap<>();
    private static final String FONT_DIR = "fonts/";
    private static final String TAG = FontUtils.class.getName();

    private FontUtils() {

    }

    public static Typeface fromAsset(Context context, String fontFileName) {
        // A null name skips loading, and the get below then returns null. For example, "x.ttf" is
        // loaded from "fonts/x.ttf" on the first call and taken from the cache after that.
        if (!TYPEFACE_HASH_MAP.containsKey(fontFileName) && fontFileName != null) {
            LoggerUtils.d(TAG, "Loading font for first time: " + fontFileName);
            if (fontFileName.equalsIgnoreCase("raw")) {
                TYPEFACE_HASH_MAP.put(fontFileName, Typeface.DEFAULT);
            } else {
                TYPEFACE_HASH_MAP.put(fontFileName, Typeface.createFromAsset(context.getAssets(), FONT_DIR + fontFileName));
            }
        }

        return TYPEFACE_HASH_MAP.get(fontFileName);
    }

    /**
     * Resolves a color resource through ContextCompat.
     */
    public static int getColor(Context context,int resID){
        return ContextCompat.getColor(context,resID);
    }
}
