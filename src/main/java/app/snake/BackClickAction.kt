/*
 * Forwards each invocation to the wrapped back callback unchanged.
 */
package app.snake

internal class BackClickAction(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
