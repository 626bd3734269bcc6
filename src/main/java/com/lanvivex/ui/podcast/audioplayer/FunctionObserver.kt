package com.lanvivex.ui.podcast.audioplayer

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Responsible for wrapping functions as Observers,
 * to allow the use of lambdas in LiveData
 * also allows them to be removed like normal Observers.
 */
class FunctionObserver<T>(
        private val function: (T?) -> Unit)
    : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equality and hash follow the wrapped lambda, so a new wrapper around the same lambda matches
     * in LiveData.removeObserver.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Observer<*> -> other is FunctionAdapter && this.functionDelegate == other.functionDelegate
            else -> false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
