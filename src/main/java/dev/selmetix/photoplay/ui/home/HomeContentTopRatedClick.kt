/*
 * Handles a tap on a top-rated movie by navigating to the detail screen with the movie's id, the
 * same route and argument the popular movie click uses.
 */
package dev.selmetix.photoplay.ui.home

import androidx.navigation.fragment.findNavController

import dev.selmetix.photoplay.data.Movie

private class HomeContentTopRatedClick(
    private val fragment: HomeFragment
) : (Movie) -> Unit {
    override fun invoke(movie: Movie) {
        val action =
            HomeFragmentDirections.actionHomeFragmentToDetailFragment(
                movie.id
            )
        fragment.findNavController().navigate(action)
    }
}
