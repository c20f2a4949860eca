/*
 * One row of a watchlist picker: a checkbox, then the title above the description. The row only
 * reads the three states; a tap just calls onCheck, so the box changes only when the caller writes
 * watchlistCheckBoxState. Reading the values here subscribes the row to them, so it recomposes
 * when they change.
 */
package dev.selmetix.photoplay.ui.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One watchlist with a checkbox: its title and description beside it.
 */
@Composable
fun WatchlistItem(
    watchlistCheckBoxState: MutableState<Boolean>,
    watchlistTitleState: MutableState<String>,
    watchlistDescriptionState: MutableState<String>,
    onCheck: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // onCheckedChange receives the new value, true when an unticked box is tapped.
        Checkbox(checked = watchlistCheckBoxState.value, onCheckedChange = onCheck)
        Column(modifier = Modifier.padding(8.dp)) {
            Text(text = watchlistTitleState.value, style = MaterialTheme.typography.h6)
            Text(text = watchlistDescriptionState.value, style = MaterialTheme.typography.body1)
        }
    }
}
