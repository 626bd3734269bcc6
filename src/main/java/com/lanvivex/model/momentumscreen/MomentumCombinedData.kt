/*
 * Pairs momentum screen data with match day news; either part may be null.
 */
package com.lanvivex.model.momentumscreen

import com.lanvivex.model.unitednow.mainlisting.NewsListObject

class MomentumCombinedData (var momentumScreenModal: MomentumScreenModal?,var matchDayData : NewsListObject?) {
}
