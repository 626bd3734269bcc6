/*
 * Groups three drawable ids as non-final static ints; these values fall within the same range as
 * the app's other drawable ids.
 */
package com.google.wallet.button;

public final class R_2 {
    private R_2() {}

    public static final class drawable {
        public  static  int  add_to_googlewallet_button_content = 2131230860;
        public  static  int  badge_add_to_googlewallet_button_content = 2131230900;
        public  static  int  googlepay_button_background_image = 2131231111;
        private drawable() {}
    }
}
