/*
 * Shows the LottieEmpty prompt in a lazy list item only while the watchlist states list is empty.
 * Reading the snapshot list recomposes this item when entries change.
 */
package dev.selmetix.photoplay.ui.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

import dev.selmetix.photoplay.db.Watchlist

@Composable
internal fun LazyItemScope.WatchlistEmptyItem(watchlistStates: SnapshotStateList<Pair<Watchlist, Boolean>>) {
    if (watchlistStates.isEmpty()) {
        LottieEmpty("Add a watchlist to get started!")
    }
}
