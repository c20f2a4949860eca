/*
 * Builds the form for naming and describing a watchlist: a single-line title field, a description
 * field of up to five lines, and a button that passes both values and onDone to AddWatchlistDone.
 * Both fields keep their text in remembered state seeded from the initial values, so edits survive
 * recomposition.
 */
package dev.selmetix.photoplay.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun AddWatchlistDialogContent(
    onDone: (String, String) -> Unit,
    initialTitle: String,
    initialDescription: String,
) {

    Column(
        modifier = Modifier.padding(8.dp, 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // remember has no keys, so a later change to initialTitle or initialDescription does not
        // reset text the user has already typed.
        var title by remember {
            mutableStateOf(initialTitle)
        }
        var description by remember {
            mutableStateOf(initialDescription)
        }

        OutlinedTextField(
            value = title,
            onValueChange = { title = it },
            label = DIALOGS_NAME_TEXT_FIELD_LABEL,
            leadingIcon = DIALOGS_NAME_TEXT_FIELD_LEADING_ICON,
            isError = title.isEmpty(),
            maxLines = 1,
            shape = RoundedCornerShape(8.dp)
        )

        Spacer(Modifier.height(16.dp))

        OutlinedTextField(
            value = description,
            onValueChange = { description = it },
            label = DIALOGS_DESCRIPTION_TEXT_FIELD_LABEL,
            leadingIcon = DIALOGS_DESCRIPTION_TEXT_FIELD_LEADING_ICON,
            maxLines = 5,
            shape = RoundedCornerShape(8.dp)
        )

        Spacer(Modifier.height(16.dp))

        Button(
            onClick = AddWatchlistDone(onDone, mutableStateOf(title), mutableStateOf(description)),
        ) {
            AddWatchlistButtonContent(initialTitle)
        }

    }
}
