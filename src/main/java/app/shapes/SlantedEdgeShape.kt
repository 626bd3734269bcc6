/*
 * Outlines a thin band from the top-right corner down to the left edge, 10 px wide at the top and
 * 50 px tall at the left. It ignores layoutDirection.
 */
package app.shapes

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class SlantedEdgeShape : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // For a 300x100 size, the points are (290,0), (300,0), (0,100) and (0,50).
        val path = Path().apply {
            moveTo(size.width - 10f, 0f)
            lineTo(size.width, 0f)
            lineTo(0f, size.height)
            lineTo(0f, size.height - 50f)
            close()
        }
        return Outline.Generic(path)
    }
}
