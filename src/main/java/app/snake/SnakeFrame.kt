package app.snake

import android.graphics.Path
import android.graphics.PathMeasure
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Composable function that draws a "snake" running along a rounded rectangular border
 * around its content.
 *
 * @param cornerRadius The radius for the rounded corners.
 * @param strokeWidth The thickness of the animating snake line.
 * @param snakeColors The colors of the horizontal gradient used to paint the snake.
 * @param modifier The modifier to be applied to this layout.
 * @param content The composable content to be drawn inside the frame.
 */
@Composable
fun AnimatedSnakeFrame(
    cornerRadius: Dp,
    strokeWidth: Dp,
    snakeColors: List<Color>,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // The progress variable controlling the base scrolling movement across the border (0 to 1)
    val infiniteTransition = rememberInfiniteTransition(label = "SnakeAnimation")

    // With Reverse, one grow-and-shrink of the length takes 3000 ms in all, matching one lap of
    // progress.
    val progress = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(3000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "SnakePathProgress"
    )

    // A secondary progress property used to morph/pulse the snake's length
    // on a different (faster) independent cycle
    val lengthProgress = infiniteTransition.animateFloat(
        initialValue = 0.1f, // Keep a minimum small head so it doesn't completely disappear
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(1500, easing = LinearEasing), // Length changes twice as fast
            repeatMode = RepeatMode.Reverse
        ),
        label = "SnakeLengthProgress"
    )

    val density = LocalDensity.current
    val strokePx = with(density) { strokeWidth.toPx() }
    val cornerPx = with(density) { cornerRadius.toPx() }

    Box(
        modifier = modifier.drawWithCache {
            val w = size.width
            val h = size.height

            // Progress values are read here, in the draw phase, so each animation frame only
            // redraws instead of recomposing.
            onDrawBehind {
                val currentProgress = progress.value
                val currentLengthProgress = lengthProgress.value

                // The corners line up only while cornerPx is at most half the width and half the
                // height.
                val startX = cornerPx
                val endX   = w - cornerPx
                val top    = 0f
                val bottom = h
                val left   = 0f

                // 1) Build the rounded rectangular path along the border
                val cachedPath = Path().apply {
                    // Distance 0 sits where the bottom-left curve begins; close() adds the
                    // straight bottom edge as the last stretch of the path.
                    moveTo(startX, bottom)
                    quadTo(left, bottom, left, bottom - cornerPx) // bottom-left
                    lineTo(left, top + cornerPx)
                    quadTo(left, top, startX, top) // top-left
                    lineTo(endX, top)
                    quadTo(w, top, w, top + cornerPx) // top-right
                    lineTo(w, bottom - cornerPx)
                    quadTo(w, bottom, endX, bottom) // bottom-right
                    close()
                }

                // 2) Create a PathMeasure to slice segments out of our unified path
                val pathMeasure = PathMeasure(cachedPath, false)
                // On a zero-size box the length is 0 and nothing is drawn.
                val totalLength = pathMeasure.length

                // 3) Calculate actual geometric boundaries for the head and tail segments
                val startDistance = currentProgress * totalLength
                // The snake spans at most 1/3.5, about 29%, of the border, and at least 10% of
                // that, about 2.9%.
                val maxSnakeLength = totalLength / 3.5f // The snake's maximum expected length
                val dynamicSnakeLength = maxSnakeLength * currentLengthProgress // Length can contract or expand
                // endDistance can pass totalLength by up to maxSnakeLength, e.g. total 400, start
                // 380, length 50 gives 430.
                val endDistance = startDistance + dynamicSnakeLength

                val segmentPath = Path()

                // Segment from startDistance up to endDistance (clamped to the end of the path)
                pathMeasure.getSegment(startDistance, endDistance, segmentPath, true)
                // Colour follows x across the box, not distance along the snake, so the vertical
                // sides show one colour; snakeColors needs at least two entries. Half the stroke
                // falls outside the box, since the path runs on its edges.
                drawPath(
                    path = segmentPath.asComposePath(),
                    brush = Brush.horizontalGradient(snakeColors),
                    style = Stroke(width = strokePx, cap = StrokeCap.Round)
                )

                // 4) Wrap-around: draw the part that runs past the end from the start of the path
                if (endDistance > totalLength) {
                    val remainingSegmentPath = Path()
                    // Continuing the example, 430 - 400 = 30, so 0..30 is drawn after 380..400.
                    pathMeasure.getSegment(0f, endDistance - totalLength, remainingSegmentPath, true)
                    drawPath(
                        path = remainingSegmentPath.asComposePath(),
                        brush = Brush.horizontalGradient(snakeColors),
                        style = Stroke(width = strokePx, cap = StrokeCap.Round)
                    )
                }
            }
        },
        contentAlignment = Alignment.Center
    ) {
        Box(contentAlignment = Alignment.Center) {
            content()
        }
    }
}
