/*
 * Single-method callback interface; predictionDBSynced takes no arguments and returns nothing.
 */
package com.lanvivex.ui.nextgen.predictions

interface PredictionDBUpdatedListner {
    fun predictionDBSynced()
}
