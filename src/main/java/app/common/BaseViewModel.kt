/*
 * Runs view model work on the IO dispatcher in viewModelScope and sends any uncaught exception
 * through an inner handler to the subclass's handleError.
 */
package app.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseViewModel: ViewModel() {
    /**
     * The job is cancelled along with viewModelScope, and cancellation does not count as a
     * failure, so it never reaches handleError.
     */
    fun launchSafely(action: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            action()
        }
    }

    val exceptionHandler = ExceptionHandler()


    /**
     * Registered under the CoroutineExceptionHandler key so launch routes uncaught failures here.
     */
    inner class ExceptionHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            handleError(exception)
        }

    }

    abstract fun handleError(e: Throwable)




}
