/*
 * Builds the navigation from search results to the detail screen, with the movie id under movieId,
 * the key DetailFragmentArgs reads; the companion function is the only way to get one.
 */
package dev.selmetix.photoplay.ui.search

import android.os.Bundle
import androidx.navigation.NavDirections
import dev.selmetix.photoplay.R

class SearchResultFragmentDirections private constructor() {
  private data class ActionSearchResultFragmentToDetailFragment(
    val movieId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchResultFragment_to_detailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("movieId", this.movieId)
        return result
      }
  }

  companion object {
    fun actionSearchResultFragmentToDetailFragment(movieId: Int): NavDirections =
        ActionSearchResultFragmentToDetailFragment(movieId)
  }
}
