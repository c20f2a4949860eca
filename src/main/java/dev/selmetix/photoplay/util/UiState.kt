/*
 * UiState is the state a screen shows for one request. loadUiState runs a suspending request and
 * turns its result into Success or Error.
 */
package dev.selmetix.photoplay.util

import kotlinx.coroutines.CancellationException

/**
 * What a screen shows of a request: loading, its data, nothing found, or the error's message.
 */
sealed class UiState<out T> {
    object Loading : UiState<Nothing>()
    data class Success<T>(val data: T) : UiState<T>()
    object Empty : UiState<Nothing>()
    data class Error(val message: String) : UiState<Nothing>()
}

/**
 * Success with the request's result, or Error with the message of what it threw; cancellation
 * passes through.
 */
suspend fun <T> loadUiState(request: suspend () -> T): UiState<T> = try {
    UiState.Success(request())
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    // An exception without a message falls back to toString, which names its class.
    UiState.Error(e.message ?: e.toString())
}
