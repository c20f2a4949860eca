/*
 * Draws the standard tab row indicator, but positions it from the pager state and tab positions,
 * so it sits between tabs while a page is mid-swipe.
 */
package dev.selmetix.photoplay.ui.home

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset

// Tab indicator that follows the pager's scroll position.
@ExperimentalPagerApi
internal class HomeAppBarTabIndicator(private val pagerState: PagerState) {
    /**
     * The tab row calls this with the measured tab positions, and the offset modifier needs them
     * to work out where and how wide the indicator is.
     */
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        TabRowDefaults.Indicator(
            Modifier.pagerTabIndicatorOffset(pagerState, tabPositions)
        )
    }
}
