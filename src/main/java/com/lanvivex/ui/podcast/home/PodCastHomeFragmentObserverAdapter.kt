/*
 * Wraps a Kotlin function as a LiveData Observer and passes each changed value straight to it.
 * Equality and hashing follow the wrapped function, so two adapters around the same function
 * compare equal.
 */
package com.lanvivex.ui.podcast.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PodCastHomeFragmentObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(p1: Any?) {
        function.invoke(p1)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
