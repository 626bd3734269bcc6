/*
 * Runnable that closes picture-in-picture mode through PIPUtils when posted.
 */
package com.lanvivex.managers.velmenix

import com.lanvivex.utilities.PIPUtils

class BrightcovePlayerClosePipRunnable: Runnable{
    override fun run() {
        PIPUtils.closePIPmodeIfAvailable()
    }

}
