/*
 * Wraps a lambda as a LiveData Observer, passing each change to it. Equality and hash come from
 * the wrapped function, so two wrappers of the same lambda count as one observer.
 */
package com.lanvivex.ui.podcast.mlttabs

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/*Observer that forwards changes to a function and compares equal by that function*/
internal class MltFragmentObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
