/*
 * Builds NavDirections for the three navigations that leave the home screen. Callers use the
 * companion factories, which keep the data classes private and pair each action id with a Bundle
 * of its arguments.
 */
package dev.selmetix.photoplay.ui.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class HomeFragmentDirections private constructor() {
  private data class ActionHomeFragmentToSearchResultFragment(
    public val query: String,
  ) : NavDirections {
    public override val actionId: Int =
        dev.selmetix.photoplay.R.id.action_homeFragment_to_searchResultFragment

    public override val arguments: Bundle
      get() {
        // Each read of arguments builds a new Bundle, so no caller shares or alters another's
        // copy.
        val result = Bundle()
        result.putString("query", this.query)
        return result
      }
  }

  private data class ActionHomeFragmentToDetailFragment(
    public val movieId: Int,
  ) : NavDirections {
    public override val actionId: Int =
        dev.selmetix.photoplay.R.id.action_homeFragment_to_detailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("movieId", this.movieId)
        return result
      }
  }

  public companion object {
    public fun actionHomeFragmentToSearchResultFragment(query: String): NavDirections =
        ActionHomeFragmentToSearchResultFragment(query)

    /**
     * The watchlist action carries no arguments, so the library's ActionOnlyNavDirections, whose
     * arguments Bundle is empty, is enough.
     */
    public fun actionHomeFragmentToWatchlistFragment(): NavDirections =
        ActionOnlyNavDirections(dev.selmetix.photoplay.R.id.action_homeFragment_to_watchlistFragment)

    public fun actionHomeFragmentToDetailFragment(movieId: Int): NavDirections =
        ActionHomeFragmentToDetailFragment(movieId)
  }
}
