/*
 * Outlines a four-sided shape whose right edge slants from 75% of the width at the top to 50% at
 * the bottom.
 */
package app.events.ui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TicketShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        // For a 200 by 100 size the corners are (0,0), (150,0), (100,100) and (0,100).
        return Path().apply {
            // top left
            moveTo(0f, 0f)

            // top right
            lineTo(size.width * 0.75f, 0f)

            // bottom
            lineTo(size.width * 0.5f, size.height)

            // bottom left
            lineTo(0f, size.height)
            close()
        }.let(Outline::Generic)
    }
}
