/*
 * Lays out the add-to-watchlists screen: a card showing the movie's backdrop tinted by an animated
 * colour, a scrolling list of watchlists with checkboxes, and New and Save buttons at the bottom.
 * Checkbox changes go out through onCheck with the row's position in watchlists. New only raises
 * the create-dialog flag, and Save hands the current list to onClick.
 */
package dev.selmetix.photoplay.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import dev.selmetix.photoplay.data.Movie
import dev.selmetix.photoplay.db.Watchlist

@Composable
fun AddMovieToWatchListsContent(
    watchlists: SnapshotStateList<Pair<Watchlist, Boolean>>,
    onCheck: (Int, Boolean) -> Unit,
    animatedBackgroundColor: State<Color>,
    movie: Movie,
    showCreateWatchlistDialog: MutableState<Boolean>,
    onClick: (watchlists: List<Pair<Watchlist, Boolean>>) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Card(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 16.dp),
            shape = RoundedCornerShape(8.dp),
            elevation = 5.dp
        ) {
            MovieBackdropContent(
                backgroundColor = animatedBackgroundColor,
                movie = movie
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        LazyColumn(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each row finds its position with indexOf on an equal pair, which returns the first
            // match. For example, in [(A, false), (B, true)] the row for B gets 1. The index is
            // recomputed whenever the row recomposes.
            items(items = watchlists) { (watchlist, checked) ->
                val index = watchlists.indexOf(Pair(watchlist, checked))
                // The box state is remembered per row and seeded from the list's flag only on
                // first composition. After that, what this row shows changes only through its own
                // onCheck.
                val checkBoxState = remember {
                    mutableStateOf(checked)
                }
                // The handler reports the index and new value to the caller before updating the
                // local box, so a tap changes both the caller's data and the visible checkbox.
                WatchlistItem(
                    watchlistCheckBoxState = checkBoxState,
                    watchlistTitleState = mutableStateOf(watchlist.name),
                    watchlistDescriptionState = mutableStateOf(watchlist.description),
                    onCheck = {
                        onCheck(index, it)
                        checkBoxState.value = it
                    }
                )
            }
        }
        // The weighted spacer takes the column's leftover height, which pushes the button row to
        // the bottom edge.
        Spacer(modifier = Modifier.weight(1f))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // This only sets the flag. Showing the dialog is up to whatever reads
            // showCreateWatchlistDialog.
            Button(
                onClick = {
                    showCreateWatchlistDialog.value = true
                }
            ) {
                Text(text = "New", color = MaterialTheme.colors.onSurface)
            }
            // Passes the state list itself, with whatever flags the caller has written back
            // through onCheck.
            Button(
                onClick = {
                    onClick(watchlists)
                }, modifier = Modifier.padding(bottom = 16.dp)
            ) {
                Text(text = "Save", color = MaterialTheme.colors.onSurface)
            }
        }
    }
}
