/*
 * Composable body that draws an empty Box of 76 dp by 76 dp, reached through the shared singleton
 * lambda. It reads the composer and change mask from its two untyped arguments and may skip
 * itself. When tracing is on, it wraps its work in trace start and end events under the same key.
 */
package app.snake;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EventLogoContent implements Function2 {
    public static final EventLogoContent INSTANCE = new EventLogoContent();

    @Override
    public final Object invoke(Object value, Object changedValue) {
        Composer composer = (Composer) value;
        int changed = ((Number) changedValue).intValue();
        // Skips only when the low two bits of the mask equal 2 and the composer allows skipping. A
        // mask of 6 gives 6 & 3 = 2 and can skip, while a mask of 7 gives 3 and always draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1084591338,
                    changed,
                    -1,
                    "com.galrotro.emea.sdk.presentation.ui.ComposableSingletons$EventLogosKt.lambda-1.<anonymous> (EventLogos.kt:19)");
        }
        // size_3ABfNKs sets width and height to the same Dp value, and 6 is passed to Box as its
        // change mask.
        BoxKt.Box(SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(76)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            // Closes the trace opened above, but only when tracing is still in progress.
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
