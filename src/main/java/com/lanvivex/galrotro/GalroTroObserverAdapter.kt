/*
 * Wraps a function as a LiveData Observer whose equality and hash follow the wrapped function, so
 * two adapters around the same function count as one observer when added or removed.
 */
package com.lanvivex.galrotro

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each change to the wrapped function
internal class GalroTroObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
           // Equal to any Observer that is also a FunctionAdapter with an equal delegate.
           return (other is Observer<*> && other is FunctionAdapter &&
                   getFunctionDelegate() == other.getFunctionDelegate())

    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
