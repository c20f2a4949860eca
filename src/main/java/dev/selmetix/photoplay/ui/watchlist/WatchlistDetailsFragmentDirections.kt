/*
 * Builds the navigation actions that leave the watchlist details screen. One goes to the home
 * screen with no arguments, and one goes to the detail screen with a movie id.
 */
package dev.selmetix.photoplay.ui.watchlist

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import dev.selmetix.photoplay.R

class WatchlistDetailsFragmentDirections private constructor() {
  /**
   * Callers get this only as NavDirections from the companion factory, and two actions with equal
   * movieId compare equal.
   */
  private data class ActionWatchlistDetailsFragmentToDetailFragment(
    val movieId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_watchlistDetailsFragment_to_detailFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so changing a returned bundle leaves the action
        // unchanged.
        val result = Bundle()
        result.putInt("movieId", this.movieId)
        return result
      }
  }

  companion object {
    fun actionWatchlistDetailsFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_watchlistDetailsFragment_to_homeFragment)

    fun actionWatchlistDetailsFragmentToDetailFragment(movieId: Int): NavDirections =
        ActionWatchlistDetailsFragmentToDetailFragment(movieId)
  }
}
