/*
 * A Compose Shape filling the triangle above the top-right to bottom-left diagonal, with its right
 * angle at the top-left.
 */
package app.shapes

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TopLeftTriangleShape: Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Generic(
            path = Path()
                .apply {
                    moveTo(0f, 0f) // Top-Left corner
                    lineTo(size.width, 0f) // Top-Right corner
                    // This edge is the hypotenuse; for a 100 by 50 size it runs from (100,0) to
                    // (0,50), and close() then adds the left side.
                    lineTo(0f, size.height) // Bottom-Left corner
                    close() // Completes the path
                }
        )
}
