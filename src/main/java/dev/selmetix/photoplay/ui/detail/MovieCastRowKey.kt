package dev.selmetix.photoplay.ui.detail

import dev.selmetix.photoplay.data.Cast

// Maps an item index to the key of the cast member at that index
private class MovieCastRowKey(
    private val key: (Cast) -> Any,
    private val items: List<Cast>
) : (Int) -> Any {
    /**
     * The index must be within items, or the list lookup throws.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
