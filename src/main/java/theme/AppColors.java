package theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Color(long) reads each argument as a packed 32-bit ARGB value. Every final field must be
 * assigned exactly once in the static block below, or the class does not compile.
 */
public final class AppColors {
    public static final long PureWhite;
    public static final long PureBlack;
    public static final long Charcoal;
    public static final long MediumGray;
    public static final long Silver;
    public static final long Black;
    public static final long White;
    public static final long Gray;
    public static final long DarkGray;
    public static final long LightGray;
    public static final long SlateGray;
    public static final long Cream;

    public static final long Coral;
    public static final long LightYellow;
    public static final long Peach;

    static {
        // The fields are assigned in a different order from their declarations. Only the final
        // value of each field matters.
        PureWhite = ColorKt.Color(4294967295L);
        PureBlack = ColorKt.Color(4278190080L);
        Charcoal = ColorKt.Color(4279769112L);
        MediumGray = ColorKt.Color(4285953397L);
        Silver = ColorKt.Color(4292795867L);
        SlateGray = ColorKt.Color(4285427567L);
        Coral = ColorKt.Color(4294309364L);
        LightYellow = ColorKt.Color(4294506485L);
        Peach = ColorKt.Color(4294925129L);
        // Some colors are created but never stored.
        ColorKt.Color(4292477454L);
        ColorKt.Color(4286185736L);
        LightGray = ColorKt.Color(4290389542L);
        ColorKt.Color(4280054255L);
        Cream = ColorKt.Color(4281413937L);
        ColorKt.Color(4278939462L);
        Gray = ColorKt.Color(4294920762L);
        Black = ColorKt.Color(4294945956L);
        White = ColorKt.Color(4294898668L);
        DarkGray = ColorKt.Color(4290268416L);
    }
}
