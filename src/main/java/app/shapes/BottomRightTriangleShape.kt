/*
 * A Compose Shape whose outline is the triangle above the top-left to bottom-right diagonal, with
 * its right angle at the top-right.
 */
package app.shapes

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class BottomRightTriangleShape : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Generic(
            path = Path()
                .apply {
                    moveTo(0f, 0f) // Top-Left corner
                    lineTo(size.width, 0f) // Top-Right corner
                    lineTo(size.width, size.height) //Bottom-Right corner
                    // close() supplies the hypotenuse; for a 100 by 50 size it runs from (100,50)
                    // back to (0,0).
                    close() // Completes the path
                }
        )
}
