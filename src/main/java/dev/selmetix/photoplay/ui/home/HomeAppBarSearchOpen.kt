/*
 * A no-argument callback that enters search mode by setting the shared flag to true.
 */
package dev.selmetix.photoplay.ui.home

import androidx.compose.runtime.MutableState

private class HomeAppBarSearchOpen(private val searchMode: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        searchMode.value = true
    }
}
