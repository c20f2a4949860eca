/*
 * Text-change callback that writes each new value into the shared state that the search action
 * later reads.
 */
package dev.selmetix.photoplay.ui.home

import androidx.compose.runtime.MutableState

private class SearchFieldTextChange(
    private val textState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        textState.value = value
    }
}
