package dev.selmetix.photoplay.ui.composables

import androidx.compose.runtime.MutableState

/**
 * Builds a text-change callback that writes each new value into descriptionState, replacing the
 * old one.
 */
internal fun AddWatchlistDescriptionChanged(
    descriptionState: MutableState<String>
): (String) -> Unit =
    {
        descriptionState.value = it
    }
