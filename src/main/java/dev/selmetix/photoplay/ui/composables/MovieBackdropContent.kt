/*
 * Draws a movie header: a 128dp cropped image beside the title, over a background taken from a
 * State. Reading that State in composition redraws the box when the color changes.
 */
package dev.selmetix.photoplay.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import dev.selmetix.photoplay.data.Movie
import dev.selmetix.photoplay.util.getDownloadUrl

@Composable
internal fun MovieBackdropContent(backgroundColor: State<Color>, movie: Movie) {
    Box(modifier = Modifier.background(backgroundColor.value)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The poster is used only when its path is set and getDownloadUrl returns non-null for
            // it. Otherwise the backdrop URL is used, which may itself be null. With neither path
            // set, the model is an empty string.
            AsyncImage(
                model =
                    if (movie.poster_path != null && getDownloadUrl(movie.poster_path) != null) {
                        getDownloadUrl(movie.poster_path)
                    } else if (movie.backdrop_path != null) {
                        getDownloadUrl(movie.backdrop_path)
                    } else {
                        ""
                    },
                contentDescription = null,
                modifier = Modifier.size(128.dp),
                contentScale = ContentScale.Crop,
            )
            // The title uses the theme's onPrimary color and h2 style, with 16dp padding.
            Text(
                text = movie.title,
                modifier = Modifier.padding(16.dp),
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.h2
            )
        }
    }
}
