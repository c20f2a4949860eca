package dev.selmetix.photoplay.ui.composables

import androidx.compose.runtime.MutableState

/**
 * Returns a callback that stores each edited title into titleState.
 */
internal fun AddWatchlistTitleChanged(titleState: MutableState<String>): (String) -> Unit =
    {
        titleState.value = it
    }
