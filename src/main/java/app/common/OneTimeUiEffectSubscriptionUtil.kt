/*
 * Lets a composable collect one-time effects from a shared flow.
 */
package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.SharedFlow

@Composable
fun<T: UiEffect> SharedFlow<T>.Subscribe(
    doWhenReceive: (T) -> Unit
) {
    // The key is fixed, so collection starts once and keeps the first callback, even if later
    // recompositions pass new lambdas.
    LaunchedEffect(key1 = true) {
        this@Subscribe.collect {
            doWhenReceive(it)
        }
    }
}
