/*
 * Wraps a plain lambda as a LiveData Observer and passes each onChanged value to it. Equality and
 * hashing follow the wrapped function, so two adapters around the same lambda count as one
 * observer.
 */
package com.lanvivex.ui.podcast.epgschedule

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PodCastVideoEpisodeFragmentObserverAdapter(private val function: (t: Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(t: Any?) {
        function(t)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
