/*
 * Always shows the level-up gamification dialog, passing the application instance to the database
 * operations singleton.
 */
package com.lanvivex.ui.appalert

import com.lanvivex.application.ManUApplication
import com.lanvivex.database.DatabaseOperations

fun showLevelUpGamification() {
    DatabaseOperations.getInstance().showLevelUpGamificationDialog(ManUApplication.getInstance())
}
