/*
 * Builds the navigation action from the watchlist screen to its details screen. It packs the
 * chosen id under "watchlistId", the key that WatchlistDetailsFragmentArgs requires.
 */
package dev.selmetix.photoplay.ui.watchlist

import android.os.Bundle
import androidx.navigation.NavDirections
import dev.selmetix.photoplay.R

class WatchlistFragmentDirections private constructor() {
  private data class ActionWatchlistFragmentToWatchlistDetailsFragment(
    val watchlistId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_watchlistFragment_to_watchlistDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Without this key, WatchlistDetailsFragmentArgs.fromBundle throws on the destination.
        result.putInt("watchlistId", this.watchlistId)
        return result
      }
  }

  companion object {
    fun actionWatchlistFragmentToWatchlistDetailsFragment(watchlistId: Int): NavDirections =
        ActionWatchlistFragmentToWatchlistDetailsFragment(watchlistId)
  }
}
