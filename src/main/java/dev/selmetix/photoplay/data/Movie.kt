/*
 * Plain data shapes that Gson fills from the movie API's JSON replies; the snake_case fields match
 * the JSON keys, image paths are relative and may be null, and MovieDetails can shrink to a Movie.
 */
package dev.selmetix.photoplay.data

/**
 * A movie as the lists show it; the field names are the API's.
 */
data class Movie(
    val id: Int,
    val title: String,
    val poster_path: String?,
    val backdrop_path: String?,
)

/**
 * One page of a list; HomeViewModel uses page and total_pages to decide whether another page is
 * left to fetch.
 */
data class MoviesResponse(
    val page: Int,
    val results: List<Movie>,
    val total_pages: Int,
)

data class Genre(val id: Int, val name: String)

data class MovieDetails(
    val id: Int,
    val title: String,
    val overview: String?,
    val poster_path: String?,
    val backdrop_path: String?,
    val genres: List<Genre>,
) {
    fun toMovie() = Movie(id, title, poster_path, backdrop_path)
}

data class MovieCast(val cast: List<Cast>)

data class Cast(
    val id: Int,
    val name: String,
    val character: String?,
    val profile_path: String?,
)
