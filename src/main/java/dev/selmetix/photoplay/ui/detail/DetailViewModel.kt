/*
 * Holds the detail screen's three loads as Compose state, so the screen recomposes as each one
 * lands. The init block starts three coroutines in viewModelScope, so the requests run side by
 * side and finish in any order; the scope is supervised, so one failing coroutine does not cancel
 * the others, and all stop if the view model is cleared first.
 */
package dev.selmetix.photoplay.ui.detail

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.selmetix.photoplay.data.MovieCast
import dev.selmetix.photoplay.data.MovieDetails
import dev.selmetix.photoplay.data.MoviesResponse
import dev.selmetix.photoplay.data.Repository
import dev.selmetix.photoplay.util.UiState
import dev.selmetix.photoplay.util.loadUiState
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The movie of the detail screen (movieId, its navigation argument): details, cast and
 * recommendations, each loaded when the view model is created.
 */
@HiltViewModel
class DetailViewModel @Inject constructor(
    private val repository: Repository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Read once at construction from the navigation arguments in the handle; a missing movieId
     * throws here, so the view model is never built.
     */
    private val movieId = DetailFragmentArgs.fromSavedStateHandle(savedStateHandle).movieId

    var movieDetails by mutableStateOf<UiState<MovieDetails>>(UiState.Loading)
        private set
    var movieCast by mutableStateOf<UiState<MovieCast>>(UiState.Loading)
        private set
    var movieRecommendations by mutableStateOf<UiState<MoviesResponse>>(UiState.Loading)
        private set

    init {
        viewModelScope.launch { movieDetails = loadUiState { repository.getMovieDetails(movieId) } }
        viewModelScope.launch { movieCast = loadUiState { repository.getMovieCast(movieId) } }
        viewModelScope.launch {
            movieRecommendations = loadUiState { repository.getMovieRecommendations(movieId) }
        }
    }
}
