/*
 * Runs WatchlistDao against an in-memory Room database. Adding the same movie twice to one
 * watchlist keeps one row, and a movie can be in two watchlists. Removing it from one leaves the
 * other, and deleting a watchlist takes its movies with it.
 */
package dev.selmetix.photoplay.db

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class WatchlistDaoTest {
    /**
     * Each test instance builds a fresh database. allowMainThreadQueries is needed because
     * runBlocking runs the queries on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), PhotoPlayDB::class.java)
        .allowMainThreadQueries()
        .build()
    private val dao = db.watchlistDao()

    @After
    fun close() = db.close()

    @Test
    fun aMovieIsHeldOnceAWatchlistIsRemovedFromOneAndGoesWithItsWatchlist() = runBlocking {
        val first = dao.insertWatchlist(Watchlist(name = "First", description = "")).toInt()
        val second = dao.insertWatchlist(Watchlist(name = "Second", description = "")).toInt()
        val movie = WatchlistMovie(first, 7, "Seven", null, null)
        dao.addMovie(movie)
        // The repeat add must neither throw nor add a second row, as the size check below shows.
        dao.addMovie(movie)
        dao.addMovie(movie.copy(watchlistId = second))
        assertEquals(1, dao.getMovies(first).first().size)
        // Sorted, because the query's order is not relied on.
        assertEquals(listOf(first, second), dao.getWatchlistIdsWithMovie(7).sorted())

        dao.removeMovie(first, 7)
        assertEquals(listOf(second), dao.getWatchlistIdsWithMovie(7))

        // Built with only the same id, so the delete must match by primary key. The movie's row
        // for this watchlist must vanish with it.
        dao.deleteWatchlist(Watchlist(second, "Second", ""))
        assertEquals(emptyList<Int>(), dao.getWatchlistIdsWithMovie(7))
    }
}
