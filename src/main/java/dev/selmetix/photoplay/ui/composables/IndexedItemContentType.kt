package dev.selmetix.photoplay.ui.composables

/**
 * Always yields a null content type, but an out-of-range index still throws first.
 */
internal fun IndexedItemContentType(
    items: List<Any?>
): (index: Int) -> Any? = { index ->
    // The item is read only for its index check; no content type is given
    items[index]
    null
}
