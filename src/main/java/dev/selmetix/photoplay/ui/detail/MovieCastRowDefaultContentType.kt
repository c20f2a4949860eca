/*
 * Default cast content type that returns null for any item.
 */
package dev.selmetix.photoplay.ui.detail

private object MovieCastRowDefaultContentType : (Any) -> Any? {
    override fun invoke(cast: Any) = null
}
