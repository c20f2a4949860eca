/*
 * Supplies the body of a LazyColumn as a function over LazyListScope: one leading item from
 * WatchlistEmptyItem, then one row per pair in watchlistStates showing the watchlist name and a
 * checkbox bound to the pair's Boolean. Tapping the row and toggling the checkbox both report the
 * list index and the new checked value through onCheck. This class never writes the list, so the
 * checkbox only changes once the caller updates watchlistStates.
 */
package dev.selmetix.photoplay.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import dev.selmetix.photoplay.db.Watchlist

internal class AddMovieToWatchListsLazyColumnContent(
    private val watchlistStates: SnapshotStateList<Pair<Watchlist, Boolean>>,
    private val onCheck: (position: Int, checked: Boolean) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.apply {
            item { WatchlistEmptyItem(watchlistStates) }
            // The index counts from 0 within watchlistStates alone, so the leading item does not
            // shift it; the third pair reports 2.
            itemsIndexed(watchlistStates) { index, watchlistState ->
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .clickable { onCheck(index, !watchlistState.second) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = watchlistState.first.name,
                        style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Checkbox(
                        checked = watchlistState.second,
                        onCheckedChange = { onCheck(index, it) },
                    )
                }
            }
        }
    }
}
