/*
 * Two stateless helpers: ProgressBar draws nothing at all when loading is false, so it takes up no
 * space, and ShortErrorSnackbar shows a message through the scaffold's snackbar host.
 */
package dev.selmetix.photoplay.ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A centred progress indicator while loading.
 */
@Composable
fun ProgressBar(loading: Boolean) {
    if (loading) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}

/**
 * Shows the message in the scaffold's snackbar for a short while.
 */
@Composable
fun ShortErrorSnackbar(scaffoldState: ScaffoldState, message: String) {
    // Keyed on both, so recomposing with the same message does not show it again, while a new
    // message cancels the running effect, dismissing the old snackbar before the new one appears.
    LaunchedEffect(scaffoldState, message) {
        scaffoldState.snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Short)
    }
}
