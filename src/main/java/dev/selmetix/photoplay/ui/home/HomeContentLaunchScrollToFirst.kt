/*
 * Callback that returns the pager to its first page with an animated scroll. The scroll runs as a
 * coroutine in the supplied scope because it suspends.
 */
package dev.selmetix.photoplay.ui.home

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ExperimentalPagerApi
internal class HomeContentLaunchScrollToFirst(
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            pagerState.animateScrollToPage(0)
        }
    }
}
