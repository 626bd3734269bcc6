package app.eventdetails.ui;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.ranges.RangesKt;

public final class ColorUtils {
    // Scales the red, green and blue channels to 80% and keeps alpha unchanged.
    public static final long darken(long color) {
        int argb = ColorKt.toArgb_8_81llA(color);
        // Casts truncate: 201 becomes 160 rather than 161, and 255 becomes 204.
        float factor = 0.8f;
        float r = RangesKt.coerceIn((argb >> 16 & 0xFF) * factor, 0f, 255f);
        float g = RangesKt.coerceIn((argb >> 8 & 0xFF) * factor, 0f, 255f);
        int bb = (int) RangesKt.coerceIn((argb & 0xFF) * factor, 0f, 255f);

        // Keeps the full top byte, including the sign bit, as alpha.
        int alpha = argb & ~0xFFFFFF;
        int rr = (int) r;
        int gg = (int) g;

        return ColorKt.Color(bb | (alpha | rr << 16 | gg << 8));
    }
}
