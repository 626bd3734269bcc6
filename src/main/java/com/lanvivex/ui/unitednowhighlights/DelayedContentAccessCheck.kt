/*
 * Waits 1.5 seconds in the calling coroutine, then runs checkContentAccess on the main dispatcher,
 * so the check and any pause run on the main thread.
 */
package com.lanvivex.ui.unitednowhighlights

import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun StoriesUnitedNowActivity.delayedContentAccessCheck(
    position: Int,
    isSubscribed: Ref.ObjectRef<String>,
    isRegisterdUser: Ref.BooleanRef
) {
    delay(TimeUnit.MILLISECONDS.toMillis(1500)) // delay for 1.5 seconds
    // The Ref holders are read after the wait, so changes made to them during the delay are seen.
    withContext(Dispatchers.Main) {
        checkContentAccess(
            position,
            isSubscribed,
            isRegisterdUser
        )
    }
}
