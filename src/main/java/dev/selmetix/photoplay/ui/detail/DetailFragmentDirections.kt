/*
 * Builds the action that reopens the detail screen for another movie; the private constructor and
 * private action class leave actionDetailFragmentSelf as the only way in.
 */
package dev.selmetix.photoplay.ui.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import dev.selmetix.photoplay.R

class DetailFragmentDirections private constructor() {
  private data class ActionDetailFragmentSelf(
    val movieId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailFragment_self

    /**
     * A new Bundle on every read, under the key DetailFragmentArgs reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("movieId", this.movieId)
        return result
      }
  }

  companion object {
    fun actionDetailFragmentSelf(movieId: Int): NavDirections = ActionDetailFragmentSelf(movieId)
  }
}
