/*
 * Two dialogs that keep no state of their own and report only through callbacks.
 * AddWatchlistDialog puts the name and description form in a plain Dialog and wraps done so it
 * passes both values on and then closes; ConfirmActionDialog is a Material AlertDialog with Yes
 * and No buttons. The label and icon values are composable lambdas held once at file level.
 */
package dev.selmetix.photoplay.ui.composables

import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Title
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

internal val DIALOGS_NAME_TEXT_FIELD_LABEL: @Composable () -> Unit = { Text("Name") }
/**
 * No content description: the icon is decorative, so accessibility services skip it and read the
 * label instead.
 */
internal val DIALOGS_NAME_TEXT_FIELD_LEADING_ICON: @Composable () -> Unit =
    { Icon(Icons.Filled.Title, contentDescription = null) }
internal val DIALOGS_DESCRIPTION_TEXT_FIELD_LABEL: @Composable () -> Unit = { Text("Description") }
internal val DIALOGS_DESCRIPTION_TEXT_FIELD_LEADING_ICON: @Composable () -> Unit =
    { Icon(Icons.Filled.Description, contentDescription = null) }

/**
 * The watchlist name and description dialog; done hands both on, then closes it.
 */
@Composable
fun AddWatchlistDialog(
    initialTitle: String,
    initialDescription: String,
    onClose: () -> Unit,
    onDone: (String, String) -> Unit,
) {
    // Back or a tap outside calls onClose alone, so nothing is handed on.
    Dialog(onDismissRequest = onClose) {
        Surface {
            // onDone runs before onClose, so the caller has both values before it hides the
            // dialog.
            AddWatchlistDialogContent(
                onDone = { name, description ->
                    onDone(name, description)
                    onClose()
                },
                initialTitle = initialTitle,
                initialDescription = initialDescription,
            )
        }
    }
}

/**
 * Asks to confirm an action: onConfirm(true) on Yes, onConfirm(false) on No or dismiss.
 */
@Composable
fun ConfirmActionDialog(title: String, text: String, onConfirm: (Boolean) -> Unit) {
    AlertDialog(
        onDismissRequest = { onConfirm(false) },
        title = { Text(title) },
        text = { Text(text) },
        confirmButton = { TextButton(onClick = ConfirmActionDialogConfirm(onConfirm)) { Text("Yes") } },
        dismissButton = { TextButton(onClick = { onConfirm(false) }) { Text("No") } },
    )
}
