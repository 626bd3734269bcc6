/*
 * Keeps screen state in a state flow, and dispatch hands the current state and the event to
 * reduce, which must set any new state itself.
 */
package app.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

abstract class MviStore<S: UiState, E: UiEvent>(coroutineScope: CoroutineScope, initialStateValue: S) {
    val scope: CoroutineScope = coroutineScope
    val stateFlow: MutableStateFlow<S> = MutableStateFlow(initialStateValue)
    /**
     * It has no replay or buffer, so an effect emitted while nothing collects is dropped.
     */
    val eventFlow: MutableSharedFlow<UiEffect> = MutableSharedFlow()

    abstract fun reduce(state: S, event: E)

    fun dispatch(event: E) {
        reduce(stateFlow.value, event)
    }
}
