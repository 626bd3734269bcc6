/*
 * Publishes int resource ids for drawables, fonts and strings as static fields of three nested
 * classes, so callers pass a name such as AppResources.string.general_error_title instead of a
 * literal number. Nothing runs here beyond field initialisation, and the classes only hold values.
 * The ids share one numbering with the other resource-id classes of the program: the drawable
 * 2131230859 here sits right beside 2131230860 in the wallet button class. Within each nested
 * class the values rise in the same order as the alphabetically sorted field names.
 */
package com.galrotro.emea.sdk;

/**
 * Private constructors here and in every nested class stop the holders from being instantiated, so
 * they are reached only through their static fields.
 */
public final class AppResources {
    private AppResources() {
    }

    /**
     * Values run from 2131230859 to 2131231600, with gaps between prefix groups, so an id cannot
     * be computed from its neighbour's.
     */
    public static final class drawable {
        /**
         * A non-final static int is not a compile-time constant, so it cannot be a switch case
         * label, and callers read its current value at run time instead of having it inlined.
         */
        public static int accessible_seat_icon = 2131230859;
        public static int authorise_device_picture = 2131230896;
        public static int close_event_details_icon = 2131230968;
        public static int close_screen_icon = 2131230969;
        public static int downloaded_icon = 2131231018;
        public static int event_details_header_downloaded_icon = 2131231020;
        public static int expanded_ticket_downloaded_icon = 2131231102;
        public static int expanded_ticket_info_icon = 2131231103;
        public static int general_error_icon = 2131231108;
        public static int header_back_button = 2131231112;
        public static int ic_powered_by_galrotro = 2131231306;
        /**
         * The twelve ic_weather_* ids run consecutively from 2131231318 to 2131231329, yet no code
         * here maps a condition to an offset, so each one is read by its own name.
         */
        public static int ic_weather_clear_night = 2131231318;
        public static int ic_weather_clear_skies = 2131231319;
        public static int ic_weather_cloudy = 2131231320;
        public static int ic_weather_fog = 2131231321;
        public static int ic_weather_hail = 2131231322;
        public static int ic_weather_partly_cloudy = 2131231323;
        public static int ic_weather_partly_sunny = 2131231324;
        public static int ic_weather_rain = 2131231325;
        public static int ic_weather_sleet = 2131231326;
        public static int ic_weather_snow = 2131231327;
        public static int ic_weather_thunderstorm = 2131231328;
        public static int ic_weather_windy = 2131231329;
        /**
         * 2131231499 is one below 2131231500, the first node_modules_* drawable in the muclubapp
         * ResourceIds class, another sign that both classes draw on one id range.
         */
        public static int no_upcoming_tickets_picture = 2131231499;
        public static int not_available_barcode_background = 2131231523;
        public static int ticket_info_icon = 2131231600;

        private drawable() {
        }
    }

    /**
     * Six ids, one per weight, consecutive from 2131296264 to 2131296269.
     */
    public static final class font {
        public static int roobert_bold = 2131296264;
        public static int roobert_heavy = 2131296265;
        public static int roobert_light = 2131296266;
        public static int roobert_medium = 2131296267;
        public static int roobert_regular = 2131296268;
        public static int roobert_semibold = 2131296269;

        private font() {
        }
    }

    /**
     * Ids climb with the field names, and each prefix forms an unbroken run; for example,
     * event_details_* takes the 18 values from 2131951810 to 2131951827.
     */
    public static final class string {
        public static int buy_tickets_button = 2131951657;
        public static int close_button_description = 2131951745;
        public static int competition_logo_description = 2131951782;
        public static int current_weather = 2131951785;
        public static int event_details_accessible_seat_icon_description = 2131951810;
        public static int event_details_accessible_seat_title = 2131951811;
        public static int event_details_barcode_image_description = 2131951812;
        public static int event_details_distribute_button = 2131951813;
        public static int event_details_donate_button = 2131951814;
        public static int event_details_downloaded_to_app_title = 2131951815;
        public static int event_details_entrance_title = 2131951816;
        public static int event_details_forward_button = 2131951817;
        public static int event_details_multiple_tickets_title = 2131951818;
        public static int event_details_price_title = 2131951819;
        public static int event_details_row_title = 2131951820;
        public static int event_details_seat_title = 2131951821;
        public static int event_details_section_title = 2131951822;
        public static int event_details_sell_button = 2131951823;
        public static int event_details_single_ticket_title = 2131951824;
        public static int event_details_tariff_title = 2131951825;
        public static int event_details_ticket_info_icon_description = 2131951826;
        public static int event_details_ticket_owner_title = 2131951827;
        /**
         * The three general_error_* ids are consecutive, 2131951899 to 2131951901, so button,
         * description and title sit next to one another.
         */
        public static int general_error_button = 2131951899;
        public static int general_error_description = 2131951900;
        public static int general_error_title = 2131951901;
        public static int google_wallet_app_not_installed_error_message = 2131951909;
        public static int google_wallet_generic_error_message = 2131951910;
        public static int guest_team_logo_description = 2131951911;
        public static int hiding_tickets_placeholder_first_description = 2131951914;
        public static int hiding_tickets_placeholder_second_description = 2131951915;
        public static int hiding_tickets_placeholder_title = 2131951916;
        public static int home_team_logo_description = 2131951917;
        public static int loading_indicator = 2131951926;
        public static int my_events_screen_title = 2131952133;
        public static int no_past_events_found = 2131952138;
        public static int no_upcoming_tickets_description = 2131952139;
        public static int no_upcoming_tickets_image_description = 2131952140;
        public static int no_upcoming_tickets_title = 2131952141;
        public static int past_events_button = 2131952155;
        public static int past_events_screen_title = 2131952156;
        public static int powered_by_galrotro = 2131952161;
        /**
         * The run recall_distribution_request_* (2131952168 to 2131952171) is followed directly by
         * request_user_consent_* (2131952172 to 2131952178), so a bare id does not show which
         * group it belongs to.
         */
        public static int recall_distribution_request_button = 2131952168;
        public static int recall_distribution_request_dialog_description = 2131952169;
        public static int recall_distribution_request_dialog_title = 2131952170;
        public static int recall_distribution_request_failed_message = 2131952171;
        public static int request_user_consent_agreement = 2131952172;
        public static int request_user_consent_cancel_button = 2131952173;
        public static int request_user_consent_close_button_description = 2131952174;
        public static int request_user_consent_confirm_button = 2131952175;
        public static int request_user_consent_description = 2131952176;
        public static int request_user_consent_picture_description = 2131952177;
        public static int request_user_consent_title = 2131952178;
        public static int resale_requested_header = 2131952179;
        public static int unauthorised_description = 2131952218;
        public static int unauthorised_picture_description = 2131952219;
        public static int unauthorised_title = 2131952220;
        public static int up_next_event_banner_title = 2131952221;
        public static int weather_on = 2131952223;
        /**
         * The seven withdraw_resale_request_* ids fill 2131952224 to 2131952230 without a gap, and
         * _description_for sits between _description and _title in both name and value order.
         */
        public static int withdraw_resale_request_button = 2131952224;
        public static int withdraw_resale_request_dialog_cancel_button = 2131952225;
        public static int withdraw_resale_request_dialog_confirm_button = 2131952226;
        public static int withdraw_resale_request_dialog_description = 2131952227;
        public static int withdraw_resale_request_dialog_description_for = 2131952228;
        public static int withdraw_resale_request_dialog_title = 2131952229;
        public static int withdraw_resale_request_failed_message = 2131952230;

        private string() {
        }
    }
}
