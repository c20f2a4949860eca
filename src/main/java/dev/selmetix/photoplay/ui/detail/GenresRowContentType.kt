package dev.selmetix.photoplay.ui.detail

import dev.selmetix.photoplay.data.Genre

// Maps an item index to the content type of the genre at that index
private class GenresRowContentType(
    private val contentType: (Genre) -> Any?,
    private val items: List<Genre>
) : (Int) -> Any? {
    /**
     * The index must be within items, or the list lookup throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
