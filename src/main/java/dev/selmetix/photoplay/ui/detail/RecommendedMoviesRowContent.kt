/*
 * Fills a lazy list with one rounded, elevated, clickable card per recommended movie, keyed by
 * movie id so cards animate when the list reorders.
 */
package dev.selmetix.photoplay.ui.detail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.selmetix.photoplay.data.Movie
import dev.selmetix.photoplay.util.clickWithRipple

internal class RecommendedMoviesRowContent(
    private val movies: List<Movie>,
    private val fragment: DetailFragment
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        // Keys come from movie.id and must be unique within the list, since lazy lists reject
        // duplicate keys; the null content type puts every card in one reuse group.
        scope.items(
            movies,
            { movie -> movie.id },
            { null }
        ) { movie ->
            Surface(
                modifier = Modifier
                    .animateItemPlacement()
                    .clickWithRipple(onClick = recommendedMovieClick(fragment, movie)),
                shape = RoundedCornerShape(8.dp),
                elevation = 3.dp,
                content = recommendedMovieContent(movie)
            )
        }
    }
}
