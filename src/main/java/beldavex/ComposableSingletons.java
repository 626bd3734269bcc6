/*
 * Creates the close icon composable once, untracked, keyed by -1808287108, the same number
 * CloseIconContent uses for tracing.
 */
package beldavex;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableLambda closeIcon = ComposableLambdaKt.composableLambdaInstance(-1808287108, false, CloseIconContent.INSTANCE);
}
