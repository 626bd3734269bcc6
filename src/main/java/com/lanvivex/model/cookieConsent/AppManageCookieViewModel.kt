/*
 * Holds a nullable switch state, starting false, inside a ViewModel.
 */
package com.lanvivex.model.cookieConsent

import androidx.lifecycle.ViewModel

class AppManageCookieViewModel : ViewModel() {

  var switchChecked: Boolean? = false

}
