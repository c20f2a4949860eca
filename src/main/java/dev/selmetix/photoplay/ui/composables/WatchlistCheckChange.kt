/*
 * Binds a row index into a checked-change callback that forwards the new value.
 */
package dev.selmetix.photoplay.ui.composables

internal fun WatchlistCheckChange(onCheck: (Int, Boolean) -> Unit, index: Int): (Boolean) -> Unit = {
    onCheck(index, it)
}
