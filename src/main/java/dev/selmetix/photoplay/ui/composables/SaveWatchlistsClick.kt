/*
 * When invoked, hands onClick a new list holding the current watchlist and checked pairs, so later
 * edits to the state list do not alter it.
 */
package dev.selmetix.photoplay.ui.composables

import androidx.compose.runtime.snapshots.SnapshotStateList
import dev.selmetix.photoplay.db.Watchlist

internal class SaveWatchlistsClick(
    private val onClick: (List<Pair<Watchlist, Boolean>>) -> Unit,
    private val watchlistStates: SnapshotStateList<Pair<Watchlist, Boolean>>,
) : () -> Unit {
    override fun invoke() = onClick(watchlistStates.toList())
}
