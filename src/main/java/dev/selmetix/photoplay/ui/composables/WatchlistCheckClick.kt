/*
 * Toggles a watchlist row by reporting its index with the pair's checked flag inverted.
 */
package dev.selmetix.photoplay.ui.composables

import dev.selmetix.photoplay.db.Watchlist

internal fun WatchlistCheckClick(
    onCheck: (Int, Boolean) -> Unit,
    index: Int,
    pair: Pair<Watchlist, Boolean>
) {
    onCheck(index, !pair.second)
}
