/*
 * Retry callback that asks the fragment's view model to reload popular movies.
 */
package dev.selmetix.photoplay.ui.home

private class HomeContentRetryPopular(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.getPopularMovies()
    }
}
