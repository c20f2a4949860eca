package dev.selmetix.photoplay.ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable

/**
 * Fills a button row with an icon and a label chosen by whether initialTitle is empty: an empty
 * title shows Add with a plus icon, and any other title shows Save with a Done icon.
 */
@Composable
internal fun RowScope.AddWatchlistButtonContent(initialTitle: String) {
    Icon(
        imageVector = if (initialTitle.isNotEmpty()) Icons.Filled.Done else Icons.Filled.Add,
        contentDescription = null,
    )
    Text(text = if (initialTitle.isNotEmpty()) "Save" else "Add")
}
