/*
 * Emits two fixed tabs. Each tab reads its selected state from the pager's current page, and a
 * click launches an animated scroll to its page index in the given coroutine scope.
 */
package dev.selmetix.photoplay.ui.home

import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Tabs above the pager; selecting a tab scrolls the pager to its page.
@ExperimentalPagerApi
internal class HomeAppBarTabs(
    private val pagerState: PagerState,
    private val scope: CoroutineScope
) {

    @Composable
    operator fun invoke() {
        // Selection is derived from currentPage rather than stored, so swiping the pager also
        // moves the highlight; the scroll is launched because animateScrollToPage suspends and
        // onClick cannot.
        Tab(
            selected = pagerState.currentPage == 0,
            onClick = { scope.launch { pagerState.animateScrollToPage(0) } },
            text = { Text("Popular") }
        )
        // Page index 1 must stay in step with this tab's position in the row.
        Tab(
            selected = pagerState.currentPage == 1,
            onClick = { scope.launch { pagerState.animateScrollToPage(1) } },
            text = { Text("Top Rated") }
        )
    }

}
