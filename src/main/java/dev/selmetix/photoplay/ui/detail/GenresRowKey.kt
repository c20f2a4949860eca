package dev.selmetix.photoplay.ui.detail

import dev.selmetix.photoplay.data.Genre

// Maps an item index to the key of the genre at that index
private class GenresRowKey(
    private val key: (Genre) -> Any,
    private val items: List<Genre>
) : (Int) -> Any {
    /**
     * The index must be within items, or the list lookup throws.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
