/*
 * Wraps a Kotlin function as a LiveData Observer that passes each changed value to it. Equality
 * and hash code come from the wrapped function, so two adapters around the same function compare
 * equal.
 */
package com.lanvivex.ui.podcast.video

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class PodCastVideoActivityObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(obj: Any?) {
        function.invoke(obj)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> =
        function

    override operator fun equals(other: Any?): Boolean {
        var isSameFunction = true
        if (!(other is Observer<*> && other is FunctionAdapter)) {
            return false
        }
        // Any Observer that is also a FunctionAdapter can match, as long as its delegate function
        // is equal.
        if (getFunctionDelegate() != other.getFunctionDelegate()) {
            isSameFunction = false
        }
        return isSameFunction
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
