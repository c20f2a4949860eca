/*
 * Fills a lazy row with the genre names of loaded movie details, in Montserrat subtitle style,
 * joined by commas.
 */
package dev.selmetix.photoplay.ui.detail

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import dev.selmetix.photoplay.data.MovieDetails
import dev.selmetix.photoplay.ui.theme.montserratFontFamily
import dev.selmetix.photoplay.util.UiState

internal class DetailScreenGenresRow(private val state: UiState<MovieDetails>) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // Smart-casts the state and throws ClassCastException when the details are not loaded, so
        // this must only run on Success.
        state as UiState.Success
        // An empty genre list emits no items, so last() below is never called on an empty list.
        lazyRow.items(state.data.genres) { genre ->
            Text(
                text = genre.name,
                style = MaterialTheme.typography.subtitle2.copy(
                    fontFamily = montserratFontFamily
                )
            )
            // Separate genres with a comma, except after the last one
            if (genre != state.data.genres.last()) {
                Text(
                    text = ", ",
                    style = MaterialTheme.typography.subtitle2.copy(
                        fontFamily = montserratFontFamily
                    )
                )
            }
        }
    }
}
