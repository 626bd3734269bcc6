/*
 * Material shape set: 8 dp corners for small and medium, 16 dp for large.
 */
package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

object AppShapes {
    val shapes = Shapes(RoundedCornerShape(8.dp), RoundedCornerShape(8.dp), RoundedCornerShape(16.dp))
}
