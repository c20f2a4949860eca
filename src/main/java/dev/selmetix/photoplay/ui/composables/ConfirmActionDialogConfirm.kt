/*
 * Adapts a Boolean confirm callback into a no-argument handler that always passes true.
 */
package dev.selmetix.photoplay.ui.composables

internal class ConfirmActionDialogConfirm(private val onConfirm: (Boolean) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onConfirm(true)
    }

}
