package authorising.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public final class SpacerHelper {
    // Vertical spacer of the given height in dp.
    public static void spacer(float height, Modifier.Companion companion, Composer composer, int changed) {
        // Only the height is constrained. changed goes unmodified to Spacer as its Compose change
        // flags.
        SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(height)), composer, changed);
    }
}
