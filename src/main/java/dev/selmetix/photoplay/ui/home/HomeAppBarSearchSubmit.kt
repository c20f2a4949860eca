/*
 * Handles a submitted search query by first closing search mode and then navigating from the home
 * fragment to the search result screen, with the query as the argument.
 */
package dev.selmetix.photoplay.ui.home

import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController

internal class HomeAppBarSearchSubmit(
    private val searchMode: MutableState<Boolean>,
    private val fragment: HomeFragment
) : (String) -> Unit {
    override fun invoke(query: String) {
        searchMode.value = false
        val action =
            HomeFragmentDirections.actionHomeFragmentToSearchResultFragment(
                query
            )
        fragment.findNavController().navigate(action)
    }
}
