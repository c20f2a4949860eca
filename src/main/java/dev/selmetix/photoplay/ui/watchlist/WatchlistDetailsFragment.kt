/*
 * Shows one watchlist, chosen by the watchlistId navigation argument, with its name, description
 * and a grid of its movies. onCreateView returns a ComposeView that renders WatchlistDetailsScreen
 * inside PhotoPlayTheme. The screen collects the watchlist and its movies from WatchlistViewModel,
 * and two local flags open the edit dialog and the delete confirmation. Edits go to
 * viewModel.update. A confirmed delete calls viewModel.delete and then navigates home, and tapping
 * a movie navigates to its detail screen by id.
 */
package dev.selmetix.photoplay.ui.watchlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import dev.selmetix.photoplay.ui.composables.AddWatchlistDialog
import dev.selmetix.photoplay.ui.composables.ConfirmActionDialog
import dev.selmetix.photoplay.ui.composables.MoviesGrid
import dev.selmetix.photoplay.ui.theme.PhotoPlayTheme
import dev.selmetix.photoplay.util.clickWithRipple

/**
 * One watchlist: its name, description and movies; edit and delete.
 */
@AndroidEntryPoint(Fragment::class)
class WatchlistDetailsFragment : Hilt_WatchlistDetailsFragment() {

    /**
     * viewModels() scopes this instance to the fragment, so it outlives the view and is separate
     * from the one WatchlistFragment gets.
     */
    private val viewModel: WatchlistViewModel by viewModels()
    private val navArgs: WatchlistDetailsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, which matches
        // fragments whose view is torn down while they stay on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            PhotoPlayTheme {
                WatchlistDetailsScreen()
            }
        }
    }

    @Composable
    fun WatchlistDetailsScreen() {
        val watchlistId = navArgs.watchlistId
        // remember keeps one Flow per composition. Without it, every recomposition would call
        // getWatchlist again and restart the collection. The initial null keeps the screen blank
        // until the first value arrives.
        val watchlist by remember { viewModel.getWatchlist(watchlistId) }.collectAsStateWithLifecycle(null)
        val movies by remember { viewModel.getMovies(watchlistId) }.collectAsStateWithLifecycle(emptyList())
        var editing by remember { mutableStateOf(false) }
        var deleting by remember { mutableStateOf(false) }
        // While the watchlist is null, nothing below is drawn, including the dialogs.
        val current = watchlist ?: return
        Surface(modifier = Modifier.fillMaxSize()) {
            Column {
                Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the text column the row's leftover width, which pushes both
                    // icons to the right end.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = current.name, style = MaterialTheme.typography.h2)
                        Text(text = current.description, style = MaterialTheme.typography.body1)
                    }
                    // The click only sets the flag. The dialog appears on the next recomposition
                    // through the block at the end.
                    Icon(
                        Icons.Default.Edit,
                        contentDescription = "Edit",
                        modifier = Modifier.padding(8.dp).clickWithRipple { editing = true }
                    )
                    Icon(
                        Icons.Default.Delete,
                        contentDescription = "Delete",
                        modifier = Modifier.padding(8.dp).clickWithRipple { deleting = true }
                    )
                }
                // A tap navigates to the movie detail destination with movie.id as its argument.
                MoviesGrid(
                    movies = movies,
                    onTap = { movie ->
                        findNavController().navigate(
                            WatchlistDetailsFragmentDirections
                                .actionWatchlistDetailsFragmentToDetailFragment(movie.id)
                        )
                    }
                )
            }
        }
        if (editing) {
            // The dialog is prefilled with the current values. copy keeps the id, so update
            // changes this same row. onClose clears the flag.
            AddWatchlistDialog(current.name, current.description, onClose = { editing = false }) { name, description ->
                viewModel.update(current.copy(name = name, description = description))
            }
        }
        if (deleting) {
            // onConfirm gets true for confirm and false for cancel, and the flag is cleared either
            // way.
            ConfirmActionDialog(
                title = "Delete ${current.name}?",
                text = "The watchlist and its movies will be removed.",
                onConfirm = { confirmed ->
                    deleting = false
                    if (confirmed) {
                        // delete only launches a coroutine, so the navigation below does not wait
                        // for the row to be removed.
                        viewModel.delete(current)
                        findNavController().navigate(
                            WatchlistDetailsFragmentDirections.actionWatchlistDetailsFragmentToHomeFragment()
                        )
                    }
                }
            )
        }
    }
}
