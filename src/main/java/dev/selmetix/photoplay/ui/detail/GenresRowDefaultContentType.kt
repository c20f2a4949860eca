/*
 * Default genre content type that returns null for any item.
 */
package dev.selmetix.photoplay.ui.detail

private object GenresRowDefaultContentType : (Any?) -> Any? {
    override fun invoke(genre: Any?) = null
}
