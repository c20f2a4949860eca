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
import kotlinx.coroutines.CancellationException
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

    private val _searchResult = MutableStateFlow<UiState<MoviesResponse>>(UiState.Loading)
    val searchResult: StateFlow<UiState<MoviesResponse>> = _searchResult

    private var searchJob: Job? = null

    /**
     * Loads the first page for the query; a newer search cancels one still in flight.
     */
    fun search(query: String) {
        searchQuery = query
        searchJob?.cancel()
        _searchResult.value = UiState.Loading
        searchJob = viewModelScope.launch {
            _searchResult.value = try {
                val response = repository.searchMovies(query, 1)
                if (response.results.isEmpty()) UiState.Empty else UiState.Success(response)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                UiState.Error(e.message ?: e.toString())
            }
        }
    }
}
