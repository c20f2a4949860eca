/*
 * Moves the search screen's query string into and out of a Bundle or SavedStateHandle under the
 * key query. Both readers throw IllegalArgumentException for a missing key or a null value, so
 * neither returns with a null query; an empty string passes, as only null is checked.
 */
package dev.selmetix.photoplay.ui.search

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchResultFragmentArgs(
  val query: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("query", this.query)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("query", this.query)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchResultFragmentArgs {
      bundle.setClassLoader(SearchResultFragmentArgs::class.java.classLoader)
      val __query : String?
      if (bundle.containsKey("query")) {
        // getString gives null both for a stored null and for a non-String value under the key, so
        // both end in the exception below.
        __query = bundle.getString("query")
        if (__query == null) {
          throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
      }
      return SearchResultFragmentArgs(__query)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchResultFragmentArgs {
      val __query : String?
      if (savedStateHandle.contains("query")) {
        __query = savedStateHandle["query"]
        if (__query == null) {
          throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
      }
      return SearchResultFragmentArgs(__query)
    }
  }
}
