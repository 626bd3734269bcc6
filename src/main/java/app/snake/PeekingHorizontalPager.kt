/*
 * Wraps Compose's HorizontalPager so that, unless exactly one page is meant to be visible,
 * neighbouring pages peek in at the edges. Callers own the PagerState and supply each page's
 * content. This function fixes the padding, the 16 dp spacing and the page width. Flings snap at
 * most one page away, using a stiff spring.
 */
package app.snake

import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * Only visiblePageCount == 1 changes the layout; any other value, such as 0 or 3, gives the same
 * reduced page width.
 */
@Composable
fun PeekingHorizontalPager(
    pagerState: PagerState,
    visiblePageCount: Int,
    modifier: Modifier = Modifier,
    pageItem: @Composable (page: Int) -> Unit
) {
    // The 20 dp padding on both sides narrows the space given to pages and leaves room at the
    // edges for the neighbouring pages.
    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
            start = 20.dp,
            end = 20.dp,
        ),
        // A single page takes the whole space; otherwise each page gives up the spacing so the next one peeks in.
        pageSize = object : PageSize {
            override fun Density.calculateMainAxisPageSize(
                availableSpace: Int,
                pageSpacing: Int
            ): Int {
                return if (visiblePageCount == 1) {
                    availableSpace
                } else {
                    // For example, with 400 px available and 16 dp spacing at density 2 (32 px),
                    // each page is 400 − 32 = 368 px wide.
                    availableSpace - pageSpacing
                }
            }
        },
        pageSpacing = 16.dp,
        verticalAlignment = Alignment.Top,
        flingBehavior = PagerDefaults.flingBehavior(
            state = pagerState,
            pagerSnapDistance = PagerSnapDistance.atMost(1),
            snapAnimationSpec = spring(stiffness = 10000f),
        ),
        pageContent = { page ->
            pageItem(page)
        }
    )
}
