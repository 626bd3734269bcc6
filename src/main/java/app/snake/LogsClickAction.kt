/*
 * Forwards each invocation to the wrapped logs callback unchanged.
 */
package app.snake

internal class LogsClickAction(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
