/*
 * Holds the search screen's query and its result state. search stores the query, cancels any
 * request still running, sets Loading and launches a coroutine that turns the repository's first
 * page into Success, Empty or Error. The screen reads searchQuery as Compose state and collects
 * searchResult.
 */
package dev.selmetix.photoplay.ui.search

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.selmetix.photoplay.data.MoviesResponse
import dev.selmetix.photoplay.data.Repository
import dev.selmetix.photoplay.util.UiState
import dev.selmetix.photoplay.util.loadUiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SearchViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    /** The text in the search field. */
    var searchQuery by mutableStateOf("")
        private set

    /**
     * Starts as Loading, so a screen shows the loading state before any search runs, not Empty.
     */
    private val _searchResult = MutableStateFlow<UiState<MoviesResponse>>(UiState.Loading)
    val searchResult: StateFlow<UiState<MoviesResponse>> = _searchResult

    private var searchJob: Job? = null

    /**
     * Loads the first page for the query; a newer search cancels one still in flight.
     */
    fun search(query: String) {
        searchQuery = query
        searchJob?.cancel()
        // Set before the launch so the previous query's results disappear at once instead of
        // staying until the new page arrives.
        _searchResult.value = UiState.Loading
        searchJob = viewModelScope.launch {
            val result = loadUiState { repository.searchMovies(query, 1) }
            // Only a Success with an empty results list becomes Empty. Error passes through
            // unchanged, so "zzzz" with no matches gives Empty rather than Success(empty).
            val empty = result is UiState.Success && result.data.results.isEmpty()
            _searchResult.value = if (empty) UiState.Empty else result
        }
    }
}
