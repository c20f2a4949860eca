/*
 * Click handler that only sets the shared dialog flag to true; nothing here sets it back to false.
 */
package dev.selmetix.photoplay.ui.composables

import androidx.compose.runtime.MutableState

internal class ShowCreateWatchlistDialogClick(
    private val showCreateWatchlistDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showCreateWatchlistDialog.value = true
    }
}
