/*
 * A no-argument callback that leaves search mode by setting the shared flag to false.
 */
package dev.selmetix.photoplay.ui.home

import androidx.compose.runtime.MutableState

private class HomeAppBarSearchDismiss(private val searchMode: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        searchMode.value = false
    }
}
