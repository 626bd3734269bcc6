/*
 * Renders the close icon as the body of a composable lambda. It loads the close_event_details_icon
 * drawable through Coil's async painter and draws it with an empty content description.
 * ComposableSingletons wraps INSTANCE.
 */
package beldavex;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import coil3.compose.SingletonAsyncImagePainterKt;

import com.galrotro.emea.sdk.AppResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconContent implements Function2 {
    public static final CloseIconContent INSTANCE = new CloseIconContent();

    @Override
    public Object invoke(Object p1, Object p2) {
        // Adapts the generic Function2 call by unboxing the change flags through Number and
        // returning Unit.
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // If the low two bits of the flags equal 2 and the composer allows skipping, the earlier
        // output is kept and nothing is drawn.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1808287108, i, -1, "com.galrotro.emea.sdk.presentation.screen.events.beldavex.ComposableSingletons$SeasonTicketExpandedKt.lambda-1.<anonymous> (SeasonTicketExpanded.kt:94)");
        }
        ImageKt.Image(SingletonAsyncImagePainterKt.rememberAsyncImagePainter_19ie5dc(Integer.valueOf(AppResources.drawable.close_event_details_icon), null, null, null, 0, composer, 0, 30), "", null, null, null, 0.0f, null, composer, 48, 124);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
