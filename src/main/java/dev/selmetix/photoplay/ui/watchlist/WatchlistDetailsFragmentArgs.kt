/*
 * Carries the one integer watchlist id that the watchlist details screen needs. It converts the id
 * to and from a Bundle or a SavedStateHandle, always under the key "watchlistId". The id has no
 * default, so both from* factories throw IllegalArgumentException when the key is absent.
 */
package dev.selmetix.photoplay.ui.watchlist

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WatchlistDetailsFragmentArgs(
  val watchlistId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key must match the one that fromBundle reads and that WatchlistFragmentDirections
    // writes.
    result.putInt("watchlistId", this.watchlistId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("watchlistId", this.watchlistId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WatchlistDetailsFragmentArgs {
      bundle.setClassLoader(WatchlistDetailsFragmentArgs::class.java.classLoader)
      val __watchlistId : Int
      // getInt would return 0 for a missing key, so the key is checked first to reject a missing
      // id.
      if (bundle.containsKey("watchlistId")) {
        __watchlistId = bundle.getInt("watchlistId")
      } else {
        throw IllegalArgumentException("Required argument \"watchlistId\" is missing and does not have an android:defaultValue")
      }
      return WatchlistDetailsFragmentArgs(__watchlistId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WatchlistDetailsFragmentArgs {
      val __watchlistId : Int?
      if (savedStateHandle.contains("watchlistId")) {
        __watchlistId = savedStateHandle["watchlistId"]
        // The handle holds untyped values, so a key that is present but holds null is rejected on
        // its own.
        if (__watchlistId == null) {
          throw IllegalArgumentException("Argument \"watchlistId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"watchlistId\" is missing and does not have an android:defaultValue")
      }
      return WatchlistDetailsFragmentArgs(__watchlistId)
    }
  }
}
