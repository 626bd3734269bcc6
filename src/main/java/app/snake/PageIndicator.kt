/*
 * Draws a row of small round dots for a pager. It reads the pager state's currentPage while
 * composing, so the highlighted dot moves with the swipes. The page count is passed apart from the
 * state, so the caller keeps the two in step.
 */
package app.snake

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AppColors

/**
 * One dot per page of a pager, the current page's dot in selectedDotColor. Nothing is drawn for a
 * single page.
 */
@Composable
fun PageIndicator(
    count: Int,
    state: PagerState,
    modifier: Modifier = Modifier,
    dotColor: Color = AppColors.Silver,
    selectedDotColor: Color = AppColors.Charcoal,
) {
    // The early return emits nothing, so a count of 0, 1 or less takes no room in the layout.
    if (count <= 1) return
    // Each dot is 8 dp with 6 dp gaps, so n dots take 8n + 6(n − 1) dp: 3 dots take 36 dp.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Dots are indexed 0 to count − 1 and compared with currentPage. With the default colours,
        // count 3 on page 1 gives silver, charcoal, silver; a currentPage at or beyond count
        // highlights no dot.
        repeat(count) { page ->
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(if (page == state.currentPage) selectedDotColor else dotColor, CircleShape)
            )
        }
    }
}
