// Stand-in for the TestFairy SDK (com.testfairy), which no registry serves: accepts the call and records nothing.
package com.testfairy;

import android.content.Context;

public class TestFairy {
    public static void begin(Context context, String appToken) {
    }
}
