/*
 * Composable content that passes every recommended movie from the fragment's view model to the
 * fragment's recommendations row.
 */
package dev.selmetix.photoplay.ui.detail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import dev.selmetix.photoplay.data.MoviesResponse
import dev.selmetix.photoplay.util.UiState

internal class DetailScreenRecommendationsRow(private val fragment: DetailFragment) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Throws ClassCastException unless the recommendations are already in the Success state.
        val movieRecommendations = fragment.viewModel.movieRecommendations as UiState.Success<MoviesResponse>
        fragment.RecommendedMoviesRow(movieRecommendations.data.results)
    }
}
