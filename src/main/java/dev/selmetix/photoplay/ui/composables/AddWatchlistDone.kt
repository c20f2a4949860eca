package dev.selmetix.photoplay.ui.composables

import androidx.compose.runtime.MutableState

/**
 * Builds the done callback, which reads both states when invoked and calls onDone only if the
 * title is non-empty, so an empty title does nothing.
 */
internal fun AddWatchlistDone(
    onDone: (title: String, description: String) -> Unit,
    titleState: MutableState<String>,
    descriptionState: MutableState<String>
): () -> Unit =
    {
        if (titleState.value.isNotEmpty()) {
            onDone(titleState.value, descriptionState.value)
        }
    }
