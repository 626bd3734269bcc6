/*
 * Wraps a lambda as a LiveData Observer that passes each value to it. Through FunctionAdapter,
 * equality and hash follow the wrapped lambda, so two adapters around the same lambda compare
 * equal.
 */
package com.lanvivex.ui.nextgen.predictions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class PredictionActivityObserverAdapter(
    private val function: (T: Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

}
