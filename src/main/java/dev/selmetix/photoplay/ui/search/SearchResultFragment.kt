/*
 * Shows movie search results for a query passed in through navigation, built in Compose inside a
 * fragment. onCreateView starts a search through the view model when it has no query yet, then
 * hosts SearchScreen in a ComposeView. SearchScreen collects the view model's searchResult state
 * and draws the search bar above content chosen by that state: a progress bar, a movie grid, an
 * empty-result animation or an error message. Typing in the bar calls the view model's search
 * again, so the bar and the results share one query held by the view model. Tapping a movie
 * navigates to the detail screen with that movie's id.
 */
package dev.selmetix.photoplay.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import dagger.hilt.android.AndroidEntryPoint
import dev.selmetix.photoplay.R
import dev.selmetix.photoplay.ui.composables.MoviesGrid
import dev.selmetix.photoplay.ui.composables.ProgressBar
import dev.selmetix.photoplay.ui.theme.PhotoPlayTheme
import dev.selmetix.photoplay.util.UiState

/**
 * The Fragment argument names the superclass that the Hilt base class extends, so the fragment can
 * receive injected dependencies.
 */
@AndroidEntryPoint(Fragment::class)
class SearchResultFragment : Hilt_SearchResultFragment() {

    /**
     * Scoped to this fragment, so the query and results outlive configuration changes and returns
     * from the back stack.
     */
    private val viewModel by viewModels<SearchViewModel>()
    private val navArgs: SearchResultFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The search starts with the navigation argument before the view is first built. A return
        // from the back stack keeps the view model's query, which the user may have edited.
        val query = navArgs.query
        if (viewModel.searchQuery.isEmpty()) viewModel.search(query)

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // on detach, which matches the fragment's view lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PhotoPlayTheme {
                    SearchScreen()
                }
            }
        }
    }

    @Composable
    fun SearchScreen() {
        // Collection pauses while the lifecycle is below STARTED, so no state updates arrive while
        // the screen is not visible.
        val searchResult by viewModel.searchResult.collectAsStateWithLifecycle()

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SearchBar()

            // Copying the state into a local val lets the branches smart-cast it, which a
            // delegated property does not allow.
            when (val state = searchResult) {
                is UiState.Loading -> {
                    ProgressBar(loading = true)
                }

                is UiState.Success -> {
                    // The weight makes the grid take the height left under the search bar, so the
                    // grid scrolls within it.
                    MoviesGrid(
                        movies = state.data.results,
                        onTap = { movie ->
                            val action = SearchResultFragmentDirections
                                .actionSearchResultFragmentToDetailFragment(movie.id)
                            findNavController()
                                .navigate(action)
                        },
                        modifier = Modifier.weight(1f)
                    )
                }

                is UiState.Empty -> {
                    // The composition value stays null until the raw resource loads, and nothing
                    // is drawn until then.
                    LottieAnimation(
                        composition = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.empty)).value,
                        modifier = Modifier.weight(1f),
                        iterations = LottieConstants.IterateForever
                    )

                    Text(
                        text = "No results found, are you sure you typed the right thing?",
                        style = MaterialTheme.typography.h6,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(top = 32.dp, bottom = 64.dp)
                    )
                }

                is UiState.Error -> {
                    // The error text is shown as given by the state, below the search bar, so the
                    // user can still edit the query.
                    Text(text = state.message)
                }

                else -> {}
            }
        }
    }

    @Composable
    fun SearchBar(modifier: Modifier = Modifier) {
        // Each keystroke sends the full text to search, so the field and the results come from the
        // same view-model query.
        val searchQuery = viewModel.searchQuery
        OutlinedTextField(
            value = searchQuery,
            onValueChange = { viewModel.search(it) },
            label = { Text("Search Movies") },
            placeholder = { Text("Enter movie name") },
            leadingIcon = {
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = "Search Icon"
                )
            },
            singleLine = true,
            modifier = modifier
                .padding(vertical = 16.dp, horizontal = 0.dp)
                .fillMaxWidth(0.9f)
        )
    }
}
