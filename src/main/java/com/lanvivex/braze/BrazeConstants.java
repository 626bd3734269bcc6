/*
 * Holds the string keys, preference names and container ids shared by the Braze code. It also
 * picks which storage permissions to request for the running Android version, and reads the
 * app_logging feature flag on a background thread into showGalroTroShareIcon. Only permissions()
 * and enablingCustomLoginFeature contain logic. Every field is a constant except
 * showGalroTroShareIcon and the two permission arrays, which are mutable statics.
 */
package com.lanvivex.braze;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import com.braze.Braze;
import com.braze.models.FeatureFlag;
import com.lanvivex.utilities.LoggerUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BrazeConstants {
    public static final String BrazeTitle = "BrazeTitle";
    public static final String BrazeDescription = "BrazeDescription";
    public static final String BrazeUpsell = "BrazeUpsell";
    public static final String RemoveUpsell = "RemoveUpsell";
    public static final String BrazeUpsellCard = "BrazeUpsellCard";
    public static final String BrazeUpsellColor = "BrazeUpsellColor";
    public static final String BrazeImageUrl = "BrazeImageUrl";
    public static final String BrazeDeepLinkUrl = "BrazeDeepLinkUrl";
    public static final String BrazeClickText = "BrazeClickText";
    public static final String BrazeCardPosition = "BrazeCardPosition";
    public static final String Brazecard_name = "Brazecard_name";
    public static final String BrazeCardType = "BrazeCardType";
    public static final String hideBrazeUpsell = "hideBrazeUpsell";
    public static final String HideBrazeFromLive = "HideBrazeFromLive";
    public static final String Brazecreated = "Brazecreated";

    /**
     * Holds the four-letter text "null", not a Java null reference; TemplateContentCards rejects
     * that same text as a title.
     */
    public static final String card_global_enpty = "null";
    /**
     * card_content_status and content_status hold the same text, as do container_type and
     * BRAZE_CONTAINER_TYPE, so either name of a pair matches the same key.
     */
    public static final String card_content_status = "content_status";
    public static final String card_name = "card_name";
    public static final String card_title = "tt";
    public static final String card_title_style = "title_style";
    public static final String card_title_highlight = "title_highlight";
    public static final String card_message_style = "message_style";
    public static final String card_message_highlight = "message_highlight";
    public static final String card_description = "ds";
    public static final String card_background_colour = "background_colour";
    public static final String card_imageUrl = "i";
    public static final String card_deeplinkUrl = "u";
    public static final String card_deeplinkTitle = "dm";
    public static final String card_link2_Code = "link2_code";
    public static final String card_link2_url = "link2_url";
    public static final String card_link2_text = "link2_text";
    public static final String container_type = "container_type";
    public static final String content_status ="content_status";
    public static final String BRAZE_CARD_P ="card_priority";
    public static final String BRAZE_ALWAYS_SHOW ="always_show";
    /**
     * TemplateContentCards passes this id as its filter value and also saves the same literal
     * under the BrazeCardPosition preference.
     */
    public static final String BRAZE_CONTAINER_UN ="united-now-2nd-card";

    public static final int BRAZE_ITEM_ADD =5;

    public static final String BRAZE_CONTAINER_TYPE = "container_type";

    /**
     * Each container id here is paired with a rotation preference name: MyUnited, MUTV and, for
     * BRAZE_CONTAINER_UN, BRAZE_RORATION_UN.
     */
    public static final String BRAZE_CONTAINER_MYUNITED = "myunited-above-pred";
    public static final String BRAZE_RORATION_MYUNITED ="CardRotationPrefsMyUnited";

    public static final String BRAZE_CONTAINER_MUTV = "mutv-after-1st-card";
    public static final String BRAZE_RORATION_MUTV = "CardRotationPrefsMUTV";

    public static final String BRAZE_RORATION_UN = "CardRotationPrefsUnitedNow";
    /**
     * Starts with a question mark, so appending it gives a well-formed query on a URL that has no
     * query part yet.
     */
    public static final String URLEXTRAADDDEDVALUE  ="?abDeepLink=true";
    public static final String BRAZE_HIDE_CMS = "hidebrazefromapp_b";
    public static final long Hide_HTML_INAPP =300L;
    /**
     * Starts false and is rewritten only by the background task in enablingCustomLoginFeature, so
     * code that reads it right after that call can still see the old value.
     */
    public static boolean showGalroTroShareIcon = false;


    /**
     * The array for devices below API 33; permissions() returns this array itself rather than a
     * copy, so changing an element changes it for every later caller.
     */
    public static String[] storage_permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    public static String[] storage_permissions_33 = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO
    };
    /**
     * Chooses by SDK level: on API 33 (TIRAMISU) or later, e.g. SDK 34, it returns the three
     * media-read permissions; on SDK 30 it returns the external-storage read and write pair.
     */
    public static String[] permissions() {
        String[] p;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            p = storage_permissions_33;
        } else {
            p = storage_permissions;
        }
        return p;

    }

    /**
     * Returns at once, because the flag is read on a new single-thread executor. shutdown() only
     * refuses new tasks and lets the queued one finish before the thread ends. The impression for
     * app_logging is logged on every call, whether the flag is on or not.
     */
    public static void enablingCustomLoginFeature(Activity mContext) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            FeatureFlag featureFlag = Braze.Companion.getInstance(mContext).getFeatureFlag("app_logging");
            Braze.Companion.getInstance(mContext).logFeatureFlagImpression("app_logging");
            LoggerUtils.d("FeatureFlag", ".."+featureFlag+"...production");
            // A null flag counts as off, so showGalroTroShareIcon becomes true only when Braze
            // returns the flag and reports it enabled.
            if (featureFlag != null && featureFlag.getEnabled()) {
                BrazeConstants.showGalroTroShareIcon = true;
            } else {
                LoggerUtils.d("FeatureFlag", ".."+featureFlag+"inside...production");
                BrazeConstants.showGalroTroShareIcon = false;
            }
        });
        executor.shutdown();
    }
}
