/*
 * Adapts a one-argument function into a LiveData Observer. Equality and hashCode use the wrapped
 * function, so two adapters around one function match.
 */
package com.lanvivex.ui.shop

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ShopMainFragmentObserverAdapter internal constructor(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> &&
            other is FunctionAdapter) {
            this.getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    /**
     * Each emitted value, null included, is passed straight to the function.
     */
    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }
}
