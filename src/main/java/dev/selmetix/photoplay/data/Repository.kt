/*
 * Forwards each call, almost unchanged, to one of two sources: the Retrofit service for movie data
 * from the network, and the Room DAO for watchlists kept on the device. Watchlist reads return
 * flows that emit again whenever their tables change, while writes and network calls are suspend
 * functions and need a coroutine. Network errors are not caught here, so they reach the caller.
 */
package dev.selmetix.photoplay.data

import dev.selmetix.photoplay.db.Watchlist
import dev.selmetix.photoplay.db.WatchlistDao
import dev.selmetix.photoplay.db.WatchlistMovie
import dev.selmetix.photoplay.network.MoviesBackendService
import javax.inject.Inject

/**
 * The one way to the movie API and to the watchlists.
 */
class Repository @Inject constructor(
    private val service: MoviesBackendService,
    private val watchlistDao: WatchlistDao,
) {
    suspend fun getPopularMovies(page: Int) = service.getPopularMovies(page)

    suspend fun getTopRatedMovies(page: Int) = service.getTopRatedMovies(page)

    suspend fun searchMovies(query: String, page: Int) = service.searchMovies(query, page)

    suspend fun getMovieDetails(movieId: Int) = service.getMovieDetails(movieId)

    suspend fun getMovieCast(movieId: Int) = service.getMovieCast(movieId)

    suspend fun getMovieRecommendations(movieId: Int) = service.getMovieRecommendations(movieId)

    val watchlists get() = watchlistDao.getWatchlists()

    fun getWatchlist(watchlistId: Int) = watchlistDao.getWatchlist(watchlistId)

    suspend fun insertWatchlist(watchlist: Watchlist) = watchlistDao.insertWatchlist(watchlist)

    suspend fun updateWatchlist(watchlist: Watchlist) = watchlistDao.updateWatchlist(watchlist)

    suspend fun deleteWatchlist(watchlist: Watchlist) = watchlistDao.deleteWatchlist(watchlist)

    fun getWatchlistMovies(watchlistId: Int) = watchlistDao.getMovies(watchlistId)

    suspend fun getWatchlistIdsWithMovie(movieId: Int) = watchlistDao.getWatchlistIdsWithMovie(movieId)

    /**
     * Copies the movie's display fields into a row keyed by the watchlist; the DAO inserts with
     * REPLACE, so adding the same movie twice overwrites its row instead of failing.
     */
    suspend fun addMovieToWatchlist(watchlistId: Int, movie: Movie) = watchlistDao.addMovie(
        WatchlistMovie(watchlistId, movie.id, movie.title, movie.poster_path, movie.backdrop_path)
    )

    suspend fun removeMovieFromWatchlist(watchlistId: Int, movieId: Int) =
        watchlistDao.removeMovie(watchlistId, movieId)
}
