/*
 * Callback that navigates from the home fragment to the watchlist screen through its navigation
 * controller, using a fixed action id.
 */
package dev.selmetix.photoplay.ui.home

import androidx.navigation.fragment.findNavController

import dev.selmetix.photoplay.R

private class HomeAppBarWatchlistNav(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController()
            .navigate(R.id.action_homeFragment_to_watchlistFragment)
    }
}
