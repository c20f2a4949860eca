/*
 * Composes the home screen. It remembers one scaffold state and one pager state here and hands
 * them to both the app bar and the content, so both work on the same pager. Both are called with
 * the fragment as receiver.
 */
package dev.selmetix.photoplay.ui.home

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState

@OptIn(ExperimentalPagerApi::class)
private class HomeFragmentScaffold(
    private val fragment: HomeFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val scaffoldState = rememberScaffoldState()
        val pagerState = rememberPagerState()
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = { with(fragment) { HomeAppBar(pagerState) } },
            content = {
                with(fragment) { HomeContent(scaffoldState, pagerState, Modifier.padding(it)) }
            },
        )
    }
}
