/*
 * Shows movies as an adaptive grid of tappable cards, each with an image and a centred title, and
 * reports when the end of the grid is composed. The caller owns the list and loading. It gets taps
 * through onTap and end-of-list signals through onLastItemReached.
 */
package dev.selmetix.photoplay.ui.composables

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import dev.selmetix.photoplay.data.Movie
import dev.selmetix.photoplay.util.clickWithRipple
import dev.selmetix.photoplay.util.getDownloadUrl

/**
 * The opt-in is required for animateItemPlacement on each card.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MoviesGrid(
    movies: List<Movie>, modifier: Modifier = Modifier,
    onLastItemReached: () -> Unit = {}, onTap: (Movie) -> Unit
) {
    // Adaptive columns fit as many 128dp-minimum cells as the width allows; for a 400dp grid,
    // 384dp remains after padding, and (384 + 8) / (128 + 8) gives 2 columns.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(128.dp),
        modifier = modifier,
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(
            count = movies.size,
            key = { movies[it].id },
            contentType = { null }
        ) {
            val movie = movies[it]
            Surface(
                modifier = Modifier
                    .animateItemPlacement()
                    .clickWithRipple {
                        onTap(movie)
                    },
                shape = RoundedCornerShape(8.dp),
                elevation = 3.dp
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The poster path is tried first, then the backdrop path, each turned into a
                    // URL by getDownloadUrl; if both are null the model is an empty string.
                    val downloadUrl = movie.poster_path?.let(::getDownloadUrl)
                        ?: movie.backdrop_path?.let(::getDownloadUrl) ?: ""
                    AsyncImage(
                        model = downloadUrl,
                        contentDescription = null,
                        modifier = Modifier.clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
                        contentScale = ContentScale.FillBounds
                    )
                    Text(
                        text = movie.title,
                        modifier = Modifier.padding(8.dp),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.h3
                    )
                }
            }
        }
        // Trailing sentinel item: fires the callback once it is composed, i.e. scrolled into view
        item {
            // The effect runs each time the sentinel enters composition. It can fire at once when
            // all items fit on screen, and again after scrolling away and back, so callers must
            // tolerate repeated calls.
            LaunchedEffect(Unit) {
                onLastItemReached()
            }
        }
    }
}
