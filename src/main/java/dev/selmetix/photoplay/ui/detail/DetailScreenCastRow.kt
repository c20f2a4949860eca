/*
 * Composable content that passes at most twenty cast members from the fragment's view model to the
 * fragment's cast row.
 */
package dev.selmetix.photoplay.ui.detail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import dev.selmetix.photoplay.data.MovieCast
import dev.selmetix.photoplay.util.UiState

internal class DetailScreenCastRow(private val fragment: DetailFragment) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Throws ClassCastException unless the cast state is already Success.
        val movieCast = fragment.viewModel.movieCast as UiState.Success<MovieCast>
        fragment.MovieCastRow(movieCast.data.cast.take(20))
    }
}
