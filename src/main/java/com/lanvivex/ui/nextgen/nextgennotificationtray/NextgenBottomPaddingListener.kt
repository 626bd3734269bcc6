/*
 * Callback contract for switching extra bottom padding on or off.
 */
package com.lanvivex.ui.nextgen.nextgennotificationtray

interface NextgenBottomPaddingListener {
    fun changeBottomPadding(addPadding:Boolean)
}
