/*
 * Shows one movie on a Compose screen inside a fragment, driven by two view models:
 * DetailViewModel supplies details, cast and recommendations as UiState values, and
 * WatchlistViewModel reads and writes watchlists. The screen is one vertical scroll: a back icon,
 * a branch on the details state, then cast and recommendation rows that animate in once their own
 * loads succeed. The add-to-watchlists dialog keeps its ticks in a local list until Save hands
 * them on, and a recommended movie reopens this destination with its id.
 */
package dev.selmetix.photoplay.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.PlaylistAdd
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import coil.compose.AsyncImage
import dagger.hilt.android.AndroidEntryPoint
import dev.selmetix.photoplay.data.Cast
import dev.selmetix.photoplay.data.Movie
import dev.selmetix.photoplay.db.Watchlist
import dev.selmetix.photoplay.ui.composables.AddMovieToWatchListsAnimatedBackgroundColor
import dev.selmetix.photoplay.ui.composables.AddMovieToWatchListsContent
import dev.selmetix.photoplay.ui.composables.AddWatchlistDialog
import dev.selmetix.photoplay.ui.composables.ProgressBar
import dev.selmetix.photoplay.ui.theme.PhotoPlayTheme
import dev.selmetix.photoplay.ui.watchlist.WatchlistViewModel
import dev.selmetix.photoplay.util.UiState
import dev.selmetix.photoplay.util.clickWithRipple
import dev.selmetix.photoplay.util.getDownloadUrl

/**
 * A movie's details: picture, title, genres, overview, cast and recommendations, and the dialog
 * that adds the movie to watchlists.
 */
@AndroidEntryPoint(Fragment::class)
class DetailFragment : Hilt_DetailFragment() {

    /**
     * viewModels() scopes both view models to this fragment instance, so a recommended movie,
     * opened as a new fragment, loads its own details instead of reusing these.
     */
    internal val viewModel: DetailViewModel by viewModels()
    private val watchlistViewModel: WatchlistViewModel by viewModels()

    /**
     * Returns a ComposeView instead of inflating a layout; everything the screen shows comes from
     * setContent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, so remembered
        // state such as an open dialog is lost with the view, while the view models keep the
        // loaded data.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The Compose compiler calls a class's composable invoke only directly, not as a lambda.
            PhotoPlayTheme { DetailScreenContent(this@DetailFragment)() }
        }
    }

    @Composable
    fun DetailScreen() {
        val showAddToWatchlists = remember { mutableStateOf(false) }
        Surface(modifier = Modifier.fillMaxSize()) {
            // The column scrolls vertically, so the lazy rows inside it must scroll horizontally;
            // a vertical lazy list here would get unbounded height and throw.
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                Icon(
                    Icons.Default.ArrowBack,
                    contentDescription = "Back",
                    modifier = Modifier
                        .padding(16.dp)
                        .clickWithRipple(DetailScreenBackAction(this@DetailFragment))
                )
                // Only this branch follows the details load; the cast and recommendation rows
                // below follow their own states, so they can appear before the details or without
                // them.
                when (val details = viewModel.movieDetails) {
                    is UiState.Loading -> ProgressBar(loading = true)
                    is UiState.Error -> Text(text = details.message, modifier = Modifier.padding(16.dp))
                    is UiState.Success -> {
                        val movie = details.data
                        // Backdrop first, poster as fallback; with neither, the model is null and
                        // no image is requested.
                        AsyncImage(
                            model = (movie.backdrop_path ?: movie.poster_path)?.let(::getDownloadUrl),
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth().height(220.dp),
                            contentScale = ContentScale.Crop,
                        )
                        Text(
                            text = movie.title,
                            style = MaterialTheme.typography.h2,
                            modifier = Modifier.padding(16.dp)
                        )
                        LazyRow(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            content = DetailScreenGenresRow(details)
                        )
                        Text(
                            text = movie.overview.orEmpty(),
                            style = MaterialTheme.typography.body1,
                            modifier = Modifier.padding(16.dp)
                        )
                        Button(
                            onClick = { showAddToWatchlists.value = true },
                            modifier = Modifier.padding(horizontal = 16.dp)
                        ) {
                            Icon(Icons.Default.PlaylistAdd, contentDescription = null)
                            Text(text = "Add to watchlist")
                        }
                        // Composed only while the flag is set, so each opening starts with fresh
                        // remembered state and loads the watchlists again.
                        if (showAddToWatchlists.value) {
                            // toMovie drops genres and overview, which a watchlist row has no
                            // column for; onClose clears the flag.
                            AddToWatchlistsDialog(movie.toMovie()) { showAddToWatchlists.value = false }
                        }
                    }
                    else -> {}
                }
                // With the default transitions the row fades and expands in once the cast load
                // succeeds; while loading or after an error nothing is composed.
                AnimatedVisibility(visible = viewModel.movieCast is UiState.Success) {
                    DetailScreenCastRow(this@DetailFragment)(this)
                }
                AnimatedVisibility(visible = viewModel.movieRecommendations is UiState.Success) {
                    DetailScreenRecommendationsRow(this@DetailFragment)(this)
                }
            }
        }
    }

    @Composable
    fun MovieCastRow(cast: List<Cast>) {
        Column {
            Text(text = "Cast", style = MaterialTheme.typography.h6, modifier = Modifier.padding(16.dp))
            LazyRow(modifier = Modifier.padding(horizontal = 8.dp)) {
                // Keyed by cast id so each card keeps its state when the list changes; two entries
                // with the same id would make the LazyRow throw.
                items(cast, key = { it.id }) { member ->
                    Column(modifier = Modifier.width(112.dp).padding(8.dp)) {
                        AsyncImage(
                            model = member.profile_path?.let(::getDownloadUrl),
                            contentDescription = null,
                            modifier = Modifier.height(128.dp),
                            contentScale = ContentScale.Crop,
                        )
                        Text(text = member.name, style = MaterialTheme.typography.subtitle2)
                        Text(text = member.character.orEmpty(), style = MaterialTheme.typography.body1)
                    }
                }
            }
        }
    }

    @Composable
    fun RecommendedMoviesRow(movies: List<Movie>) {
        Column {
            Text(
                text = "Recommendations",
                style = MaterialTheme.typography.h6,
                modifier = Modifier.padding(16.dp)
            )
            LazyRow(
                modifier = Modifier.padding(horizontal = 8.dp),
                content = RecommendedMoviesRowContent(movies, this@DetailFragment)
            )
        }
    }

    /**
     * Every watchlist with whether the movie is in it; Save stores the ticks and closes.
     */
    @Composable
    private fun AddToWatchlistsDialog(movie: Movie, onClose: () -> Unit) {
        // Each watchlist paired with whether it is ticked; a snapshot list, so replacing an entry
        // recomposes the dialog. It starts empty and is filled by the effect below.
        val watchlists = remember { mutableStateListOf<Pair<Watchlist, Boolean>>() }
        // Runs once each time the dialog enters composition, when the list is new and empty, so
        // addAll does not duplicate entries.
        LaunchedEffect(movie.id) {
            watchlists.addAll(watchlistViewModel.getWatchlistsWithMovie(movie.id))
        }
        val showCreateWatchlistDialog = remember { mutableStateOf(false) }
        // Start and target colours are equal, so each cycle ends where it began; it repeats for as
        // long as the dialog is composed.
        val animatedBackgroundColor = rememberInfiniteTransition(label = "background").animateColor(
            initialValue = Color(0xFF1A237E),
            targetValue = Color(0xFF1A237E),
            animationSpec = infiniteRepeatable(keyframes { AddMovieToWatchListsAnimatedBackgroundColor() }),
            label = "background"
        )
        Dialog(onDismissRequest = onClose) {
            Surface(modifier = Modifier.fillMaxHeight(0.8f)) {
                // onCheck swaps in a new pair, since Pair is immutable, and that write to the
                // snapshot list is what redraws the box; onClick passes its argument with the
                // movie to saveMovieInWatchlists and closes as soon as that call returns.
                AddMovieToWatchListsContent(
                    watchlists = watchlists,
                    onCheck = { index, checked -> watchlists[index] = watchlists[index].first to checked },
                    animatedBackgroundColor = animatedBackgroundColor,
                    movie = movie,
                    showCreateWatchlistDialog = showCreateWatchlistDialog,
                    onClick = {
                        watchlistViewModel.saveMovieInWatchlists(movie, it)
                        onClose()
                    },
                )
            }
        }
        // A created watchlist is appended unticked when create calls back with it, so it appears
        // without reloading; AddWatchlistDialog closes itself after onDone.
        if (showCreateWatchlistDialog.value) {
            AddWatchlistDialog("", "", onClose = { showCreateWatchlistDialog.value = false }) { name, description ->
                watchlistViewModel.create(name, description) { watchlists.add(it to false) }
            }
        }
    }
}

/**
 * Returns the click handler instead of running it; findNavController is called only on click, and
 * the self action opens this destination again with the chosen movie's id.
 */
internal fun recommendedMovieClick(fragment: DetailFragment, movie: Movie): () -> Unit = {
    fragment.findNavController().navigate(DetailFragmentDirections.actionDetailFragmentSelf(movie.id))
}

/**
 * Poster first, backdrop as fallback, the reverse of the header's order, for a card 128 dp wide
 * with a 192 dp tall image.
 */
internal fun recommendedMovieContent(movie: Movie): @Composable () -> Unit = {
    Column(modifier = Modifier.width(128.dp)) {
        AsyncImage(
            model = (movie.poster_path ?: movie.backdrop_path)?.let(::getDownloadUrl),
            contentDescription = null,
            modifier = Modifier.height(192.dp),
            contentScale = ContentScale.Crop,
        )
        Text(text = movie.title, modifier = Modifier.padding(8.dp), style = MaterialTheme.typography.h3)
    }
}
