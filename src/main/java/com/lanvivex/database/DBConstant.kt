package com.lanvivex.database

/**
 * Names of the app's Room database.
 */
object DBConstant {
    /** File name of the database that AppDatabase opens. */
    const val DATABASE_NAME = "mu_app_database"
}
