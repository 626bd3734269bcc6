/*
 * Holds an alert response string for an alert screen, null until set.
 */
package com.lanvivex.ui.appalert

import androidx.lifecycle.ViewModel

class AppAlertViewModel : ViewModel() {
    var appAlertResponse: String? = null
}
