/*
 * Turns an index-and-item key function into an index-only key lookup.
 */
package dev.selmetix.photoplay.ui.composables

internal fun IndexedItemKey(
    key: (index: Int, item: Any?) -> Any,
    items: List<Any?>
): (index: Int) -> Any = { index -> key(index, items[index]) }
