/*
 * Room implements these queries; the Flow reads emit again whenever their tables change, and the
 * suspend writes run off the main thread.
 */
package dev.selmetix.photoplay.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import dev.selmetix.photoplay.data.Movie
import kotlinx.coroutines.flow.Flow

@Dao
interface WatchlistDao {
    @Query("SELECT * FROM watchlists ORDER BY id")
    fun getWatchlists(): Flow<List<Watchlist>>

    /**
     * Emits null when no row has that id, for example after the watchlist has been deleted.
     */
    @Query("SELECT * FROM watchlists WHERE id = :watchlistId")
    fun getWatchlist(watchlistId: Int): Flow<Watchlist?>

    /**
     * Returns the row id that Room generated for the new watchlist.
     */
    @Insert
    suspend fun insertWatchlist(watchlist: Watchlist): Long

    @Update
    suspend fun updateWatchlist(watchlist: Watchlist)

    @Delete
    suspend fun deleteWatchlist(watchlist: Watchlist)

    /**
     * Selects exactly the columns that Movie has, so each row maps straight onto a Movie and the
     * watchlistId column is left out.
     */
    @Query("SELECT id, title, poster_path, backdrop_path FROM watchlist_movies WHERE watchlistId = :watchlistId")
    fun getMovies(watchlistId: Int): Flow<List<Movie>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addMovie(movie: WatchlistMovie)

    @Query("DELETE FROM watchlist_movies WHERE watchlistId = :watchlistId AND id = :movieId")
    suspend fun removeMovie(watchlistId: Int, movieId: Int)

    @Query("SELECT watchlistId FROM watchlist_movies WHERE id = :movieId")
    suspend fun getWatchlistIdsWithMovie(movieId: Int): List<Int>
}
