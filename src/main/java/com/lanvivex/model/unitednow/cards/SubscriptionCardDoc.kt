/*
 * Holds a view type, a Doc, a position and a GetUserInfoObject for one card; type and position
 * default to -1.
 */
package com.lanvivex.model.unitednow.cards

import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.model.unitednow.Doc

data class SubscriptionCardDoc(
    var viewType: Int = -1,
    var doc: Doc? = null,
    var position: Int = -1,
    var getUserInfoObject: GetUserInfoObject? = null)
