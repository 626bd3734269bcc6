package theme;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.Shapes;
import androidx.compose.ui.unit.Dp;

public final class AppShapes {
    public static final Shapes shapes;

    static {
        // Shapes takes small, medium and large in that order. Small and medium get 8 dp corners,
        // large gets 16 dp.
        CornerBasedShape smallShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(8));
        shapes = new Shapes(smallShape, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(8)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(16)));
    }
}
