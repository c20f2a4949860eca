/*
 * Retrofit turns each method into a GET request: @Path puts the movie id into the path, so
 * getMovieDetails(550) asks for movie/550, and @Query appends the page or query parameter. Gson
 * maps the body onto the return type, and a non-2xx status makes the suspend call throw.
 */
package dev.selmetix.photoplay.network

import dev.selmetix.photoplay.data.MovieCast
import dev.selmetix.photoplay.data.MovieDetails
import dev.selmetix.photoplay.data.MoviesResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The movie API (TMDB v3 style), relative to the base URL.
 */
interface MoviesBackendService {
    @GET("movie/popular")
    suspend fun getPopularMovies(@Query("page") page: Int): MoviesResponse

    @GET("movie/top_rated")
    suspend fun getTopRatedMovies(@Query("page") page: Int): MoviesResponse

    @GET("search/movie")
    suspend fun searchMovies(@Query("query") query: String, @Query("page") page: Int): MoviesResponse

    @GET("movie/{id}")
    suspend fun getMovieDetails(@Path("id") movieId: Int): MovieDetails

    @GET("movie/{id}/credits")
    suspend fun getMovieCast(@Path("id") movieId: Int): MovieCast

    @GET("movie/{id}/recommendations")
    suspend fun getMovieRecommendations(@Path("id") movieId: Int): MoviesResponse
}
