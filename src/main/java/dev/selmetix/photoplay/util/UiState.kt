package dev.selmetix.photoplay.util

/**
 * What a screen shows of a request: loading, its data, nothing found, or the error's message.
 */
sealed class UiState<out T> {
    object Loading : UiState<Nothing>()
    data class Success<T>(val data: T) : UiState<T>()
    object Empty : UiState<Nothing>()
    data class Error(val message: String) : UiState<Nothing>()
}
