/*
 * Gives the app's int resource ids, sorted into nine nested classes named for resource kinds:
 * array, bool, color, drawable, integer, mipmap, raw, string and style. Each class is only a
 * namespace of non-final static int fields, and every holder has a private constructor, so nothing
 * is instantiated. The kinds occupy ranges that do not overlap and that rise in declaration order,
 * from array at 2130903043 up to style at 2132017912. Some ids recur in other classes of the
 * program, such as string.app_name at 2131951649.
 */
package com.mu.muclubapp;

public final class ResourceIds {
    private ResourceIds() {}

    /**
     * The only array id; at 2130903043 it lies below every other group in this class.
     */
    public static final class array {
        public  static  int  com_braze_internal_sdk_metadata = 2130903043;
        private array() {}
    }

    /**
     * Three consecutive ids from 2131034114 to 2131034116.
     */
    public static final class bool {
        public static int com_braze_firebase_cloud_messaging_registration_enabled = 2131034114;
        public static int com_braze_handle_push_deep_links_automatically = 2131034115;
        public static int com_braze_sdk_authentication_enabled = 2131034116;
        private bool() {}
    }

    /**
     * Ids rise with the names but jump from 2131099724 to 2131099830, and again to 2131100508 for
     * notification_icon_color.
     */
    public static final class color {
        public  static  int  colorPrimary = 2131099723;
        public  static  int  colorPrimaryDark = 2131099724;
        /**
         * Each of these four background colours pairs by name with one quick-action group in
         * mipmap: fixtures, mutv, store and tickets.
         */
        public  static  int  ic_quick_action_fixtures_background_color = 2131099830;
        public  static  int  ic_quick_action_mutv_background_color = 2131099831;
        public  static  int  ic_quick_action_store_background_color = 2131099832;
        public  static  int  ic_quick_action_tickets_background_color = 2131099833;
        public  static  int  iconBackground = 2131099834;
        public static int notification_icon_color = 2131100508;
        public  static  int  splashscreen_background = 2131100524;
        private color() {}
    }

    /**
     * The 31 assets_* ids run without a gap from 2131230865 to 2131230895, and the 23
     * node_modules_* ids run from 2131231500 to 2131231522.
     */
    public static final class drawable {
        public  static  int  assets_crest = 2131230865;
        public  static  int  assets_icons_headerlogo = 2131230866;
        public  static  int  assets_icons_headerlogodark = 2131230867;
        public  static  int  assets_images_jerseyback = 2131230868;
        public  static  int  assets_images_manutv_epgherofallback = 2131230869;
        public  static  int  assets_images_onboarding_account = 2131230870;
        public  static  int  assets_images_onboarding_allset = 2131230871;
        public  static  int  assets_images_onboarding_favouriteplayer = 2131230872;
        public  static  int  assets_images_onboarding_mens = 2131230873;
        public  static  int  assets_images_onboarding_nointernet = 2131230874;
        public  static  int  assets_images_onboarding_notifications = 2131230875;
        public  static  int  assets_images_onboarding_womens = 2131230876;
        public  static  int  assets_images_predictions_benjaminsesko = 2131230877;
        public  static  int  assets_images_predictions_brunofernandes = 2131230878;
        public  static  int  assets_images_predictions_bryanmbeumo = 2131230879;
        public  static  int  assets_images_predictions_ellatoone = 2131230880;
        public  static  int  assets_images_predictions_jesspark = 2131230881;
        public  static  int  assets_images_predictions_mayaletissier = 2131230882;
        public  static  int  assets_images_predictions_mensteampredictions = 2131230883;
        public  static  int  assets_images_predictions_womensteampredictions = 2131230884;
        public  static  int  assets_placeholder_background = 2131230885;
        public  static  int  assets_placeholder_background16x9 = 2131230886;
        public  static  int  assets_placeholder_crestfallback = 2131230887;
        public  static  int  assets_placeholder_fallback16x9 = 2131230888;
        public  static  int  assets_placeholder_fallback1x1 = 2131230889;
        public  static  int  assets_placeholder_fallback3x4 = 2131230890;
        public  static  int  assets_placeholder_playermale = 2131230891;
        public  static  int  assets_placeholder_predictionsbanner = 2131230892;
        public  static  int  assets_splash = 2131230893;
        public  static  int  assets_splashsensitive = 2131230894;
        public  static  int  assets_watermark1 = 2131230895;
        public  static  int  ic_launcher_background = 2131231161;
        public  static  int  node_modules_exporouter_assets_arrow_down = 2131231500;
        public  static  int  node_modules_exporouter_assets_error = 2131231501;
        public  static  int  node_modules_exporouter_assets_file = 2131231502;
        public  static  int  node_modules_exporouter_assets_forward = 2131231503;
        public  static  int  node_modules_exporouter_assets_pkg = 2131231504;
        public  static  int  node_modules_exporouter_assets_sitemap = 2131231505;
        public  static  int  node_modules_exporouter_assets_unmatched = 2131231506;
        /**
         * Each navigator path gets five consecutive ids for backicon, backiconmask, clearicon,
         * closeicon and searchicon: bottomtabs 2131231507 to 2131231511, materialtoptabs
         * 2131231512 to 2131231516, and nativestack 2131231517 to 2131231521.
         */
        public  static  int  node_modules_reactnavigation_bottomtabs_node_modules_reactnavigation_elements_lib_module_assets_backicon = 2131231507;
        public  static  int  node_modules_reactnavigation_bottomtabs_node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 2131231508;
        public  static  int  node_modules_reactnavigation_bottomtabs_node_modules_reactnavigation_elements_lib_module_assets_clearicon = 2131231509;
        public  static  int  node_modules_reactnavigation_bottomtabs_node_modules_reactnavigation_elements_lib_module_assets_closeicon = 2131231510;
        public  static  int  node_modules_reactnavigation_bottomtabs_node_modules_reactnavigation_elements_lib_module_assets_searchicon = 2131231511;
        public  static  int  node_modules_reactnavigation_materialtoptabs_node_modules_reactnavigation_elements_lib_module_assets_backicon = 2131231512;
        public  static  int  node_modules_reactnavigation_materialtoptabs_node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 2131231513;
        public  static  int  node_modules_reactnavigation_materialtoptabs_node_modules_reactnavigation_elements_lib_module_assets_clearicon = 2131231514;
        public  static  int  node_modules_reactnavigation_materialtoptabs_node_modules_reactnavigation_elements_lib_module_assets_closeicon = 2131231515;
        public  static  int  node_modules_reactnavigation_materialtoptabs_node_modules_reactnavigation_elements_lib_module_assets_searchicon = 2131231516;
        public  static  int  node_modules_reactnavigation_nativestack_node_modules_reactnavigation_elements_lib_module_assets_backicon = 2131231517;
        public  static  int  node_modules_reactnavigation_nativestack_node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 2131231518;
        public  static  int  node_modules_reactnavigation_nativestack_node_modules_reactnavigation_elements_lib_module_assets_clearicon = 2131231519;
        public  static  int  node_modules_reactnavigation_nativestack_node_modules_reactnavigation_elements_lib_module_assets_closeicon = 2131231520;
        public  static  int  node_modules_reactnavigation_nativestack_node_modules_reactnavigation_elements_lib_module_assets_searchicon = 2131231521;
        /**
         * 2131231522 is followed directly by
         * AppResources.drawable.not_available_barcode_background at 2131231523, so ids from both
         * classes interleave in one range.
         */
        public  static  int  node_modules_stadionhqv3_gamificationreactnative_dist_components_predictorlineup_assets_pitchfootballmaster = 2131231522;
        /**
         * notification_icon at 2131231531 pairs by name with color.notification_icon_color.
         */
        public static int notification_icon = 2131231531;
        public  static  int  rn_edit_text_material = 2131231589;
        public  static  int  splashscreen_logo = 2131231598;
        private drawable() {}
    }

    /**
     * The two session-related ids are consecutive, while react_native_dev_server_port stands apart
     * at 2131427407.
     */
    public static final class integer {
        public static int com_braze_session_timeout = 2131427334;
        public static int com_braze_trigger_action_minimum_time_interval_seconds = 2131427335;

        public  static  int  react_native_dev_server_port = 2131427407;
        private integer() {}
    }

    /**
     * Fifteen consecutive ids from 2131755008 to 2131755022: first the launcher triple, then one
     * triple per quick action, each given as plain, _foreground and _round.
     */
    public static final class mipmap {
        public  static  int  ic_launcher = 2131755008;
        public  static  int  ic_launcher_foreground = 2131755009;
        public  static  int  ic_launcher_round = 2131755010;
        public  static  int  ic_quick_action_fixtures = 2131755011;
        public  static  int  ic_quick_action_fixtures_foreground = 2131755012;
        public  static  int  ic_quick_action_fixtures_round = 2131755013;
        public  static  int  ic_quick_action_mutv = 2131755014;
        public  static  int  ic_quick_action_mutv_foreground = 2131755015;
        public  static  int  ic_quick_action_mutv_round = 2131755016;
        public  static  int  ic_quick_action_store = 2131755017;
        public  static  int  ic_quick_action_store_foreground = 2131755018;
        public  static  int  ic_quick_action_store_round = 2131755019;
        public  static  int  ic_quick_action_tickets = 2131755020;
        public  static  int  ic_quick_action_tickets_foreground = 2131755021;
        public  static  int  ic_quick_action_tickets_round = 2131755022;
        private mipmap() {}
    }

    /**
     * keep is the only raw id, at 2131886085.
     */
    public static final class raw {
        public  static  int  keep = 2131886085;
        private raw() {}
    }

    /**
     * Field order does not follow value order here: com_google_firebase_crashlytics_* at
     * 2131951748 and 2131951749 are declared after com_braze_api_key at 2131951750, so code must
     * pick fields by name and never by position.
     */
    public static final class string {
        /**
         * Same value, 2131951649, as app_name in both animation R_2 classes, so all three fields
         * hold one id and refer to one string.
         */
        public  static  int  app_name = 2131951649;
        public static int com_braze_api_key = 2131951750;
        public static int com_braze_custom_endpoint = 2131951751;
        public static int com_braze_firebase_cloud_messaging_sender_id = 2131951754;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951748;
        public static int com_google_firebase_crashlytics_version_control_info = 2131951749;
        public static int expo_runtime_version = 2131951881;
        public static int expo_splash_screen_resize_mode = 2131951882;
        public static int expo_splash_screen_status_bar_translucent = 2131951883;

        /**
         * The values in this block rise from 2131951898 to 2131952167, with project_id and
         * react_native_dev_server_ip far above the google_* group.
         */
        public  static  int  gcm_defaultSenderId = 2131951898;
        public  static  int  google_api_key = 2131951905;
        public  static  int  google_app_id = 2131951906;
        public  static  int  google_crash_reporting_api_key = 2131951907;
        public  static  int  google_storage_bucket = 2131951908;
        public  static  int  project_id = 2131952163;
        public  static  int  react_native_dev_server_ip = 2131952167;
        private string() {}
    }

    /**
     * AppTheme at 2132017165 and Theme_App_SplashScreen at 2132017912 are far apart, and the
     * corecommon class's Theme_PlayCore_Transparent at 2132018031 falls in the same style range.
     */
    public static final class style {
        public  static  int  AppTheme = 2132017165;

        public  static  int  Theme_App_SplashScreen = 2132017912;
        private style() {}
    }
}
