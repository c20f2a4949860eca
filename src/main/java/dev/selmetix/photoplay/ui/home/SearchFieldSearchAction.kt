/*
 * Keyboard action for the search field. It reads the text in the shared state at the moment the
 * action fires and passes it to onSearched.
 */
package dev.selmetix.photoplay.ui.home

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState

private class SearchFieldSearchAction(
    private val onSearched: (String) -> Unit,
    private val textState: MutableState<String>,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(actionScope: KeyboardActionScope) {
        onSearched(textState.value)
    }
}
