/*
 * Keeps one shared composable lambda that wraps the event logo content. It is created once so
 * every composition reuses the same instance.
 */
package app.snake;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    /**
     * This key is the same number the content passes to traceEventStart.
     */
    public static final ComposableLambda eventLogosLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    -1084591338, false, EventLogoContent.INSTANCE);
}
