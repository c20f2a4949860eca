/*
 * Builds the home screen as Compose UI hosted in a fragment: a top bar with a watchlist icon, a
 * looping Lottie animation, a search icon and two tabs, above a two-page pager of movie grids. The
 * fragment creates one scaffold state and one pager state and hands the same pager state to both
 * the bar and the content, so tapping a tab scrolls the pager and swiping the pager moves the tab
 * indicator. Each page branches on a UiState read from the view model and shows an error snackbar,
 * a progress bar or a grid. Reaching a grid's last item calls that list's loader on the view
 * model, and tapping a movie navigates to the detail screen with its id. The search icon swaps the
 * header for a text field, and back presses leave search mode or return from the second page to
 * the first.
 */
package dev.selmetix.photoplay.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Theaters
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import dagger.hilt.android.AndroidEntryPoint
import dev.selmetix.photoplay.R
import dev.selmetix.photoplay.ui.composables.MoviesGrid
import dev.selmetix.photoplay.ui.composables.ProgressBar
import dev.selmetix.photoplay.ui.composables.ShortErrorSnackbar
import dev.selmetix.photoplay.ui.theme.PhotoPlayTheme
import dev.selmetix.photoplay.util.UiState
import dev.selmetix.photoplay.util.clickWithRipple
import kotlinx.coroutines.launch
import logcat.logcat

/**
 * Fragment to display the [Movie]s.
 */
@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Scoped to this fragment and created lazily on first access, so the same instance is read by
     * both pages across recompositions and configuration changes.
     */
    internal val viewModel: HomeViewModel by viewModels()

    @OptIn(ExperimentalPagerApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the view detaches from the window, so the composition lives exactly as long as
            // the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                PhotoPlayTheme {
                    // Both states are created here, above the Scaffold, because the top bar and
                    // the content must share one pager state and the snackbar needs the scaffold
                    // that owns its host.
                    val scaffoldState = rememberScaffoldState()
                    val pagerState = rememberPagerState()
                    // The padding from the Scaffold is forwarded to the content so the pager is
                    // laid out below the top bar instead of under it.
                    Scaffold(
                        scaffoldState = scaffoldState,
                        topBar = { HomeAppBar(pagerState) }
                    ) { padding ->
                        HomeContent(scaffoldState, pagerState, Modifier.padding(padding))
                    }
                }
            }
        }
    }

    /**
     * Renders the two swipeable pages; page 0 is fed by popularMovies and page 1 by
     * topRatedMovies, and both navigate to the same detail destination on tap.
     */
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun HomeContent(
        scaffoldState: ScaffoldState,
        pagerState: PagerState,
        modifier: Modifier = Modifier
    ) {
        logcat { "Home Content Recomposed" }
        // Tied to this composable's lifetime; it lets the non-suspending back callback launch the
        // suspending scrollToPage, and anything it launched is cancelled if HomeContent leaves
        // composition.
        val coroutineScope = rememberCoroutineScope()
        // The count of 2 matches the two tabs in HomeAppBar and the two branches below; a position
        // outside 0 and 1 would match no branch and draw nothing.
        HorizontalPager(count = 2, state = pagerState) { position ->
            when (position) {
                // Any UiState subtype other than Error, Loading or Success falls into the else
                // branch and renders an empty page.
                0 -> {
                    // Popular Movies
                    when (val state = viewModel.popularMovies) {
                        is UiState.Error -> ShortErrorSnackbar(
                            scaffoldState,
                            state.message
                        )
                        is UiState.Loading -> ProgressBar(true)
                        is UiState.Success -> MoviesGrid(
                            state.data,
                            onLastItemReached = { viewModel.getPopularMovies() },
                            onTap = { movie ->
                                val action = HomeFragmentDirections.actionHomeFragmentToDetailFragment(movie.id)
                                findNavController().navigate(action)
                            }
                        )
                        else -> {}
                    }
                }
                // The pager may compose this page while page 0 is still current, so the handler is
                // enabled only when page 1 is actually showing; otherwise it would steal back
                // presses from page 0.
                1 -> {
                    // Top Rated Movies
                    BackHandler(enabled = pagerState.currentPage == 1) {
                        coroutineScope.launch {
                            // Jumps straight to the first page without animation, the same way the
                            // tab clicks do.
                            pagerState.scrollToPage(0)
                        }
                    }
                    // Mirrors page 0 but reads topRatedMovies and pages with getTopRatedMovies.
                    when (val state = viewModel.topRatedMovies) {
                        is UiState.Error -> ShortErrorSnackbar(
                            scaffoldState,
                            state.message
                        )
                        is UiState.Loading -> ProgressBar(true)
                        is UiState.Success -> MoviesGrid(
                            state.data,
                            onLastItemReached = { viewModel.getTopRatedMovies() },
                            onTap = { movie ->
                                val action = HomeFragmentDirections.actionHomeFragmentToDetailFragment(movie.id)
                                findNavController().navigate(action)
                            }
                        )
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Switches between the normal header (icons, animation and tabs) and a search field, keyed on
     * a local searchMode flag that the search icon sets and the back press or search submission
     * clears.
     */
    @OptIn(ExperimentalAnimationApi::class)
    @ExperimentalPagerApi
    @Composable
    fun HomeAppBar(pagerState: PagerState) {
        // Held only in this composable, so it resets to false whenever the app bar is composed
        // afresh.
        val searchMode = remember {
            mutableStateOf(false)
        }
        // Loads asynchronously; until it is ready the composition value is null and the animation
        // below draws nothing.
        val composition by rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(R.raw.movies)
        )
        // The animation loops for as long as it stays composed.
        val progress = animateLottieCompositionAsState(
            composition = composition,
            iterations = LottieConstants.IterateForever
        )
        // Back is only intercepted while searching; in the normal header the press falls through
        // to other handlers, such as the page-1 handler or the fragment's navigation.
        BackHandler(enabled = searchMode.value) {
            searchMode.value = false
        }
        // Cross-fades between the two header layouts whenever searchMode flips, using the boolean
        // itself as the content key.
        AnimatedContent(
            targetState = searchMode.value,
            modifier = Modifier.fillMaxWidth(),
            transitionSpec = {
                fadeIn() with fadeOut()
            }
        ) { searching ->
            if (searching) {
                // Leaving search mode before navigating brings the tab bar back on return.
                SearchField(onSearched = HomeAppBarSearchSubmit(searchMode, this@HomeFragment))
            } else {
                // Created inside the non-search branch, so entering search mode removes it and
                // cancels any tab scroll still in flight.
                val coroutineScope = rememberCoroutineScope()
                Column {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {
                        // Left-aligned; scale enlarges the drawn icon by half without changing the
                        // space it takes in the layout.
                        Icon(
                            Icons.Default.Theaters,
                            contentDescription = "Watchlist",
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .padding(start = 16.dp)
                                .scale(1.5f)
                                .clickWithRipple {
                                    findNavController()
                                        .navigate(R.id.action_homeFragment_to_watchlistFragment)
                                }
                        )
                        // Progress is passed as a lambda so the changing value is read inside
                        // LottieAnimation, and this header is not recomposed on every animation
                        // frame.
                        LottieAnimation(
                            composition = composition,
                            progress = {
                                progress.value
                            },
                            modifier = Modifier
                                .height(72.dp)
                                .align(Alignment.Center)
                        )
                        // Right-aligned twin of the watchlist icon; tapping it only flips
                        // searchMode, and AnimatedContent then swaps in the SearchField.
                        Icon(
                            Icons.Default.Search,
                            contentDescription = "Search",
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .padding(end = 16.dp)
                                .scale(1.5f)
                                .clickWithRipple { searchMode.value = true }
                        )
                    }
                    Divider()
                    // The selected tab follows pagerState.currentPage, and pagerTabIndicatorOffset
                    // moves the indicator with the pager's scroll offset, so it slides during a
                    // swipe rather than snapping when the page changes.
                    TabRow(
                        selectedTabIndex = pagerState.currentPage,
                        indicator = { tabPositions ->
                            TabRowDefaults.Indicator(
                                Modifier.pagerTabIndicatorOffset(pagerState, tabPositions)
                            )
                        },
                        tabs = {
                            Tab(
                                selected = pagerState.currentPage == 0,
                                onClick = {
                                    coroutineScope.launch {
                                        // scrollToPage is a suspend function, hence the launch in
                                        // the remembered scope; it jumps without animating.
                                        pagerState.scrollToPage(0)
                                    }
                                },
                                text = { Text(text = stringResource(R.string.movie_popular)) }
                            )
                            Tab(
                                selected = pagerState.currentPage == 1,
                                onClick = {
                                    coroutineScope.launch {
                                        pagerState.scrollToPage(1)
                                    }
                                },
                                text = { Text(text = stringResource(R.string.movie_top_rated)) }
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * A single-line field whose text is kept locally; the IME Search action hands the current text
     * to onSearched and then clears the field, and an empty query is passed through as well.
     */
    @Composable
    fun SearchField(
        modifier: Modifier = Modifier,
        onSearched: (query: String) -> Unit
    ) {
        // Remembered here, so each entry into search mode starts with an empty query.
        val query = remember {
            mutableStateOf("")
        }
        val focusRequester = remember {
            FocusRequester()
        }
        OutlinedTextField(
            value = query.value,
            onValueChange = { query.value = it },
            modifier = modifier
                .fillMaxWidth()
                .padding(8.dp)
                .focusRequester(focusRequester),
            label = { Text(text = stringResource(R.string.movie_search)) },
            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(
                onSearch = {
                    onSearched(query.value)
                    query.value = ""
                }
            ),
            singleLine = true
        )

        // With Unit as its key the effect runs once per entry into composition; effects run after
        // the composition is applied, so the focusRequester modifier is already attached when
        // focus is requested.
        LaunchedEffect(key1 = Unit) {
            focusRequester.requestFocus()
        }
    }
}
