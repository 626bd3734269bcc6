/*
 * Wraps a function as a LiveData observer that passes each changed value straight to it.
 */
package com.lanvivex.ui.nextgen.predictions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FirstScorerObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode both follow the wrapped function, so two adapters around the same
     * function count as the same observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
