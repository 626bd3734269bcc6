/*
 * Shows either the daily streaks milestone or the level-up dialog, chosen by a static flag on
 * NowFragment, passing the application instance to the database operations singleton.
 */
package com.lanvivex.ui.appalert

import com.lanvivex.application.ManUApplication
import com.lanvivex.database.DatabaseOperations
import com.lanvivex.ui.fragment.NowFragment

fun showDailyStreaksOrLevelUp() {
    if (NowFragment.IS_DAILY_STREAKS_AVAILABLE) {
        DatabaseOperations.getInstance()
            .showDailyStreaksMileStone(ManUApplication.getInstance())
    } else {
        DatabaseOperations.getInstance().showLevelUpGamificationDialog(ManUApplication.getInstance())
    }
}
