/*
 * Holds one string id, app_name, equal to muclubapp's app_name value.
 */
package com.github.penfeizhou.animation.awebp;

public final class R_2 {
    private R_2() {}

    public static final class string {
        public  static  int  app_name = 2131951649;

        private string() {}
    }
}
