/*
 * Wraps the fragment's DetailScreen composable as a plain composable lambda value.
 */
package dev.selmetix.photoplay.ui.detail

import androidx.compose.runtime.Composable

internal class DetailScreenContent(
    private val fragment: DetailFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        fragment.DetailScreen()
    }
}
