/*
 * Suspend action, run in a coroutine scope, that asks the given FocusRequester to take focus.
 */
package dev.selmetix.photoplay.ui.home

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

private class SearchFieldFocusRequest(
    private val focusRequester: FocusRequester,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
