/*
 * Connects the watchlist screens to Repository. It exposes all watchlists as a StateFlow, passes
 * per-watchlist flows through, and launches inserts, updates, deletes and membership changes in
 * viewModelScope, so callers return at once. getWatchlistsWithMovie and saveMovieInWatchlists form
 * a pair: the first reads which watchlists hold a movie, and the second writes back a ticked state
 * for every pair it is given.
 */
package dev.selmetix.photoplay.ui.watchlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.selmetix.photoplay.data.Movie
import dev.selmetix.photoplay.data.Repository
import dev.selmetix.photoplay.db.Watchlist
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class WatchlistViewModel @Inject constructor(private val repo: Repository) : ViewModel() {

    /**
     * WhileSubscribed() with no timeout stops the upstream when the last collector leaves and
     * restarts it on the next. The initial empty list is what collectors see first.
     */
    val watchlists: StateFlow<List<Watchlist>> =
        repo.watchlists.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Each call returns a new flow, which is why callers remember it.
     */
    fun getWatchlist(watchlistId: Int): Flow<Watchlist?> = repo.getWatchlist(watchlistId)

    fun getMovies(watchlistId: Int): Flow<List<Movie>> = repo.getWatchlistMovies(watchlistId)

    /**
     * Stores a new watchlist; onCreated gets it with its id.
     */
    fun create(name: String, description: String, onCreated: (Watchlist) -> Unit = {}) {
        viewModelScope.launch {
            val watchlist = Watchlist(name = name, description = description)
            // The id comes back as a Long and is narrowed with toInt, so a row id of 5L becomes 5.
            val id = repo.insertWatchlist(watchlist)
            // Runs inside the launched coroutine after the insert has finished, not when create
            // returns.
            onCreated(watchlist.copy(id = id.toInt()))
        }
    }

    fun update(watchlist: Watchlist) {
        viewModelScope.launch { repo.updateWatchlist(watchlist) }
    }

    fun delete(watchlist: Watchlist) {
        viewModelScope.launch { repo.deleteWatchlist(watchlist) }
    }

    /**
     * Every watchlist, paired with whether it holds the movie.
     */
    suspend fun getWatchlistsWithMovie(movieId: Int): List<Pair<Watchlist, Boolean>> {
        // A set makes each membership check below constant time.
        val holding = repo.getWatchlistIdsWithMovie(movieId).toSet()
        // first() takes one snapshot of the list. For example, with watchlists 1, 2 and 3 and the
        // movie held by 2, the result is (1,false), (2,true), (3,false).
        return repo.watchlists.first().map { it to (it.id in holding) }
    }

    /**
     * Puts the movie into each ticked watchlist and takes it out of each unticked one.
     */
    fun saveMovieInWatchlists(movie: Movie, watchlists: List<Pair<Watchlist, Boolean>>) {
        viewModelScope.launch {
            // Every pair is written, changed or not, one after another in list order within one
            // coroutine. An exception from the repository ends the loop there.
            for ((watchlist, checked) in watchlists) {
                if (checked) {
                    repo.addMovieToWatchlist(watchlist.id, movie)
                } else {
                    repo.removeMovieFromWatchlist(watchlist.id, movie.id)
                }
            }
        }
    }
}
