/*
 * Handles a movie tap by navigating from the home fragment to the detail screen, passing only the
 * movie's id as the argument.
 */
package dev.selmetix.photoplay.ui.home

import androidx.navigation.fragment.findNavController

import dev.selmetix.photoplay.data.Movie

private class HomeContentMovieClick(private val fragment: HomeFragment) : (Movie) -> Unit {
    override fun invoke(movie: Movie) {
        val action =
            HomeFragmentDirections.actionHomeFragmentToDetailFragment(
                movie.id
            )
        fragment.findNavController().navigate(action)
    }
}
