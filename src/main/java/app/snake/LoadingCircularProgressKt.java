package app.snake;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import compose.AppModule;

import kotlin.Unit;

/**
 * Circular progress indicator inside a restart group, so it can recompose on its own.
 */
public final class LoadingCircularProgressKt {
    /**
     * Restart entry used by the recompose scope. OR-ing 1 into changed forces the body to run
     * instead of skipping.
     */
    public static final Unit LoadingCircularProgress(Modifier modifier,
                                                     int changed,
                                                     int flags,
                                                     Composer composer,
                                                     int changedInstance) {
        LoadingCircularProgressContent(modifier, RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, flags);
        return Unit.INSTANCE;
    }

    public static final void LoadingCircularProgressContent(Modifier modifier,
                                                            int changed,
                                                            Composer composer,
                                                            int flags) {
        Composer restartComposer = composer.startRestartGroup(1936720203);
        // Bit 0 of flags means the caller omitted modifier, so the default is used.
        int defaultMask = flags & 1;
        int bits = changed;
        // If the modifier is defaulted, mark it static (6). If the caller gave no change info, ask
        // the composer: 4 means changed, 2 means same.
        if (defaultMask != 0) {
            bits |= 6;
        } else if ((changed & 6) == 0) {
            bits = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        // Skip only when no parameter changed and the composer allows skipping.
        if ((bits & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (defaultMask != 0) {
                // The default is applied only when the body runs, never on a skipped pass.
                modifier = Modifier.Companion_2;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1936720203, bits, -1, "com.galrotro.emea.sdk.presentation.ui.LoadingCircularProgress (LoadingCircularProgress.kt:13)");
            }
            long startupTimestamp = AppModule.startupTimestamp;
            float strokeWidth = Dp.constructor_impl(4);
            ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(PaddingKt.padding_3ABfNKs(modifier, Dp.constructor_impl(1)), startupTimestamp, strokeWidth, 0L, 0, restartComposer, 384, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means there is nothing to restart, so no lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Captures the effective, possibly defaulted, modifier for restarts.
            Modifier modifier1 = modifier;
            scope.updateScope((nextComposer, nextChanged) -> LoadingCircularProgress(modifier1, changed, flags, nextComposer, nextChanged));
        }
    }
}
