/*
 * Keeps two paged lists in PagedMovies holders, each with the fetch for its endpoint, and sends
 * both through loadNextPage, which fetches the next page, appends it and publishes a copy of the
 * whole list. viewModelScope runs on the main thread, so the holder fields are only touched there.
 */
package dev.selmetix.photoplay.ui.home

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.selmetix.photoplay.data.Movie
import dev.selmetix.photoplay.data.MoviesResponse
import dev.selmetix.photoplay.data.Repository
import dev.selmetix.photoplay.util.UiState
import dev.selmetix.photoplay.util.loadUiState
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The home lists: each loads its first page when the view model is created, and the next page,
 * appended, on each call of its get method, until the last page.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    private val popular = PagedMovies { repository.getPopularMovies(it) }
    private val topRated = PagedMovies { repository.getTopRatedMovies(it) }

    val popularMovies: UiState<List<Movie>> get() = popular.state
    val topRatedMovies: UiState<List<Movie>> get() = topRated.state

    init {
        getPopularMovies()
        getTopRatedMovies()
    }

    fun getPopularMovies() = loadNextPage(popular)

    fun getTopRatedMovies() = loadNextPage(topRated)

    private fun loadNextPage(list: PagedMovies) {
        // At the start page is 0 and totalPages 1, so the first call asks for page 1; if that
        // reply says total_pages 3, later calls load pages 2 and 3 and then stop here. Calls made
        // while a fetch runs also return at once.
        if (list.loading || list.page >= list.totalPages) return
        list.loading = true
        viewModelScope.launch {
            try {
                list.state = loadUiState {
                    val response = list.fetch(list.page + 1)
                    // page changes only after a successful fetch, so a failed page is asked for
                    // again on the next call.
                    list.page = response.page
                    list.totalPages = response.total_pages
                    list.movies += response.results
                    // toList copies, so the published state does not change when later pages are
                    // appended to movies.
                    list.movies.toList()
                }
            } finally {
                // finally clears the flag after failure or cancellation too, or one error would
                // block every later page.
                list.loading = false
            }
        }
    }

    private class PagedMovies(val fetch: suspend (page: Int) -> MoviesResponse) {
        var state by mutableStateOf<UiState<List<Movie>>>(UiState.Loading)
        val movies = mutableListOf<Movie>()
        var page = 0
        var totalPages = 1
        var loading = false
    }
}
